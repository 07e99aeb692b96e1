/*
 * Shows a link article by loading its URL directly in a WebView, with the text zoom taken from the
 * scale argument, and destroys the WebView with the fragment.
 */
package com.raltetix.qcmedia.ui.fragment;

import android.view.View;

import com.raltetix.qcmedia.sdk.bean.ArticleDetail;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.base.BaseArticleFragment;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * 类说明：链接文章
 */
public class LinkArticleFragment extends BaseArticleFragment {
    private WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_article_link;
    }

    @Override
    public void initViews(View view) {
        webView = view.findViewById(R.id.web_view);
        setTextScale(getArguments().getFloat("KEY_CACHE_DETAIL_CONTENT_SIZE", 1.0f));
    }

    @Override
    public void setTextScale(float scale) {
        WebSettings webSettings = webView.getSettings();
        // Scale 1.5 gives a text zoom of 150 percent.
        webSettings.setTextZoom((int) (100 * scale));
    }

    @Override
    public void bindArticle(ArticleDetail article) {
        webView.loadUrl(article.getLinkArticleDetail().getLink());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed and its reference cleared, so neither setTextScale nor
        // bindArticle can be used after the fragment is destroyed.
        webView.destroy();
        webView = null;
    }
}
