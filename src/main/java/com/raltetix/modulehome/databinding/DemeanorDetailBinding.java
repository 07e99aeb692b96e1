/*
 * Declares the data binding for the activity_demeanor_detail layout. It holds final references to
 * the layout's views, two bindable variables (a click handler and a view model), and static
 * factories that either inflate the layout or attach to a view already inflated from it. The
 * setters are abstract, so a concrete subclass decides how setting a variable schedules a rebind;
 * the getters here only return the protected fields those setters fill. Every inflate overload
 * ends in ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind, both
 * keyed to the same layout resource.
 */
package com.raltetix.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulehome.R;
import com.raltetix.modulehome.activity.DemeanorDetailActivity;
import com.raltetix.modulehome.viewmodel.DemeanorViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class DemeanorDetailBinding extends ViewDataBinding {
  @NonNull
  public final View viewTop;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  /**
   * Protected so the subclass setter can write it; stays null until setClickHandler is called, and
   * getClickHandler returns whatever was last set.
   */
  @Bindable
  protected DemeanorDetailActivity.DemeanorActions clickHandler;

  @Bindable
  protected DemeanorViewModel viewModel;

  /**
   * The subclass passes the views in this exact order, so reordering parameters here means
   * reordering every caller; _localFieldCount is forwarded to the base class as the number of
   * observed fields it tracks.
   */
  protected DemeanorDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewTop, View viewBottom, FrameLayout frameLayout, ImageView imageView1,
      ImageView imageView2, ImageView imageView3, LinearLayout linearLayout1,
      LinearLayout linearLayout2, LinearLayout linearLayout3, TextView textView1,
      TextView textView2, RelativeLayout relativeLayout1, RelativeLayout relativeLayout2,
      SmartRefreshLayout refreshLayout, TextView textView3, TextView textView4, TextView textView5,
      TextView textView6, TextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewTop = viewTop;
    this.viewBottom = viewBottom;
    this.frameLayout = frameLayout;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayout2 = relativeLayout2;
    this.refreshLayout = refreshLayout;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  /**
   * Each subclass implements this, including whether and how the change triggers a rebind.
   */
  public abstract void setClickHandler(@Nullable DemeanorDetailActivity.DemeanorActions clickHandler);

  @Nullable
  public DemeanorDetailActivity.DemeanorActions getClickHandler() {
    return clickHandler;
  }

  public abstract void setViewModel(@Nullable DemeanorViewModel viewModel);

  @Nullable
  public DemeanorViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static DemeanorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null parent and attachToRoot
    // false, so the root view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DemeanorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DemeanorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflating paths end here with the same layout id, so the returned object is always the
    // binding for activity_demeanor_detail.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_demeanor_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DemeanorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_demeanor_detail, null, false, component);
  }

  /**
   * For a view inflated earlier without binding; the cast in the two-argument overload assumes the
   * view came from activity_demeanor_detail.
   */
  public static DemeanorDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DemeanorDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (DemeanorDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_demeanor_detail);
  }
}
