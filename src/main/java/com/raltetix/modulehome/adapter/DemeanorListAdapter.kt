/*
 * Shows a fixed list of DemeanorListBean entries, each with a head image, a display name and a job
 * name. Clicking a row opens DemeanorDetailActivity with the entry's id. The data list is given to
 * the constructor, and nothing in the adapter changes it. The click listener is attached once per
 * holder in onCreateViewHolder, and the position is resolved only when the click happens.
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
import com.raltetix.modulehome.activity.DemeanorDetailActivity
import com.raltetix.request.bean.DemeanorListBean
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions

class DemeanorListAdapter(
    val context: Context,
    val data: List<DemeanorListBean>
) :
    RecyclerView.Adapter<DemeanorListAdapter.DemeanorViewHolder>() {
    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: DemeanorViewHolder, position: Int) {
        val demeanorItem = data[position]
        // Style 0 makes a square of demeanor_head_width with a circle crop. Style 1 uses
        // demeanor_head_width by demeanor_head_height with no transform. Any other value leaves
        // the image view's size and picture as a recycled holder last had them.
        when (demeanorItem.headImageStyle) {
            0 -> {
                // The params object is changed and then assigned back, because assigning it makes
                // the view lay itself out again at the new size.
                val params = holder.headImage.layoutParams
                params.width =
                    context.resources.getDimensionPixelOffset(R.dimen.demeanor_head_width)
                params.height =
                    context.resources.getDimensionPixelOffset(R.dimen.demeanor_head_width)
                holder.headImage.layoutParams = params
                Glide.with(context).load(demeanorItem.headImage)
                    .apply(
                        RequestOptions.bitmapTransform(CircleCrop())
                    )
                    .placeholder(R.drawable.default_head)
                    .error(R.drawable.default_head)
                    .into(holder.headImage)
            }

            1 -> {
                val params = holder.headImage.layoutParams
                params.width =
                    context.resources.getDimensionPixelOffset(R.dimen.demeanor_head_width)
                params.height =
                    context.resources.getDimensionPixelOffset(R.dimen.demeanor_head_height)
                holder.headImage.layoutParams = params
                // Both styles show default_head while the image loads and again if loading fails.
                Glide.with(context).load(demeanorItem.headImage).placeholder(R.drawable.default_head)
                    .error(R.drawable.default_head)
                    .into(holder.headImage)
            }
        }
        holder.nameView.text = demeanorItem.displayName
        holder.contentView.text = demeanorItem.jobName
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DemeanorViewHolder {
        val inflater = LayoutInflater.from(context)
        val v =
            inflater.inflate(R.layout.item_demeanor, parent, false)
        val holder = DemeanorViewHolder(v)
        // Set at creation rather than in onBindViewHolder, so rebinding a recycled holder never
        // stacks listeners.
        holder.itemView.setOnClickListener { view -> onItemClicked(holder, this, view) }
        return holder
    }

    /**
     * Inner, so each holder keeps a reference to its adapter. The three views are looked up once
     * here and reused on every bind.
     */
    inner class DemeanorViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val headImage: ImageView = view.findViewById(R.id.iv_head)
        val nameView: TextView = view.findViewById(R.id.tv_name)
        val contentView: TextView = view.findViewById(R.id.tv_content)

    }

    // Opens the detail screen for the clicked entry.
    private fun onItemClicked(holder: DemeanorViewHolder, demeanorAdapter: DemeanorListAdapter, view: View) {
        // Position is read at click time and not captured at bind time. During a pending layout
        // change it can be NO_POSITION (-1), and the click is then ignored.
        val pos = holder.adapterPosition
        if (pos == RecyclerView.NO_POSITION) return
        // The item comes from the adapter passed in, which at the only call site is this adapter.
        // A click on position 3 sends data[3].id under the key id.
        val item: DemeanorListBean = demeanorAdapter.data[pos]
        val intent = Intent(context, DemeanorDetailActivity::class.java)
        intent.putExtra("id", item.id)
        context.startActivity(intent)
    }
}
