/*
 * Stand-in for SmartRefreshLayout 1.x (not served by the registry): the layout as the refresh and
 * load-more listeners see it. Only the calls the app makes on this type.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    /** Ends a refresh at once. */
    RefreshLayout finishRefresh();

    /** Ends a refresh after delayed ms. */
    RefreshLayout finishRefresh(int delayed);

    /** Ends a refresh at once; the header shows whether it succeeded. */
    RefreshLayout finishRefresh(boolean success);

    /** Ends a load-more at once. */
    RefreshLayout finishLoadMore();

    /** Ends a load-more after delayed ms. */
    RefreshLayout finishLoadMore(int delayed);

    /** Ends a load-more at once; the footer shows whether it succeeded. */
    RefreshLayout finishLoadMore(boolean success);

    /**
     * Ends a load-more after delayed ms. noMoreData is applied even when no load-more is running,
     * and while it is true the footer says so and pulling up loads nothing.
     */
    RefreshLayout finishLoadMore(int delayed, boolean success, boolean noMoreData);
}
