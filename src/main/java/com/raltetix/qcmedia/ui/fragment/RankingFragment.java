/*
 * Shows a hot-ranking block as the header of an article list, followed by hot articles.
 * loadRanking runs at view creation and on every onLoginChanged. Only a non-empty ranking installs
 * the header and then triggers loadHotArticles, so an empty or failed ranking leaves the list as
 * it was.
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
import api.service.QcMediaService;
import callback.Callback;

import com.raltetix.qcmedia.sdk.bean.ArticleLists;
import com.raltetix.qcmedia.sdk.bean.HaoRankingItem;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.VipBannerHelper;
import com.raltetix.qcmedia.ui.adapter.NewsListAdapter;
import com.raltetix.qcmedia.ui.base.BaseFragment;
import com.raltetix.qcmedia.ui.widget.HotRankingView;

import java.util.List;

public class RankingFragment extends BaseFragment {
    private RecyclerView articleList;
    private NewsListAdapter articleAdapter;

    /**
     * Created on the first non-empty ranking and reused afterwards, so reloads update one view.
     */
    private HotRankingView rankingView;

    private void loadHotArticles() {
        // Always requests page 1, with the count taken from the rank settings; the false flag
        // matches the first-page case in ArticleListFragment.
        QcMediaSdk.getService(ArticleService.class).fetchArticleListsFeed(0, 1, VipBannerHelper.pageSetting.getDetail().getRankItem().getHotArticleCount(), new Callback<ArticleLists>() {
            @Override
            public void onSuccess(ArticleLists data) {
                articleAdapter.setList(data.getItems(), false);
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    private void loadRanking() {
        QcMediaSdk.getService(QcMediaService.class).fetchHaoRankingTop(new Callback<List<HaoRankingItem>>() {
            @Override
            public void onSuccess(List<HaoRankingItem> data) {
                // Hot articles are requested only from inside this branch, so they never load
                // without a ranking header above them.
                if (data.size() > 0) {
                    if (rankingView == null) {
                        rankingView = new HotRankingView(getContext());
                    }
                    rankingView.setData(data);
                    articleAdapter.setHeaderView(rankingView);

                    loadHotArticles();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    @Override
    public void onLoginChanged() {
        loadRanking();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ranking, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        articleList = view.findViewById(R.id.recycler_view);
        articleList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        articleAdapter = new NewsListAdapter(getContext());
        // Marked as having no more data up front, since this list only ever loads page 1.
        articleAdapter.setNoMoreData();
        articleList.setAdapter(articleAdapter);

        loadRanking();
    }
}
