/*
 * Builds a scrolling header that stacks a 435dp AutoGallery with, when the home config enables it
 * at construction, a small Glide-loaded icon centered 300dp from the top. setData hands slide
 * items to the gallery. setAnimation takes a collapse fraction and moves, fades and shrinks the
 * icon. If the icon was never created, every icon step in setAnimation is skipped through safe
 * calls.
 */
package com.raltetix.modulehome.widget

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.core.content.res.ResourcesCompat

import com.raltetix.core.commonutils.DensityUtils
import com.raltetix.core.commonutils.ScreenUtils
import com.raltetix.core.utils.GlobalConfig
import com.raltetix.modulehome.R
import com.raltetix.request.bean.SlideItem
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

/**
 * @ClassName LongFigureHeaderView
 * @Description 长图头条
 */
class LongFigureHeaderView(context: Context?) : RelativeLayout(context) {
    /**
     * The icon's resting top in pixels, 300dp (435 minus 135), matching the topMargin given to the
     * icon below.
     */
    private val logoStart = DensityUtils.dp2px(context, 435 - 135f)
    /**
     * How far the icon rises before it is hidden: it stops 70dp below the status bar. For example,
     * at density 1 with a 24px status bar the distance is 300 - 24 - 70 = 206.
     */
    private val logoDismissDistance =
        logoStart - ScreenUtils.getStatusHeight(context) - DensityUtils.dp2px(context, 70f)
    private var autoGallery: AutoGallery? = null
    private var iconView :ImageView? = null
    init {
        if (context != null) {
            val params = LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtils.dp2px(context, 435.0f)
            )
            autoGallery = AutoGallery(context, null)
            autoGallery!!.setId(R.id.gallery)
            autoGallery!!.setTypeface(
                ResourcesCompat.getFont(
                    context,
                    R.font.song_type_bold
                )
            )
            autoGallery!!.setLayoutParams(params)
            addView(autoGallery)


            if (GlobalConfig.homeConfig != null && GlobalConfig.homeConfig!!.isEnabledSlideIcon) {
                val params2 = LayoutParams(DensityUtils.dp2px(context, 80f),DensityUtils.dp2px(context, 40f))
                params2.topMargin = DensityUtils.dp2px(context, (300f))
                params2.addRule(CENTER_HORIZONTAL)
                iconView=ImageView(context)
                Glide.with(context).load(GlobalConfig.homeConfig?.slideIconUrl).apply(RequestOptions().diskCacheStrategy(
                        DiskCacheStrategy.ALL)).into(iconView!!)
                iconView!!.layoutParams=params2

                addView(iconView)

            }
        }
    }
    /**
     * A null or empty list is ignored, so the gallery keeps whatever it showed before.
     */
    fun setData(datas: List<SlideItem>?) {
        if (datas != null && datas.isNotEmpty()) {
            autoGallery?.setData(datas, 2)
        }
    }
    fun setAnimation(alpha:Float){
        Log.i("LongFigureHeaderView","setAnimation alpha=$alpha top=${iconView?.top}")
        if(alpha>0 && alpha<1){
            // offsetTopAndBottom shifts by a delta, so subtracting the current top lands the icon
            // at an absolute position. At alpha 0.5 with the numbers above, the target is 300 -
            // 103 = 197, opacity is 0.5 and scale is 0.65.
            iconView?.let { it.offsetTopAndBottom((logoStart-logoDismissDistance*alpha).toInt() - it.top) }
            iconView?.alpha=1-alpha
            iconView?.scaleX=1-alpha*0.7f
            iconView?.scaleY=1-alpha*0.7f
        }else if(alpha>=1){//超出展示区隐藏了
            iconView?.alpha=0f
            iconView?.scaleX=0f
            iconView?.scaleY=0f
        }else{
            // Fractions of 0 or below (and NaN, which fails both comparisons) restore the resting
            // position at full size and opacity.
            iconView?.let { it.offsetTopAndBottom(logoStart - it.top) }
            iconView?.alpha=1f
            iconView?.scaleX=1f
            iconView?.scaleY=1f
        }
    }
}
