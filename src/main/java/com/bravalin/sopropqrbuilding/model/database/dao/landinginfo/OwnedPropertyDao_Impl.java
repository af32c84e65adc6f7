/*
 * Keeps a local table of OwnedProperty records in a Room database and copies its 21 columns to and
 * from the entity's getters and setters. Writes go through two helpers built once in the
 * constructor: an insertion adapter that replaces rows on key conflict, and a shared statement
 * that empties the table. Each write runs inside its own transaction. Every read follows the same
 * path: take a pooled query, bind the argument if there is one, open a cursor, find column
 * positions by name, copy each row into a new OwnedProperty, then close the cursor and release the
 * query in a finally block.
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

import com.bravalin.soprop.datamodel.database.model.landing.OwnedProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the OwnedPropertyDao contract against one RoomDatabase. The instance keeps no row
 * data of its own, only the database handle and two reusable statement helpers, so every call
 * reads or writes the table directly and nothing is cached between calls.
 */
public final class OwnedPropertyDao_Impl implements OwnedPropertyDao {
  /**
   * Database every method works on; it supplies the transactions, the blocking-call check and the
   * cursors that the methods below depend on.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused by every insertAll call. It pairs the INSERT text from createQuery with
   * the bind rule that fills its 21 placeholders from one OwnedProperty.
   */
  private final EntityInsertionAdapter<OwnedProperty> __insertionAdapterOfOwnedProperty;

