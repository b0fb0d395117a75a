/*
 * Fetches the list of translation languages and wraps it the same way as the other calls. A "000"
 * response goes in the first slot, any other response in the second, and a caught error in the
 * third; ResultHandler handles it before it is returned.
 */
package com.lanlavex.chatgpt.ui.aiChat.chat

import handler.ResultHandler
import com.base.app.http.HttpLiveDataResult
import com.base.app.http.bean.BaseResult
import com.base.app.http.bean.Language
import api.ApiManager

suspend fun configGetTranslateLanguageApiCall(): HttpLiveDataResult<BaseResult<ArrayList<Language>>> {
    val result: HttpLiveDataResult<BaseResult<ArrayList<Language>>> = try {
        val response = ApiManager.getInstance().chatApiService.getTranslateLanguage()
        // "000" is the success response code
        if (response.respCode.equals("000")) {
            HttpLiveDataResult(response, null, null)
        } else HttpLiveDataResult(null, response, null)
    } catch (t: Throwable) {
        HttpLiveDataResult(null, null, t)
    }
    ResultHandler.handle(result)
    return result
}
