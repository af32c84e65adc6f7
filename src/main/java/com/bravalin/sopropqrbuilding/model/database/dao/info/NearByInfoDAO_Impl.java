/*
 * Stores and reads nearby-place records in the NearByInfo table through Room. Each record carries
 * a building id, names, addresses and opening hours in three language variants, contact details
 * and an idx sort position. Writes go through one insertion adapter and two reusable delete
 * statements, all built once in the constructor and kept for the object's life. Each write runs in
 * its own transaction, which rolls back if the write throws. Reads map each cursor row into a new
 * NearByInfo by column name. The combined delete-and-insert hands off to the interface's default
 * body inside one transaction, so its changes commit or roll back together.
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

import com.bravalin.soprop.datamodel.database.model.others.NearByInfo;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NearByInfoDAO_Impl implements NearByInfoDAO {
  // Database that every statement and transaction in this class runs against, supplied once by the
  // constructor.
  private final RoomDatabase __db;

  // Builds and binds the upsert statement that insertAll runs for each entity in its list.
  private final EntityInsertionAdapter<NearByInfo> __insertionAdapterOfNearByInfo;

  // Reusable statement that empties the whole table. It is shared so its SQL is compiled once and
  // handed out through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Reusable statement that removes the rows of one building. Its single parameter is bound again
  // on each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByBuildingId;

  public NearByInfoDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNearByInfo = new EntityInsertionAdapter<NearByInfo>(__db) {
      @Override
      public String createQuery() {
        // The nullif turns a nearByInfoId of 0 into NULL, so no entity is stored under key 0, and
        // for an integer primary key SQLite picks a fresh one. OR REPLACE makes a row whose key
        // already exists overwrite the old row instead of failing.
        return "INSERT OR REPLACE INTO `NearByInfo` (`nearByInfoId`,`buildingId`,`iconUrl`,`engName`,`chiName`,`sChiName`,`engAddress`,`chiAddress`,`sChiAddress`,`mapAddress`,`engOpeningHours`,`chiOpeningHours`,`sChiOpeningHours`,`contactNo`,`email`,`website`,`idx`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NearByInfo value) {
        // Parameters are bound by position and must follow the column order of the INSERT above.
        // Index 1 is nearByInfoId and index 17 is idx.
        stmt.bindLong(1, value.getNearByInfoId());
        stmt.bindLong(2, value.getBuildingId());
        // Each nullable text field is bound as SQL NULL when it is null, so bindString only ever
        // receives non-null strings.
        if (value.getIconUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIconUrl());
        }
        if (value.getEngName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEngName());
        }
        if (value.getChiName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getChiName());
        }
        if (value.getSChiName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSChiName());
        }
        if (value.getEngAddress() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEngAddress());
        }
        if (value.getChiAddress() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getChiAddress());
        }
        if (value.getSChiAddress() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSChiAddress());
        }
        if (value.getMapAddress() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMapAddress());
        }
        if (value.getEngOpeningHours() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEngOpeningHours());
        }
        if (value.getChiOpeningHours() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getChiOpeningHours());
        }
        if (value.getSChiOpeningHours() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSChiOpeningHours());
        }
        if (value.getContactNo() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getContactNo());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getEmail());
        }
        if (value.getWebsite() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getWebsite());
        }
        // idx is a nullable Integer. A null position is stored as NULL instead of being unboxed
        // for bindLong, which would throw NullPointerException.
        if (value.getIdx() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getIdx());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "Delete From NearByInfo";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByBuildingId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "Delete From NearByInfo Where buildingId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<NearByInfo> list) {
    // Rejects the call if it is made from inside a suspending coroutine transaction, before a
    // blocking transaction is started.
    __db.assertNotSuspendingTransaction();
    // All rows of the list go in one transaction. If one row fails, the whole list is rolled back,
    // and an empty list commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfNearByInfo.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      // Runs even when an exception is thrown. If setTransactionSuccessful was never reached, the
      // transaction is rolled back instead of committed.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAndInsertAll(final Long buildingId, final List<NearByInfo> nearByInfoList) {
    __db.beginTransaction();
    try {
      // Passes this instance to the interface's default body. Any DAO calls it makes on that
      // instance reach these methods and join the transaction opened just above.
      NearByInfoDAO.DefaultImpls.deleteAndInsertAll(NearByInfoDAO_Impl.this, buildingId, nearByInfoList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally, after
    // endTransaction. It is therefore returned for reuse whether or not the delete succeeds.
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
  public void deleteByBuildingId(final Long buildingId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByBuildingId.acquire();
    // A null id is bound as NULL. Since buildingId = NULL is never true in SQL, such a call
    // deletes no rows.
    if (buildingId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, buildingId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByBuildingId.release(_stmt);
    }
  }

  @Override
  public List<NearByInfo> getAll() {
    final String _sql = "Select * From NearByInfo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The two trailing arguments ask for no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once per query, so the SELECT * layout need not
      // match field order. A missing column throws here, before any row is read.
      final int _cursorIndexOfNearByInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "nearByInfoId");
      final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
      final int _cursorIndexOfEngName = CursorUtil.getColumnIndexOrThrow(_cursor, "engName");
      final int _cursorIndexOfChiName = CursorUtil.getColumnIndexOrThrow(_cursor, "chiName");
      final int _cursorIndexOfSChiName = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiName");
      final int _cursorIndexOfEngAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "engAddress");
      final int _cursorIndexOfChiAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "chiAddress");
      final int _cursorIndexOfSChiAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiAddress");
      final int _cursorIndexOfMapAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "mapAddress");
      final int _cursorIndexOfEngOpeningHours = CursorUtil.getColumnIndexOrThrow(_cursor, "engOpeningHours");
      final int _cursorIndexOfChiOpeningHours = CursorUtil.getColumnIndexOrThrow(_cursor, "chiOpeningHours");
      final int _cursorIndexOfSChiOpeningHours = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiOpeningHours");
      final int _cursorIndexOfContactNo = CursorUtil.getColumnIndexOrThrow(_cursor, "contactNo");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
      final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
      // The list is sized from the row count so it never has to grow while it is filled.
      final List<NearByInfo> _result = new ArrayList<NearByInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NearByInfo _item;
        _item = new NearByInfo();
        final long _tmpNearByInfoId;
        // Both ids are read with getLong and no null check, unlike idx further down.
        _tmpNearByInfoId = _cursor.getLong(_cursorIndexOfNearByInfoId);
        _item.setNearByInfoId(_tmpNearByInfoId);
        final long _tmpBuildingId;
        _tmpBuildingId = _cursor.getLong(_cursorIndexOfBuildingId);
        _item.setBuildingId(_tmpBuildingId);
        final String _tmpIconUrl;
        _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        _item.setIconUrl(_tmpIconUrl);
        final String _tmpEngName;
        _tmpEngName = _cursor.getString(_cursorIndexOfEngName);
        _item.setEngName(_tmpEngName);
        final String _tmpChiName;
        _tmpChiName = _cursor.getString(_cursorIndexOfChiName);
        _item.setChiName(_tmpChiName);
        final String _tmpSChiName;
        _tmpSChiName = _cursor.getString(_cursorIndexOfSChiName);
        _item.setSChiName(_tmpSChiName);
        final String _tmpEngAddress;
        _tmpEngAddress = _cursor.getString(_cursorIndexOfEngAddress);
        _item.setEngAddress(_tmpEngAddress);
        final String _tmpChiAddress;
        _tmpChiAddress = _cursor.getString(_cursorIndexOfChiAddress);
        _item.setChiAddress(_tmpChiAddress);
        final String _tmpSChiAddress;
        _tmpSChiAddress = _cursor.getString(_cursorIndexOfSChiAddress);
        _item.setSChiAddress(_tmpSChiAddress);
        final String _tmpMapAddress;
        _tmpMapAddress = _cursor.getString(_cursorIndexOfMapAddress);
        _item.setMapAddress(_tmpMapAddress);
        final String _tmpEngOpeningHours;
        _tmpEngOpeningHours = _cursor.getString(_cursorIndexOfEngOpeningHours);
        _item.setEngOpeningHours(_tmpEngOpeningHours);
        final String _tmpChiOpeningHours;
        _tmpChiOpeningHours = _cursor.getString(_cursorIndexOfChiOpeningHours);
        _item.setChiOpeningHours(_tmpChiOpeningHours);
        final String _tmpSChiOpeningHours;
        _tmpSChiOpeningHours = _cursor.getString(_cursorIndexOfSChiOpeningHours);
        _item.setSChiOpeningHours(_tmpSChiOpeningHours);
        final String _tmpContactNo;
        _tmpContactNo = _cursor.getString(_cursorIndexOfContactNo);
        _item.setContactNo(_tmpContactNo);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _item.setEmail(_tmpEmail);
        final String _tmpWebsite;
        _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
        _item.setWebsite(_tmpWebsite);
        final Integer _tmpIdx;
        // The isNull check keeps a NULL idx as null instead of reading it as a number.
        if (_cursor.isNull(_cursorIndexOfIdx)) {
          _tmpIdx = null;
        } else {
          _tmpIdx = _cursor.getInt(_cursorIndexOfIdx);
        }
        _item.setIdx(_tmpIdx);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and releases the query object even when row mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<NearByInfo> getDataByBuildingId(final Long buildingId) {
    // Rows are sorted by idx ascending, and SQLite places NULL before any number. For example, idx
    // values 2, NULL, 1 come back as NULL, 1, 2. A null buildingId matches no row and yields an
    // empty list.
    final String _sql = "Select * From NearByInfo Where buildingId = ? Order By idx";
    // The second argument is the number of bind parameters, matching the single ? in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (buildingId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, buildingId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNearByInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "nearByInfoId");
      final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
      final int _cursorIndexOfEngName = CursorUtil.getColumnIndexOrThrow(_cursor, "engName");
      final int _cursorIndexOfChiName = CursorUtil.getColumnIndexOrThrow(_cursor, "chiName");
      final int _cursorIndexOfSChiName = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiName");
      final int _cursorIndexOfEngAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "engAddress");
      final int _cursorIndexOfChiAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "chiAddress");
      final int _cursorIndexOfSChiAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiAddress");
      final int _cursorIndexOfMapAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "mapAddress");
      final int _cursorIndexOfEngOpeningHours = CursorUtil.getColumnIndexOrThrow(_cursor, "engOpeningHours");
      final int _cursorIndexOfChiOpeningHours = CursorUtil.getColumnIndexOrThrow(_cursor, "chiOpeningHours");
      final int _cursorIndexOfSChiOpeningHours = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiOpeningHours");
      final int _cursorIndexOfContactNo = CursorUtil.getColumnIndexOrThrow(_cursor, "contactNo");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
      final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
      final List<NearByInfo> _result = new ArrayList<NearByInfo>(_cursor.getCount());
      // Rows are mapped the same way as in getAll, so a change to one mapping has to be copied to
      // the other.
      while(_cursor.moveToNext()) {
        final NearByInfo _item;
        _item = new NearByInfo();
        final long _tmpNearByInfoId;
        _tmpNearByInfoId = _cursor.getLong(_cursorIndexOfNearByInfoId);
        _item.setNearByInfoId(_tmpNearByInfoId);
        final long _tmpBuildingId;
        _tmpBuildingId = _cursor.getLong(_cursorIndexOfBuildingId);
        _item.setBuildingId(_tmpBuildingId);
        final String _tmpIconUrl;
        _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        _item.setIconUrl(_tmpIconUrl);
        final String _tmpEngName;
        _tmpEngName = _cursor.getString(_cursorIndexOfEngName);
        _item.setEngName(_tmpEngName);
        final String _tmpChiName;
        _tmpChiName = _cursor.getString(_cursorIndexOfChiName);
        _item.setChiName(_tmpChiName);
        final String _tmpSChiName;
        _tmpSChiName = _cursor.getString(_cursorIndexOfSChiName);
        _item.setSChiName(_tmpSChiName);
        final String _tmpEngAddress;
        _tmpEngAddress = _cursor.getString(_cursorIndexOfEngAddress);
        _item.setEngAddress(_tmpEngAddress);
        final String _tmpChiAddress;
        _tmpChiAddress = _cursor.getString(_cursorIndexOfChiAddress);
        _item.setChiAddress(_tmpChiAddress);
        final String _tmpSChiAddress;
        _tmpSChiAddress = _cursor.getString(_cursorIndexOfSChiAddress);
        _item.setSChiAddress(_tmpSChiAddress);
        final String _tmpMapAddress;
        _tmpMapAddress = _cursor.getString(_cursorIndexOfMapAddress);
        _item.setMapAddress(_tmpMapAddress);
        final String _tmpEngOpeningHours;
        _tmpEngOpeningHours = _cursor.getString(_cursorIndexOfEngOpeningHours);
        _item.setEngOpeningHours(_tmpEngOpeningHours);
        final String _tmpChiOpeningHours;
        _tmpChiOpeningHours = _cursor.getString(_cursorIndexOfChiOpeningHours);
        _item.setChiOpeningHours(_tmpChiOpeningHours);
        final String _tmpSChiOpeningHours;
        _tmpSChiOpeningHours = _cursor.getString(_cursorIndexOfSChiOpeningHours);
        _item.setSChiOpeningHours(_tmpSChiOpeningHours);
        final String _tmpContactNo;
        _tmpContactNo = _cursor.getString(_cursorIndexOfContactNo);
        _item.setContactNo(_tmpContactNo);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _item.setEmail(_tmpEmail);
        final String _tmpWebsite;
        _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
        _item.setWebsite(_tmpWebsite);
        final Integer _tmpIdx;
        if (_cursor.isNull(_cursorIndexOfIdx)) {
          _tmpIdx = null;
        } else {
          _tmpIdx = _cursor.getInt(_cursorIndexOfIdx);
        }
        _item.setIdx(_tmpIdx);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and releases the query object even when row mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
