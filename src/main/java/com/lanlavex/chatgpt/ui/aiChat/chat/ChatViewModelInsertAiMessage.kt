package com.lanlavex.chatgpt.ui.aiChat.chat

import android.content.Context
import com.base.app.db.entity.ChatMessageModel

/**
 * Only reads back the stored row by id (null when none is stored); nothing is inserted here.
 */
internal suspend fun ChatViewModel.findAiMessageModel(context: Context, chatMessage: ChatMessageModel) :ChatMessageModel? {
    return getChatMessageDao(context).getMessageById(chatMessage.id)
}
