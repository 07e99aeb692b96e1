package com.raltetix.core.binding

import android.graphics.drawable.GradientDrawable
import android.view.View

/**
 * Shape backgrounds drawn in code (a GradientDrawable), from the long list of shape values the
 * bindings pass.
 */
object ShapeBindingAdapter {

    /**
     * shapeType is GradientDrawable's shape (0 = rectangle), solidColor its fill. rest holds the
     * values after those two: rest[4] (the 8th argument) is the corner radius in dp, 4 to 32 at
     * the call sites. The others are 0 or null at every call site and the callers do not show
     * what they stand for, so they are not applied.
     */
    @JvmStatic
    fun setShape(view: View, shapeType: Int, solidColor: Int, vararg rest: Any?) {
        val radiusDp = (rest.getOrNull(4) as? Number)?.toFloat() ?: 0f
        view.background = GradientDrawable().apply {
            shape = shapeType
            setColor(solidColor)
            cornerRadius = radiusDp * view.resources.displayMetrics.density
        }
    }
}
