/*
 * Binds an ArticleItem into a title-only row. An image-count or audio-duration tag is inflated
 * from layout_title_tag, turned into a bitmap by PhotoUtils.getViewBitmap, and attached to the end
 * of the title as a DrawableSpan. Image detail takes priority when both details exist. A read
 * record from readArticleDao() switches the title colour.
 */
package com.raltetix.modulehome.viewholder

import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.raltetix.core.utils.PhotoUtils
import com.raltetix.core.view.DrawableSpan
import com.raltetix.modulehome.R
import com.raltetix.request.bean.ArticleItem

class ArticleTitleViewHolder(itemView: View) : ArticleBindableHolder(itemView) {
    private var titleView: TextView? = itemView.findViewById(R.id.tv_title)

    override fun bind(item: ArticleItem) {
        super.bind(item)

        val imageDetail = item.imageArticleDetail
        val audioDetail = item.audioArticleDetail

        // The image count or audio duration tag is rendered to a bitmap and appended to the title
        val drawableSpan = if (imageDetail != null) {
            // Inflated without a parent because the view is only used to produce a bitmap, not to
            // join the hierarchy.
            val view = LayoutInflater.from(itemView.context).inflate(R.layout.layout_title_tag, null)
            view.findViewById<TextView>(R.id.tv_tag_text).text = "${imageDetail.count}张图"
            val bitmap = PhotoUtils.getViewBitmap(view)
            DrawableSpan(bitmap)
        } else if (audioDetail != null) {
            val view = LayoutInflater.from(itemView.context).inflate(R.layout.layout_title_tag, null)
            // Only the audio branch makes the audio icon visible inside the tag.
            view.findViewById<ImageView>(R.id.iv_audio_tag).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.tv_tag_text).text = audioDetail.duration
            val bitmap = PhotoUtils.getViewBitmap(view)
            DrawableSpan(bitmap)
        } else {
            null
        }

        if (drawableSpan != null) {
            var title = item.title
            // With a tag present, titles longer than 30 characters are cut. For example, a
            // 35-character title becomes its first 30 characters plus "...", then " icon".
            if (item.title.length > 30) {
                title = item.title.substring(0, 30) + "..."
            }
            val spanTxt = SpannableString(title + " icon")
            // The span covers the last four characters, "icon", so the bitmap replaces them after
            // a space.
            spanTxt.setSpan(
                drawableSpan, (spanTxt.length - "icon".length),
                spanTxt.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            titleView?.setText(spanTxt)
        } else {
            // With no tag, the full title is shown untruncated.
            titleView?.text = item.title
        }

        // Finding a record for this id selects the read colour; otherwise the title uses the
        // unread colour.
        val existRecord = readArticleDao()?.findByArticleId(item.id)
        val textColor = if (existRecord != null) {
            ContextCompat.getColor(itemView.context, R.color.title_read)
        } else {
            ContextCompat.getColor(itemView.context, R.color.title_unread)
        }
        titleView?.setTextColor(textColor)
    }
}
