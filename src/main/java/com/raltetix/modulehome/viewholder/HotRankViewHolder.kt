/*
 * Renders a hot-rank card with an icon, an optional title, a "more" link to the column, and a
 * ViewFlipper that pages through groups of article rows. bind clears the flipper and splits items
 * into pages of countPerGroup rows. It inflates one row per item and gives each row its own click
 * listener. onItemClick picks the destination from the item's articleType. Some types navigate by
 * ARouter path; others start an explicit Intent built from the item's haoInfo.
 */
package com.raltetix.modulehome.viewholder

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper
import com.alibaba.android.arouter.launcher.ARouter
import com.raltetix.core.manager.RouteManager
import com.raltetix.modulehome.R
import com.raltetix.qcmedia.ui.IntentConstants
import com.raltetix.qcmedia.ui.activity.NewsDetailActivity
import com.raltetix.qcmedia.ui.activity.ZhuantiNewsActivity
import com.raltetix.request.bean.HotRankForList
import com.raltetix.request.bean.HotRankItem
import com.bumptech.glide.Glide

class HotRankViewHolder(itemView: View) : AdapterAwareHolder(itemView) {


    /**
     * Opens the column through RouteManager using the card's column id and title.
     */
    private fun onColumnClick(hotRankData: HotRankForList, v: View?) {
        RouteManager.navigateColumn(hotRankData.columnId, hotRankData.title)
    }

    private fun onItemClick(item: HotRankItem, context: Context, v: View?) {
        when(item.articleType){
            16 -> {
                // Type 16 routes by path, passing the item's article id as the topic id and its
                // classify flag.
                ARouter.getInstance().build("/home/ZhuantiNewsActivity")
                    .withInt("INTENT_KEY_ZHUANTI_ID", item.articleId)
                    .withBoolean("isContainClassify", item.isClassifySubject)
                    .navigation()
            }

            100, 101, 102, 103, 106 -> {
                // These types need haoInfo for the hao article id, column id and hao id; if
                // haoInfo is null, the click does nothing.
                item.haoInfo?.let {
                    val intent = Intent()
                    intent.setClass(
                        context,
                        NewsDetailActivity::class.java
                    )
                    intent.putExtra(
                        IntentConstants.articleIdKey,
                        it.haoArticleId
                    )
                    intent.putExtra(
                        IntentConstants.columnIdKey,
                        it.columnId
                    )
                    intent.putExtra(IntentConstants.haoIdKey, it.haoId)
                    context.startActivity(intent)
                }
            }
            104, 105 -> {
                // Same extras as the detail branch, but the target is ZhuantiNewsActivity. The
                // classify extra is true only for type 105 and false for 104.
                item.haoInfo?.let {
                    val intent = Intent()
                    intent.setClass(
                        context,
                        ZhuantiNewsActivity::class.java
                    )
                    intent.putExtra(
                        IntentConstants.articleIdKey,
                        it.haoArticleId
                    )
                    intent.putExtra(
                        IntentConstants.columnIdKey,
                        it.columnId
                    )
                    intent.putExtra(IntentConstants.haoIdKey, it.haoId)
                    intent.putExtra(
                        IntentConstants.containClassifyKey,
                        item.articleType == 105)
                    context.startActivity(intent)
                }
            }
            else -> {
                // Any other type opens the detail page by route, passing only the article id.
                ARouter.getInstance().build("/home/NewsDetailActivity")
                    .withInt("INTENT_KEY_ARTICLE_ID", item.articleId)
                    .navigation()
            }
        }
    }

    fun bind(hotRankData: HotRankForList) {
        val context = itemView.context
        Glide.with(itemView).load(hotRankData.icon).into(itemView.findViewById<ImageView>(R.id.iv_hot_rank_icon))
        // The listener is replaced on each bind, so it always refers to the data bound last.
        itemView.findViewById<TextView>(R.id.tv_more).setOnClickListener { this.onColumnClick(hotRankData, it) }
        if(hotRankData.isShowTitle) {
            itemView.findViewById<TextView>(R.id.tv_hot_rank_title).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tv_hot_rank_title).text = hotRankData.title
        }else{
            itemView.findViewById<TextView>(R.id.tv_hot_rank_title).visibility = View.GONE
        }

        // Integer division gives the number of full pages, and leftover items are not shown: 10
        // items with 3 per group give 3 pages and 9 rows. Fewer items than countPerGroup give 0
        // pages, and countPerGroup must be nonzero or the division throws.
        val step = hotRankData.items.size / hotRankData.countPerGroup

        // Clearing first stops a rebound holder from appending pages after the old ones.
        itemView.findViewById<ViewFlipper>(R.id.view_flipper).removeAllViews()
        itemView.findViewById<ViewFlipper>(R.id.view_flipper).flipInterval = 3000
        // With auto start, the flipper begins flipping every 3000 ms once it is attached to a
        // window.
        itemView.findViewById<ViewFlipper>(R.id.view_flipper).isAutoStart = true
        val animIn = AnimationUtils.loadAnimation(context, R.anim.flip_in)
        itemView.findViewById<ViewFlipper>(R.id.view_flipper).inAnimation = animIn
        val animOut = AnimationUtils.loadAnimation(context, R.anim.flip_out)
        itemView.findViewById<ViewFlipper>(R.id.view_flipper).outAnimation = animOut

        for (i in 0 until step) {
            val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val group = LinearLayout(context)
            group.orientation = LinearLayout.VERTICAL
            group.layoutParams = lp
            itemView.findViewById<ViewFlipper>(R.id.view_flipper).addView(group)

            for(j in 0 until hotRankData.countPerGroup){
                val itemLp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.resources.getDimensionPixelOffset(
                    R.dimen.hot_rank_item_height))
                // Row j of page i reads item i * countPerGroup + j; e.g. with 3 per group, page 1
                // row 2 reads item 5.
                val articleItem = hotRankData.items[i * hotRankData.countPerGroup + j]

                // The flipper is passed as parent but not attached to it; the params are then
                // replaced with a fixed item height.
                val view = LayoutInflater.from(context).inflate(
                    R.layout.item_hot_rank_article, itemView.findViewById<ViewFlipper>(
                        R.id.view_flipper),false)
                view.layoutParams = itemLp
                view.findViewById<TextView>(R.id.tv_article_title).text = articleItem.articleTitle
                // The divider is hidden on the last row of each page, so no page ends with a line.
                view.findViewById<View>(R.id.divider).visibility = if(j == hotRankData.countPerGroup - 1) View.GONE else View.VISIBLE
                // Each listener captures its own articleItem and the card's context.
                view.setOnClickListener { onItemClick(articleItem, context, it) }

                group.addView(view)
            }

        }
    }
}
