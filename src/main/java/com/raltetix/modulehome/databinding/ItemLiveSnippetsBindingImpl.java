/*
 * Binds one live-snippet list item: the presenter avatar and name, the publish time, HTML content,
 * a single ImageView and a RecyclerView of images. Each setter stores its variable, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views that depend on them, through binding adapters. The image
 * URL list decides which image view is shown: exactly one URL shows the ImageView, more than one
 * shows the RecyclerView, and a null or empty list shows neither.
 */
package com.raltetix.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulehome.BR;

public class ItemLiveSnippetsBindingImpl extends ItemLiveSnippetsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView6;

    public ItemLiveSnippetsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array from the root view. Slot 0 is the root layout, slots 1
        // and 4 go to the base-class fields, and the other slots are kept in this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemLiveSnippetsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.raltetix.core.widget.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the lookup tag on each bound view so the tag is free once the views are mapped.
        this.ivPresenterHeadImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x8 is included in the masks 0xb, 0xa and 0xc,
                // so every group of view updates runs on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value and the branch bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id. An unknown id returns false so the caller can tell the variable
        // was not taken. A value of the wrong type throws ClassCastException at the cast.
        if (BR.adapter == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (BR.data == variableId) {
            setData((com.raltetix.request.bean.LiveSnippetsItem) variable);
        }
        else if (BR.itemDecoration == variableId) {
            setItemDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x1 triggers only the decoration-free refreshData call and the image-list read
            // it needs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.raltetix.request.bean.LiveSnippetsItem Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setItemDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemDecoration);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter called during binding
        // therefore sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        java.lang.String contentText = null;
        com.raltetix.request.bean.LiveSnippetsItem data = mData;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration = mItemDecoration;
        java.lang.String dataPresenterInfoName = null;
        boolean dataImageUrlsSizeBigger1 = false;
        java.lang.String dataPresenterInfoHeadImage = null;
        boolean dataImageUrlsSizeEqual1 = false;
        java.lang.String dataPublishTime = null;
        java.util.List<java.lang.String> dataImageUrls = null;
        com.raltetix.request.bean.PresenterInfo dataPresenterInfo = null;
        boolean dataImageUrlsNotNull = false;
        int dataImageUrlsSize = 0;
        boolean singleImageVisible = false;
        boolean multiImageVisible = false;

        // Mask 0xb covers adapter, data or a full refresh. The image list must be read even when
        // only the adapter changed, because refreshData below needs it.
        if ((dirtyFlags & 0xbL) != 0) {
            // Mask 0xa covers data or a full refresh. Presenter and text fields stay null when
            // data is null.
            if ((dirtyFlags & 0xaL) != 0) {
                if (data != null) {
                    // read data.publishTime
                    dataPublishTime = data.getPublishTime();
                    // read data.content
                    contentText = data.getContent();
                    // read data.presenterInfo
                    dataPresenterInfo = data.getPresenterInfo();
                }

                if (dataPresenterInfo != null) {
                    // read data.presenterInfo.name
                    dataPresenterInfoName = dataPresenterInfo.getName();
                    // read data.presenterInfo.headImage
                    dataPresenterInfoHeadImage = dataPresenterInfo.getHeadImage();
                }
            }

            // This sits outside the 0xa check so that an adapter-only change still passes the
            // current list to refreshData.
            if (data != null) {
                // read data.imageUrls
                dataImageUrls = data.getImageUrls();
            }

            // Picks branch bits. A non-null list sets 0x20 and 0x80 so its size is read; a null
            // list sets 0x10 and 0x40, so the size checks are skipped and stay false.
            if ((dirtyFlags & 0xaL) != 0) {
                // read data.imageUrls != null
                dataImageUrlsNotNull = dataImageUrls != null;
                if(dataImageUrlsNotNull) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // Mask 0xa0 is reached only with a non-null list. Example: 3 URLs gives size 3, so bigger1
        // is true and equal1 is false.
        if ((dirtyFlags & 0xa0L) != 0) {
            if (dataImageUrls != null) {
                // read data.imageUrls.size()
                dataImageUrlsSize = dataImageUrls.size();
            }
            // read data.imageUrls.size() > 1
            dataImageUrlsSizeBigger1 = (dirtyFlags & 0x80L) != 0 && dataImageUrlsSize > 1;
            // read data.imageUrls.size() == 1
            dataImageUrlsSizeEqual1 = (dirtyFlags & 0x20L) != 0 && dataImageUrlsSize == 1;
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // Example traces: a null list makes both flags false; 1 URL gives single true and
            // multi false; an empty list gives size 0, so both are false.
            singleImageVisible = dataImageUrlsNotNull ? dataImageUrlsSizeEqual1 : false;
            multiImageVisible = dataImageUrlsNotNull ? dataImageUrlsSizeBigger1 : false;
        }

        // The avatar, texts, visibility and first image are rewritten only when data changed or a
        // full refresh is pending.
        if ((dirtyFlags & 0xaL) != 0) {
            com.raltetix.core.binding.CommonBindingAdapter.loadUrl(this.ivPresenterHeadImg, dataPresenterInfoHeadImage, (android.graphics.drawable.Drawable)null, (java.lang.Integer)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataPresenterInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataPublishTime);
            com.raltetix.core.binding.CommonBindingAdapter.visible(this.mboundView5, singleImageVisible);
            com.raltetix.modulehome.binding.CustomBindingAdapter.setFirstImageUrl(this.mboundView5, dataImageUrls);
            com.raltetix.core.binding.CommonBindingAdapter.visible(this.mboundView6, multiImageVisible);
            com.raltetix.core.binding.TextViewBindingAdapter.setHtmlText(this.tvContent, contentText);
        }
        // Mask 0xc covers itemDecoration or a full refresh.
        if ((dirtyFlags & 0xcL) != 0) {
            com.raltetix.core.binding.RecyclerViewBindingAdapter.setItemDecoration(this.mboundView6, itemDecoration);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The last Boolean argument is passed as null.
            com.raltetix.core.binding.RecyclerViewBindingAdapter.refreshData(this.mboundView6, adapter, dataImageUrls, (java.lang.Boolean)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): data
        flag 2 (0x4L): itemDecoration
        flag 3 (0x8L): null
        flag 4 (0x10L): data.imageUrls == null, single image check
        flag 5 (0x20L): data.imageUrls != null, single image check
        flag 6 (0x40L): data.imageUrls == null, multiple images check
        flag 7 (0x80L): data.imageUrls != null, multiple images check
    flag mapping end*/
}
