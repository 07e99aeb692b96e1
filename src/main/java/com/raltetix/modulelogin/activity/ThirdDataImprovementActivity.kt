/*
 * Completes an account from a form with phone, image text, SMS code and password. submit sends
 * these together with the token and ids this screen receives as intent extras.
 * ThirdDataClickHandler runs the checks and calls into ThirdDataImprovementViewModel, showing a
 * toast for the first empty or mismatched field. ClickProxy forwards some of the same actions
 * under other names. A device id read in onCreate pairs the captcha image with the SMS code
 * request. When the view model posts userInfo, it is copied into the shared view model and the
 * screen closes; goToLogin instead switches to the login screen.
 */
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
    override fun getLayoutId(): Int = R.layout.activity_third_data_improvement

    override fun getViewModelClass(): Class<ThirdDataImprovementViewModel> = ThirdDataImprovementViewModel::class.java

    override fun getBindingVariables(): Map<Int, Any> {
        return mutableMapOf(BR.handler to ThirdDataClickHandler())
    }

    /**
     * uniqueId comes from the device. The other four are copied from the launching intent in
     * onCreate and passed unchanged to submitImprovement.
     */
    var uniqueId = ""
    var accessToken = ""
    var openId = ""
    var appId = ""
    var platformType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        resetStatusBar()
        // Registers the view model's model object for this activity's lifecycle events.
        lifecycle.addObserver(viewModel.getModel())
        viewModel.userInfo.observe(this) { userInfo ->
            saveUserInfoAndFinish(userInfo)
        }
        uniqueId = DeviceUtils.getUniqueID(this)
        // Called at startup with the device id, the same call the captcha image makes.
        viewModel.loadImageCode(uniqueId)
        // getStringExtra returns null for a missing extra, and toString on null gives the text
        // "null". A missing value therefore reaches submitImprovement as "null" rather than as an
        // empty string.
        accessToken = intent.getStringExtra("accessToken").toString()
        openId = intent.getStringExtra("openId").toString()
        appId = intent.getStringExtra("appId").toString()
        // A missing platformType extra is read as 0.
        platformType = intent.getIntExtra("platformType", 0)
    }

    private fun saveUserInfoAndFinish(userInfo: UserInfoBean?) {
        sharedViewModel.userInfo.value = userInfo
        finish()
    }

    inner class ThirdDataClickHandler {
        /**
         * Reloads the image for the same uniqueId that sendVerifyCode later sends.
         */
        fun loadImageCode() = viewModel.loadImageCode(uniqueId)

        /**
         * 请求验证码
         */
        fun requestCaptcha() {
            if (TextUtils.isEmpty(viewModel.mobileNum.get())) {
                PermissionUtils.showToast(this@ThirdDataImprovementActivity, getString(R.string.input_mobile_number))
                return
            }
            if (TextUtils.isEmpty(viewModel.imageCaptcha.get())) {
                PermissionUtils.showToast(this@ThirdDataImprovementActivity, getString(R.string.input_image_string))
                return
            }
            viewModel.sendVerifyCode(uniqueId)
        }

        fun goToLogin() {
            // The login screen is opened first and this one is then finished, so going back from
            // login does not return here.
            ARouter.getInstance().build("/user/LoginActivity").navigation()
            finish()
        }

        /**
         * 完善数据
         * */
        fun submit() {
            if (TextUtils.isEmpty(viewModel.mobileNum.get())) {
                PermissionUtils.showToast(this@ThirdDataImprovementActivity, getString(R.string.input_mobile_number))
                return
            }
            if (TextUtils.isEmpty(viewModel.authCode.get())) {
                PermissionUtils.showToast(this@ThirdDataImprovementActivity, getString(R.string.input_auth_code))
                return
            }
            if (TextUtils.isEmpty(viewModel.password.get())) {
                PermissionUtils.showToast(this@ThirdDataImprovementActivity, getString(R.string.input_password))
                return
            }
            if (TextUtils.isEmpty(viewModel.passwordConfirm.get())) {
                PermissionUtils.showToast(this@ThirdDataImprovementActivity, getString(R.string.input_confirm_password))
                return
            }
            // Both values are known to be non-empty at this point. Unequal entries show the
            // mismatch toast.
            if (!(viewModel.password.get().equals(viewModel.passwordConfirm.get()))) {
                PermissionUtils.showToast(this@ThirdDataImprovementActivity, getString(R.string.input_atypism))
                return
            }
            // loading serves as the agreement checkbox here: toggleAgreement flips it, and a false
            // value blocks submit with the agree-to-terms toast. It throws if no value has been
            // set.
            if (!viewModel.agreeChecked.value!!) {
                PermissionUtils.showToast(this@ThirdDataImprovementActivity, getString(R.string.plase_agress_clause))
                return
            }

            val ipAddress = DeviceUtils.getIpAddress(this@ThirdDataImprovementActivity)
            // Reached only when all checks pass. It sends the device IP along with the form and
            // the four intent values.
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

        fun toggleAgreement() {
            // Flips agreeChecked, which submit reads. It throws if no value has been set.
            viewModel.agreeChecked.value = !viewModel.agreeChecked.value!!
        }

        fun close() {
            finish()
        }

        // The names the binding (ThirdDataImprovementBindingImpl) calls, by the view each is set on.
        fun onIconBackClick() = close()

        fun onIconPhotoClick() = loadImageCode()

        fun onLabelSaveClick() = requestCaptcha()

        fun onTextViewClick() = submit()

        fun onTitleLabelClick() = goToLogin()

        fun onIconSaveClick() = toggleAgreement()

        fun onLabelActionClick() = openUserProtocol()

        fun onLabelSkipClick() = openPrivacyPolicy()
    }

    /**
     * The click proxy of the vm/click form of this screen's binding
     * (ActivityThirdDataImprovementBindingImpl).
     */
    inner class ClickProxy {
        /**
         * Each proxy builds its own handler. The handler has no fields, so it reads the same
         * activity state as the binding's handler.
         */
        private val handler = ThirdDataClickHandler()

        fun back() = handler.close()

        fun requestPictureCode() = handler.loadImageCode()

        fun sendAuthCode() = handler.requestCaptcha()

        fun registerAccount() = handler.submit()

        fun associatedAccount() = handler.goToLogin()

        fun privacyAgreement() = handler.openPrivacyPolicy()
    }
}
