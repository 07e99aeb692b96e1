/*
 * Supplies the tag views of a flow layout from a replaceable list of strings, inflating one
 * item_history_search view per entry and showing that entry's text; setList swaps in a new list
 * and asks the layout to redraw.
 */
package com.raltetix.modulehome.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.raltetix.modulehome.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class HistorySearchAdapter(private var datas: List<String>?) : TagAdapter<String>(datas) {
    fun setList(datas: List<String>) {
        this.datas = datas
        notifyDataChanged()
    }

    /**
     * A null list counts as zero tags, so no view is requested.
     */
    override fun getCount(): Int = datas?.size ?: 0

    override fun getItem(position: Int): String? = datas?.get(position)

    override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
        val view = LayoutInflater.from(parent?.context).inflate(R.layout.item_history_search, parent, false)
        val textView: TextView = view.findViewById(R.id.tv_history)
        textView.text = datas?.get(position)
        return view
    }
}
