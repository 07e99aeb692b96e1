/*
 * Declares the data-binding class for the news home fragment layout. Each view with an id is
 * exposed as a final public field, and six bindable variables hold the view model, adapters and
 * listeners. The setters are abstract, so the concrete binding decides how a new value marks the
 * views for rebinding. The getters read the stored fields directly. The static inflate and bind
 * methods either create a fresh view tree from fragment_news_home or attach a binding to a tree
 * that already exists.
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
import androidx.viewpager.widget.ViewPager.OnPageChangeListener;

import com.raltetix.modulehome.R;
import com.raltetix.modulehome.adapter.NewsFragmentAdapter;
import com.raltetix.modulehome.fragment.NewsHomeFragment;
import com.raltetix.modulehome.viewmodel.NewsHomeViewModel;
import com.raltetix.modulehome.widget.TopTitleBarWidget;

public abstract class FragmentNewsHomeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout columnLayout;

  @NonNull
  public final ImageView floatingWindow;

  @NonNull
  public final TopTitleBarWidget layoutTopTitleBar;

  @NonNull
  public final ImageView suspensionClose;

  @NonNull
  public final View topView;

  @NonNull
  public final ViewPager vpNewsHome;

  /**
   * The bindable variables are kept in the base class so the getters below work on their own. The
   * Impl setters write into these fields, set a dirty bit and then request a rebind.
   */
  @Bindable
  protected TopTitleBarWidget.ItemClickListener mTitleBarItemClickListener;

  @Bindable
  protected NewsHomeViewModel mVm;

  @Bindable
  protected OnPageChangeListener mPagerListener;

  @Bindable
  protected NewsFragmentAdapter mAdapter;

  @Bindable
  protected NewsHomeFragment.ClickProxy mClick;

  @Bindable
  protected RecyclerView.Adapter mColumnAdapter;

  /**
   * The concrete binding calls this after it has found every view in the inflated tree.
   * _localFieldCount is how many observable values the subclass can watch, and the view references
   * are stored as given.
   */
  protected FragmentNewsHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout columnLayout, ImageView floatingWindow, TopTitleBarWidget layoutTopTitleBar,
      ImageView suspensionClose, View topView, ViewPager vpNewsHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.columnLayout = columnLayout;
    this.floatingWindow = floatingWindow;
    this.layoutTopTitleBar = layoutTopTitleBar;
    this.suspensionClose = suspensionClose;
    this.topView = topView;
    this.vpNewsHome = vpNewsHome;
  }

  /**
   * Passing null is allowed; the concrete binding then hands null to the title bar adapter on the
   * next rebind.
   */
  public abstract void setTitleBarItemClickListener(
      @Nullable TopTitleBarWidget.ItemClickListener titleBarItemClickListener);

  @Nullable
  public TopTitleBarWidget.ItemClickListener getTitleBarItemClickListener() {
    return mTitleBarItemClickListener;
  }

  public abstract void setVm(@Nullable NewsHomeViewModel vm);

  @Nullable
  public NewsHomeViewModel getVm() {
    return mVm;
  }

  public abstract void setPagerListener(@Nullable OnPageChangeListener pagerListener);

  @Nullable
  public OnPageChangeListener getPagerListener() {
    return mPagerListener;
  }

  public abstract void setAdapter(@Nullable NewsFragmentAdapter adapter);

  @Nullable
  public NewsFragmentAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setClick(@Nullable NewsHomeFragment.ClickProxy click);

  @Nullable
  public NewsHomeFragment.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setColumnAdapter(@Nullable RecyclerView.Adapter columnAdapter);

  @Nullable
  public RecyclerView.Adapter getColumnAdapter() {
    return mColumnAdapter;
  }

  /**
   * Inflates fragment_news_home with the default binding component. If attachToRoot is true, the
   * new tree is added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentNewsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsHomeBinding>inflateInternal(inflater, R.layout.fragment_news_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no container layout
   * parameters until it is added somewhere.
   */
  @NonNull
  public static FragmentNewsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsHomeBinding>inflateInternal(inflater, R.layout.fragment_news_home, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated instead of creating a new one. It relies on the
   * view having come from fragment_news_home, because the overload below casts the result to this
   * type.
   */
  public static FragmentNewsHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewsHomeBinding)bind(component, view, R.layout.fragment_news_home);
  }
}
