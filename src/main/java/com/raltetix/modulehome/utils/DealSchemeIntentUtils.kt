/*
 * Routes an incoming launch to article screens from three sources, in this order: an
 * AppNavigatorsItem, the query of the intent's data URI, and a JSON push payload extra.
 * handleIntent is the only public entry and calls the three private handlers one after another, so
 * one launch can open more than one screen if several sources carry data. The URI path maps its
 * type parameter to a target screen and its extras. Each number parse there is wrapped so that a
 * bad id is logged instead of thrown. After a non-empty payload is handled, a feedback receipt is
 * sent to the push SDK.
 */
package com.raltetix.modulehome.utils

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.raltetix.core.bean.PushDataBean
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.core.manager.RouteManager
import com.raltetix.qcmedia.ui.IntentConstants
import com.raltetix.qcmedia.ui.activity.NewsDetailActivity
import com.raltetix.qcmedia.ui.activity.ZhuantiNewsActivity
import com.raltetix.request.bean.AppNavigatorsItem
import com.google.gson.Gson
import com.igexin.sdk.PushManager
import com.umeng.socialize.utils.DeviceConfigInternal
import java.math.BigInteger
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.UUID

object DealSchemeIntentUtils {
    private const val TAG = "DealSchemeIntentUtils"

    // ─── 推送 payload 处理 ───────────────────────────────────────────────────

    private fun handlePushPayload(intent: Intent?) {
        // A null intent gives a null payload, which skips both the navigation and the receipt.
        val payload = intent?.getStringExtra("payload")
        LogUtils.log(TAG, "actionNavigatorsClick.payload=$payload")
        if (!payload.isNullOrEmpty()) {
            // Only type 2 navigates, but the receipt below is sent for every non-empty payload
            // whatever its type.
            val pushData = Gson().fromJson(payload, PushDataBean::class.java)
            if (pushData.type == 2) {
                RouteManager.navigateArticle(pushData.articleType, pushData.id, pushData.isContainClassify)
            }
            sendPushFeedback(intent)
        }
    }

    // ─── Scheme Intent 分发 ──────────────────────────────────────────────────

    private fun dispatchSchemeIntent(context: Context?, intent: Intent?) {
        val uri = intent?.data
        LogUtils.log(TAG, "actionSchemeIntent.uri=$uri")
        // A missing data URI or a missing type parameter gives null, which falls to the else
        // branch, and that branch reads article_id instead of id.
        when (val type = uri?.getQueryParameter("type")) {
            "1", "2", "4", "8", "32", "64" -> {
                // uri cannot be null here, because a non-null type was read from it.
                val id = uri!!.getQueryParameter("id")
                if (!id.isNullOrEmpty()) {
                    try {
                        // toInt throws for a non-numeric id such as id=abc; the catch logs it and
                        // no screen opens.
                        ARouter.getInstance().build("/home/NewsDetailActivity")
                            .withInt("INTENT_KEY_ARTICLE_ID", id.toInt()).navigation()
                    } catch (e: Exception) {
                        LogUtils.logError(e.message)
                    }
                }
            }
            "16" -> {
                val zhutiId = uri!!.getQueryParameter("id")
                // A missing flag gives false; Android reads any value other than "false" or "0" as
                // true.
                val isContainClassify = uri.getBooleanQueryParameter("isContainClassify", false)
                if (!zhutiId.isNullOrEmpty()) {
                    try {
                        ARouter.getInstance().build("/home/ZhuantiNewsActivity")
                            .withInt("INTENT_KEY_ZHUANTI_ID", zhutiId.toInt())
                            .withBoolean("isContainClassify", isContainClassify).navigation()
                    } catch (e: Exception) {
                        LogUtils.logError(e.message)
                    }
                }
            }
            "100", "101", "102", "103", "106" -> {
                val articleId = uri!!.getQueryParameter("id")
                val haoId = uri.getQueryParameter("haoId")
                val columnId = uri.getQueryParameter("columnId")
                // All three ids must be non-empty, or nothing is started.
                if (!articleId.isNullOrEmpty() && !haoId.isNullOrEmpty() && !columnId.isNullOrEmpty()) {
                    try {
                        // Unlike the ARouter branches, this starts the Activity directly through
                        // context, with all three ids as Int extras.
                        val newsIntent = Intent()
                        newsIntent.setClass(context, NewsDetailActivity::class.java)
                        // All three toInt calls run before startActivity, so one bad id of the
                        // three aborts the whole launch inside the catch.
                        newsIntent.putExtra(IntentConstants.articleIdKey, articleId.toInt())
                        newsIntent.putExtra(IntentConstants.columnIdKey, columnId.toInt())
                        newsIntent.putExtra(IntentConstants.haoIdKey, haoId.toInt())
                        context?.startActivity(newsIntent)
                    } catch (e: Exception) {
                        LogUtils.logError(e.message)
                    }
                }
            }
            "104", "105" -> {
                val articleId = uri!!.getQueryParameter("id")
                val haoId = uri.getQueryParameter("haoId")
                val columnId = uri.getQueryParameter("columnId")
                if (!articleId.isNullOrEmpty() && !haoId.isNullOrEmpty() && !columnId.isNullOrEmpty()) {
                    try {
                        val newsIntent = Intent()
                        newsIntent.setClass(context, ZhuantiNewsActivity::class.java)
                        newsIntent.putExtra(IntentConstants.articleIdKey, articleId.toInt())
                        newsIntent.putExtra(IntentConstants.columnIdKey, columnId.toInt())
                        newsIntent.putExtra(IntentConstants.haoIdKey, haoId.toInt())
                        // For example, type=105 puts true and type=104 puts false; apart from this
                        // flag, both types build the same intent.
                        newsIntent.putExtra(IntentConstants.containClassifyKey, type == "105")
                        context?.startActivity(newsIntent)
                    } catch (e: Exception) {
                        LogUtils.logError(e.message)
                    }
                }
            }
            else -> {
                val articleId = uri?.getQueryParameter("article_id")
                if (!articleId.isNullOrEmpty()) {
                    try {
                        ARouter.getInstance().build("/home/NewsDetailActivity")
                            .withInt("INTENT_KEY_ARTICLE_ID", articleId.toInt()).navigation()
                    } catch (e: Exception) {
                        LogUtils.logError(e.message)
                    }
                }
            }
        }
    }

