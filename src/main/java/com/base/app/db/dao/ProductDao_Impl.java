package com.base.app.db.dao;

import java.util.Collections;
import java.util.List;

import androidx.room.RoomDatabase;

/**
 * ProductDao declares no queries, so there is nothing to run against the database.
 */
public final class ProductDao_Impl implements ProductDao {
  public ProductDao_Impl(RoomDatabase __db) {
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
