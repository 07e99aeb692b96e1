/*
 * Binds the activity_my_collect layout, a frame container plus a footer with title and count
 * texts, to a MyCollectActivity.TabClickHandler and an ArticleListViewModel. The inflate overloads
 * without a component, and bind(View), pass DataBindingUtil's default component to the deprecated
 * full forms. Those forms hand the layout to ViewDataBinding.inflateInternal or bind and cast what
 * comes back. Both variables have abstract setters, so how a new listener or view model reaches
 * the views is up to the concrete binding. The getters only return the stored fields.
 */
package com.raltetix.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulehome.R;
import com.raltetix.modulehome.activity.MyCollectActivity;
import com.raltetix.modulehome.viewmodel.ArticleListViewModel;

public abstract class MyCollectBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView countText;

    /**
     * Both bindable fields start as null. The layout's expressions see a value only after the
     * matching setter has been called.
     */
    @Bindable
    protected MyCollectActivity.TabClickHandler listener;
    @Bindable
    protected ArticleListViewModel viewModel;

    /**
     * The four views arrive already resolved from the inflated tree, in the order container,
     * footerLayout, titleText, countText. Callers of super must keep that order.
     */
    protected MyCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               FrameLayout container, LinearLayout footerLayout, TextView titleText,
                               TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.countText = countText;
    }

    @NonNull
    public static MyCollectBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyCollectBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent, @Nullable Object component) {
        // This is the single inflate path that every other inflate overload here reaches. The
        // parent only matters when attachToParent is true or layout params are needed.
        return (MyCollectBinding)inflateInternal(inflater, R.layout.activity_my_collect, parent,
                attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static MyCollectBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        // This form inflates with no parent and no attach, so the returned root has no layout
        // params from a container.
        return (MyCollectBinding)inflateInternal(inflater, R.layout.activity_my_collect,
                null, false, component);
    }

    public static MyCollectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyCollectBinding bind(@NonNull View view,
                                           @Nullable Object component) {
        // The view passed in must be the root of activity_my_collect, since this layout id is what
        // the binding is looked up by.
        return (MyCollectBinding)bind(component, view, R.layout.activity_my_collect);
    }

    @NonNull
    public static MyCollectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The concrete binding implements this; getListener returns null until the implementation
     * stores the handler.
     */
    public abstract void setListener(@Nullable MyCollectActivity.TabClickHandler listener);

    @Nullable
    public MyCollectActivity.TabClickHandler getListener() {
        return listener;
    }

    /**
     * Set this before the first rebind if the layout's expressions read from the view model. Until
     * then getViewModel returns null.
     */
    public abstract void setViewModel(@Nullable ArticleListViewModel viewModel);

    @Nullable
    public ArticleListViewModel getViewModel() {
        return viewModel;
    }
}
