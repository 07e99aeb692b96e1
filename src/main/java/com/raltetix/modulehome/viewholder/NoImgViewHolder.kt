/*
 * Binds a text-only news row. After the shared fields, the title gets an inline badge rendered
 * from an inflated view: a picture count for image articles, or a duration with an icon for audio
 * articles. The title colour differs for read items.
 */
package com.raltetix.modulehome.viewholder

import android.annotation.SuppressLint
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.raltetix.core.utils.BitmapUtils
import com.raltetix.core.view.CenterAlignImageSpan
import com.raltetix.modulehome.R
import com.raltetix.request.bean.ArticleItem

/**
 * 无图ViewHolder
 */
class NoImgViewHolder(itemView: View) : BaseViewHolder(itemView) {

    private var tvTitle: TextView? = itemView.findViewById(R.id.item_news_title)

    @SuppressLint("SetTextI18n")
    override fun setArticleItem(item: ArticleItem,isRead:Boolean) {
        super.setArticleItem(item,isRead)
        // Image articles win when both details are set; the badge view is drawn into a bitmap and
        // wrapped in a CenterAlignImageSpan.
        val spared = if (item.imageArticleDetail != null){
            LayoutInflater.from(itemView.context).inflate(R.layout.view_tag_audio_duration, null).run {
                findViewById<TextView>(R.id.content).text = item.imageArticleDetail.count.toString()+"张图"
                BitmapUtils.createBitmapFromView(this).let {
                    CenterAlignImageSpan(it)
                }
            }
        }else if (item.audioArticleDetail != null){
            LayoutInflater.from(itemView.context).inflate(R.layout.view_tag_audio_duration, null).run {
                findViewById<ImageView>(R.id.ivTag).visibility=View.VISIBLE
                findViewById<TextView>(R.id.content).text = item.audioArticleDetail.duration
                BitmapUtils.createBitmapFromView(this).let {
                    CenterAlignImageSpan(it)
                }
            }
        }else{
            null
        }
        spared?.also {
            // Titles over 30 characters are cut to 30 plus "...", so a 35-character title becomes
            // 33 characters before the badge is appended.
            val title = if(item.title.length >30){
                item.title.substring(0,30)+"..."
            }else{
                item.title
            }
            val span = SpannableString("$title icon")
            // The span covers the last four characters, the literal "icon", so the badge image
            // draws in place of that word after a space.
            span.setSpan(it, span.length-4, span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvTitle?.text = span
        }?:run{
            tvTitle?.text = item.title
        }

        // The colour is set on every bind because RecyclerView reuses holders, so a previous
        // item's read state must not carry over.
        val color = if (isRead) {
            itemView.context.resources.getColor(R.color.color_999999)
        } else {
            itemView.context.resources.getColor(R.color.color_2e2e2e)
        }
        tvTitle?.setTextColor(color)

    }
}
