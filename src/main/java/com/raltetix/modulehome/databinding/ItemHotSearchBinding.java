/*
 * Declares the typed binding for a hot-search row. It exposes the position text view and holds the
 * bindable HotSearchItem and position, whose setters a subclass implements to refresh the views.
 * The static inflate and bind methods create or attach the binding for the item_hot_search layout,
 * and they use the default binding component when none is given.
 */
package com.raltetix.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulehome.R;
import com.raltetix.request.bean.HotSearchItem;

public abstract class ItemHotSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPostion;

  @Bindable
  protected HotSearchItem mData;

  @Bindable
  protected Integer mPosition;

  /**
   * The local field count is passed through to the base class, and the view reference is set once
   * here and never changes.
   */
  protected ItemHotSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPostion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPostion = tvPostion;
  }

  public abstract void setData(@Nullable HotSearchItem data);

  @Nullable
  public HotSearchItem getData() {
    return mData;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * Inflates the layout under root and adds it to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemHotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHotSearchBinding>inflateInternal(inflater, R.layout.item_hot_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ItemHotSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHotSearchBinding>inflateInternal(inflater, R.layout.item_hot_search, null, false, component);
  }

  /**
   * Binds a view already inflated from item_hot_search and casts the result to this type.
   */
  public static ItemHotSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHotSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHotSearchBinding)bind(component, view, R.layout.item_hot_search);
  }
}
