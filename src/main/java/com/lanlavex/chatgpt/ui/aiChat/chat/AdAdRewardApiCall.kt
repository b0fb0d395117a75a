package com.lanlavex.chatgpt.ui.aiChat.chat

import handler.ResultHandler
import com.base.app.http.HttpLiveDateReult
import com.base.app.http.bean.AdAdRewardParam
import com.base.app.http.bean.BaseResult
import com.base.app.http.bean.UserInfo
import api.ApiManager

/**
 * Exactly one slot is filled: the body on "000", the whole response as error otherwise, or the
 * thrown failure.
 */
suspend fun adAdRewardApiCall(param: AdAdRewardParam): HttpLiveDateReult<BaseResult<UserInfo>> {
    val reult: HttpLiveDateReult<BaseResult<UserInfo>> = try {
        val result = ApiManager.getInstance().chatApiService.adAdReward(param)
        // "000" is the success response code
        if (result.respCode.equals("000")) {
            HttpLiveDateReult(result, null, null)
        } else HttpLiveDateReult(null, result, null)
    } catch (t: Throwable) {
        HttpLiveDateReult(null, null, t)
    }
    // Every outcome, including a thrown failure, goes to ResultHandler before it is returned.
    ResultHandler.handle(reult)
    return reult
}
