/*
 * Saves, clears and reads special-news records for buildings in a SQLite table, using Room's
 * statement and cursor helpers, and turns each row into a SpecialNews object. The constructor
 * builds two reusable statement holders on the shared database: an upsert used by insertAll and a
 * delete-everything statement used by delete. Each read method binds its arguments into a pooled
 * query and checks the transaction state. It then runs the query, looks up every column by name
 * and copies each row into a new SpecialNews. In a finally block it closes the cursor and returns
 * the query to its pool. The write methods wrap their work in one transaction, so a failure
 * part-way rolls back instead of leaving a partial change.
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

import com.bravalin.soprop.datamodel.database.model.landing.SpecialNews;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the SpecialNewsDao contract with hand-written SQL against one table named
 * SpecialNews. Every method runs synchronously on the calling thread and blocks until SQLite is
 * done, so callers need to keep these calls off any thread that must stay responsive.
 */
@SuppressWarnings("unchecked")
public final class SpecialNewsDao_Impl implements SpecialNewsDao {
  /**
   * The database every statement is bound to and every transaction is opened on. Both statement
   * holders below are built against this same instance, so it has to be the database that actually
   * contains the SpecialNews table.
   */
  private final RoomDatabase __db;

  /**
   * Holds the upsert SQL and the field-to-placeholder binding for SpecialNews. insertAll hands
   * whole lists to it, and it binds and runs the statement once for each element.
   */
  private final EntityInsertionAdapter<SpecialNews> __insertionAdapterOfSpecialNews;

