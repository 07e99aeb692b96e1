/*
 * Declares the data binding for the item_serve layout. It exposes no view fields and holds two
 * bindable variables: a general RecyclerView.Adapter and a ServeSettingBean. The inflate and bind
 * overloads all end in ViewDataBinding calls with R.layout.item_serve. The getters read the
 * protected fields, and the concrete binding implements the setters.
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
import com.raltetix.request.bean.ServeSettingBean;

public abstract class ServeSettingBinding extends ViewDataBinding {
    @Bindable
    protected RecyclerView.Adapter adapter;
    @Bindable
    protected ServeSettingBean serveSetting;

    /**
     * Only the component, root and local field count are forwarded. This binding stores no views
     * of its own, so any views in item_serve are reached through the concrete binding or the root.
     */
    protected ServeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ServeSettingBinding bind(@NonNull View view) {
        // Uses the default component, which is null unless one was registered with
        // DataBindingUtil.setDefaultComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ServeSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ServeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ServeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated item is added to root. With false, root only
        // supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_serve, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ServeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the item view is returned detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_serve, null, false, component);
    }

    @Deprecated
    public static ServeSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binding mapper to build the binding registered for item_serve,
        // which makes this cast valid.
        return (ServeSettingBinding)ViewDataBinding.bind(component, view, R.layout.item_serve);
    }

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    /**
     * The adapter is typed as the general RecyclerView.Adapter, so any compatible adapter can be
     * bound. The getter returns the last value set, possibly null.
     */
    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

    @Nullable
    public ServeSettingBean getServeSetting() {
        // Null until a ServeSettingBean has been set, because only the abstract setter's
        // implementation writes this field.
        return serveSetting;
    }

    public abstract void setServeSetting(@Nullable ServeSettingBean serveSetting);
}
