/*
 * Declares the binding type for the fragment_detail_text layout. It holds the line1 view, keeps
 * the view model, the click proxy and three list adapters as bindable fields, and leaves their
 * setters to a subclass. The static inflate and bind methods create or attach an instance for that
 * layout, using the default binding component when none is given.
 */
package com.raltetix.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulehome.R;
import com.raltetix.modulehome.adapter.CommentsAdapter;
import com.raltetix.modulehome.adapter.NewsListAdapter;
import com.raltetix.modulehome.fragment.DetailTextFragment;
import com.raltetix.modulehome.viewmodel.ArticleDetailViewModel;

public abstract class FragmentDetailTextBinding extends ViewDataBinding {
    @NonNull
    public final View line1;
    @Bindable
    protected ArticleDetailViewModel mVm;
    @Bindable
    protected DetailTextFragment.ClickProxy mClick;
    @Bindable
    protected CommentsAdapter mCommentAdapter;
    @Bindable
    protected NewsListAdapter mRelatedAdapter;
    @Bindable
    protected NewsListAdapter mRecommendAdapter;
    /**
     * _localFieldCount is the number of observable slots the concrete subclass will register, and
     * line1 is the view already found by the caller.
     */
    protected FragmentDetailTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View line1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line1 = line1;
    }
    /**
     * The setters are abstract so the subclass can mark its own dirty bits and schedule a rebind;
     * each getter here returns the last value set, which is null until a setter runs.
     */
    public abstract void setVm(@Nullable ArticleDetailViewModel vm);
    @Nullable
    public ArticleDetailViewModel getVm() {
        return mVm;
    }
    public abstract void setClick(@Nullable DetailTextFragment.ClickProxy click);
    @Nullable
    public DetailTextFragment.ClickProxy getClick() {
        return mClick;
    }
    public abstract void setCommentAdapter(@Nullable CommentsAdapter CommentAdapter);
    @Nullable
    public CommentsAdapter getCommentAdapter() {
        return mCommentAdapter;
    }
    public abstract void setRelatedAdapter(@Nullable NewsListAdapter RelatedAdapter);
    @Nullable
    public NewsListAdapter getRelatedAdapter() {
        return mRelatedAdapter;
    }
    public abstract void setRecommendAdapter(@Nullable NewsListAdapter RecommendAdapter);
    @Nullable
    public NewsListAdapter getRecommendAdapter() {
        return mRecommendAdapter;
    }
    @NonNull
    public static FragmentDetailTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component from DataBindingUtil.getDefaultComponent() for callers that pass
        // none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDetailTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_detail_text with root as its parent and returns its binding;
        // the view is added to root only when attachToRoot is true.
        return ViewDataBinding.<FragmentDetailTextBinding>inflateInternal(inflater, R.layout.fragment_detail_text, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDetailTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDetailTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so the inflated view comes back detached from any ViewGroup.
        return ViewDataBinding.<FragmentDetailTextBinding>inflateInternal(inflater, R.layout.fragment_detail_text, null, false, component);
    }
    public static FragmentDetailTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDetailTextBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view for fragment_detail_text and casts the result to this
        // type.
        return (FragmentDetailTextBinding)bind(component, view, R.layout.fragment_detail_text);
    }
}
