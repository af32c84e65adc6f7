/*
 * Keeps weather rows in the WeatherInfoObj table through Room: temperature, relative humidity,
 * refDate, three report texts, report time and icon type. The constructor prepares a reusable
 * INSERT OR REPLACE and a reusable full-table DELETE. insertAll and insert add rows with the
 * first, and delete clears the table with the second, each inside its own transaction. getSingle
 * reads one row back as a WeatherInfoObj, or null when the table is empty.
 */
package com.bravalin.sopropqrbuilding.model.database.dao.notice.weather;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravalin.soprop.datamodel.database.model.notice.weather.WeatherInfoObj;

import java.util.ArrayList;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WeatherInfoDao_Impl implements WeatherInfoDao {
  // The handle every method runs against; the adapter and the delete statement are compiled on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WeatherInfoObj> __insertionAdapterOfWeatherInfoObj;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public WeatherInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Fills nine placeholders in the same order as the column list in createQuery, so reordering
    // one side without the other would put values in the wrong columns.
    this.__insertionAdapterOfWeatherInfoObj = new EntityInsertionAdapter<WeatherInfoObj>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) inserts an id of 0 as NULL and leaves other ids unchanged. OR REPLACE
        // overwrites a conflicting row instead of failing.
        return "INSERT OR REPLACE INTO `WeatherInfoObj` (`id`,`temperature`,`relativeHumidity`,`refDate`,`chiReport`,`engReport`,`sChiReport`,`reportTime`,`iconType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WeatherInfoObj value) {
        stmt.bindLong(1, value.getId());
        // Every field except id is text, including temperature and humidity, so each is bound with
        // bindString and no numeric conversion happens here. A null getter result is bound as SQL
        // NULL.
        if (value.getTemperature() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTemperature());
        }
        if (value.getRelativeHumidity() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRelativeHumidity());
        }
        if (value.getRefDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRefDate());
        }
        if (value.getChiReport() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getChiReport());
        }
        if (value.getEngReport() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEngReport());
        }
        if (value.getSChiReport() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSChiReport());
        }
        if (value.getReportTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getReportTime());
        }
        if (value.getIconType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIconType());
        }
      }
    };
    // Reused across delete calls instead of compiling the DELETE each time.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete From WeatherInfoObj";
        return _query;
      }
    };
  }

  // Writes the batch in one transaction, so any failing element undoes every row from this call.
  @Override
  public void insertAll(ArrayList<WeatherInfoObj> weatherInfoList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWeatherInfoObj.insert(weatherInfoList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Uses the same adapter for one object and is still wrapped in a transaction, so a failed insert
  // leaves nothing behind.
  @Override
  public void insert(WeatherInfoObj weatherInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWeatherInfoObj.insert(weatherInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table. The statement is released after endTransaction, in finally, so it returns
  // to the shared slot even on failure.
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
  public WeatherInfoObj getSingle() {
    // Limit 1 with no ORDER BY returns the only row when there is one. With several rows, which
    // one comes back is not fixed.
    final String _sql = "Select * From WeatherInfoObj Limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are found once, and getColumnIndexOrThrow throws if the table lacks any of
      // the nine columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfRelativeHumidity = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeHumidity");
      final int _cursorIndexOfRefDate = CursorUtil.getColumnIndexOrThrow(_cursor, "refDate");
      final int _cursorIndexOfChiReport = CursorUtil.getColumnIndexOrThrow(_cursor, "chiReport");
      final int _cursorIndexOfEngReport = CursorUtil.getColumnIndexOrThrow(_cursor, "engReport");
      final int _cursorIndexOfSChiReport = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiReport");
      final int _cursorIndexOfReportTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reportTime");
      final int _cursorIndexOfIconType = CursorUtil.getColumnIndexOrThrow(_cursor, "iconType");
      final WeatherInfoObj _result;
      // When the table is empty, moveToFirst is false and the method returns null, so callers must
      // handle a null result.
      if(_cursor.moveToFirst()) {
        _result = new WeatherInfoObj();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpTemperature;
        _tmpTemperature = _cursor.getString(_cursorIndexOfTemperature);
        _result.setTemperature(_tmpTemperature);
        final String _tmpRelativeHumidity;
        _tmpRelativeHumidity = _cursor.getString(_cursorIndexOfRelativeHumidity);
        _result.setRelativeHumidity(_tmpRelativeHumidity);
        final String _tmpRefDate;
        _tmpRefDate = _cursor.getString(_cursorIndexOfRefDate);
        _result.setRefDate(_tmpRefDate);
        final String _tmpChiReport;
        _tmpChiReport = _cursor.getString(_cursorIndexOfChiReport);
        _result.setChiReport(_tmpChiReport);
        final String _tmpEngReport;
        _tmpEngReport = _cursor.getString(_cursorIndexOfEngReport);
        _result.setEngReport(_tmpEngReport);
        final String _tmpSChiReport;
        _tmpSChiReport = _cursor.getString(_cursorIndexOfSChiReport);
        _result.setSChiReport(_tmpSChiReport);
        final String _tmpReportTime;
        _tmpReportTime = _cursor.getString(_cursorIndexOfReportTime);
        _result.setReportTime(_tmpReportTime);
        final String _tmpIconType;
        _tmpIconType = _cursor.getString(_cursorIndexOfIconType);
        _result.setIconType(_tmpIconType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are freed in finally, so they are returned even if reading
      // the row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
