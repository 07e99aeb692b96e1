/*
 * Declares the binding for the my-comment activity layout: a FrameLayout and two TextViews exposed
 * as final public fields, a bindable MyCommentActions handler and CommentListViewModel held in
 * protected fields, and abstract setters that a subclass implements. The non-deprecated inflate
 * and bind overloads pass DataBindingUtil's default component to their deprecated counterparts,
 * which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_my_comment and cast the result to this type.
 */
package com.raltetix.modulelogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulelogin.R;
import com.raltetix.modulelogin.activity.MyCommentActivity;
import com.raltetix.modulelogin.viewmodel.CommentListViewModel;

public abstract class MyCommentBinding2 extends ViewDataBinding {
    /**
     * Assigned once from constructor arguments, so a subclass must pass the views it found in the
     * inflated layout.
     */
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView timeText;
    @Bindable
    protected MyCommentActivity.MyCommentActions handler;
    @Bindable
    protected CommentListViewModel viewModel;


    protected MyCommentBinding2(Object bindingComponent, View root, int localFieldCount
                                , FrameLayout frameLayout, TextView nameText, TextView timeText) {
        super(bindingComponent, root, localFieldCount
        );
        this.frameLayout = frameLayout;
        this.nameText = nameText;
        this.timeText = timeText;
    }

    @Nullable
    public MyCommentActivity.MyCommentActions getHandler() {
        return handler;
    }
    /**
     * Implementations store the handler and schedule a rebind; the parameter may be null.
     */
    public abstract void setHandler(@Nullable MyCommentActivity.MyCommentActions postingHandler);

    @Nullable
    public CommentListViewModel getViewModel() {
        return viewModel;
    }
    /**
     * Implementations store the view model and schedule a rebind; the parameter may be null.
     */
    public abstract void setViewModel(@Nullable CommentListViewModel viewModel);

    @NonNull
    public static MyCommentBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static MyCommentBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated layout is added to root; with a null root it
        // is returned unattached.
        return (MyCommentBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_comment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MyCommentBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyCommentBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (MyCommentBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_comment, null, false, bindingComponent);
    }

    public static MyCommentBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyCommentBinding2 bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds to a view that is already inflated instead of inflating one; the cast expects that
        // view to come from R.layout.activity_my_comment.
        return (MyCommentBinding2)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_my_comment);
    }
}
