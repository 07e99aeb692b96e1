/*
 * Holds one tenement's settings as an immutable value: which article fields show, which login
 * methods and features are on, image strings and user-agreement privacy state, all writable
 * through Java serialization.
 */
package com.raltetix.core.bean

import java.io.Serializable

/**
 * As a data class, equals, hashCode and copy cover every constructor field.
 */
data class TenementConfig(
    val tenementId: Int,
    val displayName: String,
    val isDisplayedDigest: Boolean,
    val isDisplayedTime: Boolean,

    val isDisplayedSource: Boolean,
    val isDisplayedReadCount: Boolean,
    val isDisplayedLikeCount: Boolean,
    val isDisplayedCommentCount: Boolean,

    val isEnabledWechatLogin: Boolean,
    val isEnabledQQLogin: Boolean,
    val isEnabledWeiBoLogin: Boolean,
    val isEnabledReadCountRule: Boolean,
    val isEnabledOnePhoneNumber: Boolean,
    val generalizeImage: String,
    val watermarkImage: String,
    val isEnabledSensitiveWordCheck: Boolean,
    val isEnabledWatermarkImage: Boolean,
    val isEnabledIntegral: Boolean,
    val IsEnabledThirdparty: Boolean,
    val isCheckedAndroidUserAgreementPrivacy: Boolean,
    val androidUserAgreementPrivacyLatestDate: String,
):Serializable
