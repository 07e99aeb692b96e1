package com.raltetix.core.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

object BitmapUtils {
    /**
     * Measures a view that has no parent at its wanted size, lays it out and draws it into a
     * bitmap, e.g. a badge inflated only to be shown as an image span.
     */
    fun createBitmapFromView(view: View): Bitmap {
        val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(unspecified, unspecified)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmap = Bitmap.createBitmap(view.measuredWidth.coerceAtLeast(1), view.measuredHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
