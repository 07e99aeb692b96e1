/*
 * Binds each hot-search entry and its adapter position into item_hot_search through data binding.
 * A tap on a row passes that entry's words to the listener most recently given to setListener.
 */
package com.raltetix.modulehome.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.core.base.BaseRecyclerAdapter
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.request.bean.HotSearchItem

class HotSearchAdapter : BaseRecyclerAdapter<HotSearchItem>() {
    private var listener: WordClickListener? = null

    interface WordClickListener {
        fun onWordClick(key: String?)
    }

    override fun getItemLayoutId(position: Int): Int {
        return R.layout.item_hot_search
    }

    override fun bindItem(binding: ViewDataBinding?, item: HotSearchItem?, holder: RecyclerView.ViewHolder?) {
        binding?.setVariable(BR.hotSearchItem, item)
        // adapterPosition is read once, when the row is bound, so the bound index changes only
        // when the row is bound again.
        binding?.setVariable(BR.itemIndex, holder?.adapterPosition)
        holder?.itemView?.setOnClickListener {
            // The listener is looked up when the tap happens, so a later setListener also applies
            // to rows already shown; with none set, taps do nothing.
            listener?.onWordClick(item?.words)
        }
    }

    fun setListener(listener: WordClickListener?) {
        this.listener = listener
    }
}
