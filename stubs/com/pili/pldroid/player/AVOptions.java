/*
 * Stand-in for Pili PLDroidPlayer (com.pili.pldroid.player, not served by the registry): the
 * player options. No option is set anywhere in the app's tree, so it carries none.
 */
package com.pili.pldroid.player;

public class AVOptions {
}
