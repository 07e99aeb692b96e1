/*
 * Shows a list of column items with one highlighted as selected, tracked by adapter position. A
 * tap records the row's position, tells the registered listener and rebinds every row so the old
 * highlight clears and the new one appears. setSelectedPosition does the same from code but does
 * not call the listener. Layout and binding come through the base adapter's getItemLayoutId and
 * bindItem hooks.
 */
package com.raltetix.modulehome.adapter

import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.raltetix.core.base.BaseRecyclerAdapter
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.modulehome.R
import com.raltetix.modulehome.databinding.ColumnBinding
import com.raltetix.request.bean.ElegantColumnBean

class ElegantColumnAdapter : BaseRecyclerAdapter<ElegantColumnBean>() {
    override fun getItemLayoutId(position: Int): Int = R.layout.item_elegant_column

    /**
     * Starts at 0, so the first row is shown selected before any tap or setSelectedPosition call.
     */
    private var selectedPosition: Int = 0

    private var listener: ElegantColumnListener? = null

    override fun bindItem(binding: ViewDataBinding?, bean: ElegantColumnBean?, holder: RecyclerView.ViewHolder?) {
        val b = binding as ColumnBinding
        b.setColumn(bean)

        // Compared with the holder's position at bind time; a null holder gives null, so the row
        // is bound as not selected.
        b.setSelected(selectedPosition == holder?.adapterPosition)


        holder?.itemView?.setOnClickListener {
            onItemClick(holder, bean, it)
        }
    }

    private fun onItemClick(holder: RecyclerView.ViewHolder?, bean: ElegantColumnBean?, it: View) {
        selectedPosition = holder!!.adapterPosition
        LogUtils.debug("Logger", "onBindItem 您点击了 position=${holder?.adapterPosition}, item=${bean?.displayName}")
        listener?.onItemSelected(selectedPosition)
        // A full refresh rather than two item updates, so both the previously and the newly
        // selected rows rebind.
        notifyDataSetChanged()
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    fun setListener(listener: ElegantColumnListener) {
        this.listener = listener
    }


    interface ElegantColumnListener {
        fun onItemSelected(position: Int)

    }
}
