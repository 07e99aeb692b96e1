package com.raltetix.modulelogin.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raltetix.modulelogin.BR;
import com.raltetix.modulelogin.activity.AddShippingAdressActivity;
import com.raltetix.modulelogin.generated.callback.ViewClickCallback;
import com.raltetix.modulelogin.viewmodel.ShippingAddressViewModel;

/**
 * Binding for activity_add_shipping_address: the four address fields are bound both ways to
 * viewModel.name, phone, zipCode and address, and the cancel and save texts call the click
 * handler. Views: 0 root, 1 cancel, 2 name, 3 phone, 4 zip code, 5 address, 6 save.
 */
public class AddShippingAddressBindingImpl extends ActivityAddShippingAddressBinding implements ViewClickCallback.ClickHandler {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private final EditText mboundView3;
    @NonNull
    private final EditText mboundView4;
    @NonNull
    private final EditText mboundView5;
    @NonNull
    private final TextView mboundView6;

    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    private final InverseBindingListener mboundView2TextChanged = () -> setField(0);
    private final InverseBindingListener mboundView3TextChanged = () -> setField(1);
    private final InverseBindingListener mboundView4TextChanged = () -> setField(2);
    private final InverseBindingListener mboundView5TextChanged = () -> setField(3);

    /**
     * Dirty bits: 0x1 name, 0x2 phone, 0x4 zipCode, 0x8 address, 0x10 viewModel, 0x20
     * clickHandler, 0x40 everything.
     */
    private long mDirtyFlags = -1L;

    public AddShippingAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AddShippingAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed fields: name, phone, zipCode and address, in registration slots 0 to 3.
        super(bindingComponent, root, 4);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        mCallback1 = new ViewClickCallback(this, 1);
        mCallback2 = new ViewClickCallback(this, 2);
        invalidateAll();
    }

    /** The field of slot 0 to 3 of the current view model, or null. */
    @Nullable
    private ObservableField<String> field(int slot) {
        ShippingAddressViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return null;
        }
        switch (slot) {
            case 0:
                return viewModel.getName();
            case 1:
                return viewModel.getPhone();
            case 2:
                return viewModel.getZipCode();
            default:
                return viewModel.getAddress();
        }
    }

    /** Inverse of the text binding: the edited text of slot's view goes into its field. */
    private void setField(int slot) {
        EditText[] views = {mboundView2, mboundView3, mboundView4, mboundView5};
        ObservableField<String> field = field(slot);
        if (field != null) {
            field.set(TextViewBindingAdapter.getTextString(views[slot]));
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ShippingAddressViewModel) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((AddShippingAdressActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ShippingAddressViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable AddShippingAdressActivity.ClickHandler clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of a whole field marks its bit: 0x1, 0x2, 0x4 or 0x8.
        if (localFieldId >= 0 && localFieldId < 4 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditText[] views = {mboundView2, mboundView3, mboundView4, mboundView5};
        for (int slot = 0; slot < 4; slot++) {
            // Each field is read again when it, the view model or everything changed.
            if ((dirtyFlags & (0x50L | (1L << slot))) != 0) {
                ObservableField<String> field = field(slot);
                updateRegistration(slot, field);
                TextViewBindingAdapter.setText(views[slot], field != null ? field.get() : null);
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView6.setOnClickListener(mCallback2);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2TextChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3TextChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, mboundView4TextChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, mboundView5TextChanged);
        }
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        AddShippingAdressActivity.ClickHandler clickHandler = this.clickHandler;
        if (clickHandler == null) {
            return;
        }
        if (sourceId == 1) {
            clickHandler.onCancel();
        } else if (sourceId == 2) {
            clickHandler.onSubmit();
        }
    }
}
