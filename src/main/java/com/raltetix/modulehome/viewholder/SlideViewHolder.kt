/*
 * Binds a slide header made of a background image stretched to screen width and an AutoGallery of
 * slide items. The background bitmap is preloaded through Glide, and SlideBitmapListener does all
 * view work once the bitmap arrives. It sizes the image view from the aspect ratio and sets the
 * bitmap. When a DisplayCallback is set, the listener cuts off a top slice as tall as the title
 * bar plus status bar, hands it to the callback and shows only the rest. The callback gets null
 * when the slide has no background image. setDisplayCallback must come before bindSlide for the
 * gallery's top margin to apply.
 */
package com.raltetix.modulehome.viewholder

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import callback.DisplayCallback
import com.raltetix.core.commonutils.ScreenUtils
import com.raltetix.core.utils.AppCache
import com.raltetix.modulehome.R
import com.raltetix.modulehome.widget.AutoGallery
import com.raltetix.request.bean.Slide
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import kotlin.jvm.internal.Ref

class SlideViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    private var callback:DisplayCallback? = null

    fun setDisplayCallback(callback: DisplayCallback?) {
        this.callback = callback
    }

    /**
     * widthRef and heightRef carry the size declared in the slide data; a zero in either is
     * replaced by the bitmap's own size.
     */
    class SlideBitmapListener(private val widthRef: Ref.IntRef, private val heightRef: Ref.IntRef, private val holder:SlideViewHolder, private val context: Context): RequestListener<Bitmap> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
            // Returning true marks the failure as handled, so no view is changed and the callback
            // is not called.
            return true
        }

        override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            if (resource != null) {
                if(widthRef.element == 0)
                    widthRef.element = resource.width
                if(heightRef.element == 0)
                    heightRef.element = resource.height

                val p = holder.itemView.findViewById<ImageView>(R.id.iv_slide_background).layoutParams as RelativeLayout.LayoutParams
                val width = ScreenUtils.getScreenWidth(context)
                // Despite its name, this is the title bar height plus the status bar height.
                val statusBarHeight = context.resources.getDimensionPixelOffset(R.dimen.title_bar_height) + ScreenUtils.getStatusBarHeight(context)
                // Scales the declared size to screen width: screen 1080 with declared 750x600
                // gives 864. With a callback, the title and status height is then subtracted,
                // because that slice is cut off the bitmap.
                var height = (width.toFloat() / widthRef.element.toFloat()) * heightRef.element.toFloat()
                if(holder.callback != null) {
                    height -= statusBarHeight
                }
                p.height = height.toInt()

                holder.itemView.findViewById<ImageView>(R.id.iv_slide_background).layoutParams = p

                if(holder.callback == null){
                    holder.itemView.findViewById<ImageView>(R.id.iv_slide_background).setImageBitmap(resource)
                } else {
                    // The top slice goes to the callback, the rest is shown here
                    val headHeight = (resource.width.toFloat() * statusBarHeight.toFloat()) / width
                    val head = Bitmap.createBitmap(resource, 0, 0, resource.width, headHeight.toInt())
                    holder.callback?.onResult(head)
                    val body = Bitmap.createBitmap(resource, 0, headHeight.toInt(), resource.width, resource.height - headHeight.toInt() - 1)
                    holder.itemView.findViewById<ImageView>(R.id.iv_slide_background).setImageBitmap(body)
                }
            }

            // Returning true stops Glide from handing the bitmap to its own target; the listener
            // has already placed it.
            return true
        }

    }

    fun bindSlide(slide:Slide?, singleLine: Boolean){
        val context = itemView.context
        if(slide != null){
            slide.backgroundImage?.let {
                itemView.findViewById<ImageView>(R.id.iv_slide_icon).visibility = View.GONE
                // IntRef holders let the listener replace a zero size with the bitmap's real
                // dimensions.
                val wRef = Ref.IntRef()
                wRef.element = it.width
                val hRef = Ref.IntRef()
                hRef.element = it.height

                // preload fetches without a view target, so only the listener touches the views.
                Glide.with(context).asBitmap().load(it.url).listener(SlideBitmapListener(wRef, hRef, this, context)).preload()
            } ?: run {
                callback?.onResult(null)
            }

            slide.items?.let {
                if (it.isNotEmpty()) {
                    val height: Float
                    // Single-line mode uses a fixed dimen height and shows the slide icon.
                    // Otherwise the height is the base width times slideRatio, e.g. 360 × 0.5 =
                    // 180.
                    if (singleLine) {
                        itemView.findViewById<ImageView>(R.id.iv_slide_icon).visibility = View.VISIBLE
                        val options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                        Glide.with(context).load(AppCache.homeStyle?.slideIconUrl).apply(options).into(itemView.findViewById<ImageView>(R.id.iv_slide_icon))
                        height = context.resources.getDimension(R.dimen.slide_single_line_height)
                    } else {
                        itemView.findViewById<ImageView>(R.id.iv_slide_icon).visibility = View.GONE
                        val h = context.resources.getDimensionPixelSize(R.dimen.slide_base_width).toFloat()
                        height = h * AppCache.setting.slideRatio
                    }

                    val p = itemView.findViewById<AutoGallery>(R.id.auto_gallery).layoutParams as RelativeLayout.LayoutParams
                    p.height = height.toInt()
                    if (callback != null)
                        p.topMargin = context.resources.getDimensionPixelOffset(R.dimen.gallery_top_margin)
                    // The params are reassigned after setData so the new height and margin take
                    // effect.
                    itemView.findViewById<AutoGallery>(R.id.auto_gallery).setData(it)
                    itemView.findViewById<AutoGallery>(R.id.auto_gallery).layoutParams = p
                }
            }
        }
    }
}
