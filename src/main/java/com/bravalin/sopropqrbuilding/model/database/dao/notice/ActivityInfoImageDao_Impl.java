/*
 * Room implementation of ActivityInfoImageDao. insertAll writes images through a prepared INSERT
 * OR REPLACE, and delete clears the table with one reusable statement, both inside transactions.
 * getAll and getById differ only in their SQL: each takes a pooled query, hands the cursor to
 * readRows to build the objects, and closes the cursor and releases the query in finally. Every
 * method asserts that it is not inside a suspending transaction first.
 */
package com.bravalin.sopropqrbuilding.model.database.dao.notice;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravalin.soprop.datamodel.database.model.notice.ActivityInfoImage;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-backed store for ActivityInfoImage rows. Each row links an image string to an ActivityInfo
 * through parentID.
 */
public final class ActivityInfoImageDao_Impl implements ActivityInfoImageDao {
  /**
   * Database whose transactions, statements and cursors every method here uses.
   */
  private final RoomDatabase __db;

  /**
   * Holds the compiled insert and binds each ActivityInfoImage into it through bind below.
   */
  private final EntityInsertionAdapter<ActivityInfoImage> __insertionAdapterOfActivityInfoImage;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public ActivityInfoImageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActivityInfoImage = new EntityInsertionAdapter<ActivityInfoImage>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is sent as NULL, so the key column assigns the id. OR REPLACE overwrites any
        // existing row whose key matches.
        return "INSERT OR REPLACE INTO `ActivityInfoImage` (`id`,`parentID`,`image`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityInfoImage value) {
        // The id is always bound as a number; the SQL's nullif turns 0 into NULL, so id 0 gets a
        // new key while any other id replaces the row with that key.
        stmt.bindLong(1, value.getId());
        // A null parentID is stored as NULL, and getById can never return such a row.
        if (value.getParentID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getParentID());
        }
        if (value.getImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete From ActivityInfoImage";
        return _query;
      }
    };
  }

  /**
   * All rows go in inside one transaction. If any insert throws, none of them persist.
   */
  @Override
  public void insertAll(final ArrayList<ActivityInfoImage> dataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts the items in list order with the same statement; an empty list commits with
      // nothing written.
      __insertionAdapterOfActivityInfoImage.insert(dataList);
      // Reached only when every insert succeeded; otherwise endTransaction rolls all of them back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every ActivityInfoImage row, with no filter.
   */
  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so the
    // statement returns to the pool even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<ActivityInfoImage> getAll() {
    final String _sql = "Select * From ActivityInfoImage";
    // No arguments, so the query is acquired with zero slots and returns every row, in no ORDER BY
    // order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The cursor is still open here; closing it is left to the finally block, not to readRows.
      return readRows(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the images whose parentID equals the given id. A null id returns an empty list.
   */
  @Override
  public List<ActivityInfoImage> getById(final Long parentID) {
    final String _sql = "Select * From ActivityInfoImage Where parentID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL makes "parentID = NULL" unknown for every row, so images with a NULL parentID
    // are never returned.
    if (parentID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, parentID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return readRows(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Shared row mapper for both queries. Column indexes are looked up by name once, so column order
   * does not matter, and a missing column throws.
   */
  private List<ActivityInfoImage> readRows(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "parentID");
    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
    // Sized to the row count; an empty cursor gives an empty list, never null.
    final List<ActivityInfoImage> _result = new ArrayList<ActivityInfoImage>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final ActivityInfoImage _item;
      _item = new ActivityInfoImage();
      // The id is read with getLong here.
      _item.setId(_cursor.getLong(_cursorIndexOfId));
      final Long _tmpParentID;
      // parentID stays null rather than becoming 0 when the column is NULL.
      if (_cursor.isNull(_cursorIndexOfParentID)) {
        _tmpParentID = null;
      } else {
        _tmpParentID = _cursor.getLong(_cursorIndexOfParentID);
      }
      _item.setParentID(_tmpParentID);
      _item.setImage(_cursor.getString(_cursorIndexOfImage));
      _result.add(_item);
    }
    return _result;
  }
}
