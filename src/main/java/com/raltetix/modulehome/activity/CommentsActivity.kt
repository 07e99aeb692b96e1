/*
 * Shows the comments for the item whose id arrives through ARouter, and lets a logged-in user post
 * a new one through an input dialog. The id feeds both CommentAdapter, bound as the adapter
 * variable, and CommentViewModel's load and post calls.
 */
package com.raltetix.modulehome.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.raltetix.core.base.BaseMVVMActivity
import com.raltetix.core.commonutils.PermissionUtils
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.modulehome.adapter.CommentAdapter
import com.raltetix.modulehome.dialog.InputDialog
import com.raltetix.modulehome.viewmodel.CommentViewModel

@Route(path = "/home/CommentsActivity")
class CommentsActivity :BaseMVVMActivity<CommentViewModel>(){
    @JvmField
    @Autowired(name = "id")
    var commentId=0

    @JvmField
    @Autowired(name = "isEnabledComment")
    var commentEnabled=true

    override fun getLayoutId(): Int {
        return R.layout.activity_comments
    }

    override fun getViewModelClass(): Class<CommentViewModel> {
        return CommentViewModel::class.java
    }

    override fun getBindingVariables(): Map<Int, Any> {
        val bindings = mutableMapOf<Int,Any>()
        bindings[BR.adapter] = CommentAdapter(commentId,this)
        return bindings
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so any use of commentId or commentEnabled during
        // base setup sees the routed values rather than the defaults 0 and true.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)

        resetStatusBar()

        // The routed isEnabledComment flag is copied into loadingState before the comments are
        // requested.
        viewModel.loadingState.value = commentEnabled
        viewModel.loadComments(commentId)
    }

    fun inputComment(view: View){
        if (!checkLogin()) return
        InputDialog.with(this)
            .setTitle("说几句")
            .setListener(object :InputDialog.InputDialogListener{
                override fun onConfirm(inputText: String?) {
                    // Null or empty input only shows a toast; otherwise the text is posted under
                    // commentId, so the non-null assertion below cannot fail.
                    if (TextUtils.isEmpty(inputText)){
                        PermissionUtils.showToast(this@CommentsActivity, getString(R.string.input_content_cannot_empty))
                    }else{
                        viewModel.postComment(commentId,inputText!!)
                    }
                }

            })
            .create()
            .show()
    }
}
