/*
 * Shows articles in a RecyclerView whose layout alternates by position: even rows get an image
 * with a title, and odd rows get an image only. updateData either replaces the whole list with a
 * full refresh or appends to the end with a range-insert notification. Each holder loads the first
 * thumbnail through ImageLoadUtils. On a tap, it routes through ARouter to the topic screen for
 * type 16 articles, and to the news detail screen for every other type.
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
 * 文章
 */
class ArticleAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter owns this list; updateData copies the given items into it, so the caller's list
     * is not kept.
     */
    private val data = ArrayList<ArticleItem>()
    val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * onCreateViewHolder compares only against this value, so any other view type gets the
     * image-only layout.
     */
    private var imageTextViewType = 0
    private val listViewType = 1

    /**
     * With append false, the list is replaced (or cleared if datas is empty) and fully refreshed.
     * With append true, an empty datas is ignored with no notification. Example: 10 rows plus 5
     * appended calls notifyItemRangeInserted(10, 5).
     */
    fun updateData(datas: List<ArticleItem>, append: Boolean) {
        if (!append) {
            if (datas.isEmpty()) {
                data.clear()
            } else {
                data.clear()
                data.addAll(datas)
            }
            notifyDataSetChanged()
        } else {
            if (!datas.isEmpty()) {
                // This is read before addAll so that it is the index of the first new row.
                val currentSize = data.size
                data.addAll(datas)
                notifyItemRangeInserted(currentSize, datas.size)
            }
        }
    }

    override fun getItemCount(): Int = data.size

    /**
     * The type depends only on parity: positions 0, 2 and 4 use the image-text layout, and 1 and 3
     * use the image-only layout. Appending at the end shifts no existing row, so rows keep their
     * type.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position % 2 == 0) {
            imageTextViewType
        } else {
            listViewType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ArticleImageTextViewHolder -> holder.bind(data[position])
            is ArticleImageViewHolder -> holder.bind(data[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == imageTextViewType) {
            val view =
                inflater.inflate(R.layout.item_article_img_text, parent, false)
            ArticleImageTextViewHolder(view)
        } else {
            val view =
                inflater.inflate(R.layout.item_article_list_img, parent, false)
            ArticleImageViewHolder(view)
        }
    }

    inner class ArticleImageTextViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val image = view.findViewById<ImageView>(R.id.iv_article_image)
        private val title = view.findViewById<TextView>(R.id.tv_article_title)

        fun bind(item: ArticleItem) {
            // Uses the first thumbnail when the list is non-null and non-empty; otherwise it
            // passes an empty string to ImageLoadUtils.
            val imageUrl = if (!item.thumbnails.isNullOrEmpty()) item.thumbnails[0] else ""
            ImageLoadUtils.loadImage(context, image, imageUrl)
            this.title.text = item.title

            // The listener is set again on every bind, so a recycled view opens the item it
            // currently shows.
            itemView.setOnClickListener {
                openArticle(item, it)
            }
        }

        /**
         * Type 16 passes the id as INTENT_KEY_ZHUANTI_ID together with
         * subjectArticleDetail.isContainClassify. Other types pass only INTENT_KEY_ARTICLE_ID.
         */
        private fun openArticle(item: ArticleItem, it: View) {
            if (item.type==16){
                ARouter.getInstance().build("/home/ZhuantiNewsActivity")
                    .withInt("INTENT_KEY_ZHUANTI_ID", item!!.id)
                    .withBoolean("isContainClassify", item!!.subjectArticleDetail.isContainClassify)
                    .navigation()
            }else{
                ARouter.getInstance().build("/home/NewsDetailActivity")
                    .withInt("INTENT_KEY_ARTICLE_ID", item.id)
                    .navigation()
            }
        }
    }

    /**
     * Used at odd positions; it has no title view but routes taps the same way as the image-text
     * holder.
     */
    inner class ArticleImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val image = view.findViewById<ImageView>(R.id.iv_article_image)

        fun bind(item: ArticleItem) {
            val imageUrl = if (!item.thumbnails.isNullOrEmpty()) item.thumbnails[0] else ""
            ImageLoadUtils.loadImage(context, image, imageUrl)

            itemView.setOnClickListener {
                openArticle(item, it)
            }
        }    private fun openArticle(item: ArticleItem, it: View) {
        if (item.type==16){
            ARouter.getInstance().build("/home/ZhuantiNewsActivity")
                .withInt("INTENT_KEY_ZHUANTI_ID", item!!.id)
                .withBoolean("isContainClassify", item!!.subjectArticleDetail.isContainClassify)
                .navigation()
        }else{
            ARouter.getInstance().build("/home/NewsDetailActivity")
                .withInt("INTENT_KEY_ARTICLE_ID", item.id)
                .navigation()
        }
    }
    }
}
