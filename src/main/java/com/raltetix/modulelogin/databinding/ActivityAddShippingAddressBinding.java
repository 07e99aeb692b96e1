/*
 * Declares the abstract binding for the activity_add_shipping_address layout, with two bindable
 * variables: a ShippingAddressViewModel and the activity's ClickHandler. Every static bind and
 * inflate method passes R.layout.activity_add_shipping_address to ViewDataBinding and casts the
 * result to this type. The setters are abstract, so a subclass decides how assigning a variable
 * reaches the views, while the getters only return the protected fields.
 */
package com.raltetix.modulelogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulelogin.R;
import com.raltetix.modulelogin.activity.AddShippingAdressActivity;
import com.raltetix.modulelogin.viewmodel.ShippingAddressViewModel;

public abstract class ActivityAddShippingAddressBinding extends ViewDataBinding {
    @Bindable
    protected ShippingAddressViewModel viewModel;
    @Bindable
    protected AddShippingAdressActivity.ClickHandler clickHandler;

    protected ActivityAddShippingAddressBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ActivityAddShippingAddressBinding bind(@NonNull View view) {
        // The one-argument forms pass DataBindingUtil.getDefaultComponent() as the binding
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddShippingAddressBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityAddShippingAddressBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_add_shipping_address);
    }

    @NonNull
    public static ActivityAddShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ActivityAddShippingAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddShippingAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (ActivityAddShippingAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_shipping_address, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityAddShippingAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as inflating with a null parent and attachToRoot false, so the root view is created
        // unattached.
        return (ActivityAddShippingAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_shipping_address, null, false, bindingComponent);
    }

    public abstract void setViewModel(@Nullable ShippingAddressViewModel viewModel);

    @Nullable
    public ShippingAddressViewModel getViewModel() {
        // This reads the protected @Bindable field directly and returns null until a value has
        // been assigned, the same as getClickHandler.
        return viewModel;
    }

    @Nullable
    public AddShippingAdressActivity.ClickHandler getClickHandler() {
        return clickHandler;
    }

    public abstract void setClickHandler(@Nullable AddShippingAdressActivity.ClickHandler clickHandler);
}
