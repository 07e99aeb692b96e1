/*
 * Abstract binding for the fragment_subjects_news layout. It exposes the views with ids (header,
 * back and share images, subject image, ColumnScrollView, title bar) as final fields and holds six
 * bindable variables whose setters a subclass implements: a view model, a click proxy, three
 * RecyclerView adapters and a scroll listener. The static inflate and bind methods delegate to
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_subjects_news. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.raltetix.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.modulehome.R;
import com.raltetix.modulehome.fragment.NewsSubjectsFragment;
import com.raltetix.modulehome.viewmodel.NewsSubjectViewModel;
import com.raltetix.modulehome.widget.ColumnScrollView;

public abstract class FragmentSubjectsNewsBinding extends ViewDataBinding {
  public final ConstraintLayout clNewsSubjectHeader;

  public final ImageView ivBack;

  public final ImageView ivShare;

  public final ImageView ivZhuantiInfoImage;

  public final ColumnScrollView rvColumn;

  public final ConstraintLayout titleView;

  /**
   * Each getter returns the last value set through its setter, or null before any set.
   */
  @Bindable
  protected NewsSubjectViewModel mVm;

  @Bindable
  protected NewsSubjectsFragment.ClickProxy mClick;

  /**
   * The three adapter variables use the raw RecyclerView.Adapter type, so any adapter class can be
   * set on them.
   */
  @Bindable
  protected RecyclerView.Adapter mColumnAdapter;

  @Bindable
  protected RecyclerView.Adapter mAdapter;

  @Bindable
  protected RecyclerView.OnScrollListener mOnScrollListener;

  @Bindable
  protected RecyclerView.Adapter mMoreColumnAdapter;

  /**
   * The view arguments must arrive in this order, matching the slots the subclass reads from its
   * bindings array.
   */
  protected FragmentSubjectsNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clNewsSubjectHeader, ImageView ivBack, ImageView ivShare,
      ImageView ivZhuantiInfoImage, ColumnScrollView rvColumn, ConstraintLayout titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNewsSubjectHeader = clNewsSubjectHeader;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.ivZhuantiInfoImage = ivZhuantiInfoImage;
    this.rvColumn = rvColumn;
    this.titleView = titleView;
  }

  public abstract void setVm(@Nullable NewsSubjectViewModel vm);

  @Nullable
  public NewsSubjectViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable NewsSubjectsFragment.ClickProxy click);

  @Nullable
  public NewsSubjectsFragment.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setColumnAdapter(@Nullable RecyclerView.Adapter columnAdapter);

  @Nullable
  public RecyclerView.Adapter getColumnAdapter() {
    return mColumnAdapter;
  }

  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  /**
   * The implementation stores the listener in mOnScrollListener and schedules a rebind.
   */
  public abstract void setOnScrollListener(@Nullable RecyclerView.OnScrollListener onScrollListener);

  @Nullable
  public RecyclerView.OnScrollListener getOnScrollListener() {
    return mOnScrollListener;
  }

  public abstract void setMoreColumnAdapter(@Nullable RecyclerView.Adapter moreColumnAdapter);

  @Nullable
  public RecyclerView.Adapter getMoreColumnAdapter() {
    return mMoreColumnAdapter;
  }

  @NonNull
  public static FragmentSubjectsNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the inflated layout to root, false only uses
    // root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubjectsNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubjectsNewsBinding>inflateInternal(inflater, R.layout.fragment_subjects_news, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubjectsNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubjectsNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is not attached and receives no
    // parent layout parameters.
    return ViewDataBinding.<FragmentSubjectsNewsBinding>inflateInternal(inflater, R.layout.fragment_subjects_news, null, false, component);
  }

  @NonNull
  public static FragmentSubjectsNewsBinding bind(@NonNull View view) {
    // The view must be the root of a layout inflated from fragment_subjects_news.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubjectsNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding returned for R.layout.fragment_subjects_news being of this
    // type.
    return (FragmentSubjectsNewsBinding)bind(component, view, R.layout.fragment_subjects_news);
  }
}
