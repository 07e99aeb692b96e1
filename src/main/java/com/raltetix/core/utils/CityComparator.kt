package com.raltetix.core.utils

import com.raltetix.core.bean.CityCodeBean

/**
 * Orders cities by pinyin, ignoring case, so they fall under their index letters.
 */
class CityComparator : Comparator<CityCodeBean> {
    override fun compare(o1: CityCodeBean, o2: CityCodeBean): Int = o1.pinYin.compareTo(o2.pinYin, ignoreCase = true)
}
