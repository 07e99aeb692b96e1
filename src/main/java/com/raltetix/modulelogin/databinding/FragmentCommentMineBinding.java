/*
 * Declares the view handle and two bindable variables, a MyCommentViewModel and a
 * RecyclerView.Adapter, for the fragment_comment_mine layout. It also provides static factories
 * that inflate or bind that layout. A subclass must supply setVm and setAdapter, while the getters
 * only return the stored fields.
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
import com.raltetix.modulelogin.viewmodel.MyCommentViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentCommentMineBinding extends ViewDataBinding {
  /**
   * The only view given a field, a SmartRefreshLayout from the scwang library.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @Bindable
  protected MyCommentViewModel mVm;

  /**
   * Raw RecyclerView.Adapter type, so an adapter of any view holder type can be bound.
   */
  @Bindable
  protected RecyclerView.Adapter mAdapter;

  /**
   * localFieldCount comes from the subclass and tells ViewDataBinding how many observable slots to
   * track.
   */
  protected FragmentCommentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setVm(@Nullable MyCommentViewModel vm);

  @Nullable
  public MyCommentViewModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  /**
   * Uses the default DataBindingComponent. attachToRoot decides whether the new root joins root.
   */
  @NonNull
  public static FragmentCommentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommentMineBinding>inflateInternal(inflater, R.layout.fragment_comment_mine, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentCommentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommentMineBinding>inflateInternal(inflater, R.layout.fragment_comment_mine, null, false, component);
  }

  /**
   * Binds an existing view, which must have been inflated from fragment_comment_mine.
   */
  public static FragmentCommentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCommentMineBinding)bind(component, view, R.layout.fragment_comment_mine);
  }
}
