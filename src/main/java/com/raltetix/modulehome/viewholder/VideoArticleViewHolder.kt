/*
 * Binds a video article row: the title, coloured by whether the read-article DAO knows this
 * article id, and a QCVideoView. The player is set up with the video link and its first thumbnail,
 * or reset when the article has no video detail. Corners are rounded only when the config flag is
 * on.
 */
package com.raltetix.modulehome.viewholder

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.raltetix.core.utils.AppCache
import com.raltetix.core.widget.RoundRectLayout
import com.raltetix.core.widget.videoplayer.QCVideoView
import com.raltetix.modulehome.R
import com.raltetix.modulehome.utils.ImageLoadUtils
import com.raltetix.request.bean.ArticleItem

class VideoArticleViewHolder(itemView:View): ArticleBindableHolder(itemView) {
    private var titleView: TextView?
    private var roundLayout: RoundRectLayout?
    private var videoView: QCVideoView?

    init {
        titleView     = itemView.findViewById(R.id.tv_title)
        roundLayout   = itemView.findViewById(R.id.round_video_layout)
        videoView     = itemView.findViewById(R.id.video_view)
    }

    private fun bindTitle(article: ArticleItem, isRead: Boolean) {
        titleView?.text = article.title
        val titleColor = if(isRead){
            ContextCompat.getColor(itemView.context, R.color.text_read)
        } else {
            ContextCompat.getColor(itemView.context, R.color.text_unread)
        }

        titleView?.setTextColor(titleColor)
    }

    private fun bindVideo(article: ArticleItem) {
        article.videoArticleDetail?.let {
            // The article title is passed along with the link and is shown by the player.
            videoView?.setUp(it.link, 0, article.title)

            if(article.thumbnails != null && article.thumbnails!!.isNotEmpty())
                // The thumbnail is loaded only when at least one URL exists.
                ImageLoadUtils.loadImage(itemView.context, videoView?.thumbImageView, article.thumbnails!![0])

        } ?: run {
            // Resetting keeps a recycled row from keeping the previous article's video.
            videoView?.resetPlayer()
        }
    }

    override fun bind(article: ArticleItem) {
        super.bind(article)
        if(AppCache.config.isCircularBead){
            // The radius comes from a dimen, and is applied only when isCircularBead is true.
            roundLayout?.setRound(itemView.context.resources.getDimension(R.dimen.round_radius))
        }
        // If the DAO getter returns null, the title is coloured as unread.
        val isRead = getReadArticleDao()?.findByArticleId(article.id) != null
        bindTitle(article, isRead)
        bindVideo(article)
    }
}
