/*
 * Runs the login screen: password login, plus WeChat, QQ and Sina OAuth through the UMeng share
 * SDK, each ending in a LoginViewModel call. A successful result travels from viewModel.userInfo
 * to sharedViewModel.userInfo, and any non-null value there finishes the activity. shareMedia
 * records which platform was started, so the shared authListener can pick the matching app id and
 * platform code. LoginActions holds the click logic; the alias methods and ClickProxy only route
 * other binding names to it.
 */
package com.raltetix.modulelogin.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.WindowManager
import com.raltetix.core.app.BaseApplication
import com.raltetix.core.base.BaseMVVMActivity
import com.raltetix.core.bean.UserInfoBean
import com.raltetix.core.commonutils.KeyboardUtils
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.core.commonutils.PermissionUtils
import com.raltetix.core.utils.AppCache
import com.raltetix.core.utils.Constants
import com.raltetix.modulelogin.BR
import com.raltetix.modulelogin.R
import com.raltetix.modulelogin.viewmodel.LoginViewModel
import com.raltetix.request.bean.ErrorBean
import com.raltetix.request.utils.ApiUrls
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * @Description 登录页面
 */
@Route(path = "/user/LoginActivity")
class LoginActivity : BaseMVVMActivity<LoginViewModel>() {
    /**
     * Created in onCreate. The platform login actions dereference it with !!, so they require
     * onCreate to have run.
     */
    private var shareApi: UMShareAPI? = null
    /**
     * Set just before doOauthVerify and read in authListener.onComplete. It holds the last
     * platform started, not the callback's platform argument.
     */
    private var shareMedia: SHARE_MEDIA? = null


    override fun getLayoutId(): Int = R.layout.activity_login
    override fun initVariables() = mapOf(
        BR.listener to LoginActions()
    )

