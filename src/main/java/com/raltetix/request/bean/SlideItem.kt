/*
 * One slide entry linking an image to an article and its HaoInfoBean.
 */
package com.raltetix.request.bean

data class SlideItem (
        val imageUrl : String,
        val articleId : Int,
        val articleTitle : String,
        val articleType : Int,
        val isClassifySubject : Boolean,
        val haoInfo : HaoInfoBean
)
