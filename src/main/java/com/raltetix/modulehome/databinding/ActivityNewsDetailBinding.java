/*
 * Declares the typed handle to R.layout.news_detail_layout: nine non-null view references, the two
 * bindable variables vm and click, and static inflate and bind entry points. Each entry point
 * funnels into ViewDataBinding.inflateInternal or bind with that layout id, so the object returned
 * is whatever concrete binding is registered for the layout. The abstract setters are implemented
 * there, while the getters here only read the protected fields those setters write.
 */
package com.raltetix.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulehome.R;
import com.raltetix.modulehome.activity.NewsDetailActivity;
import com.raltetix.modulehome.viewmodel.ArticleDetailViewModel;

public abstract class ActivityNewsDetailBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivCommment;

  @NonNull
  public final ImageView ivContentSizeChoose;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ConstraintLayout llBottomInteraction;

  @NonNull
  public final LinearLayout titleView;

  /**
   * Holds the last view model passed to setVm; null until one is set, and getVm returns it
   * unchanged.
   */
  @Bindable
  protected ArticleDetailViewModel mVm;

  /**
   * Holds the handler passed to setClick; it may be null, in which case clicks reach no handler.
   */
  @Bindable
  protected NewsDetailActivity.ClickProxy mClick;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass registers; every
   * view argument must already be resolved from the inflated root.
   */
  protected ActivityNewsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView ivBack, ImageView ivCollect, ImageView ivCommment,
      ImageView ivContentSizeChoose, ImageView ivPraise, ImageView ivShare,
      ConstraintLayout llBottomInteraction, LinearLayout titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivCommment = ivCommment;
    this.ivContentSizeChoose = ivContentSizeChoose;
    this.ivPraise = ivPraise;
    this.ivShare = ivShare;
    this.llBottomInteraction = llBottomInteraction;
    this.titleView = titleView;
  }

  /**
   * Implementations store the value in mVm and schedule a rebind, so the views reflect it only
   * after the next binding pass.
   */
  public abstract void setVm(@Nullable ArticleDetailViewModel vm);

  @Nullable
  public ArticleDetailViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable NewsDetailActivity.ClickProxy click);

  @Nullable
  public NewsDetailActivity.ClickProxy getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component from DataBindingUtil; with attachToRoot true the inflated
   * layout is added to root.
   */
  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewsDetailBinding>inflateInternal(inflater, R.layout.news_detail_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the layout's root gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewsDetailBinding>inflateInternal(inflater, R.layout.news_detail_layout, null, false, component);
  }

  /**
   * Binds an already inflated view tree; the cast in the overload expects the view to have come
   * from news_detail_layout.
   */
  public static ActivityNewsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewsDetailBinding)bind(component, view, R.layout.news_detail_layout);
  }
}
