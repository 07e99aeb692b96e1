/*
 * Connects the password-retrieval screen's views to a RegisterViewModel and a
 * PwdRetrieveActivity.ClickHandler, in both directions. Setters and field-change callbacks only
 * set bits in dirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the lock, re-reads only the view-model fields whose bits are set, and pushes their values
 * into the views. Text typed into the five EditTexts goes back through five
 * InverseBindingListeners into the matching ObservableFields. Taps on four views arrive in
 * handleClick, which calls the current listener. The constructor's invalidateAll call makes the
 * first pass bind everything, including the text watchers and click listeners.
 */
package com.raltetix.modulelogin.databinding;

import com.raltetix.core.binding.ViewBindingAdapter;
import com.raltetix.modulelogin.BR;
import com.raltetix.modulelogin.R;
import com.raltetix.modulelogin.binding.ViewBindingAdapters;
import com.raltetix.modulelogin.generated.callback.ViewClickCallback;

/**
 * Implements ViewClickCallback.ClickHandler, so the four click callbacks built in the constructor
 * each carry this binding and a number from 1 to 4, and that number is what handleClick switches
 * on.
 */
public class PwdRetrieveActivityBinding extends PwdRetrieveBinding implements ViewClickCallback.ClickHandler {

    /**
     * Null because this layout has no included layouts to map.
     */
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression, with their slot in the bindings
        // array, so mapBindings still collects them. Here that is only the constraint layout at
        // slot 10, which the constructor hands to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraint_layout, 10);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout10;
    @androidx.annotation.NonNull
    private final android.widget.ImageView ivBack;
    @androidx.annotation.NonNull
    private final android.widget.ImageView ivPhoto;
    @androidx.annotation.NonNull
    private final android.widget.TextView tvSubmit;
    @androidx.annotation.NonNull
    private final android.widget.TextView tvSubmitPassword;
    // click listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback4;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback3;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback1;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback2;
    // listeners
    private androidx.databinding.InverseBindingListener firstTextListener = new androidx.databinding.InverseBindingListener() {
        // Runs when phoneEditText's text changes and copies that text into viewModel.authCode. If
        // the view model or the field is null, the edit is dropped and the field keeps its old
        // value.
        @Override
        public void onChange() {
            // Inverse of viewModel.authCode.value
            String phoneEditTextGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEditText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.authCode != null
            boolean viewModelAuthCodeJavaLangObjectNull = false;
            // viewModel.authCode
            androidx.databinding.ObservableField<java.lang.String> viewModelAuthCode = null;
            // viewModel
            com.raltetix.modulelogin.viewmodel.RegisterViewModel viewModel = PwdRetrieveActivityBinding.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelAuthCode = viewModel.getAuthCode();

                viewModelAuthCodeJavaLangObjectNull = (viewModelAuthCode) != (null);
                if (viewModelAuthCodeJavaLangObjectNull) {
                    // Setting the field notifies its observers, which reach slot 5
                    // (onChangeViewModelFieldFive) and mark bit 0x20. The next pass calls setText
                    // with the same text, and TextViewBindingAdapter leaves an unchanged text
                    // alone, so the round trip ends there.
                    viewModelAuthCode.set(((java.lang.String) (phoneEditTextGetText)));
                }
            }
        }
    };
    /**
     * Same pattern as firstTextListener: codeEditText's text is written into
     * viewModel.referralCode, behind the same two null checks.
     */
    private androidx.databinding.InverseBindingListener secondTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.referralCode.value
            String codeEditTextGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeEditText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.referralCode != null
            boolean viewModelReferralCodeJavaLangObjectNull = false;
            // viewModel.referralCode
            androidx.databinding.ObservableField<java.lang.String> viewModelReferralCode = null;
            // viewModel
            com.raltetix.modulelogin.viewmodel.RegisterViewModel viewModel = PwdRetrieveActivityBinding.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelReferralCode = viewModel.getReferralCode();

                viewModelReferralCodeJavaLangObjectNull = (viewModelReferralCode) != (null);
                if (viewModelReferralCodeJavaLangObjectNull) {
                    viewModelReferralCode.set(((java.lang.String) (codeEditTextGetText)));
                }
            }
        }
    };
    /**
     * passwordEditText's text goes into viewModel.imageCaptcha, the same field whose value
     * executeBindings shows in passwordEditText.
     */
    private androidx.databinding.InverseBindingListener thirdTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.imageCaptcha.value
            String passwordEditTextGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEditText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.imageCaptcha != null
            boolean viewModelImageCaptchaJavaLangObjectNull = false;
            // viewModel.imageCaptcha
            androidx.databinding.ObservableField<java.lang.String> viewModelImageCaptcha = null;
            // viewModel
            com.raltetix.modulelogin.viewmodel.RegisterViewModel viewModel = PwdRetrieveActivityBinding.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelImageCaptcha = viewModel.getImageCaptcha();

                viewModelImageCaptchaJavaLangObjectNull = (viewModelImageCaptcha) != (null);
                if (viewModelImageCaptchaJavaLangObjectNull) {
                    viewModelImageCaptcha.set(((java.lang.String) (passwordEditTextGetText)));
                }
            }
        }
    };
    /**
     * confirmPasswordEditText's text goes into viewModel.mobileNum; nothing here compares or
     * checks it against any other field.
     */
    private androidx.databinding.InverseBindingListener fourthTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileNum.value
            String confirmPasswordEditTextGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmPasswordEditText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobileNum != null
            boolean viewModelMobileNumJavaLangObjectNull = false;
            // viewModel.mobileNum
            androidx.databinding.ObservableField<java.lang.String> viewModelMobileNum = null;
            // viewModel
            com.raltetix.modulelogin.viewmodel.RegisterViewModel viewModel = PwdRetrieveActivityBinding.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelMobileNum = viewModel.getMobileNum();

                viewModelMobileNumJavaLangObjectNull = (viewModelMobileNum) != (null);
                if (viewModelMobileNumJavaLangObjectNull) {
                    viewModelMobileNum.set(((java.lang.String) (confirmPasswordEditTextGetText)));
                }
            }
        }
    };
    /**
     * emailEditText's text goes into viewModel.password, the field executeBindings shows in
     * emailEditText.
     */
    private androidx.databinding.InverseBindingListener fifthTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.value
            String emailEditTextGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEditText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel
            com.raltetix.modulelogin.viewmodel.RegisterViewModel viewModel = PwdRetrieveActivityBinding.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {
                    viewModelPassword.set(((java.lang.String) (emailEditTextGetText)));
                }
            }
        }
    };
    // Dirty Flags
    private long dirtyFlags = -1L;
    /** this constructor means for this layout it will map all its ids into one ViewBinding param for method "bindingComponent"
     *
     * @param bindingComponent Need provide one object to do two-data binding communicate
     * @param root Root view of this layout
     */
    public PwdRetrieveActivityBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Asks mapBindings to collect 11 views from the tree by their binding index, plus those
        // listed in sViewsWithIds; the private constructor then picks each one out by index.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PwdRetrieveActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 7 is the local field count, one slot for each observed view-model field (slots 0 to
        // 6 in onFieldChange). The constraint layout at slot 10 and the five EditTexts go to the
        // superclass, which holds those fields.
        super(bindingComponent, root, 7,
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[10],
            (android.widget.EditText) bindings[5],
            (android.widget.EditText) bindings[8],
            (android.widget.EditText) bindings[3],
            (android.widget.EditText) bindings[2],
            (android.widget.EditText) bindings[7]
        );
        // Clears the binding tags that mapBindings used to find each view.
        this.phoneEditText.setTag(null);
        this.codeEditText.setTag(null);
        this.passwordEditText.setTag(null);
        this.confirmPasswordEditText.setTag(null);
        this.emailEditText.setTag(null);
        this.rootLayout10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout10.setTag(null);
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.ivBack.setTag(null);
        this.ivPhoto = (android.widget.ImageView) bindings[4];
        this.ivPhoto.setTag(null);
        this.tvSubmit = (android.widget.TextView) bindings[6];
        this.tvSubmit.setTag(null);
        this.tvSubmitPassword = (android.widget.TextView) bindings[9];
        this.tvSubmitPassword.setTag(null);
        // Tags the root view with this binding, so looking up the binding of the root view returns
        // this instance.
        setRootTag(root);
        // listeners
        mCallback4 = new ViewClickCallback(this, 4);
        // The numbers given here are the sourceId values handleClick switches on. executeBindings
        // sets 1 on ivBack, 2 on ivPhoto, 3 on tvSubmit and 4 on tvSubmitPassword.
        mCallback3 = new ViewClickCallback(this, 3);
        mCallback1 = new ViewClickCallback(this, 1);
        mCallback2 = new ViewClickCallback(this, 2);
        // Must come after the views and callbacks are assigned. It sets dirtyFlags to 0x200 alone,
        // and that bit is what makes the first executeBindings attach the watchers and click
        // listeners and read every field.
        invalidateAll();
    }

    @Override
    public void setListener(@androidx.annotation.Nullable com.raltetix.modulelogin.activity.PwdRetrieveActivity.ClickHandler listener) {
        this.listener = listener;
        synchronized(this) {
            // Bit 0x100 is tested by no mask in executeBindings. handleClick reads listener when a
            // tap happens, so a new listener takes effect on the next tap without any view update.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.listener);
        // Schedules executeBindings instead of running it now, so several setter calls in a row
        // can share one pass.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable com.raltetix.modulelogin.viewmodel.RegisterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x80 is part of every per-field mask in executeBindings. Replacing the view
            // model therefore makes the next pass re-read all seven fields and move each
            // registration to the new model's objects. A null model leaves every bound view with a
            // null value.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * In each case, listener is read at tap time and nothing happens if it is null, so taps before
     * setListener, or after it is set to null, are ignored. The mapping is 1 close, 2 resendCode,
     * 3 requestCode and 4 submitNewPassword; any other id matches no case and does nothing.
     */
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.raltetix.modulelogin.activity.PwdRetrieveActivity.ClickHandler listener = PwdRetrieveActivityBinding.this.listener;


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.close();
                }
                break;
            }
            case 4: {
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.raltetix.modulelogin.activity.PwdRetrieveActivity.ClickHandler listener = PwdRetrieveActivityBinding.this.listener;


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.submitNewPassword();
                }
                break;
            }
            case 2: {
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.raltetix.modulelogin.activity.PwdRetrieveActivity.ClickHandler listener = PwdRetrieveActivityBinding.this.listener;


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.resendCode();
                }
                break;
            }
            case 3: {
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.raltetix.modulelogin.activity.PwdRetrieveActivity.ClickHandler listener = PwdRetrieveActivityBinding.this.listener;


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.requestCode();
                }
                break;
            }
        }
    }

    /**
     * Returns true while any dirty bit is set, including right after construction, until
     * executeBindings clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x200 alone forces a full pass, because every mask
                // in executeBindings includes it.
                dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Lets callers that only know BR ids set the two variables. It returns false for any other
        // id so they can tell the value was not applied. A value of the wrong type for a known id
        // fails with ClassCastException in the cast.
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((com.raltetix.modulelogin.viewmodel.RegisterViewModel) variable);
            }
            else if (BR.listener == variableId) {
                setListener((com.raltetix.modulelogin.activity.PwdRetrieveActivity.ClickHandler) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings: 0 codeStatus, 1 imageCaptcha, 2 password, 3 mobileNum, 4 captchaImage,
        // 5 authCode, 6 referralCode. Each cast depends on that pairing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFieldZero((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelFieldOne((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFieldTwo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFieldThree((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelFieldFour((androidx.lifecycle.MutableLiveData<android.graphics.Bitmap>) object, fieldId);
            case 5 :
                return onChangeViewModelFieldFive((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelFieldSix((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind follows.
        return false;
    }
    private boolean onChangeViewModelFieldZero(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelFieldZero, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true to request a rebind;
        // a change reported under any other property id is ignored. The six handlers below follow
        // the same rule for bits 0x2 through 0x40.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFieldOne(androidx.databinding.ObservableField<java.lang.String> ViewModelFieldOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFieldTwo(androidx.databinding.ObservableField<java.lang.String> ViewModelFieldTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFieldThree(androidx.databinding.ObservableField<java.lang.String> ViewModelFieldThree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFieldFour(androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> ViewModelFieldFour, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFieldFive(androidx.databinding.ObservableField<java.lang.String> ViewModelFieldFive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFieldSix(androidx.databinding.ObservableField<java.lang.String> ViewModelFieldSix, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the bits and clears them inside the lock. A change that arrives while this
            // pass runs then sets a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer viewModelCodeStatusValue = null;
        java.lang.String viewModelImageCaptchaValue = null;
        java.lang.String viewModelPasswordValue = null;
        java.lang.String viewModelAuthCodeValue = null;
        java.lang.String viewModelMobileNumValue = null;
        android.graphics.Bitmap viewModelCaptchaImageValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCodeStatus = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageCaptcha1 = null;
        java.lang.String viewModelReferralCodeValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMobileNum = null;
        androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> viewModelCaptchaImage = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAuthCode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReferralCode = null;
        com.raltetix.modulelogin.viewmodel.RegisterViewModel viewModel = this.viewModel;

        // 0x2ff covers bits 0 to 7 and bit 9, every bit that needs the view model read. A pass
        // triggered only by setListener (0x100) skips all the reads.
        if ((dirtyFlags & 0x2ffL) != 0) {


            // Each field block runs when its own bit, the viewModel bit 0x80 or the invalidateAll
            // bit 0x200 is set. For example, a change to authCode sets 0x20: 0x20 & 0x281 is 0, so
            // this block is skipped, while 0x20 & 0x2a0 is nonzero, so only the authCode block and
            // phoneEditText's setText run.
            if ((dirtyFlags & 0x281L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.codeStatus
                        viewModelCodeStatus = viewModel.getCodeStatus();
                    }
                    // Registering the object just read moves the observer to a new LiveData when
                    // the view model returns a different one, and drops it when the object is
                    // null. This registration is what routes later changes to slot 0 of
                    // onFieldChange.
                    updateLiveDataRegistration(0, viewModelCodeStatus);


                // A null codeStatus leaves the value null, and that null is still passed to
                // setCountdownText below.
                if (viewModelCodeStatus != null) {
                    // read viewModel.codeStatus.value
                    viewModelCodeStatusValue = viewModelCodeStatus.getValue();
                }
            }
            if ((dirtyFlags & 0x282L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageCaptcha
                        viewModelImageCaptcha1 = viewModel.getImageCaptcha();
                    }
                    // ObservableFields use updateRegistration, while the LiveData fields at slots
                    // 0 and 4 use updateLiveDataRegistration. Each slot number must match its case
                    // in onFieldChange.
                    updateRegistration(1, viewModelImageCaptcha1);


                if (viewModelImageCaptcha1 != null) {
                    // read viewModel.imageCaptcha.value
                    viewModelImageCaptchaValue = viewModelImageCaptcha1.get();
                }
            }
            if ((dirtyFlags & 0x284L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateRegistration(2, viewModelPassword);


                if (viewModelPassword != null) {
                    // read viewModel.password.value
                    viewModelPasswordValue = viewModelPassword.get();
                }
            }
            if ((dirtyFlags & 0x288L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mobileNum
                        viewModelMobileNum = viewModel.getMobileNum();
                    }
                    updateRegistration(3, viewModelMobileNum);


                if (viewModelMobileNum != null) {
                    // read viewModel.mobileNum.value
                    viewModelMobileNumValue = viewModelMobileNum.get();
                }
            }
            if ((dirtyFlags & 0x290L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.captchaImage
                        viewModelCaptchaImage = viewModel.getCaptchaImage();
                    }
                    updateLiveDataRegistration(4, viewModelCaptchaImage);


                if (viewModelCaptchaImage != null) {
                    // read viewModel.captchaImage.value
                    viewModelCaptchaImageValue = viewModelCaptchaImage.getValue();
                }
            }
            if ((dirtyFlags & 0x2a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.authCode
                        viewModelAuthCode = viewModel.getAuthCode();
                    }
                    updateRegistration(5, viewModelAuthCode);


                if (viewModelAuthCode != null) {
                    // read viewModel.authCode.value
                    viewModelAuthCodeValue = viewModelAuthCode.get();
                }
            }
            if ((dirtyFlags & 0x2c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.referralCode
                        viewModelReferralCode = viewModel.getReferralCode();
                    }
                    updateRegistration(6, viewModelReferralCode);


                if (viewModelReferralCode != null) {
                    // read viewModel.referralCode.value
                    viewModelReferralCodeValue = viewModelReferralCode.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2a0L) != 0) {

            // phoneEditText shows authCode, the field that firstTextListener writes back to.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEditText, viewModelAuthCodeValue);
        }
        // Bit 0x200 is set only by invalidateAll, so the watchers and click listeners are attached
        // on a full invalidation and not on every pass. The same listener objects are reused each
        // time.
        if ((dirtyFlags & 0x200L) != 0) {

            // The three text-change hooks are null and only the InverseBindingListener is given,
            // so typing does nothing beyond feeding the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEditText, null, null, null, firstTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEditText, null, null, null, secondTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEditText, null, null, null, thirdTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPasswordEditText, null, null, null, fourthTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEditText, null, null, null, fifthTextListener);
            this.ivBack.setOnClickListener(mCallback1);
            this.ivPhoto.setOnClickListener(mCallback2);
            this.tvSubmit.setOnClickListener(mCallback3);
            this.tvSubmitPassword.setOnClickListener(mCallback4);
        }
        // Each remaining EditText shows the field its inverse listener writes: codeEditText with
        // referralCode (0x40), passwordEditText with imageCaptcha (0x2), confirmPasswordEditText
        // with mobileNum (0x8) and emailEditText with password (0x4).
        if ((dirtyFlags & 0x2c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeEditText, viewModelReferralCodeValue);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEditText, viewModelImageCaptchaValue);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPasswordEditText, viewModelMobileNumValue);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEditText, viewModelPasswordValue);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            // A null Bitmap, from a missing view model, a missing LiveData or an empty one, is
            // still passed on to bindImageBitmap.
            ViewBindingAdapter.bindImageBitmap(this.ivPhoto, viewModelCaptchaImageValue);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            // Runs when codeStatus or the view model changes. On each such pass the
            // countdown_format string is read from tvSubmit's resources and passed along with the
            // Integer status, which may be null.
            ViewBindingAdapters.setCountdownText(this.tvSubmit, this.tvSubmit.getResources().getString(R.string.countdown_format), viewModelCodeStatusValue);
        }
    }
     /* flag mapping
        flag 0 (0x1L): viewModel.codeStatus
        flag 1 (0x2L): viewModel.imageCaptcha
        flag 2 (0x4L): viewModel.password
        flag 3 (0x8L): viewModel.mobileNum
        flag 4 (0x10L): viewModel.captchaImage
        flag 5 (0x20L): viewModel.authCode
        flag 6 (0x40L): viewModel.referralCode
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): listener
        flag 9 (0x200L): invalidateAll
    flag mapping end*/
}
