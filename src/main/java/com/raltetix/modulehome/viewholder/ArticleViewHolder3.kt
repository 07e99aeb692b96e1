/*
 * Binds one article row: a title, two thumbnails, an image-count badge and an audio row. Views are
 * looked up once in init and kept in nullable fields, and every access goes through ?. so a layout
 * without one of these ids skips that step instead of throwing. bind first asks the read-article
 * DAO whether this article id is stored, which picks the title colour. It then runs four
 * independent binders. Each binder either fills its views or hides them, so a recycled row keeps
 * nothing from the article it showed before.
 */
package com.raltetix.modulehome.viewholder

import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.raltetix.core.view.DrawableSpan
import com.raltetix.modulehome.R
import com.raltetix.modulehome.utils.ImageLoadUtils
import com.raltetix.request.bean.ArticleItem

class ArticleViewHolder3(itemView: View) : ArticleBindableHolder(itemView) {
    private var titleView: TextView?
    private var thumbnailView: ImageView?
    private var secondThumbnailView: ImageView?
    private var imageCountView: TextView?
    private var audioLayout: LinearLayout?
    private var durationView: TextView?

    init {
        titleView = itemView.findViewById(R.id.tv_title)
        thumbnailView = itemView.findViewById(R.id.iv_thumbnail_first)
        secondThumbnailView = itemView.findViewById(R.id.iv_thumbnail_second)
        imageCountView = itemView.findViewById(R.id.tv_image_count)
        audioLayout = itemView.findViewById(R.id.ll_audio)
        durationView = itemView.findViewById(R.id.tv_audio_duration)
    }

    /**
     * Shows the audio row with its duration only when the article has audio detail, and otherwise
     * sets it to GONE so a reused row hides it.
     */
    private fun bindAudio(article: ArticleItem) {
        article.audioArticleDetail?.let {
            audioLayout?.visibility = View.VISIBLE
            durationView?.text = it.duration
        } ?: run {
            audioLayout?.visibility = View.GONE
        }
    }

    private fun bindThumbnails(article: ArticleItem) {
        // Takes the first two thumbnail URLs: three URLs give entries 0 and 1, one URL gives entry
        // 0 and an empty string, and null or empty gives two empty strings, so both image views
        // are loaded on every bind.
        val main =
            if (article.thumbnails?.isNotEmpty() == true) article.thumbnails!![0] else ""
        val second =
            if ((article.thumbnails?.size ?: 0) <= 1) "" else article.thumbnails!![1]
        ImageLoadUtils.loadImage(itemView.context, thumbnailView, main)
        ImageLoadUtils.loadImage(itemView.context, secondThumbnailView, second)
    }

    private fun bindImageCount(article: ArticleItem) {
        article.imageArticleDetail?.let {
            imageCountView?.visibility = View.VISIBLE
            // The text is the count followed by the fixed suffix in the literal, e.g. count 5
            // gives "5" plus that suffix.
            imageCountView?.text = it.count.toString() + "张图"
        } ?: run {
            imageCountView?.visibility = View.GONE
        }
    }

    private fun bindTitle(article: ArticleItem, isRead: Boolean) {
        var drawableSpan: DrawableSpan? = null
        // Only type 16 gets the leading drawable; every other type shows the plain title.
        if (article.type == 16) {
            val drawable =
                itemView.context.resources.getDrawable(R.drawable.ic_special_topic)
            // A drawable has empty bounds until they are set, so it is sized to its minimum width
            // and height here to give the span something to draw.
            drawable.setBounds(
                0, 0, drawable.minimumWidth,
                drawable.minimumHeight
            )
            drawableSpan = DrawableSpan(drawable)
        }

        if (drawableSpan != null) {
            // The span covers indices 0 to 4, which are the four letters of the prefix, and leaves
            // the space as a gap before the title. EXCLUSIVE_EXCLUSIVE keeps text inserted at
            // either edge outside the span.
            val sb = SpannableString("icon " + article.title)
            sb.setSpan(drawableSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            titleView?.text = sb
        } else {
            titleView?.text = article.title
        }

        // The colour is set in both branches on every bind, so a recycled row never keeps the
        // colour of its previous article.
        val titleColor = if(isRead){
            ContextCompat.getColor(itemView.context, R.color.text_read)
        } else {
            ContextCompat.getColor(itemView.context, R.color.text_unread)
        }

        titleView?.setTextColor(titleColor)
    }

    override fun bind(article: ArticleItem) {
        super.bind(article)
        // If the DAO getter returns null, the article counts as unread.
        val isRead = getReadArticleDao()?.findByArticleId(article.id) != null
        bindTitle(article, isRead)
        bindThumbnails(article)
        bindImageCount(article)
        bindAudio(article)
    }
}
