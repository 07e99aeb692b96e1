/*
 * Declares the binding for the item_elegant_column layout, which exposes no view fields and two
 * bindable variables: the column bean and a selected flag. Instances come from inflate, which
 * creates the layout, or from bind, which wraps a view already inflated from it; the short
 * overloads supply the default binding component. The setters are abstract, so storing a value and
 * refreshing views belong to the concrete subclass, while the getters only read the protected
 * fields.
 */
package com.raltetix.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.raltetix.modulehome.R;
import com.raltetix.request.bean.ElegantColumnBean;

public abstract class ColumnBinding extends ViewDataBinding {

    /**
     * Only the base arguments are passed, since this binding keeps no view fields of its own.
     */
    protected ColumnBinding(Object _bindingComponent, View _root, int localFieldCount
        ) {
        super(_bindingComponent, _root, localFieldCount);
    }
    public abstract void setColumn(@androidx.annotation.Nullable ElegantColumnBean column);
    /**
     * selected is a boxed Boolean, so it is null until set, and a caller reading it through
     * getSelected must check before unboxing.
     */
    public abstract void setSelected(@androidx.annotation.Nullable Boolean selected);
    @androidx.annotation.Nullable
    public ElegantColumnBean getColumn() {
        return column;
    }
    @androidx.annotation.Nullable
    public Boolean getSelected() {
        return selected;
    }
    @androidx.annotation.NonNull
    public static ColumnBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static ColumnBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ColumnBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable
        ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable
        Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_elegant_column, root, attachToRoot, component);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ColumnBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable
        Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_elegant_column, null, false, component);
    }
    public static ColumnBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ColumnBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable
        Object component) {
        // The cast holds only for a view inflated from item_elegant_column.
        return (ColumnBinding)ViewDataBinding.bind(component, view, R.layout.item_elegant_column);
    }

    @androidx.databinding.Bindable
    protected ElegantColumnBean column;

    @androidx.databinding.Bindable
    protected Boolean selected;
}
