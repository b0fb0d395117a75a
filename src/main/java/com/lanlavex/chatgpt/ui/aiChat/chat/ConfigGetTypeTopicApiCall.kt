/*
 * Fetches the topic questions matching the given parameter and wraps the outcome in one of three
 * slots: success, non-"000" response, or thrown error.
 */
package com.lanlavex.chatgpt.ui.aiChat.chat

import handler.ResultHandler
import com.base.app.http.HttpLiveDataResult
import com.base.app.http.bean.BaseResult
import com.base.app.http.bean.ConfigGetTypeTopicParam
import com.base.app.http.bean.TopicQuestion
import api.ApiManager

suspend fun configGetTypeTopicApiCall(param: ConfigGetTypeTopicParam): HttpLiveDataResult<BaseResult<ArrayList<TopicQuestion>>> {
    val result: HttpLiveDataResult<BaseResult<ArrayList<TopicQuestion>>> = try {
        // The parameter is sent unchanged, so the caller must fill typeId first.
        val response = ApiManager.getInstance().chatApiService.getTypeTopic(param)
        // "000" is the success response code
        if (response.respCode.equals("000")) {
            HttpLiveDataResult(response, null, null)
        } else HttpLiveDataResult(null, response, null)
    } catch (t: Throwable) {
        HttpLiveDataResult(null, null, t)
    }
    // Handling happens here, inside the IO context of the callers in this package, before the
    // result is returned.
    ResultHandler.handle(result)
    return result
}
