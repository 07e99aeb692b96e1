package com.raltetix.modulelogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulelogin.R;
import com.raltetix.modulelogin.activity.PwdRetrieveActivity;
import com.raltetix.modulelogin.viewmodel.RegisterViewModel;

/**
 * Base binding for the password retrieval layout, holding five input fields and the root; setters
 * are implemented in a subclass.
 */
public abstract class PwdRetrieveBinding extends ViewDataBinding {
  // views
  @NonNull
  public final EditText codeEditText;
  @NonNull
  public final EditText confirmPasswordEditText;
  @NonNull
  public final EditText emailEditText;
  @NonNull
  public final EditText passwordEditText;
  @NonNull
  public final EditText phoneEditText;
  @NonNull
  public final ConstraintLayout rootLayout;
  // variables
  @Bindable
  protected PwdRetrieveActivity.ClickHandler listener;
  @Bindable
  protected RegisterViewModel viewModel;

  /**
   * The order of the view parameters here fixes the order a subclass must pass them in.
   */
  protected PwdRetrieveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, EditText phoneEditText, EditText codeEditText,
      EditText passwordEditText, EditText confirmPasswordEditText, EditText emailEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.phoneEditText = phoneEditText;
    this.codeEditText = codeEditText;
    this.passwordEditText = passwordEditText;
    this.confirmPasswordEditText = confirmPasswordEditText;
    this.emailEditText = emailEditText;
  }

  public abstract void setListener(@Nullable PwdRetrieveActivity.ClickHandler Listener);

  public abstract void setViewModel(@Nullable RegisterViewModel ViewModel);

  /**
   * Binds the existing view hierarchy rooted at {@code root}.
   * <p>
   * This is a convenience version of {@link #bind2(View, Object)} that uses
   * the default binding component.
   */
  public static PwdRetrieveBinding bind(@NonNull View root) {
    // Uses the default binding component, which may be null when none was set.
    return bind2(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the existing view hierarchy rooted at {@code root}
   * using the given binding component.
   */
  @Deprecated
  public static PwdRetrieveBinding bind2(@NonNull View root, @Nullable Object component) {
    // The root must come from the activityPwdRetrieve layout for the cast to this type to succeed.
    return (PwdRetrieveBinding) ViewDataBinding.bind(component, root, R.layout.activity_pwd_retrieve);
  }

  /**
   * Inflates the view hierarchy using the given {@code inflater}.
   * <p>
   * This is a convenience version of {@link #inflate4(LayoutInflater, Object)} that uses
   * the default binding component.
   */
  @NonNull
  public static PwdRetrieveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate4(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view hierarchy into {@code root} using the given {@code inflater}.
   * <p>
   * This is a convenience version of {@link #inflate3(LayoutInflater, ViewGroup, boolean, Object)} that uses
   * the default binding component.
   */
  @NonNull
  public static PwdRetrieveBinding inflate2(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Delegates with the default component; with attachToParent false, root only supplies layout
    // parameters.
    return inflate3(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view hierarchy into {@code root} using the given {@code inflater} and binding component.
   */
  @Deprecated
  @NonNull
  public static PwdRetrieveBinding inflate3(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent, @Nullable Object component) {
    return (PwdRetrieveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_pwd_retrieve, root, attachToParent, component);
  }

  /**
   * Inflates the view hierarchy without a parent using the given {@code inflater} and binding component.
   */
  @Deprecated
  @NonNull
  public static PwdRetrieveBinding inflate4(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout parameters from the layout's root element are dropped.
    return (PwdRetrieveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_pwd_retrieve, null, false, component);
  }

  @Nullable
  public PwdRetrieveActivity.ClickHandler getListener() {
    return listener;
  }

  @Nullable
  public RegisterViewModel getViewModel() {
    return viewModel;
  }
}
