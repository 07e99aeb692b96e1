/*
 * Shows text that collapses to a set number of lines, with a tappable suffix label that switches
 * between collapsed and expanded. setFullString stores the raw text and requests layout. onLayout
 * then checks the line count and calls applyText, which trims the text to fit, appends the suffix
 * and attaches click and colour spans. Tapping the suffix flips expanded and rebuilds the text,
 * while tapping the main text goes to the listener given to setOnClickListener. Text containing
 * "回复" also gets the span up to the following "：" greyed.
 */
package com.raltetix.core.widget

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.raltetix.core.commonutils.LogUtils

class CollapsibleTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    /**
     * Colour that expandSpan gives the main text; nothing in this class changes it.
     */
    private var linkColor: Int = Color.parseColor("#222222")
    private var fullText: String? = null
    private var collapseEnabled = false
    /**
     * Set when onLayout first collapses and never reset; after that, the grey-only branch in
     * onLayout is skipped.
     */
    private var collapsedApplied = false

    var collapsedLines: Int = 1
        set(value) {
            // Showing the raw fullText again makes the next layout recount lines, so onLayout
            // re-applies collapsing with the new count.
            field = value
            collapseEnabled = true
            setText(fullText)
        }

    private var collapsedText: String = " 查看全部"

    private var expandedText: String = "  收起"

    var suffixColor: Int = Color.BLUE
        set(value) {
            field = value
            // Rebuilds at once; applyText returns early while there is no text or no layout yet.
            applyText(expanded)
        }

    private var expanded: Boolean = false

    private var clickListener: OnClickListener? = null

    /**
     * Span over the main text: forwards taps to the stored click listener and draws in linkColor
     * without underline.
     */
    private val expandSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            LogUtils.log("Logger", "CollapsibleTextView.ClickableSpan normalClickableSpan.onClick")
            clickListener?.onClick(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            ds.color = linkColor
        }
    }

    /**
     * Span over the suffix: flips expanded and rebuilds the text; suffixColor comes from a
     * separate ForegroundColorSpan on the same range.
     */
    private val toggleSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            LogUtils.log("Logger", "CollapsibleTextView.ClickableSpan mClickSpanListener.onClick")
            expanded = !expanded
            applyText(expanded)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }

    /**
     * Collapsed mode trims fullText to fit collapsedLines lines plus collapsedText; expanded mode
     * appends expandedText to the whole text.
     */
    private fun applyText(expandedNow: Boolean) {
        if (TextUtils.isEmpty(fullText)) return
        var text = fullText!!
        val suffix: String
        if (!expandedNow) {
            if (collapsedLines - 1 < 0) {
                throw RuntimeException("CollapsedLines must equal or greater than 1")
            }
            // Before the first layout pass there is no layout, so this returns without changing
            // the text; getLineEnd gives the offset just past the last visible line.
            var max = layout?.getLineEnd(collapsedLines - 1) ?: return
            suffix = collapsedText
            val suffixLen = max - suffix.length - 1
            if (suffixLen > 0) {
                max = suffixLen
            }
            val paint = paint
            val width = measuredWidth - paddingLeft - paddingRight
            // The budget is the content width times the line count: 500 px measured width minus 20
            // px padding on each side gives 460, so two lines allow 920 px.
            val maxWidth = (collapsedLines * width).toFloat()
            var length = max
            // Drops one character at a time until prefix plus suffix measures within maxWidth; the
            // "..." is appended after this check.
            while (true) {
                val candidate = text.substring(0, length) + suffix
                if (paint.measureText(candidate) > maxWidth) {
                    length--
                } else {
                    break
                }
            }
            text = text.substring(0, length) + "..."
        } else {
            suffix = expandedText
        }
        val spannable = SpannableString(text + suffix)
        // The main span covers the text including "..."; the two suffix spans cover exactly the
        // last suffix.length characters.
        spannable.setSpan(expandSpan, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(toggleSpan, spannable.length - suffix.length, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(ForegroundColorSpan(suffixColor), spannable.length - suffix.length, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Grey out the part between "回复" and "："
        if (spannable.contains("回复", false)) {
            // Adding 2 skips the two marker characters; end is the first "：" after them, and
            // nothing is greyed when there is none.
            val start = spannable.indexOf("回复", 0, false) + 2
            val end = spannable.indexOf("：", start, false)
            if (end != -1) {
                spannable.setSpan(ForegroundColorSpan(Color.parseColor("#999999")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // Posting defers setText to a later main-thread message, so it does not run inside the
        // current call, which may be onLayout.
        post {
            setText(spannable)
        }
        // LinkMovementMethod routes taps to the ClickableSpans.
        movementMethod = LinkMovementMethod.getInstance()
    }

    fun getCollapsedText(): String? {
        return collapsedText
    }

    fun getExpandedText(): String? {
        return expandedText
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Runs on every layout while the wrapped text has more lines than collapsedLines.
        if (collapseEnabled && lineCount > collapsedLines) {
            collapsedApplied = true
            applyText(expanded)
        } else if (!collapsedApplied) {
            val raw = fullText ?: return
            if (raw.startsWith("回复", false)) {
                val spannable = SpannableString(raw)
                val start = spannable.indexOf("回复", 0, false) + 2
                val end = spannable.indexOf("：", start, false)
                if (end != -1) {
                    spannable.setSpan(ForegroundColorSpan(Color.parseColor("#999999")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                setText(spannable)
            }
        }
    }

    fun isExpanded(): Boolean {
        return expanded
    }

    fun setCollapsedText(text: String?) {
        // A null argument throws from the !! check.
        collapsedText = text!!
        applyText(expanded)
    }

    fun setExpanded(expanded: Boolean) {
        if (this.expanded != expanded) {
            this.expanded = expanded
            applyText(expanded)
        }
    }

    fun setExpandedText(text: String?) {
        expandedText = text!!
        applyText(expanded)
    }

    fun setFullString(text: String?) {
        fullText = text
        collapseEnabled = true
        // Shows the raw text first so that layout can count its lines; onLayout then decides
        // whether to collapse.
        setText(text)
        requestLayout()
    }

    /**
     * The listener is not passed to the superclass; it fires only through expandSpan, when the
     * main text is tapped.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        clickListener = listener
    }
}
