/*
 * Declares the binding contract for the integral detail row layout: one bindable IntegralList kept
 * in a protected field that a subclass fills through the abstract setter, plus static factories
 * tied to R.layout.item_integral_get_detail. The non-deprecated inflate and bind overloads pass
 * DataBindingUtil's default component to their deprecated counterparts, so every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, with the result cast to this type.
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
import com.raltetix.request.bean.IntegralList;

public abstract class IntegralDetailBinding extends ViewDataBinding {
    @Bindable
    protected IntegralList integralList;


    protected IntegralDetailBinding(Object bindingComponent, View root, int localFieldCount
          ) {
        super(bindingComponent, root, localFieldCount
                );
    }

    @Nullable
    public IntegralList getIntegralList() {
        return integralList;
    }
    /**
     * Implementations store the item and schedule a rebind; the parameter may be null.
     */
    public abstract void setIntegralList(@Nullable IntegralList integralList);

    @NonNull
    public static IntegralDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static IntegralDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (IntegralDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_integral_get_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IntegralDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IntegralDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the inflated row comes back unattached and
        // the caller must add it to a container.
        return (IntegralDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_integral_get_detail, null, false, bindingComponent);
    }

    public static IntegralDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IntegralDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (IntegralDetailBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_integral_get_detail);
    }
}
