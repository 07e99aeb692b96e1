/*
 * Binds an article-with-audio fragment's views to a LiveInteractiveViewModel's playing, progress,
 * duration, font size and article LiveData, to a seek bar listener, and to a click handler.
 * Setters and LiveData callbacks set bits in mDirtyFlags under the instance lock and request a
 * rebind. executeBindings() then takes and clears those bits, reads only the LiveData whose masks
 * match, and writes the results into the views. Five observer slots (0 playing, 1 progress, 2
 * duration, 3 font size, 4 article) are re-registered on every pass that reads them. Play, rewind
 * and forward clicks reach onViewClick() through ViewClickListener ids 1, 2 and 3 and go to
 * whatever handler is set at click time.
 */
package com.raltetix.modulehome.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;
import com.raltetix.modulehome.fragment.DetailAudioFragment;
import com.raltetix.modulehome.generated.callback.ViewClickListener;
import com.raltetix.modulehome.viewmodel.LiveInteractiveViewModel;
import com.raltetix.request.bean.ArticleDetail;

public class FragmentArticleBinding extends PlayerFragmentBinding implements ViewClickListener.ClickCallback {

    /**
     * There are no included layouts, so mapBindings() gets null for them.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression (image_cover at 12, layout_info at 13,
     * layout_player at 14); they are handed to the base class.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * This class's own field from bindings[1]. It hides the inherited field of the same name;
     * executeBindings() writes the progress time here and the publish time to super.artistText.
     */
    @androidx.annotation.NonNull
    private final TextView artistText;
    /**
     * Has click id 3 and is attached to forwardButton, which leads to seekBy(10).
     */
    @androidx.annotation.Nullable
    private final View.OnClickListener firstClickListener;
    /**
     * The root from bindings[0]; the only thing done to it is clearing its tag.
     */
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    // dirty flags: 0x1 playing, 0x2 progress, 0x4 duration, 0x8 font size, 0x10 article,
    // 0x20 playerViewModel, 0x40 seekBarListener, 0x80 clickHandler, 0x100 all
    private long mDirtyFlags = -1L;
    /**
     * From bindings[2]; its max comes from duration, its position from progress, and its listener
     * from seekBarListener.
     */
    @androidx.annotation.NonNull
    private final SeekBar seekBar;
    /**
     * This class's own field from bindings[3]. It hides the inherited field; it receives the
     * duration text, while super.lyricText receives the source label.
     */
    @androidx.annotation.NonNull
    private final TextView lyricText;
    /**
     * From bindings[6]; the first listener is attached to it on a full pass.
     */
    @androidx.annotation.NonNull
    private final ImageView forwardButton;
    /**
     * Has click id 1 and is attached to playButton, which leads to playOrPause().
     */
    @androidx.annotation.Nullable
    private final View.OnClickListener secondClickListener;
    /**
     * Has click id 2 and is attached to prevButton, which leads to seekBy(-10).
     */
    @androidx.annotation.Nullable
    private final View.OnClickListener thirdClickListener;

    static {
        sViewsWithIds.put(R.id.image_cover, 12);
        sViewsWithIds.put(R.id.layout_info, 13);
        sViewsWithIds.put(R.id.layout_player, 14);
    }

    @Override
    public boolean hasPendingBindings() 
{
        synchronized(this) {
                return mDirtyFlags != 0;
            }
    }

    @Override
    public void invalidateAll() 
{
        synchronized(this) {
                // 0x100 is the "all" bit for this layout, and every mask in executeBindings() includes it.
                mDirtyFlags = 0x100L;
            }

        requestRebind();
    }

