/*
 * Stores and loads facility booking records in a Room-managed SQLite table, translating between
 * the FacilityBookingRecord entity and its 22 columns. Writes use a reusable insertion adapter for
 * bulk upserts and a shared statement that empties the table. Each write runs inside a database
 * transaction that commits only after setTransactionSuccessful and rolls back if an exception
 * escapes. Reads run SELECT queries through pooled statements, resolve every column index once,
 * then copy each row field by field into a new entity. applicationType is the only column passed
 * through the shared BookingTypeConverter, on both the write and read paths.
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

import com.bravalin.soprop.datamodel.database.model.facility.record.FacilityBookingRecord;
import com.bravalin.soprop.datamodel.gson.type.booking.BookingTypeConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the FacilityBookingRecordDAO contract over one RoomDatabase. Every method either
 * opens its own transaction or checks the calling context before touching the database. Every
 * cursor and statement it acquires is released in a finally block.
 */
@SuppressWarnings("unchecked")
public final class FacilityBookingRecordDAO_Impl implements FacilityBookingRecordDAO {
  /**
   * Database that every query and transaction in this class runs against; supplied once by the
   * constructor and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and its binder, built once in the constructor and reused
   * by insertAll for every row. The column order in createQuery and the bind indexes must match
   * exactly.
   */
  private final EntityInsertionAdapter<FacilityBookingRecord> __insertionAdapterOfFacilityBookingRecord;

  /**
   * One converter instance shared by the insert binder and all three readers. It turns the
   * entity's applicationType into an Integer for storage and back again when rows are read.
   */
  private final BookingTypeConverter __bookingTypeConverter = new BookingTypeConverter();

