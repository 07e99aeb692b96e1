/*
 * Holds an optional error message, null by default, and a required network-error flag.
 */
package com.raltetix.request.bean

data class ErrorBean(
    var message: String ?= null,
    var isNetWorkError: Boolean
)
