/*
 * Keeps the news detail screen's views in step with a LiveInteractiveViewModel and a
 * NewsDetailActivity.ClickProxy. Setters and LiveData change callbacks record what changed as bits
 * in one shared dirty mask, then ask for a rebind. executeBindings later takes that mask and
 * clears it under a lock. It reads only the LiveData whose bits are set and pushes derived colors,
 * drawables, visibility, badge counts and click listeners into the views. Six listeners share one
 * callback, onViewClick, which sends each action id to a ClickProxy method.
 */
package com.raltetix.modulehome.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.raltetix.core.binding.CommonBindingAdapters;
import com.raltetix.core.widget.BadgeView;
import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;
import com.raltetix.modulehome.activity.NewsDetailActivity;
import com.raltetix.modulehome.binding.ContentBindingAdapters;
import com.raltetix.modulehome.generated.callback.ViewClickListener;
import com.raltetix.modulehome.viewmodel.LiveInteractiveViewModel;
import com.raltetix.request.bean.ArticleDetail;

/**
 * Extends NewsDetailBinding2, which holds the shared view fields and the viewModel and
 * clickHandler variables. It also implements ClickCallback, so every ViewClickListener built in
 * the constructor calls back into onViewClick.
 */
public class NewsDetailBindingImpl extends NewsDetailBinding2 implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Lists views that carry ids but no binding expressions, with the slots 13, 14 and 15 they
        // fill in the bindings array, so mapBindings can find them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_space, 13);
        sViewsWithIds.put(R.id.fl_container, 14);
        sViewsWithIds.put(R.id.iv_cover, 15);
    }

    // views
    @NonNull
    private final LinearLayout rootContainer;
    @NonNull
    private final View divider;
    @NonNull
    private final BadgeView likeBadge;
    @NonNull
    private final BadgeView commentBadge;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView moreButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener commentClickListener;
    @Nullable
    private final android.view.View.OnClickListener backClickListener;
    @Nullable
    private final android.view.View.OnClickListener speakClickListener;
    @Nullable
    private final android.view.View.OnClickListener moreClickListener;
    @Nullable
    private final android.view.View.OnClickListener shareClickListener;
    @Nullable
    private final android.view.View.OnClickListener praiseClickListener;

    /**
     * Dirty bits. 0x1 through 0x200 stand for LiveData slots 0 to 9, with slot n using bit 1 << n.
     * 0x400 is the view model, 0x800 the click handler and 0x1000 a full rebind. Reads and writes
     * are synchronized on this. The starting -1 is replaced by 0x1000 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public NewsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into 16 slots, indexes 0 to 15, which the private constructor
        // casts into typed views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, sViewsWithIds));
    }

    private NewsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of LiveData slots this binding can observe, matching localFieldId 0 to
        // 9 in onFieldChange.
        super(bindingComponent, root, 10
                , (FrameLayout) bindings[14]
                , (ImageView) bindings[2]
                , (ImageView) bindings[8]
                , (ImageView) bindings[4]
                , (ImageView) bindings[7]
                , (ImageView) bindings[15]
                , (ImageView) bindings[6]
                , (ConstraintLayout) bindings[5]
                , (LinearLayout) bindings[1]
                , (View) bindings[13]
                );
        // Once mapBindings has located each view, its tag is reset to null so the lookup leaves no
        // value behind on the view.
        this.imageFirst.setTag(null);
        this.imageSecond.setTag(null);
        this.imageThird.setTag(null);
        this.imageFourth.setTag(null);
        this.imageSixth.setTag(null);
        this.constraintContainer.setTag(null);
        this.rootContainer = (LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.divider = (View) bindings[10];
        this.divider.setTag(null);
        this.likeBadge = (BadgeView) bindings[11];
        this.likeBadge.setTag(null);
        this.commentBadge = (BadgeView) bindings[12];
        this.commentBadge.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.moreButton = (TextView) bindings[9];
        this.moreButton.setTag(null);
        this.linearContainer.setTag(null);
        // Stores this binding on the root view, so later bind calls on the same root can find it.
        setRootTag(root);
        // listeners
        this.commentClickListener = new ViewClickListener(this, 5);
        this.backClickListener = new ViewClickListener(this, 1);
        this.speakClickListener = new ViewClickListener(this, 6);
        this.moreClickListener = new ViewClickListener(this, 2);
        this.shareClickListener = new ViewClickListener(this, 3);
        this.praiseClickListener = new ViewClickListener(this, 4);
        // Schedules the first pass, with every view set from the current variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of OR-ing. Any pending bits are replaced by 0x1000, which every
            // mask in executeBindings contains, so one full pass covers them.
            mDirtyFlags = 4096L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 0x800 alone, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for variable ids this layout does not declare, so the caller can tell that
        // the variable was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.raltetix.modulehome.viewmodel.LiveInteractiveViewModel) variable);
        } else if (BR.clickProxy == variableId) {
            setClickHandler((com.raltetix.modulehome.activity.NewsDetailActivity.ClickProxy) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable com.raltetix.modulehome.viewmodel.LiveInteractiveViewModel ViewModel) {
        // 0x400 is part of every LiveData mask in executeBindings. The next pass therefore
        // re-reads every LiveData from the new view model and moves each observer over to it; a
        // null view model unregisters them all.
        this.viewModel = ViewModel;
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            notifyPropertyChanged(BR.viewModel);
            super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable com.raltetix.modulehome.activity.NewsDetailActivity.ClickProxy ClickHandler) {
        // 0x800 is in none of the masks in executeBindings, so this bit by itself changes no view.
        // The listeners read clickHandler only when a click happens.
        this.clickHandler = ClickHandler;
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            notifyPropertyChanged(BR.clickProxy);
            super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings. Each
        // case sets that slot's bit, 1 << localFieldId. Returning true asks the base class to
        // schedule a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeCollected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLiked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeCounter((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeIcon((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 6 :
                return onChangeLikeCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeCommentCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeShareEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeDetail((androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.ArticleDetail>) object, fieldId);
        }
        return false;
    }

    /**
     * LiveData observers report every change as BR._all. Any other field id is ignored and causes
     * no rebind. The nine handlers below follow the same pattern, each with its own bit.
     */
    private boolean onChangeState(androidx.lifecycle.MutableLiveData<Integer> State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCollected(androidx.lifecycle.MutableLiveData<Boolean> Collected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiked(androidx.lifecycle.MutableLiveData<Boolean> Liked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCounter(androidx.lifecycle.MutableLiveData<Integer> Counter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<String> Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcon(androidx.lifecycle.MutableLiveData<Drawable> Icon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLikeCount(androidx.lifecycle.MutableLiveData<Integer> LikeCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentCount(androidx.lifecycle.MutableLiveData<Integer> CommentCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShareEnabled(androidx.lifecycle.MutableLiveData<Boolean> ShareEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 for the article detail feeds several masks (0x16c4, 0x1640, 0x1680, 0x1600). One
     * detail change can therefore refresh the like badge, the comment badge, the comment bar and
     * the icon visibility together.
     */
    private boolean onChangeDetail(androidx.lifecycle.MutableLiveData<ArticleDetail> Detail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed inside the lock. A change that arrives during this pass
        // sets fresh bits and causes another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveInteractiveViewModel viewModel = this.viewModel;
        Integer commentCount;
        ArticleDetail detail;
        boolean enabledCommentBar;
        boolean praiseClickable;
        boolean stateIsZero;
        String title;
        boolean enabledShare;
        Integer state;
        boolean enabledLike;
        Drawable speakBackground;
        int stateValue;
        Drawable icon;
        int barColor;
        int titleColor;
        int counter;
        Integer likeCount;
        boolean enabledComment;
        boolean enabledCommentDetail;
        boolean collected;
        // 0x17ff covers the ten LiveData bits, 0x400 and 0x1000, but not 0x800. When only the
        // click handler changed, the else branch resets every local to its default and no view is
        // touched.
        if ((dirtyFlags & 0x17ffL) != 0) {
            // 0x1403 means state (0x1), collected (0x2), view model (0x400) or full rebind
            // (0x1000). Both LiveData are re-registered together because the praise icon needs
            // both.
            if ((dirtyFlags & 0x1403L) != 0) {
                LiveData stateData;
                LiveData collectedData;
                if (viewModel != null) {
                    stateData = viewModel.getState();
                    collectedData = viewModel.getCollected();
                } else {
                    stateData = null;
                    collectedData = null;
                }
                // Registration happens before the value is read, so this slot's observer follows
                // the current LiveData. A null argument drops the old observer.
                updateLiveDataRegistration(0, stateData);
                updateLiveDataRegistration(1, collectedData);
                if (stateData != null) {
                    state = (Integer) stateData.getValue();
                } else {
                    state = null;
                }
                Boolean collectedValue = collectedData != null ? (Boolean) collectedData.getValue() : null;
                if ((dirtyFlags & 0x1401L) != 0) {
                    // safeUnbox turns a null state into 0. For example, a null state gives
                    // stateValue 0 and stateIsZero true, which selects bg_speak_default and
                    // color_highlight. A state of 2 selects bg_speak_alternate and
                    // color_bar_background.
                    stateValue = ViewDataBinding.safeUnbox(state);
                    stateIsZero = stateValue == 0;
                    if((dirtyFlags & 0x1401L) != 0) {
                        if(stateIsZero) {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x200000L;
                        }
                    }
                    speakBackground = AppCompatResources.getDrawable(moreButton.getContext(),
                            stateIsZero ? R.drawable.bg_speak_default : R.drawable.bg_speak_alternate);
                    // The color is resolved with the context of the bar view, so it follows that
                    // view's theme and configuration.
                    barColor = ViewDataBinding.getColorFromResource(constraintContainer,
                            stateIsZero ? R.color.color_highlight : R.color.color_bar_background);
                } else {
                    speakBackground = null;
                    barColor = 0;
                    stateValue = 0;
                    stateIsZero = false;
                }
                // A missing collected value is treated as false.
                collected = ViewDataBinding.safeUnbox(collectedValue);
            } else {
                state = null;
                collected = false;
                speakBackground = null;
                barColor = 0;
                stateValue = 0;
                stateIsZero = false;
            }
            // 0x1408 adds the counter bit 0x8. A counter of 1 colors the title color_highlight.
            // Any other value, including null, which is unboxed to 0, gives color_title_text.
            if ((dirtyFlags & 0x1408L) != 0) {
                LiveData counterData;
                if (viewModel != null) {
                    counterData = viewModel.getCounter();
                } else {
                    counterData = null;
                }
                updateLiveDataRegistration(3, counterData);
                counter = ViewDataBinding.safeUnbox(counterData != null ? (Integer) counterData.getValue() : null);
                boolean counterIsOne = counter == 1;
                if((dirtyFlags & 0x1408L) != 0) {
                    if(counterIsOne) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                titleColor = ViewDataBinding.getColorFromResource(titleText,
                        counterIsOne ? R.color.color_highlight : R.color.color_title_text);
            } else {
                counter = 0;
                titleColor = 0;
            }
            if ((dirtyFlags & 0x1410L) != 0) {
                LiveData titleData;
                if (viewModel != null) {
                    // The title LiveData is read from the view model's textData field, not through
                    // a getter.
                    titleData = viewModel.textData;
                } else {
                    titleData = null;
                }
                updateLiveDataRegistration(4, titleData);
                if (titleData != null) {
                    title = (String) titleData.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((dirtyFlags & 0x1420L) != 0) {
                LiveData iconData;
                if (viewModel != null) {
                    iconData = viewModel.getIcon();
                } else {
                    iconData = null;
                }
                updateLiveDataRegistration(5, iconData);
                if (iconData != null) {
                    icon = (Drawable) iconData.getValue();
                } else {
                    icon = null;
                }
            } else {
                icon = null;
            }
            // 0x1640 includes the detail bit 0x200 as well as likeCount 0x40. The like badge is
            // applied under this same mask, so a detail change re-reads the count too.
            if ((dirtyFlags & 0x1640L) != 0) {
                LiveData likeCountData;
                if (viewModel != null) {
                    likeCountData = viewModel.getLikeCount();
                } else {
                    likeCountData = null;
                }
                updateLiveDataRegistration(6, likeCountData);
                if (likeCountData != null) {
                    likeCount = (Integer) likeCountData.getValue();
                } else {
                    likeCount = null;
                }
            } else {
                likeCount = null;
            }
            if ((dirtyFlags & 0x1680L) != 0) {
                LiveData commentCountData;
                if (viewModel != null) {
                    commentCountData = viewModel.getCommentCount();
                } else {
                    commentCountData = null;
                }
                updateLiveDataRegistration(7, commentCountData);
                if (commentCountData != null) {
                    commentCount = (Integer) commentCountData.getValue();
                } else {
                    commentCount = null;
                }
            } else {
                commentCount = null;
            }
            if ((dirtyFlags & 0x1500L) != 0) {
                LiveData shareEnabledData;
                if (viewModel != null) {
                    shareEnabledData = viewModel.getShareEnabled();
                } else {
                    shareEnabledData = null;
                }
                updateLiveDataRegistration(8, shareEnabledData);
                // Praise stays clickable while sharing is not enabled. A null shareEnabled unboxes
                // to false, which makes praiseClickable true.
                praiseClickable = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(
                        shareEnabledData != null ? (Boolean) shareEnabledData.getValue() : null));
            } else {
                praiseClickable = false;
            }
            // 0x16c4 joins every bit whose output depends on the article detail: liked 0x4,
            // likeCount 0x40, commentCount 0x80, detail 0x200, view model and full rebind. The
            // detail is therefore read whenever any of those outputs might need it.
            if ((dirtyFlags & 0x16c4L) != 0) {
                LiveData detailData;
                if (viewModel != null) {
                    detailData = viewModel.getDetail();
                } else {
                    detailData = null;
                }
                updateLiveDataRegistration(9, detailData);
                if (detailData != null) {
                    detail = (ArticleDetail) detailData.getValue();
                } else {
                    detail = null;
                }
                // 0x1604 includes the liked bit 0x4. This is because the comment bar's visibility
                // combines enabledCommentBar with the liked value.
                if ((dirtyFlags & 0x1604L) != 0) {
                    if (detail != null) {
                        enabledCommentBar = detail.isEnabledCommentBar();
                    } else {
                        enabledCommentBar = false;
                    }
                    if((dirtyFlags & 0x1604L) != 0) {
                        if(enabledCommentBar) {
                                // 0x10000 exists only in this pass's local mask. It tells the code
                                // below to register and read liked.
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                } else {
                    enabledCommentBar = false;
                }
                if ((dirtyFlags & 0x1680L) != 0) {
                    if (detail != null) {
                        enabledCommentDetail = detail.isEnabledCommentDetail();
                    } else {
                        enabledCommentDetail = false;
                    }
                    if((dirtyFlags & 0x1680L) != 0) {
                        if(enabledCommentDetail) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                } else {
                    enabledCommentDetail = false;
                }
                if ((dirtyFlags & 0x1640L) != 0) {
                    if (detail != null) {
                        enabledLike = detail.isEnabledLike();
                    } else {
                        enabledLike = false;
                    }
                    if((dirtyFlags & 0x1640L) != 0) {
                        if(enabledLike) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                } else {
                    enabledLike = false;
                }
                // enabledComment and enabledShare need only detail, view model or full-rebind
                // bits. With a null detail both stay false, which hides the more button and the
                // share icon.
                if ((dirtyFlags & 0x1600L) != 0 && detail != null) {
                    enabledComment = detail.isEnabledComment();
                    enabledShare = detail.isEnabledShare();
                } else {
                    enabledComment = false;
                    enabledShare = false;
                }
            } else {
                detail = null;
                enabledLike = false;
                enabledComment = false;
                enabledCommentDetail = false;
                enabledCommentBar = false;
                enabledShare = false;
            }
        } else {
            detail = null;
            stateIsZero = false;
            enabledLike = false;
            enabledShare = false;
            collected = false;
            stateValue = 0;
            speakBackground = null;
            counter = 0;
            titleColor = 0;
            barColor = 0;
            enabledComment = false;
            enabledCommentDetail = false;
            icon = null;
            title = null;
            commentCount = null;
            enabledCommentBar = false;
            likeCount = null;
            praiseClickable = false;
            state = null;
        }
        // showLikeCount is taken from the detail only when enabledLike set 0x40000. It is cleared
        // again below if the like mask is clear.
        boolean showLikeCount = (dirtyFlags & 0x40000L) != 0 && detail != null ? detail.isShowLikeCount() : false;
        boolean commentBarVisible;
        // Liked is registered and read only when the comment bar is enabled. While it is disabled,
        // slot 2 is not re-registered in this pass. Example: bar enabled and liked false or null
        // gives a visible bar; liked true hides it.
        if ((dirtyFlags & 0x10000L) != 0) {
            LiveData likedData;
            if (viewModel != null) {
                likedData = viewModel.getLiked();
            } else {
                likedData = null;
            }
            updateLiveDataRegistration(2, likedData);
            commentBarVisible = !ViewDataBinding.safeUnbox(likedData != null ? (Boolean) likedData.getValue() : null);
        } else {
            commentBarVisible = false;
        }
        boolean showCommentCount = (dirtyFlags & 0x1000000L) != 0 && detail != null ? detail.isShowCommentCount() : false;
        // The three masks are kept so that the view updates at the end run under the same
        // conditions that produced their values.
        long commentBarFlags = dirtyFlags & 0x1604L;
        // A disabled comment bar stays hidden whatever liked holds.
        if (commentBarFlags == 0 || !enabledCommentBar) {
            commentBarVisible = false;
        }
        long likeFlags = dirtyFlags & 0x1640L;
        if (likeFlags == 0 || !enabledLike) {
            showLikeCount = false;
        }
        long commentDetailFlags = dirtyFlags & 0x1680L;
        // The comment badge count shows only when enabledCommentDetail and showCommentCount are
        // both true.
        boolean commentBadgeShowCount = commentDetailFlags == 0 || !enabledCommentDetail ? false : showCommentCount;
        if ((dirtyFlags & 0x1408L) != 0) {
            // The counter drives both the back icon's style and the title color, so both are
            // refreshed under the counter mask.
            ContentBindingAdapters.setIconStyle(this.imageFirst, counter);
            this.titleText.setTextColor(titleColor);
        }
        // The listeners are final and never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.imageFirst.setOnClickListener(backClickListener);
            this.imageSecond.setOnClickListener(commentClickListener);
            this.imageThird.setOnClickListener(moreClickListener);
            this.imageSixth.setOnClickListener(shareClickListener);
            this.moreButton.setOnClickListener(speakClickListener);
        }
        // Every state-driven view is refreshed together: the icon styles, the bar color wrapped as
        // a drawable, divider visibility (shown only when state is zero) and the speak button
        // background.
        if ((dirtyFlags & 0x1401L) != 0) {
            ContentBindingAdapters.setIconStyle(this.imageSecond, stateValue);
            ContentBindingAdapters.setIconStyle(this.imageSixth, stateValue);
            ViewBindingAdapter.setBackground(this.constraintContainer, Converters.convertColorToDrawable(barColor));
            CommonBindingAdapters.setVisible(this.divider, stateIsZero);
            ViewBindingAdapter.setBackground(this.moreButton, speakBackground);
        }
        // Visibility here comes only from the detail flags, which default to false, so a missing
        // detail hides all four views.
        if ((dirtyFlags & 0x1600L) != 0) {
            CommonBindingAdapters.setVisible(this.imageSecond, enabledCommentDetail);
            CommonBindingAdapters.setVisible(this.imageFourth, enabledLike);
            CommonBindingAdapters.setVisible(this.imageSixth, enabledShare);
            CommonBindingAdapters.setVisible(this.moreButton, enabledComment);
        }
        if ((dirtyFlags & 0x1403L) != 0) {
            // state is passed as read, possibly null, together with the unboxed collected flag.
            ContentBindingAdapters.setPraiseIcon(this.imageFourth, state, collected);
        }
        if ((dirtyFlags & 0x1500L) != 0) {
            // The praise listener is attached together with praiseClickable, so praise clicks are
            // accepted only while sharing is not enabled.
            ViewBindingAdapter.setOnClick(this.imageFourth, praiseClickListener, praiseClickable);
        }
        if (commentBarFlags != 0) {
            CommonBindingAdapters.setVisible(this.constraintContainer, commentBarVisible);
        }
        if (likeFlags != 0) {
            // likeCount may be null. The badge receives it as is, along with whether the count
            // should show.
            CommonBindingAdapters.setBadgeCount(this.likeBadge, likeCount, showLikeCount);
        }
        if (commentDetailFlags != 0) {
            CommonBindingAdapters.setBadgeCount(this.commentBadge, commentCount, commentBadgeShowCount);
        }
        if ((dirtyFlags & 0x1410L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x1420L) != 0) {
            CommonBindingAdapters.setBackgroundDrawable(this.linearContainer, icon);
        }
    }

    // callbacks
    @Override
    public final void onViewClick(int action, android.view.View callbackArg) {
        // action is the id given to each ViewClickListener in the constructor. clickHandler is
        // read at click time, so a handler set later still receives clicks. While it is null,
        // clicks are ignored.
        switch (action) {
            case 5 : {

                    com.raltetix.modulehome.activity.NewsDetailActivity.ClickProxy handler = clickHandler;
                    boolean p0 = (handler) != (null);
                if (p0) {
                        handler.onCommentClick();
                }
                break;
            }
            case 1 : {

                    com.raltetix.modulehome.activity.NewsDetailActivity.ClickProxy handler = clickHandler;
                    boolean p0 = (handler) != (null);
                if (p0) {
                        handler.onBackClick();
                }
                break;
            }
            case 6 : {

                    com.raltetix.modulehome.activity.NewsDetailActivity.ClickProxy speakHandler = clickHandler;
                    boolean speakHandlerHandlerNull = (speakHandler) != (null);
                if (speakHandlerHandlerNull) {
                        speakHandler.onSpeakClick();
                }
                break;
            }
            case 2 : {

                    com.raltetix.modulehome.activity.NewsDetailActivity.ClickProxy handler = clickHandler;
                    boolean p0 = (handler) != (null);
                if (p0) {
                        handler.onMoreClick();
                }
                break;
            }
            case 3 : {

                    com.raltetix.modulehome.activity.NewsDetailActivity.ClickProxy handler = clickHandler;
                    boolean p0 = (handler) != (null);
                if (p0) {
                        handler.onShareClick();
                }
                break;
            }
            case 4 : {

                    com.raltetix.modulehome.activity.NewsDetailActivity.ClickProxy handler = clickHandler;
                    boolean p0 = (handler) != (null);
                if (p0) {
                        handler.onPraiseClick();
                }
                break;
            }
        }
    }
}
