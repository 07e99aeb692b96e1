/*
 * Cycles list into holder.titleTwo every three seconds for up to 10,000 steps and writes a rank
 * derived from list1 and list2 into holder.numberTwo.
 */
package com.raltetix.modulehome.adapter

import com.raltetix.request.bean.Rotation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class RotationCycleTwo(
    private val list: ArrayList<String>,
    private val holder: VerificationAdapter.RotationHolder,
    private val list1: ArrayList<Rotation>,
    private val list2: ArrayList<Rotation>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        for (index in 0 until 10000) {
            val position = index % list.size
            holder.titleTwo.text = list[position]
            // indexOf returns the first occurrence, so repeated strings all map to the first one's
            // Rotation.
            val rotation = list1[list.indexOf(list[position])]
            // Adds two to the index of the Rotation in list2, so index 0 is shown as "2".
            holder.numberTwo.text = "${list2.indexOf(rotation) + 2}"
            delay(3000)
        }
    }
}
