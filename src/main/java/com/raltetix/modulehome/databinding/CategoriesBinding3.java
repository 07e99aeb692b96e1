/*
 * Declares the binding contract for the categories layout. The static bind and inflate entry
 * points take the default data binding component and pass the view or inflater to ViewDataBinding,
 * which builds the concrete subclass for that layout and returns it cast to this type. The
 * subclass's setter writes the bound CategoriesBean into a protected field, and getCategories
 * reads that field back.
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

public abstract class CategoriesBinding3 extends ViewDataBinding {

    /**
     * Written by the subclass's setCategories and null until that setter runs.
     */
    @Bindable
    protected CategoriesBean categories;


    protected CategoriesBinding3(Object bindingComponent, View root, int localFieldCount) {
        super( bindingComponent, root, localFieldCount);
    }

    public static CategoriesBinding3 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 绑定视图用，有返回值
     */
    @Deprecated
    public static CategoriesBinding3 bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind looks up the binding for the categories layout, so the cast holds
        // only when the view was inflated from that layout.
        return (CategoriesBinding3)ViewDataBinding.bind(component,view, R.layout.categories);
    }

    @NonNull
    public static CategoriesBinding3 inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates with a null root and attachToRoot
        // false, so the returned view tree is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CategoriesBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * 有返回值的，并且  bindingComponent  是 Object 类型
     */
    @NonNull
    @Deprecated
    public static CategoriesBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root, and the binding is
        // returned in either case.
        return ViewDataBinding.inflateInternal(inflater, R.layout.categories, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CategoriesBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.categories, null, false, component);
    }

    /**
     * Implemented by the concrete subclass, and getCategories returns whatever value it last
     * stored.
     */
    public abstract void setCategories(@Nullable
                                        CategoriesBean Categories);

    @Nullable
    public CategoriesBean getCategories() {
        return this.categories;
    }
}
