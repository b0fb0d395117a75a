/*
 * Declares the operations for storing and reading topic records: bulk and single inserts, update,
 * delete, filtered lists and lookup by typeId.
 */
package com.base.app.db.dao;

import com.base.app.db.entity.TopicModel;

import java.util.List;

public interface TopicDao {
    void insertAll(List<TopicModel> list);

    void insert(TopicModel model);

    List<TopicModel> allList();

    List<TopicModel> allNotChatList();

    List<TopicModel> allChatList();

    void delete(TopicModel model);

    void update(TopicModel model);

    TopicModel getTopicsById(int id);
}