    override fun getViewModelClass(): Class<LoginViewModel> = LoginViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        shareApi = UMShareAPI.get(this)
        resetStatusBar()
        //退出
        sharedViewModel.userInfo.observe(this) {
            // Any non-null user closes the screen, whether posted here after login or already held
            // by the shared model when observation starts. Null leaves the screen open.
            finishOnLoginSuccess(it)
        }
        viewModel.error.observe(this) {
            // An error only resets loginState to false; the ErrorBean itself is not shown here.
            hideLoadingOnError(it)
        }
        viewModel.userInfo.observe(this) {
            // Relays this screen's login result into the shared model, which in turn triggers
            // finishOnLoginSuccess above.
            postUserInfo(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // FLAG_SECURE keeps the window out of screenshots and the recent-apps preview. It is added
        // on both resume and pause and never cleared in this class.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun onPause() {
        super.onPause()
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    @Synchronized
    private fun finishSafely() {
        // Together with @Synchronized, this check makes repeated userInfo emissions call finish at
        // most once.
        if (!isFinishing) {
            finish()
        }
    }

    private fun finishOnLoginSuccess(userInfo: UserInfoBean?) {
        if (userInfo != null) {
            finishSafely()
        }
    }

    private fun hideLoadingOnError(error: ErrorBean?) {
        viewModel.loginState.value = false
    }

    private fun postUserInfo(userInfo: UserInfoBean?) {
        sharedViewModel.userInfo.value = userInfo
    }

    /**
     * One listener serves all three platforms. It tells them apart by the shareMedia field, not by
     * its platform parameter.
     */
    private val authListener: UMAuthListener = object : UMAuthListener {

        override fun onCancel(platform: SHARE_MEDIA, action: Int) {
            // Toasts are posted through runOnUiThread because the callback thread is not assumed
            // to be the main thread.
            runOnUiThread { showAuthCancelToast() }
        }

        override fun onComplete(platform: SHARE_MEDIA, action: Int, data: Map<String, String>) {
            LogUtils.e("授权成功." + platform)
            // The token may come under "access_token" or "accessToken", and the first key wins. If
            // neither exists, the initial value is passed on unchanged.
            var accessToken: String = ""
            if (data.containsKey("access_token")) {
                accessToken = data["access_token"]!!
            } else if (data.containsKey("accessToken")) {
                accessToken = data["accessToken"]!!
            }
            // Sina identifies the user by "uid" and the others by "openid". A missing key makes
            // error() throw IllegalStateException, so no login call is made.
            var openId: String = if (shareMedia == SHARE_MEDIA.SINA) data["uid"] ?: error("") else data["openid"] ?: error("")
            // Each platform passes its own numeric code (2 WeChat, 1 QQ, 4 Sina) and its own app
            // id or key from Constants. Any other shareMedia, including null, makes no call.
            when (shareMedia) {
                SHARE_MEDIA.WEIXIN -> {
                    viewModel.loginWithThirdParty(2, accessToken, openId, Constants.getWXAppId(this@LoginActivity))
                }

                SHARE_MEDIA.QQ -> {
                    viewModel.loginWithThirdParty(1, accessToken, openId, Constants.getQQAppId(this@LoginActivity))
                }

                SHARE_MEDIA.SINA -> {
                    viewModel.loginWithThirdParty(4, accessToken, openId, Constants.getWBAppKey(this@LoginActivity))
                }

                else -> {}
            }
        }

        override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
            runOnUiThread { showAuthFailToast() }
        }

        override fun onStart(share_media: SHARE_MEDIA) {
            LogUtils.e("开始授权 $share_media")
        }

        private fun showAuthCancelToast() {
            PermissionUtils.showToast(BaseApplication.instance, "授权取消")
        }

        private fun showAuthFailToast() {
            PermissionUtils.showToast(BaseApplication.instance, "授权失败")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded so the UMeng SDK can handle results from the authorization screen it started.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 页面点击事件处理
     */
    inner class LoginActions {
        fun closeActivity() = finish()

        /**
         * 打开用户协议
         */
        fun openUserAgreement() {
            // Both agreement pages open the same WebView route and differ only in the
            // INTENT_PAGE_URL extra.
            ARouter.getInstance().build("/home/WebViewActivity")
                .withString("INTENT_PAGE_URL", ApiUrls.userProtocolUrl).navigation()
        }

        /**
         * 打开隐私政策
         */
        fun openPrivacyPolicy() {
            ARouter.getInstance().build("/home/WebViewActivity")
                .withString("INTENT_PAGE_URL", ApiUrls.privacyPolicyUrl).navigation()
        }


        /**
         * 切换协议的勾选状态
         */
        fun toggleAgreement() {
            // viewModel.loading serves as the agreement check state, and onLoginClick refuses to
            // log in while it is false. The !! requires the view model to give it an initial
            // value.
            viewModel.loading.value = !viewModel.loading.value!!
        }

        /**
         * 打开注册界面
         */
        fun openRegister() {
            ARouter.getInstance().build("/user/RegisterActivity").navigation()
        }

        /**
         * 打开重置密码
         */
        fun openResetPassword() {
            ARouter.getInstance().build("/user/PwdRetrieveActivity").navigation()
        }

        /**
         * 登录
         */
        fun onLoginClick() {
            KeyboardUtils.hideKeyboard(findViewById(R.id.login_form_layout), this@LoginActivity)
            // Checks run in order: mobile, password, agreement. The first failure shows a toast
            // and returns, so one click shows one message. For example, an empty mobile and an
            // empty password report only the mobile.
            if (TextUtils.isEmpty(viewModel.mobileNum.get())) {
                PermissionUtils.showToast(this@LoginActivity, getString(R.string.input_mobile_number))
                return
            }
            if (TextUtils.isEmpty(viewModel.password.get())) {
                PermissionUtils.showToast(this@LoginActivity, getString(R.string.input_password))
                return
            }
            if (!viewModel.loading.value!!) {
                PermissionUtils.showToast(this@LoginActivity, getString(R.string.plase_agress_clause))
                return
            }
            viewModel.loginByPassword()
        }

        /**
         * 微信登录
         */
        fun loginWithWeixin() {
            // Does nothing when AppCache reports the platform disabled. Otherwise shareMedia is
            // set before doOauthVerify so the listener knows which login to make.
            if (AppCache.isWeixinEnabled()) {
                shareMedia = SHARE_MEDIA.WEIXIN
                shareApi!!.doOauthVerify(this@LoginActivity, shareMedia, authListener)
            }
        }

        /**
         * QQ登录
         */
        fun loginWithQq() {
            if (AppCache.isQqEnabled()) {
                shareMedia = SHARE_MEDIA.QQ
                shareApi!!.doOauthVerify(this@LoginActivity, shareMedia, authListener)
            }
        }

        /**
         * 微博登录
         */
        fun loginWithSina() {
            if (AppCache.isSinaEnabled()) {
                shareMedia = SHARE_MEDIA.SINA
                shareApi!!.doOauthVerify(this@LoginActivity, shareMedia, authListener)
            }
        }

        // The names the login binding (LoginBinding) calls, by the view each is set on.
        fun onClearUsernameClick() = closeActivity()

        /**
         * Each alias only forwards to the action on its right. Changing a pairing changes which
         * action that view triggers.
         */
        fun onLoginTextClick() = openResetPassword()

        fun onRegisterTextClick() = onLoginClick()

        fun onLoginButtonClick() = openRegister()

        fun onClearPasswordClick() = loginWithSina()

        fun onWechatClick() = loginWithWeixin()

        fun onQqClick() = loginWithQq()

        fun onTogglePasswordClick() = toggleAgreement()

        fun onForgotPasswordClick() = openUserAgreement()

        fun onUserAgreementClick() = openPrivacyPolicy()

    }

    /**
     * The click proxy of the vm/click form of the login binding (ActivityLoginBindingImpl).
     */
    inner class ClickProxy {
        /**
         * LoginActions keeps no state of its own, so this separate instance acts on the same
         * activity and view model as the bound one.
         */
        private val actions = LoginActions()

        fun back() = actions.closeActivity()

        fun forgotPassword() = actions.openResetPassword()

        fun login() = actions.onLoginClick()

        fun gotoRegister() = actions.openRegister()

        fun loginSina() = actions.loginWithSina()

        fun loginWeChat() = actions.loginWithWeixin()

        fun loginQQ() = actions.loginWithQq()

        fun clickAgreeClause() = actions.toggleAgreement()

        fun userAgree() = actions.openUserAgreement()

        fun privacyAgreement() = actions.openPrivacyPolicy()
    }

}
