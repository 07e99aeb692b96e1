/*
 * Stand-in for Pili PLDroidPlayer (com.pili.pldroid.player, not served by the registry): only the
 * player-control interface that a media controller drives, which the app's VideoView implements.
 */
package com.pili.pldroid.player;

public interface IMediaController {
    interface MediaPlayerControl {
        void start();

        void pause();

        long getDuration();

        long getCurrentPosition();

        void seekTo(long pos);

        boolean isPlaying();

        int getBufferPercentage();

        boolean canPause();

        boolean canSeekBackward();

        boolean canSeekForward();
    }
}
