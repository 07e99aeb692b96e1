/*
 * Declares the binding for the activity_my_comment layout. Three views come in through the
 * constructor and are exposed as final fields, and two bindable variables, a MyCommentViewModel
 * and a MyCommentActivity.ClickProxy, are held for a subclass to act on. Every inflate overload
 * ends in inflateInternal with R.layout.activity_my_comment, and both bind overloads end in
 * ViewDataBinding.bind with the same layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.raltetix.modulelogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulelogin.R;
import com.raltetix.modulelogin.activity.MyCommentActivity;
import com.raltetix.modulelogin.viewmodel.MyCommentViewModel;

public abstract class ActivityMyCommentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView tvLiveComment;

  @NonNull
  public final TextView tvLiveRoom;

  /**
   * Read back through getVm; because setVm is abstract, how a new value reaches the views depends
   * on the subclass.
   */
  @Bindable
  protected MyCommentViewModel mVm;

  @Bindable
  protected MyCommentActivity.ClickProxy mClick;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sizes the observable slots a subclass
   * may register.
   */
  protected ActivityMyCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TextView tvLiveComment, TextView tvLiveRoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tvLiveComment = tvLiveComment;
    this.tvLiveRoom = tvLiveRoom;
  }

  public abstract void setVm(@Nullable MyCommentViewModel vm);

  @Nullable
  public MyCommentViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable MyCommentActivity.ClickProxy click);

  @Nullable
  public MyCommentActivity.ClickProxy getClick() {
    return mClick;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the inflated view is not added
   * to it.
   */
  @NonNull
  public static ActivityMyCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMyCommentBinding)inflateInternal(inflater, R.layout.activity_my_comment, root, attachToRoot, component);
  }

  /**
   * Passes no parent and attachToRoot false, so the returned root is detached and the caller must
   * place it in a view hierarchy.
   */
  @NonNull
  public static ActivityMyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMyCommentBinding)inflateInternal(inflater, R.layout.activity_my_comment, null, false, component);
  }

  /**
   * Attaches to an already inflated activity_my_comment view instead of inflating a new one.
   */
  @NonNull
  public static ActivityMyCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyCommentBinding)bind(component, view, R.layout.activity_my_comment);
  }
}
