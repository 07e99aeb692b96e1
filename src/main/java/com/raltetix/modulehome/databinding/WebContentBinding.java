/*
 * Declares the binding for the fragment_detail_webview layout, exposing its DefineWebView and
 * three bindable variables: the ArticleDetailViewModel and the web chrome and web view clients.
 * ArticleWebBinding2 extends it and implements the setters, so each marks a dirty bit and the next
 * binding pass hands the clients and the article link to the web view. Instances come from inflate
 * or bind; the short overloads supply the default binding component, and every overload uses the
 * fragment_detail_webview layout id.
 */
package com.raltetix.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.raltetix.core.widget.webview.DefineWebView;
import com.raltetix.modulehome.R;
import com.raltetix.modulehome.viewmodel.ArticleDetailViewModel;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebViewClient;

public abstract class WebContentBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final DefineWebView webView;
    /**
     * ArticleWebBinding2 passes 1 here for its article LiveData, along with the web view from slot
     * 1 of its bindings array.
     */
    protected WebContentBinding(Object _bindingComponent, View _root, int localFieldCount
        , DefineWebView webView
        ) {
        super(_bindingComponent, _root, localFieldCount);
        this.webView = webView;
    }
    /**
     * null is accepted. In ArticleWebBinding2 a null client goes as-is to WebViewBindingAdapters,
     * and a null view model leads to loadPage with a null link.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable ArticleDetailViewModel viewModel);
    public abstract void setWebChromeClient(@androidx.annotation.Nullable WebChromeClient webChromeClient);
    public abstract void setWebViewClient(@androidx.annotation.Nullable WebViewClient webViewClient);
    @androidx.annotation.Nullable
    public ArticleDetailViewModel getViewModel() {
        return viewModel;
    }
    @androidx.annotation.Nullable
    public WebChromeClient getWebChromeClient() {
        return webChromeClient;
    }
    @androidx.annotation.Nullable
    public WebViewClient getWebViewClient() {
        return webViewClient;
    }
    @androidx.annotation.NonNull
    public static WebContentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static WebContentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static WebContentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable
        ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable
        Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_detail_webview, root, attachToRoot, component);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static WebContentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable
        Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_detail_webview, null, false, component);
    }
    public static WebContentBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WebContentBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable
        Object component) {
        // The cast holds only for a view inflated from fragment_detail_webview.
        return (WebContentBinding)ViewDataBinding.bind(component, view, R.layout.fragment_detail_webview);
    }

    /**
     * These fields are written by the subclass setters and read by the getters here and by the
     * subclass's executeBindings.
     */
    @androidx.databinding.Bindable
    protected ArticleDetailViewModel viewModel;

    @androidx.databinding.Bindable
    protected WebChromeClient webChromeClient;

    @androidx.databinding.Bindable
    protected WebViewClient webViewClient;
}
