/*
 * Keeps the TrafficSpecial table in step with TrafficSpecial objects through Room. The constructor
 * builds a reusable INSERT OR REPLACE and a reusable full-table DELETE on the shared database
 * handle. insertAll and delete use them, each inside its own transaction, while getAll and
 * getCount run one-off queries. getAll turns every row into a TrafficSpecial, newest refDate
 * first, and every method runs synchronously on the caller's thread.
 */
package com.bravalin.sopropqrbuilding.model.database.dao.notice;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravalin.soprop.datamodel.database.model.notice.TrafficSpecial;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TrafficSpecialDao_Impl implements TrafficSpecialDao {
  // The handle every method runs against; the insertion adapter and the delete statement are
  // compiled on it in the constructor.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TrafficSpecial> __insertionAdapterOfTrafficSpecial;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public TrafficSpecialDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Fills the eight placeholders of the insert from one TrafficSpecial, and the positions used
    // in bind must match the column order in createQuery.
    this.__insertionAdapterOfTrafficSpecial = new EntityInsertionAdapter<TrafficSpecial>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a row that clashes on a unique key instead of failing the batch.
        // nullif sends an id of 0 as NULL and any other id unchanged, so id 0 is stored as NULL
        // while id 12 is stored as 12.
        return "INSERT OR REPLACE INTO `TrafficSpecial` (`id`,`refDate`,`engShortContent`,`chiShortContent`,`sChiShortContent`,`engContent`,`chiContent`,`sChiContent`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrafficSpecial value) {
        stmt.bindLong(1, value.getId());
        // Each text field is bound as SQL NULL when its getter returns null, because bindString
        // does not accept null.
        if (value.getRefDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRefDate());
        }
        if (value.getEngShortContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEngShortContent());
        }
        if (value.getChiShortContent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getChiShortContent());
        }
        if (value.getSChiShortContent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSChiShortContent());
        }
        if (value.getEngContent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEngContent());
        }
        if (value.getChiContent() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getChiContent());
        }
        if (value.getSChiContent() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSChiContent());
        }
      }
    };
    // Held as a SharedSQLiteStatement so the compiled DELETE is reused across calls instead of
    // being compiled again each time.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete From TrafficSpecial";
        return _query;
      }
    };
  }

  // Inserts the whole list in one transaction. If any row throws, endTransaction runs without
  // setTransactionSuccessful, and every row from this call is rolled back. An empty list simply
  // commits nothing.
  @Override
  public void insertAll(List<TrafficSpecial> trafficSpecialObj) {
    // Room check that fails fast if this blocking call is made from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrafficSpecial.insert(trafficSpecialObj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every row. The statement is released only after endTransaction, in finally, so it goes
  // back to the shared slot even when the delete throws.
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

  @Override
  public List<TrafficSpecial> getAll() {
    // refDate is compared as text, so the order is by string value, and ties on refDate fall back
    // to the higher id first. For example, ids 3 and 5 with the same refDate come back as 5, then
    // 3.
    final String _sql = "Select * From TrafficSpecial Order By refDate DESC, id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop. getColumnIndexOrThrow throws if a
      // column is absent rather than reading a wrong index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRefDate = CursorUtil.getColumnIndexOrThrow(_cursor, "refDate");
      final int _cursorIndexOfEngShortContent = CursorUtil.getColumnIndexOrThrow(_cursor, "engShortContent");
      final int _cursorIndexOfChiShortContent = CursorUtil.getColumnIndexOrThrow(_cursor, "chiShortContent");
      final int _cursorIndexOfSChiShortContent = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiShortContent");
      final int _cursorIndexOfEngContent = CursorUtil.getColumnIndexOrThrow(_cursor, "engContent");
      final int _cursorIndexOfChiContent = CursorUtil.getColumnIndexOrThrow(_cursor, "chiContent");
      final int _cursorIndexOfSChiContent = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiContent");
      // Presized from the row count, and an empty table yields an empty list, never null.
      final List<TrafficSpecial> _result = new ArrayList<TrafficSpecial>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TrafficSpecial _item;
        _item = new TrafficSpecial();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpRefDate;
        _tmpRefDate = _cursor.getString(_cursorIndexOfRefDate);
        _item.setRefDate(_tmpRefDate);
        final String _tmpEngShortContent;
        _tmpEngShortContent = _cursor.getString(_cursorIndexOfEngShortContent);
        _item.setEngShortContent(_tmpEngShortContent);
        final String _tmpChiShortContent;
        _tmpChiShortContent = _cursor.getString(_cursorIndexOfChiShortContent);
        _item.setChiShortContent(_tmpChiShortContent);
        final String _tmpSChiShortContent;
        _tmpSChiShortContent = _cursor.getString(_cursorIndexOfSChiShortContent);
        _item.setSChiShortContent(_tmpSChiShortContent);
        final String _tmpEngContent;
        _tmpEngContent = _cursor.getString(_cursorIndexOfEngContent);
        _item.setEngContent(_tmpEngContent);
        final String _tmpChiContent;
        _tmpChiContent = _cursor.getString(_cursorIndexOfChiContent);
        _item.setChiContent(_tmpChiContent);
        final String _tmpSChiContent;
        _tmpSChiContent = _cursor.getString(_cursorIndexOfSChiContent);
        _item.setSChiContent(_tmpSChiContent);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are freed in finally, so they are returned even if mapping
      // a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCount() {
    // Count(*) yields a single row, and the fallback to 0 below covers only a cursor that comes
    // back with no row.
    final String _sql = "Select Count(*) From TrafficSpecial";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
