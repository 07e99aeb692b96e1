/*
 * Binds a refreshable article list to an ArticleListViewModel and an ArticleListAdapter3 using one
 * long of dirty bits. Bit 0x1 marks a change in the articles LiveData, 0x2 a new view model, 0x4 a
 * new adapter and 0x8 a full refresh. The setters, the LiveData callback and invalidateAll raise
 * these bits. executeBindings takes and clears them under the instance lock, reads the view
 * model's articles, page and listeners, and then updates the list, the list/empty visibility, the
 * header and footer setup and the refresh listeners according to which bits were set.
 */
package com.raltetix.modulehome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulehome.BR;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class ArticleListBinding6 extends RefreshListBinding8  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces this with 0x8
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;
    public ArticleListBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 is the SmartRefreshLayout, 1 the RecyclerView and 2 the
        // LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ArticleListBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the articles LiveData, which
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            );
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        // Clears the tag that was used to locate the view once it has been mapped.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Guarantees that the first executeBindings pass sees bit 0x8, so the header and footer
        // get initialised.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing: 0x8 alone is enough because every mask tested in
                // executeBindings (0xf, 0xb, 0xa, 0x8) contains it.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
            // Returns false for unknown ids, so the caller can tell that the variable does not
            // belong to this layout.
            if (BR.viewModel == variableId) {
                setViewModel((com.raltetix.modulehome.viewmodel.ArticleListViewModel) variable);
            }
            else if (BR.adapter == variableId) {
                setAdapter((com.raltetix.modulehome.adapter.ArticleListAdapter3) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.raltetix.modulehome.viewmodel.ArticleListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property observers first, then requestRebind schedules executeBindings to
        // consume bit 0x2.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.raltetix.modulehome.adapter.ArticleListAdapter3 Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field. It is the articles LiveData registered in
                // executeBindings, so other slots are ignored.
                return onChangeData((androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.ArticleBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.ArticleBean> Data, int fieldId) {
        // A change of the LiveData (BR._all) sets bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        // Changes reported with a specific field id are not tracked and return false, so they
        // cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags out under the lock means bits raised by a setter during this pass
        // wait for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelGetPageInt1 = false;
        boolean adapterResourcesEmpty = false;
        boolean adapterResourcesNotEmpty = false;
        java.util.List<com.raltetix.request.bean.ArticleItem> articleItemsGetItems = null;
        com.raltetix.modulehome.viewmodel.ArticleListViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<com.raltetix.request.bean.ArticleBean> articlesObjectGetItems = null;
        OnRefreshListener viewModelGetRefreshListener = null;
        int viewModelGetPage = 0;
        OnLoadMoreListener viewModelGetLoadMoreListener = null;
        int adapterResourcesSize = 0;
        com.raltetix.modulehome.adapter.ArticleListAdapter3 adapter = this.adapter;
        com.raltetix.request.bean.ArticleBean articlesObjectData = null;

        if ((dirtyFlags & 0xfL) != 0) {


                    // Listeners are re-read only when the view model is replaced or on a full
                    // refresh, not when only the data or the adapter changes.
                    if ((dirtyFlags & 0xaL) != 0) {
                        if(viewModel != null) {
                            // read viewModel::getRefreshListener
                            viewModelGetRefreshListener = viewModel.getRefreshListener();
                            // read viewModel::getLoadMoreListener
                            viewModelGetLoadMoreListener = viewModel.getLoadMoreListener();
                        }
                    }

                    // Runs on any dirty bit so the LiveData registration in slot 0 always follows
                    // the current view model. A null view model registers null, which drops the
                    // old observer.
                    if(viewModel != null) {
                        // read viewModel.getArticles()
                        articlesObjectGetItems = viewModel.getArticles();
                        // read viewModel::getPage
                        viewModelGetPage = viewModel.getPage();
                    }
                    updateLiveDataRegistration(0, articlesObjectGetItems);

                if (articlesObjectGetItems != null) {
                    // read viewModel.getArticles().getValue()
                    articlesObjectData = articlesObjectGetItems.getValue();
                }
                    // read viewModel.getPage() > 1
                    viewModelGetPageInt1 = (viewModelGetPage) > (1);
                if (articlesObjectData != null) {
                    // read viewModel.getArticles().getValue().getItems()
                    articleItemsGetItems = articlesObjectData.getItems();
                }
            // Visibility is recomputed for data, view model or full-refresh changes. A change of
            // adapter alone leaves it as it is.
            if((dirtyFlags & 0xbL) != 0) {
                if (articleItemsGetItems != null) {
                    // read viewModel.getArticles().getValue().getItems().size()
                    adapterResourcesSize = articleItemsGetItems.size();
                }
                // Example: a null items list leaves the size at 0, so empty is true and not-empty
                // is false. Five items flip both values.
                adapterResourcesEmpty = (adapterResourcesSize) <= (0);
                adapterResourcesNotEmpty = (adapterResourcesSize) > (0);
            }
        }

        if ((dirtyFlags & 0xbL) != 0) {
            // Exactly one of the RecyclerView and the LinearLayout is made visible, depending on
            // whether there are items.
            com.raltetix.core.binding.ViewBindingAdapter.bindVisible(this.mboundView1, adapterResourcesNotEmpty);
            com.raltetix.core.binding.ViewBindingAdapter.bindVisible(this.mboundView2, adapterResourcesEmpty);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Runs on any bit, including an adapter-only change. The last argument is page > 1:
            // page 2 gives true, while page 1, or page 0 from a null view model, gives false.
            com.raltetix.modulehome.binding.ContentBindingAdapters.setArticleList(this.mboundView1, adapter, articleItemsGetItems, viewModelGetPageInt1);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only on a full refresh, which means the first bind or an explicit invalidateAll.
            com.raltetix.core.binding.ViewBindingAdapter.bindInitFooter(this.refreshLayout, true);
            com.raltetix.core.binding.ViewBindingAdapter.bindInitHeader(this.refreshLayout, true);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // A null view model passes null listeners here.
            com.raltetix.core.binding.ViewBindingAdapter.bindLoadMoreListener(this.refreshLayout, (OnLoadMoreListener) viewModelGetLoadMoreListener);
            com.raltetix.core.binding.ViewBindingAdapter.bindRefreshListener(this.refreshLayout, (OnRefreshListener) viewModelGetRefreshListener);
        }
    }
}
