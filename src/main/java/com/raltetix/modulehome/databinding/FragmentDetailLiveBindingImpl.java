/*
 * Binds the live-detail layout to an ArticleDetailViewModel, a PagerAdapter and a
 * DetailLiveFragment.ClickProxy. Setters and LiveData change callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, re-reads
 * only the LiveData whose bits are set, and pushes the values to views through binding adapters.
 * The vm's currentLiveRoom picks between two tabs (text colour, indicator visibility, pager page),
 * articleDetail drives the top image and the video view, liveParticipants fills a text view, and
 * isAscOrder picks the sort icon. Clicks come back through onViewClick, keyed by the id each
 * ViewClickListener was built with.
 */
package com.raltetix.modulehome.databinding;

import com.raltetix.modulehome.generated.callback.ViewClickListener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;

public class FragmentDetailLiveBindingImpl extends FragmentDetailLiveBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Holds views that have an id but no binding expression; cl_room is put at slot 10 of the
        // bindings array, which the private constructor casts to the ConstraintLayout it passes to
        // the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_room, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback14;
    // dirty flags: 0x1 currentLiveRoom, 0x2 liveParticipants, 0x4 articleDetail, 0x8 isAscOrder,
    // 0x10 vm, 0x20 pagerAdapter, 0x40 click, 0x80 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDetailLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an 11-slot array (indices 0 to 10), which the
        // private constructor unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentDetailLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData slots, matching cases 0 to 3 in onFieldChange
        // and the four updateLiveDataRegistration calls.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.raltetix.core.widget.VideoView) bindings[1]
            , (com.raltetix.core.widget.ViewPagerNoScroll) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvLiveComment.setTag(null);
        this.tvLiveRoom.setTag(null);
        this.videoView.setTag(null);
        this.viewpager.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback15 = new ViewClickListener(this, 3);
        mCallback13 = new ViewClickListener(this, 1);
        mCallback14 = new ViewClickListener(this, 2);
        // Starts with a full-rebind request so the first executeBindings also sets the listeners
        // and the page limit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 alone is enough, because every block in
                // executeBindings tests a mask that includes 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with all bits set, so this reports true until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so the caller knows the
        // value was not applied.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.raltetix.modulehome.viewmodel.ArticleDetailViewModel) variable);
        }
        else if (BR.pagerAdapter == variableId) {
            setPagerAdapter((androidx.viewpager.widget.PagerAdapter) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.raltetix.modulehome.fragment.DetailLiveFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.raltetix.modulehome.viewmodel.ArticleDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is in every LiveData mask (0x91, 0x92, 0x94, 0x98), so a new vm makes
            // executeBindings fetch and register all four LiveData sources again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setPagerAdapter(@Nullable androidx.viewpager.widget.PagerAdapter PagerAdapter) {
        this.mPagerAdapter = PagerAdapter;
        synchronized(this) {
            // 0x20 is tested only by mask 0xa0, so a new adapter updates just the ViewPager's
            // adapter.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.pagerAdapter);
        super.requestRebind();
    }
    public void setClick(@Nullable com.raltetix.modulehome.fragment.DetailLiveFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x40 is in no mask in executeBindings; onViewClick reads mClick when a click
            // arrives, so a new proxy takes effect on the next click.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration; ids outside 0 to 3
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCurrentLiveRoom((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmLiveParticipants((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmArticleDetail((androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.ArticleDetail>) object, fieldId);
            case 3 :
                return onChangeVmIsAscOrder((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCurrentLiveRoom(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmCurrentLiveRoom, int fieldId) {
        // Only a whole-value change (BR._all) marks the slot dirty; true tells the base binding a
        // rebind is needed, and false leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLiveParticipants(androidx.lifecycle.MutableLiveData<java.lang.String> VmLiveParticipants, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmArticleDetail(androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.ArticleDetail> VmArticleDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsAscOrder(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsAscOrder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the same lock the setters use, so a change that
        // arrives while bindings run sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmArticleDetailStatus = 0;
        java.lang.String vmLiveParticipantsGetValue = null;
        android.graphics.drawable.Drawable vmIsAscOrderDrawable = null;
        boolean vmArticleDetailStatus1 = false;
        com.raltetix.modulehome.viewmodel.ArticleDetailViewModel vm = mVm;
        com.raltetix.request.bean.ArticleDetail vmArticleDetailGetValue = null;
        java.lang.Integer vmCurrentLiveRoomGetValue = null;
        int vmCurrentLiveRoomInt = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmLiveParticipants = null;
        int vmCurrentLiveRoomCommentColor = 0;
        androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.ArticleDetail> vmGetArticleDetail = null;
        java.lang.String vmArticleDetailGetLiveArticleDetailLink = null;
        java.lang.String vmArticleDetailGetLiveArticleDetailTopImg = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsAscOrder = null;
        java.lang.Boolean vmIsAscOrderGetValue = null;
        int vmCurrentLiveRoomRoomColor = 0;
        boolean vmCurrentLiveRoomGetValueInt0 = false;
        boolean vmCurrentLiveRoomGetValueInt1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmGetCurrentLiveRoom = null;
        androidx.viewpager.widget.PagerAdapter pagerAdapter = mPagerAdapter;
        boolean vmIsAscOrderGetValue1 = false;

        // 0x9f covers full rebind, vm and the four LiveData bits; a change to only pagerAdapter
        // (0x20) or click (0x40) skips every view-model read.
        if ((dirtyFlags & 0x9fL) != 0) {


            // Runs on full rebind, vm or currentLiveRoom (0x80|0x10|0x1). The index sets the text
            // colours below: 0 gives tvLiveRoom color_222222 and tvLiveComment color_999999, 1
            // gives the reverse, and any other value greys both.
            if ((dirtyFlags & 0x91L) != 0) {
                    if (vm != null) {
                        // read vm.currentLiveRoom
                        vmGetCurrentLiveRoom = vm.getCurrentLiveRoom();
                    }
                    // Points observation slot 0 at whatever LiveData the vm now holds, or null
                    // when vm is null, so onFieldChange case 0 fires for the current source.
                    updateLiveDataRegistration(0, vmGetCurrentLiveRoom);


                    if (vmGetCurrentLiveRoom != null) {
                        // read vm.currentLiveRoom.getValue()
                        vmCurrentLiveRoomGetValue = vmGetCurrentLiveRoom.getValue();
                    }


                    // safeUnbox turns a null Integer into 0, so with no vm or no value the first
                    // tab counts as selected. Example: value 1 gives Int1 true and Int0 false;
                    // value 2 gives both false.
                    vmCurrentLiveRoomInt = androidx.databinding.ViewDataBinding.safeUnbox(vmCurrentLiveRoomGetValue);
                    vmCurrentLiveRoomGetValueInt1 = vmCurrentLiveRoomInt == 1;
                    vmCurrentLiveRoomGetValueInt0 = vmCurrentLiveRoomInt == 0;
                if((dirtyFlags & 0x91L) != 0) {
                    if(vmCurrentLiveRoomGetValueInt1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x91L) != 0) {
                    if(vmCurrentLiveRoomGetValueInt0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read vm.currentLiveRoom.getValue() == 1 ? @color/color_222222 : @color/color_999999
                    vmCurrentLiveRoomCommentColor = ((vmCurrentLiveRoomGetValueInt1) ? (getColorFromResource(tvLiveComment, R.color.color_222222)) : (getColorFromResource(tvLiveComment, R.color.color_999999)));
                    // read vm.currentLiveRoom.getValue() == 0 ? @color/color_222222 : @color/color_999999
                    vmCurrentLiveRoomRoomColor = ((vmCurrentLiveRoomGetValueInt0) ? (getColorFromResource(tvLiveRoom, R.color.color_222222)) : (getColorFromResource(tvLiveRoom, R.color.color_999999)));
            }

            if ((dirtyFlags & 0x92L) != 0) {
                    if (vm != null) {
                        // read vm.liveParticipants
                        vmLiveParticipants = vm.getLiveParticipants();
                    }
                    updateLiveDataRegistration(1, vmLiveParticipants);


                    if (vmLiveParticipants != null) {
                        // read vm.liveParticipants.getValue()
                        vmLiveParticipantsGetValue = vmLiveParticipants.getValue();
                    }
            }

            if ((dirtyFlags & 0x94L) != 0) {
                    if (vm != null) {
                        // read vm.articleDetail
                        vmGetArticleDetail = vm.getArticleDetail();
                    }
                    updateLiveDataRegistration(2, vmGetArticleDetail);


                    if (vmGetArticleDetail != null) {
                        // read vm.articleDetail.getValue()
                        vmArticleDetailGetValue = vmGetArticleDetail.getValue();
                    }
                    com.raltetix.request.bean.LiveArticleDetail articleDetailGetLiveArticleDetail = null;
                    // Each step is null-checked, so a missing detail or LiveArticleDetail leaves
                    // TopImg and Link null and Status 0, which makes vmArticleDetailStatus1 false.
                    if (vmArticleDetailGetValue != null) {
                        // read vm.articleDetail.getValue().LiveArticleDetail
                        articleDetailGetLiveArticleDetail = vmArticleDetailGetValue.getLiveArticleDetail();
                    }


                    if (articleDetailGetLiveArticleDetail != null) {
                        // read vm.articleDetail.getValue().LiveArticleDetail.TopImg
                        vmArticleDetailGetLiveArticleDetailTopImg = articleDetailGetLiveArticleDetail.getTopImg();
                        // read vm.articleDetail.getValue().LiveArticleDetail.Link
                        vmArticleDetailGetLiveArticleDetailLink = articleDetailGetLiveArticleDetail.getLink();
                        // read vm.articleDetail.getValue().LiveArticleDetail.Status
                        vmArticleDetailStatus = articleDetailGetLiveArticleDetail.getStatus();
                    }


                    // read vm.articleDetail.getValue().LiveArticleDetail.Status == 1
                    vmArticleDetailStatus1 = vmArticleDetailStatus == 1;
            }
            if ((dirtyFlags & 0x98L) != 0) {
                    if (vm != null) {
                        // read vm.isAscOrder
                        vmIsAscOrder = vm.isAscOrder();
                    }
                    updateLiveDataRegistration(3, vmIsAscOrder);


                    if (vmIsAscOrder != null) {
                        // read vm.isAscOrder.getValue()
                        vmIsAscOrderGetValue = vmIsAscOrder.getValue();
                    }


                    // A null Boolean unboxes to false, which selects ic_sort_descending.
                    vmIsAscOrderGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsAscOrderGetValue);
                if((dirtyFlags & 0x98L) != 0) {
                    if(vmIsAscOrderGetValue1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read vm.isAscOrder.getValue() ? @drawable/ic_sort_aescending : @drawable/ic_sort_descending
                    vmIsAscOrderDrawable = ((vmIsAscOrderGetValue1) ? (getDrawableFromResource(mboundView8, R.drawable.ic_sort_aescending)) : (getDrawableFromResource(mboundView8, R.drawable.ic_sort_descending)));
            }
        }

        if ((dirtyFlags & 0x94L) != 0) {
            // The top image view shows only when Status is 1. The same TopImg URL also serves as
            // the video preview, and Link and Status go to setLiveStatus.
            com.raltetix.core.binding.CommonBindingAdapter.visible(this.mboundView2, vmArticleDetailStatus1);
            com.raltetix.core.binding.CommonBindingAdapter.loadUrl(this.mboundView2, vmArticleDetailGetLiveArticleDetailTopImg, (android.graphics.drawable.Drawable) null, (java.lang.Integer) null);
            com.raltetix.core.binding.VideoViewBindAdapter.setVideoPreview(this.videoView, vmArticleDetailGetLiveArticleDetailTopImg);
            com.raltetix.modulehome.binding.NewsBindingAdapter.setLiveStatus(this.videoView, vmArticleDetailGetLiveArticleDetailLink, vmArticleDetailStatus);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            com.raltetix.modulehome.binding.NewsBindingAdapter.setLiveParticipants(this.mboundView3, vmLiveParticipantsGetValue);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // Index 0 shows mboundView5 and the sort icon mboundView8, and index 1 shows
            // mboundView7. setText gets the same booleans, and setCurrentItem moves the pager to
            // the raw index, so value 1 selects page 1.
            com.raltetix.core.binding.CommonBindingAdapter.visible(this.mboundView5, vmCurrentLiveRoomGetValueInt0);
            com.raltetix.core.binding.CommonBindingAdapter.visible(this.mboundView7, vmCurrentLiveRoomGetValueInt1);
            com.raltetix.core.binding.CommonBindingAdapter.visible(this.mboundView8, vmCurrentLiveRoomGetValueInt0);
            com.raltetix.core.binding.TextViewBindingAdapter.setText(this.tvLiveComment, vmCurrentLiveRoomGetValueInt1);
            com.raltetix.core.binding.TextViewBindingAdapter.setTextColor(this.tvLiveComment, vmCurrentLiveRoomCommentColor);
            com.raltetix.core.binding.TextViewBindingAdapter.setText(this.tvLiveRoom, vmCurrentLiveRoomGetValueInt0);
            com.raltetix.core.binding.TextViewBindingAdapter.setTextColor(this.tvLiveRoom, vmCurrentLiveRoomRoomColor);
            com.raltetix.core.binding.ViewPagerBindingAdapter.setCurrentItem(this.viewpager, vmCurrentLiveRoomInt);
        }
        // The listeners and the page limit of 2 depend on no variable, so they are set only on a
        // full rebind, which the constructor requests.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView8.setOnClickListener(mCallback15);
            this.tvLiveComment.setOnClickListener(mCallback14);
            this.tvLiveRoom.setOnClickListener(mCallback13);
            com.raltetix.core.binding.ViewPagerBindingAdapter.setPageLimit(this.viewpager, 2);
        }
        if ((dirtyFlags & 0x98L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView8, vmIsAscOrderDrawable);
        }
        // 0xa0 means full rebind or pagerAdapter changed; a null adapter is passed to
        // setViewPageAdapter as it is.
        if ((dirtyFlags & 0xa0L) != 0) {
            com.raltetix.core.binding.ViewPagerBindingAdapter.setViewPageAdapter(this.viewpager, pagerAdapter);
        }
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // clickProxy
        com.raltetix.modulehome.fragment.DetailLiveFragment.ClickProxy clickProxy = mClick;
        // vm
        com.raltetix.modulehome.viewmodel.ArticleDetailViewModel vm = mVm;



        // A click does nothing when the object it needs is null: sourceId 3 needs vm, while 1 and
        // 2 need clickProxy.
        switch(sourceId) {
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {


                    vm.changeOrder();
                }
                break;
            }
            case 1: {
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = (clickProxy) != (null);
                // clickProxy != null
                if (clickProxyJavaLangObjectNull) {


                    clickProxy.clickSnippetsRoom();
                }
                break;
            }
            case 2: {
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = (clickProxy) != (null);
                // clickProxy != null
                if (clickProxyJavaLangObjectNull) {


                    clickProxy.clickCommentRoom();
                }
                break;
            }
        }
    }
}
