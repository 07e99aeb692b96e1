/*
 * Gives typed access to the views of the item_article_search layout and holds three bindable
 * values: an article, a search keyword and a selected flag. An instance comes from inflate, which
 * builds a new view tree from that layout, or from bind, which wraps a view tree already inflated
 * from it. Both routes end in ViewDataBinding, and the overloads without a component pass
 * DataBindingUtil's default component. Callers then push values in through the abstract setters,
 * and the getters read back the protected fields.
 */
package com.raltetix.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetix.core.widget.RoundImageView;
import com.raltetix.modulehome.R;
import com.raltetix.request.bean.ArticleSearchItem;

/**
 * Abstract, so the setters below only work through a concrete subclass; the static factories
 * return that subclass typed as this class.
 */
public abstract class ArticleSearchItemBinding extends ViewDataBinding {

    /**
     * Each view reference is assigned once in the constructor and cannot be reassigned afterwards.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final TextView authorText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final RoundImageView avatarImage;

    @NonNull
    public final TextView summaryText;

    /**
     * Bindable values are protected fields so that a subclass setter can store them; each getter
     * below only reads its field.
     */
    @Bindable
    protected ArticleSearchItem article;

    @Bindable
    protected String keyword;

    /**
     * Boxed, so it has three states (null, true or false); unboxing the getter's result without a
     * null check throws NullPointerException.
     */
    @Bindable
    protected Boolean selected;

    /**
     * Passes the component, root view and local field count to ViewDataBinding unchanged, then
     * stores the seven view references in the same order as the parameters.
     */
    protected ArticleSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout, TextView titleText, ImageView coverImage, TextView authorText
        , TextView dateText, RoundImageView avatarImage, TextView summaryText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.coverImage = coverImage;
        this.authorText = authorText;
        this.dateText = dateText;
        this.avatarImage = avatarImage;
        this.summaryText = summaryText;
    }

    public abstract void setArticle(@Nullable ArticleSearchItem article);

    /**
     * Returns the field as last stored, which is null right after construction.
     */
    @Nullable
    public ArticleSearchItem getArticle() {
        return article;
    }

    public abstract void setKeyword(@Nullable String keyword);

    @Nullable
    public String getKeyword() {
        return keyword;
    }

    public abstract void setSelected(@Nullable Boolean selected);

    @Nullable
    public Boolean getSelected() {
        return selected;
    }

    /**
     * Passes DataBindingUtil's default component, so callers need no component of their own.
     */
    @NonNull
    public static ArticleSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ArticleSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ArticleSearchItemBinding>inflateInternal(inflater, R.layout.item_article_search, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the root view has no parent layout
     * parameters until the caller adds it to a container.
     */
    @NonNull
    public static ArticleSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ArticleSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ArticleSearchItemBinding>inflateInternal(inflater, R.layout.item_article_search, null, false, component);
    }

    public static ArticleSearchItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on the view coming from item_article_search, the layout id passed to
     * ViewDataBinding.bind.
     */
    @Deprecated
    public static ArticleSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ArticleSearchItemBinding)ViewDataBinding.bind(component, view, R.layout.item_article_search);
    }
}
