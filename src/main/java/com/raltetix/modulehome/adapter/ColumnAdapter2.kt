/*
 * Shows a mutable list of columns as tappable chips. A tap removes the chip from this adapter and
 * reports it through `onColumnAdded`, so the caller can add it elsewhere. The list passed to the
 * constructor is kept through a cast rather than copied, so this adapter and the caller share one
 * list. `addColumn` skips items already present and puts `columnType` 4 items first, and
 * `getIdsString` joins the ids of the current items.
 */
package com.raltetix.modulehome.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import callback.OnColumnActionListener
import com.raltetix.modulehome.R
import com.raltetix.request.bean.ColumnItem

class ColumnAdapter2(columns: List<ColumnItem>) :
    RecyclerView.Adapter<ColumnAdapter2.ColumnViewHolder>() {
    private var listener: OnColumnActionListener? = null
    /**
     * The cast throws `ClassCastException` unless the argument really is an `ArrayList`. Adds and
     * removes here change the caller's list object.
     */
    private val items: ArrayList<ColumnItem> = columns as ArrayList<ColumnItem>

    /**
     * Returns the live backing list, so callers see later adds and removes.
     */
    val columns:List<ColumnItem>
        get() = items

    fun removeColumn(columnItem: ColumnItem){
        items.remove(columnItem)
        // `remove` matches by `equals`. An item that is not present changes nothing, but the whole
        // list is still refreshed.
        notifyDataSetChanged()
    }

    /**
     * Each id is followed by a comma. Example: ids 3 and 7 give "3,7,", and an empty list gives
     * "".
     */
    fun getIdsString():String{
        val sendId = StringBuilder()
        for (columnItem in items){
            sendId.append(columnItem.id)
            sendId.append(",")
        }
        return sendId.toString()
    }

    override fun getItemCount(): Int = items.size

    /**
     * Locks on the adapter for this method only.
     */
    @Synchronized
    fun addColumn(articleColumnItem: ColumnItem) {
        // Duplicates are detected with `equals`, so adding the same column twice leaves one copy.
        if (!items.contains(articleColumnItem)) {
            if(articleColumnItem.columnType == 4){
                // Type 4 columns go to index 0. Others are appended, and `items.size - 1` after
                // the add is the new last index.
                items.add(0,articleColumnItem)
                notifyItemInserted(0)
            }else{
                items.add(articleColumnItem)
                notifyItemInserted(items.size - 1)
            }
        }
    }

    override fun onBindViewHolder(holder: ColumnViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColumnViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_column, parent, false)
        return ColumnViewHolder(view)
    }

    fun setListener(listener: OnColumnActionListener) {
        this.listener = listener
    }

    inner class ColumnViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: ColumnItem) {
            // Type 4 columns get the pinned icon; all others get the delete icon.
            if(item.columnType == 4){
                itemView.findViewById<ImageView>(R.id.iv_column_icon)
                    .setImageResource(R.drawable.ic_column_pinned)
            }else{
                itemView.findViewById<ImageView>(R.id.iv_column_icon)
                    .setImageResource(R.drawable.ic_column_delete)
            }

            itemView.findViewById<ImageView>(R.id.iv_column_icon).setVisibility(View.VISIBLE)
            itemView.findViewById<TextView>(R.id.tv_column_name).setText(item.name)
            // Measures the text after it is set. Four or more characters use 12sp, and shorter
            // names use 16sp; for example, 3 characters get 16sp. Both sizes are set because
            // holders are recycled.
            if(itemView.findViewById<TextView>(R.id.tv_column_name).text.length >= 4){
                itemView.findViewById<TextView>(R.id.tv_column_name).setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            }else{
                itemView.findViewById<TextView>(R.id.tv_column_name).setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            }
            // The item is removed from this list before the listener receives it.
            itemView.setOnClickListener{
                removeColumn(item)
                //更新调用的Activity或Fragment
                listener?.onColumnAdded(item)
            }
        }
    }


}
