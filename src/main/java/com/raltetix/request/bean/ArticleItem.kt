/*
 * Holds one article list entry: its id, display type, cover style and width/height ratio parts,
 * title and time, counts kept as text, flags for which extras to show, and a detail object for
 * each article kind plus a HaoInfoBean.
 */
package com.raltetix.request.bean

/**
 * All properties are non-null, so every instance must carry all six detail objects and haoInfo,
 * not only the one that applies; itemType is the only var and can be reassigned after
 * construction.
 */
data class ArticleItem(
        /*稿件id*/
        val id: Int,
        /*显示类型*/
        val type:Int,
        /*显示样式*/
        val thumbnailType:Int,
        /*封面图宽度比例*/
        val thumbnailWidthRatio:Int,
        /*封面图高度比例*/
        val thumbnailHeightRatio:Int,
        /*标题*/
        val title:String,
        /*发布时间*/
        val publishTime:String,
        /*阅读量*/
        val readCount:String,
        /*评论量*/
        val commentCount:String,
        /*来源*/
        val source:String,
        /*标签*/
        val tag:String,
        /*是否显示发布时间*/
        val isShowPublishTime:Boolean,
        /*是否显示来源*/
        val isShowSource:Boolean,
        /*是否显示热度*/
        val isShowHot:Boolean,
        /*热度颜色*/
        val hotStarColor:String,
        /*热度*/
        val hotStarCount:Double,
        /*是否显示阅读量*/
        val isShowReadCount:Boolean,
        /*是否显示点赞量*/
        val isShowLikeCount:Boolean,
        /*是否显示评论量*/
        val isShowCommentCount:Boolean,
        /*列表项类型*/
        var itemType:Int,
        /*封面图列表*/
        val thumbnails:List<String>,
        //以下是每个类型的详情。用那个取哪个
        val audioArticleDetail: AudioArticleDetail,
        val imageArticleDetail:ImageArticleDetail,
        val liveArticleDetail:LiveArticleDetail,
        val videoArticleDetail:VideoArticleDetail,
        val linkArticleDetail:LinkArticleDetail,
        val subjectArticleDetail:SubjectArticleDetail,
        val haoInfo:HaoInfoBean
)
