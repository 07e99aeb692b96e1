/*
 * Shows a row of categories with exactly one marked expanded, the one at currFocus. Focus moves
 * either from outside through setCurrFocusPagePos or by a tap, which updates currFocus, reports
 * the position to the listener, and redraws all rows.
 */
package com.raltetix.modulehome.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.core.base.BaseRecyclerAdapter
import com.raltetix.modulehome.R
import com.raltetix.modulehome.databinding.CategoriesItemBinding
import com.raltetix.request.bean.CategoriesBean

class SubjectColumnAdapter : BaseRecyclerAdapter<CategoriesBean>() {
    private var itemClickListener: ItemClickListener? = null
    /**
     * Starts at 0, so the first row is expanded before anything sets it.
     */
    private var currFocus: Int = 0
    private var focusable: Boolean = true

    interface ItemClickListener {
        fun onItemClick(pos: Int)
    }

    fun setItemClickListener(listener: ItemClickListener) {
        this.itemClickListener = listener
    }

    fun setCurrFocusPagePos(currFocus: Int) {
        this.currFocus = currFocus
        notifyDataSetChanged()
    }

    fun getCurrFocus(): Int {
        return currFocus
    }

    /**
     * While false, taps are ignored; the flag is read at click time, so it also applies to rows
     * already bound.
     */
    fun setItemFocusable(focusable: Boolean) {
        this.focusable = focusable
    }

    override fun getItemLayoutResId(position: Int): Int {
        return R.layout.item_subject_column
    }

    override fun onBindItem(binding: ViewDataBinding?, item: CategoriesBean?, holder: RecyclerView.ViewHolder?) {
        binding as CategoriesItemBinding
        binding.setCategory(item)
        binding.setExpanded(currFocus == holder?.adapterPosition)

        holder?.itemView?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (focusable) {
                    // Set before notifyDataSetChanged so the rebind expands the tapped row:
                    // tapping row 2 while row 0 is focused collapses 0 and expands 2.
                    currFocus = holder.adapterPosition
                    itemClickListener?.onItemClick(holder.adapterPosition)
                    notifyDataSetChanged()
                }
            }
        })
    }
}
