/*
 * Binds the login screen: a LoginViewModel supplies account and password through ObservableFields
 * and the login and progress states through LiveData, while a LoginActivity.LoginActions listener
 * receives every click. Each observed source has a local field index (0 password, 1 account, 2
 * isLogin, 3 isProgress) and a dirty bit (0x1, 0x2, 0x4, 0x8); setViewModel adds 0x10, setListener
 * 0x20 and invalidateAll sets 0x40. executeBindings swaps the flags out under the lock and
 * refreshes only the views whose mask meets a set bit, text typed into the inputs flows back
 * through inverse listeners, and clicks return through handleClick.
 */
package com.raltetix.modulelogin.databinding;

import android.content.Context;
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
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.raltetix.core.binding.ViewBindingAdapter;
import com.raltetix.core.utils.AppCache;
import com.raltetix.modulelogin.BR;
import com.raltetix.modulelogin.R;
import com.raltetix.modulelogin.activity.LoginActivity;
import com.raltetix.modulelogin.generated.callback.ViewClickCallback;
import com.raltetix.modulelogin.viewmodel.LoginViewModel;

public class LoginBinding extends LoginActivityBinding implements ViewClickCallback.ClickHandler {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.login_form_layout, 13);
        sViewsWithIds.put(R.id.login_divider, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout8;
    /**
     * These views are private to this class; accountInput, passwordInput, registerText and
     * loginButton are fields it uses from its base class.
     */
    @NonNull
    private final ImageView clearUsernameIcon;
    @NonNull
    private final ImageView togglePasswordIcon;
    @NonNull
    private final TextView forgotPasswordText;
    @NonNull
    private final TextView userAgreementText;
    @NonNull
    private final TextView loginText;
    @NonNull
    private final ImageView clearPasswordIcon;
    @NonNull
    private final ImageView wechatIcon;
    @NonNull
    private final ImageView qqIcon;
    // listeners
    @Nullable
    private final View.OnClickListener wechatClickListener;
    @Nullable
    private final View.OnClickListener loginButtonClickListener;
    @Nullable
    private final View.OnClickListener loginTextClickListener;
    @Nullable
    private final View.OnClickListener forgotPasswordClickListener;
    @Nullable
    private final View.OnClickListener qqClickListener;
    @Nullable
    private final View.OnClickListener clearPasswordClickListener;
    @Nullable
    private final View.OnClickListener registerTextClickListener;
    @Nullable
    private final View.OnClickListener clearUsernameClickListener;
    @Nullable
    private final View.OnClickListener userAgreementClickListener;
    @Nullable
    private final View.OnClickListener togglePasswordClickListener;
    // inverse binding listeners
    private InverseBindingListener usernameChangedListener = new InverseBindingListener() {
        // Runs on each edit of accountInput: copies the current text into the view model's account
        // field, and does nothing while no view model is set or getAccount returns null.
        @Override
        public void onChange() {
            String _user = TextViewBindingAdapter.getTextString(accountInput);
            LoginViewModel value = loginViewModel;
            boolean hasViewModel = false;

            hasViewModel = value != null;

            if (hasViewModel) {

                ObservableField<String> accountField = value.getAccount();

                if (accountField != null) {
                    // Setting the field fires its change callback, which marks bit 0x2 and
                    // schedules a rebind that writes the same text back; the text adapter skips
                    // unchanged text, so typing does not loop.
                    accountField.set(_user);
                }
            }
        }
    };
    private InverseBindingListener passwordChangedListener = new InverseBindingListener() {
        // Same path for passwordInput into the password field, whose change marks bit 0x1.
        @Override
        public void onChange() {
            String _pwd = TextViewBindingAdapter.getTextString(passwordInput);
            LoginViewModel value = loginViewModel;
            boolean hasViewModel = false;

            hasViewModel = value != null;

            if (hasViewModel) {

                ObservableField<String> passwordField = value.getPassword();

                if (passwordField != null) {
                    passwordField.set(_pwd);
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x40, the
     * full-refresh bit.
     */
    private long dirtyFlags = -1L;

    // ViewDataBinding methods
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observable registered at a local field index reports a change; the index
        // picks the dirty bit, and a true result makes the framework request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelString0((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelString1((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelBoolean2((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelBoolean3((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelString0(ObservableField<String> ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) is acted on; any other field id returns false and
        // leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelString1(ObservableField<String> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBoolean2(androidx.lifecycle.MutableLiveData<Boolean> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBoolean3(androidx.lifecycle.MutableLiveData<Boolean> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags in one locked step means bits added by a setter during this
        // pass stay for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LoginViewModel viewModel = loginViewModel;
        String password;
        String account;
        String registerTextValue;
        boolean registerTextEnabled;
        Drawable progressIcon;
        // 0x5f covers 0x1 to 0x8, 0x10 and 0x40; only 0x20 is outside it, since no view depends on
        // the listener. Example: after setListener alone the flags are 0x20, every value below
        // falls to its null or false default and no view is written.
        if ((dirtyFlags & 0x5fL) != 0L) {
            // 0x51 = password changed, view model replaced or full refresh.
            if ((dirtyFlags & 0x51L) != 0L) {
                ObservableField<String> viewModelPassword;
                if (viewModel != null) {
                    viewModelPassword = viewModel.getPassword();
                } else {
                    viewModelPassword = null;
                }
                // Registering at index 0 routes later changes of this field to
                // onChangeViewModelString0; registering null or another field drops the old
                // subscription, so a replaced view model no longer drives the password view.
                updateRegistration(0, viewModelPassword);
                if (viewModelPassword != null) {
                    password = viewModelPassword.get();
                } else {
                    password = null;
                }
            } else {
                password = null;
            }
            // 0x52 = account changed, view model replaced or full refresh; registered at index 1.
            if ((dirtyFlags & 0x52L) != 0L) {
                ObservableField<String> viewModelAccount;
                if (viewModel != null) {
                    viewModelAccount = viewModel.getAccount();
                } else {
                    viewModelAccount = null;
                }
                updateRegistration(1, viewModelAccount);
                if (viewModelAccount != null) {
                    account = viewModelAccount.get();
                } else {
                    account = null;
                }
            } else {
                account = null;
            }
            long loginFlags = dirtyFlags & 0x54L;
            // 0x54 = login state changed, view model replaced or full refresh.
            if (loginFlags != 0L) {
                LiveData<Boolean> isLoginLiveData;
                if (viewModel != null) {
                    isLoginLiveData = viewModel.getIsLogin();
                } else {
                    isLoginLiveData = null;
                }
                // The LiveData is observed only while the binding has a lifecycle owner; its
                // current value is read here either way.
                updateLiveDataRegistration(2, isLoginLiveData);
                // A null LiveData or null value unboxes to false. Example: with no view model
                // isLogin is false, so registerText shows R.string.register_text_default and stays
                // enabled.
                boolean isLogin = safeUnbox(isLoginLiveData != null ? isLoginLiveData.getValue() : null);
                if (loginFlags != 0L) {
                    dirtyFlags |= isLogin ? 1024L : 512L;
                }
                registerTextValue = registerText.getResources()
                        .getString(isLogin ? R.string.register_text_login : R.string.register_text_default);
                registerTextEnabled = safeUnbox(!isLogin);
            } else {
                registerTextValue = null;
                registerTextEnabled = false;
            }
            long progressFlags = dirtyFlags & 0x58L;
            // 0x58 = progress changed, view model replaced or full refresh; togglePasswordIcon
            // gets ic_progress_on when isProgress is true and ic_progress_off otherwise, including
            // when the value is null.
            if (progressFlags != 0L) {
                LiveData<Boolean> isProgressLiveData;
                if (viewModel != null) {
                    isProgressLiveData = viewModel.getIsProgress();
                } else {
                    isProgressLiveData = null;
                }
                updateLiveDataRegistration(3, isProgressLiveData);
                boolean isProgress = safeUnbox(isProgressLiveData != null ? isProgressLiveData.getValue() : null);
                if (progressFlags != 0L) {
                    dirtyFlags |= isProgress ? 256L : 128L;
                }
                Context context;
                int drawableId;
                if (isProgress) {
                    context = togglePasswordIcon.getContext();
                    drawableId = R.drawable.ic_progress_on;
                } else {
                    context = togglePasswordIcon.getContext();
                    drawableId = R.drawable.ic_progress_off;
                }
                progressIcon = AppCompatResources.getDrawable(context, drawableId);
            } else {
                progressIcon = null;
            }
        } else {
            progressIcon = null;
            password = null;
            account = null;
            registerTextValue = null;
            registerTextEnabled = false;
        }
        // AppCache is read only on a full refresh (0x40), so a change in the enabled sign-in
        // options shows only after invalidateAll.
        long appCacheFlags = 0x40L & dirtyFlags;
        boolean hasWechatLogin;
        boolean hasQqLogin;
        boolean showClearPasswordIcon;
        if (appCacheFlags != 0L) {
            AppCache appCache = AppCache.INSTANCE;
            hasWechatLogin = appCache.isWeixinEnabled();
            showClearPasswordIcon = appCache.isSinaEnabled();
            hasQqLogin = appCache.isQqEnabled();
        } else {
            showClearPasswordIcon = false;
            hasWechatLogin = false;
            hasQqLogin = false;
        }
        // Account text is written for the same bits that re-read it: 0x2, 0x10 or 0x40.
        if ((0x52L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(accountInput, account);
        }
        // Watchers and click listeners are attached only on a full refresh; they read
        // loginViewModel and loginListener when they fire, so replacing either later needs no
        // reattachment.
        if (appCacheFlags != 0L) {
            // The before, on and after slots are null; only the inverse listener is passed, so
            // each edit calls it and pushes the text into the view model.
            TextViewBindingAdapter.setTextWatcher(accountInput, null, null, null, usernameChangedListener);
            TextViewBindingAdapter.setTextWatcher(passwordInput, null, null, null, passwordChangedListener);
            clearUsernameIcon.setOnClickListener(clearUsernameClickListener);
            togglePasswordIcon.setOnClickListener(togglePasswordClickListener);
            forgotPasswordText.setOnClickListener(forgotPasswordClickListener);
            userAgreementText.setOnClickListener(userAgreementClickListener);
            loginText.setOnClickListener(loginTextClickListener);
            clearPasswordIcon.setOnClickListener(clearPasswordClickListener);
            ViewBindingAdapter.showIf(clearPasswordIcon, showClearPasswordIcon);
            wechatIcon.setOnClickListener(wechatClickListener);
            ViewBindingAdapter.showIf(wechatIcon, hasWechatLogin);
            qqIcon.setOnClickListener(qqClickListener);
            ViewBindingAdapter.showIf(qqIcon, hasQqLogin);
            registerText.setOnClickListener(registerTextClickListener);
            loginButton.setOnClickListener(loginButtonClickListener);
        }
        if ((0x51L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(passwordInput, password);
        }
        if ((0x58L & dirtyFlags) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(togglePasswordIcon, progressIcon);
        }
        // Text and enabled state are written together, so the register text and whether it can be
        // clicked always come from the same isLogin value.
        if ((dirtyFlags & 0x54L) != 0L) {
            TextViewBindingAdapter.setText(registerText, registerTextValue);
            registerText.setEnabled(registerTextEnabled);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including 0x20, which rewrites no view.
        synchronized (this) {
            return dirtyFlags != 0 || false;
        }

    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing; every view mask in executeBindings includes 0x40, so the
            // dropped bits lose nothing, and only this bit reattaches listeners and re-reads
            // AppCache.
            dirtyFlags = 0x40;
        }
        requestRebind();
    }
    public LoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the 13 views found by binding tag plus the two id-only views from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View r, @NonNull Object[] root) {
        // Local field count 4 matches the four observable slots handled in onFieldChange; the base
        // class receives the form layout, both inputs, the divider and the TextViews in slots 5
        // and 6.
        super(bindingComponent, r, 4

                , (ConstraintLayout) root[13]
                , (EditText) root[2]
                , (EditText) root[3]
                , (View) root[14]
                , (TextView) root[5]
                 , (TextView) root[6]
        );
        // bind view fields
        this.accountInput.setTag(null);
        // Each tag is cleared once its view is captured, so the binding tag mapBindings used to
        // locate it is not left on the view.
        this.passwordInput.setTag(null);
        rootLayout8 = (ConstraintLayout) root[0];
        rootLayout8.setTag(null);
        clearUsernameIcon = (ImageView) root[1];
        clearUsernameIcon.setTag(null);
        togglePasswordIcon = (ImageView) root[10];
        togglePasswordIcon.setTag(null);
        forgotPasswordText = (TextView) root[11];
        forgotPasswordText.setTag(null);
        userAgreementText = (TextView) root[12];
        userAgreementText.setTag(null);
        loginText = (TextView) root[4];
        loginText.setTag(null);
        clearPasswordIcon = (ImageView) root[7];
        clearPasswordIcon.setTag(null);
        wechatIcon = (ImageView) root[8];
        wechatIcon.setTag(null);
        qqIcon = (ImageView) root[9];
        qqIcon.setTag(null);
        this.registerText.setTag(null);
        this.loginButton.setTag(null);
        // Links the root view to this binding so DataBindingUtil can later find the binding from
        // the view.
        setRootTag(r);
        // listeners
        wechatClickListener = new ViewClickCallback(this, 6);
        // Each ViewClickCallback carries a fixed source id that handleClick maps to one
        // LoginActions method (6 to onWechatClick, 4 to onLoginButtonClick and so on); these ids
        // must stay in step with the switch cases there.
        loginButtonClickListener = new ViewClickCallback(this, 4);
        loginTextClickListener = new ViewClickCallback(this, 2);
        forgotPasswordClickListener = new ViewClickCallback(this, 9);
        qqClickListener = new ViewClickCallback(this, 7);
        clearPasswordClickListener = new ViewClickCallback(this, 5);
        registerTextClickListener = new ViewClickCallback(this, 3);
        clearUsernameClickListener = new ViewClickCallback(this, 1);
        userAgreementClickListener = new ViewClickCallback(this, 10);
        togglePasswordClickListener = new ViewClickCallback(this, 8);
        // Runs last so the first pass sees every view and listener assigned; its 0x40 bit attaches
        // the listeners and reads AppCache.
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this binding does not handle, so the caller learns the value was
        // ignored; a value of the wrong type for a handled id fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((LoginActivity.LoginActions) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel variable) {
        // Bit 0x10 is in every view mask, so a new view model re-reads and re-registers all four
        // observables. Example: null leaves both inputs empty, register text at its default and
        // enabled, and the progress-off icon.
        this.loginViewModel = variable;
        synchronized (this) {
            dirtyFlags |= 0x10;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable LoginActivity.LoginActions variable) {
        // Bit 0x20 matches no view mask, so no view is rewritten; handleClick reads this field at
        // click time and uses the new listener directly.
        this.loginListener = variable;
        synchronized (this) {
            dirtyFlags |= 0x20;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public final void handleClick(int sourceId , View callbackArg_0) {
        // sourceId comes from the ViewClickCallback that fired; each case takes loginListener once
        // and skips the call when it is null, so clicks before setListener do nothing, and ids
        // other than 1 to 10 are ignored.
        switch(sourceId) {
            case 6: {
                LoginActivity.LoginActions loginListener = this.loginListener;

                // loginListener != null
                boolean loginListenerJavaLangObjectNull = false;
                // loginListener
                loginListenerJavaLangObjectNull = (loginListener) != (null);
                if (loginListenerJavaLangObjectNull) {


                    loginListener.onWechatClick();
                }
                break;
            }
            case 4: {
                LoginActivity.LoginActions loginListener = this.loginListener;

                // loginListener != null
                boolean loginListenerJavaLangObjectNull = false;
                // loginListener
                loginListenerJavaLangObjectNull = (loginListener) != (null);
                if (loginListenerJavaLangObjectNull) {


                    loginListener.onLoginButtonClick();
                }
                break;
            }
            case 2: {
                LoginActivity.LoginActions loginListener = this.loginListener;

                // loginListener != null
                boolean loginListenerJavaLangObjectNull = false;
                // loginListener
                loginListenerJavaLangObjectNull = (loginListener) != (null);
                if (loginListenerJavaLangObjectNull) {


                    loginListener.onLoginTextClick();
                }
                break;
            }
            case 9: {
                LoginActivity.LoginActions loginListener = this.loginListener;

                // loginListener != null
                boolean loginListenerJavaLangObjectNull = false;
                // loginListener
                loginListenerJavaLangObjectNull = (loginListener) != (null);
                if (loginListenerJavaLangObjectNull) {


                    loginListener.onForgotPasswordClick();
                }
                break;
            }
            case 7: {
                LoginActivity.LoginActions loginListener = this.loginListener;

                // loginListener != null
                boolean loginListenerJavaLangObjectNull = false;
                // loginListener
                loginListenerJavaLangObjectNull = (loginListener) != (null);
                if (loginListenerJavaLangObjectNull) {


                    loginListener.onQqClick();
                }
                break;
            }
            case 5: {
                LoginActivity.LoginActions loginListener = this.loginListener;

                // loginListener != null
                boolean loginListenerJavaLangObjectNull = false;
                // loginListener
                loginListenerJavaLangObjectNull = (loginListener) != (null);
                if (loginListenerJavaLangObjectNull) {


                    loginListener.onClearPasswordClick();
                }
                break;
            }
            case 3: {
                LoginActivity.LoginActions loginListener = this.loginListener;

                // loginListener != null
                boolean loginListenerJavaLangObjectNull = false;
                // loginListener
                loginListenerJavaLangObjectNull = (loginListener) != (null);
                if (loginListenerJavaLangObjectNull) {


                    loginListener.onRegisterTextClick();
                }
                break;
            }
            case 1: {
                LoginActivity.LoginActions loginListener = this.loginListener;

                // loginListener != null
                boolean loginListenerJavaLangObjectNull = false;
                // loginListener
                loginListenerJavaLangObjectNull = (loginListener) != (null);
                if (loginListenerJavaLangObjectNull) {


                    loginListener.onClearUsernameClick();
                }
                break;
            }
            case 10: {
                LoginActivity.LoginActions loginListener = this.loginListener;

                // loginListener != null
                boolean loginListenerJavaLangObjectNull = false;
                // loginListener
                loginListenerJavaLangObjectNull = (loginListener) != (null);
                if (loginListenerJavaLangObjectNull) {


                    loginListener.onUserAgreementClick();
                }
                break;
            }
            case 8: {
                LoginActivity.LoginActions loginListener = this.loginListener;

                // loginListener != null
                boolean loginListenerJavaLangObjectNull = false;
                // loginListener
                loginListenerJavaLangObjectNull = (loginListener) != (null);
                if (loginListenerJavaLangObjectNull) {


                    // Id 8 is the callback attached to togglePasswordIcon, the same view whose
                    // drawable follows the progress state.
                    loginListener.onTogglePasswordClick();
                }
                break;
            }
        }
    }
}
