/*
 * Stand-in for SmartRefreshLayout 1.x (not served by the registry): a view that
 * SmartRefreshLayout shows above its content while it is pulled down or refreshing.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshHeader {

    @NonNull
    View getView();

    void onStateChanged(@NonNull RefreshLayout layout, @NonNull RefreshState state);

    /** Called when a refresh ends, before the header slides back. */
    void onFinish(@NonNull RefreshLayout layout, boolean success);
}
