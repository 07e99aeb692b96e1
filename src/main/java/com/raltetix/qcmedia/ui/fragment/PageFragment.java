/*
 * Hosts one configurable page: a title bar with an optional back arrow and ribbon button, and a
 * container that holds a child fragment chosen from server config. onViewCreated reads the title
 * and back-arrow flag from the arguments, then fetches PageConfig. The callback copies config
 * values into static fields of VipBannerHelper and stores the theme colour. It tints the title bar
 * when the back arrow is shown, sets up the ribbon, and calls addPageFragment last. onResume
 * reapplies the stored theme colour and status bar styling each time the fragment comes back, and
 * onPause releases the ImmersionBar setup, so the two stay paired.
 */
package com.raltetix.qcmedia.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.raltetix.qcmedia.sdk.bean.PageConfig;
import com.raltetix.qcmedia.sdk.helper.LoginHelper;
import com.raltetix.qcmedia.ui.IntentConstants;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.VipBannerHelper;
import com.raltetix.qcmedia.ui.activity.SettleInActivity;
import com.raltetix.qcmedia.ui.activity.WebViewActivity;
import com.gyf.immersionbar.ImmersionBar;
import app.resources.QcMediaSdk;
import api.service.QcMediaService;
import callback.Callback;

/**
 * 页面Fragment
 */
public class PageFragment extends Fragment {

    private TextView ribbonView;    //带子按钮
    private TextView titleView; //标题
    /**
     * Holds a colour string from PageConfig, parsed with Color.parseColor. It stays null until the
     * config request succeeds, so onResume skips styling before then.
     */
    private String themeColor;


