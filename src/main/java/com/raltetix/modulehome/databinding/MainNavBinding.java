/*
 * Declares the binding for the activity_main layout. It holds the BottomNavigationWidget and the
 * ViewPagerNoScroll pager, plus four bindable variables: the pager adapter, the navigation item
 * listener, a MainNavCallback listener and the AppConfigViewModel. The abstract setters leave
 * storing and rebinding to a concrete subclass, while the getters read the protected fields and
 * return null until set. The inflate overloads build the layout and the bind overloads wrap an
 * existing activity_main view, each routing through the default component when none is given.
 */
package com.raltetix.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.raltetix.core.widget.ViewPagerNoScroll;
import com.raltetix.modulehome.R;
import com.raltetix.modulehome.adapter.SimpleFragmentAdapter;
import com.raltetix.modulehome.viewmodel.AppConfigViewModel;
import com.raltetix.modulehome.widget.BottomNavigationWidget;
import com.raltetix.modulehome.widget.BottomNavigationWidget.OnItemClickListener;

import callback.MainNavCallback;

public abstract class MainNavBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final BottomNavigationWidget navWidget;
    @androidx.annotation.NonNull
    public final ViewPagerNoScroll viewPager;
    /**
     * navWidget and viewPager are stored as final references, so callers reach them directly, as
     * in binding.viewPager, with no lookup by id.
     */
    protected MainNavBinding(Object _bindingComponent, View _root, int localFieldCount
        , BottomNavigationWidget navWidget
        , ViewPagerNoScroll viewPager
        ) {
        super(_bindingComponent, _root, localFieldCount);
        this.navWidget = navWidget;
        this.viewPager = viewPager;
    }
    /**
     * Each setter accepts null, and the concrete subclass decides what a null value does to the
     * views.
     */
    public abstract void setPagerAdapter(@androidx.annotation.Nullable SimpleFragmentAdapter pagerAdapter);
    public abstract void setNavListener(@androidx.annotation.Nullable OnItemClickListener navListener);
    public abstract void setListener(@androidx.annotation.Nullable MainNavCallback listener);
    public abstract void setViewModel(@androidx.annotation.Nullable AppConfigViewModel viewModel);
    @androidx.annotation.Nullable
    public SimpleFragmentAdapter getPagerAdapter() {
        return pagerAdapter;
    }
    @androidx.annotation.Nullable
    public OnItemClickListener getNavListener() {
        return navListener;
    }
    @androidx.annotation.Nullable
    public MainNavCallback getListener() {
        return listener;
    }
    @androidx.annotation.Nullable
    public AppConfigViewModel getViewModel() {
        return viewModel;
    }
    @androidx.annotation.NonNull
    public static MainNavBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable
        ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the inflated tree is not added to root, and the caller attaches
        // getRoot() itself.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static MainNavBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static MainNavBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable
        ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable
        Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static MainNavBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable
        Object component) {
        // With a null parent and false, the root view gets no layout parameters from a parent
        // until it is added somewhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }
    public static MainNavBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainNavBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable
        Object component) {
        // The cast holds only when the view came from activity_main.
        return (MainNavBinding)ViewDataBinding.bind(component, view, R.layout.activity_main);
    }

    /**
     * The four fields are written only by the subclass setters, and Bindable lets those changes be
     * reported through notifyPropertyChanged.
     */
    @androidx.databinding.Bindable
    protected SimpleFragmentAdapter pagerAdapter;

    @androidx.databinding.Bindable
    protected OnItemClickListener navListener;

    @androidx.databinding.Bindable
    protected MainNavCallback listener;

    @androidx.databinding.Bindable
    protected AppConfigViewModel viewModel;
}