    /**
     * Handles three BR ids and returns false for any other. A value of the wrong type fails the
     * cast with ClassCastException.
     */
    @Override
    public boolean setVariable(final int variableId, @androidx.annotation.Nullable final Object variable) {
        if (BR.viewModel == variableId) {
            this.setPlayerViewModel((LiveInteractiveViewModel) variable);
        } else if (BR.seekBarListener == variableId) {
            this.setSeekBarListener((SeekBar.OnSeekBarChangeListener) variable);
        } else if (BR.clickHandler == variableId) {
            this.setClickHandler((DetailAudioFragment.AudioClickHandler) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Reached for slot 4, the article. A BR._all change sets 0x10, which the 0x130 mask rereads,
     * and returns true so a rebind is scheduled.
     */
    private boolean onChangeArticle(final androidx.lifecycle.MutableLiveData<ArticleDetail> LiveData, final int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                return true;
        }
        return false;
    }
    /**
     * Reached for slot 1, the progress LiveData. It sets 0x2, the bit in the 0x122 mask that
     * rereads progress; other field ids are ignored.
     */
    private boolean onChangeFontSize(final androidx.lifecycle.MutableLiveData<Integer> LiveData, final int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                return true;
        }
        return false;
    }
    /**
     * Reached for slot 2, the duration LiveData. It sets 0x4, the bit in the 0x124 mask that
     * rereads duration.
     */
    private boolean onChangeProgress(final androidx.lifecycle.MutableLiveData<Integer> LiveData, final int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                return true;
        }
        return false;
    }
    /**
     * Reached for slot 3, the font size LiveData. It sets 0x8, the bit in the 0x128 mask that
     * rereads font size.
     */
    private boolean onChangeDuration(final androidx.lifecycle.MutableLiveData<Integer> LiveData, final int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                return true;
        }
        return false;
    }
    /**
     * Reached for slot 0. It sets 0x1, which reruns the 0x121 play icon block.
     */
    private boolean onChangePlaying(final androidx.lifecycle.MutableLiveData<Boolean> LiveData, final int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                return true;
        }
        return false;
    }

    /**
     * Sets 0x80, but no mask in executeBindings() includes it. onViewClick() reads the field when
     * a click happens, so a new handler applies from the next click.
     */
    @Override
    public void setClickHandler(@androidx.annotation.Nullable final DetailAudioFragment.AudioClickHandler ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }


    /**
     * Sets 0x40; on the next pass the 0x140 mask hands the listener to the seek bar.
     */
    @Override
    public void setSeekBarListener(@androidx.annotation.Nullable final SeekBar.OnSeekBarChangeListener SeekBarListener) {
        this.seekBarListener = SeekBarListener;
        synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
        notifyPropertyChanged(BR.seekBarListener);
        super.requestRebind();
    }

    /**
     * Bit 0x20 is in all five LiveData masks, so the next pass re-registers every slot against the
     * new model, or against none when it is null.
     */
    @Override
    public void setPlayerViewModel(@androidx.annotation.Nullable final LiveInteractiveViewModel PlayerViewModel) {
        this.playerViewModel = PlayerViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Id 1 toggles playback, id 2 seeks by -10 and id 3 seeks by 10. The handler is copied to a
     * local and null-checked, so a click with no handler does nothing.
     */
    @Override
    public final void onViewClick(final int sourceId, final View callbackView) {
        switch (sourceId) {
            case 1: {
                final DetailAudioFragment.AudioClickHandler clickHandler = this.clickHandler;
                final boolean clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.playOrPause();
                }
                break;
            }
            case 2: {
                final DetailAudioFragment.AudioClickHandler clickHandler = this.clickHandler;
                final boolean clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.seekBy(-10);
                }
                break;
            }
            case 3: {
                final DetailAudioFragment.AudioClickHandler clickHandler = this.clickHandler;
                final boolean clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.seekBy(10);
                }
                break;
            }
            default: {
            }
        }
    }

    /**
     * Copies and zeroes the flags under the lock, so changes made during the pass set fresh bits
     * for another pass.
     */
    @Override
    protected void executeBindings() 
{
        long dirtyFlags = 0;
        synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
        final LiveInteractiveViewModel playerViewModel = this.playerViewModel;
        final SeekBar.OnSeekBarChangeListener seekBarListener = this.seekBarListener;
        // These defaults apply when the model or a value is missing: text values null, progress 0,
        // show flags false, and duration and font size null.
        String durationText = null;
        String progressText = null;
        String digest = null;
        boolean showPublishTime = false;
        String sourceLabel = null;
        int progress = 0;
        boolean showSource = false;
        String author = null;
        Drawable playDrawable = null;
        Integer duration = null;
        String title = null;
        String publishTime = null;
        Integer fontSize = null;
        // 0x13f combines the five LiveData masks. A pass with only listener bits dirty reads no
        // LiveData.
        if((dirtyFlags & 0x13fL)!=0) {
            if((dirtyFlags & 0x121L)!=0) {
                LiveData playerViewModelPlaying = null;
                if(playerViewModel != null) {
                    playerViewModelPlaying = playerViewModel.getPlaying();
                }
                updateLiveDataRegistration(0, playerViewModelPlaying);
                // A missing value unboxes to false, so the play icon is shown.
                boolean playing = ViewDataBinding.safeUnbox(playerViewModelPlaying != null ? (Boolean) playerViewModelPlaying.getValue() : null);
                if((dirtyFlags & 0x121L)!=0) {
                    dirtyFlags |= playing ? 0x400L : 0x200L;
                }
                Context context;
                int drawableRes;
                // Shows the pause icon while playing and the play icon otherwise; both are loaded
                // with the play button's context.
                if(playing) {
                    context = this.playButton.getContext();
                    drawableRes = R.drawable.ic_audio_pause;
                } else {
                    context = this.playButton.getContext();
                    drawableRes = R.drawable.ic_audio_play;
                }
                playDrawable = AppCompatResources.getDrawable(context, drawableRes);
            }
            if((dirtyFlags & 0x122L)!=0) {
                LiveData playerViewModelProgress = null;
                if(playerViewModel != null) {
                    playerViewModelProgress = playerViewModel.getProgress();
                }
                updateLiveDataRegistration(1, playerViewModelProgress);
                // A missing progress unboxes to 0, and that 0 is what gets formatted and later set
                // on the seek bar.
                progress = ViewDataBinding.safeUnbox(playerViewModelProgress != null ? (Integer) playerViewModelProgress.getValue() : null);
                progressText = com.raltetix.core.utils.TimeUtils.formatDuration(progress);
            }
            if((dirtyFlags & 0x124L)!=0) {
                LiveData playerViewModelDuration = null;
                if(playerViewModel != null) {
                    playerViewModelDuration = playerViewModel.getDuration();
                }
                updateLiveDataRegistration(2, playerViewModelDuration);
                // duration stays an Integer that may be null, because setSeekBarMax() takes it as
                // is. Only the text uses the unboxed value, where null counts as 0.
                if(playerViewModelDuration != null) {
                    duration = (Integer) playerViewModelDuration.getValue();
                }
                durationText = com.raltetix.core.utils.TimeUtils.formatDuration(ViewDataBinding.safeUnbox(duration));
            }
            if((dirtyFlags & 0x128L)!=0) {
                LiveData playerViewModelFontSize = null;
                if(playerViewModel != null) {
                    playerViewModelFontSize = playerViewModel.getFontSize();
                }
                // fontSize is also left as a possibly null Integer for setFontSize().
                updateLiveDataRegistration(3, playerViewModelFontSize);
                if(playerViewModelFontSize != null) {
                    fontSize = (Integer) playerViewModelFontSize.getValue();
                }
            }
            if((dirtyFlags & 0x130L)!=0) {
                LiveData playerViewModelArticle = null;
                if(playerViewModel != null) {
                    playerViewModelArticle = playerViewModel.getArticle();
                }
                updateLiveDataRegistration(4, playerViewModelArticle);
                ArticleDetail articleDetailValue = null;
                if(playerViewModelArticle != null) {
                    articleDetailValue = (ArticleDetail) playerViewModelArticle.getValue();
                }
                // Without an article, author, digest, title and publish time stay null and both
                // show flags stay false.
                String source = null;
                if(articleDetailValue != null) {
                    author = articleDetailValue.getAuthor();
                    publishTime = articleDetailValue.getPublishTime();
                    showSource = articleDetailValue.isShowSource();
                    source = articleDetailValue.getSource();
                    digest = articleDetailValue.getDigest();
                    showPublishTime = articleDetailValue.isShowPublishTime();
                    title = articleDetailValue.getTitle();
                }
                // The label is the source_prefix string resource followed by source.
                sourceLabel = super.lyricText.getResources().getString(R.string.source_prefix) + source;
            }
        }
        // On a full pass, playButton gets id 1, prevButton gets id 2 and forwardButton gets id 3,
        // which matches the cases in onViewClick().
        if((dirtyFlags & 0x100L)!=0) {
            this.playButton.setOnClickListener(this.secondClickListener);
            this.prevButton.setOnClickListener(this.thirdClickListener);
            this.forwardButton.setOnClickListener(this.firstClickListener);
        }
        if((dirtyFlags & 0x121L)!=0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.playButton, playDrawable);
        }
        if((dirtyFlags & 0x124L)!=0) {
            // Max is set from the duration LiveData. Progress is set in the next block, so a pass
            // with both dirty sets max first and the progress is not cut to the old max.
            com.raltetix.core.binding.ViewBindingAdapter.setSeekBarMax(this.seekBar, duration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lyricText, durationText);
        }
        // The progress text goes to this class's own artistText field, not the inherited one.
        if((dirtyFlags & 0x122L)!=0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.artistText, progressText);
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekBar, progress);
        }
        if((dirtyFlags & 0x140L)!=0) {
            com.raltetix.core.binding.ViewBindingAdapter.setOnSeekBarChangeListener(this.seekBar, seekBarListener);
        }
        // The article's author goes to startTimeText and its digest to endTimeText. The inherited
        // lyricText and artistText show the source label and the publish time, each made visible
        // by its own flag.
        if((dirtyFlags & 0x130L)!=0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeText, author);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeText, digest);
            com.raltetix.core.binding.ViewBindingAdapter.bindVisible(super.lyricText, showSource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(super.lyricText, sourceLabel);
            com.raltetix.core.binding.ViewBindingAdapter.bindVisible(super.artistText, showPublishTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(super.artistText, publishTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
        // Every text view gets its own base size (12, 14 or 16) with the same fontSize, which may
        // be null.
        if((dirtyFlags & 0x128L)!=0) {
            com.raltetix.modulehome.binding.ArticleBindingAdapter.setFontSize(this.startTimeText, 12, fontSize);
            com.raltetix.modulehome.binding.ArticleBindingAdapter.setFontSize(this.endTimeText, 14, fontSize);
            com.raltetix.modulehome.binding.ArticleBindingAdapter.setFontSize(super.lyricText, 14, fontSize);
            com.raltetix.modulehome.binding.ArticleBindingAdapter.setFontSize(super.artistText, 12, fontSize);
            com.raltetix.modulehome.binding.ArticleBindingAdapter.setFontSize(this.titleText, 16, fontSize);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, final Object observable, int fieldId) {
            // Slots match the updateLiveDataRegistration calls in executeBindings(): 0 playing, 1 progress, 2
            // duration, 3 font size, 4 article.
            switch (localFieldId) {
                case 0 :
                    return onChangePlaying((androidx.lifecycle.MutableLiveData<Boolean>) observable, fieldId);
                // Slot 1 goes to onChangeFontSize, slot 2 to onChangeProgress and slot 3 to
                // onChangeDuration. Each one sets the bit (0x2, 0x4 or 0x8) of the block that
                // rereads that same slot.
                case 1 :
                    return onChangeFontSize((androidx.lifecycle.MutableLiveData<Integer>) observable, fieldId);
                case 2 :
                    return onChangeProgress((androidx.lifecycle.MutableLiveData<Integer>) observable, fieldId);
                case 3 :
                    return onChangeDuration((androidx.lifecycle.MutableLiveData<Integer>) observable, fieldId);
                case 4 :
                    return onChangeArticle((androidx.lifecycle.MutableLiveData<ArticleDetail>) observable, fieldId);
            }
        // An unknown slot returns false, so no rebind is requested.
        return false;
    }


    /**
     * mapBindings() collects 15 views into an array, using sViewsWithIds for the three id-only
     * views, and passes it to the private constructor.
     */
    public FragmentArticleBinding(@androidx.annotation.Nullable final DataBindingComponent bindingComponent, @androidx.annotation.NonNull
            final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes,
            sViewsWithIds));

    }
    private FragmentArticleBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 5 is the number of observed LiveData slots used in executeBindings().
        super(bindingComponent, root, 5
            , (ImageView) bindings[4], (ImageView) bindings[5], (LinearLayout) bindings[13], (ConstraintLayout) bindings[14], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (ImageView) bindings[12]);
        // Clearing a tag removes the mark that mapBindings() used to find that view.
        this.playButton.setTag(null);
        this.prevButton.setTag(null);
        // Views the base class does not hold go into this class's fields: the root at 0,
        // artistText at 1, seekBar at 2, lyricText at 3 and forwardButton at 6.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.artistText = (TextView) bindings[1];
        this.artistText.setTag(null);
        this.seekBar = (SeekBar) bindings[2];
        this.seekBar.setTag(null);
        this.lyricText = (TextView) bindings[3];
        this.lyricText.setTag(null);
        this.forwardButton = (ImageView) bindings[6];
        this.forwardButton.setTag(null);
        this.startTimeText.setTag(null);
        this.endTimeText.setTag(null);
        super.lyricText.setTag(null);
        super.artistText.setTag(null);
        this.titleText.setTag(null);
        // Tags the root view with this binding object.
        this.setRootTag(root);
        // listeners
        this.firstClickListener = new ViewClickListener(this, 3);
        this.secondClickListener = new ViewClickListener(this, 1);
        this.thirdClickListener = new ViewClickListener(this, 2);
        // The flags start at -1, which has every bit set; this call narrows them to 0x100 and
        // requests the first full pass, which also attaches the listeners.
        invalidateAll();
    }
}