    /**
     * Type 1 with template type 1 gives an ArticleListFragment, and type 1 with any other template
     * gives a MainTabFragment. Every other type gives a WebPageFragment, which gets the setting's
     * link under webUrlKey, the key WebPageFragment reads its URL from.
     */
    private void addPageFragment(PageConfig.PageSettingBean pageSetting) {
        Fragment fragment = null;
        if (pageSetting.getType() == 1) {
            fragment = pageSetting.getTemplateType() == 1 ? new ArticleListFragment() : new MainTabFragment();
        } else {
            fragment = new WebPageFragment();
            Bundle args = new Bundle();
            args.putString(IntentConstants.webUrlKey, pageSetting.getLink());
            fragment.setArguments(args);
        }

        // replace removes any earlier child in fl_container, so a repeated config load shows only
        // the newest page. commitAllowingStateLoss lets this commit run from the asynchronous
        // callback even after the fragment state has been saved.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_container, fragment)
                .commitAllowingStateLoss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_page, container, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases the status bar styling set up in onResume or in the config callback.
        ImmersionBar.destroy(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The colour is empty until the config arrives. Before the first resume after loading,
        // only the callback styles the bar, and only when the back arrow is shown.
        if (!TextUtils.isEmpty(themeColor)) {
            View statusBarView = getView().findViewById(R.id.title_bar);
            statusBarView.setBackgroundColor(Color.parseColor(themeColor));

            // On a white theme the title text is dark grey;
            // otherwise it is white.
            titleView.setTextColor(Color.WHITE == Color.parseColor(themeColor) ? Color.parseColor("#333333") : Color.WHITE);
            ribbonView.setTextColor(Color.WHITE == Color.parseColor(themeColor) ? Color.parseColor("#333333") : Color.WHITE);

            // Dark status bar icons are used only for an exactly white theme, which matches the
            // dark grey title text.
            ImmersionBar.with(this)
                    .titleBar(statusBarView)
                    .statusBarDarkFont(Color.WHITE == Color.parseColor(themeColor))
                    .keyboardEnable(false)
                    .init();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() must be non-null here. The back arrow is hidden unless the argument asks
        // for it.
        boolean showBackArrows = getArguments().getBoolean("INTENT_SHOW_BACK_ARROWS", false);
        String pageTitle = getArguments().getString("INTENT_PAGE_TITLE", "示例平台");


        ConstraintLayout rootLayout = view.findViewById(R.id.cl_root);
        titleView = view.findViewById(R.id.tv_title);
        ribbonView = view.findViewById(R.id.tv_ribbon);

        titleView.setText(pageTitle);

        // Failures are ignored, which leaves the argument title, no ribbon and an empty container.
        QcMediaSdk.getService(QcMediaService.class).fetchPageConfig(new Callback<PageConfig>() {
            @Override
            public void onSuccess(PageConfig config) {
                // These statics are written before the getView check, so they are updated even
                // when this view has already been destroyed.
                VipBannerHelper.showVip = config.getShowVip();
                VipBannerHelper.slide = config.getSlide();
                VipBannerHelper.news = config.getNews();
                VipBannerHelper.pageSetting = config.getPageSetting();
                themeColor = config.getThemeColor();
                // The response can arrive after the view is gone. Stopping here avoids touching
                // detached views, while themeColor is still kept for a later onResume.
                if (getView() == null) {
                    return;
                }

                //是否显示返回箭头
                if (showBackArrows) {
                    // Example: a themeColor of "#FFFFFF" gives a white bar, #333333 text, dark
                    // status bar icons and an untinted back arrow. A themeColor of "#E53935" gives
                    // white text, light icons and a white-tinted arrow.
                    View statusBarView = getView().findViewById(R.id.title_bar);
                    statusBarView.setBackgroundColor(Color.parseColor(themeColor));

                    titleView.setTextColor(Color.WHITE == Color.parseColor(themeColor) ? Color.parseColor("#333333") : Color.WHITE);
                    ribbonView.setTextColor(Color.WHITE == Color.parseColor(themeColor) ? Color.parseColor("#333333") : Color.WHITE);

                    ImmersionBar.with(PageFragment.this)
                            .titleBar(statusBarView)
                            .statusBarDarkFont(Color.WHITE == Color.parseColor(themeColor))
                            .keyboardEnable(false)
                            .init();


                    ImageView backButton = getView().findViewById(R.id.iv_back);
                    backButton.setVisibility(View.VISIBLE);
                    if (Color.WHITE != Color.parseColor(themeColor)) {
                        backButton.setColorFilter(Color.WHITE);
                    }
                    backButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Back finishes the whole hosting activity.
                            getActivity().finish();
                        }
                    });
                }

                // The root background takes the theme colour whether or not the back arrow is
                // shown.
                rootLayout.setBackgroundColor(Color.parseColor(config.getThemeColor()));

                if (config.getRibbon().isIsEnabled()) {
                    ribbonView.setVisibility(View.VISIBLE);
                    ribbonView.setText(config.getRibbon().getName());
                    ribbonView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Function type 1 opens SettleInActivity, but only for a logged-in
                            // user; for anyone else the tap does nothing. Any other type opens the
                            // function setting's value in WebViewActivity with its title shown.
                            if (config.getRibbon().getFuncSetting().getType() == 1) {
                                if (LoginHelper.isLoggedIn(getContext())) {
                                    Intent intent = new Intent();
                                    intent.setClass(getContext(), SettleInActivity.class);
                                    startActivity(intent);
                                }
                            } else {
                                Intent intent = new Intent();
                                intent.setClass(getContext(), WebViewActivity.class);
                                intent.putExtra(IntentConstants.webUrlKey, config.getRibbon().getFuncSetting().getValue());
                                intent.putExtra(IntentConstants.showTitleKey, true);
                                startActivity(intent);
                            }

                        }
                    });
                } else {
                    ribbonView.setVisibility(View.GONE);
                }

                // Runs after the title bar and ribbon are set, and replaces any child page already
                // in the container.
                addPageFragment(config.getPageSetting());

            }

            @Override
            public void onFailure(int errorCode, String message) {

            }
        });
    }

}
