/*
 * Keeps a table of WeatherWarning rows in a Room-managed SQLite database. insertAll writes a whole
 * list with replace-on-conflict, delete empties the table, and getAll reads every row back into
 * new WeatherWarning objects. All three methods work on the RoomDatabase passed to the
 * constructor. The insert adapter and the delete statement are built once in the constructor and
 * reused on every call. Each method first asserts that it is not running inside a suspending
 * transaction, then does its work inside a transaction or a cursor that it closes in a finally
 * block.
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

import com.bravalin.soprop.datamodel.database.model.notice.weather.WeatherWarning;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class WeatherWarningDao_Impl implements WeatherWarningDao {
    /**
     * Database handle shared by all three methods; every transaction and query in this class goes
     * through it.
     */
    private final RoomDatabase __db;

    /**
     * Holds the INSERT OR REPLACE text and the binding of a WeatherWarning's twelve fields to its
     * placeholders.
     */
    private final EntityInsertionAdapter<WeatherWarning> __insertionAdapterOfWeatherWarning;

    /**
     * Reusable statement that clears the table; each acquire in delete must be paired with a
     * release.
     */
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    /**
     * Only prepares the insert and delete helpers; no SQL runs until one of the methods is called.
     */
    public WeatherWarningDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfWeatherWarning = new EntityInsertionAdapter<WeatherWarning>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) stores NULL in weatherWarningID when the bound ID is 0, for example
                // on an object whose ID was never set. Any other ID is written as given, and OR
                // REPLACE then overwrites a row that conflicts with it on a unique key.
                return "INSERT OR REPLACE INTO `WeatherWarning` (`weatherWarningID`,`warnCode`,`iconUrl`,`engTitle`,`chiTitle`,`sChiTitle`,`engShortContent`,`chiShortContent`,`sChiShortContent`,`engContent`,`chiContent`,`sChiContent`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WeatherWarning value) {
                // The ID is a primitive number and is always bound as a long; an ID of 0 becomes
                // NULL through the nullif in the SQL.
                stmt.bindLong(1, value.getWeatherWarningID());
                // Placeholders 2 to 12 follow the column order in the INSERT text, so a new column
                // means changing both places. A missing string is bound as NULL instead of being
                // passed to bindString.
                if (value.getWarnCode() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getWarnCode());
                }
                if (value.getIconUrl() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getIconUrl());
                }
                if (value.getEngTitle() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getEngTitle());
                }
                if (value.getChiTitle() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getChiTitle());
                }
                if (value.getSChiTitle() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getSChiTitle());
                }
                if (value.getEngShortContent() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getEngShortContent());
                }
                if (value.getChiShortContent() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getChiShortContent());
                }
                if (value.getSChiShortContent() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getSChiShortContent());
                }
                if (value.getEngContent() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getEngContent());
                }
                if (value.getChiContent() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getChiContent());
                }
                if (value.getSChiContent() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getSChiContent());
                }
            }
        };
        // Deletes every row and takes no arguments, so one shared statement can be reused across
        // calls.
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "Delete From WeatherWarning";
                return _query;
            }
        };
    }

    @Override
    public void insertAll(ArrayList<WeatherWarning> weatherWarningArrayList) {
        // Fails fast if called from inside a suspending transaction, because this blocking call
        // must not run there.
        __db.assertNotSuspendingTransaction();
        // The whole list goes in one transaction. If any row throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back every row of the batch.
        __db.beginTransaction();
        try {
            __insertionAdapterOfWeatherWarning.insert(weatherWarningArrayList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction begins and released only after it ends,
        // so it is returned even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        __db.beginTransaction();
        try {
            // The number of rows removed is returned here but discarded. An empty table simply
            // deletes nothing.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    @Override
    public List<WeatherWarning> getAll() {
        final String _sql = "Select * From WeatherWarning";
        // The query has no placeholders, so it is acquired with 0 bind arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // The false flag reads from the live cursor instead of a copied one, and null means the
        // query cannot be cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are looked up by name, not position. A name missing from the result makes
            // getColumnIndexOrThrow throw, which also closes the cursor through the finally block.
            final int _cursorIndexOfWeatherWarningID = CursorUtil.getColumnIndexOrThrow(_cursor, "weatherWarningID");
            final int _cursorIndexOfWarnCode = CursorUtil.getColumnIndexOrThrow(_cursor, "warnCode");
            final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
            final int _cursorIndexOfEngTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "engTitle");
            final int _cursorIndexOfChiTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "chiTitle");
            final int _cursorIndexOfSChiTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiTitle");
            final int _cursorIndexOfEngShortContent = CursorUtil.getColumnIndexOrThrow(_cursor, "engShortContent");
            final int _cursorIndexOfChiShortContent = CursorUtil.getColumnIndexOrThrow(_cursor, "chiShortContent");
            final int _cursorIndexOfSChiShortContent = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiShortContent");
            final int _cursorIndexOfEngContent = CursorUtil.getColumnIndexOrThrow(_cursor, "engContent");
            final int _cursorIndexOfChiContent = CursorUtil.getColumnIndexOrThrow(_cursor, "chiContent");
            final int _cursorIndexOfSChiContent = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiContent");
            // The list is sized to the row count up front. An empty table yields an empty list,
            // never null.
            final List<WeatherWarning> _result = new ArrayList<WeatherWarning>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final WeatherWarning _item;
                _item = new WeatherWarning();
                final int _tmpWeatherWarningID;
                // getInt reads the ID; if the stored value were NULL, Android's cursor would
                // return 0 here.
                _tmpWeatherWarningID = _cursor.getInt(_cursorIndexOfWeatherWarningID);
                _item.setWeatherWarningID(_tmpWeatherWarningID);
                final String _tmpWarnCode;
                // getString returns null for a NULL column, and that null is handed straight to
                // the setter, mirroring the NULL binding on insert.
                _tmpWarnCode = _cursor.getString(_cursorIndexOfWarnCode);
                _item.setWarnCode(_tmpWarnCode);
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfIconUrl);
                _item.setIconUrl(_tmp);
                final String _tmpEngTitle;
                _tmpEngTitle = _cursor.getString(_cursorIndexOfEngTitle);
                _item.setEngTitle(_tmpEngTitle);
                final String _tmpChiTitle;
                _tmpChiTitle = _cursor.getString(_cursorIndexOfChiTitle);
                _item.setChiTitle(_tmpChiTitle);
                final String _tmpSChiTitle;
                _tmpSChiTitle = _cursor.getString(_cursorIndexOfSChiTitle);
                _item.setSChiTitle(_tmpSChiTitle);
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
            // The objects are new and detached, so changing them does not change the table until
            // they are passed back through insertAll.
            return _result;
        } finally {
            // Closing the cursor and releasing the pooled query statement happen on both the
            // normal and the exception path.
            _cursor.close();
            _statement.release();
        }
    }
}
