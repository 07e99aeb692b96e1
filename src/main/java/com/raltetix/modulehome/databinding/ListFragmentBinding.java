/*
 * Declares the binding type for the fragment_demeanor layout, with typed references to its
 * LinearLayout container and RecyclerView. Each inflate overload without a component argument
 * forwards to its deprecated twin, passing DataBindingUtil's default component. Those call
 * ViewDataBinding.inflateInternal with this layout id, and bind takes the same route through
 * ViewDataBinding.bind. The result is the concrete binding the data binding library maps to this
 * layout, cast to this type.
 */
package com.raltetix.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.modulehome.R;

public abstract class ListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass finds both views while mapping the layout and hands them in here;
   * _localFieldCount is how many observable fields ViewDataBinding tracks for this binding.
   */
  protected ListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout listContainer, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listContainer = listContainer;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates a detached view whose root layout parameters
    // are not resolved against any parent.
    return (ListFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_demeanor, null, false, component);
  }

  @NonNull
  public static ListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is also added to root.
    return (ListFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_demeanor, root, attachToRoot, component);
  }

  public static ListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The view must come from R.layout.fragment_demeanor for the cast
    // to hold.
    return (ListFragmentBinding)ViewDataBinding.bind(component, view, R.layout.fragment_demeanor);
  }
}
