/*
 * Binding type for the fragment_second_column layout, exposing a title TextView, a divider and a
 * ViewPager. It has five bindable variables, written by subclass setters and returned unchanged by
 * the getters, each null until set: a ColumnPagerAdapter, a TabContainerFragment.TabFinisher, a
 * RecyclerView.Adapter held as mScrollListener, a ViewPager page-change listener and a
 * NewsColumnViewModel. Inflation and binding always go through that one layout, using the default
 * component unless one is passed in.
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
import com.raltetix.modulehome.adapter.ColumnPagerAdapter;
import com.raltetix.modulehome.fragment.TabContainerFragment;
import com.raltetix.modulehome.viewmodel.NewsColumnViewModel;

public abstract class HomeTabsBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final View divider;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected ColumnPagerAdapter mAdapter;

  @Bindable
  protected TabContainerFragment.TabFinisher mTabListener;

  @Bindable
  protected RecyclerView.Adapter mScrollListener;

  @Bindable
  protected ViewPager.OnPageChangeListener mPageListener;

  @Bindable
  protected NewsColumnViewModel mViewModel;

  /**
   * The views arrive already mapped from the layout by the subclass constructor; they are final
   * and never reassigned.
   */
  protected HomeTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, View divider, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.divider = divider;
    this.viewPager = viewPager;
  }

  /**
   * Each abstract setter is expected to store its value in the matching protected field that the
   * getter below returns.
   */
  public abstract void setAdapter(@Nullable ColumnPagerAdapter adapter);

  public abstract void setTabListener(@Nullable TabContainerFragment.TabFinisher tabListener);

  public abstract void setScrollListener(@Nullable RecyclerView.Adapter scrollListener);

  public abstract void setPageListener(@Nullable ViewPager.OnPageChangeListener pageListener);

  public abstract void setViewModel(@Nullable NewsColumnViewModel viewModel);

  @Nullable
  public ColumnPagerAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public TabContainerFragment.TabFinisher getTabListener() {
    return mTabListener;
  }

  @Nullable
  public RecyclerView.Adapter getScrollListener() {
    return mScrollListener;
  }

  @Nullable
  public ViewPager.OnPageChangeListener getPageListener() {
    return mPageListener;
  }

  @Nullable
  public NewsColumnViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeTabsBinding>inflateInternal(inflater,
        R.layout.fragment_second_column, root, attachToRoot, component);
  }

  @NonNull
  public static HomeTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Because the parent is null and attachToRoot is false, the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<HomeTabsBinding>inflateInternal(inflater, R.layout.fragment_second_column, null, false, component);
  }

  public static HomeTabsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeTabsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_second_column.
    return (HomeTabsBinding)bind(component, view, R.layout.fragment_second_column);
  }
}
