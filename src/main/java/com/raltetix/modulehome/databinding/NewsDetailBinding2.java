/*
 * Binds the views of news_detail_layout to typed fields and carries two observable variables, a
 * LiveInteractiveViewModel and a NewsDetailActivity.ClickProxy, for the layout's expressions.
 * Every static bind and inflate overload funnels into ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with that layout id. When no component is given, they fall back
 * to DataBindingUtil's default component, and they cast the result to this type. The setters are
 * abstract, so a concrete subclass for the layout stores each variable in the protected fields
 * that the getters read.
 */
package com.raltetix.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulehome.R;
import com.raltetix.modulehome.activity.NewsDetailActivity;
import com.raltetix.modulehome.viewmodel.LiveInteractiveViewModel;

public abstract class NewsDetailBinding2 extends ViewDataBinding {

    /**
     * Both variables stay null until their abstract setters run; the getters below simply return
     * them, so reading one before it is set yields null.
     */
    @Bindable
    @Nullable
    protected LiveInteractiveViewModel viewModel;
    @Bindable
    @Nullable
    protected NewsDetailActivity.ClickProxy clickHandler;

    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView imageFirst;
    @NonNull
    public final ImageView imageSecond;
    @NonNull
    public final ImageView imageThird;
    @NonNull
    public final ImageView imageFourth;
    @NonNull
    public final ImageView imageFifth;
    @NonNull
    public final ImageView imageSixth;

    @NonNull
    public final ConstraintLayout constraintContainer;

    @NonNull
    public final LinearLayout linearContainer;

    @NonNull
    public final View separatorView;

    /**
     * The views arrive already resolved by the caller and are stored as they are; _localFieldCount
     * tells the base class how many observable slots the subclass will track.
     */
    protected NewsDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                 FrameLayout frameLayout, ImageView imageFirst, ImageView imageSecond, ImageView imageThird,
                                 ImageView imageFourth, ImageView imageFifth, ImageView imageSixth, ConstraintLayout constraintContainer, LinearLayout linearContainer,
                                 View separatorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.imageFourth = imageFourth;
        this.imageFifth = imageFifth;
        this.imageSixth = imageSixth;
        this.constraintContainer = constraintContainer;
        this.linearContainer = linearContainer;
        this.separatorView = separatorView;
    }

    public static NewsDetailBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static NewsDetailBinding2 bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the binding the library builds for news_detail_layout is a
        // subclass of this type.
        return (NewsDetailBinding2) ViewDataBinding.bind(component, view, R.layout.news_detail_layout);
    }


    @NonNull
    public static NewsDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static NewsDetailBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static NewsDetailBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, root only supplies layout parameters and
        // the caller still has to add the returned root view.
        return (NewsDetailBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.news_detail_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static NewsDetailBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the root element's layout parameters are not resolved and the
        // view is left unattached.
        return (NewsDetailBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.news_detail_layout, null, false, component);
    }

    public abstract void setClickHandler(@Nullable NewsDetailActivity.ClickProxy clickHandler);

    @Nullable
    public NewsDetailActivity.ClickProxy getClickHandler() {
        return clickHandler;
    }

    public abstract void setViewModel(@Nullable LiveInteractiveViewModel viewModel);

    @Nullable
    public LiveInteractiveViewModel getViewModel() {
        return viewModel;
    }
}
