/*
 * Binds the activity_assistant layout, exposing its input field, image, list and two text views,
 * and holds two bindable values: an action handler from AssistantActivity and a PublishViewModel.
 * The inflate overloads build the layout and the bind overloads wrap an existing view tree from
 * it. The overloads without a component fall back to DataBindingUtil's default component. Values
 * enter through the abstract setters, and the getters return the stored fields.
 */
package com.raltetix.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.modulehome.R;
import com.raltetix.modulehome.activity.AssistantActivity;
import com.raltetix.modulehome.viewmodel.PublishViewModel;

public abstract class AssistantBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final EditText inputText;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView footerText;

    /**
     * Typed as the nested handler of AssistantActivity, so this binding compiles only against that
     * activity's handler type.
     */
    @Bindable
    protected AssistantActivity.ActionHandler presenter;

    /**
     * Stays null until setViewModel stores a value; getViewModel reads it back unchanged.
     */
    @Bindable
    protected PublishViewModel viewModel;

    /**
     * Forwards the first three arguments to ViewDataBinding and keeps the six views, which then
     * cannot be replaced.
     */
    protected AssistantBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, EditText inputText, ImageView imageView, RecyclerView recyclerView
        , TextView titleText, TextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.inputText = inputText;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.footerText = footerText;
    }

    /**
     * Abstract; how a new presenter reaches the views depends on the concrete subclass.
     */
    public abstract void setPresenter(@Nullable AssistantActivity.ActionHandler presenter);

    @Nullable
    public AssistantActivity.ActionHandler getPresenter() {
        return presenter;
    }

    public abstract void setViewModel(@Nullable PublishViewModel viewModel);

    @Nullable
    public PublishViewModel getViewModel() {
        return viewModel;
    }

    /**
     * attachToRoot true adds the inflated tree to root; false only uses root, if given, for layout
     * parameters.
     */
    @NonNull
    public static AssistantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AssistantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AssistantBinding>inflateInternal(inflater, R.layout.activity_assistant, root, attachToRoot, component);
    }

    @NonNull
    public static AssistantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The same as the three-argument form with a null root and no attaching.
     */
    @Deprecated
    @NonNull
    public static AssistantBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AssistantBinding>inflateInternal(inflater, R.layout.activity_assistant, null, false, component);
    }

    public static AssistantBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result for activity_assistant; the view must come from that layout for the cast to
     * hold.
     */
    @Deprecated
    public static AssistantBinding bind(@NonNull View view, @Nullable Object component) {
        return (AssistantBinding)ViewDataBinding.bind(component, view, R.layout.activity_assistant);
    }
}
