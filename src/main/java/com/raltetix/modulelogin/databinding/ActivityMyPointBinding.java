/*
 * Declares the binding for the activity_my_point layout. Four views come in through the
 * constructor and are exposed as final fields, and three bindable variables (a PointViewModel, a
 * RecyclerView.Adapter and a MyPointActivity.ClickProxy) are held for a subclass to act on. Every
 * inflate overload ends in inflateInternal with R.layout.activity_my_point, and both bind
 * overloads end in ViewDataBinding.bind with that layout. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.raltetix.modulelogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.modulelogin.R;
import com.raltetix.modulelogin.activity.MyPointActivity;
import com.raltetix.modulelogin.viewmodel.PointViewModel;

public abstract class ActivityMyPointBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clIntegralMall;

  @NonNull
  public final RecyclerView rvLayout;

  @NonNull
  public final ConstraintLayout titleView;

  @NonNull
  public final TextView tvPoint;

  @Bindable
  protected PointViewModel mVm;

  /**
   * Uses the raw RecyclerView.Adapter type, so any adapter is accepted without a type argument;
   * setAdapter is abstract, so how it reaches rvLayout depends on the subclass.
   */
  @Bindable
  protected RecyclerView.Adapter mAdapter;

  @Bindable
  protected MyPointActivity.ClickProxy mClick;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sizes the observable slots a subclass
   * may register.
   */
  protected ActivityMyPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clIntegralMall, RecyclerView rvLayout, ConstraintLayout titleView,
      TextView tvPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clIntegralMall = clIntegralMall;
    this.rvLayout = rvLayout;
    this.titleView = titleView;
    this.tvPoint = tvPoint;
  }

  public abstract void setVm(@Nullable PointViewModel vm);

  @Nullable
  public PointViewModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  public abstract void setClick(@Nullable MyPointActivity.ClickProxy click);

  @Nullable
  public MyPointActivity.ClickProxy getClick() {
    return mClick;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the inflated view is not added
   * to it.
   */
  @NonNull
  public static ActivityMyPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMyPointBinding)inflateInternal(inflater, R.layout.activity_my_point, root, attachToRoot, component);
  }

  /**
   * Passes no parent and attachToRoot false, so the returned root is detached and the caller must
   * place it in a view hierarchy.
   */
  @NonNull
  public static ActivityMyPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMyPointBinding)inflateInternal(inflater, R.layout.activity_my_point, null, false, component);
  }

  /**
   * Attaches to an already inflated activity_my_point view instead of inflating a new one.
   */
  @NonNull
  public static ActivityMyPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyPointBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyPointBinding)bind(component, view, R.layout.activity_my_point);
  }
}
