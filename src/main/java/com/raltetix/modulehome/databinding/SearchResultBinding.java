/*
 * Binds the search screen layout to a SearchViewModel, plus two RecyclerView adapters, an item
 * decoration, a layout manager, a text watcher and an action listener that are set from outside.
 * Each setter or observed LiveData change ORs one bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and recomputes only the values
 * and view updates whose masks intersect them. Five LiveData values of the view model are observed
 * through registration slots 0 to 4, and onFieldChange maps each slot back to its bit. Visibility
 * of the loading, empty, result and bottom views is derived from the loading, has-more,
 * empty-state and result-items values. Clicks on three views reach the listener through
 * onViewClick, keyed by source id.
 */
package com.raltetix.modulehome.databinding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;
import com.raltetix.modulehome.viewmodel.SearchViewModel;
import com.raltetix.request.bean.ArticleSearchBean;
import com.raltetix.request.bean.ArticleSearchItem;
import com.raltetix.request.bean.HotSearchItem;

import java.util.List;

public class SearchResultBinding extends com.raltetix.modulehome.databinding.SearchBinding implements com.raltetix.modulehome.generated.callback.ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included sub-layouts, so mapBindings gets nothing to expand.
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and placed at array
        // indices 11 to 15; the other indices come from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 11);
        sViewsWithIds.put(R.id.search_layout, 12);
        sViewsWithIds.put(R.id.icon_image, 13);
        sViewsWithIds.put(R.id.list_layout, 14);
        sViewsWithIds.put(R.id.flow_layout, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    /**
     * These three views are kept here because only this binding uses them: backImage for
     * visibility and a click, bottomLayout for visibility.
     */
    @NonNull
    private final android.widget.ImageView backImage;
    @NonNull
    private final android.widget.LinearLayout bottomLayout;
    /**
     * Created once in the constructor and attached only on a full rebind (bit 0x1000), so
     * replacing the listener later needs no re-attachment.
     */
    @Nullable
            private final android.view.View.OnClickListener cancelClickListener;
    @Nullable
            private final android.view.View.OnClickListener backClickListener;
    @Nullable
            private final android.view.View.OnClickListener searchClickListener;

    /**
     * mapBindings walks the root once and fills a 16-slot array, one slot per bound view, which
     * the private constructor then casts by index.
     */
    public SearchResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SearchResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields and must match registration slots 0 to 4
        // used in executeBindings; each cast index must match the layout's slot for that view.
        super(bindingComponent, root, 5
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (com.zhy.view.flowlayout.FlowLayout) bindings[15]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.EditText) bindings[1]
                );
        // Clears the tags that mapBindings read, so the views' tags are free for other use.
        this.backButton.setTag(null);
        this.searchIcon.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.backImage = (android.widget.ImageView) bindings[2];
        this.backImage.setTag(null);
        this.bottomLayout = (android.widget.LinearLayout) bindings[4];
        this.bottomLayout.setTag(null);
        this.historyList.setTag(null);
        this.resultList.setTag(null);
        this.refreshLayout.setTag(null);
        this.cancelText.setTag(null);
        this.emptyText.setTag(null);
        this.searchInput.setTag(null);
        // Links the root view to this binding so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // listeners
        cancelClickListener = new com.raltetix.modulehome.generated.callback.ViewClickListener(this, 3);
        backClickListener = new com.raltetix.modulehome.generated.callback.ViewClickListener(this, 1);
        searchClickListener = new com.raltetix.modulehome.generated.callback.ViewClickListener(this, 2);
        // Forces the first executeBindings to run every view update, including the one-time click
        // and header/footer setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
        // Only 0x1000 is set, not every bit; every view-update block in executeBindings tests
        // 0x1000, so this one bit re-runs them all.
        mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, from a setter, a LiveData change or invalidateAll, means
            // executeBindings has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids leave variableSet false, so the caller can tell the id is not
        // declared in this layout.
        if (BR.viewModel == variableId) {
            setViewModel((SearchViewModel) variable);
        }
        else if (BR.resultAdapter == variableId) {
            setResultAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (BR.decoration == variableId) {
            setDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        }
        else if (BR.textWatcher == variableId) {
            setTextWatcher((android.text.TextWatcher) variable);
        }
        else if (BR.layoutManager == variableId) {
            setLayoutManager((androidx.recyclerview.widget.LinearLayoutManager) variable);
        }
        else if (BR.historyAdapter == variableId) {
            setHistoryAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.raltetix.modulehome.activity.SearchActivity.SearchActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchViewModel ViewModel) {
        // Bit 0x20 appears in every mask that reads from the view model, so a new model re-reads
        // all five LiveData values, re-registers them and re-fetches the three plain listeners.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setResultAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter ResultAdapter) {
        // The adapter is stored in the historyAdapter field with bit 0x40; executeBindings binds
        // that field to resultList under mask 0x1068, so this adapter ends up on resultList.
        this.historyAdapter = ResultAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.resultAdapter);
        super.requestRebind();
    }
    @Override
    public void setDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration Decoration) {
        // Bit 0x80 triggers only the decoration update on historyList.
        this.decoration = Decoration;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.decoration);
        super.requestRebind();
    }
    @Override
    public void setTextWatcher(@Nullable android.text.TextWatcher TextWatcher) {
        // Bit 0x100 triggers only the text-watcher block for searchInput.
        this.textWatcher = TextWatcher;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.textWatcher);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.LinearLayoutManager LayoutManager) {
        // Bit 0x200 triggers only setLayoutManager on resultList.
        this.layoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }
    @Override
    public void setHistoryAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter HistoryAdapter) {
        // The adapter is stored in the resultAdapter field with bit 0x400; that field is bound to
        // historyList under mask 0x1430 together with the hot search items.
        this.resultAdapter = HistoryAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.historyAdapter);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.raltetix.modulehome.activity.SearchActivity.SearchActions Listener) {
        // Bit 0x800 is in no mask in executeBindings; the listener is read from the field only
        // when a click arrives.
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; a true result tells the
        // base class to schedule a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onHasMoreChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onEmptyStateChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onSearchResultChanged((androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.ArticleSearchBean>) object, fieldId);
            case 4 :
                return onHotItemsChanged((androidx.lifecycle.MutableLiveData<java.util.List<com.raltetix.request.bean.HotSearchItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSearchLoading, int fieldId) {
        // LiveData changes arrive with fieldId BR._all; any other id is ignored and no bit is set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onHasMoreChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasMorePages, int fieldId) {
        // Bit 0x2 feeds the has-more derived values through masks 0x102b and 0x1023.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmptyStateChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEmptyState, int fieldId) {
        // Bit 0x4 reaches only the emptyState read and backImage visibility (mask 0x1024).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSearchResultChanged(androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.ArticleSearchBean> ViewModelSearchResult, int fieldId) {
        // Bit 0x8 re-reads the result items for resultList (0x1068) and the empty and result
        // visibility (0x102b).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onHotItemsChanged(androidx.lifecycle.MutableLiveData<java.util.List<com.raltetix.request.bean.HotSearchItem>> ViewModelHotSearches, int fieldId) {
        // Bit 0x10 drives only the history list items (mask 0x1430).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a change that arrives during binding
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        SearchViewModel viewModel = this.viewModel;
        // Fields are copied once so a setter running mid-pass cannot mix old and new values.
        RecyclerView.Adapter historyAdapter = this.historyAdapter;
        RecyclerView.ItemDecoration decoration = this.decoration;
        TextWatcher textWatcher = this.textWatcher;
        LinearLayoutManager layoutManager = this.layoutManager;
        RecyclerView.Adapter resultAdapter = this.resultAdapter;

        // These defaults stand when the view model is null: LiveData stays null, booleans false,
        // lists null, page 0.
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener viewModelLoadMoreListener = null;
        com.scwang.smartrefresh.layout.listener.OnRefreshListener viewModelRefreshListener = null;
        TextView.OnEditorActionListener viewModelEditorActionListener = null;
        LiveData<Boolean> viewModelSearchLoading = null;
        boolean searchLoading = false;
        boolean notSearchLoading = false;
        LiveData<Boolean> viewModelEmptyState = null;
        boolean emptyState = false;
        LiveData<Boolean> viewModelHasMorePages = null;
        boolean hasMorePages = false;
        boolean notHasMorePages = false;
        boolean notLoadingHasMore = false;
        boolean notLoadingNoMore = false;
        int viewModelPage = 0;
        boolean pageMoreThanOne = false;
        LiveData<ArticleSearchBean> viewModelSearchResult = null;
        ArticleSearchBean viewModelSearchResultGetValue = null;
        List<ArticleSearchItem> viewModelSearchResultItems = null;
        boolean itemsNotEmpty = false;
        boolean itemsEmpty = false;
        boolean emptyVisible = false;
        boolean resultVisible = false;
        LiveData<List<HotSearchItem>> viewModelHotSearches = null;
        List<HotSearchItem> viewModelHotItems = null;

        // Outer guard covering every bit any nested block below reads from.
        if ((dirtyFlags & 0x147fL) != 0) {
            if ((dirtyFlags & 0x1068L) != 0) {
                if (viewModel != null) {
                    // Example: page 2 makes pageMoreThanOne true; page 1, or a null view model
                    // leaving page at 0, makes it false.
                    viewModelPage = viewModel.getPage();
                    viewModelSearchResult = viewModel.getSearchResult();
                }
                // Observes the current result LiveData in slot 3; passing null drops any earlier
                // observation.
                updateLiveDataRegistration(3, viewModelSearchResult);

                // more than one page loaded
                pageMoreThanOne = viewModelPage > 1;

                if (viewModelSearchResult != null) {
                    viewModelSearchResultGetValue = viewModelSearchResult.getValue();
                }
                // A null LiveData value or null bean leaves items null, which later counts as zero
                // items.
                if (viewModelSearchResultGetValue != null) {
                    viewModelSearchResultItems = viewModelSearchResultGetValue.getItems();
                }
            }
            // These three are plain getters, not LiveData, so they are fetched only on a new view
            // model or a full rebind.
            if ((dirtyFlags & 0x1020L) != 0) {
                if (viewModel != null) {
                    viewModelEditorActionListener = viewModel.getEditorActionListener();
                    viewModelLoadMoreListener = viewModel.getLoadMoreListener();
                    viewModelRefreshListener = viewModel.getRefreshListener();
                }
            }
            if ((dirtyFlags & 0x102bL) != 0) {
                if (viewModel != null) {
                    viewModelSearchLoading = viewModel.getSearchLoading();
                }
                updateLiveDataRegistration(0, viewModelSearchLoading);

                // safeUnbox maps a null value to false, so a LiveData with no value yet counts as
                // not loading.
                searchLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSearchLoading != null ? viewModelSearchLoading.getValue() : null);
                notSearchLoading = !searchLoading;
                // Local-only branch bits: 0x4000 when not loading, 0x2000 when loading; only
                // 0x4000 leads to reading has-more for the result visibility chain.
                if((dirtyFlags & 0x102bL) != 0) {
                    if(notSearchLoading) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // The same split for the bottom-layout chain: 0x10000 when not loading, 0x8000
                // when loading.
                if((dirtyFlags & 0x1023L) != 0) {
                    if(notSearchLoading) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1024L) != 0) {
                if (viewModel != null) {
                    viewModelEmptyState = viewModel.getEmptyState();
                }
                updateLiveDataRegistration(2, viewModelEmptyState);

                // A missing value again unboxes to false, so backImage stays hidden until
                // emptyState holds true.
                emptyState = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyState != null ? viewModelEmptyState.getValue() : null);
            }
            if ((dirtyFlags & 0x1430L) != 0) {
                if (viewModel != null) {
                    viewModelHotSearches = viewModel.getHotSearches();
                }
                // Slot 4; the hot search list is passed straight to the history list binding,
                // possibly null.
                updateLiveDataRegistration(4, viewModelHotSearches);

                if (viewModelHotSearches != null) {
                    viewModelHotItems = viewModelHotSearches.getValue();
                }
            }
        }
        // Has-more is read and observed only when not loading (bit 0x4000 or 0x10000); while
        // loading, hasMorePages stays false and slot 1 is not re-registered.
        if ((dirtyFlags & 0x14000L) != 0) {
            if (viewModel != null) {
                viewModelHasMorePages = viewModel.getHasMorePages();
            }
            updateLiveDataRegistration(1, viewModelHasMorePages);

            hasMorePages = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasMorePages != null ? viewModelHasMorePages.getValue() : null);
            // notHasMorePages is needed only for the bottom layout, so it is computed only on that
            // chain's bit.
            if((dirtyFlags & 0x10000L) != 0) {
                notHasMorePages = !hasMorePages;
            }
        }
        if ((dirtyFlags & 0x102bL) != 0) {
            // True only when not loading and more pages exist; example: loading false, hasMore
            // true gives true, and loading true gives false whatever hasMore is.
            notLoadingHasMore = notSearchLoading ? hasMorePages : false;
            if((dirtyFlags & 0x102bL) != 0) {
                    // Bits 0x40000 and 0x100000 (true) or 0x20000 and 0x80000 (false) decide
                    // whether the result items are re-read below.
                    if(notLoadingHasMore) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
            }
        }
        if ((dirtyFlags & 0x1023L) != 0) {
            // Example: loading false and hasMore false give true, so bottomLayout shows; loading
            // true gives false.
            notLoadingNoMore = notSearchLoading ? notHasMorePages : false;
        }
        // Runs only when notLoadingHasMore is true; it re-reads and re-registers slot 3 so item
        // counts are current even if the 0x1068 block did not run.
        if ((dirtyFlags & 0x140000L) != 0) {
            if (viewModel != null) {
                viewModelSearchResult = viewModel.getSearchResult();
            }
            updateLiveDataRegistration(3, viewModelSearchResult);

            if (viewModelSearchResult != null) {
                viewModelSearchResultGetValue = viewModelSearchResult.getValue();
            }
            if (viewModelSearchResultGetValue != null) {
                viewModelSearchResultItems = viewModelSearchResultGetValue.getItems();
            }

            // A null item list counts as size 0; example: 3 items give itemsNotEmpty true and
            // itemsEmpty false.
            itemsNotEmpty = (viewModelSearchResultItems != null ? viewModelSearchResultItems.size() : 0) > 0;
            if((dirtyFlags & 0x40000L) != 0) {
                itemsEmpty = !itemsNotEmpty;
            }
        }
        if ((dirtyFlags & 0x102bL) != 0) {
            // Both stay false unless notLoadingHasMore; example: not loading, more pages and 0
            // items give emptyVisible true and resultVisible false.
            emptyVisible = notLoadingHasMore ? itemsEmpty : false;
            resultVisible = notLoadingHasMore ? itemsNotEmpty : false;
        }

        if ((dirtyFlags & 0x1021L) != 0) {
            // backButton is visible exactly while searchLoading is true.
            com.raltetix.core.binding.ViewBindingAdapter.bindVisible(this.backButton, searchLoading);
        }
        if ((dirtyFlags & 0x102bL) != 0) {
            // searchIcon follows emptyVisible and refreshLayout follows resultVisible, so at most
            // one of them is shown.
            com.raltetix.core.binding.ViewBindingAdapter.bindVisible(this.searchIcon, emptyVisible);
            com.raltetix.core.binding.ViewBindingAdapter.bindVisible(this.refreshLayout, resultVisible);
        }
        if ((dirtyFlags & 0x1024L) != 0) {
            com.raltetix.core.binding.ViewBindingAdapter.bindVisible(this.backImage, emptyState);
        }
        // One-time setup on a full rebind. backImage gets source id 1 (clearInput), cancelText
        // gets id 2 (handleBack), emptyText gets id 3 (clearHistory), and the refresh header and
        // footer are initialised.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.backImage.setOnClickListener(backClickListener);
            com.raltetix.core.binding.ViewBindingAdapter.bindInitHeader(this.refreshLayout, true);
            com.raltetix.core.binding.ViewBindingAdapter.bindInitFooter(this.refreshLayout, true);
            this.cancelText.setOnClickListener(searchClickListener);
            this.emptyText.setOnClickListener(cancelClickListener);
        }
        if ((dirtyFlags & 0x1023L) != 0) {
            // bottomLayout shows only when not loading and no further pages remain.
            com.raltetix.core.binding.ViewBindingAdapter.bindVisible(this.bottomLayout, notLoadingNoMore);
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            com.raltetix.core.binding.CommentBindingAdapters.bindItemDecoration(this.historyList, decoration);
        }
        if ((dirtyFlags & 0x1430L) != 0) {
            // historyList receives the adapter given to setHistoryAdapter and the hot search
            // items, with null as the fourth argument.
            com.raltetix.core.binding.CommentBindingAdapters.bindAdapterItems(this.historyList, resultAdapter, viewModelHotItems, null);
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            this.resultList.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x1068L) != 0) {
            // resultList receives the adapter given to setResultAdapter, the result items and
            // pageMoreThanOne.
            com.raltetix.core.binding.CommentBindingAdapters.bindAdapterItems(this.resultList, historyAdapter, viewModelSearchResultItems, pageMoreThanOne);
        }
        if ((dirtyFlags & 0x1020L) != 0) {
            // Re-run only on a new view model or a full rebind, because these listeners come from
            // plain getters.
            com.raltetix.core.binding.ViewBindingAdapter.bindRefreshListener(this.refreshLayout, viewModelRefreshListener);
            com.raltetix.core.binding.ViewBindingAdapter.bindLoadMoreListener(this.refreshLayout, viewModelLoadMoreListener);
            com.raltetix.core.binding.TextViewBindingAdapter.bindEditorActionListener(this.searchInput, viewModelEditorActionListener);
        }
        if ((dirtyFlags & 0x1100L) != 0) {
            // Runs on each full rebind and on each setTextWatcher call, passing the current
            // watcher to bindAddTextChangedListener.
            com.raltetix.core.binding.TextViewBindingAdapter.bindAddTextChangedListener(this.searchInput, textWatcher);
        }
    }

    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // The listener is read at click time; when it is null the click is ignored. An unknown
        // source id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.raltetix.modulehome.activity.SearchActivity.SearchActions listener = this.listener;
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    // Source id 1, attached to backImage.
                    listener.clearInput();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.raltetix.modulehome.activity.SearchActivity.SearchActions listener = this.listener;
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    // Source id 2, attached to cancelText.
                    listener.handleBack();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.raltetix.modulehome.activity.SearchActivity.SearchActions listener = this.listener;
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    // Source id 3, attached to emptyText.
                    listener.clearHistory();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
