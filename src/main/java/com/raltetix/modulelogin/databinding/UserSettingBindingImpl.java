/*
 * Binds the user settings screen to a UserInfoViewModel and routes taps to a SettingActions
 * handler. A long dirtyFlags bitmask records what changed: setViewModel, setHandler, the observed
 * user info LiveData and invalidateAll each set one bit, and requestRebind later leads to
 * executeBindings. That method copies and clears the mask under the instance lock and refreshes
 * only the views whose mask test matches. Eight ViewClickCallback listeners are built once in the
 * constructor and attached on a full refresh. Each carries a numeric source id that handleClick
 * switches on to reach whatever handler is current at tap time.
 */
package com.raltetix.modulelogin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raltetix.modulelogin.BR;
import com.raltetix.modulelogin.R;
import com.raltetix.modulelogin.activity.UserSettingActivity;

/**
 * Data binding implementation for the user settings layout. Texts are taken
 * from the view model's user info; clicks are routed to the handler through
 * numbered click callbacks.
 */
public class UserSettingBindingImpl extends UserSettingBinding implements com.raltetix.modulelogin.generated.callback.ViewClickCallback.ClickHandler {

    /**
     * Null because the layout has no included layouts, so mapBindings resolves every view from
     * this screen's own tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps view ids to their slot in the 36-entry bindings array; the entries below fill slots 14
     * through 35, and the constructor reads its arguments back out of the array by slot index.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.account_image, 14);
        viewIdMap.put(R.id.account_layout, 15);
        viewIdMap.put(R.id.account_text, 16);
        viewIdMap.put(R.id.address_arrow, 17);
        viewIdMap.put(R.id.address_layout, 18);
        viewIdMap.put(R.id.address_text, 19);
        viewIdMap.put(R.id.binding_account_layout, 20);
        viewIdMap.put(R.id.binding_text, 21);
        viewIdMap.put(R.id.cache_arrow, 22);
        viewIdMap.put(R.id.cache_layout, 23);
        viewIdMap.put(R.id.clear_cache_layout, 24);
        viewIdMap.put(R.id.cache_size_text, 25);
        viewIdMap.put(R.id.divider_3, 26);
        viewIdMap.put(R.id.divider_4, 27);
        viewIdMap.put(R.id.divider_5, 28);
        viewIdMap.put(R.id.divider_6, 29);
        viewIdMap.put(R.id.divider_7, 30);
        viewIdMap.put(R.id.divider_8, 31);
        viewIdMap.put(R.id.email_arrow, 32);
        viewIdMap.put(R.id.email_layout, 33);
        viewIdMap.put(R.id.gender_value, 34);
        viewIdMap.put(R.id.divider_9, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Kept only in this class because it needs a click listener and has no field in the base
     * class; exitLayout below is the same.
     */
    @NonNull
    private final android.widget.ImageView backImage;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout exitLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener aboutClickCallback;
    /**
     * Each listener is final and assigned once in the constructor, so attaching them again on a
     * later full refresh reuses the same objects.
     */
    @Nullable
    private final android.view.View.OnClickListener logoutClickCallback;
    @Nullable
    private final android.view.View.OnClickListener avatarClickCallback;
    @Nullable
    private final android.view.View.OnClickListener backClickCallback;
    @Nullable
    private final android.view.View.OnClickListener cacheClickCallback;
    @Nullable
    private final android.view.View.OnClickListener passwordClickCallback;
    @Nullable
    private final android.view.View.OnClickListener exitClickCallback;
    @Nullable
    private final android.view.View.OnClickListener genderClickCallback;

