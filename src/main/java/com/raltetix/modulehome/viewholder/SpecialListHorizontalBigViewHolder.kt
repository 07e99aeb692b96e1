/*
 * Shows a special column as a header with optional logo and title above a horizontal article
 * strip, and can auto-scroll that strip as a marquee. bind styles the header, attaches the
 * adapter, optionally starts a background coroutine that nudges the strip sideways, and wires the
 * more button. openSpecialColumn then routes by the column's type to a list page, a topic screen
 * through ARouter, or the leader detail screen, all keyed by contentId.
 */
package com.raltetix.modulehome.viewholder

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView


import com.alibaba.android.arouter.launcher.ARouter
import com.raltetix.core.bean.FuncSetting
import com.raltetix.core.manager.RouteManager
import com.raltetix.modulehome.R
import com.raltetix.modulehome.activity.DemeanorDetailActivity
import com.raltetix.modulehome.adapter.ArticleListAdapter4
import com.raltetix.request.bean.SpecialColumnInfoBean
import com.bumptech.glide.Glide

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 特殊名栏目（横版，大）
 */
class SpecialListHorizontalBigViewHolder(itemView: View) : AdapterAwareHolder(itemView) {

    private val logoView: ImageView? = itemView.findViewById(R.id.iv_logo)
    private val titleView: TextView? = itemView.findViewById(R.id.tv_title)
    private val moreButton: TextView? = itemView.findViewById(R.id.tv_more)
    private val articlesList: RecyclerView? = itemView.findViewById(R.id.recycler_view_horizontal)
    private val rootLayout: LinearLayout? = itemView.findViewById(R.id.ll_root)

    /**
     * 打开详情
     */
    private fun openSpecialColumn(
        data: SpecialColumnInfoBean,
        vh: SpecialListHorizontalBigViewHolder,
        it: View
    ) {
        val contentId = data.contentId
        val displayName = data.displayName
        val type = data.type

        // type decides the destination; any value other than 1, 2 or 3 makes the tap do nothing.
        when (type) {
            1 -> {//列表页
                RouteManager.navigate(
                    FuncSetting(
                        1,
                        contentId,
                        "1"
                    ), displayName
                )

            }
            2 -> {//频道，专题

                // Routes by path string, so a screen must be registered under
                // "/home/ZhuantiNewsActivity"; the id goes as an Int and isContainClassify is
                // forwarded unchanged.
                ARouter.getInstance().build("/home/ZhuantiNewsActivity")
                    .withInt("INTENT_KEY_ZHUANTI_ID", contentId.toInt())
                    .withBoolean("isContainClassify", data.isContainClassify)
                    .navigation()


            }
            3 -> {//领导详情
                val intent = Intent(vh.itemView.context, DemeanorDetailActivity::class.java)
                intent.putExtra("id", contentId.toInt())
                vh.itemView.context.startActivity(intent)
            }

        }
    }

    fun bind(data: SpecialColumnInfoBean) {

        data.backgroundColor.takeIf {
            it.isNullOrEmpty().not()
        }?.let {
            rootLayout?.setBackgroundColor(Color.parseColor(data.backgroundColor))
        }

        // Logo handling matches the single-leader holder's except that style 1 here is not
        // circle-cropped; unknown styles leave the logo unchanged.
        when (data.logoStyle) {
            1 -> {//竖版
                val size =
                    itemView.context.resources.getDimensionPixelOffset(R.dimen.logo_size)

                val layoutParams = RelativeLayout.LayoutParams(size, size)
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
                layoutParams.rightMargin =
                    itemView.context.resources.getDimensionPixelOffset(R.dimen.logo_margin_right)
                Glide.with(itemView).load(data.logoUrl)
                    .placeholder(R.mipmap.ic_default_image)
                    .error(R.mipmap.ic_default_image)
                    .into(logoView!!)
                this.logoView?.layoutParams = layoutParams
                this.logoView?.visibility = View.VISIBLE
            }
            2 -> {//长条型的图片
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
        // Articles run horizontally, which the marquee below relies on since it scrolls along the
        // x axis.
        articlesList!!.layoutManager =
            LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)

        articlesList.adapter =
            ArticleListAdapter4(itemView.context, data.articles)

        //开始轮播
        if (data.isEnabledMarquee) {

            val context = itemView.context
            // The coroutine is kept in job so the loop can cancel itself; it runs on the IO
            // dispatcher and switches to the main thread only for scrolling, because views must be
            // touched on the UI thread.
            job =
                GlobalScope.launch(Dispatchers.IO) {
                    while (true) {
                        // Only Activity contexts are checked: once the host is destroyed the job
                        // is cancelled, and the next delay throws CancellationException, ending
                        // the loop.
                        if (context is FragmentActivity) {
                            if (context.isDestroyed) {
                                job?.cancel()
                            }
                        } else if (context is Activity) {
                            if (context.isDestroyed) {
                                job?.cancel()
                            }
                        }
                        // Every 20 ms the strip scrolls 2 px further, about 50 steps or 100 px per
                        // second.
                        delay(20)
                        withContext(Dispatchers.Main) {
                            articlesList?.scrollBy(
                                2,
                                0
                            )
                        }
                    }
                }
        }



        // The more button is rebound each time so it opens the column of the data now shown.
        moreButton?.setOnClickListener {
            openSpecialColumn(data, this, it)
        }
    }
}
