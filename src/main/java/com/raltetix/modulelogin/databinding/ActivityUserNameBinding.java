/*
 * Holds the four views of the activity_user_name layout, a title bar, a name field, a divider and
 * a save-text view, for a binding that has no bound variables. The inflate and bind overloads all
 * pass the layout id to ViewDataBinding. The versions without a component argument use
 * DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulelogin.R;

public abstract class ActivityUserNameBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNameTitle;

  @NonNull
  public final EditText etName;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvPreservation;

  /**
   * _localFieldCount is passed to the superclass, which sizes its observable-field slots from it.
   * The views come from the concrete binding after it maps the layout.
   */
  protected ActivityUserNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clNameTitle, EditText etName, View line, TextView tvPreservation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNameTitle = clNameTitle;
    this.etName = etName;
    this.line = line;
    this.tvPreservation = tvPreservation;
  }

  @NonNull
  public static ActivityUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_user_name under root, and attaches the result only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityUserNameBinding>inflateInternal(inflater, R.layout.activity_user_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return ViewDataBinding.<ActivityUserNameBinding>inflateInternal(inflater, R.layout.activity_user_name, null, false, component);
  }

  public static ActivityUserNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_user_name. A view from another layout
    // binds to a different type.
    return (ActivityUserNameBinding)bind(component, view, R.layout.activity_user_name);
  }
}
