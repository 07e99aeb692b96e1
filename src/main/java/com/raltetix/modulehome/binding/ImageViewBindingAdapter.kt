package com.raltetix.modulehome.binding

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.raltetix.core.bean.SuspensionBean

/**
 * Data-binding adapters for this module's image views.
 */
object ImageViewBindingAdapter {

    /**
     * Shows the floating (suspension) icon at its configured size, as ContentBindingAdapters does
     * for its "suspension" attribute.
     */
    @JvmStatic
    @BindingAdapter("suspensionImage")
    fun setSuspensionImage(imageView: ImageView, bean: SuspensionBean?) {
        ContentBindingAdapters.setSuspensionIcon(imageView, bean)
    }
}
