/*
 * Typed access to the views and bindable variables of the item_subject_column_newslist layout.
 * Every static inflate overload ends in ViewDataBinding.inflateInternal with that layout id. The
 * bind overloads wrap a view already inflated from that layout. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent(). The two bindable variables, a
 * CategoriesBean and a CategoryAdapter2.CategoryArticlesLoader, sit in protected fields that only
 * a concrete subclass can fill through the abstract setters, and the getters just read those
 * fields back.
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
import com.raltetix.modulehome.adapter.CategoryAdapter2;
import com.raltetix.request.bean.CategoriesBean;

public abstract class CategoriesBinding2 extends ViewDataBinding {
  /**
   * Final and set once by the constructor, so callers can reach the list directly, for example to
   * attach an adapter, without a findViewById lookup.
   */
  @NonNull
  public final RecyclerView categoryList;

  /**
   * Null until a subclass setter stores a value; getCategories returns whatever is held here at
   * the time.
   */
  @Bindable
  protected CategoriesBean categories;

  @Bindable
  protected CategoryAdapter2.CategoryArticlesLoader categoryHandler;

  protected CategoriesBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView categoryList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryList = categoryList;
  }

  public abstract void setCategories(@Nullable CategoriesBean categories);

  public abstract void setCategoryHandler(@Nullable CategoryAdapter2.CategoryArticlesLoader categoryHandler);

  @Nullable
  public CategoriesBean getCategories() {
    return categories;
  }

  @Nullable
  public CategoryAdapter2.CategoryArticlesLoader getCategoryHandler() {
    return categoryHandler;
  }

  @NonNull
  public static CategoriesBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CategoriesBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoriesBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CategoriesBinding2>inflateInternal(inflater, R.layout.item_subject_column_newslist, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CategoriesBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is not attached to
    // any ViewGroup.
    return ViewDataBinding.<CategoriesBinding2>inflateInternal(inflater, R.layout.item_subject_column_newslist, null, false, component);
  }

  public static CategoriesBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoriesBinding2 bind(@NonNull View view, @Nullable Object component) {
    return (CategoriesBinding2)bind(component, view, R.layout.item_subject_column_newslist);
  }
}
