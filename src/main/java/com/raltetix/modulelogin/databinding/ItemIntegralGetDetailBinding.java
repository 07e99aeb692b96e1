/*
 * Abstract data-binding class for the item_integral_get_detail layout, holding one IntegralList as
 * its data variable. Callers either inflate the layout through the static inflate overloads or
 * wrap an already inflated view with bind, then supply the item through setData. Each shorter
 * overload fills in DataBindingUtil's default component and delegates to its longer twin.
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
import com.raltetix.request.bean.IntegralList;

public abstract class ItemIntegralGetDetailBinding extends ViewDataBinding {
  /**
   * Backing field for the data variable: a subclass's setData writes it and getData returns it as
   * stored.
   */
  @Bindable
  protected IntegralList mData;

  protected ItemIntegralGetDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Left to the concrete binding, which also marks the views for rebinding.
   */
  public abstract void setData(@Nullable IntegralList data);

  @Nullable
  public IntegralList getData() {
    return mData;
  }

  @NonNull
  public static ItemIntegralGetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntegralGetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_integral_get_detail and returns its binding; with attachToRoot false
    // the root only supplies layout parameters and the view stays detached.
    return ViewDataBinding.<ItemIntegralGetDetailBinding>inflateInternal(inflater, R.layout.item_integral_get_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIntegralGetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntegralGetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is attached nowhere and gets no parent
    // layout parameters.
    return ViewDataBinding.<ItemIntegralGetDetailBinding>inflateInternal(inflater, R.layout.item_integral_get_detail, null, false, component);
  }

  public static ItemIntegralGetDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIntegralGetDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_integral_get_detail for the result to be this binding type.
    return (ItemIntegralGetDetailBinding)bind(component, view, R.layout.item_integral_get_detail);
  }
}
