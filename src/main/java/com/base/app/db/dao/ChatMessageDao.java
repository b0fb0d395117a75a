package com.base.app.db.dao;

import com.base.app.db.entity.ChatMessageModel;

import java.util.List;

/**
 * Access to the ChatMessages table; each chat's messages share its typeId.
 */
public interface ChatMessageDao {
    /**
     * The messages of one chat, oldest first.
     */
    List<ChatMessageModel> allList(int typeId);

    /**
     * Null when no row has this id.
     */
    ChatMessageModel getMessageById(String id);

    void insert(ChatMessageModel model);

    void update(ChatMessageModel model);

    void delete(ChatMessageModel model);
}
