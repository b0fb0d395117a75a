/*
 * Looks up the stored topic matching this topic's typeId, returning null when none exists; typeId
 * must be set.
 */
package com.lanlavex.chatgpt.ui.aiChat.chat

import android.content.Context
import com.base.app.db.entity.TopicModel

internal suspend fun ChatViewModel.findTopic(context: Context, topic: TopicModel): TopicModel? {
    return getTopicDao(context).getTopicsById(topic.typeId!!)
}
