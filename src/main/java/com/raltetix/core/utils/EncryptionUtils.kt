package com.raltetix.core.utils

import android.content.Context
import java.security.MessageDigest

/**
 * Request signing: the interceptors send the uppercased MD5 of the sign source as the signature
 * header.
 */
object EncryptionUtils {
    /**
     * Lowercase hex MD5 of the UTF-8 bytes.
     */
    fun MD5(source: String): String =
        MessageDigest.getInstance("MD5").digest(source.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }

    /**
     * The query parameters ("a=1&b=2", already decoded) sorted by name, then the body when one is
     * signed, the nonce and the timestamp, all joined with "&":
     * "a=1&b=2&body=…&nonce=…&timestamp=…".
     */
    fun formatSignSource(context: Context?, body: String?, params: String?, nonce: String, timestamp: String): String {
        val parts = params.orEmpty().split("&").filter { it.isNotEmpty() }.sortedBy { it.substringBefore("=") }.toMutableList()
        if (body != null) parts.add("body=$body")
        parts.add("nonce=$nonce")
        parts.add("timestamp=$timestamp")
        return parts.joinToString("&")
    }

    fun formatUrlObject(context: Context?, body: String?, params: String?, nonce: String, timestamp: String): String =
        formatSignSource(context, body, params, nonce, timestamp)
}
