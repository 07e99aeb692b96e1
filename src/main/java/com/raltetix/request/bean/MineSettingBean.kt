/*
 * Bundles the horizontal and vertical menu lists with the member's UserInfoBean in one value.
 */
package com.raltetix.request.bean

import com.raltetix.core.bean.UserInfoBean

data class MineSettingBean(
    val horizontalMenus: List<HorizontalMenu>,
    val memberInfo: UserInfoBean,
    val verticalMenus: List<VerticalMenu>
)
