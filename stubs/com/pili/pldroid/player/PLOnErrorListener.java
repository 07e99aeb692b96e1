/*
 * Stand-in for Pili PLDroidPlayer (com.pili.pldroid.player, not served by the registry). Returns
 * true when the error was handled.
 */
package com.pili.pldroid.player;

public interface PLOnErrorListener {
    boolean onError(int errorCode);
}
