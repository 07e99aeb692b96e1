/*
 * Stand-in for Pili PLDroidPlayer (com.pili.pldroid.player, not served by the registry): the
 * states of PLMediaPlayer.
 */
package com.pili.pldroid.player;

public enum PlayerState {
    IDLE,
    PREPARING,
    PREPARED,
    PLAYING,
    PAUSED,
    COMPLETED,
    ERROR,
    DESTROYED
}
