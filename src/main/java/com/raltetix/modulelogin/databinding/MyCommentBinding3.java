/*
 * Declares the view fields, the two bindable variables and the static factories for the
 * item_my_comment layout. The inflate overloads build a new view tree and the bind overloads wrap
 * one that already exists. Every overload ends in a ViewDataBinding call with
 * R.layout.item_my_comment, using DataBindingUtil's default component when the caller passes none.
 * The setters are abstract, so the subclass stores each variable, marks it dirty and schedules the
 * rebind; the getters return whatever was last stored, or null.
 */
package com.raltetix.modulelogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetix.core.widget.RoundImageView;
import com.raltetix.modulelogin.R;
import com.raltetix.modulelogin.adapter.MyCommentListAdapter;
import com.raltetix.request.bean.MyCommentItem;

/**
 * Abstract binding for the R.layout.item_my_comment layout. The generated Impl subclass fills the view
 * fields and implements the setters. Callers go through the static inflate or bind factories.
 */
public abstract class MyCommentBinding3 extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView contentView;

  @androidx.annotation.NonNull
  public final RoundImageView headImageView;

  @androidx.annotation.NonNull
  public final TextView ipHomeView;

  @androidx.annotation.NonNull
  public final TextView timeView;

  @androidx.annotation.NonNull
  public final TextView titleView;

  /**
   * Nullable, and changed only through the abstract setHandler, which lets the subclass mark it
   * dirty.
   */
  @androidx.databinding.Bindable
  protected MyCommentListAdapter.MyCommentListArticleHandler handler;

  @androidx.databinding.Bindable
  protected MyCommentItem comment;

  /**
   * The views are stored once, in the order the subclass passes them, so the public fields never
   * change afterwards; _localFieldCount goes straight to ViewDataBinding.
   */
  protected MyCommentBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentView, RoundImageView headImageView, TextView titleView,
      TextView ipHomeView, TextView timeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.headImageView = headImageView;
    this.titleView = titleView;
    this.ipHomeView = ipHomeView;
    this.timeView = timeView;
  }

  @androidx.annotation.Nullable
  public MyCommentListAdapter.MyCommentListArticleHandler getHandler() {
    return handler;
  }

  @androidx.annotation.Nullable
  public MyCommentItem getComment() {
    return comment;
  }

  public abstract void setHandler(@androidx.annotation.Nullable
      MyCommentListAdapter.MyCommentListArticleHandler handler);

  public abstract void setComment(@androidx.annotation.Nullable MyCommentItem comment);

  @androidx.annotation.NonNull
  public static MyCommentBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MyCommentBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // The parent is null and attach is false, so the returned root stays detached and
    // LayoutInflater does not apply the layout params from its XML.
    return (MyCommentBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.item_my_comment, null, false, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MyCommentBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // A non-null root supplies layout params for the new view, which is added to root only when
    // attachToRoot is true.
    return (MyCommentBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.item_my_comment, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static MyCommentBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from item_my_comment instead of inflating a new one.
   */
  public static MyCommentBinding3 bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyCommentBinding3 bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (MyCommentBinding3) ViewDataBinding.bind(component, view, R.layout.item_my_comment);
  }
}
