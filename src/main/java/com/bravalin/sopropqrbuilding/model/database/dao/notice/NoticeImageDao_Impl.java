/*
 * Stores and reads NoticeImage rows in Room. The constructor builds two reusable writers: an
 * insertion adapter that upserts id, parentID and image, and a shared statement that deletes every
 * row. Each read builds a fresh query and maps each row to a new NoticeImage. Both write methods
 * run inside a transaction that commits only if setTransactionSuccessful is reached before
 * endTransaction.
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

import com.bravalin.soprop.datamodel.database.model.notice.NoticeImage;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements NoticeImageDao with blocking calls that run on the caller's thread.
 */
public final class NoticeImageDao_Impl implements NoticeImageDao {
  private final RoomDatabase __db;

  /**
   * Upsert adapter, created once and reused by insertAll for every row.
   */
  private final EntityInsertionAdapter<NoticeImage> __insertionAdapterOfNoticeImage;

  /**
   * Compiled delete statement, shared between calls. Each acquire has to be matched by a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public NoticeImageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNoticeImage = new EntityInsertionAdapter<NoticeImage>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so the database chooses the key for a new row. A
        // nonzero id such as 7 replaces any row that already has key 7.
        return "INSERT OR REPLACE INTO `NoticeImage` (`id`,`parentID`,`image`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NoticeImage value) {
        // id is bound directly, so an unset id of 0 reaches the SQL as 0 and nullif converts it.
        stmt.bindLong(1, value.getId());
        // parentID is a nullable Long, so null is bound as SQL NULL instead of being unboxed.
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
        // Removes every NoticeImage row, whatever its parentID.
        final String _query = "Delete From NoticeImage";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final ArrayList<NoticeImage> rows) {
    __db.assertNotSuspendingTransaction();
    // All rows go in one transaction, so if any insert throws, endTransaction rolls back the whole
    // batch.
    __db.beginTransaction();
    try {
      __insertionAdapterOfNoticeImage.insert(rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts and released only after
    // endTransaction, so it is never returned to the pool while in use.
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
  public List<NoticeImage> getAll() {
    final String _sql = "Select * From NoticeImage";
    // No arguments are reserved because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "parentID");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final List<NoticeImage> _result = new ArrayList<NoticeImage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NoticeImage _item;
        _item = new NoticeImage();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        final Long _tmpParentID;
        // isNull is checked first so that a NULL parentID comes back as null instead of a number.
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
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<NoticeImage> getById(Long parentId) {
    // Filters on parentID, not on the row's own id. A null parentId binds NULL, which matches
    // nothing, so the method returns an empty list.
    final String _sql = "Select * From NoticeImage Where parentID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, parentId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "parentID");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      // Each matching row becomes a new NoticeImage, and an empty match gives an empty list.
      final List<NoticeImage> _result = new ArrayList<NoticeImage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NoticeImage _item;
        _item = new NoticeImage();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        final Long _tmpParentID;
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
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
