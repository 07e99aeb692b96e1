/*
 * Declares the base binding for a layout with a RecyclerView inside a SmartRefreshLayout, holding
 * both views and two bindable listeners. The field named mRefreshListener is typed as an
 * OnLoadMoreListener, and mItemListener as an OnRefreshListener; RecyclerRefreshBinding routes
 * them to load-more and refresh respectively. The static inflate and bind helpers target
 * activity_commodity_orders. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.raltetix.modulelogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.modulelogin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RefreshRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @Bindable
  protected com.scwang.smartrefresh.layout.listener.OnLoadMoreListener mRefreshListener;

  @Bindable
  protected com.scwang.smartrefresh.layout.listener.OnRefreshListener mItemListener;

  /**
   * Both views come from the subclass's binding array; RecyclerRefreshBinding passes slot 2 as the
   * recycler and slot 1 as the refresh layout.
   */
  protected RefreshRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRecyclerView, SmartRefreshLayout mRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
  }

  /**
   * The getters return the stored fields as they are; the subclass setters store a value and also
   * schedule the rebind.
   */
  public abstract void setRefreshListener(@Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener refreshListener);

  @Nullable
  public com.scwang.smartrefresh.layout.listener.OnLoadMoreListener getRefreshListener() {
    return mRefreshListener;
  }

  public abstract void setItemListener(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener itemListener);

  @Nullable
  public com.scwang.smartrefresh.layout.listener.OnRefreshListener getItemListener() {
    return mItemListener;
  }

  @NonNull
  public static RefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RefreshRecyclerBinding>inflateInternal(inflater, R.layout.activity_commodity_orders, root, attachToRoot, component);
  }

  @NonNull
  public static RefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is not attached to any
    // container.
    return ViewDataBinding.<RefreshRecyclerBinding>inflateInternal(inflater, R.layout.activity_commodity_orders, null, false, component);
  }

  public static RefreshRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefreshRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding created for this view is a RefreshRecyclerBinding.
    return (RefreshRecyclerBinding)bind(component, view, R.layout.activity_commodity_orders);
  }
}
