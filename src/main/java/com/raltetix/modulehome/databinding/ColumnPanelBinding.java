/*
 * Binding base for the activity_comments layout. It gives direct handles to two ConstraintLayouts
 * and holds a CommentAdapter and a CommentViewModel as bindable variables. Instances come from the
 * static inflate or bind overloads, which all use that layout id and fall back to
 * DataBindingUtil.getDefaultComponent() when no component is given. The adapter and view model
 * stay null until the abstract setters of a concrete subclass store them, and the getters only
 * read them back.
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
import com.raltetix.modulehome.adapter.CommentAdapter;
import com.raltetix.modulehome.viewmodel.CommentViewModel;

public abstract class ColumnPanelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @Bindable
  protected CommentAdapter adapter;

  @Bindable
  protected CommentViewModel viewModel;

  /**
   * Assigns the two layout references after the base constructor has recorded the component, root
   * view and local field count.
   */
  protected ColumnPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ConstraintLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
  }

  public abstract void setAdapter(@Nullable CommentAdapter adapter);

  public abstract void setViewModel(@Nullable CommentViewModel viewModel);

  @Nullable
  public CommentAdapter getAdapter() {
    return adapter;
  }

  @Nullable
  public CommentViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ColumnPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, so the view is inflated with a null parent and is
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ColumnPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ColumnPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when it is false, root only
    // supplies layout parameters, as with LayoutInflater.inflate.
    return ViewDataBinding.<ColumnPanelBinding>inflateInternal(inflater, R.layout.activity_comments, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ColumnPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ColumnPanelBinding>inflateInternal(inflater, R.layout.activity_comments, null, false, component);
  }

  public static ColumnPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ColumnPanelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ColumnPanelBinding)bind(component, view, R.layout.activity_comments);
  }
}
