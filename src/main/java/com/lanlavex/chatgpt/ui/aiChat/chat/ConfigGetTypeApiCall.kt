package com.lanlavex.chatgpt.ui.aiChat.chat

import handler.ResultHandler
import com.base.app.http.HttpLiveDataResult
import com.base.app.http.bean.BaseResult
import com.base.app.http.bean.ConfigGetTypeResult
import api.ApiManager

/**
 * Produces exactly one of three outcomes: a success body, a non-"000" response, or a caught
 * throwable.
 */
suspend fun configGetTypeApiCall(): HttpLiveDataResult<BaseResult<ArrayList<ConfigGetTypeResult>>> {
    val reult: HttpLiveDataResult<BaseResult<ArrayList<ConfigGetTypeResult>>> = try {
        val result = ApiManager.getInstance().chatApiService.getType()
        // "000" is the success response code
        if (result.respCode.equals("000")) {
            HttpLiveDataResult(result, null, null)
        } else HttpLiveDataResult(null, result, null)
    } catch (t: Throwable) {
        HttpLiveDataResult(null, null, t)
    }
    // ResultHandler sees every outcome before the caller does, even when the request threw.
    ResultHandler.handle(reult)
    return reult
}
