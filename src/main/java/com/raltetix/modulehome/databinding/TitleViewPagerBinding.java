/*
 * Declares the data binding for the fragment_chengshi_home layout. It exposes five views (a
 * RelativeLayout title area, two ImageViews, a TopTitleBarWidget and a ViewPager) and five
 * bindable variables. The factory overloads all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, and the concrete binding they return implements the
 * five abstract setters. The getters only read the protected fields, so each returns null until
 * its setter has run.
 */
package com.raltetix.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.raltetix.modulehome.R;
import com.raltetix.modulehome.fragment.HomeFragment;
import com.raltetix.modulehome.viewmodel.ColumnViewModel;
import com.raltetix.modulehome.widget.TopTitleBarWidget;

/**
 * Abstract, so instances come only from the inflate and bind factories. The five view fields are
 * final and public.
 */
public abstract class TitleViewPagerBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final TopTitleBarWidget titleBar;
    @NonNull
    public final ImageView rightImage;
    @NonNull
    public final ViewPager viewPager;
    @Bindable
    protected HomeFragment.HomeActions fragmentHandler;
    @Bindable
    protected RecyclerView.Adapter scrollListener;
    @Bindable
    protected ViewPager.OnPageChangeListener pageChangeListener;
    @Bindable
    protected TopTitleBarWidget.ItemClickListener titleBarHandler;
    @Bindable
    protected ColumnViewModel viewModel;

    /**
     * The concrete binding passes the five views already located in the inflated hierarchy, along
     * with the number of observable fields it tracks.
     */
    protected TitleViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout titleLayout, ImageView leftImage, TopTitleBarWidget titleBar, ImageView rightImage, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLayout = titleLayout;
        this.leftImage = leftImage;
        this.titleBar = titleBar;
        this.rightImage = rightImage;
        this.viewPager = viewPager;
    }

    @NonNull
    public static TitleViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless one was registered through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TitleViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root. When it is false, root
        // only contributes layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chengshi_home, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TitleViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root view is detached and gets no
        // parent-derived layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chengshi_home, null, false, component);
    }

    public static TitleViewPagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TitleViewPagerBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id makes the binding mapper create the binding registered for
        // fragment_chengshi_home, which is why the cast holds.
        return (TitleViewPagerBinding)ViewDataBinding.bind(component, view, R.layout.fragment_chengshi_home);
    }

    @NonNull
    public static TitleViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public HomeFragment.HomeActions getFragmentHandler() {
        return fragmentHandler;
    }

    /**
     * The concrete binding decides how a new HomeFragment.HomeActions value reaches the views.
     * getFragmentHandler reflects only what that implementation stores.
     */
    public abstract void setFragmentHandler(@Nullable HomeFragment.HomeActions fragmentHandler);

    @Nullable
    public RecyclerView.Adapter getScrollListener() {
        return scrollListener;
    }

    public abstract void setScrollListener(@Nullable RecyclerView.Adapter scrollListener);

    @Nullable
    public ViewPager.OnPageChangeListener getPageChangeListener() {
        return pageChangeListener;
    }

    /**
     * The stored listener is a ViewPager.OnPageChangeListener. Whether it is attached to viewPager
     * is up to the concrete setter.
     */
    public abstract void setPageChangeListener(@Nullable ViewPager.OnPageChangeListener pageChangeListener);

    @Nullable
    public TopTitleBarWidget.ItemClickListener getTitleBarHandler() {
        return titleBarHandler;
    }

    /**
     * Implemented by the concrete binding. The value is a TopTitleBarWidget.ItemClickListener.
     */
    public abstract void setTitleBarHandler(@Nullable TopTitleBarWidget.ItemClickListener titleBarHandler);

    @Nullable
    public ColumnViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The concrete binding implements this. getViewModel returns the last ColumnViewModel it
     * wrote, or null.
     */
    public abstract void setViewModel(@Nullable ColumnViewModel viewModel);
}
