/*
 * Gives typed access to the views and variables of the view_news_detail_comments layout: a
 * divider, a RecyclerView of comments and a count TextView. Every static inflate and bind overload
 * ends in one of two ViewDataBinding helpers, inflateInternal or bind. Overloads without a
 * component pass DataBindingUtil's default one. The adapter, comment list and listener live in
 * bindable fields whose setters are abstract, so a concrete binding decides how a new value
 * reaches the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.modulehome.R;
import com.raltetix.modulehome.fragment.DetailTextFragment;
import com.raltetix.request.bean.CommentItem;

import java.util.List;

public abstract class CommentListBinding extends ViewDataBinding {
    @NonNull
    public final View dividerView;
    @NonNull
    public final RecyclerView commentList;
    @NonNull
    public final TextView countText;
    /**
     * Each bindable field stays null until the concrete binding's setter stores a value in it.
     */
    @Bindable
    protected RecyclerView.Adapter adapter;
    @Bindable
    protected List<CommentItem> comments;
    @Bindable
    protected DetailTextFragment.ArticleNavigator commentListener;

    /**
     * The concrete binding calls this after it has found the three views in the inflated tree.
     * _localFieldCount tells the base class how many observable fields it has to track.
     */
    protected CommentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 View dividerView, RecyclerView commentList, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.commentList = commentList;
        this.countText = countText;
    }

    @Deprecated
    @NonNull
    public static CommentListBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        // A null parent with attach set to false gives a detached root, which the caller must add
        // to a view hierarchy itself.
        return (CommentListBinding)inflateInternal(inflater, R.layout.view_news_detail_comments,
                null, false, component);
    }

    public static CommentListBinding bind(@NonNull View view) {
        // This is the non-deprecated entry point for a view that was already inflated from this
        // layout. It reuses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommentListBinding bind(@NonNull View view,
                                             @Nullable Object component) {
        return (CommentListBinding)bind(component, view, R.layout.view_news_detail_comments);
    }

    @NonNull
    public static CommentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommentListBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommentListBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent, @Nullable Object component) {
        return (CommentListBinding)inflateInternal(inflater, R.layout.view_news_detail_comments, parent,
                attachToParent, component);
    }

    /**
     * The concrete binding implements this. getAdapter only reads the protected field, so it
     * returns null unless that implementation stores the value there.
     */
    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public abstract void setCommentListener(@Nullable DetailTextFragment.ArticleNavigator commentListener);

    @Nullable
    public DetailTextFragment.ArticleNavigator getCommentListener() {
        return commentListener;
    }

    public abstract void setComments(@Nullable List<CommentItem> comments);

    @Nullable
    public List<CommentItem> getComments() {
        return comments;
    }
}
