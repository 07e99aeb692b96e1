/*
 * Handles password reset: the user enters a mobile number, requests a captcha, and types the new
 * password into two fields. On creation the activity ties the view model's accountController to
 * its lifecycle, observes message, and loads an image code keyed by the device's unique id. That
 * id is kept in uniqueId for later captcha calls. ClickHandler, bound as the listener variable,
 * checks the fields held in the view model before calling requestCaptcha or verifyAccount. A
 * returned message closes the screen when it equals "success" and is otherwise shown as a toast.
 */
package com.raltetix.modulelogin.activity

import android.os.Bundle
import com.raltetix.core.base.BaseMVVMActivity
import com.raltetix.core.commonutils.DeviceUtils
import com.raltetix.core.commonutils.PermissionUtils
import com.raltetix.modulelogin.BR
import com.raltetix.modulelogin.R
import com.raltetix.modulelogin.viewmodel.RegisterViewModel
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/user/PwdRetrieveActivity")
class PwdRetrieveActivity: BaseMVVMActivity<RegisterViewModel>() {

    /**
     * Empty until onCreate fills it; the click handlers depend on onCreate having run first.
     */
    var uniqueId = ""

    /**
     * 重置密码成功则关闭界面，其他则提示用户错误信息
     */
    private fun handleResult(s: String) {
        // Only the exact string success closes the screen; any other text is shown to the user as
        // a toast.
        if (s == "success") finish()
        else {
            PermissionUtils.showToast(this, s)
        }
    }

    override fun getBindingVariables(): MutableMap<Int, Any> {
        val map = mutableMapOf<Int, Any>()
        map[BR.listener] = ClickHandler()
        return map
    }

    override fun getLayoutId(): Int = R.layout.activity_pwd_retrieve

    override fun getViewModelClass(): Class<RegisterViewModel> = RegisterViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        resetStatusBar()
        // Registering accountController as a lifecycle observer lets it receive this activity's
        // lifecycle events.
        lifecycle.addObserver(viewModel.accountController)
        viewModel.message.observe(this, { handleResult(it) })
        // The device ID is read once and reused for loadImageCode and captcha requests.
        uniqueId = DeviceUtils.getUniqueID(this)
        viewModel.loadImageCode(uniqueId)
    }

    inner class ClickHandler {

        /**
         * 请求验证码
         */
        fun requestCode() {
            // A captcha is requested only once a mobile number is present; null and empty values
            // are both rejected.
            if (viewModel.mobileNum.get().isNullOrEmpty()) {
                PermissionUtils.showToast(this@PwdRetrieveActivity, getString(R.string.input_mobile_number))
                return
            }
            viewModel.requestCaptcha(uniqueId, 2)
        }

        /**
         * 以设备唯一标识重新执行 loadImageCode
         */
        fun resendCode() {
            viewModel.loadImageCode(uniqueId)
        }

        /**
         * 提交新密码
         */
        fun submitNewPassword() {
            // Checks run in a fixed order and stop at the first failure, so each tap shows at most
            // one toast. The order is mobile number, auth code, password, referralCode, then the
            // match between password and referralCode.
            if (viewModel.mobileNum.get().isNullOrEmpty()) {
                PermissionUtils.showToast(this@PwdRetrieveActivity, getString(R.string.input_mobile_number))
                return
            }
            if (viewModel.authCode.get().isNullOrEmpty()) {
                PermissionUtils.showToast(this@PwdRetrieveActivity, getString(R.string.input_auth_code))
                return
            }
            if (viewModel.password.get().isNullOrEmpty()) {
                PermissionUtils.showToast(this@PwdRetrieveActivity, getString(R.string.input_password))
                return
            }
            if (viewModel.referralCode.get().isNullOrEmpty()) {
                PermissionUtils.showToast(this@PwdRetrieveActivity, getString(R.string.input_confirm_password))
                return
            }
            // password is already known to be non-empty from the earlier check. equals compares
            // its content with referralCode, so any difference shows the mismatch message.
            if (!viewModel.password.get()!!.equals(viewModel.referralCode.get())) {
                PermissionUtils.showToast(this@PwdRetrieveActivity, getString(R.string.input_atypism))
                return
            }
            viewModel.verifyAccount()
        }

        /**
         * 关闭界面
         */
        fun close() {
            finish()
        }
    }
}
