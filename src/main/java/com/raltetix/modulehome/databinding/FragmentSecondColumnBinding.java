/*
 * Binds the fragment_second_column layout to a column view model. It exposes the layout's title
 * text, top view and news ViewPager as final fields, and holds four bindable variables: the view
 * model, a page-change listener, a column list adapter and a news fragment adapter. The setters
 * are abstract so a concrete subclass can flag each change and schedule a rebind, while the
 * getters only return the stored field. Every static inflate and bind overload ends in
 * ViewDataBinding, using the default binding component when none is passed.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.raltetix.modulehome.R;
import com.raltetix.modulehome.adapter.NewsFragmentAdapter;
import com.raltetix.modulehome.viewmodel.ColumnFragmentViewModel;

public abstract class FragmentSecondColumnBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final View topView;

  @NonNull
  public final ViewPager vpNewsHome;

  @Bindable
  protected ColumnFragmentViewModel mVm;

  @Bindable
  protected ViewPager.OnPageChangeListener mPagerListener;

  @Bindable
  protected RecyclerView.Adapter mColumnAdapter;

  @Bindable
  protected NewsFragmentAdapter mAdapter;

  /**
   * The local field count tells the base class how many observable slots to reserve, and
   * subclasses pass the number of LiveData values they watch.
   */
  protected FragmentSecondColumnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, View topView, ViewPager vpNewsHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.topView = topView;
    this.vpNewsHome = vpNewsHome;
  }

  public abstract void setVm(@Nullable ColumnFragmentViewModel vm);

  @Nullable
  public ColumnFragmentViewModel getVm() {
    return mVm;
  }

  public abstract void setPagerListener(@Nullable ViewPager.OnPageChangeListener pagerListener);

  @Nullable
  public ViewPager.OnPageChangeListener getPagerListener() {
    return mPagerListener;
  }

  public abstract void setColumnAdapter(@Nullable RecyclerView.Adapter columnAdapter);

  @Nullable
  public RecyclerView.Adapter getColumnAdapter() {
    return mColumnAdapter;
  }

  public abstract void setAdapter(@Nullable NewsFragmentAdapter adapter);

  @Nullable
  public NewsFragmentAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentSecondColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSecondColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSecondColumnBinding>inflateInternal(inflater, R.layout.fragment_second_column, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSecondColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSecondColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentSecondColumnBinding>inflateInternal(inflater, R.layout.fragment_second_column, null, false, component);
  }

  @NonNull
  public static FragmentSecondColumnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSecondColumnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_second_column, because
    // ViewDataBinding.bind picks the binding class from the layout id.
    return (FragmentSecondColumnBinding)ViewDataBinding.bind(component, view, R.layout.fragment_second_column);
  }
}