  /**
   * Reusable DELETE statement. acquire hands out the compiled statement, and release must be
   * called afterwards so later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Wires both write helpers to the given database; construction itself runs no SQL.
   */
  public FacilityBookingRecordDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFacilityBookingRecord = new EntityInsertionAdapter<FacilityBookingRecord>(__db) {
      @Override
      public String createQuery() {
        // Columns and placeholders are positional: the first ? is bound to id and the 22nd to
        // applicationType. nullif(?, 0) stores NULL instead of an id of 0, so a record with id 0
        // is written with a NULL id while id 17 stays 17. With OR REPLACE, a row that clashes with
        // an existing key replaces it rather than failing the insert.
        return "INSERT OR REPLACE INTO `FacilityBookingRecord` (`id`,`unitID`,`facilityName`,`facilityCName`,`facilitySCName`,`facilityAreaName`,`facilityAreaCName`,`facilityAreaSCName`,`bookingDate`,`timePerid`,`RefNo`,`facilityIcon`,`bookedByName`,`bookedByCName`,`bookedBySCName`,`paymentStatus`,`price`,`orderNo`,`orderTime`,`paymentMethod`,`paymentDate`,`applicationType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FacilityBookingRecord value) {
        // id is a primitive long, so it is bound directly with no null check; 0 is the one value
        // the nullif above turns into NULL.
        stmt.bindLong(1, value.getId());
        // Each nullable String field is bound as SQL NULL when absent, because bindString does not
        // accept null. The same pattern repeats for every String column through index 21.
        if (value.getUnitID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUnitID());
        }
        if (value.getFacilityName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFacilityName());
        }
        if (value.getFacilityCName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFacilityCName());
        }
        if (value.getFacilitySCName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFacilitySCName());
        }
        if (value.getFacilityAreaName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFacilityAreaName());
        }
        if (value.getFacilityAreaCName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFacilityAreaCName());
        }
        if (value.getFacilityAreaSCName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFacilityAreaSCName());
        }
        if (value.getBookingDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBookingDate());
        }
        if (value.getTimePerid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTimePerid());
        }
        if (value.getRefNo() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRefNo());
        }
        if (value.getFacilityIcon() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFacilityIcon());
        }
        if (value.getBookedByName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBookedByName());
        }
        if (value.getBookedByCName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getBookedByCName());
        }
        if (value.getBookedBySCName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getBookedBySCName());
        }
        // paymentStatus is a boxed Integer: null becomes SQL NULL, otherwise it is widened to a
        // long for bindLong, so 2 is stored as 2.
        if (value.getPaymentStatus() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getPaymentStatus());
        }
        // price is bound as text rather than a number, so the entity's string is stored unchanged
        // and read back with getString.
        if (value.getPrice() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPrice());
        }
        if (value.getOrderNo() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getOrderNo());
        }
        // orderTime is a boxed Long and keeps its full 64-bit value; null is written as SQL NULL
        // rather than 0.
        if (value.getOrderTime() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getOrderTime());
        }
        if (value.getPaymentMethod() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getPaymentMethod());
        }
        if (value.getPaymentDate() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPaymentDate());
        }
        // applicationType goes through the converter first. Whatever Integer it returns is stored,
        // and a null result leaves the column NULL.
        final Integer _tmp = __bookingTypeConverter.fromBookingTypeEnum(value.getApplicationType());
        if (_tmp == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp);
        }
      }
    };
    // The statement takes no arguments and has no WHERE clause, so executing it removes every row
    // in the table.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete From FacilityBookingRecord";
        return _query;
      }
    };
  }

  /**
   * Writes every record in the list in one transaction. If any row fails, endTransaction runs
   * without the success flag and all rows from this call are rolled back. An empty list inserts
   * nothing and commits an empty transaction.
   */
  @Override
  public void insertAll(final List<FacilityBookingRecord> data) {
    // Room's guard that throws if this blocking write is attempted inside a suspending transaction
    // on the current thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and executes the INSERT once per element, in list order, so a later record with the
      // same key replaces an earlier one from the same list.
      __insertionAdapterOfFacilityBookingRecord.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      // Runs even when insert throws, so the transaction is always closed, either committed or
      // rolled back.
      __db.endTransaction();
    }
  }

  /**
   * Runs the interface's default body under one outer transaction so its writes commit together or
   * not at all.
   */
  @Override
  public void deleteAndInsertAll(final List<FacilityBookingRecord> data) {
    __db.beginTransaction();
    try {
      // Room transactions nest, so any writes this body makes through this DAO join the outer
      // transaction. They are committed only when this method reaches setTransactionSuccessful,
      // and an exception rolls all of them back.
      FacilityBookingRecordDAO.DefaultImpls.deleteAndInsertAll(this, data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the table in its own transaction using the shared DELETE statement.
   */
  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction starts and released only after it ends, so the statement
    // stays reserved for this call for the whole delete.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    // Running the delete inside a transaction means it either completes or leaves the table
    // unchanged.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, but that count is not passed back
      // to callers.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction in the finally block so the shared statement becomes
      // reusable even when the delete throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Loads every row of the table, in the order SQLite returns them, into a new list; an empty
   * table gives an empty list, never null.
   */
  @Override
  public List<FacilityBookingRecord> getAll() {
    final String _sql = "Select * From FacilityBookingRecord";
    // Takes a pooled query object sized for zero arguments; it must be released after use, which
    // the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same guard as the write methods, since this read also blocks the calling thread.
    __db.assertNotSuspendingTransaction();
    // Runs the query synchronously on the calling thread with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop, so the per-row code reads by
      // position. A missing column throws here, before any row is mapped.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUnitID = CursorUtil.getColumnIndexOrThrow(_cursor, "unitID");
      final int _cursorIndexOfFacilityName = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityName");
      final int _cursorIndexOfFacilityCName = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityCName");
      final int _cursorIndexOfFacilitySCName = CursorUtil.getColumnIndexOrThrow(_cursor, "facilitySCName");
      final int _cursorIndexOfFacilityAreaName = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityAreaName");
      final int _cursorIndexOfFacilityAreaCName = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityAreaCName");
      final int _cursorIndexOfFacilityAreaSCName = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityAreaSCName");
      final int _cursorIndexOfBookingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingDate");
      final int _cursorIndexOfTimePerid = CursorUtil.getColumnIndexOrThrow(_cursor, "timePerid");
      final int _cursorIndexOfRefNo = CursorUtil.getColumnIndexOrThrow(_cursor, "RefNo");
      final int _cursorIndexOfFacilityIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityIcon");
      final int _cursorIndexOfBookedByName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookedByName");
      final int _cursorIndexOfBookedByCName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookedByCName");
      final int _cursorIndexOfBookedBySCName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookedBySCName");
      final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentStatus");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNo");
      final int _cursorIndexOfOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "orderTime");
      final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethod");
      final int _cursorIndexOfPaymentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentDate");
      final int _cursorIndexOfApplicationType = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationType");
      // Presizes the list to the cursor's row count, so adding rows never has to grow it.
      final List<FacilityBookingRecord> _result = new ArrayList<FacilityBookingRecord>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once and the loop is
      // skipped for an empty result.
      while(_cursor.moveToNext()) {
        final FacilityBookingRecord _item;
        _item = new FacilityBookingRecord();
        final long _tmpId;
        // id is read as a primitive, so a NULL id would come back as 0.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpUnitID;
        // String columns need no null check: getString returns null for a SQL NULL, and the entity
        // keeps that null.
        _tmpUnitID = _cursor.getString(_cursorIndexOfUnitID);
        _item.setUnitID(_tmpUnitID);
        final String _tmpFacilityName;
        _tmpFacilityName = _cursor.getString(_cursorIndexOfFacilityName);
        _item.setFacilityName(_tmpFacilityName);
        final String _tmpFacilityCName;
        _tmpFacilityCName = _cursor.getString(_cursorIndexOfFacilityCName);
        _item.setFacilityCName(_tmpFacilityCName);
        final String _tmpFacilitySCName;
        _tmpFacilitySCName = _cursor.getString(_cursorIndexOfFacilitySCName);
        _item.setFacilitySCName(_tmpFacilitySCName);
        final String _tmpFacilityAreaName;
        _tmpFacilityAreaName = _cursor.getString(_cursorIndexOfFacilityAreaName);
        _item.setFacilityAreaName(_tmpFacilityAreaName);
        final String _tmpFacilityAreaCName;
        _tmpFacilityAreaCName = _cursor.getString(_cursorIndexOfFacilityAreaCName);
        _item.setFacilityAreaCName(_tmpFacilityAreaCName);
        final String _tmpFacilityAreaSCName;
        _tmpFacilityAreaSCName = _cursor.getString(_cursorIndexOfFacilityAreaSCName);
        _item.setFacilityAreaSCName(_tmpFacilityAreaSCName);
        final String _tmpBookingDate;
        _tmpBookingDate = _cursor.getString(_cursorIndexOfBookingDate);
        _item.setBookingDate(_tmpBookingDate);
        final String _tmpTimePerid;
        _tmpTimePerid = _cursor.getString(_cursorIndexOfTimePerid);
        _item.setTimePerid(_tmpTimePerid);
        final String _tmpRefNo;
        _tmpRefNo = _cursor.getString(_cursorIndexOfRefNo);
        _item.setRefNo(_tmpRefNo);
        final String _tmpFacilityIcon;
        _tmpFacilityIcon = _cursor.getString(_cursorIndexOfFacilityIcon);
        _item.setFacilityIcon(_tmpFacilityIcon);
        final String _tmpBookedByName;
        _tmpBookedByName = _cursor.getString(_cursorIndexOfBookedByName);
        _item.setBookedByName(_tmpBookedByName);
        final String _tmpBookedByCName;
        _tmpBookedByCName = _cursor.getString(_cursorIndexOfBookedByCName);
        _item.setBookedByCName(_tmpBookedByCName);
        final String _tmpBookedBySCName;
        _tmpBookedBySCName = _cursor.getString(_cursorIndexOfBookedBySCName);
        _item.setBookedBySCName(_tmpBookedBySCName);
        final Integer _tmpPaymentStatus;
        // Boxed numeric columns are checked with isNull first because getInt returns 0 for NULL.
        // Without this check, a missing value could not be told apart from a stored 0.
        if (_cursor.isNull(_cursorIndexOfPaymentStatus)) {
          _tmpPaymentStatus = null;
        } else {
          _tmpPaymentStatus = _cursor.getInt(_cursorIndexOfPaymentStatus);
        }
        _item.setPaymentStatus(_tmpPaymentStatus);
        final String _tmpPrice;
        _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final String _tmpOrderNo;
        _tmpOrderNo = _cursor.getString(_cursorIndexOfOrderNo);
        _item.setOrderNo(_tmpOrderNo);
        // orderTime is read with getLong, so values beyond the int range, such as 5000000000,
        // survive the round trip.
        final Long _tmpOrderTime;
        if (_cursor.isNull(_cursorIndexOfOrderTime)) {
          _tmpOrderTime = null;
        } else {
          _tmpOrderTime = _cursor.getLong(_cursorIndexOfOrderTime);
        }
        _item.setOrderTime(_tmpOrderTime);
        final Integer _tmpPaymentMethod;
        if (_cursor.isNull(_cursorIndexOfPaymentMethod)) {
          _tmpPaymentMethod = null;
        } else {
          _tmpPaymentMethod = _cursor.getInt(_cursorIndexOfPaymentMethod);
        }
        _item.setPaymentMethod(_tmpPaymentMethod);
        final String _tmpPaymentDate;
        _tmpPaymentDate = _cursor.getString(_cursorIndexOfPaymentDate);
        _item.setPaymentDate(_tmpPaymentDate);
        final Integer _tmpApplicationType;
        // The raw integer, or null, is handed to the converter's fromInt, mirroring
        // fromBookingTypeEnum on the write side.
        if (_cursor.isNull(_cursorIndexOfApplicationType)) {
          _tmpApplicationType = null;
        } else {
          _tmpApplicationType = _cursor.getInt(_cursorIndexOfApplicationType);
        }
        _item.setApplicationType(__bookingTypeConverter.fromInt(_tmpApplicationType));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping a row throws, so
      // neither is leaked.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row whose id matches, or null when none does.
   */
  @Override
  public FacilityBookingRecord getDataById(final String id) {
    // Limit 1 lets SQLite stop after the first match, which fits reading only the first row below.
    final String _sql = "Select * From FacilityBookingRecord Where id = ? Limit 1";
    // One argument slot, bound below at index 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, and id = NULL is never true in SQL, so that call matches no row
    // and returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the bound query on the calling thread; because of Limit 1, the cursor holds at most one
    // row.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUnitID = CursorUtil.getColumnIndexOrThrow(_cursor, "unitID");
      final int _cursorIndexOfFacilityName = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityName");
      final int _cursorIndexOfFacilityCName = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityCName");
      final int _cursorIndexOfFacilitySCName = CursorUtil.getColumnIndexOrThrow(_cursor, "facilitySCName");
      final int _cursorIndexOfFacilityAreaName = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityAreaName");
      final int _cursorIndexOfFacilityAreaCName = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityAreaCName");
      final int _cursorIndexOfFacilityAreaSCName = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityAreaSCName");
      final int _cursorIndexOfBookingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingDate");
      final int _cursorIndexOfTimePerid = CursorUtil.getColumnIndexOrThrow(_cursor, "timePerid");
      final int _cursorIndexOfRefNo = CursorUtil.getColumnIndexOrThrow(_cursor, "RefNo");
      final int _cursorIndexOfFacilityIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityIcon");
      final int _cursorIndexOfBookedByName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookedByName");
      final int _cursorIndexOfBookedByCName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookedByCName");
      final int _cursorIndexOfBookedBySCName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookedBySCName");
      final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentStatus");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNo");
      final int _cursorIndexOfOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "orderTime");
      final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethod");
      final int _cursorIndexOfPaymentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentDate");
      final int _cursorIndexOfApplicationType = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationType");
      final FacilityBookingRecord _result;
      // moveToFirst returns false on an empty result, which leads to the null return in the else
      // branch.
      if(_cursor.moveToFirst()) {
        _result = new FacilityBookingRecord();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpUnitID;
        _tmpUnitID = _cursor.getString(_cursorIndexOfUnitID);
        _result.setUnitID(_tmpUnitID);
        final String _tmpFacilityName;
        _tmpFacilityName = _cursor.getString(_cursorIndexOfFacilityName);
        _result.setFacilityName(_tmpFacilityName);
        final String _tmpFacilityCName;
        _tmpFacilityCName = _cursor.getString(_cursorIndexOfFacilityCName);
        _result.setFacilityCName(_tmpFacilityCName);
        final String _tmpFacilitySCName;
        _tmpFacilitySCName = _cursor.getString(_cursorIndexOfFacilitySCName);
        _result.setFacilitySCName(_tmpFacilitySCName);
        final String _tmpFacilityAreaName;
        _tmpFacilityAreaName = _cursor.getString(_cursorIndexOfFacilityAreaName);
        _result.setFacilityAreaName(_tmpFacilityAreaName);
        final String _tmpFacilityAreaCName;
        _tmpFacilityAreaCName = _cursor.getString(_cursorIndexOfFacilityAreaCName);
        _result.setFacilityAreaCName(_tmpFacilityAreaCName);
        final String _tmpFacilityAreaSCName;
        _tmpFacilityAreaSCName = _cursor.getString(_cursorIndexOfFacilityAreaSCName);
        _result.setFacilityAreaSCName(_tmpFacilityAreaSCName);
        final String _tmpBookingDate;
        _tmpBookingDate = _cursor.getString(_cursorIndexOfBookingDate);
        _result.setBookingDate(_tmpBookingDate);
        final String _tmpTimePerid;
        _tmpTimePerid = _cursor.getString(_cursorIndexOfTimePerid);
        _result.setTimePerid(_tmpTimePerid);
        final String _tmpRefNo;
        _tmpRefNo = _cursor.getString(_cursorIndexOfRefNo);
        _result.setRefNo(_tmpRefNo);
        final String _tmpFacilityIcon;
        _tmpFacilityIcon = _cursor.getString(_cursorIndexOfFacilityIcon);
        _result.setFacilityIcon(_tmpFacilityIcon);
        final String _tmpBookedByName;
        _tmpBookedByName = _cursor.getString(_cursorIndexOfBookedByName);
        _result.setBookedByName(_tmpBookedByName);
        final String _tmpBookedByCName;
        _tmpBookedByCName = _cursor.getString(_cursorIndexOfBookedByCName);
        _result.setBookedByCName(_tmpBookedByCName);
        final String _tmpBookedBySCName;
        _tmpBookedBySCName = _cursor.getString(_cursorIndexOfBookedBySCName);
        _result.setBookedBySCName(_tmpBookedBySCName);
        final Integer _tmpPaymentStatus;
        if (_cursor.isNull(_cursorIndexOfPaymentStatus)) {
          _tmpPaymentStatus = null;
        } else {
          _tmpPaymentStatus = _cursor.getInt(_cursorIndexOfPaymentStatus);
        }
        _result.setPaymentStatus(_tmpPaymentStatus);
        final String _tmpPrice;
        _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        _result.setPrice(_tmpPrice);
        final String _tmpOrderNo;
        _tmpOrderNo = _cursor.getString(_cursorIndexOfOrderNo);
        _result.setOrderNo(_tmpOrderNo);
        final Long _tmpOrderTime;
        if (_cursor.isNull(_cursorIndexOfOrderTime)) {
          _tmpOrderTime = null;
        } else {
          _tmpOrderTime = _cursor.getLong(_cursorIndexOfOrderTime);
        }
        _result.setOrderTime(_tmpOrderTime);
        final Integer _tmpPaymentMethod;
        if (_cursor.isNull(_cursorIndexOfPaymentMethod)) {
          _tmpPaymentMethod = null;
        } else {
          _tmpPaymentMethod = _cursor.getInt(_cursorIndexOfPaymentMethod);
        }
        _result.setPaymentMethod(_tmpPaymentMethod);
        final String _tmpPaymentDate;
        _tmpPaymentDate = _cursor.getString(_cursorIndexOfPaymentDate);
        _result.setPaymentDate(_tmpPaymentDate);
        final Integer _tmpApplicationType;
        if (_cursor.isNull(_cursorIndexOfApplicationType)) {
          _tmpApplicationType = null;
        } else {
          _tmpApplicationType = _cursor.getInt(_cursorIndexOfApplicationType);
        }
        _result.setApplicationType(__bookingTypeConverter.fromInt(_tmpApplicationType));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row for one unit ID; the list is empty, not null, when nothing matches.
   */
  @Override
  public List<FacilityBookingRecord> getDataByUnitId(final String unitId) {
    final String _sql = "Select * From FacilityBookingRecord Where unitID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in getDataById, a null unitId binds NULL and unitID = NULL matches nothing. The result is
    // then an empty list, not the rows whose unitID is NULL.
    if (unitId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, unitId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUnitID = CursorUtil.getColumnIndexOrThrow(_cursor, "unitID");
      final int _cursorIndexOfFacilityName = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityName");
      final int _cursorIndexOfFacilityCName = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityCName");
      final int _cursorIndexOfFacilitySCName = CursorUtil.getColumnIndexOrThrow(_cursor, "facilitySCName");
      final int _cursorIndexOfFacilityAreaName = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityAreaName");
      final int _cursorIndexOfFacilityAreaCName = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityAreaCName");
      final int _cursorIndexOfFacilityAreaSCName = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityAreaSCName");
      final int _cursorIndexOfBookingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingDate");
      final int _cursorIndexOfTimePerid = CursorUtil.getColumnIndexOrThrow(_cursor, "timePerid");
      final int _cursorIndexOfRefNo = CursorUtil.getColumnIndexOrThrow(_cursor, "RefNo");
      final int _cursorIndexOfFacilityIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityIcon");
      final int _cursorIndexOfBookedByName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookedByName");
      final int _cursorIndexOfBookedByCName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookedByCName");
      final int _cursorIndexOfBookedBySCName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookedBySCName");
      final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentStatus");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNo");
      final int _cursorIndexOfOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "orderTime");
      final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethod");
      final int _cursorIndexOfPaymentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentDate");
      final int _cursorIndexOfApplicationType = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationType");
      // Presized as in getAll, so three matching rows give a list with capacity three.
      final List<FacilityBookingRecord> _result = new ArrayList<FacilityBookingRecord>(_cursor.getCount());
      // Row mapping here is the same as in getAll and getDataById. A column added to the table
      // must be added to all three readers and to the insert binder.
      while(_cursor.moveToNext()) {
        final FacilityBookingRecord _item;
        _item = new FacilityBookingRecord();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpUnitID;
        _tmpUnitID = _cursor.getString(_cursorIndexOfUnitID);
        _item.setUnitID(_tmpUnitID);
        final String _tmpFacilityName;
        _tmpFacilityName = _cursor.getString(_cursorIndexOfFacilityName);
        _item.setFacilityName(_tmpFacilityName);
        final String _tmpFacilityCName;
        _tmpFacilityCName = _cursor.getString(_cursorIndexOfFacilityCName);
        _item.setFacilityCName(_tmpFacilityCName);
        final String _tmpFacilitySCName;
        _tmpFacilitySCName = _cursor.getString(_cursorIndexOfFacilitySCName);
        _item.setFacilitySCName(_tmpFacilitySCName);
        final String _tmpFacilityAreaName;
        _tmpFacilityAreaName = _cursor.getString(_cursorIndexOfFacilityAreaName);
        _item.setFacilityAreaName(_tmpFacilityAreaName);
        final String _tmpFacilityAreaCName;
        _tmpFacilityAreaCName = _cursor.getString(_cursorIndexOfFacilityAreaCName);
        _item.setFacilityAreaCName(_tmpFacilityAreaCName);
        final String _tmpFacilityAreaSCName;
        _tmpFacilityAreaSCName = _cursor.getString(_cursorIndexOfFacilityAreaSCName);
        _item.setFacilityAreaSCName(_tmpFacilityAreaSCName);
        final String _tmpBookingDate;
        _tmpBookingDate = _cursor.getString(_cursorIndexOfBookingDate);
        _item.setBookingDate(_tmpBookingDate);
        final String _tmpTimePerid;
        _tmpTimePerid = _cursor.getString(_cursorIndexOfTimePerid);
        _item.setTimePerid(_tmpTimePerid);
        final String _tmpRefNo;
        _tmpRefNo = _cursor.getString(_cursorIndexOfRefNo);
        _item.setRefNo(_tmpRefNo);
        final String _tmpFacilityIcon;
        _tmpFacilityIcon = _cursor.getString(_cursorIndexOfFacilityIcon);
        _item.setFacilityIcon(_tmpFacilityIcon);
        final String _tmpBookedByName;
        _tmpBookedByName = _cursor.getString(_cursorIndexOfBookedByName);
        _item.setBookedByName(_tmpBookedByName);
        final String _tmpBookedByCName;
        _tmpBookedByCName = _cursor.getString(_cursorIndexOfBookedByCName);
        _item.setBookedByCName(_tmpBookedByCName);
        final String _tmpBookedBySCName;
        _tmpBookedBySCName = _cursor.getString(_cursorIndexOfBookedBySCName);
        _item.setBookedBySCName(_tmpBookedBySCName);
        final Integer _tmpPaymentStatus;
        if (_cursor.isNull(_cursorIndexOfPaymentStatus)) {
          _tmpPaymentStatus = null;
        } else {
          _tmpPaymentStatus = _cursor.getInt(_cursorIndexOfPaymentStatus);
        }
        _item.setPaymentStatus(_tmpPaymentStatus);
        final String _tmpPrice;
        _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final String _tmpOrderNo;
        _tmpOrderNo = _cursor.getString(_cursorIndexOfOrderNo);
        _item.setOrderNo(_tmpOrderNo);
        final Long _tmpOrderTime;
        if (_cursor.isNull(_cursorIndexOfOrderTime)) {
          _tmpOrderTime = null;
        } else {
          _tmpOrderTime = _cursor.getLong(_cursorIndexOfOrderTime);
        }
        _item.setOrderTime(_tmpOrderTime);
        final Integer _tmpPaymentMethod;
        if (_cursor.isNull(_cursorIndexOfPaymentMethod)) {
          _tmpPaymentMethod = null;
        } else {
          _tmpPaymentMethod = _cursor.getInt(_cursorIndexOfPaymentMethod);
        }
        _item.setPaymentMethod(_tmpPaymentMethod);
        final String _tmpPaymentDate;
        _tmpPaymentDate = _cursor.getString(_cursorIndexOfPaymentDate);
        _item.setPaymentDate(_tmpPaymentDate);
        final Integer _tmpApplicationType;
        if (_cursor.isNull(_cursorIndexOfApplicationType)) {
          _tmpApplicationType = null;
        } else {
          _tmpApplicationType = _cursor.getInt(_cursorIndexOfApplicationType);
        }
        // applicationType goes through the same converter instance as in the other readers.
        _item.setApplicationType(__bookingTypeConverter.fromInt(_tmpApplicationType));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Same cleanup order as the other readers: the cursor first, then the pooled statement.
      _cursor.close();
      _statement.release();
    }
  }
}
