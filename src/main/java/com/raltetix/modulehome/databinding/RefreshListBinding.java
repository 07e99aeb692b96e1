/*
 * Binds R.layout.fragment_wz_list, through a RecyclerView and a SmartRefreshLayout, to a load-more
 * listener, a refresh listener and a WzArticleViewModel. The listener types are written fully
 * qualified from com.scwang.smartrefresh.layout.listener rather than imported. Each variable has a
 * protected field, an abstract setter and a getter. The static inflate and bind factories default
 * the binding component and fix the layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.modulehome.R;
import com.raltetix.modulehome.viewmodel.WzArticleViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * This is held only as a variable, and this class never registers it or refreshHandler on
   * refreshLayout.
   */
  @Bindable
  protected com.scwang.smartrefresh.layout.listener.OnLoadMoreListener loadMoreHandler;

  @Bindable
  protected com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshHandler;

  @Bindable
  protected WzArticleViewModel listViewModel;

  protected RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    // _root must reach super before recyclerView and refreshLayout are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setLoadMoreHandler(@Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener loadMoreHandler);

  @Nullable
  public com.scwang.smartrefresh.layout.listener.OnLoadMoreListener getLoadMoreHandler() {
    return loadMoreHandler;
  }

  public abstract void setRefreshHandler(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshHandler);

  @Nullable
  public com.scwang.smartrefresh.layout.listener.OnRefreshListener getRefreshHandler() {
    return refreshHandler;
  }

  /**
   * This accepts null, so getListViewModel can return null.
   */
  public abstract void setListViewModel(@Nullable WzArticleViewModel listViewModel);

  @Nullable
  public WzArticleViewModel getListViewModel() {
    return listViewModel;
  }

  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RefreshListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wz_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false attach leave the view detached for the caller to place.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wz_list, null, false, component);
  }

  @Deprecated
  public static RefreshListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding for R.layout.fragment_wz_list is this class.
    return (RefreshListBinding) ViewDataBinding.bind(component, view, R.layout.fragment_wz_list);
  }
}
