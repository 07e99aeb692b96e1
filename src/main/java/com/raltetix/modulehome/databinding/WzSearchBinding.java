/*
 * Declares the views of the activity_wz_search layout, which are a search input, a tag FlowLayout,
 * a refreshable result list, an empty-state text and back and clear images, together with four
 * bindable variables. Two of those variables are the refresh and load-more listener types from the
 * SmartRefreshLayout library. The setters are abstract and left to the concrete binding, and each
 * getter returns its protected field, which is null until assigned. The static inflate and bind
 * overloads without a component fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads, which pass the layout id to ViewDataBinding.
 */
package com.raltetix.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.modulehome.R;
import com.raltetix.modulehome.activity.WZSearchActivity;
import com.raltetix.modulehome.viewmodel.SearchViewModel2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.FlowLayout;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public abstract class WzSearchBinding extends ViewDataBinding {

    @Bindable
    protected SearchViewModel2 mViewModel;
    @Bindable
    protected WZSearchActivity.ActionHandler mHandler;
    /**
     * Only the listener is held here. Nothing in this class attaches it to refreshLayout, so that
     * link depends on the concrete binding.
     */
    @Bindable
    protected OnRefreshListener mRefreshListener;
    @Bindable
    protected OnLoadMoreListener mLoadMoreListener;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FlowLayout tagLayout;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView clearImage;
    @NonNull
    public final RecyclerView resultList;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TextView searchText;
    @NonNull
    public final EditText searchInput;

    protected WzSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, FlowLayout tagLayout, ImageView backImage
        , ImageView clearImage, RecyclerView resultList, SmartRefreshLayout refreshLayout
        , TextView emptyText, TextView searchText, EditText searchInput) {
        // _localFieldCount is passed to the base class unchanged, and the nine views are stored in
        // the constructor's argument order. searchText and emptyText share a type, so swapped
        // arguments would not be caught by the compiler.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tagLayout = tagLayout;
        this.backImage = backImage;
        this.clearImage = clearImage;
        this.resultList = resultList;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
        this.searchText = searchText;
        this.searchInput = searchInput;
    }

    public abstract void setHandler(@Nullable WZSearchActivity.ActionHandler handler);

    /**
     * Abstract, like the other three setters. getRefreshListener only reads mRefreshListener, so
     * it returns null until a subclass assigns that field.
     */
    public abstract void setRefreshListener(
            @Nullable OnRefreshListener listener);

    public abstract void setLoadMoreListener(
            @Nullable OnLoadMoreListener listener);

    public abstract void setViewModel(@Nullable SearchViewModel2 viewModel);

    @Nullable
    public WZSearchActivity.ActionHandler getHandler() {
        return mHandler;
    }

    @Nullable
    public OnLoadMoreListener getLoadMoreListener() {
        return mLoadMoreListener;
    }

    @Nullable
    public OnRefreshListener getRefreshListener() {
        return mRefreshListener;
    }

    @Nullable
    public SearchViewModel2 getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static WzSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent and the attach flag pass through unchanged, so with attachToRoot true the
        // inflated root is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WzSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component with no parent, so the root comes back detached and its
        // layout_* attributes are not applied until it is added to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WzSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_wz_search, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WzSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_wz_search, null, false, component);
    }

    public static WzSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WzSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of an activity_wz_search layout.
        return (WzSearchBinding)ViewDataBinding.bind(component, view, R.layout.activity_wz_search);
    }
}
