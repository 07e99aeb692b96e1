/*
 * Keeps a collection screen's views in step with an ArticleListViewModel and a TabClickHandler.
 * The setters and the LiveData change callbacks only set bits in mDirtyFlags under this object's
 * lock and then request a rebind. executeBindings later takes and clears those bits, reads the
 * count and total values (a missing value counts as 0) and sets the visibility, selection and text
 * colour of the tab and footer views. Three click callbacks, attached once on a full rebind, all
 * go through onViewClick, which forwards each click to whatever listener is set at that moment.
 */
package com.raltetix.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;

public class CollectBindingImpl extends com.raltetix.modulehome.databinding.MyCollectBinding implements com.raltetix.modulehome.generated.callback.ViewClickListener.ClickCallback {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * content_frame has an id but no binding expression. Registering it here makes mapBindings
     * store it in slot 8, which the constructor hands to the base class as a FrameLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.content_frame, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.view.View mboundView7;
    /**
     * Each callback wraps this binding with a fixed id (1, 2 or 3) that onViewClick switches on.
     * They are built once in the constructor and never replaced.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    // bit flags of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and fills a 9-slot array: slots 0 to 7 hold the
     * views the layout tagged, and slot 8 holds content_frame.
     */
    public CollectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CollectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 holds the count LiveData and slot 1
        // the total LiveData, matching updateLiveDataRegistration and onFieldChange. Slots 8, 3, 6
        // and 4 become the base class's content frame, footer, count and title views.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags only let mapBindings find these views, so each tag is cleared once its view
        // reference is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.footerLayout.setTag(null);
        this.countText.setTag(null);
        this.titleText.setTag(null);
        // Links the root view back to this binding so the binding can be found again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.raltetix.modulehome.generated.callback.ViewClickListener(this, 3);
        mCallback1 = new com.raltetix.modulehome.generated.callback.ViewClickListener(this, 1);
        mCallback2 = new com.raltetix.modulehome.generated.callback.ViewClickListener(this, 2);
        // This must come after the callbacks exist, because the full-rebind bit it sets is the
        // only bit that attaches them in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed. 0x10 is the full-rebind bit, and every mask that
                // executeBindings tests (0x15, 0x16, 0x17, 0x10) includes it, so all blocks run.
                // It also replaces the initial -1L.
                mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the listener bit 0x8, which
            // executeBindings otherwise ignores.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves variableSet false, so the caller learns this layout has no such
        // variable. A value of the wrong type fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.raltetix.modulehome.viewmodel.ArticleListViewModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.raltetix.modulehome.activity.MyCollectActivity.TabClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.raltetix.modulehome.viewmodel.ArticleListViewModel ViewModel) {
        // The field is written before the flag, so the pass requested below reads the new model.
        // Bit 0x4 is in both the count mask and the total mask, so both LiveData objects are
        // fetched again from the new model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.raltetix.modulehome.activity.MyCollectActivity.TabClickHandler Listener) {
        // Bit 0x8 is in no mask that executeBindings tests, so a new listener changes no view. The
        // click callbacks read this.listener when clicked, so the new listener takes effect on the
        // next click.
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for count and 1 for
        // total. Any other slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTotal((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCount(androidx.lifecycle.MutableLiveData<Integer> ViewModelCount, int fieldId) {
        // Only the BR._all id marks bit 0x1, which the count mask 0x15 picks up. Any other id
        // changes nothing and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotal(androidx.lifecycle.MutableLiveData<Integer> ViewModelTotal, int fieldId) {
        // Same rule as for count, but it marks bit 0x2, which only the total mask 0x16 includes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a change that arrives during
        // this pass sets fresh bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltetix.modulehome.viewmodel.ArticleListViewModel viewModel = this.viewModel;
        boolean countEqualsOne;
        boolean countEqualsZero;
        int firstTabTextColor;
        boolean totalEqualsOne;
        int secondTabTextColor;
        boolean totalEqualsZero;