  /**
   * Reusable holder for the delete-all statement. delete must acquire a statement from it before
   * use and release it afterwards so later calls can take the same statement again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * No SQL runs here. The two anonymous helpers only supply statement text and binding logic,
   * which are used later when insertAll or delete calls them, so a freshly built object does not
   * touch the table.
   */
  public OwnedPropertyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOwnedProperty = new EntityInsertionAdapter<OwnedProperty>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a row whose primary or unique key clashes with an existing row
        // replace that row instead of failing the insert. Placeholders match the column list one
        // for one, so position 1 is propertyID and position 21 is canVisitorGo, and bind below
        // must use the same numbers. nullif(?, 0) stores NULL when propertyID is 0 and the value
        // itself otherwise: 0 becomes NULL, 42 stays 42.
        return "INSERT OR REPLACE INTO `OwnedProperty` (`propertyID`,`buildingId`,`blockId`,`floorId`,`unitId`,`companyId`,`buildingChi`,`buildingEng`,`buildingSChi`,`addressEng`,`addressChi`,`addressSChi`,`flatNameChi`,`flatNameEng`,`flatNameSChi`,`companyEng`,`companyChi`,`companySChi`,`bannerURL`,`canMobileAccess`,`canVisitorGo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called by the adapter once per entity, just before that entity's INSERT runs. Positions
      // are 1-based and must follow the column order in createQuery; if two numbers were swapped,
      // values would land under the wrong column names, because SQLite accepts most values in most
      // columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, OwnedProperty value) {
        // propertyID is bound directly with no null branch, so the getter's number is always sent;
        // a value of 0 is turned into NULL by the nullif in the SQL, not here.
        stmt.bindLong(1, value.getPropertyID());
        // Each boxed id from buildingId to companyId is checked first. bindLong takes a primitive
        // long, so passing a null Long would unbox it and throw NullPointerException; the check
        // writes SQL NULL instead.
        if (value.getBuildingId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getBuildingId());
        }
        if (value.getBlockId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getBlockId());
        }
        if (value.getFloorId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getFloorId());
        }
        if (value.getUnitId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getUnitId());
        }
        if (value.getCompanyId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getCompanyId());
        }
        // Text columns follow the same rule with bindString: a null getter result becomes SQL
        // NULL, and any other string is stored as given. The three buildingChi, buildingEng and
        // buildingSChi values fill positions 7 to 9.
        if (value.getBuildingChi() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBuildingChi());
        }
        if (value.getBuildingEng() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBuildingEng());
        }
        if (value.getBuildingSChi() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBuildingSChi());
        }
        // Address text fills positions 10 to 12 in the order Eng, Chi, SChi, which differs from
        // the Chi, Eng, SChi order used for building and flat names; any change to the column list
        // has to keep this order in step.
        if (value.getAddressEng() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAddressEng());
        }
        if (value.getAddressChi() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAddressChi());
        }
        if (value.getAddressSChi() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAddressSChi());
        }
        if (value.getFlatNameChi() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFlatNameChi());
        }
        if (value.getFlatNameEng() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFlatNameEng());
        }
        if (value.getFlatNameSChi() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFlatNameSChi());
        }
        // companyEng, companyChi and companySChi are Boolean on the entity and stored as numbers:
        // true binds 1, false binds 0 and null binds NULL. The nullable Integer keeps null apart
        // from false, so the read methods can restore all three states.
        final Integer _tmp;
        _tmp = value.getCompanyEng() == null ? null : (value.getCompanyEng() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp);
        }
        final Integer _tmp_1;
        _tmp_1 = value.getCompanyChi() == null ? null : (value.getCompanyChi() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_1);
        }
        final Integer _tmp_2;
        _tmp_2 = value.getCompanySChi() == null ? null : (value.getCompanySChi() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_2);
        }
        // bannerURL is plain text at position 19 and is written as NULL when the getter returns
        // null.
        if (value.getBannerURL() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getBannerURL());
        }
        // The last two flags have no null branch: each becomes 1 or 0 and is bound as a number, so
        // this method never writes NULL to these columns. For example canMobileAccess true and
        // canVisitorGo false bind 1 at position 20 and 0 at position 21.
        final int _tmp_3;
        _tmp_3 = value.getCanMobileAccess() ? 1 : 0;
        stmt.bindLong(20, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getCanVisitorGo() ? 1 : 0;
        stmt.bindLong(21, _tmp_4);
      }
    };
    // Shared delete-all statement. Its text has no placeholders, so the same compiled statement
    // can be reused unchanged on every call without clearing old bindings.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no Where clause, so every row in the table is removed, not just the rows of one
        // building or unit.
        final String _query = "Delete From OwnedProperty";
        return _query;
      }
    };
  }

  /**
   * Writes the whole list inside one transaction. If any insert throws, the commit mark is skipped
   * and the whole batch is rolled back, leaving none of the list stored. Each entity goes through
   * bind and INSERT OR REPLACE, so one that matches an existing key overwrites that row instead of
   * adding a second one. An empty list opens and commits a transaction that changes nothing.
   */
  @Override
  public void insertAll(final List<OwnedProperty> ownedProperty) {
    // Throws if this thread is inside one of Room's suspending (coroutine) transactions, where
    // this blocking form must not be used; the check runs before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOwnedProperty.insert(ownedProperty);
      // Reached only when every insert returned normally. An exception skips it, and
      // endTransaction then rolls back instead of committing.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure alike, closing the transaction so the database is never
      // left with one open after this call.
      __db.endTransaction();
    }
  }

  /**
   * Empties the OwnedProperty table inside a transaction. The method returns nothing, so how many
   * rows were removed is not reported to the caller.
   */
  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction begins and handed back only in the finally
    // block, after endTransaction, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // On an empty table this still succeeds and removes zero rows; the transaction then commits
      // with no change.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Hands the statement back to its shared holder so a later delete can reuse it; it comes
      // after endTransaction so the statement is not returned while the transaction is still open.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Returns every row of the table as a new list, in whatever order SQLite produces, since the
   * query has no Order by. An empty table gives an empty list, never null.
   */
  @Override
  public List<OwnedProperty> getAll() {
    final String _sql = "Select * From OwnedProperty";
    // Takes a pooled query object sized for zero arguments. It must be released in the finally
    // block below so the pool can hand it out again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as the database returns it, without copying it first, and null
    // passes no cancellation signal, so nothing can cancel this query from outside.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are found by name once, before the loop, and reused for every row. If the
      // result lacks any of the 21 columns, the call throws IllegalArgumentException instead of
      // reading the wrong column by position.
      final int _cursorIndexOfPropertyID = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyID");
      final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
      final int _cursorIndexOfBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "blockId");
      final int _cursorIndexOfFloorId = CursorUtil.getColumnIndexOrThrow(_cursor, "floorId");
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
      final int _cursorIndexOfBuildingChi = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingChi");
      final int _cursorIndexOfBuildingEng = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingEng");
      final int _cursorIndexOfBuildingSChi = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingSChi");
      final int _cursorIndexOfAddressEng = CursorUtil.getColumnIndexOrThrow(_cursor, "addressEng");
      final int _cursorIndexOfAddressChi = CursorUtil.getColumnIndexOrThrow(_cursor, "addressChi");
      final int _cursorIndexOfAddressSChi = CursorUtil.getColumnIndexOrThrow(_cursor, "addressSChi");
      final int _cursorIndexOfFlatNameChi = CursorUtil.getColumnIndexOrThrow(_cursor, "flatNameChi");
      final int _cursorIndexOfFlatNameEng = CursorUtil.getColumnIndexOrThrow(_cursor, "flatNameEng");
      final int _cursorIndexOfFlatNameSChi = CursorUtil.getColumnIndexOrThrow(_cursor, "flatNameSChi");
      final int _cursorIndexOfCompanyEng = CursorUtil.getColumnIndexOrThrow(_cursor, "companyEng");
      final int _cursorIndexOfCompanyChi = CursorUtil.getColumnIndexOrThrow(_cursor, "companyChi");
      final int _cursorIndexOfCompanySChi = CursorUtil.getColumnIndexOrThrow(_cursor, "companySChi");
      final int _cursorIndexOfBannerURL = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerURL");
      final int _cursorIndexOfCanMobileAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "canMobileAccess");
      final int _cursorIndexOfCanVisitorGo = CursorUtil.getColumnIndexOrThrow(_cursor, "canVisitorGo");
      // getCount sizes the list to the number of rows before any are read, so adding rows never
      // has to grow it.
      final List<OwnedProperty> _result = new ArrayList<OwnedProperty>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once and the
      // loop body does not run at all on an empty result.
      while(_cursor.moveToNext()) {
        final OwnedProperty _item;
        _item = new OwnedProperty();
        final long _tmpPropertyID;
        // propertyID is read as a primitive long with no null test, matching the primitive setter
        // it feeds.
        _tmpPropertyID = _cursor.getLong(_cursorIndexOfPropertyID);
        _item.setPropertyID(_tmpPropertyID);
        final Long _tmpBuildingId;
        // Each nullable id is tested with isNull before getLong, because a primitive long cannot
        // hold NULL; the test keeps a NULL column as null on the entity instead of turning it into
        // a number.
        if (_cursor.isNull(_cursorIndexOfBuildingId)) {
          _tmpBuildingId = null;
        } else {
          _tmpBuildingId = _cursor.getLong(_cursorIndexOfBuildingId);
        }
        _item.setBuildingId(_tmpBuildingId);
        final Long _tmpBlockId;
        if (_cursor.isNull(_cursorIndexOfBlockId)) {
          _tmpBlockId = null;
        } else {
          _tmpBlockId = _cursor.getLong(_cursorIndexOfBlockId);
        }
        _item.setBlockId(_tmpBlockId);
        final Long _tmpFloorId;
        if (_cursor.isNull(_cursorIndexOfFloorId)) {
          _tmpFloorId = null;
        } else {
          _tmpFloorId = _cursor.getLong(_cursorIndexOfFloorId);
        }
        _item.setFloorId(_tmpFloorId);
        final Long _tmpUnitId;
        if (_cursor.isNull(_cursorIndexOfUnitId)) {
          _tmpUnitId = null;
        } else {
          _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
        }
        _item.setUnitId(_tmpUnitId);
        final Long _tmpCompanyId;
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _tmpCompanyId = null;
        } else {
          _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
        }
        _item.setCompanyId(_tmpCompanyId);
        final String _tmpBuildingChi;
        // Strings skip the isNull test: a SQLite cursor returns null from getString for a NULL
        // column, so the value passes straight to the setter.
        _tmpBuildingChi = _cursor.getString(_cursorIndexOfBuildingChi);
        _item.setBuildingChi(_tmpBuildingChi);
        final String _tmpBuildingEng;
        _tmpBuildingEng = _cursor.getString(_cursorIndexOfBuildingEng);
        _item.setBuildingEng(_tmpBuildingEng);
        final String _tmpBuildingSChi;
        _tmpBuildingSChi = _cursor.getString(_cursorIndexOfBuildingSChi);
        _item.setBuildingSChi(_tmpBuildingSChi);
        final String _tmpAddressEng;
        _tmpAddressEng = _cursor.getString(_cursorIndexOfAddressEng);
        _item.setAddressEng(_tmpAddressEng);
        final String _tmpAddressChi;
        _tmpAddressChi = _cursor.getString(_cursorIndexOfAddressChi);
        _item.setAddressChi(_tmpAddressChi);
        final String _tmpAddressSChi;
        _tmpAddressSChi = _cursor.getString(_cursorIndexOfAddressSChi);
        _item.setAddressSChi(_tmpAddressSChi);
        final String _tmpFlatNameChi;
        _tmpFlatNameChi = _cursor.getString(_cursorIndexOfFlatNameChi);
        _item.setFlatNameChi(_tmpFlatNameChi);
        final String _tmpFlatNameEng;
        _tmpFlatNameEng = _cursor.getString(_cursorIndexOfFlatNameEng);
        _item.setFlatNameEng(_tmpFlatNameEng);
        final String _tmpFlatNameSChi;
        _tmpFlatNameSChi = _cursor.getString(_cursorIndexOfFlatNameSChi);
        _item.setFlatNameSChi(_tmpFlatNameSChi);
        final Boolean _tmpCompanyEng;
        final Integer _tmp;
        // Boolean columns are restored in two steps: read as a nullable Integer, then mapped so
        // NULL gives null, 0 gives false and any other number gives true. A 1 written by insertAll
        // therefore comes back as true, and a NULL comes back as null rather than false.
        if (_cursor.isNull(_cursorIndexOfCompanyEng)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfCompanyEng);
        }
        _tmpCompanyEng = _tmp == null ? null : _tmp != 0;
        _item.setCompanyEng(_tmpCompanyEng);
        final Boolean _tmpCompanyChi;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCompanyChi)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfCompanyChi);
        }
        _tmpCompanyChi = _tmp_1 == null ? null : _tmp_1 != 0;
        _item.setCompanyChi(_tmpCompanyChi);
        final Boolean _tmpCompanySChi;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCompanySChi)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfCompanySChi);
        }
        _tmpCompanySChi = _tmp_2 == null ? null : _tmp_2 != 0;
        _item.setCompanySChi(_tmpCompanySChi);
        final String _tmpBannerURL;
        _tmpBannerURL = _cursor.getString(_cursorIndexOfBannerURL);
        _item.setBannerURL(_tmpBannerURL);
        final boolean _tmpCanMobileAccess;
        final int _tmp_3;
        // canMobileAccess is read without an isNull test and always becomes a plain boolean: the
        // stored number is compared with 0, so 1 reads as true and 0 as false.
        _tmp_3 = _cursor.getInt(_cursorIndexOfCanMobileAccess);
        _tmpCanMobileAccess = _tmp_3 != 0;
        _item.setCanMobileAccess(_tmpCanMobileAccess);
        final boolean _tmpCanVisitorGo;
        final int _tmp_4;
        // canVisitorGo is restored the same way as canMobileAccess, so both primitive flags on
        // every returned item hold true or false, never null.
        _tmp_4 = _cursor.getInt(_cursorIndexOfCanVisitorGo);
        _tmpCanVisitorGo = _tmp_4 != 0;
        _item.setCanVisitorGo(_tmpCanVisitorGo);
        // The entity is added only after all 21 setters have run, so the list never holds a
        // half-filled item.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released whether the loop finished or a lookup threw,
      // so neither stays held after this method returns.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Uses the same row mapping as getAll but caps the result at three rows. With fewer rows in the
   * table it returns all of them, and with none it returns an empty list.
   */
  @Override
  public List<OwnedProperty> getFakeData() {
    // Limit 3 without Order by leaves the choice of the three rows to SQLite, so callers should
    // not count on particular rows or on their order.
    final String _sql = "Select * From OwnedProperty Limit 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Opened the same way as in getAll: no copy of the cursor and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPropertyID = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyID");
      final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
      final int _cursorIndexOfBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "blockId");
      final int _cursorIndexOfFloorId = CursorUtil.getColumnIndexOrThrow(_cursor, "floorId");
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
      final int _cursorIndexOfBuildingChi = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingChi");
      final int _cursorIndexOfBuildingEng = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingEng");
      final int _cursorIndexOfBuildingSChi = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingSChi");
      final int _cursorIndexOfAddressEng = CursorUtil.getColumnIndexOrThrow(_cursor, "addressEng");
      final int _cursorIndexOfAddressChi = CursorUtil.getColumnIndexOrThrow(_cursor, "addressChi");
      final int _cursorIndexOfAddressSChi = CursorUtil.getColumnIndexOrThrow(_cursor, "addressSChi");
      final int _cursorIndexOfFlatNameChi = CursorUtil.getColumnIndexOrThrow(_cursor, "flatNameChi");
      final int _cursorIndexOfFlatNameEng = CursorUtil.getColumnIndexOrThrow(_cursor, "flatNameEng");
      final int _cursorIndexOfFlatNameSChi = CursorUtil.getColumnIndexOrThrow(_cursor, "flatNameSChi");
      final int _cursorIndexOfCompanyEng = CursorUtil.getColumnIndexOrThrow(_cursor, "companyEng");
      final int _cursorIndexOfCompanyChi = CursorUtil.getColumnIndexOrThrow(_cursor, "companyChi");
      final int _cursorIndexOfCompanySChi = CursorUtil.getColumnIndexOrThrow(_cursor, "companySChi");
      final int _cursorIndexOfBannerURL = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerURL");
      final int _cursorIndexOfCanMobileAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "canMobileAccess");
      final int _cursorIndexOfCanVisitorGo = CursorUtil.getColumnIndexOrThrow(_cursor, "canVisitorGo");
      // Because of the Limit, this list never holds more than three entries.
      final List<OwnedProperty> _result = new ArrayList<OwnedProperty>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OwnedProperty _item;
        // Each row gets its own new OwnedProperty, so changing one returned item leaves the others
        // untouched.
        _item = new OwnedProperty();
        final long _tmpPropertyID;
        _tmpPropertyID = _cursor.getLong(_cursorIndexOfPropertyID);
        _item.setPropertyID(_tmpPropertyID);
        final Long _tmpBuildingId;
        if (_cursor.isNull(_cursorIndexOfBuildingId)) {
          _tmpBuildingId = null;
        } else {
          _tmpBuildingId = _cursor.getLong(_cursorIndexOfBuildingId);
        }
        _item.setBuildingId(_tmpBuildingId);
        final Long _tmpBlockId;
        if (_cursor.isNull(_cursorIndexOfBlockId)) {
          _tmpBlockId = null;
        } else {
          _tmpBlockId = _cursor.getLong(_cursorIndexOfBlockId);
        }
        _item.setBlockId(_tmpBlockId);
        final Long _tmpFloorId;
        if (_cursor.isNull(_cursorIndexOfFloorId)) {
          _tmpFloorId = null;
        } else {
          _tmpFloorId = _cursor.getLong(_cursorIndexOfFloorId);
        }
        _item.setFloorId(_tmpFloorId);
        final Long _tmpUnitId;
        if (_cursor.isNull(_cursorIndexOfUnitId)) {
          _tmpUnitId = null;
        } else {
          _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
        }
        _item.setUnitId(_tmpUnitId);
        final Long _tmpCompanyId;
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _tmpCompanyId = null;
        } else {
          _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
        }
        _item.setCompanyId(_tmpCompanyId);
        final String _tmpBuildingChi;
        _tmpBuildingChi = _cursor.getString(_cursorIndexOfBuildingChi);
        _item.setBuildingChi(_tmpBuildingChi);
        final String _tmpBuildingEng;
        _tmpBuildingEng = _cursor.getString(_cursorIndexOfBuildingEng);
        _item.setBuildingEng(_tmpBuildingEng);
        final String _tmpBuildingSChi;
        _tmpBuildingSChi = _cursor.getString(_cursorIndexOfBuildingSChi);
        _item.setBuildingSChi(_tmpBuildingSChi);
        final String _tmpAddressEng;
        _tmpAddressEng = _cursor.getString(_cursorIndexOfAddressEng);
        _item.setAddressEng(_tmpAddressEng);
        final String _tmpAddressChi;
        _tmpAddressChi = _cursor.getString(_cursorIndexOfAddressChi);
        _item.setAddressChi(_tmpAddressChi);
        final String _tmpAddressSChi;
        _tmpAddressSChi = _cursor.getString(_cursorIndexOfAddressSChi);
        _item.setAddressSChi(_tmpAddressSChi);
        final String _tmpFlatNameChi;
        _tmpFlatNameChi = _cursor.getString(_cursorIndexOfFlatNameChi);
        _item.setFlatNameChi(_tmpFlatNameChi);
        final String _tmpFlatNameEng;
        _tmpFlatNameEng = _cursor.getString(_cursorIndexOfFlatNameEng);
        _item.setFlatNameEng(_tmpFlatNameEng);
        final String _tmpFlatNameSChi;
        _tmpFlatNameSChi = _cursor.getString(_cursorIndexOfFlatNameSChi);
        _item.setFlatNameSChi(_tmpFlatNameSChi);
        final Boolean _tmpCompanyEng;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfCompanyEng)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfCompanyEng);
        }
        // A NULL companyEng column reaches the setter as null, not false, so an item written with
        // a null flag by insertAll reads back the same way.
        _tmpCompanyEng = _tmp == null ? null : _tmp != 0;
        _item.setCompanyEng(_tmpCompanyEng);
        final Boolean _tmpCompanyChi;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCompanyChi)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfCompanyChi);
        }
        _tmpCompanyChi = _tmp_1 == null ? null : _tmp_1 != 0;
        _item.setCompanyChi(_tmpCompanyChi);
        final Boolean _tmpCompanySChi;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCompanySChi)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfCompanySChi);
        }
        _tmpCompanySChi = _tmp_2 == null ? null : _tmp_2 != 0;
        _item.setCompanySChi(_tmpCompanySChi);
        final String _tmpBannerURL;
        _tmpBannerURL = _cursor.getString(_cursorIndexOfBannerURL);
        _item.setBannerURL(_tmpBannerURL);
        final boolean _tmpCanMobileAccess;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCanMobileAccess);
        _tmpCanMobileAccess = _tmp_3 != 0;
        _item.setCanMobileAccess(_tmpCanMobileAccess);
        final boolean _tmpCanVisitorGo;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfCanVisitorGo);
        _tmpCanVisitorGo = _tmp_4 != 0;
        _item.setCanVisitorGo(_tmpCanVisitorGo);
        _result.add(_item);
      }
      // Returned before the finally block runs; the cursor and query are still closed and released
      // afterwards.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one row by unitId and returns it, or null when no row matches. The argument is bound
   * as a parameter instead of being pasted into the SQL text.
   */
  @Override
  public OwnedProperty getDataByUnitId(final Long unitId) {
    // Limit 1 means at most one row comes back; if several rows share the unitId, the query does
    // not say which one, as there is no Order by.
    final String _sql = "Select * From OwnedProperty Where unitId = ? Limit 1";
    // The pooled query is sized for one argument, matching the single placeholder in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null unitId is bound as SQL NULL. Since unitId = NULL is never true in SQL, that call
    // finds no row and the method returns null, even when rows with a NULL unitId exist.
    if (unitId == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Example: unitId 105 is bound at position 1 and selects the first row whose unitId column
      // equals 105.
      _statement.bindLong(_argIndex, unitId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up even when the result is empty, so a missing column throws
      // here before the method can return null.
      final int _cursorIndexOfPropertyID = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyID");
      final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
      final int _cursorIndexOfBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "blockId");
      final int _cursorIndexOfFloorId = CursorUtil.getColumnIndexOrThrow(_cursor, "floorId");
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
      final int _cursorIndexOfBuildingChi = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingChi");
      final int _cursorIndexOfBuildingEng = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingEng");
      final int _cursorIndexOfBuildingSChi = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingSChi");
      final int _cursorIndexOfAddressEng = CursorUtil.getColumnIndexOrThrow(_cursor, "addressEng");
      final int _cursorIndexOfAddressChi = CursorUtil.getColumnIndexOrThrow(_cursor, "addressChi");
      final int _cursorIndexOfAddressSChi = CursorUtil.getColumnIndexOrThrow(_cursor, "addressSChi");
      final int _cursorIndexOfFlatNameChi = CursorUtil.getColumnIndexOrThrow(_cursor, "flatNameChi");
      final int _cursorIndexOfFlatNameEng = CursorUtil.getColumnIndexOrThrow(_cursor, "flatNameEng");
      final int _cursorIndexOfFlatNameSChi = CursorUtil.getColumnIndexOrThrow(_cursor, "flatNameSChi");
      final int _cursorIndexOfCompanyEng = CursorUtil.getColumnIndexOrThrow(_cursor, "companyEng");
      final int _cursorIndexOfCompanyChi = CursorUtil.getColumnIndexOrThrow(_cursor, "companyChi");
      final int _cursorIndexOfCompanySChi = CursorUtil.getColumnIndexOrThrow(_cursor, "companySChi");
      final int _cursorIndexOfBannerURL = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerURL");
      final int _cursorIndexOfCanMobileAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "canMobileAccess");
      final int _cursorIndexOfCanVisitorGo = CursorUtil.getColumnIndexOrThrow(_cursor, "canVisitorGo");
      final OwnedProperty _result;
      // moveToFirst is false on an empty result, which leads to the null return below instead of
      // an empty entity with default values.
      if(_cursor.moveToFirst()) {
        _result = new OwnedProperty();
        final long _tmpPropertyID;
        _tmpPropertyID = _cursor.getLong(_cursorIndexOfPropertyID);
        _result.setPropertyID(_tmpPropertyID);
        final Long _tmpBuildingId;
        if (_cursor.isNull(_cursorIndexOfBuildingId)) {
          _tmpBuildingId = null;
        } else {
          _tmpBuildingId = _cursor.getLong(_cursorIndexOfBuildingId);
        }
        _result.setBuildingId(_tmpBuildingId);
        final Long _tmpBlockId;
        if (_cursor.isNull(_cursorIndexOfBlockId)) {
          _tmpBlockId = null;
        } else {
          _tmpBlockId = _cursor.getLong(_cursorIndexOfBlockId);
        }
        _result.setBlockId(_tmpBlockId);
        final Long _tmpFloorId;
        if (_cursor.isNull(_cursorIndexOfFloorId)) {
          _tmpFloorId = null;
        } else {
          _tmpFloorId = _cursor.getLong(_cursorIndexOfFloorId);
        }
        _result.setFloorId(_tmpFloorId);
        final Long _tmpUnitId;
        if (_cursor.isNull(_cursorIndexOfUnitId)) {
          _tmpUnitId = null;
        } else {
          _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
        }
        // The unitId read back here equals the argument whenever a row matched, since the Where
        // clause compares the same column.
        _result.setUnitId(_tmpUnitId);
        final Long _tmpCompanyId;
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _tmpCompanyId = null;
        } else {
          _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
        }
        _result.setCompanyId(_tmpCompanyId);
        final String _tmpBuildingChi;
        _tmpBuildingChi = _cursor.getString(_cursorIndexOfBuildingChi);
        _result.setBuildingChi(_tmpBuildingChi);
        final String _tmpBuildingEng;
        _tmpBuildingEng = _cursor.getString(_cursorIndexOfBuildingEng);
        _result.setBuildingEng(_tmpBuildingEng);
        final String _tmpBuildingSChi;
        _tmpBuildingSChi = _cursor.getString(_cursorIndexOfBuildingSChi);
        _result.setBuildingSChi(_tmpBuildingSChi);
        final String _tmpAddressEng;
        _tmpAddressEng = _cursor.getString(_cursorIndexOfAddressEng);
        _result.setAddressEng(_tmpAddressEng);
        final String _tmpAddressChi;
        _tmpAddressChi = _cursor.getString(_cursorIndexOfAddressChi);
        _result.setAddressChi(_tmpAddressChi);
        final String _tmpAddressSChi;
        _tmpAddressSChi = _cursor.getString(_cursorIndexOfAddressSChi);
        _result.setAddressSChi(_tmpAddressSChi);
        final String _tmpFlatNameChi;
        _tmpFlatNameChi = _cursor.getString(_cursorIndexOfFlatNameChi);
        _result.setFlatNameChi(_tmpFlatNameChi);
        final String _tmpFlatNameEng;
        _tmpFlatNameEng = _cursor.getString(_cursorIndexOfFlatNameEng);
        _result.setFlatNameEng(_tmpFlatNameEng);
        final String _tmpFlatNameSChi;
        _tmpFlatNameSChi = _cursor.getString(_cursorIndexOfFlatNameSChi);
        _result.setFlatNameSChi(_tmpFlatNameSChi);
        final Boolean _tmpCompanyEng;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfCompanyEng)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfCompanyEng);
        }
        _tmpCompanyEng = _tmp == null ? null : _tmp != 0;
        _result.setCompanyEng(_tmpCompanyEng);
        final Boolean _tmpCompanyChi;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCompanyChi)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfCompanyChi);
        }
        _tmpCompanyChi = _tmp_1 == null ? null : _tmp_1 != 0;
        _result.setCompanyChi(_tmpCompanyChi);
        final Boolean _tmpCompanySChi;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCompanySChi)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfCompanySChi);
        }
        _tmpCompanySChi = _tmp_2 == null ? null : _tmp_2 != 0;
        _result.setCompanySChi(_tmpCompanySChi);
        final String _tmpBannerURL;
        _tmpBannerURL = _cursor.getString(_cursorIndexOfBannerURL);
        _result.setBannerURL(_tmpBannerURL);
        final boolean _tmpCanMobileAccess;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCanMobileAccess);
        _tmpCanMobileAccess = _tmp_3 != 0;
        _result.setCanMobileAccess(_tmpCanMobileAccess);
        final boolean _tmpCanVisitorGo;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfCanVisitorGo);
        _tmpCanVisitorGo = _tmp_4 != 0;
        _result.setCanVisitorGo(_tmpCanVisitorGo);
      } else {
        // No matching row: callers have to handle a null result rather than an empty object.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row whose buildingId equals the argument, sorted by flatNameEng. No match gives
   * an empty list, not null.
   */
  @Override
  public List<OwnedProperty> getDataByBuildingId(final Long buildingId) {
    // Order by flatNameEng sorts in ascending order; SQLite places rows whose flatNameEng is NULL
    // before all other rows.
    final String _sql = "Select * From OwnedProperty Where buildingId = ? Order by flatNameEng";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null buildingId binds NULL, and buildingId = NULL matches nothing, so the result is an
    // empty list even when some rows have no buildingId.
    if (buildingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, buildingId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPropertyID = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyID");
      final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
      final int _cursorIndexOfBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "blockId");
      final int _cursorIndexOfFloorId = CursorUtil.getColumnIndexOrThrow(_cursor, "floorId");
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
      final int _cursorIndexOfBuildingChi = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingChi");
      final int _cursorIndexOfBuildingEng = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingEng");
      final int _cursorIndexOfBuildingSChi = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingSChi");
      final int _cursorIndexOfAddressEng = CursorUtil.getColumnIndexOrThrow(_cursor, "addressEng");
      final int _cursorIndexOfAddressChi = CursorUtil.getColumnIndexOrThrow(_cursor, "addressChi");
      final int _cursorIndexOfAddressSChi = CursorUtil.getColumnIndexOrThrow(_cursor, "addressSChi");
      final int _cursorIndexOfFlatNameChi = CursorUtil.getColumnIndexOrThrow(_cursor, "flatNameChi");
      final int _cursorIndexOfFlatNameEng = CursorUtil.getColumnIndexOrThrow(_cursor, "flatNameEng");
      final int _cursorIndexOfFlatNameSChi = CursorUtil.getColumnIndexOrThrow(_cursor, "flatNameSChi");
      final int _cursorIndexOfCompanyEng = CursorUtil.getColumnIndexOrThrow(_cursor, "companyEng");
      final int _cursorIndexOfCompanyChi = CursorUtil.getColumnIndexOrThrow(_cursor, "companyChi");
      final int _cursorIndexOfCompanySChi = CursorUtil.getColumnIndexOrThrow(_cursor, "companySChi");
      final int _cursorIndexOfBannerURL = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerURL");
      final int _cursorIndexOfCanMobileAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "canMobileAccess");
      final int _cursorIndexOfCanVisitorGo = CursorUtil.getColumnIndexOrThrow(_cursor, "canVisitorGo");
      // Rows are appended in the order the cursor returns them, so the list keeps the flatNameEng
      // sort from the query.
      final List<OwnedProperty> _result = new ArrayList<OwnedProperty>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OwnedProperty _item;
        _item = new OwnedProperty();
        final long _tmpPropertyID;
        _tmpPropertyID = _cursor.getLong(_cursorIndexOfPropertyID);
        _item.setPropertyID(_tmpPropertyID);
        final Long _tmpBuildingId;
        if (_cursor.isNull(_cursorIndexOfBuildingId)) {
          _tmpBuildingId = null;
        } else {
          _tmpBuildingId = _cursor.getLong(_cursorIndexOfBuildingId);
        }
        // For every item in this list the buildingId set here equals the argument, since only
        // matching rows pass the Where clause.
        _item.setBuildingId(_tmpBuildingId);
        final Long _tmpBlockId;
        if (_cursor.isNull(_cursorIndexOfBlockId)) {
          _tmpBlockId = null;
        } else {
          _tmpBlockId = _cursor.getLong(_cursorIndexOfBlockId);
        }
        _item.setBlockId(_tmpBlockId);
        final Long _tmpFloorId;
        if (_cursor.isNull(_cursorIndexOfFloorId)) {
          _tmpFloorId = null;
        } else {
          _tmpFloorId = _cursor.getLong(_cursorIndexOfFloorId);
        }
        _item.setFloorId(_tmpFloorId);
        final Long _tmpUnitId;
        if (_cursor.isNull(_cursorIndexOfUnitId)) {
          _tmpUnitId = null;
        } else {
          _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
        }
        _item.setUnitId(_tmpUnitId);
        final Long _tmpCompanyId;
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _tmpCompanyId = null;
        } else {
          _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
        }
        _item.setCompanyId(_tmpCompanyId);
        final String _tmpBuildingChi;
        _tmpBuildingChi = _cursor.getString(_cursorIndexOfBuildingChi);
        _item.setBuildingChi(_tmpBuildingChi);
        final String _tmpBuildingEng;
        _tmpBuildingEng = _cursor.getString(_cursorIndexOfBuildingEng);
        _item.setBuildingEng(_tmpBuildingEng);
        final String _tmpBuildingSChi;
        _tmpBuildingSChi = _cursor.getString(_cursorIndexOfBuildingSChi);
        _item.setBuildingSChi(_tmpBuildingSChi);
        final String _tmpAddressEng;
        _tmpAddressEng = _cursor.getString(_cursorIndexOfAddressEng);
        _item.setAddressEng(_tmpAddressEng);
        final String _tmpAddressChi;
        _tmpAddressChi = _cursor.getString(_cursorIndexOfAddressChi);
        _item.setAddressChi(_tmpAddressChi);
        final String _tmpAddressSChi;
        _tmpAddressSChi = _cursor.getString(_cursorIndexOfAddressSChi);
        _item.setAddressSChi(_tmpAddressSChi);
        final String _tmpFlatNameChi;
        _tmpFlatNameChi = _cursor.getString(_cursorIndexOfFlatNameChi);
        _item.setFlatNameChi(_tmpFlatNameChi);
        final String _tmpFlatNameEng;
        _tmpFlatNameEng = _cursor.getString(_cursorIndexOfFlatNameEng);
        // flatNameEng is the sort key of this query; a null here marks one of the rows placed at
        // the front of the list.
        _item.setFlatNameEng(_tmpFlatNameEng);
        final String _tmpFlatNameSChi;
        _tmpFlatNameSChi = _cursor.getString(_cursorIndexOfFlatNameSChi);
        _item.setFlatNameSChi(_tmpFlatNameSChi);
        final Boolean _tmpCompanyEng;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfCompanyEng)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfCompanyEng);
        }
        _tmpCompanyEng = _tmp == null ? null : _tmp != 0;
        _item.setCompanyEng(_tmpCompanyEng);
        final Boolean _tmpCompanyChi;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCompanyChi)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfCompanyChi);
        }
        _tmpCompanyChi = _tmp_1 == null ? null : _tmp_1 != 0;
        _item.setCompanyChi(_tmpCompanyChi);
        final Boolean _tmpCompanySChi;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCompanySChi)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfCompanySChi);
        }
        _tmpCompanySChi = _tmp_2 == null ? null : _tmp_2 != 0;
        _item.setCompanySChi(_tmpCompanySChi);
        final String _tmpBannerURL;
        _tmpBannerURL = _cursor.getString(_cursorIndexOfBannerURL);
        _item.setBannerURL(_tmpBannerURL);
        final boolean _tmpCanMobileAccess;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCanMobileAccess);
        _tmpCanMobileAccess = _tmp_3 != 0;
        _item.setCanMobileAccess(_tmpCanMobileAccess);
        final boolean _tmpCanVisitorGo;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfCanVisitorGo);
        _tmpCanVisitorGo = _tmp_4 != 0;
        _item.setCanVisitorGo(_tmpCanVisitorGo);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one row for each distinct buildingId. For example, rows with buildingId 5, 5 and 7
   * give a list of two items. Rows whose buildingId is NULL form one group of their own and so add
   * one item.
   */
  @Override
  public List<OwnedProperty> getDataGroupByBuildingID() {
    // With Select * and Group by, SQLite fills the other columns from one row of each group and
    // the query does not say which, so only buildingId is certain to be shared by all rows of that
    // group.
    final String _sql = "Select * From OwnedProperty Group by buildingId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPropertyID = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyID");
      final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
      final int _cursorIndexOfBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "blockId");
      final int _cursorIndexOfFloorId = CursorUtil.getColumnIndexOrThrow(_cursor, "floorId");
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
      final int _cursorIndexOfBuildingChi = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingChi");
      final int _cursorIndexOfBuildingEng = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingEng");
      final int _cursorIndexOfBuildingSChi = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingSChi");
      final int _cursorIndexOfAddressEng = CursorUtil.getColumnIndexOrThrow(_cursor, "addressEng");
      final int _cursorIndexOfAddressChi = CursorUtil.getColumnIndexOrThrow(_cursor, "addressChi");
      final int _cursorIndexOfAddressSChi = CursorUtil.getColumnIndexOrThrow(_cursor, "addressSChi");
      final int _cursorIndexOfFlatNameChi = CursorUtil.getColumnIndexOrThrow(_cursor, "flatNameChi");
      final int _cursorIndexOfFlatNameEng = CursorUtil.getColumnIndexOrThrow(_cursor, "flatNameEng");
      final int _cursorIndexOfFlatNameSChi = CursorUtil.getColumnIndexOrThrow(_cursor, "flatNameSChi");
      final int _cursorIndexOfCompanyEng = CursorUtil.getColumnIndexOrThrow(_cursor, "companyEng");
      final int _cursorIndexOfCompanyChi = CursorUtil.getColumnIndexOrThrow(_cursor, "companyChi");
      final int _cursorIndexOfCompanySChi = CursorUtil.getColumnIndexOrThrow(_cursor, "companySChi");
      final int _cursorIndexOfBannerURL = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerURL");
      final int _cursorIndexOfCanMobileAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "canMobileAccess");
      final int _cursorIndexOfCanVisitorGo = CursorUtil.getColumnIndexOrThrow(_cursor, "canVisitorGo");
      // The size here is the number of groups, not the number of rows in the table.
      final List<OwnedProperty> _result = new ArrayList<OwnedProperty>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OwnedProperty _item;
        _item = new OwnedProperty();
        final long _tmpPropertyID;
        _tmpPropertyID = _cursor.getLong(_cursorIndexOfPropertyID);
        // propertyID and the other non-grouped columns describe whichever row SQLite picked for
        // the group, not the group as a whole.
        _item.setPropertyID(_tmpPropertyID);
        final Long _tmpBuildingId;
        if (_cursor.isNull(_cursorIndexOfBuildingId)) {
          _tmpBuildingId = null;
        } else {
          _tmpBuildingId = _cursor.getLong(_cursorIndexOfBuildingId);
        }
        _item.setBuildingId(_tmpBuildingId);
        final Long _tmpBlockId;
        if (_cursor.isNull(_cursorIndexOfBlockId)) {
          _tmpBlockId = null;
        } else {
          _tmpBlockId = _cursor.getLong(_cursorIndexOfBlockId);
        }
        _item.setBlockId(_tmpBlockId);
        final Long _tmpFloorId;
        if (_cursor.isNull(_cursorIndexOfFloorId)) {
          _tmpFloorId = null;
        } else {
          _tmpFloorId = _cursor.getLong(_cursorIndexOfFloorId);
        }
        _item.setFloorId(_tmpFloorId);
        final Long _tmpUnitId;
        if (_cursor.isNull(_cursorIndexOfUnitId)) {
          _tmpUnitId = null;
        } else {
          _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
        }
        _item.setUnitId(_tmpUnitId);
        final Long _tmpCompanyId;
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _tmpCompanyId = null;
        } else {
          _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
        }
        _item.setCompanyId(_tmpCompanyId);
        final String _tmpBuildingChi;
        _tmpBuildingChi = _cursor.getString(_cursorIndexOfBuildingChi);
        _item.setBuildingChi(_tmpBuildingChi);
        final String _tmpBuildingEng;
        _tmpBuildingEng = _cursor.getString(_cursorIndexOfBuildingEng);
        _item.setBuildingEng(_tmpBuildingEng);
        final String _tmpBuildingSChi;
        _tmpBuildingSChi = _cursor.getString(_cursorIndexOfBuildingSChi);
        _item.setBuildingSChi(_tmpBuildingSChi);
        final String _tmpAddressEng;
        _tmpAddressEng = _cursor.getString(_cursorIndexOfAddressEng);
        _item.setAddressEng(_tmpAddressEng);
        final String _tmpAddressChi;
        _tmpAddressChi = _cursor.getString(_cursorIndexOfAddressChi);
        _item.setAddressChi(_tmpAddressChi);
        final String _tmpAddressSChi;
        _tmpAddressSChi = _cursor.getString(_cursorIndexOfAddressSChi);
        _item.setAddressSChi(_tmpAddressSChi);
        final String _tmpFlatNameChi;
        _tmpFlatNameChi = _cursor.getString(_cursorIndexOfFlatNameChi);
        _item.setFlatNameChi(_tmpFlatNameChi);
        final String _tmpFlatNameEng;
        _tmpFlatNameEng = _cursor.getString(_cursorIndexOfFlatNameEng);
        _item.setFlatNameEng(_tmpFlatNameEng);
        final String _tmpFlatNameSChi;
        _tmpFlatNameSChi = _cursor.getString(_cursorIndexOfFlatNameSChi);
        _item.setFlatNameSChi(_tmpFlatNameSChi);
        final Boolean _tmpCompanyEng;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfCompanyEng)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfCompanyEng);
        }
        _tmpCompanyEng = _tmp == null ? null : _tmp != 0;
        _item.setCompanyEng(_tmpCompanyEng);
        final Boolean _tmpCompanyChi;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCompanyChi)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfCompanyChi);
        }
        _tmpCompanyChi = _tmp_1 == null ? null : _tmp_1 != 0;
        _item.setCompanyChi(_tmpCompanyChi);
        final Boolean _tmpCompanySChi;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCompanySChi)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfCompanySChi);
        }
        _tmpCompanySChi = _tmp_2 == null ? null : _tmp_2 != 0;
        _item.setCompanySChi(_tmpCompanySChi);
        final String _tmpBannerURL;
        _tmpBannerURL = _cursor.getString(_cursorIndexOfBannerURL);
        _item.setBannerURL(_tmpBannerURL);
        final boolean _tmpCanMobileAccess;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCanMobileAccess);
        _tmpCanMobileAccess = _tmp_3 != 0;
        _item.setCanMobileAccess(_tmpCanMobileAccess);
        final boolean _tmpCanVisitorGo;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfCanVisitorGo);
        _tmpCanVisitorGo = _tmp_4 != 0;
        _item.setCanVisitorGo(_tmpCanVisitorGo);
        _result.add(_item);
      }
      // An empty table produces no groups, so the list returned here is empty.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Takes no building argument and applies no filter: it returns whichever single row the query
   * yields first across the whole table, or null when the table is empty.
   */
  @Override
  public OwnedProperty getFirstUnitOfBuilding() {
    // Without Order by, which row counts as first is left to SQLite and is not tied to any
    // building.
    final String _sql = "Select * From OwnedProperty Limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPropertyID = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyID");
      final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
      final int _cursorIndexOfBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "blockId");
      final int _cursorIndexOfFloorId = CursorUtil.getColumnIndexOrThrow(_cursor, "floorId");
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
      final int _cursorIndexOfBuildingChi = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingChi");
      final int _cursorIndexOfBuildingEng = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingEng");
      final int _cursorIndexOfBuildingSChi = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingSChi");
      final int _cursorIndexOfAddressEng = CursorUtil.getColumnIndexOrThrow(_cursor, "addressEng");
      final int _cursorIndexOfAddressChi = CursorUtil.getColumnIndexOrThrow(_cursor, "addressChi");
      final int _cursorIndexOfAddressSChi = CursorUtil.getColumnIndexOrThrow(_cursor, "addressSChi");
      final int _cursorIndexOfFlatNameChi = CursorUtil.getColumnIndexOrThrow(_cursor, "flatNameChi");
      final int _cursorIndexOfFlatNameEng = CursorUtil.getColumnIndexOrThrow(_cursor, "flatNameEng");
      final int _cursorIndexOfFlatNameSChi = CursorUtil.getColumnIndexOrThrow(_cursor, "flatNameSChi");
      final int _cursorIndexOfCompanyEng = CursorUtil.getColumnIndexOrThrow(_cursor, "companyEng");
      final int _cursorIndexOfCompanyChi = CursorUtil.getColumnIndexOrThrow(_cursor, "companyChi");
      final int _cursorIndexOfCompanySChi = CursorUtil.getColumnIndexOrThrow(_cursor, "companySChi");
      final int _cursorIndexOfBannerURL = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerURL");
      final int _cursorIndexOfCanMobileAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "canMobileAccess");
      final int _cursorIndexOfCanVisitorGo = CursorUtil.getColumnIndexOrThrow(_cursor, "canVisitorGo");
      final OwnedProperty _result;
      // On an empty table moveToFirst fails and the method returns null, so callers have to check
      // before using the result.
      if(_cursor.moveToFirst()) {
        _result = new OwnedProperty();
        final long _tmpPropertyID;
        _tmpPropertyID = _cursor.getLong(_cursorIndexOfPropertyID);
        _result.setPropertyID(_tmpPropertyID);
        final Long _tmpBuildingId;
        if (_cursor.isNull(_cursorIndexOfBuildingId)) {
          _tmpBuildingId = null;
        } else {
          _tmpBuildingId = _cursor.getLong(_cursorIndexOfBuildingId);
        }
        // The buildingId set here is just that row's value and may be null; no building is chosen
        // by this query.
        _result.setBuildingId(_tmpBuildingId);
        final Long _tmpBlockId;
        if (_cursor.isNull(_cursorIndexOfBlockId)) {
          _tmpBlockId = null;
        } else {
          _tmpBlockId = _cursor.getLong(_cursorIndexOfBlockId);
        }
        _result.setBlockId(_tmpBlockId);
        final Long _tmpFloorId;
        if (_cursor.isNull(_cursorIndexOfFloorId)) {
          _tmpFloorId = null;
        } else {
          _tmpFloorId = _cursor.getLong(_cursorIndexOfFloorId);
        }
        _result.setFloorId(_tmpFloorId);
        final Long _tmpUnitId;
        if (_cursor.isNull(_cursorIndexOfUnitId)) {
          _tmpUnitId = null;
        } else {
          _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
        }
        _result.setUnitId(_tmpUnitId);
        final Long _tmpCompanyId;
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _tmpCompanyId = null;
        } else {
          _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
        }
        _result.setCompanyId(_tmpCompanyId);
        final String _tmpBuildingChi;
        _tmpBuildingChi = _cursor.getString(_cursorIndexOfBuildingChi);
        _result.setBuildingChi(_tmpBuildingChi);
        final String _tmpBuildingEng;
        _tmpBuildingEng = _cursor.getString(_cursorIndexOfBuildingEng);
        _result.setBuildingEng(_tmpBuildingEng);
        final String _tmpBuildingSChi;
        _tmpBuildingSChi = _cursor.getString(_cursorIndexOfBuildingSChi);
        _result.setBuildingSChi(_tmpBuildingSChi);
        final String _tmpAddressEng;
        _tmpAddressEng = _cursor.getString(_cursorIndexOfAddressEng);
        _result.setAddressEng(_tmpAddressEng);
        final String _tmpAddressChi;
        _tmpAddressChi = _cursor.getString(_cursorIndexOfAddressChi);
        _result.setAddressChi(_tmpAddressChi);
        final String _tmpAddressSChi;
        _tmpAddressSChi = _cursor.getString(_cursorIndexOfAddressSChi);
        _result.setAddressSChi(_tmpAddressSChi);
        final String _tmpFlatNameChi;
        _tmpFlatNameChi = _cursor.getString(_cursorIndexOfFlatNameChi);
        _result.setFlatNameChi(_tmpFlatNameChi);
        final String _tmpFlatNameEng;
        _tmpFlatNameEng = _cursor.getString(_cursorIndexOfFlatNameEng);
        _result.setFlatNameEng(_tmpFlatNameEng);
        final String _tmpFlatNameSChi;
        _tmpFlatNameSChi = _cursor.getString(_cursorIndexOfFlatNameSChi);
        _result.setFlatNameSChi(_tmpFlatNameSChi);
        final Boolean _tmpCompanyEng;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfCompanyEng)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfCompanyEng);
        }
        _tmpCompanyEng = _tmp == null ? null : _tmp != 0;
        _result.setCompanyEng(_tmpCompanyEng);
        final Boolean _tmpCompanyChi;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCompanyChi)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfCompanyChi);
        }
        _tmpCompanyChi = _tmp_1 == null ? null : _tmp_1 != 0;
        _result.setCompanyChi(_tmpCompanyChi);
        final Boolean _tmpCompanySChi;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCompanySChi)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfCompanySChi);
        }
        _tmpCompanySChi = _tmp_2 == null ? null : _tmp_2 != 0;
        _result.setCompanySChi(_tmpCompanySChi);
        final String _tmpBannerURL;
        _tmpBannerURL = _cursor.getString(_cursorIndexOfBannerURL);
        _result.setBannerURL(_tmpBannerURL);
        final boolean _tmpCanMobileAccess;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCanMobileAccess);
        _tmpCanMobileAccess = _tmp_3 != 0;
        _result.setCanMobileAccess(_tmpCanMobileAccess);
        final boolean _tmpCanVisitorGo;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfCanVisitorGo);
        _tmpCanVisitorGo = _tmp_4 != 0;
        _result.setCanVisitorGo(_tmpCanVisitorGo);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on the normal path and the exception path alike, closing the cursor and returning the
      // query to its pool.
      _cursor.close();
      _statement.release();
    }
  }
}
