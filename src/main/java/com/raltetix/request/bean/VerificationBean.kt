/*
 * Immutable value grouping confirm, rotation and rumour lists with display settings and an
 * entry-enabled flag.
 */
package com.raltetix.request.bean

data class VerificationBean(
    val confirmList: List<Confirm>,
    val displayCount: Int,
    val headerImage: String,
    val backgroundColor: String,
    val rotationList: List<Rotation>,
    val rumourList: List<Rumour>,
    val isEnabledEntry: Boolean
)
