/*
 * Displays related news entries from a caller-owned mutable list, each with thumbnail, title and
 * optional read count, comment count, publish time and source. The click listener is attached once
 * per holder in onCreateViewHolder and looks up the item by the holder's current position at tap
 * time, so a recycled holder opens the entry it now shows. A tap routes through ARouter to a
 * subject screen for type 16 entries or to a news detail screen for all others.
 */
package com.raltetix.modulehome.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.modulehome.R
import com.raltetix.modulehome.utils.ImageLoadUtils
import com.raltetix.request.bean.RelevantNewsItem
import com.google.gson.Gson

/**
 * items is the caller's own list object; changes the caller makes to it appear only after a notify
 * call on this adapter.
 */
class RelevantNewsAdapter(val context: Context, val items: MutableList<RelevantNewsItem>) : RecyclerView.Adapter<RelevantNewsAdapter.RelevantNewsViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RelevantNewsViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_relevant_news, parent, false)
        val holder = RelevantNewsViewHolder(view)
        holder.itemView.setOnClickListener { onItemClick(holder, it) }
        return holder
    }

    override fun getItemCount(): Int = items.count()

    override fun onBindViewHolder(holder: RelevantNewsViewHolder, position: Int) {
        val item = items[position]
        // Serializes the whole list to JSON, not just this item, on every bind.
        LogUtils.info("RelevantN=====onBindViewHolder======   ", Gson().toJson(items).toString())
        ImageLoadUtils.loadImage(context, holder.image, item.thumbnails)
        holder.titleView.text = item.title

        // The read count shows only when its flag is set and the text is neither null, empty nor
        // "0"; for example readCount "0" hides the view even with the flag on.
        if (item.isShowReadCount && !TextUtils.isEmpty(item.readCount) && item.readCount != "0") {
            holder.readCountView.visibility = View.VISIBLE
            holder.readCountView.text = item.readCount
        } else
            holder.readCountView.visibility = View.GONE

        // The comment count is considered only when the read-count flag is off, so at most one
        // counter is visible; with isShowReadCount true and readCount "0", both counters are
        // hidden.
        if (!item.isShowReadCount && item.isShowCommentCount && !TextUtils.isEmpty(item.commentCount) && item.commentCount != "0") {
            holder.commentCountView.visibility = View.VISIBLE
            holder.commentCountView.text = item.commentCount
        } else
            holder.commentCountView.visibility = View.GONE
        // Publish time and source have no emptiness check, so an enabled but blank value still
        // leaves its view visible.
        if (item.isShowPublishTime) {
            holder.publishTimeView.visibility = View.VISIBLE
            holder.publishTimeView.text = item.publishTime
        } else
            holder.publishTimeView.visibility = View.GONE
        if (item.isShowSource) {
            holder.sourceView.visibility = View.VISIBLE
            holder.sourceView.text = item.source
        } else
            holder.sourceView.visibility = View.GONE
    }

    private fun onItemClick(holder: RelevantNewsAdapter.RelevantNewsViewHolder, it: View) {
        // Read at tap time rather than captured at bind time, so the lookup follows moves made
        // after binding.
        val position = holder.adapterPosition
        val item = items[position]
        // Type 16 entries carry a subject id in articleId and also pass isContainClassify; every
        // other type opens article detail with the same articleId.
        if (item.type == 16) {
            //to subject
            ARouter.getInstance().build("/home/ZhuantiNewsActivity")
                    .withInt("INTENT_KEY_ZHUANTI_ID", item.articleId)
                    .withBoolean("isContainClassify", item.isContainClassify)
                    .navigation()
        } else {
            //to news
            ARouter.getInstance().build("/home/NewsDetailActivity")
                    .withInt("INTENT_KEY_ARTICLE_ID", item.articleId)
                    .navigation()
        }
    }

    /**
     * Child views are looked up once per holder, so each bind only sets values.
     */
    inner class RelevantNewsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.image)
        val titleView: TextView = view.findViewById(R.id.tv_title)
        val readCountView: TextView = view.findViewById(R.id.item_news_readnum)
        val commentCountView: TextView = view.findViewById(R.id.item_news_commentsnum)
        val publishTimeView: TextView = view.findViewById(R.id.item_news_posttime)
        val sourceView: TextView = view.findViewById(R.id.tv_source)
    }
}
