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
 * The path bar of the department picker: the departments chosen on the way down, "a > b > c",
 * the last one highlighted. Tapping one goes back to it: the later ones leave the path and the
 * department is reported to the listener.
 */
class DepartmentAdapter(private val context: Context) : RecyclerView.Adapter<DepartmentAdapter.PathViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(item: WZDepartmentItem)
    }

    private val path = mutableListOf<WZDepartmentItem>()
    private var listener: OnItemClickListener? = null

    fun setClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    /** Adds [item] to the end of the path. */
    fun selectItem(item: WZDepartmentItem) {
        path.add(item)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = path.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PathViewHolder {
        val crumb = TextView(context)
        val padding = DensityUtils.dp2px(context, 10f)
        crumb.setPadding(padding, padding, 0, padding)
        crumb.gravity = Gravity.CENTER_VERTICAL
        crumb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        return PathViewHolder(crumb)
    }

    override fun onBindViewHolder(holder: PathViewHolder, position: Int) {
        val item = path[position]
        val last = position == path.size - 1
        holder.name.text = if (last) item.displayName else item.displayName + "  >"
        holder.name.setTextColor(Color.parseColor(if (last) "#F5554D" else "#666666"))
        holder.name.setOnClickListener {
            val index = holder.bindingAdapterPosition
            if (index == RecyclerView.NO_POSITION) return@setOnClickListener
            while (path.size > index + 1) path.removeAt(path.size - 1)
            notifyDataSetChanged()
            listener?.onItemClick(item)
        }
    }

    class PathViewHolder(val name: TextView) : RecyclerView.ViewHolder(name)
}
