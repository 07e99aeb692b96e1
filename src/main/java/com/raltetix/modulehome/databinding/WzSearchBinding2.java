/*
 * Implements the search screen's binding on top of WzSearchBinding. It finds the layout's views,
 * wires four variables (a SearchViewModel2, load-more and refresh listeners, and a
 * WZSearchActivity.ActionHandler) and keeps the views in step with the view model. Each setter and
 * each observed field change sets a bit in dirtyFlags and asks for a rebind; executeBindings later
 * takes and clears those bits and updates only what they cover. Four view model values are
 * observed, three LiveData<Boolean> and one ObservableField<String>, and together the three
 * booleans decide which of four views is visible. Clicks come back through onViewClick, and text
 * typed into searchInput flows back into the view model through searchTextListener.
 */
package com.raltetix.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.core.binding.CoreViewBindingAdapters;
import com.raltetix.core.binding.ViewBindingAdapter;
import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;
import com.raltetix.modulehome.activity.WZSearchActivity;
import com.raltetix.modulehome.generated.callback.ViewClickListener;
import com.raltetix.modulehome.viewmodel.SearchViewModel2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.FlowLayout;

public class WzSearchBinding2 extends WzSearchBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 9 to 12 in the bindings
        // array; slots 0 to 8 are found by tag, which is why those views' tags are cleared in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flow_layout_hot, 9);
        sViewsWithIds.put(R.id.flow_layout_his, 10);
        sViewsWithIds.put(R.id.flow_layout_his_root, 11);
        sViewsWithIds.put(R.id.rv_search_items, 12);
    }

    @NonNull
    private final LinearLayout rootLayout5;
    @NonNull
    private final ImageView backButton;
    @NonNull
    private final ConstraintLayout searchBar;
    @NonNull
    private final TextView titleText;
    @Nullable
    private final View.OnClickListener firstClickListener;
    @Nullable
    private final View.OnClickListener secondClickListener;
    @Nullable
    private final View.OnClickListener thirdClickListener;
    /**
     * Two-way path for the search text: whenever searchInput's text changes, its current string is
     * written into the view model's searchContent field, and nothing is written if the view model
     * or that field is null. Writing the field fires onChangeSearchText, which schedules a rebind
     * that sets the same string back. The library's setText adapter leaves the view alone when the
     * text is equal, so the round trip does not loop.
     */
    private InverseBindingListener searchTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String searchContent = TextViewBindingAdapter.getTextString(WzSearchBinding2.this.searchInput);
            SearchViewModel2 viewModel = WzSearchBinding2.this.mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != null;
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> searchContent1 = viewModel.getSearchContent();
                boolean searchContentAndroidxDatabindingObservableStringNull = (searchContent1) != null;
                if (searchContentAndroidxDatabindingObservableStringNull) {
                    searchContent1.set(searchContent);
                }
            }
        }
    };
    /**
     * Bit set of pending work: 0x1 empty, 0x2 refreshing, 0x4 search text, 0x8 loading (the four
     * observed fields), 0x10 view model, 0x20 load-more listener, 0x40 handler, 0x80 refresh
     * listener, 0x100 full rebind. Starting at -1 marks everything dirty until the constructor's
     * invalidateAll narrows it to 0x100.
     */
    private long dirtyFlags = -1L;

    public WzSearchBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, covering slots 0 to 12 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private WzSearchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed fields, matching the four cases in onFieldChange and the
        // slots passed to the registration calls in executeBindings.
        super(bindingComponent, root, 4
                , (ConstraintLayout) bindings[9]
                , (FlowLayout) bindings[11]
                , (ImageView) bindings[8]
                , (ImageView) bindings[7]
                , (RecyclerView) bindings[12]
                , (SmartRefreshLayout) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[10]
                , (EditText) bindings[2]
        );
        this.backImage.setTag(null);
        this.clearImage.setTag(null);
        this.rootLayout5 = (LinearLayout) bindings[0];
        this.rootLayout5.setTag(null);
        this.backButton = (ImageView) bindings[3];
        this.backButton.setTag(null);
        this.searchBar = (ConstraintLayout) bindings[4];
        this.searchBar.setTag(null);
        this.titleText = (TextView) bindings[5];
        this.titleText.setTag(null);
        this.refreshLayout.setTag(null);
        this.emptyText.setTag(null);
        this.searchInput.setTag(null);
        setRootTag(root);
        // Each listener carries this binding as its callback plus a source id that onViewClick
        // switches on: 2 for backButton, 1 for emptyText, 3 for titleText, as wired in
        // executeBindings.
        this.firstClickListener = new ViewClickListener(this, 2);
        this.secondClickListener = new ViewClickListener(this, 1);
        this.thirdClickListener = new ViewClickListener(this, 3);
        // The first executeBindings pass sees only 0x100, which falls inside every mask, so it
        // sets up listeners, background and the text watcher once.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the all-set -1 start, means a rebind is still owed.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an id this layout does not declare, so a caller setting variables
        // generically can tell the variable was ignored.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.raltetix.modulehome.viewmodel.SearchViewModel2) variable);
        } else if (BR.loadMoreListener == variableId) {
            setLoadMoreListener((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) variable);
        } else if (BR.handler == variableId) {
            setHandler((com.raltetix.modulehome.activity.WZSearchActivity.ActionHandler) variable);
        } else if (BR.refreshListener == variableId) {
            setRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.raltetix.modulehome.viewmodel.SearchViewModel2 Variable) {
        // Replacing the view model sets 0x10, which is part of every view model mask, so the next
        // pass re-reads and re-registers all four observed fields from the new instance.
        this.mViewModel = Variable;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLoadMoreListener(@Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener Variable) {
        this.mLoadMoreListener = Variable;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.loadMoreListener);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable com.raltetix.modulehome.activity.WZSearchActivity.ActionHandler Variable) {
        // 0x40 is in none of executeBindings' masks: the handler is read only when a click
        // arrives, so storing it is enough.
        this.mHandler = Variable;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setRefreshListener(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener Variable) {
        // 0x80 falls under mask 0x180, so the next pass hands the new listener to refreshLayout; a
        // null listener is passed on as it is.
        this.mRefreshListener = Variable;
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.refreshListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or updateRegistration in
        // executeBindings: 0 empty, 1 refreshing, 2 search text, 3 loading. Unknown slots report
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyFlag((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeVisibleFlag((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeSearchText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeLoadingFlag((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEmptyFlag(androidx.lifecycle.MutableLiveData<Boolean> LiveDataBoolean, int fieldId) {
        // Only a whole-value change (BR._all) marks the bit; returning true tells the base class a
        // rebind is needed.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVisibleFlag(androidx.lifecycle.MutableLiveData<Boolean> LiveDataBoolean, int fieldId) {
        // Slot 1 is the refreshing LiveData registered in executeBindings, so this marks 0x2 when
        // refreshing changes.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSearchText(ObservableField<String> ObservableString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadingFlag(androidx.lifecycle.MutableLiveData<Boolean> LiveDataBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock so that changes arriving while views are
        // updated set fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.raltetix.modulehome.viewmodel.SearchViewModel2 viewModel = this.mViewModel;
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener loadMoreListener = this.mLoadMoreListener;
        com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener = this.mRefreshListener;
        boolean booleanViewModelEmptyGetValue;
        boolean viewModelEmptyGetValueGetInvertedValue;
        String viewModelSearchTextGet;

        // 0x11f covers any of the four observed fields, the view model or a full rebind; otherwise
        // all derived values stay false or null.
        if ((dirtyFlags & 0x11fL) != 0) {
            if ((dirtyFlags & 0x11bL) != 0) {
                // Re-registering slot 0 drops the observer on a previous LiveData and observes the
                // current one; safeUnbox turns a null view model, LiveData or value into false.
                LiveData<Boolean> viewModelEmptyGetValue = ((viewModel != null) ? viewModel.getEmpty() : null);
                updateLiveDataRegistration(0, viewModelEmptyGetValue);

                booleanViewModelEmptyGetValue = ViewDataBinding.safeUnbox((viewModelEmptyGetValue != null) ? viewModelEmptyGetValue.getValue() : null);
                viewModelEmptyGetValueGetInvertedValue = !booleanViewModelEmptyGetValue;
                // Bits from 0x2000 up are local branch markers, never stored in the field: 0x4000
                // and 0x10000 record that empty is false, which later allows refreshing to be
                // read.
                if ((dirtyFlags & 0x11bL) != 0) {
                    if (viewModelEmptyGetValueGetInvertedValue) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                    }
                }
            } else {
                booleanViewModelEmptyGetValue = false;
                viewModelEmptyGetValueGetInvertedValue = false;
            }
            if ((dirtyFlags & 0x114L) != 0) {
                ObservableField<String> viewModelSearchText = ((viewModel != null) ? viewModel.getSearchContent() : null);
                updateRegistration(2, viewModelSearchText);

                viewModelSearchTextGet = ((viewModelSearchText != null) ? viewModelSearchText.get() : null);
            } else {
                viewModelSearchTextGet = null;
            }
        } else {
            booleanViewModelEmptyGetValue = false;
            viewModelEmptyGetValueGetInvertedValue = false;
            viewModelSearchTextGet = null;
        }

        boolean booleanViewModelRefreshingGetValue;
        boolean viewModelRefreshingGetValueGetInvertedValue;
        // Refreshing is read only when empty is false; with empty true, both refreshing values
        // stay false and the lower branches are skipped.
        if ((dirtyFlags & 0x14000L) != 0) {
            LiveData<Boolean> viewModelRefreshingGetValue = ((viewModel != null) ? viewModel.getRefreshing() : null);
            updateLiveDataRegistration(1, viewModelRefreshingGetValue);

            booleanViewModelRefreshingGetValue = ViewDataBinding.safeUnbox((viewModelRefreshingGetValue != null) ? viewModelRefreshingGetValue.getValue() : null);
            if ((dirtyFlags & 0x10000L) != 0) {
                viewModelRefreshingGetValueGetInvertedValue = !booleanViewModelRefreshingGetValue;
            } else {
                viewModelRefreshingGetValueGetInvertedValue = false;
            }
        } else {
            viewModelRefreshingGetValueGetInvertedValue = false;
            booleanViewModelRefreshingGetValue = false;
        }
        // Gate refreshing on not-empty, then record the branch: 0x40000 when refreshing, 0x400 and
        // 0x1000 when not refreshing.
        if ((dirtyFlags & 0x11bL) != 0) {
            booleanViewModelRefreshingGetValue = viewModelEmptyGetValueGetInvertedValue ? booleanViewModelRefreshingGetValue : false;
            viewModelRefreshingGetValueGetInvertedValue = viewModelEmptyGetValueGetInvertedValue ? viewModelRefreshingGetValueGetInvertedValue : false;

            if ((dirtyFlags & 0x11bL) != 0) {
                if (booleanViewModelRefreshingGetValue) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x11bL) != 0) {
                if (viewModelRefreshingGetValueGetInvertedValue) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            viewModelRefreshingGetValueGetInvertedValue = false;
            booleanViewModelRefreshingGetValue = false;
        }

        boolean booleanViewModelLoadingGetValue;
        boolean viewModelLoadingGetValueGetInvertedValue;
        // Loading matters only when empty is false; 0x41400 means either branch of refreshing was
        // reached.
        if ((dirtyFlags & 0x41400L) != 0) {
            LiveData<Boolean> viewModelLoadingGetValue = ((viewModel != null) ? viewModel.getLoading() : null);
            updateLiveDataRegistration(3, viewModelLoadingGetValue);

            booleanViewModelLoadingGetValue = ViewDataBinding.safeUnbox((viewModelLoadingGetValue != null) ? viewModelLoadingGetValue.getValue() : null);
            if ((dirtyFlags & 0x41000L) != 0) {
                viewModelLoadingGetValueGetInvertedValue = !booleanViewModelLoadingGetValue;
            } else {
                viewModelLoadingGetValueGetInvertedValue = false;
            }
        } else {
            booleanViewModelLoadingGetValue = false;
            viewModelLoadingGetValueGetInvertedValue = false;
        }

        boolean viewModelRefreshingGetValueGetInvertedValueViewModelLoadingGetValueGetInvertedValue;
        boolean booleanViewModelRefreshingGetValueViewModelLoadingGetValueGetInvertedValue;
        // Resulting visibility: clearImage shows when not empty, not refreshing and loading;
        // searchBar when not empty, not refreshing and not loading; refreshLayout when not empty,
        // refreshing and not loading. For example empty false, refreshing false, loading true
        // shows only clearImage, while a null view model reads all three as false and shows only
        // searchBar.
        if ((dirtyFlags & 0x11bL) != 0) {
            booleanViewModelLoadingGetValue = viewModelRefreshingGetValueGetInvertedValue ? booleanViewModelLoadingGetValue : false;
            viewModelRefreshingGetValueGetInvertedValueViewModelLoadingGetValueGetInvertedValue = viewModelRefreshingGetValueGetInvertedValue ? viewModelLoadingGetValueGetInvertedValue : false;
            booleanViewModelRefreshingGetValueViewModelLoadingGetValueGetInvertedValue = booleanViewModelRefreshingGetValue ? viewModelLoadingGetValueGetInvertedValue : false;
        } else {
            booleanViewModelLoadingGetValue = false;
            booleanViewModelRefreshingGetValueViewModelLoadingGetValueGetInvertedValue = false;
            viewModelRefreshingGetValueGetInvertedValueViewModelLoadingGetValueGetInvertedValue = false;
        }
        if ((dirtyFlags & 0x111L) != 0) {
            // backImage follows empty directly, so while empty is true it is the one view shown,
            // since the other three are hidden by the not-empty gate.
            ViewBindingAdapter.bindVisible(this.backImage, booleanViewModelEmptyGetValue);
        }
        if ((dirtyFlags & 0x11bL) != 0) {
            ViewBindingAdapter.bindVisible(this.clearImage, booleanViewModelLoadingGetValue);
            ViewBindingAdapter.bindVisible(this.searchBar, viewModelRefreshingGetValueGetInvertedValueViewModelLoadingGetValueGetInvertedValue);
            ViewBindingAdapter.bindVisible(this.refreshLayout, booleanViewModelRefreshingGetValueViewModelLoadingGetValueGetInvertedValue);
        }
        // One-time setup, reached only through invalidateAll: click listeners, refresh header and
        // footer, the searchInput background in the cancelBtn colour, and the text watcher that
        // feeds searchTextListener.
        if ((dirtyFlags & 0x100L) != 0) {
            this.backButton.setOnClickListener(this.firstClickListener);
            this.titleText.setOnClickListener(this.thirdClickListener);
            ViewBindingAdapter.bindInitFooter(this.refreshLayout, true);
            ViewBindingAdapter.bindInitHeader(this.refreshLayout, true);
            this.emptyText.setOnClickListener(this.secondClickListener);
            Integer cancelBtnColor = getColorFromResource(this.searchInput, R.color.cancelBtn);
            CoreViewBindingAdapters.bindBackground(this.searchInput, 0, cancelBtnColor, 0, 0.0F, 0.0F, 0.0F, 30.0F, 0.0F, 0.0F, 0.0F, 0.0F, null,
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
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, searchTextListener);
        }
        // Listeners are re-applied on a full rebind or when the matching setter ran, so swapping
        // one in later takes effect on the next pass.
        if ((dirtyFlags & 0x180L) != 0) {

            ViewBindingAdapter.bindRefreshListener(this.refreshLayout, refreshListener);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            ViewBindingAdapter.bindLoadMoreListener(this.refreshLayout, loadMoreListener);
        }
        // Runs on a full rebind, a new view model or a searchContent change; the text is null when
        // the view model or its field is null.
        if ((dirtyFlags & 0x114L) != 0) {

            TextViewBindingAdapter.setText(this.searchInput, viewModelSearchTextGet);
        }
    }


    // callback impls
    @Override
    public final void onViewClick(int sourceId, View callbackArg_0) {
        // The handler is read at click time, so clicks before setHandler, or with a null handler,
        // do nothing; unknown source ids are ignored as well.
        com.raltetix.modulehome.activity.WZSearchActivity.ActionHandler handler2 = this.mHandler;
        // handler != null
        boolean handler1JavaLangObjectNull = false;



        switch (sourceId) {
            case 2: {
                handler1JavaLangObjectNull = (handler2) != null;
                if (handler1JavaLangObjectNull) {
                    handler2.onBackClick();
                }
                break;
            }
            case 1: {
                handler1JavaLangObjectNull = (handler2) != null;
                if (handler1JavaLangObjectNull) {
                    handler2.onEmptyTextClick();
                }
                break;
            }
            case 3: {
                handler1JavaLangObjectNull = (handler2) != null;
                if (handler1JavaLangObjectNull) {
                    handler2.onTitleClick();
                }
                break;
            }
        }
    }
}
