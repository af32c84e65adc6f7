/*
 * Stores Advertisement records in a SQLite table through Room and reads them back as Advertisement
 * objects. The constructor prepares two reusable statements on the shared RoomDatabase: an
 * insert-or-replace adapter used by insertAll, and a statement that empties the table, used by
 * delete. getAll and getDataById each acquire a pooled query, run it through DBUtil and map every
 * cursor row back field by field. The image link list is the one field not stored as is:
 * StringArrayConverter turns it into a single string on write and parses it back on read, so both
 * directions depend on that converter's format.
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

import com.bravalin.soprop.datamodel.database.model.landing.Advertisement;
import com.bravalin.soprop.datamodel.gson.type.StringArrayConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements AdvertisementServiceDao with blocking calls; each public method first calls
 * assertNotSuspendingTransaction, which throws if the thread is inside a suspending Room
 * transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AdvertisementServiceDao_Impl implements AdvertisementServiceDao {
  private final RoomDatabase __db;

  private final StringArrayConverter __stringArrayConverter = new StringArrayConverter();

  private final EntityInsertionAdapter<Advertisement> __insertionAdapterOfAdvertisement;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public AdvertisementServiceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdvertisement = new EntityInsertionAdapter<Advertisement>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL instead of 0 for advertisementID, so an object whose key was
        // never set does not write 0 as its key; OR REPLACE makes a row that clashes on a primary
        // or unique key overwrite the old row instead of failing the insert.
        return "INSERT OR REPLACE INTO `Advertisement` (`advertisementID`,`Id`,`Quota`,`AdvType`,`Priority`,`ResetInterval`,`WebUrl`,`ImageLinkList`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      // Placeholder positions follow the column list in createQuery, so adding or reordering a
      // column means changing both together; each nullable string is written as SQL NULL through
      // bindNull instead of being passed on.
      @Override
      public void bind(SupportSQLiteStatement stmt, Advertisement value) {
        stmt.bindLong(1, value.getAdvertisementID());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        stmt.bindLong(3, value.getQuota());
        stmt.bindLong(4, value.getAdvType());
        stmt.bindLong(5, value.getPriority());
        stmt.bindLong(6, value.getResetInterval());
        if (value.getWebUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWebUrl());
        }
        // A null result from the converter is stored as NULL, and both readers hand whatever is
        // stored back to fromString.
        final String _tmp = __stringArrayConverter.fromArrayList(value.getImageLinkList());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete From Advertisement";
        return _query;
      }
    };
  }

  // All rows go in one transaction: if any insert throws, setTransactionSuccessful is skipped and
  // endTransaction rolls the whole batch back, so the table never keeps only part of the list.
  @Override
  public void insertAll(List<Advertisement> advertisements) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAdvertisement.insert(advertisements);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Has no WHERE clause, so it removes every row; the compiled statement is borrowed from the
  // shared holder and released in finally so it can be reused even when the delete throws.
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

  // Returns every row with no ORDER BY, so the order is whatever SQLite yields; an empty table
  // gives an empty list, not null.
  @Override
  public List<Advertisement> getAll() {
    final String _sql = "Select * From Advertisement";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the loop; getColumnIndexOrThrow throws
      // if any expected column is missing rather than reading a wrong one.
      final int _cursorIndexOfAdvertisementID = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisementID");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfQuota = CursorUtil.getColumnIndexOrThrow(_cursor, "Quota");
      final int _cursorIndexOfAdvType = CursorUtil.getColumnIndexOrThrow(_cursor, "AdvType");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "Priority");
      final int _cursorIndexOfResetInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "ResetInterval");
      final int _cursorIndexOfWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "WebUrl");
      final int _cursorIndexOfImageLinkList = CursorUtil.getColumnIndexOrThrow(_cursor, "ImageLinkList");
      final List<Advertisement> _result = new ArrayList<Advertisement>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Advertisement _item;
        _item = new Advertisement();
        final long _tmpAdvertisementID;
        _tmpAdvertisementID = _cursor.getLong(_cursorIndexOfAdvertisementID);
        _item.setAdvertisementID(_tmpAdvertisementID);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpQuota;
        _tmpQuota = _cursor.getInt(_cursorIndexOfQuota);
        _item.setQuota(_tmpQuota);
        final int _tmpAdvType;
        _tmpAdvType = _cursor.getInt(_cursorIndexOfAdvType);
        _item.setAdvType(_tmpAdvType);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        _item.setPriority(_tmpPriority);
        final int _tmpResetInterval;
        _tmpResetInterval = _cursor.getInt(_cursorIndexOfResetInterval);
        _item.setResetInterval(_tmpResetInterval);
        final String _tmpWebUrl;
        _tmpWebUrl = _cursor.getString(_cursorIndexOfWebUrl);
        _item.setWebUrl(_tmpWebUrl);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfImageLinkList);
        final ArrayList<String> _tmpImageLinkList;
        _tmpImageLinkList = __stringArrayConverter.fromString(_tmp);
        _item.setImageLinkList(_tmpImageLinkList);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on success and on exception, so the cursor is closed and the pooled query returned
      // even if mapping a row fails.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up at most one row by the Id text column, not advertisementID. A null id is bound as
  // NULL, and because Id = NULL is never true in SQL, such a call finds nothing and returns null.
  @Override
  public Advertisement getDataById(String id) {
    final String _sql = "Select * From Advertisement Where Id = ? Limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAdvertisementID = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisementID");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfQuota = CursorUtil.getColumnIndexOrThrow(_cursor, "Quota");
      final int _cursorIndexOfAdvType = CursorUtil.getColumnIndexOrThrow(_cursor, "AdvType");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "Priority");
      final int _cursorIndexOfResetInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "ResetInterval");
      final int _cursorIndexOfWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "WebUrl");
      final int _cursorIndexOfImageLinkList = CursorUtil.getColumnIndexOrThrow(_cursor, "ImageLinkList");
      final Advertisement _result;
      // moveToFirst is false on an empty result, which is the only path that returns null;
      // otherwise only the first row is mapped.
      if(_cursor.moveToFirst()) {
        _result = new Advertisement();
        final long _tmpAdvertisementID;
        _tmpAdvertisementID = _cursor.getLong(_cursorIndexOfAdvertisementID);
        _result.setAdvertisementID(_tmpAdvertisementID);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpQuota;
        _tmpQuota = _cursor.getInt(_cursorIndexOfQuota);
        _result.setQuota(_tmpQuota);
        final int _tmpAdvType;
        _tmpAdvType = _cursor.getInt(_cursorIndexOfAdvType);
        _result.setAdvType(_tmpAdvType);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        _result.setPriority(_tmpPriority);
        final int _tmpResetInterval;
        _tmpResetInterval = _cursor.getInt(_cursorIndexOfResetInterval);
        _result.setResetInterval(_tmpResetInterval);
        final String _tmpWebUrl;
        _tmpWebUrl = _cursor.getString(_cursorIndexOfWebUrl);
        _result.setWebUrl(_tmpWebUrl);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfImageLinkList);
        final ArrayList<String> _tmpImageLinkList;
        _tmpImageLinkList = __stringArrayConverter.fromString(_tmp);
        _result.setImageLinkList(_tmpImageLinkList);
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
