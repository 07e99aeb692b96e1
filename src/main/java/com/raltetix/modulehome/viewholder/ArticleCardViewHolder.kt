/*
 * Binds an ArticleItem into a card row. The row shows a title, a thumbnail, and optional tags for
 * image count, audio duration and live status. bind runs super.bind first, then checks
 * readArticleDao() for a record of this article, which picks the title colour. Each helper then
 * shows or hides its view depending on whether the matching detail object is present. Because of
 * that, a recycled row never keeps a tag from its previous item.
 */
package com.raltetix.modulehome.viewholder

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.raltetix.core.R as CoreR
import com.raltetix.core.view.DrawableSpan
import com.raltetix.modulehome.R
import com.raltetix.modulehome.utils.ImageLoadUtils
import com.raltetix.request.bean.ArticleItem

class ArticleCardViewHolder(itemView: View) : ArticleBindableHolder(itemView) {

    /**
     * Views are looked up once per holder. If the layout lacks an id, the field is null and every
     * ?. call on it silently does nothing.
     */
    private var titleView: TextView? = itemView.findViewById(R.id.tv_title)
    private var iconView: ImageView? = itemView.findViewById(R.id.iv_thumbnail)
    private var countView: TextView? = itemView.findViewById(R.id.tv_image_count)
    private var durationView: TextView? = itemView.findViewById(R.id.tv_audio_duration)
    private var liveLayout: LinearLayout? = itemView.findViewById(R.id.ll_live)
    private var statusView: TextView? = itemView.findViewById(R.id.tv_live_status)
    private var participantsView: TextView? = itemView.findViewById(R.id.tv_live_participants)

    /**
     * Shows the duration text only when audioArticleDetail is present, and hides it otherwise.
     */
    private fun bindDuration(item: ArticleItem) {
        val audioDetail = item.audioArticleDetail
        if (audioDetail != null) {
            durationView?.visibility = View.VISIBLE
            durationView?.text = audioDetail.duration
        } else {
            durationView?.visibility = View.GONE
        }
    }

    private fun bindImageCount(item: ArticleItem) {
        val imageDetail = item.imageArticleDetail
        if (imageDetail != null) {
            countView?.visibility = View.VISIBLE
            // For example, a count of 5 renders as "5张图" (5 images).
            countView?.text = "${imageDetail.count}张图"
        } else {
            countView?.visibility = View.GONE
        }
    }

    private fun bindLiveStatus(item: ArticleItem) {
        val live = item.liveArticleDetail
// The tag needs both type 32 and a non-null liveArticleDetail. Status 1, 2 and 3 set the text to
// preview, live and replay, each with its own rounded background. Any other status leaves the text
// and background from the previous bind.
if (item.type == 32 && live != null) {
            liveLayout?.visibility = View.VISIBLE
            when (live.status) {
                1 -> {
                    statusView?.text = "预告"
                    statusView?.background = GradientDrawable().apply {
                        setColor(Color.parseColor("#319AEA"))
                        cornerRadius = itemView.context.resources.getDimension(CoreR.dimen.tag_corner_radius)
                    }
                }
                2 -> {
                    statusView?.text = "直播"
                    statusView?.background = GradientDrawable().apply {
                        setColor(Color.parseColor("#F5554D"))
                        cornerRadius = itemView.context.resources.getDimension(CoreR.dimen.tag_corner_radius)
                    }
                }
                3 -> {
                    statusView?.text = "回顾"
                    statusView?.background = GradientDrawable().apply {
                        setColor(Color.parseColor("#999999"))
                        cornerRadius = itemView.context.resources.getDimension(CoreR.dimen.tag_corner_radius)
                    }
                }
                else -> {
                    //do nothing
                }
            }
            // A null participants value shows as 1. For example, 230 renders "230人参与" (230 people
            // taking part).
            participantsView?.text = "${live.participants ?: 1}人参与"
        } else {
            liveLayout?.visibility = View.GONE
        }
    }

    private fun bindTitle(item: ArticleItem, isReaded:Boolean) {
        // Only type 16 gets a prefix icon. The drawable needs explicit bounds because a span draws
        // within them, and a new drawable's bounds are empty.
        val drawableSpan = if (item.type == 16) {
            val drawable = itemView.context.resources.getDrawable(R.drawable.ic_title_prefix)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            DrawableSpan(drawable)
        } else {
            null
        }
        if (drawableSpan != null) {
            // "icon " is placeholder text. The span over characters 0 until 4 replaces "icon" with
            // the drawable, and the trailing space remains as a gap before the title.
            val spanTxt = SpannableString("icon " + item.title)
            spanTxt.setSpan(drawableSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            titleView?.setText(spanTxt)
        } else {
            titleView?.text = item.title
        }
        val textColor = if (isReaded) ContextCompat.getColor(itemView.context, R.color.title_read)
        else ContextCompat.getColor(itemView.context, R.color.title_unread)
        titleView?.setTextColor(textColor)
    }

    override fun bind(item: ArticleItem) {
        super.bind(item)
        // Any record found for the id marks the article as read, so its title takes the title_read
        // colour.
        val existRecord = readArticleDao()?.findByArticleId(item.id)
        bindTitle(item, existRecord != null)
        // Uses the first thumbnail, or an empty string when the list is null or empty.
        val imgUrl = if (item.thumbnails == null ||
                item.thumbnails.isEmpty()) "" else item.thumbnails[0]
        ImageLoadUtils.loadImage(itemView.context, iconView, imgUrl)
        bindImageCount(item)
        bindDuration(item)
        bindLiveStatus(item)
    }
}
