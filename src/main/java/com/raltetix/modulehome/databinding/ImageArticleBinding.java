/*
 * Binds a paged image-article screen to a LiveInteractiveViewModel, plus a PagerAdapter and page
 * listener passed in as variables. Setters and LiveData observers OR bits into mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the object lock,
 * re-registers observers on four LiveData, derives the texts and writes only the views whose masks
 * meet a taken bit. The description shown depends on both the article detail and the current
 * index, so those two LiveData are read in the same block. Adapter and listener changes touch only
 * the ViewPager.
 */
package com.raltetix.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;

/**
 * Dirty bits are 0x1 cacheSizeData, 0x2 followedFlagData, 0x4 articleDetailData and 0x8
 * commentIndexData (each 1 shifted by its local field id), then 0x10 viewModel, 0x20 pageListener,
 * 0x40 pagerAdapter and 0x80 full rebind.
 */
public class ImageArticleBinding extends TabPagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // divider is found by id and lands in slot 8 of the 9-slot array; slots 0 to 7 come from
        // layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView ivCover;
    // variables
    private long mDirtyFlags = -1L;

    public ImageArticleBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ImageArticleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observable local fields, ids 0 to 3, matching the cases in
        // onFieldChange. Each cast index must match that view's slot or construction throws
        // ClassCastException. divider's tag is not cleared below, and no binding writes to it.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[8], (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivCover = (android.widget.ImageView) bindings[6];
        this.ivCover.setTag(null);
        this.tabOne.setTag(null);
        this.tabTwo.setTag(null);
        this.tabThree.setTag(null);
        this.tabFour.setTag(null);
        this.tabFive.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Schedules the first pass with only 0x80 set, a bit that every view mask contains.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1. Every view mask includes 0x80, so the next pass
                // refreshes all views and re-registers all four LiveData.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts three variables. Any other id returns false and changes nothing, and a wrong
        // type for a known id throws ClassCastException.
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((com.raltetix.modulehome.viewmodel.LiveInteractiveViewModel) variable);
            }
            else if (BR.pageListener == variableId) {
                setPageListener((androidx.viewpager.widget.ViewPager.OnPageChangeListener) variable);
            }
            else if (BR.pagerAdapter == variableId) {
                setPagerAdapter((androidx.viewpager.widget.PagerAdapter) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id executeBindings passed to updateLiveDataRegistration: 0
        // cacheSizeData, 1 followedFlagData, 2 articleDetailData, 3 commentIndexData, regardless
        // of the helper names. Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCurrentPage((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeArticleDetail((androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.ArticleDetail>) object, fieldId);
            case 3 :
                return onChangePageCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCurrentPage(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCurrentPage, int fieldId) {
        // A LiveData value change arrives as BR._all and sets bit 0x1, which drives the text-size
        // scaling of the five tabs.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Bit 0x2 drives the visibility of ivCover, tabOne and tabThree.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeArticleDetail(androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.ArticleDetail> ViewModelArticleDetail, int fieldId) {
        // Bit 0x4 drives tabOne, tabThree, tabFour and the offscreen page limit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePageCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPageCount, int fieldId) {
        // Bit 0x8 drives tabOne and tabTwo.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.raltetix.modulehome.viewmodel.LiveInteractiveViewModel ViewModel) {
        // 0x10 is in every LiveData mask, so a new view model re-reads and re-registers all four
        // LiveData. It does not reattach the adapter or the page listener.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setPageListener(@Nullable androidx.viewpager.widget.ViewPager.OnPageChangeListener PageListener) {
        // 0x20 only reaches the 0xa0 block, which sets the page-change listener.
        this.pageListener = PageListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.pageListener);
        super.requestRebind();
    }
    @Override
    public void setPagerAdapter(@Nullable androidx.viewpager.widget.PagerAdapter PagerAdapter) {
        // 0x40 only reaches the 0xc0 block, which sets the adapter.
        this.pagerAdapter = PagerAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.pagerAdapter);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared in one locked step, so a change during this pass
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All three variables are copied to locals once so the whole pass sees one consistent set.
        com.raltetix.modulehome.viewmodel.LiveInteractiveViewModel viewModel = this.viewModel;
        androidx.viewpager.widget.ViewPager.OnPageChangeListener pageListener = this.pageListener;
        androidx.viewpager.widget.PagerAdapter pagerAdapter = this.pagerAdapter;
        boolean viewModelJavaLangObjectNull = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCommentIndexData = null;
        java.lang.String viewModelArticleDetailTitle = null;
        int viewModelArticleDetailImageArticleDetailSize = 0;
        java.lang.Integer viewModelCommentIndexDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCacheSizeData = null;
        com.raltetix.request.bean.ArticleDetail viewModelArticleDetailGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFollowedFlagData = null;
        java.lang.String stringValueOfViewModelArticleDetailImageArticleDetailSize = null;
        java.util.List<com.raltetix.request.bean.ImageArticleDetail> viewModelArticleDetailImageArticleDetail = null;
        java.lang.Integer viewModelCacheSizeDataGetValue = null;
        androidx.lifecycle.LiveData<com.raltetix.request.bean.ArticleDetail> viewModelArticleDetailData = null;
        java.lang.String stringValueOfIntegerValueOfViewModelCommentIndexDataGetValue = null;
        boolean viewModelFollowedFlagDataBooleanInt0 = false;
        boolean viewModelFollowedFlagDataBooleanNot = false;
        int viewModelCommentIndexDataGetValueBooleanInt0 = 0;
        com.raltetix.request.bean.ImageArticleDetail ImageArticleDetailViewModelCommentIndexDataGetValueIntegerValueOfViewModelCommentIndexDataGetValue = null;
        java.lang.String viewModelArticleDetailImageArticleDetailCommentIndexDataGetValueIntegerValueOfViewModelCommentIndexDataGetValueDescription = null;
        java.lang.Boolean viewModelFollowedFlagDataValue = null;

        if (((dirtyFlags & 0x9fL) != 0)) {


            // A null viewModel or LiveData leaves the Integer null, and it is handed to
            // setTextSizeScale as is.
            if (((dirtyFlags & 0x91L) != 0)) {
                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.cacheSizeData
                    viewModelCacheSizeData = viewModel.getCacheSizeData();
                }
                updateLiveDataRegistration(0, viewModelCacheSizeData);


                if (viewModelCacheSizeData != null) {
                    // read viewModel.cacheSizeData.getValue()
                    viewModelCacheSizeDataGetValue = viewModelCacheSizeData.getValue();
                }
            }
            // safeUnbox maps a null flag to false. By default ivCover then gets true while tabOne
            // and tabThree get false; a true flag reverses all three.
            if (((dirtyFlags & 0x92L) != 0)) {
                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.followedFlagData
                    viewModelFollowedFlagData = viewModel.getFollowedFlagData();
                }
                updateLiveDataRegistration(1, viewModelFollowedFlagData);


                if (viewModelFollowedFlagData != null) {
                    // read viewModel.followedFlagData.getValue()
                    viewModelFollowedFlagDataValue = viewModelFollowedFlagData.getValue();
                }


                // read android.databinding.ViewDataBinding.safeUnbox(viewModel.followedFlagData.getValue())
                viewModelFollowedFlagDataBooleanInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFollowedFlagDataValue);
                // read !android.databinding.ViewDataBinding.safeUnbox(viewModel.followedFlagData.getValue())
                viewModelFollowedFlagDataBooleanNot = androidx.databinding.ViewDataBinding.safeUnbox(!viewModelFollowedFlagDataBooleanInt0);
            }
            // Article detail and current index are handled together because the description needs
            // both, so a change in either re-reads both.
            if (((dirtyFlags & 0x9cL) != 0)) {
                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.articleDetailData
                    viewModelArticleDetailData = viewModel.getArticleDetailData();
                    // read viewModel.commentIndexData
                    viewModelCommentIndexData = viewModel.getCommentIndexData();
                }
                updateLiveDataRegistration(2, viewModelArticleDetailData);
                updateLiveDataRegistration(3, viewModelCommentIndexData);


                if (viewModelArticleDetailData != null) {
                    // read viewModel.articleDetailData.getValue()
                    viewModelArticleDetailGetValue = viewModelArticleDetailData.getValue();
                }
                if (viewModelCommentIndexData != null) {
                    // read viewModel.commentIndexData.getValue()
                    viewModelCommentIndexDataGetValue = viewModelCommentIndexData.getValue();
                }


                // The image list stays null when the article LiveData or its value is null.
                if (viewModelArticleDetailGetValue != null) {
                    // read viewModel.articleDetailData.getValue().imageArticleDetail
                    viewModelArticleDetailImageArticleDetail = viewModelArticleDetailGetValue.getImageArticleDetail();
                }

                // read android.databinding.ViewDataBinding.safeUnbox(viewModel.commentIndexData.getValue())
                viewModelCommentIndexDataGetValueBooleanInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCommentIndexDataGetValue);

                // Size defaults to 0 when the list is null, so tabFour shows "0" and the offscreen
                // limit gets 0. It is computed only when the article-detail, view-model or full
                // bit is set.
                if (((dirtyFlags & 0x94L) != 0)) {
                    if (viewModelArticleDetailImageArticleDetail != null) {
                        // read viewModel.articleDetailData.getValue().imageArticleDetail.size()
                        viewModelArticleDetailImageArticleDetailSize = viewModelArticleDetailImageArticleDetail.size();
                    }
                    // read String.valueOf(viewModel.articleDetailData.getValue().imageArticleDetail.size())
                    stringValueOfViewModelArticleDetailImageArticleDetailSize = java.lang.String.valueOf(viewModelArticleDetailImageArticleDetailSize);
                }
                // The index is bounds-checked before get, and a null index unboxes to 0. Example:
                // index 2 with 5 images picks item 2. Index 5 with 5 images, or a negative index,
                // leaves the item null, and tabOne gets null text.
                if (viewModelArticleDetailImageArticleDetail != null && viewModelCommentIndexDataGetValueBooleanInt0 >= 0 && viewModelCommentIndexDataGetValueBooleanInt0 < viewModelArticleDetailImageArticleDetail.size()) {
                    // read viewModel.articleDetailData.getValue().imageArticleDetail.get(android.databinding.ViewDataBinding.safeUnbox(viewModel.commentIndexData.getValue()))
                    ImageArticleDetailViewModelCommentIndexDataGetValueIntegerValueOfViewModelCommentIndexDataGetValue = viewModelArticleDetailImageArticleDetail.get(viewModelCommentIndexDataGetValueBooleanInt0);
                }


                if (ImageArticleDetailViewModelCommentIndexDataGetValueIntegerValueOfViewModelCommentIndexDataGetValue != null) {
                    // read viewModel.articleDetailData.getValue().imageArticleDetail.get(android.databinding.ViewDataBinding.safeUnbox(viewModel.commentIndexData.getValue())).description
                    viewModelArticleDetailImageArticleDetailCommentIndexDataGetValueIntegerValueOfViewModelCommentIndexDataGetValueDescription = ImageArticleDetailViewModelCommentIndexDataGetValueIntegerValueOfViewModelCommentIndexDataGetValue.getDescription();
                }
                // The position shown is one-based: index 2 gives "3", and a null index gives "1".
                if (((dirtyFlags & 0x98L) != 0)) {
                    // read String.valueOf(android.databinding.ViewDataBinding.safeUnbox(viewModel.commentIndexData.getValue()) + 1)
                    stringValueOfIntegerValueOfViewModelCommentIndexDataGetValue = java.lang.String.valueOf(viewModelCommentIndexDataGetValueBooleanInt0 + 1);
                }


                // The title is read only under 0x94, matching the only block that writes
                // tabThree's text.
                if (((dirtyFlags & 0x94L) != 0) && viewModelArticleDetailGetValue != null) {
                    // read viewModel.articleDetailData.getValue().title
                    viewModelArticleDetailTitle = viewModelArticleDetailGetValue.getTitle();
                }
            }
        }
        if ((dirtyFlags & 0x92L) != 0) {

            com.raltetix.core.binding.ViewBindingAdapter.bindVisible(this.ivCover, viewModelFollowedFlagDataBooleanNot);
            com.raltetix.core.binding.ViewBindingAdapter.bindVisible(this.tabOne, viewModelFollowedFlagDataBooleanInt0);
            com.raltetix.core.binding.ViewBindingAdapter.bindVisible(this.tabThree, viewModelFollowedFlagDataBooleanInt0);
        }
        // tabOne's text refreshes when either the article detail or the index changes, because the
        // description depends on both.
        if ((dirtyFlags & 0x9cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tabOne, viewModelArticleDetailImageArticleDetailCommentIndexDataGetValueIntegerValueOfViewModelCommentIndexDataGetValueDescription);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // Base sizes 12, 18, 16, 12 and 12 are passed with the same cached Integer; what
            // happens with a null value is left to the adapter.
            com.raltetix.modulehome.binding.ContentBindingAdapters.setTextSizeScale(this.tabOne, 12, viewModelCacheSizeDataGetValue);
            com.raltetix.modulehome.binding.ContentBindingAdapters.setTextSizeScale(this.tabTwo, 18, viewModelCacheSizeDataGetValue);
            com.raltetix.modulehome.binding.ContentBindingAdapters.setTextSizeScale(this.tabThree, 16, viewModelCacheSizeDataGetValue);
            com.raltetix.modulehome.binding.ContentBindingAdapters.setTextSizeScale(this.tabFour, 12, viewModelCacheSizeDataGetValue);
            com.raltetix.modulehome.binding.ContentBindingAdapters.setTextSizeScale(this.tabFive, 12, viewModelCacheSizeDataGetValue);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tabTwo, stringValueOfIntegerValueOfViewModelCommentIndexDataGetValue);
        }
        // Title, image count and offscreen limit all derive from the detail, so they share mask
        // 0x94. Example: 5 images give tabFour "5" and an offscreen limit of 5.
        if ((dirtyFlags & 0x94L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tabThree, viewModelArticleDetailTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tabFour, stringValueOfViewModelArticleDetailImageArticleDetailSize);
            com.raltetix.core.binding.ViewPagerBindingAdapters.setOffscreenPageLimit(this.viewPager, viewModelArticleDetailImageArticleDetailSize);
        }
        // Only a new adapter or a full rebind reaches this block; view-model changes leave the
        // adapter in place.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.raltetix.core.binding.ViewPagerBindingAdapters.setAdapter(this.viewPager, pagerAdapter);
        }
        // Runs on a page-listener change or a full rebind, and a null listener is passed through
        // to the adapter unchanged.
        if ((dirtyFlags & 0xa0L) != 0) {

            com.raltetix.core.binding.ViewPagerBindingAdapters.setPageChangeListener(this.viewPager, pageListener);
        }
    }
}
