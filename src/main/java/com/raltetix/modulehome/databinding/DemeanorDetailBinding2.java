/*
 * Binds a detail screen with two tabs and three clickable views to a DemeanorViewModel and an
 * action handler. An integer state LiveData from the view model selects the tab. executeBindings
 * observes it through local field 0, checks whether the state is 0 or 1, and from that sets the
 * two indicator views and the selected state and text color of both tab labels. A state change
 * arrives through onFieldChange and marks 0x1, while setViewModel marks 0x2, setClickHandler marks
 * 0x4 and invalidateAll marks 0x8. Clicks reach onViewClick with the id of their ViewClickListener
 * and go to whatever handler is set at that moment.
 */
package com.raltetix.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.raltetix.modulehome.activity.DemeanorDetailActivity;

public class DemeanorDetailBinding2 extends DemeanorDetailBinding implements com.raltetix.modulehome.generated.callback.ViewClickListener.ClickCallback {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that have an id but no binding expression get slots 9 to 19 in the array from
        // mapBindings, so the private constructor can fetch them by index.
        sViewsWithIds.put(com.raltetix.modulehome.R.id.tv_title, 9);
        sViewsWithIds.put(com.raltetix.modulehome.R.id.rl_header_first, 10);
        sViewsWithIds.put(com.raltetix.modulehome.R.id.iv_header_first, 11);
        sViewsWithIds.put(com.raltetix.modulehome.R.id.tv_header_first_name, 12);
        sViewsWithIds.put(com.raltetix.modulehome.R.id.tv_header_first_desc, 13);
        sViewsWithIds.put(com.raltetix.modulehome.R.id.rl_header_second, 14);
        sViewsWithIds.put(com.raltetix.modulehome.R.id.iv_header_second, 15);
        sViewsWithIds.put(com.raltetix.modulehome.R.id.tv_header_second_name, 16);
        sViewsWithIds.put(com.raltetix.modulehome.R.id.tv_header_second_desc, 17);
        sViewsWithIds.put(com.raltetix.modulehome.R.id.ll_tabs, 18);
        sViewsWithIds.put(com.raltetix.modulehome.R.id.fl_container, 19);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener relevantNewsClickListener;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener resumeClickListener;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener finishClickListener;

