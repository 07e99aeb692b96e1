package com.raltetix.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.raltetix.core.R;
import com.pili.pldroid.player.IMediaController;

import java.util.Locale;

/**
 * The bottom bar of a video player: played time, a seek bar and the length. It starts hidden;
 * show() brings it up for three seconds (a touch on the bar restarts the count) and keeps the time
 * and bar moving every second while the player plays. Dragging the bar seeks the player.
 */
public class MediaController extends FrameLayout {

    public interface OnShownListener {
        void onShown();
    }

    public interface OnHiddenListener {
        void onHidden();
    }

    private static final int DEFAULT_TIMEOUT = 3000;
    private static final int PROGRESS_MAX = 1000;

    private final SeekBar progressBar;
    private final TextView currentTime;
    private final TextView endTime;
    private IMediaController.MediaPlayerControl player;
    private OnShownListener onShownListener;
    private OnHiddenListener onHiddenListener;
    private boolean showing = false;
    private boolean dragging = false;

    private final Runnable fadeOut = this::hide;

    private final Runnable showProgress = new Runnable() {
        @Override
        public void run() {
            long position = setProgress();
            if (showing && !dragging && player != null && player.isPlaying()) {
                // Lands the next update on the next whole second of playback.
                postDelayed(this, 1000 - (position % 1000));
            }
        }
    };

    public MediaController(Context context) {
        this(context, null);
    }

    public MediaController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MediaController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_media_controller, this, true);
        progressBar = findViewById(R.id.media_controller_progress);
        currentTime = findViewById(R.id.media_controller_time_current);
        endTime = findViewById(R.id.media_controller_time_end);
        progressBar.setMax(PROGRESS_MAX);
        progressBar.setOnSeekBarChangeListener(seekListener);
        setVisibility(GONE);
    }

    public void setMediaPlayer(IMediaController.MediaPlayerControl player) {
        this.player = player;
        setProgress();
    }

    public void setOnShownListener(OnShownListener listener) {
        this.onShownListener = listener;
    }

    public void setOnHiddenListener(OnHiddenListener listener) {
        this.onHiddenListener = listener;
    }

    public boolean isShowing() {
        return showing;
    }

    public void show() {
        show(DEFAULT_TIMEOUT);
    }

    /** A timeout of 0 keeps the bar up until hide() is called. */
    public void show(int timeout) {
        if (!showing) {
            showing = true;
            setVisibility(VISIBLE);
            if (onShownListener != null) {
                onShownListener.onShown();
            }
        }
        removeCallbacks(showProgress);
        post(showProgress);
        removeCallbacks(fadeOut);
        if (timeout > 0) {
            postDelayed(fadeOut, timeout);
        }
    }

    public void hide() {
        removeCallbacks(fadeOut);
        removeCallbacks(showProgress);
        if (showing) {
            showing = false;
            setVisibility(GONE);
            if (onHiddenListener != null) {
                onHiddenListener.onHidden();
            }
        }
    }

    /**
     * Shows the player's position and length on the bar and the two labels.
     *
     * @return the position, in milliseconds (0 without a player or while dragging)
     */
    public long setProgress() {
        if (player == null || dragging) {
            return 0;
        }
        long position = player.getCurrentPosition();
        long duration = player.getDuration();
        if (duration > 0) {
            progressBar.setProgress((int) (PROGRESS_MAX * position / duration));
        } else {
            progressBar.setProgress(0);
        }
        progressBar.setSecondaryProgress(player.getBufferPercentage() * PROGRESS_MAX / 100);
        endTime.setText(formatTime(duration));
        currentTime.setText(formatTime(position));
        return position;
    }

    private final SeekBar.OnSeekBarChangeListener seekListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onStartTrackingTouch(SeekBar bar) {
            show(0);
            dragging = true;
            removeCallbacks(showProgress);
        }

        @Override
        public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
            if (!fromUser || player == null) {
                return;
            }
            long duration = player.getDuration();
            if (duration <= 0 || !player.canSeekForward()) {
                return;
            }
            long position = duration * progress / PROGRESS_MAX;
            player.seekTo(position);
            currentTime.setText(formatTime(position));
        }

        @Override
        public void onStopTrackingTouch(SeekBar bar) {
            dragging = false;
            setProgress();
            show(DEFAULT_TIMEOUT);
        }
    };

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch on the bar keeps it up and does not reach the video below.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            show(DEFAULT_TIMEOUT);
        }
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        hide();
    }

    /** 65000 ms is "01:05", an hour or more "1:01:05"; an unknown (negative) time is "00:00". */
    static String formatTime(long millis) {
        long totalSeconds = Math.max(0, millis) / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
