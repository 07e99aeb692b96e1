/*
 * Recursive entry with code, name, pinYin and a list of child entries.
 */
package com.raltetix.core.bean

data class CityCodeBean(val code: String, val name: String, val pinYin: String, val children: List<CityCodeBean>)
