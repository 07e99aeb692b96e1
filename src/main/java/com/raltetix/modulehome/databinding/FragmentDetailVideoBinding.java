/*
 * Declares the binding for the video article detail layout. It exposes the laid-out views as
 * public fields and holds the view model variable. Static inflate and bind factories build the
 * concrete binding for R.layout.fragment_detail_video. setVm is abstract, so the concrete class
 * decides how a new view model schedules a rebind.
 */
package com.raltetix.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetix.core.widget.VideoView;
import com.raltetix.modulehome.R;
import com.raltetix.modulehome.viewmodel.ArticleDetailViewModel;

public abstract class FragmentDetailVideoBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout llTag;
    @NonNull
    public final TextView tvAuthor;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvSource;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final VideoView videoView;
    /**
     * Written by the subclass's setVm and returned as stored by getVm, so it can be null.
     */
    @Bindable
    protected ArticleDetailViewModel mVm;

    /**
     * Receives the views the concrete class already located; _localFieldCount is how many
     * observable fields that class will track.
     */
    protected FragmentDetailVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout llTag, TextView tvAuthor, TextView tvContent, TextView tvSource, TextView tvTime, TextView tvTitle, VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTag = llTag;
        this.tvAuthor = tvAuthor;
        this.tvContent = tvContent;
        this.tvSource = tvSource;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.videoView = videoView;
    }

    public abstract void setVm(@Nullable ArticleDetailViewModel vm);

    @Nullable
    public ArticleDetailViewModel getVm() {
        return this.mVm;
    }

    /**
     * Uses the default DataBindingComponent; when attachToRoot is true the inflated layout is
     * added to root.
     */
    @NonNull
    public static FragmentDetailVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDetailVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentDetailVideoBinding) inflateInternal(inflater, R.layout.fragment_detail_video, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static FragmentDetailVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDetailVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentDetailVideoBinding) inflateInternal(inflater, R.layout.fragment_detail_video, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentDetailVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDetailVideoBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDetailVideoBinding) bind(component, view, R.layout.fragment_detail_video);
    }
}
