/*
 * Binds one category row: the category name goes to a title view, and whether it has articles
 * decides the list's visibility. A handler's hasMore answer sets the visibility of a count view,
 * and clicking that view calls the handler's loadMore. Nothing is observed, so values reach the
 * views only through the two setters or invalidateAll. Each of these sets a dirty bit and requests
 * a rebind that executeBindings consumes.
 */
package com.raltetix.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.core.binding.ViewBindingAdapter;
import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.adapter.CategoryArticlesAdapter;
import com.raltetix.modulehome.generated.callback.ViewClickListener;
import com.raltetix.request.bean.ArticleItem;
import com.raltetix.request.bean.CategoriesBean;

import java.util.List;

public class CategoryItemBinding extends CategoriesBinding implements ViewClickListener.ClickCallback {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView countView;
    @Nullable
    private final View.OnClickListener mCallback1;
    
    // Bits 0-1: variables, bit 2: rebind everything.
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    public CategoryItemBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, CategoryItemBinding.sIncludes, CategoryItemBinding.sViewsWithIds));
    }
    
    private CategoryItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Zero observed fields, which is why onFieldChange has no work. Slot 2 of the four-entry
        // bindings array is the RecyclerView held by the base class.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2]);
        this.recyclerView.setTag((Object)null);
        this.rootLayout = (LinearLayout) bindings[0];
        (this.rootLayout).setTag((Object)null);
        this.titleView = (TextView) bindings[1];
        (this.titleView).setTag((Object)null);
        this.countView = (TextView) bindings[3];
        (this.countView).setTag((Object)null);
        this.setRootTag(root);
        this.mCallback1 = new ViewClickListener(this, 1);
        this.invalidateAll();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public void setCategories(@Nullable final CategoriesBean Categories) {
        this.categories = Categories;
        synchronized (this) {
            // Bit 0x2 is in the 0x6 mask only, so a new category rewrites the title and list
            // visibility but does not re-read hasMore.
            CategoryItemBinding.this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BR.categories);
        super.requestRebind();
    }
    
    @Override
    public void setCategoryItemHandler(@Nullable final CategoryArticlesAdapter.ArticleLoader CategoryItemHandler) {
        this.categoryItemHandler = CategoryItemHandler;
        synchronized (this) {
            // Bit 0x1 is in the 0x5 mask only, so hasMore is re-read when a handler is set or
            // everything is rebound, not when the category changes.
            CategoryItemBinding.this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.categoryItemHandler);
        super.requestRebind();
    }
    
    @Override
    public final void onViewClick(final int n, final View view) {
        // The callback id is ignored since the count view is the only clickable view, and with no
        // handler the click does nothing.
        final CategoryArticlesAdapter.ArticleLoader categoryItemHandler = this.categoryItemHandler;
        boolean b;
        if (categoryItemHandler != null) {
            b = true;
        }
        else {
            b = false;
        }
        if (b) {
            categoryItemHandler.loadMore();
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 alone passes every test in executeBindings, including the one that attaches
            // the click listener, which no other bit reaches.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = true;
        if (BR.categoryItemHandler == n) {
            this.setCategoryItemHandler((CategoryArticlesAdapter.ArticleLoader) o);
        }
        else if (BR.categories == n) {
            this.setCategories((CategoriesBean) o);
        }
        else {
            b = false;
        }
        return b;
    }
    
    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final CategoryArticlesAdapter.ArticleLoader categoryItemHandler = this.categoryItemHandler;
        final CategoriesBean categories = this.categories;
        boolean b2 = false;
        final long n = mDirtyFlags & 0x5L;
        // With no handler, false goes to bindVisible for the count view. Otherwise whatever
        // hasMore returns is passed.
        final boolean visible = n != 0L && categoryItemHandler != null ? categoryItemHandler.hasMore() : false;
        List<ArticleItem> articles = null;
        String categoryName = null;
        final long n2 = mDirtyFlags & 0x6L;
        if (n2 != 0L) {
            // A null category leaves both articles and the name null, so the title is cleared.
            if (categories != null) {
                articles = categories.getArticles();
                categoryName = categories.getCategoryName();
            }
            else {
                categoryName = null;
            }
            // Example: three articles give 3 > 0, so bindVisible gets true for the list. An empty
            // or null list counts as 0 and gives false.
            if ((articles != null ? articles.size() : 0) > 0) {
                b2 = true;
            }
        }
        if (n2 != 0L) {
            ViewBindingAdapter.bindVisible(this.recyclerView, b2);
            TextViewBindingAdapter.setText(this.titleView, categoryName);
        }
        if (n != 0L) {
            ViewBindingAdapter.bindVisible(this.countView, visible);
        }
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            this.countView.setOnClickListener(this.mCallback1);
        }
    }
}
