/*
 * Declares the binding for the fragment_serve layout. It exposes rootView and four bindable
 * variables: a RecyclerView adapter, a PageFinisher click listener, an OnRefreshListener item
 * handler and the ServeSettingViewModel. The setters are abstract and implemented by the concrete
 * subclass, while the getters return the stored fields, which are null until a setter runs.
 * inflate creates the layout and bind wraps an existing fragment_serve view, with each short
 * overload filling in the default binding component.
 */
package com.raltetix.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.modulehome.R;
import com.raltetix.modulehome.fragment.PagedRefreshFragment;
import com.raltetix.modulehome.viewmodel.ServeSettingViewModel;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public abstract class RecyclerListBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final View rootView;
    /**
     * rootView is passed separately from _root and kept in a final field for the binding's
     * lifetime.
     */
    protected RecyclerListBinding(Object _bindingComponent, View _root, int localFieldCount
        , View rootView
        ) {
        super(_bindingComponent, _root, localFieldCount);
        this.rootView = rootView;
    }
    /**
     * The adapter type is declared as RecyclerView.Adapter, and callers must pass an instance of
     * exactly that type.
     */
    public abstract void setAdapter(@androidx.annotation.Nullable RecyclerView.Adapter adapter);
    /**
     * Each of these setters accepts null.
     */
    public abstract void setClickListener(@androidx.annotation.Nullable PagedRefreshFragment.PageFinisher clickListener);
    public abstract void setItemHandler(@androidx.annotation.Nullable OnRefreshListener itemHandler);
    public abstract void setViewModel(@androidx.annotation.Nullable ServeSettingViewModel viewModel);
    /**
     * Returns the raw RecyclerView.Adapter type, so callers cast to their concrete adapter to use
     * its own methods.
     */
    @androidx.annotation.Nullable
    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }
    @androidx.annotation.Nullable
    public PagedRefreshFragment.PageFinisher getClickListener() {
        return clickListener;
    }
    @androidx.annotation.Nullable
    public OnRefreshListener getItemHandler() {
        return itemHandler;
    }
    @androidx.annotation.Nullable
    public ServeSettingViewModel getViewModel() {
        return viewModel;
    }
    @androidx.annotation.NonNull
    public static RecyclerListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static RecyclerListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static RecyclerListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable
        ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable
        Object component) {
        // attachToRoot follows LayoutInflater rules: true adds the inflated view to root, while
        // false uses root, if any, only for layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_serve, root, attachToRoot, component);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static RecyclerListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable
        Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_serve, null, false, component);
    }
    public static RecyclerListBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RecyclerListBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable
        Object component) {
        // The cast is valid only for a view inflated from fragment_serve.
        return (RecyclerListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_serve);
    }

    @androidx.databinding.Bindable
    protected RecyclerView.Adapter adapter;

    @androidx.databinding.Bindable
    protected PagedRefreshFragment.PageFinisher clickListener;

    @androidx.databinding.Bindable
    protected OnRefreshListener itemHandler;

    @androidx.databinding.Bindable
    protected ServeSettingViewModel viewModel;
}
