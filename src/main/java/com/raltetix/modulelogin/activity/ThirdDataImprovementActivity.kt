package com.raltetix.modulelogin.activity

import android.os.Bundle
import android.text.TextUtils
import com.raltetix.core.base.BaseMVVMActivity
import com.raltetix.core.bean.UserInfoBean
import com.raltetix.core.commonutils.DeviceUtils
import com.raltetix.core.commonutils.PermissionUtils
import com.raltetix.modulelogin.BR
import com.raltetix.modulelogin.R
import com.raltetix.modulelogin.viewmodel.ThirdDataImprovementViewModel
import com.raltetix.request.utils.ApiUrls
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/user/ThirdDataImprovementActivity")
class ThirdDataImprovementActivity : BaseMVVMActivity<ThirdDataImprovementViewModel>() {
    override fun getLayoutId(): Int = R.layout.activity_third_improvement

    override fun getViewModelClass(): Class<ThirdDataImprovementViewModel> = ThirdDataImprovementViewModel::class.java

    override fun getBindingVariables(): Map<Int, Any> {
        return mutableMapOf(BR.clickHandler to ThirdDataClickHandler())
    }

    var uniqueId = ""
    var accessToken = ""
    var openId = ""
    var appId = ""
    var platformType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        resetStatusBar()
        // Ties viewModel.model to this activity's lifecycle before observers are registered.
        lifecycle.a(viewModel.model)
        viewModel.userInfo.i(this) { userInfo ->
            saveUserInfoAndFinish(userInfo)
        }
        uniqueId = DeviceUtils.getUniqueID(this)
        // Called at startup with the device id, the same call the avatar button makes.
        viewModel.uploadAvatar(uniqueId)
        // A missing extra turns into the literal text "null", not an empty string, because
        // toString() is called on a nullable String.
        accessToken = intent.getStringExtra("accessToken").toString()
        openId = intent.getStringExtra("openId").toString()
        appId = intent.getStringExtra("appId").toString()
        // A missing platform type falls back to 0.
        platformType = intent.getIntExtra("platformType", 0)
    }

    private fun saveUserInfoAndFinish(userInfo: UserInfoBean?) {
        sharedViewModel.userInfo.p(userInfo)
        finish()
    }

    inner class ThirdDataClickHandler {
        fun uploadAvatar() = viewModel.uploadAvatar(uniqueId)

        /**
         * 请求验证码
         */
        fun requestCaptcha() {
            if (TextUtils.isEmpty(viewModel.mobileNum.h())) {
                PermissionUtils.showToast(this@ThirdDataImprovementActivity, getString(R.string.input_mobile_number))
                return
            }
            if (TextUtils.isEmpty(viewModel.imageCaptcha.h())) {
                PermissionUtils.showToast(this@ThirdDataImprovementActivity, getString(R.string.input_image_string))
                return
            }
            viewModel.sendVerifyCode(uniqueId)
        }

        fun goToLogin() {
            // Opens the normal login screen and closes this one, so back does not return here.
            ARouter.getInstance().build("/user/LoginActivity").navigation()
            finish()
        }

        /**
         * 完善数据
         * */
        fun submit() {
            if (TextUtils.isEmpty(viewModel.mobileNum.h())) {
                PermissionUtils.showToast(this@ThirdDataImprovementActivity, getString(R.string.input_mobile_number))
                return
            }
            if (TextUtils.isEmpty(viewModel.authCode.h())) {
                PermissionUtils.showToast(this@ThirdDataImprovementActivity, getString(R.string.input_auth_code))
                return
            }
            if (TextUtils.isEmpty(viewModel.password.h())) {
                PermissionUtils.showToast(this@ThirdDataImprovementActivity, getString(R.string.input_password))
                return
            }
            if (TextUtils.isEmpty(viewModel.passwordConfirm.h())) {
                PermissionUtils.showToast(this@ThirdDataImprovementActivity, getString(R.string.input_confirm_password))
                return
            }
            if (!(viewModel.password.h().equals(viewModel.passwordConfirm.h()))) {
                PermissionUtils.showToast(this@ThirdDataImprovementActivity, getString(R.string.input_atypism))
                return
            }
            // loading serves as the agreement checkbox here: toggleLoading flips it, and a false
            // value blocks submit with the agree-to-terms toast. It throws if no value has been
            // set.
            if (!viewModel.loading.e()!!) {
                PermissionUtils.showToast(this@ThirdDataImprovementActivity, getString(R.string.plase_agress_clause))
                return
            }

            val ipAddress = DeviceUtils.getIpAddress(this@ThirdDataImprovementActivity)
            // The credentials read from the intent at startup go with the form; on success the
            // userInfo observer saves the user and closes the screen.
            viewModel.submitImprovement(ipAddress, accessToken, openId, appId, platformType)
        }

        fun openPrivacyPolicy() {
            ARouter.getInstance().build("/home/WebViewActivity")
                    .withString("INTENT_PAGE_URL", ApiUrls.privacyPolicyUrl)
                    .navigation()
        }

        fun openUserProtocol() {
            ARouter.getInstance().build("/home/WebViewActivity")
                    .withString("INTENT_PAGE_URL", ApiUrls.userProtocolUrl)
                    .navigation()
        }

        fun toggleLoading() {
            viewModel.loading.p(!viewModel.loading.e()!!)
        }

        fun close() {
            finish()
        }
    }
}
