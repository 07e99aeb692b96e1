package com.raltetix.modulelogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.modulelogin.R;
import com.raltetix.modulelogin.activity.PointMallActivity;
import com.raltetix.modulelogin.viewmodel.PointViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base binding for the point mall layout; exposes the views with ids and the four bindable
 * variables, with setters implemented in PointMallBindingImpl.
 */
public abstract class PointMallBinding extends ViewDataBinding {
  // views
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final ConstraintLayout rootLayout;
  // variables
  @Bindable
  protected PointMallActivity.ClickHandler listener;
  @Bindable
  protected com.scwang.smartrefresh.layout.listener.OnLoadMoreListener refreshHandler;
  @Bindable
  protected com.scwang.smartrefresh.layout.listener.OnRefreshListener loadMoreHandler;
  @Bindable
  protected PointViewModel viewModel;

  /**
   * The local field count is passed through to ViewDataBinding; views are supplied already
   * resolved from the bindings array.
   */
  protected PointMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
  }

  public abstract void setListener(@Nullable PointMallActivity.ClickHandler Listener);

  public abstract void setRefreshHandler(@Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener RefreshHandler);

  public abstract void setLoadMoreHandler(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener LoadMoreHandler);

  public abstract void setViewModel(@Nullable PointViewModel ViewModel);

  /**
   * Binds the existing view hierarchy rooted at {@code root}.
   * <p>
   * This is a convenience version of {@link #bind2(View, Object)} that uses
   * the default binding component.
   */
  public static PointMallBinding bind(@NonNull View root) {
    // Uses the process-wide default component, which may be null when none was set.
    return bind2(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the existing view hierarchy rooted at {@code root}
   * using the given binding component.
   */
  @Deprecated
  public static PointMallBinding bind2(@NonNull View root, @Nullable Object component) {
    // Casts the result to this type, so the root must have been inflated from the
    // activityPointMall layout or the cast fails.
    return (PointMallBinding) ViewDataBinding.bind(component, root, R.layout.activity_point_mall);
  }

  /**
   * Inflates the view hierarchy using the given {@code inflater}.
   * <p>
   * This is a convenience version of {@link #inflate2(LayoutInflater, Object)} that uses
   * the default binding component.
   */
  @NonNull
  public static PointMallBinding inflate3(@NonNull LayoutInflater inflater) {
    return inflate2(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view hierarchy into {@code root} using the given {@code inflater} and binding component.
   */
  @Deprecated
  @NonNull
  public static PointMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the hierarchy is added to root; with false root only supplies
    // layout parameters.
    return (PointMallBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_point_mall, root, attachToParent, component);
  }

  /**
   * Inflates the view hierarchy into {@code root} using the given {@code inflater}.
   * <p>
   * This is a convenience version of {@link #inflate(LayoutInflater, ViewGroup, boolean, Object)} that uses
   * the default binding component.
   */
  @NonNull
  public static PointMallBinding inflate4(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view hierarchy without a parent using the given {@code inflater} and binding component.
   */
  @Deprecated
  @NonNull
  public static PointMallBinding inflate2(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so layout parameters from the root element are not applied.
    return (PointMallBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_point_mall, null, false, component);
  }

  @Nullable
  public PointMallActivity.ClickHandler getListener() {
    return listener;
  }

  @Nullable
  public com.scwang.smartrefresh.layout.listener.OnLoadMoreListener getRefreshHandler() {
    return refreshHandler;
  }

  @Nullable
  public com.scwang.smartrefresh.layout.listener.OnRefreshListener getLoadMoreHandler() {
    return loadMoreHandler;
  }

  @Nullable
  public PointViewModel getViewModel() {
    return viewModel;
  }
}
