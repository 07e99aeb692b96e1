/*
 * Callback contract reporting success with a result, failure with a message, and completion.
 */
package com.raltetix.core.base

interface ResultCallback {
    fun onSuccess(error: String? = "", res: Any?)
    fun onFailse(error: String? = "")
    fun onFinish(res: Boolean)
}
