/*
 * Records one invite as invitedName, invitedTime text and the Int invitedIntegral.
 */
package com.raltetix.request.bean

data class MyInviteItem(
    val invitedIntegral: Int,
    val invitedName: String,
    val invitedTime: String
)
