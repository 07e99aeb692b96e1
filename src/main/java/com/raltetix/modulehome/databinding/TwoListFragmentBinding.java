/*
 * Abstract binding for the wz_organization_select_activity layout. It exposes two RecyclerViews,
 * firstList and secondList, and one bindable BaseViewModel named data. The static inflate and bind
 * overloads without a component pass DataBindingUtil's default component to the deprecated full
 * overloads. Those call ViewDataBinding.inflateInternal or bind and cast the result to this type.
 * TwoListBindingImpl is the concrete form: it supplies the two lists from the inflated tree and
 * implements setData.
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
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.core.base.BaseViewModel;
import com.raltetix.modulehome.R;

public abstract class TwoListFragmentBinding extends ViewDataBinding {
    /**
     * This stays null until setData runs; in TwoListBindingImpl that setter only assigns this
     * field.
     */
    @Bindable
    protected BaseViewModel data;
    @NonNull
    public final RecyclerView firstList;
    @NonNull
    public final RecyclerView secondList;

    /**
     * The subclass passes the lists in the order firstList, secondList. Swapping them would
     * silently exchange the two fields.
     */
    protected TwoListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     RecyclerView firstList, RecyclerView secondList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstList = firstList;
        this.secondList = secondList;
    }

    /**
     * setVariable in TwoListBindingImpl routes BR.data here, so generic variable setting and this
     * typed setter end in the same field.
     */
    public abstract void setData(@Nullable BaseViewModel data);

    @Nullable
    public BaseViewModel getData() {
        return data;
    }

    public static TwoListFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TwoListFragmentBinding bind(@NonNull View view,
                                                 @Nullable Object component) {
        // The layout id used here is wz_organization_select_activity, so only a view inflated from
        // that layout should be passed in.
        return (TwoListFragmentBinding)bind(component, view, R.layout.wz_organization_select_activity);
    }

    @NonNull
    public static TwoListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TwoListFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // This is the usual overload when a container is available. With attachToParent false, the
        // parent only supplies layout params.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TwoListFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent, @Nullable Object component) {
        return (TwoListFragmentBinding)inflateInternal(inflater, R.layout.wz_organization_select_activity, parent,
                attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static TwoListFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // This inflates with no parent, so the returned root is detached and has no container
        // layout params.
        return (TwoListFragmentBinding)inflateInternal(inflater, R.layout.wz_organization_select_activity,
                null, false, component);
    }
}
