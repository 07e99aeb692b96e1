package com.raltetix.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.raltetix.modulehome.R;
import com.raltetix.modulehome.viewmodel.ArticleDetailViewModel;

/**
 * Binding for fragment_detail_image: the image pager with its page counter, title and text; the
 * view model, the pager adapter and the page listener are its variables.
 */
public abstract class FragmentDetailImageBinding extends ViewDataBinding {
  @NonNull
  public final View titleView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCurrentPage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPage;

  @NonNull
  public final TextView tvXiegang;

  @NonNull
  public final ViewPager viewpager;

  @Bindable
  protected ArticleDetailViewModel mVm;

  @Bindable
  protected ViewPager.OnPageChangeListener mPagerListener;

  @Bindable
  protected PagerAdapter mAdapter;

  protected FragmentDetailImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View titleView, TextView tvContent, TextView tvCurrentPage, TextView tvTitle,
      TextView tvTotalPage, TextView tvXiegang, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.tvContent = tvContent;
    this.tvCurrentPage = tvCurrentPage;
    this.tvTitle = tvTitle;
    this.tvTotalPage = tvTotalPage;
    this.tvXiegang = tvXiegang;
    this.viewpager = viewpager;
  }

  public abstract void setVm(@Nullable ArticleDetailViewModel vm);

  @Nullable
  public ArticleDetailViewModel getVm() {
    return mVm;
  }

  public abstract void setPagerListener(@Nullable ViewPager.OnPageChangeListener pagerListener);

  @Nullable
  public ViewPager.OnPageChangeListener getPagerListener() {
    return mPagerListener;
  }

  public abstract void setAdapter(@Nullable PagerAdapter adapter);

  @Nullable
  public PagerAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailImageBinding>inflateInternal(inflater, R.layout.fragment_detail_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailImageBinding>inflateInternal(inflater, R.layout.fragment_detail_image, null, false, component);
  }

  public static FragmentDetailImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDetailImageBinding)bind(component, view, R.layout.fragment_detail_image);
  }
}
