package com.raltetix.core.bean

import java.io.Serializable

/**
 * tab 配置
 * @prop id  index
 * @prop type 0默认 1社区 2H5 4扫二维码 3号外 5直播
 * @prop value json 或者 url
 */
data class TabbarItem(
        val icon: String,
        val title: String?,
        val id: Int,
        val name: String,
        val selectedIcon: String,
        val type: Int,
        val value: String
        ):Serializable
