/*
 * Fills one article row from an ArticleItem: a title, up to three thumbnails, an image-count label
 * and an audio row. bindItem runs the base binding first and looks the article id up through
 * articleDao() to pick the title colour. It then calls the four bind helpers, and each helper
 * writes its views on every call, hiding them when the item lacks that part.
 */
package com.raltetix.modulehome.viewholder

import android.graphics.drawable.Drawable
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

class ArticleItemViewHolder constructor(itemView: View) :
    ArticleBindableHolder(itemView) {


    /**
     * Views are found once when the holder is created. Any of them may be null if the inflated
     * layout lacks the id, so every use below goes through a safe call.
     */
    private var titleView: TextView? = itemView.findViewById(R.id.tv_title)
    private var thumbnailView1: ImageView? = itemView.findViewById<ImageView>(R.id.iv_thumbnail_one)
    private var thumbnailView2: ImageView? = itemView.findViewById<ImageView>(R.id.iv_thumbnail_two)
    private var thumbnailView3: ImageView? = itemView.findViewById<ImageView>(R.id.iv_thumbnail_three)
    private var imageCountView: TextView? = itemView.findViewById<TextView>(R.id.tv_image_count)
    private var audioLayout: LinearLayout? = itemView.findViewById<LinearLayout>(R.id.layout_audio)
    private var durationView: TextView? = itemView.findViewById<TextView>(R.id.tv_duration)

    override fun bindItem(item: ArticleItem) {
        super.bindItem(item)
        // Only whether a record exists matters here: a found record marks the title as read. If
        // articleDao() returns null, the safe call yields null and the title shows as unread.
        val article = articleDao()?.findByArticleId(item.id)
        bindTitle(item, article != null)
        bindThumbnails(item)
        bindImageCount(item)
        bindAudio(item)
    }

    private fun bindAudio(item: ArticleItem) {
        if (item.audioArticleDetail != null) {
            audioLayout?.visibility = View.VISIBLE
            durationView?.text = item.audioArticleDetail.duration
        } else {
            audioLayout?.visibility = View.GONE
        }
    }

    private fun bindImageCount(item: ArticleItem) {
        if (item.imageArticleDetail != null) {
            imageCountView?.visibility = View.VISIBLE
            // Example: a count of 5 gives the text "5" followed by the fixed suffix.
            imageCountView?.text = "" + item.imageArticleDetail.count + "张图"
        } else {
            imageCountView?.visibility = View.GONE
        }
    }

    private fun bindThumbnails(item: ArticleItem) {
        item.thumbnails.orEmpty().let {
            // Missing entries load an empty path, so a recycled holder drops the earlier item's
            // images.
            ImageLoadUtils.loadImage(
                itemView.context,
                thumbnailView1,
                if (it.isNotEmpty()) it[0] else ""
            )
            ImageLoadUtils.loadImage(
                itemView.context,
                thumbnailView2,
                if (it.size > 1) it[1] else ""
            )
            ImageLoadUtils.loadImage(
                itemView.context,
                thumbnailView3,
                if (it.size > 2) it[2] else ""
            )
        }
    }

    private fun bindTitle(item: ArticleItem, read: Boolean) {
        var spanICON: DrawableSpan? = null
        if (item.type == 16) {//16 zhuanti
            val iconDrawable: Drawable
            iconDrawable = itemView.context.resources.getDrawable(R.drawable.icon_zhuanti)
            // The drawable needs bounds before it can be drawn inside text; its minimum width and
            // height set the icon's size.
            iconDrawable.setBounds(0, 0, iconDrawable.minimumWidth, iconDrawable.minimumHeight)
            spanICON = DrawableSpan(iconDrawable)
        }

        spanICON?.let {
            spanICON = it
            // The span covers characters 0 to 4, which is exactly the "icon" prefix, so the space
            // and the title stay plain text. For a title "News" the text is "icon News" with the
            // span on "icon".
            val spannableString = SpannableString("icon ${item.title}")
            spannableString.setSpan(spanICON, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            titleView?.text = spannableString
        } ?: run {
            titleView?.text = item.title
        }

        // The colour is set on every bind, so a reused view never keeps the previous item's read
        // colour.
        titleView?.setTextColor(
            if (read) {
                ContextCompat.getColor(itemView.context, R.color.color_title_read)
            } else {
                ContextCompat.getColor(itemView.context, R.color.color_title_normal)
            }
        )
    }
}
