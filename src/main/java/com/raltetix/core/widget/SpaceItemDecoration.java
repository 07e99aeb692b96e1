package com.raltetix.core.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for a linear list, in pixels, along its scroll direction: edgeSpace before the first
 * and after the last item, itemSpace between neighbours, and sideSpace on both sides across the
 * list (top and bottom for a horizontal row).
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int edgeSpace;
    private final int itemSpace;
    private final int sideSpace;

    public SpaceItemDecoration(int edgeSpace, int itemSpace, int sideSpace) {
        this.edgeSpace = edgeSpace;
        this.itemSpace = itemSpace;
        this.sideSpace = sideSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int count = state.getItemCount();
        int before = position == 0 ? edgeSpace : itemSpace;
        int after = position == count - 1 ? edgeSpace : 0;
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        boolean horizontal = manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).getOrientation() == RecyclerView.HORIZONTAL;
        if (horizontal) {
            outRect.set(before, sideSpace, after, sideSpace);
        } else {
            outRect.set(sideSpace, before, sideSpace, after);
        }
    }
}
