/*
 * Declares the binding type for the fragment_my_comment layout. It holds the public
 * smartRefreshLayout view, the bindable vm and adapter fields that the generated subclass's
 * setters write, and the static factories. Each inflate or bind overload without a component
 * passes DataBindingUtil's default component to a deprecated overload. That overload inflates or
 * binds R.layout.fragment_my_comment and returns the concrete binding typed as this class.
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

import com.raltetix.modulelogin.R;
import com.raltetix.modulelogin.adapter.MyCommentsAdapter;
import com.raltetix.modulelogin.viewmodel.MyCommentViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMyCommentBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @Bindable
  protected MyCommentViewModel mVm;

  @Bindable
  protected MyCommentsAdapter mAdapter;

  /**
   * The subclass supplies the view taken from the mapped layout. _localFieldCount tells the base
   * class how many observable fields the subclass tracks.
   */
  protected FragmentMyCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * The subclass's implementation stores the vm, marks it dirty and requests a rebind; getVm only
   * returns the stored field.
   */
  public abstract void setVm(@Nullable MyCommentViewModel vm);

  @Nullable
  public MyCommentViewModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable MyCommentsAdapter adapter);

  @Nullable
  public MyCommentsAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentMyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<FragmentMyCommentBinding>inflateInternal(inflater, R.layout.fragment_my_comment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyCommentBinding>inflateInternal(inflater, R.layout.fragment_my_comment, null, false, component);
  }

  @NonNull
  public static FragmentMyCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_my_comment, whose layout id is what
    // bind uses to pick the binding class.
    return (FragmentMyCommentBinding)bind(component, view, R.layout.fragment_my_comment);
  }
}
