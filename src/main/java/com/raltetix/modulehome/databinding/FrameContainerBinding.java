/*
 * Binding type for the activity_fragment layout, holding only its FrameLayout container and no
 * bindable variables. Its inflate and bind overloads all target that layout. The overloads that
 * take no component delegate to the deprecated component overloads, passing DataBindingUtil's
 * default component.
 */
package com.raltetix.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.raltetix.modulehome.R;

public abstract class FrameContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * No variables are declared here, so the subclass decides _localFieldCount. The container is the
   * only view exposed.
   */
  protected FrameContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static FrameContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrameContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrameContainerBinding>inflateInternal(inflater,
        R.layout.activity_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FrameContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrameContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot set to false leaves the caller to add the root view to a
    // container.
    return ViewDataBinding.<FrameContainerBinding>inflateInternal(inflater, R.layout.activity_fragment, null, false, component);
  }

  public static FrameContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrameContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_fragment.
    return (FrameContainerBinding)bind(component, view, R.layout.activity_fragment);
  }
}
