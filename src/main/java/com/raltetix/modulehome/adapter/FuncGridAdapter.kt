/*
 * Shows home function entries in a RecyclerView grid, each with a name and a Glide-loaded icon.
 * Taps are reported to an optional OnFuncClickListener that the owner assigns after construction.
 */
package com.raltetix.modulehome.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.core.widget.RoundImageView
import com.raltetix.modulehome.R
import com.raltetix.request.bean.WZHomeFuncItem
import com.bumptech.glide.Glide

class FuncGridAdapter(val context: Context, val funcs : List<WZHomeFuncItem>) : RecyclerView.Adapter<FuncGridAdapter.FuncViewHolder>(){

    val inflater : LayoutInflater

    init {
        inflater = LayoutInflater.from(context)
    }

    /**
     * May be set or replaced at any time, because each click reads it when it happens; clicks are
     * ignored while it is null.
     */
    var listener: OnFuncClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FuncViewHolder {
        return FuncViewHolder(inflater.inflate(R.layout.item_func_grid_view, parent, false))
    }

    override fun getItemCount(): Int = funcs.size

    override fun onBindViewHolder(holder: FuncViewHolder, position: Int) {
        holder.bind(funcs[position])

    }

    inner class FuncViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(item : WZHomeFuncItem) {
            itemView.findViewById<TextView>(R.id.tv_func_name).text = item.name
            Glide.with(context).load(item.icon).into(itemView.findViewById<RoundImageView>(R.id.iv_func_icon))
            // Re-set on each bind so a recycled cell passes the item it now shows.
            itemView.setOnClickListener{
                if (listener != null)
                    listener!!.onFuncClick(item)
            }
        }


    }

    interface OnFuncClickListener {
        fun onFuncClick(item : WZHomeFuncItem)
    }
}
