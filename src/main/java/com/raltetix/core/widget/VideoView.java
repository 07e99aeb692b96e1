/*
 * Wraps a PLMediaPlayer in a frame layout with a surface, a media controller and overlay views for
 * a preview image, loading, an error and a play/pause button. A caller sets a path, and start then
 * loads the source if it is new, pauses every other VideoView in the activity and plays. Player
 * info, completion and error callbacks switch the overlays. The view keeps its own
 * currentPlayerState beside the player's state, and isValid gates each query of the player. Full
 * screen moves this view into the activity content root on a landscape change and puts the old
 * layout back on portrait.
 */
package com.raltetix.core.widget;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.raltetix.core.R;
import com.raltetix.core.commonutils.LogUtils;
import com.raltetix.core.utils.VideoUtils;
import com.bumptech.glide.Glide;
import com.pili.pldroid.player.IMediaController;
import com.pili.pldroid.player.PLMediaPlayer;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PlayerState;

import java.io.IOException;

/**
 * Acts as its own MediaPlayerControl for the MediaController, so the controller's buttons and
 * progress call start, pause, seekTo and the getters below.
 */
public class VideoView extends FrameLayout implements View.OnClickListener, LifecycleObserver, PLOnInfoListener, PLOnErrorListener, PLOnCompletionListener, IMediaController.MediaPlayerControl {

    private PLMediaPlayer mPLMediaPlayer;
    private SurfaceView surfaceView;
    private Surface surface;
    private MediaController mMediaController;
    private ImageView mPlayButton;
    private ImageView ivFullscreen;
    private ImageView ivPreview;
    private LinearLayout mErrorView;
    //loading 图标
    private View loadingView;
    private final String TAG = "QC_VideoView";
    private String mPath;
    private boolean isLandscape = false;
    /**
     * Set only when the inflating context is an Activity. Full screen, back-key handling and
     * stopOtherVideoView do nothing while it is null.
     */
    private Activity mActivity;
    //父布局
    private ViewGroup mParent = null;
    /**
     * The first child of the activity content root, taken out while in landscape. It is put back,
     * then set to null, on portrait.
     */
    private View mCurViewGroup = null;
    private LinearLayout controllerTopLayout;
    private ImageView ivBack;

    /**
     * Set by the full-screen button and cleared in onPortraitChanged. onConfigurationChanged
     * ignores rotations while it is false, so a rotation not started from this view moves nothing.
     */
    private boolean clickFull = false;
    private boolean isLoop = false;
    private OnInfoListener mOnInfoListener;

