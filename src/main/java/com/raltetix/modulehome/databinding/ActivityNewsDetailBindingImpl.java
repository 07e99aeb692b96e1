/*
 * Implements the news detail layout binding by keeping a bitmask of dirty inputs and pushing view
 * model values onto views in executeBindings. Setting vm or click, or a change in any of the ten
 * observed LiveData values, sets a bit and requests a rebind. executeBindings then swaps the mask
 * out under the lock and refreshes only the views whose inputs are dirty. Seven click listeners,
 * each built with a fixed source id, route back through onViewClick to whichever ClickProxy is
 * current at click time. The constructor resolves all views before invalidateAll, which forces the
 * first full pass.
 */
package com.raltetix.modulehome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;
import com.raltetix.modulehome.generated.callback.ViewClickListener;

public class ActivityNewsDetailBindingImpl extends ActivityNewsDetailBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the container view is located by id, into binding slot 14; the other slots are
        // filled by mapBindings without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 14);
    }
    /**
     * Views the layout binds but the abstract class does not expose; each number is the view's
     * slot in the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final com.raltetix.core.widget.BadgeView mboundView4;
    @NonNull
    private final com.raltetix.core.widget.BadgeView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.view.View mboundView8;
    /**
     * Each listener carries the source id passed to it in the constructor, which onViewClick
     * switches on; the id is one less than the field's number, e.g. mCallback6 uses id 5 (back).
     */
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback3;

    public ActivityNewsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves all 15 binding slots (0 to 14) from the inflated root before the private
        // constructor casts them to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityNewsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of LiveData slots, ids 0 to 9, shared by updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 10
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Clears the tag on each bound view once mapBindings has placed it in its slot.
        this.ivBack.setTag(null);
        this.ivCollect.setTag(null);
        this.ivCommment.setTag(null);
        this.ivContentSizeChoose.setTag(null);
        this.ivPraise.setTag(null);
        this.ivShare.setTag(null);
        this.llBottomInteraction.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (com.raltetix.core.widget.BadgeView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.raltetix.core.widget.BadgeView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.titleView.setTag(null);
        // Records this binding on the root view so the root can later be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback6 = new ViewClickListener(this, 5);
        mCallback2 = new ViewClickListener(this, 1);
        mCallback5 = new ViewClickListener(this, 4);
        mCallback8 = new ViewClickListener(this, 7);
        mCallback4 = new ViewClickListener(this, 3);
        mCallback7 = new ViewClickListener(this, 6);
        mCallback3 = new ViewClickListener(this, 2);
        // Replaces the all-ones starting mask with 0x1000 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is the full-rebind bit: every mask tested in executeBindings includes it,
                // so all views are refreshed and all listeners attached.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any dirty bit, including the full-rebind bit, is waiting for
        // executeBindings.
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
        if (BR.vm == variableId) {
            setVm((com.raltetix.modulehome.viewmodel.ArticleDetailViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.raltetix.modulehome.activity.NewsDetailActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before marking it dirty so the scheduled pass reads the new value;
     * notifyPropertyChanged also informs observers of the binding's own vm property.
     */
    public void setVm(@Nullable com.raltetix.modulehome.viewmodel.ArticleDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x400 is part of every view-model mask, so a new view model forces each LiveData
            // to be re-read and its observation moved to the new model.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setClick(@Nullable com.raltetix.modulehome.activity.NewsDetailActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // No block in executeBindings tests 0x800 on its own, since onViewClick reads mClick
            // at click time and no view depends on it.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTabbarType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmIsPraised((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmShowContentSize((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmTitleBarType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmTitleViewBackground((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 6 :
                return onChangeVmLikesCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeVmIsCollected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmCommentsCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeVmArticleDetail((androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.ArticleDetail>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTabbarType(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmTabbarType, int fieldId) {
        // Only whole-value notifications, BR._all, mark the slot dirty; any other field id is
        // ignored and no rebind follows. The nine handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsPraised(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsPraised, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowContentSize(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowContentSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitleBarType(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmTitleBarType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitleViewBackground(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> VmTitleViewBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLikesCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmLikesCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsCollected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsCollected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCommentsCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmCommentsCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x200 appears in both the likes and the comments masks, because both badges also read
     * show-count flags from the article detail.
     */
    private boolean onChangeVmArticleDetail(androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.ArticleDetail> VmArticleDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask under the lock, so changes arriving during this pass set
        // fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the adapters unchanged when vm or a LiveData is null: false, 0 or
        // null.
        boolean vmIsPraised = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmTabbarType1 = null;
        // vm and click are copied once, so the whole pass works on one view model even if setVm is
        // called meanwhile.
        com.raltetix.modulehome.viewmodel.ArticleDetailViewModel vm = mVm;
        java.lang.Boolean vmShowContentSizeGetValue = null;
        boolean vmShowContentSize = false;
        java.lang.Integer vmTabbarTypeGetValue = null;
        java.lang.Integer vmTitleBarTypeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsPraised1 = null;
        java.lang.Boolean vmIsCollectedGetValue = null;
        boolean vmIsCollectedBoolean = false;
        android.graphics.drawable.Drawable vmTitleViewBackgroundGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowContentSize1 = null;
        java.lang.Boolean vmIsPraisedGetValue = null;
        int vmTabbarTypeInt = 0;
        java.lang.String vmTitleGetValue = null;
        int vmTitleBarTypeViewMboundView11Color = 0;
        boolean vmIsCollectedViewMboundView7MboundView8ColorFilter = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmCommentsCount = null;
        com.raltetix.request.bean.ArticleDetail vmArticleDetailGetValue = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> vmTitleViewBackground = null;
        boolean vmTabbarTypeIsMboundView8GetVisibility = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmLikesCount = null;
        java.lang.Integer vmLikesCountGetValue = null;
        java.lang.Integer vmCommentsCountGetValue = null;
        int vmTabbarTypeViewLlBottomInteractionColor = 0;
        boolean vmArticleDetailIsShowLikeCount = false;
        int vmTitleBarTypeInt = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsCollected = null;
        android.graphics.drawable.Drawable vmTabbarTypeViewMboundView7Drawable = null;
        boolean vmArticleDetailIsShowCommentCount = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmTitleBarType = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitle = null;
        androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.ArticleDetail> vmArticleDetail = null;
        com.raltetix.modulehome.activity.NewsDetailActivity.ClickProxy click = mClick;

        // 0x17ff covers the ten LiveData bits, vm (0x400) and full rebind (0x1000) but not click
        // (0x800), so a click-only change skips every read.
        if ((dirtyFlags & 0x17ffL) != 0) {


            // 0x1403 combines full rebind, vm, isPraised (0x2) and tabbarType (0x1); tabbarType is
            // read here because the praise adapter takes its raw value alongside isPraised.
            if ((dirtyFlags & 0x1403L) != 0) {

                    if (vm != null) {
                        // read vm.tabbarType
                        vmTabbarType1 = vm.getTabbarType();
                        // read vm.isPraised
                        vmIsPraised1 = vm.isPraised();
                    }
                    // Registration is renewed each time this block runs, so after a vm change the
                    // observer follows the new LiveData, and passing null drops the old
                    // observation.
                    updateLiveDataRegistration(0, vmTabbarType1);
                    updateLiveDataRegistration(1, vmIsPraised1);


                    if (vmTabbarType1 != null) {
                        // read vm.tabbarType.getValue()
                        vmTabbarTypeGetValue = vmTabbarType1.getValue();
                    }
                    if (vmIsPraised1 != null) {
                        // read vm.isPraised.getValue()
                        vmIsPraisedGetValue = vmIsPraised1.getValue();
                    }

                // 0x1401 narrows to tabbarType; a change in isPraised alone leaves the
                // tabbar-derived color, drawable and flag at their defaults and they are not
                // applied.
                if ((dirtyFlags & 0x1401L) != 0) {

                        // read ViewDataBinding.safeUnbox(vm.tabbarType.getValue())
                        vmTabbarTypeInt = ViewDataBinding.safeUnbox(vmTabbarTypeGetValue);
                        // read ViewDataBinding.safeUnbox(vm.tabbarType.getValue())==0
                        vmTabbarTypeIsMboundView8GetVisibility = (vmTabbarTypeInt==0);
                    if((dirtyFlags & 0x1401L) != 0) {
                        if(vmTabbarTypeIsMboundView8GetVisibility) {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x20000L;
                        }
                    }


                        // read ViewDataBinding.safeUnbox(vm.tabbarType.getValue())==0 ? @color/white : @color/color_1f1c1c
                        vmTabbarTypeViewLlBottomInteractionColor = getColorFromResource(llBottomInteraction, vmTabbarTypeIsMboundView8GetVisibility ? R.color.white : R.color.color_1f1c1c);
                        // read ViewDataBinding.safeUnbox(vm.tabbarType.getValue())==0 ? @drawable/bg_round_f8f8f8 : @drawable/bg_round_353535
                        vmTabbarTypeViewMboundView7Drawable = getDrawableFromResource(mboundView7, vmTabbarTypeIsMboundView8GetVisibility ? R.drawable.bg_round_f8f8f8 : R.drawable.bg_round_353535);
                }
                    // read ViewDataBinding.safeUnbox(vm.isPraised.getValue())
                    vmIsPraised = ViewDataBinding.safeUnbox(vmIsPraisedGetValue);
            }
            // 0x1404 holds for showContentSize (0x4), vm or full rebind.
            if ((dirtyFlags & 0x1404L) != 0) {


                    if (vm != null) {
                        // read vm.showContentSize
                        vmShowContentSize1 = vm.getShowContentSize();
                    }
                    updateLiveDataRegistration(2, vmShowContentSize1);


                    if (vmShowContentSize1 != null) {
                        // read vm.showContentSize.getValue()
                        vmShowContentSizeGetValue = vmShowContentSize1.getValue();
                    }

                    // read ViewDataBinding.safeUnbox(vm.showContentSize.getValue())
                    vmShowContentSize = ViewDataBinding.safeUnbox(vmShowContentSizeGetValue);
            }
            // 0x1488 covers titleBarType (0x8) and isCollected (0x80); both are read together
            // because the collect adapter takes the raw titleBarType with the collected flag.
            if ((dirtyFlags & 0x1488L) != 0) {


                    if (vm != null) {
                        // read vm.titleBarType
                        vmTitleBarType = vm.getTitleBarType();
                        // read vm.isCollected
                        vmIsCollected = vm.isCollected();
                    }
                    updateLiveDataRegistration(3, vmTitleBarType);
                    updateLiveDataRegistration(7, vmIsCollected);


                    if (vmTitleBarType != null) {
                        // read vm.titleBarType.getValue()
                        vmTitleBarTypeGetValue = vmTitleBarType.getValue();
                    }
                    if (vmIsCollected != null) {
                        // read vm.isCollected.getValue()
                        vmIsCollectedGetValue = vmIsCollected.getValue();
                    }

                // Only titleBarType changes recompute the title color: type 1 gives white, and any
                // other value, including a null read as 0, gives color_222222.
                if ((dirtyFlags & 0x1408L) != 0) {

                        // read ViewDataBinding.safeUnbox(vm.titleBarType.getValue())
                        vmTitleBarTypeInt = ViewDataBinding.safeUnbox(vmTitleBarTypeGetValue);
                        // read ViewDataBinding.safeUnbox(vm.titleBarType.getValue())==1
                        vmIsCollectedViewMboundView7MboundView8ColorFilter = (vmTitleBarTypeInt==1);
                    if((dirtyFlags & 0x1408L) != 0) {
                        if(vmIsCollectedViewMboundView7MboundView8ColorFilter) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                        // read ViewDataBinding.safeUnbox(vm.titleBarType.getValue())==1 ? @color/white : @color/color_222222
                        vmTitleBarTypeViewMboundView11Color = getColorFromResource(mboundView11, vmIsCollectedViewMboundView7MboundView8ColorFilter ? R.color.white : R.color.color_222222);
                }
                    // read ViewDataBinding.safeUnbox(vm.isCollected.getValue())
                    vmIsCollectedBoolean = ViewDataBinding.safeUnbox(vmIsCollectedGetValue);
            }
            // title is read as a field of the view model, not through a getter; its raw string,
            // possibly null, goes to setText.
            if ((dirtyFlags & 0x1410L) != 0) {


                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.title;
                    }
                    updateLiveDataRegistration(4, vmTitle);


                    if (vmTitle != null) {
                        // read vm.title.getValue()
                        vmTitleGetValue = vmTitle.getValue();
                    }
            }
            // 0x1420 holds for titleViewBackground (0x20), vm or full rebind.
            if ((dirtyFlags & 0x1420L) != 0) {


                    if (vm != null) {
                        // read vm.titleViewBackground
                        vmTitleViewBackground = vm.getTitleViewBackground();
                    }
                    updateLiveDataRegistration(5, vmTitleViewBackground);


                    if (vmTitleViewBackground != null) {
                        // read vm.titleViewBackground.getValue()
                        vmTitleViewBackgroundGetValue = vmTitleViewBackground.getValue();
                    }
            }
            // 0x1640 holds for likesCount (0x40) or articleDetail (0x200), plus vm and full
            // rebind.
            if ((dirtyFlags & 0x1640L) != 0) {


                    if (vm != null) {
                        // read vm.likesCount
                        vmLikesCount = vm.getLikesCount();
                    }
                    updateLiveDataRegistration(6, vmLikesCount);


                    if (vmLikesCount != null) {
                        // read vm.likesCount.getValue()
                        vmLikesCountGetValue = vmLikesCount.getValue();
                    }
            }
            // 0x1700 holds for commentsCount (0x100) or articleDetail, plus vm and full rebind.
            if ((dirtyFlags & 0x1700L) != 0) {


                    if (vm != null) {
                        // read vm.commentsCount
                        vmCommentsCount = vm.getCommentsCount();
                    }
                    updateLiveDataRegistration(8, vmCommentsCount);


                    if (vmCommentsCount != null) {
                        // read vm.commentsCount.getValue()
                        vmCommentsCountGetValue = vmCommentsCount.getValue();
                    }
            }
            // 0x1740 is the union of the likes and comments masks, so a change in likesCount alone
            // still re-reads articleDetail to get its show flag.
            if ((dirtyFlags & 0x1740L) != 0) {


                    if (vm != null) {
                        // read vm.articleDetail
                        vmArticleDetail = vm.getArticleDetail();
                    }
                    updateLiveDataRegistration(9, vmArticleDetail);


                    if (vmArticleDetail != null) {
                        // read vm.articleDetail.getValue()
                        vmArticleDetailGetValue = vmArticleDetail.getValue();
                    }

                // Each show flag is refreshed only for the badge whose mask is dirty; with no
                // article detail it stays false.
                if ((dirtyFlags & 0x1640L) != 0) {

                        if (vmArticleDetailGetValue != null) {
                            // read vm.articleDetail.getValue().isShowLikeCount
                            vmArticleDetailIsShowLikeCount = vmArticleDetailGetValue.isShowLikeCount();
                        }
                }
                if ((dirtyFlags & 0x1700L) != 0) {

                        if (vmArticleDetailGetValue != null) {
                            // read vm.articleDetail.getValue().isShowCommentCount
                            vmArticleDetailIsShowCommentCount = vmArticleDetailGetValue.isShowCommentCount();
                        }
                }
            }
        }
        // Apply phase: each view is written only when a mask covering its inputs is set, and
        // values computed for other masks are not applied.
        if ((dirtyFlags & 0x1408L) != 0) {

                // ivBack and ivContentSizeChoose follow titleBarType, while ivCommment and ivShare
                // further down follow tabbarType.
                com.raltetix.modulehome.binding.NewsBindingAdapter.swictType(this.ivBack, vmTitleBarTypeInt);
                com.raltetix.modulehome.binding.NewsBindingAdapter.swictType(this.ivContentSizeChoose, vmTitleBarTypeInt);
                this.mboundView11.setTextColor(vmTitleBarTypeViewMboundView11Color);
        }
        // Listeners are attached only on a full-rebind pass; setClick needs no reattachment
        // because each listener resolves mClick when clicked.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.ivBack.setOnClickListener(mCallback6);
            this.ivCollect.setOnClickListener(mCallback8);
            this.ivCommment.setOnClickListener(mCallback4);
            this.ivContentSizeChoose.setOnClickListener(mCallback7);
            this.ivPraise.setOnClickListener(mCallback3);
            this.ivShare.setOnClickListener(mCallback2);
            this.mboundView7.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x1488L) != 0) {

            // Receives the boxed titleBarType, which may be null, not the unboxed int used for the
            // title color.
            com.raltetix.modulehome.binding.NewsBindingAdapter.isCollect(this.ivCollect, vmTitleBarTypeGetValue, vmIsCollectedBoolean);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            com.raltetix.modulehome.binding.NewsBindingAdapter.swictType(this.ivCommment, vmTabbarTypeInt);
            com.raltetix.modulehome.binding.NewsBindingAdapter.swictType(this.ivShare, vmTabbarTypeInt);
            // The resolved color int is wrapped into a drawable before being set as the
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llBottomInteraction, androidx.databinding.adapters.Converters.convertColorToDrawable(vmTabbarTypeViewLlBottomInteractionColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView7, vmTabbarTypeViewMboundView7Drawable);
            com.raltetix.core.binding.CommonBindingAdapter.visible(this.mboundView8, vmTabbarTypeIsMboundView8GetVisibility);
        }
        if ((dirtyFlags & 0x1404L) != 0) {

            com.raltetix.core.binding.CommonBindingAdapter.visible(this.ivContentSizeChoose, vmShowContentSize);
        }
        if ((dirtyFlags & 0x1403L) != 0) {

            // Receives the boxed tabbarType, possibly null, together with the unboxed praise flag.
            com.raltetix.modulehome.binding.NewsBindingAdapter.isPraised(this.ivPraise, vmTabbarTypeGetValue, vmIsPraised);
        }
        if ((dirtyFlags & 0x1410L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, vmTitleGetValue);
        }
        if ((dirtyFlags & 0x1640L) != 0) {

            // Likes badge mboundView4 gets the count, possibly null, and whether the article
            // allows showing it; the comments badge below follows the same pattern.
            com.raltetix.core.binding.CommonBindingAdapter.addMessageNum(this.mboundView4, vmLikesCountGetValue, vmArticleDetailIsShowLikeCount);
        }
        if ((dirtyFlags & 0x1700L) != 0) {

            com.raltetix.core.binding.CommonBindingAdapter.addMessageNum(this.mboundView6, vmCommentsCountGetValue, vmArticleDetailIsShowCommentCount);
        }
        if ((dirtyFlags & 0x1420L) != 0) {

            // The drawable may be null when vm or its LiveData is missing.
            com.raltetix.core.binding.CommonBindingAdapter.setBackground(this.titleView, vmTitleViewBackgroundGetValue);
        }
    }
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.raltetix.modulehome.activity.NewsDetailActivity.ClickProxy clickProxy = mClick;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.onShareClick();
                }
                break;
            }
            case 2: {
                com.raltetix.modulehome.activity.NewsDetailActivity.ClickProxy clickProxy = mClick;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.onPraiseClick();
                }
                break;
            }
            case 3: {
                com.raltetix.modulehome.activity.NewsDetailActivity.ClickProxy clickProxy = mClick;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.onCommentClick();
                }
                break;
            }
            case 4: {
                com.raltetix.modulehome.activity.NewsDetailActivity.ClickProxy clickProxy = mClick;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.onSpeakClick();
                }
                break;
            }
            case 5: {
                com.raltetix.modulehome.activity.NewsDetailActivity.ClickProxy clickProxy = mClick;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.onBackClick();
                }
                break;
            }
            case 6: {
                com.raltetix.modulehome.activity.NewsDetailActivity.ClickProxy clickProxy = mClick;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.onFontSizeClick();
                }
                break;
            }
            case 7: {
                com.raltetix.modulehome.activity.NewsDetailActivity.ClickProxy clickProxy = mClick;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.onCollectClick();
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1000
     * before any pass runs; every read and write of it happens inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
