/*
 * Requests the topic questions for one type id on the IO dispatcher and stores the wrapped result
 * in the view model's topicQuestionResult.
 */
package com.lanlavex.chatgpt.ui.aiChat.chat

import com.base.app.http.bean.ConfigGetTypeTopicParam
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun configGetTypeTopicCoroutine(typeId: Int, viewModel: ChatViewModel) {
    val param = ConfigGetTypeTopicParam()
    // This id is the only field set on the request.
    param.typeId = typeId
    viewModel.topicQuestionResult.value = withContext(Dispatchers.IO) {
        configGetTypeTopicApiCall(param)
    }
}
