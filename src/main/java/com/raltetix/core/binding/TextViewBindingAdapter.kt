/*
 * Pushes layout attribute values onto TextView and EditText: text, HTML, bold typeface, colour, sp
 * size, movement method and listeners. The annotated extension functions are what the attributes
 * resolve to. The plain static methods after them are reached by name and mostly forward to those
 * extensions, so changing an extension changes both paths.
 */
package com.raltetix.core.binding

import android.graphics.Typeface
import android.text.Html
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.util.TypedValue
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.BindingAdapter

object TextViewBindingAdapter {

    @JvmStatic
    @BindingAdapter("addTextChangedListener")
    fun EditText.bindAddTextChangedListener(listener: TextWatcher) {
        addTextChangedListener(listener)
    }

    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["htmlText"])
    fun TextView.bindHtmlText(htmlText: String?) {
        // A null htmlText renders as empty text; LinkMovementMethod makes anchors in the HTML
        // clickable.
        text = Html.fromHtml(htmlText ?: "")
        movementMethod = LinkMovementMethod.getInstance()
    }

    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["android:movementMethod"])
    fun TextView.bindScrollingMovement(bindable: Boolean) {
        // False leaves the existing movement method alone rather than removing scrolling.
        if (bindable) {
            movementMethod = ScrollingMovementMethod.getInstance()
        }
    }

    @JvmStatic
    @BindingAdapter("addEditorActionListener")
    fun EditText.bindEditorActionListener(listener: TextView.OnEditorActionListener) {
        setOnEditorActionListener(listener)
    }


    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["text"])
    fun TextView.bindText(text: String?) {
        // A null value keeps the current text instead of clearing it.
        text?.run {
            setText(text)
        }
    }

    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["bold"])
    fun TextView.bindBold(bold: Boolean) {
        setTypeface(Typeface.defaultFromStyle(if (bold) Typeface.BOLD else Typeface.NORMAL))
    }

    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["textColor"])
    fun TextView.bindTextColor(textColor: Int) {
        setTextColor(textColor)
    }

    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["textSize"])
    fun TextView.bindTextSize(textSize: Float) {
        // The number is read as scaled pixels, so 14 means 14sp.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
    }

    // The members below are called by name from the generated bindings.

    @JvmStatic
    fun addTextWatcher(view: TextView, watcher: TextWatcher?) {
        // A null watcher is ignored; each call adds a watcher and none are removed, so repeated
        // calls stack them.
        watcher?.let { view.addTextChangedListener(it) }
    }

    @JvmStatic
    fun setHtmlText(view: TextView, htmlText: String?) {
        view.bindHtmlText(htmlText)
    }

    @JvmStatic
    fun setSelectedState(view: TextView, selected: Boolean) {
        view.isSelected = selected
    }

    /**
     * A tab's title: bold while its tab is the current one.
     */
    @JvmStatic
    fun setText(view: TextView, current: Boolean) {
        view.bindBold(current)
    }

    @JvmStatic
    fun setTextColor(view: TextView, color: Int) {
        view.setTextColor(color)
    }

    @JvmStatic
    fun setTextSize(view: TextView, size: Int) {
        // Integer sizes are converted to Float and also taken as sp.
        view.bindTextSize(size.toFloat())
    }
}
