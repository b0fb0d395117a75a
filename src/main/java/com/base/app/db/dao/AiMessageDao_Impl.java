package com.base.app.db.dao;

import java.util.Collections;
import java.util.List;

import androidx.room.RoomDatabase;

/**
 * AiMessageDao declares no queries, so there is nothing to run against the database.
 */
public final class AiMessageDao_Impl implements AiMessageDao {
  public AiMessageDao_Impl(RoomDatabase __db) {
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
