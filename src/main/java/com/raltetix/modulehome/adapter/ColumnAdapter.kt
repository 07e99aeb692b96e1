/*
 * Lists side columns through BaseRecyclerAdapter with data binding. Each row's isFocused flag is
 * true when its holder position equals selectedPosition. Taps record the position and report it
 * through OnItemClickListener. Callers move the highlight with setSelectedPosition, which
 * refreshes every row.
 */
package com.raltetix.modulehome.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.core.base.BaseRecyclerAdapter
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.modulehome.R
import com.raltetix.modulehome.databinding.ItemColumnBinding
import com.raltetix.request.bean.ColumnItem

/**
 * 侧边栏目栏
 */
class ColumnAdapter : BaseRecyclerAdapter<ColumnItem?>() {


    /**
     * Starts at 0, so the first row shows as focused until the selection changes.
     */
    private var selectedPosition = 0

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    private var listener: OnItemClickListener? = null
    override fun getItemLayoutId(i: Int): Int {
        return R.layout.item_column
    }

    override fun bindItem(binding: ViewDataBinding?, item: ColumnItem?, holder: RecyclerView.ViewHolder?) {
        val columnItemBinding = binding as ItemColumnBinding
        columnItemBinding.setData(item)
        // A null holder is never shown as focused.
        columnItemBinding.setIsFocused(
            holder != null && holder.adapterPosition == selectedPosition)
        if (holder != null) {
            holder.itemView.setOnClickListener {
                onItemClick(this, holder, item, it)
            }
        }
    }

    private fun onItemClick(
        adapter: ColumnAdapter,
        holder: RecyclerView.ViewHolder?,
        item: ColumnItem?,
        it: View
    ) {
        // Only records the position and notifies the listener; the highlight redraws when
        // setSelectedPosition or another refresh rebinds the rows.
        adapter.selectedPosition = holder!!.adapterPosition
        LogUtils.log(
            "Logger",
            "onBindItem " + "您点击了 position=" + holder?.adapterPosition + ", item=" + item?.name
        )
        adapter.listener?.onItemClick(adapter.selectedPosition)
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }
}
