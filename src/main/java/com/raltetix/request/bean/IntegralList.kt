/*
 * Immutable data class pairing a title and content with ownIntegral and totalIntegral counts.
 */
package com.raltetix.request.bean

data class IntegralList(val title: String, val content: String, val ownIntegral: Int, val totalIntegral: Int)
