/*
 * Shows live comment entries as item_live_comment rows, handing each entry to the row's binding as
 * its item variable; rows have no click handling or state of their own.
 */
package com.raltetix.modulehome.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.raltetix.core.base.BaseRecyclerAdapter
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.request.bean.LiveCommentItem

/**
 *
 * @Description:评论
 */
class LiveCommentRoomAdaptr : BaseRecyclerAdapter<LiveCommentItem>() {
    override fun getItemLayoutResId(itemType: Int): Int {
        return R.layout.item_live_comment
    }

    override fun onBindItem(binding: ViewDataBinding?, item: LiveCommentItem?, holder: RecyclerView.ViewHolder?) {
        binding?.setVariable(BR.item, item)
    }

}
