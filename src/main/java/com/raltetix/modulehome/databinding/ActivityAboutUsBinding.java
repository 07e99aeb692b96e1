/*
 * Declares the typed binding for the activity_about_us layout. Five views are exposed as final
 * fields, and two bindable variables, a view model and a close handler, are set through abstract
 * setters and read back through plain getters. The static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_about_us. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(), while the deprecated ones take an explicit
 * component.
 */
package com.raltetix.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulehome.R;
import com.raltetix.modulehome.activity.AboutUsActivity;
import com.raltetix.modulehome.viewmodel.AboutUsViewModel;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAboutUsTitle;

  @NonNull
  public final ImageView ivQRCode;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvVersionName;

  @Bindable
  protected AboutUsViewModel mVm;

  @Bindable
  protected AboutUsActivity.CloseHandler mClick;

  /**
   * _localFieldCount sizes the base class's table of observed fields; ActivityAboutUsBindingImpl
   * passes 2, one slot for each LiveData it watches.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAboutUsTitle, ImageView ivQRCode, TextView tvAppName, TextView tvCompany,
      TextView tvVersionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAboutUsTitle = clAboutUsTitle;
    this.ivQRCode = ivQRCode;
    this.tvAppName = tvAppName;
    this.tvCompany = tvCompany;
    this.tvVersionName = tvVersionName;
  }

  /**
   * The subclass stores the value in mVm and schedules a rebind; getVm returns whatever was last
   * set, or null before any call.
   */
  public abstract void setVm(@Nullable AboutUsViewModel vm);

  @Nullable
  public AboutUsViewModel getVm() {
    return mVm;
  }

  /**
   * The subclass stores the handler in mClick; getClick returns null until a handler is set.
   */
  public abstract void setClick(@Nullable AboutUsActivity.CloseHandler click);

  @Nullable
  public AboutUsActivity.CloseHandler getClick() {
    return mClick;
  }

  /**
   * root supplies layout parameters for the inflated root view; it is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the inflated view is detached and gets no parent layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_about_us layout, because the lookup is keyed
   * on that layout id before the cast.
   */
  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
