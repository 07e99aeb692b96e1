/*
 * Keeps the registration screen's views and a RegisterViewModel in step in both directions, and
 * routes taps to a RegisterActivity.RegisterClickHandler. Setters and observable callbacks only OR
 * bits into mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the lock, re-reads just the matching view-model values, moves their observers into slots
 * 0–9, and writes the values to the views. Typed text flows back through the
 * InverseBindingListener fields into the view model's ObservableFields. Each click listener
 * carries an id that handleClick maps to one handler method, using whatever mCallback holds at tap
 * time.
 */
package com.raltetix.modulelogin.databinding;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.raltetix.core.binding.ViewBindingAdapter;
import com.raltetix.modulelogin.BR;
import com.raltetix.modulelogin.R;
import com.raltetix.modulelogin.activity.RegisterActivity;
import com.raltetix.modulelogin.binding.ViewBindingAdapters;
import com.raltetix.modulelogin.generated.callback.ViewClickCallback;
import com.raltetix.modulelogin.viewmodel.RegisterViewModel;

/**
 * Concrete binding behind RegisterActivityBinding: the superclass receives the five EditTexts and
 * the content layout, while this class keeps the remaining views and all listener state itself.
 */
public class RegisterActivityBinding2 extends RegisterActivityBinding implements ViewClickCallback.ClickHandler {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression; the content layout is placed at index 13 of
     * the array mapBindings returns, which is where the constructor reads it.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_content, 13);
    }

    /**
     * Views the binding writes to or listens on directly; each comes from the mapBindings array at
     * a fixed index assigned in the constructor.
     */
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final TextView tvLeft;
    @androidx.annotation.NonNull
    private final TextView tvRight;
    @androidx.annotation.NonNull
    private final TextView tvSend;
    @androidx.annotation.NonNull
    private final TextView tvLabel;
    @androidx.annotation.NonNull
    private final ImageView ivCheck;
    @androidx.annotation.NonNull
    private final ImageView ivImage;
    @androidx.annotation.NonNull
    private final ImageView ivBack;
    // callbacks
    @androidx.annotation.Nullable
    private final View.OnClickListener registerClick;
    /**
     * Like registerClick, these listeners are created once in the constructor and attached during
     * the initial executeBindings pass; their ids are 2 for ivImage, 5 for ivCheck, 1 for ivBack,
     * 4 for tvLabel, 6 for tvLeft and 3 for tvSend, with 7 for tvRight.
     */
    @androidx.annotation.Nullable
    private final View.OnClickListener sendCodeClick;
    @androidx.annotation.Nullable
    private final View.OnClickListener checkClick;
    @androidx.annotation.Nullable
    private final View.OnClickListener backClick;
    @androidx.annotation.Nullable
    private final View.OnClickListener labelClick;
    @androidx.annotation.Nullable
    private final View.OnClickListener leftClick;
    @androidx.annotation.Nullable
    private final View.OnClickListener sendClick;
    /**
     * Called from the text watcher installed on the first rebind; if the view model or its field
     * is null the typed text is dropped, otherwise set() notifies the slot registered in
     * executeBindings and the forward path runs again.
     */
    private InverseBindingListener nameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the text of etPhone back into viewModel.getPhone()
            String text = TextViewBindingAdapter.getTextString(etPhone);
            // mViewModel is read on every change, so a later setViewModel takes effect without
            // reinstalling the watcher.
            RegisterViewModel viewModel = RegisterActivityBinding2.this.mViewModel;
            boolean viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {
                ObservableField<String> phoneField = viewModel.getPhone();
                boolean phoneFieldNotNull = phoneField != null;
                if (phoneFieldNotNull) {
                    phoneField.set(text);
                }
            }
        }
    };
    /**
     * Same null-guarded write-back as nameAttrChanged, attached to etCode in executeBindings.
     */
    private InverseBindingListener phoneAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the text of etCode back into viewModel.getCode()
            String text = TextViewBindingAdapter.getTextString(etCode);
            RegisterViewModel viewModel = RegisterActivityBinding2.this.mViewModel;
            boolean viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {
                ObservableField<String> codeField = viewModel.getCode();
                boolean codeFieldNotNull = codeField != null;
                if (codeFieldNotNull) {
                    codeField.set(text);
                }
            }
        }
    };
    /**
     * Same null-guarded write-back, attached to etPassword in executeBindings.
     */
    private InverseBindingListener codeAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the text of etPassword back into viewModel.getPassword()
            String text = TextViewBindingAdapter.getTextString(etPassword);
            RegisterViewModel viewModel = RegisterActivityBinding2.this.mViewModel;
            boolean viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {
                ObservableField<String> passwordField = viewModel.getPassword();
                boolean passwordFieldNotNull = passwordField != null;
                if (passwordFieldNotNull) {
                    passwordField.set(text);
                }
            }
        }
    };
    /**
     * Same null-guarded write-back, attached to etConfirm in executeBindings.
     */
    private InverseBindingListener addressAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the text of etConfirm back into viewModel.getConfirm()
            String text = TextViewBindingAdapter.getTextString(etConfirm);
            RegisterViewModel viewModel = RegisterActivityBinding2.this.mViewModel;
            boolean viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {
                ObservableField<String> confirmField = viewModel.getConfirm();
                boolean confirmFieldNotNull = confirmField != null;
                if (confirmFieldNotNull) {
                    confirmField.set(text);
                }
            }
        }
    };
    /**
     * Same null-guarded write-back, attached to etNickname in executeBindings.
     */
    private InverseBindingListener detailAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the text of etNickname back into viewModel.getNickname()
            String text = TextViewBindingAdapter.getTextString(etNickname);
            RegisterViewModel viewModel = RegisterActivityBinding2.this.mViewModel;
            boolean viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {
                ObservableField<String> nicknameField = viewModel.getNickname();
                boolean nicknameFieldNotNull = nicknameField != null;
                if (nicknameFieldNotNull) {
                    nicknameField.set(text);
                }
            }
        }
    };

    public RegisterActivityBinding2(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the inflated tree once and returns 14 slots (0–13), holding views
        // found by their layout markers or by the id listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private RegisterActivityBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots (0–9) that executeBindings fills through
        // updateRegistration and updateLiveDataRegistration; bindings[13] is the content layout
        // from sViewsWithIds.
        super(bindingComponent, root, 10
                , (ConstraintLayout) bindings[13], (EditText) bindings[5]
                , (EditText) bindings[8], (EditText) bindings[3]
                , (EditText) bindings[2], (EditText) bindings[7]);
        // Clearing each tag removes the marker that mapBindings used to find the view, so no
        // binding marker stays on the view.
        this.etPhone.setTag(null);
        this.etCode.setTag(null);
        this.etPassword.setTag(null);
        this.etConfirm.setTag(null);
        this.etNickname.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivBack = (ImageView) bindings[1];
        this.ivBack.setTag(null);
        this.ivCheck = (ImageView) bindings[10];
        this.ivCheck.setTag(null);
        this.tvLeft = (TextView) bindings[11];
        this.tvLeft.setTag(null);
        this.tvRight = (TextView) bindings[12];
        this.tvRight.setTag(null);
        this.ivImage = (ImageView) bindings[4];
        this.ivImage.setTag(null);
        this.tvSend = (TextView) bindings[6];
        this.tvSend.setTag(null);
        this.tvLabel = (TextView) bindings[9];
        this.tvLabel.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        registerClick = new ViewClickCallback(this, 7);
        sendCodeClick = new ViewClickCallback(this, 2);
        checkClick = new ViewClickCallback(this, 5);
        this.backClick = new ViewClickCallback(this, 1);
        labelClick = new ViewClickCallback(this, 4);
        leftClick = new ViewClickCallback(this, 6);
        sendClick = new ViewClickCallback(this, 3);
        // Replaces the all-ones initial value of mDirtyFlags with the initial bit 0x1000 alone;
        // since every branch in executeBindings tests a mask containing 0x1000, the first pass
        // reads every value and installs the watchers and click listeners.
        invalidateAll();
    }

    /**
     * Reports pending work whenever any bit is set, including 0x800 from setCallback, even though
     * that bit alone makes executeBindings write nothing.
     */
    @Override
    public boolean hasPendingBindings() {
        // The lock on this guards mDirtyFlags, which setters and observer callbacks write and
        // executeBindings reads and clears.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns rather than ORs, so any pending bits are replaced by 0x1000; that is enough because
     * every value branch and the listener setup match 0x1000.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4096L;
        }
        requestRebind();
    }

    /**
     * Generic setter for callers that only know BR ids: viewModel and callback are accepted, a
     * value of the wrong type fails the cast, and any other id returns false so the caller can
     * tell the id was not consumed.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((RegisterViewModel) variable);
        } else {
            if (BR.callback != variableId) {
                return false;
            }
            setCallback((RegisterActivity.RegisterClickHandler) variable);
        }
        return true;
    }

    /**
     * Bit 0x800 lies outside the 0x17ff mask in executeBindings, so a new callback triggers no
     * view update; handleClick reads mCallback at the next tap.
     */
    @Override
    public void setCallback(@androidx.annotation.Nullable RegisterActivity.RegisterClickHandler Callback) {
        this.mCallback = Callback;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    /**
     * 0x400 is part of every per-value mask, so swapping the view model re-reads all ten values
     * and moves each observer to the new model. A null model unregisters them, pushes null text
     * and bitmap, enables tvLabel and tvSend, and shows ic_check_normal.
     */
    @Override
    public void setViewModel(@androidx.annotation.Nullable RegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot n is the number passed to updateRegistration or updateLiveDataRegistration in
     * executeBindings, and each case sets bit 1 << n; for example, slot 3 holds getPhone() and its
     * case sets 0x8, the bit executeBindings tests with 0x1408 before writing etPhone. Any other
     * slot returns false and nothing is marked dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelCode((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelSmsCode((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelDetail((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelLoading((MutableLiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeViewModelCount((MutableLiveData<Integer>) object, fieldId);
            case 7:
                return onChangeViewModelAddress((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeViewModelButton((MutableLiveData<Boolean>) object, fieldId);
            case 9:
                return onChangeViewModelImage((MutableLiveData<Bitmap>) object, fieldId);
        }
        return false;
    }

    /**
     * Each helper reacts only to BR._all, the field id sent for a whole-value change such as
     * ObservableField.set or a LiveData update; other ids leave the flags untouched and return
     * false.
     */
    private boolean onChangeViewModelEnabled(MutableLiveData<Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCode(ObservableField<String> ViewModelCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSmsCode(ObservableField<String> ViewModelSmsCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDetail(ObservableField<String> ViewModelDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCount(MutableLiveData<Integer> ViewModelCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAddress(ObservableField<String> ViewModelAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelButton(MutableLiveData<Boolean> ViewModelButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9 sets 0x200, which executeBindings tests with 0x1600 before passing the bitmap to
     * ivImage.
     */
    private boolean onChangeViewModelImage(MutableLiveData<Bitmap> ViewModelImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and clearing mDirtyFlags inside the lock means a change that arrives
        // mid-pass sets a fresh bit for the next rebind instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterViewModel viewModel = this.mViewModel;
        String viewModelPasswordGet;
        String viewModelConfirmGet;
        String viewModelPhoneGet;
        String viewModelCodeGet;
        Integer viewModelCountdownGet;
        Bitmap viewModelImageGet;
        String viewModelNicknameGet;
        Drawable ivCheckDrawable;
        boolean tvLabelEnabled;
        boolean tvSendEnabled;

        // 0x17ff covers the ten value bits, the view-model bit 0x400 and the initial bit 0x1000,
        // but not 0x800, so a change to the callback alone skips every read.
        if ((dirtyFlags & 0x17ffL) != 0) {
            // Each branch tests its own bit plus 0x400 and 0x1000. If only 0x2 is set, only the
            // 0x1402 branch matches and the password is re-read. Locals in branches that miss keep
            // null or false, and those defaults are never written, because each view update below
            // uses the same mask.
            if ((dirtyFlags & 0x1401L) != 0) {
                LiveData<Boolean> viewModelSubmitting;
                if (viewModel != null) {
                    viewModelSubmitting = viewModel.getSubmitting();
                } else {
                    viewModelSubmitting = null;
                }
                // Moves the observer in slot 0 to this LiveData, or drops it when the LiveData is
                // null; a null LiveData or null value unboxes to false, which leaves tvLabel
                // enabled.
                updateLiveDataRegistration(0, viewModelSubmitting);
                // the label is enabled while the view model is not submitting
                tvLabelEnabled = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(
                        viewModelSubmitting != null ? viewModelSubmitting.getValue() : null));
            } else {
                tvLabelEnabled = false;
            }
            if ((dirtyFlags & 0x1402L) != 0) {
                ObservableField<String> viewModelPassword;
                if (viewModel != null) {
                    viewModelPassword = viewModel.getPassword();
                } else {
                    viewModelPassword = null;
                }
                // ObservableFields use updateRegistration and LiveData uses
                // updateLiveDataRegistration; slot 1 holds the password field here.
                updateRegistration(1, viewModelPassword);
                if (viewModelPassword != null) {
                    viewModelPasswordGet = viewModelPassword.get();
                } else {
                    viewModelPasswordGet = null;
                }
            } else {
                viewModelPasswordGet = null;
            }
            if ((dirtyFlags & 0x1404L) != 0) {
                ObservableField<String> viewModelConfirm;
                if (viewModel != null) {
                    viewModelConfirm = viewModel.getConfirm();
                } else {
                    viewModelConfirm = null;
                }
                updateRegistration(2, viewModelConfirm);
                if (viewModelConfirm != null) {
                    viewModelConfirmGet = viewModelConfirm.get();
                } else {
                    viewModelConfirmGet = null;
                }
            } else {
                viewModelConfirmGet = null;
            }
            if ((dirtyFlags & 0x1408L) != 0) {
                ObservableField<String> viewModelPhone;
                if (viewModel != null) {
                    viewModelPhone = viewModel.getPhone();
                } else {
                    viewModelPhone = null;
                }
                updateRegistration(3, viewModelPhone);
                if (viewModelPhone != null) {
                    viewModelPhoneGet = viewModelPhone.get();
                } else {
                    viewModelPhoneGet = null;
                }
            } else {
                viewModelPhoneGet = null;
            }
            if ((dirtyFlags & 0x1410L) != 0) {
                ObservableField<String> viewModelCode;
                if (viewModel != null) {
                    viewModelCode = viewModel.getCode();
                } else {
                    viewModelCode = null;
                }
                updateRegistration(4, viewModelCode);
                if (viewModelCode != null) {
                    viewModelCodeGet = viewModelCode.get();
                } else {
                    viewModelCodeGet = null;
                }
            } else {
                viewModelCodeGet = null;
            }
            long checkedDirtyFlags = dirtyFlags & 0x1420L;
            if (checkedDirtyFlags != 0) {
                LiveData<Boolean> viewModelChecked;
                if (viewModel != null) {
                    viewModelChecked = viewModel.getChecked();
                } else {
                    viewModelChecked = null;
                }
                updateLiveDataRegistration(5, viewModelChecked);
                boolean viewModelCheckedGet = ViewDataBinding.safeUnbox(
                        viewModelChecked != null ? viewModelChecked.getValue() : null);
                if (checkedDirtyFlags != 0) {
                    dirtyFlags |= viewModelCheckedGet ? 0x4000L : 0x2000L;
                }
                // A null LiveData or null value unboxes to false and selects ic_check_normal; the
                // drawable is resolved against ivCheck's own context.
                ivCheckDrawable = AppCompatResources.getDrawable(ivCheck.getContext(),
                        viewModelCheckedGet ? R.drawable.ic_check_selected : R.drawable.ic_check_normal);
            } else {
                ivCheckDrawable = null;
            }
            if ((dirtyFlags & 0x1440L) != 0) {
                LiveData<Integer> viewModelCountdown;
                if (viewModel != null) {
                    viewModelCountdown = viewModel.getCountdown();
                } else {
                    viewModelCountdown = null;
                }
                // Slot 6; the Integer may be null and is passed on unchanged to setCountdownText.
                updateLiveDataRegistration(6, viewModelCountdown);
                if (viewModelCountdown != null) {
                    viewModelCountdownGet = viewModelCountdown.getValue();
                } else {
                    viewModelCountdownGet = null;
                }
            } else {
                viewModelCountdownGet = null;
            }
            if ((dirtyFlags & 0x1480L) != 0) {
                ObservableField<String> viewModelNickname;
                if (viewModel != null) {
                    viewModelNickname = viewModel.getNickname();
                } else {
                    viewModelNickname = null;
                }
                updateRegistration(7, viewModelNickname);
                if (viewModelNickname != null) {
                    viewModelNicknameGet = viewModelNickname.get();
                } else {
                    viewModelNicknameGet = null;
                }
            } else {
                viewModelNicknameGet = null;
            }
            if ((dirtyFlags & 0x1500L) != 0) {
                LiveData<Boolean> viewModelCountingDown;
                if (viewModel != null) {
                    viewModelCountingDown = viewModel.getCountingDown();
                } else {
                    viewModelCountingDown = null;
                }
                // Slot 8; as with the label, a missing value counts as false, so tvSend stays
                // enabled.
                updateLiveDataRegistration(8, viewModelCountingDown);
                // the send button is enabled while no countdown is running
                tvSendEnabled = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(
                        viewModelCountingDown != null ? viewModelCountingDown.getValue() : null));
            } else {
                tvSendEnabled = false;
            }
            if ((dirtyFlags & 0x1600L) != 0) {
                LiveData<Bitmap> viewModelImage;
                if (viewModel != null) {
                    viewModelImage = viewModel.getImageBitmap();
                } else {
                    viewModelImage = null;
                }
                // Slot 9; a null LiveData leaves the bitmap null.
                updateLiveDataRegistration(9, viewModelImage);
                if (viewModelImage != null) {
                    viewModelImageGet = viewModelImage.getValue();
                } else {
                    viewModelImageGet = null;
                }
            } else {
                viewModelImageGet = null;
            }
        } else {
            // This branch is reached only when the bits are 0x800 or zero, and no write below
            // matches either case, so these defaults exist only to give every local a value before
            // use.
            viewModelImageGet = null;
            tvSendEnabled = false;
            viewModelPasswordGet = null;
            viewModelPhoneGet = null;
            viewModelCodeGet = null;
            viewModelConfirmGet = null;
            tvLabelEnabled = false;
            ivCheckDrawable = null;
            viewModelNicknameGet = null;
            viewModelCountdownGet = null;
        }
        // Writes reach only views whose bits are set; TextViewBindingAdapter.setText skips text
        // equal to what the view already shows, so the write-back from the text watcher does not
        // loop.
        if ((dirtyFlags & 0x1408L) != 0) {
            TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneGet);
        }
        // Guarded by the initial bit alone, so watchers and click listeners are attached once per
        // invalidateAll, not on every rebind.
        if ((dirtyFlags & 0x1000L) != 0) {
            // The three null arguments mean no before, on or after callbacks are wrapped; only the
            // inverse listener runs on each edit.
            TextViewBindingAdapter.setTextWatcher(this.etPhone, null, null, null, this.nameAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etCode, null, null, null, this.phoneAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPassword, null, null, null, this.codeAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etConfirm, null, null, null, this.addressAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etNickname, null, null, null, this.detailAttrChanged);
            this.ivBack.setOnClickListener(this.backClick);
            this.ivCheck.setOnClickListener(this.checkClick);
            this.tvLeft.setOnClickListener(this.leftClick);
            this.tvRight.setOnClickListener(this.registerClick);
            this.ivImage.setOnClickListener(this.sendCodeClick);
            this.tvSend.setOnClickListener(this.sendClick);
            this.tvLabel.setOnClickListener(this.labelClick);
        }
        if ((dirtyFlags & 0x1410L) != 0) {
            TextViewBindingAdapter.setText(this.etCode, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x1402L) != 0) {
            TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x1404L) != 0) {
            TextViewBindingAdapter.setText(this.etConfirm, viewModelConfirmGet);
        }
        if ((dirtyFlags & 0x1480L) != 0) {
            TextViewBindingAdapter.setText(this.etNickname, viewModelNicknameGet);
        }
        if ((dirtyFlags & 0x1420L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivCheck, ivCheckDrawable);
        }
        if ((dirtyFlags & 0x1600L) != 0) {
            ViewBindingAdapter.bindImageBitmap(this.ivImage, viewModelImageGet);
        }
        if ((dirtyFlags & 0x1500L) != 0) {
            this.tvSend.setEnabled(tvSendEnabled);
        }
        // The format string is looked up on each countdown change and passed, with the possibly
        // null count, to the project's setCountdownText adapter.
        if ((dirtyFlags & 0x1440L) != 0) {
            TextView sendView = this.tvSend;
            ViewBindingAdapters.setCountdownText(sendView,
                    sendView.getResources().getString(R.string.countdown_format), viewModelCountdownGet);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            this.tvLabel.setEnabled(tvLabelEnabled);
        }
    }

    /**
     * Reached through the ViewClickCallback instances with the id chosen in the constructor;
     * mCallback is copied to a local once per tap, so the null check and the call see the same
     * handler, and with no handler set the tap does nothing.
     */
    @Override
    public final void handleClick(int id, View view) {
        switch (id) {
            // Id 1 is backClick on ivBack.
            case 1: {
                // back
                RegisterActivity.RegisterClickHandler callbackValue = mCallback;
                boolean callbackNotNull = callbackValue != null;
                if (callbackNotNull) {
                    callbackValue.onBackClick();
                }
                break;
            }
            // Id 2 is sendCodeClick on ivImage, which calls onImageClick.
            case 2: {
                // image
                RegisterActivity.RegisterClickHandler callbackValue = mCallback;
                boolean callbackNotNull = callbackValue != null;
                if (callbackNotNull) {
                    callbackValue.onImageClick();
                }
                break;
            }
            // Id 3 is sendClick on tvSend.
            case 3: {
                // send
                RegisterActivity.RegisterClickHandler callbackValue = mCallback;
                boolean callbackNotNull = callbackValue != null;
                if (callbackNotNull) {
                    callbackValue.onSendClick();
                }
                break;
            }
            // Id 4 is labelClick on tvLabel.
            case 4: {
                // label
                RegisterActivity.RegisterClickHandler callbackValue = mCallback;
                boolean callbackNotNull = callbackValue != null;
                if (callbackNotNull) {
                    callbackValue.onLabelClick();
                }
                break;
            }
            // Id 5 is checkClick on ivCheck.
            case 5: {
                // check
                RegisterActivity.RegisterClickHandler callbackValue = mCallback;
                boolean callbackNotNull = callbackValue != null;
                if (callbackNotNull) {
                    callbackValue.onCheckClick();
                }
                break;
            }
            // Id 6 is leftClick on tvLeft.
            case 6: {
                // left
                RegisterActivity.RegisterClickHandler callbackValue = mCallback;
                boolean callbackNotNull = callbackValue != null;
                if (callbackNotNull) {
                    callbackValue.onLeftClick();
                }
                break;
            }
            // Id 7 is registerClick on tvRight, which calls onRightClick.
            case 7: {
                // right
                RegisterActivity.RegisterClickHandler callbackValue = mCallback;
                boolean callbackNotNull = callbackValue != null;
                if (callbackNotNull) {
                    callbackValue.onRightClick();
                }
                break;
            }
            // Ids outside 1–7 are ignored.
            default:
                break;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getSubmitting()
        flag 1 (0x2L): viewModel.getPassword()
        flag 2 (0x4L): viewModel.getConfirm()
        flag 3 (0x8L): viewModel.getPhone()
        flag 4 (0x10L): viewModel.getCode()
        flag 5 (0x20L): viewModel.getChecked()
        flag 6 (0x40L): viewModel.getCountdown()
        flag 7 (0x80L): viewModel.getNickname()
        flag 8 (0x100L): viewModel.getCountingDown()
        flag 9 (0x200L): viewModel.getImageBitmap()
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): callback
        flag 12 (0x1000L): initial binding
        flag 13 (0x2000L): viewModel.getChecked() is false
        flag 14 (0x4000L): viewModel.getChecked() is true
    flag mapping end*/
}
