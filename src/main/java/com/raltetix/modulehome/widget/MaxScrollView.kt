/*
 * A ScrollView whose height grows with its content up to an optional maxHeight taken from XML
 * attributes.
 */
package com.raltetix.modulehome.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.ScrollView
import com.raltetix.modulehome.R
class MaxScrollView constructor(context: Context?, attrs: AttributeSet?) :
    ScrollView(context, attrs) {
    private var maxHeight: Int? = -1

    init {
        readAttributes(context, attrs)
    }


    private fun readAttributes(context: Context?, attrs: AttributeSet?) {
        val typedArray: TypedArray? = context?.obtainStyledAttributes(attrs, R.styleable.MaxScrollView)
        // Falls back to -1 when unset; match_parent and wrap_content are not positive, so they
        // leave measuring unchanged.
        maxHeight = typedArray?.getLayoutDimension(R.styleable.MaxScrollView_maxHeight, -1)
        typedArray?.recycle()
    }
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec
        if (maxHeight!! > 0) {
            // AT_MOST keeps shorter content at its own height: with maxHeight 300 px, 200 px of
            // content measures 200 and 500 px is capped at 300, replacing the parent's spec.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight!!, MeasureSpec.AT_MOST)
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
