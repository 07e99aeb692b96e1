/*
 * Declares the typed binding for the activity_loading layout. It holds the indicator, pager and
 * title views found in the inflated tree and two bindable inputs, a LoadingViewModel and a
 * PagerAdapter. Every inflate and bind factory passes R.layout.activity_loading to
 * ViewDataBinding, and the module's mapper returns ActivityLoadingBindingImpl for that layout.
 * That subclass supplies the setters that store the inputs and schedule a rebind.
 */
package com.raltetix.moduleguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.raltetix.core.view.IndicatorView;
import com.raltetix.moduleguide.R;
import com.raltetix.moduleguide.viewmodel.LoadingViewModel;

public abstract class ActivityLoadingBinding extends ViewDataBinding {
  /**
   * Holds the last value passed to setViewModel; getViewModel returns it, possibly null, and the
   * subclass reads it when rebinding.
   */
  @Bindable
  protected LoadingViewModel viewModel;

  @Bindable
  protected PagerAdapter pagerAdapter;

  /**
   * The view fields are final and assigned once in the constructor from views already located in
   * the layout.
   */
  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView titleView;

  /**
   * _localFieldCount is handed to ViewDataBinding, which keeps that many observer slots for
   * observed fields.
   */
  protected ActivityLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndicatorView indicatorView, ViewPager viewPager, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorView = indicatorView;
    this.viewPager = viewPager;
    this.titleView = titleView;
  }

  /**
   * Implementations store the value and mark it dirty; the views change on the next binding pass,
   * not inside this call.
   */
  public abstract void setViewModel(@Nullable LoadingViewModel viewModel);

  public abstract void setPagerAdapter(@Nullable PagerAdapter pagerAdapter);

  @Nullable
  public LoadingViewModel getViewModel() {
    return viewModel;
  }

  @Nullable
  public PagerAdapter getPagerAdapter() {
    return pagerAdapter;
  }

  @NonNull
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching; the cast matches the type the module's mapper
    // builds for this layout.
    return (ActivityLoadingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_loading, null, false, component);
  }

  @NonNull
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityLoadingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_loading, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view, which must carry the activity_loading layout tag or the mapper
   * throws.
   */
  public static ActivityLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoadingBinding)ViewDataBinding.bind(component, view, R.layout.activity_loading);
  }
}
