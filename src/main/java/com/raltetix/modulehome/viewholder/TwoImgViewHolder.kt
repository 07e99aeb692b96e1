/*
 * Binds one article to a list row with a title, up to two thumbnails and optional image-count and
 * audio-duration tags. The views are found once in init, and every setArticleItem call reruns the
 * title, image and tag steps. Each image slot either gets a new Glide load or an explicit clear on
 * every bind, so neither slot keeps a request from the item the row showed before.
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

class TwoImgViewHolder(itemView: View) : BaseViewHolder(itemView) {

    /**
     * Looked up once in init. The text views and layout use safe calls, while both image views are
     * force-unwrapped in initImage, so the layout must contain both image ids.
     */
    private var tvTitle: TextView? = null
    private var ivImageLeft: ImageView? = null
    private var ivImageRight: ImageView? = null
    private var tvImageTag: TextView? = null
    private var llAudioTag: LinearLayout? = null
    private var tvAudioTag: TextView? = null

    init {
        tvTitle = itemView.findViewById(R.id.item_news_title)
        ivImageLeft = itemView.findViewById(R.id.item_news_img_left)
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
            // The span replaces the four placeholder letters at indices 0 to 4 and the space stays
            // as a gap: "News" shows as icon, space, "News".
            val ssb = SpannableString("icon " + item.title)
            ssb.setSpan(span, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvTitle?.text = ssb
        } else {
            tvTitle?.text = item.title
        }
        // Set on every bind so a reused row does not keep the previous item's read colour.
        val titleColor =
            if (isRead) itemView.context.resources.getColor(R.color.color_999999) else itemView.context.resources.getColor(
                R.color.color_2e2e2e
            )
        tvTitle?.setTextColor(titleColor)
    }

    private fun initImage(item: ArticleItem) {
        // No thumbnails means no loads at all, so both slots are cleared of any old images.
        if (item.thumbnails == null || item.thumbnails.isEmpty()) {
            // Glide's clear cancels any pending load for the view, so an image requested for the
            // old item cannot appear after this bind.
            Glide.with(itemView).clear(ivImageLeft!!)
            Glide.with(itemView).clear(ivImageRight!!)
            return
        }
        Glide.with(itemView)
            .load(item.thumbnails[0]).apply(GlideHelper.getNewsImageOption())
            .into(ivImageLeft!!)
        // A single thumbnail fills only the left slot; the right slot is cleared.
        if (item.thumbnails.size > 1) {
            // Any thumbnails past index 1 are not shown.
            Glide.with(itemView)
                .load(item.thumbnails[1]).apply(GlideHelper.getNewsImageOption())
                .into(ivImageRight!!)
        } else {
            Glide.with(itemView).clear(ivImageRight!!)
        }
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
            // The duration string is shown as it arrives; a null detail hides the whole audio
            // layout.
            tvAudioTag?.text = item.audioArticleDetail!!.duration
        } else {
            llAudioTag?.visibility = View.GONE
        }
    }
}
