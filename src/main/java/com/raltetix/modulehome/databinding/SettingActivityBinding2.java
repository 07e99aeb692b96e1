/*
 * Binds the settings screen. It locates 25 views through mapBindings, passes most of them to
 * SettingActivityBinding and keeps four itself. It creates eight ViewClickListener objects, each
 * carrying an integer id, and every one of them routes clicks back to onViewClick. onViewClick
 * reads mListener when the click happens and calls one SettingClickHandler method per id, doing
 * nothing if no listener is set. mDirtyFlags, guarded by synchronizing on this, records pending
 * work. Only bit 0x4, which invalidateAll sets, makes executeBindings attach the listeners, and
 * the constructor calls invalidateAll so the listeners are attached on the first pass.
 */
package com.raltetix.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;
import com.raltetix.modulehome.activity.SettingActivity;
import com.raltetix.modulehome.generated.callback.ViewClickListener;
import com.raltetix.modulehome.viewmodel.FeedbackViewModel;

/**
 * Implementing ClickCallback lets each ViewClickListener built with this as its callback forward
 * its id and the clicked view to onViewClick.
 */
public class SettingActivityBinding2 extends SettingActivityBinding implements ViewClickListener.ClickCallback {

    /**
     * Null, so mapBindings receives no information about included layouts.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array, for example
        // R.id.switchGroupLayout to slot 9. Slots 9 to 24 are keyed here, and slots 0 to 8 have no
        // entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.switchGroupLayout, 9);
        sViewsWithIds.put(R.id.firstSwitchLayout, 10);
        sViewsWithIds.put(R.id.firstSwitchButton, 11);
        sViewsWithIds.put(R.id.firstDivider, 12);
        sViewsWithIds.put(R.id.secondSwitchLayout, 13);
        sViewsWithIds.put(R.id.secondSwitchButton, 14);
        sViewsWithIds.put(R.id.secondDivider, 15);
        sViewsWithIds.put(R.id.thirdSwitchLayout, 16);
        sViewsWithIds.put(R.id.thirdSwitchButton, 17);
        sViewsWithIds.put(R.id.thirdDivider, 18);
        sViewsWithIds.put(R.id.iconImage, 19);
        sViewsWithIds.put(R.id.infoText, 20);
        sViewsWithIds.put(R.id.fourthDivider, 21);
        sViewsWithIds.put(R.id.fifthDivider, 22);
        sViewsWithIds.put(R.id.sixthDivider, 23);
        sViewsWithIds.put(R.id.seventhDivider, 24);
    }

    /**
     * These four views are not passed to the superclass constructor, so this class keeps them.
     * They are filled from slots 0, 1, 4 and 5.
     */
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout containerLayout;
    @androidx.annotation.NonNull
    private final android.widget.ImageView backImage;
    @androidx.annotation.NonNull
    private final ConstraintLayout firstItemLayout;
    @androidx.annotation.NonNull
    private final ConstraintLayout secondItemLayout;
    /**
     * Final and created once in the constructor. The field order does not match the ids: the case
     * a listener triggers is the id it was given at construction, not its position here.
     */
    @androidx.annotation.Nullable
    private final View.OnClickListener firstClickListener;
    @androidx.annotation.Nullable
    private final View.OnClickListener secondClickListener;
    @androidx.annotation.Nullable
    private final View.OnClickListener thirdClickListener;
    @androidx.annotation.Nullable
    private final View.OnClickListener fourthClickListener;
    @androidx.annotation.Nullable
    private final View.OnClickListener fifthClickListener;
    @androidx.annotation.Nullable
    private final View.OnClickListener sixthClickListener;
    @androidx.annotation.Nullable
    private final View.OnClickListener seventhClickListener;
    @androidx.annotation.Nullable
    private final View.OnClickListener eighthClickListener;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x4.
     */
    private long mDirtyFlags = -1L;

