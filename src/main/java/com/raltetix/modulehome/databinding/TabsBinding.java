/*
 * Abstract binding for R.layout.fragment_wz_home that holds seven view references passed in by a
 * concrete subclass. It also holds three bindable values: a HomeFragment2.HeaderActions stored as
 * pagerAdapter, an OnRefreshListener stored as presenter, and a WzHomeConfigViewModel. Subclasses
 * set these through abstract setters. The factories follow a single pattern: overloads without a
 * component delegate to ones that pass DataBindingUtil.getDefaultComponent().
 */
package com.raltetix.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.raltetix.core.view.IndicatorView;
import com.raltetix.modulehome.R;
import com.raltetix.modulehome.fragment.HomeFragment2;
import com.raltetix.modulehome.viewmodel.WzHomeConfigViewModel;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public abstract class TabsBinding extends ViewDataBinding {
  @NonNull
  public final IndicatorView indicatorTop;

  @NonNull
  public final IndicatorView indicatorBottom;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final RecyclerView tabList;

  @NonNull
  public final ViewPager contentPager;

  @NonNull
  public final View divider;

  @NonNull
  public final ViewPager secondaryPager;

  /**
   * Protected so a subclass setter can store the value. The getter returns null until the setter
   * runs.
   */
  @Bindable
  protected HomeFragment2.HeaderActions pagerAdapter;

  @Bindable
  protected OnRefreshListener presenter;

  @Bindable
  protected WzHomeConfigViewModel viewModel;

  /**
   * Each view is assigned exactly once here and is never null afterwards.
   */
  protected TabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndicatorView indicatorTop, IndicatorView indicatorBottom, LinearLayout tabContainer,
      RecyclerView tabList, ViewPager contentPager, View divider, ViewPager secondaryPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorTop = indicatorTop;
    this.indicatorBottom = indicatorBottom;
    this.tabContainer = tabContainer;
    this.tabList = tabList;
    this.contentPager = contentPager;
    this.divider = divider;
    this.secondaryPager = secondaryPager;
  }

  @Nullable
  public HomeFragment2.HeaderActions getPagerAdapter() {
    return pagerAdapter;
  }

  @Nullable
  public OnRefreshListener getPresenter() {
    return presenter;
  }

  @Nullable
  public WzHomeConfigViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Abstract, so the subclass decides how the stored value reaches the views.
   */
  public abstract void setPagerAdapter(@Nullable HomeFragment2.HeaderActions pagerAdapter);

  public abstract void setPresenter(@Nullable OnRefreshListener presenter);

  public abstract void setViewModel(@Nullable WzHomeConfigViewModel viewModel);

  @NonNull
  public static TabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument on inflateInternal gives the result this type without an explicit cast.
    return ViewDataBinding.<TabsBinding>inflateInternal(inflater, R.layout.fragment_wz_home, root, attachToRoot, component);
  }

  @NonNull
  public static TabsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TabsBinding>inflateInternal(inflater, R.layout.fragment_wz_home, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_wz_home instead of inflating again.
   */
  public static TabsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabsBinding bind(@NonNull View view, @Nullable Object component) {
    // This overload, unlike inflate, casts the result of ViewDataBinding.bind explicitly.
    return (TabsBinding)bind(component, view, R.layout.fragment_wz_home);
  }
}
