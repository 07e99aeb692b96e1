/*
 * Plays the audio link from the view model's article detail with an IjkMediaPlayer and mirrors its
 * state into view-model LiveData that the layout binds to. Each articleDetailData emission makes
 * playAudio replace the player and prepare it asynchronously; once it is prepared, the duration
 * goes into pageCountData and the position into replyCountData. onResume starts playback only when
 * PermissionHelper allows auto play, onPause cancels polling and pauses, and onDestroy releases
 * the player. The isSeeking flag stops the poller from overwriting the position while the user
 * drags the seek bar, and the seek is applied on release.
 */
package com.raltetix.modulehome.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.SeekBar
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.core.commonutils.PermissionHelper
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.modulehome.fragment.base.BaseContentFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.danmaku.ijk.media.player.IMediaPlayer
import tv.danmaku.ijk.media.player.IjkMediaPlayer
import java.io.IOException

class DetailAudioFragment : BaseContentFragment() {
    /**
     * Replaced for every non-empty link and null until the first one arrives.
     */
    private var player: IjkMediaPlayer?=null
    private var seekJob: Job? = null
    /**
     * True between onStartTrackingTouch and onStopTrackingTouch.
     */
    private var isSeeking = false
    /**
     * Last progress value seen during a drag, passed to seekTo when the drag ends.
     */
    private var seekPosition: Long = 0
    override fun onDestroy() {
        super.onDestroy()
        if (player != null) {
            player!!.release()
            player = null
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_detail_audio
    }

    /**
     * Exposes the click handler and seek listener to data binding, so the layout's buttons and
     * seek bar call into them.
     */
    override fun getBindingVariables(): MutableMap<Int, Any> {
        val bindingVariables = mutableMapOf<Int, Any>()
        bindingVariables[BR.clickHandler] = AudioClickHandler()
        bindingVariables[BR.seekBarListener] = this.seekListener
        return bindingVariables
    }

    override fun onPause() {
        super.onPause()
        seekJob?.cancel()
        player?.pause()
        viewModel.enabledData.value = false
    }

    override fun onResume() {
        super.onResume()
        // If no player exists yet, start is skipped but enabledData is still set to true.
        if (PermissionHelper.isAutoPlayAllowed(context)) startPlayback()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.pendingData.value = true
        viewModel.articleDetailData
            .observe(viewLifecycleOwner) { detail -> playAudio(detail.audioArticleDetail.link) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun playAudio(url: String?) {
        // A null or empty link leaves the current player untouched.
        if (!TextUtils.isEmpty(url)) {
            try {
                LogUtils.d("音频播放", "ArticleDetailController.MediaPlayer.path : $url")

                // Releasing first keeps a single player when a new detail arrives.
                player?.release()
                player = IjkMediaPlayer()
                player!!.setDataSource(url)
                player!!.prepareAsync()
                player!!.setOnCompletionListener(IMediaPlayer.OnCompletionListener { _: IMediaPlayer? ->
                    viewModel.enabledData.value = false
                })
                // Duration is read only once prepared; the position resets to 0, the total sets
                // the seek bar range, and the position is polled from then on.
                player!!.setOnPreparedListener(IMediaPlayer.OnPreparedListener { _: IMediaPlayer? ->
                    LogUtils.d(
                        "Logger",
                        "DetailAudioFragment.MediaPlayer.prepared duration=" + player!!.duration
                    )
                    viewModel.replyCountData.value = 0
                    viewModel.pageCountData
                        .value = player!!.duration.toInt()
                    // The polling loop ends at once if the player is not yet playing;
                    // startPlayback launches it again later.
                    refreshSeek()
                })
            } catch (e: IOException) {
                // The player field already points at the new, unprepared instance at this point.
                e.printStackTrace()
            }
        }
    }

    private fun startPlayback() {
        // Start comes before refreshSeek because the polling loop only runs while isPlaying is
        // true.
        player?.start()
        refreshSeek()
        viewModel.enabledData.value = true
    }

    // Polls the playback position every 500 ms while playing
    private fun refreshSeek() {
        // Sleeps 500 ms on IO, then switches to Main because LiveData.value must be set there; for
        // example, a start at 0 gives writes near 500 and 1000 ms, until pause or completion makes
        // isPlaying false.
        seekJob = GlobalScope.launch(Dispatchers.IO) {
            while (player?.isPlaying == true) {
                delay(500)
                withContext(Dispatchers.Main) {
                    if (!isSeeking) {
                        viewModel.replyCountData
                            .value = player?.currentPosition?.toInt()
                    }
                }
            }
        }
    }

    private val seekListener: SeekBar.OnSeekBarChangeListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(
            seekBar: SeekBar?,
            progress: Int,
            fromUser: Boolean
        ) {
            // Progress changes that the bound replyCountData pushes in are ignored because
            // isSeeking is false outside a drag.
            if (isSeeking) {
                seekPosition = progress.toLong()
                viewModel.replyCountData.value = progress
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
            isSeeking = true
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            LogUtils.e("DetailAudioFragment.onStopTrackingTouch")
            if (isSeeking) {
                player?.seekTo(seekPosition)
                isSeeking = false
            }
        }
    }

    inner class AudioClickHandler {
        @JvmName("playOrPause")
        fun onPlayPauseClick() {
            // Without a prepared duration (null or 0) the button does nothing.
            val count = viewModel.pageCountData.value ?: return
            if (count > 0) {
                if (player!!.isPlaying) {
                    player!!.pause()
                    viewModel.enabledData.value = false
                } else {
                    startPlayback()
                }
            }
        }

        fun seekBy(seconds: Int) {
            // Seconds become milliseconds, so seekBy(-15) at 40000 ms seeks to 25000.
            player!!.seekTo(player!!.currentPosition + seconds * 1000)
        }
    }
}
