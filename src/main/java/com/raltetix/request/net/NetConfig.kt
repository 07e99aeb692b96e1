/*
 * Holds a shared mutable text value, a fixed level, and a getter for the text.
 */
package com.raltetix.request.net

object NetConfig {
    var text = ""
    val level = 1

    fun currentText(): String = text
}
