/*
 * Maps TopicModel objects to rows of the Topics table and back, using the RoomDatabase passed to
 * the constructor. The constructor builds four statement adapters. Each pairs an SQL string with a
 * bind routine that writes a model's fields into numbered placeholders. Each write method runs one
 * adapter inside its own transaction. The read methods run a SELECT, look up the seven column
 * indexes once, and rebuild a TopicModel per row, turning SQL NULL into Java null and the stored
 * lastTime number into a Date through DateConverter. Cursors and pooled queries are closed and
 * released in finally blocks, so a failing read does not leave them open.
 */
package com.base.app.db.dao;

import android.database.Cursor;

import com.base.app.db.converter.DateConverter;
import com.base.app.db.entity.TopicModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class TopicDao_Impl implements TopicDao {
  /**
   * Database that every adapter and query runs against; the transactions opened by the write
   * methods are on this same object.
   */
  private final RoomDatabase __db;

  /**
   * Adapter used by insertAll; its INSERT OR REPLACE lets a row that clashes with an existing
   * unique value overwrite that row instead of failing.
   */
  private final EntityInsertionAdapter<TopicModel> __insertionAdapterOfTopicModel;

  /**
   * Adapter used by insert; its INSERT OR ABORT makes a clash throw, which rolls the surrounding
   * transaction back.
   */
  private final EntityInsertionAdapter<TopicModel> __insertionAdapterOfTopicModel_1;

  /**
   * Adapter used by delete; it matches rows on typeId alone, so only that field of the passed
   * model matters.
   */
  private final EntityDeletionOrUpdateAdapter<TopicModel> __deletionAdapterOfTopicModel;

  /**
   * Adapter used by update; it rewrites all seven columns of the row whose typeId matches the
   * model's.
   */
  private final EntityDeletionOrUpdateAdapter<TopicModel> __updateAdapterOfTopicModel;

  public TopicDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTopicModel = new EntityInsertionAdapter<TopicModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Topics` (`typeId`,`name`,`imgUrl`,`randColor`,`lastTime`,`lastContent`,`welcomeMessage`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TopicModel value) {
        if (value.getTypeId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getTypeId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getImgUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImgUrl());
        }
        if (value.getRandColor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRandColor());
        }
        // lastTime is stored as a number. The converter's result is checked for null on its own,
        // so a missing date becomes SQL NULL in column 5.
        final Long _tmp = DateConverter.toTimestamp(value.getLastTime());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getLastContent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLastContent());
        }
        if (value.getWelcomeMessage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWelcomeMessage());
        }
      }
    };
    this.__insertionAdapterOfTopicModel_1 = new EntityInsertionAdapter<TopicModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Topics` (`typeId`,`name`,`imgUrl`,`randColor`,`lastTime`,`lastContent`,`welcomeMessage`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TopicModel value) {
        if (value.getTypeId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getTypeId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getImgUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImgUrl());
        }
        if (value.getRandColor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRandColor());
        }
        final Long _tmp = DateConverter.toTimestamp(value.getLastTime());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getLastContent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLastContent());
        }
        if (value.getWelcomeMessage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWelcomeMessage());
        }
      }
    };
    this.__deletionAdapterOfTopicModel = new EntityDeletionOrUpdateAdapter<TopicModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Topics` WHERE `typeId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TopicModel value) {
        if (value.getTypeId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getTypeId());
        }
      }
    };
    this.__updateAdapterOfTopicModel = new EntityDeletionOrUpdateAdapter<TopicModel>(__db) {
      @Override
      public String createQuery() {
        // The same typeId fills both the SET value (placeholder 1) and the WHERE value
        // (placeholder 8), so update cannot move a row to a new typeId. A model whose typeId has
        // no row changes nothing.
        return "UPDATE OR ABORT `Topics` SET `typeId` = ?,`name` = ?,`imgUrl` = ?,`randColor` = ?,`lastTime` = ?,`lastContent` = ?,`welcomeMessage` = ? WHERE `typeId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TopicModel value) {
        if (value.getTypeId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getTypeId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getImgUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImgUrl());
        }
        if (value.getRandColor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRandColor());
        }
        final Long _tmp = DateConverter.toTimestamp(value.getLastTime());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getLastContent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLastContent());
        }
        if (value.getWelcomeMessage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWelcomeMessage());
        }
        // The eighth placeholder is the WHERE key. Binding order must match the query text,
        // because positions are numbered, not named.
        if (value.getTypeId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getTypeId());
        }
      }
    };
  }

  @Override
  public void insertAll(final List<TopicModel> list) {
    // Guards against running this blocking write inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The whole list is written in one transaction. If any row throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row already written in this call; for example, a
    // failure on the third of five rows leaves none of the five stored.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTopicModel.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final TopicModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A conflicting row makes the ABORT clause throw here. The exception leaves the method after
      // endTransaction has rolled back.
      __insertionAdapterOfTopicModel_1.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TopicModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE once for this model; a model with no matching row is not treated as an
      // error.
      __deletionAdapterOfTopicModel.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TopicModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transaction pattern as delete, so a failing update leaves the row unchanged.
      __updateAdapterOfTopicModel.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TopicModel> allList() {
    // Reads every row regardless of typeId, including rows whose typeId is NULL, which both
    // filtered lists below leave out.
    final String _sql = "SELECT * FROM Topics";
    // Takes a pooled query with zero arguments; it must be released in finally, after the cursor
    // is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query with the copy flag off and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, by name, before the loop. A missing column throws
      // here rather than while rows are being read.
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
      final int _cursorIndexOfRandColor = CursorUtil.getColumnIndexOrThrow(_cursor, "randColor");
      final int _cursorIndexOfLastTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTime");
      final int _cursorIndexOfLastContent = CursorUtil.getColumnIndexOrThrow(_cursor, "lastContent");
      final int _cursorIndexOfWelcomeMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "welcomeMessage");
      // Presized to the row count; an empty table yields an empty list, never null.
      final List<TopicModel> _result = new ArrayList<TopicModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TopicModel _item;
        final Integer _tmpTypeId;
        // isNull is checked first because getInt cannot report NULL, so a NULL typeId would
        // otherwise become an ordinary number.
        if (_cursor.isNull(_cursorIndexOfTypeId)) {
          _tmpTypeId = null;
        } else {
          _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpImgUrl;
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _tmpImgUrl = null;
        } else {
          _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        }
        final String _tmpRandColor;
        if (_cursor.isNull(_cursorIndexOfRandColor)) {
          _tmpRandColor = null;
        } else {
          _tmpRandColor = _cursor.getString(_cursorIndexOfRandColor);
        }
        final Date _tmpLastTime;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfLastTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLastTime);
        }
        // The value is read as a long, matching how bind wrote column 5; a NULL column hands null
        // to the converter.
        _tmpLastTime = DateConverter.toDate(_tmp);
        final String _tmpLastContent;
        if (_cursor.isNull(_cursorIndexOfLastContent)) {
          _tmpLastContent = null;
        } else {
          _tmpLastContent = _cursor.getString(_cursorIndexOfLastContent);
        }
        final String _tmpWelcomeMessage;
        if (_cursor.isNull(_cursorIndexOfWelcomeMessage)) {
          _tmpWelcomeMessage = null;
        } else {
          _tmpWelcomeMessage = _cursor.getString(_cursorIndexOfWelcomeMessage);
        }
        // Arguments follow the column order, so any change to TopicModel's constructor parameters
        // must be mirrored in this call and in the three other read methods.
        _item = new TopicModel(_tmpTypeId,_tmpName,_tmpImgUrl,_tmpRandColor,_tmpLastTime,_tmpLastContent,_tmpWelcomeMessage);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, on success and on exception
      // alike.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TopicModel> allNotChatList() {
    // A row with a NULL typeId fails both typeId != 1 and typeId = 1 in SQL, so it appears in
    // neither filtered list. A row with typeId 2 appears only here.
    final String _sql = "SELECT * FROM Topics WHERE typeId != 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
      final int _cursorIndexOfRandColor = CursorUtil.getColumnIndexOrThrow(_cursor, "randColor");
      final int _cursorIndexOfLastTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTime");
      final int _cursorIndexOfLastContent = CursorUtil.getColumnIndexOrThrow(_cursor, "lastContent");
      final int _cursorIndexOfWelcomeMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "welcomeMessage");
      // Rows are rebuilt exactly as in allList; only the WHERE clause differs.
      final List<TopicModel> _result = new ArrayList<TopicModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TopicModel _item;
        final Integer _tmpTypeId;
        if (_cursor.isNull(_cursorIndexOfTypeId)) {
          _tmpTypeId = null;
        } else {
          _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpImgUrl;
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _tmpImgUrl = null;
        } else {
          _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        }
        final String _tmpRandColor;
        if (_cursor.isNull(_cursorIndexOfRandColor)) {
          _tmpRandColor = null;
        } else {
          _tmpRandColor = _cursor.getString(_cursorIndexOfRandColor);
        }
        final Date _tmpLastTime;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfLastTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLastTime);
        }
        _tmpLastTime = DateConverter.toDate(_tmp);
        final String _tmpLastContent;
        if (_cursor.isNull(_cursorIndexOfLastContent)) {
          _tmpLastContent = null;
        } else {
          _tmpLastContent = _cursor.getString(_cursorIndexOfLastContent);
        }
        final String _tmpWelcomeMessage;
        if (_cursor.isNull(_cursorIndexOfWelcomeMessage)) {
          _tmpWelcomeMessage = null;
        } else {
          _tmpWelcomeMessage = _cursor.getString(_cursorIndexOfWelcomeMessage);
        }
        _item = new TopicModel(_tmpTypeId,_tmpName,_tmpImgUrl,_tmpRandColor,_tmpLastTime,_tmpLastContent,_tmpWelcomeMessage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TopicModel> allChatList() {
    // Keeps only rows whose typeId is exactly 1. For example, rows with typeIds 1, 2 and NULL
    // yield just the row with 1.
    final String _sql = "SELECT * FROM Topics WHERE typeId = 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
      final int _cursorIndexOfRandColor = CursorUtil.getColumnIndexOrThrow(_cursor, "randColor");
      final int _cursorIndexOfLastTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTime");
      final int _cursorIndexOfLastContent = CursorUtil.getColumnIndexOrThrow(_cursor, "lastContent");
      final int _cursorIndexOfWelcomeMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "welcomeMessage");
      // An empty result gives an empty list, never null.
      final List<TopicModel> _result = new ArrayList<TopicModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TopicModel _item;
        final Integer _tmpTypeId;
        if (_cursor.isNull(_cursorIndexOfTypeId)) {
          _tmpTypeId = null;
        } else {
          _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpImgUrl;
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _tmpImgUrl = null;
        } else {
          _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        }
        final String _tmpRandColor;
        if (_cursor.isNull(_cursorIndexOfRandColor)) {
          _tmpRandColor = null;
        } else {
          _tmpRandColor = _cursor.getString(_cursorIndexOfRandColor);
        }
        final Date _tmpLastTime;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfLastTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLastTime);
        }
        _tmpLastTime = DateConverter.toDate(_tmp);
        final String _tmpLastContent;
        if (_cursor.isNull(_cursorIndexOfLastContent)) {
          _tmpLastContent = null;
        } else {
          _tmpLastContent = _cursor.getString(_cursorIndexOfLastContent);
        }
        final String _tmpWelcomeMessage;
        if (_cursor.isNull(_cursorIndexOfWelcomeMessage)) {
          _tmpWelcomeMessage = null;
        } else {
          _tmpWelcomeMessage = _cursor.getString(_cursorIndexOfWelcomeMessage);
        }
        _item = new TopicModel(_tmpTypeId,_tmpName,_tmpImgUrl,_tmpRandColor,_tmpLastTime,_tmpLastContent,_tmpWelcomeMessage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TopicModel getTopicsById(final int id) {
    // The id is bound as a query parameter rather than written into the SQL text.
    final String _sql = "SELECT * FROM Topics WHERE typeId = ?";
    // One argument slot is reserved here and filled at index 1 below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
      final int _cursorIndexOfRandColor = CursorUtil.getColumnIndexOrThrow(_cursor, "randColor");
      final int _cursorIndexOfLastTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTime");
      final int _cursorIndexOfLastContent = CursorUtil.getColumnIndexOrThrow(_cursor, "lastContent");
      final int _cursorIndexOfWelcomeMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "welcomeMessage");
      final TopicModel _result;
      // Only the first matching row is read, and any further rows with the same typeId are
      // ignored. With no match the method returns null, so callers must check for it.
      if(_cursor.moveToFirst()) {
        final Integer _tmpTypeId;
        if (_cursor.isNull(_cursorIndexOfTypeId)) {
          _tmpTypeId = null;
        } else {
          _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpImgUrl;
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _tmpImgUrl = null;
        } else {
          _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        }
        final String _tmpRandColor;
        if (_cursor.isNull(_cursorIndexOfRandColor)) {
          _tmpRandColor = null;
        } else {
          _tmpRandColor = _cursor.getString(_cursorIndexOfRandColor);
        }
        final Date _tmpLastTime;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfLastTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLastTime);
        }
        _tmpLastTime = DateConverter.toDate(_tmp);
        final String _tmpLastContent;
        if (_cursor.isNull(_cursorIndexOfLastContent)) {
          _tmpLastContent = null;
        } else {
          _tmpLastContent = _cursor.getString(_cursorIndexOfLastContent);
        }
        final String _tmpWelcomeMessage;
        if (_cursor.isNull(_cursorIndexOfWelcomeMessage)) {
          _tmpWelcomeMessage = null;
        } else {
          _tmpWelcomeMessage = _cursor.getString(_cursorIndexOfWelcomeMessage);
        }
        _result = new TopicModel(_tmpTypeId,_tmpName,_tmpImgUrl,_tmpRandColor,_tmpLastTime,_tmpLastContent,_tmpWelcomeMessage);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists no converter classes that must be supplied from outside; DateConverter is only called
   * through static methods in this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
