/*
 * Binds one subject column item. A CategoriesBean fills the title text and decides whether the
 * article RecyclerView is shown. A SubjectNewsListAdapter.DataInterface decides whether the
 * load-more text is shown and receives its clicks. Each setter stores its variable, sets a dirty
 * bit and requests a rebind, and executeBindings later takes and clears the bits under the object
 * lock and refreshes only the views whose inputs changed. Bit 0x1 covers the interface, 0x2 covers
 * the data, and 0x4 marks a full pass that also attaches the click listener built around this
 * binding.
 */
package com.raltetix.modulehome.databinding;

import com.raltetix.modulehome.generated.callback.ViewClickListener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltetix.modulehome.BR;

/**
 * Implements ViewClickListener.ClickCallback so the listener created in the constructor, which is
 * given this binding, can hand clicks back to onViewClick.
 */
public class ItemSubjectColumnNewslistBindingImpl extends ItemSubjectColumnNewslistBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views located by id, so mapBindings finds all four
        // views through their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public ItemSubjectColumnNewslistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: 0 is the root LinearLayout, 1 the category title
        // TextView, 2 the article RecyclerView and 3 the load-more TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSubjectColumnNewslistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, so onFieldChange never
        // drives a rebind.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // The binding tags are needed only to locate views, so each is cleared once its view is
        // stored.
        this.articlesView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Tags the root with this binding, so a later bind or getBinding on the same view returns
        // this instance instead of mapping again.
        setRootTag(root);
        // listeners
        mCallback20 = new ViewClickListener(this, 1);
        // Runs last so that mCallback20 already exists before the full pass that attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them in. 0x4 alone satisfies both the 0x5
                // and 0x6 masks in executeBindings, so every view is refreshed and the listener is
                // reattached.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout doesn't declare, and a value of the wrong type fails
        // with a ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.dataInterface == variableId) {
            setDataInterface((com.raltetix.modulehome.adapter.SubjectNewsListAdapter.DataInterface) variable);
        }
        else if (BR.data == variableId) {
            setData((com.raltetix.request.bean.CategoriesBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Affects only the load-more visibility on the next pass; the click handler reads
     * mDataInterface again on each click.
     */
    public void setDataInterface(@Nullable com.raltetix.modulehome.adapter.SubjectNewsListAdapter.DataInterface DataInterface) {
        this.mDataInterface = DataInterface;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dataInterface);
        super.requestRebind();
    }
    public void setData(@Nullable com.raltetix.request.bean.CategoriesBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the bits in one locked step means a setter that runs during this
            // pass leaves its bit for a fresh pass instead of having it lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCategoryName = null;
        boolean showLoadMore = false;
        java.util.List<com.raltetix.request.bean.ArticleItem> dataArticles = null;
        com.raltetix.modulehome.adapter.SubjectNewsListAdapter.DataInterface dataInterface = mDataInterface;
        int dataArticlesSize = 0;
        boolean dataArticlesSizeInt0Articles = false;
        com.raltetix.request.bean.CategoriesBean data = mData;

        // The mask 0x5 means the interface changed or a full pass is running; a null interface
        // leaves showLoadMore false.
        if ((dirtyFlags & 0x5L) != 0) {
            if (dataInterface != null) {
                // read dataInterface.getShowLoadMore()
                showLoadMore = dataInterface.getShowLoadMore();
            }
        }
        // The mask 0x6 means the data changed or a full pass is running. For example, data with 3
        // articles gives a size of 3 and a visible-list flag of true, while null data or a null
        // article list leaves the size at 0, the flag false and the category name null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (data != null) {
                // read data.articles
                dataArticles = data.getArticles();
                // read data.categoryName
                dataCategoryName = data.getCategoryName();
            }


            if (dataArticles != null) {
                // read data.articles.size()
                dataArticlesSize = dataArticles.size();
            }


            // read data.articles.size() > 0
            dataArticlesSizeInt0Articles = (dataArticlesSize) > (0);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            com.raltetix.core.binding.CommonBindingAdapter.visible(this.articlesView, dataArticlesSizeInt0Articles);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataCategoryName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.raltetix.core.binding.CommonBindingAdapter.visible(this.mboundView3, showLoadMore);
        }
        // Only the full pass attaches the listener; the listener object never changes, so later
        // passes skip this step.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView3.setOnClickListener(mCallback20);
        }
    }
    // callback impls
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.raltetix.modulehome.adapter.SubjectNewsListAdapter.DataInterface dataInterface = mDataInterface;
        // dataInterface != null
        boolean dataInterfaceJavaLangObjectNull = false;



        // A click while no interface is set is ignored, and neither sourceId nor the clicked view
        // is used.
        dataInterfaceJavaLangObjectNull = (dataInterface) != (null);
        if (dataInterfaceJavaLangObjectNull) {


            dataInterface.clickSeeMore();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this layout observes no fields.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataInterface
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
