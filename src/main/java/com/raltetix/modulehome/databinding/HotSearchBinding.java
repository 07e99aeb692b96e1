/*
 * Binds one row of the item_hot_search layout, a single TextView, to a HotSearchItem and its
 * position in the list. The inflate and bind overloads with fewer arguments fill in
 * DataBindingUtil's default component and delegate to the fullest form. That form calls
 * ViewDataBinding's inflateInternal or bind with this layout and casts the result. Both variables
 * have abstract setters for the concrete binding, and the getters just return the stored fields.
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

import com.raltetix.modulehome.R;
import com.raltetix.request.bean.HotSearchItem;

public abstract class HotSearchBinding extends ViewDataBinding {
    /**
     * Boxed Integer, so null can mean no position has been set yet, unlike an int, which would
     * default to 0.
     */
    @Bindable
    protected Integer itemIndex;
    @NonNull
    public final TextView textView;
    @Bindable
    protected HotSearchItem hotSearchItem;

    /**
     * The concrete binding supplies the TextView it located in the row before calling this.
     */
    protected HotSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    /**
     * This is left to the concrete binding. getItemIndex returns null until that implementation
     * writes the field.
     */
    public abstract void setItemIndex(@Nullable Integer data);

    @Nullable
    public Integer getItemIndex() {
        return itemIndex;
    }

    public static HotSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HotSearchBinding bind(@NonNull View view,
                                           @Nullable Object component) {
        return (HotSearchBinding)bind(component, view, R.layout.item_hot_search);
    }

    @NonNull
    public static HotSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HotSearchBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HotSearchBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent, @Nullable Object component) {
        // A row meant for a RecyclerView would normally be inflated with its parent and attach set
        // to false, so the parent's layout params apply but the adapter still controls when the
        // row is added.
        return (HotSearchBinding)inflateInternal(inflater, R.layout.item_hot_search, parent,
                attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static HotSearchBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        return (HotSearchBinding)inflateInternal(inflater, R.layout.item_hot_search,
                null, false, component);
    }

    /**
     * Like setItemIndex, this is abstract; getHotSearchItem reflects the field only once the
     * implementation has stored the value there.
     */
    public abstract void setHotSearchItem(@Nullable HotSearchItem data);

    @Nullable
    public HotSearchItem getHotSearchItem() {
        return hotSearchItem;
    }
}
