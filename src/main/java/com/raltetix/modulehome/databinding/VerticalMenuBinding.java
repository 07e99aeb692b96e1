/*
 * Abstract binding for R.layout.item_mine_function. It holds two bindable variables, a boxed
 * Boolean selection flag and a VerticalMenu, and three views: a box view plus name and value text
 * views. Callers get an instance through bind or inflate, which pass the default component from
 * DataBindingUtil unless one is given. They then set both variables through the abstract setters,
 * whose implementation decides how each change reaches the views.
 */
package com.raltetix.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltetix.modulehome.R;
import com.raltetix.request.bean.VerticalMenu;

public abstract class VerticalMenuBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Boxed, so getSelected can return null when no value has been set rather than defaulting to
     * false.
     */
    @androidx.databinding.Bindable
    protected Boolean mSelected;

    @androidx.databinding.Bindable
    protected VerticalMenu mMenu;
    
    /**
     * Stores the three views the subclass located; _localFieldCount is passed on to
     * ViewDataBinding for its observed-field bookkeeping.
     */
    protected VerticalMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, View viewBox, TextView nameText, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewBox = viewBox;
        this.nameText = nameText;
        this.valueText = valueText;
    }
    
    /**
     * Abstract so the implementation can mark its own dirty bit for this variable; null is
     * accepted.
     */
    public abstract void setSelected(@androidx.annotation.Nullable Boolean selected);

    @androidx.annotation.Nullable
    public Boolean getSelected() {
        return mSelected;
    }
    
    public abstract void setMenu(@androidx.annotation.Nullable VerticalMenu menu);

    @androidx.annotation.Nullable
    public VerticalMenu getMenu() {
        return mMenu;
    }
    
    @androidx.annotation.NonNull
    public final View viewBox;
    @androidx.annotation.NonNull
    public final TextView nameText;
    @androidx.annotation.NonNull
    public final TextView valueText;

    public static VerticalMenuBinding bind(@androidx.annotation.NonNull View view) {
        // Uses the default component, which is null unless one has been registered with
        // DataBindingUtil.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VerticalMenuBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object _bindingComponent) {
        // The cast assumes the view was inflated from item_mine_function, the layout id passed to
        // ViewDataBinding.bind.
        return (VerticalMenuBinding)bind(_bindingComponent, view, R.layout.item_mine_function);
    }

    @androidx.annotation.NonNull
    public static VerticalMenuBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static VerticalMenuBinding inflate(
        @androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable
        ViewGroup viewGroup, boolean attachToViewGroup) {
        // When attachToViewGroup is false, viewGroup only provides layout parameters for the
        // inflated root.
        return inflate(inflater, viewGroup, attachToViewGroup, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static VerticalMenuBinding inflate(
        @androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable
        ViewGroup viewGroup, boolean attachToViewGroup, @androidx.annotation.Nullable Object _bindingComponent) {
        return (VerticalMenuBinding)inflateInternal(inflater, R.layout.item_mine_function,
            viewGroup, attachToViewGroup, _bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static VerticalMenuBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object _bindingComponent) {
        // No parent is given, so the row is neither attached nor given parent layout parameters.
        return (VerticalMenuBinding)inflateInternal(inflater, R.layout.item_mine_function, null, false, _bindingComponent);
    }
}
