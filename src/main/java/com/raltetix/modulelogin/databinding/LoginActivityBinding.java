/*
 * Binds the login screen layout R.layout.activity_login to code. It exposes the layout's six views
 * as final fields and holds a LoginViewModel and a LoginActivity.LoginActions listener as bindable
 * variables. The setters are abstract, so a concrete subclass decides how storing a variable leads
 * to a rebind. The getters only return the stored fields, which stay null until set. The static
 * factories either inflate the layout or attach to an already inflated view, and the overloads
 * without a component pass DataBindingUtil's default one.
 */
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
import com.raltetix.modulelogin.activity.LoginActivity;
import com.raltetix.modulelogin.viewmodel.LoginViewModel;

public abstract class LoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EditText accountInput;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView registerText;

  @NonNull
  public final TextView loginButton;

  @Bindable
  protected LoginViewModel loginViewModel;

  @Bindable
  protected LoginActivity.LoginActions loginListener;

  /**
   * Receives views already found in the inflated hierarchy; super keeps the component, the root
   * and the count of observed fields before the public view fields are assigned.
   */
  protected LoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, EditText accountInput, EditText passwordInput, View divider,
      TextView registerText, TextView loginButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.accountInput = accountInput;
    this.passwordInput = passwordInput;
    this.divider = divider;
    this.registerText = registerText;
    this.loginButton = loginButton;
  }

  public abstract void setViewModel(@Nullable LoginViewModel loginViewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return loginViewModel;
  }

  public abstract void setListener(@Nullable LoginActivity.LoginActions loginListener);

  @Nullable
  public LoginActivity.LoginActions getListener() {
    return loginListener;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload so every non-deprecated path ends in the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller must add
    // the returned root itself.
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached hierarchy with no parent layout
    // parameters applied.
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static LoginActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_login, because the lookup uses that layout
    // id.
    return (LoginActivityBinding)bind(component, view, R.layout.activity_login);
  }
}
