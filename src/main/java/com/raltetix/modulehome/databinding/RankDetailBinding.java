/*
 * Binds the rank detail screen layout, R.layout.activity_wzrank_detail. It exposes one ImageView,
 * a SmartRefreshLayout and eleven TextViews as final public fields, plus a
 * WZRankDetailActivity.DetailActions callback variable. A subclass passes each view to the
 * constructor once, and the fields never change afterwards. The inflate and bind overloads all end
 * in inflateInternal or bind with the same layout id. When no component is given, they use
 * DataBindingUtil.getDefaultComponent().
 */
package com.raltetix.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulehome.R;
import com.raltetix.modulehome.activity.WZRankDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RankDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView tabView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final TextView moreView;

  @NonNull
  public final TextView listTitleView;

  @NonNull
  public final TextView rankView;

  @NonNull
  public final TextView searchView;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final TextView clearView;

  @NonNull
  public final TextView footerView;

  /**
   * Set only through the abstract setRankDetailCallback; null is allowed and getRankDetailCallback
   * returns it as stored.
   */
  @Bindable
  protected WZRankDetailActivity.DetailActions mRankDetailCallback;

  /**
   * Views arrive already looked up, in the order the subclass passes them; swapping two TextView
   * arguments of the same type would compile but wire the wrong view to the field.
   */
  protected RankDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, SmartRefreshLayout refreshLayout, TextView titleView,
      TextView subtitleView, TextView tabView, TextView emptyView, TextView moreView,
      TextView listTitleView, TextView rankView, TextView searchView, TextView cancelView,
      TextView clearView, TextView footerView) {
    // The base class must be built first so the root view and local field count are known before
    // the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.tabView = tabView;
    this.emptyView = emptyView;
    this.moreView = moreView;
    this.listTitleView = listTitleView;
    this.rankView = rankView;
    this.searchView = searchView;
    this.cancelView = cancelView;
    this.clearView = clearView;
    this.footerView = footerView;
  }

  /**
   * Left to the concrete binding, which decides how the new callback reaches the views.
   */
  public abstract void setRankDetailCallback(@Nullable WZRankDetailActivity.DetailActions rankDetailCallback);

  @Nullable
  public WZRankDetailActivity.DetailActions getRankDetailCallback() {
    return mRankDetailCallback;
  }

  @NonNull
  public static RankDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form; it delegates to the component overload, which inflates with a null parent and
    // no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RankDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; root and attachToRoot are passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RankDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root is used only for layout params and the returned view is
    // not added to it.
    return ViewDataBinding.<RankDetailBinding>inflateInternal(inflater, R.layout.activity_wzrank_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RankDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root carries no layout params from a container.
    return ViewDataBinding.<RankDetailBinding>inflateInternal(inflater, R.layout.activity_wzrank_detail, null, false, component);
  }

  public static RankDetailBinding bind(@NonNull View view) {
    // Wraps an existing view tree without inflating; the view must come from
    // activity_wzrank_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout id matches, since bind selects the binding class
    // from that id.
    return (RankDetailBinding)bind(component, view, R.layout.activity_wzrank_detail);
  }
}
