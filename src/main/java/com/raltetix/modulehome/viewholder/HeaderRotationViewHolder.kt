/*
 * Shows a header block of up to three scrolling title rows (marquees) built from a
 * RotationNewsBean, and opens the matching article when a row is tapped. bind splits the bean's
 * items into a title list and a parallel item list per row, with pinned (isTop) items taking whole
 * rows first. It then sets icons, background, click listeners and one shared scroll-complete
 * listener. Each click handler finds the tapped item by looking up the row's current text in its
 * title list, and openArticle picks a destination from the article type. restartMarquee, driven by
 * the listener, starts all three rows again together once every visible row has finished.
 */
package com.raltetix.modulehome.viewholder

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.modulehome.R
import com.raltetix.modulehome.widget.MarqueeTextView
import com.raltetix.qcmedia.ui.IntentConstants
import com.raltetix.qcmedia.ui.activity.NewsDetailActivity
import com.raltetix.qcmedia.ui.activity.ZhuantiNewsActivity
import com.raltetix.request.bean.Items
import com.raltetix.request.bean.RotationNewsBean
import com.alibaba.android.arouter.launcher.ARouter

class HeaderRotationViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * The bean last laid out. bind compares the incoming bean against it with equals and skips all
     * view work when they match, so rebinding the same data does not reset scrolling or listeners.
     */
    private var rotationNews: RotationNewsBean? = null
    /**
     * Taken from the item view once. openArticle uses it to start activities directly for the
     * haoInfo-based article types.
     */
    val context = itemView.context

    // Once every visible marquee has finished scrolling, all three are started again after a delay
    private fun restartMarquee(holder: HeaderRotationViewHolder, view: TextView) {
        // A row counts as finished when it is GONE or its scroll has ended. Any visible row still
        // scrolling makes this return early, so only the last row to finish gets past the three
        // checks.
        if (holder.itemView.findViewById<MarqueeTextView>(R.id.marquee_one).visibility != View.GONE) {
            if (!holder.itemView.findViewById<MarqueeTextView>(R.id.marquee_one).isScrollEnded) {
                return
            }
        }
        if (holder.itemView.findViewById<MarqueeTextView>(R.id.marquee_two).visibility != View.GONE) {
            if (!holder.itemView.findViewById<MarqueeTextView>(R.id.marquee_two).isScrollEnded) {
                return
            }
        }
        if (holder.itemView.findViewById<MarqueeTextView>(R.id.marquee_three).visibility != View.GONE) {
            if (!holder.itemView.findViewById<MarqueeTextView>(R.id.marquee_three).isScrollEnded) {
                return
            }
        }
        // postDelayed takes a Runnable, so each marquee is posted as its own task and runs on the
        // UI thread after 4000 ms. All three are posted, including rows that are GONE.
        holder.itemView.findViewById<MarqueeTextView>(R.id.marquee_one).postDelayed(
            holder.itemView.findViewById<MarqueeTextView>(R.id.marquee_one), 4000)

        holder.itemView.findViewById<MarqueeTextView>(R.id.marquee_two).postDelayed(
            holder.itemView.findViewById<MarqueeTextView>(R.id.marquee_two), 4000)

        holder.itemView.findViewById<MarqueeTextView>(R.id.marquee_three).postDelayed(
            holder.itemView.findViewById<MarqueeTextView>(R.id.marquee_three), 4000)
    }
    /**
     * titles and data were filled in step by bind, so an index found in one refers to the same
     * item in the other. The lookup uses the text shown at tap time, so it follows whichever title
     * the marquee is currently displaying. If two items share a title, indexOf returns the first
     * one.
     */
    private fun onThirdItemClick(titles: ArrayList<String>, holder: HeaderRotationViewHolder, data: ArrayList<Items>, view: View) {
        val index = titles.indexOf(holder.itemView.findViewById<MarqueeTextView>(R.id.marquee_three).text.toString())
        val item: Items = data[index]
        holder.openArticle(item)
    }
    /**
     * Same lookup as onThirdItemClick, against the second row's text and lists.
     */
    private fun onSecondItemClick(titles: ArrayList<String>, holder: HeaderRotationViewHolder, data: ArrayList<Items>, view: View) {
        val index = titles.indexOf(holder.itemView.findViewById<MarqueeTextView>(R.id.marquee_two).text.toString())
        val item: Items = data[index]
        holder.openArticle(item)
    }
    /**
     * Same lookup as onThirdItemClick, against the first row's text and lists.
     */
    private fun onFirstItemClick(titles: ArrayList<String>, holder: HeaderRotationViewHolder, data: ArrayList<Items>, view: View) {
        val index = titles.indexOf(holder.itemView.findViewById<MarqueeTextView>(R.id.marquee_one).text.toString())
        val item: Items = data[index]
        holder.openArticle(item)
    }

    /**
     * Routes by articleType. Type 16 goes to a router path with the article id and the classify
     * flag. Types 100 to 103 and 106 open NewsDetailActivity using ids from haoInfo, and types 104
     * and 105 open ZhuantiNewsActivity the same way. Every other type goes to the news detail
     * route using articleId.
     */
    private fun openArticle(item: Items) {
        when (item.articleType) {
            16 -> {
                // articleId is narrowed with toInt() because withInt takes an Int. The classify
                // flag comes from the item itself, not from the type.
                ARouter.getInstance().build("/home/ZhuantiNewsActivity").withInt("INTENT_KEY_ZHUANTI_ID", item.articleId.toInt()).withBoolean("isContainClassify", item.isClassifySubject).navigation()
            }
            101, 103, 102, 100, 106 -> {
                val haoInfo = item.haoInfo
                // For the haoInfo-based types, a null haoInfo means the tap does nothing.
                if (haoInfo != null) {
                    val intent = Intent()
                    intent.setClass(context, NewsDetailActivity::class.java)
                    intent.putExtra(IntentConstants.articleIdKey, haoInfo.haoArticleId)
                    intent.putExtra(IntentConstants.columnIdKey, haoInfo.columnId)
                    intent.putExtra(IntentConstants.haoIdKey, haoInfo.haoId)
                    context?.startActivity(intent)
                }
            }
            104, 105 -> {
                val haoInfo = item.haoInfo
                if (haoInfo != null) {
                    val intent = Intent()
                    intent.setClass(context, ZhuantiNewsActivity::class.java)
                    intent.putExtra(IntentConstants.articleIdKey, haoInfo.haoArticleId)
                    intent.putExtra(IntentConstants.columnIdKey, haoInfo.columnId)
                    intent.putExtra(IntentConstants.haoIdKey, haoInfo.haoId)
                    // The classify flag is derived from the type here: 105 passes true and 104
                    // passes false.
                    intent.putExtra(IntentConstants.containClassifyKey, item.articleType == 105)
                    context?.startActivity(intent)
                }
            }
            else -> {
                // This route is keyed on articleId, unlike the haoInfo branches, which send
                // haoArticleId, columnId and haoId.
                ARouter.getInstance().build("/home/NewsDetailActivity").withInt("INTENT_KEY_ARTICLE_ID", item.articleId.toInt()).navigation()
            }
        }
    }

    /**
     * A null bean, or one equal to the last bean, leaves every view as it is. A new bean is stored
     * before its items are checked, so an empty item list still replaces rotationNews but changes
     * no views.
     */
    fun bind(bean: RotationNewsBean?) {
        if (bean != null && bean != rotationNews) {
            rotationNews = bean
            val stringsAr1 = ArrayList<String>()
            val stringsAr2 = ArrayList<String>()
            val stringsAr3 = ArrayList<String>()
            val articlesAr1 = ArrayList<Items>()
            val articlesAr2 = ArrayList<Items>()
            val articlesAr3 = ArrayList<Items>()
            val topList = ArrayList<Items>()
            // The work runs on a mutable copy of items. When items is null or empty, the rows,
            // texts and listeners from an earlier bind stay in place.
            bean.items?.toMutableList()?.let { items ->
                if (items.isNotEmpty()) {
                    // Pinned items are collected in their original order. topList[0], topList[1]
                    // and topList[2] later fill rows one, two and three in that order.
                    for (i in items.indices) {
                        if (items[i].isTop) {
                            topList.add(items[i])
                        }
                    }

                    LogUtils.log("HeaderRotationViewHolder.topList.size=${topList.size}")

                    // This mutates a copy of the bean's list, so bean.items keeps its pinned items;
                    // later code sees only the non-pinned ones.
                    items.removeAll(topList)

                    // Speed 1 is applied to all three marquees, whatever displayCount is.
                    itemView.findViewById<MarqueeTextView>(R.id.marquee_one).setSpeed(1)
                    itemView.findViewById<MarqueeTextView>(R.id.marquee_two).setSpeed(1)
                    itemView.findViewById<MarqueeTextView>(R.id.marquee_three).setSpeed(1)

                    // displayCount sets how many rows are visible. Any value other than 1, 2 or 3
                    // matches no branch, so row visibility and lists are left as they were, while
                    // icons and listeners below are still applied.
                    when (bean.displayCount) {
                        1 -> {
                            itemView.findViewById<LinearLayout>(R.id.layout_row_one).visibility = View.VISIBLE
                            itemView.findViewById<LinearLayout>(R.id.layout_row_two).visibility = View.GONE
                            itemView.findViewById<LinearLayout>(R.id.layout_row_three).visibility = View.GONE
                            // With no pinned items the single row cycles through every item. With
                            // pinned items it shows only the first pinned one, and the remaining
                            // items are not shown.
                            if (topList.isEmpty()) {
                                for (i in items.indices) {
                                    stringsAr1.add(items[i].articleTitle)
                                    articlesAr1.add(items[i])
                                }
                                itemView.findViewById<MarqueeTextView>(R.id.marquee_one).setList(stringsAr1)
                            } else {
                                stringsAr1.add(topList[0].articleTitle)
                                articlesAr1.add(topList[0])
                                itemView.findViewById<MarqueeTextView>(R.id.marquee_one).setList(stringsAr1)
                            }
                        }
                        2 -> {
                            itemView.findViewById<LinearLayout>(R.id.layout_row_one).visibility = View.VISIBLE
                            itemView.findViewById<LinearLayout>(R.id.layout_row_two).visibility = View.VISIBLE
                            itemView.findViewById<LinearLayout>(R.id.layout_row_three).visibility = View.GONE

                            // Items alternate between the two rows. Example: five unpinned items
                            // put indices 0, 2, 4 in row one and 1, 3 in row two.
                            if (topList.isEmpty()) {
                                for (i in items.indices) {
                                    if (i % 2 == 0) {
                                        stringsAr1.add(items[i].articleTitle)
                                        articlesAr1.add(items[i])
                                    }
                                    if (i % 2 == 1) {
                                        stringsAr2.add(items[i].articleTitle)
                                        articlesAr2.add(items[i])
                                    }
                                }
                                itemView.findViewById<MarqueeTextView>(R.id.marquee_one).setList(stringsAr1)
                                itemView.findViewById<MarqueeTextView>(R.id.marquee_two).setList(stringsAr2)
                            } else {
                                stringsAr1.add(topList[0].articleTitle)
                                articlesAr1.add(topList[0])
                                itemView.findViewById<MarqueeTextView>(R.id.marquee_one).setList(stringsAr1)
                                // Exactly one pinned item fixes row one to it and lets row two
                                // cycle all the unpinned items. Two or more pinned items fix row
                                // two to the second one, and the unpinned items are not shown.
                                if (topList.size == 1) {
                                    for (i in items.indices) {
                                        stringsAr2.add(items[i].articleTitle)
                                        articlesAr2.add(items[i])
                                    }
                                    itemView.findViewById<MarqueeTextView>(R.id.marquee_two).setList(stringsAr2)
                                } else {
                                    stringsAr2.add(topList[1].articleTitle)
                                    articlesAr2.add(topList[1])
                                    itemView.findViewById<MarqueeTextView>(R.id.marquee_two).setList(stringsAr2)
                                }
                            }
                        }
                        3 -> {
                            itemView.findViewById<LinearLayout>(R.id.layout_row_one).visibility = View.VISIBLE
                            itemView.findViewById<LinearLayout>(R.id.layout_row_two).visibility = View.VISIBLE
                            itemView.findViewById<LinearLayout>(R.id.layout_row_three).visibility = View.VISIBLE

                            // Items are dealt round-robin by index modulo 3. Example: seven
                            // unpinned items give row one 0, 3, 6, row two 1, 4 and row three 2,
                            // 5.
                            if (topList.isEmpty()) {
                                for (i in items.indices) {
                                    if (i % 3 == 0) {
                                        stringsAr1.add(items[i].articleTitle)
                                        articlesAr1.add(items[i])
                                    }
                                    if (i % 3 == 1) {
                                        stringsAr2.add(items[i].articleTitle)
                                        articlesAr2.add(items[i])
                                    }
                                    if (i % 3 == 2) {
                                        stringsAr3.add(items[i].articleTitle)
                                        articlesAr3.add(items[i])
                                    }
                                }
                                itemView.findViewById<MarqueeTextView>(R.id.marquee_one).setList(stringsAr1)
                                itemView.findViewById<MarqueeTextView>(R.id.marquee_two).setList(stringsAr2)
                                itemView.findViewById<MarqueeTextView>(R.id.marquee_three).setList(stringsAr3)
                            } else {
                                stringsAr1.add(topList[0].articleTitle)
                                articlesAr1.add(topList[0])
                                itemView.findViewById<MarqueeTextView>(R.id.marquee_one).setList(stringsAr1)
                                // Row one always holds the first pinned item. One pinned: rows two
                                // and three split the unpinned items, so four of them go 0, 2 and
                                // 1, 3. Two pinned: row two is fixed to the second pinned item and
                                // row three cycles all unpinned items. Three or more: each row is
                                // fixed to a pinned item, and extra pinned items and all unpinned
                                // items are not shown.
                                when (topList.size) {
                                    1 -> {
                                        for (i in items.indices) {
                                            if (i % 2 == 0) {
                                                stringsAr2.add(items[i].articleTitle)
                                                articlesAr2.add(items[i])
                                            }
                                            if (i % 2 == 1) {
                                                stringsAr3.add(items[i].articleTitle)
                                                articlesAr3.add(items[i])
                                            }
                                        }
                                        itemView.findViewById<MarqueeTextView>(R.id.marquee_two).setList(stringsAr2)
                                        itemView.findViewById<MarqueeTextView>(R.id.marquee_three).setList(stringsAr3)
                                    }
                                    2 -> {
                                        stringsAr2.add(topList[1].articleTitle)
                                        articlesAr2.add(topList[1])
                                        itemView.findViewById<MarqueeTextView>(R.id.marquee_two).setList(stringsAr2)
                                        for (i in items.indices) {
                                            stringsAr3.add(items[i].articleTitle)
                                            articlesAr3.add(items[i])
                                        }
                                        itemView.findViewById<MarqueeTextView>(R.id.marquee_three).setList(stringsAr3)
                                    }

                                    else -> {
                                        stringsAr2.add(topList[1].articleTitle)
                                        articlesAr2.add(topList[1])
                                        itemView.findViewById<MarqueeTextView>(R.id.marquee_two).setList(stringsAr2)
                                        stringsAr3.add(topList[2].articleTitle)
                                        articlesAr3.add(topList[2])
                                        itemView.findViewById<MarqueeTextView>(R.id.marquee_three).setList(stringsAr3)
                                    }
                                }
                            }
                        }
                    }
                    // styleType is compared as a string. "2" swaps in the alternative icon on all
                    // three rows and sets the rotation layout's background. Any other value sets
                    // CENTER_INSIDE scaling and the default icon.
                    if (bean.styleType == "2") {
                        itemView.findViewById<ImageView>(R.id.iv_icon_one).setImageResource(R.drawable.layer_rotation_icon_marquee_new)
                        itemView.findViewById<ImageView>(R.id.iv_icon_two).setImageResource(R.drawable.layer_rotation_icon_marquee_new)
                        itemView.findViewById<ImageView>(R.id.iv_icon_three).setImageResource(R.drawable.layer_rotation_icon_marquee_new)
                        itemView.findViewById<LinearLayout>(R.id.layout_rotation).setBackgroundResource(R.drawable.color_ff4d2f)
                    } else {
                        itemView.findViewById<ImageView>(R.id.iv_icon_one).scaleType = ImageView.ScaleType.CENTER_INSIDE
                        itemView.findViewById<ImageView>(R.id.iv_icon_two).scaleType = ImageView.ScaleType.CENTER_INSIDE
                        itemView.findViewById<ImageView>(R.id.iv_icon_three).scaleType = ImageView.ScaleType.CENTER_INSIDE
                        itemView.findViewById<ImageView>(R.id.iv_icon_one).setImageResource(R.drawable.layer_rotation_icon_marquee)
                        itemView.findViewById<ImageView>(R.id.iv_icon_two).setImageResource(R.drawable.layer_rotation_icon_marquee)
                        itemView.findViewById<ImageView>(R.id.iv_icon_three).setImageResource(R.drawable.layer_rotation_icon_marquee)
                    }

                    // Each listener captures the lists built in this call, so the next bind with a
                    // different bean replaces them with that bean's lists. A row that got no items
                    // still gets a listener, with empty lists.
                    itemView.findViewById<MarqueeTextView>(R.id.marquee_one).setOnClickListener {
                        onFirstItemClick(stringsAr1, this, articlesAr1, it)
                    }

                    itemView.findViewById<MarqueeTextView>(R.id.marquee_two).setOnClickListener {
                        onSecondItemClick(stringsAr2, this, articlesAr2, it)
                    }

                    itemView.findViewById<MarqueeTextView>(R.id.marquee_three).setOnClickListener {
                        onThirdItemClick(stringsAr3, this, articlesAr3, it)
                    }

                    // One listener instance is shared by all three rows. Whichever row finishes,
                    // restartMarquee re-checks every row, so the restart happens once all visible
                    // rows are done.
                    val scrollListener = MarqueeTextView.ScrollCompleteListener {
                        restartMarquee(this, it)
                    }

                    itemView.findViewById<MarqueeTextView>(R.id.marquee_one).setScrollCompleteListener(scrollListener)
                    itemView.findViewById<MarqueeTextView>(R.id.marquee_two).setScrollCompleteListener(scrollListener)
                    itemView.findViewById<MarqueeTextView>(R.id.marquee_three).setScrollCompleteListener(scrollListener)
                }
            }
        }
    }
}
