/*
 * Declares the binding for the item_serve_item layout. It holds a ServeSettingItem and a
 * ServeItemAdapter.ClickProxy as bindable variables and offers static inflate and bind factories.
 * The setters are abstract, so a concrete subclass stores each value. The getters only return the
 * last stored value, which is null until it is set.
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
import com.raltetix.modulehome.adapter.ServeItemAdapter;
import com.raltetix.request.bean.ServeSettingItem;

public abstract class ServeSettingBinding3 extends ViewDataBinding {
  /**
   * Written only by the subclass's setServeSetting; this class merely reads it back.
   */
  @Bindable
  protected ServeSettingItem serveSetting;

  @Bindable
  protected ServeItemAdapter.ClickProxy adapter;

  protected ServeSettingBinding3(Object _bindingComponent, View _root, int _localFieldCount) {
    super( _bindingComponent, _root, _localFieldCount);
  }

  public abstract void setServeSetting(@Nullable ServeSettingItem serveSetting);

  @Nullable
  public ServeSettingItem getServeSetting() {
    return serveSetting;
  }

  public abstract void setAdapter(@Nullable ServeItemAdapter.ClickProxy adapter);

  @Nullable
  public ServeItemAdapter.ClickProxy getAdapter() {
    return adapter;
  }

  @Deprecated
  @NonNull
  public static ServeSettingBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the root view comes back unattached and gets no
    // layout params from a parent.
    return ViewDataBinding.<ServeSettingBinding3>inflateInternal(inflater, R.layout.item_serve_item, null, false,component);
  }

  public static ServeSettingBinding3 bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which is null unless one was registered.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServeSettingBinding3 bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view should come from item_serve_item.
    return (ServeSettingBinding3)bind(component, view, R.layout.item_serve_item);
  }

  @NonNull
  public static ServeSettingBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServeSettingBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServeSettingBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with root null, attachToRoot has
    // no effect.
    return (ServeSettingBinding3)ViewDataBinding.<ServeSettingBinding3>inflateInternal(inflater, R.layout.item_serve_item, root, attachToRoot, component);
  }
}
