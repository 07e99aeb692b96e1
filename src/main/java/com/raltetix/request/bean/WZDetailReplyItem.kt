/*
 * One reply in a detail, with its attachments, department and reply type.
 */
package com.raltetix.request.bean

data class WZDetailReplyItem(val attachments:List<AttachmentItem>,val content:String,
    val departmentName:String,val replyTime:String,val replyType:Int,val replyTypeName:String)
