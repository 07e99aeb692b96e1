/*
 * Binds one LiveCommentItem to a comment row. setItem stores the item, sets bit 0x1 and requests a
 * rebind, and executeBindings copies its head image, nick name, publish time and content into the
 * avatar and three text views. Nothing is observed (slot count 0), so later changes inside the
 * item reach the views only through another setItem or invalidateAll.
 */
package com.raltetix.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;
import com.raltetix.request.bean.LiveCommentItem;

public class LiveCommentItemBinding2 extends LiveCommentItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Puts the view with this id at index 5 of the array from mapBindings; the superclass
        // receives it as its second TextView.
        sViewsWithIds.put(R.id.Ng, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    /**
     * Bits: 0x1 item, 0x2 full rebind. The value is -1 until the constructor's invalidateAll sets
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public LiveCommentItemBinding2(@Nullable DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        // mapBindings fills a 6-element array that the private constructor unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LiveCommentItemBinding2(DataBindingComponent bindingComponent,
                                    View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.raltetix.core.widget.RoundImageView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
        );
        // Views from indices 0–4 get a null tag; the index-5 view, mapped by id, is not touched
        // here.
        this.avatarImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted. Other ids return false, and a value that is not a
        // LiveCommentItem throws at the cast.
        if (BR.item == variableId) {
            setItem((LiveCommentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable LiveCommentItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is inside mask 0x3, so each setItem call, even with the same item, refreshes
            // all four views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are ever registered, so no field change marks this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits together, so a setItem arriving during the pass leaves 0x1
        // set for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveCommentItem item = mItem;
        java.lang.String itemContent = null;
        java.lang.String itemPublishTime = null;
        java.lang.String itemNickName = null;
        java.lang.String itemHeadImage = null;

        // 0x3 is either a new item or a full rebind. With a null item all four strings stay null,
        // so the avatar gets a null URL and the text views get null text rather than keeping the
        // previous row's values.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.publishTime
                    itemPublishTime = item.getPublishTime();
                    // read item.content
                    itemContent = item.getContent();
                    // read item.nickName
                    itemNickName = item.getNickName();
                    // read item.headImage
                    itemHeadImage = item.getHeadImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.raltetix.core.binding.ViewBindingAdapter.bindImageUrl(this.avatarImage, itemHeadImage, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemPublishTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, itemContent);
        }
    }
}
