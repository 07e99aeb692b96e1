/*
 * Lays out children like a FrameLayout but clips their drawing to a rectangle whose four corner
 * radii can differ. The radii come from XML attributes in the two-argument constructor or from
 * setRound. dispatchDraw rebuilds the clip path from them on every draw.
 */
package com.raltetix.core.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.raltetix.core.R
class RoundRectLayout : FrameLayout{
    private var roundRadius = 0f
    private var topLeft = 0f
    private var topRight = 0f
    private var bottomRight = 0f
    private var bottomLeft = 0f
    private var clipEnabled = false
    private val clipPath = Path()
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    constructor(context: Context): this(context,null)

    /**
     * The one-argument constructor also reads attributes here, and with null attrs the defaults
     * stay 0; calling the three-argument constructor directly skips them. A nonzero roundRadius
     * overrides all four corner attributes.
     */
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0) {
        val typedArray: TypedArray = getContext().obtainStyledAttributes(attrs, R.styleable.RoundRectLayout)
        roundRadius = typedArray.getDimension(R.styleable.RoundRectLayout_roundRadius, roundRadius)
        topLeft = typedArray.getDimension(R.styleable.RoundRectLayout_topLeftRadius, topLeft)
        topRight = typedArray.getDimension(R.styleable.RoundRectLayout_topRightRadius, topRight)
        bottomRight = typedArray.getDimension(R.styleable.RoundRectLayout_bottomRightRadius, bottomRight)
        bottomLeft = typedArray.getDimension(R.styleable.RoundRectLayout_bottomLeftRadius, bottomLeft)
        if (roundRadius != 0f) {
            bottomLeft = roundRadius
            bottomRight = bottomLeft
            topRight = bottomRight
            topLeft = topRight
        }
        typedArray.recycle()
    }

    constructor(context: Context, attrs: AttributeSet?,defStyle: Int): super(context, attrs, defStyle)

    /**
     * Children show their pressed state at once, instead of after the delay used inside scrolling
     * containers.
     */
    override fun shouldDelayChildPressedState(): Boolean {
        return false
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Path.addRoundRect takes an x and a y radius for each corner, in the order top-left,
        // top-right, bottom-right, bottom-left, so each value is written twice.
        val radii = FloatArray(8)
        radii[0] = topLeft
        radii[1] = topLeft
        radii[2] = topRight
        radii[3] = topRight
        radii[4] = bottomRight
        radii[5] = bottomRight
        radii[6] = bottomLeft
        radii[7] = bottomLeft
        val rectF = RectF(0f, 0f, width.toFloat(), height.toFloat())
        clipPath.reset()
        clipPath.addRoundRect(rectF, radii, Path.Direction.CW)
        // Only what super.dispatchDraw draws, the children, is clipped; the layout's own
        // background is drawn earlier, in draw().
        canvas.clipPath(clipPath)
        super.dispatchDraw(canvas)
    }

    /**
     * Sets all four corners and roundRadius to one value, then invalidate redraws with the new
     * clip.
     */
    fun setRound(radius: Float) {
        bottomLeft = radius
        bottomRight = radius
        topRight = radius
        roundRadius = radius
        topLeft = roundRadius
        invalidate()
    }
}
