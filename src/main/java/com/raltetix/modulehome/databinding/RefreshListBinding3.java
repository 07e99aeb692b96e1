/*
 * Binds the fragment_news_list layout, exposing an image, a container, a RecyclerView and a
 * SmartRefreshLayout. It also holds two bindable values, a NewsListViewModel and a
 * NewsListAdapter2, as protected fields. The inflate overloads create the view tree and the bind
 * overloads wrap an existing one. Both pass DataBindingUtil's default component when the caller
 * gives none. Values go in through the abstract setters, and the getters read the fields back.
 */
package com.raltetix.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.modulehome.R;
import com.raltetix.modulehome.adapter.NewsListAdapter2;
import com.raltetix.modulehome.viewmodel.NewsListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding3 extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The pull-to-refresh container from the SmartRefreshLayout library, exposed directly so
     * callers can drive refresh and load states.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @Bindable
    protected NewsListViewModel viewModel;

    /**
     * The adapter is a bindable value rather than being set on recyclerView here, so attaching it
     * is left to the concrete setter.
     */
    @Bindable
    protected NewsListAdapter2 adapter;

    /**
     * Forwards the first three arguments to ViewDataBinding and stores the four views in the order
     * they arrive.
     */
    protected RefreshListBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView, LinearLayout container, RecyclerView recyclerView, SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.container = container;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable NewsListViewModel viewModel);

    @Nullable
    public NewsListViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Abstract; passing null is allowed by the annotation.
     */
    public abstract void setAdapter(@Nullable NewsListAdapter2 adapter);

    @Nullable
    public NewsListAdapter2 getAdapter() {
        return adapter;
    }

    /**
     * Delegates to the deprecated four-argument form with DataBindingUtil's default component.
     */
    @NonNull
    public static RefreshListBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RefreshListBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RefreshListBinding3>inflateInternal(inflater, R.layout.fragment_news_list, root, attachToRoot, component);
    }

    @NonNull
    public static RefreshListBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates fragment_news_list with a null root and attachToRoot false, leaving the view
     * unattached.
     */
    @Deprecated
    @NonNull
    public static RefreshListBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RefreshListBinding3>inflateInternal(inflater, R.layout.fragment_news_list, null, false, component);
    }

    public static RefreshListBinding3 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from fragment_news_list, because the cast follows ViewDataBinding.bind
     * for that layout id.
     */
    @Deprecated
    public static RefreshListBinding3 bind(@NonNull View view, @Nullable Object component) {
        return (RefreshListBinding3)ViewDataBinding.bind(component, view, R.layout.fragment_news_list);
    }
}
