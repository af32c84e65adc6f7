/*
 * Stores and reads per-building transport entries in the TransportObj table through Room, each
 * holding a TransportInfoType and HTML text in three language variants. One
 * TransportInfoTypeConverter turns the type into a Short when binding and back into a
 * TransportInfoType when reading, so the column holds the converter's number, not the enum. Each
 * write runs in its own transaction, and the combined delete-and-insert hands off to the
 * interface's default body inside one transaction. Reads return either every row or the first row
 * that matches a building and a type.
 */
package com.bravalin.sopropqrbuilding.model.database.dao.info;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravalin.soprop.datamodel.constant.info.TransportInfoType;
import com.bravalin.soprop.datamodel.database.model.others.TransportObj;
import com.bravalin.soprop.datamodel.gson.type.TransportInfoTypeConverter;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TransportObjDAO_Impl implements TransportObjDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TransportObj> __insertionAdapterOfTransportObj;

  // A single converter is shared by the insert binder and both queries. Stored type values only
  // make sense when read back through it.
  private final TransportInfoTypeConverter __transportInfoTypeConverter = new TransportInfoTypeConverter();

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public TransportObjDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTransportObj = new EntityInsertionAdapter<TransportObj>(__db) {
      @Override
      public String createQuery() {
        // The nullif stores an id of 0 as NULL instead of 0. OR REPLACE makes a row whose key
        // already exists overwrite the old row.
        return "INSERT OR REPLACE INTO `TransportObj` (`id`,`buildingId`,`type`,`engHtml`,`chiHtml`,`sChiHtml`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransportObj value) {
        stmt.bindLong(1, value.getId());
        // buildingId is a nullable boxed value here, and a null one is stored as NULL.
        if (value.getBuildingId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getBuildingId());
        }
        final Short _tmp;
        // The converter's Short result is bound with bindLong, and a null result is stored as
        // NULL.
        _tmp = __transportInfoTypeConverter.fromTransportInfoType(value.getType());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getEngHtml() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEngHtml());
        }
        if (value.getChiHtml() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getChiHtml());
        }
        if (value.getSChiHtml() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSChiHtml());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "Delete From TransportObj";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<TransportObj> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so a failure part way through leaves the
      // table as it was.
      __insertionAdapterOfTransportObj.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAndInsertAll(final List<TransportObj> list) {
    __db.beginTransaction();
    try {
      // Passes this instance to the default body, so any DAO calls it makes on it join the
      // transaction opened above.
      TransportObjDAO.DefaultImpls.deleteAndInsertAll(TransportObjDAO_Impl.this, list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is released in finally, after the transaction ends, so it is returned
    // for reuse even when the delete throws.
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
  public List<TransportObj> getAll() {
    final String _sql = "Select * From TransportObj";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfEngHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "engHtml");
      final int _cursorIndexOfChiHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "chiHtml");
      final int _cursorIndexOfSChiHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiHtml");
      final List<TransportObj> _result = new ArrayList<TransportObj>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TransportObj _item;
        _item = new TransportObj();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Integer _tmpBuildingId;
        if (_cursor.isNull(_cursorIndexOfBuildingId)) {
          _tmpBuildingId = null;
        } else {
          // buildingId is read back with getInt into an Integer, and a NULL column stays null.
          _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
        }
        _item.setBuildingId(_tmpBuildingId);
        final Short _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getShort(_cursorIndexOfType);
        }
        // The stored Short, or null for a NULL column, goes back through the converter to rebuild
        // the type.
        _item.setType(__transportInfoTypeConverter.fromInt(_tmpType));
        final String _tmpEngHtml;
        _tmpEngHtml = _cursor.getString(_cursorIndexOfEngHtml);
        _item.setEngHtml(_tmpEngHtml);
        final String _tmpChiHtml;
        _tmpChiHtml = _cursor.getString(_cursorIndexOfChiHtml);
        _item.setChiHtml(_tmpChiHtml);
        final String _tmpSChiHtml;
        _tmpSChiHtml = _cursor.getString(_cursorIndexOfSChiHtml);
        _item.setSChiHtml(_tmpSChiHtml);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TransportObj getDataByBuildingId(final Long buildingId, final TransportInfoType type) {
    // With limit 1 and no ORDER BY, any single one of several rows that share the building and
    // type may be returned.
    final String _sql = "Select * From TransportObj Where buildingId = ? And type = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (buildingId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, buildingId);
    }
    final Short _tmp;
    // The type is converted the same way as on insert, so the comparison is made against the
    // stored number. If the converter yields null, type = NULL matches no row and the method
    // returns null.
    _tmp = __transportInfoTypeConverter.fromTransportInfoType(type);
    if (_tmp == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindLong(2, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfEngHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "engHtml");
      final int _cursorIndexOfChiHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "chiHtml");
      final int _cursorIndexOfSChiHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiHtml");
      final TransportObj _result;
      // moveToFirst is false on an empty result, which makes the method return null instead of an
      // object.
      if(_cursor.moveToFirst()) {
        _result = new TransportObj();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final Integer _tmpBuildingId;
        if (_cursor.isNull(_cursorIndexOfBuildingId)) {
          _tmpBuildingId = null;
        } else {
          _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
        }
        _result.setBuildingId(_tmpBuildingId);
        final Short _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getShort(_cursorIndexOfType);
        }
        _result.setType(__transportInfoTypeConverter.fromInt(_tmpType));
        final String _tmpEngHtml;
        _tmpEngHtml = _cursor.getString(_cursorIndexOfEngHtml);
        _result.setEngHtml(_tmpEngHtml);
        final String _tmpChiHtml;
        _tmpChiHtml = _cursor.getString(_cursorIndexOfChiHtml);
        _result.setChiHtml(_tmpChiHtml);
        final String _tmpSChiHtml;
        _tmpSChiHtml = _cursor.getString(_cursorIndexOfSChiHtml);
        _result.setSChiHtml(_tmpSChiHtml);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor and releases the query object on every path, including when mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
