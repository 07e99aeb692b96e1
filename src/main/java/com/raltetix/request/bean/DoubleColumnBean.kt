/*
 * Pairs one left and one right DoubleColumnItem, both non-null.
 */
package com.raltetix.request.bean

data class DoubleColumnBean(
    val leftColumn: DoubleColumnItem,
    val rightColumn: DoubleColumnItem
)
