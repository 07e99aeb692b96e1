/*
 * Stand-in for SmartRefreshLayout 1.x (not served by the registry): called when a load-more
 * starts, by a pull up at the end of the content.
 */
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
