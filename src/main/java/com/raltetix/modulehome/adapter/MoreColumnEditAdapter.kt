/*
 * Lists the columns that can be added in an edit screen, drawing each with an icon and its name.
 * Tapping a row removes that column here and passes it to the listener's moveOthersToMine.
 * moveMineToOthers is the reverse path and takes a column back into this list. getColumnsId and
 * getColumns expose the current order.
 */
package com.raltetix.modulehome.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.raltetix.modulehome.R
import com.raltetix.modulehome.listener.OnItemEditListener
import com.raltetix.request.bean.ColumnItem

class MoreColumnEditAdapter(columns: List<ColumnItem>) :
    RecyclerView.Adapter<MoreColumnEditAdapter.ItemViewHolder>() {

    /**
     * Construction throws ClassCastException unless the given list is an ArrayList; that same list
     * object is then changed in place by taps and by moveMineToOthers.
     */
    private val columns: ArrayList<ColumnItem> = columns as ArrayList<ColumnItem>

  private var itemEditListener: OnItemEditListener? = null
    fun setItemEditListener(listener: OnItemEditListener) {
        this.itemEditListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_column_edit, parent, false)
        return ItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return columns.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {

        val item = columns[position]
        holder.onBind(item)
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun onBind(item: ColumnItem) {
            // column type 4 is the local (location) column
            if (item.columnType == 4) {
                itemView.findViewById<ImageView>(R.id.iv_edit_icon)
                    .setImageResource(R.drawable.ic_location)
            } else {
                itemView.findViewById<ImageView>(R.id.iv_edit_icon)
                    .setImageResource(R.drawable.ic_column_edit_addto)
            }
            itemView.findViewById<ImageView>(R.id.iv_edit_icon).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tv_name).text = item.name
            // Names of four or more characters use 12sp and shorter ones 16sp; for example, a
            // 2-character name gets 16sp.
            if (itemView.findViewById<TextView>(R.id.tv_name).text.length >= 4) {
                itemView.findViewById<TextView>(R.id.tv_name).setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    12f
                )
            } else {
                itemView.findViewById<TextView>(R.id.tv_name).setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    16f
                )
            }
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The item is removed before the listener runs, and the full refresh then
                    // redraws every row.
                    columns.remove(item)
                    itemEditListener?.moveOthersToMine(item)
                    notifyDataSetChanged()

                }
            })

        }
    }

    @Synchronized
    fun moveMineToOthers(item: ColumnItem) {
        // Duplicates are ignored, so adding a column that is already present changes nothing.
        if (columns.contains(item)) {
            return
        }
        if (item.columnType == 4) {
            //Location栏目始终位于第一位
            columns.add(0, item)
            notifyItemInserted(0)
        } else {
            columns.add(item)
            notifyItemInserted(columns.size - 1)
        }
    }

    fun getColumnsId(): String {
        val sb = StringBuilder()
        // Each id is followed by a comma, including the last one; ids 3 and 7 give "3,7,".
        columns.forEach { sb.append(it.id).append(",") }
        return sb.toString()
    }
    fun getColumns():List<ColumnItem>{
        return  columns
    }

}
