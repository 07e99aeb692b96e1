/*
 * Holds a token, its expiration date as text, a success flag and a message.
 */
package com.raltetix.request.bean

data class BaiDuYuYinBean(
    val ExpirationDate: String,
    val Message: String,
    val Success: Boolean,
    val Token: String
)
