/*
 * Stand-in for SmartRefreshLayout 1.x (not served by the registry): a view that
 * SmartRefreshLayout shows below its content while it is pulled up or loading more.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshFooter {

    @NonNull
    View getView();

    void onStateChanged(@NonNull RefreshLayout layout, @NonNull RefreshState state);

    /** Called when a load-more ends, before the footer slides back. */
    void onFinish(@NonNull RefreshLayout layout, boolean success);

    /** True shows that the list has no more pages. */
    void setNoMoreData(boolean noMoreData);
}
