/*
 * Declares the binding for the view_hot_recommend layout. It exposes the tvHotRecommend TextView
 * and holds a NewsListAdapter and an ArticleItem list as bindable variables, with their setters
 * left to a subclass. The static helpers inflate the layout or bind an existing view, and each
 * short overload falls back to DataBindingUtil's default component.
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

import com.raltetix.modulehome.R;
import com.raltetix.request.bean.ArticleItem;

import java.util.List;

public abstract class ViewHotRecommendBinding extends ViewDataBinding {
    /**
     * Assigned once from the constructor argument and never reassigned.
     */
    @NonNull
    public final TextView tvHotRecommend;
    /**
     * The adapter and the list are separate variables so either can change on its own; the
     * subclass refills the list view when either one changes.
     */
    @Bindable
    protected com.raltetix.modulehome.adapter.NewsListAdapter mRecommendAdapter;
    @Bindable
    protected List<ArticleItem> mLists;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, and the subclass
     * passes 0.
     */
    protected ViewHotRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvHotRecommend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvHotRecommend = tvHotRecommend;
    }
    public abstract void setRecommendAdapter(@Nullable com.raltetix.modulehome.adapter.NewsListAdapter recommendAdapter);

    @Nullable
    public com.raltetix.modulehome.adapter.NewsListAdapter getRecommendAdapter() {
        return mRecommendAdapter;
    }
    public abstract void setLists(@Nullable List<ArticleItem> Lists);

    @Nullable
    public List<ArticleItem> getLists() {
        return mLists;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the view is not added to
     * it.
     */
    @NonNull
    public static ViewHotRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHotRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewHotRecommendBinding)inflateInternal(inflater, R.layout.view_hot_recommend, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewHotRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHotRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ViewHotRecommendBinding)inflateInternal(inflater, R.layout.view_hot_recommend, null, false, bindingComponent);
    }
    /**
     * Expects a view inflated from view_hot_recommend, because the result is cast to this type.
     */
    public static ViewHotRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewHotRecommendBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewHotRecommendBinding)bind(bindingComponent, view, R.layout.view_hot_recommend);
    }
}
