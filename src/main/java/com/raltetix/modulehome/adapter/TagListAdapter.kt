/*
 * Supplies tag views to a FlowLayout, inflating one item_tag view per position.
 */
package com.raltetix.modulehome.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.raltetix.modulehome.R
import com.zhy.view.flowlayout.FlowLayout

class TagListAdapter(tags : List<String>?) : com.raltetix.modulehome.adapter.TagAdapter<String>(tags) {

    private var tags : List<String>? = null

    init {
        this.tags = tags
    }


    fun updateTags(datas: List<String>) {
        this.tags = datas
        notifyDataChanged()
    }

    override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
        val view : View = LayoutInflater.from(parent?.getContext()).inflate(R.layout.item_tag,parent, false)

        val text = view.findViewById<TextView>(R.id.tv_tag)
        // The text comes from this class's own tags list rather than the t argument. updateTags
        // replaces that list before asking for a redraw.
        text.text = tags?.get(position)

        return view
    }

}
