/*
 * Runs 10,000 steps three seconds apart. Each step writes one string from list into
 * holder.titleOne and puts a rank from list2 into holder.numberOne.
 */
package com.raltetix.modulehome.adapter

import com.raltetix.request.bean.Rotation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class RotationCycleFour(
    private val list: ArrayList<String>,
    private val holder: VerificationAdapter.RotationHolder,
    private val list1: ArrayList<Rotation>,
    private val list2: ArrayList<Rotation>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        for (index in 0 until 10000) {
            val position = index % list.size
            holder.titleOne.text = list[position]
            // The slot of the string in list picks the matching Rotation in list1, and indexOf
            // takes the first match if strings repeat.
            val rotation = list1[list.indexOf(list[position])]
            holder.numberOne.text = "${list2.indexOf(rotation) + 1}"
            delay(3000)
        }

    }
}
