/*
 * Routes a choice from the photo-source popup to the settings activity. One label asks for the
 * camera permission before taking a photo and shows a toast if it is refused, and the other opens
 * the album directly. The chosen label, not its index, selects the branch, so items must hold
 * exactly these strings, and any other label does nothing.
 */
package com.raltetix.modulelogin.activity

import com.raltetix.core.commonutils.ToastUtils
import com.raltetix.core.dialog.PopupDialog
import com.raltetix.core.utils.PermissionUtil

class PhotoSourceListener(
    private val items: Array<String>,
    private val activity: UserSettingActivity
) : PopupDialog.DialogListener {

    override fun onItemClick(position: Int) {
        super.onItemClick(position)
        // The position indexes the same array the dialog was built from, so a position outside
        // that array throws.
        when (items[position]) {
            "\u62cd\u7167" -> PermissionUtil.requestPermission(activity, activity.permissionHelper, { granted ->
                if (granted) {
                    // This runs only after the permission callback reports a grant.
                    activity.takePhoto()
                } else {
                    ToastUtils.showToast(
                        activity,
                        "\u60a8\u672a\u8d4b\u4e88\u6743\u9650\uff0capp\u4e0d\u80fd\u62cd\u7167\uff0c\u8bf7\u8d4b\u4e88\u6743\u9650"
                    )
                }
            }, PermissionUtil.CAMERA)
            "\u76f8\u518c" -> activity.openAlbum()
        }
    }
}
