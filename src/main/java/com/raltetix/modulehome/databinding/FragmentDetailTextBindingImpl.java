/*
 * Binds the text-article detail screen. The root LinearLayout holds a container in slot 1, and
 * four included child bindings sit under it: article body, comments, related news and hot
 * recommendations. Five variables and four LiveData values read from the view model each own one
 * bit in mDirtyFlags; setters and LiveData callbacks set their bit and request a rebind.
 * executeBindings takes and clears the bits, re-reads only the affected values, re-registers the
 * LiveData observers, pushes values and visibility into the children, then flushes each child.
 * Invalidation and the lifecycle owner are forwarded to all four children.
 */
package com.raltetix.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.raltetix.core.binding.CommonBindingAdapter;
import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;
import com.raltetix.modulehome.adapter.CommentsAdapter;
import com.raltetix.modulehome.adapter.NewsListAdapter;
import com.raltetix.modulehome.fragment.DetailTextFragment;
import com.raltetix.modulehome.viewmodel.ArticleDetailViewModel;
import com.raltetix.request.bean.ArticleDetail;
import com.raltetix.request.bean.ArticleItem;
import com.raltetix.request.bean.CommentItem;

import java.util.List;

public class FragmentDetailTextBindingImpl extends FragmentDetailTextBinding {

    /**
     * Lists which layouts are included under which parent slot; it is filled in the static block
     * and passed to mapBindings so the four child bindings land in slots 2 to 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps R.id.line1 to slot 6, the one view located by id, which the constructor hands to the
     * superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-work bits: 0x1 hot recommend, 0x2 content size, 0x4 related news and 0x8 article
     * detail for the LiveData values; 0x10 to 0x100 for the five variables; 0x200 for full
     * invalidation. It starts at -1 until the constructor's invalidateAll sets it to 0x200, and it
     * is read and written only under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * Root view in slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Container in slot 1 that the four included layouts sit under, as declared by setIncludes(1,
     * ...).
     */
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * The four child bindings in slots 2 to 5. Each receives values in executeBindings and is also
     * sent invalidation, pending checks and the lifecycle owner.
     */
    @NonNull
    private final ViewNewsDetailBinding mboundView11;
    @NonNull
    private final ViewNewsDetailCommentsBinding mboundView12;
    @NonNull
    private final ViewRelatedNewsBinding mboundView13;
    @NonNull
    private final ViewHotRecommendBinding mboundView14;