        // Bit meanings: 0x1 is the count LiveData, 0x2 the total LiveData, 0x4 a new view model
        // and 0x10 a full rebind. 0x15 selects the count work, 0x16 the total work and 0x17 either
        // one.
        if ((dirtyFlags & 0x17L) != 0) {
            long countDirtyFlags = dirtyFlags & 0x15L;
            if (countDirtyFlags != 0) {
                // read viewModel != null ? viewModel.getCount() : null
                LiveData<Integer> viewModelCount = (viewModel != null) ? viewModel.getCount() : null;
                // Observes the current count LiveData in slot 0, so its later updates reach
                // onFieldChange case 0. With no view model, null is registered for the slot.
                updateLiveDataRegistration(0, viewModelCount);
                // read viewModel.getCount().getValue(), 0 when missing
                int count = safeUnbox(viewModelCount != null ? viewModelCount.getValue() : null);
                countEqualsOne = count == 1;
                countEqualsZero = count == 0;
                if (countDirtyFlags != 0) {
                    dirtyFlags |= countEqualsOne ? 0x40L : 0x20L;
                }
                if ((dirtyFlags & 0x15L) != 0) {
                    dirtyFlags |= countEqualsZero ? 0x100L : 0x80L;
                }
                // Example: a count of 1 gives countText the selected colour and titleText the
                // normal one, a count of 0 does the reverse, and a count of 2 gives both the
                // normal colour.
                if (countEqualsOne) {
                    secondTabTextColor = getColorFromResource(this.countText, R.color.tab_text_selected);
                } else {
                    secondTabTextColor = getColorFromResource(this.countText, R.color.tab_text_normal);
                }
                firstTabTextColor = countEqualsZero ? getColorFromResource(this.titleText, R.color.tab_text_selected)
                        : getColorFromResource(this.titleText, R.color.tab_text_normal);
            } else {
                // These placeholders only satisfy definite assignment. The blocks that apply them
                // test the same masks, so the placeholder values never reach a view.
                countEqualsZero = false;
                countEqualsOne = false;
                secondTabTextColor = 0;
                firstTabTextColor = 0;
            }
            if ((dirtyFlags & 0x16L) != 0) {
                // read viewModel != null ? viewModel.getTotal() : null
                LiveData<Integer> viewModelTotal = (viewModel != null) ? viewModel.getTotal() : null;
                updateLiveDataRegistration(1, viewModelTotal);
                // read viewModel.getTotal().getValue(), 0 when missing
                int total = safeUnbox(viewModelTotal != null ? viewModelTotal.getValue() : null);
                totalEqualsOne = total == 1;
                totalEqualsZero = total == 0;
            } else {
                totalEqualsZero = false;
                totalEqualsOne = false;
            }
        } else {
            secondTabTextColor = 0;
            countEqualsZero = false;
            countEqualsOne = false;
            totalEqualsZero = false;
            firstTabTextColor = 0;
            totalEqualsOne = false;
        }

        // Listeners are attached only on a full rebind. They are fixed objects that look up
        // this.listener when clicked.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.countText.setOnClickListener(mCallback3);
            this.titleText.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // mboundView2 gets true only for a total of 0, and footerLayout only for a total of 1.
            // Any other total passes false to both.
            com.raltetix.core.binding.ViewAdapter.setVisible(this.mboundView2, totalEqualsZero);
            com.raltetix.core.binding.ViewAdapter.setVisible(this.footerLayout, totalEqualsOne);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // For a count of 0, mboundView5 and titleText are switched on; for a count of 1,
            // mboundView7 and countText are. For any other count, all four get false.
            com.raltetix.core.binding.ViewAdapter.setVisible(this.mboundView5, countEqualsZero);
            com.raltetix.core.binding.ViewAdapter.setVisible(this.mboundView7, countEqualsOne);
            com.raltetix.core.binding.TextViewAdapter.setSelected(this.countText, countEqualsOne);
            com.raltetix.core.binding.TextViewAdapter.setTextColor(this.countText, secondTabTextColor);
            com.raltetix.core.binding.TextViewAdapter.setSelected(this.titleText, countEqualsZero);
            com.raltetix.core.binding.TextViewAdapter.setTextColor(this.titleText, firstTabTextColor);
        }
    }
    // callback impls
    @Override
    public final void onViewClick(int id, android.view.View callbackArg_0) {

        // The id is the one given to each ViewClickListener in the constructor: 1 for mboundView1,
        // 2 for titleText and 3 for countText.
        switch(id) {
            case 1: {
                // Handler handler != null ? handler.close() : null
                com.raltetix.modulehome.activity.MyCollectActivity.TabClickHandler handler = this.listener;
                boolean handlerJavaLangObjectNull = false;
                // Handler is not null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.close();
                }
                break;
            }
            case 2: {
                // Handler handler != null ? handler.showFirstTab() : null
                com.raltetix.modulehome.activity.MyCollectActivity.TabClickHandler handler = this.listener;
                boolean handlerJavaLangObjectNull = false;
                // Handler is not null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.showFirstTab();
                }
                break;
            }
            case 3: {
                // Handler handlerRef != null ? handlerRef.showSecondTab() : null
                com.raltetix.modulehome.activity.MyCollectActivity.TabClickHandler handlerRef = this.listener;
                boolean handlerRefJavaLangObjectNull = false;
                // Handler is not null
                handlerRefJavaLangObjectNull = (handlerRef) != (null);
                if (handlerRefJavaLangObjectNull) {

                    handlerRef.showSecondTab();
                }
                break;
            }
        }
    }
}
