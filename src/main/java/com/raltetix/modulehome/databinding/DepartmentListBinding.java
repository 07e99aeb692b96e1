/*
 * Abstract binding base for the department list layout R.layout.e0. It holds the five views passed
 * in by a subclass constructor and two bindable variables, a WzArticleViewModel and a click
 * handler, which subclasses store through the abstract setters. The static methods either inflate
 * the layout or bind an existing view through ViewDataBinding, and use DataBindingUtil's default
 * component when none is given.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.raltetix.modulehome.R;
import com.raltetix.modulehome.activity.WZDepartmentListActivity;
import com.raltetix.modulehome.viewmodel.WzArticleViewModel;

public abstract class DepartmentListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final TextView thirdTextView;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Protected so subclass setters can write them; the getters return the stored value, which is
     * null until a setter runs.
     */
    @Bindable
    protected WzArticleViewModel viewModel;
    @Bindable
    protected WZDepartmentListActivity.DepartmentClickHandler listener;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
     * subclass can register.
     */
    protected DepartmentListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView firstTextView, TextView secondTextView,
    TextView thirdTextView, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable WzArticleViewModel viewModel);

    public abstract void setListener(@Nullable WZDepartmentListActivity.DepartmentClickHandler listener);

    @Nullable
    public WzArticleViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public WZDepartmentListActivity.DepartmentClickHandler getListener() {
        return listener;
    }

    @NonNull
    public static DepartmentListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DepartmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DepartmentListBinding>inflateInternal(inflater, R.layout.e0, null, false, bindingComponent);
    }

    @NonNull
    public static DepartmentListBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default binding component. When attachToParent is true, inflation adds the new
        // root to parent.
        return inflateWithParent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DepartmentListBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent, @Nullable Object bindingComponent) {
        return (DepartmentListBinding)ViewDataBinding.<DepartmentListBinding>inflateInternal(inflater, R.layout.e0, parent, attachToParent, bindingComponent);
    }

    public static DepartmentListBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DepartmentListBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that has already been inflated, with layout R.layout.e0 telling bind which
        // binding to create.
        return (DepartmentListBinding)bind(bindingComponent, view, R.layout.e0);
    }
}
