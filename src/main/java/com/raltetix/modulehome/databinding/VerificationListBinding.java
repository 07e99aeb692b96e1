/*
 * Declares the binding for the activity_verification_list layout. It exposes its RecyclerView,
 * SmartRefreshLayout and status TextView as final fields. It holds a VerificationViewModel2 and a
 * VerificationListActivity.VerificationListClickHandler as bindable variables. Static inflate and
 * bind factories resolve the layout through ViewDataBinding. Any overload without a component
 * passes the default component to the overload that takes one. A concrete subclass implements the
 * setters and any bindings driven by the two variables.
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
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.modulehome.R;
import com.raltetix.modulehome.activity.VerificationListActivity;
import com.raltetix.modulehome.viewmodel.VerificationViewModel2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class VerificationListBinding extends ViewDataBinding {
  /**
   * Fixed once set in the constructor; callers can reach these views directly without
   * findViewById.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView statusText;

  /**
   * Stored by the subclass's setViewModel and returned as-is by getViewModel, null until set.
   */
  @Bindable
  protected VerificationViewModel2 viewModel;

  /**
   * Same pattern as viewModel: the subclass's setHandler writes it and getHandler reads it.
   */
  @Bindable
  protected VerificationListActivity.VerificationListClickHandler handler;

  /**
   * The subclass resolves the views from the inflated layout before this constructor runs, then
   * passes them in.
   */
  protected VerificationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView statusText) {
    super( _bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusText = statusText;
  }

  public abstract void setViewModel(@Nullable VerificationViewModel2 viewModel);

  @Nullable
  public VerificationViewModel2 getViewModel() {
    return viewModel;
  }

  public abstract void setHandler(@Nullable VerificationListActivity.VerificationListClickHandler handler);

  @Nullable
  public VerificationListActivity.VerificationListClickHandler getHandler() {
    return handler;
  }

  @Deprecated
  @NonNull
  public static VerificationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a hierarchy.
    return ViewDataBinding.<VerificationListBinding>inflateInternal(inflater, R.layout.activity_verification_list, null, false,component);
  }

  public static VerificationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerificationListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_verification_list instead of inflating a new
    // one.
    return (VerificationListBinding)bind(component, view, R.layout.activity_verification_list);
  }

  @NonNull
  public static VerificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VerificationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VerificationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every non-deprecated factory ends here or in the bind overload above, with
    // R.layout.activity_verification_list.
    return (VerificationListBinding)ViewDataBinding.<VerificationListBinding>inflateInternal(inflater, R.layout.activity_verification_list, root, attachToRoot, component);
  }
}