    public DemeanorDetailBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills a 20-slot array: slot 0 is the root, slots 1 to 8 hold the other bound
        // views, and slots 9 to 19 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickHandler(@androidx.annotation.Nullable DemeanorDetailActivity.DemeanorActions ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized (this) {
            // Bit 0x4 lies outside mask 0xb, so a new handler redraws nothing; the listeners read
            // this.clickHandler only when a click happens.
            mDirtyFlags |= 0x4L;
        }
        // The property id is BR.actions, the same id that setVariable routes to this setter.
        notifyPropertyChanged(com.raltetix.modulehome.BR.actions);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.raltetix.modulehome.viewmodel.DemeanorViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 falls inside mask 0xb, so a new view model makes the next pass read its
            // state LiveData again and register an observer on it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.raltetix.modulehome.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onViewClick(int sourceId, View callbackArg_0) {
        // Ids match the constructor: 1 comes from imageView1 (onFinishClick), 2 from linearLayout1
        // (onRelevantNewsClick) and 3 from linearLayout2 (onResumeClick). With no handler set, the
        // click is dropped.
        boolean clickHandlerNotNull = false;
        switch (sourceId) {
            case 1: {
                com.raltetix.modulehome.activity.DemeanorDetailActivity.DemeanorActions clickHandler = this.clickHandler;
                clickHandlerNotNull = (clickHandler)!=(null);
                if (clickHandlerNotNull) {
                    {
                        clickHandler.onFinishClick();
                    }
                }
                break;
            }
            case 2: {
                com.raltetix.modulehome.activity.DemeanorDetailActivity.DemeanorActions clickHandler = this.clickHandler;
                clickHandlerNotNull = (clickHandler)!=(null);
                if (clickHandlerNotNull) {
                    {
                        clickHandler.onRelevantNewsClick();
                    }
                }
                break;
            }
            case 3: {
                com.raltetix.modulehome.activity.DemeanorDetailActivity.DemeanorActions clickHandler = this.clickHandler;
                clickHandlerNotNull = (clickHandler)!=(null);
                if (clickHandlerNotNull) {
                    {
                        clickHandler.onResumeClick();
                    }
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside both masks that executeBindings tests (0xb and 0x8), so this one
            // assignment refreshes the tabs and reattaches the listeners.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // BR.actions maps to setClickHandler. Any id other than these two changes nothing and
        // returns false.
        if (com.raltetix.modulehome.BR.viewModel == variableId) {
            setViewModel((com.raltetix.modulehome.viewmodel.DemeanorViewModel) variable);
        } else if (com.raltetix.modulehome.BR.actions == variableId) {
            setClickHandler((DemeanorDetailActivity.DemeanorActions) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the state LiveData registered in executeBindings. No other local field
        // exists, since the constructor declares a count of 1.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData<Integer> ViewModelState, int fieldId) {
        // Only a change reported with BR._all marks 0x1. Any other field id is ignored
        // and returns false.
        if (fieldId == com.raltetix.modulehome.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the setters' lock, so a change that arrives
        // mid-pass sets its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelStateGetValueN = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelState = null;
        com.raltetix.modulehome.viewmodel.DemeanorViewModel viewModel = this.viewModel;
        boolean javaLangIntegerViewModelStateGetValueInt10 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxDBindingL1XVisibleIGONE = false;
        boolean iGoneViewModelN = false;
        int viewModeldbarSelectedIDrawableLeft = 0;
        int viewModeldbarSelectedDrawableL = 0;

        // This block runs for a change of the state value (0x1), a new view model (0x2) or a full
        // refresh (0x8).
        if ((dirtyFlags & 0xbL) != 0) {



                    // read viewModel != null ? viewModel.getState() : null
                    viewModelState = ((viewModel) != (null)) ? viewModel.getState() : null;
                    // Registers the LiveData in slot 0 so that later value changes call
                    // onFieldChange with id 0. It is registered again on each pass because a new
                    // view model may bring a different LiveData.
                    updateLiveDataRegistration(0, viewModelState);
                    // read safeUnbox(viewModel.getState().getValue())
                    viewModelStateGetValueN = ViewDataBinding.safeUnbox(viewModelState != null ? viewModelState.getValue() : null);
                    // read safeUnbox(viewModel.getState().getValue()) == 1
                    javaLangIntegerViewModelStateGetValueInt10 = (viewModelStateGetValueN) == (1);
                if((dirtyFlags & 0xbL) != 0) {
                    if(javaLangIntegerViewModelStateGetValueInt10) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // A null view model, a null LiveData or a null value all unbox to 0, which
                    // selects the first tab. For example, state 1 sets viewBottom's visibility
                    // flag and selects textView2, state 0 does the same for viewTop and textView1,
                    // and a value such as 2 selects neither.
                    androidxDatabindingViewDataBindingSafeUnboxDBindingL1XVisibleIGONE = javaLangIntegerViewModelStateGetValueInt10 ? true : false;
                    // read safeUnbox(viewModel.getState().getValue()) == 0
                    iGoneViewModelN = viewModelStateGetValueN == 0;
                if((dirtyFlags & 0xbL) != 0) {
                    if(iGoneViewModelN) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // the selected tab gets the selected text color
                    viewModeldbarSelectedIDrawableLeft = ViewDataBinding.getColorFromResource(this.textView2, javaLangIntegerViewModelStateGetValueInt10 ? com.raltetix.modulehome.R.color.tab_text_selected : com.raltetix.modulehome.R.color.tab_text_normal);
                    // Each label gets the selected color only when its own condition holds, so at
                    // most one label is selected, and both get the normal color for a state other
                    // than 0 or 1.
                    viewModeldbarSelectedDrawableL = ViewDataBinding.getColorFromResource(this.textView1, iGoneViewModelN ? com.raltetix.modulehome.R.color.tab_text_selected : com.raltetix.modulehome.R.color.tab_text_normal);
        }
        // This uses the same mask as the computing block, so these views always receive the values
        // just computed.
        if ((dirtyFlags & 0xbL) != 0) {

            com.raltetix.core.binding.ViewBindingAdapter.setVisible(this.viewTop, iGoneViewModelN);
            com.raltetix.core.binding.ViewBindingAdapter.setVisible(this.viewBottom, androidxDatabindingViewDataBindingSafeUnboxDBindingL1XVisibleIGONE);
            com.raltetix.core.binding.TextViewBindingAdapter.setSelectedState(this.textView1, iGoneViewModelN);
            com.raltetix.core.binding.TextViewBindingAdapter.setTextColor(this.textView1, viewModeldbarSelectedDrawableL);
            com.raltetix.core.binding.TextViewBindingAdapter.setSelectedState(this.textView2, androidxDatabindingViewDataBindingSafeUnboxDBindingL1XVisibleIGONE);
            com.raltetix.core.binding.TextViewBindingAdapter.setTextColor(this.textView2, viewModeldbarSelectedIDrawableLeft);
        }
        // Listeners and the refresh flag are set only on a full refresh, since none of them
        // depends on a bound variable.
        if ((dirtyFlags & 0x8L) != 0) {

            this.imageView1.setOnClickListener(this.finishClickListener);
            this.linearLayout1.setOnClickListener(this.relevantNewsClickListener);
            this.linearLayout2.setOnClickListener(this.resumeClickListener);
            com.raltetix.core.binding.ViewBindingAdapter.setRefreshEnabled(this.refreshLayout, true);
        }
    }

    private DemeanorDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, used by the state LiveData in slot 0.
        // The other arguments are views taken from fixed slots of the mapped array.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags on the nine bound views in slots 0 to 8, before setRootTag links the
        // root to this binding.
        this.viewTop.setTag(null);
        this.viewBottom.setTag(null);
        this.imageView1.setTag(null);
        this.linearLayout1.setTag(null);
        this.linearLayout2.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.relevantNewsClickListener = new com.raltetix.modulehome.generated.callback.ViewClickListener(this, 2);
        this.resumeClickListener = new com.raltetix.modulehome.generated.callback.ViewClickListener(this, 3);
        this.finishClickListener = new com.raltetix.modulehome.generated.callback.ViewClickListener(this, 1);
        // Called last so that the first pass finds every view and listener in place.
        invalidateAll();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
