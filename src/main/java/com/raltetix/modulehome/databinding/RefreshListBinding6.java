/*
 * Declares the views of the fragment_subject_news layout, which are a header with three images, a
 * refreshable list, a footer and an empty-state text, along with three bindable variables: a view
 * model, a click handler and a NewsListAdapter2. The setters are abstract and are implemented by
 * the concrete binding. The getters return the protected fields, which are null until assigned.
 * The static inflate and bind overloads without a component supply DataBindingUtil's default
 * component and delegate to the deprecated overloads, which pass the layout id to ViewDataBinding.
 */
package com.raltetix.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.raltetix.modulehome.adapter.NewsListAdapter2;
import com.raltetix.modulehome.fragment.SubjectDetailFragment;
import com.raltetix.modulehome.viewmodel.SubjectArticleViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding6 extends ViewDataBinding {

    @Bindable
    protected SubjectArticleViewModel mViewModel;
    @Bindable
    protected SubjectDetailFragment.SubjectClickHandler mFragmentHandler;
    /**
     * The adapter is a bindable variable rather than something set on recyclerView here, so any
     * link between mAdapter and recyclerView depends on the concrete binding.
     */
    @Bindable
    protected NewsListAdapter2 mAdapter;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView imageOne;
    @NonNull
    public final ImageView imageTwo;
    @NonNull
    public final ImageView imageThree;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final View divider;

    protected RefreshListBinding6(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, ImageView imageOne, ImageView imageTwo
        , ImageView imageThree, RecyclerView recyclerView, SmartRefreshLayout refreshLayout
        , ConstraintLayout footerLayout, TextView emptyText, View divider) {
        // _localFieldCount goes to the base class unchanged. The nine views are taken in the
        // constructor's argument order, so a caller that swaps two same-typed arguments, such as
        // the images or the ConstraintLayouts, gets them swapped silently.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.footerLayout = footerLayout;
        this.emptyText = emptyText;
        this.divider = divider;
    }

    /**
     * Abstract, like setAdapter and setViewModel. The getters below only read the protected
     * fields, so they return null until a subclass assigns them.
     */
    public abstract void setFragmentHandler(@Nullable SubjectDetailFragment.SubjectClickHandler fragmentHandler);

    public abstract void setAdapter(@Nullable NewsListAdapter2 adapter);

    public abstract void setViewModel(@Nullable SubjectArticleViewModel viewModel);

    @Nullable
    public SubjectDetailFragment.SubjectClickHandler getFragmentHandler() {
        return mFragmentHandler;
    }

    @Nullable
    public NewsListAdapter2 getAdapter() {
        return mAdapter;
    }

    @Nullable
    public SubjectArticleViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static RefreshListBinding6 inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component with no parent, giving a detached root whose layout_*
        // attributes are not applied until it is added to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RefreshListBinding6 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent and the attach flag pass through unchanged, so with attachToRoot true the
        // inflated root is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RefreshListBinding6 inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_subject_news, null, false, component);
    }

    @Deprecated
    @NonNull
    public static RefreshListBinding6 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_subject_news, root, attachToRoot, component);
    }

    public static RefreshListBinding6 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RefreshListBinding6 bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of a fragment_subject_news layout.
        return (RefreshListBinding6)ViewDataBinding.bind(component, view, R.layout.fragment_subject_news);
    }
}
