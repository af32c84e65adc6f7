/*
 * Keeps payable service applications and their line items in two SQLite tables through Room.
 * Writes go through two INSERT OR REPLACE adapters, bound field by field from the entity getters,
 * and through two shared statements that empty a whole table; each write runs in its own
 * transaction. Reads take a pooled query, look up each column index by name, then copy every
 * cursor row into a new entity through its setters, closing the cursor and releasing the query in
 * a finally block. The two composite operations run the interface's DefaultImpls bodies with this
 * instance inside one outer transaction, and one converter maps applicationType in both
 * directions.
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

import com.bravalin.soprop.datamodel.database.model.booking.PayableServiceApplication;
import com.bravalin.soprop.datamodel.database.model.booking.ServiceApplicationItem;
import com.bravalin.soprop.datamodel.gson.type.booking.BookingTypeConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance holds compiled insert and delete statements that later calls reuse, so each
 * operation after the first skips recompiling its SQL.
 */
@SuppressWarnings("unchecked")
public final class PayableServiceApplicationDAO_Impl implements PayableServiceApplicationDAO {
  /**
   * Every adapter, shared statement, query and transaction in this class runs against this
   * database; the constructor binds the adapters and statements to it.
   */
  private final RoomDatabase db;

  /**
   * Reused for every parent-row insert; the bind order in its bind method must match the column
   * list in its createQuery exactly, or values land in the wrong columns.
   */
  private final EntityInsertionAdapter<PayableServiceApplication> insertionAdapterOfPayableServiceApplication;

  /**
   * One converter instance serves both the write path (fromBookingTypeEnum) and the read path
   * (fromInt), so an applicationType read back maps through the same instance that stored it.
   */
  private final BookingTypeConverter bookingTypeConverter = new BookingTypeConverter();

  /**
   * Writes item rows whose parentID holds a PayableServiceApplication id; getServiceItemByParentId
   * filters on that column.
   */
  private final EntityInsertionAdapter<ServiceApplicationItem> insertionAdapterOfServiceApplicationItem;

  /**
   * Shared compiled DELETE over the whole item table; each use must acquire it and release it
   * afterwards, as deleteChild does.
   */
  private final SharedSQLiteStatement preparedStmtOfDeleteChild;

  /**
   * Shared compiled DELETE over the parent table only; item rows are not touched by this
   * statement.
   */
  private final SharedSQLiteStatement preparedStmtOfDelete;

