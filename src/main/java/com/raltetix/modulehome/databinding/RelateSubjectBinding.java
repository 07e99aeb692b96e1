/*
 * Binds view_news_detail_relate_subject to an ImageView, a RecyclerView and a title TextView, and
 * holds three observable variables: a DetailTextFragment.ArticleNavigator, a RelateSubject and an
 * ArticleListAdapter3. The static bind and inflate overloads all resolve that layout id through
 * ViewDataBinding and cast the result to this type. They use DataBindingUtil's default component
 * unless one is passed. A concrete subclass implements the three setters, writing the protected
 * fields that the getters return.
 */
package com.raltetix.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.modulehome.R;
import com.raltetix.modulehome.adapter.ArticleListAdapter3;
import com.raltetix.modulehome.fragment.DetailTextFragment;
import com.raltetix.request.bean.RelateSubject;

public abstract class RelateSubjectBinding extends ViewDataBinding {

    @NonNull

    public final ImageView imageView;
    @NonNull

    public final RecyclerView recyclerView;
    @NonNull

    public final TextView titleText;
    /**
     * The variables hold whatever the abstract setters last stored, null by default; the field
     * named viewModel holds an ArticleNavigator, not a view model class.
     */
    @Bindable
    @Nullable

    protected DetailTextFragment.ArticleNavigator viewModel;
    @Bindable
    @Nullable

    protected RelateSubject relateSubject;
    @Bindable
    @Nullable

    protected ArticleListAdapter3 adapter;

    /**
     * Only the three views are passed in; the variables are filled later through the setters, so a
     * fresh binding has all three null.
     */
    protected RelateSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,

                                   ImageView imageView,
                                   RecyclerView recyclerView,
                                   TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    
    @Deprecated
    @NonNull
    public static RelateSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root is unattached and its layout parameters
        // come back unresolved.
        return (RelateSubjectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_news_detail_relate_subject, null, false, component);
    }

    public static RelateSubjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RelateSubjectBinding bind(@NonNull View view, @Nullable Object component) {
        return (RelateSubjectBinding) ViewDataBinding.bind(component, view, R.layout.view_news_detail_relate_subject);
    }

    @NonNull
    public static RelateSubjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static RelateSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RelateSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or in the parentless variant above; a non-null root
        // with attachToRoot true adds the inflated view to root.
        return (RelateSubjectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_news_detail_relate_subject, root, attachToRoot, component);
    }

    public abstract void setViewModel(@Nullable DetailTextFragment.ArticleNavigator viewModel);

    @Nullable
    public DetailTextFragment.ArticleNavigator getViewModel() {
        return viewModel;
    }

    public abstract void setRelateSubject(@Nullable RelateSubject relateSubject);

    @Nullable
    public RelateSubject getRelateSubject() {
        return relateSubject;
    }

    /**
     * Abstract, like the other two setters; getAdapter only reflects what the implementation
     * stores in the protected adapter field.
     */
    public abstract void setAdapter(@Nullable ArticleListAdapter3 adapter);

    @Nullable
    public ArticleListAdapter3 getAdapter() {
        return adapter;
    }
}
