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
import com.raltetix.modulehome.fragment.DetailTextFragment;
import com.raltetix.request.bean.CommentItem;

import java.util.List;

/**
 * Binding for view_news_detail_comments as the text detail page includes it: the click proxy, the
 * comment list and the adapter that shows it.
 */
public abstract class ViewNewsDetailCommentsBinding extends ViewDataBinding {
    @Bindable
    protected DetailTextFragment.ClickProxy mClick;
    @Bindable
    protected List<CommentItem> mLists;
    @Bindable
    protected CommentsAdapter mCAdapter;

    protected ViewNewsDetailCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setClick(@Nullable DetailTextFragment.ClickProxy Click);

    @Nullable
    public DetailTextFragment.ClickProxy getClick() {
        return mClick;
    }

    public abstract void setLists(@Nullable List<CommentItem> Lists);

    @Nullable
    public List<CommentItem> getLists() {
        return mLists;
    }

    public abstract void setCAdapter(@Nullable CommentsAdapter CAdapter);

    @Nullable
    public CommentsAdapter getCAdapter() {
        return mCAdapter;
    }

    @NonNull
    public static ViewNewsDetailCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewNewsDetailCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewNewsDetailCommentsBinding)inflateInternal(inflater, R.layout.view_news_detail_comments, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewNewsDetailCommentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewNewsDetailCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ViewNewsDetailCommentsBinding)inflateInternal(inflater, R.layout.view_news_detail_comments, null, false, bindingComponent);
    }
    public static ViewNewsDetailCommentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewNewsDetailCommentsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewNewsDetailCommentsBinding)bind(bindingComponent, view, R.layout.view_news_detail_comments);
    }
}
