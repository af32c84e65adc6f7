/*
 * Stores and reads CheckPreRegRecord rows in a Room database: one row per device and building,
 * holding whether that pair is pre-registered. The constructor builds two row adapters (insert,
 * update) and two reusable delete statements from the same database. Every public method wraps its
 * write in a transaction, or runs a query and maps each cursor row back into a CheckPreRegRecord.
 * The Boolean isPreReg is kept as an integer column: 1, 0 or NULL.
 */
package com.bravalin.sopropqrbuilding.model.database.dao.mobilepass;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravalin.soprop.datamodel.database.model.mobilepass.CheckPreRegRecord;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CheckPreRegRecordDao_Impl implements CheckPreRegRecordDao {
  // Database that every adapter, shared statement and query here runs against.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CheckPreRegRecord> __insertionAdapterOfCheckPreRegRecord;

  private final EntityDeletionOrUpdateAdapter<CheckPreRegRecord> __updateAdapterOfCheckPreRegRecord;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByBuilding;

  public CheckPreRegRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCheckPreRegRecord = new EntityInsertionAdapter<CheckPreRegRecord>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so the database chooses the key for new
        // records, while a nonzero id such as 7 is stored as given; OR REPLACE swaps out any
        // existing row that clashes on a unique key instead of failing.
        return "INSERT OR REPLACE INTO `CheckPreRegRecord` (`id`,`deviceId`,`buildingId`,`isPreReg`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CheckPreRegRecord value) {
        stmt.bindLong(1, value.getId());
        if (value.getDeviceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceId());
        }
        if (value.getBuildingId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getBuildingId());
        }
        final Integer _tmp;
        // Three-way mapping keeps an unknown flag distinct from false: true becomes 1, false
        // becomes 0, null stays NULL.
        _tmp = value.isPreReg() == null ? null : (value.isPreReg() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
      }
    };
    this.__updateAdapterOfCheckPreRegRecord = new EntityDeletionOrUpdateAdapter<CheckPreRegRecord>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash fail the statement rather than replace another row;
        // the id appears twice, as the value set and as the row selector.
        return "UPDATE OR ABORT `CheckPreRegRecord` SET `id` = ?,`deviceId` = ?,`buildingId` = ?,`isPreReg` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CheckPreRegRecord value) {
        stmt.bindLong(1, value.getId());
        if (value.getDeviceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceId());
        }
        if (value.getBuildingId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getBuildingId());
        }
        final Integer _tmp;
        _tmp = value.isPreReg() == null ? null : (value.isPreReg() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        // Fifth placeholder is the WHERE id, so the row matched is the one with the record's
        // current id.
        stmt.bindLong(5, value.getId());
      }
    };
    // Shared statements are compiled once and handed out through acquire/release, so each caller
    // must release what it acquires.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete From CheckPreRegRecord";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByBuilding = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete From CheckPreRegRecord WHERE buildingId = ? And deviceId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(ArrayList<CheckPreRegRecord> checkPreRegRecords) {
    // Room rejects this blocking call if a suspending transaction is active, which would otherwise
    // deadlock or interleave.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in inside one transaction: if any row throws, setTransactionSuccessful
      // is skipped and endTransaction rolls every row back.
      __insertionAdapterOfCheckPreRegRecord.insert(checkPreRegRecords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(CheckPreRegRecord checkPreRegRecords) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCheckPreRegRecord.insert(checkPreRegRecords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(CheckPreRegRecord checkPreRegRecord) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of changed rows returned by handle is dropped, so an id with no matching row
      // updates nothing and raises no error.
      __updateAdapterOfCheckPreRegRecord.handle(checkPreRegRecord);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so the
    // statement returns to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void delete(Long building, String deviceId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByBuilding.acquire();
    // Positions follow the placeholder order in the DELETE text: building first, then deviceId.
    int _argIndex = 1;
    if (building == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, building);
    }
    _argIndex = 2;
    if (deviceId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deviceId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByBuilding.release(_stmt);
    }
  }

  @Override
  public List<CheckPreRegRecord> getAll() {
    final String _sql = "Select * From CheckPreRegRecord";
    // Zero bind arguments because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once before the loop; a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
      final int _cursorIndexOfIsPreReg = CursorUtil.getColumnIndexOrThrow(_cursor, "isPreReg");
      // Presized from the row count; an empty table yields an empty list, never null.
      final List<CheckPreRegRecord> _result = new ArrayList<CheckPreRegRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CheckPreRegRecord _item;
        _item = new CheckPreRegRecord();
        final int _tmpId;
        // Read with getInt, so an id beyond the int range would be truncated here.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpDeviceId;
        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        _item.setDeviceId(_tmpDeviceId);
        final Long _tmpBuildingId;
        // isNull is checked first because getLong would turn a NULL buildingId into 0.
        if (_cursor.isNull(_cursorIndexOfBuildingId)) {
          _tmpBuildingId = null;
        } else {
          _tmpBuildingId = _cursor.getLong(_cursorIndexOfBuildingId);
        }
        _item.setBuildingId(_tmpBuildingId);
        final Boolean _tmpIsPreReg;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsPreReg)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsPreReg);
        }
        // Any nonzero stored value reads back as true, e.g. 1 maps to true, 0 to false, NULL to
        // null.
        _tmpIsPreReg = _tmp == null ? null : _tmp != 0;
        _item.setPreReg(_tmpIsPreReg);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and pooled query are released in finally, so an exception during mapping leaks
      // neither.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CheckPreRegRecord getDataByBuilding(Long buildingId, String deviceId) {
    // Limit 1 means that if several rows share the same building and device only the first one the
    // database returns is mapped.
    final String _sql = "Select * From CheckPreRegRecord WHERE buildingId = ? And deviceId = ? Limit 1";
    // Two bind slots, matching the two placeholders bound just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Null arguments bind as SQL NULL, which never matches "=", so the query then finds nothing
    // and the method returns null.
    if (buildingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, buildingId);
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
      final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
      final int _cursorIndexOfIsPreReg = CursorUtil.getColumnIndexOrThrow(_cursor, "isPreReg");
      final CheckPreRegRecord _result;
      // moveToFirst is false on an empty result, which is the no-match path.
      if(_cursor.moveToFirst()) {
        _result = new CheckPreRegRecord();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpDeviceId;
        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        _result.setDeviceId(_tmpDeviceId);
        final Long _tmpBuildingId;
        if (_cursor.isNull(_cursorIndexOfBuildingId)) {
          _tmpBuildingId = null;
        } else {
          _tmpBuildingId = _cursor.getLong(_cursorIndexOfBuildingId);
        }
        _result.setBuildingId(_tmpBuildingId);
        final Boolean _tmpIsPreReg;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsPreReg)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsPreReg);
        }
        _tmpIsPreReg = _tmp == null ? null : _tmp != 0;
        _result.setPreReg(_tmpIsPreReg);
      } else {
        // Callers receive null rather than an exception when no record exists for the pair.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
