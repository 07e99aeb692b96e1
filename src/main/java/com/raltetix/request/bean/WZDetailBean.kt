/*
 * Holds one submission's detail, including media URLs, status, processing fields and its list of
 * replies.
 */
package com.raltetix.request.bean

/**
 * Only gradeValue and isEvaluated are mutable after construction.
 */
data class WZDetailBean(val content:String,var gradeValue:Int,val id:Int,val imageUrls : List<String>,val videoUrl:String,
    var isEvaluated:Boolean,val isShowEvaluate:Boolean,val realName: String,
    val replies:List<WZDetailReplyItem>,val status:Int,
    val statusName:String,val submitTime:String,val title:String,val typeName:String,val processType:Int,val processContent:String)
