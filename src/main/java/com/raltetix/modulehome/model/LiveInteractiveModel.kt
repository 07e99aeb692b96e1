package com.raltetix.modulehome.model

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.api.ApiService
import com.raltetix.request.HttpClient
import com.raltetix.request.bean.LiveCommentBean
import com.raltetix.request.bean.LiveCommentItem
import com.raltetix.request.bean.LiveSnippetsBean
import com.raltetix.request.bean.LiveSnippetsItem
import com.raltetix.request.net.ResponseCallback
import com.raltetix.request.utils.ApiUrls
import com.google.gson.Gson
import com.google.gson.JsonObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * The live room of a live article: pages of the host's snippets and of the readers' chat, and
 * the live connection that pushes new snippets and chats one at a time. As a lifecycle observer
 * it closes the connection when its owner is destroyed.
 */
class LiveInteractiveModel : DefaultLifecycleObserver {

    private val rows = 20
    private var socket: WebSocket? = null

    private fun api() = HttpClient.getInstance().createService(ApiService::class.java)

    /** Snippets after [lastId] (0 for the first page), oldest first when [isAsc]. */
    fun requestSnippets(articleId: Int, lastId: Int, isAsc: Boolean, snippetsData: MutableLiveData<LiveSnippetsBean>) {
        api().getLiveSnippets(articleId, lastId, if (isAsc) 0 else 1, rows)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseCallback<LiveSnippetsBean>() {
                override fun onSuccess(bean: LiveSnippetsBean?) {
                    bean?.let { snippetsData.value = it }
                }
            })
    }

    /** [rows] chats older than [lastChatId] (0 for the newest). */
    fun requestComment(articleId: Int, lastChatId: Int, rows: Int, commentsData: MutableLiveData<LiveCommentBean>) {
        api().getLiveChats(articleId, lastChatId, rows)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseCallback<LiveCommentBean>() {
                override fun onSuccess(bean: LiveCommentBean?) {
                    bean?.let { commentsData.value = it }
                }
            })
    }

    /**
     * Opens the live connection of the article (one at a time). Each message is one JSON item: a
     * snippet (it has "presenterInfo") goes to [snippetItem], a chat (it has "nickName") to
     * [commentItem].
     */
    fun connectLiveMessage(articleId: Int, snippetItem: MutableLiveData<LiveSnippetsItem>, commentItem: MutableLiveData<LiveCommentItem>) {
        socket?.close(1000, null)
        val request = Request.Builder().url(ApiUrls.wsBaseUrl + "app/articles/$articleId/live_messages").build()
        socket = OkHttpClient().newWebSocket(request, object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                val gson = Gson()
                val json = runCatching { gson.fromJson(text, JsonObject::class.java) }.getOrNull() ?: return
                when {
                    json.has("presenterInfo") -> snippetItem.postValue(gson.fromJson(json, LiveSnippetsItem::class.java))
                    json.has("nickName") -> commentItem.postValue(gson.fromJson(json, LiveCommentItem::class.java))
                }
            }
        })
    }

    override fun onDestroy(owner: LifecycleOwner) {
        socket?.close(1000, null)
        socket = null
    }

    // The same requests under the names LiveInteractiveViewModel calls them by.

    fun loadSnippets(articleId: Int, lastId: Int, isAsc: Boolean, snippetsData: MutableLiveData<LiveSnippetsBean>) =
        requestSnippets(articleId, lastId, isAsc, snippetsData)

    fun likeComment(articleId: Int, lastChatId: Int, rows: Int, commentsData: MutableLiveData<LiveCommentBean>) =
        requestComment(articleId, lastChatId, rows, commentsData)

    fun loadCommentReplies(articleId: Int, snippetItem: MutableLiveData<LiveSnippetsItem>, commentItem: MutableLiveData<LiveCommentItem>) =
        connectLiveMessage(articleId, snippetItem, commentItem)
}
