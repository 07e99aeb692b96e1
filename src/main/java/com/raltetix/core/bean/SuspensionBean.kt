package com.raltetix.core.bean

import java.io.Serializable

/**
 * 悬浮框配置
 * @prop isClosable 悬浮框是否有叉
 * @prop icon 悬浮框图片
 * @prop iconSize 宽高
 * @prop isEnabled 悬浮框 开关
 * @prop funcSetting 关联配置
 */
data class SuspensionBean(
    val funcSetting: FuncSetting,
    val icon: String,
    val iconSize: IconSize,
    val isClosable: Boolean,
    val isEnabled: Boolean
) : Serializable
