/*
 * Lists categories in item_subject_more_column and reports each tap, with the row's position and
 * its category, to an optional listener.
 */
package com.raltetix.modulehome.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.core.base.BaseRecyclerAdapter
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.request.bean.CategoriesBean

class SubjectMoreColumnAdapter : BaseRecyclerAdapter<CategoriesBean>() {
    private var onItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItem(position: Int, data: CategoriesBean?)
    }

    override fun getItemLayoutResId(position: Int): Int {
        return R.layout.item_subject_more_column
    }

    override fun onBindItem(binding: ViewDataBinding?, item: CategoriesBean?, holder: RecyclerView.ViewHolder?) {
        binding?.setVariable(BR.data, item)

        holder?.itemView?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The position is read at click time, while item is the one captured at bind; with
                // no listener set, the tap does nothing.
                onItemClickListener?.onItem(holder.adapterPosition, item)
            }
        })
    }

    /**
     * Replaces any earlier listener, so only the latest one is called.
     */
    fun setItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }
}