    /**
     * The view's own playback state, set by start, pause, onCompletion, onError, init and release.
     * It is kept apart from mPLMediaPlayer.getPlayerState().
     */
    private PlayerState currentPlayerState = PlayerState.IDLE;
    /**
     * Seek target saved by seekTo while the player is not valid, applied by onInfo code 3. A value
     * of 0 means nothing is pending.
     */
    private long currentPosition = 0;


    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        LogUtils.d(TAG, this + ".onAttachedToWindow");
        // Registering here and unregistering on detach means ON_PAUSE and ON_DESTROY are handled
        // only while the view is attached.
        if (getContext() instanceof LifecycleOwner) {
            ((LifecycleOwner) getContext()).getLifecycle().addObserver(this);
        }
        // A surface kept from an earlier surfaceCreated is handed back to the player after
        // reattaching, for example after the landscape move adds this view again.
        if (mPLMediaPlayer != null && surface != null) {
            mPLMediaPlayer.setSurface(surface);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LogUtils.d(TAG, this + ".onDetachedFromWindow");
        if (getContext() instanceof LifecycleOwner) {
            ((LifecycleOwner) getContext()).getLifecycle().removeObserver(this);
        }
        // Detaching pauses playback. The landscape and portrait handlers re-add the view and then
        // call start to resume.
        if (isPlaying()) {
            mPLMediaPlayer.pause();
            currentPlayerState = PlayerState.PAUSED;
            updatePausePlay();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    protected void onPause() {
        LogUtils.i(TAG, this + ".onPause");
        pause();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    protected void onDestroy() {
        // After release the player field is null, so isValid and isPlaying return false from then
        // on.
        release();
    }

    private void initView() {
        if (getContext() instanceof Activity) {
            mActivity = (Activity) getContext();
        }
        // Inflated with attachToRoot true, so the layout's children become children of this frame.
        LayoutInflater.from(getContext()).inflate(R.layout.view_video_view, this, true);
        surfaceView = (SurfaceView) findViewById(R.id.surfaceview);
        surfaceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMediaController.show();
            }
        });
        mPLMediaPlayer = new PLMediaPlayer(getContext(), VideoUtils.createAVOptions());
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                // Keeps the surface so that start, setVideoPathAsync and the orientation handlers
                // can set it again later. It stays null until the holder creates it.
                surface = surfaceHolder.getSurface();
                mPLMediaPlayer.setSurface(surfaceHolder.getSurface());
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                LogUtils.i(TAG, this + ".surfaceDestroyed");
            }
        });

        mMediaController = (MediaController) findViewById(R.id.media_controller);
        mMediaController.setMediaPlayer(this);

        controllerTopLayout = (LinearLayout) findViewById(R.id.controller_top_layout);
        loadingView = findViewById(R.id.loading_view);
        ivBack = findViewById(R.id.iv_back_image);
        ivPreview = findViewById(R.id.iv_preview);
        mPlayButton = findViewById(R.id.controller_stop_play);
        ivFullscreen = findViewById(R.id.iv_fullscreen);
        mErrorView = findViewById(R.id.ll_error);
        initListener();
    }

    private void initListener() {
        ivBack.setOnClickListener(this);
        mPlayButton.setOnClickListener(this);
        ivFullscreen.setOnClickListener(this);
        mPLMediaPlayer.setOnInfoListener(this);
        mPLMediaPlayer.setOnCompletionListener(this);
        mPLMediaPlayer.setOnErrorListener(this);
        // Showing the controller shows the play button. Hiding it hides the button only while
        // playing, so a paused or finished video keeps its button.
        mMediaController.setOnShownListener(() -> showPlayButton());
        mMediaController.setOnHiddenListener(() -> {
            if (isPlaying()) {
                hidePlayButton();
            }
        });
    }

    @Override
    public void onInfo(int what, int extra) {
        switch (what) {
            case 701:
                LogUtils.d(TAG, "VideoView.onInfo MEDIA_INFO_BUFFERING_START " + mPLMediaPlayer.getPlayerState());
                // Buffering start shows the spinner unless the player has already completed.
                if (mPLMediaPlayer.getPlayerState() != PlayerState.COMPLETED) {
                    showLoading();
                }
                hideErrorView();
                break;
            case 702:
                LogUtils.d(TAG, "VideoView.onInfo MEDIA_INFO_BUFFERING_END " + mPLMediaPlayer.getPlayerState());
                hideLoading();
                hideErrorView();
                break;
            // Code 10004 removes both the spinner and the preview image.
            case 10004:
                hideLoading();
                hidePreview();
                break;
            // Code 200 notifies the listener given to setOnInfoListener and refreshes the
            // controller progress.
            case 200:
                if (null != mOnInfoListener) {
                    mOnInfoListener.onConnected();
                }
                mMediaController.setProgress();
                break;
            case 3:
                // 待更新播放状态
                if (currentPosition > 0) {
                    seekTo(currentPosition);
                }
                updatePausePlay();
                break;
            // Code 30008 brings back the play button and refreshes its icon.
            case 30008: {
                showPlayButton();
                updatePausePlay();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onCompletion() {
        updatePausePlay();
        showPlayButton();
        // State COMPLETED makes the next start seek back to 0.
        currentPlayerState = PlayerState.COMPLETED;
    }

    /**
     * @return 是否继续递交给后续的 PLOnErrorListener 处理 ; true: 已处理，不用再继续递交。 false: 继续递交。
     */
    @Override
    public boolean onError(int i) {
        LogUtils.d(TAG, "VideoView.onError " + i);
        // Code -3 is only logged. Any other code, including the -1 sent on IOException by start
        // and setVideoPathAsync, shows the error view, pauses and sets state ERROR.
        switch (i) {
            case -3:
                break;
            default:
                showErrorView();
                pause();
                currentPlayerState = PlayerState.ERROR;
                break;
        }
        return true;
    }

    public void setLoop(boolean isLoop) {
        this.isLoop = isLoop;
        mPLMediaPlayer.setLooping(isLoop);
    }

    @Override
    public void seekTo(long position) {
        // Example: seekTo(5000) while the player is PREPARING stores 5000. When onInfo gets code
        // 3, it passes 5000 back here, and if the player is valid by then it seeks and resets the
        // stored value to 0.
        if (isValid()) {
            mPLMediaPlayer.seekTo(position);
            currentPosition = 0;
        } else {
            currentPosition = position;
        }
    }

    public void setVideoPath(String path) {
        LogUtils.d(TAG, this + ".setVideoPath path=" + path);
        // Only stores the path and resets the overlays. The source is loaded later in start, which
        // compares the path with the player's data source.
        mPath = path;
        init();
    }

    /**
     * 异步的方式进行视频播放
     */
    public void setVideoPathAsync(String path) {
        LogUtils.d(TAG, this + ".setVideoPath path=" + path);
        mPath = path;
        try {
            // Prepares at once, so a later start finds mPath equal to the data source and does not
            // set it again. The surface may still be null here, and surfaceCreated sets it once it
            // exists.
            mPLMediaPlayer.setDataSource(path);
            mPLMediaPlayer.prepareAsync();
            mPLMediaPlayer.setSurface(surface);
        } catch (IOException e) {
            e.printStackTrace();
            onError(-1);
            return;
        }
        // init's pause acts only when isPlaying is true, which a preparing player is not, so
        // preparation goes on.
        init();
    }

    private void init() {
        // Resets the overlays to the not-started look: no error, preview and play button visible,
        // and state IDLE.
        hideErrorView();
        pause();
        showPreview();
        showPlayButton();
        currentPlayerState = PlayerState.IDLE;
    }

    public void setPreviewImageUrl(String url) {
        // Glide loads the image into the preview, which stays visible until onInfo code 10004
        // hides it.
        Glide.with(getContext())
                .load(url)
                .into(ivPreview);
    }

    @Override
    public void start() {
        LogUtils.i(TAG, "start() " + currentPlayerState);
        hideErrorView();
        showLoading();
        // Restart after completion. seekTo(0) seeks at once if the player is valid; otherwise it
        // stores 0, which onInfo never applies because it acts only on values above 0.
        if (currentPlayerState == PlayerState.COMPLETED) {
            seekTo(0);
        }
        // Pauses every VideoView under the activity content root, this one included, before the
        // steps below start this one.
        stopOtherVideoView();
        // Sets the data source only for a new non-empty path, so a repeated start on the same path
        // just resumes.
        if (!TextUtils.isEmpty(mPath) && !mPath.equals(mPLMediaPlayer.getDataSource())) {
            LogUtils.i(TAG, "start() setDataSource");
            try {
                mPLMediaPlayer.setDataSource(mPath);
                mPLMediaPlayer.prepareAsync();
            } catch (IOException e) {
                e.printStackTrace();
                onError(-1);
                return;
            }
        }
        mPLMediaPlayer.setSurface(surface);
        mPLMediaPlayer.start();
        mMediaController.show();
        mPlayButton.setImageResource(R.drawable.icon_video_stop);
        currentPlayerState = PlayerState.PLAYING;
    }

    @Override
    public void pause() {
        if (isPlaying())
            mPLMediaPlayer.pause();
        // State becomes PAUSED even when nothing was playing, so isPause returns true after init
        // or an error.
        currentPlayerState = PlayerState.PAUSED;
        hideLoading();
        updatePausePlay();
    }

    @Override
    public long getDuration() {
        // Returns -1 for the duration and 0 for the position while the player is not valid, so the
        // controller never queries a player that is preparing, failed or released.
        return isValid() ? mPLMediaPlayer.getDuration() : -1;
    }

    @Override
    public long getCurrentPosition() {
        return isValid() ? mPLMediaPlayer.getCurrentPosition() : 0;
    }

    public void release() {
        LogUtils.i(TAG, "release" + mPLMediaPlayer);
        mPLMediaPlayer.stop();
        mPLMediaPlayer.release();
        mPLMediaPlayer = null;
        currentPlayerState = PlayerState.DESTROYED;
    }

    /**
     * True only once the player exists and its state is none of DESTROYED, ERROR, IDLE or
     * PREPARING.
     */
    private boolean isValid() {
        if (mPLMediaPlayer == null)
            return false;
        PlayerState playerState = mPLMediaPlayer.getPlayerState();
        return !(playerState == PlayerState.DESTROYED
                || playerState == PlayerState.ERROR
                || playerState == PlayerState.IDLE
                || playerState == PlayerState.PREPARING);
    }

    @Override
    public boolean isPlaying() {
        return isValid() && mPLMediaPlayer.isPlaying();
    }


    /**
     * Reads the view's own state, not the player's.
     */
    public boolean isPause() {
        return currentPlayerState == PlayerState.PAUSED;
    }

    @Override
    public int getBufferPercentage() {
        // Always 0, so the controller is given no buffering progress.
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
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }

    public boolean isLandscape() {
        return isLandscape;
    }


    public void setOnInfoListener(OnInfoListener onInfoListener) {
        mOnInfoListener = onInfoListener;
    }

    public interface OnInfoListener {
        void onConnected();
    }

    public void showPreview() {
        // Each show and hide helper switches only between VISIBLE and GONE and leaves an INVISIBLE
        // view unchanged.
        if (ivPreview.getVisibility() == GONE) {
            ivPreview.setVisibility(VISIBLE);
        }
    }

    public void hidePreview() {
        if (ivPreview.getVisibility() == VISIBLE) {
            ivPreview.setVisibility(GONE);
        }
    }

    public void hidePlayButton() {
        if (mPlayButton.getVisibility() == VISIBLE) {
            mPlayButton.setVisibility(GONE);
        }
    }

    public void showPlayButton() {
        if (mPlayButton.getVisibility() == GONE) {
            mPlayButton.setVisibility(VISIBLE);
        }
    }

    public void showErrorView() {
        if (mErrorView.getVisibility() == GONE) {
            mErrorView.setVisibility(VISIBLE);
        }
    }

    private void hideErrorView() {
        if (mErrorView.getVisibility() == VISIBLE) {
            mErrorView.setVisibility(GONE);
        }
    }

    public void showLoading() {
        if (loadingView.getVisibility() == GONE) {
            loadingView.setVisibility(VISIBLE);
        }
    }

    public void hideLoading() {
        if (loadingView.getVisibility() == VISIBLE) {
            loadingView.setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View view) {
        LogUtils.d(TAG, "VideoView.onClick id=" + view.getId());
        if (view.getId() == R.id.iv_fullscreen) {
            //全屏或者半屏
            if (mActivity != null) {
                clickFull = true;
                if (isLandscape) {
                    mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else {
                    mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
            }
        }
        if (view.getId() == R.id.controller_stop_play) {
            //播放或者暂停
            if (isPlaying() && currentPlayerState == PlayerState.PLAYING) {
                pause();
            } else {
                start();
            }
        }
        if (view.getId() == R.id.iv_back_image) {
            // The back image acts only in landscape, where it requests portrait.
            if (mActivity != null && isLandscape) {
                mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (clickFull) {
            //发生横竖屏切换
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                onPortraitChanged();
            } else {
                onLandscapeChanged();
            }
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        LogUtils.e(TAG, "dispatchKeyEvent keyCode=" + event + " ,isLandscape=" + isLandscape);
        // A back-key press in landscape requests portrait and is consumed. The rotation then
        // reaches onPortraitChanged because clickFull is still true from the switch to landscape.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                if (isLandscape && null != mActivity) {
                    mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    return true;
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    private void onPortraitChanged() {
        LogUtils.e(TAG, "onPortraitChanged " + currentPlayerState);
        if (mActivity == null)
            return;
        isLandscape = false;
        clickFull = false;
        // removeAllViews also takes this view out of the content root before the saved layout goes
        // back. This view is then re-added to its old parent, and start resumes playback after the
        // detach pause.
        mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ViewGroup vp = (ViewGroup) mActivity.findViewById(android.R.id.content);
        if (mCurViewGroup != null) {
            vp.removeAllViews();
            vp.addView(mCurViewGroup);
            mCurViewGroup = null;
        }
        if (mParent != null) {
            mParent.addView(this);
        }
        mPLMediaPlayer.setSurface(surface);
        start();
        controllerTopLayout.setVisibility(GONE);
    }

    private void onLandscapeChanged() {
        LogUtils.e(TAG, "onLandscapeChanged");
        if (mActivity == null)
            return;
        isLandscape = true;
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ViewGroup vp = (ViewGroup) mActivity.findViewById(android.R.id.content);
        // Treats the first child of the content root as the activity layout. That child and this
        // view are both removed so that this view alone fills the content root.
        mCurViewGroup = vp.getChildAt(0);
        mParent = (ViewGroup) this.getParent();
        mParent.removeView(this);
        vp.removeView(mCurViewGroup);
        vp.addView(this);
        // Detaching paused playback, so start resumes it. The top controller layout is visible
        // only in landscape.
        mPLMediaPlayer.setSurface(surface);
        start();
        controllerTopLayout.setVisibility(VISIBLE);
    }

    private void updatePausePlay() {
        // The icon follows the player's own playing state, not currentPlayerState.
        if (isPlaying()) {
            mPlayButton.setImageResource(R.drawable.icon_video_stop);
        } else {
            mPlayButton.setImageResource(R.drawable.icon_video_play);
        }
    }

    private void stopOtherVideoView() {
        if (mActivity == null)
            return;
        ViewGroup vp = (ViewGroup) mActivity.findViewById(android.R.id.content);
        stopView(vp);
    }

    /**
     * Depth-first walk that pauses every VideoView found and searches each ViewGroup, VideoView
     * included, for nested ones.
     */
    private void stopView(ViewGroup vp) {
        int size = vp.getChildCount();
        for (int i = 0; i < size; i++) {
            View view = vp.getChildAt(i);
            if (view != null) {
                if (view instanceof VideoView) {
                    ((VideoView) view).pause();
                }
                if (view instanceof ViewGroup) {
                    stopView((ViewGroup) view);
                }
            }
        }
    }
}
