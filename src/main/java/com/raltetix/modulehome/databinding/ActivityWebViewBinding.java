/*
 * Binds R.layout.activity_webview to four bindable variables: a navigation handler, a
 * WebUrlViewModel and two web clients. The layout holds three ImageView buttons, a LinearLayout
 * toolbar, a title TextView and a DefineWebView. The client variables use the com.tencent.smtt.sdk
 * types, so android.webkit clients will not compile against their setters. Instances come from the
 * static inflate and bind methods, whose default-component overloads forward to the deprecated
 * ones that name the layout. The variable setters are abstract, and the getters only return the
 * stored fields.
 */
package com.raltetix.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetix.core.widget.webview.DefineWebView;
import com.raltetix.modulehome.R;
import com.raltetix.modulehome.activity.WebViewActivity;
import com.raltetix.modulehome.viewmodel.WebUrlViewModel;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebViewClient;

public abstract class ActivityWebViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView forwardButton;

  @NonNull
  public final ImageView refreshButton;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final DefineWebView webView;

  @Bindable
  protected WebViewActivity.NavigationHandler webViewActions;

  @Bindable
  protected WebUrlViewModel webViewModel;

  /**
   * This is held only as a bindable variable; nothing in this class attaches it, or webViewClient,
   * to webView.
   */
  @Bindable
  protected WebChromeClient webChromeClient;

  @Bindable
  protected WebViewClient webViewClient;

  protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ImageView forwardButton, ImageView refreshButton,
      LinearLayout toolbar, TextView titleText, DefineWebView webView) {
    // The three ImageView parameters share a type, so swapping two of them in a call still
    // compiles but wires the wrong buttons.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.forwardButton = forwardButton;
    this.refreshButton = refreshButton;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.webView = webView;
  }

  /**
   * Each concrete binding decides how a new handler reaches the views; the annotation allows null.
   */
  public abstract void setWebViewActions(@Nullable WebViewActivity.NavigationHandler webViewActions);

  @Nullable
  public WebViewActivity.NavigationHandler getWebViewActions() {
    return webViewActions;
  }

  public abstract void setWebViewModel(@Nullable WebUrlViewModel webViewModel);

  @Nullable
  public WebUrlViewModel getWebViewModel() {
    return webViewModel;
  }

  public abstract void setWebChromeClient(@Nullable WebChromeClient webChromeClient);

  @Nullable
  public WebChromeClient getWebChromeClient() {
    return webChromeClient;
  }

  public abstract void setWebViewClient(@Nullable WebViewClient webViewClient);

  @Nullable
  public WebViewClient getWebViewClient() {
    return webViewClient;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the next method, so changing the layout means changing
    // both of them and the bind overload too.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false attach, the view comes back detached and the caller must add it
    // to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_webview, null, false, component);
  }

  @Deprecated
  public static ActivityWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding made for R.layout.activity_webview is this class.
    return (ActivityWebViewBinding) ViewDataBinding.bind(component, view, R.layout.activity_webview);
  }
}
