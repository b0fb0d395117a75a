/*
 * Sends an ad reward request with the given parameter and wraps the outcome in a three-slot
 * result. A "000" response fills the first slot, any other response the second, and a thrown error
 * the third.
 */
package com.lanlavex.chatgpt.ui.aiChat.chat

import handler.ResultHandler
import com.base.app.http.HttpLiveDataResult
import com.base.app.http.bean.AdAdRewardParam
import com.base.app.http.bean.BaseResult
import com.base.app.http.bean.UserInfo
import api.ApiManager

suspend fun adAdRewardApiCall(param: AdAdRewardParam): HttpLiveDataResult<BaseResult<UserInfo>> {
    val result: HttpLiveDataResult<BaseResult<UserInfo>> = try {
        val response = ApiManager.getInstance().chatApiService.adAdReward(param)
        // "000" is the success response code
        if (response.respCode.equals("000")) {
            HttpLiveDataResult(response, null, null)
        } else HttpLiveDataResult(null, response, null)
    } catch (t: Throwable) {
        // Any exception from the request or from reading respCode is caught here, so the caller
        // gets a result and never an exception.
        HttpLiveDataResult(null, null, t)
    }
    // ResultHandler.handle sees every outcome, success included, before the same result is
    // returned.
    ResultHandler.handle(result)
    return result
}
