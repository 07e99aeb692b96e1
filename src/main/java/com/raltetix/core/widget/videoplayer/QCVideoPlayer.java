package com.raltetix.core.widget.videoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.IMediaController;
import com.pili.pldroid.player.PLMediaPlayer;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;

import java.io.IOException;

/**
 * The playing side of the app's inline video players (QCVideoView draws it): a url and title
 * set up, a PLMediaPlayer made on the first start, and the states normal, preparing, playing,
 * paused, complete and error. Only one player plays at a time: starting one releases the one
 * before. A player can go full screen (moved into the activity's content view in landscape).
 * Outside detail mode a player that leaves the window (a list row scrolled away) is released; a
 * LifecycleOwner context pauses it on pause and releases it on destroy.
 */
public abstract class QCVideoPlayer extends FrameLayout implements IMediaController.MediaPlayerControl,
        PLOnInfoListener, PLOnCompletionListener, PLOnErrorListener, DefaultLifecycleObserver {

    public static final int STATE_NORMAL = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PLAYING = 2;
    public static final int STATE_PAUSED = 3;
    public static final int STATE_COMPLETE = 4;
    public static final int STATE_ERROR = 5;

    /** The screen value every caller passes for a player laid out in its page. */
    public static final int SCREEN_NORMAL = 0;

    private static final int MEDIA_INFO_VIDEO_RENDERING_START = 3;
    private static final int MEDIA_INFO_BUFFERING_START = 701;
    private static final int MEDIA_INFO_BUFFERING_END = 702;

    /** The player that holds a media player now (preparing, playing, paused or complete). */
    private static QCVideoPlayer currentPlayer;
    private static QCVideoPlayer fullScreenPlayer;

    /** A player in a detail page stays set up when it leaves the window; a list row's does not. */
    public boolean detailMode = false;

    protected String url;
    protected String title = "";
    /** The screen the caller set the player up for; kept as given, the layout is the same. */
    protected int screen = SCREEN_NORMAL;
    protected int state = STATE_NORMAL;

    private PLMediaPlayer mediaPlayer;
    private Surface surface;
    private boolean fullScreen = false;
    private boolean movingScreen = false;
    private ViewGroup normalParent;
    private int normalIndex;
    private ViewGroup.LayoutParams normalLayoutParams;
    private int normalOrientation;

    public QCVideoPlayer(Context context) {
        this(context, null);
    }

    public QCVideoPlayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QCVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Releases the player that holds a media player, if any. */
    public static void releaseAllVideos() {
        if (currentPlayer != null) {
            currentPlayer.release();
        }
    }

    /**
     * Back for the players: a player in full screen goes back to its page.
     *
     * @return true when a player used it
     */
    public static boolean backPress() {
        if (fullScreenPlayer != null) {
            fullScreenPlayer.exitFullScreen();
            return true;
        }
        return false;
    }

    /**
     * Sets the video and its title. The same url as now keeps its playback; another url stops
     * what was set up before and shows the player in its normal state.
     */
    public void setUp(String url, int screen, String title) {
        this.title = title == null ? "" : title;
        this.screen = screen;
        onTitleChanged(this.title);
        if (TextUtils.equals(this.url, url) && state != STATE_NORMAL && state != STATE_ERROR) {
            return;
        }
        releaseMediaPlayer();
        this.url = url;
        setState(STATE_NORMAL);
    }

    /** The same as setUp: the video waits for start(). */
    public void play(String url, int screen, String title) {
        setUp(url, screen, title);
    }

    /** The same as setUp: the video waits for start(). */
    public void setVideo(String path, int screen, String title) {
        setUp(path, screen, title);
    }

    /** Plays the url set up from its start, releasing the player that played before. */
    public void startVideo() {
        if (TextUtils.isEmpty(url)) {
            setState(STATE_ERROR);
            return;
        }
        if (currentPlayer != null && currentPlayer != this) {
            currentPlayer.release();
        }
        releaseMediaPlayer();
        currentPlayer = this;
        mediaPlayer = new PLMediaPlayer(getContext(), new AVOptions());
        mediaPlayer.setOnInfoListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        try {
            mediaPlayer.setDataSource(url);
        } catch (IOException e) {
            onError(-1);
            return;
        }
        mediaPlayer.setSurface(surface);
        mediaPlayer.prepareAsync();
        // Asked while preparing, the player starts as soon as it is prepared.
        mediaPlayer.start();
        setState(STATE_PREPARING);
    }

    /** Starts the video set up, or goes on from a pause or the end. */
    @Override
    public void start() {
        if (mediaPlayer == null || state == STATE_NORMAL || state == STATE_ERROR) {
            startVideo();
            return;
        }
        if (state == STATE_PAUSED || state == STATE_COMPLETE) {
            mediaPlayer.start();
            setState(STATE_PLAYING);
        }
    }

    @Override
    public void pause() {
        if (mediaPlayer != null && (state == STATE_PLAYING || state == STATE_PREPARING)) {
            mediaPlayer.pause();
            setState(STATE_PAUSED);
        }
    }

    /** Stops playing and lets go of the media player; the url stays set up for the next start. */
    public void stop() {
        release();
    }

    /** Stops playing and forgets the url and title, for a view that is reused for nothing. */
    public void resetPlayer() {
        release();
        url = null;
        title = "";
        onTitleChanged(title);
        onReset();
    }

    /** Leaves full screen, lets go of the media player and shows the normal state. */
    public void release() {
        if (fullScreen) {
            exitFullScreen();
        }
        releaseMediaPlayer();
        setState(STATE_NORMAL);
    }

    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (currentPlayer == this) {
            currentPlayer = null;
        }
    }

    public int getState() {
        return state;
    }

    public String getUrl() {
        return url;
    }

    protected void setState(int state) {
        this.state = state;
        onStateChanged(state);
    }

    /** Called with each new state, for the view to show it. */
    protected abstract void onStateChanged(int state);

    protected abstract void onTitleChanged(String title);

    /** Called by resetPlayer, for the view to clear what showed the old video. */
    protected abstract void onReset();

    /** Called when the player goes into or out of full screen. */
    protected abstract void onScreenChanged(boolean fullScreen);

    protected abstract void onBufferingChanged(boolean buffering);

    /** The surface to draw on, or null when it went away. */
    protected void setSurface(Surface surface) {
        this.surface = surface;
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    /** Moves the player over the whole activity, in landscape. */
    public void enterFullScreen() {
        Activity activity = findActivity(getContext());
        ViewParent parent = getParent();
        if (fullScreen || activity == null || !(parent instanceof ViewGroup)) {
            return;
        }
        if (fullScreenPlayer != null) {
            fullScreenPlayer.exitFullScreen();
        }
        normalParent = (ViewGroup) parent;
        normalIndex = normalParent.indexOfChild(this);
        normalLayoutParams = getLayoutParams();
        normalOrientation = activity.getRequestedOrientation();
        ViewGroup content = activity.findViewById(android.R.id.content);
        movingScreen = true;
        normalParent.removeView(this);
        content.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        movingScreen = false;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        fullScreen = true;
        fullScreenPlayer = this;
        onScreenChanged(true);
    }

    /** Puts the player back where it was in its page. */
    public void exitFullScreen() {
        if (!fullScreen) {
            return;
        }
        fullScreen = false;
        if (fullScreenPlayer == this) {
            fullScreenPlayer = null;
        }
        Activity activity = findActivity(getContext());
        movingScreen = true;
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
        if (normalParent != null) {
            normalParent.addView(this, Math.min(normalIndex, normalParent.getChildCount()), normalLayoutParams);
        }
        movingScreen = false;
        normalParent = null;
        normalLayoutParams = null;
        if (activity != null) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            activity.setRequestedOrientation(normalOrientation);
        }
        onScreenChanged(false);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    public void onInfo(int what, int extra) {
        switch (what) {
            case MEDIA_INFO_VIDEO_RENDERING_START:
                if (state == STATE_PREPARING) {
                    setState(STATE_PLAYING);
                }
                break;
            case MEDIA_INFO_BUFFERING_START:
                onBufferingChanged(true);
                break;
            case MEDIA_INFO_BUFFERING_END:
                onBufferingChanged(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCompletion() {
        setState(STATE_COMPLETE);
    }

    @Override
    public boolean onError(int errorCode) {
        releaseMediaPlayer();
        setState(STATE_ERROR);
        return true;
    }

    @Override
    public long getDuration() {
        return mediaPlayer == null ? 0 : mediaPlayer.getDuration();
    }

    @Override
    public long getCurrentPosition() {
        return mediaPlayer == null ? 0 : mediaPlayer.getCurrentPosition();
    }

    @Override
    public void seekTo(long position) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(position);
            if (state == STATE_COMPLETE && position < mediaPlayer.getDuration()) {
                setState(STATE_PAUSED);
            }
        }
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    @Override
    public int getBufferPercentage() {
        return 0;
    }

    @Override
    public boolean canPause() {
        return true;
    }

    @Override
    public boolean canSeekBackward() {
        return true;
    }

    @Override
    public boolean canSeekForward() {
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getContext() instanceof LifecycleOwner) {
            ((LifecycleOwner) getContext()).getLifecycle().addObserver(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (movingScreen) {
            return;
        }
        if (getContext() instanceof LifecycleOwner) {
            ((LifecycleOwner) getContext()).getLifecycle().removeObserver(this);
        }
        if (!detailMode) {
            release();
        }
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        pause();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        release();
    }
}
