/*
 * Stores and reads VisitorTheme rows in the Room database given to the constructor. Writes share
 * one insert adapter and one delete statement, both built once in the constructor. Each write runs
 * inside a transaction that rolls back if anything throws. Reads map cursor rows onto new themes
 * field by field and always close the cursor and release the query. deleteAndInsertAll runs the
 * interface's default body inside one outer transaction so its steps commit or roll back together.
 */
package com.bravalin.sopropqrbuilding.model.database.dao.visitorgo;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravalin.soprop.datamodel.database.model.visitorgo.VisitorTheme;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VisitorThemeDAO_Impl implements VisitorThemeDAO {
  // Every statement, query and transaction here runs against this database, which is also handed
  // to the adapter and delete statement.
  private final RoomDatabase __db;

  // Reused for each insertAll call; its SQL column list and bind positions 1 to 7 must stay in the
  // same order.
  private final EntityInsertionAdapter<VisitorTheme> __insertionAdapterOfVisitorTheme;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public VisitorThemeDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVisitorTheme = new EntityInsertionAdapter<VisitorTheme>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a row that clashes on a key or unique value instead of failing.
        // nullif(?, 0) writes an id of 0 as NULL, while any other id, such as 12, is written as
        // given.
        return "INSERT OR REPLACE INTO `VisitorTheme` (`id`,`themeSChiName`,`themeChiName`,`themeEngName`,`themeId`,`themeURL`,`buildingId`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VisitorTheme value) {
        // The int id is always bound. The six string fields bind SQL NULL when absent, because
        // bindString is never given a null value here.
        stmt.bindLong(1, value.getId());
        if (value.getThemeSChiName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getThemeSChiName());
        }
        if (value.getThemeChiName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getThemeChiName());
        }
        if (value.getThemeEngName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getThemeEngName());
        }
        if (value.getThemeId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getThemeId());
        }
        if (value.getThemeURL() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getThemeURL());
        }
        // buildingId is stored as text, so the building is written as a string here.
        if (value.getBuildingId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBuildingId());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete From VisitorTheme";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<VisitorTheme> data) {
    // After Room's check against blocking calls inside a suspending transaction, all themes go in
    // one transaction; if one row throws, the rows this call already inserted are rolled back too.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVisitorTheme.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAndInsertAll(List<VisitorTheme> data) {
    // The outer transaction makes the default body's steps all-or-nothing; any transaction that
    // body opens nests inside it.
    __db.beginTransaction();
    try {
      // The interface default body is given this DAO, so any DAO calls it makes use this instance
      // inside the open transaction.
      VisitorThemeDAO.DefaultImpls.deleteAndInsertAll(VisitorThemeDAO_Impl.this, data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after it
    // ends, so it is returned for reuse even on failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // There is no WHERE clause, so this removes every theme row.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<VisitorTheme> getAll() {
    final String _sql = "Select * From VisitorTheme";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once, before the loop; a renamed or missing column throws
      // here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfThemeSChiName = CursorUtil.getColumnIndexOrThrow(_cursor, "themeSChiName");
      final int _cursorIndexOfThemeChiName = CursorUtil.getColumnIndexOrThrow(_cursor, "themeChiName");
      final int _cursorIndexOfThemeEngName = CursorUtil.getColumnIndexOrThrow(_cursor, "themeEngName");
      final int _cursorIndexOfThemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "themeId");
      final int _cursorIndexOfThemeURL = CursorUtil.getColumnIndexOrThrow(_cursor, "themeURL");
      final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
      // The list is presized to the row count, so an empty table yields an empty list, not null.
      final List<VisitorTheme> _result = new ArrayList<VisitorTheme>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VisitorTheme _item;
        _item = new VisitorTheme();
        final int _tmpId;
        // id is read as a primitive int with no null check. The remaining columns are strings, and
        // getString returns null for NULL, so none of them needs an isNull test.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpThemeSChiName;
        _tmpThemeSChiName = _cursor.getString(_cursorIndexOfThemeSChiName);
        _item.setThemeSChiName(_tmpThemeSChiName);
        final String _tmpThemeChiName;
        _tmpThemeChiName = _cursor.getString(_cursorIndexOfThemeChiName);
        _item.setThemeChiName(_tmpThemeChiName);
        final String _tmpThemeEngName;
        _tmpThemeEngName = _cursor.getString(_cursorIndexOfThemeEngName);
        _item.setThemeEngName(_tmpThemeEngName);
        final String _tmpThemeId;
        _tmpThemeId = _cursor.getString(_cursorIndexOfThemeId);
        _item.setThemeId(_tmpThemeId);
        final String _tmpThemeURL;
        _tmpThemeURL = _cursor.getString(_cursorIndexOfThemeURL);
        _item.setThemeURL(_tmpThemeURL);
        final String _tmpBuildingId;
        _tmpBuildingId = _cursor.getString(_cursorIndexOfBuildingId);
        _item.setBuildingId(_tmpBuildingId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public VisitorTheme getDataById(String id) {
    // The id argument is bound as a string, and Limit 1 means at most one row is read.
    final String _sql = "Select * From VisitorTheme Where id = ? Limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which never equals anything in SQL, so a null id always returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfThemeSChiName = CursorUtil.getColumnIndexOrThrow(_cursor, "themeSChiName");
      final int _cursorIndexOfThemeChiName = CursorUtil.getColumnIndexOrThrow(_cursor, "themeChiName");
      final int _cursorIndexOfThemeEngName = CursorUtil.getColumnIndexOrThrow(_cursor, "themeEngName");
      final int _cursorIndexOfThemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "themeId");
      final int _cursorIndexOfThemeURL = CursorUtil.getColumnIndexOrThrow(_cursor, "themeURL");
      final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
      final VisitorTheme _result;
      // When no row matches, the method returns null instead of an empty theme.
      if(_cursor.moveToFirst()) {
        _result = new VisitorTheme();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpThemeSChiName;
        _tmpThemeSChiName = _cursor.getString(_cursorIndexOfThemeSChiName);
        _result.setThemeSChiName(_tmpThemeSChiName);
        final String _tmpThemeChiName;
        _tmpThemeChiName = _cursor.getString(_cursorIndexOfThemeChiName);
        _result.setThemeChiName(_tmpThemeChiName);
        final String _tmpThemeEngName;
        _tmpThemeEngName = _cursor.getString(_cursorIndexOfThemeEngName);
        _result.setThemeEngName(_tmpThemeEngName);
        final String _tmpThemeId;
        _tmpThemeId = _cursor.getString(_cursorIndexOfThemeId);
        _result.setThemeId(_tmpThemeId);
        final String _tmpThemeURL;
        _tmpThemeURL = _cursor.getString(_cursorIndexOfThemeURL);
        _result.setThemeURL(_tmpThemeURL);
        final String _tmpBuildingId;
        _tmpBuildingId = _cursor.getString(_cursorIndexOfBuildingId);
        _result.setBuildingId(_tmpBuildingId);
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
