package com.raltetix.core.utils

import com.pili.pldroid.player.AVOptions

/**
 * The options VideoView opens its player with: the player's defaults.
 */
object VideoUtils {
    @JvmStatic
    fun createAVOptions(): AVOptions = AVOptions()
}
