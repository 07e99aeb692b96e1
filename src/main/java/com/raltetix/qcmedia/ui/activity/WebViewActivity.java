package com.raltetix.qcmedia.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.raltetix.core.utils.LinkHandler;
import com.raltetix.qcmedia.ui.IntentConstants;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.base.BaseActivity;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * A web page of the media platform (the ribbon's link, the hitting rules): the address in
 * webUrlKey; the title bar shows when showTitleKey is set, with titleKey or else the page's own
 * title. Links the app handles go to it; back goes back in the page first.
 */
public class WebViewActivity extends BaseActivity {

    private WebView webView;
    private TextView titleView;
    private boolean fixedTitle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetStatusBar();
        setContentView(R.layout.activity_qc_webview);
        titleView = findViewById(R.id.tv_title);
        findViewById(R.id.title_bar).setVisibility(
                getIntent().getBooleanExtra(IntentConstants.showTitleKey, false) ? View.VISIBLE : View.GONE);
        String title = getIntent().getStringExtra(IntentConstants.titleKey);
        fixedTitle = !TextUtils.isEmpty(title);
        titleView.setText(title);

        webView = findViewById(R.id.web_view);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!TextUtils.isEmpty(url) && LinkHandler.INSTANCE.handleUrl(WebViewActivity.this, url)) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (!fixedTitle) {
                    titleView.setText(title);
                }
            }
        });
        webView.loadUrl(getIntent().getStringExtra(IntentConstants.webUrlKey));
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
