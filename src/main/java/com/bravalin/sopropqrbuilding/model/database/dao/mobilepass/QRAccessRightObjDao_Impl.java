/*
 * Stores, clears and reads QRAccessRightObj rows in a Room-managed SQLite table, mapping fifteen
 * columns to and from the object's getters and setters. Writes go through one insertion adapter
 * and one shared delete statement, both held for the life of this object and bound to the same
 * database. Each read acquires a pooled query, binds its arguments, walks a cursor and fills new
 * objects column by column. Status is the only column not copied as is: one converter instance
 * turns the enum into an Integer on write and back on read. Each read and delete releases what it
 * acquired in a finally block.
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

import com.bravalin.soprop.datamodel.database.model.mobilepass.QRAccessRightObj;
import com.bravalin.soprop.datamodel.gson.type.mobilepass.QRAccessRightStatusConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements QRAccessRightObjDao over one RoomDatabase and keeps no per-call state; the only
 * reused pieces are the adapter, the shared delete statement and the converter.
 */
public final class QRAccessRightObjDao_Impl implements QRAccessRightObjDao {
  /**
   * Database every method runs against; it also owns the transactions begun in insertAll and
   * delete.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and fills it from one entity at a time through the bind
   * method below.
   */
  private final EntityInsertionAdapter<QRAccessRightObj> __insertionAdapterOfQRAccessRightObj;

  /**
   * One converter serves both directions, fromEnum when binding status and toEnum when reading it,
   * so the stored integer codes depend only on this converter.
   */
  private final QRAccessRightStatusConverter __qRAccessRightStatusConverter = new QRAccessRightStatusConverter();