    /**
     * mapBindings walks root and fills a 7-slot array: 0 root, 1 container, 2 to 5 included
     * bindings, 6 the line1 view. The private constructor then unpacks it.
     */
    public FragmentDetailTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentDetailTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, matching the LiveData ids 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange; the view in slot 6 goes to the superclass.
        super(bindingComponent, root, 4, (View) bindings[6]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags that mapBindings used to find views are cleared once the views are captured.
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView11 = (ViewNewsDetailBinding) bindings[2];
        // Each included binding is registered as contained by this one before any values are
        // pushed into it.
        this.setContainedBinding(this.mboundView11);
        this.mboundView12 = (ViewNewsDetailCommentsBinding) bindings[3];
        this.setContainedBinding(this.mboundView12);
        this.mboundView13 = (ViewRelatedNewsBinding) bindings[4];
        this.setContainedBinding(this.mboundView13);
        this.mboundView14 = (ViewHotRecommendBinding) bindings[5];
        this.setContainedBinding(this.mboundView14);
        // Stores this binding on the root view so the binding can be looked up from the root
        // later.
        this.setRootTag(root);
        // Marks everything dirty, so the first pass pushes every value, nulls included, into the
        // children.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is part of every mask tested in executeBindings, so this single bit makes
            // every section run; plain assignment suffices because it already covers every other
            // input bit.
            this.mDirtyFlags = 512L;
        }
        // Children are invalidated as well, so they also redo all their bindings on the next pass.
        this.mboundView11.invalidateAll();
        this.mboundView12.invalidateAll();
        this.mboundView13.invalidateAll();
        this.mboundView14.invalidateAll();
        this.requestRebind();
    }

    /**
     * True if this binding or any of the four children still has work. Its own flags are checked
     * under the lock, and the children only after the lock is released.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.mboundView11.hasPendingBindings()) {
            return true;
        } else if (this.mboundView12.hasPendingBindings()) {
            return true;
        } else if (this.mboundView13.hasPendingBindings()) {
            return true;
        } else if (this.mboundView14.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Dispatches a value by its BR id to the typed setter and returns false for any id this layout
     * does not declare. A value of the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.commentAdapter == variableId) {
            this.setCommentAdapter((CommentsAdapter) variable);
        } else if (BR.vm == variableId) {
            this.setVm((ArticleDetailViewModel) variable);
        } else if (BR.relatedAdapter == variableId) {
            this.setRelatedAdapter((NewsListAdapter) variable);
        } else if (BR.recommendAdapter == variableId) {
            this.setRecommendAdapter((NewsListAdapter) variable);
        } else if (BR.click == variableId) {
            this.setClick((DetailTextFragment.ClickProxy) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Each setter stores the value, ORs in its own bit (here 0x10) under the lock, notifies
     * property observers and requests a rebind. The value reaches the child binding only later, in
     * executeBindings.
     */
    public void setCommentAdapter(@Nullable CommentsAdapter commentAdapter) {
        this.mCommentAdapter = commentAdapter;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(BR.commentAdapter);
        super.requestRebind();
    }

    /**
     * The vm bit 0x20 is part of every LiveData mask, so a new view model makes the next pass
     * re-read and re-register all four LiveData values from it.
     */
    public void setVm(@Nullable ArticleDetailViewModel vm) {
        this.mVm = vm;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Marks 0x40; in executeBindings only the related-news child's adapter depends on this bit.
     */
    public void setRelatedAdapter(@Nullable NewsListAdapter relatedAdapter) {
        this.mRelatedAdapter = relatedAdapter;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(BR.relatedAdapter);
        super.requestRebind();
    }

    /**
     * Marks 0x80; only the hot-recommend child's adapter depends on it.
     */
    public void setRecommendAdapter(@Nullable NewsListAdapter recommendAdapter) {
        this.mRecommendAdapter = recommendAdapter;
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(BR.recommendAdapter);
        super.requestRebind();
    }

    /**
     * Marks 0x100; the article and comments children both receive the click proxy under mask
     * 0x300.
     */
    public void setClick(@Nullable DetailTextFragment.ClickProxy click) {
        this.mClick = click;
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the four children, so LiveData they observe follows the same
     * lifecycle as this binding.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView11.setLifecycleOwner(lifecycleOwner);
        this.mboundView12.setLifecycleOwner(lifecycleOwner);
        this.mboundView13.setLifecycleOwner(lifecycleOwner);
        this.mboundView14.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the id given to
     * updateLiveDataRegistration: 0 hot recommend, 1 content size, 2 related news, 3 article
     * detail. Returning true tells the base class a rebind is needed.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeVmHotRecommend((MutableLiveData) object, fieldId);
            case 1:
                return this.onChangeVmContentSize((MutableLiveData) object, fieldId);
            case 2:
                return this.onChangeVmRelatedNews((MutableLiveData) object, fieldId);
            case 3:
                return this.onChangeVmArticleDetail((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Marks bit 0x1 only when fieldId is BR._all; any other field id leaves the flags unchanged
     * and returns false.
     */
    private boolean onChangeVmHotRecommend(MutableLiveData<List<ArticleItem>> vmHotRecommend, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeVmContentSize(MutableLiveData<Integer> vmContentSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeVmRelatedNews(MutableLiveData<List<ArticleItem>> vmRelatedNews, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeVmArticleDetail(MutableLiveData<ArticleDetail> vmArticleDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Both the flags snapshot and the clear happen inside one lock, so a change arriving during
     * this pass sets fresh bits and leads to another pass rather than being lost.
     */
    protected void executeBindings() {
        List<CommentItem> vmArticleDetailGetComments = null;
        boolean vmHotRecommendGetValueSizeJavaLangObjectNull = false;
        int vmHotRecommendGetValueSizeJavaLangObjectNull1 = 0;
        boolean vmRelatedNewsGetValueSizeJavaLangObjectNull = false;
        int vmRelatedNewsGetValueSizeJavaLangObjectNull1 = 0;
        boolean vmArticleDetailGetCommentsJavaLangObjectNull = false;
        Integer vmContentSizeValue = null;
        List<ArticleItem> vmHotRecommendValue = null;
        List<ArticleItem> vmRelatedNewsValue = null;
        ArticleDetail vmArticleDetailValue = null;
        boolean vmArticleDetailGetCommentsSizeJavaLangObjectNull = false;
        int vmArticleDetailGetCommentsSizeJavaLangObjectNull1 = 0;

        long dirtyFlags;
        CommentsAdapter commentAdapter;
        ArticleDetailViewModel vm;
        NewsListAdapter relatedAdapter;
        NewsListAdapter recommendAdapter;
        DetailTextFragment.ClickProxy click;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Variables are read after the snapshot, so a setter running concurrently still leaves its
        // bit set for the next pass.
        commentAdapter = this.mCommentAdapter;
        vm = this.mVm;
        relatedAdapter = this.mRelatedAdapter;
        recommendAdapter = this.mRecommendAdapter;
        click = this.mClick;

        // 0x22f combines the four LiveData bits with the vm bit 0x20 and the invalidation bit
        // 0x200; when none of them is set, no LiveData is read.
        if ((dirtyFlags & 0x22fL) != 0L) {
            // Hot recommend is re-read when its LiveData fired (0x1), the view model changed
            // (0x20) or everything was invalidated (0x200).
            if ((dirtyFlags & 0x221L) != 0L) {
                MutableLiveData vmHotRecommendIt;
                if (vm != null) {
                    vmHotRecommendIt = vm.getHotRecommend();
                } else {
                    vmHotRecommendIt = null;
                }

                // Registering id 0 moves the observer to the current view model's LiveData, or
                // drops it when vm is null; ids 1 to 3 below follow the same pattern.
                updateLiveDataRegistration(0, vmHotRecommendIt);
                if (vmHotRecommendIt != null) {
                    vmHotRecommendValue = (List) vmHotRecommendIt.getValue();
                }

                boolean vmHotRecommendGetValueJavaLangObjectNull = vmHotRecommendValue != null;

                // Records the list's presence in the local flags: 0x2000 when non-null, 0x1000
                // when null. Only 0x2000 is read again below.
                if ((dirtyFlags & 0x221L) != 0L) {
                    if (vmHotRecommendGetValueJavaLangObjectNull) {
                        dirtyFlags |= 8192L;
                    } else {
                        dirtyFlags |= 4096L;
                    }
                }

                if (vmHotRecommendValue != null) {
                    vmHotRecommendGetValueSizeJavaLangObjectNull1 = vmHotRecommendValue.size();
                }

                // The size stays 0 for a null list, so the flag is true only for a non-empty list.
                vmHotRecommendGetValueSizeJavaLangObjectNull = vmHotRecommendGetValueSizeJavaLangObjectNull1 > 0;
            }

            if ((dirtyFlags & 0x222L) != 0L) {
                MutableLiveData vmContentSizeIt;
                if (vm != null) {
                    vmContentSizeIt = vm.getContentSize();
                } else {
                    vmContentSizeIt = null;
                }

                updateLiveDataRegistration(1, vmContentSizeIt);
                if (vmContentSizeIt != null) {
                    // The Integer may be null and is passed on unchanged to the detail child.
                    vmContentSizeValue = (Integer) vmContentSizeIt.getValue();
                }
            }

            if ((dirtyFlags & 0x224L) != 0L) {
                MutableLiveData vmRelatedNewsIt;
                if (vm != null) {
                    vmRelatedNewsIt = vm.getRelatedNews();
                } else {
                    vmRelatedNewsIt = null;
                }

                updateLiveDataRegistration(2, vmRelatedNewsIt);
                if (vmRelatedNewsIt != null) {
                    vmRelatedNewsValue = (List) vmRelatedNewsIt.getValue();
                }

                // Sets 0x800 for a non-null related list and 0x400 for a null one.
                vmRelatedNewsGetValueSizeJavaLangObjectNull = vmRelatedNewsValue != null;

                if ((dirtyFlags & 0x224L) != 0L) {
                    if (vmRelatedNewsGetValueSizeJavaLangObjectNull) {
                        dirtyFlags |= 2048L;
                    } else {
                        dirtyFlags |= 1024L;
                    }
                }

                if (vmRelatedNewsValue != null) {
                    vmRelatedNewsGetValueSizeJavaLangObjectNull1 = vmRelatedNewsValue.size();
                }

                vmRelatedNewsGetValueSizeJavaLangObjectNull = vmRelatedNewsGetValueSizeJavaLangObjectNull1 > 0;
            }

            if ((dirtyFlags & 0x228L) != 0L) {
                MutableLiveData vmArticleDetailIt;
                if (vm != null) {
                    vmArticleDetailIt = vm.getArticleDetail();
                } else {
                    vmArticleDetailIt = null;
                }

                updateLiveDataRegistration(3, vmArticleDetailIt);
                if (vmArticleDetailIt != null) {
                    vmArticleDetailValue = (ArticleDetail) vmArticleDetailIt.getValue();
                }

                // Comments come from the article detail value, so they are refreshed only under
                // mask 0x228: detail changed, view model changed, or full invalidation.
                if (vmArticleDetailValue != null) {
                    vmArticleDetailGetComments = vmArticleDetailValue.getComments();
                }

                vmArticleDetailGetCommentsJavaLangObjectNull = vmArticleDetailGetComments != null;

                // Sets 0x8000 for a non-null comments list and 0x4000 for a null one.
                if ((dirtyFlags & 0x228L) != 0L) {
                    if (vmArticleDetailGetCommentsJavaLangObjectNull) {
                        dirtyFlags |= 32768L;
                    } else {
                        dirtyFlags |= 16384L;
                    }
                }


                if (vmArticleDetailGetComments != null) {
                    vmArticleDetailGetCommentsSizeJavaLangObjectNull1 = vmArticleDetailGetComments.size();
                }

                // Example: a detail with 3 comments gives size 3, flag true and bit 0x8000; a
                // detail whose comments are null leaves the size at 0, the flag false and sets bit
                // 0x4000.
                vmArticleDetailGetCommentsSizeJavaLangObjectNull = vmArticleDetailGetCommentsSizeJavaLangObjectNull1 > 0;
            }
        }

        // The bits above 0x200 mark which live values were non-null in this pass
        boolean vmHotRecommendGetValueJavaLangObjectNullVmHotRecommendGetValueSizeJavaLangObjectNull = false;
        // The size flag is taken only when the non-null bit is set, so a null list yields false
        // exactly as an empty list does.
        if ((dirtyFlags & 0x2000L) != 0L) {
            vmHotRecommendGetValueJavaLangObjectNullVmHotRecommendGetValueSizeJavaLangObjectNull = vmHotRecommendGetValueSizeJavaLangObjectNull;
        }

        boolean vmRelatedNewsGetValueJavaLangObjectNullVmRelatedNewsGetValueSizeJavaLangObjectNull = false;
        if ((dirtyFlags & 0x800L) != 0L) {
            vmRelatedNewsGetValueJavaLangObjectNullVmRelatedNewsGetValueSizeJavaLangObjectNull = vmRelatedNewsGetValueSizeJavaLangObjectNull;
        }

        boolean vmArticleDetailGetCommentsJavaLangObjectNullVmArticleDetailGetCommentsSizeJavaLangObjectNull = false;
        if ((dirtyFlags & 0x8000L) != 0L) {
            vmArticleDetailGetCommentsJavaLangObjectNullVmArticleDetailGetCommentsSizeJavaLangObjectNull = vmArticleDetailGetCommentsSizeJavaLangObjectNull;
        }

        boolean vmHotRecommendGetValueJavaLangObjectVmHotRecommendGetValueSizeJavaLangObjectNull = false;
        // Outside its mask this flag stays false, but it is only used under the same mask below,
        // so the false value never reaches a view.
        if ((dirtyFlags & 0x221L) != 0L) {
            vmHotRecommendGetValueJavaLangObjectVmHotRecommendGetValueSizeJavaLangObjectNull = vmHotRecommendGetValueJavaLangObjectNullVmHotRecommendGetValueSizeJavaLangObjectNull;
        }

        boolean vmRelatedNewsGetValueJavaLangObjectVmRelatedNewsGetValueSizeJavaLangObjectNull = false;
        if ((dirtyFlags & 0x224L) != 0L) {
            vmRelatedNewsGetValueJavaLangObjectVmRelatedNewsGetValueSizeJavaLangObjectNull = vmRelatedNewsGetValueJavaLangObjectNullVmRelatedNewsGetValueSizeJavaLangObjectNull;
        }

        boolean vmArticleDetailGetCommentsJavaLangObjectVmArticleDetailGetCommentsSizeJavaLangObjectNull = false;
        if ((dirtyFlags & 0x228L) != 0L) {
            vmArticleDetailGetCommentsJavaLangObjectVmArticleDetailGetCommentsSizeJavaLangObjectNull = vmArticleDetailGetCommentsJavaLangObjectNullVmArticleDetailGetCommentsSizeJavaLangObjectNull;
        }

        // Mask 0x300: the click proxy changed or everything was invalidated.
        if ((dirtyFlags & 0x300L) != 0L) {
            this.mboundView11.setClick(click);
            this.mboundView12.setClick(click);
        }
        // The article detail drives three things: the detail child's data, the comments block's
        // visibility and its list. Example: an empty comments list passes false to
        // CommonBindingAdapter.visible and the empty list to setLists.
        if ((dirtyFlags & 0x228L) != 0L) {
            this.mboundView11.setData(vmArticleDetailValue);
            CommonBindingAdapter.visible(mboundView12.getRoot(), vmArticleDetailGetCommentsJavaLangObjectVmArticleDetailGetCommentsSizeJavaLangObjectNull);
            this.mboundView12.setLists(vmArticleDetailGetComments);
        }
        // Content size goes only to the detail child.
        if ((dirtyFlags & 0x222L) != 0L) {
            this.mboundView11.setContentSize(vmContentSizeValue);
        }
        // Adapters are applied under their own bits, separately from their lists, so replacing an
        // adapter re-reads no LiveData.
        if ((dirtyFlags & 0x210L) != 0L) {
            this.mboundView12.setCAdapter(commentAdapter);
        }
        if ((dirtyFlags & 0x224L) != 0L) {
            CommonBindingAdapter.visible(mboundView13.getRoot(), vmRelatedNewsGetValueJavaLangObjectVmRelatedNewsGetValueSizeJavaLangObjectNull);
            this.mboundView13.setLists(vmRelatedNewsValue);
        }
        if ((dirtyFlags & 0x240L) != 0L) {
            this.mboundView13.setRelatedAdapter(relatedAdapter);
        }
        if ((dirtyFlags & 0x221L) != 0L) {
            CommonBindingAdapter.visible(mboundView14.getRoot(), vmHotRecommendGetValueJavaLangObjectVmHotRecommendGetValueSizeJavaLangObjectNull);
            this.mboundView14.setLists(vmHotRecommendValue);
        }
        if ((dirtyFlags & 0x280L) != 0L) {
            this.mboundView14.setRecommendAdapter(recommendAdapter);
        }
        // The children are flushed last, after every value has been pushed, so they apply this
        // pass's values within the same call.
        executeBindingsOn(this.mboundView11);
        executeBindingsOn(this.mboundView12);
        executeBindingsOn(this.mboundView13);
        executeBindingsOn(this.mboundView14);
    }

    static {
        // Seven slots, matching the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The four layouts are included under slot 1 and fill slots 2 to 5 in the listed order.
        // That is the order the constructor casts them in.
        sIncludes.setIncludes(1, new String[]{"view_news_detail", "view_news_detail_comments", "view_related_news", "view_hot_recommend"}, new int[]{2, 3, 4, 5}, new int[]{R.layout.view_news_detail, R.layout.view_news_detail_comments, R.layout.view_related_news, R.layout.view_hot_recommend});
        sViewsWithIds = new SparseIntArray();
        // line1 is found by id and stored in slot 6.
        sViewsWithIds.put(R.id.line1, 6);
    }
}
