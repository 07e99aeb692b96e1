/*
 * Keeps the mine screen's views in step with MineViewModel's LiveData and routes their clicks to
 * MineFragment.ClickProxy. The mDirtyFlags bit mask records what changed: bits 0x1 to 0x20 stand
 * for the six LiveData slots, 0x40 to 0x200 for the four variables, and 0x400 for a full rebind.
 * Setters and LiveData callbacks OR in their bit and request a rebind. executeBindings then takes
 * and clears the mask, re-reads only the values whose masks match, and pushes them to the views.
 * Clicks return through onViewClick, carrying the number each ViewClickListener was built with.
 */
package com.raltetix.modulehome.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.core.bean.UserInfoBean;
import com.raltetix.core.bean.WeatherBean;
import com.raltetix.core.binding.CommonBindingAdapter;
import com.raltetix.core.binding.RecyclerViewBindingAdapter;
import com.raltetix.core.utils.GlobalConfig;
import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;
import com.raltetix.modulehome.adapter.MineHorizontalMenuAdapter;
import com.raltetix.modulehome.binding.CustomBindingAdapter;
import com.raltetix.modulehome.generated.callback.ViewClickListener;
import com.raltetix.modulehome.viewmodel.MineViewModel;
import com.raltetix.request.bean.HorizontalMenu;
import com.raltetix.request.bean.VerticalMenu;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * Acts as the click callback itself, so all ten ViewClickListener instances share one dispatch
 * method.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts three views into slots 19, 20 and 21 of the 22-entry bindings array by their ids;
     * unlike the other views, their tags are not cleared in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 19);
        sViewsWithIds.put(R.id.ll_weather, 20);
        sViewsWithIds.put(R.id.linear_showlogin, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These views have binding expressions but no public field; the number in each name is the
     * bindings slot it is read from.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    private ViewClickListener mCallback39;
    /**
     * Each listener carries a source number from 1 to 10, and onViewClick switches on that number.
     * They are created once and reattached only on a full rebind.
     */
    private ViewClickListener mCallback43;
    private ViewClickListener mCallback42;
    private ViewClickListener mCallback44;
    private ViewClickListener mCallback37;
    private ViewClickListener mCallback45;
    private ViewClickListener mCallback40;
    private ViewClickListener mCallback38;
    private ViewClickListener mCallback46;
    private ViewClickListener mCallback41;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills a 22-slot array, indices 0 to 21, which the private constructor casts to
     * each view type.
     */
    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of LiveData slots, 0 to 5, used by updateLiveDataRegistration and
        // onFieldChange. The bindings indices must follow the parent constructor's parameter
        // order, or the casts would fail.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.GridView) bindings[17]
            , (com.raltetix.core.widget.RoundImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags of the views located during mapping.
        this.clUserinfo.setTag(null);
        this.clUserinfoLogin.setTag(null);
        this.glLayout.setTag(null);
        this.ivUserHead.setTag(null);
        this.loginPhone.setTag(null);
        this.loginQQ.setTag(null);
        this.loginSina.setTag(null);
        this.loginWX.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.myCoins.setTag(null);
        this.rvLayout.setTag(null);
        this.smartRefreshLayout.setTag(null);
        this.tvLoginOrRegist.setTag(null);
        this.tvUserNickname.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new ViewClickListener(this, 3);
        // Source numbers: 1 goes to the location text (mboundView2) and 2 to mboundView3, 3 to
        // loginPhone, 4 to loginQQ, 5 to loginWX, 6 to loginSina, 7 to tvLoginOrRegist, 8 to
        // ivUserHead, 9 to myCoins and 10 to the sign-in text (mboundView16).
        mCallback43 = new ViewClickListener(this, 7);
        mCallback42 = new ViewClickListener(this, 6);
        mCallback44 = new ViewClickListener(this, 8);
        mCallback37 = new ViewClickListener(this, 1);
        mCallback45 = new ViewClickListener(this, 9);
        mCallback40 = new ViewClickListener(this, 4);
        mCallback38 = new ViewClickListener(this, 2);
        mCallback46 = new ViewClickListener(this, 10);
        mCallback41 = new ViewClickListener(this, 5);
        // Schedules the first pass as a full rebind, so every view is filled and every listener is
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than OR-ing into it, which also overwrites the all-ones
                // starting value. Every mask tested in executeBindings includes 0x400, so this one
                // bit forces everything to be re-read.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True from any setter or LiveData change until executeBindings clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes each BR id to its typed setter. Unknown ids return false and change nothing. A value
     * of the wrong type fails its cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.raltetix.modulehome.viewmodel.MineViewModel) variable);
        }
        else if (BR.recycleAdapter == variableId) {
            setRecycleAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (BR.horizontalMenuAdapter == variableId) {
            setHorizontalMenuAdapter((com.raltetix.modulehome.adapter.MineHorizontalMenuAdapter) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.raltetix.modulehome.fragment.MineFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter keeps this order: store the field, OR in its bit under the lock, notify the
     * property, then request a rebind. The lock stops the bit from being lost while
     * executeBindings is clearing the mask.
     */
    public void setVm(@Nullable com.raltetix.modulehome.viewmodel.MineViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x40 is part of every LiveData mask (0x441, 0x442 and so on), so a new view model
            // re-reads and re-registers all six slots.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setRecycleAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter RecycleAdapter) {
        this.mRecycleAdapter = RecycleAdapter;
        synchronized(this) {
            // 0x80 appears only in 0x4c8, so a new adapter re-runs just the rvLayout refresh.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.recycleAdapter);
        super.requestRebind();
    }
    public void setHorizontalMenuAdapter(@Nullable com.raltetix.modulehome.adapter.MineHorizontalMenuAdapter HorizontalMenuAdapter) {
        this.mHorizontalMenuAdapter = HorizontalMenuAdapter;
        synchronized(this) {
            // 0x100 is in 0x544 but not in 0x444, so a new menu adapter resets the grid's adapter
            // without recomputing its column count.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.horizontalMenuAdapter);
        super.requestRebind();
    }
    public void setClick(@Nullable com.raltetix.modulehome.fragment.MineFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x200 lies outside 0x5ff and every other mask, so setting click changes no view;
            // onViewClick reads mClick when the click happens.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 isSignin, 1 location, 2
        // horizontalMenus, 3 verticalMenus, 4 weatherData, 5 userInfo.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsSignin((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmLocation((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmHorizontalMenus((androidx.lifecycle.MutableLiveData<java.util.List<com.raltetix.request.bean.HorizontalMenu>>) object, fieldId);
            case 3 :
                return onChangeVmVerticalMenus((androidx.lifecycle.MutableLiveData<java.util.List<com.raltetix.request.bean.VerticalMenu>>) object, fieldId);
            case 4 :
                return onChangeVmWeatherData((androidx.lifecycle.MutableLiveData<com.raltetix.core.bean.WeatherBean>) object, fieldId);
            case 5 :
                return onChangeVmUserInfo((androidx.lifecycle.MutableLiveData<com.raltetix.core.bean.UserInfoBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsSignin(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsSignin, int fieldId) {
        // Only a whole-value change (BR._all) sets the bit. Any other field id returns false and
        // marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLocation(androidx.lifecycle.MutableLiveData<java.lang.String> VmLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHorizontalMenus(androidx.lifecycle.MutableLiveData<java.util.List<com.raltetix.request.bean.HorizontalMenu>> VmHorizontalMenus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVerticalMenus(androidx.lifecycle.MutableLiveData<java.util.List<com.raltetix.request.bean.VerticalMenu>> VmVerticalMenus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWeatherData(androidx.lifecycle.MutableLiveData<com.raltetix.core.bean.WeatherBean> VmWeatherData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserInfo(androidx.lifecycle.MutableLiveData<com.raltetix.core.bean.UserInfoBean> VmUserInfo, int fieldId) {
        // Bit 0x20 drives both user panels, the head image, the coins text and the nickname in a
        // single block.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the mask and clears it under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables once into locals, so the whole pass uses one set of values even if a
        // setter runs in the meantime.
        MineViewModel vm = mVm;
        RecyclerView.Adapter recycleAdapter = mRecycleAdapter;
        MineHorizontalMenuAdapter horizontalMenuAdapter = mHorizontalMenuAdapter;
        // These defaults are what the views receive when vm or a LiveData is null: null values, 0
        // for counts and integral, false for flags.
        Boolean vmIsSignin = null;
        String vmLocation = null;
        List<HorizontalMenu> vmHorizontalMenus = null;
        int horizontalMenusCount = 0;
        List<VerticalMenu> vmVerticalMenus = null;
        WeatherBean vmWeatherData = null;
        int vmUserInfoIntegral = 0;
        String vmUserInfoNickName = null;
        String vmUserInfoHeadImage = null;
        boolean vmUserInfoJavaLangObjectNull = false;
        boolean vmUserInfoNotNull = false;
        OnRefreshListener vmOnRefreshListener = null;
        boolean enabledWechatLogin = false;
        boolean enabledQQLogin = false;
        boolean enabledWeiBoLogin = false;

        // 0x5ff covers every bit except the click bit 0x200.
        if ((dirtyFlags & 0x5ffL) != 0) {
            // For example, 0x441 = 0x400 (full) | 0x40 (vm) | 0x1 (isSignin), so the sign-in value
            // is re-read when any of these three is dirty.
            if ((dirtyFlags & 0x441L) != 0) {
                MutableLiveData<Boolean> vmIsSignin1 = vm != null ? vm.isSignin() : null;
                // Points slot 0 at the current LiveData, or at nothing when vm is null.
                updateLiveDataRegistration(0, vmIsSignin1);
                vmIsSignin = vmIsSignin1 != null ? vmIsSignin1.getValue() : null;
            }
            if ((dirtyFlags & 0x442L) != 0) {
                MutableLiveData<String> vmLocation1 = vm != null ? vm.getLocation() : null;
                updateLiveDataRegistration(1, vmLocation1);
                vmLocation = vmLocation1 != null ? vmLocation1.getValue() : null;
            }
            // 0x544 adds 0x100, so the list is also re-read when only the menu adapter changed,
            // because setAdapter below needs both.
            if ((dirtyFlags & 0x544L) != 0) {
                MutableLiveData<List<HorizontalMenu>> vmHorizontalMenus1 = vm != null ? vm.getHorizontalMenus() : null;
                updateLiveDataRegistration(2, vmHorizontalMenus1);
                vmHorizontalMenus = vmHorizontalMenus1 != null ? vmHorizontalMenus1.getValue() : null;
                // This test uses 0x444, which lacks 0x100. When only the adapter changed, the
                // count stays 0, but setNumColumns is skipped as well. When the list is null and
                // the test holds, the grid is set to 0 columns.
                if ((dirtyFlags & 0x444L) != 0 && vmHorizontalMenus != null) {
                    // one grid column per horizontal menu entry
                    horizontalMenusCount = vmHorizontalMenus.size();
                }
            }
            // 0x4c8 = 0x400 | 0x80 (recycleAdapter) | 0x40 (vm) | 0x8 (verticalMenus).
            if ((dirtyFlags & 0x4c8L) != 0) {
                MutableLiveData<List<VerticalMenu>> vmVerticalMenus1 = vm != null ? vm.getVerticalMenus() : null;
                updateLiveDataRegistration(3, vmVerticalMenus1);
                vmVerticalMenus = vmVerticalMenus1 != null ? vmVerticalMenus1.getValue() : null;
            }
            if ((dirtyFlags & 0x450L) != 0) {
                MutableLiveData<WeatherBean> vmWeatherData1 = vm != null ? vm.getWeatherData() : null;
                updateLiveDataRegistration(4, vmWeatherData1);
                vmWeatherData = vmWeatherData1 != null ? vmWeatherData1.getValue() : null;
            }
            if ((dirtyFlags & 0x460L) != 0) {
                MutableLiveData<UserInfoBean> vmUserInfo1 = vm != null ? vm.getUserInfo() : null;
                updateLiveDataRegistration(5, vmUserInfo1);
                UserInfoBean vmUserInfo = vmUserInfo1 != null ? vmUserInfo1.getValue() : null;
                // With a null bean, integral stays 0 and the nickname and head image stay null.
                // The two flags below come out opposite: notNull is false and isNull is true,
                // which drives the visibility of clUserinfo and clUserinfoLogin.
                if (vmUserInfo != null) {
                    vmUserInfoIntegral = vmUserInfo.getIntegral();
                    vmUserInfoNickName = vmUserInfo.getNickName();
                    vmUserInfoHeadImage = vmUserInfo.getHeadImage();
                }
                vmUserInfoNotNull = vmUserInfo != null;
                vmUserInfoJavaLangObjectNull = vmUserInfo == null;
            }
            // The refresh listener has no LiveData slot; it is read directly on a full rebind or
            // when vm changes.
            if ((dirtyFlags & 0x440L) != 0 && vm != null) {
                vmOnRefreshListener = vm.getOnRefreshListener();
            }
        }
        // GlobalConfig is not observed, so the login toggles are read only on a full rebind; a
        // later change to GlobalConfig shows only after invalidateAll.
        if ((dirtyFlags & 0x400L) != 0) {
            enabledWechatLogin = GlobalConfig.INSTANCE.isEnabledWechatLogin();
            enabledQQLogin = GlobalConfig.INSTANCE.isEnabledQQLogin();
            enabledWeiBoLogin = GlobalConfig.INSTANCE.isEnabledWeiBoLogin();
        }
        // The two panels get opposite visibility flags from the same user-info value.
        if ((dirtyFlags & 0x460L) != 0) {
            CommonBindingAdapter.visible(this.clUserinfo, vmUserInfoNotNull);
            CommonBindingAdapter.visible(this.clUserinfoLogin, vmUserInfoJavaLangObjectNull);
            CommonBindingAdapter.loadUrl(this.ivUserHead, vmUserInfoHeadImage, (Drawable) null, (Integer) null);
            CustomBindingAdapter.setIntegral(this.myCoins, vmUserInfoIntegral);
            TextViewBindingAdapter.setText(this.tvUserNickname, vmUserInfoNickName);
        }
        if ((dirtyFlags & 0x444L) != 0) {
            this.glLayout.setNumColumns(horizontalMenusCount);
        }
        if ((dirtyFlags & 0x544L) != 0) {
            CustomBindingAdapter.setAdapter(this.glLayout, horizontalMenuAdapter, vmHorizontalMenus);
        }
        // Listeners, the three login icons' visibility and the refresh settings (footer off,
        // header on) depend on no variable, so they are set only on a full rebind.
        if ((dirtyFlags & 0x400L) != 0) {
            this.ivUserHead.setOnClickListener(mCallback44);
            this.loginPhone.setOnClickListener(mCallback39);
            CommonBindingAdapter.visible(this.loginQQ, enabledQQLogin);
            this.loginQQ.setOnClickListener(mCallback40);
            CommonBindingAdapter.visible(this.loginSina, enabledWeiBoLogin);
            this.loginSina.setOnClickListener(mCallback42);
            CommonBindingAdapter.visible(this.loginWX, enabledWechatLogin);
            this.loginWX.setOnClickListener(mCallback41);
            this.mboundView16.setOnClickListener(mCallback46);
            this.mboundView2.setOnClickListener(mCallback37);
            this.mboundView3.setOnClickListener(mCallback38);
            this.myCoins.setOnClickListener(mCallback45);
            com.raltetix.core.binding.CommonBindingAdapter.setFooter(this.smartRefreshLayout, false);
            com.raltetix.core.binding.CommonBindingAdapter.setHeader(this.smartRefreshLayout, true);
            this.tvLoginOrRegist.setOnClickListener(mCallback43);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            CustomBindingAdapter.setSignin(this.mboundView16, vmIsSignin);
        }
        if ((dirtyFlags & 0x442L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, vmLocation);
        }
        // The same weather value goes to both the text view (mboundView4) and the image view
        // (mboundView5).
        if ((dirtyFlags & 0x450L) != 0) {
            com.raltetix.core.binding.CommonBindingAdapter.setWeather(this.mboundView4, vmWeatherData);
            com.raltetix.core.binding.CommonBindingAdapter.setWeather(this.mboundView5, vmWeatherData);
        }
        // Also runs on 0x80, so swapping recycleAdapter rebinds rvLayout with the current vertical
        // menus.
        if ((dirtyFlags & 0x4c8L) != 0) {
            RecyclerViewBindingAdapter.refreshData(this.rvLayout, recycleAdapter, vmVerticalMenus, (Boolean) null);
        }
        // Runs when vm changes; for example, setVm(null) passes a null listener.
        if ((dirtyFlags & 0x440L) != 0) {
            com.raltetix.core.binding.CommonBindingAdapter.setRefreshListener(this.smartRefreshLayout, vmOnRefreshListener);
        }
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.raltetix.modulehome.fragment.MineFragment.ClickProxy click = mClick;
        // click != null
        boolean hasClickListener = false;



        // Each case calls the proxy only when mClick is set, so clicks before setClick do nothing.
        // Sources 1 and 2 both call gotoCity, and 3 and 7 both call gotoLogin.
        switch(sourceId) {
            case 7: {
                // click.gotoLogin()
                hasClickListener = (click != null);
                // click != null
                if (hasClickListener) {

                    click.gotoLogin();
                }
                break;
            }
            case 8: {
                // click.gotoUserSetting()
                hasClickListener = (click != null);
                // click != null
                if (hasClickListener) {

                    click.gotoUserSetting();
                }
                break;
            }
            case 5: {
                // click.loginWeChat()
                hasClickListener = (click != null);
                // click != null
                if (hasClickListener) {

                    click.loginWeChat();
                }
                break;
            }
            case 6: {
                // click.loginSina()
                hasClickListener = (click != null);
                // click != null
                if (hasClickListener) {

                    click.loginSina();
                }
                break;
            }
            case 9: {
                // click.gotoMyPoint()
                hasClickListener = (click != null);
                // click != null
                if (hasClickListener) {

                    click.gotoMyPoint();
                }
                break;
            }
            case 3: {
                // click.gotoLogin()
                hasClickListener = (click != null);
                // click != null
                if (hasClickListener) {

                    click.gotoLogin();
                }
                break;
            }
            case 10: {
                // click.signin()
                hasClickListener = (click != null);
                // click != null
                if (hasClickListener) {

                    click.signin();
                }
                break;
            }
            case 4: {
                // click.loginQQ()
                hasClickListener = (click != null);
                // click != null
                if (hasClickListener) {

                    click.loginQQ();
                }
                break;
            }
            case 1: {
                // click.gotoCity()
                hasClickListener = (click != null);
                // click != null
                if (hasClickListener) {

                    click.gotoCity();
                }
                break;
            }
            case 2: {
                // click.gotoCity()
                hasClickListener = (click != null);
                // click != null
                if (hasClickListener) {

                    click.gotoCity();
                }
                break;
            }
        }
    }
}