  /**
   * Reusable statement that empties the table; each use in delete is bracketed by acquire and
   * release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Only stores the database and creates the two statement holders; the SQL they return is
   * compiled when a method first acquires them.
   */
  public QRAccessRightObjDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // createQuery supplies the SQL and bind fills its fifteen placeholders in column order, so
    // adding a column means changing both, plus every reader below.
    this.__insertionAdapterOfQRAccessRightObj = new EntityInsertionAdapter<QRAccessRightObj>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes on a unique key overwrite the existing row instead
        // of failing. nullif(?, 0) passes NULL instead of 0 for the id, so an object with id 7 is
        // written as 7 but one with id 0 leaves the key to the table's own rule.
        return "INSERT OR REPLACE INTO `QRAccessRightObj` (`id`,`deviceId`,`refNo`,`endpointId`,`nameEng`,`nameChi`,`nameSChi`,`buildingId`,`unitId`,`flatName`,`status`,`createdOn`,`reason`,`keyLastUpdate`,`qrCardNum`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QRAccessRightObj value) {
        // id is a primitive and is bound directly; every other field is nullable and is bound as
        // NULL when absent, so later placeholder positions never shift.
        stmt.bindLong(1, value.getId());
        if (value.getDeviceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceId());
        }
        if (value.getRefNo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRefNo());
        }
        if (value.getEndpointId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEndpointId());
        }
        if (value.getNameEng() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNameEng());
        }
        if (value.getNameChi() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNameChi());
        }
        if (value.getNameSChi() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNameSChi());
        }
        // buildingId, unitId and keyLastUpdate are bound as integers; the remaining nullable
        // fields are bound as text.
        if (value.getBuildingId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getBuildingId());
        }
        if (value.getUnitId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getUnitId());
        }
        if (value.getFlatName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFlatName());
        }
        // The converter result, not the enum, decides what is stored; when it returns null the
        // status column gets SQL NULL.
        final Integer _tmp = __qRAccessRightStatusConverter.fromEnum(value.getStatus());
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp);
        }
        if (value.getCreatedOn() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCreatedOn());
        }
        if (value.getReason() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getReason());
        }
        if (value.getKeyLastUpdate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getKeyLastUpdate());
        }
        if (value.getQrCardNum() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getQrCardNum());
        }
      }
    };
    // Shared statement reused across delete calls rather than rebuilt each time.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed.
        final String _query = "Delete From QRAccessRightObj";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(ArrayList<QRAccessRightObj> listQRAccessRightObj) {
    // Room's check that this blocking call is not made from inside a suspending transaction; it
    // throws before any work is done if it is.
    __db.assertNotSuspendingTransaction();
    // One transaction wraps the whole list, so either all rows are committed or, if any insert
    // throws, none are.
    __db.beginTransaction();
    try {
      // Inserts each element in turn through bind; with OR REPLACE, elements that clash on a
      // unique key leave only the later one in the table. An empty list writes nothing and still
      // commits.
      __insertionAdapterOfQRAccessRightObj.insert(listQRAccessRightObj);
      // Marks success only after every insert has returned; endTransaction then commits.
      __db.setTransactionSuccessful();
    } finally {
      // Runs even on an exception; if setTransactionSuccessful was not reached, the transaction is
      // rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement, which must be handed back after the transaction ends, as the
    // finally block does.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows deleted, which this method ignores.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the statement to its holder so later delete calls can reuse it.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<QRAccessRightObj> getAll() {
    // Unfiltered and unordered, so rows come back in whatever order SQLite yields them.
    final String _sql = "Select * From QRAccessRightObj";
    // Pooled query with zero bound arguments; it is released in the finally block after the cursor
    // closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false flag asks for no copy of the cursor, and no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop; a missing column throws
      // IllegalArgumentException instead of silently reading the wrong one.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfRefNo = CursorUtil.getColumnIndexOrThrow(_cursor, "refNo");
      final int _cursorIndexOfEndpointId = CursorUtil.getColumnIndexOrThrow(_cursor, "endpointId");
      final int _cursorIndexOfNameEng = CursorUtil.getColumnIndexOrThrow(_cursor, "nameEng");
      final int _cursorIndexOfNameChi = CursorUtil.getColumnIndexOrThrow(_cursor, "nameChi");
      final int _cursorIndexOfNameSChi = CursorUtil.getColumnIndexOrThrow(_cursor, "nameSChi");
      final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
      final int _cursorIndexOfFlatName = CursorUtil.getColumnIndexOrThrow(_cursor, "flatName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
      final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
      final int _cursorIndexOfKeyLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "keyLastUpdate");
      final int _cursorIndexOfQrCardNum = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCardNum");
      // Presized to the row count; an empty table yields an empty list, never null.
      final List<QRAccessRightObj> _result = new ArrayList<QRAccessRightObj>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QRAccessRightObj _item;
        _item = new QRAccessRightObj();
        final int _tmpId;
        // getInt reads the id as an int, matching the primitive field.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpDeviceId;
        // getString returns null for SQL NULL, so text columns need no explicit null check.
        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        _item.setDeviceId(_tmpDeviceId);
        final String _tmpRefNo;
        _tmpRefNo = _cursor.getString(_cursorIndexOfRefNo);
        _item.setRefNo(_tmpRefNo);
        final String _tmpEndpointId;
        _tmpEndpointId = _cursor.getString(_cursorIndexOfEndpointId);
        _item.setEndpointId(_tmpEndpointId);
        final String _tmpNameEng;
        _tmpNameEng = _cursor.getString(_cursorIndexOfNameEng);
        _item.setNameEng(_tmpNameEng);
        final String _tmpNameChi;
        _tmpNameChi = _cursor.getString(_cursorIndexOfNameChi);
        _item.setNameChi(_tmpNameChi);
        final String _tmpNameSChi;
        _tmpNameSChi = _cursor.getString(_cursorIndexOfNameSChi);
        _item.setNameSChi(_tmpNameSChi);
        final Long _tmpBuildingId;
        // Numeric columns are checked with isNull first because getLong would turn NULL into 0; a
        // NULL buildingId therefore reads back as null, not 0L.
        if (_cursor.isNull(_cursorIndexOfBuildingId)) {
          _tmpBuildingId = null;
        } else {
          _tmpBuildingId = _cursor.getLong(_cursorIndexOfBuildingId);
        }
        _item.setBuildingId(_tmpBuildingId);
        final Long _tmpUnitId;
        if (_cursor.isNull(_cursorIndexOfUnitId)) {
          _tmpUnitId = null;
        } else {
          _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
        }
        _item.setUnitId(_tmpUnitId);
        final String _tmpFlatName;
        _tmpFlatName = _cursor.getString(_cursorIndexOfFlatName);
        _item.setFlatName(_tmpFlatName);
        // Status is read as a nullable Integer and passed to toEnum, the reverse of fromEnum in
        // bind.
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.setStatus(__qRAccessRightStatusConverter.toEnum(_tmp));
        final String _tmpCreatedOn;
        _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
        _item.setCreatedOn(_tmpCreatedOn);
        final String _tmpReason;
        _tmpReason = _cursor.getString(_cursorIndexOfReason);
        _item.setReason(_tmpReason);
        final Long _tmpKeyLastUpdate;
        if (_cursor.isNull(_cursorIndexOfKeyLastUpdate)) {
          _tmpKeyLastUpdate = null;
        } else {
          _tmpKeyLastUpdate = _cursor.getLong(_cursorIndexOfKeyLastUpdate);
        }
        _item.setKeyLastUpdate(_tmpKeyLastUpdate);
        final String _tmpQrCardNum;
        _tmpQrCardNum = _cursor.getString(_cursorIndexOfQrCardNum);
        _item.setQrCardNum(_tmpQrCardNum);
        _result.add(_item);
      }
      // The caller gets a list of fresh objects, one per row.
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, on both normal return and
      // exception.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public QRAccessRightObj getDataById(String passId) {
    // Limit 1 caps the result at one row; passId is bound as text against the id column.
    final String _sql = "Select * From QRAccessRightObj Where id = ? Limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null passId binds NULL, and id = NULL is never true in SQL, so the method then returns
    // null.
    if (passId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, passId);
    }
    __db.assertNotSuspendingTransaction();
    // Same cursor options as getAll; the bound argument travels inside the pooled query.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfRefNo = CursorUtil.getColumnIndexOrThrow(_cursor, "refNo");
      final int _cursorIndexOfEndpointId = CursorUtil.getColumnIndexOrThrow(_cursor, "endpointId");
      final int _cursorIndexOfNameEng = CursorUtil.getColumnIndexOrThrow(_cursor, "nameEng");
      final int _cursorIndexOfNameChi = CursorUtil.getColumnIndexOrThrow(_cursor, "nameChi");
      final int _cursorIndexOfNameSChi = CursorUtil.getColumnIndexOrThrow(_cursor, "nameSChi");
      final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
      final int _cursorIndexOfFlatName = CursorUtil.getColumnIndexOrThrow(_cursor, "flatName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
      final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
      final int _cursorIndexOfKeyLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "keyLastUpdate");
      final int _cursorIndexOfQrCardNum = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCardNum");
      final QRAccessRightObj _result;
      // moveToFirst is false when nothing matches, which leads to the null result below; otherwise
      // the single row is mapped the same way getAll maps each row.
      if(_cursor.moveToFirst()) {
        _result = new QRAccessRightObj();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpDeviceId;
        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        _result.setDeviceId(_tmpDeviceId);
        final String _tmpRefNo;
        _tmpRefNo = _cursor.getString(_cursorIndexOfRefNo);
        _result.setRefNo(_tmpRefNo);
        final String _tmpEndpointId;
        _tmpEndpointId = _cursor.getString(_cursorIndexOfEndpointId);
        _result.setEndpointId(_tmpEndpointId);
        final String _tmpNameEng;
        _tmpNameEng = _cursor.getString(_cursorIndexOfNameEng);
        _result.setNameEng(_tmpNameEng);
        final String _tmpNameChi;
        _tmpNameChi = _cursor.getString(_cursorIndexOfNameChi);
        _result.setNameChi(_tmpNameChi);
        final String _tmpNameSChi;
        _tmpNameSChi = _cursor.getString(_cursorIndexOfNameSChi);
        _result.setNameSChi(_tmpNameSChi);
        final Long _tmpBuildingId;
        if (_cursor.isNull(_cursorIndexOfBuildingId)) {
          _tmpBuildingId = null;
        } else {
          _tmpBuildingId = _cursor.getLong(_cursorIndexOfBuildingId);
        }
        _result.setBuildingId(_tmpBuildingId);
        final Long _tmpUnitId;
        if (_cursor.isNull(_cursorIndexOfUnitId)) {
          _tmpUnitId = null;
        } else {
          _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
        }
        _result.setUnitId(_tmpUnitId);
        final String _tmpFlatName;
        _tmpFlatName = _cursor.getString(_cursorIndexOfFlatName);
        _result.setFlatName(_tmpFlatName);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfStatus);
        }
        _result.setStatus(__qRAccessRightStatusConverter.toEnum(_tmp));
        final String _tmpCreatedOn;
        _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
        _result.setCreatedOn(_tmpCreatedOn);
        final String _tmpReason;
        _tmpReason = _cursor.getString(_cursorIndexOfReason);
        _result.setReason(_tmpReason);
        final Long _tmpKeyLastUpdate;
        if (_cursor.isNull(_cursorIndexOfKeyLastUpdate)) {
          _tmpKeyLastUpdate = null;
        } else {
          _tmpKeyLastUpdate = _cursor.getLong(_cursorIndexOfKeyLastUpdate);
        }
        _result.setKeyLastUpdate(_tmpKeyLastUpdate);
        final String _tmpQrCardNum;
        _tmpQrCardNum = _cursor.getString(_cursorIndexOfQrCardNum);
        _result.setQrCardNum(_tmpQrCardNum);
      } else {
        // No matching row, so callers must handle a null return.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public QRAccessRightObj getSingleDataByUnitAndDevice(Long unitId, String deviceId) {
    // Both conditions must hold; if several rows match, Limit 1 returns one of them, and with no
    // ORDER BY nothing decides which.
    final String _sql = "Select * From QRAccessRightObj WHERE unitId = ? And deviceId = ? Limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument binds NULL, and a comparison with NULL is never true, so a null unitId or
    // deviceId matches nothing and the method returns null.
    if (unitId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, unitId);
    }
    _argIndex = 2;
    if (deviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfRefNo = CursorUtil.getColumnIndexOrThrow(_cursor, "refNo");
      final int _cursorIndexOfEndpointId = CursorUtil.getColumnIndexOrThrow(_cursor, "endpointId");
      final int _cursorIndexOfNameEng = CursorUtil.getColumnIndexOrThrow(_cursor, "nameEng");
      final int _cursorIndexOfNameChi = CursorUtil.getColumnIndexOrThrow(_cursor, "nameChi");
      final int _cursorIndexOfNameSChi = CursorUtil.getColumnIndexOrThrow(_cursor, "nameSChi");
      final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
      final int _cursorIndexOfFlatName = CursorUtil.getColumnIndexOrThrow(_cursor, "flatName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
      final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
      final int _cursorIndexOfKeyLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "keyLastUpdate");
      final int _cursorIndexOfQrCardNum = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCardNum");
      final QRAccessRightObj _result;
      // Same column mapping as getDataById; only the first row of the filtered result is read.
      if(_cursor.moveToFirst()) {
        _result = new QRAccessRightObj();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpDeviceId;
        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        _result.setDeviceId(_tmpDeviceId);
        final String _tmpRefNo;
        _tmpRefNo = _cursor.getString(_cursorIndexOfRefNo);
        _result.setRefNo(_tmpRefNo);
        final String _tmpEndpointId;
        _tmpEndpointId = _cursor.getString(_cursorIndexOfEndpointId);
        _result.setEndpointId(_tmpEndpointId);
        final String _tmpNameEng;
        _tmpNameEng = _cursor.getString(_cursorIndexOfNameEng);
        _result.setNameEng(_tmpNameEng);
        final String _tmpNameChi;
        _tmpNameChi = _cursor.getString(_cursorIndexOfNameChi);
        _result.setNameChi(_tmpNameChi);
        final String _tmpNameSChi;
        _tmpNameSChi = _cursor.getString(_cursorIndexOfNameSChi);
        _result.setNameSChi(_tmpNameSChi);
        final Long _tmpBuildingId;
        if (_cursor.isNull(_cursorIndexOfBuildingId)) {
          _tmpBuildingId = null;
        } else {
          _tmpBuildingId = _cursor.getLong(_cursorIndexOfBuildingId);
        }
        _result.setBuildingId(_tmpBuildingId);
        final Long _tmpUnitId;
        if (_cursor.isNull(_cursorIndexOfUnitId)) {
          _tmpUnitId = null;
        } else {
          _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
        }
        _result.setUnitId(_tmpUnitId);
        final String _tmpFlatName;
        _tmpFlatName = _cursor.getString(_cursorIndexOfFlatName);
        _result.setFlatName(_tmpFlatName);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfStatus);
        }
        _result.setStatus(__qRAccessRightStatusConverter.toEnum(_tmp));
        final String _tmpCreatedOn;
        _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
        _result.setCreatedOn(_tmpCreatedOn);
        final String _tmpReason;
        _tmpReason = _cursor.getString(_cursorIndexOfReason);
        _result.setReason(_tmpReason);
        final Long _tmpKeyLastUpdate;
        if (_cursor.isNull(_cursorIndexOfKeyLastUpdate)) {
          _tmpKeyLastUpdate = null;
        } else {
          _tmpKeyLastUpdate = _cursor.getLong(_cursorIndexOfKeyLastUpdate);
        }
        _result.setKeyLastUpdate(_tmpKeyLastUpdate);
        final String _tmpQrCardNum;
        _tmpQrCardNum = _cursor.getString(_cursorIndexOfQrCardNum);
        _result.setQrCardNum(_tmpQrCardNum);
      } else {
        // No row for this unit and device pair gives null, not an empty object.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<QRAccessRightObj> getAccessListByUnitAndDevice(Long unitId, String deviceId) {
    // Same filter as getSingleDataByUnitAndDevice but without Limit, so every matching row is
    // returned.
    final String _sql = "Select * From QRAccessRightObj WHERE unitId = ? And deviceId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Null arguments again match no rows, which here gives an empty list rather than null.
    if (unitId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, unitId);
    }
    _argIndex = 2;
    if (deviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfRefNo = CursorUtil.getColumnIndexOrThrow(_cursor, "refNo");
      final int _cursorIndexOfEndpointId = CursorUtil.getColumnIndexOrThrow(_cursor, "endpointId");
      final int _cursorIndexOfNameEng = CursorUtil.getColumnIndexOrThrow(_cursor, "nameEng");
      final int _cursorIndexOfNameChi = CursorUtil.getColumnIndexOrThrow(_cursor, "nameChi");
      final int _cursorIndexOfNameSChi = CursorUtil.getColumnIndexOrThrow(_cursor, "nameSChi");
      final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
      final int _cursorIndexOfFlatName = CursorUtil.getColumnIndexOrThrow(_cursor, "flatName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
      final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
      final int _cursorIndexOfKeyLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "keyLastUpdate");
      final int _cursorIndexOfQrCardNum = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCardNum");
      // Sized to the matching row count: two matches give a list of two, none gives an empty list.
      final List<QRAccessRightObj> _result = new ArrayList<QRAccessRightObj>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QRAccessRightObj _item;
        _item = new QRAccessRightObj();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpDeviceId;
        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        _item.setDeviceId(_tmpDeviceId);
        final String _tmpRefNo;
        _tmpRefNo = _cursor.getString(_cursorIndexOfRefNo);
        _item.setRefNo(_tmpRefNo);
        final String _tmpEndpointId;
        _tmpEndpointId = _cursor.getString(_cursorIndexOfEndpointId);
        _item.setEndpointId(_tmpEndpointId);
        final String _tmpNameEng;
        _tmpNameEng = _cursor.getString(_cursorIndexOfNameEng);
        _item.setNameEng(_tmpNameEng);
        final String _tmpNameChi;
        _tmpNameChi = _cursor.getString(_cursorIndexOfNameChi);
        _item.setNameChi(_tmpNameChi);
        final String _tmpNameSChi;
        _tmpNameSChi = _cursor.getString(_cursorIndexOfNameSChi);
        _item.setNameSChi(_tmpNameSChi);
        final Long _tmpBuildingId;
        if (_cursor.isNull(_cursorIndexOfBuildingId)) {
          _tmpBuildingId = null;
        } else {
          _tmpBuildingId = _cursor.getLong(_cursorIndexOfBuildingId);
        }
        _item.setBuildingId(_tmpBuildingId);
        final Long _tmpUnitId;
        if (_cursor.isNull(_cursorIndexOfUnitId)) {
          _tmpUnitId = null;
        } else {
          _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
        }
        _item.setUnitId(_tmpUnitId);
        final String _tmpFlatName;
        _tmpFlatName = _cursor.getString(_cursorIndexOfFlatName);
        _item.setFlatName(_tmpFlatName);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.setStatus(__qRAccessRightStatusConverter.toEnum(_tmp));
        final String _tmpCreatedOn;
        _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
        _item.setCreatedOn(_tmpCreatedOn);
        final String _tmpReason;
        _tmpReason = _cursor.getString(_cursorIndexOfReason);
        _item.setReason(_tmpReason);
        final Long _tmpKeyLastUpdate;
        if (_cursor.isNull(_cursorIndexOfKeyLastUpdate)) {
          _tmpKeyLastUpdate = null;
        } else {
          _tmpKeyLastUpdate = _cursor.getLong(_cursorIndexOfKeyLastUpdate);
        }
        _item.setKeyLastUpdate(_tmpKeyLastUpdate);
        final String _tmpQrCardNum;
        _tmpQrCardNum = _cursor.getString(_cursorIndexOfQrCardNum);
        _item.setQrCardNum(_tmpQrCardNum);
        _result.add(_item);
      }
      // All matches, in no guaranteed order.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getMobilePassRecord(String deviceId) {
    // The outer SELECT has no FROM, so it always yields exactly one row holding the scalar COUNT;
    // three rows for the device give 3, none give 0.
    final String _sql = "Select (Select Count(*) From QRAccessRightObj WHERE deviceId = ?)";
    // One bound argument, the device id; a null deviceId makes the comparison never true, so the
    // count is 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (deviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // Column 0 is the only column, holding the count.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // The query shape always yields a row, so this branch only guards against an empty cursor.
        _result = 0;
      }
      return _result;
    } finally {
      // Closes the cursor and then releases the pooled query, even if reading the count throws.
      _cursor.close();
      _statement.release();
    }
  }
}
