/*
 * Declares the typed binding for the fragment_live_snippets_room layout. It exposes the
 * RecyclerView and SmartRefreshLayout as final fields and holds four bindable variables: an
 * ArticleDetailViewModel, a LiveSnippetsRoomAdapter, a refresh listener and a load-more listener.
 * Callers get an instance from inflate or bind and then pass the variables in through the abstract
 * setters, which the subclass implements to schedule a rebind. Each getter returns the value last
 * set, or null.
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
import com.raltetix.modulehome.adapter.LiveSnippetsRoomAdapter;
import com.raltetix.modulehome.viewmodel.ArticleDetailViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public abstract class FragmentLiveSnippetsRoomBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @Bindable
  protected ArticleDetailViewModel mVm;

  @Bindable
  protected LiveSnippetsRoomAdapter mAdapter;

  @Bindable
  protected OnRefreshListener mRefreshListener;

  @Bindable
  protected OnLoadMoreListener mLoadMoreListener;

  /**
   * Both views arrive already located in the inflated hierarchy. The local field count tells the
   * base class how many observable slots to track.
   */
  protected FragmentLiveSnippetsRoomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setVm(@Nullable ArticleDetailViewModel vm);

  @Nullable
  public ArticleDetailViewModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable LiveSnippetsRoomAdapter adapter);

  @Nullable
  public LiveSnippetsRoomAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Left abstract like the other setters, since only the subclass knows which views depend on the
   * value.
   */
  public abstract void setRefreshListener(@Nullable OnRefreshListener refreshListener);

  @Nullable
  public OnRefreshListener getRefreshListener() {
    return mRefreshListener;
  }

  public abstract void setLoadMoreListener(@Nullable OnLoadMoreListener loadMoreListener);

  @Nullable
  public OnLoadMoreListener getLoadMoreListener() {
    return mLoadMoreListener;
  }

  @NonNull
  public static FragmentLiveSnippetsRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default binding component. With attachToRoot false, the parent only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveSnippetsRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveSnippetsRoomBinding>inflateInternal(inflater, R.layout.fragment_live_snippets_room, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveSnippetsRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveSnippetsRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned unattached and its XML layout parameters are not
    // resolved against a container.
    return ViewDataBinding.<FragmentLiveSnippetsRoomBinding>inflateInternal(inflater, R.layout.fragment_live_snippets_room, null, false, component);
  }

  @NonNull
  public static FragmentLiveSnippetsRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveSnippetsRoomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated fragment_live_snippets_room layout for this cast to
    // hold.
    return (FragmentLiveSnippetsRoomBinding)bind(component, view, R.layout.fragment_live_snippets_room);
  }
}
