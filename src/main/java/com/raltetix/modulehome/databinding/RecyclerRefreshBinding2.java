/*
 * Abstract binding for the layout R.layout.wz_mine_activity. It exposes the layout's RecyclerView
 * and SmartRefreshLayout and two bindable variables: an OnRefreshListener held in itemViewModel
 * and an OnLoadMoreListener held in itemAdapter. Every static inflate and bind overload goes
 * through ViewDataBinding with that layout id and casts the result, so the binding created for the
 * layout must extend this type. The overloads that are not deprecated supply DataBindingUtil's
 * default component.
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

import com.raltetix.modulehome.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RecyclerRefreshBinding2 extends ViewDataBinding {

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final SmartRefreshLayout refreshLayout;

	/**
	 * Holds the refresh listener; subclasses write it in setItemViewModel and getItemViewModel
	 * returns it.
	 */
	@Bindable
	protected com.scwang.smartrefresh.layout.listener.OnRefreshListener itemViewModel;

	@Bindable
	protected com.scwang.smartrefresh.layout.listener.OnLoadMoreListener itemAdapter;

	/**
	 * Generated subclasses call this with views already found in the inflated root.
	 */
	protected RecyclerRefreshBinding2(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
		super(bindingComponent, root, localFieldCount);
		this.recyclerView = recyclerView;
		this.refreshLayout = refreshLayout;
	}

	@NonNull
	public static RecyclerRefreshBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static RecyclerRefreshBinding2
	inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root,
			boolean attachToRoot,
			@Nullable Object component) {
		return (RecyclerRefreshBinding2) ViewDataBinding.inflateInternal(
				inflater,
				R.layout.wz_mine_activity,
				root,
				attachToRoot,
				component);
	}

	@NonNull
	public static RecyclerRefreshBinding2 inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static RecyclerRefreshBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Passes a null parent and false, so the view is inflated without a parent's layout params
		// and is not attached.
		return (RecyclerRefreshBinding2) ViewDataBinding.inflateInternal(
				inflater,
				R.layout.wz_mine_activity,
				null,
				false,
				component);
	}

	/**
	 * Wraps a view already inflated from this layout instead of inflating a new one.
	 */
	public static RecyclerRefreshBinding2 bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static RecyclerRefreshBinding2 bind(@NonNull View view, @Nullable Object component) {
		return (RecyclerRefreshBinding2) ViewDataBinding.bind(component, view, R.layout.wz_mine_activity);
	}

	public abstract void setItemAdapter(@Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener itemAdapter);

	@Nullable
	public com.scwang.smartrefresh.layout.listener.OnLoadMoreListener getItemAdapter() {
		return itemAdapter;
	}

	public abstract void setItemViewModel(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener itemViewModel);

	@Nullable
	public com.scwang.smartrefresh.layout.listener.OnRefreshListener getItemViewModel() {
		return itemViewModel;
	}
}
