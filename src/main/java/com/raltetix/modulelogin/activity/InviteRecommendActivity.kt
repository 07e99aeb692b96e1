/*
 * Shows the invite-reward screen. On creation it sets up the status bar and asks InviteViewModel
 * to load invite info. That LiveData value drives both the invite-code dialog and the share image.
 * InviteActions handles clicks. Filling in a code goes through an input PopupDialog, whose
 * InviteCodeCallback forwards non-empty text to bindInviteCode. What each dialog shows depends on
 * whether loadInviteInfo has delivered a value yet.
 */
package com.raltetix.modulelogin.activity

import android.os.Bundle
import android.text.TextUtils
import com.raltetix.core.base.BaseMVVMActivity
import com.raltetix.core.commonutils.PermissionUtils
import com.raltetix.core.dialog.PopupDialog
import com.raltetix.core.dialog.ShareDialog
import com.raltetix.modulelogin.BR
import com.raltetix.modulelogin.R
import com.raltetix.modulelogin.adapter.MyInviteAdapter
import com.raltetix.modulelogin.utils.InviteUtils
import com.raltetix.modulelogin.viewmodel.InviteViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar

/**
 * @Description 推荐有礼页面
 */
@Route(path = "/user/InviteRecommendActivity")
class InviteRecommendActivity : BaseMVVMActivity<InviteViewModel>() {

    override fun getLayoutId() = R.layout.activity_invite_recommend

    /**
     * Keys are data-binding variable ids from BR. A new MyInviteAdapter is created each time this
     * map is built.
     */
    override fun initVariables() = mapOf(
        BR.listener to InviteActions(),
        BR.adapter to MyInviteAdapter()
    )

    override fun getViewModelClass(): Class<InviteViewModel> = InviteViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .keyboardEnable(true)
            .init()
        // Starts the load that fills inviteInfo. Until it arrives, onInviteClick does nothing and
        // the share image is built from a null info.
        viewModel.loadInviteInfo()
    }

    /**
     * 页面点击事件处理
     */
    inner class InviteActions {

        fun closeActivity() = finish()

        /**
         * 显示邀请弹窗
         */
        fun onShowInviteDialogClick() = openInviteDialog(this@InviteRecommendActivity)

        /**
         * 填写邀请码
         */
        fun onInviteClick() {
            // A click before invite info has loaded is ignored, and neither dialog opens.
            if (viewModel.inviteInfo.value != null) {
                // An already-invited user gets a message-only dialog with no cancel button, so the
                // input dialog is never offered to them.
                if (viewModel.inviteInfo.value!!.isInvited) {
                    PopupDialog.Builder()
                        .create(this@InviteRecommendActivity)
                        .setMessageWithSize(getString(R.string.already_fill_invite_code), 15f)
                        .hideCancelButton()
                        .build()
                        .show()
                } else {
                    // The entered text comes back only through the listener attached just after
                    // build.
                    val inviteDialog = PopupDialog.Builder()
                        .create(this@InviteRecommendActivity)
                        .setTitle(getString(R.string.fill_invitation_code))
                        .showInput()
                        .build()
                    inviteDialog.setListener(InviteCodeCallback(this@InviteRecommendActivity))
                    inviteDialog.show()
                }
            }
        }

        /**
         * 绑定邀请码
         */
        inner class InviteCodeCallback(private val activity: InviteRecommendActivity): PopupDialog.DialogListener {
            override fun onItemClick(position: Int) {
                super.onItemClick(position)
            }

            override fun onConfirm(text: String?) {
                super.onConfirm(text)
                // TextUtils.isEmpty covers both null and empty input, so the !! below cannot
                // throw. For example, "AB12" is bound, while confirming with nothing typed only
                // shows a toast.
                if (!TextUtils.isEmpty(text)) {
                    activity.viewModel.bindInviteCode(text!!)
                } else {
                    PermissionUtils.showToast(
                        activity,
                        activity.getString(R.string.input_cannot_null)
                    )
                }
            }

            override fun onCancel() {
                super.onCancel()
            }
        }

    }

    /**
     * A companion has no outer activity, so the share helper takes the activity as a parameter to
     * reach its viewModel.
     */
    companion object {

        /**
         * 邀请分享
         */
        fun openInviteDialog(activity: InviteRecommendActivity) {
            // Uses whatever inviteInfo holds at click time, which may still be null if loading has
            // not finished.
            ShareDialog.Builder(activity)
                .withBitmap(
                    InviteUtils.createShareBitmap(
                        activity,
                        activity.viewModel.inviteInfo.value
                    )
                )
                .withImageReady()
                .getDialog().show()
        }

    }
}
