/*
 * Holds token values, expiry included, as strings, serializable as one object.
 */
package com.raltetix.core.bean

import java.io.Serializable

data class TokenBean(
    val accessToken: String,
    val expiresIn: String,
    val refreshToken: String,
    val tokenType: String
) : Serializable
