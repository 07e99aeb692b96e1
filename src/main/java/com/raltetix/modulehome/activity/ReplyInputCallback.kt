package com.raltetix.modulehome.activity

import android.text.TextUtils
import com.raltetix.core.commonutils.PermissionUtils
import com.raltetix.modulehome.R
import com.raltetix.modulehome.dialog.InputDialog

/**
 * 回复输入对话框回调：校验输入内容后通过 [NewsDetailActivity] 的 ViewModel 提交。
 */
class ReplyInputCallback(private val activity: NewsDetailActivity) :
    InputDialog.InputDialogListener {

    override fun onConfirm(text: String?) {
        // Null or empty input stops here with a toast, so the non-null assertions on text further
        // down cannot fail.
        if (TextUtils.isEmpty(text)) {
            val tip = activity.getString(R.string.input_content_cannot_empty)
            PermissionUtils.showToast(activity, tip)
            return
        }

        val vm = activity.viewModel
        // Nothing is submitted until the article detail has loaded, because the article type picks
        // the submit method.
        if (vm.articleDetailData.value != null) {
            val item = vm.articleDetailData.value!!
            // 类型为 4 的文章（直播）使用另一个提交方法
            if (item.type == 4) {
                vm.submitComment(activity.articleId, text!!)
            } else {
                vm.replyComment(activity.articleId, text!!)
            }
        }
    }
}
