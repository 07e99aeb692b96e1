/*
 * Declares the binding for the view_news_detail layout. It exposes the error, source and time
 * TextViews and the WebView, and holds an ArticleDetail, a DetailTextFragment.ClickProxy and an
 * Integer content size as bindable variables. The setters are abstract and implemented by a
 * subclass. The static helpers inflate the layout or bind an existing view, falling back to
 * DataBindingUtil's default component.
 */
package com.raltetix.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulehome.R;
import com.tencent.smtt.sdk.WebView;

public abstract class ViewNewsDetailBinding extends ViewDataBinding {
    /**
     * All four views are set once in the constructor and never reassigned.
     */
    @NonNull
    public final TextView tvErrors;
    @NonNull
    public final TextView tvNewsSource;
    @NonNull
    public final TextView tvNewsTime;
    @NonNull
    public final WebView webview;
    @Bindable
    protected com.raltetix.request.bean.ArticleDetail mData;
    @Bindable
    protected com.raltetix.modulehome.fragment.DetailTextFragment.ClickProxy mClick;
    /**
     * Boxed so it can be null; the subclass passes it unchanged to each text size call.
     */
    @Bindable
    protected Integer mContentSize;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, and the subclass
     * passes 0.
     */
    protected ViewNewsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvErrors, TextView tvNewsSource, TextView tvNewsTime, WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvErrors = tvErrors;
        this.tvNewsSource = tvNewsSource;
        this.tvNewsTime = tvNewsTime;
        this.webview = webview;
    }
    public abstract void setData(@Nullable com.raltetix.request.bean.ArticleDetail Data);

    @Nullable
    public com.raltetix.request.bean.ArticleDetail getData() {
        return mData;
    }
    public abstract void setClick(@Nullable com.raltetix.modulehome.fragment.DetailTextFragment.ClickProxy Click);

    @Nullable
    public com.raltetix.modulehome.fragment.DetailTextFragment.ClickProxy getClick() {
        return mClick;
    }
    public abstract void setContentSize(@Nullable Integer ContentSize);

    @Nullable
    public Integer getContentSize() {
        return mContentSize;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the view is not added to
     * it.
     */
    @NonNull
    public static ViewNewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewNewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewNewsDetailBinding)inflateInternal(inflater, R.layout.view_news_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewNewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ViewNewsDetailBinding)inflateInternal(inflater, R.layout.view_news_detail, null, false, bindingComponent);
    }
    public static ViewNewsDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view was inflated from view_news_detail.
     */
    @Deprecated
    public static ViewNewsDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewNewsDetailBinding)bind(bindingComponent, view, R.layout.view_news_detail);
    }
}
