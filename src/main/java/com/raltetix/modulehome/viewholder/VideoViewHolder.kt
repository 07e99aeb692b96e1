/*
 * Binds one article row that carries a video. After the base class binds the item, the title text
 * and its read-dependent colour are set. The player then gets the video link or, when the article
 * has no video detail, switches to an error state. Views are looked up once at construction and
 * reused on every bind.
 */
package com.raltetix.modulehome.viewholder

import android.view.View
import android.widget.TextView
import com.raltetix.core.widget.VideoView
import com.raltetix.modulehome.R
import com.raltetix.request.bean.ArticleItem

class VideoViewHolder(itemView: View) : BaseViewHolder(itemView) {

    /**
     * Nullable because findViewById returns null when the layout lacks the id, so every use goes
     * through a safe call.
     */
    private var tvTitle: TextView? = null
    private var videoView: VideoView? = null

    init {
        tvTitle = itemView.findViewById(R.id.item_news_title)
        videoView = itemView.findViewById(R.id.video_view)
    }

    override fun setArticleItem(item: ArticleItem, isRead: Boolean) {
        // The base binding runs first, then the title and the video are set on top of it.
        super.setArticleItem(item, isRead)
        initTitle(item, isRead)
        initVideo(item)
    }

    private fun initTitle(item: ArticleItem, isRead: Boolean) {
        tvTitle?.text = item.title
        // Both branches set a colour, so a reused holder always overwrites the colour left by its
        // previous item.
        val textColor = if (isRead) {
            itemView.context.resources.getColor(R.color.color_999999)
        } else {
            itemView.context.resources.getColor(R.color.color_2e2e2e)
        }
        tvTitle?.setTextColor(textColor)
    }

    private fun initVideo(item: ArticleItem) {
        val video = item.videoArticleDetail
        if (video != null) {
            videoView?.setVideoPath(video.link)
        } else {
            // This branch leaves the player showing only its error view.
            videoView?.hidePreview()
            videoView?.hidePlayButton()
            videoView?.showErrorView()
        }
        // The thumbnail step runs whether or not a video exists, and only the first entry is used;
        // a null or empty list makes no preview call.
        val thumbnails = item.thumbnails
        if (thumbnails != null && thumbnails.isNotEmpty()) {
            videoView?.setPreviewImageUrl(thumbnails[0])
        }
    }

}
