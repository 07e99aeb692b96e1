/*
 * ItemTouchHelper callback that enables drag and swipe on a RecyclerView and forwards each gesture
 * to the a_2 adapter. Items whose view type is one of four fixed values are excluded: l passes
 * zeros to v for them, and every other hook skips them. When a gesture starts, C calls the adapter
 * and marks the item view with a dragging or swiping tag. c later reads those tags, calls the
 * matching adapter method once and clears them. Flags and thresholds are plain fields, read on
 * each call, that the setters can change.
 */
package dragsupport;

import adapterres.R;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class DragItemCallback extends ItemTouchHelper.Callback {

    private com.chad.library.adapter.base.a_2 adapter;

    //移动阈值
    private float moveThreshold = 0.1f;
    /**
     * Returned unchanged by n; moveThreshold is likewise returned by k.
     */
    private float swipeThreshold = 0.7f;

    //拖住标识
    private int dragFlags = 15;
    /**
     * Passed to v by l for every regular item, together with dragFlags.
     */
    private int swipeFlags = 32;

    public DragItemCallback(com.chad.library.adapter.base.a_2 adapter) {
        this.adapter = adapter;
    }

    private boolean isSpecialItem(RecyclerView.ViewHolder viewHolder) {

        int viewType = viewHolder.getItemViewType();

        // An item with view type 546 returns true and is left out of all drag and swipe handling;
        // any other type returns false.
        return viewType == 273
                || viewType == 546
                || viewType == 819
                || viewType == 1365;
    }


    @Override
    public boolean A(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {

        //different types should not be allowed to move
        return source.getItemViewType() == target.getItemViewType();
    }

    @Override
    public void onMoved(RecyclerView recyclerView, RecyclerView.ViewHolder fromView, int fromPos, RecyclerView.ViewHolder toView, int toPos, int x, int y) {
        super.onMoved(recyclerView, fromView, fromPos, toView, toPos, x, y);

        // The adapter receives both holders only after the superclass has handled the move.
        adapter.U1(fromView, toView);
    }


    @Override
    public void C(RecyclerView.ViewHolder view, int actionState) {
        // State 2 is handled as a drag and state 1 as a swipe. Tagging the item view lets c tell
        // later which gesture ended, and super.C runs afterwards in every case.
        if (actionState == 2) {

            if (!isSpecialItem(view)) {
                adapter.V1(view);
                view.itemView.setTag(R.id.dragging, true);
            }
        } else if (actionState == 1) {

            if (!isSpecialItem(view)) {
                adapter.X1(view);
                view.itemView.setTag(R.id.swiping, true);
            }

        }

        super.C(view, actionState);
    }

    @Override
    public void D(RecyclerView.ViewHolder viewHolder, int direction) {

        // Special items reaching this point are ignored, so only regular items reach Y1.
        if (!isSpecialItem(viewHolder)) {
            adapter.Y1(viewHolder);
        }
    }

    public void setDragFlags(int dragFlags) {
        this.dragFlags = dragFlags;
    }

    public void setMoveThreshold(float moveThreshold) {
        this.moveThreshold = moveThreshold;
    }

    public void setSwipeFlags(int swipeFlags) {
        this.swipeFlags = swipeFlags;
    }

    public void setSwipeThreshold(float swipeThreshold) {
        this.swipeThreshold = swipeThreshold;
    }

    @Override
    public boolean s() {
        return adapter.S1();
    }


    @Override
    public void c(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.c(recyclerView, viewHolder);

        // Special items never got tags in C, so there is nothing to close for them.
        if (isSpecialItem(viewHolder)) {
            return;
        }

        // The null check matters because a view that never started a drag has no tag, and casting
        // null to boolean would throw. Resetting to FALSE keeps T1 to one call per drag.
        if (viewHolder.itemView.getTag(R.id.dragging) != null
                && ((boolean) viewHolder.itemView.getTag(R.id.dragging))) {
            adapter.T1(viewHolder);
            viewHolder.itemView.setTag(R.id.dragging, Boolean.FALSE);
        }

        // Same pairing for swipes: W1 runs once per swipe that C recorded, then the tag is
        // cleared.
        if (viewHolder.itemView.getTag(R.id.swiping) != null
                && ((boolean) viewHolder.itemView.getTag(R.id.swiping))) {
            adapter.W1(viewHolder);
            viewHolder.itemView.setTag(R.id.swiping, Boolean.FALSE);
        }

    }

    @Override
    public float k(RecyclerView.ViewHolder viewHolder) {
        return moveThreshold;
    }

    @Override
    public int l(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {

        // Zeros for both arguments leave special items with no drag or swipe, whatever the flag
        // fields hold.
        if (isSpecialItem(viewHolder)) {
            return ItemTouchHelper.Callback.v(0, 0);
        }

        return ItemTouchHelper.Callback.v(dragFlags, swipeFlags);
    }

    @Override
    public float n(RecyclerView.ViewHolder viewHolder) {
        return swipeThreshold;
    }


    @Override
    public boolean t() {
        return false;
    }


    @Override
    public void x(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {

        super.x(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);

        // Only swipes of regular items get extra drawing, and it is done after super.x has run.
        if (actionState == 1) {

            if (!isSpecialItem(viewHolder)) {

                View itemView = viewHolder.itemView;

                canvas.save();

                // With left 0 and dX 120, the clip covers x 0 to 120 and the origin moves to (0,
                // top). With right 1080 and dX -200, the clip covers 880 to 1080 with origin (880,
                // top), so Z1 draws inside that strip using local coordinates.
                if (dX > 0) {

                    canvas.clipRect(itemView.getLeft(), itemView.getTop(), itemView.getLeft() + dX, itemView.getBottom());
                    canvas.translate(itemView.getLeft(), itemView.getTop());

                } else {

                    canvas.clipRect(itemView.getRight() + dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
                    canvas.translate(itemView.getRight() + dX, itemView.getTop());

                }

                adapter.Z1(canvas, viewHolder, dX, dY, isCurrentlyActive);

                // Pairs with save so the clip and translation don't carry into later drawing on
                // the same canvas.
                canvas.restore();

            }

        }
    }
}
