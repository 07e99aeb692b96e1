/*
 * Abstract binding for the fragment_detail_audio layout. It holds ten view references found in the
 * layout and three bindable variables with getters: the view model, the click handler and the seek
 * bar listener. A subclass implements the setters and the binding logic. The static inflate and
 * bind factories return that subclass through ViewDataBinding, using the layout id. The overloads
 * without a component pass DataBindingUtil's default component to the ones that take it.
 */
package com.raltetix.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDetailAudioBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView audioPlay;
    @NonNull
    public final android.widget.ImageView audioRetreat;
    @NonNull
    public final android.widget.LinearLayout llSeekArea;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llTag;
    @NonNull
    public final android.widget.TextView tvAuthor;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvSource;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.ImageView volumn;
    /**
     * Protected so the subclass setters can store values here. The getters return the last value
     * set, or null until a setter has run.
     */
    @Bindable
    protected com.raltetix.modulehome.viewmodel.ArticleDetailViewModel mVm;
    @Bindable
    protected com.raltetix.modulehome.fragment.DetailAudioFragment.AudioClickHandler mClick;
    @Bindable
    protected android.widget.SeekBar.OnSeekBarChangeListener mSeekBarChangeListener;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The views are
     * passed in already found, not looked up here.
     */
    protected FragmentDetailAudioBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView audioPlay
        , android.widget.ImageView audioRetreat
        , android.widget.LinearLayout llSeekArea
        , androidx.constraintlayout.widget.ConstraintLayout llTag
        , android.widget.TextView tvAuthor
        , android.widget.TextView tvContent
        , android.widget.TextView tvSource
        , android.widget.TextView tvTime
        , android.widget.TextView tvTitle
        , android.widget.ImageView volumn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioPlay = audioPlay;
        this.audioRetreat = audioRetreat;
        this.llSeekArea = llSeekArea;
        this.llTag = llTag;
        this.tvAuthor = tvAuthor;
        this.tvContent = tvContent;
        this.tvSource = tvSource;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.volumn = volumn;
    }
    /**
     * Abstract, so whether and when the views update is decided by the subclass.
     */
    public abstract void setVm(@Nullable com.raltetix.modulehome.viewmodel.ArticleDetailViewModel Vm);
    @Nullable
    public com.raltetix.modulehome.viewmodel.ArticleDetailViewModel getVm() {
        return mVm;
    }
    public abstract void setClick(@Nullable com.raltetix.modulehome.fragment.DetailAudioFragment.AudioClickHandler Click);
    @Nullable
    public com.raltetix.modulehome.fragment.DetailAudioFragment.AudioClickHandler getClick() {
        return mClick;
    }
    public abstract void setSeekBarChangeListener(@Nullable android.widget.SeekBar.OnSeekBarChangeListener SeekBarChangeListener);
    @Nullable
    public android.widget.SeekBar.OnSeekBarChangeListener getSeekBarChangeListener() {
        return mSeekBarChangeListener;
    }
    @NonNull
    public static FragmentDetailAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. attachToRoot decides whether the inflated view is added to
        // root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDetailAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDetailAudioBinding>inflateInternal(inflater, com.raltetix.modulehome.R.layout.fragment_detail_audio, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDetailAudioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDetailAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the layout root gets no layout params
        // from a parent.
        return ViewDataBinding.<FragmentDetailAudioBinding>inflateInternal(inflater, com.raltetix.modulehome.R.layout.fragment_detail_audio, null, false, component);
    }
    @NonNull
    public static FragmentDetailAudioBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDetailAudioBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of fragment_detail_audio.
        return (FragmentDetailAudioBinding)bind(component, view, com.raltetix.modulehome.R.layout.fragment_detail_audio);
    }
}
