/*
 * Draws its image clipped to a rounded rectangle whose corner radius comes from the imageRadius
 * attribute.
 */
package com.raltetix.core.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.raltetix.core.R
class RoundImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    var radius: Float? = 0f

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView)
        radius = ta.getDimension(R.styleable.RoundImageView_imageRadius, 0F)
    }

    override fun onDraw(canvas: Canvas?) {
        // Clipping before super.onDraw keeps drawing inside the rounded view bounds; a radius of 0
        // or less draws normally.
        if (radius != null && radius!! > 0) {
            val path = Path()
            val rectF = RectF(0F, 0F, width.toFloat(), height.toFloat())
            path.addRoundRect(rectF, radius!!, radius!!, Path.Direction.CW)
            canvas!!.clipPath(path)
        }
        super.onDraw(canvas)
    }

}
