package com.raltetix.qcmedia.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.service.QcMediaService;
import app.resources.QcMediaSdk;
import callback.Callback;
import com.raltetix.qcmedia.sdk.bean.HaoListBean;
import com.raltetix.qcmedia.ui.IntentConstants;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.VipBannerHelper;
import com.raltetix.qcmedia.ui.adapter.HaoAdapter;
import com.raltetix.qcmedia.ui.base.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * The accounts of a matrix entry that holds several (HaoListAdapter): the entry's id is the tag
 * whose accounts are listed, 20 a page, with pull-to-refresh and load-more.
 */
public class HaoListActivity extends BaseActivity {

    private int tagId;
    private int page = 1;
    private SmartRefreshLayout refreshLayout;
    private HaoAdapter adapter;

    public static void start(Context context, String title, int id) {
        Intent intent = new Intent(context, HaoListActivity.class);
        intent.putExtra(IntentConstants.titleKey, title);
        intent.putExtra(IntentConstants.haoIdKey, id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetStatusBar();
        setContentView(R.layout.activity_hao_list);
        tagId = getIntent().getIntExtra(IntentConstants.haoIdKey, 0);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra(IntentConstants.titleKey));

        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                page = 1;
                loadPage();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                page++;
                loadPage();
            }
        });

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new HaoAdapter();
        recyclerView.setAdapter(adapter);
        loadPage();
    }

    @Override
    protected void onLoginChanged() {
        super.onLoginChanged();
        page = 1;
        loadPage();
    }

    private void loadPage() {
        final int requested = page;
        QcMediaSdk.getService(QcMediaService.class).fetchHaoListByRank(tagId, requested, 20, new Callback<HaoListBean>() {
            @Override
            public void onSuccess(HaoListBean data) {
                refreshLayout.finishRefresh();
                VipBannerHelper.configLoaded = data.isIsEnabledSubscribe();
                adapter.updateItems(data.getItems(), requested > 1);
                refreshLayout.finishLoadMore(0, true, data.getItems().size() < 20);
            }

            @Override
            public void onFailure(int code, String msg) {
                refreshLayout.finishRefresh(false);
                refreshLayout.finishLoadMore();
                if (requested > 1 && page == requested) page = requested - 1;
            }
        });
    }
}
