package com.raltetix.modulehome.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A gap of [space] pixels between neighbouring items and nothing at the outer edges: in a grid
 * between columns and between rows, in a list between items along its direction (the image
 * rows of a live snippet).
 */
class SpacItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        when (val manager = parent.layoutManager) {
            is GridLayoutManager -> {
                val spanCount = manager.spanCount
                val column = position % spanCount
                // Each cell gives up an equal share of the gaps, so all columns keep one width.
                outRect.left = column * space / spanCount
                outRect.right = space - (column + 1) * space / spanCount
                if (position >= spanCount) outRect.top = space
            }
            is LinearLayoutManager -> {
                if (position > 0) {
                    if (manager.orientation == RecyclerView.HORIZONTAL) outRect.left = space else outRect.top = space
                }
            }
        }
    }
}
