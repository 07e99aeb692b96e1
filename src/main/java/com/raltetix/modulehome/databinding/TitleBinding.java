/*
 * Abstract binding for R.layout.item_snippets_image whose only bindable value is a title string.
 * It keeps no view references, so the constructor just forwards to ViewDataBinding. Inflate and
 * bind factories without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.raltetix.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.raltetix.modulehome.R;


public abstract class TitleBinding extends ViewDataBinding {
  /**
   * Protected so the subclass setter can store it. getTitle returns null until setTitle runs.
   */
  @Bindable
  protected String title;

  protected TitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public String getTitle() {
    return title;
  }

  /**
   * Abstract, so the subclass decides how the title reaches the layout.
   */
  public abstract void setTitle(@Nullable String title);

  @NonNull
  public static TitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument types the result as TitleBinding for R.layout.item_snippets_image.
    return ViewDataBinding.<TitleBinding>inflateInternal(inflater, R.layout.item_snippets_image, root, attachToRoot, component);
  }

  @NonNull
  public static TitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TitleBinding>inflateInternal(inflater, R.layout.item_snippets_image, null, false, component);
  }

  /**
   * Binds an already inflated item_snippets_image view using the default component.
   */
  public static TitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (TitleBinding)bind(component, view, R.layout.item_snippets_image);
  }
}
