/*
 * Binds a profile-style home screen to a HomeViewModel, two adapters and a MineActions listener,
 * for a layout whose views are found by mapBindings. The setters and the LiveData change callbacks
 * only set bits in dirtyFlags and ask for a rebind. executeBindings later takes those bits in one
 * batch and recomputes only the values whose masks overlap them. Every mask also contains 0x800,
 * the only bit invalidateAll sets, so the first pass after construction runs every block. Clicks
 * come back through onViewClick, which reads mListener at click time and forwards each click to
 * one MineActions method.
 */
package com.raltetix.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.core.bean.UserInfoBean;
import com.raltetix.core.bean.WeatherBean;
import com.raltetix.core.binding.CommentBindingAdapters;
import com.raltetix.core.binding.CoreViewBindingAdapters;
import com.raltetix.core.binding.ViewBindingAdapter;
import com.raltetix.core.utils.AppCache;
import com.raltetix.core.widget.RoundImageView;
import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;
import com.raltetix.modulehome.adapter.MineHorizontalMenuAdapter;
import com.raltetix.modulehome.binding.HomeBindingAdapters;
import com.raltetix.modulehome.fragment.MineFragment;
import com.raltetix.modulehome.generated.callback.ViewClickListener;
import com.raltetix.modulehome.viewmodel.HomeViewModel;
import com.raltetix.request.bean.HorizontalMenu;
import com.raltetix.request.bean.VerticalMenu;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Subclass of HomeFragmentBinding2 that keeps the concrete view references and dirty-bit state,
 * and acts as the click callback for all ten of its own ViewClickListener instances.
 */
@SuppressWarnings("unchecked")
public class HomeFragmentBinding3 extends HomeFragmentBinding2 implements ViewClickListener.ClickCallback {

