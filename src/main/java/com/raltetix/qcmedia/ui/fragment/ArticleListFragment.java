/*
 * Shows a paged article feed in a pull-to-refresh list, with an optional slide gallery as the list
 * header. Startup and every pull-to-refresh go through loadSlides. It installs the gallery when
 * slides arrive, then restarts the feed at page 1 whether the slide request succeeds or fails.
 * Load-more raises the shared page field and asks loadArticles for the next page. The page field
 * is the only paging state, used by both the refresh and load-more paths.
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

import app.resources.QcMediaSdk;
import api.service.ArticleService;
import callback.Callback;

import com.raltetix.qcmedia.sdk.bean.ArticleLists;
import com.raltetix.qcmedia.sdk.bean.SlideItem;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.VipBannerHelper;
import com.raltetix.qcmedia.ui.adapter.NewsListAdapter;
import com.raltetix.qcmedia.ui.widget.SlideGalleryView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class ArticleListFragment extends Fragment {
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private NewsListAdapter adapter;
    /**
     * Page most recently requested, starting at 1; it is reset to 1 on every refresh and stepped
     * back when a later page fails.
     */
    private int page = 1;

    private void loadSlides() {
        QcMediaSdk.getService(ArticleService.class).fetchSlides(new Callback<List<SlideItem>>() {
            @Override
            public void onSuccess(List<SlideItem> data) {
                // Returns before touching resources when the fragment has no context, which also
                // skips the page-1 article load for this round.
                if (getContext() == null) {
                    return;
                }
                if (data != null && data.size() > 0) {
                    SlideGalleryView slide = new SlideGalleryView(getContext());
                    slide.setId(R.id.slide_gallery);
                    slide.setData(data, VipBannerHelper.slide.getStyleType());
                    // The gallery spans the list width; its height comes from the slide_height
                    // dimension, converted to whole pixels.
                    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getContext().getResources().getDimensionPixelOffset(R.dimen.slide_height));
                    slide.setLayoutParams(layoutParams);
                    adapter.setHeaderView(slide);
                }

                // Resets paging so a refresh after several load-mores starts over: e.g. page 4
                // becomes 1 and the first page is requested again.
                page = 1;
                loadArticles(page);
            }

            @Override
            public void onFailure(int code, String msg) {
                page = 1;
                loadArticles(page);
            }
        });
    }

    /**
     * The parameter shadows the field, so the callbacks use the page that was requested even if
     * the field changes before they run; 20 is passed as the count argument.
     */
    private void loadArticles(int page) {
        QcMediaSdk.getService(ArticleService.class).fetchArticleListsFeed(0, page, 20, new Callback<ArticleLists>() {
            @Override
            public void onSuccess(ArticleLists data) {
                // Both indicators are finished because this one method serves refresh and
                // load-more alike.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // The flag is false only for page 1, the case reached after a refresh, and true
                // for every load-more page.
                adapter.setList(data.getItems(), page > 1);
            }

            @Override
            public void onFailure(int code, String msg) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Only later pages roll back: e.g. a failed page 3 sets the field to 2, so the
                // next load-more asks for 3 again; a failed page 1 leaves the field at 1.
                if (page > 1) {
                    ArticleListFragment.this.page = page - 1;
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_article_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        refreshLayout = view.findViewById(R.id.refresh_layout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadSlides();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is bumped before the request and stepped back if that load-more fails.
                page += 1;
                loadArticles(page);
            }
        });

        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        adapter = new NewsListAdapter(getContext());
        recyclerView.setAdapter(adapter);

        // The first load goes through loadSlides, so the header is attempted before the first
        // article page is requested.
        loadSlides();
    }
}
