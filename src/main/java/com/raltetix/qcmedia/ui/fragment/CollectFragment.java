/*
 * Shows the user's collected articles as a paged list with pull-to-refresh and load-more. Both
 * gestures only set pageIndex and call loadCollects. loadCollects requests 20 items for that page,
 * and its callback ends both refresh animations. On page 1 the callback switches between the list
 * and the empty view, then passes the items to the adapter, replacing the list on page 1 and
 * appending on later pages. pageIndex is the state the listeners and the callback share, so the
 * callback always reads the page that was most recently requested.
 */
package com.raltetix.qcmedia.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.qcmedia.sdk.bean.CollectBean;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.adapter.NewsListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import app.resources.QcMediaSdk;
import api.service.ArticleService;
import callback.Callback;

public class CollectFragment extends Fragment {

    private RecyclerView listView;  //文章列表
    private LinearLayout emptyView; //空显示区域
    private NewsListAdapter collectAdapter;
    /**
     * Refresh resets this to 1 and load-more increments it before each request, so it names the
     * page most recently asked for.
     */
    private int pageIndex = 1;  //页码
    private SmartRefreshLayout refreshLayout;

    private void loadCollects() {
        // The page size of 20 must match the 20 checked in onSuccess, because a page shorter than
        // that is treated as the last one.
        QcMediaSdk.getService(ArticleService.class).fetchCollectStatus(pageIndex, 20, new Callback<CollectBean>() {
            @Override
            public void onSuccess(CollectBean collectBean) {

                // Both finish calls run whichever gesture started the load, since the callback
                // cannot tell whether it was a refresh, a load-more or the first load.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();

                // Only an empty first page counts as having no collections. An empty later page
                // falls through, appends nothing, and then ends load-more because 0 < 20.
                if(pageIndex==1&&collectBean.getItems().isEmpty()){
                    emptyView.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);
                    // Load-more is turned off so the empty state cannot trigger a request for page
                    // 2. The page-1 branch below turns it back on once page 1 has items.
                    refreshLayout.setEnableLoadMore(false);
                    return;
                }
                if(pageIndex==1){
                    emptyView.setVisibility(View.GONE);
                    listView.setVisibility(View.VISIBLE);
                    refreshLayout.setEnableLoadMore(true);
                }

                //第一页之后追加数据
                collectAdapter.setList(collectBean.getItems(), pageIndex > 1);
                // Example: 20 items on page 2 leave load-more open for page 3, while 13 items call
                // finishLoadMore with noMoreData set to true, so the footer shows the end of the
                // list.
                if(collectBean.getItems().size()<20){
                    refreshLayout.finishLoadMore(0,true,true);
                }


            }

            @Override
            public void onFailure(int errorCode, String message) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();

                // A failure on page 1 shows the empty view, but the list is not hidden, unlike on
                // the empty-success path. A failed later page rolls pageIndex back, so the next
                // load-more requests that page again.
                if (pageIndex == 1) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    pageIndex--;
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_collect, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));

        listView = view.findViewById(R.id.rv_list);
        listView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        collectAdapter = new NewsListAdapter(getContext());
        listView.setAdapter(collectAdapter);
        emptyView = view.findViewById(R.id.ll_empty);



        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Resetting to 1 makes the callback replace the adapter list and decide again
                // between the empty view and the list.
                pageIndex=1;
                loadCollects();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

                // The page is incremented before the request, and onFailure undoes it if the
                // request fails.
                pageIndex++;
                loadCollects();
            }
        });

        // The first load runs once the view is bound, with pageIndex still at its initial 1.
        loadCollects();
    }
}
