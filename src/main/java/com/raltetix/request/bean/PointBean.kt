/*
 * Holds the overall and today's integral values, plus their IntegralList entries.
 */
package com.raltetix.request.bean

data class PointBean(
    var integral:Int,
    var todayIntegral:Int,
    var integralList:List<IntegralList>
)
