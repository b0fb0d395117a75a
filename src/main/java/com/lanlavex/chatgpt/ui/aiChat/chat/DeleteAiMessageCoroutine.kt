/*
 * Removes one chat message from the database through the view model's DAO.
 */
package com.lanlavex.chatgpt.ui.aiChat.chat

import android.content.Context
import com.base.app.db.entity.ChatMessageModel

// deleteAiMessage
fun deleteAiMessageCoroutine(model: ChatMessageModel, viewModel: ChatViewModel, context: Context) {
    // Welcome messages return early and are never deleted here.
    if (model.welcomeMessage) return
    // This function is not suspend, so the DAO call runs on the caller's thread.
    viewModel.getChatMessageDao(context).delete(model)
}
