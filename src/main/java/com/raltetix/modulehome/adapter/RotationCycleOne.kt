/*
 * Suspends between updates and writes a new title and rank into the first pair of holder views
 * every three seconds, up to 10,000 times.
 */
package com.raltetix.modulehome.adapter

import com.raltetix.request.bean.Rotation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class RotationCycleOne(
    private val list: ArrayList<String>,
    private val holder: VerificationAdapter.RotationHolder,
    private val list1: ArrayList<Rotation>,
    private val list2: ArrayList<Rotation>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        for (index in 0 until 10000) {
            // With three strings, index 4 gives position 1, and an empty list makes this modulo
            // throw ArithmeticException.
            val position = index % list.size
            holder.titleOne.text = list[position]
            val rotation = list1[list.indexOf(list[position])]
            // The shown rank is one-based, and a Rotation that is missing from list2 gives indexOf
            // -1, which is shown as "0".
            holder.numberOne.text = "${list2.indexOf(rotation) + 1}"
            delay(3000)
        }
    }
}
