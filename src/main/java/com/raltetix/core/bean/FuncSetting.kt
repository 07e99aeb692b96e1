/*
 * Serializable record with mutable fields: a type number, a value and a protocolValue.
 */
package com.raltetix.core.bean

import java.io.Serializable

data class FuncSetting(var type: Int,var value: String,var protocolValue: String):Serializable
