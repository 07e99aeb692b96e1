/*
 * Holds the one text view and the bindable invite item for item_my_invite, plus static factories
 * that either inflate the layout or wrap a view that already exists. Each overload ends in a
 * ViewDataBinding call with R.layout.item_my_invite and uses DataBindingUtil's default component
 * unless the caller gives one. setInvite is abstract, so storing the item and scheduling a rebind
 * belong to the subclass.
 */
package com.raltetix.modulelogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulelogin.R;
import com.raltetix.request.bean.MyInviteItem;

/**
 * Abstract binding for R.layout.item_my_invite. It has one text view and a single bindable MyInviteItem.
 */
public abstract class MyInviteBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView inviteCodeView;

  /**
   * Nullable, and changed only through the abstract setInvite, which lets the subclass mark it for
   * rebinding.
   */
  @androidx.databinding.Bindable
  protected MyInviteItem invite;

  /**
   * The view is stored once in a final public field; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected MyInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView inviteCodeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inviteCodeView = inviteCodeView;
  }

  @androidx.annotation.Nullable
  public MyInviteItem getInvite() {
    return invite;
  }

  public abstract void setInvite(@androidx.annotation.Nullable MyInviteItem invite);

  @androidx.annotation.NonNull
  public static MyInviteBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Same as passing DataBindingUtil.getDefaultComponent() to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MyInviteBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // The parent is null and attach is false, so the root comes back detached and LayoutInflater
    // does not apply its XML layout params.
    return (MyInviteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_my_invite, null, false, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MyInviteBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // A non-null root provides layout params, and the view is added to it only when attachToRoot
    // is true.
    return (MyInviteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_my_invite, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static MyInviteBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from item_my_invite instead of creating a new one.
   */
  public static MyInviteBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyInviteBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (MyInviteBinding) ViewDataBinding.bind(component, view, R.layout.item_my_invite);
  }
}
