/*
 * Declares the bindable state of the invite screen layout (a view model, an action listener and a
 * list adapter) and the static entry points that create a binding for that layout. Every inflate
 * and bind overload ends in one of the deprecated ones, which pass the layout id to
 * ViewDataBinding; the overloads without a component argument fill in DataBindingUtil's default
 * component. The setters are abstract, so a concrete subclass decides how a new value marks views
 * for rebinding, while the getters only return the stored fields.
 */
package com.raltetix.modulelogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.raltetix.modulelogin.R;
import com.raltetix.modulelogin.activity.InviteRecommendActivity;

public abstract class InviteRecommendBaseBinding extends ViewDataBinding {
  @androidx.databinding.Bindable
  protected com.raltetix.modulelogin.viewmodel.InviteViewModel viewModel;

  @androidx.databinding.Bindable
  protected InviteRecommendActivity.InviteActions listener;

  @androidx.databinding.Bindable
  protected com.raltetix.modulelogin.adapter.MyInviteAdapter adapter;

  /**
   * _localFieldCount tells ViewDataBinding how many observable registration slots the subclass
   * uses; it must match the slot indexes the subclass passes when it registers LiveData.
   */
  protected InviteRecommendBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAdapter(
      @androidx.annotation.Nullable com.raltetix.modulelogin.adapter.MyInviteAdapter adapter);

  @androidx.annotation.Nullable
  public com.raltetix.modulelogin.adapter.MyInviteAdapter getAdapter() {
    return adapter;
  }

  public abstract void setListener(
      @androidx.annotation.Nullable InviteRecommendActivity.InviteActions listener);

  @androidx.annotation.Nullable
  public InviteRecommendActivity.InviteActions getListener() {
    return listener;
  }

  public abstract void setViewModel(
      @androidx.annotation.Nullable com.raltetix.modulelogin.viewmodel.InviteViewModel viewModel);

  @androidx.annotation.Nullable
  public com.raltetix.modulelogin.viewmodel.InviteViewModel getViewModel() {
    return viewModel;
  }

  @androidx.annotation.NonNull
  public static InviteRecommendBaseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static InviteRecommendBaseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static InviteRecommendBaseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The cast relies on this layout being bound to an InviteRecommendBaseBinding subtype; a
    // layout mapped to another binding class fails here with ClassCastException.
    return (InviteRecommendBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_invite_recommend, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static InviteRecommendBaseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (InviteRecommendBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_invite_recommend, null, false, component);
  }

  public static InviteRecommendBaseBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InviteRecommendBaseBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Binds an already inflated view instead of creating one, using the same layout id as the
    // inflate overloads.
    return (InviteRecommendBaseBinding) ViewDataBinding.bind(component, view, R.layout.activity_invite_recommend);
  }
}
