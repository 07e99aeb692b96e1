/*
 * Binds one article to a list row with a title, a single thumbnail and two optional tags: one for
 * image sets and one for live articles. The views are looked up once in init. Each call to
 * setArticleItem then rewrites the title text and colour, starts a new Glide load for the image,
 * and sets the visibility of both tags, so a recycled row hides any tag the new item lacks.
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

import com.raltetix.core.view.CenterAlignImageSpan
import com.raltetix.modulehome.R
import com.raltetix.modulehome.utils.GlideHelper
import com.raltetix.request.bean.ArticleItem
import com.bumptech.glide.Glide

class OneImgRightViewHolder(itemView: View) : BaseViewHolder(itemView) {

    /**
     * Looked up once in init and reused on every bind. findViewById gives null when the layout
     * lacks the id, so the text views and layout are reached through safe calls, while the image
     * view is force-unwrapped.
     */
    private var tvTitle: TextView? = null
    private var ivImage: ImageView? = null
    private var tvImageTag: TextView? = null
    private var llLiveTag: LinearLayout? = null
    private var tvLiveStatus: TextView? = null
    private var tvLiveParticipants: TextView? = null

    init {
        tvTitle = itemView.findViewById(R.id.item_news_title)
        ivImage = itemView.findViewById(R.id.item_news_img)
        tvImageTag = itemView.findViewById(R.id.tv_image_tag)
        llLiveTag = itemView.findViewById(R.id.ll_live_tag)
        tvLiveStatus = itemView.findViewById(R.id.tv_live_status)
        tvLiveParticipants = itemView.findViewById(R.id.tv_live_participants)
    }

    /**
     * The base class runs first, then title, image and tags; each step writes to its own views, so
     * their relative order does not change the result.
     */
    override fun setArticleItem(item: ArticleItem, isRead: Boolean) {
        super.setArticleItem(item, isRead)
        initTitle(item, isRead)
        // Index 0 is read with no size check, so every item bound here needs a non-empty
        // thumbnails list. Starting a new load into the same ImageView lets Glide drop the request
        // left from the row's previous item.
        Glide.with(itemView)
            .load(item.thumbnails[0]).apply(GlideHelper.getNewsImageOption())
            .into(ivImage!!)
        initImageTag(item)
        initLiveTag(item)
    }

    private fun initTitle(item: ArticleItem, isRead: Boolean) {
        var span: CenterAlignImageSpan? = null
        // Type 16 articles get a tag icon in front of the title
        if (item.type == 16) {
            val drawable = itemView.context.resources.getDrawable(R.drawable.ic_tag_zhuanti)
            // An ImageSpan draws inside the drawable's bounds, so the bounds must be set before
            // the span is built or the icon draws at zero size.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            span = CenterAlignImageSpan(drawable)
        }
        if (span != null) {
            // The four letters of the prefix are placeholders: the span over indices 0 to 4 draws
            // the icon in their place, and the space at index 4 stays as a gap. For example, title
            // "News" shows as icon, space, "News".
            val ssb = SpannableString("icon " + item.title)
            ssb.setSpan(span, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvTitle?.text = ssb
        } else {
            tvTitle?.text = item.title
        }
        // Read and unread articles take different colour resources, and the colour is set on every
        // bind so a reused row does not keep the previous item's colour.
        val titleColor =
            if (isRead) itemView.context.resources.getColor(R.color.color_999999) else itemView.context.resources.getColor(
                R.color.color_2e2e2e
            )
        tvTitle?.setTextColor(titleColor)
    }

    private fun initImageTag(item: ArticleItem) {
        // A non-null detail shows its count in front of a fixed suffix, for example a count of 5
        // shows as "5张图"; a null detail hides the tag.
        if (item.imageArticleDetail != null) {
            tvImageTag?.visibility = View.VISIBLE
            tvImageTag?.text = "${item.imageArticleDetail!!.count}张图"
        } else {
            tvImageTag?.visibility = View.GONE
        }
    }

    private fun initLiveTag(item: ArticleItem) {
        // Type 32 is a live article; status 1 = preview, 2 = live, 3 = replay
        if (item.type == 32 && item.liveArticleDetail != null) {
            llLiveTag?.visibility = View.VISIBLE
            when (item.liveArticleDetail!!.status) {
                1 -> {
                    tvLiveStatus?.text = "预告"
                    // A new GradientDrawable per bind gives the label a solid fill with corners
                    // rounded by the core module's dp_2 dimension, which getDimension returns in
                    // pixels.
                    val gradientDrawable = GradientDrawable()
                    gradientDrawable.setColor(Color.parseColor("#319AEA"))
                    gradientDrawable.cornerRadius = itemView.context.resources.getDimension(com.raltetix.core.R.dimen.dp_2)
                    tvLiveStatus?.background = gradientDrawable
                }

                2 -> {
                    tvLiveStatus?.text = "直播"
                    val gradientDrawable = GradientDrawable()
                    gradientDrawable.setColor(Color.parseColor("#F5554D"))
                    gradientDrawable.cornerRadius = itemView.context.resources.getDimension(com.raltetix.core.R.dimen.dp_2)
                    tvLiveStatus?.background = gradientDrawable
                }

                3 -> {
                    tvLiveStatus?.text = "回顾"
                    val gradientDrawable = GradientDrawable()
                    gradientDrawable.setColor(Color.parseColor("#999999"))
                    gradientDrawable.cornerRadius = itemView.context.resources.getDimension(com.raltetix.core.R.dimen.dp_2)
                    tvLiveStatus?.background = gradientDrawable
                }
            }
            // A null participant count still shows text, using 1 as the number; otherwise the
            // count comes first, so 12 becomes "12人参与".
            tvLiveParticipants?.text =
                if (item.liveArticleDetail!!.participants == null) "1人参与" else item.liveArticleDetail!!.participants.toString() + "人参与"
        } else {
            llLiveTag?.visibility = View.GONE
        }
    }
}
