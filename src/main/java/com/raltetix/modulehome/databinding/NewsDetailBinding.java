/*
 * Drives a news detail screen built from five included child bindings (article body, related
 * subject, comments, related news, hot recommendations) using a view model's LiveData and several
 * adapters. Setters and LiveData callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and reads the current LiveData
 * values. It derives extra bits that decide each section's visibility and updates only the
 * children whose inputs match a mask, then makes each child run its bindings. Lifecycle owner and
 * full invalidation are passed down to all five children.
 */
package com.raltetix.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.raltetix.core.binding.ViewBindingAdapter;
import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;
import com.raltetix.modulehome.adapter.ArticleListAdapter3;
import com.raltetix.modulehome.adapter.CommentAdapter;
import com.raltetix.modulehome.fragment.DetailTextFragment;
import com.raltetix.modulehome.viewmodel.LiveInteractiveViewModel;
import com.raltetix.request.bean.ArticleDetail;
import com.raltetix.request.bean.ArticleItem;
import com.raltetix.request.bean.CommentItem;
import com.raltetix.request.bean.RelateSubject;

import java.util.List;

public class NewsDetailBinding extends HomeFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so every bit is set and the first rebind evaluates all expressions; invalidateAll then
     * narrows it to 0x800.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout layoutTop;
    @NonNull
    private final LinearLayout layoutBottom;
    @Nullable
    private final ArticleDetailBinding3 detailBinding;
    @Nullable
    private final RelateSubjectBinding relateSubjectBinding;
    @Nullable
    private final CommentListBinding commentsBinding;
    @Nullable
    private final ArticleListBinding4 relatedNewsBinding;
    @Nullable
    private final ArticleListBinding2 hotRecommendBinding;

    static {
        // The five included layouts sit inside slot 1, the bottom layout, and fill slots 2 to 6;
        // slot 7 is the detail view found by id and handed to the parent.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[]{"view_news_detail", "view_news_detail_relate_subject", "view_news_detail_comments", "view_related_news", "view_hot_recommend"}, new int[]{2, 3, 4, 5, 6}, new int[]{R.layout.view_news_detail, R.layout.view_news_detail_relate_subject, R.layout.view_news_detail_comments, R.layout.view_related_news, R.layout.view_hot_recommend});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detail_view, 7);
    }

    public NewsDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Eight is the slot count: two layouts, five includes and the detail view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }

        }
        // Pending work in any child also counts, so a caller waiting on this binding sees
        // unfinished child updates.
        if (this.detailBinding.hasPendingBindings())
            return true;
        if (this.relateSubjectBinding.hasPendingBindings())
            return true;
        if (this.commentsBinding.hasPendingBindings())
            return true;
        if (this.relatedNewsBinding.hasPendingBindings())
            return true;
        if (this.hotRecommendBinding.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        // Children get the same owner, so their own LiveData observers start and stop with this
        // screen.
        super.setLifecycleOwner(owner);
        this.detailBinding.setLifecycleOwner(owner);
        this.relateSubjectBinding.setLifecycleOwner(owner);
        this.commentsBinding.setLifecycleOwner(owner);
        this.relatedNewsBinding.setLifecycleOwner(owner);
        this.hotRecommendBinding.setLifecycleOwner(owner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x800 is the "rebind everything" bit; every mask checked in executeBindings() includes it, so a
            // full invalidate recomputes all branches.
            this.mDirtyFlags = 0x800L;
        }
        // Children are invalidated before the rebind request, so the child flush at the end of
        // executeBindings recomputes them fully.
        this.detailBinding.invalidateAll();
        this.relateSubjectBinding.invalidateAll();
        this.commentsBinding.invalidateAll();
        this.relatedNewsBinding.invalidateAll();
        this.hotRecommendBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each matched id goes to its typed setter, and a value of the wrong type fails the cast
        // with ClassCastException. Ids not listed here return false, so the caller knows this
        // binding has no such variable.
        if (BR.gridAdapter == variableId) {
            setGridAdapter((CommentAdapter) variable);
            variableSet = true;
        } else if (BR.topAdapter == variableId) {
            setTopAdapter((ArticleListAdapter3) variable);
            variableSet = true;
        } else if (BR.viewModel == variableId) {
            setViewModel((LiveInteractiveViewModel) variable);
            variableSet = true;
        } else if (BR.bottomAdapter == variableId) {
            setBottomAdapter((ArticleListAdapter3) variable);
            variableSet = true;
        } else if (BR.listAdapter == variableId) {
            setListAdapter((ArticleListAdapter3) variable);
            variableSet = true;
        } else if (BR.fragmentHandler == variableId) {
            setFragmentHandler((DetailTextFragment.ArticleNavigator) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setFragmentHandler(@Nullable DetailTextFragment.ArticleNavigator fragmentHandler) {
        this.fragmentHandler = fragmentHandler;
        synchronized (this) {
            // Bit 0x400 marks the handler; executeBindings() passes it to three children when 0xc00 matches.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.fragmentHandler);
        super.requestRebind();
    }

    @Override
    public void setGridAdapter(@Nullable CommentAdapter gridAdapter) {
        this.gridAdapter = gridAdapter;
        synchronized (this) {
            // Bit 0x20 reaches only the comments child's adapter, through mask 0x820.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.gridAdapter);
        super.requestRebind();
    }

    @Override
    public void setListAdapter(@Nullable ArticleListAdapter3 listAdapter) {
        this.listAdapter = listAdapter;
        synchronized (this) {
            // Bit 0x200 feeds the hot recommendation adapter through mask 0xa00.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.listAdapter);
        super.requestRebind();
    }

    @Override
    public void setTopAdapter(@Nullable ArticleListAdapter3 topAdapter) {
        this.topAdapter = topAdapter;
        synchronized (this) {
            // Bit 0x40 feeds the related subject adapter through mask 0x840.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.topAdapter);
        super.requestRebind();
    }

    @Override
    public void setBottomAdapter(@Nullable ArticleListAdapter3 bottomAdapter) {
        this.bottomAdapter = bottomAdapter;
        synchronized (this) {
            // Bit 0x100 feeds the related news adapter through mask 0x900.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.bottomAdapter);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable LiveInteractiveViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x80 is in every LiveData mask (0x881, 0x882, 0x884, 0x888, 0x891), so a new
            // view model re-reads and re-registers all five LiveData sources.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registration slots used in executeBindings: 0 page items, 1 cache
        // size, 2 related items, 3 article detail, 4 hot recommendation switch. Returning true
        // tells the base class a rebind is needed, and an unknown id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeItems((MutableLiveData<List<ArticleItem>>) object, fieldId);
            case 1:
                return onChangeCount((MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onChangeRelatedItems((MutableLiveData<List<ArticleItem>>) object, fieldId);
            case 3:
                return onChangeDetail((MutableLiveData<ArticleDetail>) object, fieldId);
            case 4:
                return onChangeEnabled((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItems(MutableLiveData<List<ArticleItem>> itemsLiveData, int fieldId) {
        // Only a whole-value change counts; any other field id leaves the flags untouched and
        // returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x1 is in masks 0x881 and 0x891, so new page items refresh both the hot
                // recommendation list and its visibility.
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeCount(MutableLiveData<Integer> countLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x2 only drives the font size passed to the detail child.
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeRelatedItems(MutableLiveData<List<ArticleItem>> relatedItemsLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x4 re-evaluates the related news list and its visibility.
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeDetail(MutableLiveData<ArticleDetail> detailData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x8 re-reads the article and everything taken from it: related subject,
                // comments and their visibility.
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeEnabled(MutableLiveData<Boolean> completedLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x10 re-evaluates hot recommendation visibility under mask 0x891.
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared together under the lock, so a setter running during
            // this pass marks the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so one pass works on a consistent set even if a setter
        // changes them meanwhile.
        CommentAdapter gridAdapter = this.gridAdapter;
        ArticleListAdapter3 topAdapter = this.topAdapter;
        LiveInteractiveViewModel viewModel = this.viewModel;
        ArticleListAdapter3 bottomAdapter = this.bottomAdapter;
        ArticleListAdapter3 listAdapter = this.listAdapter;
        DetailTextFragment.ArticleNavigator fragmentHandler = this.fragmentHandler;
        LiveData articleItemsPageData = null;
        List<ArticleItem> articleItemsDataGetValue = null;
        boolean hasRelatedItems = false;
        boolean detailEnabledCommentDetail = false;
        boolean hotRecommendEnabled = false;
        List<CommentItem> detailComments = null;
        boolean hasRelateSubject = false;
        RelateSubject detailGetRelateSubject = null;
        Integer cacheSizeDataGetValue = null;
        ArticleDetail detailGetValue = null;
        List<ArticleItem> articleItems = null;
        // 0x89f covers the view model, full invalidate and the five LiveData bits; without any of
        // them no LiveData is read in this pass.
        if ((dirtyFlags & 0x89fL) != 0L) {
            if ((dirtyFlags & 0x881L) != 0L) {
                if (viewModel != null) {
                    articleItemsPageData = viewModel.getArticleItemsPageData();
                } else {
                    articleItemsPageData = null;
                }
                // Registering under slot 0 makes later changes of this LiveData arrive in
                // onFieldChange with local id 0.
                updateLiveDataRegistration(0, articleItemsPageData);
                articleItems = articleItemsPageData != null ? (List<ArticleItem>) articleItemsPageData.getValue() : null;
            } else {
                articleItemsPageData = null;
                articleItems = null;
            }
            if ((dirtyFlags & 0x882L) != 0L) {
                LiveData cacheSizeData;
                if (viewModel != null) {
                    cacheSizeData = viewModel.getCacheSizeData();
                } else {
                    cacheSizeData = null;
                }
                updateLiveDataRegistration(1, cacheSizeData);
                if (cacheSizeData != null) {
                    cacheSizeDataGetValue = (Integer) cacheSizeData.getValue();
                } else {
                    cacheSizeDataGetValue = null;
                }
            } else {
                cacheSizeDataGetValue = null;
            }
            long relatedItemsDirty = dirtyFlags & 0x884L;
            if (relatedItemsDirty != 0L) {
                LiveData articleItemsData;
                if (viewModel != null) {
                    articleItemsData = viewModel.getArticleItemsData();
                } else {
                    articleItemsData = null;
                }
                updateLiveDataRegistration(2, articleItemsData);
                if (articleItemsData != null) {
                    articleItemsDataGetValue = (List<ArticleItem>) articleItemsData.getValue();
                } else {
                    articleItemsDataGetValue = null;
                }
                hasRelatedItems = articleItemsDataGetValue != null;
                // Derived bit 0x2000 means the related list is non-null and 0x1000 means null; the
                // later size check reads 0x2000.
                if (relatedItemsDirty != 0L) {
                    if (hasRelatedItems) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            } else {
                articleItemsDataGetValue = null;
                hasRelatedItems = false;
            }
            long detailDirty = dirtyFlags & 0x888L;
            if (detailDirty != 0L) {
                LiveData articleDetailData;
                if (viewModel != null) {
                    articleDetailData = viewModel.getArticleDetailData();
                } else {
                    articleDetailData = null;
                }
                updateLiveDataRegistration(3, articleDetailData);
                if (articleDetailData != null) {
                    detailGetValue = (ArticleDetail) articleDetailData.getValue();
                } else {
                    detailGetValue = null;
                }
                if (detailGetValue != null) {
                    detailEnabledCommentDetail = detailGetValue.isEnabledCommentDetail();
                    detailGetRelateSubject = detailGetValue.getRelateSubject();
                    detailComments = detailGetValue.getComments();
                } else {
                    detailGetRelateSubject = null;
                    detailComments = null;
                    detailEnabledCommentDetail = false;
                }
                if (detailDirty != 0L) {
                    if (detailEnabledCommentDetail) {
                        // 0x80000 records that comment detail is enabled on the article and
                        // 0x40000 that it is not; a null article counts as disabled.
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                // The related subject section is shown whenever the article has one, with no
                // further check.
                hasRelateSubject = detailGetRelateSubject != null;
            } else {
                detailGetValue = null;
                detailGetRelateSubject = null;
                detailComments = null;
                detailEnabledCommentDetail = false;
                hasRelateSubject = false;
            }
            long hotRecommendDirty = dirtyFlags & 0x891L;
            if (hotRecommendDirty != 0L) {
                LiveData hotRecommendEnabledData;
                if (viewModel != null) {
                    hotRecommendEnabledData = viewModel.getHotRecommendEnabledData();
                } else {
                    hotRecommendEnabledData = null;
                }
                updateLiveDataRegistration(4, hotRecommendEnabledData);
                Boolean hotRecommendEnabledValue = null;
                if (hotRecommendEnabledData != null) {
                    hotRecommendEnabledValue = (Boolean) hotRecommendEnabledData.getValue();
                }
                // safeUnbox turns a null Boolean into false, so an unset switch hides hot
                // recommendations.
                hotRecommendEnabled = ViewDataBinding.safeUnbox(hotRecommendEnabledValue);
                if (hotRecommendDirty != 0L) {
                    if (hotRecommendEnabled) {
                        // 0x8000 marks hot recommendation enabled, 0x4000 disabled.
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            } else {
                hotRecommendEnabled = false;
            }
        }

        // 0x80000 is set only in the detail branch above, so comments count here only when detail
        // data was re-read, comment detail is on and the list is non-null.
        boolean hasComments = (dirtyFlags & 0x80000L) != 0L && detailComments != null;
        boolean hasPageItems;
        // The page list is fetched again because articleItems is filled above only under mask
        // 0x881. Example: turning the switch on with no other change gives 0x10, so 0x881 misses
        // but 0x8000 is set and the list is read here instead of staying null.
        if ((dirtyFlags & 0x8000L) != 0L) {
            if (viewModel != null) {
                articleItemsPageData = viewModel.getArticleItemsPageData();
            }
            updateLiveDataRegistration(0, articleItemsPageData);
            if (articleItemsPageData != null) {
                articleItems = (List<ArticleItem>) articleItemsPageData.getValue();
            }
            hasPageItems = articleItems != null;
        } else {
            hasPageItems = false;
        }
        // Related news show only for a non-empty list: a list of 3 items gives true, while an
        // empty list gives false even though it is non-null.
        boolean showRelatedNews = (dirtyFlags & 0x2000L) != 0L && (articleItemsDataGetValue != null ? articleItemsDataGetValue.size() : 0) > 0;
        if ((dirtyFlags & 0x884L) == 0L || !hasRelatedItems) {
            showRelatedNews = false;
        }
        long hotRecommendDirty = dirtyFlags & 0x891L;
        if (hotRecommendDirty != 0L) {
            // A disabled switch hides the section even when page items exist; 0x20000 then records
            // a non-null page list and 0x10000 its absence.
            if (!hotRecommendEnabled) {
                hasPageItems = false;
            }
            if (hotRecommendDirty != 0L) {
                if (hasPageItems) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        } else {
            hasPageItems = false;
        }
        long detailDirty = dirtyFlags & 0x888L;
        if (detailDirty != 0L) {
            // Comments stay hidden when comment detail is off; 0x200000 or 0x100000 then record
            // whether the comment list counts as present.
            if (!detailEnabledCommentDetail) {
                hasComments = false;
            }
            if (detailDirty != 0L) {
                if (hasComments) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        } else {
            hasComments = false;
        }
        boolean sizeHotRecommend;
        // The page list is read once more under 0x20000, so the size check sees current data.
        // Example: switch on with 4 items sets 0x8000, then 0x20000, then sizeHotRecommend is
        // true; 0 items leaves the section hidden.
        if ((dirtyFlags & 0x20000L) != 0L) {
            if (viewModel != null) {
                articleItemsPageData = viewModel.getArticleItemsPageData();
            }
            updateLiveDataRegistration(0, articleItemsPageData);
            if (articleItemsPageData != null) {
                articleItems = (List<ArticleItem>) articleItemsPageData.getValue();
            }
            sizeHotRecommend = (articleItems != null ? articleItems.size() : 0) > 0;
        } else {
            sizeHotRecommend = false;
        }
        // Comments show only for a non-empty list under 0x200000: 2 comments give true, an empty
        // list false.
        boolean showComment = (dirtyFlags & 0x200000L) != 0L && (detailComments != null ? detailComments.size() : 0) > 0;
        long hotRecommendFlags = dirtyFlags & 0x891L;
        // Hot recommendations show only when enabled and the page has items
        boolean showHotRecommend = hotRecommendFlags != 0L && hasPageItems ? sizeHotRecommend : false;
        long detailFlags = dirtyFlags & 0x888L;
        if (detailFlags == 0L || !hasComments) {
            showComment = false;
        }
        // The handler object also serves as the related subject child's view model, not only as a
        // click or comment listener.
        if ((dirtyFlags & 0xc00L) != 0L) {
            this.detailBinding.setClickListener(fragmentHandler);
            this.relateSubjectBinding.setViewModel(fragmentHandler);
            this.commentsBinding.setCommentListener(fragmentHandler);
        }
        if (detailFlags != 0L) {
            // All detail-derived values are pushed together, so the related subject and comments
            // sections hide as soon as the article lacks them or becomes null.
            this.detailBinding.setArticle(detailGetValue);
            ViewBindingAdapter.setVisible(this.relateSubjectBinding.getRoot(), hasRelateSubject);
            this.relateSubjectBinding.setRelateSubject(detailGetRelateSubject);
            ViewBindingAdapter.setVisible(this.commentsBinding.getRoot(), showComment);
            this.commentsBinding.setComments(detailComments);
        }
        if ((dirtyFlags & 0x882L) != 0L) {
            // A missing view model or unset value passes null as the font size.
            this.detailBinding.setFontSize(cacheSizeDataGetValue);
        }
        if ((dirtyFlags & 0x840L) != 0L) {
            this.relateSubjectBinding.setAdapter(topAdapter);
        }
        if ((dirtyFlags & 0x820L) != 0L) {
            this.commentsBinding.setAdapter(gridAdapter);
        }
        if ((dirtyFlags & 0x884L) != 0L) {
            // Visibility and data for related news are pushed together under 0x884, including null
            // when the view model is missing.
            ViewBindingAdapter.setVisible(this.relatedNewsBinding.getRoot(), showRelatedNews);
            this.relatedNewsBinding.setArticles(articleItemsDataGetValue);
        }
        if ((dirtyFlags & 0x900L) != 0L) {
            this.relatedNewsBinding.setAdapter(bottomAdapter);
        }
        if (hotRecommendFlags != 0L) {
            // Visibility follows mask 0x891 while the list follows 0x881, so a switch change alone
            // updates only visibility.
            ViewBindingAdapter.setVisible(this.hotRecommendBinding.getRoot(), showHotRecommend);
        }
        if ((dirtyFlags & 0x881L) != 0L) {
            this.hotRecommendBinding.setArticles(articleItems);
        }
        if ((dirtyFlags & 0xa00L) != 0L) {
            this.hotRecommendBinding.setAdapter(listAdapter);
        }
        // Each child runs its pending bindings now, within this pass, so its views match the
        // values just set.
        ViewDataBinding.executeBindingsOn(this.detailBinding);
        ViewDataBinding.executeBindingsOn(this.relateSubjectBinding);
        ViewDataBinding.executeBindingsOn(this.commentsBinding);
        ViewDataBinding.executeBindingsOn(this.relatedNewsBinding);
        ViewDataBinding.executeBindingsOn(this.hotRecommendBinding);
    }

    private NewsDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 5 is the number of observed LiveData fields, matching local ids 0 to 4 in onFieldChange.
        super(bindingComponent, view, 5, (View) bindings[7]);
        // Slot 0 is the root layout; its tag is cleared once mapBindings has found it.
        this.layoutTop = (LinearLayout) bindings[0];
        this.layoutTop.setTag(null);
        this.layoutBottom = (LinearLayout) bindings[1];
        this.layoutBottom.setTag(null);
        this.detailBinding = (ArticleDetailBinding3) bindings[2];
        // Each include is registered as a contained binding of this one.
        setContainedBinding(this.detailBinding);
        this.relateSubjectBinding = (RelateSubjectBinding) bindings[3];
        setContainedBinding(this.relateSubjectBinding);
        this.commentsBinding = (CommentListBinding) bindings[4];
        setContainedBinding(this.commentsBinding);
        this.relatedNewsBinding = (ArticleListBinding4) bindings[5];
        setContainedBinding(this.relatedNewsBinding);
        this.hotRecommendBinding = (ArticleListBinding2) bindings[6];
        setContainedBinding(this.hotRecommendBinding);
        // setRootTag attaches this binding to the root view, and invalidateAll then requests the
        // first full bind with 0x800.
        setRootTag(view);
        invalidateAll();
    }

}
