/*
 * Binds the fragment_single_column layout to a ColumnFragmentViewModel, exposing a FrameLayout
 * container, a title TextView and a top view as final fields. The view model is its one bindable
 * variable. setVm is abstract for a subclass to implement, and getVm only returns the stored
 * field. The inflate and bind overloads resolve to fragment_single_column through ViewDataBinding,
 * using the default binding component when none is given.
 */
package com.raltetix.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulehome.R;
import com.raltetix.modulehome.viewmodel.ColumnFragmentViewModel;

public abstract class FragmentSingleColumnBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topView;

  @Bindable
  protected ColumnFragmentViewModel mVm;

  /**
   * Unlike the second-column binding it holds no adapters or pager, and the local field count is
   * passed through for whatever LiveData the subclass observes.
   */
  protected FragmentSingleColumnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TextView title, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.title = title;
    this.topView = topView;
  }

  public abstract void setVm(@Nullable ColumnFragmentViewModel vm);

  @Nullable
  public ColumnFragmentViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSingleColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater.inflate, a true attachToRoot adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSingleColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSingleColumnBinding>inflateInternal(inflater, R.layout.fragment_single_column, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSingleColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSingleColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSingleColumnBinding>inflateInternal(inflater, R.layout.fragment_single_column, null, false, component);
  }

  @NonNull
  public static FragmentSingleColumnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSingleColumnBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for fragment_single_column, so a view from any other layout will not
    // yield this type.
    return (FragmentSingleColumnBinding)ViewDataBinding.bind(component, view, R.layout.fragment_single_column);
  }
}
