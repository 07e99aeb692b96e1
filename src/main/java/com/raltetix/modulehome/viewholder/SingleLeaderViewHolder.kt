/*
 * Renders a single-leader block: an optional logo in one of three styles, a title, the leader's
 * name, job and head image, and a vertical list of that leader's articles. bind fills every view
 * from one SingleLeader and wires two buttons that both open DemeanorDetailActivity with the
 * leader's id, the lower one also passing currentPage 1. Each bind replaces the article list's
 * layout manager and adapter, so a recycled holder shows only the new data.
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
import com.raltetix.modulehome.utils.ImageLoadUtils
import com.raltetix.request.bean.SingleLeader
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions

import com.raltetix.modulehome.adapter.SingleLeaderArticleAdapter

/**
 * 单领导风采
 */
class SingleLeaderViewHolder(itemView: View) : AdapterAwareHolder(itemView) {
    private val logoView: ImageView? = itemView.findViewById(R.id.iv_logo)
    private val titleView: TextView? = itemView.findViewById(R.id.tv_title)
    private val detailButton: TextView? = itemView.findViewById(R.id.tv_more)
    private val headImageView: ImageView? = itemView.findViewById(R.id.iv_head_image)
    private val leaderNameView: TextView? = itemView.findViewById(R.id.tv_leader_name)
    private val jobView: TextView? = itemView.findViewById(R.id.tv_job_name)
    private val moreButton: TextView? = itemView.findViewById(R.id.tv_leader_more)
    private val articlesList: RecyclerView? = itemView.findViewById(R.id.recycler_view)
    private val rootLayout: LinearLayout? = itemView.findViewById(R.id.ll_root)

    private fun openLeaderDetail(vh: SingleLeaderViewHolder, data: SingleLeader, it: View) {
        //跳转到领导风采详情
        val intent = Intent(vh.itemView.context, DemeanorDetailActivity::class.java)
        intent.putExtra("id", data.leader.id)
        vh.itemView.context.startActivity(intent)
    }

    /**
     * Same target and id as openLeaderDetail; the extra currentPage of 1 is the only difference
     * between the two entries.
     */
    private fun openLeaderDetailPage(vh: SingleLeaderViewHolder, data: SingleLeader, it: View) {
        //跳转到领导风采详情的所属领导
        val intent = Intent(vh.itemView.context, DemeanorDetailActivity::class.java)
        intent.putExtra("id", data.leader.id)
        intent.putExtra("currentPage", 1)
        vh.itemView.context.startActivity(intent)
    }

    fun bind(data: SingleLeader) {

        data.backgroundColor.takeIf {
            it.isNullOrEmpty().not()
        }?.let {
            rootLayout?.setBackgroundColor(Color.parseColor(data.backgroundColor))
        }

        // logoStyle picks the logo treatment; a value other than 1, 2 or 3 leaves the logo's size
        // and visibility as the previous bind left them.
        when (data.logoStyle) {
            1 -> {//竖版
                val size =
                    itemView.context.resources.getDimensionPixelOffset(R.dimen.logo_size)

                // Style 1 forces a square of logo_size pixels, vertically centred with
                // logo_margin_right to its right, and crops the image to a circle.
                val layoutParams = RelativeLayout.LayoutParams(size, size)
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
                layoutParams.rightMargin =
                    itemView.context.resources.getDimensionPixelOffset(R.dimen.logo_margin_right)
                val circleOptions = RequestOptions.bitmapTransform(CircleCrop())
                Glide.with(itemView).load(data.logoUrl)
                    .apply(circleOptions)
                    .placeholder(R.mipmap.ic_default_image)
                    .error(R.mipmap.ic_default_image)
                    .into(logoView!!)
                this.logoView?.layoutParams = layoutParams
                this.logoView?.visibility = View.VISIBLE
            }
            2 -> {//长条型的图片
                // Style 2 keeps the layout's own size for the elongated logo and shows the image
                // uncropped.
                Glide.with(itemView).load(data.logoUrl)
                    .placeholder(R.mipmap.ic_default_image)
                    .error(R.mipmap.ic_default_image)
                    .into(logoView!!)
                this.logoView?.visibility = View.VISIBLE
            }
            3 -> {//不需要显示图片
                this.logoView?.visibility = View.GONE
            }
        }

        this.titleView?.text = data.displayName
        val bean = data.leader
        val headImage = bean.headImage
        leaderNameView?.text = bean.displayName
        jobView?.text = bean.jobName
        // Requires recycler_view in the layout; articles are stacked vertically beneath the
        // leader.
        articlesList!!.layoutManager =
            LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
        articlesList.adapter =
            SingleLeaderArticleAdapter(itemView.context, data.articles)

        ImageLoadUtils.loadImage(itemView.context, this.headImageView, headImage)
        // Both button listeners are replaced on every bind so they always use the current data's
        // leader.
        detailButton?.setOnClickListener {
            openLeaderDetail(this, data, it)
        }

        moreButton?.setOnClickListener {
            openLeaderDetailPage(this, data, it)
        }
    }
}
