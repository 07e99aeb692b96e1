package com.raltetix.core.bean

import java.io.Serializable

/**
 * 底部缎带
 * @prop isEnabled           缎带 开关状态
 * @prop icon  缎带图标
 * @prop funcSetting          关联功能设置
 */
data class Ribbon(
    val funcSetting: FuncSetting,
    val icon: String,
    val isEnabled: Boolean
) : Serializable
