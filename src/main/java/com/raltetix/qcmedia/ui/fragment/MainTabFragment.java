/*
 * Hosts a tab bar whose tabs each swap a child fragment into one container, above a slide gallery
 * and inside a pull-to-refresh layout. onViewCreated hides the tabs that the page settings disable
 * and records the enabled ones in tags in a fixed order. It then fetches slides and opens the
 * first enabled tab when that request finishes. Clicking a tab runs selectTab, which restyles the
 * bar and calls showFragment. showFragment creates the child on first use, hides the previous one
 * and shows the new one, tracking it in currentFragment. Pull-to-refresh refetches the slides and
 * asks the visible child to reload through onLoginChanged.
 */
package com.raltetix.qcmedia.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.resources.QcMediaSdk;
import api.service.ArticleService;
import callback.Callback;

import com.raltetix.core.manager.LoginManager;
import com.raltetix.qcmedia.sdk.bean.PageConfig;
import com.raltetix.qcmedia.sdk.bean.SlideItem;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.VipBannerHelper;
import com.raltetix.qcmedia.ui.base.BaseFragment;
import com.raltetix.qcmedia.ui.widget.SlideGalleryView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MainTabFragment extends Fragment {
    private SlideGalleryView slideGallery;
    private ConstraintLayout slideContainer;
    /**
     * The child now shown; showFragment hides it before showing the next, and refresh calls into
     * it. It is null until the first tab is selected.
     */
    private BaseFragment currentFragment;

    private SmartRefreshLayout refreshLayout;

    private TextView recommendTab, rankTab, matrixTab, myTab, newestTab;
    private View recommendIndicator, rankIndicator, matrixIndicator, myIndicator, newestIndicator;

    /**
     * Tags of the enabled tabs in bar order (newest, recommend, rank, matrix, my); only its first
     * entry is read, to pick the startup tab.
     */
    private List<String> tags = new ArrayList<>();

    /**
     * Highlights one tab in the dark color and dims the other four, shows only that tab's
     * indicator, then switches the child fragment to the one for the same tag.
     */
    private void selectTab(String tag) {
        switch (tag) {
            // Each case repeats one pattern for one tab: #333333 for the selected text, #999999
            // for the rest, VISIBLE for its indicator and GONE for the others. Any added tab must
            // therefore be added to every case.
            case "最新":
                newestTab.setTextColor(Color.parseColor("#333333"));
                recommendTab.setTextColor(Color.parseColor("#999999"));
                rankTab.setTextColor(Color.parseColor("#999999"));
                matrixTab.setTextColor(Color.parseColor("#999999"));
                myTab.setTextColor(Color.parseColor("#999999"));

                recommendIndicator.setVisibility(View.GONE);
                rankIndicator.setVisibility(View.GONE);
                matrixIndicator.setVisibility(View.GONE);
                myIndicator.setVisibility(View.GONE);
                newestIndicator.setVisibility(View.VISIBLE);
                break;
            case "推荐":
                newestTab.setTextColor(Color.parseColor("#999999"));
                recommendTab.setTextColor(Color.parseColor("#333333"));
                rankTab.setTextColor(Color.parseColor("#999999"));
                matrixTab.setTextColor(Color.parseColor("#999999"));
                myTab.setTextColor(Color.parseColor("#999999"));

                recommendIndicator.setVisibility(View.VISIBLE);
                rankIndicator.setVisibility(View.GONE);
                matrixIndicator.setVisibility(View.GONE);
                myIndicator.setVisibility(View.GONE);
                newestIndicator.setVisibility(View.GONE);
                break;
            case "榜单":
                newestTab.setTextColor(Color.parseColor("#999999"));
                recommendTab.setTextColor(Color.parseColor("#999999"));
                rankTab.setTextColor(Color.parseColor("#333333"));
                matrixTab.setTextColor(Color.parseColor("#999999"));
                myTab.setTextColor(Color.parseColor("#999999"));

                recommendIndicator.setVisibility(View.GONE);
                rankIndicator.setVisibility(View.VISIBLE);
                matrixIndicator.setVisibility(View.GONE);
                myIndicator.setVisibility(View.GONE);
                newestIndicator.setVisibility(View.GONE);
                break;
            case "矩阵":
                newestTab.setTextColor(Color.parseColor("#999999"));
                recommendTab.setTextColor(Color.parseColor("#999999"));
                rankTab.setTextColor(Color.parseColor("#999999"));
                matrixTab.setTextColor(Color.parseColor("#333333"));
                myTab.setTextColor(Color.parseColor("#999999"));

                recommendIndicator.setVisibility(View.GONE);
                rankIndicator.setVisibility(View.GONE);
                matrixIndicator.setVisibility(View.VISIBLE);
                myIndicator.setVisibility(View.GONE);
                newestIndicator.setVisibility(View.GONE);
                break;
            case "我的":
                newestTab.setTextColor(Color.parseColor("#999999"));
                recommendTab.setTextColor(Color.parseColor("#999999"));
                rankTab.setTextColor(Color.parseColor("#999999"));
                matrixTab.setTextColor(Color.parseColor("#999999"));
                myTab.setTextColor(Color.parseColor("#333333"));

                recommendIndicator.setVisibility(View.GONE);
                rankIndicator.setVisibility(View.GONE);
                matrixIndicator.setVisibility(View.GONE);
                myIndicator.setVisibility(View.VISIBLE);
                newestIndicator.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        showFragment(tag);
    }

    /**
     * Empty tags means there were no page settings, no settings detail, or no enabled tab. In that
     * case nothing is selected and the container stays empty.
     */
    private void selectFirstTab() {
        if (tags.isEmpty()) {
            return;
        }
        selectTab(tags.get(0));
    }

    /**
     * Tags double as fragment-manager tags, so a child is created once and found again on later
     * visits, keeping its state while hidden.
     */
    private void showFragment(String tag) {
        BaseFragment fragment = (BaseFragment) getChildFragmentManager().findFragmentByTag(tag);
        Log.i("MediaMain2Fragment", "showFragment.tag=" + tag + " ,fragment=" + fragment);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Tag-to-class mapping: recommend gives HomeFragment, rank gives RankingFragment, my gives
        // HaoListFragment, matrix gives MatrixFragment and newest gives ArticleFragment. Each new
        // child is added into fragment_container under its tag.
        if (fragment == null) {
            switch (tag) {
                case "推荐":
                    fragment = new HomeFragment();
                    break;
                case "榜单":
                    fragment = new RankingFragment();
                    break;
                case "我的":
                    fragment = new HaoListFragment();
                    break;
                case "矩阵":
                    fragment = new MatrixFragment();
                    break;
                case "最新":
                    fragment = new ArticleFragment();
                    break;
            }

            transaction.add(R.id.fragment_container, fragment, tag);
        }

        // Hiding instead of removing keeps earlier children attached, so switching back shows them
        // without rebuilding them.
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }

        // Add, hide and show go into one commit, so the swap is applied as a single change.
        transaction.show(fragment);
        transaction.commit();

        // Recorded after the commit so the next switch hides this child and refresh targets it.
        currentFragment = fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_tab, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        slideGallery = view.findViewById(R.id.slide_gallery);
        slideContainer = view.findViewById(R.id.slide_container);

        refreshLayout = view.findViewById(R.id.refresh_layout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        // Only pull-down refresh is offered at this level.
        refreshLayout.setEnableLoadMore(false);

        recommendTab = view.findViewById(R.id.recommend_tab);
        rankTab = view.findViewById(R.id.rank_tab);
        matrixTab = view.findViewById(R.id.matrix_tab);
        myTab = view.findViewById(R.id.my_tab);
        newestTab = view.findViewById(R.id.newest_tab);

        recommendIndicator = view.findViewById(R.id.recommend_indicator);
        rankIndicator = view.findViewById(R.id.rank_indicator);
        matrixIndicator = view.findViewById(R.id.matrix_indicator);
        myIndicator = view.findViewById(R.id.my_indicator);
        newestIndicator = view.findViewById(R.id.newest_indicator);

        // Page settings decide which tabs exist. Without settings or their detail, every tab stays
        // visible but tags stays empty, so no tab is opened automatically.
        PageConfig.PageSettingBean theme = VipBannerHelper.pageSetting;
        if (theme != null && theme.getDetail() != null) {
            // The order of these checks fixes the order of tags, so the first enabled tab in this
            // sequence becomes the startup tab. For example, with newest off and recommend on,
            // tags starts with the recommend tag.
            if (!theme.getDetail().isEnabledNewest()) {
                view.findViewById(R.id.newest_tab_layout).setVisibility(View.GONE);
            } else {
                tags.add("最新");
            }
            if (!theme.getDetail().isIsEnabledRecommend()) {
                view.findViewById(R.id.recommend_tab_layout).setVisibility(View.GONE);
            } else {
                tags.add("推荐");
            }
            // Rank visibility comes from a nested rank item rather than from a flag on the detail
            // itself.
            if (!theme.getDetail().getRankItem().isEnabled()) {
                view.findViewById(R.id.rank_tab_layout).setVisibility(View.GONE);
            } else {
                tags.add("榜单");
            }
            if (!theme.getDetail().isIsEnabledMatrix()) {
                view.findViewById(R.id.matrix_tab_layout).setVisibility(View.GONE);
            } else {
                tags.add("矩阵");
            }
            if (!theme.getDetail().isEnabledFollow()) {
                view.findViewById(R.id.my_tab_layout).setVisibility(View.GONE);
            } else {
                tags.add("我的");
            }
        }

        recommendTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab("推荐");
            }
        });
        rankTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab("榜单");
            }
        });
        matrixTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab("矩阵");
            }
        });
        myTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The my tab opens only when checkLogin returns true; otherwise the click leaves
                // the current tab in place.
                if (LoginManager.INSTANCE.checkLogin()) {
                    selectTab("我的");
                }
            }
        });

        newestTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab("最新");
            }
        });


        // The first tab is chosen once the slide request completes, whether it succeeds or fails.
        QcMediaSdk.getService(ArticleService.class).fetchSlides(new Callback<List<SlideItem>>() {
            @Override
            public void onSuccess(List<SlideItem> data) {
                // With slides, the gallery is filled using the configured style type; with none,
                // the whole slide container is hidden.
                if (data != null && data.size() > 0) {
                    slideGallery.setData(data, VipBannerHelper.slide.getStyleType());
                } else {
                    slideContainer.setVisibility(View.GONE);
                }

                selectFirstTab();
            }

            @Override
            public void onFailure(int code, String msg) {
                selectFirstTab();
            }
        });

        // Refresh repeats the slide load but, instead of picking a tab, tells the visible child to
        // reload through onLoginChanged.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                QcMediaSdk.getService(ArticleService.class).fetchSlides(new Callback<List<SlideItem>>() {
                    @Override
                    public void onSuccess(List<SlideItem> data) {
                        if (data != null && data.size() > 0) {
                            slideGallery.setData(data, VipBannerHelper.slide.getStyleType());
                        } else {
                            slideContainer.setVisibility(View.GONE);
                        }

                        // currentFragment is null if no tab has been opened yet, e.g. when tags
                        // was empty, so the call is skipped.
                        if (currentFragment != null) {
                            currentFragment.onLoginChanged();
                        }
                        // finishRefresh(1000) closes the header after a delay of 1000 ms.
                        refreshLayout.finishRefresh(1000);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Failure closes the header at once, marked as unsuccessful, and the child
                        // is not asked to reload.
                        refreshLayout.finishRefresh(false);
                    }
                });
            }
        });
    }
}
