/*
 * Declares eight text views and two bindable variables for activity_order_detail, plus the static
 * factories that inflate the layout or bind a view that already exists. Each factory resolves to
 * ViewDataBinding with R.layout.activity_order_detail, using DataBindingUtil's default component
 * when none is passed. The variable setters are abstract, so storing a new click handler or view
 * model and scheduling a rebind belong to the subclass. The getters return whatever was last
 * stored, or null before any set.
 */
package com.raltetix.modulelogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulelogin.R;
import com.raltetix.modulelogin.activity.OrderDetailActivity;
import com.raltetix.modulelogin.viewmodel.OrderDetailViewModel;

/**
 * Abstract binding for R.layout.activity_order_detail. It exposes eight text views and holds a click handler
 * and a view model as bindable variables.
 */
public abstract class OrderDetailBinding extends ViewDataBinding {
  /**
   * Nullable; this class never assigns it, so it stays null until the subclass setter stores a
   * value.
   */
  @androidx.databinding.Bindable
  protected OrderDetailActivity.ClickHandler clickHandler;

  /**
   * orderText1 to orderText8 are set once in the constructor and never reassigned.
   */
  @androidx.annotation.NonNull
  public final TextView orderText1;

  @androidx.annotation.NonNull
  public final TextView orderText2;

  @androidx.annotation.NonNull
  public final TextView orderText3;

  @androidx.annotation.NonNull
  public final TextView orderText4;

  @androidx.annotation.NonNull
  public final TextView orderText5;

  @androidx.annotation.NonNull
  public final TextView orderText6;

  @androidx.annotation.NonNull
  public final TextView orderText7;

  @androidx.annotation.NonNull
  public final TextView orderText8;

  /**
   * Nullable, and changed only through the abstract setViewModel.
   */
  @androidx.databinding.Bindable
  protected OrderDetailViewModel viewModel;

  /**
   * Each argument goes into the field of the same position, so callers must pass the eight views
   * in orderText1 to orderText8 order. _localFieldCount goes straight to ViewDataBinding.
   */
  protected OrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView orderText1, TextView orderText2, TextView orderText3, TextView orderText4,
      TextView orderText5, TextView orderText6, TextView orderText7, TextView orderText8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderText1 = orderText1;
    this.orderText2 = orderText2;
    this.orderText3 = orderText3;
    this.orderText4 = orderText4;
    this.orderText5 = orderText5;
    this.orderText6 = orderText6;
    this.orderText7 = orderText7;
    this.orderText8 = orderText8;
  }

  @androidx.annotation.Nullable
  public OrderDetailActivity.ClickHandler getClickHandler() {
    return clickHandler;
  }

  @androidx.annotation.Nullable
  public OrderDetailViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Abstract, so the subclass decides which bits are marked dirty when the handler changes.
   */
  public abstract void setClickHandler(@androidx.annotation.Nullable
      OrderDetailActivity.ClickHandler clickHandler);

  public abstract void setViewModel(@androidx.annotation.Nullable OrderDetailViewModel viewModel);

  @androidx.annotation.NonNull
  public static OrderDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Same as passing DataBindingUtil.getDefaultComponent() to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static OrderDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // The parent is null and attach is false, so the root returns detached, without the layout
    // params from its XML.
    return (OrderDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static OrderDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // A non-null root supplies layout params, and the view is added to it only when attachToRoot
    // is true.
    return (OrderDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static OrderDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from activity_order_detail instead of inflating a new one.
   */
  public static OrderDetailBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDetailBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (OrderDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_order_detail);
  }
}
