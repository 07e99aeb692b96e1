/*
 * Declares the binding for the view_title_bar layout. It exposes the title text view and two
 * bindable values: the title string and a nullable showBackArrows flag. A subclass supplies the
 * setters that push these values into the views, while the getters return the last stored values.
 * All static inflate and bind overloads resolve to the same layout, using the default binding
 * component when none is given.
 */
package com.raltetix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.raltetix.core.R;


public abstract class TitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @Bindable
  protected Boolean showBackArrows;

  @Bindable
  protected String title;

  /**
   * The constructor's title parameter is the TextView, stored as titleView; the String field named
   * title is a separate bindable value.
   */
  protected TitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = title;
  }

  /**
   * Null is accepted; the subclass decides how a null flag is shown.
   */
  public abstract void setShowBackArrows(@Nullable Boolean showBackArrows);

  @Nullable
  public Boolean getShowBackArrows() {
    return showBackArrows;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  public static TitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (TitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_title_bar, null, false, component);
  }

  public static TitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (TitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_title_bar, root, attachToRoot, component);
  }

  public static TitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (TitleBinding)bind(component, view, R.layout.view_title_bar);
  }
}
