/*
 * Abstract binding for the item_mine_function layout. It exposes a divider view, a hint TextView
 * and a function-name TextView, and holds a bindable VerticalMenu and a Boolean line-visibility
 * flag. A subclass implements the setters, and each getter returns the last stored value. The
 * inflate overloads without a component use DataBindingUtil's default component, while bind
 * attaches to a view that is already inflated.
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

import com.raltetix.modulehome.R;
import com.raltetix.request.bean.VerticalMenu;

public abstract class ItemMineFunctionBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvItemFunction;

  @Bindable
  protected VerticalMenu mData;

  /**
   * Kept boxed so it can be null. The implementation unboxes null as false before showing or
   * hiding the line.
   */
  @Bindable
  protected Boolean mVisibleLine;

  /**
   * The subclass passes in the views it found in the layout; this constructor only stores them.
   */
  protected ItemMineFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, TextView tvHint, TextView tvItemFunction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.tvHint = tvHint;
    this.tvItemFunction = tvItemFunction;
  }

  public abstract void setData(@Nullable VerticalMenu data);

  @Nullable
  public VerticalMenu getData() {
    return mData;
  }

  public abstract void setVisibleLine(@Nullable Boolean visibleLine);

  @Nullable
  public Boolean getVisibleLine() {
    return mVisibleLine;
  }

  @NonNull
  public static ItemMineFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<ItemMineFunctionBinding>inflateInternal(inflater, R.layout.item_mine_function, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attaching.
    return ViewDataBinding.<ItemMineFunctionBinding>inflateInternal(inflater, R.layout.item_mine_function, null, false, component);
  }

  public static ItemMineFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMineFunctionBinding)bind(component, view, R.layout.item_mine_function);
  }
}
