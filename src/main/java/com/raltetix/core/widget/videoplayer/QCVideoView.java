package com.raltetix.core.widget.videoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.raltetix.core.R;
import com.raltetix.core.widget.MediaController;

/**
 * The app's inline video player view: a cover picture (thumbImageView, also reached as
 * coverImageView and coverImage) until the video shows, a top bar with back (full screen only)
 * and the title, a start/pause button, loading and error views, the MediaController bar and a
 * full-screen button. Tapping the video brings up the controls; while playing the start button
 * hides with them.
 */
public class QCVideoView extends QCVideoPlayer {

    public final ImageView thumbImageView;
    public final ImageView coverImageView;
    public final ImageView coverImage;
    public final TextView titleTextView;
    public final ImageView backButton;
    public final ImageView startButton;
    public final ImageView fullscreenButton;
    public final ProgressBar loadingProgressBar;
    public final TextView errorTextView;
    public final MediaController mediaController;
    private final SurfaceView surfaceView;
    private int normalBackVisibility;

    public QCVideoView(Context context) {
        this(context, null);
    }

    public QCVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QCVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_qc_video_view, this, true);
        surfaceView = findViewById(R.id.qc_video_surface);
        thumbImageView = findViewById(R.id.qc_video_thumb);
        coverImageView = thumbImageView;
        coverImage = thumbImageView;
        titleTextView = findViewById(R.id.qc_video_title);
        backButton = findViewById(R.id.qc_video_back);
        startButton = findViewById(R.id.qc_video_start);
        fullscreenButton = findViewById(R.id.qc_video_fullscreen);
        loadingProgressBar = findViewById(R.id.qc_video_loading);
        errorTextView = findViewById(R.id.qc_video_error);
        mediaController = findViewById(R.id.qc_video_controller);
        mediaController.setMediaPlayer(this);

        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(@NonNull SurfaceHolder holder) {
                setSurface(holder.getSurface());
            }

            @Override
            public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
                setSurface(null);
            }
        });
        OnClickListener showControls = v -> {
            if (state == STATE_PLAYING || state == STATE_PAUSED) {
                mediaController.show();
            }
        };
        surfaceView.setOnClickListener(showControls);
        thumbImageView.setOnClickListener(showControls);
        startButton.setOnClickListener(v -> {
            if (state == STATE_PLAYING || state == STATE_PREPARING) {
                pause();
            } else {
                start();
            }
        });
        errorTextView.setOnClickListener(v -> startVideo());
        fullscreenButton.setOnClickListener(v -> {
            if (isFullScreen()) {
                exitFullScreen();
            } else {
                enterFullScreen();
            }
        });
        backButton.setOnClickListener(v -> {
            if (isFullScreen()) {
                exitFullScreen();
            }
        });
        mediaController.setOnShownListener(() -> startButton.setVisibility(VISIBLE));
        // While playing the start button goes away with the controls; otherwise it stays.
        mediaController.setOnHiddenListener(() -> {
            if (state == STATE_PLAYING) {
                startButton.setVisibility(GONE);
            }
        });
        onStateChanged(STATE_NORMAL);
    }

    @Override
    protected void onStateChanged(int state) {
        if (startButton == null) {
            return;
        }
        startButton.setImageResource(state == STATE_PLAYING || state == STATE_PREPARING
                ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        errorTextView.setVisibility(state == STATE_ERROR ? VISIBLE : GONE);
        switch (state) {
            case STATE_PREPARING:
                thumbImageView.setVisibility(VISIBLE);
                loadingProgressBar.setVisibility(VISIBLE);
                startButton.setVisibility(GONE);
                break;
            case STATE_PLAYING:
                thumbImageView.setVisibility(GONE);
                loadingProgressBar.setVisibility(GONE);
                startButton.setVisibility(VISIBLE);
                mediaController.show();
                break;
            case STATE_PAUSED:
                loadingProgressBar.setVisibility(GONE);
                startButton.setVisibility(VISIBLE);
                mediaController.show(0);
                break;
            case STATE_ERROR:
                thumbImageView.setVisibility(GONE);
                loadingProgressBar.setVisibility(GONE);
                startButton.setVisibility(GONE);
                mediaController.hide();
                break;
            default:
                // Normal and complete show the cover and the start button again.
                thumbImageView.setVisibility(VISIBLE);
                loadingProgressBar.setVisibility(GONE);
                startButton.setVisibility(VISIBLE);
                mediaController.hide();
                break;
        }
    }

    @Override
    protected void onTitleChanged(String title) {
        titleTextView.setText(title);
    }

    @Override
    protected void onReset() {
        thumbImageView.setImageDrawable(null);
    }

    @Override
    protected void onScreenChanged(boolean fullScreen) {
        if (fullScreen) {
            normalBackVisibility = backButton.getVisibility();
            backButton.setVisibility(VISIBLE);
        } else {
            backButton.setVisibility(normalBackVisibility);
        }
    }

    @Override
    protected void onBufferingChanged(boolean buffering) {
        loadingProgressBar.setVisibility(buffering ? VISIBLE : GONE);
    }
}
