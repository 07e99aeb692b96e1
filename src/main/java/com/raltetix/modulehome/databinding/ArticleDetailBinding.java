/*
 * Binds an article detail layout to a LiveInteractiveViewModel and a click proxy. Four LiveData
 * values are observed: a tab type, a title, an article detail and a favorite flag. Each one's
 * change sets its own dirty bit, and the next executeBindings pass updates only the views that
 * depend on the changed bits. Bit 64 is a full refresh that runs every branch. The click listeners
 * are attached only on that full refresh; they call into the view model or proxy that is current
 * when the user clicks.
 */
package com.raltetix.modulehome.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.raltetix.core.binding.CommonBindingAdapters;
import com.raltetix.core.binding.TextStyleBindingAdapters;
import com.raltetix.core.widget.videoplayer.QCVideoView;
import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;
import com.raltetix.modulehome.binding.ContentBindingAdapters;
import com.raltetix.modulehome.fragment.FragmentActions;
import com.raltetix.modulehome.generated.callback.ViewClickListener;
import com.raltetix.modulehome.viewmodel.LiveInteractiveViewModel;
import com.raltetix.request.bean.ArticleDetail;
import com.raltetix.request.bean.LiveArticleDetail;

public class ArticleDetailBinding extends VideoItemBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with ids s2 and G2 fill slots 9 and 10 of the array from mapBindings. They carry
        // no binding expressions and are passed straight to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.s2, 9);
        sViewsWithIds.put(R.id.G2, 10);
    }
    @NonNull
    private final ConstraintLayout rootLayout3;
    @NonNull
    private final TextView titleText2;
    @NonNull
    private final View leftIndicator;
    @NonNull
    private final View rightIndicator;
    @NonNull
    private final ImageView playIcon;
    // listeners

    @Nullable
    private final View.OnClickListener coverClickListener;
    @Nullable
    private final View.OnClickListener secondClickListener;
    @Nullable
    private final View.OnClickListener thirdClickListener;

    // dirty flag
    private  long dirtyFlags = -1L;

    public ArticleDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns 11 views in slot order, with slot 0 being the
        // root layout itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ArticleDetailBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // The 4 is the number of observable local fields, matching the LiveData slots 0 to 3 that
        // updateLiveDataRegistration and onFieldChange use.
        super(bindingComponent, root, 4, (ConstraintLayout) objArr[9], (FrameLayout) objArr[10], (ImageView) objArr[2], (TextView) objArr[6], (TextView) objArr[4], (QCVideoView) objArr[1]);
        // Clearing each tag removes the markers that mapBindings used to find the view.
        this.coverImage.setTag(null);
        this.rootLayout3 = (ConstraintLayout) objArr[0];
        this.rootLayout3.setTag(null);
        this.titleText2 = (TextView) objArr[3];
        this.titleText2.setTag(null);
        this.leftIndicator = (View) objArr[5];
        this.leftIndicator.setTag(null);
        this.rightIndicator = (View) objArr[7];
        this.rightIndicator.setTag(null);
        this.playIcon = (ImageView) objArr[8];
        this.playIcon.setTag(null);
        this.durationText.setTag(null);
        this.titleText.setTag(null);
        this.videoView.setTag(null);
        setRootTag(root);
        // Each listener carries a source id for onViewClick: 3 toggles the favorite, 2 is the
        // right tab and 1 is the left tab.
        this.coverClickListener = new ViewClickListener(this, 3);
        this.secondClickListener = new ViewClickListener(this, 2);
        this.thirdClickListener = new ViewClickListener(this, 1);
        // This replaces the initial -1 with bit 64 alone, which is enough for the first pass to
        // run every branch and attach the listeners.
        invalidateAll();
    }

    /**
     * Dirty bits are 1 type, 2 title, 4 detail, 8 favorite, 16 viewModel, 32 proxy and 64 full
     * refresh. Only the whole-value notification BR._all marks a bit; any other field id returns
     * false and triggers no rebind.
     */
    private boolean onChangeViewModelDetail(MutableLiveData<ArticleDetail> detailData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelType(MutableLiveData<Integer> typeData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFavorite(MutableLiveData<Boolean> favoriteData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(MutableLiveData<String> titleData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setProxy(@Nullable FragmentActions.ClickProxy clickProxy) {
        // Bit 32 is in no executeBindings mask, so a new proxy changes no view. onViewClick reads
        // this.proxy at click time, so the listeners already attached pick it up.
        this.proxy = clickProxy;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(BR.proxy);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable LiveInteractiveViewModel liveInteractiveViewModel) {
        // Bit 16 is in every mask, so a new view model makes the next pass re-read and re-register
        // all four LiveData values.
        this.viewModel = liveInteractiveViewModel;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onViewClick(int sourceId, View view) {
        // A null proxy or view model makes the click do nothing, and any source id outside 1 to 3
        // is ignored.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    LiveInteractiveViewModel liveInteractiveViewModel = this.viewModel;
                    if (liveInteractiveViewModel != null) {
                        liveInteractiveViewModel.toggleFavorite();
                    }
                }
            } else {
                FragmentActions.ClickProxy clickProxy = this.proxy;
                if (clickProxy != null) {
                    clickProxy.onRightTabClick();
                }
            }
        } else {
            FragmentActions.ClickProxy clickProxy2 = this.proxy;
            if (clickProxy2 != null) {
                clickProxy2.onLeftTabClick();
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including proxy bit 32, which binds nothing.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing loses nothing, because bit 64 is in every mask that
            // executeBindings tests.
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        // Unknown ids return false, so the caller can tell the variable was not applied to this
        // layout.
        if (BR.viewModel == variableId) {
            setViewModel((LiveInteractiveViewModel) obj);
        } else if (BR.proxy != variableId) {
            return false;
        } else {
            setProxy((FragmentActions.ClickProxy) obj);
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // The local field id is the slot given to updateLiveDataRegistration: 0 type, 1 title, 2
        // detail, 3 favorite.
        if (localFieldId == 0) {
            return onChangeViewModelType((MutableLiveData) obj, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeViewModelTitle((MutableLiveData) obj, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeViewModelDetail((MutableLiveData) obj, fieldId);
        }
        if (localFieldId != 3) {
            return false;
        }
        return onChangeViewModelFavorite((MutableLiveData) obj, fieldId);
    }

    @Override
    protected void executeBindings() {
        long dirty;
        // Taking a snapshot and clearing it under the lock means a change that arrives during
        // binding sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveInteractiveViewModel liveInteractiveViewModel = this.viewModel;
        boolean rightSelected;
        boolean leftSelected;
        int leftTabColor;
        String title;
        String topImg;
        String link;
        Drawable favoriteDrawable;
        int rightTabColor;
        int status;
        // 95 covers every bit except proxy's 32. When none of them is set, no later branch runs
        // and nothing is applied.
        if ((dirty & 95) != 0) {
            long typeDirty = dirty & 81;
            if (typeDirty != 0) {
                // Registering under slot 0, even with null, replaces whatever that slot observed
                // before, so an old view model's LiveData stops driving this binding.
                LiveData typeData = liveInteractiveViewModel != null ? liveInteractiveViewModel.getType() : null;
                updateLiveDataRegistration(0, typeData);
                // safeUnbox turns a null Integer into 0, so a missing type selects the left tab.
                // Type 1 selects the right tab, and any other value selects neither.
                int type = ViewDataBinding.safeUnbox(typeData != null ? (Integer) typeData.getValue() : null);
                rightSelected = type == 1;
                leftSelected = type == 0;
                if (typeDirty != 0) {
                    dirty |= rightSelected ? 1024 : 512;
                }
                if ((dirty & 81) != 0) {
                    dirty |= leftSelected ? 4096 : 2048;
                }
                // Example: type 1 gives durationText color O0 and titleText color V1. Type 0
                // reverses them.
                rightTabColor = ViewDataBinding.getColorFromResource(this.durationText, rightSelected ? R.color.O0 : R.color.V1);
                leftTabColor = ViewDataBinding.getColorFromResource(this.titleText, leftSelected ? R.color.O0 : R.color.V1);
            } else {
                leftSelected = false;
                rightSelected = false;
                rightTabColor = 0;
                leftTabColor = 0;
            }
            if ((dirty & 82) != 0) {
                LiveData titleData = liveInteractiveViewModel != null ? liveInteractiveViewModel.getTitle() : null;
                updateLiveDataRegistration(1, titleData);
                if (titleData != null) {
                    title = (String) titleData.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((dirty & 84) != 0) {
                LiveData detailData = liveInteractiveViewModel != null ? liveInteractiveViewModel.getDetail() : null;
                updateLiveDataRegistration(2, detailData);
                // A missing detail, or one with no live detail, yields a null image, a null link
                // and status 0. These are still pushed to the cover and the video view.
                ArticleDetail detail = detailData != null ? (ArticleDetail) detailData.getValue() : null;
                LiveArticleDetail liveArticleDetail = detail != null ? detail.getLiveArticleDetail() : null;
                if (liveArticleDetail != null) {
                    topImg = liveArticleDetail.getTopImg();
                    link = liveArticleDetail.getLink();
                    status = liveArticleDetail.getStatus();
                } else {
                    topImg = null;
                    link = null;
                    status = 0;
                }
            } else {
                topImg = null;
                link = null;
                status = 0;
            }
            long favoriteDirty = dirty & 88;
            if (favoriteDirty != 0) {
                LiveData favoriteData = liveInteractiveViewModel != null ? liveInteractiveViewModel.getFavorite() : null;
                updateLiveDataRegistration(3, favoriteData);
                // A null favorite unboxes to false and picks drawable P4, while true picks O4.
                boolean favorite = ViewDataBinding.safeUnbox(favoriteData != null ? (Boolean) favoriteData.getValue() : null);
                if (favoriteDirty != 0) {
                    dirty |= favorite ? 256 : 128;
                }
                Context context = this.playIcon.getContext();
                favoriteDrawable = AppCompatResources.getDrawable(context, favorite ? R.drawable.O4 : R.drawable.P4);
            } else {
                favoriteDrawable = null;
            }
        } else {
            favoriteDrawable = null;
            rightTabColor = 0;
            leftSelected = false;
            rightSelected = false;
            status = 0;
            title = null;
            topImg = null;
            leftTabColor = 0;
            link = null;
        }
        // The cover image and the video view share topImg, so both refresh together when the
        // detail, view model or full-refresh bit is set.
        if ((dirty & 84) != 0) {
            CommonBindingAdapters.loadImage(this.coverImage, topImg, null, null);
            ContentBindingAdapters.bindLiveVideo(this.videoView, link, status, topImg);
        }
        if ((dirty & 82) != 0) {
            // A null title, for example when there is no view model, is still passed to bindTitle.
            ContentBindingAdapters.bindTitle(this.titleText2, title);
        }
        // The left indicator and playIcon are visible only for the left tab, and the right
        // indicator only for the right tab. durationText is styled as the right tab's label and
        // titleText as the left's.
        if ((dirty & 81) != 0) {
            CommonBindingAdapters.setVisible(this.leftIndicator, leftSelected);
            CommonBindingAdapters.setVisible(this.rightIndicator, rightSelected);
            CommonBindingAdapters.setVisible(this.playIcon, leftSelected);
            TextStyleBindingAdapters.setBold(this.durationText, rightSelected);
            TextStyleBindingAdapters.setTextColor(this.durationText, rightTabColor);
            TextStyleBindingAdapters.setBold(this.titleText, leftSelected);
            TextStyleBindingAdapters.setTextColor(this.titleText, leftTabColor);
        }
        if ((dirty & 64) != 0) {
            // These are attached once per full refresh. They resolve the view model and proxy at
            // click time, so a later setter call does not require reattaching them.
            this.playIcon.setOnClickListener(this.coverClickListener);
            this.durationText.setOnClickListener(this.secondClickListener);
            this.titleText.setOnClickListener(this.thirdClickListener);
        }
        if ((dirty & 88) != 0) {
            // playIcon shows the favorite drawable, and its click listener toggles that same
            // favorite.
            ImageViewBindingAdapter.setImageDrawable(this.playIcon, favoriteDrawable);
        }
    }
}
