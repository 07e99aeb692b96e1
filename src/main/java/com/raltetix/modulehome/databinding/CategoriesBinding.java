/*
 * Binds R.layout.item_specials_column_newslist, through one RecyclerView reference, to a
 * CategoriesBean and a CategoryArticlesAdapter.ArticleLoader handler. The inflate and bind
 * factories without a component forward with DataBindingUtil.getDefaultComponent(). The setters
 * for both variables are abstract, and their getters return the protected fields, which stay null
 * until set.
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
import com.raltetix.modulehome.adapter.CategoryArticlesAdapter;
import com.raltetix.request.bean.CategoriesBean;

public abstract class CategoriesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected CategoryArticlesAdapter.ArticleLoader categoryItemHandler;

  @Bindable
  protected CategoriesBean categories;

  protected CategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    // Only one view reference is kept, so any other view in the layout has to be reached through
    // getRoot().
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setCategoryItemHandler(@Nullable CategoryArticlesAdapter.ArticleLoader categoryItemHandler);

  @Nullable
  public CategoryArticlesAdapter.ArticleLoader getCategoryItemHandler() {
    return categoryItemHandler;
  }

  /**
   * This accepts null, so code that reads getCategories must handle a binding whose data has not
   * been supplied yet.
   */
  public abstract void setCategories(@Nullable CategoriesBean categories);

  @Nullable
  public CategoriesBean getCategories() {
    return categories;
  }

  @NonNull
  public static CategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The single inflation point fixed to R.layout.item_specials_column_newslist.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_specials_column_newslist, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the item view comes back detached, ready for a caller such as
    // an adapter to place it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_specials_column_newslist, null, false, component);
  }

  @Deprecated
  public static CategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id and this class staying paired.
    return (CategoriesBinding) ViewDataBinding.bind(component, view, R.layout.item_specials_column_newslist);
  }
}
