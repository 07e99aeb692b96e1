/*
 * Stand-in for SmartRefreshLayout 1.x (not served by the registry): called when a refresh starts,
 * by a pull down or by autoRefresh().
 */
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
