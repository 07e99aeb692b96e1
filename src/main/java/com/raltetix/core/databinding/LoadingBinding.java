/*
 * Declares the binding for the progress_custom layout. It exposes the message text view and the
 * spinner image view, and holds two bindable view model slots, vm and globalVm; a subclass
 * supplies their setters. The static inflate and bind helpers all resolve to the same layout
 * resource, either inflating it or attaching to an existing view, and cast the result to this
 * type. Overloads without a component fill in the default binding component.
 */
package com.raltetix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetix.core.R;
import com.raltetix.core.base.BaseViewModel;

import com.raltetix.core.viewmodel.GlobalViewModel;

public abstract class LoadingBinding extends ViewDataBinding {
  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView spinnerImageView;

  @Bindable
  protected BaseViewModel vm;

  @Bindable
  protected GlobalViewModel globalVm;

  /**
   * Both views arrive already found, so the two final fields are set before any caller can read
   * them; _localFieldCount goes straight to the base class.
   */
  protected LoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView message, ImageView spinnerImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.spinnerImageView = spinnerImageView;
  }

  /**
   * A subclass decides whether storing a model also marks the binding dirty; the getters below
   * only return whatever was last stored, null until set.
   */
  public abstract void setVm(@Nullable BaseViewModel vm);

  public abstract void setGlobalVm(@Nullable GlobalViewModel globalVm);

  @Nullable
  public GlobalViewModel getGlobalVm() {
    return globalVm;
  }

  @Nullable
  public BaseViewModel getVm() {
    return vm;
  }

  public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back unattached, and the
    // caller adds it to a container itself.
    return (LoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.progress_custom, null, false, component);
  }

  public static LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (LoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.progress_custom, root, attachToRoot, component);
  }

  public static LoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoadingBinding)bind(component, view, R.layout.progress_custom);
  }
}
