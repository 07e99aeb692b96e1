/*
 * Binds a path and title to a QCVideoView and loads that same path through Glide as the view's
 * cover image, with rounded corners when the global config asks for them.
 */
package com.raltetix.core.binding

import androidx.databinding.BindingAdapter
import com.raltetix.core.R
import com.raltetix.core.utils.AppCache
import com.raltetix.core.widget.videoplayer.QCVideoView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

object VideoBindingAdapters {
    @JvmStatic
    @BindingAdapter(value = ["videoPath", "videoTitle"], requireAll = false)
    fun bindVideo(videoView: QCVideoView, path: String?, title: String?) {
        // A null or empty path changes nothing, so the view keeps its previous video and cover.
        if(!path.isNullOrEmpty()) {
            videoView.setVideo(path,1,title ?: "")
            val Options = if(AppCache.getGlobalConfig().isCircularBead){
                // The corner radius is 12 pixels.
                RequestOptions.bitmapTransform(RoundedCorners(12))
            }else{
                RequestOptions()
            }
            Options.placeholder(R.mipmap.placeholder_image)
            Glide.with(videoView.context).load(path).apply(Options).into(videoView.coverImage)
        } }

    /**
     * This is a plain forwarder, so code can run bindVideo without data binding.
     */
    @JvmStatic
    fun setVideoUrl(videoView: QCVideoView, url: String?, title: String?) {
        bindVideo(videoView, url, title)
    }
}
