package com.lanlavex.chatgpt.ui.aiChat.chat

import handler.ResultHandler
import com.base.app.http.HttpLiveDateReult
import com.base.app.http.bean.BaseResult
import com.base.app.http.bean.ConfigGetTypeResult
import api.ApiManager

/**
 * Produces exactly one of three outcomes: a success body, a non-"000" response, or a caught
 * throwable.
 */
suspend fun configGetTypeApiCall(): HttpLiveDateReult<BaseResult<ArrayList<ConfigGetTypeResult>>> {
    val reult: HttpLiveDateReult<BaseResult<ArrayList<ConfigGetTypeResult>>> = try {
        val result = ApiManager.getInstance().chatApiService.getType()
        // "000" is the success response code
        if (result.respCode.equals("000")) {
            HttpLiveDateReult(result, null, null)
        } else HttpLiveDateReult(null, result, null)
    } catch (t: Throwable) {
        HttpLiveDateReult(null, null, t)
    }
    // ResultHandler sees every outcome before the caller does, even when the request threw.
    ResultHandler.handle(reult)
    return reult
}
