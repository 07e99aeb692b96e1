/*
 * Binds looping, an asynchronously set video path and a preview image URL from layout attributes
 * onto the custom VideoView.
 */
package com.raltetix.core.binding

import android.text.TextUtils
import androidx.databinding.BindingAdapter
import com.raltetix.core.widget.VideoView

object VideoViewBindAdapter {
	@JvmStatic
	@BindingAdapter("android:looping")
	fun setLooping(videoView: VideoView, b: Boolean) {
		videoView.setLoop(b)
	}

	@JvmStatic
	@BindingAdapter("setVideoPath")
	fun setVideoPath(videoView: VideoView, path: String?) {
		// A null or empty path is skipped, so no new path is passed to the player. The preview
		// URL, by contrast, is passed through even when null.
		if (!TextUtils.isEmpty(path)) {
			videoView.setVideoPathAsync(path)
		}
	}

	@JvmStatic
	@BindingAdapter("videoPreviewUrl")
	fun setVideoPreview(videoView: VideoView, imageUrl: String?) {
		videoView.setPreviewImageUrl(imageUrl)
	}
}
