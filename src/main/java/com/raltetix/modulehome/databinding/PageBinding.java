/*
 * Binds a layout to a PlaceholderViewModel variable held in mPageViewModel. The concrete subclass
 * supplies setPageViewModel, and the getter returns whatever that setter stored. Every inflate
 * overload ends in inflateInternal with R.layout.fragment_subscribe, and bind wraps a view that is
 * already inflated. Overloads without a component argument pass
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
import com.raltetix.modulehome.viewmodel.PlaceholderViewModel;

public abstract class PageBinding extends ViewDataBinding {
  @Bindable
  protected PlaceholderViewModel mPageViewModel;

  protected PageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract because storing the value and scheduling the rebind belong to the concrete binding;
   * getPageViewModel only reads mPageViewModel back.
   */
  public abstract void setPageViewModel(@Nullable PlaceholderViewModel pageViewModel);

  @Nullable
  public PlaceholderViewModel getPageViewModel() {
    return mPageViewModel;
  }

  @NonNull
  public static PageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The generic argument fixes the return type; inflateInternal builds the binding for this
    // layout id and attaches to root only when attachToRoot is true.
    return ViewDataBinding.<PageBinding>inflateInternal(inflater, R.layout.fragment_subscribe, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and has no parent
    // layout params.
    return ViewDataBinding.<PageBinding>inflateInternal(inflater, R.layout.fragment_subscribe, null, false, component);
  }

  public static PageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_subscribe; the layout id is
    // passed so the binding class matching it is chosen.
    return (PageBinding)bind(component, view, R.layout.fragment_subscribe);
  }
}
