/*
 * Binds the fragment_double_column layout, which has three ConstraintLayouts, a divider, title and
 * count texts and a ViewPagerNoScroll, to four variables. The four variables are a
 * FragmentStatePagerAdapter, a DoubleColumnFragment.ColumnNavigator, a
 * ViewPager.OnPageChangeListener and a ColumnFragmentViewModel. The inflate and bind overloads
 * without a component use DataBindingUtil's default component. They reach the deprecated full
 * forms, which call ViewDataBinding.inflateInternal or bind with this layout and cast the result.
 * Each variable has an abstract setter for the concrete binding and a getter that returns the
 * stored field, which is null until set.
 */
package com.raltetix.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.raltetix.core.widget.ViewPagerNoScroll;
import com.raltetix.modulehome.R;
import com.raltetix.modulehome.fragment.DoubleColumnFragment;
import com.raltetix.modulehome.viewmodel.ColumnFragmentViewModel;

public abstract class ViewPagerFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout toolbarLayout;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView countText;
    /**
     * The pager field has the type ViewPagerNoScroll. Code that needs that type's own methods can
     * use it directly without casting.
     */
    @NonNull
    public final ViewPagerNoScroll viewPager;

    /**
     * Note the types. The field named fragmentManager holds a FragmentStatePagerAdapter, and the
     * one named pagerAdapter holds a DoubleColumnFragment.ColumnNavigator.
     */
    @Bindable
    protected androidx.fragment.app.FragmentStatePagerAdapter fragmentManager;
    @Bindable
    protected DoubleColumnFragment.ColumnNavigator pagerAdapter;
    @Bindable
    protected ViewPager.OnPageChangeListener pageChangeListener;
    @Bindable
    protected ColumnFragmentViewModel viewModel;

    /**
     * The concrete binding passes the seven views in exactly this order. Both views after the
     * three ConstraintLayouts are plain View or TextView types, so a mix-up would compile and
     * assign the wrong view.
     */
    protected ViewPagerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ConstraintLayout contentLayout, ConstraintLayout toolbarLayout,
                                       ConstraintLayout bottomLayout, View divider, TextView titleText,
                                       TextView countText, ViewPagerNoScroll viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.toolbarLayout = toolbarLayout;
        this.bottomLayout = bottomLayout;
        this.divider = divider;
        this.titleText = titleText;
        this.countText = countText;
        this.viewPager = viewPager;
    }

    @Deprecated
    @NonNull
    public static ViewPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent,
                                                      @Nullable Object component) {
        // All inflate overloads that take a parent end here with the fragment_double_column layout
        // id.
        return (ViewPagerFragmentBinding)inflateInternal(inflater, R.layout.fragment_double_column, parent,
                attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ViewPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // This inflates without a parent, so whoever hosts the returned root must attach it.
        return (ViewPagerFragmentBinding)inflateInternal(inflater, R.layout.fragment_double_column,
                null, false, component);
    }

    public static ViewPagerFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPagerFragmentBinding bind(@NonNull View view,
                                                   @Nullable Object component) {
        // The view has to be the root of fragment_double_column for the lookup by this layout id.
        return (ViewPagerFragmentBinding)bind(component, view, R.layout.fragment_double_column);
    }

    @NonNull
    public static ViewPagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // This is the typical call from a fragment's onCreateView, with attachToParent false so
        // the fragment manager adds the view itself.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Despite its name, this setter takes a FragmentStatePagerAdapter; the concrete binding
     * decides how the adapter reaches the pager.
     */
    public abstract void setFragmentManager(@Nullable androidx.fragment.app.FragmentStatePagerAdapter fragmentManager);

    @Nullable
    public androidx.fragment.app.FragmentStatePagerAdapter getFragmentManager() {
        return fragmentManager;
    }

    /**
     * This takes a ColumnNavigator, not an adapter, and getPagerAdapter returns that navigator.
     */
    public abstract void setPagerAdapter(@Nullable DoubleColumnFragment.ColumnNavigator pagerAdapter);

    @Nullable
    public DoubleColumnFragment.ColumnNavigator getPagerAdapter() {
        return pagerAdapter;
    }


    /**
     * This is abstract, like the other setters; getPageChangeListener returns null until the
     * concrete binding stores the listener.
     */
    public abstract void setPageChangeListener(@Nullable ViewPager.OnPageChangeListener pageChangeListener);

    @Nullable
    public ViewPager.OnPageChangeListener getPageChangeListener() {
        return pageChangeListener;
    }

    /**
     * Set the view model before the first rebind if the layout's expressions read from it.
     */
    public abstract void setViewModel(@Nullable ColumnFragmentViewModel data);

    @Nullable
    public ColumnFragmentViewModel getViewModel() {
        return viewModel;
    }


}
