/*
 * Declares the shared base for comment-list bindings: the refresh layout view plus the bindable
 * adapter and view model that MyCommentBinding sets and observes. All of its static inflate and
 * bind helpers target the fragment_comment_mine layout and let the data binding library build the
 * binding. The overloads without a component pass DataBindingUtil.getDefaultComponent().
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
import com.raltetix.modulelogin.viewmodel.CommentListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @Bindable
  protected RecyclerView.Adapter mAdapter;

  @Bindable
  protected CommentListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; MyCommentBinding
   * passes 1.
   */
  protected RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout mRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRefreshLayout = mRefreshLayout;
  }

  /**
   * In MyCommentBinding this stores the adapter, sets bit 0x4 and requests a rebind; getAdapter
   * returns the stored field as it is.
   */
  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable CommentListViewModel viewModel);

  @Nullable
  public CommentListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RefreshListBinding>inflateInternal(inflater, R.layout.fragment_comment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RefreshListBinding>inflateInternal(inflater, R.layout.fragment_comment_mine, null, false, component);
  }

  public static RefreshListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefreshListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding created for this view is a RefreshListBinding.
    return (RefreshListBinding)bind(component, view, R.layout.fragment_comment_mine);
  }
}