  /**
   * A single delete statement shared across calls. delete acquires it before use and releases it
   * afterwards, so the holder can hand out its prepared statement again instead of building a new
   * one for every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Only wires up the two statement holders; it touches no data. The adapter and the shared delete
   * statement keep the passed database for the life of this object.
   */
  public SpecialNewsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter pairs createQuery with bind. The placeholder numbers used in bind must
    // stay in step with the column list in the SQL, or values would land in the wrong columns.
    this.__insertionAdapterOfSpecialNews = new EntityInsertionAdapter<SpecialNews>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a row that clashes with an existing key replace that row instead
        // of failing the insert. nullif(?, 0) turns an id of 0 into NULL, which lets SQLite pick a
        // fresh key for an integer primary key. The 21 columns listed here line up one-to-one with
        // placeholders 1 to 21 in bind.
        return "INSERT OR REPLACE INTO `SpecialNews` (`id`,`specialNewsId`,`buildingId`,`specialNewsType`,`refNo`,`engTitle`,`chiTitle`,`sChiTitle`,`engLink`,`chiLink`,`sChiLink`,`engDetail`,`chiDetail`,`sChiDetail`,`engEffectiveDate`,`chiEffectiveDate`,`sChiEffectiveDate`,`bannerURLEng`,`bannerURLChi`,`bannerURLSChi`,`bannerURL`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SpecialNews value) {
        // id is a primitive long, so it is bound without a null check. For example, id 0 becomes
        // NULL through nullif and the row gets a new key, while id 42 overwrites the existing row
        // 42.
        stmt.bindLong(1, value.getId());
        // Boxed numeric fields are tested for null first and written as SQL NULL. Calling bindLong
        // on a null Long would throw while unboxing it.
        if (value.getSpecialNewsId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getSpecialNewsId());
        }
        if (value.getBuildingId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getBuildingId());
        }
        // specialNewsType is an Integer. It is widened to long for binding, and a null value is
        // stored as SQL NULL.
        if (value.getSpecialNewsType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getSpecialNewsType());
        }
        // Text fields follow the same pattern: null is written with bindNull rather than passed to
        // bindString. This keeps a missing value distinct from an empty string.
        if (value.getRefNo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRefNo());
        }
        // Titles, links and details each come in three parallel fields (eng, chi and sChi) that
        // fill placeholders 6 to 14 in that fixed order. Swapping two bind indexes would silently
        // store one language's text in another language's column.
        if (value.getEngTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEngTitle());
        }
        if (value.getChiTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getChiTitle());
        }
        if (value.getSChiTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSChiTitle());
        }
        if (value.getEngLink() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEngLink());
        }
        if (value.getChiLink() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getChiLink());
        }
        if (value.getSChiLink() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSChiLink());
        }
        if (value.getEngDetail() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEngDetail());
        }
        if (value.getChiDetail() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getChiDetail());
        }
        if (value.getSChiDetail() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSChiDetail());
        }
        // Effective dates are bound as plain strings and are neither parsed nor checked. Any
        // sorting or comparison of these columns in SQL would therefore be textual, not by date.
        if (value.getEngEffectiveDate() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getEngEffectiveDate());
        }
        if (value.getChiEffectiveDate() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getChiEffectiveDate());
        }
        if (value.getSChiEffectiveDate() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSChiEffectiveDate());
        }
        // The three language-specific banner URLs fill placeholders 18 to 20, and the general
        // bannerURL fills the last one.
        if (value.getBannerURLEng() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getBannerURLEng());
        }
        if (value.getBannerURLChi() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getBannerURLChi());
        }
        if (value.getBannerURLSChi() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getBannerURLSChi());
        }
        // Placeholder 21 is the final one in the INSERT column list. Adding a column means
        // extending both the SQL and this sequence together.
        if (value.getBannerURL() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getBannerURL());
        }
      }
    };
    // The second holder supplies the statement used by delete.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This SQL has no WHERE clause, so running it removes every row in the table, for all
        // buildings at once.
        final String _query = "Delete From SpecialNews";
        return _query;
      }
    };
  }

  /**
   * Upserts every element of the list inside one transaction. If any row throws,
   * setTransactionSuccessful is skipped and the rows written so far are rolled back. An empty list
   * just opens and commits an empty transaction.
   */
  @Override
  public void insertAll(final List<SpecialNews> list) {
    // Checks that the call is not made inside a suspending Room transaction on this thread. That
    // check runs before any work starts, and Room rejects mixing this blocking path with such a
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSpecialNews.insert(list);
      // Only marking success here, after every row has been inserted, lets endTransaction commit;
      // on any earlier exception it rolls back instead.
      __db.setTransactionSuccessful();
    } finally {
      // Done in finally so the transaction is always closed, whether it is committed or rolled
      // back. Leaving it open would block later transactions on this database.
      __db.endTransaction();
    }
  }

  /**
   * Clears the whole table inside a transaction using the shared delete statement. The number of
   * deleted rows is not returned to the caller.
   */
  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins. It is released in finally after
    // endTransaction, so it goes back to the holder even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of affected rows, but this method ignores that
      // count.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs before release, so the shared statement is handed back only after the
      // transaction it ran in has finished.
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Returns every row in the table as a new list. With no ORDER BY, the order is whatever SQLite
   * yields. An empty table gives an empty list, never null.
   */
  @Override
  public List<SpecialNews> getAll() {
    final String _sql = "Select * From SpecialNews";
    // Takes a pooled query object sized for zero bind arguments. It must be handed back with
    // release, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal. The cursor is
    // then read forward once.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name, so the physical column order of SELECT * does not
      // matter. getColumnIndexOrThrow fails at once if the table lacks a column the mapping
      // expects, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSpecialNewsId = CursorUtil.getColumnIndexOrThrow(_cursor, "specialNewsId");
      final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
      final int _cursorIndexOfSpecialNewsType = CursorUtil.getColumnIndexOrThrow(_cursor, "specialNewsType");
      final int _cursorIndexOfRefNo = CursorUtil.getColumnIndexOrThrow(_cursor, "refNo");
      final int _cursorIndexOfEngTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "engTitle");
      final int _cursorIndexOfChiTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "chiTitle");
      final int _cursorIndexOfSChiTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiTitle");
      final int _cursorIndexOfEngLink = CursorUtil.getColumnIndexOrThrow(_cursor, "engLink");
      final int _cursorIndexOfChiLink = CursorUtil.getColumnIndexOrThrow(_cursor, "chiLink");
      final int _cursorIndexOfSChiLink = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiLink");
      final int _cursorIndexOfEngDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "engDetail");
      final int _cursorIndexOfChiDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "chiDetail");
      final int _cursorIndexOfSChiDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiDetail");
      final int _cursorIndexOfEngEffectiveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "engEffectiveDate");
      final int _cursorIndexOfChiEffectiveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "chiEffectiveDate");
      final int _cursorIndexOfSChiEffectiveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiEffectiveDate");
      final int _cursorIndexOfBannerURLEng = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerURLEng");
      final int _cursorIndexOfBannerURLChi = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerURLChi");
      final int _cursorIndexOfBannerURLSChi = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerURLSChi");
      final int _cursorIndexOfBannerURL = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerURL");
      // The list is sized to the cursor's row count to avoid regrowth. For example, 5 matching
      // rows give a capacity of 5.
      final List<SpecialNews> _result = new ArrayList<SpecialNews>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SpecialNews _item;
        _item = new SpecialNews();
        final long _tmpId;
        // id is read with no isNull check because the entity holds it as a primitive long.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Long _tmpSpecialNewsId;
        // Nullable numeric columns are checked with isNull because getLong returns 0 for NULL.
        // Without the check, a missing specialNewsId would read back as 0 and could not be told
        // apart from a real 0.
        if (_cursor.isNull(_cursorIndexOfSpecialNewsId)) {
          _tmpSpecialNewsId = null;
        } else {
          _tmpSpecialNewsId = _cursor.getLong(_cursorIndexOfSpecialNewsId);
        }
        _item.setSpecialNewsId(_tmpSpecialNewsId);
        final Long _tmpBuildingId;
        if (_cursor.isNull(_cursorIndexOfBuildingId)) {
          _tmpBuildingId = null;
        } else {
          _tmpBuildingId = _cursor.getLong(_cursorIndexOfBuildingId);
        }
        _item.setBuildingId(_tmpBuildingId);
        final Integer _tmpSpecialNewsType;
        // specialNewsType is read with getInt into an Integer, and the same isNull check keeps SQL
        // NULL as a Java null.
        if (_cursor.isNull(_cursorIndexOfSpecialNewsType)) {
          _tmpSpecialNewsType = null;
        } else {
          _tmpSpecialNewsType = _cursor.getInt(_cursorIndexOfSpecialNewsType);
        }
        _item.setSpecialNewsType(_tmpSpecialNewsType);
        final String _tmpRefNo;
        // getString already returns null for a NULL column, so text fields need no separate isNull
        // check.
        _tmpRefNo = _cursor.getString(_cursorIndexOfRefNo);
        _item.setRefNo(_tmpRefNo);
        final String _tmpEngTitle;
        _tmpEngTitle = _cursor.getString(_cursorIndexOfEngTitle);
        _item.setEngTitle(_tmpEngTitle);
        final String _tmpChiTitle;
        _tmpChiTitle = _cursor.getString(_cursorIndexOfChiTitle);
        _item.setChiTitle(_tmpChiTitle);
        final String _tmpSChiTitle;
        _tmpSChiTitle = _cursor.getString(_cursorIndexOfSChiTitle);
        _item.setSChiTitle(_tmpSChiTitle);
        final String _tmpEngLink;
        _tmpEngLink = _cursor.getString(_cursorIndexOfEngLink);
        _item.setEngLink(_tmpEngLink);
        final String _tmpChiLink;
        _tmpChiLink = _cursor.getString(_cursorIndexOfChiLink);
        _item.setChiLink(_tmpChiLink);
        final String _tmpSChiLink;
        _tmpSChiLink = _cursor.getString(_cursorIndexOfSChiLink);
        _item.setSChiLink(_tmpSChiLink);
        final String _tmpEngDetail;
        _tmpEngDetail = _cursor.getString(_cursorIndexOfEngDetail);
        _item.setEngDetail(_tmpEngDetail);
        final String _tmpChiDetail;
        _tmpChiDetail = _cursor.getString(_cursorIndexOfChiDetail);
        _item.setChiDetail(_tmpChiDetail);
        final String _tmpSChiDetail;
        _tmpSChiDetail = _cursor.getString(_cursorIndexOfSChiDetail);
        _item.setSChiDetail(_tmpSChiDetail);
        final String _tmpEngEffectiveDate;
        _tmpEngEffectiveDate = _cursor.getString(_cursorIndexOfEngEffectiveDate);
        _item.setEngEffectiveDate(_tmpEngEffectiveDate);
        final String _tmpChiEffectiveDate;
        _tmpChiEffectiveDate = _cursor.getString(_cursorIndexOfChiEffectiveDate);
        _item.setChiEffectiveDate(_tmpChiEffectiveDate);
        final String _tmpSChiEffectiveDate;
        _tmpSChiEffectiveDate = _cursor.getString(_cursorIndexOfSChiEffectiveDate);
        _item.setSChiEffectiveDate(_tmpSChiEffectiveDate);
        final String _tmpBannerURLEng;
        _tmpBannerURLEng = _cursor.getString(_cursorIndexOfBannerURLEng);
        _item.setBannerURLEng(_tmpBannerURLEng);
        final String _tmpBannerURLChi;
        _tmpBannerURLChi = _cursor.getString(_cursorIndexOfBannerURLChi);
        _item.setBannerURLChi(_tmpBannerURLChi);
        final String _tmpBannerURLSChi;
        _tmpBannerURLSChi = _cursor.getString(_cursorIndexOfBannerURLSChi);
        _item.setBannerURLSChi(_tmpBannerURLSChi);
        final String _tmpBannerURL;
        _tmpBannerURL = _cursor.getString(_cursorIndexOfBannerURL);
        _item.setBannerURL(_tmpBannerURL);
        // Each row gets its own new SpecialNews object, so callers can change returned items
        // without affecting one another.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released in finally, so both happen even if mapping a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows for one building, with the highest specialNewsId first. For example, ids 3, 7
   * and 5 come back as 7, 5, 3. SQLite sorts NULL as smallest, so rows without a specialNewsId
   * come last. A null buildingId binds NULL, and buildingId = NULL never matches, so the result is
   * an empty list.
   */
  @Override
  public List<SpecialNews> getDataById(final Long buildingId) {
    final String _sql = "Select * From SpecialNews Where buildingId = ? Order by specialNewsId desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bind positions are 1-based and match the single ? in the SQL above.
    int _argIndex = 1;
    if (buildingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, buildingId);
    }
    __db.assertNotSuspendingTransaction();
    // Same query path as getAll. The only difference is the bound filter and the ORDER BY, so the
    // column mapping below is identical.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSpecialNewsId = CursorUtil.getColumnIndexOrThrow(_cursor, "specialNewsId");
      final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
      final int _cursorIndexOfSpecialNewsType = CursorUtil.getColumnIndexOrThrow(_cursor, "specialNewsType");
      final int _cursorIndexOfRefNo = CursorUtil.getColumnIndexOrThrow(_cursor, "refNo");
      final int _cursorIndexOfEngTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "engTitle");
      final int _cursorIndexOfChiTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "chiTitle");
      final int _cursorIndexOfSChiTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiTitle");
      final int _cursorIndexOfEngLink = CursorUtil.getColumnIndexOrThrow(_cursor, "engLink");
      final int _cursorIndexOfChiLink = CursorUtil.getColumnIndexOrThrow(_cursor, "chiLink");
      final int _cursorIndexOfSChiLink = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiLink");
      final int _cursorIndexOfEngDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "engDetail");
      final int _cursorIndexOfChiDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "chiDetail");
      final int _cursorIndexOfSChiDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiDetail");
      final int _cursorIndexOfEngEffectiveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "engEffectiveDate");
      final int _cursorIndexOfChiEffectiveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "chiEffectiveDate");
      final int _cursorIndexOfSChiEffectiveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiEffectiveDate");
      final int _cursorIndexOfBannerURLEng = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerURLEng");
      final int _cursorIndexOfBannerURLChi = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerURLChi");
      final int _cursorIndexOfBannerURLSChi = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerURLSChi");
      final int _cursorIndexOfBannerURL = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerURL");
      // The list is never null; when no row matches the building, it is simply empty.
      final List<SpecialNews> _result = new ArrayList<SpecialNews>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SpecialNews _item;
        _item = new SpecialNews();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Long _tmpSpecialNewsId;
        if (_cursor.isNull(_cursorIndexOfSpecialNewsId)) {
          _tmpSpecialNewsId = null;
        } else {
          _tmpSpecialNewsId = _cursor.getLong(_cursorIndexOfSpecialNewsId);
        }
        // specialNewsId keeps its NULL-versus-value distinction, which matters here because that
        // column drives the sort order.
        _item.setSpecialNewsId(_tmpSpecialNewsId);
        final Long _tmpBuildingId;
        if (_cursor.isNull(_cursorIndexOfBuildingId)) {
          _tmpBuildingId = null;
        } else {
          _tmpBuildingId = _cursor.getLong(_cursorIndexOfBuildingId);
        }
        _item.setBuildingId(_tmpBuildingId);
        final Integer _tmpSpecialNewsType;
        if (_cursor.isNull(_cursorIndexOfSpecialNewsType)) {
          _tmpSpecialNewsType = null;
        } else {
          _tmpSpecialNewsType = _cursor.getInt(_cursorIndexOfSpecialNewsType);
        }
        _item.setSpecialNewsType(_tmpSpecialNewsType);
        final String _tmpRefNo;
        _tmpRefNo = _cursor.getString(_cursorIndexOfRefNo);
        _item.setRefNo(_tmpRefNo);
        final String _tmpEngTitle;
        _tmpEngTitle = _cursor.getString(_cursorIndexOfEngTitle);
        _item.setEngTitle(_tmpEngTitle);
        final String _tmpChiTitle;
        _tmpChiTitle = _cursor.getString(_cursorIndexOfChiTitle);
        _item.setChiTitle(_tmpChiTitle);
        final String _tmpSChiTitle;
        _tmpSChiTitle = _cursor.getString(_cursorIndexOfSChiTitle);
        _item.setSChiTitle(_tmpSChiTitle);
        final String _tmpEngLink;
        _tmpEngLink = _cursor.getString(_cursorIndexOfEngLink);
        _item.setEngLink(_tmpEngLink);
        final String _tmpChiLink;
        _tmpChiLink = _cursor.getString(_cursorIndexOfChiLink);
        _item.setChiLink(_tmpChiLink);
        final String _tmpSChiLink;
        _tmpSChiLink = _cursor.getString(_cursorIndexOfSChiLink);
        _item.setSChiLink(_tmpSChiLink);
        final String _tmpEngDetail;
        _tmpEngDetail = _cursor.getString(_cursorIndexOfEngDetail);
        _item.setEngDetail(_tmpEngDetail);
        final String _tmpChiDetail;
        _tmpChiDetail = _cursor.getString(_cursorIndexOfChiDetail);
        _item.setChiDetail(_tmpChiDetail);
        final String _tmpSChiDetail;
        _tmpSChiDetail = _cursor.getString(_cursorIndexOfSChiDetail);
        _item.setSChiDetail(_tmpSChiDetail);
        final String _tmpEngEffectiveDate;
        _tmpEngEffectiveDate = _cursor.getString(_cursorIndexOfEngEffectiveDate);
        _item.setEngEffectiveDate(_tmpEngEffectiveDate);
        final String _tmpChiEffectiveDate;
        _tmpChiEffectiveDate = _cursor.getString(_cursorIndexOfChiEffectiveDate);
        _item.setChiEffectiveDate(_tmpChiEffectiveDate);
        final String _tmpSChiEffectiveDate;
        _tmpSChiEffectiveDate = _cursor.getString(_cursorIndexOfSChiEffectiveDate);
        _item.setSChiEffectiveDate(_tmpSChiEffectiveDate);
        final String _tmpBannerURLEng;
        _tmpBannerURLEng = _cursor.getString(_cursorIndexOfBannerURLEng);
        _item.setBannerURLEng(_tmpBannerURLEng);
        final String _tmpBannerURLChi;
        _tmpBannerURLChi = _cursor.getString(_cursorIndexOfBannerURLChi);
        _item.setBannerURLChi(_tmpBannerURLChi);
        final String _tmpBannerURLSChi;
        _tmpBannerURLSChi = _cursor.getString(_cursorIndexOfBannerURLSChi);
        _item.setBannerURLSChi(_tmpBannerURLSChi);
        final String _tmpBannerURL;
        _tmpBannerURL = _cursor.getString(_cursorIndexOfBannerURL);
        _item.setBannerURL(_tmpBannerURL);
        // Appending follows the cursor order, so the list keeps the descending order SQLite
        // produced.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup order matches getAll: close the cursor first, then return the pooled query.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one row whose specialNewsId and buildingId both match, or returns null. If either
   * argument is null, it binds NULL, the equality never matches, and the result is null. limit 1
   * caps the result at a single row even if duplicates exist.
   */
  @Override
  public SpecialNews getSingleDataById(final Long specialNewsId, final Long buildingId) {
    final String _sql = "Select * From SpecialNews Where specialNewsId = ? And buildingId = ? limit 1";
    // The pooled query is sized for two arguments, matching the two placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (specialNewsId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, specialNewsId);
    }
    // The index is set explicitly to 2 for the buildingId placeholder. Reordering the WHERE clause
    // would require changing these indexes to match.
    _argIndex = 2;
    if (buildingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, buildingId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSpecialNewsId = CursorUtil.getColumnIndexOrThrow(_cursor, "specialNewsId");
      final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
      final int _cursorIndexOfSpecialNewsType = CursorUtil.getColumnIndexOrThrow(_cursor, "specialNewsType");
      final int _cursorIndexOfRefNo = CursorUtil.getColumnIndexOrThrow(_cursor, "refNo");
      final int _cursorIndexOfEngTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "engTitle");
      final int _cursorIndexOfChiTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "chiTitle");
      final int _cursorIndexOfSChiTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiTitle");
      final int _cursorIndexOfEngLink = CursorUtil.getColumnIndexOrThrow(_cursor, "engLink");
      final int _cursorIndexOfChiLink = CursorUtil.getColumnIndexOrThrow(_cursor, "chiLink");
      final int _cursorIndexOfSChiLink = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiLink");
      final int _cursorIndexOfEngDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "engDetail");
      final int _cursorIndexOfChiDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "chiDetail");
      final int _cursorIndexOfSChiDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiDetail");
      final int _cursorIndexOfEngEffectiveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "engEffectiveDate");
      final int _cursorIndexOfChiEffectiveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "chiEffectiveDate");
      final int _cursorIndexOfSChiEffectiveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiEffectiveDate");
      final int _cursorIndexOfBannerURLEng = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerURLEng");
      final int _cursorIndexOfBannerURLChi = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerURLChi");
      final int _cursorIndexOfBannerURLSChi = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerURLSChi");
      final int _cursorIndexOfBannerURL = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerURL");
      final SpecialNews _result;
      // moveToFirst returns false when no row matched, which takes the branch below that returns
      // null instead of an empty object.
      if(_cursor.moveToFirst()) {
        _result = new SpecialNews();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final Long _tmpSpecialNewsId;
        if (_cursor.isNull(_cursorIndexOfSpecialNewsId)) {
          _tmpSpecialNewsId = null;
        } else {
          _tmpSpecialNewsId = _cursor.getLong(_cursorIndexOfSpecialNewsId);
        }
        // Even though the query filtered on specialNewsId, the value is read back from the row
        // instead of copied from the argument.
        _result.setSpecialNewsId(_tmpSpecialNewsId);
        final Long _tmpBuildingId;
        if (_cursor.isNull(_cursorIndexOfBuildingId)) {
          _tmpBuildingId = null;
        } else {
          _tmpBuildingId = _cursor.getLong(_cursorIndexOfBuildingId);
        }
        _result.setBuildingId(_tmpBuildingId);
        final Integer _tmpSpecialNewsType;
        if (_cursor.isNull(_cursorIndexOfSpecialNewsType)) {
          _tmpSpecialNewsType = null;
        } else {
          _tmpSpecialNewsType = _cursor.getInt(_cursorIndexOfSpecialNewsType);
        }
        _result.setSpecialNewsType(_tmpSpecialNewsType);
        final String _tmpRefNo;
        _tmpRefNo = _cursor.getString(_cursorIndexOfRefNo);
        _result.setRefNo(_tmpRefNo);
        final String _tmpEngTitle;
        _tmpEngTitle = _cursor.getString(_cursorIndexOfEngTitle);
        _result.setEngTitle(_tmpEngTitle);
        final String _tmpChiTitle;
        _tmpChiTitle = _cursor.getString(_cursorIndexOfChiTitle);
        _result.setChiTitle(_tmpChiTitle);
        final String _tmpSChiTitle;
        _tmpSChiTitle = _cursor.getString(_cursorIndexOfSChiTitle);
        _result.setSChiTitle(_tmpSChiTitle);
        final String _tmpEngLink;
        _tmpEngLink = _cursor.getString(_cursorIndexOfEngLink);
        _result.setEngLink(_tmpEngLink);
        final String _tmpChiLink;
        _tmpChiLink = _cursor.getString(_cursorIndexOfChiLink);
        _result.setChiLink(_tmpChiLink);
        final String _tmpSChiLink;
        _tmpSChiLink = _cursor.getString(_cursorIndexOfSChiLink);
        _result.setSChiLink(_tmpSChiLink);
        final String _tmpEngDetail;
        _tmpEngDetail = _cursor.getString(_cursorIndexOfEngDetail);
        _result.setEngDetail(_tmpEngDetail);
        final String _tmpChiDetail;
        _tmpChiDetail = _cursor.getString(_cursorIndexOfChiDetail);
        _result.setChiDetail(_tmpChiDetail);
        final String _tmpSChiDetail;
        _tmpSChiDetail = _cursor.getString(_cursorIndexOfSChiDetail);
        _result.setSChiDetail(_tmpSChiDetail);
        final String _tmpEngEffectiveDate;
        _tmpEngEffectiveDate = _cursor.getString(_cursorIndexOfEngEffectiveDate);
        _result.setEngEffectiveDate(_tmpEngEffectiveDate);
        final String _tmpChiEffectiveDate;
        _tmpChiEffectiveDate = _cursor.getString(_cursorIndexOfChiEffectiveDate);
        _result.setChiEffectiveDate(_tmpChiEffectiveDate);
        final String _tmpSChiEffectiveDate;
        _tmpSChiEffectiveDate = _cursor.getString(_cursorIndexOfSChiEffectiveDate);
        _result.setSChiEffectiveDate(_tmpSChiEffectiveDate);
        final String _tmpBannerURLEng;
        _tmpBannerURLEng = _cursor.getString(_cursorIndexOfBannerURLEng);
        _result.setBannerURLEng(_tmpBannerURLEng);
        final String _tmpBannerURLChi;
        _tmpBannerURLChi = _cursor.getString(_cursorIndexOfBannerURLChi);
        _result.setBannerURLChi(_tmpBannerURLChi);
        final String _tmpBannerURLSChi;
        _tmpBannerURLSChi = _cursor.getString(_cursorIndexOfBannerURLSChi);
        _result.setBannerURLSChi(_tmpBannerURLSChi);
        final String _tmpBannerURL;
        _tmpBannerURL = _cursor.getString(_cursorIndexOfBannerURL);
        _result.setBannerURL(_tmpBannerURL);
      } else {
        // A missing row is reported as null, so callers must null-check before using the result.
        _result = null;
      }
      return _result;
    } finally {
      // This runs on both the found and not-found paths, so the pooled query is returned either
      // way.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up a record by specialNewsId alone, across all buildings. If several buildings share
   * that id, limit 1 with no ORDER BY returns whichever row SQLite reaches first. It returns null
   * when nothing matches or when the argument is null.
   */
  @Override
  public SpecialNews getSingleDataById(final Long specialNewsId) {
    final String _sql = "Select * From SpecialNews Where specialNewsId = ? limit 1";
    // The pooled query is sized for the single specialNewsId placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (specialNewsId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, specialNewsId);
    }
    __db.assertNotSuspendingTransaction();
    // Same execution path as the two-argument overload. Only the WHERE clause and the number of
    // bound values differ.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSpecialNewsId = CursorUtil.getColumnIndexOrThrow(_cursor, "specialNewsId");
      final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
      final int _cursorIndexOfSpecialNewsType = CursorUtil.getColumnIndexOrThrow(_cursor, "specialNewsType");
      final int _cursorIndexOfRefNo = CursorUtil.getColumnIndexOrThrow(_cursor, "refNo");
      final int _cursorIndexOfEngTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "engTitle");
      final int _cursorIndexOfChiTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "chiTitle");
      final int _cursorIndexOfSChiTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiTitle");
      final int _cursorIndexOfEngLink = CursorUtil.getColumnIndexOrThrow(_cursor, "engLink");
      final int _cursorIndexOfChiLink = CursorUtil.getColumnIndexOrThrow(_cursor, "chiLink");
      final int _cursorIndexOfSChiLink = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiLink");
      final int _cursorIndexOfEngDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "engDetail");
      final int _cursorIndexOfChiDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "chiDetail");
      final int _cursorIndexOfSChiDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiDetail");
      final int _cursorIndexOfEngEffectiveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "engEffectiveDate");
      final int _cursorIndexOfChiEffectiveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "chiEffectiveDate");
      final int _cursorIndexOfSChiEffectiveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiEffectiveDate");
      final int _cursorIndexOfBannerURLEng = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerURLEng");
      final int _cursorIndexOfBannerURLChi = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerURLChi");
      final int _cursorIndexOfBannerURLSChi = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerURLSChi");
      final int _cursorIndexOfBannerURL = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerURL");
      final SpecialNews _result;
      // At most one row is read. Any further matches are already cut off by limit 1 in the SQL.
      if(_cursor.moveToFirst()) {
        _result = new SpecialNews();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final Long _tmpSpecialNewsId;
        if (_cursor.isNull(_cursorIndexOfSpecialNewsId)) {
          _tmpSpecialNewsId = null;
        } else {
          _tmpSpecialNewsId = _cursor.getLong(_cursorIndexOfSpecialNewsId);
        }
        _result.setSpecialNewsId(_tmpSpecialNewsId);
        final Long _tmpBuildingId;
        if (_cursor.isNull(_cursorIndexOfBuildingId)) {
          _tmpBuildingId = null;
        } else {
          _tmpBuildingId = _cursor.getLong(_cursorIndexOfBuildingId);
        }
        // buildingId is read from the row, which is the only way a caller of this overload learns
        // which building the record belongs to.
        _result.setBuildingId(_tmpBuildingId);
        final Integer _tmpSpecialNewsType;
        if (_cursor.isNull(_cursorIndexOfSpecialNewsType)) {
          _tmpSpecialNewsType = null;
        } else {
          _tmpSpecialNewsType = _cursor.getInt(_cursorIndexOfSpecialNewsType);
        }
        _result.setSpecialNewsType(_tmpSpecialNewsType);
        final String _tmpRefNo;
        _tmpRefNo = _cursor.getString(_cursorIndexOfRefNo);
        _result.setRefNo(_tmpRefNo);
        final String _tmpEngTitle;
        _tmpEngTitle = _cursor.getString(_cursorIndexOfEngTitle);
        _result.setEngTitle(_tmpEngTitle);
        final String _tmpChiTitle;
        _tmpChiTitle = _cursor.getString(_cursorIndexOfChiTitle);
        _result.setChiTitle(_tmpChiTitle);
        final String _tmpSChiTitle;
        _tmpSChiTitle = _cursor.getString(_cursorIndexOfSChiTitle);
        _result.setSChiTitle(_tmpSChiTitle);
        final String _tmpEngLink;
        _tmpEngLink = _cursor.getString(_cursorIndexOfEngLink);
        _result.setEngLink(_tmpEngLink);
        final String _tmpChiLink;
        _tmpChiLink = _cursor.getString(_cursorIndexOfChiLink);
        _result.setChiLink(_tmpChiLink);
        final String _tmpSChiLink;
        _tmpSChiLink = _cursor.getString(_cursorIndexOfSChiLink);
        _result.setSChiLink(_tmpSChiLink);
        final String _tmpEngDetail;
        _tmpEngDetail = _cursor.getString(_cursorIndexOfEngDetail);
        _result.setEngDetail(_tmpEngDetail);
        final String _tmpChiDetail;
        _tmpChiDetail = _cursor.getString(_cursorIndexOfChiDetail);
        _result.setChiDetail(_tmpChiDetail);
        final String _tmpSChiDetail;
        _tmpSChiDetail = _cursor.getString(_cursorIndexOfSChiDetail);
        _result.setSChiDetail(_tmpSChiDetail);
        final String _tmpEngEffectiveDate;
        _tmpEngEffectiveDate = _cursor.getString(_cursorIndexOfEngEffectiveDate);
        _result.setEngEffectiveDate(_tmpEngEffectiveDate);
        final String _tmpChiEffectiveDate;
        _tmpChiEffectiveDate = _cursor.getString(_cursorIndexOfChiEffectiveDate);
        _result.setChiEffectiveDate(_tmpChiEffectiveDate);
        final String _tmpSChiEffectiveDate;
        _tmpSChiEffectiveDate = _cursor.getString(_cursorIndexOfSChiEffectiveDate);
        _result.setSChiEffectiveDate(_tmpSChiEffectiveDate);
        final String _tmpBannerURLEng;
        _tmpBannerURLEng = _cursor.getString(_cursorIndexOfBannerURLEng);
        _result.setBannerURLEng(_tmpBannerURLEng);
        final String _tmpBannerURLChi;
        _tmpBannerURLChi = _cursor.getString(_cursorIndexOfBannerURLChi);
        _result.setBannerURLChi(_tmpBannerURLChi);
        final String _tmpBannerURLSChi;
        _tmpBannerURLSChi = _cursor.getString(_cursorIndexOfBannerURLSChi);
        _result.setBannerURLSChi(_tmpBannerURLSChi);
        final String _tmpBannerURL;
        _tmpBannerURL = _cursor.getString(_cursorIndexOfBannerURL);
        _result.setBannerURL(_tmpBannerURL);
      } else {
        // No match yields null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query here keeps this overload from leaking pooled
      // queries on any path.
      _cursor.close();
      _statement.release();
    }
  }
}
