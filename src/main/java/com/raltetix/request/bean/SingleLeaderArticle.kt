/*
 * One article entry, Java-serializable; serializing it also requires HaoInfoBean to be
 * serializable.
 */
package com.raltetix.request.bean

import java.io.Serializable

data class SingleLeaderArticle (
        val articleId : Int,
        val articleTitle : String,
        val articleType : Int,
        val link : String,
        val isContainClassify : Boolean,
        val haoInfo : HaoInfoBean
) : Serializable
