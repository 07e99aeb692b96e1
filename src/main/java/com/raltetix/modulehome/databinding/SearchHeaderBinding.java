/*
 * Binds R.layout.fragment_live_list to a BlankViewModel2 variable kept in mHeaderViewModel. The
 * concrete subclass implements setHeaderViewModel, and getHeaderViewModel returns what it stored.
 * The four inflate overloads and two bind overloads all reach inflateInternal or bind with that
 * layout id. They use DataBindingUtil.getDefaultComponent() when no component is passed.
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
import com.raltetix.modulehome.viewmodel.BlankViewModel2;

public abstract class SearchHeaderBinding extends ViewDataBinding {
  @Bindable
  protected BlankViewModel2 mHeaderViewModel;

  protected SearchHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the subclass both stores the model and triggers its own rebind.
   */
  public abstract void setHeaderViewModel(@Nullable BlankViewModel2 headerViewModel);

  @Nullable
  public BlankViewModel2 getHeaderViewModel() {
    return mHeaderViewModel;
  }

  @NonNull
  public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchHeaderBinding>inflateInternal(inflater, R.layout.fragment_live_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the view to a container
    // itself.
    return ViewDataBinding.<SearchHeaderBinding>inflateInternal(inflater, R.layout.fragment_live_list, null, false, component);
  }

  public static SearchHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_live_list, or the cast to SearchHeaderBinding
    // will not hold.
    return (SearchHeaderBinding)bind(component, view, R.layout.fragment_live_list);
  }
}
