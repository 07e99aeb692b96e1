/*
 * Holds a mutable process-wide host string alongside a fixed type value.
 */
package com.raltetix.request.net

object HostType{
    val HOSTTYPE = 1
    var HOST = ""

    fun getHost(): String{
        return HOST
    }
}
