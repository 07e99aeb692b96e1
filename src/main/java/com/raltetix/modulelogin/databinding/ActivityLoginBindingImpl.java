/*
 * Connects the login screen's views to a LoginViewModel and a LoginActivity.ClickProxy. Changes
 * are kept as bits in mDirtyFlags: password 0x1, mobileNum 0x2, logining 0x4, isAgreeClause 0x8,
 * the vm variable 0x10, the click variable 0x20 and a full refresh 0x40. Each setter or change
 * callback sets its bit and requests a rebind. executeBindings then takes and clears the bits and
 * rewrites only the views whose mask they touch. Typed text flows back into the view model through
 * two inverse listeners, and every click listener funnels into handleClick, which forwards to the
 * current click proxy.
 */
package com.raltetix.modulelogin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltetix.modulelogin.BR;
import com.raltetix.modulelogin.R;

/**
 * Implements ClickHandler so that each ViewClickCallback built in the constructor calls back into
 * handleClick with the source id it was given.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.raltetix.modulelogin.generated.callback.ViewClickCallback.ClickHandler {

    /**
     * Null because this layout binds no included layouts.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that have an id but no binding expression; each value is the slot the view takes
     * in the array that mapBindings fills.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 13 and 14 follow the bound views at 0 to 12, which is why the constructor asks
        // mapBindings for 15 slots.
        sViewsWithIds.put(R.id.cl_title, 13);
        sViewsWithIds.put(R.id.line_pwd, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.widget.ImageView mboundView1;
    /**
     * Runs when etMobileNumber's text changes and copies the new text into vm.mobileNum. Setting
     * the field notifies onChangeVmMobileNum, which marks bit 0x2 and schedules a rebind that
     * writes the same text back. TextViewBindingAdapter.setText leaves the view alone when the
     * text is unchanged, so the round trip stops there.
     */
    private androidx.databinding.InverseBindingListener etMobileNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.mobileNum.get()
            //         is vm.mobileNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMobileNumber);
            // localize variables for thread safety
            // vm
            com.raltetix.modulelogin.viewmodel.LoginViewModel vm = mVm;
            // vm.mobileNum != null
            boolean vmMobileNumJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.mobileNum
            androidx.databinding.ObservableField<java.lang.String> vmMobileNum1 = null;

            vmJavaLangObjectNull = (vm) != (null);
            // Both checks must pass before the write; before setVm is called, or after
            // setVm(null), typed text stays only in the view and the edit is dropped.
            if (vmJavaLangObjectNull) {

                vmMobileNum1 = vm.getMobileNum();

                vmMobileNumJavaLangObjectNull = (vmMobileNum1) != (null);
                if (vmMobileNumJavaLangObjectNull) {

                    vmMobileNum1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip as the mobile-number listener, but for etPassword and vm.password, whose
     * change callback marks bit 0x1.
     */
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.password.get()
            //         is vm.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // vm.password != null
            boolean vmPasswordJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.password
            androidx.databinding.ObservableField<java.lang.String> vmPassword1 = null;
            // vm
            com.raltetix.modulelogin.viewmodel.LoginViewModel vm = mVm;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmPassword1 = vm.getPassword();

                vmPasswordJavaLangObjectNull = (vmPassword1) != (null);
                if (vmPasswordJavaLangObjectNull) {

                    vmPassword1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    @Nullable
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView4;
    @Nullable
    private final android.widget.ImageView mboundView7;
    @Nullable
    private final android.widget.ImageView mboundView8;
    @Nullable
    private final android.widget.ImageView mboundView9;
    /**
     * Each callback carries a source id from 1 to 10, and handleClick switches on
     * that id, so the numbers here must match the cases there.
     */
    private final android.view.View.OnClickListener mCallback39;
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback34;
    private final android.view.View.OnClickListener mCallback32;
    /**
     * Each field's suffix is its source id plus 30: mCallback31 carries id 1 and mCallback40
     * carries id 10.
     */
    private final android.view.View.OnClickListener mCallback31;
    /**
     * Starts with every bit set, so hasPendingBindings reports true from the moment the object
     * exists; the constructor's invalidateAll then narrows this to 0x40.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and collects the 15 slot views into an array, and the private
     * constructor picks each one out by index.
     */
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding registers, matching localFieldId 0
        // to 3 in onFieldChange. The other arguments hand slots 13, 2, 3, 14, 5 and 6 to the
        // parent's view fields.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Tags are cleared once the views are held in fields, since the binding reaches them
        // through these references from here on.
        this.etMobileNumber.setTag(null);
        this.etPassword.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvLogin.setTag(null);
        this.tvRegister.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback39 = new com.raltetix.modulelogin.generated.callback.ViewClickCallback(this, 9);
        mCallback37 = new com.raltetix.modulelogin.generated.callback.ViewClickCallback(this, 7);
        mCallback35 = new com.raltetix.modulelogin.generated.callback.ViewClickCallback(this, 5);
        mCallback33 = new com.raltetix.modulelogin.generated.callback.ViewClickCallback(this, 3);
        mCallback40 = new com.raltetix.modulelogin.generated.callback.ViewClickCallback(this, 10);
        mCallback38 = new com.raltetix.modulelogin.generated.callback.ViewClickCallback(this, 8);
        mCallback36 = new com.raltetix.modulelogin.generated.callback.ViewClickCallback(this, 6);
        mCallback34 = new com.raltetix.modulelogin.generated.callback.ViewClickCallback(this, 4);
        mCallback32 = new com.raltetix.modulelogin.generated.callback.ViewClickCallback(this, 2);
        mCallback31 = new com.raltetix.modulelogin.generated.callback.ViewClickCallback(this, 1);
        // Marks a full refresh, so the first executeBindings pass wires the listeners, reads
        // GlobalConfig and fills in all the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x40 instead of OR-ing it in, which drops any finer bits already set. That loses
        // nothing because every mask executeBindings tests includes 0x40, so all views are
        // rewritten anyway.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings instead of running it now, so several changes in one frame
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x20 click bit that executeBindings
            // never acts on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for a variable id this layout doesn't declare. A non-null value of the wrong
     * type under BR.vm or BR.click throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.raltetix.modulelogin.viewmodel.LoginViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.raltetix.modulelogin.activity.LoginActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in every view-model mask, so the next pass rereads all four observables from the
     * new vm and moves their registrations to it. With null, the EditTexts get null text, the
     * consent image falls back to the unchecked drawable, and tvLogin shows the login string and
     * is enabled.
     */
    public void setVm(@Nullable com.raltetix.modulelogin.viewmodel.LoginViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that its vm property changed, separate from the view
        // refresh requested next.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in no mask that executeBindings tests, so this rebind redraws nothing. The new
     * proxy takes effect because handleClick reads mClick at the moment of each click.
     */
    public void setClick(@Nullable com.raltetix.modulelogin.activity.LoginActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
     * executeBindings: 0 password, 1 mobileNum, 2 logining, 3 isAgreeClause. Returning true marks
     * the binding dirty and leads to a rebind; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmMobileNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmLogining((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmIsAgreeClause((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) counts as a change; any other property id returns
     * false and leaves the flags as they are. The next three handlers follow the same shape with
     * bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeVmPassword(androidx.databinding.ObservableField<java.lang.String> VmPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMobileNum(androidx.databinding.ObservableField<java.lang.String> VmMobileNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLogining(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLogining, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsAgreeClause(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsAgreeClause, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies only the work whose mask overlaps the captured bits. For example, typing a password
     * sets only 0x1, and 0x1 & 0x51 is nonzero, so password is reread and written to etPassword.
     * The masks 0x52, 0x54, 0x58 and 0x40 all give zero, so those views are skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and cleared in one locked step, so a change that lands while this pass
        // runs sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmMobileNumGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsAgreeClauseGetValue = false;
        java.lang.String vmPasswordGet = null;
        android.graphics.drawable.Drawable vmIsAgreeClauseGetValueTrecheckedConsentManualVmIsAgreeClauseGetValueFalseAndroidDrawableIcUncheckedConsentManual = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmLogining = null;
        boolean comAheadingCoreUtilsGlobalConfigINSTANCEIsEnabledQQLogin = false;
        androidx.databinding.ObservableField<java.lang.String> vmPassword = null;
        boolean comAheadingCoreUtilsGlobalConfigINSTANCEIsEnabledWechatLogin = false;
        boolean comAheadingCoreUtilsGlobalConfigINSTANCEIsEnabledWeiBoLogin = false;
        // mVm is read once, and every read below uses this snapshot, so a setVm during the pass
        // cannot mix values from two view models.
        com.raltetix.modulelogin.viewmodel.LoginViewModel vm = mVm;
        java.lang.Boolean vmLoginingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmLoginingGetValue = false;
        boolean vmLoginingGetValue1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmLoginingGetValue1 = false;
        androidx.databinding.ObservableField<java.lang.String> vmMobileNum = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsAgreeClause = null;
        java.lang.Boolean vmIsAgreeClauseGetValue1 = null;

        // 0x5f is the union of the four view-model masks 0x51, 0x52, 0x54 and 0x58; when none of
        // those bits is set, the whole read phase is skipped.
        if ((dirtyFlags & 0x5fL) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {

                    if (vm != null) {
                        // read vm.password
                        vmPassword = vm.getPassword();
                    }
                    // Runs even when vmPassword is null, so slot 0 stops listening to a field from
                    // an earlier vm. With a non-null field it starts listening, and later sets
                    // reach onChangeVmPassword.
                    updateRegistration(0, vmPassword);


                    if (vmPassword != null) {
                        // read vm.password.get()
                        vmPasswordGet = vmPassword.get();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (vm != null) {
                        // read vm.mobileNum
                        vmMobileNum = vm.getMobileNum();
                    }
                    // Same re-registration as slot 0, for the mobile-number field on slot 1.
                    updateRegistration(1, vmMobileNum);


                    if (vmMobileNum != null) {
                        // read vm.mobileNum.get()
                        vmMobileNumGet = vmMobileNum.get();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (vm != null) {
                        // read vm.logining
                        vmLogining = vm.getLogining();
                    }
                    // As with slot 0, passing null here unhooks the LiveData held by an earlier
                    // vm.
                    updateLiveDataRegistration(2, vmLogining);


                    // getValue() is null until a value is set; safeUnbox below turns that null
                    // into false, so the button is then shown as idle.
                    if (vmLogining != null) {
                        // read vm.logining.getValue()
                        vmLoginingGetValue = vmLogining.getValue();
                    }


                    // read safeUnbox(vm.logining.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmLoginingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLoginingGetValue);
                if((dirtyFlags & 0x54L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmLoginingGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read !vm.logining.getValue()
                    vmLoginingGetValue1 = !androidxDatabindingViewDataBindingSafeUnboxVmLoginingGetValue;


                    // read safeUnbox(!vm.logining.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmLoginingGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(vmLoginingGetValue1);
                }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (vm != null) {
                        // read vm.isAgreeClause()
                        vmIsAgreeClause = vm.isAgreeClause();
                    }
                    // Slot 3 is re-registered the same way, so a new vm's isAgreeClause LiveData
                    // replaces the old one.
                    updateLiveDataRegistration(3, vmIsAgreeClause);


                    // A null LiveData or a null value both become false after safeUnbox, which
                    // picks the unchecked consent drawable.
                    if (vmIsAgreeClause != null) {
                        // read vm.isAgreeClause().getValue()
                        vmIsAgreeClauseGetValue1 = vmIsAgreeClause.getValue();
                    }


                    // read safeUnbox(vm.isAgreeClause().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsAgreeClauseGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsAgreeClauseGetValue1);
                if((dirtyFlags & 0x58L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmIsAgreeClauseGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read vm.isAgreeClause().getValue() ? @drawable/ic_checked_consent_manual : @drawable/ic_unchecked_consent_manual
                    vmIsAgreeClauseGetValueTrecheckedConsentManualVmIsAgreeClauseGetValueFalseAndroidDrawableIcUncheckedConsentManual = androidxDatabindingViewDataBindingSafeUnboxVmIsAgreeClauseGetValue ? getDrawableFromResource(mboundView10, R.drawable.ic_checked_consent_manual) : getDrawableFromResource(mboundView10, R.drawable.ic_unchecked_consent_manual);
            }
        }
        // Mobile text is written only when its own bit, vm or a full refresh is set, so a logining
        // or consent change leaves this EditText and its cursor untouched.
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobileNumber, vmMobileNumGet);
        }
        // Listeners, text watchers and GlobalConfig visibility are applied only under 0x40, which
        // only invalidateAll sets. A later change in GlobalConfig therefore shows only after
        // another invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

            com.raltetix.core.utils.GlobalConfig globalConfig = com.raltetix.core.utils.GlobalConfig.INSTANCE;
            comAheadingCoreUtilsGlobalConfigINSTANCEIsEnabledWechatLogin = globalConfig.isEnabledWechatLogin();
            comAheadingCoreUtilsGlobalConfigINSTANCEIsEnabledWeiBoLogin = globalConfig.isEnabledWeiBoLogin();
            comAheadingCoreUtilsGlobalConfigINSTANCEIsEnabledQQLogin = globalConfig.isEnabledQQLogin();
            // The inverse listener passed as the after-text hook routes typing back into
            // vm.mobileNum; the three nulls attach no other text callbacks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobileNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMobileNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            // Click wiring by source id: mboundView1 gets 1 (back), mboundView4 gets 2
            // (forgotPassword), tvLogin 3 (login), tvRegister 4 (gotoRegister), mboundView7, 8 and
            // 9 get 5, 6 and 7, mboundView10 gets 8 (clickAgreeClause), and mboundView11 and 12
            // get 9 and 10.
            this.mboundView1.setOnClickListener(mCallback31);
            this.mboundView10.setOnClickListener(mCallback38);
            this.mboundView11.setOnClickListener(mCallback39);
            this.mboundView12.setOnClickListener(mCallback40);
            this.mboundView4.setOnClickListener(mCallback32);
            this.mboundView7.setOnClickListener(mCallback35);
            // mboundView7 is shown according to isEnabledWeiBoLogin; the next two visible calls do
            // the same with isEnabledWechatLogin for mboundView8 and isEnabledQQLogin for
            // mboundView9.
            com.raltetix.core.binding.CommonBindingAdapter.visible(this.mboundView7, comAheadingCoreUtilsGlobalConfigINSTANCEIsEnabledWeiBoLogin);
            this.mboundView8.setOnClickListener(mCallback36);
            com.raltetix.core.binding.CommonBindingAdapter.visible(this.mboundView8, comAheadingCoreUtilsGlobalConfigINSTANCEIsEnabledWechatLogin);
            this.mboundView9.setOnClickListener(mCallback37);
            com.raltetix.core.binding.CommonBindingAdapter.visible(this.mboundView9, comAheadingCoreUtilsGlobalConfigINSTANCEIsEnabledQQLogin);
            this.tvLogin.setOnClickListener(mCallback33);
            this.tvRegister.setOnClickListener(mCallback34);
        }
        // Password text is rewritten only for its own bit, vm or a full refresh.
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, vmPasswordGet);
        }
        // mboundView10 gets whichever consent drawable, checked or unchecked, the read phase
        // picked.
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView10, vmIsAgreeClauseGetValueTrecheckedConsentManualVmIsAgreeClauseGetValueFalseAndroidDrawableIcUncheckedConsentManual);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // Text and enabled state move together. With logining true the button shows
            // R.string.logining and is disabled; with false or null it shows R.string.login and
            // accepts clicks, so login can't be tapped again while logining is true.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLogin, (androidxDatabindingViewDataBindingSafeUnboxVmLoginingGetValue) ? (this.tvLogin.getResources().getString(R.string.logining)) : (this.tvLogin.getResources().getString(R.string.login)));
            this.tvLogin.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmLoginingGetValue1);
        }
    }
    /**
     * mClick is read once into a local, and each case calls its ClickProxy method only when that
     * proxy is non-null, so clicks before setClick or after setClick(null) do nothing. An id
     * outside 1 to 10 matches no case and is ignored.
     */
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.raltetix.modulelogin.activity.LoginActivity.ClickProxy click = mClick;

        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.back();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.forgotPassword();
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.login();
                }
                break;
            }
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.gotoRegister();
                }
                break;
            }
            case 5: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.loginSina();
                }
                break;
            }
            case 6: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.loginWeChat();
                }
                break;
            }
            case 7: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.loginQQ();
                }
                break;
            }
            // Id 8 comes from mboundView10, the consent image; the image itself changes only when
            // vm.isAgreeClause() changes, not from this click directly.
            case 8: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.clickAgreeClause();
                }
                break;
            }
            case 9: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.userAgree();
                }
                break;
            }
            case 10: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.privacyAgreement();
                }
                break;
            }
        }
    }
}
