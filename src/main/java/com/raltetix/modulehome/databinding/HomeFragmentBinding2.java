/*
 * Holds the views of the fragment_mine layout as public fields. It declares four bindable
 * variables, whose setters a subclass must implement: a MineActions listener, a grid adapter, a
 * list adapter and a HomeViewModel. The static inflate and bind methods build an instance from
 * that layout or from a view already inflated from it. The overloads without a component pass the
 * default DataBindingComponent.
 */
package com.raltetix.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.core.widget.RoundImageView;
import com.raltetix.modulehome.R;
import com.raltetix.modulehome.adapter.MineHorizontalMenuAdapter;
import com.raltetix.modulehome.fragment.MineFragment;
import com.raltetix.modulehome.viewmodel.HomeViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class HomeFragmentBinding2 extends ViewDataBinding {
@NonNull
public final ConstraintLayout rootLayout;
@NonNull
public final ConstraintLayout contentLayout;
@NonNull
public final GridView gridView;
@NonNull
public final RoundImageView avatarImage;
@NonNull
public final LinearLayout tabLayout;
@NonNull
public final LinearLayout bottomLayout;
@NonNull
public final ImageView scanIcon;
@NonNull
public final ImageView messageIcon;
@NonNull
public final ImageView searchIcon;
@NonNull
public final ImageView menuIcon;
@NonNull
public final TextView titleText;
@NonNull
public final RecyclerView listView;
@NonNull
public final SmartRefreshLayout refreshLayout;
@NonNull
public final View divider;
@NonNull
public final TextView countText;
@NonNull
public final TextView timeText;
/**
 * The getters return these fields as they stand, so each is null until something assigns it.
 */
@Bindable
protected MineFragment.MineActions mListener;
@Bindable
protected MineHorizontalMenuAdapter mGridAdapter;
@Bindable
protected RecyclerView.Adapter mAdapter;
@Bindable
protected HomeViewModel mViewModel;
/**
 * Only stores views that the caller has already located; _localFieldCount goes to ViewDataBinding
 * as the number of observed fields.
 */
protected HomeFragmentBinding2(Object _bindingComponent, View _root, int _localFieldCount
    , ConstraintLayout rootLayout
    , ConstraintLayout contentLayout
    , GridView gridView
    , RoundImageView avatarImage
    , LinearLayout tabLayout
    , LinearLayout bottomLayout
    , ImageView scanIcon
    , ImageView messageIcon
    , ImageView searchIcon
    , ImageView menuIcon
    , TextView titleText
    , RecyclerView listView
    , SmartRefreshLayout refreshLayout
    , View divider
    , TextView countText
    , TextView timeText
) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.gridView = gridView;
    this.avatarImage = avatarImage;
    this.tabLayout = tabLayout;
    this.bottomLayout = bottomLayout;
    this.scanIcon = scanIcon;
    this.messageIcon = messageIcon;
    this.searchIcon = searchIcon;
    this.menuIcon = menuIcon;
    this.titleText = titleText;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.divider = divider;
    this.countText = countText;
    this.timeText = timeText;
}
/**
 * This class keeps only the field and getter; the subclass decides how a new listener reaches the
 * views.
 */
public abstract void setListener(@Nullable MineFragment.MineActions Listener);
@Nullable
public MineFragment.MineActions getListener() {
    return mListener;
}
public abstract void setGridAdapter(@Nullable MineHorizontalMenuAdapter GridAdapter);
@Nullable
public MineHorizontalMenuAdapter getGridAdapter() {
    return mGridAdapter;
}
/**
 * A plain RecyclerView adapter, separate from the grid's MineHorizontalMenuAdapter.
 */
public abstract void setAdapter(@Nullable RecyclerView.Adapter Adapter);
@Nullable
public RecyclerView.Adapter getAdapter() {
    return mAdapter;
}
public abstract void setViewModel(@Nullable HomeViewModel ViewModel);
@Nullable
public HomeViewModel getViewModel() {
    return mViewModel;
}
@NonNull
public static HomeFragmentBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the component overload, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
}
@NonNull
public static HomeFragmentBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent and attachToParent pass through as for LayoutInflater; with attachToParent false, the
    // root is returned unattached.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
}
@NonNull
@Deprecated
public static HomeFragmentBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_mine and returns its binding typed as
    // HomeFragmentBinding2; component may be null.
    return ViewDataBinding.<HomeFragmentBinding2>inflateInternal(inflater, R.layout.fragment_mine, parent, attachToParent, component);
}
@NonNull
@Deprecated
public static HomeFragmentBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attaching, the root view is returned detached.
    return ViewDataBinding.<HomeFragmentBinding2>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
}
public static HomeFragmentBinding2 bind(@NonNull View view) {
    // Binds a view already inflated from fragment_mine, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
}
@Deprecated
public static HomeFragmentBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The base class bind builds the binding for the view from the fragment_mine layout id, and
    // the cast narrows it to this type.
    return (HomeFragmentBinding2)bind(component, view, R.layout.fragment_mine);
}
}
