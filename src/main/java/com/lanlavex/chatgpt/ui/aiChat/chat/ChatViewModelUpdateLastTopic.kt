/*
 * Loads the topic for typeId and, only if one is stored, records message as its last content with
 * the current time and saves it back.
 */
package com.lanlavex.chatgpt.ui.aiChat.chat

import android.content.Context
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import java.util.Date

internal suspend fun ChatViewModel.updateLastTopic(message: String, context: Context, typeId: Int) {
    coroutineScope {
        async {
            getTopicDao(context).getTopicsById(typeId)
        }.await()
    }?.apply {
        lastContent = message
        lastTime = Date()
        getTopicDao(context).update(this)
    }
}
