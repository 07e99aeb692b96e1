/*
 * Binds hot-search entries into item_hot_search rows through data binding, giving each row its
 * item and its adapter position, and reports a tapped row's words to the one optional listener set
 * through setOnItemClickListener.
 */
package com.raltetix.modulehome.adapter

import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.raltetix.core.base.BaseRecyclerAdapter
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.request.bean.HotSearchItem

class HotSearchsAdapter : BaseRecyclerAdapter<HotSearchItem>() {
    override fun getItemLayoutResId(itemType: Int): Int {
        return R.layout.item_hot_search
    }

    override fun onBindItem(binding: ViewDataBinding?, item: HotSearchItem?, holder: RecyclerView.ViewHolder?) {
        binding?.setVariable(BR.hotSearchItem, item)
        binding?.setVariable(BR.itemIndex, holder?.adapterPosition)
        // A new click listener is set on every bind, so a recycled row reports the words of the
        // item it was last bound to.
        holder?.itemView?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                itemClickListener?.onItemClick(item?.words)
            }
        })
    }

    /**
     * Null until set; taps made before then are dropped.
     */
    private var itemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(itemWords: String?)
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.itemClickListener = listener
    }
}
