/*
 * Keeps a login data-entry screen's views and its view model in step in both directions, and
 * routes the screen's taps to a click proxy. Setting the view model or a registered observable
 * sets bits in mDirtyFlags and asks for a rebind. executeBindings then takes those bits, reads
 * only the view-model values whose bits are set, and pushes them into the views. Edits typed into
 * the five EditTexts flow back through the InverseBindingListener fields into the matching
 * ObservableField values. The six ViewClickCallback instances forward taps to handleClick, which
 * picks a ClickProxy method by source id.
 */
package com.raltetix.modulelogin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raltetix.modulelogin.BR;
import com.raltetix.modulelogin.R;

/**
 * Implementing ClickHandler lets each ViewClickCallback created in the constructor call back into
 * handleClick, passing the numeric source id it was built with.
 */
public class ActivityThirdDataImprovementBindingImpl extends ActivityThirdDataImprovementBinding2 implements com.raltetix.modulelogin.generated.callback.ViewClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the cl_title view id to binding slot 12, so mapBindings finds that view by its id
     * instead of by a binding tag. sIncludes stays null because no included layouts are mapped.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_title, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    // Inverse Binding Event Handlers
    private InverseBindingListener etAuthCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the authCode EditText's current text into vm.authCode. It does nothing when vm or
        // its authCode field is null. The set() call notifies the registered observer, so
        // onChangeVmAuthCode sets bit 0x20 and a rebind writes the value back to etAuthCode.
        @Override
        public void onChange() {
            // Inverse of ObservableField<String> vm.authCode.get()
            //         is vm.authCode.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etAuthCode);
            // mVm is read once into a local, so a setVm call on another thread cannot swap the
            // model between the null check and the set() call.
            com.raltetix.modulelogin.viewmodel.ThirdDataImprovementViewModel vm = mVm;
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.authCode
            androidx.databinding.ObservableField<java.lang.String> vmAuthCode = null;
            // vm.authCode != null
            boolean vmAuthCodeJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmAuthCode = vm.getAuthCode();

                vmAuthCodeJavaLangObjectNull = (vmAuthCode) != (null);
                if (vmAuthCodeJavaLangObjectNull) {
                    vmAuthCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etConfirmPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Follows the same path as the authCode listener, but takes etConfirmPassword into
        // vm.password2, whose change sets bit 0x40.
        @Override
        public void onChange() {
            // Inverse of ObservableField<String> vm.password2.get()
            //         is vm.password2.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etConfirmPassword);
            com.raltetix.modulelogin.viewmodel.ThirdDataImprovementViewModel vm = mVm;
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.password2
            androidx.databinding.ObservableField<java.lang.String> vmPassword2 = null;
            // vm.password2 != null
            boolean vmPassword2JavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPassword2 = vm.getPassword2();

                vmPassword2JavaLangObjectNull = (vmPassword2) != (null);
                if (vmPassword2JavaLangObjectNull) {
                    vmPassword2.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etImageCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Copies etImageCode's text into vm.imageCode, which leads to bit 0x2 on the next
        // notification.
        @Override
        public void onChange() {
            // Inverse of ObservableField<String> vm.imageCode.get()
            //         is vm.imageCode.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etImageCode);
            com.raltetix.modulelogin.viewmodel.ThirdDataImprovementViewModel vm = mVm;
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.imageCode
            androidx.databinding.ObservableField<java.lang.String> vmImageCode = null;
            // vm.imageCode != null
            boolean vmImageCodeJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmImageCode = vm.getImageCode();

                vmImageCodeJavaLangObjectNull = (vmImageCode) != (null);
                if (vmImageCodeJavaLangObjectNull) {
                    vmImageCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etMobileNumberandroidTextAttrChanged = new InverseBindingListener() {
        // Copies etMobileNumber's text into vm.mobileNum, which leads to bit 0x8.
        @Override
        public void onChange() {
            // Inverse of ObservableField<String> vm.mobileNum.get()
            //         is vm.mobileNum.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etMobileNumber);
            com.raltetix.modulelogin.viewmodel.ThirdDataImprovementViewModel vm = mVm;
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.mobileNum
            androidx.databinding.ObservableField<java.lang.String> vmMobileNum = null;
            // vm.mobileNum != null
            boolean vmMobileNumJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmMobileNum = vm.getMobileNum();

                vmMobileNumJavaLangObjectNull = (vmMobileNum) != (null);
                if (vmMobileNumJavaLangObjectNull) {
                    vmMobileNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Copies etPassword's text into vm.password, which leads to bit 0x4.
        @Override
        public void onChange() {
            // Inverse of ObservableField<String> vm.password.get()
            //         is vm.password.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPassword);
            com.raltetix.modulelogin.viewmodel.ThirdDataImprovementViewModel vm = mVm;
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.password
            androidx.databinding.ObservableField<java.lang.String> vmPassword = null;
            // vm.password != null
            boolean vmPasswordJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPassword = vm.getPassword();

                vmPasswordJavaLangObjectNull = (vmPassword) != (null);
                if (vmPasswordJavaLangObjectNull) {
                    vmPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Field id constants
    private static final int FIELD_VM_COUNTDOWN = 0;
    /**
     * Each field id is both the registration slot and a bit position in mDirtyFlags: id n owns bit
     * 1<<n. For example, FIELD_VM_IMAGECODE = 1 gives 0x2 and FIELD_VM_PASSWORD2 = 6 gives 0x40.
     * Above these seven bits, 0x80 marks a new vm, 0x100 a new click proxy and 0x200 a full
     * invalidation.
     */
    private static final int FIELD_VM_IMAGECODE = 1;
    private static final int FIELD_VM_PASSWORD = 2;
    private static final int FIELD_VM_MOBILENUM = 3;
    private static final int FIELD_VM_IMAGECODEBITMAP = 4;
    private static final int FIELD_VM_AUTHCODE = 5;
    private static final int FIELD_VM_PASSWORD2 = 6;

    // Field count constants
    private static final int NUM_FIELDS = 7;

    // Field modification flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Asks mapBindings for 13 slots, indices 0 through 12. Slot 12 is the id-mapped title layout
     * and the others are tagged views.
     */
    public ActivityThirdDataImprovementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Fills the inherited view fields and the local mboundView fields from fixed slot numbers. If
     * a slot number changes, the casts here and the view each listener lands on change with it.
     */
    private ActivityThirdDataImprovementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, NUM_FIELDS
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the binding tag on each mapped view once it has been captured, so the tags are
        // not left on the live views.
        this.etAuthCode.setTag(null);
        this.etConfirmPassword.setTag(null);
        this.etImageCode.setTag(null);
        this.etMobileNumber.setTag(null);
        this.etPassword.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvTrue.setTag(null);
        // setRootTag ties the root view to this binding, which the static bind path relies on to
        // find it again.
        setRootTag(root);
        // listeners
        mCallback15 = new com.raltetix.modulelogin.generated.callback.ViewClickCallback(this, 6);
        // The second constructor argument is the source id that handleClick switches on: 1 back, 2
        // picture code, 3 send auth code, 4 register, 5 associate account, 6 privacy agreement.
        // The callback names do not follow the id order.
        mCallback13 = new com.raltetix.modulelogin.generated.callback.ViewClickCallback(this, 4);
        mCallback11 = new com.raltetix.modulelogin.generated.callback.ViewClickCallback(this, 2);
        mCallback14 = new com.raltetix.modulelogin.generated.callback.ViewClickCallback(this, 5);
        mCallback12 = new com.raltetix.modulelogin.generated.callback.ViewClickCallback(this, 3);
        mCallback10 = new com.raltetix.modulelogin.generated.callback.ViewClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any pending bits, including the all-ones start value of
                // mDirtyFlags, with 0x200 alone. Every mask tested in executeBindings includes
                // 0x200, so the next pass re-reads every value and also attaches the text watchers
                // and click listeners.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. That includes 0x100 from setClick, even though
            // executeBindings has no branch for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id other than BR.vm or BR.click, so a caller can tell that
        // the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.raltetix.modulelogin.viewmodel.ThirdDataImprovementViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.raltetix.modulelogin.activity.ThirdDataImprovementActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.raltetix.modulelogin.viewmodel.ThirdDataImprovementViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x80 is part of all seven value masks, so swapping the view model re-reads every
            // field and moves every observer registration to the new model's fields.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.raltetix.modulelogin.activity.ThirdDataImprovementActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // No branch in executeBindings tests 0x100. New clicks still reach the new proxy,
            // because handleClick reads mClick each time a view is tapped.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot the object was registered under in executeBindings, so the
        // cast in each case must match the type used at registration. An unknown id returns false,
        // and false means no rebind.
        switch (localFieldId) {
            case FIELD_VM_COUNTDOWN :
                return onChangeVmCountDown((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case FIELD_VM_IMAGECODE :
                return onChangeVmImageCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case FIELD_VM_PASSWORD :
                return onChangeVmPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case FIELD_VM_MOBILENUM :
                return onChangeVmMobileNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case FIELD_VM_IMAGECODEBITMAP :
                return onChangeVmImageCodeBitmap((androidx.lifecycle.MutableLiveData<android.graphics.Bitmap>) object, fieldId);
            case FIELD_VM_AUTHCODE :
                return onChangeVmAuthCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case FIELD_VM_PASSWORD2 :
                return onChangeVmPassword2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCountDown(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmCountDown, int fieldId) {
        // Only whole-object notifications, where fieldId is BR._all, mark the field dirty, and
        // returning true requests a rebind. A notification for any other property id returns false
        // and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImageCode(androidx.databinding.ObservableField<java.lang.String> VmImageCode, int fieldId) {
        // Sets bit 0x2, which selects the imageCode block and the etImageCode text update.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword(androidx.databinding.ObservableField<java.lang.String> VmPassword, int fieldId) {
        // Sets bit 0x4, which selects the password block and the etPassword text update.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMobileNum(androidx.databinding.ObservableField<java.lang.String> VmMobileNum, int fieldId) {
        // Sets bit 0x8, which selects the mobileNum block and the etMobileNumber text update.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImageCodeBitmap(androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> VmImageCodeBitmap, int fieldId) {
        // Sets bit 0x10, which selects the bitmap block and the mboundView4 image update.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAuthCode(androidx.databinding.ObservableField<java.lang.String> VmAuthCode, int fieldId) {
        // Sets bit 0x20, which selects the authCode block and the etAuthCode text update.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword2(androidx.databinding.ObservableField<java.lang.String> VmPassword2, int fieldId) {
        // Sets bit 0x40, which selects the password2 block and the etConfirmPassword text update.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are snapshotted and cleared under the lock. A change that arrives while the
        // views are being updated sets fresh bits and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.Integer vmCountDownGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> vmImageCode = null;
        java.lang.String vmPassword2Get = null;
        java.lang.String javaLangStringVmMobileNumGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmCountDown = null;
        java.lang.String javaLangStringVmPasswordGet = null;
        java.lang.String vmImageCodeGet = null;
        androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> vmImageCodeBitmap = null;
        java.lang.String vmAuthCodeGet = null;
        android.graphics.Bitmap vmImageCodeBitmapGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> vmPassword2 = null;
        androidx.databinding.ObservableField<java.lang.String> vmPassword = null;
        androidx.databinding.ObservableField<java.lang.String> vmMobileNum = null;
        androidx.databinding.ObservableField<java.lang.String> vmAuthCode = null;
        com.raltetix.modulelogin.viewmodel.ThirdDataImprovementViewModel vm = mVm;
        com.raltetix.modulelogin.activity.ThirdDataImprovementActivity.ClickProxy click = mClick;

        // 0x2ff covers the seven field bits, the vm bit 0x80 and the full bit 0x200, but not the
        // click bit 0x100. A pass caused only by setClick therefore reads no view-model value.
        if ((dirtyFlags & 0x2ffL) != 0) {

            // Each inner mask is one field bit plus 0x80 and 0x200. For example, 0x281 is 0x1 plus
            // 0x80 plus 0x200, so the countDown block runs when countDown changes, when vm changes
            // or on a full invalidation.
            if ((dirtyFlags & 0x281L) != 0) {



                    if (vm != null) {
                        // read vm.countDown
                        vmCountDown = vm.getCountDown();
                    }
                    // Registration is redone on each read, so the observer moves to the current
                    // LiveData. When vm is null, the null value drops the observation.
                    updateLiveDataRegistration(FIELD_VM_COUNTDOWN, vmCountDown);


                    if (vmCountDown != null) {
                        // read vm.countDown.getValue()
                        vmCountDownGetValue = vmCountDown.getValue();
                    }
            }
            if ((dirtyFlags & 0x282L) != 0) {



                    if (vm != null) {
                        // read vm.imageCode
                        vmImageCode = vm.getImageCode();
                    }
                    // For an ObservableField, updateRegistration starts observing it. A null
                    // value, from a null vm or getter, removes the earlier observation.
                    updateRegistration(FIELD_VM_IMAGECODE, vmImageCode);


                    if (vmImageCode != null) {
                        // read vm.imageCode.get()
                        vmImageCodeGet = vmImageCode.get();
                    }
            }
            if ((dirtyFlags & 0x284L) != 0) {



                    if (vm != null) {
                        // read vm.password
                        vmPassword = vm.getPassword();
                    }
                    updateRegistration(FIELD_VM_PASSWORD, vmPassword);


                    if (vmPassword != null) {
                        // read vm.password.get()
                        javaLangStringVmPasswordGet = vmPassword.get();
                    }
            }
            if ((dirtyFlags & 0x288L) != 0) {



                    if (vm != null) {
                        // read vm.mobileNum
                        vmMobileNum = vm.getMobileNum();
                    }
                    updateRegistration(FIELD_VM_MOBILENUM, vmMobileNum);


                    if (vmMobileNum != null) {
                        // read vm.mobileNum.get()
                        javaLangStringVmMobileNumGet = vmMobileNum.get();
                    }
            }
            if ((dirtyFlags & 0x290L) != 0) {



                    if (vm != null) {
                        // read vm.imageCodeBitmap
                        vmImageCodeBitmap = vm.getImageCodeBitmap();
                    }
                    updateLiveDataRegistration(FIELD_VM_IMAGECODEBITMAP, vmImageCodeBitmap);


                    if (vmImageCodeBitmap != null) {
                        // read vm.imageCodeBitmap.getValue()
                        vmImageCodeBitmapGetValue = vmImageCodeBitmap.getValue();
                    }
            }
            if ((dirtyFlags & 0x2a0L) != 0) {



                    if (vm != null) {
                        // read vm.authCode
                        vmAuthCode = vm.getAuthCode();
                    }
                    updateRegistration(FIELD_VM_AUTHCODE, vmAuthCode);


                    if (vmAuthCode != null) {
                        // read vm.authCode.get()
                        vmAuthCodeGet = vmAuthCode.get();
                    }
            }
            if ((dirtyFlags & 0x2c0L) != 0) {



                    if (vm != null) {
                        // read vm.password2
                        vmPassword2 = vm.getPassword2();
                    }
                    updateRegistration(FIELD_VM_PASSWORD2, vmPassword2);


                    if (vmPassword2 != null) {
                        // read vm.password2.get()
                        vmPassword2Get = vmPassword2.get();
                    }
            }
        }
        // Values read above stay null when their block was skipped. Each setText is therefore
        // guarded by that same mask. Example: with dirtyFlags 0x40 only, etConfirmPassword is
        // updated and the other fields are left alone.
        if ((dirtyFlags & 0x2a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAuthCode, vmAuthCodeGet);
        }
        // Bit 0x200 is set only by invalidateAll, so the text watchers and click listeners are
        // attached during the first pass and after a full invalidation, not on every value change.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAuthCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAuthCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConfirmPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etConfirmPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etImageCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etImageCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobileNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMobileNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            // Each view gets the callback whose source id selects its action. For example,
            // mboundView4 gets id 2, so tapping the captcha image calls requestPictureCode.
            this.mboundView1.setOnClickListener(mCallback10);
            this.mboundView10.setOnClickListener(mCallback14);
            this.mboundView11.setOnClickListener(mCallback15);
            this.mboundView4.setOnClickListener(mCallback11);
            this.mboundView6.setOnClickListener(mCallback12);
            this.tvTrue.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConfirmPassword, vmPassword2Get);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etImageCode, vmImageCodeGet);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobileNumber, javaLangStringVmMobileNumGet);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, javaLangStringVmPasswordGet);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            // Passes the bitmap from vm.imageCodeBitmap to mboundView4. The value is null when vm,
            // the LiveData or its value is null.
            com.raltetix.core.binding.CommonBindingAdapter.setImageBitmap(this.mboundView4, vmImageCodeBitmapGetValue);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            // Passes the send-auth-code string resource and the current countDown value, which may
            // be null, to sendAuthCode for mboundView6.
            com.raltetix.modulelogin.binding.TextDataBinding.sendAuthCode(this.mboundView6, mboundView6.getResources().getString(R.string.send_auth_code), vmCountDownGetValue);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // The sourceId is the number each ViewClickCallback was built with in the constructor. An
        // id outside 1 through 6 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.raltetix.modulelogin.activity.ThirdDataImprovementActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = (click) != (null);
                // A tap that arrives before setClick, or after it was set to null, is dropped
                // instead of throwing.
                if (clickJavaLangObjectNull) {


                    click.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.raltetix.modulelogin.activity.ThirdDataImprovementActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.requestPictureCode();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click
                com.raltetix.modulelogin.activity.ThirdDataImprovementActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.sendAuthCode();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click
                com.raltetix.modulelogin.activity.ThirdDataImprovementActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.registerAccount();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click
                com.raltetix.modulelogin.activity.ThirdDataImprovementActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.associatedAccount();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // click
                com.raltetix.modulelogin.activity.ThirdDataImprovementActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.privacyAgreement();
                }
                break;
            }
        }
    }
}
