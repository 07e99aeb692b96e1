/*
 * Declares the data binding for the fragment_live_snippets_room layout: two views, a RecyclerView
 * and a SmartRefreshLayout, plus four bindable variables (load-more listener, refresh listener,
 * LiveSnippetsAdapter and LiveInteractiveViewModel). The static inflate and bind overloads reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and those calls
 * return the concrete binding for that layout. The getters only read the protected fields. Each
 * setter is abstract, so the concrete binding decides how storing a value reaches the views.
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
import com.raltetix.modulehome.adapter.LiveSnippetsAdapter;
import com.raltetix.modulehome.viewmodel.LiveInteractiveViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract, so callers always receive a concrete binding from the factory methods. The two public
 * view fields are final and are fixed at construction.
 */
public abstract class RefreshRecyclerBinding3 extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @Bindable
    protected com.scwang.smartrefresh.layout.listener.OnLoadMoreListener loadMoreListener;
    @Bindable
    protected com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener;
    @Bindable
    protected LiveSnippetsAdapter adapter;
    @Bindable
    protected LiveInteractiveViewModel viewModel;

    /**
     * The concrete binding passes in the views it has already found in the inflated hierarchy.
     * _localFieldCount is the number of observable fields that binding tracks, handed straight to
     * ViewDataBinding.
     */
    protected RefreshRecyclerBinding3(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Deprecated
    @NonNull
    public static RefreshRecyclerBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot follow LayoutInflater rules: when attachToRoot is true the
        // inflated view is added to root, and when it is false root only supplies layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_live_snippets_room, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static RefreshRecyclerBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the layout's root view comes back detached and without
        // parent-derived layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_live_snippets_room, null, false, component);
    }

    public static RefreshRecyclerBinding3 bind(@NonNull View view) {
        // DataBindingUtil.getDefaultComponent returns whatever component was registered with
        // setDefaultComponent, or null if none was.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RefreshRecyclerBinding3 bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the binding mapper choose which binding class to build for an already
        // inflated view.
        return (RefreshRecyclerBinding3)ViewDataBinding.bind(component, view, R.layout.fragment_live_snippets_room);
    }

    @NonNull
    public static RefreshRecyclerBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RefreshRecyclerBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public LiveSnippetsAdapter getAdapter() {
        // Null until a value has been set, because the field is only assigned by the concrete
        // setter.
        return adapter;
    }

    /**
     * The concrete binding implements this, so the effect of a new adapter on recyclerView depends
     * on that implementation.
     */
    public abstract void setAdapter(@Nullable LiveSnippetsAdapter adapter);

    @Nullable
    public com.scwang.smartrefresh.layout.listener.OnLoadMoreListener getLoadMoreListener() {
        return loadMoreListener;
    }

    public abstract void setLoadMoreListener(@Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener loadMoreListener);

    @Nullable
    public com.scwang.smartrefresh.layout.listener.OnRefreshListener getRefreshListener() {
        return refreshListener;
    }

    public abstract void setRefreshListener(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener);

    @Nullable
    public LiveInteractiveViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable LiveInteractiveViewModel viewModel);
}
