/*
 * Confirming the attached popup dialog asks the settings activity's view model to delete the
 * account.
 */
package com.raltetix.modulelogin.activity

import com.raltetix.core.dialog.PopupDialog

class AccountActionListener(private val activity: UserSettingActivity) : PopupDialog.DialogListener {

    override fun onConfirm(text: String?) {
        super.onConfirm(text)
        activity.viewModel.deleteAccount()
    }
}
