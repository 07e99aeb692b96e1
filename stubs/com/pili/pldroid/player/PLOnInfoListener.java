/*
 * Stand-in for Pili PLDroidPlayer (com.pili.pldroid.player, not served by the registry).
 */
package com.pili.pldroid.player;

public interface PLOnInfoListener {
    void onInfo(int what, int extra);
}
