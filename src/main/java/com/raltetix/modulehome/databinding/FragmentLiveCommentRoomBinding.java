/*
 * Declares the typed binding for the fragment_live_comment_room layout. It exposes the layout's
 * RecyclerView and SmartRefreshLayout as final fields and holds four bindable variables: a
 * load-more listener, an ArticleDetailViewModel, a LiveCommentRoomAdaptr and a
 * LinearLayoutManager. Callers get an instance from inflate or bind and then pass the variables in
 * through the abstract setters, which the subclass implements to schedule a rebind. Each getter
 * returns the value last set, or null before any set.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.modulehome.R;
import com.raltetix.modulehome.adapter.LiveCommentRoomAdaptr;
import com.raltetix.modulehome.viewmodel.ArticleDetailViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public abstract class FragmentLiveCommentRoomBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @Bindable
  protected OnLoadMoreListener mLoadMoreListener;

  @Bindable
  protected ArticleDetailViewModel mVm;

  @Bindable
  protected LiveCommentRoomAdaptr mAdapter;

  @Bindable
  protected LinearLayoutManager mLinearLayoutManager;

  /**
   * The two views arrive already located in the inflated hierarchy, so they are not null here. The
   * local field count tells the base class how many observable slots it must track.
   */
  protected FragmentLiveCommentRoomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * Only the subclass knows which views depend on this listener, so the setter is left abstract.
   * The same holds for the other three setters.
   */
  public abstract void setLoadMoreListener(@Nullable OnLoadMoreListener loadMoreListener);

  @Nullable
  public OnLoadMoreListener getLoadMoreListener() {
    return mLoadMoreListener;
  }

  public abstract void setVm(@Nullable ArticleDetailViewModel vm);

  @Nullable
  public ArticleDetailViewModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable LiveCommentRoomAdaptr adapter);

  @Nullable
  public LiveCommentRoomAdaptr getAdapter() {
    return mAdapter;
  }

  public abstract void setLinearLayoutManager(@Nullable LinearLayoutManager linearLayoutManager);

  @Nullable
  public LinearLayoutManager getLinearLayoutManager() {
    return mLinearLayoutManager;
  }

  @NonNull
  public static FragmentLiveCommentRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default binding component. With attachToRoot false, the parent only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveCommentRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveCommentRoomBinding>inflateInternal(inflater, R.layout.fragment_live_comment_room, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveCommentRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveCommentRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is returned unattached and its XML layout parameters are not
    // resolved against a container.
    return ViewDataBinding.<FragmentLiveCommentRoomBinding>inflateInternal(inflater, R.layout.fragment_live_comment_room, null, false, component);
  }

  @NonNull
  public static FragmentLiveCommentRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveCommentRoomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated fragment_live_comment_room layout for this cast to
    // hold.
    return (FragmentLiveCommentRoomBinding)bind(component, view, R.layout.fragment_live_comment_room);
  }
}
