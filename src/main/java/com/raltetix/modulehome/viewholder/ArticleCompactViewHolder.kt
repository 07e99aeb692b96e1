/*
 * Binds an ArticleItem into a compact row. The row shows a title, a thumbnail, an optional
 * image-count tag and an optional live-status block, with no audio duration. bind runs super.bind,
 * then looks up a read record through readArticleDao() to choose the title colour. After that,
 * each helper toggles its view according to whether the matching detail object exists, so recycled
 * rows are reset.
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

class ArticleCompactViewHolder(itemView: View) : ArticleBindableHolder(itemView) {
    /**
     * Looked up once per holder; a missing id gives null, and the ?. calls then skip that part.
     */
    private var titleView: TextView? = itemView.findViewById(R.id.tv_title)
    private var iconView: ImageView? = itemView.findViewById(R.id.iv_thumbnail)
    private var countView: TextView? = itemView.findViewById(R.id.tv_image_count)
    private var liveLayout: LinearLayout? = itemView.findViewById(R.id.ll_live)
    private var statusView: TextView? = itemView.findViewById(R.id.tv_live_status)
    private var participantsView: TextView? = itemView.findViewById(R.id.tv_live_participants)

    /**
     * The count tag shows only with imageArticleDetail. For example, 3 renders "3张图" (3 images).
     */
    private fun bindImageCount(item: ArticleItem) {
        val imageDetail = item.imageArticleDetail
        if (imageDetail != null) {
            countView?.visibility = View.VISIBLE
            countView?.text = "${imageDetail.count}张图"
        } else {
            countView?.visibility = View.GONE
        }
    }

    private fun bindLiveStatus(item: ArticleItem) {
        val live = item.liveArticleDetail
        // Both type 32 and a non-null liveArticleDetail are required. Status 1, 2 and 3 give the
        // preview, live and replay labels, each with a colored rounded tag. Other statuses keep
        // whatever the view showed before.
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
            // Null participants display as 1, giving "1人参与".
            participantsView?.text = "${live.participants ?: 1}人参与"
        } else {
            liveLayout?.visibility = View.GONE
        }
    }

    private fun bindTitle(item: ArticleItem, isReaded:Boolean) {
        // Type 16 prefixes the title with an icon, which needs explicit bounds or it would draw at
        // zero size.
        val drawableSpan = if (item.type == 16) {
            val drawable = itemView.context.resources.getDrawable(R.drawable.ic_title_prefix)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            DrawableSpan(drawable)
        } else {
            null
        }
        if (drawableSpan != null) {
            val spanTxt = SpannableString("icon " + item.title)
            // The span covers indices 0 until 4, the word "icon", and leaves the following space
            // as spacing.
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
        // A non-null record means the article was read before.
        val existRecord = readArticleDao()?.findByArticleId(item.id)
        bindTitle(item, existRecord != null)
        // Falls back to an empty string when there is no thumbnail.
        val imgUrl = if (item.thumbnails == null ||
                item.thumbnails.isEmpty()) "" else item.thumbnails[0]
        // Unlike the other views, iconView is force-unwrapped. The layout must contain
        // iv_thumbnail, or this line throws.
        ImageLoadUtils.loadImage(itemView.context, iconView!!, imgUrl)
        bindImageCount(item)
        bindLiveStatus(item)
    }
}
