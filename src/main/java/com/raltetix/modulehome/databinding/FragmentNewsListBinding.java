/*
 * Declares the data-binding class for the news list fragment layout. It exposes the RecyclerView
 * and the SmartRefreshLayout as final public fields. It also holds the list view model and the
 * list adapter as bindable variables whose setters are abstract. The static inflate and bind
 * methods either create a tree from fragment_news_list or wrap one that already exists.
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
import com.raltetix.modulehome.adapter.NewsListAdapter;
import com.raltetix.modulehome.viewmodel.NewsListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentNewsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvNewsList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @Bindable
  protected NewsListViewModel mVm;

  @Bindable
  protected NewsListAdapter mAdapter;

  /**
   * Called by the concrete binding with the views it found in the inflated layout.
   * _localFieldCount is the number of observable values that binding watches.
   */
  protected FragmentNewsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvNewsList, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvNewsList = rvNewsList;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * In the Impl, a new view model causes the refresh and load-more listeners to be re-read from it
   * on the next rebind.
   */
  public abstract void setVm(@Nullable NewsListViewModel vm);

  @Nullable
  public NewsListViewModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable NewsListAdapter adapter);

  @Nullable
  public NewsListAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Inflates fragment_news_list with the default binding component. root supplies layout
   * parameters and, when attachToRoot is true, also becomes the parent.
   */
  @NonNull
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsListBinding>inflateInternal(inflater, R.layout.fragment_news_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsListBinding>inflateInternal(inflater, R.layout.fragment_news_list, null, false, component);
  }

  /**
   * Wraps an already inflated view. The cast in the overload below relies on that view having come
   * from fragment_news_list.
   */
  public static FragmentNewsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewsListBinding)bind(component, view, R.layout.fragment_news_list);
  }
}
