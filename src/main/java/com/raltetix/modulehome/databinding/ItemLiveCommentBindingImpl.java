/*
 * Fills a live comment row from one LiveCommentItem. Its head image goes to the avatar through
 * loadUrl, and its nickname, publish time and content go to three text views. setData stores the
 * item, sets a dirty bit and requests a rebind. executeBindings takes and clears the bits under
 * the lock, and because both bits share one mask, any change rewrites all four views.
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

import com.raltetix.modulehome.BR;
import com.raltetix.request.bean.LiveCommentItem;

public class ItemLiveCommentBindingImpl extends ItemLiveCommentBinding  {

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
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // 0x1 data, 0x2 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemLiveCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are located, indices 0 to 4. Indices 1 and 4 are the avatar and content views
        // held by the superclass, and 0, 2 and 3 are kept in this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLiveCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.raltetix.core.widget.RoundImageView) bindings[1]
            , (TextView) bindings[4]
            );
        this.ivPresenterHeadImg.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        TextView boundView3 = (TextView) bindings[3];
        this.mboundView3 = boundView3;
        this.mboundView3.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // Leaves only the full-rebind bit set, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any earlier bits, which is enough because the single mask
                // 0x3 covers it.
                mDirtyFlags = 0x2L;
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
        // Only the data id is accepted, and every other id returns false.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((LiveCommentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable LiveCommentItem Data) {
        this.mData = Data;
        synchronized(this) {
            // Any new item, including null, sets bit 0x1 and causes all four views to be
            // rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The field is cleared before the views are read, so a setter that runs during this
            // pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltetix.request.bean.LiveCommentItem data = mData;
        boolean dataJavaLangObjectNull = false;
        java.lang.String dataNickName = null;
        java.lang.String dataPublishTime = null;
        java.lang.String dataHeadImage = null;
        java.lang.String dataContent = null;

        dataJavaLangObjectNull = (data) == (null);
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all four values null, so the avatar gets a null URL and the
                // three text views are set to null.
                if (dataJavaLangObjectNull) {
                }
                else {
                    dataNickName = data.getNickName();
                    dataPublishTime = data.getPublishTime();
                    dataHeadImage = data.getHeadImage();
                    dataContent = data.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.raltetix.core.binding.CommonBindingAdapter.loadUrl(this.ivPresenterHeadImg, dataHeadImage, (android.graphics.drawable.Drawable) null, (java.lang.Integer) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataPublishTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, dataContent);
        }
    }
}
