/*
 * Binds R.layout.fragment_news_home to six bindable variables: two adapters, a pager handler, a
 * page-change listener, a title-bar click listener and a ColumnViewModel. The layout holds a
 * RelativeLayout, back and search ImageViews, a TopTitleBarWidget and a ViewPager. Each variable
 * has a protected field, an abstract setter and a getter that returns the field. The static
 * inflate and bind methods create instances: the default-component overloads forward to deprecated
 * ones that fix the layout id, and bind also casts the result.
 */
package com.raltetix.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.raltetix.modulehome.R;
import com.raltetix.modulehome.adapter.ColumnPagerAdapter;
import com.raltetix.modulehome.fragment.CategoryFragment;
import com.raltetix.modulehome.viewmodel.ColumnViewModel;
import com.raltetix.modulehome.widget.TopTitleBarWidget;

public abstract class MainPagerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TopTitleBarWidget titleBar;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final ViewPager viewPager;

  /**
   * listAdapter and adapter are separate variables, and this class does not connect either one to
   * viewPager.
   */
  @Bindable
  protected ColumnPagerAdapter listAdapter;

  @Bindable
  protected CategoryFragment.ColumnFragmentHandler pagerHandler;

  @Bindable
  protected RecyclerView.Adapter adapter;

  /**
   * This is held only as a variable; this class never registers it on viewPager.
   */
  @Bindable
  protected ViewPager.OnPageChangeListener pageChangeListener;

  @Bindable
  protected TopTitleBarWidget.ItemClickListener titleBarListener;

  @Bindable
  protected ColumnViewModel mainViewModel;

  protected MainPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root, ImageView backButton, TopTitleBarWidget titleBar,
      ImageView searchButton, ViewPager viewPager) {
    // The two ImageView parameters come in the order back then search, and swapping them still
    // compiles but exchanges the buttons.
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.backButton = backButton;
    this.titleBar = titleBar;
    this.searchButton = searchButton;
    this.viewPager = viewPager;
  }

  public abstract void setListAdapter(@Nullable ColumnPagerAdapter listAdapter);

  @Nullable
  public ColumnPagerAdapter getListAdapter() {
    return listAdapter;
  }

  public abstract void setPagerHandler(@Nullable CategoryFragment.ColumnFragmentHandler pagerHandler);

  @Nullable
  public CategoryFragment.ColumnFragmentHandler getPagerHandler() {
    return pagerHandler;
  }

  /**
   * The raw RecyclerView.Adapter parameter accepts an adapter of any view-holder type with no
   * generic check at compile time.
   */
  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return adapter;
  }

  public abstract void setPageChangeListener(@Nullable ViewPager.OnPageChangeListener pageChangeListener);

  @Nullable
  public ViewPager.OnPageChangeListener getPageChangeListener() {
    return pageChangeListener;
  }

  public abstract void setTitleBarListener(@Nullable TopTitleBarWidget.ItemClickListener titleBarListener);

  @Nullable
  public TopTitleBarWidget.ItemClickListener getTitleBarListener() {
    return titleBarListener;
  }

  /**
   * The abstract setter accepts null, so getMainViewModel can return null even after binding.
   */
  public abstract void setMainViewModel(@Nullable ColumnViewModel mainViewModel);

  @Nullable
  public ColumnViewModel getMainViewModel() {
    return mainViewModel;
  }

  @NonNull
  public static MainPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and keeps the caller's attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MainPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_news_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MainPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view comes back detached, as a fragment usually expects when it returns it from
    // onCreateView.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_news_home, null, false, component);
  }

  @Deprecated
  public static MainPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding for R.layout.fragment_news_home is this class.
    return (MainPagerBinding) ViewDataBinding.bind(component, view, R.layout.fragment_news_home);
  }
}
