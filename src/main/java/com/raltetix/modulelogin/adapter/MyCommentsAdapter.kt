/*
 * Binds comment items into item_my_comment rows and gives each row a ClickProxy, whose gotoDetail
 * opens the news detail screen of the comment's article. Apart from the layout it uses, it matches
 * CommentMineAdapter.
 */
package com.raltetix.modulelogin.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.raltetix.core.base.BaseRecyclerAdapter
import com.raltetix.modulelogin.BR
import com.raltetix.modulelogin.R
import com.raltetix.request.bean.MyCommentItem
import com.alibaba.android.arouter.launcher.ARouter

class MyCommentsAdapter : BaseRecyclerAdapter<MyCommentItem>() {

    override fun getItemLayoutResId(position: Int): Int {
        return R.layout.item_my_comment
    }

    override fun onBindItem(binding: ViewDataBinding?, item: MyCommentItem?, holder: RecyclerView.ViewHolder?) {
        binding?.setVariable(BR.data, item)
        // A null item makes the !! throw before any click proxy is bound.
        binding?.setVariable(BR.click, ClickProxy(item!!))
    }

    inner class ClickProxy(private val item: MyCommentItem) {
        fun gotoDetail() {
            // The route takes the article's id and type as int extras named "id" and "type".
            ARouter.getInstance().build("/home/NewsDetailActivity")
                    .withInt("id", item.article.id)
                    .withInt("type", item.article.type)
                    .navigation()
        }
    }
}
