/*
 * Shows the user's comments in item_comment_mine rows. Each row gets a handler whose openArticle
 * navigates through ARouter to the news detail route with the commented article's id.
 */
package com.raltetix.modulelogin.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.raltetix.core.base.BaseRecyclerAdapter
import com.raltetix.modulelogin.BR
import com.raltetix.modulelogin.R
import com.raltetix.request.bean.MyCommentItem

class MyCommentAdapter : BaseRecyclerAdapter<MyCommentItem>() {
    override fun getItemLayoutId(position: Int): Int {
        return R.layout.item_comment_mine
    }

    override fun bindItem(binding: ViewDataBinding?, item: MyCommentItem?, holder: RecyclerView.ViewHolder?) {
        binding?.setVariable(BR.item, item)
        // A new handler is built on each bind so that a recycled row points at its current item. A
        // null item throws here.
        binding?.setVariable(BR.handler, MyCommentArticleHandler(item!!))
    }

    inner class MyCommentArticleHandler(private val comment: MyCommentItem) {
        fun openArticle() {
            // The route path and the extra key are plain strings that must match what the news
            // detail screen registers and reads.
            ARouter.getInstance().build("/home/NewsDetailActivity")
                    .withInt("INTENT_KEY_ARTICLE_ID", comment.article.id)
                    .navigation()
        }
    }
}
