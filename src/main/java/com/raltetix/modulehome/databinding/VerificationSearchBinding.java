/*
 * Binds a search screen layout to a VerificationViewModel, a TextWatcher and a SearchActions
 * handler. Setters and the two observed LiveData fields, hasKeyword (slot 0) and uiState (slot 1),
 * OR bits into mDirtyFlags under the object lock. executeBindings takes those bits, re-reads only
 * the affected values, and updates the dividers, text colors, clear icon visibility and text
 * watcher. Five click listeners, built once with source IDs 1 to 5, route through onViewClick to
 * the handler read at click time.
 */
package com.raltetix.modulehome.databinding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltetix.core.binding.TextViewBindingAdapter;
import com.raltetix.core.binding.ViewBindingAdapter;
import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;
import com.raltetix.modulehome.activity.VerificationSearchActivity;
import com.raltetix.modulehome.generated.callback.ViewClickListener;
import com.raltetix.modulehome.viewmodel.VerificationViewModel;
import com.zhy.view.flowlayout.FlowLayout;

public class VerificationSearchBinding extends ActivityVerificationSearchBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 11 to 16 hold views with no binding expression. Slots 0 to 10 are tagged views:
        // some are kept here and the rest are passed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 11);
        sViewsWithIds.put(R.id.tabsLayout, 12);
        sViewsWithIds.put(R.id.historyPanel, 13);
        sViewsWithIds.put(R.id.historyFlowLayout, 14);
        sViewsWithIds.put(R.id.historyHeaderLayout, 15);
        sViewsWithIds.put(R.id.resultContainer, 16);
    }
    /**
     * Bits: 0x1 hasKeyword changed, 0x2 uiState changed, 0x4 viewModel, 0x8 textWatcher, 0x20
     * handler, 0x40 full rebind. Bits 0x80 to 0x400 are set only in the local copy inside
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView clearIcon;
    // listeners
    @Nullable
    private final View.OnClickListener searchClickListener;
    /**
     * Each listener wraps this with a source ID: clear 1, result 2, search 3, confirm 4, back 5.
     * onViewClick switches on that ID.
     */
    @Nullable
    private final View.OnClickListener clearClickListener;
    @Nullable
    private final View.OnClickListener backClickListener;
    @Nullable
    private final View.OnClickListener confirmClickListener;
    @Nullable
    private final View.OnClickListener resultClickListener;

    public VerificationSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: tagged views 0 to 10 plus the six IDs mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private VerificationSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observed-field slots 0 and 1 for the hasKeyword and uiState LiveData.
        super(bindingComponent, root, 2
            , (View) bindings[7]
            , (View) bindings[10]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[11]
            , (TextView) bindings[6]
            , (FlowLayout) bindings[14]
            , (FrameLayout) bindings[16]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (EditText) bindings[1]
            );
        // Clears the lookup tags on every tagged view, including those now held by superclass
        // fields.
        this.bottomDivider.setTag(null);
        this.topDivider.setTag(null);
        this.emptyHint.setTag(null);
        this.historyLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clearIcon = (ImageView) bindings[2];
        this.clearIcon.setTag(null);
        this.historyTitle.setTag(null);
        this.resultText.setTag(null);
        this.clearText.setTag(null);
        this.keywordInput.setTag(null);
        setRootTag(root);
        // listeners
        searchClickListener = new ViewClickListener(this, 3);
        clearClickListener = new ViewClickListener(this, 1);
        backClickListener = new ViewClickListener(this, 5);
        confirmClickListener = new ViewClickListener(this, 4);
        resultClickListener = new ViewClickListener(this, 2);
        // Marks everything dirty so the first pass attaches listeners and reads both LiveData
        // values.
        invalidateAll();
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
            // Assigned, not ORed. Every mask tested in executeBindings includes 0x40, so this bit
            // alone runs each block.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for unknown IDs. Note that layoutManager is accepted here even though its
        // setter triggers no rebind.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((VerificationViewModel) variable);
        }        else if (BR.textWatcher == variableId) {
            setTextWatcher((TextWatcher) variable);
        }        else if (BR.layoutManager == variableId) {
            setLayoutManager((LinearLayoutManager) variable);
        }        else if (BR.handler == variableId) {
            setHandler((VerificationSearchActivity.SearchActions) variable);
        }        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable VerificationSearchActivity.SearchActions handler) {
        this.handler = handler;
        synchronized(this) {
            // No block in executeBindings tests 0x20. onViewClick reads this.handler at click
            // time, so a new handler applies from the next click.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable LinearLayoutManager layoutManager) {
        // Only stores the field: it sets no dirty bit, requests no rebind, and executeBindings
        // does not read it.
        this.layoutManager = layoutManager;
    }
    @Override
    public void setTextWatcher(@Nullable TextWatcher textWatcher) {
        this.textWatcher = textWatcher;
        synchronized(this) {
            // Together with 0x40, this bit forms the 0x48 mask that adds the watcher to
            // keywordInput.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.textWatcher);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable VerificationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x4 is in both 0x45 and 0x46, so a new view model re-reads and re-registers both
            // LiveData fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateLiveDataRegistration: 0 for hasKeyword, 1
        // for uiState.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasKeyword((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelUiState((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasKeyword(MutableLiveData<Boolean> viewModelHasKeyword, int fieldId) {
        // Only a BR._all change, the form a LiveData update takes, sets the bit. Returning true
        // lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiState(MutableLiveData<Integer> viewModelUiState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onViewClick(int sourceId , View callbackArg_0) {
        // handler
        VerificationSearchActivity.SearchActions handler = this.handler;
        // handler is read once before the switch, so the chosen case uses one consistent value; a
        // null handler makes the click do nothing. The IDs follow the listeners attached in
        // executeBindings: 3 comes from clearText and calls onSearchClick, 1 from clearIcon, 5
        // from footerLayout, 4 from historyLayout, and 2 from resultText.
        switch(sourceId) {
            case (3): {
                // handler != null
                boolean handlerJavaLangObjectNull3 = (handler) != (null);
                if (handlerJavaLangObjectNull3) {
                    handler.onSearchClick();
                }
                break;
            }
            case (1): {
                // handler != null
                boolean handlerJavaLangObjectNull1 = (handler) != (null);
                if (handlerJavaLangObjectNull1) {
                    handler.onClearClick();
                }
                break;
            }
            case (5): {
                // handler != null
                boolean handlerJavaLangObjectNull4 = (handler) != (null);
                if (handlerJavaLangObjectNull4) {
                    handler.onBackClick();
                }
                break;
            }
            case (4): {
                // handler != null
                boolean handlerJavaLangObjectNull2 = (handler) != (null);
                if (handlerJavaLangObjectNull2) {
                    handler.onConfirmClick();
                }
                break;
            }
            case (2): {
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onResultClick();
                }
                break;
            }
        }
        }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter running during this pass
        // leaves its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        VerificationViewModel viewModel = this.viewModel;
        // textWatcher
        TextWatcher textWatcher = this.textWatcher;
        // viewModel.hasKeyword
        LiveData viewModelHasKeyword = null;
        // safeUnbox(viewModel.hasKeyword.getValue())
        boolean androidxBindingSetVisibleViewModelHasKeywordGet = false;
        // viewModel.uiState
        LiveData viewModelUiState = null;
        // viewModel.hasKeyword.getValue()
        Boolean viewModelHasKeywordGet = null;
        // viewModel.uiState.getValue() == 1
        boolean viewModelUiStateGetEquals1 = false;
        // viewModel.uiState.getValue()
        Integer viewModelUiStateGet = null;
        // viewModel.uiState.getValue() == 0
        boolean viewModelUiStateGetEquals0 = false;
        // text color of historyTitle
        int historyTitleTextColor = 0;
        // text color of emptyHint
        int emptyHintTextColor = 0;

        // 0x47 covers every change that needs a LiveData read: full rebind, new view model, or
        // either LiveData firing.
        if ((dirtyFlags & 0x47L) != 0) {
            if ((dirtyFlags & 0x45L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasKeyword
                        viewModelHasKeyword = viewModel.getHasKeyword();
                    }
                    // Moves the slot 0 observer to the current hasKeyword LiveData; passing null
                    // when there is no view model drops it.
                    updateLiveDataRegistration(0, viewModelHasKeyword);

                    if (viewModelHasKeyword != null) {
                        // read viewModel.hasKeyword.getValue()
                        viewModelHasKeywordGet = (Boolean) viewModelHasKeyword.getValue();
                    }

                // A null or missing value unboxes to false, so the clear icon is hidden until
                // hasKeyword holds true.
                androidxBindingSetVisibleViewModelHasKeywordGet = ViewDataBinding.safeUnbox(viewModelHasKeywordGet);
            }
            if ((dirtyFlags & 0x46L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uiState
                        viewModelUiState = viewModel.getUiState();
                    }
                    // Same registration as above, but in slot 1 for uiState.
                    updateLiveDataRegistration(1, viewModelUiState);

                    if (viewModelUiState != null) {
                        // read viewModel.uiState.getValue()
                        viewModelUiStateGet = (Integer) viewModelUiState.getValue();
                    }

                    // read viewModel.uiState.getValue() == 1
                    viewModelUiStateGetEquals1 = ViewDataBinding.safeUnbox(viewModelUiStateGet) == 1;
                    // read viewModel.uiState.getValue() == 0
                    viewModelUiStateGetEquals0 = ViewDataBinding.safeUnbox(viewModelUiStateGet) == 0;
                // These bits go into the local dirtyFlags copy only and record which side of each
                // equality test was taken; mDirtyFlags is not touched.
                if((dirtyFlags & 0x46L) != 0) {
                    if(viewModelUiStateGetEquals1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x46L) != 0) {
                    if(viewModelUiStateGetEquals0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // Example: with no view model, uiState is null and safeUnbox gives 0, so equals0
                // is true and equals1 is false. emptyHint then gets textSelected, historyTitle
                // gets textNormal, bottomDivider is shown and topDivider is hidden. With uiState 1
                // these swap. Any other value leaves both texts textNormal and both dividers
                // hidden.
                historyTitleTextColor = ViewDataBinding.getColorFromResource(this.historyTitle, viewModelUiStateGetEquals1 ? R.color.textSelected : R.color.textNormal);
                emptyHintTextColor = ViewDataBinding.getColorFromResource(this.emptyHint, viewModelUiStateGetEquals0 ? R.color.textSelected : R.color.textNormal);
            }
        }
        // The divider visibility and text colors use values computed only under 0x46, so they
        // share that mask.
        if ((dirtyFlags & 0x46L) != 0) {
            ViewBindingAdapter.setVisible(this.bottomDivider, viewModelUiStateGetEquals0);
            ViewBindingAdapter.setVisible(this.topDivider, viewModelUiStateGetEquals1);
            TextViewBindingAdapter.setTextColor(this.emptyHint, emptyHintTextColor);
            TextViewBindingAdapter.setTextColor(this.historyTitle, historyTitleTextColor);
        }
        // The click listeners depend on no variable, so they are attached once per full rebind.
        if ((dirtyFlags & 0x40L) != 0) {
            this.historyLayout.setOnClickListener(confirmClickListener);
            this.footerLayout.setOnClickListener(backClickListener);
            this.clearIcon.setOnClickListener(clearClickListener);
            this.resultText.setOnClickListener(resultClickListener);
            this.clearText.setOnClickListener(searchClickListener);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            ViewBindingAdapter.setVisible(this.clearIcon, androidxBindingSetVisibleViewModelHasKeywordGet);
        }
        // Runs on full rebind or a new watcher; a null watcher is passed on as is.
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.addTextWatcher(this.keywordInput, textWatcher);
        }
    }
}
