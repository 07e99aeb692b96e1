/*
 * Declares the binding type for the fragment_my_collect layout, exposing its SmartRefreshLayout
 * and two bindable variables, an ArticleListAdapter3 and an ArticleListViewModel. The setters are
 * abstract, so the concrete binding decides how a new value marks views for rebinding. The getters
 * only return what was last stored in the protected fields. Creation forwards the same way as the
 * other bindings: overloads without a component pass DataBindingUtil's default component to the
 * deprecated variants.
 */
package com.raltetix.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulehome.R;
import com.raltetix.modulehome.adapter.ArticleListAdapter3;
import com.raltetix.modulehome.viewmodel.ArticleListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding8 extends ViewDataBinding {
  @Bindable
  protected ArticleListAdapter3 adapter;

  @Bindable
  protected ArticleListViewModel viewModel;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected RefreshListBinding8(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
  }

  public abstract void setAdapter(@Nullable ArticleListAdapter3 adapter);

  public abstract void setViewModel(@Nullable ArticleListViewModel viewModel);

  /**
   * Returns null until setAdapter, or setVariable with the adapter's id, has stored a value.
   */
  @Nullable
  public ArticleListAdapter3 getAdapter() {
    return adapter;
  }

  @Nullable
  public ArticleListViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static RefreshListBinding8 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RefreshListBinding8 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent and is not attached, so the caller must add the root
    // view to a hierarchy.
    return (RefreshListBinding8)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_collect, null, false, component);
  }

  @NonNull
  public static RefreshListBinding8 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RefreshListBinding8 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (RefreshListBinding8)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_collect, root, attachToRoot, component);
  }

  public static RefreshListBinding8 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefreshListBinding8 bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from R.layout.fragment_my_collect for the cast to succeed.
    return (RefreshListBinding8)ViewDataBinding.bind(component, view, R.layout.fragment_my_collect);
  }
}
