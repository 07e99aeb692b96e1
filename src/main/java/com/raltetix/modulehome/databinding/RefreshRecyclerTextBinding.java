/*
 * Declares the data binding for the fragment_verification layout. It exposes four views (a
 * RecyclerView, a SmartRefreshLayout, a TextView and a plain divider View) and two bindable
 * variables: a VerificationFragment.Navigator event handler and a VerificationViewModel2. The
 * non-deprecated factories pass DataBindingUtil.getDefaultComponent() to the deprecated overloads.
 * Those overloads call ViewDataBinding with R.layout.fragment_verification, and the concrete
 * binding implements the abstract setters.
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
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.modulehome.R;
import com.raltetix.modulehome.fragment.VerificationFragment;
import com.raltetix.modulehome.viewmodel.VerificationViewModel2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RefreshRecyclerTextBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final View dividerView;
    @Bindable
    protected VerificationFragment.Navigator eventHandler;
    @Bindable
    protected VerificationViewModel2 viewModel;

    /**
     * All four views arrive already located in the inflated layout and are stored in final public
     * fields. Code holding the binding can therefore reach them directly, without calling
     * findViewById.
     */
    protected RefreshRecyclerTextBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView emptyText, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
        this.dividerView = dividerView;
    }

    public static RefreshRecyclerTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RefreshRecyclerTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast follows from the layout id: the binding mapper builds the binding registered
        // for fragment_verification.
        return (RefreshRecyclerTextBinding)ViewDataBinding.bind(component, view, R.layout.fragment_verification);
    }

    @NonNull
    public static RefreshRecyclerTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RefreshRecyclerTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RefreshRecyclerTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the returned view has
        // no parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_verification, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static RefreshRecyclerTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is supplied, so layout parameters declared on the root element are not applied
        // at inflation.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_verification, null, false, component);
    }

    @Nullable
    public VerificationFragment.Navigator getEventHandler() {
        // Null until setEventHandler has stored a value, since only the concrete setter writes
        // eventHandler.
        return eventHandler;
    }

    /**
     * The parameter is named listener, but it fills the eventHandler variable. The concrete
     * binding decides how a new handler reaches the views.
     */
    public abstract void setEventHandler(@Nullable VerificationFragment.Navigator listener);

    @Nullable
    public VerificationViewModel2 getViewModel() {
        return viewModel;
    }

    /**
     * Implemented by the concrete binding. getViewModel returns whatever that implementation last
     * wrote to the field.
     */
    public abstract void setViewModel(@Nullable VerificationViewModel2 viewModel);
}
