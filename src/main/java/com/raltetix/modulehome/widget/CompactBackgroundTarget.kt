/*
 * Glide bitmap target for the style-one title bar. When the image arrives, it wraps the bitmap in
 * a drawable and sets it as the background of title_bar_container_one inside the view it was
 * given.
 */
package com.raltetix.modulehome.widget

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.LinearLayout
import com.raltetix.modulehome.R
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class CompactBackgroundTarget(private val view: View) : SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val drawable: Drawable = BitmapDrawable(resource)
        view.findViewById<LinearLayout>(R.id.title_bar_container_one).background = drawable
    }
}
