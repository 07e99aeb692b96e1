/*
 * Abstract binding for the item_serve layout. It holds a bindable RecyclerView adapter and a
 * ServeSettingBean, and it exposes no view fields. The subclass implements both setters, and each
 * getter returns the last stored value. The inflate overloads without a component use
 * DataBindingUtil's default component, and bind attaches to a view already inflated from
 * item_serve.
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
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.modulehome.R;
import com.raltetix.request.bean.ServeSettingBean;

public abstract class ItemServeBinding extends ViewDataBinding {
  @Bindable
  protected RecyclerView.Adapter mAdapter;

  @Bindable
  protected ServeSettingBean mData;

  /**
   * No view references are passed in, so callers reach the layout only through the root view.
   */
  protected ItemServeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable ServeSettingBean data);

  @Nullable
  public ServeSettingBean getData() {
    return mData;
  }

  @NonNull
  public static ItemServeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<ItemServeBinding>inflateInternal(inflater, R.layout.item_serve, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attaching.
    return ViewDataBinding.<ItemServeBinding>inflateInternal(inflater, R.layout.item_serve, null, false, component);
  }

  public static ItemServeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view holds the item_serve layout.
    return (ItemServeBinding)bind(component, view, R.layout.item_serve);
  }
}
