package com.raltetix.qcmedia.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.service.QcMediaService;
import app.resources.QcMediaSdk;
import callback.Callback;
import com.raltetix.qcmedia.sdk.bean.HaoListBean;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.VipBannerHelper;
import com.raltetix.qcmedia.ui.adapter.HaoAdapter;
import com.raltetix.qcmedia.ui.base.BaseActivity;
import com.raltetix.qcmedia.ui.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * Search of the media accounts by name (HaoFullActivity's search icon): the accounts whose name
 * has the keyword, 20 a page, with load-more; an empty result says so.
 */
public class HaoSearchActivity extends BaseActivity {

    private EditText keywordInput;
    private SmartRefreshLayout refreshLayout;
    private View emptyView;
    private HaoAdapter adapter;
    private String keyword;
    private int page = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetStatusBar();
        setContentView(R.layout.activity_hao_search);

        keywordInput = findViewById(R.id.et_search);
        keywordInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    clickSearch(v);
                    return true;
                }
                return false;
            }
        });
        emptyView = findViewById(R.id.empty_view);
        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                page++;
                search();
            }
        });
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new HaoAdapter();
        recyclerView.setAdapter(adapter);
    }

    /**
     * The search button (android:onClick) and the keyboard's search key.
     */
    public void clickSearch(View view) {
        String text = keywordInput.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            ToastUtils.show(this, getString(R.string.qc_search_empty));
            return;
        }
        keyword = text;
        page = 1;
        search();
    }

    @Override
    protected void onLoginChanged() {
        super.onLoginChanged();
        if (keyword != null) {
            page = 1;
            search();
        }
    }

    private void search() {
        final int requested = page;
        QcMediaSdk.getService(QcMediaService.class).fetchHaoList(keyword, 0, requested, 20, new Callback<HaoListBean>() {
            @Override
            public void onSuccess(HaoListBean data) {
                VipBannerHelper.configLoaded = data.isIsEnabledSubscribe();
                adapter.updateItems(data.getItems(), requested > 1);
                emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                refreshLayout.finishLoadMore(0, true, data.getItems().size() < 20);
            }

            @Override
            public void onFailure(int code, String msg) {
                refreshLayout.finishLoadMore();
                ToastUtils.show(HaoSearchActivity.this, msg);
                if (requested > 1 && page == requested) page = requested - 1;
            }
        });
    }
}
