/*
 * Gives typed access to the views of the view_related_news layout and holds two bindable values,
 * an ArticleItem list and an ArticleListAdapter3, for that layout's expressions. An instance is
 * obtained from one of the inflate overloads or from bind on an existing view. Each of those paths
 * ends in a ViewDataBinding call keyed by R.layout.view_related_news, and the result is cast to
 * this class. The two view fields are fixed at construction. The bindable fields start as null and
 * are written through abstract setters that a concrete subclass supplies.
 */
package com.raltetix.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.raltetix.modulehome.R;
import com.raltetix.modulehome.adapter.ArticleListAdapter3;
import com.raltetix.request.bean.ArticleItem;

import java.util.List;

public abstract class ArticleListBinding4 extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final View placeholder;

    @androidx.annotation.NonNull
    public final TextView placeholderText;

    @androidx.databinding.Bindable
    protected List<ArticleItem> articles;

    @androidx.databinding.Bindable
    protected ArticleListAdapter3 adapter;

    /**
     * Protected, so instances come only from a subclass reached through inflate or bind.
     * _localFieldCount goes to the superclass, which sizes its observed-field tracking from it.
     */
    protected ArticleListBinding4(Object _bindingComponent, View _root, int _localFieldCount,
        View placeholder, TextView placeholderText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.placeholder = placeholder;
        this.placeholderText = placeholderText;
    }

    @androidx.annotation.Nullable
    public List<ArticleItem> getArticles() {
        // Returns null until the field has been assigned, because it has no initializer.
        return articles;
    }

    @androidx.annotation.Nullable
    public ArticleListAdapter3 getAdapter() {
        return adapter;
    }

    public abstract void setArticles(@androidx.annotation.Nullable List<ArticleItem> articles);

    public abstract void setAdapter(@androidx.annotation.Nullable ArticleListAdapter3 adapter);

    @androidx.annotation.NonNull
    public static ArticleListBinding4 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component so callers need not pass one, then shares the
        // single inflateInternal path below.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ArticleListBinding4 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ArticleListBinding4 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
        @androidx.annotation.Nullable Object component) {
        return (ArticleListBinding4) ViewDataBinding.inflateInternal(inflater,
            R.layout.view_related_news, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ArticleListBinding4 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        // Passes a null parent and false, so the inflated root is not attached and receives no
        // layout params from a parent.
        return (ArticleListBinding4) ViewDataBinding.inflateInternal(inflater,
            R.layout.view_related_news, null, false, component);
    }

    public static ArticleListBinding4 bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ArticleListBinding4 bind(@androidx.annotation.NonNull View view,
        @androidx.annotation.Nullable Object component) {
        // The cast expects the binding returned for this view to be an ArticleListBinding4, so the
        // view must carry the view_related_news layout.
        return (ArticleListBinding4) ViewDataBinding.bind(component, view,
            R.layout.view_related_news);
    }
}
