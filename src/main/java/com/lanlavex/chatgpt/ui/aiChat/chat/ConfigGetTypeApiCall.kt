/*
 * Fetches the list of type configs. A "000" response is treated as success, any other response
 * code as a server-side failure, and any thrown error as a third outcome; ResultHandler handles
 * the result before it is returned.
 */
package com.lanlavex.chatgpt.ui.aiChat.chat

import handler.ResultHandler
import com.base.app.http.HttpLiveDataResult
import com.base.app.http.bean.BaseResult
import com.base.app.http.bean.ConfigGetTypeResult
import api.ApiManager

suspend fun configGetTypeApiCall(): HttpLiveDataResult<BaseResult<ArrayList<ConfigGetTypeResult>>> {
    val result: HttpLiveDataResult<BaseResult<ArrayList<ConfigGetTypeResult>>> = try {
        val response = ApiManager.getInstance().chatApiService.getType()
        // "000" is the success response code
        if (response.respCode.equals("000")) {
            HttpLiveDataResult(response, null, null)
        } else HttpLiveDataResult(null, response, null)
    } catch (t: Throwable) {
        // Exceptions never escape; a failed request still yields a result, with only the error
        // slot set.
        HttpLiveDataResult(null, null, t)
    }
    ResultHandler.handle(result)
    return result
}
