/*
 * Cycles dataListOne's titles into the holder's first title view, one every three seconds for
 * 10000 steps, and shows the one-based position in secondRotationList of the Rotation that data1
 * holds at the same index.
 */
package com.raltetix.modulehome.adapter

import com.raltetix.request.bean.Rotation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * 一个偏移量默认第一个
 */
internal class ListOneOffsetOneCycle(
    private val dataListOne: ArrayList<String>,
    private val holder: VerificationAdapter.RotationHolder,
    private val data1: ArrayList<Rotation>,
    private val secondRotationList: ArrayList<Rotation>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        for (someNumber in 0 until 10000){
            // With three titles, step 4 picks index 4 % 3 = 1.
            val rotation =dataListOne[someNumber % dataListOne.size]
            holder.titleOne.text = rotation
            val indexOf = dataListOne.indexOf(rotation)
            val tempRotation = data1[indexOf]
            val indexOfList = secondRotationList.indexOf(tempRotation)
            holder.numberOne.text = "${indexOfList + 1}"
            delay(3000)
        }
    }
}
