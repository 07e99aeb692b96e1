/*
 * Connects the user-settings layout to a UserSettingViewModel and a
 * UserSettingActivity.ClickProxy. executeBindings reads the view model's userInfoData LiveData and
 * helper methods into the text views and head image, while seven ViewClickCallback listeners send
 * clicks back through handleClick to the proxy. A long bit mask, mDirtyFlags, records what changed
 * (bit 0 userInfoData, bit 1 vm, bit 2 click, bit 3 full refresh) and is guarded by synchronizing
 * on this. Setters and the LiveData observer set bits and request a rebind. executeBindings takes
 * and clears the mask, then runs only the blocks whose mask shares a bit with it.
 */
package com.raltetix.modulelogin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulelogin.BR;
import com.raltetix.modulelogin.R;

public class ActivityUserSettingBindingImpl extends ActivityUserSettingBinding implements com.raltetix.modulelogin.generated.callback.ViewClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found only by id fill slots 13 to 32. Slots 0 to 12 hold the views this class
        // writes to or listens on and are not in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_setting_title, 13);
        sViewsWithIds.put(R.id.cl_head, 14);
        sViewsWithIds.put(R.id.iv_head_jump, 15);
        sViewsWithIds.put(R.id.line1, 16);
        sViewsWithIds.put(R.id.iv_name_jump, 17);
        sViewsWithIds.put(R.id.line2, 18);
        sViewsWithIds.put(R.id.cl_sex, 19);
        sViewsWithIds.put(R.id.iv_sex_jump, 20);
        sViewsWithIds.put(R.id.cl_bind_mobile_number, 21);
        sViewsWithIds.put(R.id.iv_bind_mobile_number_jump, 22);
        sViewsWithIds.put(R.id.line3, 23);
        sViewsWithIds.put(R.id.cl_bind_qq, 24);
        sViewsWithIds.put(R.id.iv_bind_qq_jump, 25);
        sViewsWithIds.put(R.id.line4, 26);
        sViewsWithIds.put(R.id.cl_bind_wechat, 27);
        sViewsWithIds.put(R.id.iv_bind_wechat_jump, 28);
        sViewsWithIds.put(R.id.line5, 29);
        sViewsWithIds.put(R.id.cl_bind_sina, 30);
        sViewsWithIds.put(R.id.iv_bind_sina_jump, 31);
        sViewsWithIds.put(R.id.line6, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slots 1 and 12 have no public field in the base class but still need a click listener, so
     * they are kept here.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView12;
    // listeners
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Each listener's number is 18 above its source id. For example, mCallback23 is built with id
     * 5, and handleClick maps 5 to gotoChangePassword.
     */
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback22;

    public ActivityUserSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 slots cover indexes 0 to 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityUserSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, reserved for vm.userInfoData so its LiveData changes reach
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[28]
            , (com.raltetix.core.widget.RoundImageView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[32]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared on each view this class binds, including the three private slot views
        // below.
        this.clChangePassword.setTag(null);
        this.clName.setTag(null);
        this.clSignOut.setTag(null);
        this.ivHead.setTag(null);
        // Slot 0 is the root layout. It gets no binding of its own, but its tag is cleared too.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.tvBindMobileNumber.setTag(null);
        this.tvBindQq.setTag(null);
        this.tvBindSina.setTag(null);
        this.tvBindWechat.setTag(null);
        this.tvName.setTag(null);
        this.tvSex.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.raltetix.modulelogin.generated.callback.ViewClickCallback(this, 5);
        mCallback19 = new com.raltetix.modulelogin.generated.callback.ViewClickCallback(this, 1);
        mCallback24 = new com.raltetix.modulelogin.generated.callback.ViewClickCallback(this, 6);
        mCallback25 = new com.raltetix.modulelogin.generated.callback.ViewClickCallback(this, 7);
        mCallback21 = new com.raltetix.modulelogin.generated.callback.ViewClickCallback(this, 3);
        mCallback20 = new com.raltetix.modulelogin.generated.callback.ViewClickCallback(this, 2);
        mCallback22 = new com.raltetix.modulelogin.generated.callback.ViewClickCallback(this, 4);
        // Runs last so the first pass finds every listener already built. It replaces the all-ones
        // initial flags with bit 3 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 alone triggers every block: 0x8 & 0xb, 0x8 & 0xa and 0x8 & 0x8 are all
                // non-zero, so a full pass reloads texts, image and listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids return false, so the caller learns this layout has no such
        // variable.
        if (BR.vm == variableId) {
            setVm((com.raltetix.modulelogin.viewmodel.UserSettingViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.raltetix.modulelogin.activity.UserSettingActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 1 (0x2) is in masks 0xb and 0xa but not 0x8. A new view model therefore refreshes texts
     * and image but leaves listeners as they are.
     */
    public void setVm(@Nullable com.raltetix.modulelogin.viewmodel.UserSettingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        // requestRebind schedules the pass rather than running executeBindings here.
        super.requestRebind();
    }
    /**
     * Bit 2 (0x4) is in none of the masks 0xb, 0xa or 0x8, so setting a proxy writes no view.
     * handleClick reads mClick on each click instead.
     */
    public void setClick(@Nullable com.raltetix.modulelogin.activity.UserSettingActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the LiveData registered in executeBindings. Any other slot returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUserInfoData((androidx.lifecycle.MutableLiveData<com.raltetix.core.bean.UserInfoBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUserInfoData(androidx.lifecycle.MutableLiveData<com.raltetix.core.bean.UserInfoBean> VmUserInfoData, int fieldId) {
        switch (fieldId) {
            // Only BR._all sets bit 0. Under mask 0xb that refreshes the user-info views, but 0x1
            // & 0xa is zero, so the phone text is left alone.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so bits a setter raises while this pass
        // runs remain for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmQQBindIsBoundQQVmGetSex = null;
        com.raltetix.core.bean.UserInfoBean vmUserInfoDataGetValue = null;
        com.raltetix.modulelogin.viewmodel.UserSettingViewModel vm = mVm;
        java.lang.String vmGetSexUserInfoBeanGender = null;
        java.lang.String vmSinaBindIsBoundWeiBoVmGetSex = null;
        boolean vmUserInfoDataGetValueIsBoundWeChat = false;
        boolean vmUserInfoDataGetValueIsBoundQQ = false;
        java.lang.String vmPhoneBind = null;
        int vmUserInfoDataGetValueGender = 0;
        boolean vmUserInfoDataGetValueIsBoundWeiBo = false;
        java.lang.String vmUserInfoDataGetValueHeadImage = null;
        java.lang.String vmUserInfoDataGetValueNickName = null;
        java.lang.String vmWeChatBindIsBoundWeChatVmGetSex = null;
        androidx.lifecycle.MutableLiveData<com.raltetix.core.bean.UserInfoBean> vmUserInfoData = null;

        // 0xb covers bits 0, 1 and 3: userInfoData content, vm replacement, and full refresh.
        if ((dirtyFlags & 0xbL) != 0) {


                if (vm != null) {
                    // read vm.userInfoData
                    vmUserInfoData = vm.getUserInfoData();
                }
            // Called even when vm is null, with a null LiveData, so slot 0 always tracks the
            // current view model's LiveData.
            updateLiveDataRegistration(0, vmUserInfoData);


                if (vmUserInfoData != null) {
                    // read vm.userInfoData.getValue()
                    vmUserInfoDataGetValue = vmUserInfoData.getValue();
                }


                // With no user info the locals keep their defaults (null strings, false flags,
                // gender 0), and those defaults still go to the view model helpers below.
                if (vmUserInfoDataGetValue != null) {
                    // read vm.userInfoData.getValue().headImage
                    vmUserInfoDataGetValueHeadImage = vmUserInfoDataGetValue.getHeadImage();
                    // read vm.userInfoData.getValue().isBoundQQ()
                    vmUserInfoDataGetValueIsBoundQQ = vmUserInfoDataGetValue.isBoundQQ();
                    // read vm.userInfoData.getValue().isBoundWeiBo()
                    vmUserInfoDataGetValueIsBoundWeiBo = vmUserInfoDataGetValue.isBoundWeiBo();
                    // read vm.userInfoData.getValue().isBoundWeChat()
                    vmUserInfoDataGetValueIsBoundWeChat = vmUserInfoDataGetValue.isBoundWeChat();
                    // read vm.userInfoData.getValue().Gender
                    vmUserInfoDataGetValueGender = vmUserInfoDataGetValue.getGender();
                    // read vm.userInfoData.getValue().nickName
                    vmUserInfoDataGetValueNickName = vmUserInfoDataGetValue.getNickName();
                }


                // Each helper turns a bound flag or the gender number into displayed text. With vm
                // null, all four texts stay null.
                if (vm != null) {
                    // read vm.QQBind(vm.userInfoData.getValue().isBoundQQ)
                    vmQQBindIsBoundQQVmGetSex = vm.isQQBind(vmUserInfoDataGetValueIsBoundQQ);
                    // read vm.SinaBind(vm.userInfoData.getValue().isBoundWeiBo)
                    vmSinaBindIsBoundWeiBoVmGetSex = vm.isSinaBind(vmUserInfoDataGetValueIsBoundWeiBo);
                    // read vm.WeChatBind(vm.userInfoData.getValue().isBoundWeChat)
                    vmWeChatBindIsBoundWeChatVmGetSex = vm.isWeChatBind(vmUserInfoDataGetValueIsBoundWeChat);
                    // read vm.getSex(vm.userInfoData.getValue().Gender)
                    vmGetSexUserInfoBeanGender = vm.getSex(vmUserInfoDataGetValueGender);
                }
        }
        // 0xa covers bits 1 and 3 only, since isPhoneBind takes nothing from userInfoData.
        if ((dirtyFlags & 0xaL) != 0) {


                if (vm != null) {
                    // read vm.phoneBind()
                    vmPhoneBind = vm.isPhoneBind();
                }
        }
        // Listener fields are final, so they are attached only on a full refresh (bit 3), not on
        // every data change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.clChangePassword.setOnClickListener(mCallback23);
            this.clName.setOnClickListener(mCallback21);
            this.clSignOut.setOnClickListener(mCallback24);
            this.ivHead.setOnClickListener(mCallback20);
            this.mboundView1.setOnClickListener(mCallback19);
            this.mboundView12.setOnClickListener(mCallback25);
            this.tvSex.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The head image URL goes through the core CommonBindingAdapter.loadUrl with null for
            // both trailing arguments.
            com.raltetix.core.binding.CommonBindingAdapter.loadUrl(this.ivHead, vmUserInfoDataGetValueHeadImage, (android.graphics.drawable.Drawable) null, (java.lang.Integer) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBindQq, vmQQBindIsBoundQQVmGetSex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBindSina, vmSinaBindIsBoundWeiBoVmGetSex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBindWechat, vmWeChatBindIsBoundWeChatVmGetSex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmUserInfoDataGetValueNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSex, vmGetSexUserInfoBeanGender);
        }
        // Uses the text read in the earlier 0xa block. With vm null it sets null text.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBindMobileNumber, vmPhoneBind);
        }
    }
    // callback impls
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // clickProxy
        com.raltetix.modulelogin.activity.UserSettingActivity.ClickProxy clickProxy = mClick;



        // Source ids map to views as follows: 1 slot-1 image, 2 head image, 3 name row, 4 sex
        // text, 5 change-password row, 6 sign-out row, 7 slot-12 row. A click is dropped when
        // mClick is null, and an id outside 1 to 7 matches no case.
        switch(sourceId) {
            // Reached from clChangePassword through mCallback23.
            case 5: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull_1 = false;
                // clickProxy
                com.raltetix.modulelogin.activity.UserSettingActivity.ClickProxy clickProxy_1 = mClick;



                clickProxyJavaLangObjectNull_1 = (clickProxy_1) != (null);
                clickProxyJavaLangObjectNull = clickProxyJavaLangObjectNull_1;

                if (clickProxyJavaLangObjectNull) {
                    clickProxy.gotoChangePassword();
                }

                break;
            }
            // Reached from the slot-1 image through mCallback19.
            case 1: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull_2 = false;
                // clickProxy
                com.raltetix.modulelogin.activity.UserSettingActivity.ClickProxy clickProxy_2 = mClick;



                clickProxyJavaLangObjectNull_2 = (clickProxy_2) != (null);
                clickProxyJavaLangObjectNull = clickProxyJavaLangObjectNull_2;

                if (clickProxyJavaLangObjectNull) {
                    clickProxy.back();
                }

                break;
            }
            // Reached from clName through mCallback21.
            case 3: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull_3 = false;
                // clickProxy
                com.raltetix.modulelogin.activity.UserSettingActivity.ClickProxy clickProxy_3 = mClick;



                clickProxyJavaLangObjectNull_3 = (clickProxy_3) != (null);
                clickProxyJavaLangObjectNull = clickProxyJavaLangObjectNull_3;

                if (clickProxyJavaLangObjectNull) {
                    clickProxy.gotoUserName();
                }

                break;
            }
            // Reached from clSignOut through mCallback24.
            case 6: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull_4 = false;
                // clickProxy
                com.raltetix.modulelogin.activity.UserSettingActivity.ClickProxy clickProxy_4 = mClick;



                clickProxyJavaLangObjectNull_4 = (clickProxy_4) != (null);
                clickProxyJavaLangObjectNull = clickProxyJavaLangObjectNull_4;

                if (clickProxyJavaLangObjectNull) {
                    clickProxy.logout();
                }

                break;
            }
            // Reached from tvSex through mCallback22.
            case 4: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull_5 = false;
                // clickProxy
                com.raltetix.modulelogin.activity.UserSettingActivity.ClickProxy clickProxy_5 = mClick;



                clickProxyJavaLangObjectNull_5 = (clickProxy_5) != (null);
                clickProxyJavaLangObjectNull = clickProxyJavaLangObjectNull_5;

                if (clickProxyJavaLangObjectNull) {
                    clickProxy.clickSex();
                }

                break;
            }
            // Reached from the slot-12 layout through mCallback25.
            case 7: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull_6 = false;
                // clickProxy
                com.raltetix.modulelogin.activity.UserSettingActivity.ClickProxy clickProxy_6 = mClick;



                clickProxyJavaLangObjectNull_6 = (clickProxy_6) != (null);
                clickProxyJavaLangObjectNull = clickProxyJavaLangObjectNull_6;

                if (clickProxyJavaLangObjectNull) {
                    clickProxy.unsubscribeAccount();
                }

                break;
            }
            // Reached from ivHead through mCallback20.
            case 2: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull_7 = false;
                // clickProxy
                com.raltetix.modulelogin.activity.UserSettingActivity.ClickProxy clickProxy_7 = mClick;



                clickProxyJavaLangObjectNull_7 = (clickProxy_7) != (null);
                clickProxyJavaLangObjectNull = clickProxyJavaLangObjectNull_7;

                if (clickProxyJavaLangObjectNull) {
                    clickProxy.clickHeaderImage();
                }

                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.userInfoData
        flag 1 (0x2L): vm
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
