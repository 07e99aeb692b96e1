/*
 * Stand-in for SmartRefreshLayout 1.x (not served by the registry): a ViewGroup around one content
 * view, with a header above it and a footer below it. Pulling down at the top of the content (or
 * autoRefresh()) starts a refresh, pulling up at the end of the content starts a load-more; each
 * calls its listener and lasts until the matching finish call.
 */
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    /** The content follows the finger at half its speed. */
    private static final float DRAG_RATE = 0.5f;
    private static final int ANIMATION_DURATION = 250;

    private RefreshHeader header;
    private RefreshFooter footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean noMoreData;
    private RefreshState state = RefreshState.None;

    /** Offset of the content: above 0 the header shows, below 0 the footer shows. */
    private int spinner;
    private ValueAnimator animator;

    private final int touchSlop;
    private float downX;
    private float downY;
    /** 1 while pulling down, -1 while pulling up, 0 when not dragging. */
    private int dragDirection;
    private float dragStartY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setRefreshHeader(new ClassicsHeader(context));
        setRefreshFooter(new ClassicsFooter(context));
    }

    public RefreshLayout setRefreshHeader(RefreshHeader header) {
        if (this.header != null) {
            removeView(this.header.getView());
        }
        this.header = header;
        addView(header.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    public RefreshLayout setRefreshFooter(RefreshFooter footer) {
        if (this.footer != null) {
            removeView(this.footer.getView());
        }
        this.footer = footer;
        addView(footer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        footer.setNoMoreData(noMoreData);
        return this;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    /** While true, the footer says there is no more data and pulling up loads nothing. */
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        footer.setNoMoreData(noMoreData);
        return this;
    }

    /**
     * Starts a refresh as if the user had pulled down: the header slides in and the refresh
     * listener is called. It runs on the next loop (or on attach), so listeners bound after this
     * call are still reached. Returns false when refreshing is off or another action is running.
     */
    public boolean autoRefresh() {
        if (!enableRefresh || state != RefreshState.None) {
            return false;
        }
        post(() -> {
            if (enableRefresh && state == RefreshState.None) {
                startRefresh();
            }
        });
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(0, true);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        return finishRefresh(delayed, true);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        return finishRefresh(0, success);
    }

    private RefreshLayout finishRefresh(int delayed, boolean success) {
        postDelayed(() -> {
            if (state != RefreshState.Refreshing) {
                return;
            }
            // A refreshed list starts over, so load-more is allowed again.
            setNoMoreData(false);
            setState(RefreshState.RefreshFinish);
            header.onFinish(this, success);
            animateSpinner(0, () -> setState(RefreshState.None));
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(0, true, null);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        return finishLoadMore(delayed, true, null);
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        return finishLoadMore(0, success, null);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed, boolean success, boolean noMoreData) {
        return finishLoadMore(delayed, success, Boolean.valueOf(noMoreData));
    }

    /** A null noMoreData leaves the flag as it is when the finish runs. */
    private RefreshLayout finishLoadMore(int delayed, boolean success, Boolean noMoreData) {
        postDelayed(() -> {
            if (state == RefreshState.Loading) {
                setState(RefreshState.LoadFinish);
                footer.onFinish(this, success);
                animateSpinner(0, () -> setState(RefreshState.None));
            }
            if (noMoreData != null) {
                setNoMoreData(noMoreData);
            }
        }, Math.max(0, delayed));
        return this;
    }

    private void startRefresh() {
        setState(RefreshState.Refreshing);
        animateSpinner(header.getView().getMeasuredHeight(), null);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        } else {
            finishRefresh(ANIMATION_DURATION);
        }
    }

    private void startLoadMore() {
        setState(RefreshState.Loading);
        animateSpinner(-footer.getView().getMeasuredHeight(), null);
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        } else {
            finishLoadMore(ANIMATION_DURATION);
        }
    }

    private void setState(RefreshState state) {
        if (this.state == state) {
            return;
        }
        this.state = state;
        header.onStateChanged(this, state);
        footer.onStateChanged(this, state);
    }

    private void animateSpinner(int target, Runnable end) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(spinner, target);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(a -> moveSpinner((Integer) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!canceled && end != null) {
                    end.run();
                }
            }
        });
        animator.start();
    }

    private void moveSpinner(int value) {
        spinner = value;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(value);
        }
    }

    /** The first child that is neither the header nor the footer. */
    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header.getView() && child != footer.getView()) {
                return child;
            }
        }
        return null;
    }

    private boolean canPullDown() {
        View content = getContent();
        return enableRefresh && state == RefreshState.None && content != null
                && !canScroll(content, -1, downX - content.getLeft(), downY - content.getTop());
    }

    private boolean canPullUp() {
        View content = getContent();
        return enableLoadMore && state == RefreshState.None && content != null
                && !canScroll(content, 1, downX - content.getLeft(), downY - content.getTop());
    }

    /**
     * Whether the view, or a descendant under (x, y) in the view's coordinates, can still scroll
     * in the direction, so a wrapper around a list does not hide that the list can scroll.
     */
    private static boolean canScroll(View view, int direction, float x, float y) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float childX = x + group.getScrollX() - child.getLeft() - child.getTranslationX();
                float childY = y + group.getScrollY() - child.getTop() - child.getTranslationY();
                if (child.getVisibility() == VISIBLE && childX >= 0 && childY >= 0
                        && childX < child.getWidth() && childY < child.getHeight()) {
                    return canScroll(child, direction, childX, childY);
                }
            }
        }
        return false;
    }

    /** Starts a drag once the finger has moved past the slop in a direction that can pull. */
    private boolean startDragIfPulled(MotionEvent ev) {
        float dy = ev.getY() - downY;
        if (dy > touchSlop && canPullDown()) {
            dragDirection = 1;
        } else if (dy < -touchSlop && canPullUp()) {
            dragDirection = -1;
        } else {
            return false;
        }
        dragStartY = downY + dragDirection * touchSlop;
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragDirection = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                return dragDirection != 0 || startDragIfPulled(ev);
            default:
                return dragDirection != 0;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // No child took the touch; keep it so that a pull can still start.
                downX = ev.getX();
                downY = ev.getY();
                dragDirection = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragDirection == 0 && !startDragIfPulled(ev)) {
                    return true;
                }
                onDrag(ev.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragDirection != 0) {
                    dragDirection = 0;
                    onRelease();
                }
                return true;
            default:
                return true;
        }
    }

    private void onDrag(float y) {
        int offset = (int) ((y - dragStartY) * DRAG_RATE);
        if (dragDirection > 0) {
            offset = Math.max(0, offset);
            int height = header.getView().getMeasuredHeight();
            setState(offset >= height && height > 0 ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
        } else {
            offset = Math.min(0, offset);
            int height = footer.getView().getMeasuredHeight();
            setState(-offset >= height && height > 0 ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
        }
        if (animator != null) {
            animator.cancel();
        }
        moveSpinner(offset);
    }

    private void onRelease() {
        if (state == RefreshState.ReleaseToRefresh) {
            startRefresh();
        } else if (state == RefreshState.ReleaseToLoad && !noMoreData) {
            startLoadMore();
        } else {
            animateSpinner(0, () -> setState(RefreshState.None));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (child == header.getView() || child == footer.getView()) {
                measureChild(child, widthMeasureSpec, unspecified);
            } else {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                width = Math.max(width, child.getMeasuredWidth());
                height = Math.max(height, child.getMeasuredHeight());
            }
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = getHeight() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (child == header.getView()) {
                child.layout(left, top - h, left + w, top);
            } else if (child == footer.getView()) {
                child.layout(left, bottom, left + w, bottom + h);
            } else {
                child.layout(left, top, left + w, top + h);
            }
            child.setTranslationY(spinner);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }
}
