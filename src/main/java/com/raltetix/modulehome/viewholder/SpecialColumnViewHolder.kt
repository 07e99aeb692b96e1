/*
 * Binds a special-column section: an optional header background, a logo styled by logoStyle, a
 * title, and a horizontal article list backed by ArticleListAdapter2. The "more" label opens
 * DemeanorDetailActivity for this column's contentId. Child views are found once, in the
 * constructor, and every bind rebuilds the nested list's layout manager and adapter. The logo
 * handling matches the leader section: style 1 is circular with a fixed size and margin, style 2
 * is uncropped, and style 3 hides the logo.
 */
package com.raltetix.modulehome.viewholder

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.modulehome.R
import com.raltetix.modulehome.activity.DemeanorDetailActivity
import com.raltetix.modulehome.adapter.ArticleListAdapter2
import com.raltetix.request.bean.SpecialColumnInfoBean
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions

class SpecialColumnViewHolder(itemView: View) : AdapterAwareHolder(itemView) {
    /**
     * A lookup yields null when the layout has no such id, which is why later code uses `!!` or
     * `?.`.
     */
    private val logoView: ImageView? = itemView.findViewById(R.id.logoImage)
    private val titleView: TextView? = itemView.findViewById(R.id.titleText)
    private val moreView: TextView? = itemView.findViewById(R.id.moreText)
    private val listView: RecyclerView? = itemView.findViewById(R.id.articleList)
    private val container: LinearLayout? = itemView.findViewById(R.id.headerContainer)
    fun bind(item: SpecialColumnInfoBean) {
        // Skipped when the color is null or empty, so a recycled holder keeps its earlier
        // background; a malformed color string makes parseColor throw.
        if (!item.backgroundColor.isNullOrEmpty()) {
            container?.setBackgroundColor(Color.parseColor(item.backgroundColor))
        }
        // Values other than 1, 2 or 3 leave the logo's visibility and image as the previous bind
        // left them.
        when (item.logoStyle) {
            1 -> {
                val dimen =
                    itemView.context.resources.getDimensionPixelOffset(R.dimen.logoSize)
                val lps = RelativeLayout.LayoutParams(dimen, dimen)
                lps.addRule(RelativeLayout.CENTER_VERTICAL)
                lps.rightMargin =
                    itemView.context.resources.getDimensionPixelOffset(R.dimen.logoRightMargin)
                val requestOptions =
                    RequestOptions.bitmapTransform(CircleCrop())
                Glide.with(itemView).load(item.logoUrl).apply(requestOptions).placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder).into(
                    logoView!!
                )
                // The params are assigned only in style 1, so a holder later bound with style 2
                // keeps this size and margin.
                logoView.layoutParams = lps
                logoView.visibility = View.VISIBLE
            }
            2 -> {
                val requestOptions =
                    RequestOptions.placeholderOf(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                Glide.with(itemView).load(item.logoUrl).apply(requestOptions).into(
                    logoView!!
                )
                logoView.visibility = View.VISIBLE
            }
            3 -> logoView?.visibility = View.GONE
        }
        titleView?.text = item.displayName
        listView!!.layoutManager = LinearLayoutManager(
            itemView.context,
            RecyclerView.HORIZONTAL, false
        )
        listView.adapter = ArticleListAdapter2(itemView.context, item.articles)
        // The lambda captures this bind's item, so the click always opens the column currently
        // shown.
        moreView?.setOnClickListener { v: View ->
            openDetail(
                this@SpecialColumnViewHolder,
                item,
                v
            )
        }
    }

    companion object {
        private fun openDetail(
            holder: SpecialColumnViewHolder,
            item: SpecialColumnInfoBean,
            view: View
        ) {
            val intent =
                Intent(holder.itemView.context, DemeanorDetailActivity::class.java)
            // The extra is put as an Int, so the receiver has to read "id" as an Int to get it
            // back.
            intent.putExtra("id", item.contentId.toInt())
            holder.itemView.context.startActivity(intent)
        }
    }
}
