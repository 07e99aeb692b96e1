/*
 * Binds one IntegralList to a ConstraintLayout root and three TextViews: a title, a content line
 * and a score view whose text is set by ViewBindingAdapters.setIntegralProgress from the own and
 * total integral values. setIntegralList and invalidateAll set bits in dirtyFlags and request a
 * rebind; executeBindings then takes and clears those bits under the object lock and copies the
 * item's values into the views. The item is a plain object with no observed fields, so edits made
 * inside it appear only after setIntegralList or invalidateAll is called again.
 */
package com.raltetix.modulelogin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raltetix.modulelogin.BR;
import com.raltetix.modulelogin.binding.ViewBindingAdapters;
import com.raltetix.request.bean.IntegralList;

public class IntegralItemBinding extends IntegralDetailBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 means the item was replaced and bit 0x2 means a full refresh; the constructor's
     * invalidateAll overwrites this all-ones start value with 0x2.
     */
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView contentText;
    @NonNull
    private final TextView scoreText;

    public IntegralItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are found by their binding tags; with no includes and no id-only views, slots
        // 0 to 3 hold the root, title, content and score views in that order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IntegralItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0

                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.contentText = (TextView) bindings[2];
        this.contentText.setTag(null);
        this.scoreText = (TextView) bindings[3];
        this.scoreText.setTag(null);
        // Links the root view to this binding so DataBindingUtil can later find the binding from
        // the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setIntegralList(@Nullable IntegralList IntegralList) {
        this.integralList = IntegralList;
        synchronized (this) {
            // Changed under the lock because executeBindings reads and resets the same field under
            // it.
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.integralList);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        IntegralList integralList = this.integralList;
        String integralListContent;
        String integralListTitle = null;
        int integralListTotalIntegral;
        int integralListOwnIntegral = 0;

        // Example: a null item leaves title and content null and passes 0 and 0 to
        // setIntegralProgress, so a reused row is cleared rather than left showing the previous
        // item.
        if ((dirtyFlags & 0x3L) != 0 && integralList != null) {
            integralListContent = integralList.getContent();
            integralListTitle = integralList.getTitle();
            integralListTotalIntegral = integralList.getTotalIntegral();
            integralListOwnIntegral = integralList.getOwnIntegral();
        } else {
            integralListContent = null;
            integralListTotalIntegral = 0;
        }
        // Mask 0x3 covers both bits, so a new item or a full refresh rewrites all three views, and
        // a pass with no pending bits touches nothing.
        if ((dirtyFlags & 0x3L) != 0) {

                TextViewBindingAdapter.setText(titleText, integralListTitle);
                TextViewBindingAdapter.setText(contentText, integralListContent);
                ViewBindingAdapters.setIntegralProgress(scoreText, integralListOwnIntegral, integralListTotalIntegral);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0 || false;
        }

    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing; a pending 0x1 bit is dropped, which changes nothing
            // because 0x2 alone already makes executeBindings rewrite every view.
            dirtyFlags = 0x2;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.integralList == variableId) {
            setIntegralList((IntegralList) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0 and nothing is registered for observation, so no change event
        // can mark this binding dirty.
        return false;
    }
}
