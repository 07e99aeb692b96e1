/*
 * Shows the paged articles of one column, picked by a column id from the fragment arguments. The
 * view is set up once per view creation, and then page 1 is loaded. Each load-more advances the
 * page field. Every success sets the footer's no-more-data state from the size of the page, and a
 * failure moves the field back by one. The public refresh method lets a caller reload from page 1.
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
import com.raltetix.qcmedia.ui.IntentConstants;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.adapter.NewsListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class ColumnFragment extends Fragment {
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private NewsListAdapter articleAdapter;
    /**
     * Overwritten from the arguments in onViewCreated and passed to the adapter constructor.
     */
    private boolean showCards =  true;
    private int columnId = 0;
    private int page = 1;

    private void loadArticles(final int page){
        // columnId is read when the request is sent, so it must be set from the arguments before
        // the first load.
        QcMediaSdk.getService(ArticleService.class).fetchArticleListsByTag(columnId,
                page, 20, new Callback<ArticleLists>() {
                    // Passes no delay and success true. The third argument is recomputed on every
                    // success: 20 items gives false and keeps load-more open, while 13 items gives
                    // true.
                    @Override
                    public void onSuccess(ArticleLists data) {
                        // a short page means there is nothing more to load
                        refreshLayout.finishLoadMore(0, true, data.getItems().size() < 20);
                        articleAdapter.setList(data.getItems(), page > 1);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // Closes the footer as failed and leaves the list as it was.
                        refreshLayout.finishLoadMore(false);
                        // Unlike the success path, this moves the field itself whenever the
                        // requested page was above 1. For example, when page 4 fails the field
                        // goes to 3, and the next load-more asks for 4 again.
                        if (page > 1) {
                            ColumnFragment.this.page--;
                        }
                    }
                });
    }

    /**
     * Page 1 makes setList replace the list, and the no-more-data flag is recomputed from the size
     * of the new first page.
     */
    public void refresh(){
        page = 1;
        loadArticles(page);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_hao_column, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() is dereferenced directly, so the fragment must be created with arguments.
        // Missing keys fall back to column 0 and cards shown.
        columnId = getArguments().getInt(IntentConstants.columnIdKey, 0);
        showCards = getArguments().getBoolean(IntentConstants.showSourceKey, true);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));

        recyclerView =  view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        articleAdapter = new NewsListAdapter(getContext(), showCards);
        recyclerView.setAdapter(articleAdapter);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                loadArticles(page);
            }
        });
        // Starts from page 1 each time the view is created, so the new adapter gets the first page.
        page = 1;
        loadArticles(page);
    }
}
