/*
 * Declares the binding for the fragment_webview layout. It exposes back, share and close icons, a
 * container, a title, a divider and a DefineWebView as final fields. Three bindable variables are
 * held: a WebUrlViewModel, a WebFragment.ServeFragmentCallback and a Tencent SDK WebChromeClient.
 * A concrete subclass implements the three setters and applies any bindings that depend on them.
 * The static inflate and bind factories all resolve R.layout.fragment_webview. Overloads without a
 * component fall back to DataBindingUtil's default component.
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
import com.raltetix.modulehome.fragment.WebFragment;
import com.raltetix.modulehome.viewmodel.WebUrlViewModel;
import com.tencent.smtt.sdk.WebChromeClient;

public abstract class WebFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as a plain View, so only View members are reachable through this field.
   */
  @NonNull
  public final View divider;

  /**
   * The layout's web view, typed as the project's DefineWebView.
   */
  @NonNull
  public final DefineWebView webView;

  /**
   * Each of the three bindable fields is written only by its subclass setter and read back by the
   * matching getter, null until set.
   */
  @Bindable
  protected WebUrlViewModel viewModel;

  @Bindable
  protected WebFragment.ServeFragmentCallback handler;

  /**
   * This is the Tencent SDK's WebChromeClient type, not android.webkit's, so a platform client
   * cannot be stored here.
   */
  @Bindable
  protected WebChromeClient webChromeClient;

  /**
   * The order of the view parameters must match the order the subclass passes the mapped views,
   * because adjacent ImageViews would be swapped silently.
   */
  protected WebFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ImageView shareButton, ImageView closeButton, LinearLayout container,
      TextView titleText, View divider, DefineWebView webView) {
    super( _bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.shareButton = shareButton;
    this.closeButton = closeButton;
    this.container = container;
    this.titleText = titleText;
    this.divider = divider;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable WebUrlViewModel viewModel);

  @Nullable
  public WebUrlViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setHandler(@Nullable WebFragment.ServeFragmentCallback handler);

  @Nullable
  public WebFragment.ServeFragmentCallback getHandler() {
    return handler;
  }

  public abstract void setWebChromeClient(@Nullable WebChromeClient webChromeClient);

  @Nullable
  public WebChromeClient getWebChromeClient() {
    return webChromeClient;
  }

  @Deprecated
  @NonNull
  public static WebFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns an unattached root, since no parent is passed and attachToRoot is false.
    return ViewDataBinding.<WebFragmentBinding>inflateInternal(inflater, R.layout.fragment_webview, null, false,component);
  }

  public static WebFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view from fragment_webview instead of inflating a new one.
    return (WebFragmentBinding)bind(component, view, R.layout.fragment_webview);
  }

  @NonNull
  public static WebFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing root while attachToRoot is false still gives the inflated root layout params from
    // root.
    return (WebFragmentBinding)ViewDataBinding.<WebFragmentBinding>inflateInternal(inflater, R.layout.fragment_webview, root, attachToRoot, component);
  }
}
