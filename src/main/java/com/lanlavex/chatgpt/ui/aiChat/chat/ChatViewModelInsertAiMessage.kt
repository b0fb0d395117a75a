package com.lanlavex.chatgpt.ui.aiChat.chat

import android.content.Context
import com.base.app.db.entity.ChatMessageModel

/**
 * Only reads back the stored row by id; nothing is inserted here.
 */
internal suspend fun ChatViewModel.insertAiMessageModel(context: Context, chatMessage: ChatMessageModel) :ChatMessageModel {
    return getChatMessageDao(context).getMessageById(chatMessage.id)
}
