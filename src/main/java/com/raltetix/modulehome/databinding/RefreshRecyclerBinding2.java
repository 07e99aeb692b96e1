/*
 * Binds the fragment_live_comment_room layout, exposing its RecyclerView and its
 * SmartRefreshLayout. It stores four bindable inputs: a LiveCommentAdapter, a LinearLayoutManager,
 * a SmartRefresh OnLoadMoreListener and a LiveInteractiveViewModel. The listener type is the
 * SmartRefresh callback interface for load-more events raised by a SmartRefreshLayout. An instance
 * is created through inflate or bind, both of which hand R.layout.fragment_live_comment_room to
 * ViewDataBinding and cast the result. The two view fields are final and set in the constructor.
 * The bindable fields start null and are written through abstract setters that a subclass
 * implements.
 */
package com.raltetix.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.modulehome.R;
import com.raltetix.modulehome.adapter.LiveCommentAdapter;
import com.raltetix.modulehome.viewmodel.LiveInteractiveViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RefreshRecyclerBinding2 extends ViewDataBinding {
    /**
     * Typed as the concrete LiveCommentAdapter rather than the generic adapter, so only that
     * adapter class can be bound here.
     */
    @androidx.databinding.Bindable
    protected LiveCommentAdapter adapter;

    /**
     * Typed as LinearLayoutManager rather than the general LayoutManager, so only linear managers
     * can be passed in. A RecyclerView accepts a layout manager that is not attached to another
     * RecyclerView.
     */
    @androidx.databinding.Bindable
    protected LinearLayoutManager layoutManager;

    /**
     * Type is referenced as com.scwang.smartrefresh.layout.listener.OnLoadMoreListener exactly as written; keep that qualifier when
     * editing, since it resolves through the package scope of this file.
     */
    @androidx.databinding.Bindable
    protected
    com.scwang.smartrefresh.layout.listener.OnLoadMoreListener handler;

    /**
     * Starts as null. getViewModel returns null until a model has been assigned.
     */
    @androidx.databinding.Bindable
    protected LiveInteractiveViewModel viewModel;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Protected constructor for subclasses. It hands the binding component, root and local field
     * count to the superclass before storing the two views.
     */
    protected RefreshRecyclerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @androidx.annotation.Nullable
    public LiveCommentAdapter getAdapter() {
        return adapter;
    }

    @androidx.annotation.Nullable
    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    /**
     * Returns the stored load-more listener, or null if none has been assigned.
     */
    @androidx.annotation.Nullable
    public
    com.scwang.smartrefresh.layout.listener.OnLoadMoreListener getHandler() {
        return handler;
    }

    @androidx.annotation.Nullable
    public LiveInteractiveViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setAdapter(@androidx.annotation.Nullable LiveCommentAdapter adapter);

    public abstract void setLayoutManager(@androidx.annotation.Nullable LinearLayoutManager layoutManager);

    public abstract void setHandler(@androidx.annotation.Nullable
    com.scwang.smartrefresh.layout.listener.OnLoadMoreListener handler);

    public abstract void setViewModel(@androidx.annotation.Nullable LiveInteractiveViewModel viewModel);

    @androidx.annotation.NonNull
    public static RefreshRecyclerBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and delegates, keeping one inflateInternal call for both
        // public overloads.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static RefreshRecyclerBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates to the overload that passes a null parent, so the result is not attached to
        // any container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static RefreshRecyclerBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
        @androidx.annotation.Nullable Object component) {
        // The cast expects inflateInternal to return a RefreshRecyclerBinding2 for
        // fragment_live_comment_room.
        return (RefreshRecyclerBinding2) ViewDataBinding.inflateInternal(inflater,
            R.layout.fragment_live_comment_room, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static RefreshRecyclerBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        // A null parent with false leaves the root detached and without parent-derived layout
        // params.
        return (RefreshRecyclerBinding2) ViewDataBinding.inflateInternal(inflater,
            R.layout.fragment_live_comment_room, null, false, component);
    }

    public static RefreshRecyclerBinding2 bind(@androidx.annotation.NonNull View view) {
        // Wraps an already inflated view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RefreshRecyclerBinding2 bind(@androidx.annotation.NonNull View view,
        @androidx.annotation.Nullable Object component) {
        // The view must carry fragment_live_comment_room for this cast to succeed.
        return (RefreshRecyclerBinding2) ViewDataBinding.bind(component, view,
            R.layout.fragment_live_comment_room);
    }
}
