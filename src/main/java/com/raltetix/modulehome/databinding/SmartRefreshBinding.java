/*
 * Binds the fragment_single_column layout, an image, a title, a RecyclerView inside a
 * SmartRefreshLayout and a ConstraintLayout root, to a NewsColumnViewModel. Callers reach the
 * layout through the static inflate and bind overloads. Those without a component use
 * DataBindingUtil's default and forward to the deprecated full overloads. The full overloads call
 * ViewDataBinding.inflateInternal or bind with this layout. The view model is the only bindable
 * variable. Its setter is abstract, and getViewModel returns the field the implementation writes,
 * or null before that.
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
import com.raltetix.modulehome.viewmodel.NewsColumnViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class SmartRefreshBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The RecyclerView and this SmartRefreshLayout are separate fields, so code can reach the
     * refresh container without walking the view tree.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView titleText;
    /**
     * This is a named view inside the layout and not necessarily the binding's root; use getRoot
     * for the inflated root.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @Bindable
    protected NewsColumnViewModel viewModel;

    /**
     * The five views are resolved by the concrete binding from the inflated tree before this runs.
     * The order of the arguments must match the order of these parameters.
     */
    protected SmartRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView imageView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
                                  TextView titleText, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
    }

    /**
     * Abstract here; the concrete binding decides when the new view model is pushed into the
     * views.
     */
    public abstract void setViewModel(@Nullable NewsColumnViewModel data);

    @Nullable
    public NewsColumnViewModel getViewModel() {
        return viewModel;
    }

    public static SmartRefreshBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SmartRefreshBinding bind(@NonNull View view,
                                              @Nullable Object component) {
        // The view must come from fragment_single_column, because the lookup is keyed by that
        // layout id.
        return (SmartRefreshBinding)bind(component, view, R.layout.fragment_single_column);
    }

    @NonNull
    public static SmartRefreshBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SmartRefreshBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // This is the usual overload for a fragment's onCreateView, with the fragment's container
        // as parent and attach set to false.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SmartRefreshBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent, @Nullable Object component) {
        return (SmartRefreshBinding)inflateInternal(inflater, R.layout.fragment_single_column, parent,
                attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static SmartRefreshBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // The root comes back with no parent, so the caller must attach it itself.
        return (SmartRefreshBinding)inflateInternal(inflater, R.layout.fragment_single_column,
                null, false, component);
    }
}
