/*
 * Binds a leader section: an optional header background, a logo drawn according to logoStyle, a
 * title, and a horizontal list of leaders shown through LeaderAdapter. The "more" label routes to
 * a fixed leader-style page whatever data is bound. Child views are looked up once, when the
 * holder is built.
 */
package com.raltetix.modulehome.viewholder

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.core.bean.FuncSetting
import com.raltetix.core.manager.RouteManager
import com.raltetix.modulehome.R
import com.raltetix.modulehome.adapter.LeaderAdapter
import com.raltetix.request.bean.Leaders
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions

class LeaderViewHolder2(itemView: View) : AdapterAwareHolder(itemView) {
    /**
     * Each lookup yields null if the inflated layout lacks that id, hence the nullable types and
     * the later `!!`.
     */
    private val logoView: ImageView? = itemView.findViewById(R.id.logoImage)
    private val titleView: TextView? = itemView.findViewById(R.id.titleText)
    private val moreView: TextView? = itemView.findViewById(R.id.moreText)
    private val listView: RecyclerView? = itemView.findViewById(R.id.leaderList)
    private val container: LinearLayout? = itemView.findViewById(R.id.headerContainer)
    fun bind(data: Leaders) {
        // parseColor throws on a string it cannot parse; an empty value leaves whatever background
        // the view already had.
        if (!data.backgroundColor.isNullOrEmpty()) {
            container?.setBackgroundColor(Color.parseColor(data.backgroundColor))
        }
        // Style 1 gives a circle-cropped logo of fixed size, centred vertically with a right
        // margin; style 2 loads it uncropped and keeps its existing layout params; style 3 hides
        // it; any other value leaves the logo as it was.
        when (data.logoStyle) {
            1 -> {
                val dimen =
                    itemView.context.resources.getDimensionPixelOffset(R.dimen.logoSize)
                val lps = RelativeLayout.LayoutParams(dimen, dimen)
                lps.addRule(RelativeLayout.CENTER_VERTICAL)
                lps.rightMargin =
                    itemView.context.resources.getDimensionPixelOffset(R.dimen.logoRightMargin)
                val requestOptions =
                    RequestOptions.bitmapTransform(CircleCrop())
                Glide.with(itemView).load(data.logoUrl).apply(requestOptions).placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder).into(
                    logoView!!
                )
                logoView.layoutParams = lps
                logoView.visibility = View.VISIBLE
            }
            2 -> {
                val requestOptions =
                    RequestOptions.placeholderOf(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                Glide.with(itemView).load(data.logoUrl).apply(requestOptions).into(
                    logoView!!
                )
                logoView.visibility = View.VISIBLE
            }
            3 -> logoView?.visibility = View.GONE
        }
        titleView?.text = data.displayName
        // A new layout manager and adapter are created on every bind, so the nested list never
        // carries items over from an earlier bind.
        listView!!.layoutManager = LinearLayoutManager(
            itemView.context,
            RecyclerView.HORIZONTAL, false
        )
        listView.adapter = LeaderAdapter(itemView.context, data.items)
        moreView?.setOnClickListener { v: View ->
            openLeaderStyle(
                v
            )
        }
    }

    companion object {
        /**
         * The route and title are constants, so every leader section opens the same destination.
         */
        private fun openLeaderStyle(view: View) {
            //领导风采
            val funcSetting = FuncSetting(4, "0", "Aheading://Plug-In/LeaderStyle")
            RouteManager.navigate(funcSetting, "领导风采")
        }
    }
}
