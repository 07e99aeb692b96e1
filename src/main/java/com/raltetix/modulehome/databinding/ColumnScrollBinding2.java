/*
 * Exposes nine view references from the fragment_subjects_news layout and carries six bindable
 * inputs for its expressions: three RecyclerView adapters, an item decoration, a
 * SubjectFragment.SubjectActions listener and a SubjectArticleViewModel. An instance is created by
 * inflating that layout or by binding a view that already holds it, and both routes pass
 * R.layout.fragment_subjects_news to ViewDataBinding and cast the result. The view fields are
 * final and set once in the constructor. Each bindable field begins as null and is written by the
 * abstract setters, which a subclass implements. The getters only return the stored fields, so
 * reading one before its setter has run yields null.
 */
package com.raltetix.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.modulehome.R;
import com.raltetix.modulehome.fragment.SubjectFragment;
import com.raltetix.modulehome.viewmodel.SubjectArticleViewModel;
import com.raltetix.modulehome.widget.ColumnScrollView;

public abstract class ColumnScrollBinding2 extends ViewDataBinding {
    /**
     * Held as the raw RecyclerView.Adapter type, so any adapter class can be supplied. The same
     * holds for adapter and footerAdapter, and nothing in the type system tells the three apart.
     */
    @androidx.databinding.Bindable
    protected RecyclerView.Adapter headerAdapter;

    @androidx.databinding.Bindable
    protected
    SubjectFragment.SubjectActions listener;

    @androidx.databinding.Bindable
    protected RecyclerView.Adapter adapter;

    @androidx.databinding.Bindable
    protected RecyclerView.Adapter footerAdapter;

    /**
     * Uses the nested type RecyclerView.ItemDecoration exactly as named; the LiveSnippet and Search bindings
     * use RecyclerView.ItemDecoration for their decorations instead.
     */
    @androidx.databinding.Bindable
    protected RecyclerView.ItemDecoration itemDecoration;

    @androidx.databinding.Bindable
    protected SubjectArticleViewModel viewModel;

    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    @androidx.annotation.NonNull
    public final ImageView firstImage;

    @androidx.annotation.NonNull
    public final ImageView secondImage;

    @androidx.annotation.NonNull
    public final ImageView thirdImage;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final ColumnScrollView scrollView;

    @androidx.annotation.NonNull
    public final ConstraintLayout contentLayout;

    @androidx.annotation.NonNull
    public final TextView titleText;

    @androidx.annotation.NonNull
    public final View divider;

    /**
     * Stores each view reference once. Because the fields are final, a binding can never be
     * pointed at different views after construction.
     */
    protected ColumnScrollBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, ImageView firstImage, ImageView secondImage,
        ImageView thirdImage, RecyclerView recyclerView, ColumnScrollView scrollView,
        ConstraintLayout contentLayout, TextView titleText, View divider) {
        // The superclass must be initialised first. The root view and binding component are kept
        // there, not in this class.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.divider = divider;
    }

    @androidx.annotation.Nullable
    public RecyclerView.Adapter getHeaderAdapter() {
        return headerAdapter;
    }

    @androidx.annotation.Nullable
    public
    SubjectFragment.SubjectActions getListener() {
        // Returns null until a listener has been assigned, because the field has no initializer.
        return listener;
    }

    @androidx.annotation.Nullable
    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    @androidx.annotation.Nullable
    public RecyclerView.Adapter getFooterAdapter() {
        return footerAdapter;
    }

    /**
     * Returns null until the field is assigned. Code reading it must handle a missing decoration.
     */
    @androidx.annotation.Nullable
    public RecyclerView.ItemDecoration getItemDecoration() {
        return itemDecoration;
    }

    @androidx.annotation.Nullable
    public SubjectArticleViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setAdapter(@androidx.annotation.Nullable RecyclerView.Adapter adapter);

    public abstract void setListener(@androidx.annotation.Nullable
    SubjectFragment.SubjectActions listener);

    public abstract void setHeaderAdapter(@androidx.annotation.Nullable RecyclerView.Adapter headerAdapter);

    public abstract void setFooterAdapter(@androidx.annotation.Nullable RecyclerView.Adapter footerAdapter);

    public abstract void setItemDecoration(@androidx.annotation.Nullable RecyclerView.ItemDecoration itemDecoration);

    public abstract void setViewModel(@androidx.annotation.Nullable SubjectArticleViewModel viewModel);

    @androidx.annotation.NonNull
    public static ColumnScrollBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates, so both public inflate overloads end in
        // the same inflateInternal call.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ColumnScrollBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // With no parent supplied, this path reaches the overload that inflates a detached root.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ColumnScrollBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
        @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates fragment_subjects_news and returns its binding. The cast
        // expects that binding to be a ColumnScrollBinding2.
        return (ColumnScrollBinding2) ViewDataBinding.inflateInternal(inflater,
            R.layout.fragment_subjects_news, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ColumnScrollBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        // Uses a null parent and false, so the root view is created without parent-derived layout
        // params and must be added to a container separately.
        return (ColumnScrollBinding2) ViewDataBinding.inflateInternal(inflater,
            R.layout.fragment_subjects_news, null, false, component);
    }

    public static ColumnScrollBinding2 bind(@androidx.annotation.NonNull View view) {
        // Wraps a view that was already inflated elsewhere instead of creating a new hierarchy.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ColumnScrollBinding2 bind(@androidx.annotation.NonNull View view,
        @androidx.annotation.Nullable Object component) {
        // The view must have been inflated from fragment_subjects_news for the returned binding to
        // pass this cast.
        return (ColumnScrollBinding2) ViewDataBinding.bind(component, view,
            R.layout.fragment_subjects_news);
    }
}
