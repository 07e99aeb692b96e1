/*
 * Every three seconds for 10000 steps, shows the next dataListTwo title in titleTwo and, in
 * numberTwo, the one-based secondRotationList position of the data2 Rotation sharing that title's
 * index.
 */
package com.raltetix.modulehome.adapter

import com.raltetix.request.bean.Rotation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * 两个偏移量的情况下一个规则(常规)
 */
internal class ListTwoOffsetOneCycle(
    private val dataListTwo: ArrayList<String>,
    private val holder: VerificationAdapter.RotationHolder,
    private val data2: ArrayList<Rotation>,
    private val secondRotationList: ArrayList<Rotation>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        for (someNumber in 0 until 10000){
            val rotation =dataListTwo[someNumber % dataListTwo.size]
            holder.titleTwo.text = rotation
            val indexOf = dataListTwo.indexOf(rotation)
            // data2 needs an entry at each index of dataListTwo, else get throws
            // IndexOutOfBoundsException.
            val tempRotation = data2[indexOf]
            val indexOfList = secondRotationList.indexOf(tempRotation)
            holder.numberTwo.text = "${indexOfList + 1}"
            delay(3000)
        }
    }
}
