/*
 * Declares the typed binding for the activity_comments layout, in the same form as the about-us
 * binding. The title bar and the bottom interaction container are exposed as final
 * ConstraintLayout fields. A CommentsViewModel and a CommentsAdapter are kept as bindable
 * variables whose setters are abstract. The inflate and bind factories resolve to
 * R.layout.activity_comments, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.raltetix.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulehome.R;
import com.raltetix.modulehome.adapter.CommentsAdapter;
import com.raltetix.modulehome.viewmodel.CommentsViewModel;

public abstract class ActivityCommentsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final ConstraintLayout llBottomInteraction;

  @Bindable
  protected CommentsViewModel mVm;

  @Bindable
  protected CommentsAdapter mAdapter;

  /**
   * _localFieldCount sizes the base class's table of observed fields, and the two views arrive
   * already resolved from the layout.
   */
  protected ActivityCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitleBar, ConstraintLayout llBottomInteraction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitleBar = clTitleBar;
    this.llBottomInteraction = llBottomInteraction;
  }

  public abstract void setVm(@Nullable CommentsViewModel vm);

  @Nullable
  public CommentsViewModel getVm() {
    return mVm;
  }

  /**
   * A concrete subclass must store the value in mAdapter; getAdapter returns null until then.
   */
  public abstract void setAdapter(@Nullable CommentsAdapter adapter);

  @Nullable
  public CommentsAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * root supplies layout parameters; the view is attached to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommentsBinding>inflateInternal(inflater, R.layout.activity_comments, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached.
   */
  @NonNull
  public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommentsBinding>inflateInternal(inflater, R.layout.activity_comments, null, false, component);
  }

  @NonNull
  public static ActivityCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_comments layout, because binding is looked
   * up by that layout id before the cast.
   */
  @NonNull
  @Deprecated
  public static ActivityCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCommentsBinding)bind(component, view, R.layout.activity_comments);
  }
}