    /**
     * Null because the layout has no included sub-layouts to map into separate bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    @Nullable
    private static final SparseIntArray VIEW_INDEXES;


    /**
     * Views that carry no binding expression are found by id instead of by tag; their slots 20 to
     * 22 fall at the end of the 23-slot array that mapBindings fills.
     */
    static
    {
        INCLUDED_LAYOUTS = null;
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.dividerView, 20);
        VIEW_INDEXES.put(R.id.infoLayout, 21);
        VIEW_INDEXES.put(R.id.menuLayout, 22);
    }
    /**
     * Views held only here rather than in the base class; each is taken from a fixed slot of the
     * bindings array in the private constructor.
     */
    @NonNull
    private final LinearLayout rootLayout7;
    @NonNull
    private final TextView titleText4;
    @NonNull
    private final ImageView vipImage;
    @NonNull
    private final TextView nickNameText;
    @NonNull
    private final ImageView settingImage;
    @NonNull
    private final TextView weatherText;
    @NonNull
    private final ImageView weatherIcon;
    /**
     * Each listener is built once in the constructor and attached to a view only during a full
     * rebind; all of them call back into onViewClick with their own id.
     */
    @Nullable
    private final View.OnClickListener signInClickListener;
    @Nullable
    private final View.OnClickListener favoriteClickListener;
    @Nullable
    private final View.OnClickListener nickNameClickListener;
    @Nullable
    private final View.OnClickListener headerClickListener;
    @Nullable
    private final View.OnClickListener avatarClickListener;
    @Nullable
    private final View.OnClickListener menuOneClickListener;
    @Nullable
    private final View.OnClickListener vipClickListener;
    @Nullable
    private final View.OnClickListener titleClickListener;
    @Nullable
    private final View.OnClickListener menuThreeClickListener;
    @Nullable
    private final View.OnClickListener menuTwoClickListener;

    /**
     * Starts at -1 so every bit is set before the constructor's invalidateAll; bits 0x1 to 0x40
     * follow LiveData changes, 0x80 to 0x400 follow setters, and 0x800 forces a full rebind.
     * Guarded by synchronized(this) wherever it is read or written.
     */
    private long dirtyFlags = -1L;
    /**
     * Public entry point: mapBindings walks the root view and fills a 23-slot array, by tag for
     * bound views and by VIEW_INDEXES for the three id-only views, then the private constructor
     * unpacks it.
     */
    public HomeFragmentBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, INCLUDED_LAYOUTS, VIEW_INDEXES));
    }
    /**
     * The 7 passed to super is the number of LiveData fields this binding observes, matching local
     * field ids 0 to 6 in onFieldChange and updateLiveDataRegistration. Slot indexes must match
     * the ones mapBindings assigned, or the casts fail with ClassCastException.
     */
    private HomeFragmentBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[7]
            , (GridView) bindings[18], (RoundImageView) bindings[14]
            , (LinearLayout) bindings[22], (LinearLayout) bindings[21]
            , (ImageView) bindings[8], (ImageView) bindings[9]
            , (ImageView) bindings[11], (ImageView) bindings[10]
            , (TextView) bindings[16], (RecyclerView) bindings[19]
            , (SmartRefreshLayout) bindings[1], (View) bindings[20]
            , (TextView) bindings[12], (TextView) bindings[15]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.gridView.setTag(null);
        this.avatarImage.setTag(null);
        this.scanIcon.setTag(null);
        this.messageIcon.setTag(null);
        this.searchIcon.setTag(null);
        this.menuIcon.setTag(null);
        // Slot 0 is the layout root; it and the other six views below are stored in this class
        // rather than passed to super.
        this.rootLayout7 = (LinearLayout) bindings[0];
        this.rootLayout7.setTag(null);
        this.titleText4 = (TextView) bindings[17];
        this.titleText4.setTag(null);
        this.vipImage = (ImageView) bindings[2];
        this.vipImage.setTag(null);
        this.nickNameText = (TextView) bindings[3];
        this.nickNameText.setTag(null);
        this.settingImage = (ImageView) bindings[4];
        this.settingImage.setTag(null);
        this.weatherText = (TextView) bindings[5];
        this.weatherText.setTag(null);
        this.weatherIcon = (ImageView) bindings[6];
        this.weatherIcon.setTag(null);
        this.titleText.setTag(null);
        this.listView.setTag(null);
        this.refreshLayout.setTag(null);
        this.countText.setTag(null);
        this.timeText.setTag(null);
        // Lets the root view lead back to this binding object.
        setRootTag(root);
        // listeners
        this.signInClickListener = new ViewClickListener(this, 7);
        // The ids here are the sourceId values onViewClick switches on; ids 1 and 2 both reach
        // onSettingClick, and ids 3 and 7 both reach onSignInClick, so the field names do not tell
        // which action a view triggers.
        this.favoriteClickListener = new ViewClickListener(this, 3);
        this.nickNameClickListener = new ViewClickListener(this, 1);
        this.headerClickListener = new ViewClickListener(this, 9);
        this.avatarClickListener = new ViewClickListener(this, 8);
        this.menuOneClickListener = new ViewClickListener(this, 4);
        this.vipClickListener = new ViewClickListener(this, 2);
        this.titleClickListener = new ViewClickListener(this, 10);
        this.menuThreeClickListener = new ViewClickListener(this, 5);
        this.menuTwoClickListener = new ViewClickListener(this, 6);
        // Must come after all final fields are assigned, since it schedules executeBindings, which
        // reads them.
        invalidateAll();
    }
    /**
     * Stores the listener and sets bit 0x400. No mask in executeBindings contains 0x400, so this
     * rebind changes no view; a new listener takes effect because onViewClick reads mListener at
     * each click.
     */
    @Override
    public void setListener(@Nullable MineFragment.MineActions Listener) {
        this.mListener = Listener;
        synchronized(this) {

            dirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that the listener variable changed before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    /**
     * Bit 0x200 lies in mask 0xa84, so a new grid adapter reruns setGridMenus. It is not in 0x884,
     * so the column count is left as it was.
     */
    @Override
    public void setGridAdapter(@Nullable MineHorizontalMenuAdapter GridAdapter) {
        this.mGridAdapter = GridAdapter;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.gridAdapter);
        super.requestRebind();
    }
    /**
     * Bit 0x100 lies only in mask 0x988, so a new adapter only reruns setListData for listView
     * with the current vertical menus.
     */
    @Override
    public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    /**
     * Bit 0x80 appears in every viewModel-reading mask (0x881, 0x882, 0xa84, 0x988, 0x890, 0x8a0,
     * 0x880, 0x8c0). Replacing the view model therefore re-reads all its LiveData and moves the
     * observer registrations to the new ones.
     */
    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes a click by the id its ViewClickListener was built with. Each case copies mListener to
     * a local before checking it, so a listener cleared by another thread between check and call
     * cannot cause a null dereference; a null listener makes the click a no-op. Ids outside 1 to
     * 10 match no case and do nothing.
     */
    @Override
    public final void onViewClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener
                MineFragment.MineActions Listener = this.mListener;
                // listener != null
                boolean Listener_androidDatabindingAdaptersObjectUtilhasNull = false;
                // listener != null
                Listener_androidDatabindingAdaptersObjectUtilhasNull = (Listener) != (null);
                // Id 1 belongs to nickNameClickListener, attached to nickNameText.
                if (Listener_androidDatabindingAdaptersObjectUtilhasNull) {

                    Listener.onSettingClick();
                }
                break;
            }
            // Id 7 belongs to signInClickListener, attached to countText.
            case 7: {
                // localize variables for thread safety
                // listener
                MineFragment.MineActions Listener = this.mListener;
                // listener != null
                boolean Listener_androidDatabindingAdaptersObjectUtilhasNull = false;
                // listener != null
                Listener_androidDatabindingAdaptersObjectUtilhasNull = (Listener) != (null);
                if (Listener_androidDatabindingAdaptersObjectUtilhasNull) {

                    Listener.onSignInClick();
                }
                break;
            }
            // Id 6 belongs to menuTwoClickListener, attached to searchIcon.
            case 6: {
                // localize variables for thread safety
                // listener
                MineFragment.MineActions Listener = this.mListener;
                // listener != null
                boolean Listener_androidDatabindingAdaptersObjectUtilhasNull = false;
                // listener != null
                Listener_androidDatabindingAdaptersObjectUtilhasNull = (Listener) != (null);
                if (Listener_androidDatabindingAdaptersObjectUtilhasNull) {

                    Listener.onMenuTwoClick();
                }
                break;
            }
            // Id 8 belongs to avatarClickListener, attached to avatarImage.
            case 8: {
                // localize variables for thread safety
                // listener
                MineFragment.MineActions Listener = this.mListener;
                // listener != null
                boolean Listener_androidDatabindingAdaptersObjectUtilhasNull = false;
                // listener != null
                Listener_androidDatabindingAdaptersObjectUtilhasNull = (Listener) != (null);
                if (Listener_androidDatabindingAdaptersObjectUtilhasNull) {

                    Listener.onAvatarClick();
                }
                break;
            }
            // Id 5 belongs to menuThreeClickListener, attached to menuIcon.
            case 5: {
                // localize variables for thread safety
                // listener
                MineFragment.MineActions Listener = this.mListener;
                // listener != null
                boolean Listener_androidDatabindingAdaptersObjectUtilhasNull = false;
                // listener != null
                Listener_androidDatabindingAdaptersObjectUtilhasNull = (Listener) != (null);
                if (Listener_androidDatabindingAdaptersObjectUtilhasNull) {

                    Listener.onMenuThreeClick();
                }
                break;
            }
            // Id 10 belongs to titleClickListener, attached to titleText4.
            case 10: {
                // localize variables for thread safety
                // listener
                MineFragment.MineActions Listener = this.mListener;
                // listener != null
                boolean Listener_androidDatabindingAdaptersObjectUtilhasNull = false;
                // listener != null
                Listener_androidDatabindingAdaptersObjectUtilhasNull = (Listener) != (null);
                if (Listener_androidDatabindingAdaptersObjectUtilhasNull) {

                    Listener.onTitleClick();
                }
                break;
            }
            // Id 4 belongs to menuOneClickListener, attached to messageIcon.
            case 4: {
                // localize variables for thread safety
                // listener
                MineFragment.MineActions Listener = this.mListener;
                // listener != null
                boolean Listener_androidDatabindingAdaptersObjectUtilhasNull = false;
                // listener != null
                Listener_androidDatabindingAdaptersObjectUtilhasNull = (Listener) != (null);
                if (Listener_androidDatabindingAdaptersObjectUtilhasNull) {

                    Listener.onMenuOneClick();
                }
                break;
            }
            // Id 3 belongs to favoriteClickListener, attached to scanIcon; it calls the same
            // action as id 7.
            case 3: {
                // localize variables for thread safety
                // listener
                MineFragment.MineActions Listener = this.mListener;
                // listener != null
                boolean Listener_androidDatabindingAdaptersObjectUtilhasNull = false;
                // listener != null
                Listener_androidDatabindingAdaptersObjectUtilhasNull = (Listener) != (null);
                if (Listener_androidDatabindingAdaptersObjectUtilhasNull) {

                    Listener.onSignInClick();
                }
                break;
            }
            // Id 2 belongs to vipClickListener, attached to settingImage; it calls the same action
            // as id 1.
            case 2: {
                // localize variables for thread safety
                // listener
                MineFragment.MineActions Listener = this.mListener;
                // listener != null
                boolean Listener_androidDatabindingAdaptersObjectUtilhasNull = false;
                // listener != null
                Listener_androidDatabindingAdaptersObjectUtilhasNull = (Listener) != (null);
                if (Listener_androidDatabindingAdaptersObjectUtilhasNull) {

                    Listener.onSettingClick();
                }
                break;
            }
            // Id 9 belongs to headerClickListener, attached to titleText.
            case 9: {
                // localize variables for thread safety
                // listener
                MineFragment.MineActions Listener = this.mListener;
                // listener != null
                boolean Listener_androidDatabindingAdaptersObjectUtilhasNull = false;
                // listener != null
                Listener_androidDatabindingAdaptersObjectUtilhasNull = (Listener) != (null);
                if (Listener_androidDatabindingAdaptersObjectUtilhasNull) {

                    Listener.onHeaderClick();
                }
                break;
            }
        }
    }
    /**
     * True while any bit is set, including 0x400 alone after setListener, even though that bit
     * drives no view update.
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

    /**
     * Replaces rather than ORs the bits: 0x800 alone is enough, because every mask in
     * executeBindings includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Dispatches a BR variable id to the matching typed setter and returns false for ids this
     * layout does not declare. A value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        }
        else if (BR.gridAdapter == variableId) {
            setGridAdapter((MineHorizontalMenuAdapter) variable);
        }
        else if (BR.listener == variableId) {
            setListener((MineFragment.MineActions) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Called when an observed LiveData emits. localFieldId is the index given to
     * updateLiveDataRegistration (0 loginState, 1 nickName, 2 horizontalMenus, 3 verticalMenus, 4
     * weather, 5 userInfo, 6 vipState). Returning true asks the base class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoginState((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeNickName((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeHorizontalMenus((androidx.lifecycle.MutableLiveData<List<HorizontalMenu>>) object, fieldId);
            case 3 :
                return onChangeVerticalMenus((androidx.lifecycle.MutableLiveData<List<VerticalMenu>>) object, fieldId);
            case 4 :
                return onChangeWeather((androidx.lifecycle.MutableLiveData<WeatherBean>) object, fieldId);
            case 5 :
                return onChangeUserInfo((androidx.lifecycle.MutableLiveData<UserInfoBean>) object, fieldId);
            case 6 :
                return onChangeVipState((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData reports changes as BR._all, so only that id sets the bit; any other fieldId is
     * ignored and returns false, and the six handlers below follow the same pattern with their own
     * bit.
     */
    private boolean onChangeLoginState(androidx.lifecycle.MutableLiveData<Boolean> LoginState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNickName(androidx.lifecycle.MutableLiveData<String> NickName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHorizontalMenus(androidx.lifecycle.MutableLiveData<List<HorizontalMenu>> HorizontalMenus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVerticalMenus(androidx.lifecycle.MutableLiveData<List<VerticalMenu>> VerticalMenus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWeather(androidx.lifecycle.MutableLiveData<WeatherBean> Weather, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserInfo(androidx.lifecycle.MutableLiveData<UserInfoBean> UserInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVipState(androidx.lifecycle.MutableLiveData<Boolean> VipState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Two phases: the first reads values for every dirty mask, and the second pushes them into
     * views. Each mask is a source bit OR 0x80 (viewModel) OR 0x800 (full). For example, a
     * nickName emission sets 0x2, and 0x2 & 0x882 is nonzero, so only the nickName read and the
     * nickNameText update run.
     */
    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean viewModelLoginStateGetValue = null;
        int gridAdapterHorizontalMenusListSizeInt0 = 0;
        String viewModelNickNameGetValue = null;
        UserInfoBean viewModelUserInfoGetValue = null;
        HomeViewModel viewModel = this.mViewModel;
        RecyclerView.Adapter adapter = this.mAdapter;
        MineHorizontalMenuAdapter gridAdapter = this.mGridAdapter;
        LiveData<Boolean> viewModelVipState = null;
        boolean userInfoIsNull = false;
        List<HorizontalMenu> gridAdapterHorizontalMenus = null;
        Boolean viewModelVipStateGetValue = null;
        LiveData<UserInfoBean> viewModelUserInfo = null;
        int userInfoIntegral = 0;
        LiveData<List<HorizontalMenu>> viewModelHorizontalMenus = null;
        boolean viewModelVipStateInt2 = false;
        boolean userInfoIsNotNull = false;
        LiveData<Boolean> viewModelLoginState = null;
        LiveData<String> viewModelNickName = null;
        LiveData<List<VerticalMenu>> viewModelVerticalMenus = null;
        LiveData<WeatherBean> viewModelWeather = null;
        OnRefreshListener viewModelOnRefreshListener = null;
        String userInfoNickName = null;
        String userInfoHeadImage = null;
        List<VerticalMenu> adapterVerticalMenusList3 = null;
        WeatherBean viewModelWeatherGetValue = null;
        boolean missionBookVisible = false;
        boolean switchVisible = false;
        boolean readingHistoryVisible = false;

        // Defaults stay null or false when viewModel is null, so views are bound to empty values
        // rather than skipped.
        if ((dirtyFlags & 0x881L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loginState
                    viewModelLoginState = viewModel.getLoginState();
                }
                // Registers an observer on the current LiveData for field 0; a null argument
                // unregisters it, which keeps observers from staying on an old view model after
                // setViewModel.
                updateLiveDataRegistration(0, viewModelLoginState);


                if (viewModelLoginState != null) {
                    // read viewModel.loginState.getValue()
                    viewModelLoginStateGetValue = viewModelLoginState.
                        getValue();
                }
        }
        if ((dirtyFlags & 0x882L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nickName
                    viewModelNickName = viewModel.getNickName();
                }
                updateLiveDataRegistration(1, viewModelNickName);


                if (viewModelNickName != null) {
                    // read viewModel.nickName.getValue()
                    viewModelNickNameGetValue = viewModelNickName.
                        getValue();
                }
        }
        // 0xa84 adds the gridAdapter bit 0x200 to the horizontal-menus mask, because setGridMenus
        // needs both the adapter and the list.
        if ((dirtyFlags & 0xa84L) != 0) {

                if (viewModel != null) {
                    // read viewModel.horizontalMenus
                    viewModelHorizontalMenus = viewModel.getHorizontalMenus();
                }
                updateLiveDataRegistration(2, viewModelHorizontalMenus);


                if (viewModelHorizontalMenus != null) {
                    // read viewModel.horizontalMenus.getValue()
                    gridAdapterHorizontalMenus = viewModelHorizontalMenus.
                        getValue();
                }


                // The size is only worked out when menus, viewModel or a full rebind changed
                // (0x884). After a gridAdapter-only change (0x200), the count stays 0 here, but
                // setNumColumns is skipped as well.
                if ((dirtyFlags & 0x884L) != 0 && gridAdapterHorizontalMenus != null) {
                    // read viewModel.horizontalMenus.getValue().size()
                    gridAdapterHorizontalMenusListSizeInt0 = gridAdapterHorizontalMenus.size();
                }
        }
        // 0x988 joins verticalMenus (0x8) with adapter (0x100), since setListData takes both.
        if ((dirtyFlags & 0x988L) != 0) {

                if (viewModel != null) {
                    // read viewModel.verticalMenus
                    viewModelVerticalMenus = viewModel.getVerticalMenus();
                }
                updateLiveDataRegistration(3, viewModelVerticalMenus);


                if (viewModelVerticalMenus != null) {
                    // read viewModel.verticalMenus.getValue()
                    adapterVerticalMenusList3 = viewModelVerticalMenus.
                        getValue();
                }
        }
        if ((dirtyFlags & 0x890L) != 0) {

                if (viewModel != null) {
                    // read viewModel.weather
                    viewModelWeather = viewModel.getWeather();
                }
                updateLiveDataRegistration(4, viewModelWeather);


                if (viewModelWeather != null) {
                    // read viewModel.weather.getValue()
                    viewModelWeatherGetValue = viewModelWeather.
                        getValue();
                }
        }
        // Intermediate values keep their defaults (0, null) when userInfo or its value is null.
        // The avatar, integral and nickname views then get 0 and null rather than stale data.
        if ((dirtyFlags & 0x8a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userInfo
                    viewModelUserInfo = viewModel.getUserInfo();
                }
                updateLiveDataRegistration(5, viewModelUserInfo);


                if (viewModelUserInfo != null) {
                    // read viewModel.userInfo.getValue()
                    viewModelUserInfoGetValue = viewModelUserInfo.
                        getValue();
                }


                if (viewModelUserInfoGetValue != null) {
                    // read viewModel.userInfo.getValue().getIntegral()
                    userInfoIntegral = viewModelUserInfoGetValue.
                        getIntegral();
                    // read viewModel.userInfo.getValue().getNickName()
                    userInfoNickName = viewModelUserInfoGetValue.
                        getNickName();
                    // read viewModel.userInfo.getValue().getHeadImage()
                    userInfoHeadImage = viewModelUserInfoGetValue.
                        getHeadImage();
                }
                // Exactly one of these two flags is true, so rootLayout and contentLayout below
                // always show opposite visibility.
                userInfoIsNotNull = viewModelUserInfoGetValue != null;
                userInfoIsNull = viewModelUserInfoGetValue == null;
        }
        // The refresh listener is read without LiveData registration, so it is picked up only when
        // the view model is replaced or on a full rebind.
        if ((dirtyFlags & 0x880L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onRefreshListener
                    viewModelOnRefreshListener = viewModel.getOnRefreshListener();
                }
        }
        // vipState is read as a field, not through a getter, and safeUnbox turns a null Boolean
        // into false, so a missing value hides vipImage.
        if ((dirtyFlags & 0x8c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.vipState
                    viewModelVipState = viewModel.vipState;
                }
                updateLiveDataRegistration(6, viewModelVipState);


                if (viewModelVipState != null) {
                    // read viewModel.vipState.getValue()
                    viewModelVipStateGetValue = viewModelVipState.
                        getValue();
                }


                // read viewModel.vipState.getValue() == true
                viewModelVipStateInt2 = ViewDataBinding.safeUnbox(viewModelVipStateGetValue);
        }

        // AppCache flags are read only on a full rebind; later changes to them show up only after
        // invalidateAll.
        if ((dirtyFlags & 0x800L) != 0) {
                AppCache appCache = AppCache.INSTANCE;
                missionBookVisible = appCache.isSinaEnabled();
                switchVisible = appCache.isQqEnabled();
                readingHistoryVisible = appCache.isWeixinEnabled();
        }
        // batch finished
        if ((dirtyFlags & 0x8a0L) != 0) {
            // rootLayout shows when user info is present and contentLayout when it is absent.
            ViewBindingAdapter.setVisible(this.rootLayout, userInfoIsNotNull);
            ViewBindingAdapter.setVisible(this.contentLayout, userInfoIsNull);
            ViewBindingAdapter.loadImage(this.avatarImage, userInfoHeadImage, null, null);
            HomeBindingAdapters.setIntegral(this.titleText, userInfoIntegral);
            TextViewBindingAdapter.setText(this.timeText, userInfoNickName);
        }
        if ((dirtyFlags & 0x884L) != 0) {

            // One column per horizontal menu, so the menus fill a single row; for example, 4 menus
            // give 4 columns, and a null list gives 0.
            gridView.setNumColumns(gridAdapterHorizontalMenusListSizeInt0);
        }
        // Runs after the column count is set, with the same list, so the grid's layout and its
        // data come from one read.
        if ((dirtyFlags & 0xa84L) != 0) {
            HomeBindingAdapters.setGridMenus(this.gridView, gridAdapter, gridAdapterHorizontalMenus);
        }
        // Runs once per full rebind: it attaches all ten click listeners, sets the AppCache-driven
        // icon visibilities and styles the two buttons.
        if ((dirtyFlags & 0x800L) != 0) {
            this.avatarImage.setOnClickListener(avatarClickListener);
            // scanIcon goes to favoriteClickListener (id 3), which calls onSignInClick; the icons
            // below also map by listener id, not by view name.
            this.scanIcon.setOnClickListener(favoriteClickListener);
            // messageIcon follows isQqEnabled, searchIcon isWeixinEnabled and menuIcon
            // isSinaEnabled, using the variable names assigned above.
            ViewBindingAdapter.setVisible(this.messageIcon, switchVisible);
            this.messageIcon.setOnClickListener(menuOneClickListener);
            ViewBindingAdapter.setVisible(this.searchIcon, readingHistoryVisible);
            this.searchIcon.setOnClickListener(menuTwoClickListener);
            ViewBindingAdapter.setVisible(this.menuIcon, missionBookVisible);
            this.menuIcon.setOnClickListener(menuThreeClickListener);
            this.titleText4.setOnClickListener(titleClickListener);
            // The argument list is positional. Apart from the view, the only non-default values
            // are the color from R.color.buttonBackground as the third argument and 32.0F as the
            // eighth; countText below receives the identical call.
            CoreViewBindingAdapters.setShapeBackground(this.titleText4, 0, ViewDataBinding.getColorFromResource(this.titleText4,
                        R.color.buttonBackground), 0, 0.0F, 0.0F, 0.0F, 32.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0,
                    0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0,
                    0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, null, null, null, null, null, null, null);
            // nickNameText and settingImage both end in onSettingClick, through ids 1 and 2.
            this.nickNameText.setOnClickListener(nickNameClickListener);
            this.settingImage.setOnClickListener(vipClickListener);
            this.titleText.setOnClickListener(headerClickListener);

            // The refresh layout allows pull-to-refresh but never load-more; both are set only on
            // a full rebind.
            ViewBindingAdapter.setEnableLoadMore(this.refreshLayout, false);
            ViewBindingAdapter.setEnableRefresh(this.refreshLayout, true);
            // countText and scanIcon both end in onSignInClick, through ids 7 and 3.
            this.countText.setOnClickListener(signInClickListener);
            CoreViewBindingAdapters.setShapeBackground(this.countText, 0, ViewDataBinding.getColorFromResource(this.countText,
                        R.color.buttonBackground), 0, 0.0F, 0.0F, 0.0F, 32.0F, 0.0F, 0.0F, 0.0F, 0.0F, null,
                    null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0,
                    null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null,
                    null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0,
                    null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null,
                    null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    null, null, null, null, null, null, null);
        }
        // The login state is passed as a possibly null Boolean; how null is shown is left to
        // setLoginState.
        if ((dirtyFlags & 0x881L) != 0) {

            HomeBindingAdapters.setLoginState(this.titleText4, viewModelLoginStateGetValue);
        }
        if ((dirtyFlags & 0x8c0L) != 0) {

            // Uses the unboxed value, so null and false both hide vipImage.
            ViewBindingAdapter.setVisible(this.vipImage, viewModelVipStateInt2);
        }
        if ((dirtyFlags & 0x882L) != 0) {

            // nickNameText follows viewModel.nickName, while timeText above follows userInfo's
            // nickname; the two can differ.
            TextViewBindingAdapter.setText(this.nickNameText, viewModelNickNameGetValue);
        }
        // Weather text and icon are always updated together from the same WeatherBean, which may
        // be null.
        if ((dirtyFlags & 0x890L) != 0) {

            ViewBindingAdapter.setWeatherText(this.weatherText, viewModelWeatherGetValue);
            ViewBindingAdapter.setWeatherIcon(this.weatherIcon, viewModelWeatherGetValue);
        }
        // Reruns when the vertical menus, the adapter or the view model change, or on a full
        // rebind.
        if ((dirtyFlags & 0x988L) != 0) {
            CommentBindingAdapters.setListData(this.listView, adapter, adapterVerticalMenusList3, null);
        }
        // Replaces the refresh listener with the new view model's one, or clears it to null when
        // the view model is null.
        if ((dirtyFlags & 0x880L) != 0) {
            ViewBindingAdapter.setOnRefreshListener(this.refreshLayout, viewModelOnRefreshListener);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.loginState
        flag 1 (0x2L): viewModel.nickName
        flag 2 (0x4L): viewModel.horizontalMenus
        flag 3 (0x8L): viewModel.verticalMenus
        flag 4 (0x10L): viewModel.weather
        flag 5 (0x20L): viewModel.userInfo
        flag 6 (0x40L): viewModel.vipState
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): adapter
        flag 9 (0x200L): gridAdapter
        flag 10 (0x400L): listener
        flag 11 (0x800L): full rebind (click listeners, AppCache visibilities, backgrounds)
    flag mapping end*/
}
