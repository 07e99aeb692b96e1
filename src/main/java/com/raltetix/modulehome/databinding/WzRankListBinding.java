/*
 * Defines the binding type for the activity_wzlist layout. It holds fifteen view references fixed
 * at construction and a bindable TabActions presenter. Its static inflate and bind factories
 * always resolve to that layout, using the default DataBindingComponent unless one is passed in.
 */
package com.raltetix.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.modulehome.R;
import com.raltetix.modulehome.activity.WZRankListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * setPresenter is left abstract, so a subclass decides how a new presenter is stored and applied
 * to the views.
 */
public abstract class WzRankListBinding extends ViewDataBinding {
  /**
   * Read back through getPresenter, which returns null until a presenter has been set.
   */
  @Bindable
  protected WZRankListActivity.TabActions presenter;

  @NonNull
  public final View topBar;

  @NonNull
  public final View backButton;

  @NonNull
  public final View shareButton;

  @NonNull
  public final View likeButton;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final LinearLayout collectLayout;

  @NonNull
  public final RecyclerView rankList;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView rankView;

  /**
   * The subclass passes in the views it found in the mapped layout, and _localFieldCount is passed
   * up to ViewDataBinding unchanged.
   */
  protected WzRankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topBar, View backButton, View shareButton, View likeButton, LinearLayout commentLayout,
      LinearLayout shareLayout, LinearLayout likeLayout, LinearLayout collectLayout,
      RecyclerView rankList, TextView titleView, TextView subtitleView, TextView emptyView,
      SmartRefreshLayout refreshLayout, TextView countView, TextView rankView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    this.backButton = backButton;
    this.shareButton = shareButton;
    this.likeButton = likeButton;
    this.commentLayout = commentLayout;
    this.shareLayout = shareLayout;
    this.likeLayout = likeLayout;
    this.collectLayout = collectLayout;
    this.rankList = rankList;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
    this.countView = countView;
    this.rankView = rankView;
  }

  public abstract void setPresenter(@Nullable WZRankListActivity.TabActions presenter);

  @Nullable
  public WZRankListActivity.TabActions getPresenter() {
    return presenter;
  }

  @NonNull
  public static WzRankListBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated overload with the default component, giving a binding with no
    // parent and not attached to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WzRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WzRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot work as in LayoutInflater.inflate. With a null root, no parent layout
    // params are applied to the inflated view.
    return (WzRankListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_wzlist, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WzRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (WzRankListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_wzlist, null, false, component);
  }

  public static WzRankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WzRankListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_wzlist instead of inflating a new one.
    return (WzRankListBinding)ViewDataBinding.bind(component, view, R.layout.activity_wzlist);
  }
}
