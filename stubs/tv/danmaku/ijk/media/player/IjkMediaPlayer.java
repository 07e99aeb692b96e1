/*
 * Stand-in for ijkplayer (tv.danmaku.ijk.media.player, not served by the registry): a player that
 * keeps time but decodes nothing.
 * - prepareAsync posts on the main looper the reading of the duration with MediaMetadataRetriever
 *   (a local path, or an http(s) URL; under Robolectric what a test gave
 *   ShadowMediaMetadataRetriever.addMetadata), then onPrepared. An unreadable duration is 0.
 * - start() before onPrepared starts playback once prepared, before onPrepared is reported.
 * - While playing, the position advances with SystemClock.uptimeMillis(), capped at the duration;
 *   on reaching it, playback stops and onCompletion is reported on the main looper. With a
 *   duration of 0 (unknown, as for a live stream) the position is not capped and playback does not
 *   complete.
 * - stop() and reset() need a new prepare (reset() also a new data source); release() also drops
 *   the listeners.
 */
package tv.danmaku.ijk.media.player;

import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.IOException;
import java.util.HashMap;

public class IjkMediaPlayer implements IMediaPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable prepareTask = this::onPrepareDone;
    private final Runnable completionTask = this::onPlaybackEnd;

    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private String dataSource;
    private boolean prepared;
    private boolean startWhenPrepared;
    private boolean playing;
    private long duration;
    /** Position at playStartedAt while playing, else the current position. */
    private long position;
    private long playStartedAt;

    @Override
    public void setDataSource(String path) throws IOException {
        reset();
        dataSource = path;
    }

    @Override
    public void prepareAsync() {
        if (dataSource == null) {
            throw new IllegalStateException("no data source");
        }
        handler.removeCallbacks(prepareTask);
        handler.post(prepareTask);
    }

    private void onPrepareDone() {
        duration = readDuration(dataSource);
        position = 0;
        prepared = true;
        if (startWhenPrepared) {
            startWhenPrepared = false;
            start();
        }
        if (onPreparedListener != null) {
            onPreparedListener.onPrepared(this);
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

    @Override
    public void start() {
        if (!prepared) {
            startWhenPrepared = dataSource != null;
            return;
        }
        if (playing) {
            return;
        }
        if (duration > 0 && position >= duration) {
            position = 0;
        }
        playing = true;
        playStartedAt = SystemClock.uptimeMillis();
        scheduleCompletion();
    }

    @Override
    public void pause() {
        startWhenPrepared = false;
        if (playing) {
            position = getCurrentPosition();
            playing = false;
            handler.removeCallbacks(completionTask);
        }
    }

    @Override
    public void stop() {
        pause();
        handler.removeCallbacks(prepareTask);
        prepared = false;
        position = 0;
    }

    @Override
    public void reset() {
        stop();
        dataSource = null;
        duration = 0;
    }

    @Override
    public void release() {
        reset();
        onPreparedListener = null;
        onCompletionListener = null;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public long getCurrentPosition() {
        if (!playing) {
            return position;
        }
        long now = position + SystemClock.uptimeMillis() - playStartedAt;
        return duration > 0 ? Math.min(now, duration) : now;
    }

    @Override
    public void seekTo(long msec) {
        if (!prepared) {
            return;
        }
        long target = Math.max(0, msec);
        position = duration > 0 ? Math.min(target, duration) : target;
        if (playing) {
            playStartedAt = SystemClock.uptimeMillis();
            scheduleCompletion();
        }
    }

    private void scheduleCompletion() {
        handler.removeCallbacks(completionTask);
        if (duration > 0) {
            handler.postDelayed(completionTask, duration - position);
        }
    }

    private void onPlaybackEnd() {
        position = duration;
        playing = false;
        if (onCompletionListener != null) {
            onCompletionListener.onCompletion(this);
        }
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }
}
