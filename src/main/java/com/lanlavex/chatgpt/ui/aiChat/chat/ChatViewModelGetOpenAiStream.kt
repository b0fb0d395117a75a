/*
 * Builds the same request fields as the one-shot call plus the app version code, sends them as
 * JSON to the streaming endpoint, and returns as soon as the call is queued; all output arrives
 * later through ChatViewModelGetOpenAiStreamCallback.
 */
package com.lanlavex.chatgpt.ui.aiChat.chat

import android.content.Context
import api.ChatApiService
import com.base.app.bean.BaseACacheUtil
import com.base.app.http.bean.OpenAiParam
import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.MediaType.Companion.toMediaType
import app.util.Md5Utils
import app.util.VersionUtils
import java.util.concurrent.TimeUnit

suspend fun ChatViewModel.getOpenAiStream(word: String, messageId: String, type: Int, context: Context) {
    val openAiParam = OpenAiParam()
    openAiParam.word = word
    openAiParam.sign = Md5Utils.md5(word + word)
    openAiParam.messageId = messageId
    openAiParam.type = type
    openAiParam.sign = BaseACacheUtil.getUserInfo(context).sign
    openAiParam.channel =  "chatAi"
    openAiParam.username = BaseACacheUtil.getUserInfo(context).account
    openAiParam.keywords =BaseACacheUtil.getLanguage(context)
    openAiParam.version =  VersionUtils.getVersionCode().toString()
    var json= Gson().toJson(openAiParam)
    val body = json.toRequestBody("application/json".toMediaType())
    // A fresh client is built per call; callTimeout also being 600 seconds caps the whole stream
    // at ten minutes.
    val httpClient = OkHttpClient.Builder()
        .connectTimeout(600, TimeUnit.SECONDS)
        .readTimeout(600, TimeUnit.SECONDS)
        .writeTimeout(600, TimeUnit.SECONDS)
        .callTimeout(600, TimeUnit.SECONDS)
        .retryOnConnectionFailure(true)
        .build()
    val request: Request = Request.Builder()
        .url(ChatApiService.baseUrl  + "specialCompletionStream")
        .post(body)
        .build()
    // enqueue runs the call on OkHttp's own threads, so the callback must post to LiveData rather
    // than set it.
    httpClient.newCall(request).enqueue(ChatViewModelGetOpenAiStreamCallback(this))
}
