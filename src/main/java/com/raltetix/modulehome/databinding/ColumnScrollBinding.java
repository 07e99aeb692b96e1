/*
 * Declares the view references and bindable variables for the fragment_elegant_demeanor layout,
 * plus static factories that inflate or bind that layout and return it as this type. The inflate
 * and bind overloads without a component fill in DataBindingUtil's default component and delegate
 * to the deprecated overloads, which pass the layout id to ViewDataBinding. The three setters are
 * abstract, and the getters return the protected fields, which stay null until assigned.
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

import com.raltetix.modulehome.R;
import com.raltetix.modulehome.fragment.ColumnListFragment;
import com.raltetix.modulehome.viewmodel.ElegantColumnViewModel;
import com.raltetix.modulehome.widget.ColumnScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ColumnScrollBinding extends ViewDataBinding {

    @Bindable
    protected ElegantColumnViewModel mViewModel;
    @Bindable
    protected ColumnListFragment.ActivityFinisher mFragmentHandler;
    /**
     * The listener type is declared in ViewPager as OnPageChangeListener and is used here as is.
     */
    @Bindable
    protected ViewPager.OnPageChangeListener mPageChangeListener;
    /**
     * Each view field is final and assigned once in the constructor, from the views the concrete
     * binding located.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ColumnScrollView scrollView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View divider;
    @NonNull
    public final ViewPager viewPager;

    protected ColumnScrollBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, ColumnScrollView scrollView, SmartRefreshLayout refreshLayout
        , TextView titleText, View divider, ViewPager viewPager) {
        // _localFieldCount is the number of observed fields the concrete binding uses, and it is
        // passed on unchanged to the base class.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.divider = divider;
        this.viewPager = viewPager;
    }

    /**
     * Left to the concrete binding. getFragmentHandler only returns mFragmentHandler, so it
     * reflects a value only if the subclass writes that field.
     */
    public abstract void setFragmentHandler(
            @Nullable ColumnListFragment.ActivityFinisher fragmentHandler);

    public abstract void setPageChangeListener(@Nullable ViewPager.OnPageChangeListener pageChangeListener);

    public abstract void setViewModel(@Nullable ElegantColumnViewModel viewModel);

    @Nullable
    public ColumnListFragment.ActivityFinisher getFragmentHandler() {
        return mFragmentHandler;
    }

    @Nullable
    public ViewPager.OnPageChangeListener getPageChangeListener() {
        return mPageChangeListener;
    }

    @Nullable
    public ElegantColumnViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ColumnScrollBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent and the attach flag pass through unchanged, so with attachToRoot true the
        // inflated root is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ColumnScrollBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ColumnScrollBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_elegant_demeanor, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ColumnScrollBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and no attaching, the returned root is detached, and its XML layout_*
        // attributes are not turned into layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_elegant_demeanor, null, false, component);
    }

    public static ColumnScrollBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ColumnScrollBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of a fragment_elegant_demeanor layout.
        return (ColumnScrollBinding)ViewDataBinding.bind(component, view, R.layout.fragment_elegant_demeanor);
    }
}
