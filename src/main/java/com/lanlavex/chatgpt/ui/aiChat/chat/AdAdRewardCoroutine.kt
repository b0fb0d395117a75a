/*
 * Builds an ad reward request signed with the cached user's sign and runs the call on the IO
 * dispatcher. The wrapped result is then published to the view model's adAdRewardResult.
 */
package com.lanlavex.chatgpt.ui.aiChat.chat

import android.content.Context
import com.base.app.bean.BaseACacheUtil
import com.base.app.http.bean.AdAdRewardParam
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun adAdRewardCoroutine(context: Context, viewModel: ChatViewModel) {
    val param = AdAdRewardParam()
    val userInfo = BaseACacheUtil.getUserInfo(context)
    param.sign = userInfo.sign
    // The assignment runs after withContext returns, so it happens on the caller's dispatcher
    // rather than on IO.
    viewModel.adAdRewardResult.value = withContext(Dispatchers.IO) {
        adAdRewardApiCall(param)
    }
}
