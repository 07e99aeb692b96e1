/*
 * Lists the comments on one article, identified together with a column id and a hao id from the
 * Intent. It adds pull-to-refresh, load-more, an empty-state view and a dialog for posting a
 * comment. The page field is shared between the listeners and loadComments: refresh sets it to 1,
 * load-more increments it, and each request captures the value it started with. A login change
 * triggers autoRefresh, which runs through the same refresh listener and reloads page 1.
 */
package com.raltetix.qcmedia.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.QcMediaSdk;
import api.service.ArticleService;
import callback.Callback;
import com.raltetix.qcmedia.sdk.bean.CommentsBean;
import com.raltetix.qcmedia.sdk.helper.LoginHelper;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.adapter.CommentAdapter;
import com.raltetix.qcmedia.ui.base.BaseActivity;
import com.raltetix.qcmedia.ui.dialogs.InputDialog;
import com.raltetix.qcmedia.ui.helper.StatisticsHelper;
import com.raltetix.qcmedia.ui.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 评论列表页面
 */
public class CommentsActivity extends BaseActivity {

  /**
   * Extra keys this screen reads; callers must put the ids under these exact names, otherwise each
   * id defaults to 0.
   */
  public static String articleIdExtraKey = "ID";
  public static String columnIdExtraKey = "COLUMN_ID";
  public static String haoIdExtraKey = "HAO_ID";

  private int articleId;
  private int columnId;
  private int haoId;

  private RecyclerView recyclerView;
  private SmartRefreshLayout refreshLayout;
  private CommentAdapter adapter;

  private LinearLayout emptyView;
  // 分页
  private int page = 1;

  @Override
  protected void onLoginChanged() {
    super.onLoginChanged();

    // 刷新评论列表
    refreshLayout.autoRefresh();
  }

  /**
   * Bound as a click handler taking a View. When LoginHelper reports no login, the method does
   * nothing more; otherwise it opens the input dialog, rejects empty text with a toast and submits
   * any other text.
   */
  public void inputComment(View view) {
    if (LoginHelper.isLoggedIn(this)) {
      // 输入评论
      InputDialog.builder(this)
          .setHint("说几句")
          .setCallback(new InputDialog.OnInputListener() {
            @Override
            public void onInput(String text) {
              if (TextUtils.isEmpty(text)) {
                ToastUtils.show(CommentsActivity.this,
                    getString(R.string.please_enter_the_comment_content));
              } else {
                submitComment(text);
              }
            }
          })
          .build().show();
    }
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Read first because the adapter constructor and every request below use these ids; a missing
    // extra gives 0.
    articleId = getIntent().getIntExtra(articleIdExtraKey, 0);
    columnId = getIntent().getIntExtra(columnIdExtraKey, 0);
    haoId = getIntent().getIntExtra(haoIdExtraKey, 0);
    resetStatusBar();
    setContentView(R.layout.qc_activity_comments);

    refreshLayout = findViewById(R.id.refresh_layout);
    recyclerView = findViewById(R.id.recycler_view_comments);
    emptyView = findViewById(R.id.empty_view);
    refreshLayout.setRefreshHeader(new ClassicsHeader(this));
    refreshLayout.setRefreshFooter(new ClassicsFooter(this));

    refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        loadComments(page);
      }
    });
    refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        loadComments(page);
      }
    });

    recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    adapter = new CommentAdapter(this, articleId, columnId, haoId);
    recyclerView.setAdapter(adapter);
    // The initial load of page 1 runs without the refresh header animation.
    loadComments(page);
  }

  /**
   * The page argument is a snapshot of the field at call time, so the callback tells a first page
   * from an appended one by the page this request asked for, even if the field changes meanwhile.
   */
  private void loadComments(final int page) {
    QcMediaSdk.getService(ArticleService.class)
        .fetchComments(articleId, page, 20, columnId, haoId, new Callback<CommentsBean>() {
          @Override
          public void onSuccess(CommentsBean result) {
            refreshLayout.finishRefresh();
            // An empty first page hides the list and shows the empty view; calling finishLoadMore
            // with noMoreData set to true also stops further loads.
            if (page == 1 && result.getItems().isEmpty()) {
              refreshLayout.setVisibility(View.GONE);
              emptyView.setVisibility(View.VISIBLE);
              refreshLayout.finishLoadMore(0, true, true);
              return;
            }
            // A non-empty response reverses any earlier empty state, so the list becomes visible
            // again.
            if (refreshLayout.getVisibility() == View.GONE) {
              refreshLayout.setVisibility(View.VISIBLE);
            }
            if (emptyView.getVisibility() == View.VISIBLE) {
              emptyView.setVisibility(View.GONE);
            }
            // Page 1 replaces the rows; later pages append to them.
            adapter.updateComments(result.getItems(), page > 1);
            // Fewer than 20 items marks the end: 20 items on page 2 keeps load-more enabled, while
            // 12 would stop it.
            refreshLayout.finishLoadMore(0, true, result.getItems().size() < 20); // 完全数据加载完毕的操作 true:禁止
          }

          // Failures finish the refresh/load-more indicators and step the page counter back so
          // the same page is requested again on the next load-more.
          @Override
          public void onFailure(int code, String message) {
            refreshLayout.finishRefresh(false);
            refreshLayout.finishLoadMore(false);
            if (page > 1) {
              // Sets the field from the captured value: a failed page 3 sets the field back to 2,
              // so the next load-more increments it and asks for 3 again.
              CommentsActivity.this.page = page - 1;
            }
          }
        });
  }

  /**
   * Posts the text with the same article, column and hao ids. On success it shows a toast, rebinds
   * the rows the adapter already holds and records a comment statistic for those ids; no page is
   * fetched here.
   */
  private void submitComment(final String text) {
    QcMediaSdk.getService(ArticleService.class)
        .postComment(articleId, text, columnId, haoId, new Callback() {
          @Override
          public void onSuccess(Object result) {
            ToastUtils.show(CommentsActivity.this, "评论成功");
            adapter.notifyDataSetChanged();
            StatisticsHelper.record(
                articleId,
                StatisticsHelper.commentType,
                columnId,
                haoId);
          }

          @Override
          public void onFailure(int code, String message) {
            ToastUtils.show(CommentsActivity.this, "评论失败");
          }
        });
  }
}
