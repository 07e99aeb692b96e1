/*
 * Abstract binding for the fragment_subject_news layout. It exposes the views with ids as final
 * fields and holds three bindable variables (view model, click proxy, list adapter) whose setters
 * a subclass implements. The static inflate and bind methods delegate to
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_subject_news. The overloads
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

import com.raltetix.modulehome.R;
import com.raltetix.modulehome.adapter.NewsListAdapter;
import com.raltetix.modulehome.fragment.NewsSubjectFragment;
import com.raltetix.modulehome.viewmodel.NewsSubjectViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentSubjectNewsBinding extends ViewDataBinding {
  public final ConstraintLayout clNewsSubjectHeader;

  public final ImageView ivBack;

  public final ImageView ivShare;

  public final ImageView ivZhuantiInfoImage;

  public final SmartRefreshLayout smartRefreshLayout;

  public final ConstraintLayout titleView;

  /**
   * The variable fields are protected so the implementing subclass writes them in its setters and
   * reads them while binding; each getter returns the last value set, or null before any set.
   */
  @Bindable
  protected NewsSubjectViewModel mVm;

  @Bindable
  protected NewsSubjectFragment.ClickProxy mClick;

  @Bindable
  protected NewsListAdapter mAdapter;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the view arguments are
   * taken from the subclass's bindings array and must arrive in this order.
   */
  protected FragmentSubjectNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clNewsSubjectHeader, ImageView ivBack, ImageView ivShare,
      ImageView ivZhuantiInfoImage, SmartRefreshLayout smartRefreshLayout,
      ConstraintLayout titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNewsSubjectHeader = clNewsSubjectHeader;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.ivZhuantiInfoImage = ivZhuantiInfoImage;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleView = titleView;
  }

  /**
   * The implementation stores the value in mVm, marks it dirty and requests a rebind rather than
   * updating views at once.
   */
  public abstract void setVm(@Nullable NewsSubjectViewModel vm);

  @Nullable
  public NewsSubjectViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable NewsSubjectFragment.ClickProxy click);

  @Nullable
  public NewsSubjectFragment.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setAdapter(@Nullable NewsListAdapter adapter);

  @Nullable
  public NewsListAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentSubjectNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the inflated layout to root, false only uses
    // root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubjectNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubjectNewsBinding>inflateInternal(inflater, R.layout.fragment_subject_news, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubjectNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubjectNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is not attached and receives no
    // parent layout parameters.
    return ViewDataBinding.<FragmentSubjectNewsBinding>inflateInternal(inflater, R.layout.fragment_subject_news, null, false, component);
  }

  @NonNull
  public static FragmentSubjectNewsBinding bind(@NonNull View view) {
    // The view must be the root of a layout inflated from fragment_subject_news.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubjectNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding returned for R.layout.fragment_subject_news being of this
    // type.
    return (FragmentSubjectNewsBinding)bind(component, view, R.layout.fragment_subject_news);
  }
}
