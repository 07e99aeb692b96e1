/*
 * Abstract binding for the item_my_invite layout carrying one MyInviteItem as its data variable
 * and exposing the tvInvite text view as a public field. Callers inflate the layout or bind an
 * existing view through the static factories, then pass an item to setData, whose body lives in a
 * subclass. The shorter factory overloads add DataBindingUtil's default component and delegate to
 * the longer ones.
 */
package com.raltetix.modulelogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulelogin.R;
import com.raltetix.request.bean.MyInviteItem;

public abstract class ItemMyInviteBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass maps out of the layout, so callers
   * can reach it directly.
   */
  @NonNull
  public final TextView tvInvite;

  /**
   * Backing field for the data variable, returned by getData as stored.
   */
  @Bindable
  protected MyInviteItem mData;

  protected ItemMyInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvInvite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInvite = tvInvite;
  }

  /**
   * Left to the concrete binding, which records the item and schedules a rebind.
   */
  public abstract void setData(@Nullable MyInviteItem data);

  @Nullable
  public MyInviteItem getData() {
    return mData;
  }

  @NonNull
  public static ItemMyInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_my_invite and returns its binding; with attachToRoot false the root
    // only supplies layout parameters.
    return ViewDataBinding.<ItemMyInviteBinding>inflateInternal(inflater, R.layout.item_my_invite, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is attached nowhere.
    return ViewDataBinding.<ItemMyInviteBinding>inflateInternal(inflater, R.layout.item_my_invite, null, false, component);
  }

  public static ItemMyInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_my_invite for the result to be this binding type.
    return (ItemMyInviteBinding)bind(component, view, R.layout.item_my_invite);
  }
}
