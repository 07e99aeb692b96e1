/*
 * Binds the fragment_serve layout to a ServeViewModel. It exposes the top view as a final field
 * and holds two bindable variables: the view model and a RecyclerView adapter. The setters are
 * abstract so the concrete subclass can mark each one dirty and schedule a rebind, while the
 * getters only return the stored field. The inflate and bind overloads resolve to fragment_serve
 * through ViewDataBinding, using the default binding component when none is passed.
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
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.modulehome.R;
import com.raltetix.modulehome.viewmodel.ServeViewModel;

public abstract class FragmentServeBinding extends ViewDataBinding {
  @NonNull
  public final View topView;

  @Bindable
  protected ServeViewModel mVm;

  @Bindable
  protected RecyclerView.Adapter mAdapter;

  /**
   * Only topView is exposed publicly; the title text view and list view stay private to the
   * subclass.
   */
  protected FragmentServeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topView = topView;
  }

  public abstract void setVm(@Nullable ServeViewModel vm);

  @Nullable
  public ServeViewModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentServeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentServeBinding>inflateInternal(inflater, R.layout.fragment_serve, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the returned root itself.
    return ViewDataBinding.<FragmentServeBinding>inflateInternal(inflater, R.layout.fragment_serve, null, false, component);
  }

  @NonNull
  public static FragmentServeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServeBinding bind(@NonNull View view, @Nullable Object component) {
    // This cast holds only when the view was inflated from fragment_serve.
    return (FragmentServeBinding)ViewDataBinding.bind(component, view, R.layout.fragment_serve);
  }
}
