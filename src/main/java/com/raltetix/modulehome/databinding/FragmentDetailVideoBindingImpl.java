/*
 * Binds the video article detail screen to an ArticleDetailViewModel. The article detail LiveData
 * fills the title, author, digest, source and publish time views and decides the source and time
 * visibility. The content size LiveData feeds all five text views through changeTextSize.
 * mDirtyFlags holds one bit per input (0x1 content size, 0x2 article detail, 0x4 view model, 0x8
 * full invalidation); setVm and the LiveData callbacks set bits, and executeBindings consumes
 * them. Each section re-runs when its own bit, the vm bit or the invalidation bit is set.
 */
package com.raltetix.modulehome.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.raltetix.core.binding.CommonBindingAdapter;
import com.raltetix.core.binding.VideoViewBindAdapter;
import com.raltetix.core.widget.VideoView;
import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;
import com.raltetix.modulehome.binding.NewsBindingAdapter;
import com.raltetix.modulehome.viewmodel.ArticleDetailViewModel;
import com.raltetix.request.bean.ArticleDetail;

public class FragmentDetailVideoBindingImpl extends FragmentDetailVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // ll_tag is located by id and stored in slot 7.
        sViewsWithIds.put(R.id.ll_tag, 7);
    }

    /**
     * Starts at -1 until the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * mapBindings fills 8 slots: 0 root, 1 video view, 2 content, 3 author, 4 source, 5 time, 6
     * title, 7 ll_tag.
     */
    public FragmentDetailVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentDetailVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: content size as id 0 and article detail as id 1.
        super(bindingComponent, root, 2, (ConstraintLayout) bindings[7], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (VideoView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.tvAuthor.setTag((Object) null);
        this.tvContent.setTag((Object) null);
        this.tvSource.setTag((Object) null);
        this.tvTime.setTag((Object) null);
        this.tvTitle.setTag((Object) null);
        this.videoView.setTag((Object) null);
        this.setRootTag(root);
        // Schedules the first bind, which is also the pass that turns on looping.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is inside every mask tested in executeBindings, so all sections run, looping
            // included.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * BR.vm is the only id this layout declares; any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            this.setVm((ArticleDetailViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Bit 0x4 is in both the 0xd and 0xe masks, so both LiveData values are re-read from the new
     * view model.
     */
    public void setVm(@Nullable ArticleDetailViewModel vm) {
        this.mVm = vm;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * The ids match those passed to updateLiveDataRegistration: 0 content size, 1 article detail.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeVmContentSize((MutableLiveData) object, fieldId);
            case 1:
                return this.onChangeVmArticleDetail((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Marks 0x1 only for BR._all; other field ids return false without marking anything.
     */
    private boolean onChangeVmContentSize(MutableLiveData<Integer> vmContentSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeVmArticleDetail(MutableLiveData<ArticleDetail> vmArticleDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * The flags are snapshotted and cleared inside one lock, so a change that arrives during the
     * pass sets new bits for another pass.
     */
    protected void executeBindings() {
        long dirtyFlags;
        ArticleDetailViewModel vm;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        vm = this.mVm;
        String vmArticleDetailGetAuthor = null;
        String vmArticleDetailGetPublishTime = null;
        Integer vmContentSizeInteger = null;
        String vmArticleDetailGetTitle = null;
        boolean vmArticleDetailIsShowPublishTime = false;
        String vmArticleDetailGetDigest = null;
        String androidStringSourceMaohao = null;
        boolean vmArticleDetailIsShowSource = false;
        String vmArticleDetailGetSource = null;
        // 0xf is any of the four input bits.
        if ((dirtyFlags & 0xfL) != 0L) {
            if ((dirtyFlags & 0xdL) != 0L) {
                MutableLiveData vmContentSizeIt;
                if (vm != null) {
                    vmContentSizeIt = vm.getContentSize();
                } else {
                    vmContentSizeIt = null;
                }

                // Registering id 0 moves the observer to the current view model's LiveData, or
                // drops it when vm is null.
                this.updateLiveDataRegistration(0, vmContentSizeIt);
                if (vmContentSizeIt != null) {
                    vmContentSizeInteger = (Integer) vmContentSizeIt.getValue();
                }
            }

            if ((dirtyFlags & 0xeL) != 0L) {
                MutableLiveData vmArticleDetailIt;
                if (vm != null) {
                    vmArticleDetailIt = vm.getArticleDetail();
                } else {
                    vmArticleDetailIt = null;
                }

                this.updateLiveDataRegistration(1, vmArticleDetailIt);
                ArticleDetail vmArticleDetailValue = null;
                if (vmArticleDetailIt != null) {
                    vmArticleDetailValue = (ArticleDetail) vmArticleDetailIt.getValue();
                }

                // With a null detail every text stays null and both show flags stay false, so
                // source and time are passed false for visibility.
                if (vmArticleDetailValue != null) {
                    vmArticleDetailGetAuthor = vmArticleDetailValue.getAuthor();
                    vmArticleDetailGetPublishTime = vmArticleDetailValue.getPublishTime();
                    vmArticleDetailGetTitle = vmArticleDetailValue.getTitle();
                    vmArticleDetailIsShowPublishTime = vmArticleDetailValue.isShowPublishTime();
                    vmArticleDetailGetDigest = vmArticleDetailValue.getDigest();
                    vmArticleDetailIsShowSource = vmArticleDetailValue.isShowSource();
                    vmArticleDetailGetSource = vmArticleDetailValue.getSource();
                }

                Resources tvSourceResources = this.tvSource.getResources();
                String tvSourceResourcesGetStringRidString = tvSourceResources.getString(R.string.source_maohao);

                // The source text is the source_maohao resource string with getSource() appended
                // directly, with no separator added.
                androidStringSourceMaohao = tvSourceResourcesGetStringRidString + vmArticleDetailGetSource;
            }
        }

        // Text and visibility are applied together on each detail change, under the same 0xe mask
        // that produced them.
        if ((dirtyFlags & 0xeL) != 0L) {
            TextViewBindingAdapter.setText(this.tvAuthor, vmArticleDetailGetAuthor);
            TextViewBindingAdapter.setText(this.tvContent, vmArticleDetailGetDigest);
            CommonBindingAdapter.visible(this.tvSource, vmArticleDetailIsShowSource);
            TextViewBindingAdapter.setText(this.tvSource, androidStringSourceMaohao);
            CommonBindingAdapter.visible(this.tvTime, vmArticleDetailIsShowPublishTime);
            TextViewBindingAdapter.setText(this.tvTime, vmArticleDetailGetPublishTime);
            TextViewBindingAdapter.setText(this.tvTitle, vmArticleDetailGetTitle);
        }
        // Each view is given its own base number along with the shared content size: 16 for the
        // title, 14 for content and source, 12 for author and time.
        if ((dirtyFlags & 0xdL) != 0L) {
            NewsBindingAdapter.changeTextSize(this.tvAuthor, 12, vmContentSizeInteger);
            NewsBindingAdapter.changeTextSize(this.tvContent, 14, vmContentSizeInteger);
            NewsBindingAdapter.changeTextSize(this.tvSource, 14, vmContentSizeInteger);
            NewsBindingAdapter.changeTextSize(this.tvTime, 12, vmContentSizeInteger);
            NewsBindingAdapter.changeTextSize(this.tvTitle, 16, vmContentSizeInteger);
        }
        // Looping is set only on full invalidation (0x8), so setVm and LiveData changes never
        // re-apply it.
        if ((dirtyFlags & 0x8L) != 0) {
            VideoViewBindAdapter.setLooping(this.videoView, true);
        }
    }
}
