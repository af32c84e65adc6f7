/*
 * Saves and reads MailBoxStatus rows through Room, each holding a unit id, a building id and a
 * nullable integer status. The constructor prepares a reusable INSERT OR REPLACE and a reusable
 * full-table DELETE. insertAll and delete use these, each in its own transaction, and
 * deleteOldAndInsertAll runs the interface's default body inside one transaction. getAll and
 * getByUnitId map cursor rows back into MailBoxStatus objects.
 */
package com.bravalin.sopropqrbuilding.model.database.dao.notice.mailbox;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravalin.soprop.datamodel.database.model.notice.mailbox.MailBoxStatus;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MailBoxStatusDao_Impl implements MailBoxStatusDao {
  // The handle every method runs against; the adapter and the delete statement are bound to it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MailBoxStatus> __insertionAdapterOfMailBoxStatus;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public MailBoxStatusDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMailBoxStatus = new EntityInsertionAdapter<MailBoxStatus>(__db) {
      @Override
      public String createQuery() {
        // nullif sends an id of 0 as NULL and any other id unchanged. OR REPLACE overwrites a row
        // that clashes on a unique key instead of aborting the batch.
        return "INSERT OR REPLACE INTO `MailBoxStatus` (`id`,`UnitId`,`BuildingId`,`BoxStatus`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MailBoxStatus value) {
        stmt.bindLong(1, value.getId());
        if (value.getUnitId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUnitId());
        }
        if (value.getBuildingId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBuildingId());
        }
        // BoxStatus is a boxed Integer, so null is bound as SQL NULL and any value is bound as a
        // long, with 2 stored as 2.
        if (value.getBoxStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getBoxStatus());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete From MailBoxStatus";
        return _query;
      }
    };
  }

  // The whole list is inserted in one transaction, so a failure on any element rolls back every
  // row written by this call.
  @Override
  public void insertAll(ArrayList<MailBoxStatus> mailBoxStatusList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMailBoxStatus.insert(mailBoxStatusList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the interface's default implementation inside a single transaction, so everything that
  // body writes commits together or not at all. Unlike the other writers here, it makes no
  // suspending-transaction check before it begins.
  @Override
  public void deleteOldAndInsertAll(ArrayList<MailBoxStatus> mailBoxStatusList) {
    __db.beginTransaction();
    try {
      MailBoxStatusDao.DefaultImpls.deleteOldAndInsertAll(this, mailBoxStatusList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Clears the whole table. The shared statement is handed back in finally, after the transaction
  // ends, so it can be reused even if the delete throws.
  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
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
  public List<MailBoxStatus> getAll() {
    // There is no ORDER BY, so rows come back in whatever order SQLite yields them, and an empty
    // table gives an empty list.
    final String _sql = "Select * From MailBoxStatus";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once; a missing column throws here instead of leading to
      // misread values.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "UnitId");
      final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "BuildingId");
      final int _cursorIndexOfBoxStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "BoxStatus");
      final List<MailBoxStatus> _result = new ArrayList<MailBoxStatus>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MailBoxStatus _item;
        _item = new MailBoxStatus();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpUnitId;
        _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
        _item.setUnitId(_tmpUnitId);
        final String _tmpBuildingId;
        _tmpBuildingId = _cursor.getString(_cursorIndexOfBuildingId);
        _item.setBuildingId(_tmpBuildingId);
        final Integer _tmpBoxStatus;
        // The isNull check keeps a NULL BoxStatus as null instead of reading it as a number, so
        // callers can tell "no status" apart from status 0.
        if (_cursor.isNull(_cursorIndexOfBoxStatus)) {
          _tmpBoxStatus = null;
        } else {
          _tmpBoxStatus = _cursor.getInt(_cursorIndexOfBoxStatus);
        }
        _item.setBoxStatus(_tmpBoxStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one row whose UnitId equals unitId, or null when none matches.
  @Override
  public MailBoxStatus getByUnitId(String unitId) {
    final String _sql = "Select * From MailBoxStatus Where UnitId = ? Limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null unitId is bound as NULL, and because UnitId = NULL is never true in SQL, such a call
    // always returns null.
    if (unitId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, unitId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "UnitId");
      final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "BuildingId");
      final int _cursorIndexOfBoxStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "BoxStatus");
      final MailBoxStatus _result;
      // Limit 1 caps the result at one row. Without ORDER BY, which of several matching rows is
      // returned is not fixed.
      if(_cursor.moveToFirst()) {
        _result = new MailBoxStatus();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpUnitId;
        _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
        _result.setUnitId(_tmpUnitId);
        final String _tmpBuildingId;
        _tmpBuildingId = _cursor.getString(_cursorIndexOfBuildingId);
        _result.setBuildingId(_tmpBuildingId);
        final Integer _tmpBoxStatus;
        if (_cursor.isNull(_cursorIndexOfBoxStatus)) {
          _tmpBoxStatus = null;
        } else {
          _tmpBoxStatus = _cursor.getInt(_cursorIndexOfBoxStatus);
        }
        _result.setBoxStatus(_tmpBoxStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Freed in finally so that the cursor and the pooled query are returned on every path,
      // including a thrown exception.
      _cursor.close();
      _statement.release();
    }
  }
}
