/*
 * Stores per-property BuildingDefinedValueObj records in a SQLite table through Room and reads
 * them back. The constructor prepares an insert-or-replace adapter, used by insertAll, and a
 * statement that empties the table, used by delete, both tied to the RoomDatabase passed in.
 * getAll and getDataById each acquire a pooled query, run it with DBUtil, map the integer id and
 * thirteen text columns onto a new object per row, and release the cursor and query in finally.
 * Every text field is written and read as a plain string, with null kept as SQL NULL.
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

import com.bravalin.soprop.datamodel.database.model.landing.BuildingDefinedValueObj;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements BuildingDefinedValueDao with blocking calls; each public method first calls
 * assertNotSuspendingTransaction, which throws if the current thread is inside a suspending Room
 * transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BuildingDefinedValueDao_Impl implements BuildingDefinedValueDao {
  // The database supplied by the caller; every transaction, statement and query in this class goes
  // through it.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insertAll call.
  private final EntityInsertionAdapter<BuildingDefinedValueObj> __insertionAdapterOfBuildingDefinedValueObj;

  // Holds the compiled statement that clears the table so repeated delete calls reuse it; each
  // acquire must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public BuildingDefinedValueDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBuildingDefinedValueObj = new EntityInsertionAdapter<BuildingDefinedValueObj>(__db) {
      @Override
      public String createQuery() {
        // Fourteen columns and fourteen placeholders in matching order. nullif(?, 0) stores NULL
        // instead of 0 for id, so an object whose id was never set does not write 0 as its key; OR
        // REPLACE makes a row that conflicts on a primary or unique key overwrite the existing
        // one, so inserting the same record again updates it instead of throwing.
        return "INSERT OR REPLACE INTO `BuildingDefinedValueObj` (`id`,`propertyID`,`ChiTenantRentalUrl`,`SChiTenantRentalUrl`,`EngTenantRentalUrl`,`ChiFacilityBookingTNC`,`SChiFacilityBookingTNC`,`EngFacilityBookingTNC`,`ChiHandymanTNC`,`SChiHandymanTNC`,`EngHandymanTNC`,`ChiResidentHandbook`,`SChiResidentHandbook`,`EngResidentHandbook`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds fields to placeholders by position: id at 1, propertyID at 2, then the Chi, SChi and
      // Eng values of each group at 3 to 14. Each index must match the column's place in
      // createQuery; since all of 2 to 14 are strings, a mismatched index would put a value in the
      // wrong column with no type error to show it.
      @Override
      public void bind(SupportSQLiteStatement stmt, BuildingDefinedValueObj value) {
        // getId returns an int, widened to the long bindLong takes; the readers get it back with
        // getInt.
        stmt.bindLong(1, value.getId());
        // Each string is checked first so that a null field is written through bindNull as SQL
        // NULL, and the readers then get null back from getString.
        if (value.getPropertyID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPropertyID());
        }
        if (value.getChiTenantRentalUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChiTenantRentalUrl());
        }
        if (value.getSChiTenantRentalUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSChiTenantRentalUrl());
        }
        if (value.getEngTenantRentalUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEngTenantRentalUrl());
        }
        if (value.getChiFacilityBookingTNC() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChiFacilityBookingTNC());
        }
        if (value.getSChiFacilityBookingTNC() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSChiFacilityBookingTNC());
        }
        if (value.getEngFacilityBookingTNC() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEngFacilityBookingTNC());
        }
        if (value.getChiHandymanTNC() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getChiHandymanTNC());
        }
        if (value.getSChiHandymanTNC() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSChiHandymanTNC());
        }
        if (value.getEngHandymanTNC() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEngHandymanTNC());
        }
        if (value.getChiResidentHandbook() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getChiResidentHandbook());
        }
        if (value.getSChiResidentHandbook() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSChiResidentHandbook());
        }
        if (value.getEngResidentHandbook() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getEngResidentHandbook());
        }
      }
    };
    // No WHERE clause: running it clears the rows of every property, not of one.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete From BuildingDefinedValueObj";
        return _query;
      }
    };
  }

  // Inserts the whole list in one transaction; an exception from any row skips
  // setTransactionSuccessful, so endTransaction rolls back every insert of the batch. With OR
  // REPLACE, two entries in the list that clash on a key leave only the later one, and an empty
  // list commits without changing the table.
  @Override
  public void insertAll(List<BuildingDefinedValueObj> buildingDefinedValues) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBuildingDefinedValueObj.insert(buildingDefinedValues);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The statement is acquired before the transaction opens and released in finally after it ends,
  // so it goes back to the holder whether the delete succeeds or throws.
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

  // Reads every row with no ORDER BY, so callers get rows in whatever order SQLite returns; an
  // empty table yields an empty list, not null.
  @Override
  public List<BuildingDefinedValueObj> getAll() {
    final String _sql = "Select * From BuildingDefinedValueObj";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once per query instead of once per row;
      // getColumnIndexOrThrow throws if any expected column is missing from the table.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPropertyID = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyID");
      final int _cursorIndexOfChiTenantRentalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ChiTenantRentalUrl");
      final int _cursorIndexOfSChiTenantRentalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "SChiTenantRentalUrl");
      final int _cursorIndexOfEngTenantRentalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "EngTenantRentalUrl");
      final int _cursorIndexOfChiFacilityBookingTNC = CursorUtil.getColumnIndexOrThrow(_cursor, "ChiFacilityBookingTNC");
      final int _cursorIndexOfSChiFacilityBookingTNC = CursorUtil.getColumnIndexOrThrow(_cursor, "SChiFacilityBookingTNC");
      final int _cursorIndexOfEngFacilityBookingTNC = CursorUtil.getColumnIndexOrThrow(_cursor, "EngFacilityBookingTNC");
      final int _cursorIndexOfChiHandymanTNC = CursorUtil.getColumnIndexOrThrow(_cursor, "ChiHandymanTNC");
      final int _cursorIndexOfSChiHandymanTNC = CursorUtil.getColumnIndexOrThrow(_cursor, "SChiHandymanTNC");
      final int _cursorIndexOfEngHandymanTNC = CursorUtil.getColumnIndexOrThrow(_cursor, "EngHandymanTNC");
      final int _cursorIndexOfChiResidentHandbook = CursorUtil.getColumnIndexOrThrow(_cursor, "ChiResidentHandbook");
      final int _cursorIndexOfSChiResidentHandbook = CursorUtil.getColumnIndexOrThrow(_cursor, "SChiResidentHandbook");
      final int _cursorIndexOfEngResidentHandbook = CursorUtil.getColumnIndexOrThrow(_cursor, "EngResidentHandbook");
      // Initial capacity comes from the row count, so the list does not need to grow while rows
      // are added.
      final List<BuildingDefinedValueObj> _result = new ArrayList<BuildingDefinedValueObj>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BuildingDefinedValueObj _item;
        _item = new BuildingDefinedValueObj();
        final int _tmpId;
        // Read with getInt to match the int getter used when binding.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpPropertyID;
        _tmpPropertyID = _cursor.getString(_cursorIndexOfPropertyID);
        _item.setPropertyID(_tmpPropertyID);
        final String _tmpChiTenantRentalUrl;
        _tmpChiTenantRentalUrl = _cursor.getString(_cursorIndexOfChiTenantRentalUrl);
        _item.setChiTenantRentalUrl(_tmpChiTenantRentalUrl);
        final String _tmpSChiTenantRentalUrl;
        _tmpSChiTenantRentalUrl = _cursor.getString(_cursorIndexOfSChiTenantRentalUrl);
        _item.setSChiTenantRentalUrl(_tmpSChiTenantRentalUrl);
        final String _tmpEngTenantRentalUrl;
        _tmpEngTenantRentalUrl = _cursor.getString(_cursorIndexOfEngTenantRentalUrl);
        _item.setEngTenantRentalUrl(_tmpEngTenantRentalUrl);
        final String _tmpChiFacilityBookingTNC;
        _tmpChiFacilityBookingTNC = _cursor.getString(_cursorIndexOfChiFacilityBookingTNC);
        _item.setChiFacilityBookingTNC(_tmpChiFacilityBookingTNC);
        final String _tmpSChiFacilityBookingTNC;
        _tmpSChiFacilityBookingTNC = _cursor.getString(_cursorIndexOfSChiFacilityBookingTNC);
        _item.setSChiFacilityBookingTNC(_tmpSChiFacilityBookingTNC);
        final String _tmpEngFacilityBookingTNC;
        _tmpEngFacilityBookingTNC = _cursor.getString(_cursorIndexOfEngFacilityBookingTNC);
        _item.setEngFacilityBookingTNC(_tmpEngFacilityBookingTNC);
        final String _tmpChiHandymanTNC;
        _tmpChiHandymanTNC = _cursor.getString(_cursorIndexOfChiHandymanTNC);
        _item.setChiHandymanTNC(_tmpChiHandymanTNC);
        final String _tmpSChiHandymanTNC;
        _tmpSChiHandymanTNC = _cursor.getString(_cursorIndexOfSChiHandymanTNC);
        _item.setSChiHandymanTNC(_tmpSChiHandymanTNC);
        final String _tmpEngHandymanTNC;
        _tmpEngHandymanTNC = _cursor.getString(_cursorIndexOfEngHandymanTNC);
        _item.setEngHandymanTNC(_tmpEngHandymanTNC);
        final String _tmpChiResidentHandbook;
        _tmpChiResidentHandbook = _cursor.getString(_cursorIndexOfChiResidentHandbook);
        _item.setChiResidentHandbook(_tmpChiResidentHandbook);
        final String _tmpSChiResidentHandbook;
        _tmpSChiResidentHandbook = _cursor.getString(_cursorIndexOfSChiResidentHandbook);
        _item.setSChiResidentHandbook(_tmpSChiResidentHandbook);
        final String _tmpEngResidentHandbook;
        _tmpEngResidentHandbook = _cursor.getString(_cursorIndexOfEngResidentHandbook);
        _item.setEngResidentHandbook(_tmpEngResidentHandbook);
        // Each row becomes its own new object, so the items in the returned list share no state.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on success and on exception: the cursor is closed and the pooled query returned so it
      // can be reused.
      _cursor.close();
      _statement.release();
    }
  }

  // Filters on the propertyID column rather than on id, and returns the first matching row or
  // null. A null propertyID is bound as NULL, and because propertyID = NULL is never true in SQL,
  // such a call finds nothing and returns null.
  @Override
  public BuildingDefinedValueObj getDataById(String propertyID) {
    // Limit 1 caps the result at one row; if several rows share a propertyID, which one comes back
    // is not fixed, because there is no ORDER BY.
    final String _sql = "Select * From BuildingDefinedValueObj Where propertyID = ? Limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (propertyID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, propertyID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPropertyID = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyID");
      final int _cursorIndexOfChiTenantRentalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ChiTenantRentalUrl");
      final int _cursorIndexOfSChiTenantRentalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "SChiTenantRentalUrl");
      final int _cursorIndexOfEngTenantRentalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "EngTenantRentalUrl");
      final int _cursorIndexOfChiFacilityBookingTNC = CursorUtil.getColumnIndexOrThrow(_cursor, "ChiFacilityBookingTNC");
      final int _cursorIndexOfSChiFacilityBookingTNC = CursorUtil.getColumnIndexOrThrow(_cursor, "SChiFacilityBookingTNC");
      final int _cursorIndexOfEngFacilityBookingTNC = CursorUtil.getColumnIndexOrThrow(_cursor, "EngFacilityBookingTNC");
      final int _cursorIndexOfChiHandymanTNC = CursorUtil.getColumnIndexOrThrow(_cursor, "ChiHandymanTNC");
      final int _cursorIndexOfSChiHandymanTNC = CursorUtil.getColumnIndexOrThrow(_cursor, "SChiHandymanTNC");
      final int _cursorIndexOfEngHandymanTNC = CursorUtil.getColumnIndexOrThrow(_cursor, "EngHandymanTNC");
      final int _cursorIndexOfChiResidentHandbook = CursorUtil.getColumnIndexOrThrow(_cursor, "ChiResidentHandbook");
      final int _cursorIndexOfSChiResidentHandbook = CursorUtil.getColumnIndexOrThrow(_cursor, "SChiResidentHandbook");
      final int _cursorIndexOfEngResidentHandbook = CursorUtil.getColumnIndexOrThrow(_cursor, "EngResidentHandbook");
      final BuildingDefinedValueObj _result;
      // moveToFirst returns false on an empty result, the only case that leads to a null return;
      // otherwise only that first row is mapped.
      if(_cursor.moveToFirst()) {
        _result = new BuildingDefinedValueObj();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpPropertyID;
        _tmpPropertyID = _cursor.getString(_cursorIndexOfPropertyID);
        _result.setPropertyID(_tmpPropertyID);
        final String _tmpChiTenantRentalUrl;
        _tmpChiTenantRentalUrl = _cursor.getString(_cursorIndexOfChiTenantRentalUrl);
        _result.setChiTenantRentalUrl(_tmpChiTenantRentalUrl);
        final String _tmpSChiTenantRentalUrl;
        _tmpSChiTenantRentalUrl = _cursor.getString(_cursorIndexOfSChiTenantRentalUrl);
        _result.setSChiTenantRentalUrl(_tmpSChiTenantRentalUrl);
        final String _tmpEngTenantRentalUrl;
        _tmpEngTenantRentalUrl = _cursor.getString(_cursorIndexOfEngTenantRentalUrl);
        _result.setEngTenantRentalUrl(_tmpEngTenantRentalUrl);
        final String _tmpChiFacilityBookingTNC;
        _tmpChiFacilityBookingTNC = _cursor.getString(_cursorIndexOfChiFacilityBookingTNC);
        _result.setChiFacilityBookingTNC(_tmpChiFacilityBookingTNC);
        final String _tmpSChiFacilityBookingTNC;
        _tmpSChiFacilityBookingTNC = _cursor.getString(_cursorIndexOfSChiFacilityBookingTNC);
        _result.setSChiFacilityBookingTNC(_tmpSChiFacilityBookingTNC);
        final String _tmpEngFacilityBookingTNC;
        _tmpEngFacilityBookingTNC = _cursor.getString(_cursorIndexOfEngFacilityBookingTNC);
        _result.setEngFacilityBookingTNC(_tmpEngFacilityBookingTNC);
        final String _tmpChiHandymanTNC;
        _tmpChiHandymanTNC = _cursor.getString(_cursorIndexOfChiHandymanTNC);
        _result.setChiHandymanTNC(_tmpChiHandymanTNC);
        final String _tmpSChiHandymanTNC;
        _tmpSChiHandymanTNC = _cursor.getString(_cursorIndexOfSChiHandymanTNC);
        _result.setSChiHandymanTNC(_tmpSChiHandymanTNC);
        final String _tmpEngHandymanTNC;
        _tmpEngHandymanTNC = _cursor.getString(_cursorIndexOfEngHandymanTNC);
        _result.setEngHandymanTNC(_tmpEngHandymanTNC);
        final String _tmpChiResidentHandbook;
        _tmpChiResidentHandbook = _cursor.getString(_cursorIndexOfChiResidentHandbook);
        _result.setChiResidentHandbook(_tmpChiResidentHandbook);
        final String _tmpSChiResidentHandbook;
        _tmpSChiResidentHandbook = _cursor.getString(_cursorIndexOfSChiResidentHandbook);
        _result.setSChiResidentHandbook(_tmpSChiResidentHandbook);
        final String _tmpEngResidentHandbook;
        _tmpEngResidentHandbook = _cursor.getString(_cursorIndexOfEngResidentHandbook);
        _result.setEngResidentHandbook(_tmpEngResidentHandbook);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
