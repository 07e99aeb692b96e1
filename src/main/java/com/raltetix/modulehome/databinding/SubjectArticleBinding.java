/*
 * Binds a subject article screen. It fills a header with the title, digest, image and share
 * visibility from the article data's subject info. It also switches between a category list and
 * the main RecyclerView, passes on refresh and load-more positions, and routes three click targets
 * to SubjectActions. Four LiveData slots (article data 0, empty state 1, refresh state 2,
 * load-more state 3) each set one low bit when they change, and the setters set bits from 0x10 up.
 * executeBindings takes and clears the bits, re-reads only the LiveData its masks call for and
 * updates only the matching views, with bit 0x400 marking the first full pass. The categories read
 * from the article data feed both the footer adapter on the category list and the header adapter
 * on the scroll view.
 */
package com.raltetix.modulehome.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.core.binding.CommentBindingAdapters;
import com.raltetix.core.binding.ViewBindingAdapter;
import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;
import com.raltetix.modulehome.fragment.SubjectFragment;
import com.raltetix.modulehome.viewmodel.SubjectArticleViewModel;
import com.raltetix.request.bean.CategoriesBean;
import com.raltetix.request.bean.SubjectArticleBean;
import com.raltetix.request.bean.SubjectInfo;

import java.util.List;

public class SubjectArticleBinding extends ColumnScrollBinding2 implements com.raltetix.modulehome.generated.callback.ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These ids carry no binding expression, so they take slots 10 to 12 of the 13-slot array
        // after the tagged views at 0 to 9; the constructor casts slots 11 and 10 to
        // ConstraintLayout and slot 12 to a plain View.
        sViewsWithIds.put(R.id.contentLayout, 10);
        sViewsWithIds.put(R.id.headerLayout, 11);
        sViewsWithIds.put(R.id.dividerView, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout6;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.ImageView shareImage;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView categoryList;
    @Nullable
    private final android.view.View.OnClickListener clickListenerB;
    @Nullable
    private final android.view.View.OnClickListener clickListenerA;
    @Nullable
    private final android.view.View.OnClickListener clickListenerC;

    public SubjectArticleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SubjectArticleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 sizes the observed-field slots, one for each LiveData id, 0 to 3, registered in
        // executeBindings.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.raltetix.modulehome.widget.ColumnScrollView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[12]
            );
        // Clears the tags mapBindings read to locate each bound view.
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        this.rootLayout6 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout6.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.shareImage = (android.widget.ImageView) bindings[7];
        this.shareImage.setTag(null);
        this.categoryList = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        this.categoryList.setTag(null);
        this.recyclerView.setTag(null);
        this.scrollView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        clickListenerB = new com.raltetix.modulehome.generated.callback.ViewClickListener(this, 3);
        clickListenerA = new com.raltetix.modulehome.generated.callback.ViewClickListener(this, 1);
        clickListenerC = new com.raltetix.modulehome.generated.callback.ViewClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x400, so this single bit drives one full
                // pass and replaces the all-ones start value.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.raltetix.modulehome.viewmodel.SubjectArticleViewModel) variable);
        }
        else if (BR.itemDecoration == variableId) {
            setItemDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (BR.presenter == variableId) {
            setListener((com.raltetix.modulehome.fragment.SubjectFragment.SubjectActions) variable);
        }
        else if (BR.footerAdapter == variableId) {
            setFooterAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (BR.headerAdapter == variableId) {
            setHeaderAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (BR.scrollListener == variableId) {
            // The scroll listener is neither stored nor flagged; it goes straight onto the
            // RecyclerView, and each call adds another listener without removing any earlier one.
            this.recyclerView.addOnScrollListener((androidx.recyclerview.widget.RecyclerView.OnScrollListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.raltetix.modulehome.viewmodel.SubjectArticleViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setItemDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration ItemDecoration) {
        this.itemDecoration = ItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.itemDecoration);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        // Stores the field only, with no dirty bit and no rebind request.
        this.adapter = Adapter;
    }

    @Override
    public void setListener(@Nullable com.raltetix.modulehome.fragment.SubjectFragment.SubjectActions Presenter) {
        this.listener = Presenter;
        synchronized(this) {
            // Bit 0x80 is in no mask in executeBindings, so a new presenter changes no view;
            // onViewClick reads this.listener when the click happens.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setFooterAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter FooterAdapter) {
        this.footerAdapter = FooterAdapter;
        synchronized(this) {
            // 0x100 is in masks 0x711 and 0x511, so a new footer adapter re-reads the article data
            // and rebinds the category list.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.footerAdapter);
        super.requestRebind();
    }

    @Override
    public void setHeaderAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter HeaderAdapter) {
        this.headerAdapter = HeaderAdapter;
        synchronized(this) {
            // 0x200 is in masks 0x711 and 0x611, so a new header adapter re-reads the article data
            // and rebinds the scroll view.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.headerAdapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches a slot id passed to updateLiveDataRegistration in executeBindings; an
        // unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onSubjectChanged((androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.SubjectArticleBean>) object, fieldId);
            case 1 :
                return onFlagChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return refreshStateChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onThirdCountChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onSubjectChanged(androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.SubjectArticleBean> viewModelArticleData, int fieldId) {
        // A LiveData value change arrives as BR._all; only then is the bit set and true returned,
        // so a rebind is scheduled. The three handlers below follow the same rule for bits 0x2,
        // 0x4 and 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlagChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEmptyStateData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean refreshStateChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelRefreshStateData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onThirdCountChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLoadMoreStateData, int fieldId) {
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
        synchronized(this) {
            // Taking and clearing the bits together under the lock means a setter or LiveData
            // change during this pass sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubjectArticleViewModel viewModel = this.viewModel;
        RecyclerView.ItemDecoration itemDecoration = this.itemDecoration;
        RecyclerView.Adapter footerAdapter = this.footerAdapter;
        RecyclerView.Adapter headerAdapter = this.headerAdapter;
        List<CategoriesBean> categories;
        String digest;
        boolean notEmptyState;
        int refreshState;
        Drawable emptyStateDrawable;
        String imageUrl;
        String title;
        int loadMoreState;
        boolean emptyState;
        boolean enabledShare;
        // 0x71f combines every bit whose branch reads the view model. When none is set, all values
        // take the defaults in the else branch, and no view that uses them is touched, because
        // each such update sits under a mask inside 0x71f.
        if ((dirtyFlags & 0x71fL) != 0) {
            // falls through to the defaults below unless the subject info was read
            subjectInfoRead: {
                // 0x711 is article data (0x1), view model (0x10), either adapter (0x100, 0x200)
                // and first pass; the adapter bits are included because both adapters bind the
                // categories read here.
                if ((dirtyFlags & 0x711L) != 0) {
                    LiveData viewModelArticleData;
                    if (viewModel != null) {
                        // read viewModel.articleData
                        viewModelArticleData = viewModel.getArticleData();
                    } else {
                        viewModelArticleData = null;
                    }
                    // Re-registers slot 0 on the current LiveData; null drops the previous
                    // observation.
                    updateLiveDataRegistration(0, viewModelArticleData);
                    SubjectArticleBean viewModelArticleDataValue;
                    if (viewModelArticleData != null) {
                        viewModelArticleDataValue = (SubjectArticleBean) viewModelArticleData.getValue();
                    } else {
                        viewModelArticleDataValue = null;
                    }
                    if (viewModelArticleDataValue != null) {
                        categories = viewModelArticleDataValue.getCategories();
                    } else {
                        categories = null;
                    }
                    // Subject info is read only under 0x411. For example, bits of 0x100 alone (a
                    // new footer adapter) pass 0x711 but not 0x411, so title, digest, image URL
                    // and share flag fall to their defaults; the header views use the same 0x411
                    // mask and are skipped.
                    if ((dirtyFlags & 0x411L) != 0) {
                        SubjectInfo subjectInfo;
                        if (viewModelArticleDataValue != null) {
                            subjectInfo = viewModelArticleDataValue.getSubjectInfo();
                        } else {
                            subjectInfo = null;
                        }
                        if (subjectInfo != null) {
                            enabledShare = subjectInfo.isEnabledShare();
                            imageUrl = subjectInfo.getImageUrl();
                            title = subjectInfo.getTitle();
                            digest = subjectInfo.getDigest();
                            break subjectInfoRead;
                        }
                    }
                    // Reached when the article value or its subject info is null, or when the
                    // 0x411 bits are clear.
                    digest = null;
                } else {
                    digest = null;
                    categories = null;
                }
                // These defaults cover every path that did not break out of the label.
                enabledShare = false;
                imageUrl = null;
                title = null;
            }
            long dirtyFlags_0 = dirtyFlags & 0x412L;
            if (dirtyFlags_0 != 0) {
                LiveData viewModelEmptyStateData;
                if (viewModel != null) {
                    // read viewModel.emptyStateData
                    viewModelEmptyStateData = viewModel.getEmptyStateData();
                } else {
                    viewModelEmptyStateData = null;
                }
                updateLiveDataRegistration(1, viewModelEmptyStateData);
                // safeUnbox turns a missing LiveData or a null value into false.
                emptyState = ViewDataBinding.safeUnbox(viewModelEmptyStateData != null ? (Boolean) viewModelEmptyStateData.getValue() : null);
                if (dirtyFlags_0 != 0) {
                    dirtyFlags |= emptyState ? 0x1000L : 0x800L;
                }
                boolean notEmptyStateValue = !emptyState;
                emptyStateDrawable = AppCompatResources.getDrawable(shareImage.getContext(),
                        emptyState ? R.drawable.collapse_arrow : R.drawable.expand_arrow);
                // Example: an empty-state value of true gives emptyState true and notEmptyState
                // false. bindVisible then receives true for the category list and false for the
                // RecyclerView, and shareImage shows collapse_arrow.
                notEmptyState = ViewDataBinding.safeUnbox(notEmptyStateValue);
            } else {
                // Defaults used when 0x412 is clear; the views that use them are skipped under the
                // same mask.
                emptyStateDrawable = null;
                notEmptyState = false;
                emptyState = false;
            }
            if ((dirtyFlags & 0x414L) != 0) {
                LiveData viewModelRefreshStateData;
                if (viewModel != null) {
                    // read viewModel.refreshState
                    viewModelRefreshStateData = viewModel.getRefreshStateData();
                } else {
                    viewModelRefreshStateData = null;
                }
                updateLiveDataRegistration(2, viewModelRefreshStateData);
                // A missing LiveData or a null value becomes 0; the load-more value below is
                // handled the same way.
                refreshState = ViewDataBinding.safeUnbox(viewModelRefreshStateData != null ? (Integer) viewModelRefreshStateData.getValue() : null);
            } else {
                refreshState = 0;
            }
            if ((dirtyFlags & 0x418L) != 0) {
                LiveData viewModelLoadMoreStateData;
                if (viewModel != null) {
                    // read viewModel.loadMoreState
                    viewModelLoadMoreStateData = viewModel.getLoadMoreStateData();
                } else {
                    viewModelLoadMoreStateData = null;
                }
                updateLiveDataRegistration(3, viewModelLoadMoreStateData);
                loadMoreState = ViewDataBinding.safeUnbox(viewModelLoadMoreStateData != null ? (Integer) viewModelLoadMoreStateData.getValue() : null);
            } else {
                loadMoreState = 0;
            }
        } else {
            emptyState = false;
            digest = null;
            categories = null;
            loadMoreState = 0;
            notEmptyState = false;
            enabledShare = false;
            refreshState = 0;
            imageUrl = null;
            title = null;
            emptyStateDrawable = null;
        }
        // Each mask pairs an input with its data: 0x420 is item decoration or first pass, 0x511
        // adds the footer adapter bit to article data, view model and first pass, and 0x611 does
        // the same with the header adapter bit.
        long itemDecorationFlags = dirtyFlags & 0x420L;
        long footerFlags = dirtyFlags & 0x511L;
        long headerFlags = dirtyFlags & 0x611L;
        // Click listeners are attached only on the first pass; the listener objects never change,
        // so a later presenter needs no rebinding.
        if ((dirtyFlags & 0x400L) != 0) {
            this.firstImage.setOnClickListener(clickListenerA);
            this.secondImage.setOnClickListener(clickListenerC);
            this.shareImage.setOnClickListener(clickListenerB);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            // secondImage visibility follows the share flag, and thirdImage loads the image URL
            // with null for both extra arguments.
            ViewBindingAdapter.bindVisible(this.secondImage, enabledShare);
            ViewBindingAdapter.bindImageUrl(this.thirdImage, imageUrl, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, digest);
        }
        if ((dirtyFlags & 0x412L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.shareImage, emptyStateDrawable);
            ViewBindingAdapter.bindVisible(this.categoryList, emptyState);
            ViewBindingAdapter.bindVisible(this.recyclerView, notEmptyState);
        }
        if (footerFlags != 0) {
            // Both adapter calls pass the same categories list, which is null when the article
            // data or its value is missing.
            CommentBindingAdapters.bindAdapter(this.categoryList, footerAdapter, categories, null);
        }
        if (itemDecorationFlags != 0) {
            CommentBindingAdapters.bindItemDecoration(this.recyclerView, itemDecoration);
        }
        if ((dirtyFlags & 0x414L) != 0) {
            // refreshState goes to bindPosition on the RecyclerView and loadMoreState to
            // bindSelection on the scroll view; each is 0 when its LiveData or value is missing.
            CommentBindingAdapters.bindPosition(this.recyclerView, refreshState);
        }
        if ((dirtyFlags & 0x418L) != 0) {
            CommentBindingAdapters.bindSelection(this.scrollView, loadMoreState);
        }
        if (headerFlags != 0) {
            CommentBindingAdapters.bindAdapter(this.scrollView, headerAdapter, categories, null);
        }
    }

    @Override
    public final void onViewClick(int sourceId, android.view.View callbackArg) {
        // Source ids match those given to the listeners in the constructor; a null listener or an
        // unknown id does nothing.
        switch(sourceId) {
            case 1: {
                SubjectFragment.SubjectActions presenter = this.listener;
                if (presenter != null) {
                    presenter.close();
                }
                break;
            }
            case 2: {
                SubjectFragment.SubjectActions presenter = this.listener;
                if (presenter != null) {
                    presenter.share();
                }
                break;
            }
            case 3: {
                SubjectFragment.SubjectActions presenter = this.listener;
                if (presenter != null) {
                    presenter.toggleFlag();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.articleData
        flag 1 (0x2L): viewModel.emptyStateData
        flag 2 (0x4L): viewModel.refreshState
        flag 3 (0x8L): viewModel.loadMoreState
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): itemDecoration
        flag 7 (0x80L): presenter
        flag 8 (0x100L): footerAdapter
        flag 9 (0x200L): headerAdapter
        flag 10 (0x400L): null
        flag 11 (0x800L): viewModel.emptyStateData false
        flag 12 (0x1000L): viewModel.emptyStateData true
    flag mapping end*/
}
