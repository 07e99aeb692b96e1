/*
 * Shows a caller-supplied list of ArticleItem rows in a RecyclerView and routes taps to a detail
 * screen. onCreateViewHolder inflates item_article once per holder. onBindViewHolder hands the
 * item at that position to the holder's bind, which fills the thumbnail and title, shows or hides
 * the read count and publish time, and installs a click listener. A tap goes through openItem,
 * which picks an ARouter route from the item's type and passes the item id as an extra.
 */
package com.raltetix.modulehome.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.raltetix.modulehome.R
import com.raltetix.modulehome.utils.ImageLoadUtils
import com.raltetix.request.bean.ArticleItem

/**
 * Adapter over a caller-owned list; the adapter only reads it, so callers must notify it
 * after changing the list.
 */
class ArticleListAdapter2(context: Context, val list: List<ArticleItem>) :
    RecyclerView.Adapter<ArticleListAdapter2.ArticleViewHolder>() {

    /**
     * Created once from the constructor context and reused for every inflated row.
     */
    val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleViewHolder {
        val view = inflater.inflate(R.layout.item_article, parent, false)
        return ArticleViewHolder(view)
    }

    override fun onBindViewHolder(holder: ArticleViewHolder, position: Int) {
        // The list is read live, so position must be below list.size at bind time. A list shrunk
        // without notifying the adapter can make this index throw.
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ArticleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val thumbnail: ImageView = itemView.findViewById(R.id.iv_thumbnail)
        val title: TextView = itemView.findViewById(R.id.tv_title)
        val readCount: TextView = itemView.findViewById(R.id.tv_read_count)
        val publishTime: TextView = itemView.findViewById(R.id.tv_publish_time)

        fun bind(item: ArticleItem) {
            // Loads the first thumbnail, or passes an empty string when thumbnails is null or
            // empty.
            ImageLoadUtils.loadImage(
                itemView.context,
                this.thumbnail,
                if (item.thumbnails.isNullOrEmpty()) "" else item.thumbnails[0]
            )
            this.title.text = item.title
            // Both branches set visibility because holders are recycled. Without the GONE branch,
            // a row could keep showing a read count from an earlier item. The count appears only
            // when the flag is set and the text is non-empty.
            if (item.isShowReadCount && !item.readCount.isNullOrEmpty()) {
                this.readCount.visibility = View.VISIBLE
                this.readCount.text = item.readCount
            } else {
                this.readCount.visibility = View.GONE
            }
            // Like the read count, the publish time is hidden explicitly so that a recycled row
            // does not keep a previous item's time visible.
            if (item.isShowPublishTime) {
                this.publishTime.visibility = View.VISIBLE
                this.publishTime.text = item.publishTime
            } else {
                this.publishTime.visibility = View.GONE
            }

            // Re-set on every bind so the listener captures the item now bound, not the one a
            // recycled holder showed before.
            itemView.setOnClickListener { openItem(item, it) }
        }

        private fun openItem(item: ArticleItem, view: View) {
            // Type 16 opens the topic page, everything else the article detail
            if (item.type == 16) {
                ARouter.getInstance()
                    .build("/home/ZhuantiNewsActivity")
                    .withInt("INTENT_KEY_ZHUANTI_ID", item.id)
                    .withBoolean("isContainClassify", item.subjectArticleDetail.isContainClassify)
                    .navigation()
            } else {
                ARouter.getInstance()
                    .build("/home/NewsDetailActivity")
                    .withInt("INTENT_KEY_ARTICLE_ID", item.id)
                    .navigation()
            }
        }
    }
}
