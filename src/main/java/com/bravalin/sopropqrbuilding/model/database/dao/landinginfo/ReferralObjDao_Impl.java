/*
 * Stores, clears and reads ReferralObj rows in a Room-backed SQLite table, one row per object
 * across fifteen columns. The constructor builds two reusable pieces tied to the database: an
 * insert adapter that maps each object's getters onto statement positions, and a shared statement
 * that empties the table. insertAll and delete each wrap their write in a transaction. getAll and
 * getDataById run pooled read queries, look up column positions by name and copy each cursor row
 * into a new ReferralObj through its setters. The methods need no set order, since each one opens
 * and releases its own statement and cursor.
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

import com.bravalin.soprop.datamodel.database.model.landing.ReferralObj;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ReferralObjDao_Impl implements ReferralObjDao {
  /**
   * Database handle shared by every method; all statements and transactions run through it.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insertAll call, so the INSERT text and the
   * binding logic live in one place.
   */
  private final EntityInsertionAdapter<ReferralObj> __insertionAdapterOfReferralObj;

  /**
   * One compiled DELETE statement shared across delete calls; it must be acquired before use and
   * released afterwards so later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public ReferralObjDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReferralObj = new EntityInsertionAdapter<ReferralObj>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an object whose id is still 0 is written with
        // a NULL id rather than 0. A non-zero id, say 5, is kept, and INSERT OR REPLACE lets that
        // row take the place of any row it clashes with on a unique key. The column order here
        // fixes the bind positions 1 to 15 below.
        return "INSERT OR REPLACE INTO `ReferralObj` (`id`,`ChiBannerLink`,`EngBannerLink`,`SChiBannerLink`,`ChiLink`,`EngLink`,`SChiLink`,`ReferralCode`,`BuildingId`,`ChiContent`,`EngContent`,`SChiContent`,`ChiTitle`,`EngTitle`,`SChiTitle`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReferralObj value) {
        // Position 1 is the id, and the nullif in the SQL decides whether it stays or becomes
        // NULL. Every later position checks for null first, because a Java null string has to go
        // in through bindNull rather than bindString.
        stmt.bindLong(1, value.getId());
        if (value.getChiBannerLink() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChiBannerLink());
        }
        if (value.getEngBannerLink() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEngBannerLink());
        }
        if (value.getSChiBannerLink() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSChiBannerLink());
        }
        if (value.getChiLink() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getChiLink());
        }
        if (value.getEngLink() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEngLink());
        }
        if (value.getSChiLink() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSChiLink());
        }
        if (value.getReferralCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getReferralCode());
        }
        if (value.getBuildingId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBuildingId());
        }
        if (value.getChiContent() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getChiContent());
        }
        if (value.getEngContent() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEngContent());
        }
        if (value.getSChiContent() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSChiContent());
        }
        if (value.getChiTitle() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getChiTitle());
        }
        if (value.getEngTitle() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getEngTitle());
        }
        if (value.getSChiTitle() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSChiTitle());
        }
      }
    };
    // There is no WHERE clause, so each run removes every row in ReferralObj.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete From ReferralObj";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<ReferralObj> referralObjs) {
    // Room check that fails fast when this blocking call is made while a coroutine transaction is
    // active but not held by the current thread.
    __db.assertNotSuspendingTransaction();
    // The whole list goes in under one transaction. If the second of three objects throws,
    // endTransaction runs without the success mark and the first one is rolled back too. An empty
    // list commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfReferralObj.insert(referralObjs);
      __db.setTransactionSuccessful();
    } finally {
      // Runs even after an exception; without the success flag set above it rolls back instead of
      // committing.
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction starts and released only after it ends, in the finally
    // block, so the shared statement is handed back even if the delete throws.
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
  public List<ReferralObj> getAll() {
    final String _sql = "Select * From ReferralObj";
    // Takes a pooled query object with zero bound arguments; it goes back to the pool in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly, with no cancellation signal passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so copying rows does not
      // depend on the table's column order. A missing column throws here, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChiBannerLink = CursorUtil.getColumnIndexOrThrow(_cursor, "ChiBannerLink");
      final int _cursorIndexOfEngBannerLink = CursorUtil.getColumnIndexOrThrow(_cursor, "EngBannerLink");
      final int _cursorIndexOfSChiBannerLink = CursorUtil.getColumnIndexOrThrow(_cursor, "SChiBannerLink");
      final int _cursorIndexOfChiLink = CursorUtil.getColumnIndexOrThrow(_cursor, "ChiLink");
      final int _cursorIndexOfEngLink = CursorUtil.getColumnIndexOrThrow(_cursor, "EngLink");
      final int _cursorIndexOfSChiLink = CursorUtil.getColumnIndexOrThrow(_cursor, "SChiLink");
      final int _cursorIndexOfReferralCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ReferralCode");
      final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "BuildingId");
      final int _cursorIndexOfChiContent = CursorUtil.getColumnIndexOrThrow(_cursor, "ChiContent");
      final int _cursorIndexOfEngContent = CursorUtil.getColumnIndexOrThrow(_cursor, "EngContent");
      final int _cursorIndexOfSChiContent = CursorUtil.getColumnIndexOrThrow(_cursor, "SChiContent");
      final int _cursorIndexOfChiTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "ChiTitle");
      final int _cursorIndexOfEngTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "EngTitle");
      final int _cursorIndexOfSChiTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "SChiTitle");
      // Sized from the row count. An empty table yields an empty list, never null.
      final List<ReferralObj> _result = new ArrayList<ReferralObj>(_cursor.getCount());
      // Each row becomes a fresh ReferralObj. getString returns null for a NULL column, so
      // nullable text columns come back as null fields.
      while(_cursor.moveToNext()) {
        final ReferralObj _item;
        _item = new ReferralObj();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpChiBannerLink;
        _tmpChiBannerLink = _cursor.getString(_cursorIndexOfChiBannerLink);
        _item.setChiBannerLink(_tmpChiBannerLink);
        final String _tmpEngBannerLink;
        _tmpEngBannerLink = _cursor.getString(_cursorIndexOfEngBannerLink);
        _item.setEngBannerLink(_tmpEngBannerLink);
        final String _tmpSChiBannerLink;
        _tmpSChiBannerLink = _cursor.getString(_cursorIndexOfSChiBannerLink);
        _item.setSChiBannerLink(_tmpSChiBannerLink);
        final String _tmpChiLink;
        _tmpChiLink = _cursor.getString(_cursorIndexOfChiLink);
        _item.setChiLink(_tmpChiLink);
        final String _tmpEngLink;
        _tmpEngLink = _cursor.getString(_cursorIndexOfEngLink);
        _item.setEngLink(_tmpEngLink);
        final String _tmpSChiLink;
        _tmpSChiLink = _cursor.getString(_cursorIndexOfSChiLink);
        _item.setSChiLink(_tmpSChiLink);
        final String _tmpReferralCode;
        _tmpReferralCode = _cursor.getString(_cursorIndexOfReferralCode);
        _item.setReferralCode(_tmpReferralCode);
        final String _tmpBuildingId;
        _tmpBuildingId = _cursor.getString(_cursorIndexOfBuildingId);
        _item.setBuildingId(_tmpBuildingId);
        final String _tmpChiContent;
        _tmpChiContent = _cursor.getString(_cursorIndexOfChiContent);
        _item.setChiContent(_tmpChiContent);
        final String _tmpEngContent;
        _tmpEngContent = _cursor.getString(_cursorIndexOfEngContent);
        _item.setEngContent(_tmpEngContent);
        final String _tmpSChiContent;
        _tmpSChiContent = _cursor.getString(_cursorIndexOfSChiContent);
        _item.setSChiContent(_tmpSChiContent);
        final String _tmpChiTitle;
        _tmpChiTitle = _cursor.getString(_cursorIndexOfChiTitle);
        _item.setChiTitle(_tmpChiTitle);
        final String _tmpEngTitle;
        _tmpEngTitle = _cursor.getString(_cursorIndexOfEngTitle);
        _item.setEngTitle(_tmpEngTitle);
        final String _tmpSChiTitle;
        _tmpSChiTitle = _cursor.getString(_cursorIndexOfSChiTitle);
        _item.setSChiTitle(_tmpSChiTitle);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ReferralObj getDataById(final String buildingId) {
    // Without an ORDER BY, this query does not fix which row Limit 1 picks when several rows share
    // the same BuildingId.
    final String _sql = "Select * From ReferralObj Where BuildingId = ? Limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL, and BuildingId = NULL is never true, so a null
    // buildingId always leads to a null result.
    if (buildingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, buildingId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChiBannerLink = CursorUtil.getColumnIndexOrThrow(_cursor, "ChiBannerLink");
      final int _cursorIndexOfEngBannerLink = CursorUtil.getColumnIndexOrThrow(_cursor, "EngBannerLink");
      final int _cursorIndexOfSChiBannerLink = CursorUtil.getColumnIndexOrThrow(_cursor, "SChiBannerLink");
      final int _cursorIndexOfChiLink = CursorUtil.getColumnIndexOrThrow(_cursor, "ChiLink");
      final int _cursorIndexOfEngLink = CursorUtil.getColumnIndexOrThrow(_cursor, "EngLink");
      final int _cursorIndexOfSChiLink = CursorUtil.getColumnIndexOrThrow(_cursor, "SChiLink");
      final int _cursorIndexOfReferralCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ReferralCode");
      final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "BuildingId");
      final int _cursorIndexOfChiContent = CursorUtil.getColumnIndexOrThrow(_cursor, "ChiContent");
      final int _cursorIndexOfEngContent = CursorUtil.getColumnIndexOrThrow(_cursor, "EngContent");
      final int _cursorIndexOfSChiContent = CursorUtil.getColumnIndexOrThrow(_cursor, "SChiContent");
      final int _cursorIndexOfChiTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "ChiTitle");
      final int _cursorIndexOfEngTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "EngTitle");
      final int _cursorIndexOfSChiTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "SChiTitle");
      final ReferralObj _result;
      // moveToFirst is false when nothing matched; the method then returns null rather than an
      // empty object.
      if(_cursor.moveToFirst()) {
        _result = new ReferralObj();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpChiBannerLink;
        _tmpChiBannerLink = _cursor.getString(_cursorIndexOfChiBannerLink);
        _result.setChiBannerLink(_tmpChiBannerLink);
        final String _tmpEngBannerLink;
        _tmpEngBannerLink = _cursor.getString(_cursorIndexOfEngBannerLink);
        _result.setEngBannerLink(_tmpEngBannerLink);
        final String _tmpSChiBannerLink;
        _tmpSChiBannerLink = _cursor.getString(_cursorIndexOfSChiBannerLink);
        _result.setSChiBannerLink(_tmpSChiBannerLink);
        final String _tmpChiLink;
        _tmpChiLink = _cursor.getString(_cursorIndexOfChiLink);
        _result.setChiLink(_tmpChiLink);
        final String _tmpEngLink;
        _tmpEngLink = _cursor.getString(_cursorIndexOfEngLink);
        _result.setEngLink(_tmpEngLink);
        final String _tmpSChiLink;
        _tmpSChiLink = _cursor.getString(_cursorIndexOfSChiLink);
        _result.setSChiLink(_tmpSChiLink);
        final String _tmpReferralCode;
        _tmpReferralCode = _cursor.getString(_cursorIndexOfReferralCode);
        _result.setReferralCode(_tmpReferralCode);
        final String _tmpBuildingId;
        _tmpBuildingId = _cursor.getString(_cursorIndexOfBuildingId);
        _result.setBuildingId(_tmpBuildingId);
        final String _tmpChiContent;
        _tmpChiContent = _cursor.getString(_cursorIndexOfChiContent);
        _result.setChiContent(_tmpChiContent);
        final String _tmpEngContent;
        _tmpEngContent = _cursor.getString(_cursorIndexOfEngContent);
        _result.setEngContent(_tmpEngContent);
        final String _tmpSChiContent;
        _tmpSChiContent = _cursor.getString(_cursorIndexOfSChiContent);
        _result.setSChiContent(_tmpSChiContent);
        final String _tmpChiTitle;
        _tmpChiTitle = _cursor.getString(_cursorIndexOfChiTitle);
        _result.setChiTitle(_tmpChiTitle);
        final String _tmpEngTitle;
        _tmpEngTitle = _cursor.getString(_cursorIndexOfEngTitle);
        _result.setEngTitle(_tmpEngTitle);
        final String _tmpSChiTitle;
        _tmpSChiTitle = _cursor.getString(_cursorIndexOfSChiTitle);
        _result.setSChiTitle(_tmpSChiTitle);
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
