/*
 * Declares the binding type for the view_news_detail layout. It holds fixed references to that
 * layout's five image views, seven text views and web view, plus three bindable variables: the
 * click listener, the font size and the article. Their setters are abstract and left to a concrete
 * subclass. Callers get an instance from an inflate overload, which creates the layout, or from
 * bind, which attaches to a view already inflated from it. The short overloads fill in the default
 * binding component and defer to the longer ones, while the getters only read what the subclass
 * setters last stored.
 */
package com.raltetix.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.raltetix.modulehome.R;
import com.raltetix.modulehome.fragment.DetailTextFragment;
import com.raltetix.request.bean.ArticleDetail;
import com.tencent.smtt.sdk.WebView;

public abstract class ArticleDetailBinding3 extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageView imageView1;
    @androidx.annotation.NonNull
    public final ImageView imageView2;
    @androidx.annotation.NonNull
    public final ImageView imageView3;
    @androidx.annotation.NonNull
    public final ImageView imageView4;
    @androidx.annotation.NonNull
    public final ImageView imageView5;
    @androidx.annotation.NonNull
    public final TextView textView1;
    @androidx.annotation.NonNull
    public final TextView textView2;
    @androidx.annotation.NonNull
    public final TextView textView3;
    @androidx.annotation.NonNull
    public final TextView textView4;
    @androidx.annotation.NonNull
    public final TextView textView5;
    @androidx.annotation.NonNull
    public final TextView textView6;
    @androidx.annotation.NonNull
    public final TextView textView7;
    @androidx.annotation.NonNull
    public final WebView webView;
    /**
     * The view arguments arrive in the order the concrete subclass lists them. Each is stored once
     * in a final field, so the references stay fixed for the life of the binding. localFieldCount
     * goes to the base class, which uses it to size its table of observed fields.
     */
    protected ArticleDetailBinding3(Object _bindingComponent, View _root, int localFieldCount
        , ImageView imageView1
        , ImageView imageView2
        , ImageView imageView3
        , ImageView imageView4
        , ImageView imageView5
        , TextView textView1
        , TextView textView2
        , TextView textView3
        , TextView textView4
        , TextView textView5
        , TextView textView6
        , TextView textView7
        , WebView webView
        ) {
        super(_bindingComponent, _root, localFieldCount);
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.webView = webView;
    }
    /**
     * These setters are abstract because storing the value, marking the binding dirty and
     * scheduling a rebind all happen in the concrete subclass; each accepts null.
     */
    public abstract void setClickListener(@androidx.annotation.Nullable DetailTextFragment.ArticleNavigator clickListener);
    public abstract void setFontSize(@androidx.annotation.Nullable Integer fontSize);
    public abstract void setArticle(@androidx.annotation.Nullable ArticleDetail article);
    /**
     * Returns the last value a setter stored, or null before any setter ran.
     */
    @androidx.annotation.Nullable
    public DetailTextFragment.ArticleNavigator getClickListener() {
        return clickListener;
    }
    @androidx.annotation.Nullable
    public Integer getFontSize() {
        return fontSize;
    }
    @androidx.annotation.Nullable
    public ArticleDetail getArticle() {
        return article;
    }
    @androidx.annotation.NonNull
    public static ArticleDetailBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable
        ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil. When attachToRoot is true, the inflated
        // layout is added to root; otherwise root, if given, only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static ArticleDetailBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Every inflate path ends here or in the next overload, and both pass the fixed layout id, so
     * the returned binding always matches view_news_detail.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static ArticleDetailBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable
        ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable
        Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_news_detail, root, attachToRoot, component);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ArticleDetailBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable
        Object component) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // view tree itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_news_detail, null, false, component);
    }
    public static ArticleDetailBinding3 bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ArticleDetailBinding3 bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable
        Object component) {
        // The cast holds only when the view was inflated from view_news_detail.
        return (ArticleDetailBinding3)ViewDataBinding.bind(component, view, R.layout.view_news_detail);
    }

    /**
     * Bindable marks these fields as observable properties, so setters can report changes through
     * notifyPropertyChanged.
     */
    @androidx.databinding.Bindable
    protected DetailTextFragment.ArticleNavigator clickListener;

    @androidx.databinding.Bindable
    protected Integer fontSize;

    @androidx.databinding.Bindable
    protected ArticleDetail article;
}
