/*
 * Binding base for the item_column layout, which keeps no view references and exposes only two
 * bindable variables: a Boolean loading flag and a ColumnItem. Every inflate and bind overload
 * resolves to that layout id, and the forms without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.raltetix.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulehome.R;
import com.raltetix.request.bean.ColumnItem;

public abstract class ColumnItemBinding extends ViewDataBinding {
  /**
   * Boxed Boolean, so it can be null as well as true or false; unboxing getLoading() before any
   * setLoading call would throw a NullPointerException.
   */
  @Bindable
  protected Boolean loading;

  @Bindable
  protected ColumnItem columnItem;

  /**
   * Only forwards to ViewDataBinding; there are no view fields to assign here.
   */
  protected ColumnItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLoading(@Nullable Boolean loading);

  public abstract void setColumnItem(@Nullable ColumnItem columnItem);

  @Nullable
  public Boolean getLoading() {
    return loading;
  }

  @Nullable
  public ColumnItem getColumnItem() {
    return columnItem;
  }

  @NonNull
  public static ColumnItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ColumnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ColumnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ColumnItemBinding>inflateInternal(inflater, R.layout.item_column, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ColumnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ColumnItemBinding>inflateInternal(inflater, R.layout.item_column, null, false, component);
  }

  public static ColumnItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ColumnItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, so the view is expected to come from item_column.
    return (ColumnItemBinding)bind(component, view, R.layout.item_column);
  }
}
