/*
 * Keeps a form screen's views in step with a ThirdDataImprovementViewModel and passes taps on to a
 * ThirdDataImprovementActivity.ThirdDataClickHandler. Setters and the change handlers for eight
 * observed fields OR bits into mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits, re-reads only the matching view-model values,
 * re-registers those fields and writes the views. Five inverse listeners copy text typed into the
 * edit texts back into the view model's ObservableFields, and eight click listeners reach the
 * handler through handleClick by source id. Watchers and listeners are attached only on the full
 * pass that invalidateAll requests at the end of construction.
 */
package com.raltetix.modulelogin.databinding;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.raltetix.modulelogin.BR;
import com.raltetix.modulelogin.R;
import com.raltetix.modulelogin.activity.ThirdDataImprovementActivity;
import com.raltetix.modulelogin.generated.callback.ViewClickCallback;
import com.raltetix.modulelogin.viewmodel.ThirdDataImprovementViewModel;

public class ThirdDataImprovementBindingImpl extends ActivityThirdDataImprovementBinding implements ViewClickCallback.ClickHandler {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but are found by id rather than by a binding tag; layout_content
        // is stored in slot 14 of the bindings array, which the private constructor hands to the
        // base class as a ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_content, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootLayout;
    /**
     * Each view field is assigned once, from a fixed slot of the bindings array in the private
     * constructor, and never reassigned.
     */
    @NonNull
    private final ImageView mIconBack;
    @NonNull
    private final TextView mTitleLabel;
    @NonNull
    private final ImageView mIconSave;
    @NonNull
    private final TextView mLabelAction;
    @NonNull
    private final TextView mLabelSkip;
    @NonNull
    private final ImageView mIconPhoto;
    @NonNull
    private final TextView mLabelSave;
    // listeners
    @Nullable
    private final View.OnClickListener mIconPhotoListener;
    /**
     * Each listener here is created once in the constructor with its own source id. It is attached
     * to its view in executeBindings only when bit 0x400 is set.
     */
    @Nullable
    private final View.OnClickListener mIconSaveListener;
    @Nullable
    private final View.OnClickListener mLabelSaveListener;
    @Nullable
    private final View.OnClickListener mTextViewListener;
    @Nullable
    private final View.OnClickListener mLabelSkipListener;
    @Nullable
    private final View.OnClickListener mLabelActionListener;
    @Nullable
    private final View.OnClickListener mIconBackListener;
    @Nullable
    private final View.OnClickListener mTitleLabelListener;
    /**
     * Attached to editTextFirst by setTextWatcher in executeBindings, so it fires when that text
     * changes. If the view model or its authCode field is null, the typed text is simply not
     * stored.
     */
    private InverseBindingListener mTextWatcherOne = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.authCode.get()
            //         is viewModel.authCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editTextFirst);
            // localize variables for thread safety
            // viewModel
            ThirdDataImprovementViewModel viewModel = ThirdDataImprovementBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.authCode
            ObservableField<java.lang.String> viewModelAuthCode = null;
            // viewModel.authCode != null
            boolean viewModelAuthCodeJavaLangObjectNull = false;

            // viewModel is read once into a local so a concurrent setViewModel cannot swap it
            // between the null check and the use.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // authCode is registered as local field 2 in executeBindings, so storing into it
                // comes back through onChangeViewModelAuthCode as bit 0x4 and schedules a rewrite
                // of editTextFirst.
                viewModelAuthCode = viewModel.getAuthCode();

