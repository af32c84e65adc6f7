/*
 * Stores and reads ServiceApplicationItem rows in the Room database given to the constructor.
 * Writes share one insert adapter and one delete statement, both built once in the constructor and
 * reused by every call. Each write runs inside a transaction, so a failure part way leaves the
 * table as it was. Reads bind their arguments, map each cursor row onto a new item field by field,
 * and close the cursor and release the query in a finally block even when mapping throws.
 * deleteAndInsertAll puts the interface's default body inside one outer transaction, so its steps
 * commit or roll back together.
 */
package com.bravalin.sopropqrbuilding.model.database.dao.service;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravalin.soprop.datamodel.database.model.booking.ServiceApplicationItem;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ServiceApplicationItemDAO_Impl implements ServiceApplicationItemDAO {
  // Every statement, query and transaction in this class runs against this database; the adapter
  // and delete statement built below are tied to it as well.
  private final RoomDatabase __db;

  // Built once and reused by each insertAll call; its SQL column list and the bind positions 1 to
  // 8 must stay in step, since binding goes by position rather than by name.
  private final EntityInsertionAdapter<ServiceApplicationItem> __insertionAdapterOfServiceApplicationItem;

  // Reusable statement that empties the table; callers must acquire it before use and release it
  // afterwards, as delete does.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public ServiceApplicationItemDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServiceApplicationItem = new EntityInsertionAdapter<ServiceApplicationItem>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes on a key or unique value overwrite the old row
        // instead of failing the insert. nullif(?, 0) sends NULL in place of an id of 0: an item
        // with id 0 is written with a NULL id, while an item with id 7 is written as 7.
        return "INSERT OR REPLACE INTO `ServiceApplicationItem` (`id`,`parentID`,`ChiName`,`SChiName`,`EngName`,`Name`,`Qty`,`UnitPrice`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceApplicationItem value) {
        // The id is a primitive and is always bound. Every other field is nullable and gets an
        // explicit bindNull, so a missing value is stored as SQL NULL and is never passed to
        // bindLong, bindString or bindDouble.
        stmt.bindLong(1, value.getId());
        if (value.getParentID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getParentID());
        }
        if (value.getChiName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChiName());
        }
        if (value.getSChiName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSChiName());
        }
        if (value.getEngName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEngName());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getQty() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getQty());
        }
        if (value.getUnitPrice() == null) {
          stmt.bindNull(8);
        } else {
          // The Float price is widened to double for binding; the read methods below get it back
          // with getFloat, so it keeps float precision.
          stmt.bindDouble(8, value.getUnitPrice());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete From ServiceApplicationItem";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<ServiceApplicationItem> data) {
    // After Room's check against blocking calls inside a suspending transaction, the whole batch
    // goes into one transaction. If any row throws, setTransactionSuccessful is skipped and
    // endTransaction rolls back every row of this call.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfServiceApplicationItem.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAndInsertAll(List<ServiceApplicationItem> data) {
    // The outer transaction makes the default body's work all-or-nothing; any transaction that
    // body opens nests inside this one and commits only when this one does.
    __db.beginTransaction();
    try {
      // The default body lives on the interface and is handed this DAO, so any DAO calls it makes
      // run on this instance inside the transaction opened above.
      ServiceApplicationItemDAO.DefaultImpls.deleteAndInsertAll(ServiceApplicationItemDAO_Impl.this, data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally only after
    // the transaction ends, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // There is no WHERE clause, so every row in the table is removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<ServiceApplicationItem> getAll() {
    final String _sql = "Select * From ServiceApplicationItem";
    // The pooled query takes zero arguments and must be released after use, which the finally
    // block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws here
      // rather than letting rows map to the wrong fields.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "parentID");
      final int _cursorIndexOfChiName = CursorUtil.getColumnIndexOrThrow(_cursor, "ChiName");
      final int _cursorIndexOfSChiName = CursorUtil.getColumnIndexOrThrow(_cursor, "SChiName");
      final int _cursorIndexOfEngName = CursorUtil.getColumnIndexOrThrow(_cursor, "EngName");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(_cursor, "Qty");
      final int _cursorIndexOfUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "UnitPrice");
      // The list is sized to the row count, so an empty table gives an empty list, never null.
      final List<ServiceApplicationItem> _result = new ArrayList<ServiceApplicationItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ServiceApplicationItem _item;
        _item = new ServiceApplicationItem();
        final long _tmpId;
        // id is read without a null check because the item stores it as a primitive long.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Long _tmpParentID;
        // Numeric columns need the isNull test because getLong, getInt and getFloat return
        // primitives and cannot report NULL. String columns skip it because getString returns null
        // for a NULL value.
        if (_cursor.isNull(_cursorIndexOfParentID)) {
          _tmpParentID = null;
        } else {
          _tmpParentID = _cursor.getLong(_cursorIndexOfParentID);
        }
        _item.setParentID(_tmpParentID);
        final String _tmpChiName;
        _tmpChiName = _cursor.getString(_cursorIndexOfChiName);
        _item.setChiName(_tmpChiName);
        final String _tmpSChiName;
        _tmpSChiName = _cursor.getString(_cursorIndexOfSChiName);
        _item.setSChiName(_tmpSChiName);
        final String _tmpEngName;
        _tmpEngName = _cursor.getString(_cursorIndexOfEngName);
        _item.setEngName(_tmpEngName);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final Integer _tmpQty;
        if (_cursor.isNull(_cursorIndexOfQty)) {
          _tmpQty = null;
        } else {
          _tmpQty = _cursor.getInt(_cursorIndexOfQty);
        }
        _item.setQty(_tmpQty);
        final Float _tmpUnitPrice;
        if (_cursor.isNull(_cursorIndexOfUnitPrice)) {
          _tmpUnitPrice = null;
        } else {
          _tmpUnitPrice = _cursor.getFloat(_cursorIndexOfUnitPrice);
        }
        _item.setUnitPrice(_tmpUnitPrice);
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
  public ServiceApplicationItem getDataById(String id) {
    // The id argument is bound as a string, and Limit 1 means at most one row is read.
    final String _sql = "Select * From ServiceApplicationItem Where id = ? Limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and id = NULL is never true in SQL, so a null id always makes this
    // method return null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "parentID");
      final int _cursorIndexOfChiName = CursorUtil.getColumnIndexOrThrow(_cursor, "ChiName");
      final int _cursorIndexOfSChiName = CursorUtil.getColumnIndexOrThrow(_cursor, "SChiName");
      final int _cursorIndexOfEngName = CursorUtil.getColumnIndexOrThrow(_cursor, "EngName");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(_cursor, "Qty");
      final int _cursorIndexOfUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "UnitPrice");
      final ServiceApplicationItem _result;
      // moveToFirst is false when no row matched, and then the method returns null instead of an
      // empty item.
      if(_cursor.moveToFirst()) {
        _result = new ServiceApplicationItem();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final Long _tmpParentID;
        if (_cursor.isNull(_cursorIndexOfParentID)) {
          _tmpParentID = null;
        } else {
          _tmpParentID = _cursor.getLong(_cursorIndexOfParentID);
        }
        _result.setParentID(_tmpParentID);
        final String _tmpChiName;
        _tmpChiName = _cursor.getString(_cursorIndexOfChiName);
        _result.setChiName(_tmpChiName);
        final String _tmpSChiName;
        _tmpSChiName = _cursor.getString(_cursorIndexOfSChiName);
        _result.setSChiName(_tmpSChiName);
        final String _tmpEngName;
        _tmpEngName = _cursor.getString(_cursorIndexOfEngName);
        _result.setEngName(_tmpEngName);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final Integer _tmpQty;
        if (_cursor.isNull(_cursorIndexOfQty)) {
          _tmpQty = null;
        } else {
          _tmpQty = _cursor.getInt(_cursorIndexOfQty);
        }
        _result.setQty(_tmpQty);
        final Float _tmpUnitPrice;
        if (_cursor.isNull(_cursorIndexOfUnitPrice)) {
          _tmpUnitPrice = null;
        } else {
          _tmpUnitPrice = _cursor.getFloat(_cursorIndexOfUnitPrice);
        }
        _result.setUnitPrice(_tmpUnitPrice);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ServiceApplicationItem> getDataByParentId(Long parentId) {
    final String _sql = "Select * From ServiceApplicationItem Where parentID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null parentId binds NULL, and parentID = NULL matches no row, so the result is an empty
    // list, not the items that have no parent.
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, parentId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "parentID");
      final int _cursorIndexOfChiName = CursorUtil.getColumnIndexOrThrow(_cursor, "ChiName");
      final int _cursorIndexOfSChiName = CursorUtil.getColumnIndexOrThrow(_cursor, "SChiName");
      final int _cursorIndexOfEngName = CursorUtil.getColumnIndexOrThrow(_cursor, "EngName");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(_cursor, "Qty");
      final int _cursorIndexOfUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "UnitPrice");
      // No ORDER BY is given, so the list follows whatever row order SQLite returns.
      final List<ServiceApplicationItem> _result = new ArrayList<ServiceApplicationItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ServiceApplicationItem _item;
        _item = new ServiceApplicationItem();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Long _tmpParentID;
        if (_cursor.isNull(_cursorIndexOfParentID)) {
          _tmpParentID = null;
        } else {
          _tmpParentID = _cursor.getLong(_cursorIndexOfParentID);
        }
        _item.setParentID(_tmpParentID);
        final String _tmpChiName;
        _tmpChiName = _cursor.getString(_cursorIndexOfChiName);
        _item.setChiName(_tmpChiName);
        final String _tmpSChiName;
        _tmpSChiName = _cursor.getString(_cursorIndexOfSChiName);
        _item.setSChiName(_tmpSChiName);
        final String _tmpEngName;
        _tmpEngName = _cursor.getString(_cursorIndexOfEngName);
        _item.setEngName(_tmpEngName);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final Integer _tmpQty;
        if (_cursor.isNull(_cursorIndexOfQty)) {
          _tmpQty = null;
        } else {
          _tmpQty = _cursor.getInt(_cursorIndexOfQty);
        }
        _item.setQty(_tmpQty);
        final Float _tmpUnitPrice;
        if (_cursor.isNull(_cursorIndexOfUnitPrice)) {
          _tmpUnitPrice = null;
        } else {
          _tmpUnitPrice = _cursor.getFloat(_cursorIndexOfUnitPrice);
        }
        _item.setUnitPrice(_tmpUnitPrice);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
