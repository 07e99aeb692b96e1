/*
 * Shows up to two leader avatars in one list item and opens the leader detail screen for whichever
 * avatar is tapped. bind sets the background color, loads the first one or two head images and
 * toggles the avatars and divider, then installs click listeners that capture the same data. Each
 * open method re-checks the item count before passing that leader's id as the "id" extra to
 * DemeanorDetailActivity.
 */
package com.raltetix.modulehome.viewholder

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout


import com.raltetix.core.commonutils.LogUtils
import com.raltetix.modulehome.R
import com.raltetix.modulehome.activity.DemeanorDetailActivity
import com.raltetix.modulehome.utils.ImageLoadUtils
import com.raltetix.request.bean.Leader
import com.raltetix.request.bean.Leaders

/**
 * 领导风采
 */
class LeadersViewHolder(itemView: View) : AdapterAwareHolder(itemView) {
    private val firstAvatarView: ImageView? =
        itemView.findViewById(R.id.iv_first_leader) //第一个领导头像
    private val secondAvatarView: ImageView? =
        itemView.findViewById(R.id.iv_second_leader) //第二个领导头像
    private val dividerView: View? =
        itemView.findViewById(R.id.view_divider) //领导之间的分割线
    private val rootLayout: LinearLayout? = itemView.findViewById(R.id.ll_root)

    /**
     * 点击头像跳转
     */
    private fun openFirstLeader(data: Leaders, vh: LeadersViewHolder, it: View) {
        //跳转到领导风采详情界面
        if (!data.items.isNullOrEmpty()) {
            val intent = Intent(vh.itemView.context, DemeanorDetailActivity::class.java)
            intent.putExtra("id", data.items[0].id)
            vh.itemView.context.startActivity(intent)
        }

    }

    /**
     * 跳转到第二个领导详情
     */
    private fun openSecondLeader(data: Leaders, vh: LeadersViewHolder, it: View) {
        //跳转到领导风采详情界面
        if (!data.items.isNullOrEmpty() && data.items.size >= 2) {
            val intent = Intent(vh.itemView.context, DemeanorDetailActivity::class.java)
            intent.putExtra("id", data.items[1].id)
            vh.itemView.context.startActivity(intent)
        }
    }

    fun bind(data: Leaders) {

        // The background is applied only for a non-empty backgroundColor, which must be a string
        // Color.parseColor accepts, such as "#RRGGBB".
        data.backgroundColor.takeIf {
            it.isNullOrEmpty().not()
        }?.let {
            LogUtils.log("isNullOrEmpty.backgroundColor", data.backgroundColor)
            rootLayout?.setBackgroundColor(Color.parseColor(data.backgroundColor))
        }

        val bean: List<Leader>? = data.items
        if (!bean.isNullOrEmpty()) {
            this.firstAvatarView?.visibility = View.VISIBLE
            ImageLoadUtils.loadImage(
                this.itemView.context,
                this.firstAvatarView,
                bean[0].headImage
            )

            if (bean.size >= 2) {
                this.secondAvatarView?.visibility = View.VISIBLE
                this.dividerView?.visibility = View.VISIBLE
                ImageLoadUtils.loadImage(
                    this.itemView.context,
                    this.secondAvatarView,
                    bean[1].headImage
                )
            } else {
                // With exactly one leader the second slot is INVISIBLE rather than GONE, so it
                // keeps its space and the first avatar stays where it is.
                this.secondAvatarView?.visibility = View.INVISIBLE
            }
        } else {
            // An empty or null leader list hides both avatars and the divider entirely.
            this.firstAvatarView?.visibility = View.GONE
            this.secondAvatarView?.visibility = View.GONE
            this.dividerView?.visibility = View.GONE
        }


        // Listeners are reattached on every bind so a recycled holder navigates with the data it
        // currently shows, not a previous item's.
        firstAvatarView?.setOnClickListener {
            openFirstLeader(data, this, it)
        }
        secondAvatarView?.setOnClickListener {
            openSecondLeader(data, this, it)
        }
    }
}