    /**
     * mapBindings walks root once and fills a 36-slot array with the views it finds, which the
     * private constructor then unpacks by index.
     */
    public UserSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, includes, viewIdMap));
    }
    private UserSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves one observed slot, slot 0, which executeBindings uses
        // for the user info LiveData. The order of the casts must match the base constructor's
        // parameters, since swapping two views of the same type would still compile.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[31]
            , (com.raltetix.core.widget.RoundImageView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Views that take a binding expression have their tags cleared once they are mapped, so
        // the tags the layout used to locate them do not stay on the views.
        this.logoutLayout.setTag(null);
        this.passwordLayout.setTag(null);
        this.aboutLayout.setTag(null);
        this.cacheLayout.setTag(null);
        this.avatarImage.setTag(null);
        // rootLayout, backImage and exitLayout come from slots 0, 1 and 13, which the base
        // constructor does not take.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backImage = (android.widget.ImageView) bindings[1];
        this.backImage.setTag(null);
        this.exitLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.exitLayout.setTag(null);
        this.accountText.setTag(null);
        this.qqBindingText.setTag(null);
        this.weiboBindingText.setTag(null);
        this.weChatBindingText.setTag(null);
        this.nicknameText.setTag(null);
        this.genderText.setTag(null);
        // Links the root to this binding, so a later bind call on the same tree can find the
        // existing binding.
        setRootTag(root);
        // listeners
        aboutClickCallback = new com.raltetix.modulelogin.generated.callback.ViewClickCallback(this, 5);
        // The second argument is the source id that handleClick switches on; ids 1 to 8 are used
        // once each.
        logoutClickCallback = new com.raltetix.modulelogin.generated.callback.ViewClickCallback(this, 6);
        avatarClickCallback = new com.raltetix.modulelogin.generated.callback.ViewClickCallback(this, 2);
        backClickCallback = new com.raltetix.modulelogin.generated.callback.ViewClickCallback(this, 1);
        cacheClickCallback = new com.raltetix.modulelogin.generated.callback.ViewClickCallback(this, 7);
        passwordClickCallback = new com.raltetix.modulelogin.generated.callback.ViewClickCallback(this, 3);
        exitClickCallback = new com.raltetix.modulelogin.generated.callback.ViewClickCallback(this, 8);
        genderClickCallback = new com.raltetix.modulelogin.generated.callback.ViewClickCallback(this, 4);
        // Runs last, so the first executeBindings sees every view and listener field already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.raltetix.modulelogin.viewmodel.UserInfoViewModel) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((UserSettingActivity.SettingActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.raltetix.modulelogin.viewmodel.UserInfoViewModel ViewModel) {
        // Example: bit 0x2 matches the 0xb and 0xa masks, so the user info texts, avatar and
        // account text are recomputed, but the listeners, which need 0x8, are not reattached.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable UserSettingActivity.SettingActions Handler) {
        // Bit 0x4 is in none of the masks executeBindings tests, so a new handler redraws nothing.
        // handleClick reads this.handler at tap time, so the change still takes effect on the next
        // click.
        this.handler = Handler;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUserInfoChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onUserInfoChanged(androidx.lifecycle.MutableLiveData<com.raltetix.core.bean.UserInfoBean> UserInfo, int fieldId) {
        // Only a whole-object change, BR._all, sets bit 0x1 and returns true to request a rebind;
        // any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared inside the lock, so a setter that runs during this pass
        // sets new bits and schedules another pass instead of having its change lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelUserInfoHeadImage = null;
        java.lang.String viewModelQqBindText = null;
        java.lang.String viewModelWeiboBindText = null;
        java.lang.String viewModelWechatBindText = null;
        com.raltetix.modulelogin.viewmodel.UserInfoViewModel viewModel = this.viewModel;
        int viewModelUserInfoGender = 0;
        java.lang.String viewModelMobilePhoneText = null;
        boolean viewModelGetUserInfoIsBoundWeiBoBoolean0 = false;
        java.lang.String viewModelNickName = null;
        com.raltetix.core.bean.UserInfoBean viewModelUserInfo = null;
        boolean viewModelGetUserInfoIsBoundQQBoolean0 = false;
        boolean viewModelGetUserInfoIsBoundWeChatBoolean0 = false;
        androidx.lifecycle.LiveData<com.raltetix.core.bean.UserInfoBean> viewModelUserInfoLiveData = null;
        java.lang.String viewModelGenderText = null;

        // 0xb covers 0x1 (user info value), 0x2 (view model) and 0x8 (full refresh). Example: a
        // new LiveData value sets only 0x1, so this block re-reads the bean, while the 0xa block
        // for the phone text is skipped.
        long dirtyUserInfo = dirtyFlags & 0xbL;
        if (dirtyUserInfo != 0) {



                // With no view model, the LiveData stays null and every derived value keeps its
                // default: null strings, false flags and gender 0.
                if (viewModel != null) {
                    // read viewModel.userInfo
                    viewModelUserInfoLiveData = viewModel.getUserInfo();
                }
                // Registers the current LiveData in slot 0 in place of any earlier one, so its
                // value changes come back through onFieldChange.
                updateLiveDataRegistration(0, viewModelUserInfoLiveData);


                if (viewModelUserInfoLiveData != null) {
                    // read viewModel.userInfo.getValue()
                    viewModelUserInfo = viewModelUserInfoLiveData.getValue();
                }


                // A LiveData without a value leaves the bind flags false and the gender 0; those
                // defaults are still passed to the view model below.
                if (viewModelUserInfo != null) {
                    // read viewModel.userInfo.getValue().getHeadImage()
                    viewModelUserInfoHeadImage = viewModelUserInfo.getHeadImage();
                    // read viewModel.userInfo.getValue().isBoundQQ()
                    viewModelGetUserInfoIsBoundQQBoolean0 = viewModelUserInfo.isBoundQQ();
                    // read viewModel.userInfo.getValue().isBoundWeiBo()
                    viewModelGetUserInfoIsBoundWeiBoBoolean0 = viewModelUserInfo.isBoundWeiBo();
                    // read viewModel.userInfo.getValue().isBoundWeChat()
                    viewModelGetUserInfoIsBoundWeChatBoolean0 = viewModelUserInfo.isBoundWeChat();
                    // read viewModel.userInfo.getValue().getGender()
                    viewModelUserInfoGender = viewModelUserInfo.getGender();
                    // read viewModel.userInfo.getValue().getNickName()
                    viewModelNickName = viewModelUserInfo.getNickName();
                }


                // The view model turns each bind flag and the gender number into display text;
                // these calls run even when the bean is null, using the defaults above.
                if (viewModel != null) {
                    // read viewModel.getQqBindText(viewModel.userInfo.getValue().isBoundQQ())
                    viewModelQqBindText = viewModel.getQqBindText(viewModelGetUserInfoIsBoundQQBoolean0);
                    // read viewModel.getWeiboBindText(viewModel.userInfo.getValue().isBoundWeiBo())
                    viewModelWeiboBindText = viewModel.getWeiboBindText(viewModelGetUserInfoIsBoundWeiBoBoolean0);
                    // read viewModel.getWechatBindText(viewModel.userInfo.getValue().isBoundWeChat())
                    viewModelWechatBindText = viewModel.getWechatBindText(viewModelGetUserInfoIsBoundWeChatBoolean0);
                    // read viewModel.getGenderText(viewModel.userInfo.getValue().getGender())
                    viewModelGenderText = viewModel.getGenderText(viewModelUserInfoGender);
                }
        }
        // 0xa covers the view model bit and the full-refresh bit but not 0x1, so the phone text is
        // read straight from the view model and is not refreshed when only the user info value
        // changes.
        if ((dirtyFlags & 0xaL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getMobilePhoneText()
                    viewModelMobilePhoneText = viewModel.getMobilePhoneText();
                }
        }
        // Only the full-refresh bit attaches the listeners; they are fixed objects, so attaching
        // them once after invalidateAll is enough.
        if ((dirtyFlags & 0x8L) != 0) {

            this.logoutLayout.setOnClickListener(this.logoutClickCallback);
            this.passwordLayout.setOnClickListener(this.passwordClickCallback);
            this.aboutLayout.setOnClickListener(this.aboutClickCallback);
            this.cacheLayout.setOnClickListener(this.cacheClickCallback);
            this.avatarImage.setOnClickListener(this.avatarClickCallback);
            this.backImage.setOnClickListener(this.backClickCallback);
            this.exitLayout.setOnClickListener(this.exitClickCallback);
            this.genderText.setOnClickListener(this.genderClickCallback);
        }
        // Runs on the same mask as the read above, so the account text is only set when
        // viewModelMobilePhoneText was computed in this pass.
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.accountText, viewModelMobilePhoneText);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The avatar URL goes through the shared bindImageUrl adapter with its last two
            // arguments null.
            com.raltetix.core.binding.ViewBindingAdapter.bindImageUrl(this.avatarImage, viewModelUserInfoHeadImage, null, null);
            TextViewBindingAdapter.setText(this.qqBindingText, viewModelQqBindText);
            TextViewBindingAdapter.setText(this.weiboBindingText, viewModelWeiboBindText);
            TextViewBindingAdapter.setText(this.weChatBindingText, viewModelWechatBindText);
            TextViewBindingAdapter.setText(this.nicknameText, viewModelNickName);
            TextViewBindingAdapter.setText(this.genderText, viewModelGenderText);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg_0) {
        // Each case copies this.handler into a local before the null check, so the check and the
        // call use the same reference; if no handler is set, the tap does nothing.
        switch(sourceId) {
            // Source id 1 comes from the back image listener.
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                UserSettingActivity.SettingActions handler = this.handler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.finishActivity();
                }


                break;
            }
            // Source id 2 comes from the avatar image listener.
            case 2: {
                // localize variables for thread safety
                // handler
                UserSettingActivity.SettingActions handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.showAvatarPicker();
                }


                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                UserSettingActivity.SettingActions handler = this.handler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.openNameEditor();
                }


                break;
            }
            // Source id 4 comes from the gender text listener.
            case 4: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                UserSettingActivity.SettingActions handler = this.handler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.showGenderPicker();
                }


                break;
            }
            case 5: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                UserSettingActivity.SettingActions handler = this.handler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.openShippingAddress();
                }


                break;
            }
            case 6: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                UserSettingActivity.SettingActions handler = this.handler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.openChangePassword();
                }


                break;
            }
            case 7: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                UserSettingActivity.SettingActions handler = this.handler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.showLogoutDialog();
                }


                break;
            }
            // Source id 8 comes from the exitLayout listener.
            case 8: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                UserSettingActivity.SettingActions handler = this.handler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.showCancelAccountDialog();
                }


                break;
            }
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): handler
        flag 3 (0x8L): null
    flag mapping end*/
}
