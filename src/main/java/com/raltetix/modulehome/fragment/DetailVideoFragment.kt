/*
 * Plays an article's video. After the view is created, it turns on content size display and
 * observes the article detail to load the video link asynchronously and show the cover as a
 * preview. An info listener starts playback when the player reports a connection, but only on
 * Wi-Fi.
 */
package com.raltetix.modulehome.fragment

import android.os.Bundle
import android.view.View
import com.raltetix.core.commonutils.NetworkUtils
import com.raltetix.core.widget.VideoView
import com.raltetix.modulehome.R
import com.raltetix.modulehome.fragment.base.BaseNewsFragment

class DetailVideoFragment : BaseNewsFragment() {

    private var videoView: VideoView? = null

    override fun getLayoutResource() = R.layout.fragment_detail_video

    override fun getBindingParams(): MutableMap<Int, Any>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.showContentSize.value = true
        videoView = view.findViewById(R.id.video_view)
        viewModel.articleDetail.observe(viewLifecycleOwner, { detail ->
            detail?.let {
                videoView?.setVideoPathAsync(detail.videoArticleDetail.link)
                videoView?.setPreviewImageUrl(detail.videoArticleDetail.cover)
            }
        })
        videoView?.setOnInfoListener(infoListener)
    }

    override fun getActivityViewModelStore() = true

    /**
     * Property initializers run during construction, so this listener already exists when
     * onViewCreated registers it.
     */
    private val infoListener = object : VideoView.OnInfoListener {
        override fun onConnected() {
            // On any other network this listener does not start playback.
            if (NetworkUtils.isWiFi(context)) {
                videoView?.start()
            }
        }
    }
}