                viewModelAuthCodeJavaLangObjectNull = (viewModelAuthCode) != (null);
                if (viewModelAuthCodeJavaLangObjectNull) {

                    viewModelAuthCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Fires on edits to editTextSecond. passwordConfirm is local field 3, so a store here returns
     * as bit 0x8.
     */
    private InverseBindingListener mTextWatcherTwo = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordConfirm.get()
            //         is viewModel.passwordConfirm.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editTextSecond);
            // localize variables for thread safety
            // viewModel
            ThirdDataImprovementViewModel viewModel = ThirdDataImprovementBindingImpl.this.viewModel;
            // viewModel.passwordConfirm != null
            boolean viewModelPasswordConfirmJavaLangObjectNull = false;
            // viewModel.passwordConfirm
            ObservableField<java.lang.String> viewModelPasswordConfirm = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // Fetched fresh on each change, so a view model swapped in by setViewModel
                // receives the text at once.
                viewModelPasswordConfirm = viewModel.getPasswordConfirm();

                viewModelPasswordConfirmJavaLangObjectNull = (viewModelPasswordConfirm) != (null);
                if (viewModelPasswordConfirmJavaLangObjectNull) {

                    viewModelPasswordConfirm.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Fires on edits to editTextThird. imageCaptcha is local field 0, so a store here returns as
     * bit 0x1.
     */
    private InverseBindingListener mTextWatcherThree = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.imageCaptcha.get()
            //         is viewModel.imageCaptcha.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editTextThird);
            // localize variables for thread safety
            // viewModel.imageCaptcha
            ObservableField<java.lang.String> viewModelImageCaptcha = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ThirdDataImprovementViewModel viewModel = ThirdDataImprovementBindingImpl.this.viewModel;
            // viewModel.imageCaptcha != null
            boolean viewModelImageCaptchaJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelImageCaptcha = viewModel.getImageCaptcha();

                viewModelImageCaptchaJavaLangObjectNull = (viewModelImageCaptcha) != (null);
                if (viewModelImageCaptchaJavaLangObjectNull) {

                    viewModelImageCaptcha.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Fires on edits to editTextFourth. mobileNum is local field 1, so a store here returns as bit
     * 0x2.
     */
    private InverseBindingListener mTextWatcherFour = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileNum.get()
            //         is viewModel.mobileNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editTextFourth);
            // localize variables for thread safety
            // viewModel
            ThirdDataImprovementViewModel viewModel = ThirdDataImprovementBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobileNum
            ObservableField<java.lang.String> viewModelMobileNum = null;
            // viewModel.mobileNum != null
            boolean viewModelMobileNumJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMobileNum = viewModel.getMobileNum();

                viewModelMobileNumJavaLangObjectNull = (viewModelMobileNum) != (null);
                if (viewModelMobileNumJavaLangObjectNull) {

                    viewModelMobileNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Fires on edits to editTextFifth. password is local field 6, so a store here returns as bit
     * 0x40.
     */
    private InverseBindingListener mTextWatcherFive = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editTextFifth);
            // localize variables for thread safety
            // viewModel.password
            ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ThirdDataImprovementViewModel viewModel = ThirdDataImprovementBindingImpl.this.viewModel;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {

                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills a 15-slot array. Slots 0 to 13 hold the views found by
     * binding tag, and slot 14 holds layout_content, found through sViewsWithIds.
     */
    public ThirdDataImprovementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ThirdDataImprovementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observed-field slots the base class keeps. It matches the
        // localFieldId values 0 to 7 that onFieldChange handles and that updateRegistration and
        // updateLiveDataRegistration use in executeBindings.
        super(bindingComponent, root, 8
            , (ConstraintLayout) bindings[14]
            , (EditText) bindings[5]
            , (EditText) bindings[8]
            , (EditText) bindings[3]
            , (EditText) bindings[2]
            , (EditText) bindings[7]
            , (TextView) bindings[9]
            );
        // Clears the tag mapBindings used to find each bound view, leaving the tag free for other
        // use.
        this.editTextFirst.setTag(null);
        this.editTextSecond.setTag(null);
        this.editTextThird.setTag(null);
        this.editTextFourth.setTag(null);
        this.editTextFifth.setTag(null);
        // Slot 0 is the root view itself.
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mIconBack = (ImageView) bindings[1];
        this.mIconBack.setTag(null);
        this.mTitleLabel = (TextView) bindings[10];
        this.mTitleLabel.setTag(null);
        this.mIconSave = (ImageView) bindings[11];
        this.mIconSave.setTag(null);
        this.mLabelAction = (TextView) bindings[12];
        this.mLabelAction.setTag(null);
        this.mLabelSkip = (TextView) bindings[13];
        this.mLabelSkip.setTag(null);
        this.mIconPhoto = (ImageView) bindings[4];
        this.mIconPhoto.setTag(null);
        this.mLabelSave = (TextView) bindings[6];
        this.mLabelSave.setTag(null);
        this.textView.setTag(null);
        // Links this binding to root so that it can be looked up again from the view.
        setRootTag(root);
        // listeners
        mIconPhotoListener = new ViewClickCallback(this, 2);
        // The number given to each callback is the case handleClick switches on. For example, 6 is
        // attached to mIconSave and leads to onIconSaveClick.
        mIconSaveListener = new ViewClickCallback(this, 6);
        mLabelSaveListener = new ViewClickCallback(this, 3);
        mTextViewListener = new ViewClickCallback(this, 4);
        mLabelSkipListener = new ViewClickCallback(this, 8);
        mLabelActionListener = new ViewClickCallback(this, 7);
        mIconBackListener = new ViewClickCallback(this, 1);
        mTitleLabelListener = new ViewClickCallback(this, 5);
        // Runs last, so every view and listener field is assigned before the first full pass is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 0x400 is left, replacing the all-ones value
                // the field starts with. Every data mask in executeBindings contains 0x400 (for
                // example 0x501 or 0x540), so the next pass re-reads every value and also wires
                // watchers and listeners.
                mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings for later instead of binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including 0x200, which only setClickHandler sets.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell this layout has no such variable. A
        // value of the wrong type for a known id fails the cast with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ThirdDataImprovementViewModel) variable);
        }
        else if (BR.handler == variableId) {
            setClickHandler((ThirdDataImprovementActivity.ThirdDataClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ThirdDataImprovementViewModel ViewModel) {
        // The field is written before bit 0x100 is set, so the pass that follows reads the new
        // view model. Because 0x100 is in every data mask, all eight fields are fetched again and
        // re-registered, which moves observation off the old view model's fields.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding, as an Observable, that its viewModel property
        // changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable ThirdDataImprovementActivity.ThirdDataClickHandler ClickHandler) {
        // Null is accepted. Taps are then ignored, because every case in handleClick checks the
        // handler for null before calling it.
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // Flag 0x200 is in no mask used by executeBindings. Click callbacks read clickHandler
            // at click time, so the rebind requested here updates no view.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings. Slots 0 to 3 and 6 are ObservableFields; 4, 5 and 7 are
        // MutableLiveData. A true result asks the base class to rebind, and an id outside 0 to 7
        // falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageCaptcha((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMobileNum((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAuthCode((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPasswordConfirm((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelLoginResult((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelPassword((ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelAvatar((androidx.lifecycle.MutableLiveData<Bitmap>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImageCaptcha(ObservableField<java.lang.String> ViewModelImageCaptcha, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1. A change reported with any other field
        // id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same pattern covers the other slots: slot 1 sets 0x2, slot 2 sets 0x4, slot 3 sets 0x8,
     * slot 6 sets 0x40. Each bit is the one executeBindings tests for that field.
     */
    private boolean onChangeViewModelMobileNum(ObservableField<java.lang.String> ViewModelMobileNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuthCode(ObservableField<java.lang.String> ViewModelAuthCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordConfirm(ObservableField<java.lang.String> ViewModelPasswordConfirm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives only the background of mIconSave.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives only the countdown text on mLabelSave.
     */
    private boolean onChangeViewModelLoginResult(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLoginResult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives only the bitmap shown in mIconPhoto.
     */
    private boolean onChangeViewModelAvatar(androidx.lifecycle.MutableLiveData<Bitmap> ViewModelAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock. A change that arrives
            // during this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImageCaptchaGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageCaptcha = null;
        // viewModel is read once, and every block below uses this snapshot even if setViewModel
        // runs meanwhile.
        ThirdDataImprovementViewModel viewModel = ThirdDataImprovementBindingImpl.this.viewModel;
        java.lang.String viewModelMobileNumGet = null;
        ObservableField<java.lang.String> viewModelMobileNum = null;
        java.lang.String viewModelAuthCodeGet = null;
        ObservableField<java.lang.String> viewModelAuthCode = null;
        Drawable viewModelLoadingBackground = null;
        ObservableField<java.lang.String> viewModelPasswordConfirm = null;
        LiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingValue = null;
        boolean viewModelLoadingUnboxed = false;
        java.lang.Integer viewModelLoginResultValue = null;
        LiveData<java.lang.Integer> viewModelLoginResult = null;
        Bitmap viewModelAvatarValue = null;
        ObservableField<java.lang.String> viewModelPassword = null;
        LiveData<Bitmap> viewModelAvatar = null;
        java.lang.String viewModelPasswordConfirmGet = null;
        java.lang.String viewModelPasswordGet = null;

        // 0x5ff covers every bit except 0x200: the eight field bits, 0x100 and 0x400. A pass
        // caused only by setClickHandler therefore skips all reads and, with no other bit set,
        // writes no view.
        if ((dirtyFlags & 0x5ffL) != 0) {


                // Each block runs when its own field bit, 0x100 or 0x400 is set. Example: typing
                // in editTextThird stores imageCaptcha, which sets 0x1. Since 0x1 & 0x501 is
                // nonzero, only this block reads a value and only editTextThird is rewritten.
                if ((dirtyFlags & 0x501L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.imageCaptcha
                            viewModelImageCaptcha = viewModel.getImageCaptcha();
                        }
                        // Registration runs even when the field is null, so having no view model
                        // drops any observer left in slot 0 from an earlier field.
                        updateRegistration(0, viewModelImageCaptcha);


                        // With no view model or field, the value stays null and editTextThird is
                        // set from null.
                        if (viewModelImageCaptcha != null) {
                            // read viewModel.imageCaptcha.get()
                            viewModelImageCaptchaGet = viewModelImageCaptcha.get();
                        }
                }
                // Feeds editTextFourth through slot 1.
                if ((dirtyFlags & 0x502L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mobileNum
                            viewModelMobileNum = viewModel.getMobileNum();
                        }
                        updateRegistration(1, viewModelMobileNum);


                        if (viewModelMobileNum != null) {
                            // read viewModel.mobileNum.get()
                            viewModelMobileNumGet = viewModelMobileNum.get();
                        }
                }
                // Feeds editTextFirst through slot 2.
                if ((dirtyFlags & 0x504L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.authCode
                            viewModelAuthCode = viewModel.getAuthCode();
                        }
                        updateRegistration(2, viewModelAuthCode);


                        if (viewModelAuthCode != null) {
                            // read viewModel.authCode.get()
                            viewModelAuthCodeGet = viewModelAuthCode.get();
                        }
                }
                // Feeds editTextSecond through slot 3.
                if ((dirtyFlags & 0x508L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.passwordConfirm
                            viewModelPasswordConfirm = viewModel.getPasswordConfirm();
                        }
                        updateRegistration(3, viewModelPasswordConfirm);


                        if (viewModelPasswordConfirm != null) {
                            // read viewModel.passwordConfirm.get()
                            viewModelPasswordConfirmGet = viewModelPasswordConfirm.get();
                        }
                }
                // loading is LiveData, so it is observed through the LiveData form of registration
                // in slot 4.
                if ((dirtyFlags & 0x510L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.getLoading();
                        }
                        updateLiveDataRegistration(4, viewModelLoading);


                        if (viewModelLoading != null) {
                            // read viewModel.loading.getValue()
                            viewModelLoadingValue = viewModelLoading.getValue();
                        }


                        // safeUnbox turns a null Boolean into false. With no view model, or no
                        // loading value yet, bg_save_normal is chosen.
                        viewModelLoadingUnboxed = ViewDataBinding.safeUnbox(viewModelLoadingValue);
                    if((dirtyFlags & 0x510L) != 0) {
                        if(viewModelLoadingUnboxed) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                        // background of mIconSave depends on viewModel.loading.getValue()
                        viewModelLoadingBackground = ((viewModelLoadingUnboxed) ? (AppCompatResources.getDrawable(mIconSave.getContext(), R.drawable.bg_save_loading)) : (AppCompatResources.getDrawable(mIconSave.getContext(), R.drawable.bg_save_normal)));
                }
                // The Integer may stay null, either with no view model or with no value posted
                // yet. It is passed on unchanged.
                if ((dirtyFlags & 0x520L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loginResult
                            viewModelLoginResult = viewModel.getLoginResult();
                        }
                        updateLiveDataRegistration(5, viewModelLoginResult);


                        if (viewModelLoginResult != null) {
                            // read viewModel.loginResult.getValue()
                            viewModelLoginResultValue = viewModelLoginResult.getValue();
                        }
                }
                // Feeds editTextFifth through slot 6.
                if ((dirtyFlags & 0x540L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.password
                            viewModelPassword = viewModel.getPassword();
                        }
                        updateRegistration(6, viewModelPassword);


                        if (viewModelPassword != null) {
                            // read viewModel.password.get()
                            viewModelPasswordGet = viewModelPassword.get();
                        }
                }
                // The bitmap may stay null and is handed to bindImageBitmap as is.
                if ((dirtyFlags & 0x580L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.avatar
                            viewModelAvatar = viewModel.getAvatar();
                        }
                        updateLiveDataRegistration(7, viewModelAvatar);


                        if (viewModelAvatar != null) {
                            // read viewModel.avatar.getValue()
                            viewModelAvatarValue = viewModelAvatar.getValue();
                        }
                }
        }
        // Each write uses the same mask as the read that fills its value. A value left null by a
        // skipped block is therefore never written, so an unrelated change cannot clear a view.
        if ((dirtyFlags & 0x504L) != 0) {

            TextViewBindingAdapter.setText(this.editTextFirst, viewModelAuthCodeGet);
        }
        // Only a pass after invalidateAll attaches the five text watchers and eight click
        // listeners. setViewModel alone sets 0x100 and does not reattach them, since they read
        // viewModel and clickHandler only when they fire.
        if ((dirtyFlags & 0x400L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.editTextFirst, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mTextWatcherOne);
            TextViewBindingAdapter.setTextWatcher(this.editTextSecond, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mTextWatcherTwo);
            TextViewBindingAdapter.setTextWatcher(this.editTextThird, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mTextWatcherThree);
            TextViewBindingAdapter.setTextWatcher(this.editTextFourth, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mTextWatcherFour);
            TextViewBindingAdapter.setTextWatcher(this.editTextFifth, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mTextWatcherFive);
            this.mIconBack.setOnClickListener(mIconBackListener);
            this.mTitleLabel.setOnClickListener(mTitleLabelListener);
            this.mIconSave.setOnClickListener(mIconSaveListener);
            this.mLabelAction.setOnClickListener(mLabelActionListener);
            this.mLabelSkip.setOnClickListener(mLabelSkipListener);
            this.mIconPhoto.setOnClickListener(mIconPhotoListener);
            this.mLabelSave.setOnClickListener(mLabelSaveListener);
            this.textView.setOnClickListener(mTextViewListener);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            // Uses the passwordConfirm value read under mask 0x508.
            TextViewBindingAdapter.setText(this.editTextSecond, viewModelPasswordConfirmGet);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            // Uses the imageCaptcha value read under mask 0x501.
            TextViewBindingAdapter.setText(this.editTextThird, viewModelImageCaptchaGet);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            // Uses the mobileNum value read under mask 0x502.
            TextViewBindingAdapter.setText(this.editTextFourth, viewModelMobileNumGet);
        }
        if ((dirtyFlags & 0x540L) != 0) {

            // Uses the password value read under mask 0x540.
            TextViewBindingAdapter.setText(this.editTextFifth, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x510L) != 0) {

            // Switches mIconSave between the loading and normal drawables chosen from the unboxed
            // loading value.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mIconSave, viewModelLoadingBackground);
        }
        if ((dirtyFlags & 0x580L) != 0) {

            // The bitmap goes through the core module's adapter, called only when avatar or the
            // view model changed, or on a full pass.
            com.raltetix.core.binding.ViewBindingAdapter.bindImageBitmap(this.mIconPhoto, viewModelAvatarValue);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            // The format string is fetched from mLabelSave's resources on each such pass and
            // passed together with the possibly null loginResult value.
            com.raltetix.modulelogin.binding.ViewBindingAdapters.setCountdownText(this.mLabelSave, this.mLabelSave.getResources().getString(R.string.format_countdown), viewModelLoginResultValue);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
            // clickHandler != null
            boolean clickHandlerJavaLangObjectNull = false;
            // clickHandler
            ThirdDataImprovementActivity.ThirdDataClickHandler clickHandler = this.clickHandler;

            // sourceId is the number each ViewClickCallback got in the constructor: 1 back icon, 2
            // photo icon, 3 save label, 4 textView, 5 title label, 6 save icon, 7 action label, 8
            // skip label. Any other id does nothing, and the clicked View is not passed on.
            switch(sourceId) {
                case 1: {
                            // clickHandler was read into a local once, so the null check and the
                            // call see the same handler even if setClickHandler runs meanwhile.
                            clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                            if (clickHandlerJavaLangObjectNull) {

                                clickHandler.onIconBackClick();
                            }
                    break;
                }
                case 2: {
                            clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                            if (clickHandlerJavaLangObjectNull) {

                                clickHandler.onIconPhotoClick();
                            }
                    break;
                }
                case 3: {
                            clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                            if (clickHandlerJavaLangObjectNull) {

                                clickHandler.onLabelSaveClick();
                            }
                    break;
                }
                case 4: {
                            clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                            if (clickHandlerJavaLangObjectNull) {

                                clickHandler.onTextViewClick();
                            }
                    break;
                }
                case 5: {
                            clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                            if (clickHandlerJavaLangObjectNull) {

                                clickHandler.onTitleLabelClick();
                            }
                    break;
                }
                case 6: {
                            clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                            if (clickHandlerJavaLangObjectNull) {

                                clickHandler.onIconSaveClick();
                            }
                    break;
                }
                case 7: {
                            clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                            if (clickHandlerJavaLangObjectNull) {

                                clickHandler.onLabelActionClick();
                            }
                    break;
                }
                // As in every case, a tap that arrives before a handler is set, or after it is set
                // to null, is dropped.
                case 8: {
                            clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                            if (clickHandlerJavaLangObjectNull) {

                                clickHandler.onLabelSkipClick();
                            }
                    break;
                }
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imageCaptcha
        flag 1 (0x2L): viewModel.mobileNum
        flag 2 (0x4L): viewModel.authCode
        flag 3 (0x8L): viewModel.passwordConfirm
        flag 4 (0x10L): viewModel.loading
        flag 5 (0x20L): viewModel.loginResult
        flag 6 (0x40L): viewModel.password
        flag 7 (0x80L): viewModel.avatar
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): handler
        flag 10 (0x400L): null
        flag 11 (0x800L): viewModel.loading.getValue() is false
        flag 12 (0x1000L): viewModel.loading.getValue() is true
      flag mapping end*/
}
