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
import com.raltetix.modulehome.adapter.NewsListAdapter;
import com.raltetix.request.bean.ArticleItem;

import java.util.List;

/**
 * Binding for view_related_news as the text detail page includes it: the related articles and the
 * adapter that shows them.
 */
public abstract class ViewRelatedNewsBinding extends ViewDataBinding {
    @Bindable
    protected List<ArticleItem> mLists;
    @Bindable
    protected NewsListAdapter mRelatedAdapter;

    protected ViewRelatedNewsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setLists(@Nullable List<ArticleItem> Lists);

    @Nullable
    public List<ArticleItem> getLists() {
        return mLists;
    }

    public abstract void setRelatedAdapter(@Nullable NewsListAdapter RelatedAdapter);

    @Nullable
    public NewsListAdapter getRelatedAdapter() {
        return mRelatedAdapter;
    }

    @NonNull
    public static ViewRelatedNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewRelatedNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewRelatedNewsBinding)inflateInternal(inflater, R.layout.view_related_news, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewRelatedNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewRelatedNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ViewRelatedNewsBinding)inflateInternal(inflater, R.layout.view_related_news, null, false, bindingComponent);
    }
    public static ViewRelatedNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewRelatedNewsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewRelatedNewsBinding)bind(bindingComponent, view, R.layout.view_related_news);
    }
}
