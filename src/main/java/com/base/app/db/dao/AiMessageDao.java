package com.base.app.db.dao;

/**
 * Access to the AiMessages table. No screen reads or writes it yet, so it declares no queries.
 */
public interface AiMessageDao {
}
