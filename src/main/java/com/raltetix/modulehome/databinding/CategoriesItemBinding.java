/*
 * Binds the item_subject_column layout without exposing any child views, keeping only two bindable
 * values: a CategoriesBean and an expanded flag. Callers create it through inflate or attach it to
 * an existing view through bind. Values are pushed in through the abstract setters and read back
 * through the getters.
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

import com.raltetix.modulehome.R;
import com.raltetix.request.bean.CategoriesBean;

/**
 * Has no view fields, so callers reach the layout only through the bound values or the root view
 * held by ViewDataBinding.
 */
public abstract class CategoriesItemBinding extends ViewDataBinding {

    @Bindable
    protected CategoriesBean category;

    /**
     * Boxed Boolean: null is allowed, and unboxing a null result from getExpanded throws
     * NullPointerException.
     */
    @Bindable
    protected Boolean expanded;

    /**
     * Only forwards its arguments to ViewDataBinding, since there are no views to store.
     */
    protected CategoriesItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract; a concrete subclass decides what the views do with the category.
     */
    public abstract void setCategory(@Nullable CategoriesBean category);

    @Nullable
    public CategoriesBean getCategory() {
        return category;
    }

    public abstract void setExpanded(@Nullable Boolean expanded);

    @Nullable
    public Boolean getExpanded() {
        return expanded;
    }

    @NonNull
    public static CategoriesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CategoriesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses item_subject_column as the layout id, and each inflate and bind path here refers to
        // that same id.
        return ViewDataBinding.<CategoriesItemBinding>inflateInternal(inflater, R.layout.item_subject_column, root, attachToRoot, component);
    }

    @NonNull
    public static CategoriesItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CategoriesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CategoriesItemBinding>inflateInternal(inflater, R.layout.item_subject_column, null, false, component);
    }

    public static CategoriesItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CategoriesItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to have been inflated from item_subject_column.
        return (CategoriesItemBinding)ViewDataBinding.bind(component, view, R.layout.item_subject_column);
    }
}
