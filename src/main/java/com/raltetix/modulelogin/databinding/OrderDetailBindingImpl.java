/*
 * Binds an order-detail screen to its view model and click handler. A LiveData of the order feeds
 * an image and three text views, and two views forward clicks to the handler. Each setter or
 * LiveData change ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the object lock and updates only the views they cover. The order
 * LiveData is observed as local field 0, so its changes come back through onFieldChange, and
 * clicks arrive through two ViewClickCallback objects that call handleClick with source id 1 or 2.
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

import com.raltetix.core.binding.ViewBindingAdapter;
import com.raltetix.modulelogin.BR;
import com.raltetix.modulelogin.R;
import com.raltetix.modulelogin.activity.OrderDetailActivity;
import com.raltetix.modulelogin.viewmodel.OrderDetailViewModel;
import com.raltetix.request.bean.OrderDetailBean;

public class OrderDetailBindingImpl extends OrderDetailBinding implements com.raltetix.modulelogin.generated.callback.ViewClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids of views with no binding expression to slots 7 to 11 of the array
     * mapBindings fills; slots 0 to 6 come from the layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Built once in the constructor with id 1, so a click on backButton reaches
     * clickHandler.close() through handleClick.
     */
    @Nullable
    private final View.OnClickListener backClickListener;
    /**
     * Id 2 routes a click on orderText1 to clickHandler.refreshDetail().
     */
    @Nullable
    private final View.OnClickListener confirmClickListener;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView backButton;
    @NonNull
    private final ImageView goodsImageView;
    @NonNull
    private final TextView createTimeView;
    /* dirty bits:
        0x1L: viewModel.orderDetail
        0x2L: viewModel
        0x4L: listener
        0x8L: full rebind
    */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_count, 7);
        sparseIntArray.put(R.id.tv_status, 8);
        sparseIntArray.put(R.id.tv_order_info, 9);
        sparseIntArray.put(R.id.tv_total_fee, 10);
        sparseIntArray.put(R.id.tv_logistics_info, 11);
    }

    public OrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
                          @NonNull View root) {
        // 12 is the size of the bindings array, one slot for each index 0 to 11 read below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private OrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the order LiveData, registered at
        // index 0 in executeBindings.
        super(bindingComponent, root, 1
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[10]
                , (TextView) bindings[3]
                , (TextView) bindings[11]
                , (TextView) bindings[9]
        );
        // The all-ones value is replaced by invalidateAll at the end of the constructor, which
        // leaves only the full-rebind bit 0x8.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.backButton = (ImageView) bindings[1];
        this.backButton.setTag(null);
        this.goodsImageView = (ImageView) bindings[2];
        this.goodsImageView.setTag(null);
        this.createTimeView = (TextView) bindings[5];
        this.createTimeView.setTag(null);
        this.orderText1.setTag(null);
        this.orderText2.setTag(null);
        this.orderText6.setTag(null);
        setRootTag(root);
        // listeners
        this.backClickListener = new com.raltetix.modulelogin.generated.callback.ViewClickCallback(this, 1);
        this.confirmClickListener = new com.raltetix.modulelogin.generated.callback.ViewClickCallback(this, 2);
        // Schedules the first pass, so listeners are attached and the order fields shown even if
        // no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 enters every branch of executeBindings, so
                // other bits would add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including 0x4 for the click handler, although that bit alone makes
            // executeBindings touch no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than viewModel and listener return false, telling the caller the variable is
        // not part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((OrderDetailViewModel) variable);
        }
        else if (BR.listener == variableId) {
            setClickHandler((OrderDetailActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderDetailViewModel ViewModel) {
        // Bit 0x2 falls in mask 0xb, so the next pass re-reads getOrderDetail and moves the
        // LiveData observation to the new view model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable OrderDetailActivity.ClickHandler Listener) {
        this.clickHandler = Listener;
        synchronized(this) {
            // Example: with only this bit set, dirtyFlags is 0x4; 0x4 & 0xb and 0x4 & 0x8 are both
            // 0, so no view is updated. The new handler still applies, because handleClick reads
            // clickHandler at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one registered, so any other id falls through to
                // false.
                return onChangeViewModelLiveData((androidx.lifecycle.MutableLiveData<OrderDetailBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLiveData(androidx.lifecycle.MutableLiveData<OrderDetailBean> ViewModelLiveData, int fieldId) {
        // Only a whole-value change (BR._all) marks the order dirty. Returning true lets the base
        // class schedule a rebind, and false ignores the event.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits together under the lock means a change arriving during
            // this pass sets fresh bits and gets its own pass.
            mDirtyFlags = 0;
        }
        OrderDetailBean viewModelOrderDetail = null;
        String viewModelOrderDetailGoodsName = null;
        String viewModelOrderDetailCreateTime = null;
        OrderDetailViewModel viewModel = this.viewModel;
        LiveData<OrderDetailBean> viewModelOrderDetail1 = null;
        String viewModelOrderDetailGoodsImage = null;
        String viewModelOrderDetailDescription = null;

        // 0xb is 0x1 (order) plus 0x2 (view model) plus 0x8 (full rebind); any of them re-reads
        // the order.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    viewModelOrderDetail1 = viewModel.getOrderDetail();
                }
                // Called even with a null LiveData, so a previous view model's LiveData stops
                // being observed.
                updateLiveDataRegistration(0, viewModelOrderDetail1);


                if (viewModelOrderDetail1 != null) {
                    viewModelOrderDetail = viewModelOrderDetail1.getValue();
                }


                // With a null view model, LiveData or value, all four strings stay null and the
                // views below are given null.
                if (viewModelOrderDetail != null) {
                    viewModelOrderDetailGoodsName = viewModelOrderDetail.getGoodsName();
                    viewModelOrderDetailCreateTime = viewModelOrderDetail.getCreateTime();
                    viewModelOrderDetailGoodsImage = viewModelOrderDetail.getGoodsImage();
                    viewModelOrderDetailDescription = viewModelOrderDetail.getDescription();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // These listener objects never change after construction, so they are attached only on
            // a full rebind.
            this.backButton.setOnClickListener(backClickListener);
            this.orderText1.setOnClickListener(confirmClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The two trailing arguments of the shared image adapter are passed as null.
            ViewBindingAdapter.bindImageUrl(this.goodsImageView, viewModelOrderDetailGoodsImage, null, null);
            TextViewBindingAdapter.setText(this.createTimeView, viewModelOrderDetailCreateTime);
            TextViewBindingAdapter.setText(this.orderText2, viewModelOrderDetailDescription);
            TextViewBindingAdapter.setText(this.orderText6, viewModelOrderDetailGoodsName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg) {

        // Ids match those given to the ViewClickCallback instances in the constructor; any other
        // id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickHandler
                OrderDetailActivity.ClickHandler clickHandler = this.clickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                // A click that arrives before a handler is set, or after it is set to null, is
                // ignored.
                if (clickHandlerJavaLangObjectNull) {




                    clickHandler.close();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickHandler
                OrderDetailActivity.ClickHandler clickHandler = this.clickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    clickHandler.refreshDetail();
                }
                break;
            }
        }
    }
}
