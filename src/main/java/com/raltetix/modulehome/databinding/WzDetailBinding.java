/*
 * Declares the binding for the wz_detail_activity layout. It exposes the layout's RecyclerView and
 * SmartRefreshLayout and four bindable variables: comment click actions, load-more and refresh
 * listeners, and a WzDetailViewModel. The inflate and bind overloads all reach ViewDataBinding
 * with that layout, supplying the default component when none is passed. The subclass implements
 * each setter, and the getters return what it stored.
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
import com.raltetix.modulehome.activity.WZDetailActivity;
import com.raltetix.modulehome.viewmodel.WzDetailViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class WzDetailBinding extends ViewDataBinding {

    @Bindable
    protected WZDetailActivity.CommentActions clickHandler;
    /**
     * The listeners are variables separate from viewModel, and each stays null until its own
     * setter runs.
     */
    @Bindable
    protected com.scwang.smartrefresh.layout.listener.OnLoadMoreListener loadMoreListener;
    @Bindable
    protected com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener;
    @Bindable
    protected WzDetailViewModel viewModel;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Both views come from the subclass after it maps the layout.
     */
    protected WzDetailBinding(Object bindingComponent, View root, int localFieldCount,
                              RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    @Deprecated
    public static WzDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                          boolean attachToRoot, @Nullable Object component) {
        // Adds the view to root only when attachToRoot is true, and returns the binding either
        // way.
        return ViewDataBinding.inflateInternal(inflater, R.layout.wz_detail_activity, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static WzDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.wz_detail_activity, null, false, component);
    }

    /**
     * 绑定视图用
     */
    public static WzDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 绑定视图用
     */
    @Deprecated
    public static WzDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from wz_detail_activity.
        return (WzDetailBinding)ViewDataBinding.bind(component, view, R.layout.wz_detail_activity);
    }

    @NonNull
    public static WzDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes through the two-argument overload, which returns a detached view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WzDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                          boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setClickHandler(@Nullable WZDetailActivity.CommentActions clickHandler);

    @Nullable
    public WZDetailActivity.CommentActions getClickHandler() {
        return this.clickHandler;
    }

    public abstract void setLoadMoreListener(@Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener loadMoreListener);

    @Nullable
    public com.scwang.smartrefresh.layout.listener.OnLoadMoreListener getLoadMoreListener() {
        return this.loadMoreListener;
    }

    public abstract void setRefreshListener(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener);

    @Nullable
    public com.scwang.smartrefresh.layout.listener.OnRefreshListener getRefreshListener() {
        return this.refreshListener;
    }

    /**
     * Implemented by the concrete subclass, and getViewModel returns its last stored value.
     */
    public abstract void setViewModel(@Nullable WzDetailViewModel viewModel);

    @Nullable
    public WzDetailViewModel getViewModel() {
        return this.viewModel;
    }
}
