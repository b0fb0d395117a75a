/*
 * Sends a chat prompt, carrying the stored user's sign, account and language, to the chat API in a
 * single request and publishes the wrapped outcome to openAiResult.
 */
package com.lanlavex.chatgpt.ui.aiChat.chat

import android.content.Context
import api.ApiManager
import com.base.app.bean.BaseACacheUtil
import com.base.app.http.HttpLiveDataResult
import com.base.app.http.bean.BaseResult
import com.base.app.http.bean.OpenAiParam
import com.base.app.http.bean.OpenAiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import handler.ResultHandler
import app.util.Md5Utils

suspend fun ChatViewModel.getOpenAi(word: String, messageId: String, type: Int, context: Context) {
    val openAiParam = OpenAiParam()
    openAiParam.word = word
    openAiParam.sign = Md5Utils.md5(word + word)
    openAiParam.messageId = messageId
    openAiParam.type = type
    openAiParam.sign = BaseACacheUtil.getUserInfo(context).sign
    openAiParam.channel =  "chatAi"
    openAiParam.username = BaseACacheUtil.getUserInfo(context).account
    openAiParam.keywords =BaseACacheUtil.getLanguage(context)
    val openAiResult = this.openAiResult
    val result: HttpLiveDataResult<BaseResult<OpenAiResult>> = withContext(Dispatchers.IO) {
          kotlin.runCatching {
              val it = ApiManager.instance.chatApi().getOpenAi(openAiParam)
              // Only respCode "000" counts as success; any other code puts the response in the
              // second slot, and exceptions go in the third.
              if (it.respCode.equals("000")) {
                  HttpLiveDataResult<BaseResult<OpenAiResult>>(it, null,null)
              } else {
                  HttpLiveDataResult<BaseResult<OpenAiResult>>(null, it,null)
              }
          }.getOrElse {
              HttpLiveDataResult<BaseResult<OpenAiResult>>(null, null,it)
          }.also {
              // ResultHandler sees every outcome before it is returned.
              ResultHandler.handle(it)
          }
      }
    // Assigned after withContext returns, so it runs on the caller's dispatcher rather than the IO
    // thread.
    openAiResult.value = result
}
