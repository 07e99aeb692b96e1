/*
 * Plays one article's audio track with an IjkMediaPlayer and shows the article's title, digest,
 * source, author, time and read count, all sized by a text scale. bindArticle hands the audio link
 * to prepareMedia, which builds the player and prepares it asynchronously; onPrepared then sizes
 * the seek bar and labels in milliseconds. Play taps and onResume start playback, which also
 * starts ProgressHandler's polling loop. onPause pauses the player, clears the handler's messages
 * and syncs the play icon, and onDestroy releases the player. While the user drags the seek bar,
 * the tracking flag keeps the loop from overwriting the bar, and the drop point is passed to
 * seekTo.
 */
package com.raltetix.qcmedia.ui.fragment;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.raltetix.core.commonutils.PermissionHelper;
import com.raltetix.qcmedia.sdk.bean.ArticleDetail;
import com.raltetix.qcmedia.sdk.utils.log.sdk.wrapper.LogWrapper;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.base.BaseArticleFragment;
import com.raltetix.qcmedia.ui.helper.GlideOptions;
import com.raltetix.core.widget.RoundImageView;
import com.bumptech.glide.Glide;

import java.io.IOException;
import java.lang.ref.WeakReference;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class AudioDetailFragment extends BaseArticleFragment {
    /**
     * Null until prepareMedia builds it from a non-empty link, and null again after onDestroy
     * releases it.
     */
    private IjkMediaPlayer mediaPlayer = null;
    /**
     * True from the start to the end of a touch drag on the seek bar; while it is set, the
     * progress loop leaves the bar and the time label alone.
     */
    private boolean tracking = false;
    /**
     * Last dragged position in milliseconds, applied with seekTo when the drag ends.
     */
    private int progress = 0;

    private TextView currentTimeView;
    private SeekBar progressBar;
    private TextView durationView;
    private ImageView playButton;

    private TextView digestView;// 摘要
    private TextView sourceView;// 来源
    private TextView titleView;// 标题
    private TextView publishTimeView;// 发布时间
    private TextView readCountView;
    private TextView authorView;
    private RoundImageView avatarView;
    private ProgressHandler progressHandler;
    private SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromuuser) {
            // Only drags update the label and the stored position; setProgress calls from the
            // progress loop arrive while tracking is false and are ignored here.
            if (tracking) {
                AudioDetailFragment.this.progress = progress;
                currentTimeView.setText(getTimeText(progress));
                seekBar.setProgress(progress);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            tracking = true;
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            LogWrapper.i("DetailAudioFragment", "DetailAudioFragment.onStopTrackingTouch");
            // The seek uses the value stored by the last onProgressChanged call received while
            // tracking.
            if (tracking) {
                if (mediaPlayer != null) {
                    mediaPlayer.seekTo(progress);
                }
                tracking = false;
            }
        }

    };
    private TextView summaryView;

    /**
     * Creates the handler lazily and restarts the loop only if the player is already playing;
     * removing message 0 first keeps a single loop running when playback is started again.
     */
    private void startProgressUpdates() {
        if (progressHandler == null) {
            progressHandler = new ProgressHandler(this);
        }
        if (mediaPlayer.isPlaying()) {
            progressHandler.removeMessages(0);
            progressHandler.sendEmptyMessage(0);
        }
    }

    /**
     * Moves the play head by the given seconds relative to the current position, e.g. 15 at 42,000
     * ms seeks to 57,000 ms; negative values seek backward.
     */
    private void seekRelative(int seconds) {
        int currentPosition = (int) mediaPlayer.getCurrentPosition();
        int targetPosition = currentPosition + seconds * 1000;
        mediaPlayer.seekTo(targetPosition);
    }


    // Refreshes the time label and seek bar every 500 ms while the fragment is alive
    private static class ProgressHandler extends Handler {
        /**
         * Weak, so a queued message does not keep the fragment reachable; a cleared reference
         * makes handleMessage return without rescheduling, which ends the loop.
         */
        private WeakReference<AudioDetailFragment> owner;

        public ProgressHandler(AudioDetailFragment fragment) {
            owner = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (owner == null || owner.get() == null) {
                return;
            }
            AudioDetailFragment audioDetailFragment = owner.get();
            if (!audioDetailFragment.tracking) {
                audioDetailFragment.currentTimeView.setText(audioDetailFragment.getTimeText((int) audioDetailFragment.mediaPlayer.getCurrentPosition()));
                audioDetailFragment.progressBar.setProgress((int) audioDetailFragment.mediaPlayer.getCurrentPosition());
            }
            // Reschedules itself, so the loop keeps running until onPause removes its messages or
            // the fragment is collected.
            sendEmptyMessageDelayed(0, 500);
        }
    }


    /**
     * Formats milliseconds as zero-padded mm:ss, e.g. 125,400 ms gives 2 minutes and 5 seconds,
     * shown as 02:05. Minutes are not folded into hours, so 3,720,000 ms shows 62:00.
     */
    private String getTimeText(int progress) {
        StringBuilder timeBuilder = new StringBuilder();
        int minutes = progress / 60000;
        int seconds = Math.round((progress % 60000) / 1000);
        if (minutes < 10) {
            timeBuilder.append("0");
        }
        timeBuilder.append(minutes).append(":");
        if (seconds < 10) {
            timeBuilder.append("0");
        }
        timeBuilder.append(seconds);
        return timeBuilder.toString();
    }

    /**
     * Pauses when the player is playing; otherwise it starts playback through startPlayback, which
     * also restarts the progress loop. Does nothing before a player exists.
     */
    private void togglePlayback() {
        if (mediaPlayer == null) {
            return;
        }
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            updatePlayButton();
            playButton.setImageResource(R.drawable.qc_ic_play);
        } else {
            startPlayback();
            playButton.setImageResource(R.drawable.qc_ic_pause);
        }
    }

    /**
     * Derives the icon from the player's real state, which is why it is used after completion and
     * pause, where the state changes without a tap.
     */
    private void updatePlayButton() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            playButton.setImageResource(R.drawable.qc_ic_pause);
        } else {
            playButton.setImageResource(R.drawable.qc_ic_play);
        }
    }


    /**
     * An empty or null path leaves mediaPlayer null. prepareAsync returns at once, so the seek bar
     * and duration label are set only when onPrepared fires. An IOException from setDataSource is
     * only printed, and the field keeps the new, unprepared player.
     */
    private void prepareMedia(String filePath) {
        if (!TextUtils.isEmpty(filePath)) {
            try {
                LogWrapper.d("DetailAudioFragment", "ArticleDetailController.MediaPlayer.path : $filePath");
                mediaPlayer = new IjkMediaPlayer();
                mediaPlayer.setDataSource(filePath);
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(IMediaPlayer iMediaPlayer) {
                        updatePlayButton();
                    }
                });
                mediaPlayer.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(IMediaPlayer mediaPlayer) {
                        LogWrapper.d("DetailAudioFragment", "DetailAudioFragment.MediaPlayer.prepared duration=" + mediaPlayer.getDuration());
                        // The bar's range is the duration in milliseconds, so its progress values
                        // map directly to seekTo positions and to getTimeText.
                        progressBar.setMax((int) mediaPlayer.getDuration());
                        durationView.setText(getTimeText((int) mediaPlayer.getDuration()));
                        currentTimeView.setText(getTimeText(0));
                        progressBar.setProgress(0);
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void startPlayback() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
            startProgressUpdates();
            playButton.setImageResource(R.drawable.qc_ic_pause);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.qc_fragment_detail_audio;
    }

    @Override
    public void initViews(View rootView) {
        currentTimeView = rootView.findViewById(R.id.current_time_text);
        progressBar = rootView.findViewById(R.id.audio_seek_bar);
        progressBar.setOnSeekBarChangeListener(seekBarListener);
        durationView = rootView.findViewById(R.id.duration_text);
        playButton = rootView.findViewById(R.id.play_button);
        digestView = rootView.findViewById(R.id.digest_text);
        summaryView = rootView.findViewById(R.id.tag_text);
        sourceView = rootView.findViewById(R.id.source_text);
        publishTimeView = rootView.findViewById(R.id.publish_time_text);
        titleView = rootView.findViewById(R.id.title_text);
        readCountView = rootView.findViewById(R.id.read_count_text);
        authorView = rootView.findViewById(R.id.hao_name_text);
        avatarView = rootView.findViewById(R.id.hao_avatar);
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePlayback();
            }
        });
        // The starting scale comes from the fragment arguments and defaults to 1.0 when no size
        // was stored.
        setTextScale(getArguments().getFloat("KEY_CACHE_DETAIL_CONTENT_SIZE", 1.0f));
    }

    /**
     * Each size is a base sp value times the scale, e.g. 1.25 gives a 20 sp title and 17.5 sp body
     * text; the avatar's width and height scale from the same dimension resource.
     */
    @Override
    public void setTextScale(float newScale) {
        digestView.setTextSize(TypedValue.COMPLEX_UNIT_SP, newScale * 14);
        sourceView.setTextSize(TypedValue.COMPLEX_UNIT_SP, newScale * 14);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, newScale * 16);
        authorView.setTextSize(TypedValue.COMPLEX_UNIT_SP, newScale * 14);
        publishTimeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, newScale * 12);

        ViewGroup.LayoutParams layoutParams = avatarView.getLayoutParams();
        layoutParams.width = (int) (getResources().getDimension(R.dimen.hao_avatar_size) * newScale);
        layoutParams.height = (int) (getResources().getDimension(R.dimen.hao_avatar_size) * newScale);
        avatarView.setLayoutParams(layoutParams);
    }

    @Override
    public void bindArticle(ArticleDetail article) {
        // Preparation starts here; the seek bar and duration are filled in later by onPrepared.
        this.prepareMedia(article.getAudioArticleDetail().getLink());
        digestView.setText(article.getDigest());
        titleView.setText(article.getTitle());
        publishTimeView.setText(article.getPublishTime());
        sourceView.setText("来源：" + article.getSource());
        // The author name and avatar are set only when the article carries author info; otherwise
        // those views keep their layout defaults.
        if (article.getHaoInfo() != null) {
            authorView.setText(article.getHaoInfo().getName());
            Glide.with(getContext()).load(article.getHaoInfo().getIcon()).apply(GlideOptions.defaultOptions()).centerCrop().into(avatarView);
        }
        if (article.isShowReadCount()) {
            readCountView.setVisibility(View.VISIBLE);
            readCountView.setText("阅读量:" + article.getReadCount());
        } else {
            readCountView.setVisibility(View.GONE);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onPause() {
        // Clearing the handler's messages stops the progress loop in the background, and
        // updatePlayButton then shows the play icon because the player was just paused.
        super.onPause();
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
        if (progressHandler != null) {
            progressHandler.removeCallbacksAndMessages(null);
        }
        updatePlayButton();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback resumes on each resume once the permission check passes; startPlayback itself
        // ignores a null player.
        if (PermissionHelper.hasPermissions(getContext())) {
            startPlayback();
        }
    }

}
