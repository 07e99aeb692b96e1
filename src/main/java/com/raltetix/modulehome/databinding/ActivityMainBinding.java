/*
 * Declares the binding for the main activity layout. It holds the two views found by id, a bottom
 * navigation widget and a view pager, plus the four layout variables. It offers static inflate and
 * bind factories tied to R.layout.activity_main. The getters here only return the stored fields,
 * and the subclass implements the four setters.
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

public abstract class ActivityMainBinding extends ViewDataBinding {

    /**
     * The subclass passes in the views it has already located; _localFieldCount tells
     * ViewDataBinding how many observed value slots to reserve.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.raltetix.modulehome.widget.BottomNavigationWidget layoutBottomNavigation
        , com.raltetix.core.widget.ViewPagerNoScroll viewpager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBottomNavigation = layoutBottomNavigation;
        this.viewpager = viewpager;
    }
    // variable declared in layout: <variable type="com.raltetix.modulehome.viewmodel.MainViewModel" name="vm" />
    public com.raltetix.modulehome.viewmodel.MainViewModel getVm() {
        return mVm;
    }
    // variable declared in layout: <variable type="com.raltetix.core.viewmodel.GlobalViewModel" name="themeVM" />
    public com.raltetix.core.viewmodel.GlobalViewModel getThemeVM() {
        return mThemeVM;
    }
    // variable declared in layout: <variable type="com.raltetix.modulehome.adapter.FragmentAdapter" name="adapter" />
    public com.raltetix.modulehome.adapter.FragmentAdapter getAdapter() {
        return mAdapter;
    }
    // variable declared in layout: <variable type="com.raltetix.modulehome.widget.BottomNavigationWidget.OnItemClickListener" name="itemClickListener" />
    public com.raltetix.modulehome.widget.BottomNavigationWidget.OnItemClickListener getItemClickListener() {
        return mItemClickListener;
    }
    public abstract void setVm(@Nullable com.raltetix.modulehome.viewmodel.MainViewModel vm);
    public abstract void setThemeVM(@Nullable com.raltetix.core.viewmodel.GlobalViewModel themeVM);
    public abstract void setAdapter(@Nullable com.raltetix.modulehome.adapter.FragmentAdapter adapter);
    public abstract void setItemClickListener(@Nullable com.raltetix.modulehome.widget.BottomNavigationWidget.OnItemClickListener itemClickListener);
    // variables
    @Bindable
    protected com.raltetix.modulehome.viewmodel.MainViewModel mVm;
    @Bindable
    protected com.raltetix.core.viewmodel.GlobalViewModel mThemeVM;
    @Bindable
    protected com.raltetix.modulehome.adapter.FragmentAdapter mAdapter;
    @Bindable
    protected com.raltetix.modulehome.widget.BottomNavigationWidget.OnItemClickListener mItemClickListener;
    @NonNull
    public final com.raltetix.modulehome.widget.BottomNavigationWidget layoutBottomNavigation;
    @NonNull
    public final com.raltetix.core.widget.ViewPagerNoScroll viewpager;
    /**
     * Uses the default DataBindingComponent; with attachToRoot false, root only supplies layout
     * parameters and the returned root view is left unattached.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Both deprecated overloads take an explicit binding component in place of the default one.
     */
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.activity_main and returns the binding registered for
        // that layout.
        return (ActivityMainBinding)ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityMainBinding)ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from R.layout.activity_main instead of inflating a new one;
     * the view must come from that layout.
     */
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityMainBinding)bind(bindingComponent, view, R.layout.activity_main);
    }
}
