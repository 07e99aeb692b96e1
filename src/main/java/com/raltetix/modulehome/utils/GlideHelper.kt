/*
 * Builds Glide options for news images: 12-pixel rounded corners when the global article type asks
 * for them, plain options otherwise, both with the default placeholder.
 */
package com.raltetix.modulehome.utils

import com.raltetix.core.utils.GlobalConfig
import com.raltetix.modulehome.R
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

object GlideHelper {
    fun getNewsImageOption(): RequestOptions {
        var options = if (GlobalConfig.articleType.isCircularBead) {
            RequestOptions.bitmapTransform(RoundedCorners(12))
        } else {
            RequestOptions()
        }
        options.placeholder(R.mipmap.default_image)
        return options
    }
}
