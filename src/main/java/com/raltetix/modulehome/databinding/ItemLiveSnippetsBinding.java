/*
 * Declares the typed binding for a live snippets row. It exposes the presenter avatar and content
 * views and holds three bindable inputs: the LiveSnippetsItem, a RecyclerView adapter and an item
 * decoration. Each input has an abstract setter for a subclass to implement and a getter that
 * returns the stored field. The static inflate and bind methods create or attach the binding for
 * the item_live_snippets layout, using the default binding component when none is given.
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
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ItemDecoration;

import com.raltetix.core.widget.RoundImageView;
import com.raltetix.modulehome.R;
import com.raltetix.request.bean.LiveSnippetsItem;

public abstract class ItemLiveSnippetsBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivPresenterHeadImg;

  @NonNull
  public final TextView tvContent;

  @Bindable
  protected LiveSnippetsItem mData;

  /**
   * Held as the raw RecyclerView adapter type, so any adapter subclass can be bound.
   */
  @Bindable
  protected Adapter mAdapter;

  /**
   * The getter returns whatever decoration was last stored, and null until one is set.
   */
  @Bindable
  protected ItemDecoration mItemDecoration;

  /**
   * Both view references are set once here and never change.
   */
  protected ItemLiveSnippetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivPresenterHeadImg, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPresenterHeadImg = ivPresenterHeadImg;
    this.tvContent = tvContent;
  }

  public abstract void setData(@Nullable LiveSnippetsItem data);

  @Nullable
  public LiveSnippetsItem getData() {
    return mData;
  }

  public abstract void setAdapter(@Nullable Adapter adapter);

  @Nullable
  public Adapter getAdapter() {
    return mAdapter;
  }

  public abstract void setItemDecoration(@Nullable ItemDecoration itemDecoration);

  @Nullable
  public ItemDecoration getItemDecoration() {
    return mItemDecoration;
  }

  /**
   * Inflates under root and adds the view to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemLiveSnippetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveSnippetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveSnippetsBinding>inflateInternal(inflater, R.layout.item_live_snippets, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ItemLiveSnippetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveSnippetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLiveSnippetsBinding>inflateInternal(inflater, R.layout.item_live_snippets, null, false, component);
  }

  /**
   * Binds a view already inflated from item_live_snippets and casts the result to this type.
   */
  public static ItemLiveSnippetsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveSnippetsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLiveSnippetsBinding)bind(component, view, R.layout.item_live_snippets);
  }
}
