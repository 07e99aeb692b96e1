/*
 * Binds one category entry: a title, a nested article list and a "more" label. The data comes from
 * a CategoriesBean and a loader that reports whether more articles exist and can load them. Each
 * setter stores its value, sets a dirty bit and requests a rebind; executeBindings then updates
 * only the views fed by the changed bits. Bit 1 is the handler, 2 the categories and 4 a full
 * refresh that also attaches the click listener. A click on the more label asks the loader to load
 * more, and the label is visible only while the loader reported more when last bound.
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

import com.raltetix.core.binding.CommonBindingAdapters;
import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.adapter.CategoryAdapter2;
import com.raltetix.modulehome.generated.callback.ViewClickListener;
import com.raltetix.request.bean.ArticleItem;
import com.raltetix.request.bean.CategoriesBean;

import java.util.List;

public class CategoryItemBinding3 extends CategoriesBinding2 implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView moreText;
    // listeners

    @Nullable
    private final View.OnClickListener clickListener;

    // dirty flag
    private  long dirtyFlags = -1L;

    public CategoryItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CategoryItemBinding3(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // Slot 2 is the RecyclerView, exposed through the superclass as categoryList. The 0 means
        // no LiveData fields are observed.
        super(bindingComponent, root, 0, (RecyclerView) objArr[2]);
        this.categoryList.setTag(null);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) objArr[1];
        this.titleText.setTag(null);
        this.moreText = (TextView) objArr[3];
        this.moreText.setTag(null);
        setRootTag(root);
        // Only one view is clickable, so onViewClick ignores the source id.
        this.clickListener = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setCategories(@Nullable CategoriesBean categoriesBean) {
        // The notification uses BR.item, the same id that setVariable maps to this setter.
        this.categories = categoriesBean;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setCategoryHandler(@Nullable CategoryAdapter2.CategoryArticlesLoader categoryArticlesLoader) {
        // Setting the handler is, besides invalidateAll, the only way hasMore gets read again.
        this.categoryHandler = categoryArticlesLoader;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.categoryHandler);
        super.requestRebind();
    }

    @Override
    public final void onViewClick(int sourceId, View view) {
        CategoryAdapter2.CategoryArticlesLoader categoryArticlesLoader = this.categoryHandler;
        // With no handler set, a click on the more label does nothing.
        if (categoryArticlesLoader != null) {
            categoryArticlesLoader.loadMore();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is in both masks, so a full refresh re-reads the categories and hasMore and
            // also attaches the listener.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        // Unknown ids return false so the caller knows the variable is not part of this layout.
        if (BR.categoryHandler == variableId) {
            setCategoryHandler((CategoryAdapter2.CategoryArticlesLoader) obj);
        } else if (BR.item != variableId) {
            return false;
        } else {
            setCategories((CategoriesBean) obj);
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        // Snapshot and clear under the lock so changes arriving mid-pass set bits for the next
        // pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CategoryAdapter2.CategoryArticlesLoader categoryArticlesLoader = this.categoryHandler;
        CategoriesBean categoriesBean = this.categories;
        boolean hasArticles = false;
        long handlerDirty = dirty & 5;
        // hasMore is read only when bit 1 or 4 is set and a handler exists. A change inside the
        // loader shows no effect until the handler is set again or the binding is invalidated.
        boolean hasMore = handlerDirty != 0 && categoryArticlesLoader != null ? categoryArticlesLoader.hasMore() : false;
        List<ArticleItem> list = null;
        String categoryName = null;
        long categoriesDirty = dirty & 6;
        if (categoriesDirty != 0) {
            if (categoriesBean != null) {
                list = categoriesBean.getArticles();
                categoryName = categoriesBean.getCategoryName();
            } else {
                categoryName = null;
            }
            // Example: a bean with three articles shows categoryList, while an empty or null list
            // hides it. A null bean also hides the list and clears the title.
            if ((list != null ? list.size() : 0) > 0) {
                hasArticles = true;
            }
        }
        if (categoriesDirty != 0) {
            CommonBindingAdapters.setVisible(this.categoryList, hasArticles);
            TextViewBindingAdapter.setText(this.titleText, categoryName);
        }
        if (handlerDirty != 0) {
            // With a null handler, hasMore stays false and the more label is hidden.
            CommonBindingAdapters.setVisible(this.moreText, hasMore);
        }
        if ((dirty & 4) != 0) {
            // The listener is attached only on a full refresh; it looks up the current handler
            // when clicked.
            this.moreText.setOnClickListener(this.clickListener);
        }
    }
}