    // ─── AppNavigatorsItem 处理 ──────────────────────────────────────────────

    private fun handleNavigatorItem(data: AppNavigatorsItem?) {
        // An articleId of 0 counts as no target, so a null item or a zero id does nothing.
        if (data != null && data.articleId != 0) {
            val subjectArticleDetail = data.subjectArticleDetail
            // The classify flag is true only when subjectArticleDetail exists and has
            // isContainClassify set.
            RouteManager.navigateArticle(
                data.type,
                data.articleId,
                subjectArticleDetail != null && subjectArticleDetail.isContainClassify
            )
        }
    }

    // ─── 推送回执 ────────────────────────────────────────────────────────────

    private fun sendPushFeedback(intent: Intent?) {
        try {
            val taskId = intent?.getStringExtra("gttask")
            val actionExtra = intent?.getStringExtra("gtaction")
            val clientId =
                PushManager.getInstance().getClientid(DeviceConfigInternal.context)
            // A fresh random UUID with its dashes removed goes into the source string, so each
            // receipt gets a different message id even for the same task and client.
            val uuid = UUID.randomUUID().toString()
            val uniqueId = uuid.replace("-", "")
            val feedbackSource = "$taskId$clientId$uniqueId"
            // The MD5 digest of task id, client id and UUID becomes the feedback message id.
            val md = MessageDigest.getInstance("MD5")
            val digest = md.digest(feedbackSource.toByteArray(StandardCharsets.UTF_8))
            val bigInteger = BigInteger(1, digest)
            // BigInteger(1, digest) reads the digest as positive, and toString(16) drops leading zero
            // nibbles, so this can be shorter than 32 hex digits.
            val feedbackMessageId = bigInteger.toString(16)
            // Without a gtaction extra no receipt is sent; a non-numeric value throws in toInt and
            // ends in the outer catch, so the caller never sees a failure.
            if (actionExtra != null) {
                val actionId = actionExtra.toInt()
                PushManager.getInstance().sendFeedbackMessage(
                    DeviceConfigInternal.context, taskId, feedbackMessageId,
                    actionId
                )
            }
        } catch (e: Exception) {
        }
    }

    // ─── 统一入口 ────────────────────────────────────────────────────────────
    fun handleIntent(context: Context, intent: Intent?, data: AppNavigatorsItem?) {
        // All three handlers run on every call, each doing nothing when its own input is absent.
        handleNavigatorItem(data)
        dispatchSchemeIntent(context, intent)
        handlePushPayload(intent)
    }
}
