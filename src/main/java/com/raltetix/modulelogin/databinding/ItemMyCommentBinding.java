/*
 * Abstract binding for the item_my_comment row with two variables, a MyCommentItem as data and a
 * MyCommentsAdapter.ClickProxy as click. Three of its views are exposed as public fields: content,
 * headImg and title. Callers obtain the binding through inflate or bind, then call setData and
 * setClick; a concrete subclass supplies those setters and decides how the views are refreshed.
 * The shorter factory overloads add DataBindingUtil's default component and delegate to the longer
 * ones.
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

import com.raltetix.core.widget.RoundImageView;
import com.raltetix.modulelogin.R;
import com.raltetix.modulelogin.adapter.MyCommentsAdapter;
import com.raltetix.request.bean.MyCommentItem;

public abstract class ItemMyCommentBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the views the subclass maps out of
   * the layout, so callers can reach it directly.
   */
  @NonNull
  public final TextView content;

  @NonNull
  public final RoundImageView headImg;

  @NonNull
  public final TextView title;

  /**
   * Backing field for the data variable, returned by getData as stored.
   */
  @Bindable
  protected MyCommentItem mData;

  /**
   * Holds the current click proxy; getClick returns it as stored.
   */
  @Bindable
  protected MyCommentsAdapter.ClickProxy mClick;

  protected ItemMyCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, RoundImageView headImg, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.headImg = headImg;
    this.title = title;
  }

  /**
   * Left to the concrete binding, which records the item and schedules a rebind.
   */
  public abstract void setData(@Nullable MyCommentItem data);

  @Nullable
  public MyCommentItem getData() {
    return mData;
  }

  /**
   * Left to the concrete binding, which stores the proxy for later clicks.
   */
  public abstract void setClick(@Nullable MyCommentsAdapter.ClickProxy click);

  @Nullable
  public MyCommentsAdapter.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ItemMyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_my_comment and returns its binding; with attachToRoot false the root
    // only supplies layout parameters.
    return ViewDataBinding.<ItemMyCommentBinding>inflateInternal(inflater, R.layout.item_my_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is attached nowhere.
    return ViewDataBinding.<ItemMyCommentBinding>inflateInternal(inflater, R.layout.item_my_comment, null, false, component);
  }

  public static ItemMyCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_my_comment for the result to be this binding type.
    return (ItemMyCommentBinding)bind(component, view, R.layout.item_my_comment);
  }
}