  /**
   * Builds the adapters and statements but runs no SQL; nothing reaches the database until a
   * method is called.
   */
  public PayableServiceApplicationDAO_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfPayableServiceApplication = new EntityInsertionAdapter<PayableServiceApplication>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL, so an entity that was never stored leaves the key
        // to the database instead of claiming 0. OR REPLACE makes a key conflict overwrite the
        // stored row: inserting id 7 twice leaves one row holding the second values.
        return "INSERT OR REPLACE INTO `PayableServiceApplication` (`id`,`unitID`,`applicationType`,`ChiTimeslot`,`EngTimeslot`,`SChiTimeslot`,`Timeslot`,`Amount`,`OrderNo`,`PaymentId`,`PaymentStatus`,`PaymentMethod`,`PaymentDate`,`ReservedDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PayableServiceApplication entity) {
        // Parameter indexes start at 1 and follow the column order. id is a primitive long, so it
        // is never bound as NULL directly; it only becomes NULL through nullif when it is 0.
        stmt.bindLong(1, entity.getId());
        // Each nullable field is checked first because the typed bind calls cannot take null; a
        // null field is stored as SQL NULL.
        if (entity.getUnitID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getUnitID());
        }
        // The enum is turned into an Integer before binding. A null from the converter stores
        // NULL, which the read paths later pass back to fromInt as null.
        final Integer _tmp = bookingTypeConverter.fromBookingTypeEnum(entity.getApplicationType());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (entity.getChiTimeslot() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getChiTimeslot());
        }
        if (entity.getEngTimeslot() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getEngTimeslot());
        }
        if (entity.getSChiTimeslot() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getSChiTimeslot());
        }
        if (entity.getTimeslot() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getTimeslot());
        }
        // Amount is a boxed Double; unboxing it for bindDouble without this check would throw a
        // NullPointerException on null.
        if (entity.getAmount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, entity.getAmount());
        }
        if (entity.getOrderNo() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getOrderNo());
        }
        if (entity.getPaymentId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, entity.getPaymentId());
        }
        if (entity.getPaymentStatus() == null) {
          stmt.bindNull(11);
        } else {
          // PaymentStatus is bound as a long and read back with getInt into an Integer, so only
          // values that fit in an int round-trip.
          stmt.bindLong(11, entity.getPaymentStatus());
        }
        if (entity.getPaymentMethod() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, entity.getPaymentMethod());
        }
        if (entity.getPaymentDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, entity.getPaymentDate());
        }
        if (entity.getReservedDate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, entity.getReservedDate());
        }
      }
    };
    // Mirrors the parent adapter for item rows, with the same nullif key handling and
    // replace-on-conflict behaviour.
    this.insertionAdapterOfServiceApplicationItem = new EntityInsertionAdapter<ServiceApplicationItem>(__db) {
      @Override
      public String createQuery() {
        // An item id of 0 becomes NULL, and a conflicting id replaces the stored item instead of
        // failing.
        return "INSERT OR REPLACE INTO `ServiceApplicationItem` (`id`,`parentID`,`ChiName`,`SChiName`,`EngName`,`Name`,`Qty`,`UnitPrice`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceApplicationItem entity) {
        stmt.bindLong(1, entity.getId());
        if (entity.getParentID() == null) {
          stmt.bindNull(2);
        } else {
          // parentID is a boxed Long. A null is stored as NULL, and the query filter in
          // getServiceItemByParentId can never match such an item.
          stmt.bindLong(2, entity.getParentID());
        }
        if (entity.getChiName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getChiName());
        }
        if (entity.getSChiName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getSChiName());
        }
        if (entity.getEngName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getEngName());
        }
        if (entity.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getName());
        }
        if (entity.getQty() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, entity.getQty());
        }
        if (entity.getUnitPrice() == null) {
          stmt.bindNull(8);
        } else {
          // UnitPrice is widened to double for binding and read back with getFloat. The widening
          // is exact, so a value such as 12.5f comes back unchanged.
          stmt.bindDouble(8, entity.getUnitPrice());
        }
      }
    };
    this.preparedStmtOfDeleteChild = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every item row for every parent is removed.
        final String _query = "Delete From ServiceApplicationItem";
        return _query;
      }
    };
    this.preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every parent row but no item rows, so items keep parentID values that no longer
        // match any stored parent.
        final String _query = "Delete From PayableServiceApplication";
        return _query;
      }
    };
  }

  /**
   * Returns the SQLite rowid of the written row. For an entity with id 0 this is the key the
   * database assigned, and it can then serve as parentID for the entity's items.
   */
  @Override
  public long insert(PayableServiceApplication serviceApplication) {
    // Fails fast when called from a coroutine context inherited from a suspending Room
    // transaction, where this blocking call would not join that transaction.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      long _result = insertionAdapterOfPayableServiceApplication.insertAndReturnId(serviceApplication);
      // Only marking success before endTransaction commits the write. If the insert throws, this
      // line is skipped and the finally block rolls the insert back.
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Uses the same transaction pattern as insert but discards the row id.
   */
  @Override
  public void insertChild(ServiceApplicationItem item) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertionAdapterOfServiceApplicationItem.insert(item);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Runs the interface's default body with this instance inside one transaction, so whatever that
   * body writes commits together or not at all. An exception leaves both tables as they were
   * before the call.
   */
  @Override
  public List<PayableServiceApplication> deleteAndInsertAll(List<PayableServiceApplication> list) {
    db.beginTransaction();
    try {
      // Any begin and end pairs this DAO's methods open while the body runs nest inside this
      // transaction; only the outer endTransaction below commits.
      List<PayableServiceApplication> _result = PayableServiceApplicationDAO.DefaultImpls.deleteAndInsertAll(PayableServiceApplicationDAO_Impl.this, list);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  /**
   * The shared statement is acquired before the transaction and released in the finally block
   * after endTransaction, so it goes back for reuse even when the delete throws.
   */
  @Override
  public void deleteChild() {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = preparedStmtOfDeleteChild.acquire();
    db.beginTransaction();
    try {
      // The affected-row count is ignored, so clearing an already empty table is not an error.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      preparedStmtOfDeleteChild.release(_stmt);
    }
  }

  /**
   * Runs in its own transaction, separate from deleteChild. Clearing both tables atomically needs
   * an enclosing transaction such as the one deleteAndInsertAll opens.
   */
  @Override
  public void delete() {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = preparedStmtOfDelete.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Wraps the default body in one transaction so the parent rows and any further lookups it makes
   * on this instance all run in that single transaction.
   */
  @Override
  public List<PayableServiceApplication> getDataByUnitIdWithChild(String unitID) {
    db.beginTransaction();
    try {
      List<PayableServiceApplication> _result = PayableServiceApplicationDAO.DefaultImpls.getDataByUnitIdWithChild(PayableServiceApplicationDAO_Impl.this, unitID);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Returns an empty list, never null, when the table has no rows. Rows come back in whatever
   * order SQLite yields, because the query has no ORDER BY.
   */
  @Override
  public List<PayableServiceApplication> getAll() {
    final String _sql = "Select * From PayableServiceApplication";
    // Takes a pooled query with zero bound arguments; the finally block must release it so the
    // pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    // The returned cursor is open and owned by this method, which closes it in the finally block.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop. A missing column throws here,
      // before any row is read, rather than reading the wrong column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUnitID = CursorUtil.getColumnIndexOrThrow(_cursor, "unitID");
      final int _cursorIndexOfApplicationType = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationType");
      final int _cursorIndexOfChiTimeslot = CursorUtil.getColumnIndexOrThrow(_cursor, "ChiTimeslot");
      final int _cursorIndexOfEngTimeslot = CursorUtil.getColumnIndexOrThrow(_cursor, "EngTimeslot");
      final int _cursorIndexOfSChiTimeslot = CursorUtil.getColumnIndexOrThrow(_cursor, "SChiTimeslot");
      final int _cursorIndexOfTimeslot = CursorUtil.getColumnIndexOrThrow(_cursor, "Timeslot");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Amount");
      final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "OrderNo");
      final int _cursorIndexOfPaymentId = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentId");
      final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentStatus");
      final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentMethod");
      final int _cursorIndexOfPaymentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentDate");
      final int _cursorIndexOfReservedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ReservedDate");
      // Sizing the list from getCount means it does not grow while rows are added.
      final List<PayableServiceApplication> _result = new ArrayList<PayableServiceApplication>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PayableServiceApplication _item;
        _item = new PayableServiceApplication();
        final long _tmpId;
        // id is read as a primitive long. The boxed fields below check isNull first because getInt
        // and getDouble could otherwise return 0 for NULL; a NULL PaymentStatus must stay null
        // rather than become status 0.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpUnitID;
        // getString returns null for a NULL column, so string fields need no isNull check.
        _tmpUnitID = _cursor.getString(_cursorIndexOfUnitID);
        _item.setUnitID(_tmpUnitID);
        final Integer _tmpApplicationType;
        if (_cursor.isNull(_cursorIndexOfApplicationType)) {
          _tmpApplicationType = null;
        } else {
          _tmpApplicationType = _cursor.getInt(_cursorIndexOfApplicationType);
        }
        // fromInt receives null for a NULL column, so the converter decides what an absent type
        // becomes on the entity.
        _item.setApplicationType(bookingTypeConverter.fromInt(_tmpApplicationType));
        final String _tmpChiTimeslot;
        _tmpChiTimeslot = _cursor.getString(_cursorIndexOfChiTimeslot);
        _item.setChiTimeslot(_tmpChiTimeslot);
        final String _tmpEngTimeslot;
        _tmpEngTimeslot = _cursor.getString(_cursorIndexOfEngTimeslot);
        _item.setEngTimeslot(_tmpEngTimeslot);
        final String _tmpSChiTimeslot;
        _tmpSChiTimeslot = _cursor.getString(_cursorIndexOfSChiTimeslot);
        _item.setSChiTimeslot(_tmpSChiTimeslot);
        final String _tmpTimeslot;
        _tmpTimeslot = _cursor.getString(_cursorIndexOfTimeslot);
        _item.setTimeslot(_tmpTimeslot);
        final Double _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        }
        _item.setAmount(_tmpAmount);
        final String _tmpOrderNo;
        _tmpOrderNo = _cursor.getString(_cursorIndexOfOrderNo);
        _item.setOrderNo(_tmpOrderNo);
        final String _tmpPaymentId;
        _tmpPaymentId = _cursor.getString(_cursorIndexOfPaymentId);
        _item.setPaymentId(_tmpPaymentId);
        final Integer _tmpPaymentStatus;
        if (_cursor.isNull(_cursorIndexOfPaymentStatus)) {
          _tmpPaymentStatus = null;
        } else {
          _tmpPaymentStatus = _cursor.getInt(_cursorIndexOfPaymentStatus);
        }
        _item.setPaymentStatus(_tmpPaymentStatus);
        final String _tmpPaymentMethod;
        _tmpPaymentMethod = _cursor.getString(_cursorIndexOfPaymentMethod);
        _item.setPaymentMethod(_tmpPaymentMethod);
        final String _tmpPaymentDate;
        _tmpPaymentDate = _cursor.getString(_cursorIndexOfPaymentDate);
        _item.setPaymentDate(_tmpPaymentDate);
        final String _tmpReservedDate;
        _tmpReservedDate = _cursor.getString(_cursorIndexOfReservedDate);
        _item.setReservedDate(_tmpReservedDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, on both the normal path and the
      // exception path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns null when no row matches. A null id binds NULL, which equals no stored id, so it also
   * returns null.
   */
  @Override
  public PayableServiceApplication getDataById(String id) {
    final String _sql = "Select * From PayableServiceApplication Where id = ? Limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Arguments are bound before this check, and the pooled query is released only in the finally
    // block further down. An exception thrown here therefore skips that release.
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUnitID = CursorUtil.getColumnIndexOrThrow(_cursor, "unitID");
      final int _cursorIndexOfApplicationType = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationType");
      final int _cursorIndexOfChiTimeslot = CursorUtil.getColumnIndexOrThrow(_cursor, "ChiTimeslot");
      final int _cursorIndexOfEngTimeslot = CursorUtil.getColumnIndexOrThrow(_cursor, "EngTimeslot");
      final int _cursorIndexOfSChiTimeslot = CursorUtil.getColumnIndexOrThrow(_cursor, "SChiTimeslot");
      final int _cursorIndexOfTimeslot = CursorUtil.getColumnIndexOrThrow(_cursor, "Timeslot");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Amount");
      final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "OrderNo");
      final int _cursorIndexOfPaymentId = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentId");
      final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentStatus");
      final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentMethod");
      final int _cursorIndexOfPaymentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentDate");
      final int _cursorIndexOfReservedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ReservedDate");
      final PayableServiceApplication _result;
      // LIMIT 1 together with moveToFirst reads at most one row, and an empty result takes the
      // null branch below.
      if(_cursor.moveToFirst()) {
        _result = new PayableServiceApplication();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpUnitID;
        _tmpUnitID = _cursor.getString(_cursorIndexOfUnitID);
        _result.setUnitID(_tmpUnitID);
        final Integer _tmpApplicationType;
        if (_cursor.isNull(_cursorIndexOfApplicationType)) {
          _tmpApplicationType = null;
        } else {
          _tmpApplicationType = _cursor.getInt(_cursorIndexOfApplicationType);
        }
        _result.setApplicationType(bookingTypeConverter.fromInt(_tmpApplicationType));
        final String _tmpChiTimeslot;
        _tmpChiTimeslot = _cursor.getString(_cursorIndexOfChiTimeslot);
        _result.setChiTimeslot(_tmpChiTimeslot);
        final String _tmpEngTimeslot;
        _tmpEngTimeslot = _cursor.getString(_cursorIndexOfEngTimeslot);
        _result.setEngTimeslot(_tmpEngTimeslot);
        final String _tmpSChiTimeslot;
        _tmpSChiTimeslot = _cursor.getString(_cursorIndexOfSChiTimeslot);
        _result.setSChiTimeslot(_tmpSChiTimeslot);
        final String _tmpTimeslot;
        _tmpTimeslot = _cursor.getString(_cursorIndexOfTimeslot);
        _result.setTimeslot(_tmpTimeslot);
        final Double _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        }
        _result.setAmount(_tmpAmount);
        final String _tmpOrderNo;
        _tmpOrderNo = _cursor.getString(_cursorIndexOfOrderNo);
        _result.setOrderNo(_tmpOrderNo);
        final String _tmpPaymentId;
        _tmpPaymentId = _cursor.getString(_cursorIndexOfPaymentId);
        _result.setPaymentId(_tmpPaymentId);
        final Integer _tmpPaymentStatus;
        if (_cursor.isNull(_cursorIndexOfPaymentStatus)) {
          _tmpPaymentStatus = null;
        } else {
          _tmpPaymentStatus = _cursor.getInt(_cursorIndexOfPaymentStatus);
        }
        _result.setPaymentStatus(_tmpPaymentStatus);
        final String _tmpPaymentMethod;
        _tmpPaymentMethod = _cursor.getString(_cursorIndexOfPaymentMethod);
        _result.setPaymentMethod(_tmpPaymentMethod);
        final String _tmpPaymentDate;
        _tmpPaymentDate = _cursor.getString(_cursorIndexOfPaymentDate);
        _result.setPaymentDate(_tmpPaymentDate);
        final String _tmpReservedDate;
        _tmpReservedDate = _cursor.getString(_cursorIndexOfReservedDate);
        _result.setReservedDate(_tmpReservedDate);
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
  public List<PayableServiceApplication> getDataByUnitId(String unitID) {
    // A null unitID binds NULL and, since unitID = NULL never matches, returns an empty list.
    // Rows with a NULL unitID are never found this way.
    final String _sql = "Select * From PayableServiceApplication Where unitID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (unitID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, unitID);
    }
    db.assertNotSuspendingTransaction();
    // The cursor holds only rows whose unitID equals the bound string; each one becomes a new
    // entity in the loop below.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUnitID = CursorUtil.getColumnIndexOrThrow(_cursor, "unitID");
      final int _cursorIndexOfApplicationType = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationType");
      final int _cursorIndexOfChiTimeslot = CursorUtil.getColumnIndexOrThrow(_cursor, "ChiTimeslot");
      final int _cursorIndexOfEngTimeslot = CursorUtil.getColumnIndexOrThrow(_cursor, "EngTimeslot");
      final int _cursorIndexOfSChiTimeslot = CursorUtil.getColumnIndexOrThrow(_cursor, "SChiTimeslot");
      final int _cursorIndexOfTimeslot = CursorUtil.getColumnIndexOrThrow(_cursor, "Timeslot");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Amount");
      final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "OrderNo");
      final int _cursorIndexOfPaymentId = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentId");
      final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentStatus");
      final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentMethod");
      final int _cursorIndexOfPaymentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentDate");
      final int _cursorIndexOfReservedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ReservedDate");
      // An unknown unit ID yields an empty list, not null.
      final List<PayableServiceApplication> _result = new ArrayList<PayableServiceApplication>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PayableServiceApplication _item;
        _item = new PayableServiceApplication();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpUnitID;
        _tmpUnitID = _cursor.getString(_cursorIndexOfUnitID);
        _item.setUnitID(_tmpUnitID);
        final Integer _tmpApplicationType;
        if (_cursor.isNull(_cursorIndexOfApplicationType)) {
          _tmpApplicationType = null;
        } else {
          _tmpApplicationType = _cursor.getInt(_cursorIndexOfApplicationType);
        }
        _item.setApplicationType(bookingTypeConverter.fromInt(_tmpApplicationType));
        final String _tmpChiTimeslot;
        _tmpChiTimeslot = _cursor.getString(_cursorIndexOfChiTimeslot);
        _item.setChiTimeslot(_tmpChiTimeslot);
        final String _tmpEngTimeslot;
        _tmpEngTimeslot = _cursor.getString(_cursorIndexOfEngTimeslot);
        _item.setEngTimeslot(_tmpEngTimeslot);
        final String _tmpSChiTimeslot;
        _tmpSChiTimeslot = _cursor.getString(_cursorIndexOfSChiTimeslot);
        _item.setSChiTimeslot(_tmpSChiTimeslot);
        final String _tmpTimeslot;
        _tmpTimeslot = _cursor.getString(_cursorIndexOfTimeslot);
        _item.setTimeslot(_tmpTimeslot);
        final Double _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        }
        _item.setAmount(_tmpAmount);
        final String _tmpOrderNo;
        _tmpOrderNo = _cursor.getString(_cursorIndexOfOrderNo);
        _item.setOrderNo(_tmpOrderNo);
        final String _tmpPaymentId;
        _tmpPaymentId = _cursor.getString(_cursorIndexOfPaymentId);
        _item.setPaymentId(_tmpPaymentId);
        final Integer _tmpPaymentStatus;
        if (_cursor.isNull(_cursorIndexOfPaymentStatus)) {
          _tmpPaymentStatus = null;
        } else {
          _tmpPaymentStatus = _cursor.getInt(_cursorIndexOfPaymentStatus);
        }
        _item.setPaymentStatus(_tmpPaymentStatus);
        final String _tmpPaymentMethod;
        _tmpPaymentMethod = _cursor.getString(_cursorIndexOfPaymentMethod);
        _item.setPaymentMethod(_tmpPaymentMethod);
        final String _tmpPaymentDate;
        _tmpPaymentDate = _cursor.getString(_cursorIndexOfPaymentDate);
        _item.setPaymentDate(_tmpPaymentDate);
        final String _tmpReservedDate;
        _tmpReservedDate = _cursor.getString(_cursorIndexOfReservedDate);
        _item.setReservedDate(_tmpReservedDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists the items whose parentID equals parentId, such as the row id insert returned for the
   * parent. A null parentId binds NULL and matches nothing, so the result is an empty list.
   */
  @Override
  public List<ServiceApplicationItem> getServiceItemByParentId(Long parentId) {
    final String _sql = "Select * From ServiceApplicationItem Where parentID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, parentId);
    }
    db.assertNotSuspendingTransaction();
    // Reads all item rows for the parent in whatever order SQLite returns them, since the query
    // has no ORDER BY.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "parentID");
      final int _cursorIndexOfChiName = CursorUtil.getColumnIndexOrThrow(_cursor, "ChiName");
      final int _cursorIndexOfSChiName = CursorUtil.getColumnIndexOrThrow(_cursor, "SChiName");
      final int _cursorIndexOfEngName = CursorUtil.getColumnIndexOrThrow(_cursor, "EngName");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(_cursor, "Qty");
      final int _cursorIndexOfUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "UnitPrice");
      final List<ServiceApplicationItem> _result = new ArrayList<ServiceApplicationItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ServiceApplicationItem _item;
        _item = new ServiceApplicationItem();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Long _tmpParentID;
        // parentID is checked for NULL so that an item without a parent keeps a null Long rather
        // than becoming 0.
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
        // Qty and UnitPrice are checked for NULL the same way, so a missing quantity or price
        // stays null instead of reading as 0.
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
      // Returns an empty list when the parent has no items; the finally block then closes the
      // cursor and releases the pooled query.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
