/*
 * Callback that is handed a VideoView when full-screen mode is triggered.
 */
package com.raltetix.core.listener

import com.raltetix.core.widget.VideoView

interface OnFullScreenListener {
    fun onFullScreen(videoView: VideoView)
}
