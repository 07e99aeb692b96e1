/*
 * Declares the typed binding for the fragment_subscribe layout, holding one SubscribeViewModel
 * variable. Static inflate and bind factories produce the concrete binding for that layout, and
 * the subclass's setVm writes the mVm field that getVm returns.
 */
package com.raltetix.modulehome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulehome.viewmodel.SubscribeViewModel;

public abstract class FragmentSubscribeBinding extends ViewDataBinding {

    /**
     * Kept here so getVm works for every concrete subclass, whatever its setter does.
     */
    @Bindable
    protected SubscribeViewModel mVm;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks. It is passed straight
     * to ViewDataBinding.
     */
    protected FragmentSubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }

    public SubscribeViewModel getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable SubscribeViewModel vm);


    /**
     * Uses the default DataBindingComponent. With attachToRoot true the inflated view is added to
     * root.
     */
    public static FragmentSubscribeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSubscribeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_subscribe and returns the binding it creates for that
        // layout.
        return ViewDataBinding.<FragmentSubscribeBinding>inflateInternal(inflater, com.raltetix.modulehome.R.layout.fragment_subscribe, root, attachToRoot, component);
    }
    public static FragmentSubscribeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSubscribeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<FragmentSubscribeBinding>inflateInternal(inflater, com.raltetix.modulehome.R.layout.fragment_subscribe, null, false, component);
    }
    public static FragmentSubscribeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSubscribeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view already inflated from fragment_subscribe instead of inflating a new one.
        return (FragmentSubscribeBinding)bind(component, view, com.raltetix.modulehome.R.layout.fragment_subscribe);
    }
}
