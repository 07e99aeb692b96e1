/*
 * Serializable height and width pair, held as plain integers with no declared unit.
 */
package com.raltetix.core.bean

import java.io.Serializable

data class IconSize(val height: Int, val width: Int) : Serializable
