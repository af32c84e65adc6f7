/*
 * Room implementation of InBoxAttachmentDao. delete runs one reusable DELETE statement inside a
 * transaction. getAll binds msgID into a pooled query and builds a new InBoxAttachmentObj from
 * each cursor row. Both methods first assert that they are not inside a suspending transaction,
 * and both free their statement or cursor in finally, so a step that throws leaves nothing held.
 */
package com.bravalin.soprop.datamodel.database.dao.inboxmsg;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravalin.soprop.datamodel.database.model.notice.inboxmsg.InBoxAttachmentObj;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and clears InBoxAttachmentObj rows. The rows are written by InBoxObjDao together with
 * their messages.
 */
public final class InBoxAttachmentDao_Impl implements InBoxAttachmentDao {
  /**
   * Database whose transactions, statements and cursors every method here uses.
   */
  private final RoomDatabase __db;

  /**
   * One compiled DELETE reused across calls: acquire hands it out and release returns it for the
   * next call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public InBoxAttachmentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete From InBoxAttachmentObj";
        return _query;
      }
    };
  }

  /**
   * Removes every attachment row, of every message.
   */
  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction opens and released in finally only after endTransaction, so
    // the statement is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Without this mark endTransaction rolls the delete back, which is what happens when
      // executeUpdateDelete throws before reaching it.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Returns the attachments whose msgID equals the given id. A null id returns an empty list.
   */
  @Override
  public List<InBoxAttachmentObj> getAll(final Long msgID) {
    final String _sql = "Select * From InBoxAttachmentObj Where msgID = ?";
    // Taken from Room's shared query pool with one argument slot; the release in finally returns
    // it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL makes "msgID = NULL" unknown for every row, so rows whose msgID column is NULL
    // are never fetched by this method.
    if (msgID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, msgID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by column name once, so the mapping does not depend on column order;
      // a missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMsgID = CursorUtil.getColumnIndexOrThrow(_cursor, "msgID");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      // Sized to the row count; no matching rows gives an empty list, never null.
      final List<InBoxAttachmentObj> _result = new ArrayList<InBoxAttachmentObj>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final InBoxAttachmentObj _item;
        _item = new InBoxAttachmentObj();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final Long _tmpMsgID;
        // msgID stays null rather than becoming 0 when the column is NULL.
        if (_cursor.isNull(_cursorIndexOfMsgID)) {
          _tmpMsgID = null;
        } else {
          _tmpMsgID = _cursor.getLong(_cursorIndexOfMsgID);
        }
        _item.setMsgID(_tmpMsgID);
        _item.setUrl(_cursor.getString(_cursorIndexOfUrl));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
