/*
 * Gives typed access to thirteen views of the activity_search layout and holds seven bindable
 * inputs. The views include three ConstraintLayout panels, a FlowLayout, three ImageViews, two
 * RecyclerViews, a SmartRefreshLayout, two TextViews and the EditText. The inputs are two raw
 * RecyclerView adapters, a LinearLayoutManager, an item decoration, a SearchActivity.SearchActions
 * listener, a TextWatcher and a SearchViewModel. An instance comes from inflate or bind, which
 * both funnel into ViewDataBinding with R.layout.activity_search and cast the result. The view
 * fields are final and set once in the constructor. The bindable fields start null and are written
 * through abstract setters that a subclass implements.
 */
package com.raltetix.modulehome.databinding;

import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.modulehome.R;
import com.raltetix.modulehome.activity.SearchActivity;
import com.raltetix.modulehome.viewmodel.SearchViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.FlowLayout;

public abstract class SearchBinding extends ViewDataBinding {
    @androidx.databinding.Bindable
    protected SearchActivity.SearchActions listener;

    /**
     * historyAdapter and resultAdapter share the raw RecyclerView.Adapter type, so the compiler
     * cannot catch one passed where the other is expected. The getter and setter names are the
     * only distinction.
     */
    @androidx.databinding.Bindable
    protected RecyclerView.Adapter historyAdapter;

    /**
     * One LinearLayoutManager instance can be attached to only one RecyclerView at a time, and
     * this class has two lists, historyList and resultList.
     */
    @androidx.databinding.Bindable
    protected LinearLayoutManager layoutManager;

    @androidx.databinding.Bindable
    protected RecyclerView.ItemDecoration decoration;

    @androidx.databinding.Bindable
    protected RecyclerView.Adapter resultAdapter;

    @androidx.databinding.Bindable
    protected SearchViewModel viewModel;

    /**
     * A TextWatcher receives before-, on- and after-change callbacks for every edit of the text
     * view it is registered with.
     */
    @androidx.databinding.Bindable
    protected TextWatcher textWatcher;

    @androidx.annotation.NonNull
    public final ConstraintLayout searchBar;

    @androidx.annotation.NonNull
    public final ConstraintLayout historyPanel;

    @androidx.annotation.NonNull
    public final ConstraintLayout hotPanel;

    @androidx.annotation.NonNull
    public final FlowLayout tagLayout;

    @androidx.annotation.NonNull
    public final ImageView clearButton;

    @androidx.annotation.NonNull
    public final ImageView backButton;

    @androidx.annotation.NonNull
    public final ImageView searchIcon;

    @androidx.annotation.NonNull
    public final RecyclerView historyList;

    @androidx.annotation.NonNull
    public final RecyclerView resultList;

    @androidx.annotation.NonNull
    public final SmartRefreshLayout refreshLayout;

    @androidx.annotation.NonNull
    public final TextView cancelText;

    @androidx.annotation.NonNull
    public final TextView emptyText;

    @androidx.annotation.NonNull
    public final EditText searchInput;

    /**
     * Takes the thirteen views in a fixed order and assigns each to its final field. Swapping two
     * arguments of the same type, such as the two RecyclerViews, would compile but mix up the
     * references.
     */
    protected SearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout searchBar, ConstraintLayout historyPanel, ConstraintLayout hotPanel,
        FlowLayout tagLayout, ImageView clearButton, ImageView backButton, ImageView searchIcon,
        RecyclerView historyList, RecyclerView resultList, SmartRefreshLayout refreshLayout,
        TextView cancelText, TextView emptyText, EditText searchInput) {
        // The superclass keeps the root view and component and sizes its observed-field tracking
        // from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.searchBar = searchBar;
        this.historyPanel = historyPanel;
        this.hotPanel = hotPanel;
        this.tagLayout = tagLayout;
        this.clearButton = clearButton;
        this.backButton = backButton;
        this.searchIcon = searchIcon;
        this.historyList = historyList;
        this.resultList = resultList;
        this.refreshLayout = refreshLayout;
        this.cancelText = cancelText;
        this.emptyText = emptyText;
        this.searchInput = searchInput;
    }

    @androidx.annotation.Nullable
    public SearchViewModel getViewModel() {
        // Returns null until a view model has been assigned. The field has no initializer.
        return viewModel;
    }

    @androidx.annotation.Nullable
    public RecyclerView.Adapter getHistoryAdapter() {
        return historyAdapter;
    }

    @androidx.annotation.Nullable
    public SearchActivity.SearchActions getListener() {
        return listener;
    }

    @androidx.annotation.Nullable
    public RecyclerView.Adapter getResultAdapter() {
        return resultAdapter;
    }

    @androidx.annotation.Nullable
    public RecyclerView.ItemDecoration getDecoration() {
        return decoration;
    }

    @androidx.annotation.Nullable
    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    @androidx.annotation.Nullable
    public TextWatcher getTextWatcher() {
        // Returns the stored watcher, or null when none has been set.
        return textWatcher;
    }

    public abstract void setResultAdapter(@androidx.annotation.Nullable RecyclerView.Adapter resultAdapter);

    public abstract void setListener(@androidx.annotation.Nullable
    SearchActivity.SearchActions listener);

    public abstract void setHistoryAdapter(@androidx.annotation.Nullable RecyclerView.Adapter historyAdapter);

    public abstract void setDecoration(@androidx.annotation.Nullable RecyclerView.ItemDecoration decoration);

    public abstract void setLayoutManager(@androidx.annotation.Nullable LinearLayoutManager layoutManager);

    public abstract void setTextWatcher(@androidx.annotation.Nullable TextWatcher textWatcher);

    public abstract void setViewModel(@androidx.annotation.Nullable SearchViewModel viewModel);

    @androidx.annotation.NonNull
    public static SearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Uses the default component and reaches the overload that inflates without a parent,
        // giving a detached root.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static SearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and delegates, so both public overloads share one
        // inflateInternal call.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
        @androidx.annotation.Nullable Object component) {
        // The cast expects inflateInternal to return a SearchBinding for activity_search.
        return (SearchBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.activity_search, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        // A null parent with false creates the root without attaching it or giving it
        // parent-derived layout params.
        return (SearchBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.activity_search, null, false, component);
    }

    public static SearchBinding bind(@androidx.annotation.NonNull View view) {
        // Wraps an already inflated activity_search view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchBinding bind(@androidx.annotation.NonNull View view,
        @androidx.annotation.Nullable Object component) {
        // The view must carry the activity_search layout for the returned binding to pass this
        // cast.
        return (SearchBinding) ViewDataBinding.bind(component, view, R.layout.activity_search);
    }
}
