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
import com.raltetix.modulehome.adapter.SubjectNewsListAdapter;
import com.raltetix.request.bean.CategoriesBean;

/**
 * Binding for item_subject_column_newslist: one category of a subject with its article list; the
 * category and the adapter's loader (dataInterface) are its variables.
 */
public abstract class ItemSubjectColumnNewslistBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView articlesView;

  @Bindable
  protected SubjectNewsListAdapter.DataInterface mDataInterface;

  @Bindable
  protected CategoriesBean mData;

  protected ItemSubjectColumnNewslistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView articlesView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articlesView = articlesView;
  }

  public abstract void setDataInterface(@Nullable SubjectNewsListAdapter.DataInterface dataInterface);

  @Nullable
  public SubjectNewsListAdapter.DataInterface getDataInterface() {
    return mDataInterface;
  }

  public abstract void setData(@Nullable CategoriesBean data);

  @Nullable
  public CategoriesBean getData() {
    return mData;
  }

  @NonNull
  public static ItemSubjectColumnNewslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubjectColumnNewslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubjectColumnNewslistBinding>inflateInternal(inflater, R.layout.item_subject_column_newslist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubjectColumnNewslistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubjectColumnNewslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSubjectColumnNewslistBinding>inflateInternal(inflater, R.layout.item_subject_column_newslist, null, false, component);
  }

  public static ItemSubjectColumnNewslistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubjectColumnNewslistBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSubjectColumnNewslistBinding)bind(component, view, R.layout.item_subject_column_newslist);
  }
}
