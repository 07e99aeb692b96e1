/*
 * Declares the typed binding for the fragment_webview layout. It holds three view references (a
 * LinearLayout, a title TextView and a DefineWebView) and three bindable variables: a
 * WebViewViewModel, a WebChromeClient and a WebViewFragment.ClickProxy. A subclass passes the
 * views through the protected constructor and implements the setters. Callers get an instance from
 * the static inflate and bind factories.
 */
package com.raltetix.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetix.core.widget.webview.DefineWebView;
import com.raltetix.modulehome.R;
import com.raltetix.modulehome.fragment.WebViewFragment;
import com.raltetix.modulehome.viewmodel.WebViewViewModel;
import com.tencent.smtt.sdk.WebChromeClient;

public abstract class FragmentWebviewBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor from views the subclass found in the
   * inflated layout.
   */
  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final DefineWebView webview;

  /**
   * The bindable variables are written by the subclass's setters. Each getter returns null until
   * its setter has been called.
   */
  @Bindable
  protected WebViewViewModel mVm;

  @Bindable
  protected WebChromeClient mWebChromeClient;

  @Bindable
  protected WebViewFragment.ClickProxy mClick;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks. The three
   * views are stored exactly as passed.
   */
  protected FragmentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRootView, TextView title, DefineWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRootView = llRootView;
    this.title = title;
    this.webview = webview;
  }

  public WebViewViewModel getVm() {
    return mVm;
  }

  public WebChromeClient getWebChromeClient() {
    return mWebChromeClient;
  }

  public WebViewFragment.ClickProxy getClick() {
    return mClick;
  }

  /**
   * The concrete binding decides what each setter invalidates. Values are read back through the
   * getters above.
   */
  public abstract void setVm(@Nullable WebViewViewModel vm);

  public abstract void setWebChromeClient(@Nullable WebChromeClient webChromeClient);

  public abstract void setClick(@Nullable WebViewFragment.ClickProxy click);

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot true the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_webview and returns the binding it creates for that
    // layout.
    return ViewDataBinding.<FragmentWebviewBinding>inflateInternal(inflater, R.layout.fragment_webview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentWebviewBinding>inflateInternal(inflater, R.layout.fragment_webview, null, false, component);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_webview instead of inflating a new one.
    return (FragmentWebviewBinding)bind(component, view, R.layout.fragment_webview);
  }
}
