/*
 * Stand-in for Pili PLDroidPlayer (com.pili.pldroid.player, not served by the registry): a player
 * that keeps time but decodes or draws nothing (the surface is only kept).
 * - prepareAsync (state PREPARING) posts on the main looper the reading of the duration with
 *   MediaMetadataRetriever (a local path, or an http(s) URL; under Robolectric what a test gave
 *   ShadowMediaMetadataRetriever.addMetadata); the state becomes PREPARED. An unreadable duration
 *   is 0.
 * - start() before that starts playback once prepared. When playback of a prepared source first
 *   starts, onInfo(3, 0) (video rendering start) is reported.
 * - While PLAYING, the position advances with SystemClock.uptimeMillis(), capped at the duration;
 *   on reaching it the player loops back to 0 if looping, else turns COMPLETED and reports
 *   onCompletion on the main looper. With a duration of 0 (unknown, as for a live stream) the
 *   position is not capped and playback does not complete.
 * - stop() returns to IDLE (a new prepare is needed), release() to DESTROYED. Nothing reports
 *   onError.
 */
package com.pili.pldroid.player;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import java.io.IOException;
import java.util.HashMap;

public class PLMediaPlayer {
    private static final int MEDIA_INFO_VIDEO_RENDERING_START = 3;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable prepareTask = this::onPrepareDone;
    private final Runnable completionTask = this::onPlaybackEnd;

    private PLOnInfoListener onInfoListener;
    private PLOnCompletionListener onCompletionListener;
    private PLOnErrorListener onErrorListener;
    private PlayerState state = PlayerState.IDLE;
    private Surface surface;
    private String dataSource;
    private boolean looping;
    private boolean startWhenPrepared;
    private boolean renderingStarted;
    private long duration;
    /** Position at playStartedAt while PLAYING, else the current position. */
    private long position;
    private long playStartedAt;

    public PLMediaPlayer(Context context, AVOptions options) {
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    public void setDataSource(String path) throws IOException {
        stop();
        dataSource = path;
        duration = 0;
    }

    public String getDataSource() {
        return dataSource;
    }

    public void prepareAsync() {
        if (dataSource == null || state == PlayerState.DESTROYED) {
            throw new IllegalStateException("no data source");
        }
        state = PlayerState.PREPARING;
        handler.removeCallbacks(prepareTask);
        handler.post(prepareTask);
    }

    private void onPrepareDone() {
        duration = readDuration(dataSource);
        position = 0;
        renderingStarted = false;
        state = PlayerState.PREPARED;
        if (startWhenPrepared) {
            startWhenPrepared = false;
            start();
        }
    }

    private static long readDuration(String source) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (source.startsWith("http://") || source.startsWith("https://")) {
                retriever.setDataSource(source, new HashMap<>());
            } else {
                retriever.setDataSource(source);
            }
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return value == null ? 0 : Long.parseLong(value);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
            }
        }
    }

    public PlayerState getPlayerState() {
        return state;
    }

    public void start() {
        switch (state) {
            case PREPARING:
                startWhenPrepared = true;
                return;
            case PREPARED:
            case PAUSED:
                break;
            case COMPLETED:
                position = 0;
                break;
            default:
                return;
        }
        state = PlayerState.PLAYING;
        playStartedAt = SystemClock.uptimeMillis();
        scheduleCompletion();
        if (!renderingStarted) {
            renderingStarted = true;
            if (onInfoListener != null) {
                onInfoListener.onInfo(MEDIA_INFO_VIDEO_RENDERING_START, 0);
            }
        }
    }

    public void pause() {
        startWhenPrepared = false;
        if (state == PlayerState.PLAYING) {
            position = getCurrentPosition();
            state = PlayerState.PAUSED;
            handler.removeCallbacks(completionTask);
        }
    }

    public void stop() {
        pause();
        handler.removeCallbacks(prepareTask);
        if (state != PlayerState.DESTROYED) {
            state = PlayerState.IDLE;
        }
        position = 0;
    }

    public void release() {
        stop();
        state = PlayerState.DESTROYED;
        surface = null;
        onInfoListener = null;
        onCompletionListener = null;
        onErrorListener = null;
    }

    public boolean isPlaying() {
        return state == PlayerState.PLAYING;
    }

    public long getDuration() {
        return duration;
    }

    public long getCurrentPosition() {
        if (state != PlayerState.PLAYING) {
            return position;
        }
        long now = position + SystemClock.uptimeMillis() - playStartedAt;
        return duration > 0 ? Math.min(now, duration) : now;
    }

    public void seekTo(long msec) {
        switch (state) {
            case PREPARED:
            case PLAYING:
            case PAUSED:
            case COMPLETED:
                break;
            default:
                return;
        }
        long target = Math.max(0, msec);
        position = duration > 0 ? Math.min(target, duration) : target;
        if (state == PlayerState.PLAYING) {
            playStartedAt = SystemClock.uptimeMillis();
            scheduleCompletion();
        } else if (state == PlayerState.COMPLETED && position < duration) {
            state = PlayerState.PAUSED;
        }
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    private void scheduleCompletion() {
        handler.removeCallbacks(completionTask);
        if (duration > 0) {
            handler.postDelayed(completionTask, duration - position);
        }
    }

    private void onPlaybackEnd() {
        if (looping) {
            position = 0;
            playStartedAt = SystemClock.uptimeMillis();
            scheduleCompletion();
            return;
        }
        position = duration;
        state = PlayerState.COMPLETED;
        if (onCompletionListener != null) {
            onCompletionListener.onCompletion();
        }
    }

    public void setOnInfoListener(PLOnInfoListener listener) {
        onInfoListener = listener;
    }

    public void setOnCompletionListener(PLOnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnErrorListener(PLOnErrorListener listener) {
        onErrorListener = listener;
    }
}
