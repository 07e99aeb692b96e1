package com.raltetix.core.binding

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

/**
 * Visibility and round images for the comment and collection bindings.
 */
object ViewAdapter {

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        ViewBindingAdapter.setVisible(view, visible)
    }

    @JvmStatic
    fun bindVisible(view: View, visible: Boolean) {
        ViewBindingAdapter.setVisible(view, visible)
    }

    /**
     * Loads url cropped to a circle, or with rounded corners of radius pixels when a radius is
     * given (an avatar, for example).
     */
    @JvmStatic
    fun loadRoundImg(view: ImageView, url: String?, placeHolder: Drawable?, radius: Int?) {
        var options = RequestOptions.bitmapTransform(if (radius == null) CircleCrop() else RoundedCorners(radius))
        placeHolder?.let {
            options = options.placeholder(it)
        }
        Glide.with(view.context).load(url).apply(options).into(view)
    }
}
