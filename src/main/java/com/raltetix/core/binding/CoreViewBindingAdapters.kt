package com.raltetix.core.binding

import android.view.View

/**
 * Shape backgrounds under the names the home, indicator and search bindings call; both draw what
 * ShapeBindingAdapter.setShape draws.
 */
object CoreViewBindingAdapters {

    @JvmStatic
    fun setShapeBackground(view: View, shapeType: Int, solidColor: Int, vararg rest: Any?) {
        ShapeBindingAdapter.setShape(view, shapeType, solidColor, *rest)
    }

    @JvmStatic
    fun bindBackground(view: View, shapeType: Int, solidColor: Int, vararg rest: Any?) {
        ShapeBindingAdapter.setShape(view, shapeType, solidColor, *rest)
    }
}
