/*
 * Binds the fragment_detail_image layout, exposing a divider, five tab text views and a ViewPager.
 * It holds three bindable values: a PagerAdapter, a page change listener and a
 * LiveInteractiveViewModel. Instances come from inflate or bind, both of which use
 * DataBindingUtil's default component unless one is given. The abstract setters take the values,
 * and the getters return what the fields hold.
 */
package com.raltetix.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.raltetix.modulehome.R;
import com.raltetix.modulehome.viewmodel.LiveInteractiveViewModel;

public abstract class TabPagerBinding extends ViewDataBinding {

    /**
     * A plain View, typed no more narrowly, so callers can use only View methods on it.
     */
    @NonNull
    public final View dividerView;

    /**
     * Five tab labels are kept as separate fields, so adding or removing a tab changes this
     * class's fields and its constructor signature.
     */
    @NonNull
    public final TextView tabOne;

    @NonNull
    public final TextView tabTwo;

    @NonNull
    public final TextView tabThree;

    @NonNull
    public final TextView tabFour;

    @NonNull
    public final TextView tabFive;

    /**
     * The pager is exposed directly, while its adapter and listener are kept only as bindable
     * values.
     */
    @NonNull
    public final ViewPager viewPager;

    /**
     * Typed as the base PagerAdapter, so any adapter subclass can be bound.
     */
    @Bindable
    protected PagerAdapter pagerAdapter;

    /**
     * Holds a single listener; setting a new one replaces the stored value.
     */
    @Bindable
    protected ViewPager.OnPageChangeListener pageListener;

    /**
     * Null until setViewModel stores a value.
     */
    @Bindable
    protected LiveInteractiveViewModel viewModel;

    /**
     * Forwards the first three arguments to ViewDataBinding, then stores the seven views in
     * parameter order; callers must pass the tabs in the same order.
     */
    protected TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View dividerView, TextView tabOne, TextView tabTwo, TextView tabThree
        , TextView tabFour, TextView tabFive, ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.tabOne = tabOne;
        this.tabTwo = tabTwo;
        this.tabThree = tabThree;
        this.tabFour = tabFour;
        this.tabFive = tabFive;
        this.viewPager = viewPager;
    }

    /**
     * Abstract; whether viewPager receives this adapter depends on the concrete subclass.
     */
    public abstract void setPagerAdapter(@Nullable PagerAdapter pagerAdapter);

    @Nullable
    public PagerAdapter getPagerAdapter() {
        return pagerAdapter;
    }

    /**
     * Nullable, so the listener can be cleared by passing null.
     */
    public abstract void setPageListener(@Nullable ViewPager.OnPageChangeListener pageListener);

    @Nullable
    public ViewPager.OnPageChangeListener getPageListener() {
        return pageListener;
    }

    public abstract void setViewModel(@Nullable LiveInteractiveViewModel viewModel);

    @Nullable
    public LiveInteractiveViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Falls back to DataBindingUtil's default component.
     */
    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TabPagerBinding>inflateInternal(inflater, R.layout.fragment_detail_image, root, attachToRoot, component);
    }

    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null root and false, so the tree comes back detached.
     */
    @Deprecated
    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TabPagerBinding>inflateInternal(inflater, R.layout.fragment_detail_image, null, false, component);
    }

    public static TabPagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result for fragment_detail_image; binding a view from another layout breaks this
     * cast.
     */
    @Deprecated
    public static TabPagerBinding bind(@NonNull View view, @Nullable Object component) {
        return (TabPagerBinding)ViewDataBinding.bind(component, view, R.layout.fragment_detail_image);
    }
}
