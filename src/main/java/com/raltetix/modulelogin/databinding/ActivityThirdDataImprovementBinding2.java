package com.raltetix.modulelogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulelogin.R;
import com.raltetix.modulelogin.activity.ThirdDataImprovementActivity;
import com.raltetix.modulelogin.viewmodel.ThirdDataImprovementViewModel;

/**
 * Binding for activity_third_data_improvement in its vm/click form
 * (ActivityThirdDataImprovementBindingImpl); ActivityThirdDataImprovementBinding is the base of
 * the viewModel/handler form that the mapper builds.
 */
public abstract class ActivityThirdDataImprovementBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final EditText etAuthCode;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etImageCode;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextView tvTrue;

  @Bindable
  protected ThirdDataImprovementViewModel mVm;

  @Bindable
  protected ThirdDataImprovementActivity.ClickProxy mClick;

  protected ActivityThirdDataImprovementBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTitle, EditText etAuthCode,
      EditText etConfirmPassword, EditText etImageCode, EditText etMobileNumber,
      EditText etPassword, TextView tvTrue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.etAuthCode = etAuthCode;
    this.etConfirmPassword = etConfirmPassword;
    this.etImageCode = etImageCode;
    this.etMobileNumber = etMobileNumber;
    this.etPassword = etPassword;
    this.tvTrue = tvTrue;
  }

  public abstract void setVm(@Nullable ThirdDataImprovementViewModel vm);

  @Nullable
  public ThirdDataImprovementViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable ThirdDataImprovementActivity.ClickProxy click);

  @Nullable
  public ThirdDataImprovementActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityThirdDataImprovementBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThirdDataImprovementBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityThirdDataImprovementBinding2>inflateInternal(inflater, R.layout.activity_third_data_improvement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityThirdDataImprovementBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThirdDataImprovementBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityThirdDataImprovementBinding2>inflateInternal(inflater, R.layout.activity_third_data_improvement, null, false, component);
  }

  public static ActivityThirdDataImprovementBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThirdDataImprovementBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The mapper builds ThirdDataImprovementBindingImpl for this layout, so this cast holds only
    // for a view bound through this class directly.
    return (ActivityThirdDataImprovementBinding2)bind(component, view, R.layout.activity_third_data_improvement);
  }
}
