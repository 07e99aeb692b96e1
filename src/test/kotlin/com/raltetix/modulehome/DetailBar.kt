package com.raltetix.modulehome

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.raltetix.modulehome.databinding.NewsDetailBinding2

/** The binding of the article screen's bars (news_detail_layout), as the screen bound it. */
internal fun detailBar(activity: Activity): NewsDetailBinding2 =
    DataBindingUtil.getBinding(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

/**
 * The speak box of the article screen's bar (news_detail_layout): the text "说几句" that the bar shows
 * outside the body fragment (fragmentContainer), which opens the comment input.
 */
internal fun speak(root: View): View {
    fun under(v: View): List<View> =
        if (v.id == R.id.fragmentContainer) emptyList()
        else listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { under(g.getChildAt(it)) } } ?: emptyList())
    return under(root).filterIsInstance<TextView>().single { it.text.toString() == root.context.getString(R.string.detail_speak) }
}
