/*
 * Declares the views and bindable variables for R.layout.fragment_detail_live, plus static
 * factories that inflate that layout or bind an existing view of it. The five view fields are
 * fixed at construction. The view model, click proxy and pager adapter sit in protected fields
 * that subclasses write through the abstract setters, and the getters read them back.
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
import androidx.viewpager.widget.PagerAdapter;

import com.raltetix.modulehome.R;
import com.raltetix.modulehome.fragment.DetailLiveFragment;
import com.raltetix.modulehome.viewmodel.ArticleDetailViewModel;

public abstract class FragmentDetailLiveBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoom;

    @NonNull
    public final TextView tvLiveComment;

    @NonNull
    public final TextView tvLiveRoom;

    @NonNull
    public final com.raltetix.core.widget.VideoView videoView;

    @NonNull
    public final com.raltetix.core.widget.ViewPagerNoScroll viewpager;

    /**
     * These three fields stay null until their setter runs, and each getter returns its field as
     * is.
     */
    @Bindable
    protected ArticleDetailViewModel mVm;

    @Bindable
    protected DetailLiveFragment.ClickProxy mClick;

    @Bindable
    protected PagerAdapter mPagerAdapter;

    /**
     * _localFieldCount goes to the base class as the number of observation slots the concrete
     * binding uses.
     */
    protected FragmentDetailLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout clRoom, TextView tvLiveComment,
        TextView tvLiveRoom, com.raltetix.core.widget.VideoView videoView,
        com.raltetix.core.widget.ViewPagerNoScroll viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoom = clRoom;
        this.tvLiveComment = tvLiveComment;
        this.tvLiveRoom = tvLiveRoom;
        this.videoView = videoView;
        this.viewpager = viewpager;
    }

    /**
     * Abstract, so storing the value and updating views is left to the concrete subclass for this
     * layout.
     */
    public abstract void setVm(@Nullable ArticleDetailViewModel vm);

    @Nullable
    public ArticleDetailViewModel getVm() {
        return mVm;
    }

    public abstract void setClick(@Nullable DetailLiveFragment.ClickProxy click);

    @Nullable
    public DetailLiveFragment.ClickProxy getClick() {
        return mClick;
    }

    public abstract void setPagerAdapter(@Nullable PagerAdapter pagerAdapter);

    @Nullable
    public PagerAdapter getPagerAdapter() {
        return mPagerAdapter;
    }

    /**
     * Uses the default DataBindingComponent; attachToRoot decides whether the inflated view is
     * added to root.
     */
    @NonNull
    public static FragmentDetailLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDetailLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_detail_live and returns the binding created for it.
        return ViewDataBinding.<FragmentDetailLiveBinding>inflateInternal(inflater, R.layout.fragment_detail_live, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static FragmentDetailLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDetailLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDetailLiveBinding>inflateInternal(inflater, R.layout.fragment_detail_live, null, false, component);
    }

    /**
     * Binds an already inflated view of fragment_detail_live using the default component.
     */
    public static FragmentDetailLiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDetailLiveBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_detail_live.
        return (FragmentDetailLiveBinding)bind(component, view, R.layout.fragment_detail_live);
    }
}
