package com.lanlavex.chatgpt.ui.aiChat.chat

import handler.ResultHandler
import com.base.app.http.HttpLiveDataResult
import com.base.app.http.bean.BaseResult
import com.base.app.http.bean.Language
import api.ApiManager

/**
 * Never throws: the result holds either the body on "000", the rejected response, or the caught
 * failure.
 */
suspend fun configGetTranslateLanguageApiCall(): HttpLiveDataResult<BaseResult<ArrayList<Language>>> {
    val reult: HttpLiveDataResult<BaseResult<ArrayList<Language>>> = try {
        val result = ApiManager.getInstance().chatApiService.getTranslateLanguage()
        // "000" is the success response code
        if (result.respCode.equals("000")) {
            HttpLiveDataResult(result, null, null)
        } else HttpLiveDataResult(null, result, null)
    } catch (t: Throwable) {
        HttpLiveDataResult(null, null, t)
    }
    // Failures are handled here as well, so callers still receive the result object.
    ResultHandler.handle(reult)
    return reult
}
