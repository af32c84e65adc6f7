/*
 * Keeps SurveyObj rows in a Room-managed table, each holding an id, a property unit id, an
 * optional integer type and three survey URLs. Writes go through a prebuilt insert adapter and a
 * shared delete-all statement, each used inside a transaction. Reads run pooled queries, resolve
 * column positions by name and copy rows into new SurveyObj instances. getDataByIdAndType narrows
 * the read to one unit and one type and returns a single object or null.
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

import com.bravalin.soprop.datamodel.database.model.landing.SurveyObj;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class SurveyObjDao_Impl implements SurveyObjDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SurveyObj> __insertionAdapterOfSurveyObj;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public SurveyObjDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSurveyObj = new EntityInsertionAdapter<SurveyObj>(__db) {
      @Override
      public String createQuery() {
        // nullif makes a surveryObjID of 0 reach the table as NULL. Any other value, say 4, is
        // written as is and replaces any row it clashes with on a unique key. The column order
        // fixes positions 1 to 6 below.
        return "INSERT OR REPLACE INTO `SurveyObj` (`surveryObjID`,`propertyUnitID`,`type`,`EngSurveyUrl`,`SChiSurveyUrl`,`ChiSurveyUrl`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SurveyObj value) {
        stmt.bindLong(1, value.getSurveryObjID());
        if (value.getPropertyUnitID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPropertyUnitID());
        }
        // type is a boxed Integer. A null type goes in as SQL NULL, because bindLong takes a
        // primitive and unboxing null would throw.
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getType());
        }
        if (value.getEngSurveyUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEngSurveyUrl());
        }
        if (value.getSChiSurveyUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSChiSurveyUrl());
        }
        if (value.getChiSurveyUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChiSurveyUrl());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties the entire SurveyObj table.
        final String _query = "Delete From SurveyObj";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final ArrayList<SurveyObj> surveys) {
    __db.assertNotSuspendingTransaction();
    // The list is stored as one unit: if an insert throws, endTransaction rolls back every row
    // inserted before it.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSurveyObj.insert(surveys);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after it in finally, so the shared statement is
    // always handed back.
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
  public List<SurveyObj> getAll() {
    final String _sql = "Select * From SurveyObj";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Positions are found by column name once per query. A renamed or dropped column makes this
      // throw before any row is read.
      final int _cursorIndexOfSurveryObjID = CursorUtil.getColumnIndexOrThrow(_cursor, "surveryObjID");
      final int _cursorIndexOfPropertyUnitID = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyUnitID");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfEngSurveyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "EngSurveyUrl");
      final int _cursorIndexOfSChiSurveyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "SChiSurveyUrl");
      final int _cursorIndexOfChiSurveyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ChiSurveyUrl");
      // An empty table gives an empty list, not null.
      final List<SurveyObj> _result = new ArrayList<SurveyObj>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SurveyObj _item;
        _item = new SurveyObj();
        final int _tmpSurveryObjID;
        _tmpSurveryObjID = _cursor.getInt(_cursorIndexOfSurveryObjID);
        _item.setSurveryObjID(_tmpSurveryObjID);
        final String _tmpPropertyUnitID;
        _tmpPropertyUnitID = _cursor.getString(_cursorIndexOfPropertyUnitID);
        _item.setPropertyUnitID(_tmpPropertyUnitID);
        final Integer _tmpType;
        // type is checked with isNull because getInt cannot signal NULL, so a NULL type stays null
        // on the object.
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpEngSurveyUrl;
        _tmpEngSurveyUrl = _cursor.getString(_cursorIndexOfEngSurveyUrl);
        _item.setEngSurveyUrl(_tmpEngSurveyUrl);
        final String _tmpSChiSurveyUrl;
        _tmpSChiSurveyUrl = _cursor.getString(_cursorIndexOfSChiSurveyUrl);
        _item.setSChiSurveyUrl(_tmpSChiSurveyUrl);
        final String _tmpChiSurveyUrl;
        _tmpChiSurveyUrl = _cursor.getString(_cursorIndexOfChiSurveyUrl);
        _item.setChiSurveyUrl(_tmpChiSurveyUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SurveyObj getDataByIdAndType(final String propertyUnitId, final int type) {
    // Both conditions must hold. If several rows share the unit and type, the highest id comes back.
    final String _sql = "Select * From SurveyObj Where propertyUnitID = ? AND type = ? Order By surveryObjID DESC Limit 1";
    // Two arguments are bound: the unit id at position 1 and the type at position 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null propertyUnitId binds NULL, and propertyUnitID = NULL matches no row, so the call
    // returns null.
    if (propertyUnitId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, propertyUnitId);
    }
    _argIndex = 2;
    // type is a primitive int here, so it is always bound as a number. Rows whose type column is
    // NULL can never match.
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSurveryObjID = CursorUtil.getColumnIndexOrThrow(_cursor, "surveryObjID");
      final int _cursorIndexOfPropertyUnitID = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyUnitID");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfEngSurveyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "EngSurveyUrl");
      final int _cursorIndexOfSChiSurveyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "SChiSurveyUrl");
      final int _cursorIndexOfChiSurveyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ChiSurveyUrl");
      final SurveyObj _result;
      // moveToFirst reads the single row that Limit 1 leaves. For two rows, ids 3 and 7, both with
      // unit "A" and type 1, a call with "A" and 1 reads id 7. If no row matches, the result is
      // null.
      if(_cursor.moveToFirst()) {
        _result = new SurveyObj();
        final int _tmpSurveryObjID;
        _tmpSurveryObjID = _cursor.getInt(_cursorIndexOfSurveryObjID);
        _result.setSurveryObjID(_tmpSurveryObjID);
        final String _tmpPropertyUnitID;
        _tmpPropertyUnitID = _cursor.getString(_cursorIndexOfPropertyUnitID);
        _result.setPropertyUnitID(_tmpPropertyUnitID);
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final String _tmpEngSurveyUrl;
        _tmpEngSurveyUrl = _cursor.getString(_cursorIndexOfEngSurveyUrl);
        _result.setEngSurveyUrl(_tmpEngSurveyUrl);
        final String _tmpSChiSurveyUrl;
        _tmpSChiSurveyUrl = _cursor.getString(_cursorIndexOfSChiSurveyUrl);
        _result.setSChiSurveyUrl(_tmpSChiSurveyUrl);
        final String _tmpChiSurveyUrl;
        _tmpChiSurveyUrl = _cursor.getString(_cursorIndexOfChiSurveyUrl);
        _result.setChiSurveyUrl(_tmpChiSurveyUrl);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are released whether or not reading throws.
      _cursor.close();
      _statement.release();
    }
  }
}
