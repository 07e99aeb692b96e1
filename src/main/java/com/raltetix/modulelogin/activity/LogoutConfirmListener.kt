/*
 * Confirming logout clears stored login state through LoginManager and empties the shared user
 * info so observers see no logged-in user. It then closes the settings screen.
 */
package com.raltetix.modulelogin.activity

import com.raltetix.core.dialog.PopupDialog
import com.raltetix.core.manager.LoginManager

class LogoutConfirmListener(private val activity: UserSettingActivity) : PopupDialog.DialogListener {

    override fun onConfirm(text: String?) {
        super.onConfirm(text)
        LoginManager.cleanAll()
        activity.sharedViewModel.userInfo.value = null
        activity.finish()
    }
}
