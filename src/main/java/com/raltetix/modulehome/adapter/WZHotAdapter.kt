/*
 * Shows hot question entries with image, title and submit time, and opens WZDetailActivity for the
 * tapped entry with its questionId. The adapter owns its list: setItems replaces it with a full
 * refresh and addItems appends with a range insert. Views are looked up and the click listener is
 * set again on each bind, capturing the item bound at that moment.
 */
package com.raltetix.modulehome.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.raltetix.modulehome.R
import com.raltetix.modulehome.activity.WZDetailActivity
import com.raltetix.request.bean.WZHotItem
import com.bumptech.glide.Glide

class WZHotAdapter(val context: Context) : RecyclerView.Adapter<WZHotAdapter.WZHotViewHolder>() {
    private val items = mutableListOf<WZHotItem>()
    private val inflater = LayoutInflater.from(context)

    inner class WZHotViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: WZHotItem) {
            // Glide is tied to the adapter's context and shows the placeholder while the image
            // loads.
            Glide.with(context)
                    .load(item.image)
                    .placeholder(R.mipmap.placeholder_image)
                    .into(itemView.findViewById<ImageView>(R.id.iv_image))
            itemView.findViewById<TextView>(R.id.tv_title).text = item.title
            itemView.findViewById<TextView>(R.id.tv_time).text = item.submitTime
            itemView.setOnClickListener { openDetail(item, it) }
        }

        private fun openDetail(item: WZHotItem, view: View) {
            val intent = Intent(context, WZDetailActivity::class.java)
            // The hot list sends questionId under INTENT_ITEM_ID, while WZListAdapter sends its
            // item id under the same key.
            intent.putExtra("INTENT_ITEM_ID", item.questionId)
            context.startActivity(intent)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WZHotViewHolder {
        val view = inflater.inflate(R.layout.item_view_wz_hot, parent, false)
        return WZHotViewHolder(view)
    }

    override fun getItemCount() = items.count()

    override fun onBindViewHolder(holder: WZHotViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    fun setItems(data: List<WZHotItem>) {
        // Elements are copied into the adapter's own list, so later changes to the caller's list
        // do not affect it.
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    fun addItems(data: List<WZHotItem>) {
        // The insert range starts at the old size; with 20 items and 10 new ones, positions 20 to
        // 29 are reported as inserted.
        val position = items.size
        items.addAll(data)
        notifyItemRangeInserted(position, data.size)
    }
}
