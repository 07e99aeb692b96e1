/*
 * Groups slider strings, WZHomeFuncItem entries and WZHomeColumnItem entries into one immutable
 * value.
 */
package com.raltetix.request.bean

data class WZHomeConifgBean(
    val sliders: List<String>,
    val funcs: List<WZHomeFuncItem>,
    val types: List<WZHomeColumnItem>
)
