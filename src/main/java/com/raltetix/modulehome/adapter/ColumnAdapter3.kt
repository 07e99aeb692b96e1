/*
 * Shows the column names as selectable tabs and reports the tapped index through current. One
 * selected index is kept in the adapter: the matching row gets the selected colour, 18sp text and
 * a visible indicator, and every other row gets the normal colour, 16sp text and a hidden
 * indicator. A tap stores the index, writes it to current and rebinds every row.
 * setSelectedPosition changes the highlight from outside the adapter without writing to current.
 */
package com.raltetix.modulehome.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.modulehome.R
import com.raltetix.request.bean.WZHomeColumnItem

class ColumnAdapter3(val context: Context, val mDatas: List<WZHomeColumnItem>, val current: MutableLiveData<Int>)
    : RecyclerView.Adapter<ColumnAdapter3.ColumnViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Starts at 0, so the first tab is highlighted before any tap; it is not checked against the
     * size of mDatas.
     */
    private var selectedPosition = 0

    override fun getItemCount(): Int {
        return mDatas.size
    }

    override fun onBindViewHolder(holder: ColumnViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // The name is set on every bind, and the styling below always sets both branches'
        // properties, so recycled views keep no stale selection look.
        holder.itemView.findViewById<TextView>(R.id.tv_column_name)
            .text = mDatas[position].name

        //修改tab选中时候的状态
        if (selectedPosition == position) {
            holder.itemView.findViewById<TextView>(R.id.tv_column_name)
                .setTextColor(context.resources.getColor(R.color.column_text_selected))
            holder.itemView.findViewById<TextView>(R.id.tv_column_name).setTextSize(TypedValue.COMPLEX_UNIT_SP, 18F)
            holder.itemView.findViewById<View>(R.id.view_column_indicator).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_column_name)
                .setTextColor(context.resources.getColor(R.color.column_text_normal))
            holder.itemView.findViewById<TextView>(R.id.tv_column_name).setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
            holder.itemView.findViewById<View>(R.id.view_column_indicator).visibility = View.GONE
        }

        // The listener keeps the position from bind time; this holds because each selection change
        // triggers a full rebind that replaces these listeners.
        holder.itemView.setOnClickListener {
            onItemClick(position,it)
        }
    }

    private fun onItemClick(position: Int, view: View) {
        selectedPosition = position
        // Setting value instead of posting it needs the main thread, where click callbacks run, so
        // observers get the new index at once.
        current.value = position
        // A full refresh restyles both the previously selected row and the new one.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColumnViewHolder {
        val view = inflater.inflate(R.layout.item_home_column, parent, false)
        return ColumnViewHolder(view)
    }

    /**
     * For example, setSelectedPosition(2) highlights the third tab without notifying observers of
     * current.
     */
    fun setSelectedPosition(position: Int){
        selectedPosition = position
        notifyDataSetChanged()
    }

    inner class ColumnViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