    public SettingActivityBinding2(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks root and returns an array of 25 views. The private constructor then
        // reads that array by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    @Override
    public void setListener(@androidx.annotation.Nullable SettingActivity.SettingClickHandler listener) {
        this.mListener = listener;
        synchronized (this) {
            // Bit 2 marks the listener as changed. executeBindings only tests bit 4, so a new
            // listener never re-sets any click listener. None is needed, because onViewClick reads
            // this.mListener at click time.
            mDirtyFlags |= 2L;
        }
        // notifyPropertyChanged informs registered property-change callbacks. requestRebind
        // schedules executeBindings, which clears bit 2 and attaches nothing.
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable FeedbackViewModel viewModel) {
        // Only stores the reference. No dirty bit is set, no rebind is requested, and
        // executeBindings does not read mViewModel.
        this.mViewModel = viewModel;
    }

    @Override
    public final void onViewClick(int id, android.view.View view) {
        // The case numbers are the ids passed to the ViewClickListener constructors, not the order
        // of the fields. For example, secondClickListener carries id 7, so a click on
        // this.layoutSuggestion lands in case 7.
        switch (id) {
            // Id 1 belongs to firstClickListener on backImage, so tapping the back image calls
            // close(). The null check makes a click before setListener a no-op, and an id outside
            // 1 to 8 matches no case.
            case 1:
                // listeners
                SettingActivity.SettingClickHandler listener = this.mListener;
                // listener != null
                boolean javaListenerListenerNull = (listener != null);
                if (javaListenerListenerNull) {
                    listener.close();
                }
                break;

            // Id 2 belongs to fourthClickListener on layoutLocationGo.
            case 2:
                // listeners
                SettingActivity.SettingClickHandler listener1 = this.mListener;
                // listener != null
                boolean javaListenerListenerNull1 = (listener1 != null);
                if (javaListenerListenerNull1) {
                    listener1.showClearCacheDialog();
                }
                break;

            // Id 3 belongs to eighthClickListener on layoutCache, which opens the feedback dialog
            // with argument 1.
            case 3:
                // listeners
                SettingActivity.SettingClickHandler listener2 = this.mListener;
                // listener != null
                boolean javaListenerListenerNull2 = (listener2 != null);
                if (javaListenerListenerNull2) {
                    listener2.showFeedbackDialog(1);
                }
                break;

            // Id 4 belongs to thirdClickListener on firstItemLayout, which passes 2.
            case 4:
                // listeners
                SettingActivity.SettingClickHandler listener3 = this.mListener;
                // listener != null
                boolean javaListenerListenerNull3 = (listener3 != null);
                if (javaListenerListenerNull3) {
                    listener3.showFeedbackDialog(2);
                }
                break;

            // Id 5 belongs to seventhClickListener on secondItemLayout, which passes 3.
            case 5:
                // listeners
                SettingActivity.SettingClickHandler listener4 = this.mListener;
                // listener != null
                boolean javaListenerListenerNull4 = (listener4 != null);
                if (javaListenerListenerNull4) {
                    listener4.showFeedbackDialog(3);
                }
                break;

            // Id 6 belongs to sixthClickListener on layoutProtocol.
            case 6:
                // listeners
                SettingActivity.SettingClickHandler listener5 = this.mListener;
                // listener != null
                boolean javaListenerListenerNull5 = (listener5 != null);
                if (javaListenerListenerNull5) {
                    listener5.openPrivacyPolicy();
                }
                break;

            case 7:
                // listeners
                SettingActivity.SettingClickHandler listener6 = this.mListener;
                // listener != null
                boolean javaListenerListenerNull6 = (listener6 != null);
                if (javaListenerListenerNull6) {
                    listener6.openUserAgreement();
                }
                break;

            // Id 8 belongs to fifthClickListener on layoutLocationCity.
            case 8:
                // listeners
                SettingActivity.SettingClickHandler listener7 = this.mListener;
                // listener != null
                boolean javaListenerListenerNull7 = (listener7 != null);
                if (javaListenerListenerNull7) {
                    listener7.openAboutUs();
                }
                break;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including bit 2 left by setListener, even though
            // executeBindings has no work for that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 2 is replaced. The next executeBindings
            // then re-attaches all eight listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable field is ever
        // registered and no change is reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true only for BR.viewModel and BR.listener. A value of the wrong type for either
        // id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((FeedbackViewModel) variable);
        } else if (BR.listener == variableId) {
            setListener((SettingActivity.SettingClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets its
        // bit on the fresh zero value and schedules another pass, so its bit is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // For example, after setListener alone dirtyFlags is 2, and 2 & 4 = 0, so nothing is
        // re-attached.
        if ((dirtyFlags & 0x4L) != 0) {

            // Each view gets the listener whose id selects its case in onViewClick:
            // layoutLocationCity 8, layoutLocationGo 2, layoutCache 3, layoutSuggestion 7,
            // layoutProtocol 6, backImage 1, firstItemLayout 4, secondItemLayout 5.
            this.layoutLocationCity.setOnClickListener(this.fifthClickListener);
            this.layoutLocationGo.setOnClickListener(this.fourthClickListener);
            this.layoutCache.setOnClickListener(this.eighthClickListener);
            this.layoutSuggestion.setOnClickListener(this.secondClickListener);
            this.layoutProtocol.setOnClickListener(this.sixthClickListener);
            this.backImage.setOnClickListener(this.firstClickListener);
            this.firstItemLayout.setOnClickListener(this.thirdClickListener);
            this.secondItemLayout.setOnClickListener(this.seventhClickListener);

        }
    }

    private SettingActivityBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 0 and 21 views picked by slot. The argument order follows
        // the superclass parameter list, not slot order.
        super(bindingComponent, root, 0
                , (com.raltetix.core.view.SlipButton) bindings[17]
                , (com.raltetix.core.view.SlipButton) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.ImageView) bindings[19]
                , (android.view.View) bindings[18]
                , (android.view.View) bindings[21]
                , (android.view.View) bindings[22]
                , (android.view.View) bindings[23]
                , (android.view.View) bindings[24]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[15]
                , (com.raltetix.core.view.SlipButton) bindings[11]
                , (android.widget.TextView) bindings[20]);
        // Nine views have their tags cleared, the same count as the slots 0 to 8 that
        // sViewsWithIds leaves unkeyed.
        this.layoutLocationCity.setTag(null);
        this.layoutLocationGo.setTag(null);
        this.layoutCache.setTag(null);
        this.layoutSuggestion.setTag(null);
        this.layoutProtocol.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.backImage = (android.widget.ImageView) bindings[1];
        this.backImage.setTag(null);
        this.firstItemLayout = (ConstraintLayout) bindings[4];
        this.firstItemLayout.setTag(null);
        this.secondItemLayout = (ConstraintLayout) bindings[5];
        this.secondItemLayout.setTag(null);

        // Stores this binding on root so that DataBindingUtil.getBinding(root) can return it.
        this.setRootTag(root);
        // listeners
        this.firstClickListener = new com.raltetix.modulehome.generated.callback.ViewClickListener(this, 1);
        this.secondClickListener = new com.raltetix.modulehome.generated.callback.ViewClickListener(this, 7);
        this.thirdClickListener = new com.raltetix.modulehome.generated.callback.ViewClickListener(this, 4);
        this.fourthClickListener = new com.raltetix.modulehome.generated.callback.ViewClickListener(this, 2);
        this.fifthClickListener = new com.raltetix.modulehome.generated.callback.ViewClickListener(this, 8);
        this.sixthClickListener = new com.raltetix.modulehome.generated.callback.ViewClickListener(this, 6);
        this.seventhClickListener = new com.raltetix.modulehome.generated.callback.ViewClickListener(this, 5);
        this.eighthClickListener = new com.raltetix.modulehome.generated.callback.ViewClickListener(this, 3);
        // Called last, after all eight listeners exist, so the first executeBindings never
        // attaches a null listener.
        invalidateAll();
    }

}
