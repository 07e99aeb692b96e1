/*
 * Shows a list of articles in a RecyclerView, where the first row can use a large-image layout and
 * the other rows use a text layout with a title, an optional source and a thumbnail.
 * getItemViewType picks the layout by position, onCreateViewHolder inflates the matching holder,
 * and onBindViewHolder hands that holder the article at its position. Both holders route a tap
 * through ARouter: type 16 articles go to the subject page and all others go to the news detail
 * page.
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
import com.bumptech.glide.Glide

/**
 * hasFirstImage is fixed for the whole adapter and decides whether position 0 gets the image
 * layout; data is read by index on every bind, so its size must match what the RecyclerView was
 * last told.
 */
class ArticleListAdapter(val context: Context, val data: List<ArticleItem>, val hasFirstImage: Boolean): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var firstImageViewType = 0
    private val textViewType = 1
    val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Only position 0 can get firstImageViewType (0), and only when hasFirstImage is true. With
     * five articles the rows are image, text, text, text, text; without the flag all five are text
     * rows.
     */
    override fun getItemViewType(position: Int): Int {
        if (hasFirstImage) {
            return if (position == 0) firstImageViewType else textViewType
        }
        return textViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each holder class matches only one of these two independent checks, so exactly one bind
        // runs per row.
        if (holder is ImageArticleViewHolder) {
            holder.bind(data.get(position))
        }
        if (holder is TextArticleViewHolder) {
            holder.bind(data.get(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than firstImageViewType falls through to the text layout.
        return if (viewType == firstImageViewType) {
            val view = inflater.inflate(R.layout.item_article_first_image, parent, false)
            ImageArticleViewHolder(view)
        } else {
            val view = inflater.inflate(R.layout.item_article_text, parent, false)
            TextArticleViewHolder(view)
        }

    }

    inner class ImageArticleViewHolder(view: View): RecyclerView.ViewHolder(view) {
        private val thumbnail = view.findViewById<ImageView>(R.id.iv_thumbnail)
        fun bind(item: ArticleItem) {
            var thumbnailUrl = ""
            // Only the first thumbnail is used; a null or empty list leaves thumbnailUrl as an
            // empty string.
            if (!item.thumbnails.isNullOrEmpty()) {
                thumbnailUrl = item.thumbnails[0]
            }
            Glide.with(itemView).load(thumbnailUrl).placeholder(R.mipmap.bg_default_meizi).error(R.mipmap.bg_default_meizi).into(thumbnail)
            // The listener is set again on every bind, so a recycled row always opens the article
            // it now shows.
            itemView.setOnClickListener { openArticle(item, it) }
        }

        /**
         * Type 16 sends the id as INTENT_KEY_ZHUANTI_ID together with
         * subjectArticleDetail.isContainClassify; every other type sends only the id as
         * INTENT_KEY_ARTICLE_ID.
         */
        private fun openArticle(item: ArticleItem, v: View) {
            // 根据文章类型跳转到文章详情界面
            if (item.type == 16){
                val path = "/home/ZhuantiNewsActivity"
                ARouter.getInstance().build(path).withInt("INTENT_KEY_ZHUANTI_ID",item.id)
                    .withBoolean("isContainClassify",item.subjectArticleDetail.isContainClassify).navigation()
            }else{
                val path = "/home/NewsDetailActivity"
                ARouter.getInstance().build(path).withInt("INTENT_KEY_ARTICLE_ID", item.id).navigation()

            }
        }

    }


    inner class TextArticleViewHolder(view: View): RecyclerView.ViewHolder(view) {
        private val titleText: TextView
        private val thumbnail: ImageView
        private val sourceText: TextView
        init {
            titleText = view.findViewById(R.id.tv_title)
            thumbnail = view.findViewById(R.id.iv_thumbnail)
            sourceText = view.findViewById(R.id.tv_source)
        }

        fun bind(item: ArticleItem) {
            titleText.text = item.title
            // Both branches set visibility because a recycled row may still carry the source state
            // of the previous article.
            if(item.isShowSource){
                sourceText.visibility = View.VISIBLE
                sourceText.text = item.source
            }else{
                sourceText.visibility = View.GONE
            }
            var thumbnailUrl = ""
            if (!item.thumbnails.isNullOrEmpty()) {
                thumbnailUrl = item.thumbnails[0]
            }
            ImageLoadUtils.loadImage(context, thumbnail, thumbnailUrl)
            itemView.setOnClickListener { openArticle(item, it) }
        }

        /**
         * This is the same routing as the image holder's openArticle, so a route change has to be
         * made in both places.
         */
        private fun openArticle(item: ArticleItem, v: View) {
            // 根据文章类型跳转到文章详情界面
            if (item.type == 16){
                val path = "/home/ZhuantiNewsActivity"
                ARouter.getInstance().build(path).withInt("INTENT_KEY_ZHUANTI_ID",item.id)
                    .withBoolean("isContainClassify",item.subjectArticleDetail.isContainClassify).navigation()
            }else{
                val path = "/home/NewsDetailActivity"
                ARouter.getInstance().build(path).withInt("INTENT_KEY_ARTICLE_ID", item.id).navigation()

            }

        }
    }
}
