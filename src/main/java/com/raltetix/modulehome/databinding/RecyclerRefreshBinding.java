/*
 * Declares the views and bindable variables for the wz_hot_activity layout: a RecyclerView, a
 * SmartRefreshLayout, a WzHotViewModel, and load-more and refresh listeners. A subclass supplies
 * the setters, while the getters here return the stored fields. The static inflate and bind
 * methods create or attach the binding for that layout and cast the result to this type. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.raltetix.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.modulehome.viewmodel.WzHotViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RecyclerRefreshBinding extends ViewDataBinding {

  // views
  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;
  @androidx.annotation.NonNull
  public final SmartRefreshLayout refreshLayout;
  // variables
  @androidx.databinding.Bindable
  protected WzHotViewModel viewModel;
  @androidx.databinding.Bindable
  protected com.scwang.smartrefresh.layout.listener.OnLoadMoreListener replyHandler;
  @androidx.databinding.Bindable
  protected com.scwang.smartrefresh.layout.listener.OnRefreshListener commentHandler;

  /**
   * localFieldCount goes to ViewDataBinding unchanged, and the two views are kept in final fields
   * that are never replaced.
   */
  protected RecyclerRefreshBinding(Object bindingComponent, View v, int localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(bindingComponent, v, localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  //getters and setters
  public abstract void setWzViewModel(
      @androidx.annotation.Nullable WzHotViewModel wzViewModel);

  public abstract void setReplyHandler(
      @androidx.annotation.Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener replyHandler);

  public abstract void setCommentHandler(
      @androidx.annotation.Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener commentHandler);

  /**
   * Returns the viewModel field as last stored, which is null until a value is set.
   */
  @androidx.annotation.Nullable
  public WzHotViewModel getWzViewModel() {
    return viewModel;
  }

  @androidx.annotation.Nullable
  public com.scwang.smartrefresh.layout.listener.OnLoadMoreListener getReplyHandler() {
    return replyHandler;
  }

  @androidx.annotation.Nullable
  public com.scwang.smartrefresh.layout.listener.OnRefreshListener getCommentHandler() {
    return commentHandler;
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RecyclerRefreshBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container.
    return (RecyclerRefreshBinding)ViewDataBinding.inflateInternal(inflater, com.raltetix.modulehome.R.layout.wz_hot_activity, null, false, component);
  }

  @androidx.annotation.NonNull
  public static RecyclerRefreshBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RecyclerRefreshBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. The cast assumes the binding made
    // for this layout is of this type.
    return (RecyclerRefreshBinding)ViewDataBinding.inflateInternal(inflater, com.raltetix.modulehome.R.layout.wz_hot_activity, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static RecyclerRefreshBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerRefreshBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Binds a view already inflated from wz_hot_activity instead of inflating a new one.
    return (RecyclerRefreshBinding)ViewDataBinding.bind(component, view, com.raltetix.modulehome.R.layout.wz_hot_activity);
  }

  public static RecyclerRefreshBinding bind(@androidx.annotation.NonNull View view) {
    // Uses the default component, matching the non-deprecated inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
