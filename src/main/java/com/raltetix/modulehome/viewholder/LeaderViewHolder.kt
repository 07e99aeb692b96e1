/*
 * Binds a Leaders group to a card that shows a background color, a logo in one of three styles,
 * the group name and at most two leaders taken from its items. Each leader slot shows a head
 * image, a name and a job. Depending on how many items there are, the slots are shown, made
 * invisible or removed from the layout. bindLeaders also wires the clicks: the more text opens a
 * fixed route through RouteManager, and each head image opens DemeanorDetailActivity with that
 * leader's id, checking the item count again when clicked.
 */
package com.raltetix.modulehome.viewholder

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.raltetix.core.bean.FuncSetting
import com.raltetix.core.manager.RouteManager
import com.raltetix.modulehome.R
import com.raltetix.modulehome.activity.DemeanorDetailActivity
import com.raltetix.modulehome.utils.ImageLoadUtils
import com.raltetix.request.bean.Leaders
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions

class LeaderViewHolder(itemView: View) : AdapterAwareHolder(itemView) {

    /**
     * Views are looked up once per holder and kept nullable, so a missing id makes the ?. calls
     * below skip that view.
     */
    private val logoImage: ImageView? = itemView.findViewById<ImageView>(R.id.leaderLogoImage)
    private val nameText: TextView? = itemView.findViewById<TextView>(R.id.leaderGroupNameText )
    private val moreText: TextView? = itemView.findViewById<TextView>( R.id.leaderMoreText)

    private val leaderImage1: ImageView? = itemView.findViewById<ImageView>(R.id.leaderHeadImage1)
    private val leaderImage2: ImageView? = itemView.findViewById<ImageView>(R.id.leaderHeadImage2)

    private val leaderName1: TextView? = itemView.findViewById<TextView>(R.id.leaderNameText1)
    private val leaderName2: TextView? = itemView.findViewById<TextView>(R.id.leaderNameText2)

    private val leaderJob1: TextView? = itemView.findViewById<TextView>(R.id.leaderJobText1)
    private val leaderJob2: TextView? = itemView.findViewById<TextView>(R.id.leaderJobText2)

    private val leaderContainer1: LinearLayout? = itemView.findViewById<LinearLayout>(R.id.leaderLayout1)
    private val leaderContainer2: LinearLayout? = itemView.findViewById<LinearLayout>(R.id.leaderLayout2)
    private val rootContainer: LinearLayout? = itemView.findViewById<LinearLayout>(R.id.leaderRootLayout)

    /**
     * Every click opens the same route, built from a constant FuncSetting and a fixed title,
     * whatever group is bound.
     */
    private fun openLeaderStyle(view: View) {
        val funcSetting = FuncSetting(4, "0", "Aheading://Plug-In/LeaderStyle")
        RouteManager.navigate(funcSetting, "领导风采")
    }

    private fun onFirstLeaderClick(leaders: Leaders, holder: LeaderViewHolder, view: View) {
        val items = leaders.items
        // The first leader needs only one item to open its detail page.
        if (items.isNullOrEmpty()) {
            return
        }
        // The detail page receives only the leader's id, under the key "id".
        val intent = Intent(holder.itemView.context, DemeanorDetailActivity::class.java)
        intent.putExtra("id", items.first().id)
        holder.itemView.context.startActivity(intent)
    }

    /**
     * This needs at least two items and opens the entry at index 1. With zero or one item the
     * click does nothing.
     */
    private fun onSecondLeaderClick(leaders: Leaders, holder: LeaderViewHolder, view: View) {
        val items = leaders.items
        if (items.isNullOrEmpty() || items.size < 2) {
            return
        }
        val intent = Intent(holder.itemView.context, DemeanorDetailActivity::class.java)
        intent.putExtra("id", items.elementAt(1).id)
        holder.itemView.context.startActivity(intent)
    }

