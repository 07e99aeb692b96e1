package com.raltetix.modulehome.binding

import android.widget.TextView
import androidx.databinding.BindingAdapter

/**
 * Data-binding adapters for the article page's texts.
 */
object ArticleBindingAdapter {

    /**
     * Scales the text from its base size by the reader's font-size level, as the other article
     * texts do (ContentBindingAdapters.setTextSizeScale).
     */
    @JvmStatic
    @BindingAdapter(value = ["baseTextSize", "fontSize"], requireAll = true)
    fun setFontSize(textView: TextView, textSize: Int, fontSize: Int?) {
        ContentBindingAdapters.setTextSizeScale(textView, textSize, fontSize)
    }
}
