/*
 * Supplies images for HTML text shown in a TextView. getDrawable returns an empty placeholder
 * drawable at once and fills it in later. Glide decodes the bitmap on an IO coroutine. On the main
 * thread the bitmap goes into the placeholder, its bounds are set to the bitmap's pixel size, and
 * the TextView is invalidated so it redraws. The bitmap and drawable fields keep only the latest
 * request, so several images in one text overwrite each other there.
 */
package com.raltetix.request.download

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 用于在 HTML 文本中获取图片，并按图片原始尺寸设置大小。
 * @property textView 显示文本的 TextView 对象
 */
class HtmlImageGetter(textView: TextView) : Html.ImageGetter {
    var textView: TextView? = null
    var bitmap: Bitmap? = null
    var drawable: CanvasBitmapDrawable? = null

    /**
     * 根据图片 URL 获取对应的 Drawable 对象，图片加载完成后按其尺寸设置边界。
     * @param source 图片的 URL 地址
     * @return 获取到的 Drawable 对象
     */
    override fun getDrawable(source: String?): Drawable? {
        // The placeholder starts with empty bounds, so it takes no space until its image arrives.
        val target = CanvasBitmapDrawable()
        drawable = target
        GlobalScope.launch(Dispatchers.IO) {
            try {
                // submit().get() blocks until the decode finishes, which is why it runs on
                // Dispatchers.IO. Any failure is caught and leaves the placeholder empty.
                val loaded = Glide.with(textView!!.context)
                    .asBitmap()
                    .load(source)
                    .submit()
                    .get()
                bitmap = loaded

                withContext(Dispatchers.Main) {
                    target.image = loaded
                    // A 300×200 bitmap gets bounds 0,0,300,200, whatever the width of the
                    // TextView.
                    target.setBounds(0, 0, loaded.width, loaded.height)
                    target.invalidateSelf()
                    textView!!.invalidate()
                }
            } catch (e: Exception) {
            }
        }
        return drawable
    }

    inner class BitmapTarget : SimpleTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            bitmap = resource
            drawable?.image = resource
            drawable?.setBounds(0, 0, resource.width, resource.height)
            textView!!.invalidate()
        }
    }

    /**
     * draw paints the bitmap loaded for this drawable at the
     * top-left corner of the canvas.
     */
    inner class CanvasBitmapDrawable : BitmapDrawable() {
        var image: Bitmap? = null

        override fun draw(canvas: Canvas) {
            super.draw(canvas)
            image?.let {
                // Paints the image at the canvas origin at its own pixel size.
                canvas.drawBitmap(it, 0f, 0f, paint)
            }
        }
    }

    init {
        this.textView = textView
    }
}
