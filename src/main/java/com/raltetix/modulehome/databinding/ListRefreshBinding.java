/*
 * Binds a refresh screen to a NewsColumnViewModel. Three LiveData drive a title text, an image's
 * visibility and a layout's visibility, and the view model's refresh and load-more listeners go to
 * a SmartRefreshLayout. The LiveData are observed as local fields 0 to 2, and their changes come
 * back through onFieldChange as dirty bits. executeBindings clears those bits under the lock and
 * updates only the views they cover. The listeners are plain getters, read again only when the
 * view model is replaced or all bindings are invalidated.
 */
package com.raltetix.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.raltetix.core.binding.ViewBindingAdapter;
import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;
import com.raltetix.modulehome.viewmodel.NewsColumnViewModel;

public class ListRefreshBinding extends SmartRefreshBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Only the list is found by id, in slot 5; the other five views carry binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout mRootLayout;

    /**
     * Bits follow the flag table at the end; 0x10 is the all-bit.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cc_newscommentList, 5);
    }

    public ListRefreshBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ListRefreshBinding(DataBindingComponent bindingComponent,
                               View root, Object[] bindings) {
        // 3 observable fields: message, finished and loading at ids 0, 1 and 2. The RecyclerView
        // goes to the base class, but this binding sets nothing on it.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );
        // The -1 becomes 0x10 in invalidateAll, and every mask in executeBindings includes 0x10.
        this.mDirtyFlags = -1L;
        this.imageView.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // 刷新绑定表达式
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the view model is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.raltetix.modulehome.viewmodel.NewsColumnViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.raltetix.modulehome.viewmodel.NewsColumnViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 is in every view-model mask, so a new model re-registers all three LiveData
            // and re-reads both listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Marks 0x4 for field 2, the loading LiveData.
     */
    private boolean onChangeViewModelRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x2 for field 1, the finished LiveData.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes made during binding are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewsColumnViewModel viewModel = this.viewModel;

        boolean z_viewModelLoadingGetValue1 = false;
        java.lang.String viewModelTitleGetValue1;
        boolean viewModelRefreshingGetValue;
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener viewModelLoadMoreListener;
        com.scwang.smartrefresh.layout.listener.OnRefreshListener viewModelRefreshListener;

        // 0x1f is any bit at all; if none is set, only the defaults below are used, and no step
        // reads them.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<String> ViewModelTitle;
                if (viewModel != null) {
                    // read viewModel.message
                    ViewModelTitle = viewModel.message;
                } else {
                    ViewModelTitle = null;
                }
                // Re-registering field 0 on each pass moves the observer to the current view
                // model's LiveData; a null view model passes null and drops it.
                updateLiveDataRegistration(0, ViewModelTitle);
                if (ViewModelTitle != null) {
                    viewModelTitleGetValue1 = ViewModelTitle.getValue();
                } else {
                    viewModelTitleGetValue1 = null;
                }
            } else {
                viewModelTitleGetValue1 = null;
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<Boolean> ViewModelLoading;
                if (viewModel != null) {
                    // read viewModel.finished
                    ViewModelLoading = viewModel.finished;
                } else {
                    ViewModelLoading = null;
                }
                updateLiveDataRegistration(1, ViewModelLoading);
                // A null or unset value unboxes to false.
                z_viewModelLoadingGetValue1 = ViewDataBinding.safeUnbox(ViewModelLoading != null ? ViewModelLoading.getValue() : null);
            } else {
                z_viewModelLoadingGetValue1 = false;
            }

            // The listeners are read directly, not observed. A different listener returned by the
            // getter later is applied only when the view model is set again or all bindings are
            // invalidated.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                viewModelRefreshListener = viewModel.getRefreshListener();
                viewModelLoadMoreListener = viewModel.getLoadMoreListener();
            } else {
                viewModelRefreshListener = null;
                viewModelLoadMoreListener = null;
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData<Boolean> ViewModelRefreshing;
                if (viewModel != null) {
                    // read viewModel.loading
                    ViewModelRefreshing = viewModel.loading;
                } else {
                    ViewModelRefreshing = null;
                }
                updateLiveDataRegistration(2, ViewModelRefreshing);
                // A null or unset loading value gives false for rootLayout.
                viewModelRefreshingGetValue = ViewDataBinding.safeUnbox(ViewModelRefreshing != null ? ViewModelRefreshing.getValue() : null);
            } else {
                viewModelRefreshingGetValue = false;
            }
        } else {
            viewModelLoadMoreListener = null;
            viewModelRefreshListener = null;
            viewModelTitleGetValue1 = null;
            viewModelRefreshingGetValue = false;
        }

        // imageView follows finished, field 1.
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewBindingAdapter.bindVisible(imageView, z_viewModelLoadingGetValue1);
        }
        // Header and footer are set up only on the all-bit, so only on full passes and not on
        // later view-model changes.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewBindingAdapter.bindInitFooter(refreshLayout, true);
            ViewBindingAdapter.bindInitHeader(refreshLayout, true);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Both listeners are null when the view model is null, and they are passed on as they
            // are.
            ViewBindingAdapter.bindLoadMoreListener(refreshLayout, viewModelLoadMoreListener);
            ViewBindingAdapter.bindRefreshListener(refreshLayout, viewModelRefreshListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGetValue1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // rootLayout follows loading, field 2.
            ViewBindingAdapter.bindVisible(rootLayout, viewModelRefreshingGetValue);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.message
        flag 1 (0x2L): viewModel.finished
        flag 2 (0x4L): viewModel.loading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
