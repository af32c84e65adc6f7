/*
 * Writes, clears and reads SpecialNewsImg rows through a Room database handle, each row holding an
 * id, an optional parent id and an image URL. The constructor prepares an insert adapter and a
 * shared delete-all statement, and insertAll and delete run these inside transactions. getAll and
 * getDataById run pooled queries and map each cursor row back to an object.
 */
package com.bravalin.sopropqrbuilding.model.database.dao.landinginfo;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravalin.soprop.datamodel.database.model.landing.SpecialNewsImg;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class SpecialNewsImageDao_Impl implements SpecialNewsImageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SpecialNewsImg> __insertionAdapterOfSpecialNewsImg;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public SpecialNewsImageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSpecialNewsImg = new EntityInsertionAdapter<SpecialNewsImg>(__db) {
      @Override
      public String createQuery() {
        // nullif stores a zero id as NULL. A non-zero id such as 12 is kept and replaces any row
        // it clashes with on a unique key.
        return "INSERT OR REPLACE INTO `SpecialNewsImg` (`id`,`parentID`,`imgURL`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SpecialNewsImg value) {
        stmt.bindLong(1, value.getId());
        // parentID is a boxed Long, so a null parent is bound as SQL NULL instead of being unboxed
        // for bindLong, which would throw.
        if (value.getParentID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getParentID());
        }
        if (value.getImgURL() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImgURL());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the whole SpecialNewsImg table.
        final String _query = "Delete From SpecialNewsImg";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final ArrayList<SpecialNewsImg> images) {
    __db.assertNotSuspendingTransaction();
    // All images in the list are inserted in one transaction, so a failure partway through leaves
    // none of them stored.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSpecialNewsImg.insert(images);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is released after the transaction ends, in finally, so it is returned
    // even when the delete fails.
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
  public List<SpecialNewsImg> getAll() {
    final String _sql = "Select * From SpecialNewsImg";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "parentID");
      final int _cursorIndexOfImgURL = CursorUtil.getColumnIndexOrThrow(_cursor, "imgURL");
      final List<SpecialNewsImg> _result = new ArrayList<SpecialNewsImg>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SpecialNewsImg _item;
        _item = new SpecialNewsImg();
        final long _tmpId;
        // The id is read as a long to match the entity's long id.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Long _tmpParentID;
        // The column is checked with isNull first because getLong cannot report NULL. This keeps a
        // missing parent as null on the object.
        if (_cursor.isNull(_cursorIndexOfParentID)) {
          _tmpParentID = null;
        } else {
          _tmpParentID = _cursor.getLong(_cursorIndexOfParentID);
        }
        _item.setParentID(_tmpParentID);
        final String _tmpImgURL;
        _tmpImgURL = _cursor.getString(_cursorIndexOfImgURL);
        _item.setImgURL(_tmpImgURL);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SpecialNewsImg> getDataById(final Long spclNewsId) {
    // Limit 1 caps the result, so the returned list holds at most one image even when several rows
    // share the parent id. A null spclNewsId binds NULL, which parentID = ? never matches, so the
    // list comes back empty.
    final String _sql = "Select * From SpecialNewsImg Where parentID = ? Limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (spclNewsId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, spclNewsId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "parentID");
      final int _cursorIndexOfImgURL = CursorUtil.getColumnIndexOrThrow(_cursor, "imgURL");
      // The list is empty rather than null when no row matches.
      final List<SpecialNewsImg> _result = new ArrayList<SpecialNewsImg>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SpecialNewsImg _item;
        _item = new SpecialNewsImg();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Long _tmpParentID;
        if (_cursor.isNull(_cursorIndexOfParentID)) {
          _tmpParentID = null;
        } else {
          _tmpParentID = _cursor.getLong(_cursorIndexOfParentID);
        }
        _item.setParentID(_tmpParentID);
        final String _tmpImgURL;
        _tmpImgURL = _cursor.getString(_cursorIndexOfImgURL);
        _item.setImgURL(_tmpImgURL);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
