/*
 * A plain class, not a data class, so equals and hashCode compare identity.
 */
package com.raltetix.request.bean

class HaoInfoBean(
    val haoArticleId: Int,
    val haoId: Int,
    val columnId :Int,
    val name: String,
    val icon: String
)
