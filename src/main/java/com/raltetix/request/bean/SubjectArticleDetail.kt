/*
 * Carries one flag, and being Serializable it can pass through Java object serialization.
 */
package com.raltetix.request.bean

import java.io.Serializable

data class SubjectArticleDetail(
    val isContainClassify: Boolean
) : Serializable
