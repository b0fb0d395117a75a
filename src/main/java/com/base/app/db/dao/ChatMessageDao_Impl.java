/*
 * Maps ChatMessageModel objects to ChatMessages rows and back. The constructor builds one insert,
 * one delete and one update adapter over the shared database, and insert, update and delete each
 * pass a model to its adapter inside runInTransaction. allList and getMessageById only bind their
 * argument into a pooled statement and hand it to query, which turns each row into a new model.
 * createTime crosses over through DateConverter: epoch milliseconds in the table, a Date in the
 * model.
 */
package com.base.app.db.dao;

import android.database.Cursor;

import com.base.app.db.converter.DateConverter;
import com.base.app.db.entity.ChatMessageModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Reads and writes ChatMessageModel rows in the ChatMessages table, as TopicDao_Impl does for
 * topics: each write runs in its own transaction, and every read closes its cursor and releases
 * its statement before returning.
 */
public final class ChatMessageDao_Impl implements ChatMessageDao {
  /**
   * Passed to all three adapters and used by every read and transaction in this class.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChatMessageModel> __insertionAdapterOfChatMessageModel;

  private final EntityDeletionOrUpdateAdapter<ChatMessageModel> __deletionAdapterOfChatMessageModel;

  private final EntityDeletionOrUpdateAdapter<ChatMessageModel> __updateAdapterOfChatMessageModel;

  public ChatMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // A message whose id is already stored makes the insert fail.
    this.__insertionAdapterOfChatMessageModel = new EntityInsertionAdapter<ChatMessageModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `ChatMessages` (`id`,`message`,`createTime`,`senderType`,`userId`,`typeId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMessageModel value) {
        // SimpleSQLiteQuery.bind puts array element i at placeholder i + 1, so the order of
        // columns must match the column list above.
        SimpleSQLiteQuery.bind(stmt, columns(value));
      }
    };
    this.__deletionAdapterOfChatMessageModel = new EntityDeletionOrUpdateAdapter<ChatMessageModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ChatMessages` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMessageModel value) {
        // Only the id is bound, so the model's other fields are ignored; an id that no row has
        // deletes nothing and raises no error.
        stmt.bindString(1, value.getId());
      }
    };
    // Position 7 repeats the id to pick the row.
    this.__updateAdapterOfChatMessageModel = new EntityDeletionOrUpdateAdapter<ChatMessageModel>(__db) {
      @Override
      public String createQuery() {
        // Positions 1 and 7 both get the model's id, so the id column is rewritten with its own
        // value and never changes here.
        return "UPDATE OR ABORT `ChatMessages` SET `id` = ?,`message` = ?,`createTime` = ?,`senderType` = ?,`userId` = ?,`typeId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMessageModel value) {
        SimpleSQLiteQuery.bind(stmt, columns(value));
        stmt.bindString(7, value.getId());
      }
    };
  }

  /**
   * The column values for positions 1 to 6 in table order; nulls are bound as NULL.
   */
  private static Object[] columns(ChatMessageModel value) {
    // This order must match the column lists of both the INSERT and the UPDATE statements; for
    // example, element 2 (placeholder 3) is createTime as milliseconds or null.
    return new Object[] {value.getId(), value.getMessage(), DateConverter.toTimestamp(value.getCreateTime()),
        value.getSenderType(), value.getUserId(), value.getTypeId()};
  }

  @Override
  public void insert(final ChatMessageModel model) {
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, the transaction is not marked successful, so it rolls back and the
    // exception reaches the caller.
    __db.runInTransaction(() -> __insertionAdapterOfChatMessageModel.insert(model));
  }

  @Override
  public void update(final ChatMessageModel model) {
    __db.assertNotSuspendingTransaction();
    // handle returns the number of changed rows, which is dropped here, so updating a missing id
    // passes silently.
    __db.runInTransaction(() -> __updateAdapterOfChatMessageModel.handle(model));
  }

  @Override
  public void delete(final ChatMessageModel model) {
    __db.assertNotSuspendingTransaction();
    __db.runInTransaction(() -> __deletionAdapterOfChatMessageModel.handle(model));
  }

  @Override
  public List<ChatMessageModel> allList(final int typeId) {
    // createTime holds milliseconds, so numeric order is time order; SQLite sorts NULL times
    // before all others, and equal times keep no fixed order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ChatMessages WHERE typeId = ? ORDER BY createTime", 1);
    _statement.bindLong(1, typeId);
    return query(_statement);
  }

  @Override
  public ChatMessageModel getMessageById(final String id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ChatMessages WHERE id = ?", 1);
    // No match gives null; otherwise the first row read is returned.
    _statement.bindString(1, id);
    final List<ChatMessageModel> _rows = query(_statement);
    return _rows.isEmpty() ? null : _rows.get(0);
  }

  /**
   * Runs the statement and maps every row; the cursor is closed and the statement released even
   * when mapping throws.
   */
  private List<ChatMessageModel> query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up once by name before the loop, so a missing column throws here,
      // before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfSenderType = CursorUtil.getColumnIndexOrThrow(_cursor, "senderType");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
      final List<ChatMessageModel> _result = new ArrayList<ChatMessageModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // getString gives null for NULL; numbers are checked first, as getInt/getLong cannot.
        _result.add(new ChatMessageModel(_cursor.getString(_cursorIndexOfId),
            _cursor.getString(_cursorIndexOfMessage),
            DateConverter.toDate(_cursor.isNull(_cursorIndexOfCreateTime) ? null : _cursor.getLong(_cursorIndexOfCreateTime)),
            _cursor.isNull(_cursorIndexOfSenderType) ? null : _cursor.getInt(_cursorIndexOfSenderType),
            _cursor.getString(_cursorIndexOfUserId),
            _cursor.isNull(_cursorIndexOfTypeId) ? null : _cursor.getInt(_cursorIndexOfTypeId)));
      }
      // A query with no rows returns an empty list, never null.
      return _result;
    } finally {
      _cursor.close();
      // Gives the statement back to Room's pool, so it must not be used after query returns.
      _statement.release();
    }
  }

  /**
   * The list is empty because DateConverter is called directly in columns and query.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
