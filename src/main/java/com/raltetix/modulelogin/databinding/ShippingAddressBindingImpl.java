/*
 * Binds the views of its layout: it holds the mapped views, sends clicks on the back image and
 * title text to the shippingAddress handler, and sets up the refresh layout's header, footer and
 * refresh listener. Setters mark a bit in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the same lock and applies only the updates they select.
 */
package com.raltetix.modulelogin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltetix.modulelogin.BR;
import com.raltetix.modulelogin.R;

public class ShippingAddressBindingImpl extends ShippingAddressActivityBinding implements com.raltetix.modulelogin.generated.callback.ViewClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no bound expressions go into slots 4 and 5 of the six-slot
        // bindings array.
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.address_empty, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView backImage;
    @NonNull
    private final android.widget.TextView titleText;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Bit set of pending updates. After construction it is read and written only inside
     * synchronized(this), and the constructor's invalidateAll call sets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ShippingAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ShippingAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, which is why onFieldChange has nothing to handle. It also
        // passes slots 5, 4 and 2 of the mapped array for the superclass's view fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backImage = (android.widget.ImageView) bindings[1];
        this.backImage.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.raltetix.modulelogin.generated.callback.ViewClickCallback(this, 2);
        mCallback1 = new com.raltetix.modulelogin.generated.callback.ViewClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them, since the full-bind bit makes
                // executeBindings run both blocks anyway.
                mDirtyFlags = 4L;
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
        // An unknown id leaves variableSet false, so the caller can tell the variable is not
        // handled here. A known id with an object of the wrong type throws ClassCastException at
        // the cast.
        boolean variableSet = true;
        if (BR.shippingAddress == variableId) {
            setShippingAddress((com.raltetix.modulelogin.activity.ShippingAddressActivity.ShippingAddressClickHandler) variable);
        }
        else if (BR.picker == variableId) {
            setPicker((com.scwang.smartrefresh.layout.listener.OnRefreshListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShippingAddress(@Nullable com.raltetix.modulelogin.activity.ShippingAddressActivity.ShippingAddressClickHandler ShippingAddress) {
        this.address = ShippingAddress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Bit 0x1 alone triggers no view update in executeBindings, because both click paths read
        // the address field when the click happens.
        notifyPropertyChanged(BR.shippingAddress);
        super.requestRebind();
    }
    @Override
    public void setPicker(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener Picker) {
        this.picker = Picker;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.picker);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a setter that runs afterwards
            // marks a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.scwang.smartrefresh.layout.listener.OnRefreshListener picker = this.picker;



        if ((dirtyFlags & 0x4L) != 0) {

            this.backImage.setOnClickListener(mCallback1);
            this.titleText.setOnClickListener(mCallback2);
            com.raltetix.core.binding.ViewBindingAdapter.bindInitFooter(this.refreshLayout, false);
            com.raltetix.core.binding.ViewBindingAdapter.bindInitHeader(this.refreshLayout, true);
        }
        // Mask 0x6 covers the picker bit and the full-bind bit. After setPicker alone the flags
        // are 0x2: 0x2 & 0x4 is 0, so the click listeners are not reattached, while 0x2 & 0x6 is
        // 2, so the new refresh listener is bound.
        if ((dirtyFlags & 0x6L) != 0) {

            com.raltetix.core.binding.ViewBindingAdapter.bindRefreshListener(this.refreshLayout, picker);
        }
    }
        @Override
        public final void handleClick(int sourceId , android.view.View callbackArg_0) {
            switch(sourceId) {
                case 1: {
                    // localize variables for thread safety
                    com.raltetix.modulelogin.activity.ShippingAddressActivity.ShippingAddressClickHandler shippingAddress = address;
                    boolean shippingAddressJavaLangObjectNull = false;



                    shippingAddressJavaLangObjectNull = (shippingAddress) != (null);
                    // A null handler turns the click into a no-op, and any sourceId other than 1
                    // or 2 also does nothing.
                    if (shippingAddressJavaLangObjectNull) {


                        shippingAddress.onBackClick();
                    }
                    break;
                }
                case 2: {
                    // localize variables for thread safety
                    com.raltetix.modulelogin.activity.ShippingAddressActivity.ShippingAddressClickHandler shippingAddress = address;
                    boolean shippingAddressJavaLangObjectNull = false;



                    shippingAddressJavaLangObjectNull = (shippingAddress) != (null);
                    if (shippingAddressJavaLangObjectNull) {


                        shippingAddress.onTitleClick();
                    }
                    break;
                }
            }
        }
    /* flag mapping
        flag 0 (0x1L): shippingAddress
        flag 1 (0x2L): picker
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
