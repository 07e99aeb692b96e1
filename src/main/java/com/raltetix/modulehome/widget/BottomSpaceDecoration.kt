/*
 * Gives every RecyclerView item the same bottom offset, in pixels as passed to the constructor, so
 * a fixed gap sits below each row.
 */
package com.raltetix.modulehome.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BottomSpaceDecoration(
    private var bottomSpace: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.bottom = bottomSpace
    }
}
