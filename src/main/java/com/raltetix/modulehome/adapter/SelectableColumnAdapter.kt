/*
 * Lists categories with one row at a time marked as expanded, the one whose adapter position
 * equals `selected`. Setting `selectedPosition` from outside refreshes every row. A tap writes
 * `selected` directly, calls the listener, then refreshes once. Taps do nothing while `selectable`
 * is false.
 */
package com.raltetix.modulehome.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.core.base.BaseRecyclerAdapter
import com.raltetix.modulehome.R
import com.raltetix.modulehome.databinding.CategoriesItemBinding
import com.raltetix.request.bean.CategoriesBean

class SelectableColumnAdapter : BaseRecyclerAdapter<CategoriesBean>() {

    interface OnItemSelectedListener {
        fun onItemSelected(position: Int)
    }

    /**
     * Starts at 0, so the first row is expanded before any selection.
     */
    private var selected = 0
    var selectedPosition: Int
        get() = selected
        set(value) {
            selected = value
            notifyDataSetChanged()
        }
    private var listener: OnItemSelectedListener? = null
    var selectable = true

    /**
     * 设置Item选择器
     * @param listener
     */
    fun setListener(listener: OnItemSelectedListener) {
        this.listener = listener
    }

    /**
     * 返回ItemViewLayout布局Id
     * @param position 当前Item所对应位置值
     * @return ItemViewlayout布局id
     */
    override fun getItemLayoutId(position: Int): Int {
        return R.layout.item_subject_column
    }

    /**
     * 绑定ItemView数据
     * @param binding 当前ItemView的ViewDataBinding对象，可通过ItemBinding对ItemSubjectColumnBinding对象内的数据进行赋值
     * @param element ItemData数据
     * @param holder 当前ItemViewHolder对象
     */
    override fun bindItem(
        binding: ViewDataBinding?,
        element: CategoriesBean?,
        holder: RecyclerView.ViewHolder?
    ) {
        binding as CategoriesItemBinding
        binding.setCategory(element)
        // A null holder can never be expanded.
        binding.setExpanded(holder != null && selectedPosition == holder.adapterPosition)

        // The listener is set again on each bind, so a recycled holder reports its current
        // position.
        holder?.itemView?.setOnClickListener {
            if (selectable) {
                // 直接写入选中位置，列表只在回调之后刷新一次
                selected = holder.adapterPosition
                // The callback runs before the refresh, so reading `selectedPosition` inside it
                // already gives the new index while the rows still show the old one.
                listener?.onItemSelected(holder.adapterPosition)
                notifyDataSetChanged()
            }
        }
    }
}
