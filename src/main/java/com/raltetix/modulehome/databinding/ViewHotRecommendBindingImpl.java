/*
 * Fills the hot-recommend RecyclerView from two variables, an adapter and an ArticleItem list, by
 * handing both to NewsBindingAdapter.addArticleList whenever either one changes. Each setter
 * stores its value, sets a dirty bit (0x1 for the adapter, 0x2 for the list) and requests a
 * rebind. executeBindings takes and clears the bits under the object lock. The 0x4 bit marks a
 * full pass, which the constructor requests once.
 */
package com.raltetix.modulehome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;

public class ViewHotRecommendBindingImpl extends ViewHotRecommendBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title TextView has no binding expression, so mapBindings finds it by id and stores
        // it in slot 2.
        sViewsWithIds.put(R.id.tv_hot_recommend, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public ViewHotRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 the RecyclerView and 2 tvHotRecommend.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewHotRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields, so onFieldChange is never consulted
        // for a rebind.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding, so binding the same view again returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits with 0x4 alone, which still matches the 0x7 mask, so the first
                // pass calls addArticleList.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an undeclared id; a value of the wrong type throws a
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.recommendAdapter == variableId) {
            setRecommendAdapter((com.raltetix.modulehome.adapter.NewsListAdapter) variable);
        }
        else if (BR.lists == variableId) {
            // The cast to List is unchecked, so the element type is not verified here.
            setLists((java.util.List<com.raltetix.request.bean.ArticleItem>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecommendAdapter(@Nullable com.raltetix.modulehome.adapter.NewsListAdapter RecommendAdapter) {
        this.mRecommendAdapter = RecommendAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.recommendAdapter);
        super.requestRebind();
    }
    public void setLists(@Nullable java.util.List<com.raltetix.request.bean.ArticleItem> Lists) {
        this.mLists = Lists;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.lists);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the bits together means a setter that runs during this pass
            // triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltetix.modulehome.adapter.NewsListAdapter recommendAdapter = mRecommendAdapter;
        java.util.List<com.raltetix.request.bean.ArticleItem> lists = mLists;

        // The mask 0x7 covers the adapter, the list and a full pass, so any change runs this
        // single call. For example, setLists alone (0x2) still passes the current adapter together
        // with the new list. Null values are passed through unchanged, and the last argument is
        // always a null Boolean.
        if ((dirtyFlags & 0x7L) != 0) {

            com.raltetix.modulehome.binding.NewsBindingAdapter.addArticleList(this.mboundView1, recommendAdapter, lists, (java.lang.Boolean) null);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no fields are observed.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recommendAdapter
        flag 1 (0x2L): lists
        flag 2 (0x4L): null
    flag mapping end*/
}
