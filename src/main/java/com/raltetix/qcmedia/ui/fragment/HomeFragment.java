/*
 * Builds the home screen: a horizontal strip of hao items set as the header of a paged vertical
 * feed. The feed is not loaded straight from onViewCreated. loadHaos runs first, and both of its
 * callbacks reset the page field and load feed page 1, so the feed always starts after the strip
 * request has answered. A login change repeats the same sequence. Load-more advances the shared
 * page field, and a failed feed load moves it back only while it still matches the page that
 * failed.
 */
package com.raltetix.qcmedia.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.QcMediaSdk;
import api.service.ArticleService;
import api.service.QcMediaService;
import callback.Callback;
import com.raltetix.qcmedia.sdk.bean.ArticleLists;
import com.raltetix.qcmedia.sdk.bean.HaoItem;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.base.BaseFragment;
import com.raltetix.qcmedia.ui.adapter.HaoHorizontalAdapter;
import com.raltetix.qcmedia.ui.adapter.NewsListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

public class HomeFragment extends BaseFragment {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView listView;
    /**
     * Created lazily on the first successful strip load and reused afterwards; only its adapter is
     * swapped.
     */
    private RecyclerView haoRecyclerView;
    private NewsListAdapter articleAdapter;
    private int page = 1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_hao_home, container, false);
    }

    private void loadArticles(final int page) {
        // Requests 20 feed items per page for the captured page.
        QcMediaSdk.getService(ArticleService.class).fetchArticleListsFeed(0, page, 20, new Callback<ArticleLists>() {
            @Override
            public void onSuccess(ArticleLists data) {
                // Called on every successful load; a failed request finishes the footer in
                // onFailure instead.
                refreshLayout.finishLoadMore();
                // pages after the first are appended to the list
                articleAdapter.setList(data.getItems(), page > 1);
            }

            @Override
            public void onFailure(int code, String message) {
                // Closes the footer as failed and leaves the current list in place.
                refreshLayout.finishLoadMore(false);
                // step the counter back so the failed page is requested again on the next load-more
                if (page > 1 && HomeFragment.this.page == page) {
                    // If page 3 fails while the field is still 3, the field becomes 2. If loadHaos
                    // has meanwhile reset it to 1, it stays at 1.
                    HomeFragment.this.page = page - 1;
                }
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The field is incremented before the request; a failed load steps it back so
                // that page is retried.
                page++;
                loadArticles(page);
            }
        });
        listView =  view.findViewById(R.id.recycler_view);
        listView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        articleAdapter = new NewsListAdapter(getContext());
        listView.setAdapter(articleAdapter);
        // Starts the strip request, and the feed's first page loads from its callback.
        loadHaos();
    }

    private void loadHaos() {
        QcMediaSdk.getService(QcMediaService.class).fetchHaoItems(new Callback<List<HaoItem>>() {
            @Override
            public void onSuccess(List<HaoItem> data) {
                // Sets the background, orientation and layout manager only once, when the view is
                // first built.
                if (haoRecyclerView == null){
                    haoRecyclerView = new RecyclerView(getContext());
                    haoRecyclerView.setBackgroundColor(Color.WHITE);
                    haoRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                }

                // A new adapter is built from each response, so a reload fully replaces the
                // strip's items.
                HaoHorizontalAdapter haoHorizontalAdapter = new HaoHorizontalAdapter(getContext(), data);
                haoRecyclerView.setAdapter(haoHorizontalAdapter);
                // The strip is set as the feed adapter's header, so it scrolls with the articles.
                // Later loads pass the same view instance again.
                articleAdapter.setHeaderView(haoRecyclerView);

                // Runs after the header is attached. Page 1 makes setList replace any feed items
                // already shown.
                page = 1;
                loadArticles(page);
            }

            @Override
            public void onFailure(int code, String message) {
                // A failed strip request does not block the feed. This branch does not touch the
                // header, so a strip from an earlier success stays.
                page = 1;
                loadArticles(page);
            }
        });
    }

    @Override
    public void onLoginChanged() {
        // Reloads the strip and then, through its callback, the feed from page 1.
        loadHaos();
    }
}
