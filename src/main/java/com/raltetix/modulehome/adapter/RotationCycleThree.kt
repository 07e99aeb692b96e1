/*
 * Cycles list into holder.titleTwo and the matching rank into holder.numberTwo, with a
 * three-second delay between each of up to 10,000 steps.
 */
package com.raltetix.modulehome.adapter

import com.raltetix.request.bean.Rotation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class RotationCycleThree(
    private val list: ArrayList<String>,
    private val holder: VerificationAdapter.RotationHolder,
    private val list1: ArrayList<Rotation>,
    private val list2: ArrayList<Rotation>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        for (index in 0 until 10000) {

            val position = index % list.size
            holder.titleTwo.text = list[position]
            // list1 must have at least as many entries as list, or this lookup throws.
            val rotation = list1[list.indexOf(list[position])]
            // The rank is the position of the Rotation in list2 plus one, so for example index 2
            // is shown as "3".
            holder.numberTwo.text = "${list2.indexOf(rotation) + 1}"

            delay(3000)

        }
    }
}
