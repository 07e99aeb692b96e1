/*
 * Binds the user's comments to item_my_comment rows under the comment variable. Each row gets a
 * handler that opens the commented article's news detail screen through ARouter.
 */
package com.raltetix.modulelogin.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.raltetix.core.base.BaseRecyclerAdapter
import com.raltetix.modulelogin.BR
import com.raltetix.modulelogin.R
import com.raltetix.request.bean.MyCommentItem

class MyCommentListAdapter : BaseRecyclerAdapter<MyCommentItem>() {
    override fun getItemLayoutId(position: Int): Int {
        return R.layout.item_my_comment
    }

    override fun bindItem(binding: ViewDataBinding?, item: MyCommentItem?, holder: RecyclerView.ViewHolder?) {
        binding?.setVariable(BR.comment, item)
        // A fresh handler is built on every bind so that it follows the item now shown in the row.
        // A null item throws.
        binding?.setVariable(BR.handler, MyCommentListArticleHandler(item!!))
    }

    inner class MyCommentListArticleHandler(private val comment: MyCommentItem) {
        fun openArticle() {
            // The article id travels as an Int under INTENT_KEY_ARTICLE_ID, the same key the other
            // comment adapter uses.
            ARouter.getInstance().build("/home/NewsDetailActivity")
                    .withInt("INTENT_KEY_ARTICLE_ID", comment.article.id)
                    .navigation()
        }
    }
}
