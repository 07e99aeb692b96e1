/*
 * Binds an article list layout, where a RecyclerView receives an adapter and a list of ArticleItem
 * through ContentBindingAdapters.bindArticleAdapter. Each setter stores its value, sets a bit in
 * mDirtyFlags under the object's lock and requests a rebind. executeBindings later takes and
 * clears those bits and passes both values to the list in a single call.
 */
package com.raltetix.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;
import com.raltetix.modulehome.adapter.ArticleListAdapter3;
import com.raltetix.modulehome.binding.ContentBindingAdapters;
import com.raltetix.request.bean.ArticleItem;

import java.util.List;

public class ArticleListBinding5 extends ArticleListBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These views are looked up by id rather than by binding tag, and the numbers are their
        // slots in the bindings array: divider in slot 2, title in slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider_line, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
    }

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    private final RecyclerView recyclerView;
    // bit 0x1: adapter, 0x2: articles, 0x4: invalidate all
    private long mDirtyFlags;

    /**
     * Maps the inflated view tree into a four-slot array (root, list, divider, title) and hands it
     * to the private constructor.
     */
    public ArticleListBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ArticleListBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The divider and title are handed to the superclass, which holds those fields, and the
        // zero means no observable fields are tracked.
        super(bindingComponent, root, 0
                , (View) bindings[2]
                , (TextView) bindings[3]
        );
        this.mDirtyFlags = -1L;
        this.rootView = (ConstraintLayout) bindings[0];
        // Root and list are captured from their slots, and their tags are cleared once the views
        // are held here.
        this.rootView.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with only the invalidate-all bit (4) and schedules the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the one the setters and executeBindings use, so a half-written flag
        // value is never read.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown id returns false so the caller knows the variable is not part of this layout,
        // and a value of the wrong type fails on the cast.
        boolean variableSet = true;
        if (BR.articleAdapter == variableId) {
            setAdapter((ArticleListAdapter3) variable);
        } else if (BR.articles == variableId) {
            setArticles((List<ArticleItem>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable ArticleListAdapter3 adapter) {
        this.adapter = adapter;
        synchronized (this) {
            // The OR keeps bits from other setters whose changes have not been bound yet.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.articleAdapter);
        super.requestRebind();
    }

    @Override
    public void setArticles(@Nullable List<ArticleItem> articles) {
        this.articles = articles;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.articles);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing happen in one locked step, so a setter that runs during the
            // pass sets fresh bits for the next pass and its change is kept.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ArticleListAdapter3 adapter = this.adapter;
        List<ArticleItem> articles = this.articles;

        // Mask 0x7 covers all three bits, so a change to either value or a full invalidation
        // rebinds both together, and null values are passed on as they are.
        if ((dirtyFlags & 0x7L) != 0) {
            ContentBindingAdapters.bindArticleAdapter(this.recyclerView, adapter, articles, null);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to react to.
        return false;
    }

}
