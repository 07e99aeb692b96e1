/*
 * Serializable navigation bar settings, bundling logo, colour string and type numbers with nested
 * Ribbon and BackgroundImage objects.
 */
package com.raltetix.core.bean

import java.io.Serializable

data class Nav(val logo: String,
               val ribbon: Ribbon,
               val logoSizeType: Int,
               val backgroundColor: String,
               val styleType: Int,
               val isEnabledTopMine: Boolean,
               val backgroundImage: BackgroundImage) : Serializable
