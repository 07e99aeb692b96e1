/*
 * Holds a user's id, profile fields, invite code, and binding and sign-in flags; Serializable lets
 * Java serialization write the whole object.
 */
package com.raltetix.core.bean

import java.io.Serializable

data class UserInfoBean(
    var id: Int,
    var gender: Int,
    var headImage: String,
    var integral: Int,
    val inviteCode: String,
    var isBoundQQ: Boolean,
    var isBoundWeChat: Boolean,
    var isBoundWeiBo: Boolean,
    var isSignIn: Boolean,
    var mobilePhone: String,
    var phoneNumber: String,
    var nickName: String,
) : Serializable
