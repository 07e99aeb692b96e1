/*
 * Declares the views and the three bindable variables of the activity_my_point screen, plus the
 * static factories that inflate it or bind a view tree that already exists. Every factory resolves
 * to ViewDataBinding with R.layout.activity_my_point, using DataBindingUtil's default component
 * when none is passed. The setters are abstract: the subclass stores each variable, marks it dirty
 * and schedules the rebind, which feeds the view model's data and the adapter into the list and
 * text views.
 */
package com.raltetix.modulelogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.modulelogin.R;
import com.raltetix.modulelogin.activity.MyPointActivity;
import com.raltetix.modulelogin.viewmodel.PointViewModel;

/**
 * Abstract binding for R.layout.activity_my_point. It exposes the reward and exchange containers, the point
 * list and the total-point text. It holds the adapter, click handler and view model as bindable
 * variables.
 */
public abstract class MyPointBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rewardLayout;

  @androidx.annotation.NonNull
  public final RecyclerView integralList;

  @androidx.annotation.NonNull
  public final ConstraintLayout exchangeLayout;

  @androidx.annotation.NonNull
  public final TextView integralView;

  /**
   * A raw RecyclerView.Adapter, so no element type is checked here; it is passed to the list
   * together with the items during binding.
   */
  @androidx.databinding.Bindable
  protected RecyclerView.Adapter adapter;

  /**
   * Nullable, and read when one of the clickable views is tapped, not while binding.
   */
  @androidx.databinding.Bindable
  protected MyPointActivity.MyPointActions clickHandler;

  /**
   * Nullable; its data LiveData is observed once a rebind reads it.
   */
  @androidx.databinding.Bindable
  protected PointViewModel viewModel;

  /**
   * The four views are stored once in argument order; the local field count is passed through to
   * ViewDataBinding.
   */
  protected MyPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rewardLayout, RecyclerView integralList, ConstraintLayout exchangeLayout,
      TextView integralView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rewardLayout = rewardLayout;
    this.integralList = integralList;
    this.exchangeLayout = exchangeLayout;
    this.integralView = integralView;
  }

  @androidx.annotation.Nullable
  public RecyclerView.Adapter getAdapter() {
    return adapter;
  }

  @androidx.annotation.Nullable
  public MyPointActivity.MyPointActions getClickHandler() {
    return clickHandler;
  }

  @androidx.annotation.Nullable
  public PointViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setAdapter(@androidx.annotation.Nullable RecyclerView.Adapter adapter);

  public abstract void setClickHandler(@androidx.annotation.Nullable MyPointActivity.MyPointActions clickHandler);

  public abstract void setViewModel(@androidx.annotation.Nullable PointViewModel viewModel);

  @androidx.annotation.NonNull
  public static MyPointBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Same as passing DataBindingUtil.getDefaultComponent() to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MyPointBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // The parent is null and attach is false, so the root is returned detached, without the layout
    // params from its XML.
    return (MyPointBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_point, null, false, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MyPointBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // root supplies layout params, and the view is added to it only when attachToRoot is true.
    return (MyPointBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_point, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static MyPointBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from activity_my_point instead of inflating one.
   */
  public static MyPointBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyPointBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (MyPointBinding) ViewDataBinding.bind(component, view, R.layout.activity_my_point);
  }
}
