/*
 * Declares the bindable state of the comment list layout (a CommentListViewModel and a
 * MyCommentListAdapter), a public reference to the layout's SmartRefreshLayout, and the static
 * factories for that layout. Every inflate and bind overload ends in a deprecated one that passes
 * the layout id to ViewDataBinding, filling in DataBindingUtil's default component when the caller
 * gives none. The setters are abstract, so the concrete subclass decides which views a new value
 * dirties; the getters only return the stored fields.
 */
package com.raltetix.modulelogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.raltetix.modulelogin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class MyCommentListBaseBinding extends ViewDataBinding {
  @androidx.databinding.Bindable
  protected com.raltetix.modulelogin.viewmodel.CommentListViewModel viewModel;

  @androidx.databinding.Bindable
  protected com.raltetix.modulelogin.adapter.MyCommentListAdapter adapter;

  /**
   * Public and final; the constructor sets it once from the view the subclass maps from the
   * layout.
   */
  @androidx.annotation.NonNull
  public final SmartRefreshLayout refreshLayout;

  protected MyCommentListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
  }

  public abstract void setAdapter(
      @androidx.annotation.Nullable com.raltetix.modulelogin.adapter.MyCommentListAdapter adapter);

  @androidx.annotation.Nullable
  public com.raltetix.modulelogin.adapter.MyCommentListAdapter getAdapter() {
    return adapter;
  }

  public abstract void setViewModel(
      @androidx.annotation.Nullable com.raltetix.modulelogin.viewmodel.CommentListViewModel viewModel);

  @androidx.annotation.Nullable
  public com.raltetix.modulelogin.viewmodel.CommentListViewModel getViewModel() {
    return viewModel;
  }

  @androidx.annotation.NonNull
  public static MyCommentListBaseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static MyCommentListBaseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static MyCommentListBaseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The cast assumes this layout is bound to a MyCommentListBaseBinding subtype and throws
    // ClassCastException otherwise.
    return (MyCommentListBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_comment, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static MyCommentListBaseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (MyCommentListBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_comment, null, false, component);
  }

  public static MyCommentListBaseBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyCommentListBaseBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Binds an existing view of this layout instead of inflating a new one.
    return (MyCommentListBaseBinding) ViewDataBinding.bind(component, view, R.layout.fragment_my_comment);
  }
}
