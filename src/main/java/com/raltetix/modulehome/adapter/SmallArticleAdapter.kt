/*
 * Shows a fixed list of articles as small rows with a thumbnail, a title, and an optional read
 * count and publish time. The list repeats endlessly: getItemCount reports Int.MAX_VALUE and
 * onBindViewHolder maps each position back with a modulo. A tap sends type 16 to the topic screen
 * and every other type to the news detail through ARouter.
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
 * The list is kept as given and nothing here changes it, so the rows stay the same for the life of
 * the adapter.
 */
class SmallArticleAdapter(val context: Context, val items: List<ArticleItem>) :
    RecyclerView.Adapter<SmallArticleAdapter.SmallArticleViewHolder>() {
    val inflater: LayoutInflater = LayoutInflater.from(context)

    inner class SmallArticleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val thumbnail = itemView.findViewById<ImageView>(R.id.iv_thumbnail)
        val titleView = itemView.findViewById<TextView>(R.id.tv_title)
        val readCountView = itemView.findViewById<TextView>(R.id.tv_read_count)
        val publishTimeView = itemView.findViewById<TextView>(R.id.tv_publish_time)

        private fun openArticle(item: ArticleItem, view: View) {
            if ( item.type  == 16){
                ARouter.getInstance()
                    .build("/home/ZhuantiNewsActivity")
                    .withInt("INTENT_KEY_ZHUANTI_ID", item.id)
                    .withBoolean("isContainClassify",item.subjectArticleDetail.isContainClassify)
                    .navigation()
            } else {
                ARouter.getInstance().build("/home/NewsDetailActivity")
                    .withInt("INTENT_KEY_ARTICLE_ID", item.id)
                    .navigation()
            }
        }

        fun bind(item: ArticleItem) {
            ImageLoadUtils.loadImage(
                context,
                thumbnail,
                if (item.thumbnails.isNullOrEmpty()) "" else item.thumbnails[0]
            )
            titleView.text = item.title
            // Each branch sets the visibility explicitly, so a recycled row never keeps the
            // previous row's read count or time.
            if (item.isShowReadCount) {
                val readCount = item.readCount
                // A null, empty or "0" read count is hidden; "12" is shown as "12".
                if (readCount.isNullOrEmpty()||readCount=="0")
                    readCountView.visibility = View.GONE
                else {
                    readCountView.visibility = View.VISIBLE
                    readCountView.text = readCount + ""
                }
            } else {
                readCountView.visibility = View.GONE
            }
            if (item.isShowPublishTime){
                publishTimeView.visibility = View.VISIBLE
                publishTimeView.text = item.publishTime
            } else {
                publishTimeView.visibility = View.GONE
            }
            // The listener is set again on each bind, so a recycled holder opens the article it
            // currently shows.
            itemView.setOnClickListener {
                openArticle(item,it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SmallArticleViewHolder {
        val itemView = inflater.inflate(R.layout.item_article_list_small, parent, false)
        return SmallArticleViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: SmallArticleViewHolder, position: Int) {
        // 使用模运算实现循环轮播
        val realPosition = position % items.size
        holder.bind(items[realPosition])
    }

    override fun getItemCount(): Int {
        // 返回一个很大的数字，实现无限滚动
        return if (items.isEmpty()) 0 else Int.MAX_VALUE
    }
}
