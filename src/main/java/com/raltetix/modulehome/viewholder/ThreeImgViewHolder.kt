/*
 * Binds one article to a list row with a title, up to three thumbnails side by side, and optional
 * image-count and audio-duration tags. The views are found once in init. setArticleItem then runs
 * the title, image and tag steps on every bind. All three image slots are cleared before any load,
 * so a recycled row shows no picture from its previous item when the new item has fewer
 * thumbnails.
 */
package com.raltetix.modulehome.viewholder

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

class ThreeImgViewHolder(itemView: View) : BaseViewHolder(itemView) {

    /**
     * Looked up once in init. The text views and layout are reached through safe calls, while the
     * image views are force-unwrapped when an image loads.
     */
    private var tvTitle: TextView? = null
    private var ivImageLeft: ImageView? = null
    private var ivImageCenter: ImageView? = null
    private var ivImageRight: ImageView? = null
    private var tvImageTag: TextView? = null
    private var llAudioTag: LinearLayout? = null
    private var tvAudioTag: TextView? = null

    init {
        tvTitle = itemView.findViewById(R.id.item_news_title)
        ivImageLeft = itemView.findViewById(R.id.item_news_img_left)
        ivImageCenter = itemView.findViewById(R.id.item_news_img_center)
        ivImageRight = itemView.findViewById(R.id.item_news_img_right)
        tvImageTag = itemView.findViewById(R.id.tv_image_tag)
        llAudioTag = itemView.findViewById(R.id.ll_audio_tag)
        tvAudioTag = itemView.findViewById(R.id.tv_audio_tag)
    }

    /**
     * The base class runs first; each later step writes to its own views.
     */
    override fun setArticleItem(item: ArticleItem, isRead: Boolean) {
        super.setArticleItem(item, isRead)
        initTitle(item, isRead)
        initImage(item)
        initImageTag(item)
        initAudioTag(item)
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
            // The span covers the four placeholder letters at indices 0 to 4 and the space after
            // them stays as a gap, so title "News" shows as icon, space, "News".
            val ssb = SpannableString("icon " + item.title)
            ssb.setSpan(span, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvTitle?.text = ssb
        } else {
            tvTitle?.text = item.title
        }
        // The colour is set on every bind so a reused row does not keep the read state of its
        // previous item.
        val titleColor =
            if (isRead) itemView.context.resources.getColor(R.color.color_999999) else itemView.context.resources.getColor(
                R.color.color_2e2e2e
            )
        tvTitle?.setTextColor(titleColor)
    }

    private fun initImage(item: ArticleItem) {
        // Every slot is cleared first, so null or empty thumbnails leave the image slots blank.
        clearImage(ivImageLeft)
        clearImage(ivImageCenter)
        clearImage(ivImageRight)
        // The null check comes first, so isEmpty is only called on a non-null list.
        if (item.thumbnails == null || item.thumbnails.isEmpty()) {
            return
        }
        Glide.with(itemView)
            .load(item.thumbnails[0]).apply(GlideHelper.getNewsImageOption())
            .into(ivImageLeft!!)
        // Slots fill in order; with two thumbnails only left and centre load and the right slot
        // stays cleared.
        if (item.thumbnails.size > 1) {
            Glide.with(itemView)
                .load(item.thumbnails[1]).apply(GlideHelper.getNewsImageOption())
                .into(ivImageCenter!!)
        }
        // With more than three thumbnails only indices 0 to 2 are shown; the rest are ignored.
        if (item.thumbnails.size > 2) {
            Glide.with(itemView)
                .load(item.thumbnails[2]).apply(GlideHelper.getNewsImageOption())
                .into(ivImageRight!!)
        }
    }

    /**
     * Cancels any Glide request still pending for the view, so a slow load for the old item cannot
     * land after the rebind, then removes the drawable directly. A null view is skipped.
     */
    private fun clearImage(view: ImageView?) {
        if (view == null) return
        Glide.with(itemView).clear(view)
        view.setImageDrawable(null)
    }

    private fun initImageTag(item: ArticleItem) {
        if (item.imageArticleDetail != null) {
            tvImageTag?.visibility = View.VISIBLE
            // A count of 5 shows as "5张图"; a null detail hides the tag.
            tvImageTag?.text = "${item.imageArticleDetail!!.count}张图"
        } else {
            tvImageTag?.visibility = View.GONE
        }
    }

    private fun initAudioTag(item: ArticleItem) {
        if (item.audioArticleDetail != null) {
            llAudioTag?.visibility = View.VISIBLE
            // The duration string is shown exactly as it arrives, with no formatting; a null
            // detail hides the whole audio layout.
            tvAudioTag?.text = item.audioArticleDetail!!.duration
        } else {
            llAudioTag?.visibility = View.GONE
        }
    }
}
