/*
 * Shows the user's application records as a paged list with pull-to-refresh and load-more. The
 * page field is shared by both listeners and the request: refresh resets it to 1 and load-more
 * increments it before fetching. fetchRecords reads the field again when the response arrives,
 * both to send the page number and to decide whether rows are replaced or appended.
 */
package com.raltetix.qcmedia.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.QcMediaSdk;
import api.service.QcMediaService;
import callback.Callback;
import com.raltetix.qcmedia.sdk.bean.AppliesRecordBean;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.adapter.AppliesRecordAdapter;
import com.raltetix.qcmedia.ui.base.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 报名历史列表
 */
public class AppliesRecordActivity extends BaseActivity {

  private RecyclerView recyclerView;
  private SmartRefreshLayout refreshLayout;
  private AppliesRecordAdapter adapter;
  // 分页
  private int page = 1;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_list);
    resetStatusBar();

    initViews();
    fetchRecords();
  }

  private void initViews() {
    refreshLayout = findViewById(R.id.refresh_layout);
    refreshLayout.setRefreshHeader(new ClassicsHeader(this));
    refreshLayout.setRefreshFooter(new ClassicsFooter(this));

    recyclerView = findViewById(R.id.recycler_view);
    recyclerView.setLayoutManager(new LinearLayoutManager(
        this, RecyclerView.VERTICAL, false
    ));

    adapter = new AppliesRecordAdapter();
    recyclerView.setAdapter(adapter);

    refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes the next successful response replace the list instead of appending
        // to it.
        page = 1;
        fetchRecords();
      }
    });

    refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        fetchRecords();
      }
    });
  }

  /**
   * Requests 20 records for the current page value; the same field is read again inside the
   * callbacks, not a copy taken here.
   */
  private void fetchRecords() {
    QcMediaSdk.getService(QcMediaService.class)
        .fetchAppliesRecords(page, 20, new Callback<AppliesRecordBean>() {
          @Override
          public void onSuccess(AppliesRecordBean result) {
            refreshLayout.finishRefresh();
            // Page 1 replaces the adapter's rows, and any later page appends to them.
            adapter.updateRecords(result.getItems(), page > 1);
            // Finishes load-more after 10 ms and marks no more data when a page comes back short:
            // for example, 7 items on page 3 is under 20, so the footer stops offering further
            // loads; exactly 20 keeps it enabled.
            refreshLayout.finishLoadMore(10, true, result.getItems().size() < 20);
          }

          // On failure the header or footer animation is finished and page is stepped back after a
          // failed load-more.
          @Override
          public void onFailure(int code, String message) {
            if (page > 1) {
              page--;
            }
            refreshLayout.finishRefresh(false);
            refreshLayout.finishLoadMore(false);
          }
        });
  }
}
