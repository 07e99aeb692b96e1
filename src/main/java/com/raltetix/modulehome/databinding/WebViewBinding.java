/*
 * Declares a binding with no variables for the fragment_demeanor_detail layout. It holds the
 * layout's LinearLayout container and DefineWebView as public final fields, so callers reach them
 * without looking them up. Each bind and inflate overload passes that layout id to
 * ViewDataBinding, using the default component unless one is given.
 */
package com.raltetix.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetix.core.widget.webview.DefineWebView;
import com.raltetix.modulehome.R;

public abstract class WebViewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final DefineWebView webView;

    /**
     * The subclass hands in both views after mapping the layout, and they stay fixed for the life
     * of the binding.
     */
    protected WebViewBinding(Object bindingComponent, View root, int localFieldCount,
                             LinearLayout container, DefineWebView webView) {
        super( bindingComponent, root, localFieldCount);
        this.container = container;
        this.webView = webView;
    }

    public static WebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 绑定视图用，有返回值
     */
    @Deprecated
    public static WebViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_demeanor_detail.
        return (WebViewBinding)ViewDataBinding.bind(component,view, R.layout.fragment_demeanor_detail);
    }

    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and keeps the caller's root and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * 有返回值的，并且  bindingComponent  是 Object 类型
     */
    @NonNull
    @Deprecated
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_demeanor_detail, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false returns a detached view tree.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_demeanor_detail, null, false, component);
    }
}
