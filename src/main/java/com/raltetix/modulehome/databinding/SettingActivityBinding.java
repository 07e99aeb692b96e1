/*
 * Abstract binding for R.layout.activity_setting, holding final references to its views. These are
 * the setting rows, their divider views, three SlipButton switches, an avatar image and a title.
 * It also holds two bindable variables, a click handler and a FeedbackViewModel. The static bind
 * and inflate methods are the entry points: each one either fills in the default component from
 * DataBindingUtil and forwards, or casts the ViewDataBinding result for activity_setting. The
 * setters are abstract, so the concrete subclass decides how a new value marks bindings dirty,
 * while the getters only return the stored field.
 */
package com.raltetix.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltetix.core.view.SlipButton;
import com.raltetix.modulehome.R;
import com.raltetix.modulehome.activity.SettingActivity;
import com.raltetix.modulehome.viewmodel.FeedbackViewModel;

public abstract class SettingActivityBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Protected so the implementing subclass can assign it in setListener; getListener returns
     * null until a handler is set.
     */
    @androidx.databinding.Bindable
    protected SettingActivity.SettingClickHandler mListener;

    /**
     * Read back through getViewModel; null until a model is passed to setViewModel.
     */
    @androidx.databinding.Bindable
    protected FeedbackViewModel mViewModel;
    
    /**
     * Called by a subclass with views already located in the inflated hierarchy. Each snake_case
     * parameter fills the matching camelCase field, e.g. layout_location_city becomes
     * layoutLocationCity, and the super call runs first as Java requires.
     */
    protected SettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, SlipButton switchOne, SlipButton switchTwo, ConstraintLayout layout_location_city, ConstraintLayout layout_location_go, ConstraintLayout layout_cache, ConstraintLayout layout_share, ConstraintLayout layout_protocol, ConstraintLayout layout_privacy, ConstraintLayout layout_about, ConstraintLayout layout_evaluate, ConstraintLayout layout_suggestion, ImageView iv_avatar, View line_location_city, View line_location_go, View line_cache, View line_share, View line_protocol, View line_privacy, View line_about, SlipButton switchThree, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchOne = switchOne;
        this.switchTwo = switchTwo;
        this.layoutLocationCity = layout_location_city;
        this.layoutLocationGo = layout_location_go;
        this.layoutCache = layout_cache;
        this.layoutShare = layout_share;
        this.layoutProtocol = layout_protocol;
        this.layoutPrivacy = layout_privacy;
        this.layoutAbout = layout_about;
        this.layoutEvaluate = layout_evaluate;
        this.layoutSuggestion = layout_suggestion;
        this.ivAvatar = iv_avatar;
        this.lineLocationCity = line_location_city;
        this.lineLocationGo = line_location_go;
        this.lineCache = line_cache;
        this.lineShare = line_share;
        this.lineProtocol = line_protocol;
        this.linePrivacy = line_privacy;
        this.lineAbout = line_about;
        this.switchThree = switchThree;
        this.titleText = titleText;
    }
    
    /**
     * Abstract, so the implementation decides whether a new handler triggers a rebind; null is
     * accepted.
     */
    public abstract void setListener(@androidx.annotation.Nullable SettingActivity.SettingClickHandler listener);

    @androidx.annotation.Nullable
    public SettingActivity.SettingClickHandler getListener() {
        return mListener;
    }
    
    /**
     * Like setListener, the subclass supplies how a new model is stored and bound; null is
     * accepted.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable FeedbackViewModel viewModel);

    @androidx.annotation.Nullable
    public FeedbackViewModel getViewModel() {
        return mViewModel;
    }
    
    /**
     * All view fields are final and assigned once in the constructor, so they refer to the same
     * views for the life of the binding.
     */
    @androidx.annotation.NonNull
    public final SlipButton switchOne;
    @androidx.annotation.NonNull
    public final SlipButton switchTwo;
    @androidx.annotation.NonNull
    public final ConstraintLayout layoutLocationCity;
    @androidx.annotation.NonNull
    public final ConstraintLayout layoutLocationGo;
    @androidx.annotation.NonNull
    public final ConstraintLayout layoutCache;
    @androidx.annotation.NonNull
    public final ConstraintLayout layoutShare;
    @androidx.annotation.NonNull
    public final ConstraintLayout layoutProtocol;
    @androidx.annotation.NonNull
    public final ConstraintLayout layoutPrivacy;
    @androidx.annotation.NonNull
    public final ConstraintLayout layoutAbout;
    @androidx.annotation.NonNull
    public final ConstraintLayout layoutEvaluate;
    @androidx.annotation.NonNull
    public final ConstraintLayout layoutSuggestion;
    @androidx.annotation.NonNull
    public final ImageView ivAvatar;
    @androidx.annotation.NonNull
    public final View lineLocationCity;
    @androidx.annotation.NonNull
    public final View lineLocationGo;
    @androidx.annotation.NonNull
    public final View lineCache;
    @androidx.annotation.NonNull
    public final View lineShare;
    @androidx.annotation.NonNull
    public final View lineProtocol;
    @androidx.annotation.NonNull
    public final View linePrivacy;
    @androidx.annotation.NonNull
    public final View lineAbout;
    @androidx.annotation.NonNull
    public final SlipButton switchThree;
    @androidx.annotation.NonNull
    public final TextView titleText;

    public static SettingActivityBinding bind(@androidx.annotation.NonNull View view) {
        // Passes the default component from DataBindingUtil, which is null unless one has been
        // set.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingActivityBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object _bindingComponent) {
        // Delegates to ViewDataBinding.bind with the activity_setting layout id; the cast relies
        // on that layout producing a SettingActivityBinding.
        return (SettingActivityBinding)bind(_bindingComponent, view, R.layout.activity_setting);
    }

    @androidx.annotation.NonNull
    public static SettingActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Forwards to the overload taking a component, which inflates with no parent and
        // attachToViewGroup false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static SettingActivityBinding inflate(
        @androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable
        ViewGroup viewGroup, boolean attachToViewGroup) {
        // With attachToViewGroup true the inflated root is added to viewGroup; with false,
        // viewGroup only supplies layout parameters.
        return inflate(inflater, viewGroup, attachToViewGroup, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SettingActivityBinding inflate(
        @androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable
        ViewGroup viewGroup, boolean attachToViewGroup, @androidx.annotation.Nullable Object _bindingComponent) {
        return (SettingActivityBinding)inflateInternal(inflater, R.layout.activity_setting,
            viewGroup, attachToViewGroup, _bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SettingActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object _bindingComponent) {
        // Inflates with a null parent and no attaching, so the caller must add the root view to a
        // hierarchy itself.
        return (SettingActivityBinding)inflateInternal(inflater, R.layout.activity_setting, null, false, _bindingComponent);
    }
}
