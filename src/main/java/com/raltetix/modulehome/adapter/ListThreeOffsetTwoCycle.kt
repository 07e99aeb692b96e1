/*
 * Every three seconds for 10000 steps, puts the next dataListThree title into titleThree and shows
 * in numberThree the secondRotationList index, plus two, of the data3 Rotation at that title's
 * index.
 */
package com.raltetix.modulehome.adapter

import com.raltetix.request.bean.Rotation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * 三个偏移量的情况下两个规则
 */
internal class ListThreeOffsetTwoCycle(
    private val dataListThree: ArrayList<String>,
    private val holder: VerificationAdapter.RotationHolder,
    private val data3: ArrayList<Rotation>,
    private val secondRotationList: ArrayList<Rotation>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        for (someNumber in 0 until 10000){
            // An empty dataListThree makes the modulo throw ArithmeticException before any text is
            // set.
            val rotation =dataListThree[someNumber % dataListThree.size]
            holder.titleThree.text = rotation
            val indexOf = dataListThree.indexOf(rotation)
            val tempRotation = data3[indexOf]
            val indexOfList = secondRotationList.indexOf(tempRotation)
            holder.numberThree.text = "${indexOfList + 2}"
            delay(3000)
        }
    }
}
