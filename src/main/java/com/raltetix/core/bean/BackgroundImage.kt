/*
 * Serializable pair of an enable flag and an image URL.
 */
package com.raltetix.core.bean

import java.io.Serializable

data class BackgroundImage(val isEnabled: Boolean, val url: String) : Serializable
