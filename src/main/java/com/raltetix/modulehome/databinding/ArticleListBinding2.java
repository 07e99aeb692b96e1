/*
 * Declares the binding type for the view_hot_recommend layout. It holds the divider and
 * empty-state views plus two bindable variables, an article list and an ArticleListAdapter3, whose
 * setters a subclass implements. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind for that same layout. The overloads that take no
 * component pass DataBindingUtil's default component.
 */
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

import com.raltetix.modulehome.R;
import com.raltetix.modulehome.adapter.ArticleListAdapter3;
import com.raltetix.request.bean.ArticleItem;

import java.util.List;

public abstract class ArticleListBinding2 extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView emptyView;

  /**
   * This field is written by the subclass setter. getArticles returns it and gives null until
   * setArticles has run.
   */
  @Bindable
  protected List<ArticleItem> mArticles;

  @Bindable
  protected ArticleListAdapter3 mAdapter;

  protected ArticleListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView emptyView) {
    // _localFieldCount is the number of observable slots the subclass needs; this class declares
    // none itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.emptyView = emptyView;
  }

  public abstract void setArticles(@Nullable List<ArticleItem> articles);

  public abstract void setAdapter(@Nullable ArticleListAdapter3 adapter);

  @Nullable
  public List<ArticleItem> getArticles() {
    return mArticles;
  }

  @Nullable
  public ArticleListAdapter3 getAdapter() {
    return mAdapter;
  }

  public static ArticleListBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArticleListBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_hot_recommend.
    return (ArticleListBinding2)bind(component, view, R.layout.view_hot_recommend);
  }

  @NonNull
  public static ArticleListBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ArticleListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArticleListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ArticleListBinding2>inflateInternal(inflater,
        R.layout.view_hot_recommend, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ArticleListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot set to false returns a root view that is not attached to any
    // container.
    return ViewDataBinding.<ArticleListBinding2>inflateInternal(inflater, R.layout.view_hot_recommend, null, false, component);
  }
}
