/*
 * Shows QC hao items for one department, with pull-to-refresh and load-more, using
 * fetchHaoListByTime at 20 items per page. The department id is read from the arguments in
 * onViewCreated. Refresh gestures and refresh() reset page to 1, and load-more adds one to it.
 * loadPage's callback reads the shared page field to choose between replacing and appending, and a
 * failure rolls page back so that the next load-more asks for the same page again.
 */
package com.raltetix.qcmedia.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.qcmedia.sdk.bean.HaoListBean;
import com.raltetix.qcmedia.ui.IntentConstants;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.VipBannerHelper;
import com.raltetix.qcmedia.ui.adapter.HaoAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import callback.Callback;
import app.resources.QcMediaSdk;
import api.service.QcMediaService;

/**
 * 类说明: QC号列表，支持下拉刷新和加载更多
 */
public class HaoRefreshFragment extends Fragment {
    /**
     * Current 1-based page, shared by the listeners, refresh() and the response callbacks.
     */
    private int page = 1;

    /**
     * Taken from the arguments, 0 when absent; every request uses it.
     */
    private int departmentId;

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private HaoAdapter adapter;

    private void loadPage(int departmentId) {
        QcMediaSdk.getService(QcMediaService.class).fetchHaoListByTime(departmentId, page, 20, new Callback<HaoListBean>() {
            @Override
            public void onSuccess(HaoListBean items) {
                refreshLayout.finishRefresh();
                VipBannerHelper.configLoaded = items.isIsEnabledSubscribe();
                // Page 1 replaces the list; later pages are appended.
                adapter.updateItems(items.getItems(), page > 1);
                // A page shorter than 20 items marks no more data; 13 items end load-more, while
                // exactly 20 keep it open. The first argument is the delay finishLoadMore takes.
                refreshLayout.finishLoadMore(10, true, items.getItems().size() < 20);
            }

            @Override
            public void onFailure(int code, String msg) {
                refreshLayout.finishRefresh(false);
                refreshLayout.finishLoadMore(false);
                // A failure on page 3 sets page back to 2, so the next load-more asks for page 3
                // again; page 1 is never decremented.
                if (page > 1) page -= 1;
            }
        });
    }

    /**
     * Reloads from page 1 like pull-to-refresh; onViewCreated must have run first, because this
     * uses departmentId and the refresh layout.
     */
    public void refresh() {
        page = 1;
        loadPage(departmentId);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_hao_refresh, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments bundle must not be null here.
        departmentId = getArguments().getInt(IntentConstants.departmentIdKey, 0);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));

        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        adapter = new HaoAdapter();
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                loadPage(departmentId);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page += 1;
                loadPage(departmentId);
            }
        });
        loadPage(departmentId);
    }
}
