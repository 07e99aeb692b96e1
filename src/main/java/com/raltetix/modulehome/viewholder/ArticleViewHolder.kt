/*
 * Binds one article row in a list. bind lets the parent holder bind first, then looks the article
 * up through readArticleDao to choose a read or unread title colour, loads the first thumbnail,
 * and shows or hides the image-count and live-status blocks. The view fields are nullable, and the
 * text and visibility updates go through ?., so a view missing from the layout is skipped. Both
 * visibility helpers set visibility in each branch, which matters because a reused row still
 * carries the previous item's state.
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
import com.raltetix.core.view.DrawableSpan
import com.raltetix.modulehome.R
import com.raltetix.modulehome.utils.ImageLoadUtils
import com.raltetix.request.bean.ArticleItem

class ArticleViewHolder(itemView: View) : ArticleBindableHolder(itemView) {

    private val titleView: TextView? =
        itemView.findViewById<TextView>(R.id.H5)
    private val imageView: ImageView? =
        itemView.findViewById<ImageView>(R.id.A5)
    private val countView: TextView? =
        itemView.findViewById<TextView>(R.id.Dh)
    private val liveContainer: LinearLayout? =
        itemView.findViewById<LinearLayout>(R.id.T8)
    private val statusView: TextView? =
        itemView.findViewById<TextView>(R.id.Rh)
    private val participantsView: TextView? =
        itemView.findViewById<TextView>(R.id.Ph)

    override fun bind(item: ArticleItem) {
        super.bind(item)
        // The article counts as unread when readArticleDao() gives null. Otherwise it counts as
        // read once findByArticleId returns any record for its id.
        var isRead = false
        readArticleDao()?.let {
            isRead = it.findByArticleId(item.id) != null
        }
        bindTitle(item, isRead)
        // An empty URL is passed when thumbnails is null or empty. Only the first thumbnail is
        // ever used.
        var imageUrl = ""
        item.thumbnails?.let {
            if (it.isNotEmpty()) {
                imageUrl = it.first()
            }
        }
        ImageLoadUtils.loadImage(itemView.context, imageView, imageUrl)
        bindImageCount(item)
        bindLiveStatus(item)
    }

    private fun bindTitle(data: ArticleItem, isRead: Boolean) {
        var span: DrawableSpan? = null
        // Only type 16 gets a leading drawable. For any other type span stays null and the plain
        // title is set in the run branch.
        if (data.type == 16) {
            val drawable = itemView.context.resources.getDrawable(R.drawable.S4)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            span = DrawableSpan(drawable)
        }
        span?.let {
            // The span covers exactly the four placeholder characters, indices 0 until 4, which
            // puts the drawable in front of the title. Changing the placeholder length means
            // changing the end index too.
            val spanText = SpannableString("icon ${data.title}")
            spanText.setSpan(it, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            titleView?.text = spanText
        } ?: run {
            titleView?.text = data.title
        }
        // The colour is set on every bind, in both branches, so a reused row does not keep the
        // previous article's read colour.
        val colorTitle = if (isRead) {
            ContextCompat.getColor(itemView.context, R.color.V1)
        } else {
            ContextCompat.getColor(itemView.context, R.color.Q0)
        }
        titleView?.setTextColor(colorTitle)
    }

    private fun bindImageCount(data: ArticleItem) {
        val detail = data.imageArticleDetail
        if (detail != null) {
            countView?.visibility = View.VISIBLE
            // The count is shown whenever imageArticleDetail is present, whatever the article
            // type. For example, count 3 becomes "3张图".
            countView?.text = "${detail.count}张图"
        } else {
            countView?.visibility = View.GONE
        }
    }

    private fun bindLiveStatus(data: ArticleItem) {
        val detail = data.liveArticleDetail
        // The live block needs both type 32 and a non-null liveArticleDetail. If either check
        // fails, the whole container is hidden.
        if (data.type == 32 && detail != null) {
            liveContainer?.visibility = View.VISIBLE
            // Statuses 1, 2 and 3 each get their own label and a rounded background in a distinct
            // colour. For any other status the label and background are left as they were.
            when (detail.status) {
                1 -> {
                    statusView?.text = "预告"
                    val bg = GradientDrawable()
                    bg.setColor(Color.parseColor("#319AEA"))
                    bg.cornerRadius = itemView.context.resources.getDimension(com.raltetix.core.R.dimen.tag_corner_radius)
                    statusView?.background = bg
                }
                2 -> {
                    statusView?.text = "直播"
                    val bg = GradientDrawable()
                    bg.setColor(Color.parseColor("#F5554D"))
                    bg.cornerRadius = itemView.context.resources.getDimension(com.raltetix.core.R.dimen.tag_corner_radius)
                    statusView?.background = bg
                }
                3 -> {
                    statusView?.text = "回顾"
                    val bg = GradientDrawable()
                    bg.setColor(Color.parseColor("#999999"))
                    bg.cornerRadius = itemView.context.resources.getDimension(com.raltetix.core.R.dimen.tag_corner_radius)
                    statusView?.background = bg
                }
            }
            val participants = detail.participants
            // A null participants value is shown as one participant. Otherwise the number is used
            // as is, so 25 gives "25人参与".
            if (participants == null) {
                participantsView?.text = "1人参与"
            } else {
                participantsView?.text = "${participants}人参与"
            }
        } else {
            liveContainer?.visibility = View.GONE
        }
    }
}
