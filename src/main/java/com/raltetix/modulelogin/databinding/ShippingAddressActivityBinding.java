/*
 * Declares the binding type for the shipping-address layout. It holds the back button, list and
 * refresh container, plus two bindable variables, a click handler and a refresh listener, whose
 * setters a concrete subclass implements. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_shipping_address,
 * falls back to DataBindingUtil's default component when none is given, and casts the result to
 * this type.
 */
package com.raltetix.modulelogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.modulelogin.R;
import com.raltetix.modulelogin.activity.ShippingAddressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public abstract class ShippingAddressActivityBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageView ivBack;
    @androidx.annotation.NonNull
    public final RecyclerView rvList;
    @androidx.annotation.NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Backing field for the address variable; getShippingAddress reads it, while writing it is
     * left to the subclass's setShippingAddress.
     */
    @androidx.databinding.Bindable
    protected ShippingAddressActivity.ShippingAddressClickHandler address;
    /**
     * Backing field for the picker variable; getPicker reads it, and setPicker in the subclass
     * writes it.
     */
    @androidx.databinding.Bindable
    protected OnRefreshListener picker;

    /**
     * Subclasses pass the views they located plus the number of observable slots they use.
     */
    protected ShippingAddressActivityBinding(Object _bindingComponent, View _root, int localFieldCount
            , ImageView ivBack, RecyclerView rvList, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, localFieldCount);
        this.ivBack = ivBack;
        this.rvList = rvList;
        this.refreshLayout = refreshLayout;
    }

    @androidx.annotation.NonNull
    public static ShippingAddressActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ShippingAddressActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                         @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ShippingAddressActivityBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShippingAddressActivityBinding bind(@androidx.annotation.NonNull View view,
                                                      @androidx.annotation.Nullable Object component) {
        return (ShippingAddressActivityBinding) ViewDataBinding.bind(component, view, R.layout.activity_shipping_address);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ShippingAddressActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                         @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The parent and attachToRoot arguments go to layout inflation, so with attachToRoot false
        // the new view is returned unattached.
        return (ShippingAddressActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_shipping_address, root, attachToRoot
                , component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ShippingAddressActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                         @androidx.annotation.Nullable Object component) {
        // Inflates with no parent and no attachment, so the returned root view has no parent.
        return (ShippingAddressActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_shipping_address, null, false
                , component);
    }

    public abstract void setShippingAddress(@androidx.annotation.Nullable ShippingAddressActivity.ShippingAddressClickHandler address);

    @androidx.annotation.Nullable
    public ShippingAddressActivity.ShippingAddressClickHandler getShippingAddress() {
        return address;
    }

    public abstract void setPicker(@androidx.annotation.Nullable OnRefreshListener picker);

    @androidx.annotation.Nullable
    public OnRefreshListener getPicker() {
        return picker;
    }
}
