/*
 * Shows one web page in a com.tencent.smtt WebView, loading the URL passed under webUrlKey. Cache
 * and zoom are off and JavaScript is on. Network images stay blocked until onPageFinished lifts
 * the block, so the page text appears first. URLs that LinkHandler accepts are handled by the app
 * instead of loading in the view.
 */
package com.raltetix.qcmedia.ui.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.raltetix.core.utils.LinkHandler;
import com.raltetix.qcmedia.ui.IntentConstants;
import com.raltetix.qcmedia.ui.R;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Web页
 */
public class WebPageFragment extends Fragment {

    private WebView webView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_web_page,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        webView = view.findViewById(R.id.web_view);
        //配置WebView
        WebSettings settings = webView.getSettings();
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);  //无缓存
        settings.setSupportZoom(false);   //不支持缩放

        settings.setBuiltInZoomControls(false);  //不允许手势缩放
        settings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        settings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小

        settings.setJavaScriptEnabled(true); //启用Javascript
        settings.setBlockNetworkImage(true);  //阻塞网络图片

        // setNestedScrollingEnabled is only called on API 21 and above, where it exists. It keeps
        // the page from passing its scrolling on to an enclosing scrolling parent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            webView.setNestedScrollingEnabled(false);
        }

        //webview加载完成后再加载图片
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView,s);

                webView.getSettings().setBlockNetworkImage(false);
                // Also turns on automatic image loading if it is off, so the unblocked images are
                // actually fetched.
                if (!webView.getSettings().getLoadsImagesAutomatically()) {
                    webView.getSettings().setLoadsImagesAutomatically(true);
                }
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // An empty URL, or one LinkHandler declines, falls through to the default
                // handling, which lets the WebView load it.
                if (!TextUtils.isEmpty(url) && LinkHandler.INSTANCE.handleUrl(requireContext(), url)) {
                    return true;
                }

                return super.shouldOverrideUrlLoading(webView, url);
            }
        });

        webView.setWebChromeClient(new WebChromeClient());
        // getArguments() must be non-null here. A missing key gives a null URL.
        webView.loadUrl(getArguments().getString(IntentConstants.webUrlKey));
    }
}
