/*
 * Binds the activity_wz_create layout, exposing two text inputs, an image, a list, a Switch and
 * three text views. It holds two bindable values: a click handler from WZCreateActivity and a
 * WzPublishViewModel. The inflate overloads build the view tree and the bind overloads wrap one
 * already inflated from that layout. The overloads without a component use DataBindingUtil's
 * default component. Values are set through the abstract setters and read through the getters.
 */
package com.raltetix.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.modulehome.R;
import com.raltetix.modulehome.activity.WZCreateActivity;
import com.raltetix.modulehome.viewmodel.WzPublishViewModel;

public abstract class WzCreateBinding extends ViewDataBinding {

    /**
     * The two EditText fields are exposed so callers can read typed text directly as well as
     * through any bound values.
     */
    @NonNull
    public final EditText editTitle;

    @NonNull
    public final EditText editContent;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * android.widget.Switch, the framework widget, rather than a support library variant.
     */
    @NonNull
    public final Switch toggleSwitch;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView footerText;

    /**
     * Typed as the nested ClickHandler of WZCreateActivity, so the binding depends on that
     * activity's handler type.
     */
    @Bindable
    protected WZCreateActivity.ClickHandler presenter;

    /**
     * Stays null until setViewModel stores a value; the getter returns it as stored.
     */
    @Bindable
    protected WzPublishViewModel viewModel;

    /**
     * Forwards the first three arguments to ViewDataBinding and assigns the eight views in the
     * order of the parameters; a caller passing views in another order would mislabel them.
     */
    protected WzCreateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText editTitle, EditText editContent, ImageView imageView, RecyclerView recyclerView
        , Switch toggleSwitch, TextView titleText, TextView subtitleText, TextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editTitle = editTitle;
        this.editContent = editContent;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.toggleSwitch = toggleSwitch;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    /**
     * Abstract; how clicks reach the handler is decided by the concrete subclass.
     */
    public abstract void setPresenter(@Nullable WZCreateActivity.ClickHandler presenter);

    @Nullable
    public WZCreateActivity.ClickHandler getPresenter() {
        return presenter;
    }

    public abstract void setViewModel(@Nullable WzPublishViewModel viewModel);

    @Nullable
    public WzPublishViewModel getViewModel() {
        return viewModel;
    }

    /**
     * With attachToRoot true the tree is added to root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static WzCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WzCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WzCreateBinding>inflateInternal(inflater, R.layout.activity_wz_create, root, attachToRoot, component);
    }

    @NonNull
    public static WzCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses a null root and does not attach, so the returned tree has no parent.
     */
    @Deprecated
    @NonNull
    public static WzCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<WzCreateBinding>inflateInternal(inflater, R.layout.activity_wz_create, null, false, component);
    }

    public static WzCreateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only for views inflated from activity_wz_create, the layout id passed to
     * ViewDataBinding.bind.
     */
    @Deprecated
    public static WzCreateBinding bind(@NonNull View view, @Nullable Object component) {
        return (WzCreateBinding)ViewDataBinding.bind(component, view, R.layout.activity_wz_create);
    }
}
