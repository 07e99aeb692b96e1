/*
 * Binds live snippet entries into item_live_snippets rows, and gives each row its own nested image
 * adapter and a spacing decoration so the row's inner list can show the snippet's images.
 */
package com.raltetix.modulehome.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.raltetix.core.base.BaseRecyclerAdapter
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.modulehome.widget.SpacItemDecoration
import com.raltetix.request.bean.LiveSnippetsItem

/**
 *
 * @Description:金句
 */
class LiveSnippetsRoomAdapter : BaseRecyclerAdapter<LiveSnippetsItem>() {
    override fun getItemLayoutResId(itemType: Int): Int {
        return R.layout.item_live_snippets
    }

    override fun onBindItem(binding: ViewDataBinding?, item: LiveSnippetsItem?, holder: RecyclerView.ViewHolder?) {
        binding?.setVariable(BR.item, item)
        // Each bind creates a new image adapter instead of reusing one.
        binding?.setVariable(BR.adapter, SnippetsImageAdapter())
        // Spacing is the dp_4 dimension in pixels, falling back to 5 pixels when the row has no
        // context.
        binding?.setVariable(BR.itemDecoration, SpacItemDecoration(holder?.itemView?.context?.resources?.getDimensionPixelSize(R.dimen.dp_4) ?: 5))
    }

    //图片列表
    inner class SnippetsImageAdapter : BaseRecyclerAdapter<String>() {

        /**
         * Each image row receives its string as the title variable.
         */
        override fun onBindItem(binding: ViewDataBinding?, item: String?, holder: RecyclerView.ViewHolder?) {
            binding?.setVariable(BR.title, item)
        }

        override fun getItemLayoutResId(itemType: Int): Int {
            return R.layout.item_snippets_image
        }
    }
}
