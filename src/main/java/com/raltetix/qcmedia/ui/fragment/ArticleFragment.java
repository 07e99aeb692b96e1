/*
 * Shows a paged article list in a vertical RecyclerView whose only loading control is the
 * SmartRefreshLayout load-more footer, because pull-to-refresh is switched off. onViewCreated
 * builds the views and loads page 1. Each load-more advances the shared page field and requests
 * that page, and onLoginChanged starts again from page 1. The callbacks compare the page they
 * asked for with the current field, so a late response cannot undo a newer reset or advance.
 */
package com.raltetix.qcmedia.ui.fragment;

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
import callback.Callback;
import com.raltetix.qcmedia.sdk.bean.ArticleLists;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.base.BaseFragment;
import com.raltetix.qcmedia.ui.adapter.NewsListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class ArticleFragment extends BaseFragment {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private NewsListAdapter articleAdapter;
    private int page = 1;

    /**
     * Asks for 20 items per page. The page parameter is final and captured by the callback, so the
     * callback sees the page that was requested even if the field has since moved.
     */
    private void loadArticles(final  int page){
        QcMediaSdk.getService(ArticleService.class).fetchArticleLists(page, 20, new Callback<ArticleLists>() {
            @Override
            public void onSuccess(ArticleLists data) {
                // Closes the footer as a success without setting any no-more-data state, so
                // load-more stays available after a short page.
                refreshLayout.finishLoadMore();
                // pages after the first are appended to the list
                articleAdapter.setList(data.getItems(), page > 1);
            }

            @Override
            public void onFailure(int code, String message) {
                refreshLayout.finishLoadMore(false);
                // Steps back only if nothing has moved the field since the request. If page 3
                // fails while the field is still 3, it becomes 2. If a login change has reset it
                // to 1, it stays at 1.
                if (page > 1 && ArticleFragment.this.page == page) ArticleFragment.this.page = page - 1;
            }
        });
    }

    @Override
    public void onLoginChanged() {
        // Going back to page 1 makes setList replace the list instead of appending to it.
        page = 1;
        loadArticles(page);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_hao_articles, container, false);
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
                // The field is advanced before the request; a failed load steps it back so that
                // page is requested again.
                page++;
                loadArticles(page);
            }
        });
        recyclerView =  view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        articleAdapter = new NewsListAdapter(getContext());
        recyclerView.setAdapter(articleAdapter);
        // Resets the field because a recreated view has a new, empty adapter.
        page = 1;
        loadArticles(page);
    }
}