    fun bindLeaders(item: Leaders) {
        val backgroundColor = item.backgroundColor
        // A null or empty color keeps the current background. A non-empty value must be in a form
        // Color.parseColor accepts, such as #RRGGBB, or the call throws IllegalArgumentException.
        if (!backgroundColor.isNullOrEmpty()) {
            rootContainer?.setBackgroundColor(Color.parseColor(item.backgroundColor))
        }
        // For any logoStyle other than 1, 2 or 3, the logo keeps the visibility and layout that an
        // earlier bind gave it.
        when (item.logoStyle) {
            1 -> {
                val logoSize = itemView.context.resources
                    .getDimensionPixelOffset(R.dimen.leaderLogoSize)
                // Style 1 gives the logo a square of leaderLogoSize, centered vertically with a
                // right margin, and crops the image to a circle.
                val params = RelativeLayout.LayoutParams(logoSize, logoSize)
                params.addRule(RelativeLayout.CENTER_VERTICAL)
                params.rightMargin = itemView.context.resources
                    .getDimensionPixelOffset(R.dimen.leaderLogoMarginRight)
                val option = RequestOptions.bitmapTransform(CircleCrop())
                // The placeholder is shown while the image loads and also stays in place when the
                // load fails.
                Glide.with(itemView).load(item.logoUrl)
                    .apply(option)
                    .placeholder(R.drawable.logo_placeholder)
                    .error(R.drawable.logo_placeholder)
                    .into(logoImage!!)
                logoImage?.layoutParams = params
                logoImage?.visibility = View.VISIBLE
            }
            2 -> {
                // Style 2 loads the logo without cropping and does not reset its layout params, so
                // a recycled view keeps any size that an earlier style-1 bind set.
                Glide.with(itemView).load(item.logoUrl)
                    .placeholder(R.drawable.logo_placeholder)
                    .error(R.drawable.logo_placeholder)
                    .into(logoImage!!)
                logoImage?.visibility = View.VISIBLE
            }
            3 -> {  //不显示
                logoImage?.visibility = View.GONE
            }
        }

        nameText?.text = item.displayName


        val items = item.items
        // Only the first two entries are displayed, and any further items are ignored.
        if (!items.isNullOrEmpty()) {
            val imageUrl = items.first().headImage
            ImageLoadUtils.loadImage(itemView.context, leaderImage1, imageUrl)
            leaderName1?.text = items.first().displayName
            leaderJob1?.text = items.first().jobName
            // The first slot is set VISIBLE on every non-empty bind, which undoes the GONE state
            // left by an earlier empty bind.
            leaderImage1?.visibility = View.VISIBLE
            leaderName1?.visibility = View.VISIBLE
            leaderJob1?.visibility = View.VISIBLE
            // Views hidden here are made VISIBLE again when a later bind has enough items.
            if (items.size > 1) {
                ImageLoadUtils.loadImage(itemView.context, leaderImage2, items.elementAt(1).headImage)
                leaderImage2?.visibility = View.VISIBLE
                leaderName2?.visibility = View.VISIBLE
                leaderJob2?.visibility = View.VISIBLE
                leaderName2?.text = items.elementAt(1).displayName
                leaderJob2?.text = items.elementAt(1).jobName
            } else {
                // INVISIBLE rather than GONE keeps the space of the second slot in the layout when
                // the group has a single leader.
                leaderImage2?.visibility = View.INVISIBLE
                leaderName2?.visibility = View.INVISIBLE
                leaderJob2?.visibility = View.INVISIBLE

            }
        } else {
            // With no leaders, both slots are removed from the layout entirely.
            leaderImage1?.visibility = View.GONE
            leaderName1?.visibility = View.GONE
            leaderJob1?.visibility = View.GONE
            leaderImage2?.visibility = View.GONE
            leaderName2?.visibility = View.GONE
            leaderJob2?.visibility = View.GONE
        }
        // These listeners are set on every bind and capture this item, so clicks act on the group
        // that was bound most recently.
        moreText?.setOnClickListener{
            openLeaderStyle(it)
        }
        leaderImage1?.setOnClickListener {
            onFirstLeaderClick(item, this, it)
        }
        leaderImage2?.setOnClickListener {
            onSecondLeaderClick(item, this, it)
        }
    }

}
