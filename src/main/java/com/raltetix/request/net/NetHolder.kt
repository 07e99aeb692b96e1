/*
 * Internal class whose private constructor takes an Int it never stores.
 */
package com.raltetix.request.net

internal class NetHolder private constructor(value: Int)
