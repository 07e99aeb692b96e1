/*
 * Runs the phone-number registration screen. The binding gets a RegisterClickHandler as its
 * callback. The handler's methods check the form fields held in RegisterViewModel and show a toast
 * for the first problem found. Only when every check passes do they call into the view model. A
 * device id read once in onCreate ties the captcha image, the image refresh and the SMS code
 * request to the same value. Results return through two LiveData streams: userInfo is copied into
 * the shared view model and closes the screen, while message either closes it on "success" or is
 * shown as a toast.
 */
package com.raltetix.modulelogin.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.WindowManager
import com.raltetix.core.base.BaseMVVMActivity
import com.raltetix.core.bean.UserInfoBean
import com.raltetix.core.commonutils.DeviceUtils
import com.raltetix.core.commonutils.PermissionUtils
import com.raltetix.modulelogin.BR
import com.raltetix.modulelogin.R
import com.raltetix.modulelogin.viewmodel.RegisterViewModel
import com.raltetix.request.utils.ApiUrls
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/user/RegisterActivity")
class RegisterActivity : BaseMVVMActivity<RegisterViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_register

    override fun getViewModelClass(): Class<RegisterViewModel> = RegisterViewModel::class.java

    /**
     * A new handler is built on each call. It holds no state of its own, so every instance acts on
     * this activity and its view model.
     */
    override fun getBindingVariables(): Map<Int, Any> = mutableMapOf(BR.callback to RegisterClickHandler())

    /**
     * Filled from DeviceUtils in onCreate and empty before that. The image load, the image refresh
     * and the SMS request all send this same value.
     */
    var uniqueId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        resetStatusBar()
        // Registers the view model's accountController for this activity's lifecycle events before
        // any request is started.
        lifecycle.addObserver(viewModel.accountController)
        viewModel.userInfo.observe(this) { userInfo ->
            saveUserInfoAndFinish(userInfo)
        }
        uniqueId = DeviceUtils.getUniqueID(this)
        viewModel.loadImageCode(uniqueId)
        viewModel.message.observe(this) {
            handleRegisterResult(it)
        }
    }

    private fun saveUserInfoAndFinish(userInfo: UserInfoBean?) {
        // Hands the result, which may be null, to the shared view model so observers of it there
        // see the new user, then closes this screen.
        sharedViewModel.userInfo.value = userInfo
        finish()
    }

    private fun handleRegisterResult(result: String) {
        // Only the exact text "success" closes the screen. Any other message is shown as a toast
        // unchanged.
        if (result == "success") {
            finish()
        } else {
            PermissionUtils.showToast(this, result)
        }
    }

    inner class RegisterClickHandler {
        fun requestCaptcha() {
            if (TextUtils.isEmpty(viewModel.mobileNum.get())) {
                PermissionUtils.showToast(this@RegisterActivity, getString(R.string.input_mobile_number))
                return
            }
            if (TextUtils.isEmpty(viewModel.imageCaptcha.get())) {
                PermissionUtils.showToast(this@RegisterActivity, getString(R.string.input_image_string))
                return
            }
            viewModel.requestCaptcha(uniqueId, 1)
        }

        fun refreshUniqueId() {
            viewModel.loadImageCode(uniqueId)
        }

        fun submit() {
            if (TextUtils.isEmpty(viewModel.mobileNum.get())) {
                PermissionUtils.showToast(this@RegisterActivity, getString(R.string.input_mobile_number))
                return
            }
            if (TextUtils.isEmpty(viewModel.authCode.get())) {
                PermissionUtils.showToast(this@RegisterActivity, getString(R.string.input_auth_code))
                return
            }
            if (TextUtils.isEmpty(viewModel.password.get())) {
                PermissionUtils.showToast(this@RegisterActivity, getString(R.string.input_password))
                return
            }
            // referralCode is the field this form checks as the confirmation entry. It must be
            // non-empty here, and below it must equal password; otherwise the confirm-password or
            // mismatch toast is shown.
            if (TextUtils.isEmpty(viewModel.referralCode.get())) {
                PermissionUtils.showToast(this@RegisterActivity, getString(R.string.input_confirm_password))
                return
            }
            if (!(viewModel.password.get().equals(viewModel.referralCode.get()))) {
                PermissionUtils.showToast(this@RegisterActivity, getString(R.string.input_atypism))
                return
            }
            // agreeChecked must already hold a value, since !! throws if it is null. A false value
            // blocks registration.
            if (!viewModel.agreeChecked.value!!) {
                PermissionUtils.showToast(this@RegisterActivity, getString(R.string.plase_agress_clause))
                return
            }

            val ipAddress = DeviceUtils.getIpAddress(this@RegisterActivity)
            viewModel.register(ipAddress)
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

        fun toggleAgreeChecked() {
            // Flips the stored Boolean. Like submit, it throws if agreeChecked has no value yet.
            viewModel.agreeChecked.value = !viewModel.agreeChecked.value!!
        }

        fun close() {
            finish()
        }

        // The names the register binding (RegisterActivityBinding2) calls, by the view each is
        // set on.
        fun onBackClick() = close()

        fun onImageClick() = refreshUniqueId()

        fun onSendClick() = requestCaptcha()

        fun onLabelClick() = submit()

        fun onCheckClick() = toggleAgreeChecked()

        fun onLeftClick() = openUserProtocol()

        fun onRightClick() = openPrivacyPolicy()
    }

    /**
     * FLAG_SECURE is set while resumed and kept on pause, so neither the shown form nor the
     * recents snapshot taken when the user leaves can be captured.
     */
    override fun onPause() {
        super.onPause()
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun onResume() {
        super.onResume()
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }
}
