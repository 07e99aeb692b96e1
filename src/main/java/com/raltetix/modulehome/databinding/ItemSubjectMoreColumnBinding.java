/*
 * Declares the binding for the item_subject_more_column layout, holding a single CategoriesBean
 * variable whose setter is left to a subclass. Static inflate and bind helpers create or attach a
 * binding for that layout, and each shorter overload passes DataBindingUtil's default component to
 * the longer one.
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

public abstract class ItemSubjectMoreColumnBinding extends ViewDataBinding {
    /**
     * Protected so the subclass setter can assign it; it is read back through getData.
     */
    @Bindable
    protected com.raltetix.request.bean.CategoriesBean mData;

    protected ItemSubjectMoreColumnBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setData(@Nullable com.raltetix.request.bean.CategoriesBean Data);

    @Nullable
    public com.raltetix.request.bean.CategoriesBean getData() {
        return mData;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated view is not
     * added to it.
     */
    @NonNull
    public static ItemSubjectMoreColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSubjectMoreColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemSubjectMoreColumnBinding)inflateInternal(inflater, R.layout.item_subject_more_column, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSubjectMoreColumnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSubjectMoreColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the view is inflated without parent layout parameters and left
        // unattached.
        return (ItemSubjectMoreColumnBinding)inflateInternal(inflater, R.layout.item_subject_more_column, null, false, bindingComponent);
    }
    /**
     * Works on a view that is already inflated; the cast in the overload below assumes the view
     * came from item_subject_more_column.
     */
    public static ItemSubjectMoreColumnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSubjectMoreColumnBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemSubjectMoreColumnBinding)bind(bindingComponent, view, R.layout.item_subject_more_column);
    }
}
