/*
 * Stores and reads BuildingDescription rows in the BuildingDescription table on a Room database:
 * each row has a buildingId plus name, address, contact, banner and description text in chi, eng
 * and sChi variants. Inserts go through one adapter that replaces conflicting rows, and the two
 * deletes use shared statements that are acquired, run and released on each call. Each write runs
 * between beginTransaction and an endTransaction in a finally block, so an exception before
 * setTransactionSuccessful rolls the change back. Reads look up column positions by name, then
 * copy each cursor row into a new BuildingDescription: getAll returns a list, and
 * getDataByBuildingId returns one object or null.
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

import com.bravalin.soprop.datamodel.database.model.others.BuildingDescription;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BuildingDescriptionDAO_Impl implements BuildingDescriptionDAO {
  // Database handle shared by the adapter, both delete statements and every query; all
  // transactions in this class are opened and closed on it.
  private final RoomDatabase __db;

  // Built once in the constructor so the compiled insert statement is reused across insert calls.
  private final EntityInsertionAdapter<BuildingDescription> __insertionAdapterOfBuildingDescription;

  // Shared statements hand out a cached compiled statement through acquire, which must be returned
  // with release after each use so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public BuildingDescriptionDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBuildingDescription = new EntityInsertionAdapter<BuildingDescription>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that breaks a unique or primary key constraint is deleted and the
        // new row is written in its place, so inserting the same building twice overwrites it
        // rather than failing. The fourteen placeholders are filled by position in bind below, so
        // column order here and bind indices must change together.
        return "INSERT OR REPLACE INTO `BuildingDescription` (`buildingId`,`chiName`,`engName`,`sChiName`,`chiAddress`,`engAddress`,`sChiAddress`,`phoneNumber`,`whatsappNumber`,`email`,`bannerUrl`,`chiDescription`,`engDescription`,`sChiDescription`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BuildingDescription value) {
        // Only buildingId is bound without a null branch; every other column checks its getter and
        // binds SQL NULL instead of passing null to bindString.
        stmt.bindLong(1, value.getBuildingId());
        if (value.getChiName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChiName());
        }
        if (value.getEngName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEngName());
        }
        if (value.getSChiName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSChiName());
        }
        if (value.getChiAddress() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getChiAddress());
        }
        if (value.getEngAddress() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEngAddress());
        }
        if (value.getSChiAddress() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSChiAddress());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPhoneNumber());
        }
        if (value.getWhatsappNumber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWhatsappNumber());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEmail());
        }
        if (value.getBannerUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBannerUrl());
        }
        if (value.getChiDescription() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getChiDescription());
        }
        if (value.getEngDescription() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEngDescription());
        }
        if (value.getSChiDescription() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSChiDescription());
        }
      }
    };
    // Statement with no parameters that clears every row of the table.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete From BuildingDescription";
        return _query;
      }
    };
    // Single-parameter delete; the parameter is bound fresh on each deleteById call before
    // execution.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete From BuildingDescription Where buildingId = ? ";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<BuildingDescription> list) {
    // Room check that fails fast if this blocking call is made from inside a coroutine-based
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and executes the insert once per list element inside the one transaction, so either
      // all rows are written or none; an empty list commits nothing.
      __insertionAdapterOfBuildingDescription.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAndInsertAll(final Long id, final List<BuildingDescription> list) {
    // Runs the interface's default body with this instance as receiver, so any DAO calls it makes
    // through this object join this outer transaction and commit or roll back together.
    __db.beginTransaction();
    try {
      BuildingDescriptionDAO.DefaultImpls.deleteAndInsertAll(BuildingDescriptionDAO_Impl.this, id, list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released in the finally after it
    // closes, so it goes back to the pool even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows returned here is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteById(final Long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and in SQL buildingId = NULL is never true, so deleteById(null)
    // removes no rows rather than throwing.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public List<BuildingDescription> getAll() {
    final String _sql = "Select * From BuildingDescription";
    // Pooled query object with zero bind arguments; it is returned to the pool by release in the
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false and null arguments ask for no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once before the row loop; getColumnIndexOrThrow
      // throws IllegalArgumentException if a column is absent from the result, so a renamed column
      // fails here rather than reading the wrong field.
      final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
      final int _cursorIndexOfChiName = CursorUtil.getColumnIndexOrThrow(_cursor, "chiName");
      final int _cursorIndexOfEngName = CursorUtil.getColumnIndexOrThrow(_cursor, "engName");
      final int _cursorIndexOfSChiName = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiName");
      final int _cursorIndexOfChiAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "chiAddress");
      final int _cursorIndexOfEngAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "engAddress");
      final int _cursorIndexOfSChiAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiAddress");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfWhatsappNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "whatsappNumber");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfBannerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerUrl");
      final int _cursorIndexOfChiDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "chiDescription");
      final int _cursorIndexOfEngDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "engDescription");
      final int _cursorIndexOfSChiDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiDescription");
      // The list is sized to the row count up front; an empty table yields an empty list, never
      // null.
      final List<BuildingDescription> _result = new ArrayList<BuildingDescription>(_cursor.getCount());
      // Each row becomes a fresh object filled through setters, so the returned items share no
      // state with the cursor.
      while(_cursor.moveToNext()) {
        final BuildingDescription _item;
        _item = new BuildingDescription();
        _item.setBuildingId(_cursor.getLong(_cursorIndexOfBuildingId));
        _item.setChiName(_cursor.getString(_cursorIndexOfChiName));
        _item.setEngName(_cursor.getString(_cursorIndexOfEngName));
        _item.setSChiName(_cursor.getString(_cursorIndexOfSChiName));
        _item.setChiAddress(_cursor.getString(_cursorIndexOfChiAddress));
        _item.setEngAddress(_cursor.getString(_cursorIndexOfEngAddress));
        _item.setSChiAddress(_cursor.getString(_cursorIndexOfSChiAddress));
        _item.setPhoneNumber(_cursor.getString(_cursorIndexOfPhoneNumber));
        _item.setWhatsappNumber(_cursor.getString(_cursorIndexOfWhatsappNumber));
        _item.setEmail(_cursor.getString(_cursorIndexOfEmail));
        _item.setBannerUrl(_cursor.getString(_cursorIndexOfBannerUrl));
        _item.setChiDescription(_cursor.getString(_cursorIndexOfChiDescription));
        _item.setEngDescription(_cursor.getString(_cursorIndexOfEngDescription));
        _item.setSChiDescription(_cursor.getString(_cursorIndexOfSChiDescription));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public BuildingDescription getDataByBuildingId(final Long id) {
    // limit 1 caps the result at one row, so at most one object is built even if several rows
    // share the id.
    final String _sql = "Select * From BuildingDescription Where buildingId = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As with deleteById, a null id binds NULL and matches no row, which makes the method return
    // null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
      final int _cursorIndexOfChiName = CursorUtil.getColumnIndexOrThrow(_cursor, "chiName");
      final int _cursorIndexOfEngName = CursorUtil.getColumnIndexOrThrow(_cursor, "engName");
      final int _cursorIndexOfSChiName = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiName");
      final int _cursorIndexOfChiAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "chiAddress");
      final int _cursorIndexOfEngAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "engAddress");
      final int _cursorIndexOfSChiAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiAddress");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfWhatsappNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "whatsappNumber");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfBannerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerUrl");
      final int _cursorIndexOfChiDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "chiDescription");
      final int _cursorIndexOfEngDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "engDescription");
      final int _cursorIndexOfSChiDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiDescription");
      final BuildingDescription _result;
      // moveToFirst is false when nothing matched, so for example asking for an id with no stored
      // row returns null and callers must check for it.
      if(_cursor.moveToFirst()) {
        _result = new BuildingDescription();
        _result.setBuildingId(_cursor.getLong(_cursorIndexOfBuildingId));
        _result.setChiName(_cursor.getString(_cursorIndexOfChiName));
        _result.setEngName(_cursor.getString(_cursorIndexOfEngName));
        _result.setSChiName(_cursor.getString(_cursorIndexOfSChiName));
        _result.setChiAddress(_cursor.getString(_cursorIndexOfChiAddress));
        _result.setEngAddress(_cursor.getString(_cursorIndexOfEngAddress));
        _result.setSChiAddress(_cursor.getString(_cursorIndexOfSChiAddress));
        _result.setPhoneNumber(_cursor.getString(_cursorIndexOfPhoneNumber));
        _result.setWhatsappNumber(_cursor.getString(_cursorIndexOfWhatsappNumber));
        _result.setEmail(_cursor.getString(_cursorIndexOfEmail));
        _result.setBannerUrl(_cursor.getString(_cursorIndexOfBannerUrl));
        _result.setChiDescription(_cursor.getString(_cursorIndexOfChiDescription));
        _result.setEngDescription(_cursor.getString(_cursorIndexOfEngDescription));
        _result.setSChiDescription(_cursor.getString(_cursorIndexOfSChiDescription));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Same cleanup order as getAll: close the cursor, then give the query back to the pool.
      _cursor.close();
      _statement.release();
    }
  }
}
