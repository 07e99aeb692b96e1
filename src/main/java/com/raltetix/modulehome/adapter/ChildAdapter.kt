package com.raltetix.modulehome.adapter

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.core.commonutils.DensityUtils
import com.raltetix.request.bean.WZDepartmentItem

/**
 * The departments one level down in the department picker, one row each; a department that has
 * its own sub-departments ends with "›". A tap reports the department to the listener.
 */
class ChildAdapter(private val context: Context) : RecyclerView.Adapter<ChildAdapter.ChildViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(item: WZDepartmentItem)
    }

    private val items = mutableListOf<WZDepartmentItem>()
    private var listener: OnItemClickListener? = null

    fun setClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    fun setItems(data: List<WZDepartmentItem>?) {
        items.clear()
        data?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildViewHolder {
        val row = TextView(context)
        val padding = DensityUtils.dp2px(context, 15f)
        row.setPadding(padding, padding, padding, padding)
        row.gravity = Gravity.CENTER_VERTICAL
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        row.setTextColor(Color.parseColor("#222222"))
        row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ChildViewHolder(row)
    }

    override fun onBindViewHolder(holder: ChildViewHolder, position: Int) {
        val item = items[position]
        holder.name.text = if (item.children.isNullOrEmpty()) item.displayName else item.displayName + "  ›"
        holder.name.setOnClickListener { listener?.onItemClick(item) }
    }

    class ChildViewHolder(val name: TextView) : RecyclerView.ViewHolder(name)
}
