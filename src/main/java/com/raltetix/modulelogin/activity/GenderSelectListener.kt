/*
 * Turns a gender pick from the popup list into a profile update that resends the current head
 * image and nickname unchanged with the new gender.
 */
package com.raltetix.modulelogin.activity

import com.raltetix.core.dialog.PopupDialog

class GenderSelectListener(private val activity: UserSettingActivity) : PopupDialog.DialogListener {

    override fun onItemClick(position: Int) {
        super.onItemClick(position)
        // User info must already be loaded when the list is shown, because a null value throws
        // here.
        val userInfo = activity.viewModel.userInfoData.value!!
        // gender values are the 1-based list positions
        userInfo.gender = position + 1
        activity.viewModel.updateProfile(userInfo.headImage, userInfo.nickName, userInfo.gender)
    }
}
