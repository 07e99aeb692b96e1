/*
 * Loads a URL into an ImageView with Glide, using one default drawable as the placeholder, the
 * error image and the thumbnail source. Whether images get rounded corners is read from
 * AppCache.config.isCircularBead on every call, so both private builders follow the current
 * config. loadImage is the only public entry: it builds the main options and the thumbnail request
 * and passes both to one Glide chain.
 */
package com.raltetix.modulehome.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.raltetix.core.utils.AppCache
import com.raltetix.modulehome.R
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions

/**
 * 图片加载工具类
 */
object ImageLoadUtils {

    /**
     * 构建请求选项:
     *  - circularBead=true  → 圆角
     *  - 均设置默认占位图与错误图
     */
    private fun buildRequestOptions(): RequestOptions =
        if (AppCache.config.isCircularBead) {
            // This branch adds rounded corners but no CenterCrop, while the thumbnail builder
            // below adds CenterCrop in both modes. So the main image and its thumbnail can be
            // scaled differently.
            RequestOptions().transform(RoundedCornersTransformation(6))
                .placeholder(R.drawable.default_image)
                .error(R.drawable.default_image)
        } else {
            RequestOptions().placeholder(R.drawable.default_image)
                .error(R.drawable.default_image)
        }

    /**
     * 构建缩略图请求
     *  - circularBead=true  → CenterCrop + 圆角
     *  - circularBead=false → CenterCrop
     */
    @SuppressLint("CheckResult")
    private fun buildRequestBuilder(context: Context, resId: Int?): RequestBuilder<Drawable?>? =
        resId?.let {
            val requestOptions: RequestOptions =
                if (AppCache.config.isCircularBead) {
                    RequestOptions()
                        .transforms(CenterCrop(), RoundedCornersTransformation(6))
                } else {
                    RequestOptions().transform(CenterCrop())
                }
            // Returns null only when resId is null; loadImage always passes a drawable id, so its
            // thumbnail request is always built.
            Glide.with(context).load(resId).apply(requestOptions)
        }

    /**
     * 加载图片
     *
     * @param context 上下文，根据 circularBead 配置自动应用圆角或居中裁剪
     * @param view    目标 ImageView
     * @param url     图片 URL
     */
    @SuppressLint("CheckResult")
    fun loadImage(context: Context?, view: ImageView?, url: String?) {
        if (context == null) return
        if (view == null) return

        // A destroyed activity makes the call return without loading; other contexts, such as the
        // application context, are not checked.
        if (context is FragmentActivity) {
            if (context.isDestroyed) return
        } else if (context is Activity) {
            if (context.isDestroyed) return
        }

        val options = buildRequestOptions()
        // While the URL loads, the thumbnail request built from default_image is what the view
        // shows.
        Glide.with(context)
            .load(url)
            .apply(options)
            .thumbnail(buildRequestBuilder(context, R.drawable.default_image))
            .into(view)
    }


}
