package com.lanlavex.chatgpt.ui.aiChat.chat

import handler.ResultHandler
import com.base.app.http.HttpLiveDateReult
import com.base.app.http.bean.BaseResult
import com.base.app.http.bean.Language
import api.ApiManager

/**
 * Never throws: the result holds either the body on "000", the rejected response, or the caught
 * failure.
 */
suspend fun configGetTranslateLanguageApiCall(): HttpLiveDateReult<BaseResult<ArrayList<Language>>> {
    val reult: HttpLiveDateReult<BaseResult<ArrayList<Language>>> = try {
        val result = ApiManager.getInstance().chatApiService.getTranslateLanguage()
        // "000" is the success response code
        if (result.respCode.equals("000")) {
            HttpLiveDateReult(result, null, null)
        } else HttpLiveDateReult(null, result, null)
    } catch (t: Throwable) {
        HttpLiveDateReult(null, null, t)
    }
    // Failures are handled here as well, so callers still receive the result object.
    ResultHandler.handle(reult)
    return reult
}
