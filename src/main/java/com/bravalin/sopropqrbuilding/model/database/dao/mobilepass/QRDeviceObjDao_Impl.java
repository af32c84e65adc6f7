/*
 * Room implementation of QRDeviceObjDao. insertAll sends each device through a prepared INSERT OR
 * REPLACE statement, the two queries build new QRDeviceObj objects from cursor rows column by
 * column, and delete clears the table with a reusable statement. The writes commit only once
 * setTransactionSuccessful is reached. Each read takes a pooled query and frees it, with its
 * cursor, in finally. Every method asserts that it is not inside a suspending transaction before
 * it touches the database.
 */
package com.bravalin.sopropqrbuilding.model.database.dao.mobilepass;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravalin.soprop.datamodel.database.model.mobilepass.QRDeviceObj;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-backed store for QRDeviceObj rows (id, deviceId, deviceModel). A device's cards are the
 * QRAccessRightObj rows with the same deviceId.
 */
public final class QRDeviceObjDao_Impl implements QRDeviceObjDao {
  /**
   * Database whose transactions, statements and cursors every method here uses.
   */
  private final RoomDatabase __db;

  /**
   * Holds the compiled insert and binds each QRDeviceObj into it through bind below.
   */
  private final EntityInsertionAdapter<QRDeviceObj> __insertionAdapterOfQRDeviceObj;

  /**
   * One compiled DELETE reused across calls, handed out by acquire and returned by release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public QRDeviceObjDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQRDeviceObj = new EntityInsertionAdapter<QRDeviceObj>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is sent as NULL, so the key column assigns the id. OR REPLACE overwrites any
        // existing row whose key matches.
        return "INSERT OR REPLACE INTO `QRDeviceObj` (`id`,`deviceId`,`deviceModel`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QRDeviceObj value) {
        // The id is always bound as a number and the SQL turns 0 into NULL: id 0 gets a new key,
        // and id 12 replaces a row keyed 12.
        stmt.bindLong(1, value.getId());
        // A null deviceId is stored as NULL, and such a row can never match either query below,
        // since "= NULL" and "IN" are never true for it.
        if (value.getDeviceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceId());
        }
        if (value.getDeviceModel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeviceModel());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete From QRDeviceObj";
        return _query;
      }
    };
  }

  /**
   * All rows go in inside one transaction. If any insert throws, none of them persist.
   */
  @Override
  public void insertAll(final List<QRDeviceObj> dataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts the items one after another with the same statement; an empty list inserts
      // nothing, but the transaction still commits.
      __insertionAdapterOfQRDeviceObj.insert(dataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Devices holding at least one card (QRAccessRightObj row) for the unit, in stored order. A
   * null unitId matches nothing and gives an empty list.
   */
  @Override
  public List<QRDeviceObj> getDeviceOnlyHaveCurrentBuildingCard(final Long unitId) {
    // IN returns each device once even when it holds several cards for the unit, and rows come
    // back in ascending id order.
    final String _sql = "Select * From QRDeviceObj Where deviceId In (Select deviceId From QRAccessRightObj Where unitId = ?) Order By id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (unitId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, unitId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
      // Sized to the row count; no matching devices gives an empty list, never null.
      final List<QRDeviceObj> _result = new ArrayList<QRDeviceObj>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QRDeviceObj _item;
        _item = new QRDeviceObj();
        // The id column is read with getInt.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setDeviceId(_cursor.getString(_cursorIndexOfDeviceId));
        _item.setDeviceModel(_cursor.getString(_cursorIndexOfDeviceModel));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The first row with this deviceId, or null when there is none.
   */
  @Override
  public QRDeviceObj getDataById(final String deviceID) {
    // Limit 1 together with moveToFirst below keeps only the first match; a null deviceID binds
    // NULL and returns null.
    final String _sql = "Select * From QRDeviceObj Where deviceId = ? Limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (deviceID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
      final QRDeviceObj _result;
      if (_cursor.moveToFirst()) {
        _result = new QRDeviceObj();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setDeviceId(_cursor.getString(_cursorIndexOfDeviceId));
        _result.setDeviceModel(_cursor.getString(_cursorIndexOfDeviceModel));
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
   * Removes every QRDeviceObj row. QRAccessRightObj rows are left in place.
   */
  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so a throwing
    // delete still returns the statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Without this mark endTransaction rolls the delete back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }
}
