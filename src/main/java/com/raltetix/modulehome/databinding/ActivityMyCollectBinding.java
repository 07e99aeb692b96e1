/*
 * Declares the binding for the my-collect layout. It holds the SmartRefreshLayout found by id, the
 * view model and NewsListAdapter variables, and static inflate and bind factories for
 * R.layout.activity_my_collect. The subclass implements both setters and all the binding work.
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

public abstract class ActivityMyCollectBinding extends ViewDataBinding {

    /**
     * The subclass passes in the refresh layout it has located and the local field count that
     * ViewDataBinding reserves for observed values.
     */
    protected ActivityMyCollectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.smartRefreshLayout = smartRefreshLayout;
    }
    // variable declared in layout: <variable name="vm" type="com.raltetix.modulehome.viewmodel.MyCollectViewModel" />
    public com.raltetix.modulehome.viewmodel.MyCollectViewModel getVm() {
        return mVm;
    }
    // variable declared in layout: <variable name="adapter" type="com.raltetix.modulehome.adapter.NewsListAdapter" />
    public com.raltetix.modulehome.adapter.NewsListAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setVm(@Nullable com.raltetix.modulehome.viewmodel.MyCollectViewModel vm);
    public abstract void setAdapter(@Nullable com.raltetix.modulehome.adapter.NewsListAdapter adapter);
    // variables
    @Bindable
    protected com.raltetix.modulehome.viewmodel.MyCollectViewModel mVm;
    @Bindable
    protected com.raltetix.modulehome.adapter.NewsListAdapter mAdapter;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;
    /**
     * Uses the default DataBindingComponent; root supplies layout parameters and is attached to
     * only when attachToRoot is true.
     */
    @NonNull
    public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Both deprecated overloads take an explicit binding component in place of the default one.
     */
    @NonNull
    @Deprecated
    public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityMyCollectBinding)ViewDataBinding.<ActivityMyCollectBinding>inflateInternal(inflater, R.layout.activity_my_collect, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, leaving the caller to attach the root view.
     */
    @NonNull
    public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityMyCollectBinding)ViewDataBinding.<ActivityMyCollectBinding>inflateInternal(inflater, R.layout.activity_my_collect, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from R.layout.activity_my_collect rather than inflating a new
     * one.
     */
    @NonNull
    public static ActivityMyCollectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyCollectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityMyCollectBinding)bind(bindingComponent, view, R.layout.activity_my_collect);
    }
}
