/*
 * Declares the binding for the fragment_detail_text layout. It exposes emptyView as a field and
 * six bindable variables: a navigator, one CommentAdapter, three ArticleListAdapter3 instances and
 * a LiveInteractiveViewModel. Every inflate and bind overload ends in ViewDataBinding with that
 * layout, using the default component when the caller gives none. The subclass implements each
 * setter, and each getter returns the protected field that setter writes.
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
import com.raltetix.modulehome.adapter.ArticleListAdapter3;
import com.raltetix.modulehome.adapter.CommentAdapter;
import com.raltetix.modulehome.fragment.DetailTextFragment;
import com.raltetix.modulehome.viewmodel.LiveInteractiveViewModel;

public abstract class HomeFragmentBinding extends ViewDataBinding {

    @Bindable
    protected DetailTextFragment.ArticleNavigator fragmentHandler;
    @Bindable
    protected CommentAdapter gridAdapter;
    /**
     * listAdapter, topAdapter and bottomAdapter share one type but are separate variables, so each
     * must be set on its own, and setting one leaves the others null.
     */
    @Bindable
    protected ArticleListAdapter3 listAdapter;
    @Bindable
    protected ArticleListAdapter3 topAdapter;
    @Bindable
    protected ArticleListAdapter3 bottomAdapter;
    @Bindable
    protected LiveInteractiveViewModel viewModel;
    @NonNull
    public final View emptyView;

    /**
     * emptyView arrives from the subclass already located in the inflated layout.
     */
    protected HomeFragmentBinding(Object bindingComponent, View root, int localFieldCount,
                                  View emptyView) {
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
    }

    @NonNull
    @Deprecated
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root, and the binding is returned either
        // way.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_detail_text, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_detail_text, null, false, component);
    }

    /**
     * 绑定视图用
     */
    public static HomeFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 绑定视图用
     */
    @Deprecated
    public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails at the cast unless the view came from fragment_detail_text.
        return (HomeFragmentBinding)ViewDataBinding.bind(component, view, R.layout.fragment_detail_text);
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates with a null root and no attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Abstract, and the concrete subclass stores the navigator in fragmentHandler.
     */
    public abstract void setFragmentHandler(@Nullable DetailTextFragment.ArticleNavigator fragmentHandler);

    @Nullable
    public DetailTextFragment.ArticleNavigator getFragmentHandler() {
        return this.fragmentHandler;
    }

    public abstract void setGridAdapter(@Nullable CommentAdapter gridAdapter);

    @Nullable
    public CommentAdapter getGridAdapter() {
        return this.gridAdapter;
    }

    public abstract void setListAdapter(@Nullable ArticleListAdapter3 listAdapter);

    @Nullable
    public ArticleListAdapter3 getListAdapter() {
        return this.listAdapter;
    }

    public abstract void setTopAdapter(@Nullable ArticleListAdapter3 topAdapter);

    @Nullable
    public ArticleListAdapter3 getTopAdapter() {
        return this.topAdapter;
    }

    public abstract void setBottomAdapter(@Nullable ArticleListAdapter3 bottomAdapter);

    @Nullable
    public ArticleListAdapter3 getBottomAdapter() {
        return this.bottomAdapter;
    }

    /**
     * Like the other getters, getViewModel returns null until the matching setter has run.
     */
    public abstract void setViewModel(@Nullable LiveInteractiveViewModel viewModel);

    @Nullable
    public LiveInteractiveViewModel getViewModel() {
        return this.viewModel;
    }
}
