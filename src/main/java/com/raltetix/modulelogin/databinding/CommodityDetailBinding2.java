/*
 * Binds a commodity detail screen to a CommodityViewModel and a click handler. Each setter and
 * each LiveData change callback ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the lock, and refreshes only the views whose inputs
 * changed. The view model's detail and quantity LiveData are registered as local fields 0 and 1,
 * so their changes come back through onFieldChange. Four ViewClickCallback instances send clicks
 * to handleClick by source id, and handleClick forwards each one to whatever handler is set when
 * the click happens.
 */
package com.raltetix.modulelogin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.raltetix.core.binding.ViewBindingAdapter;
import com.raltetix.modulelogin.BR;
import com.raltetix.modulelogin.R;
import com.raltetix.modulelogin.activity.CommodityDetailActivity;
import com.raltetix.modulelogin.generated.callback.ViewClickCallback;
import com.raltetix.modulelogin.viewmodel.CommodityViewModel;
import com.raltetix.request.bean.CommodityDetailBean;

public class CommodityDetailBinding2 extends CommodityDetailBinding implements ViewClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1: commodity detail, 0x2: quantity, 0x4: view model, 0x8: handler, 0x10: initial binding
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mLayout;
    @NonNull
    private final ImageView mBackButton;
    @NonNull
    private final ImageView mCoverImage;
    @NonNull
    private final TextView mTitleText;

    @NonNull
    private final TextView mDescriptionText;

    /**
     * Each callback is created once in the constructor with a source id that handleClick switches
     * on. The field number does not match that id: mCallback1 carries id 4 and mCallback4 carries
     * id 1.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;

    public CommodityDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's ten bound views into an array, indexed the way the private
        // constructor reads them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CommodityDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observable fields, matching the two LiveData registrations
        // (slots 0 and 1) made in executeBindings; the five TextViews become the inherited fields.
        super(bindingComponent, root, 2
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            );
        this.mLayout = (LinearLayout) bindings[0];
        this.mLayout.setTag(null);
        this.mBackButton = (ImageView) bindings[1];
        this.mBackButton.setTag(null);
        this.mCoverImage = (ImageView) bindings[2];
        this.mCoverImage.setTag(null);
        this.mTitleText = (TextView) bindings[3];
        this.mTitleText.setTag(null);
        this.mDescriptionText = (TextView) bindings[5];
        this.mDescriptionText.setTag(null);
        this.versionText.setTag(null);
        this.priceText.setTag(null);
        this.brandText.setTag(null);
        this.stockText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ViewClickCallback(this, 4);
        mCallback2 = new ViewClickCallback(this, 2);
        mCallback3 = new ViewClickCallback(this, 3);
        mCallback4 = new ViewClickCallback(this, 1);
        // Leaves only the initial bit 0x10 set; every mask executeBindings tests (0x17, 0x15,
        // 0x16, 0x10) includes it, so the first pass computes every view.
        invalidateAll();
    }

    @Override
    public void setHandler(@Nullable CommodityDetailActivity.ClickHandler handler) {
        // handleClick reads the handler at click time, so no view update tests bit 0x8; setting it
        // only marks bindings pending.
        this.handler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CommodityViewModel viewModel) {
        // Bit 0x4 is in every value mask (0x15, 0x16, 0x17), so a new view model re-reads both
        // LiveData, moves the registrations and refreshes all value-driven views.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void handleClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                CommodityDetailActivity.ClickHandler handler = this.handler;
                if (handler != null) {
                    handler.onClose();
                }
                break;
            }
            case 2: {
                CommodityDetailActivity.ClickHandler handler = this.handler;
                if (handler != null) {
                    handler.decreaseCount();
                }
                break;
            }
            case 3: {
                CommodityDetailActivity.ClickHandler handler = this.handler;
                if (handler != null) {
                    handler.increaseCount();
                }
                break;
            }
            case 4: {
                CommodityDetailActivity.ClickHandler handler = this.handler;
                if (handler != null) {
                    handler.showFragment();
                }
                break;
            }
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CommodityViewModel) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((CommodityDetailActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((MutableLiveData<CommodityDetailBean>) object, fieldId);
            case 1 :
                return onChangeCount((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(MutableLiveData<CommodityDetailBean> Bean, int fieldId) {
        // Any other field id is ignored and returns false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCount(MutableLiveData<Integer> Count, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change that arrives while views are
        // being updated sets new bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommodityViewModel viewModel = this.viewModel;
        int inventory = 0;
        boolean canIncrease;
        String buyButtonText;
        boolean canDecrease;
        String description;
        String displayName;
        String priceWithUnit;
        String image;
        boolean inStock;
        String countText;

        if ((dirtyFlags & 0x17L) != 0) {
            LiveData<CommodityDetailBean> commodityDetail;
            LiveData<Integer> quantity;
            if (viewModel != null) {
                commodityDetail = viewModel.getCommodityDetail();
                quantity = viewModel.getQuantity();
            } else {
                quantity = null;
                commodityDetail = null;
            }
            // Registering again on each pass moves the observer to the current view model's
            // LiveData, or drops it when the view model is null.
            updateLiveDataRegistration(0, commodityDetail);
            canIncrease = true;
            updateLiveDataRegistration(1, quantity);
            CommodityDetailBean bean;
            if (commodityDetail != null) {
                bean = commodityDetail.getValue();
            } else {
                bean = null;
            }
            Integer quantityValue = quantity != null ? quantity.getValue() : null;
            if (bean != null) {
                inventory = bean.getInventory();
            }
            // A null quantity unboxes to 0, and inventory stays 0 when there is no bean.
            int count = ViewDataBinding.safeUnbox(quantityValue);
            long detailFlags = dirtyFlags & 0x15L;
            if (detailFlags != 0) {
                // Example: inventory 0 gives inStock false, so brandText shows sold_out and is
                // disabled; inventory 3 shows buy_now and enables it.
                if (inventory > 0) {
                    inStock = true;
                } else {
                    inStock = false;
                }
                if (detailFlags != 0) {
                    dirtyFlags |= inStock ? 0x40L : 0x20L;
                }
                buyButtonText = this.brandText.getResources()
                        .getString(inStock ? R.string.buy_now : R.string.sold_out);
            } else {
                buyButtonText = null;
                inStock = false;
            }
            // Example: count 1 disables the decrease view (priceText) and count 2 enables it;
            // countText shows the count as digits in stockText.
            if ((dirtyFlags & 0x16L) != 0) {
                canDecrease = count > 1;
                countText = String.valueOf(count);
            } else {
                canDecrease = false;
                countText = null;
            }
            // canIncrease turns false once the count reaches inventory, e.g. inventory 5 with
            // count 5. With no bean, inventory 0 makes it false for any count of 0 or more.
            if (inventory <= count) {
                canIncrease = false;
            }
            if ((dirtyFlags & 0x15L) != 0) {
                int price;
                if (bean != null) {
                    description = bean.getDescription();
                    displayName = bean.getDisplayName();
                    image = bean.getImage();
                    price = bean.getPrice();
                } else {
                    description = null;
                    displayName = null;
                    price = 0;
                    image = null;
                }
                // An int price is joined to the price_unit string, e.g. 30 becomes "30" followed
                // by the unit; with no bean, 0 and the unit are shown.
                priceWithUnit = price + this.descriptionText.getResources().getString(R.string.price_unit);
            } else {
                description = null;
                displayName = null;
                priceWithUnit = null;
                image = null;
            }
        } else {
            description = null;
            buyButtonText = null;
            canDecrease = false;
            displayName = null;
            canIncrease = false;
            priceWithUnit = null;
            image = null;
            inStock = false;
            countText = null;
        }
        // Listeners are attached only on the initial pass: the back button closes, versionText
        // increases, priceText decreases and brandText calls showFragment.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mBackButton.setOnClickListener(mCallback4);
            this.versionText.setOnClickListener(mCallback3);
            this.priceText.setOnClickListener(mCallback2);
            this.brandText.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            ViewBindingAdapter.bindImageUrl(this.mCoverImage, image, null, null);
            TextViewBindingAdapter.setText(this.mTitleText, displayName);
            TextViewBindingAdapter.setText(this.mDescriptionText, description);
            TextViewBindingAdapter.setText(this.brandText, buyButtonText);
            this.brandText.setEnabled(inStock);
            TextViewBindingAdapter.setText(this.descriptionText, priceWithUnit);
        }
        // The wide mask is used because canIncrease depends on both inventory (detail) and count
        // (quantity).
        if ((dirtyFlags & 0x17L) != 0) {
            this.versionText.setEnabled(canIncrease);
        }
        // When only the detail changes, this block is skipped, and the decrease state and count
        // text keep their previous values.
        if ((dirtyFlags & 0x16L) != 0) {
            this.priceText.setEnabled(canDecrease);
            TextViewBindingAdapter.setText(this.stockText, countText);
        }
    }
}
