/*
 * Shows article items in a RecyclerView that seems endless: it reports a huge item count and wraps
 * each position back onto the supplied list. Each row shows a cover, a title and an optional
 * source. A tap opens either the special-topic screen or the article detail screen through
 * ARouter.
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

class ArticleListAdapter4(val context : Context, val list : List<ArticleItem>) : RecyclerView.Adapter<ArticleListAdapter4.ArticleViewHolder>() {

    val inflater : LayoutInflater

    init {
        inflater = LayoutInflater.from(context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleViewHolder {
        return ArticleViewHolder(inflater.inflate(R.layout.item_article_list_big, parent, false))
    }

    /**
     * Works with the modulo in onBindViewHolder so scrolling never reaches an end. The list needs
     * at least one item before rows are bound, because the modulo divides by its size.
     */
    override fun getItemCount(): Int = Int.MAX_VALUE

    override fun onBindViewHolder(holder: ArticleViewHolder, position: Int) {
        // With 3 items, position 7 binds list[1] and position 9 binds list[0].
        holder.bind(list[position % list.size])
    }

    inner class ArticleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val cover = itemView.findViewById<ImageView>(R.id.iv_cover)
        private val title = itemView.findViewById<TextView>(R.id.tv_title)
        private val source = itemView.findViewById<TextView>(R.id.tv_source)

        fun bind(item: ArticleItem) {
            // Only the first thumbnail is used; a null or empty thumbnail list passes an empty
            // string instead.
            ImageLoadUtils.loadImage(context, cover,
                if (item.thumbnails == null || item.thumbnails.isEmpty())  "" else item.thumbnails.first())
            title.text = item.title
            // The source shows only when the item asks for it and has text; otherwise GONE removes
            // its space.
            if (item.isShowSource) {
                if (item.source == null || item.source.isEmpty()) {
                    source.visibility = View.GONE
                } else {
                    source.visibility = View.VISIBLE
                    source.text = item.source
                }
            } else {
                source.visibility = View.GONE
            }


            // Set on every bind so a recycled row opens the item it now shows.
            itemView.setOnClickListener{
                onArticleClick(item, it)
            }
        }

        // Type 16 is a special topic, everything else opens the article detail page
        private fun onArticleClick(item : ArticleItem, view: View) {
            if (item.type == 16) {
                ARouter.getInstance().build("/home/ZhuantiNewsActivity")
                    .withInt("INTENT_KEY_ZHUANTI_ID", item.id)
                    .withBoolean("isContainClassify", item.subjectArticleDetail.isContainClassify)
                    .navigation()
            } else {
                ARouter.getInstance().build("/home/NewsDetailActivity")
                    .withInt("INTENT_KEY_ARTICLE_ID", item.id).navigation()
            }
        }


    }
}
