/*
 * Holds the container, RecyclerView and SmartRefreshLayout of the fragment_confirm layout. It
 * offers static inflate and bind factories for that layout and declares no bindable variables.
 */
package com.raltetix.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.modulehome.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RefreshListFragmentBinding extends ViewDataBinding {
@NonNull
public final LinearLayout container;
@NonNull
public final RecyclerView recyclerView;
@NonNull
public final SmartRefreshLayout refreshLayout;
/**
 * Only stores views that the caller has already located; _localFieldCount goes to ViewDataBinding
 * unchanged.
 */
protected RefreshListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
    , LinearLayout container
    , RecyclerView recyclerView
    , SmartRefreshLayout refreshLayout
) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
}
@NonNull
public static RefreshListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut that uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
}
@NonNull
public static RefreshListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
}
@NonNull
@Deprecated
public static RefreshListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates fragment_confirm, the layout id used by every factory here, and attaches to parent
    // only when attachToParent is true.
    return ViewDataBinding.<RefreshListFragmentBinding>inflateInternal(inflater, R.layout.fragment_confirm, parent, attachToParent, component);
}
@NonNull
@Deprecated
public static RefreshListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RefreshListFragmentBinding>inflateInternal(inflater, R.layout.fragment_confirm, null, false, component);
}
public static RefreshListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
}
@Deprecated
public static RefreshListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an existing view from the fragment_confirm layout id and casts it to
    // this type.
    return (RefreshListFragmentBinding)bind(component, view, R.layout.fragment_confirm);
}
}
