/*
 * Stores and loads ActivityInfo records in the ActivityInfo table of a Room database, converting
 * each object to and from 27 columns. Writes go through statements prepared once in the
 * constructor: an insert adapter that replaces rows with conflicting keys, an update adapter that
 * matches rows by activityId, and a shared statement that empties the table. Each write method
 * wraps its work in a transaction, so a failure rolls back every row in that call. Reads run a
 * query, find each column's position by name, then copy every value into a fresh ActivityInfo,
 * turning the stored 1/0 flag back into a boolean. Every method blocks the calling thread until
 * the database work is done.
 */
package com.bravalin.sopropqrbuilding.model.database.dao.notice;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravalin.soprop.datamodel.database.model.notice.ActivityInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the database and the three write statements built once at construction, so repeated calls
 * reuse the same SQL text and binding code instead of rebuilding them.
 */
public final class ActivityInfoDao_Impl implements ActivityInfoDao {
  /**
   * Database that every statement and query in this class runs against, and the source of the
   * transactions each write method opens.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole ActivityInfo objects with INSERT OR REPLACE; insertAll is the only method that
   * uses it.
   */
  private final EntityInsertionAdapter<ActivityInfo> __insertionAdapterOfActivityInfo;

  /**
   * Rewrites an existing row chosen by activityId; update and updateAll both use it.
   */
  private final EntityDeletionOrUpdateAdapter<ActivityInfo> __updateAdapterOfActivityInfo;

  /**
   * One compiled DELETE shared between calls; a caller acquires it before use and releases it
   * afterward so the next delete can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * No SQL runs here; each adapter only supplies its query text and bind code, which are used
   * later when a write method runs.
   */
  public ActivityInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Placeholders are numbered from 1 in the order the columns are listed, so bind index N must
    // match the Nth column name; adding a column means changing the column list, the placeholder
    // count and the bind calls together.
    this.__insertionAdapterOfActivityInfo = new EntityInsertionAdapter<ActivityInfo>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE removes an existing row whose key conflicts and writes the new one, so
        // inserting a fetched list again refreshes it instead of failing; the replaced row also
        // takes the incoming isReadLocally value.
        return "INSERT OR REPLACE INTO `ActivityInfo` (`activityId`,`buildingId`,`chiTitle`,`engTitle`,`sChiTitle`,`chiDate`,`engDate`,`sChiDate`,`chiDisplayDateRange`,`engDisplayDateRange`,`sChiDisplayDateRange`,`chiDisplayTime`,`engDisplayTime`,`sChiDisplayTime`,`chiLocation`,`engLocation`,`sChiLocation`,`iconType`,`chiIntroduction`,`engIntroduction`,`sChiIntroduction`,`postFromDate`,`postToDate`,`chiContent`,`engContent`,`sChiContent`,`isReadLocally`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityInfo value) {
        // Bound with no null branch, unlike the text columns that follow; it fills the first
        // placeholder, the activityId column.
        stmt.bindLong(1, value.getActivityId());
        // Each text field follows this shape: a null getter result binds SQL NULL explicitly,
        // because bindString rejects null, while an empty string is stored as-is and stays
        // distinct from NULL.
        if (value.getBuildingId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBuildingId());
        }
        if (value.getChiTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChiTitle());
        }
        if (value.getEngTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEngTitle());
        }
        if (value.getSChiTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSChiTitle());
        }
        if (value.getChiDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChiDate());
        }
        if (value.getEngDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEngDate());
        }
        if (value.getSChiDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSChiDate());
        }
        if (value.getChiDisplayDateRange() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getChiDisplayDateRange());
        }
        if (value.getEngDisplayDateRange() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEngDisplayDateRange());
        }
        if (value.getSChiDisplayDateRange() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSChiDisplayDateRange());
        }
        if (value.getChiDisplayTime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getChiDisplayTime());
        }
        if (value.getEngDisplayTime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEngDisplayTime());
        }
        if (value.getSChiDisplayTime() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSChiDisplayTime());
        }
        if (value.getChiLocation() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getChiLocation());
        }
        if (value.getEngLocation() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getEngLocation());
        }
        if (value.getSChiLocation() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSChiLocation());
        }
        // iconType is stored as plain text exactly as the object holds it; nothing here checks it
        // against a fixed set of values.
        if (value.getIconType() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getIconType());
        }
        if (value.getChiIntroduction() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getChiIntroduction());
        }
        if (value.getEngIntroduction() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getEngIntroduction());
        }
        if (value.getSChiIntroduction() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSChiIntroduction());
        }
        // postFromDate is bound as text, so the DESC ordering in the read queries compares strings
        // character by character: "9" sorts above "10" because the character 9 is greater than 1.
        if (value.getPostFromDate() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getPostFromDate());
        }
        if (value.getPostToDate() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPostToDate());
        }
        if (value.getChiContent() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getChiContent());
        }
        if (value.getEngContent() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getEngContent());
        }
        if (value.getSChiContent() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getSChiContent());
        }
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false; the
        // read methods turn any non-zero value back into true.
        final int _tmp;
        _tmp = value.isReadLocally() ? 1 : 0;
        stmt.bindLong(27, _tmp);
      }
    };
    // Same 27 SET placeholders as the insert, plus a 28th in the WHERE clause that picks the row
    // to rewrite.
    this.__updateAdapterOfActivityInfo = new EntityDeletionOrUpdateAdapter<ActivityInfo>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure cancel this statement and throw, and the surrounding
        // transaction in update or updateAll then rolls back; a WHERE that matches no row changes
        // nothing and raises no error.
        return "UPDATE OR ABORT `ActivityInfo` SET `activityId` = ?,`buildingId` = ?,`chiTitle` = ?,`engTitle` = ?,`sChiTitle` = ?,`chiDate` = ?,`engDate` = ?,`sChiDate` = ?,`chiDisplayDateRange` = ?,`engDisplayDateRange` = ?,`sChiDisplayDateRange` = ?,`chiDisplayTime` = ?,`engDisplayTime` = ?,`sChiDisplayTime` = ?,`chiLocation` = ?,`engLocation` = ?,`sChiLocation` = ?,`iconType` = ?,`chiIntroduction` = ?,`engIntroduction` = ?,`sChiIntroduction` = ?,`postFromDate` = ?,`postToDate` = ?,`chiContent` = ?,`engContent` = ?,`sChiContent` = ?,`isReadLocally` = ? WHERE `activityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityInfo value) {
        // Index 1 sets activityId to the object's own id, the same value bound to the WHERE at
        // index 28, so the key never changes through this path.
        stmt.bindLong(1, value.getActivityId());
        if (value.getBuildingId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBuildingId());
        }
        if (value.getChiTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChiTitle());
        }
        if (value.getEngTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEngTitle());
        }
        if (value.getSChiTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSChiTitle());
        }
        if (value.getChiDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChiDate());
        }
        if (value.getEngDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEngDate());
        }
        if (value.getSChiDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSChiDate());
        }
        if (value.getChiDisplayDateRange() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getChiDisplayDateRange());
        }
        if (value.getEngDisplayDateRange() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEngDisplayDateRange());
        }
        if (value.getSChiDisplayDateRange() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSChiDisplayDateRange());
        }
        if (value.getChiDisplayTime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getChiDisplayTime());
        }
        if (value.getEngDisplayTime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEngDisplayTime());
        }
        if (value.getSChiDisplayTime() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSChiDisplayTime());
        }
        if (value.getChiLocation() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getChiLocation());
        }
        if (value.getEngLocation() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getEngLocation());
        }
        if (value.getSChiLocation() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSChiLocation());
        }
        if (value.getIconType() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getIconType());
        }
        if (value.getChiIntroduction() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getChiIntroduction());
        }
        if (value.getEngIntroduction() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getEngIntroduction());
        }
        if (value.getSChiIntroduction() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSChiIntroduction());
        }
        if (value.getPostFromDate() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getPostFromDate());
        }
        if (value.getPostToDate() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPostToDate());
        }
        if (value.getChiContent() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getChiContent());
        }
        if (value.getEngContent() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getEngContent());
        }
        if (value.getSChiContent() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getSChiContent());
        }
        // Same 1/0 encoding as the insert adapter, so a flag written by either statement reads
        // back the same way.
        final int _tmp;
        _tmp = value.isReadLocally() ? 1 : 0;
        stmt.bindLong(27, _tmp);
        // Index 28 feeds the WHERE clause: for an object with activityId 42 the statement becomes,
        // in effect, UPDATE ... WHERE activityId = 42, touching only rows with that id.
        stmt.bindLong(28, value.getActivityId());
      }
    };
    // The query has no WHERE clause, so each run removes every ActivityInfo row.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete From ActivityInfo";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<ActivityInfo> activityInfos) {
    // Throws if the call is made from inside a suspending (coroutine) transaction context, where
    // this blocking access is not allowed.
    __db.assertNotSuspendingTransaction();
    // The transaction starts before any row is written, and the finally block below ends it on
    // every path.
    __db.beginTransaction();
    try {
      __insertionAdapterOfActivityInfo.insert(activityInfos);
      // Reached only when the insert returned normally; an exception skips this mark, and
      // endTransaction then rolls back every row of the batch.
      __db.setTransactionSuccessful();
    } finally {
      // Commits if the transaction was marked successful and rolls back otherwise; doing this in
      // finally keeps the transaction from staying open after an exception.
      __db.endTransaction();
    }
  }

  @Override
  public void update(ActivityInfo activityInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity and runs the UPDATE once; the affected-row count it returns is
      // discarded, so callers cannot tell whether a row matched.
      __updateAdapterOfActivityInfo.handle(activityInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(List<ActivityInfo> activityInfos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple reuses the one compiled statement, rebinding all 28 indexes for each entity
      // in turn.
      __updateAdapterOfActivityInfo.handleMultiple(activityInfos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction starts and released only after it ends, so the statement is
    // not handed to another caller while still running.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // The count of removed rows it returns is ignored; on an already empty table it removes zero
      // rows, which is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally keeps the statement available for the next delete even when the
      // DELETE threw.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<ActivityInfo> getAll() {
    final String _sql = "Select * From ActivityInfo Order By postFromDate DESC";
    // Borrows a pooled query object sized for zero arguments, since the SQL has no placeholders;
    // release in the finally block returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // With copying off and no cancellation signal, rows are read straight from the live cursor,
    // which must be closed in finally to free its resources.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow throws
      // if the result lacks a column, so a schema mismatch fails at once instead of reading wrong
      // values.
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
      final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
      final int _cursorIndexOfChiTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "chiTitle");
      final int _cursorIndexOfEngTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "engTitle");
      final int _cursorIndexOfSChiTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiTitle");
      final int _cursorIndexOfChiDate = CursorUtil.getColumnIndexOrThrow(_cursor, "chiDate");
      final int _cursorIndexOfEngDate = CursorUtil.getColumnIndexOrThrow(_cursor, "engDate");
      final int _cursorIndexOfSChiDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiDate");
      final int _cursorIndexOfChiDisplayDateRange = CursorUtil.getColumnIndexOrThrow(_cursor, "chiDisplayDateRange");
      final int _cursorIndexOfEngDisplayDateRange = CursorUtil.getColumnIndexOrThrow(_cursor, "engDisplayDateRange");
      final int _cursorIndexOfSChiDisplayDateRange = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiDisplayDateRange");
      final int _cursorIndexOfChiDisplayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "chiDisplayTime");
      final int _cursorIndexOfEngDisplayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "engDisplayTime");
      final int _cursorIndexOfSChiDisplayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiDisplayTime");
      final int _cursorIndexOfChiLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "chiLocation");
      final int _cursorIndexOfEngLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "engLocation");
      final int _cursorIndexOfSChiLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiLocation");
      final int _cursorIndexOfIconType = CursorUtil.getColumnIndexOrThrow(_cursor, "iconType");
      final int _cursorIndexOfChiIntroduction = CursorUtil.getColumnIndexOrThrow(_cursor, "chiIntroduction");
      final int _cursorIndexOfEngIntroduction = CursorUtil.getColumnIndexOrThrow(_cursor, "engIntroduction");
      final int _cursorIndexOfSChiIntroduction = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiIntroduction");
      final int _cursorIndexOfPostFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "postFromDate");
      final int _cursorIndexOfPostToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "postToDate");
      final int _cursorIndexOfChiContent = CursorUtil.getColumnIndexOrThrow(_cursor, "chiContent");
      final int _cursorIndexOfEngContent = CursorUtil.getColumnIndexOrThrow(_cursor, "engContent");
      final int _cursorIndexOfSChiContent = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiContent");
      // With the 27 lookups done here, the loop below reads values by position only, whatever
      // order SELECT * returns the columns in.
      final int _cursorIndexOfIsReadLocally = CursorUtil.getColumnIndexOrThrow(_cursor, "isReadLocally");
      // Capacity is preset to the row count so the list does not need to grow while it fills.
      final List<ActivityInfo> _result = new ArrayList<ActivityInfo>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once and
      // skips the body entirely on an empty result.
      while(_cursor.moveToNext()) {
        final ActivityInfo _item;
        // A new object per row, filled through setters, so the returned entries share no state
        // with each other.
        _item = new ActivityInfo();
        final long _tmpActivityId;
        // activityId is read into a primitive long, so unlike the text fields it cannot come back
        // as null.
        _tmpActivityId = _cursor.getLong(_cursorIndexOfActivityId);
        _item.setActivityId(_tmpActivityId);
        final String _tmpBuildingId;
        // getString returns null for a NULL column, so fields stored as NULL by the insert come
        // back as null, not as empty strings.
        _tmpBuildingId = _cursor.getString(_cursorIndexOfBuildingId);
        _item.setBuildingId(_tmpBuildingId);
        final String _tmpChiTitle;
        _tmpChiTitle = _cursor.getString(_cursorIndexOfChiTitle);
        _item.setChiTitle(_tmpChiTitle);
        final String _tmpEngTitle;
        _tmpEngTitle = _cursor.getString(_cursorIndexOfEngTitle);
        _item.setEngTitle(_tmpEngTitle);
        final String _tmpSChiTitle;
        _tmpSChiTitle = _cursor.getString(_cursorIndexOfSChiTitle);
        _item.setSChiTitle(_tmpSChiTitle);
        final String _tmpChiDate;
        _tmpChiDate = _cursor.getString(_cursorIndexOfChiDate);
        _item.setChiDate(_tmpChiDate);
        final String _tmpEngDate;
        _tmpEngDate = _cursor.getString(_cursorIndexOfEngDate);
        _item.setEngDate(_tmpEngDate);
        final String _tmpSChiDate;
        _tmpSChiDate = _cursor.getString(_cursorIndexOfSChiDate);
        _item.setSChiDate(_tmpSChiDate);
        final String _tmpChiDisplayDateRange;
        _tmpChiDisplayDateRange = _cursor.getString(_cursorIndexOfChiDisplayDateRange);
        _item.setChiDisplayDateRange(_tmpChiDisplayDateRange);
        final String _tmpEngDisplayDateRange;
        _tmpEngDisplayDateRange = _cursor.getString(_cursorIndexOfEngDisplayDateRange);
        _item.setEngDisplayDateRange(_tmpEngDisplayDateRange);
        final String _tmpSChiDisplayDateRange;
        _tmpSChiDisplayDateRange = _cursor.getString(_cursorIndexOfSChiDisplayDateRange);
        _item.setSChiDisplayDateRange(_tmpSChiDisplayDateRange);
        final String _tmpChiDisplayTime;
        _tmpChiDisplayTime = _cursor.getString(_cursorIndexOfChiDisplayTime);
        _item.setChiDisplayTime(_tmpChiDisplayTime);
        final String _tmpEngDisplayTime;
        _tmpEngDisplayTime = _cursor.getString(_cursorIndexOfEngDisplayTime);
        _item.setEngDisplayTime(_tmpEngDisplayTime);
        final String _tmpSChiDisplayTime;
        _tmpSChiDisplayTime = _cursor.getString(_cursorIndexOfSChiDisplayTime);
        _item.setSChiDisplayTime(_tmpSChiDisplayTime);
        final String _tmpChiLocation;
        _tmpChiLocation = _cursor.getString(_cursorIndexOfChiLocation);
        _item.setChiLocation(_tmpChiLocation);
        final String _tmpEngLocation;
        _tmpEngLocation = _cursor.getString(_cursorIndexOfEngLocation);
        _item.setEngLocation(_tmpEngLocation);
        final String _tmpSChiLocation;
        _tmpSChiLocation = _cursor.getString(_cursorIndexOfSChiLocation);
        _item.setSChiLocation(_tmpSChiLocation);
        final String _tmpIconType;
        _tmpIconType = _cursor.getString(_cursorIndexOfIconType);
        _item.setIconType(_tmpIconType);
        final String _tmpChiIntroduction;
        _tmpChiIntroduction = _cursor.getString(_cursorIndexOfChiIntroduction);
        _item.setChiIntroduction(_tmpChiIntroduction);
        final String _tmpEngIntroduction;
        _tmpEngIntroduction = _cursor.getString(_cursorIndexOfEngIntroduction);
        _item.setEngIntroduction(_tmpEngIntroduction);
        final String _tmpSChiIntroduction;
        _tmpSChiIntroduction = _cursor.getString(_cursorIndexOfSChiIntroduction);
        _item.setSChiIntroduction(_tmpSChiIntroduction);
        final String _tmpPostFromDate;
        // Rows with a NULL postFromDate come last under the DESC ordering above, because SQLite
        // ranks NULL below every text value.
        _tmpPostFromDate = _cursor.getString(_cursorIndexOfPostFromDate);
        _item.setPostFromDate(_tmpPostFromDate);
        final String _tmpPostToDate;
        _tmpPostToDate = _cursor.getString(_cursorIndexOfPostToDate);
        _item.setPostToDate(_tmpPostToDate);
        final String _tmpChiContent;
        _tmpChiContent = _cursor.getString(_cursorIndexOfChiContent);
        _item.setChiContent(_tmpChiContent);
        final String _tmpEngContent;
        _tmpEngContent = _cursor.getString(_cursorIndexOfEngContent);
        _item.setEngContent(_tmpEngContent);
        final String _tmpSChiContent;
        _tmpSChiContent = _cursor.getString(_cursorIndexOfSChiContent);
        _item.setSChiContent(_tmpSChiContent);
        final boolean _tmpIsReadLocally;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsReadLocally);
        // Any non-zero stored value counts as true: 1 gives true, 0 gives false.
        _tmpIsReadLocally = _tmp != 0;
        _item.setReadLocally(_tmpIsReadLocally);
        _result.add(_item);
      }
      // Rows arrive in the ORDER BY sequence and are appended in turn, so the list keeps that
      // order.
      return _result;
    } finally {
      // The cursor is closed before the query object is released, on both normal return and
      // exception.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ActivityInfo> getAllValidData() {
    final String _sql = "Select * From ActivityInfo Order By postFromDate DESC";
    // Pooled zero-argument query object, returned to the pool in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Same direct, uncopied read as in getAll; the cursor stays open until the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column position is resolved by name before any row is read, so a missing column
      // throws here rather than partway through the list.
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
      final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
      final int _cursorIndexOfChiTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "chiTitle");
      final int _cursorIndexOfEngTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "engTitle");
      final int _cursorIndexOfSChiTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiTitle");
      final int _cursorIndexOfChiDate = CursorUtil.getColumnIndexOrThrow(_cursor, "chiDate");
      final int _cursorIndexOfEngDate = CursorUtil.getColumnIndexOrThrow(_cursor, "engDate");
      final int _cursorIndexOfSChiDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiDate");
      final int _cursorIndexOfChiDisplayDateRange = CursorUtil.getColumnIndexOrThrow(_cursor, "chiDisplayDateRange");
      final int _cursorIndexOfEngDisplayDateRange = CursorUtil.getColumnIndexOrThrow(_cursor, "engDisplayDateRange");
      final int _cursorIndexOfSChiDisplayDateRange = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiDisplayDateRange");
      final int _cursorIndexOfChiDisplayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "chiDisplayTime");
      final int _cursorIndexOfEngDisplayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "engDisplayTime");
      final int _cursorIndexOfSChiDisplayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiDisplayTime");
      final int _cursorIndexOfChiLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "chiLocation");
      final int _cursorIndexOfEngLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "engLocation");
      final int _cursorIndexOfSChiLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiLocation");
      final int _cursorIndexOfIconType = CursorUtil.getColumnIndexOrThrow(_cursor, "iconType");
      final int _cursorIndexOfChiIntroduction = CursorUtil.getColumnIndexOrThrow(_cursor, "chiIntroduction");
      final int _cursorIndexOfEngIntroduction = CursorUtil.getColumnIndexOrThrow(_cursor, "engIntroduction");
      final int _cursorIndexOfSChiIntroduction = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiIntroduction");
      final int _cursorIndexOfPostFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "postFromDate");
      final int _cursorIndexOfPostToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "postToDate");
      final int _cursorIndexOfChiContent = CursorUtil.getColumnIndexOrThrow(_cursor, "chiContent");
      final int _cursorIndexOfEngContent = CursorUtil.getColumnIndexOrThrow(_cursor, "engContent");
      final int _cursorIndexOfSChiContent = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiContent");
      final int _cursorIndexOfIsReadLocally = CursorUtil.getColumnIndexOrThrow(_cursor, "isReadLocally");
      // Presized to the number of matched rows; an empty table yields an empty list, not null.
      final List<ActivityInfo> _result = new ArrayList<ActivityInfo>(_cursor.getCount());
      // Loops once per row, appending in cursor order so the descending postFromDate order carries
      // into the list.
      while(_cursor.moveToNext()) {
        final ActivityInfo _item;
        _item = new ActivityInfo();
        final long _tmpActivityId;
        // Read into a primitive long, so this field is never null in the result.
        _tmpActivityId = _cursor.getLong(_cursorIndexOfActivityId);
        _item.setActivityId(_tmpActivityId);
        final String _tmpBuildingId;
        _tmpBuildingId = _cursor.getString(_cursorIndexOfBuildingId);
        _item.setBuildingId(_tmpBuildingId);
        final String _tmpChiTitle;
        _tmpChiTitle = _cursor.getString(_cursorIndexOfChiTitle);
        _item.setChiTitle(_tmpChiTitle);
        final String _tmpEngTitle;
        _tmpEngTitle = _cursor.getString(_cursorIndexOfEngTitle);
        _item.setEngTitle(_tmpEngTitle);
        final String _tmpSChiTitle;
        _tmpSChiTitle = _cursor.getString(_cursorIndexOfSChiTitle);
        _item.setSChiTitle(_tmpSChiTitle);
        final String _tmpChiDate;
        _tmpChiDate = _cursor.getString(_cursorIndexOfChiDate);
        _item.setChiDate(_tmpChiDate);
        final String _tmpEngDate;
        _tmpEngDate = _cursor.getString(_cursorIndexOfEngDate);
        _item.setEngDate(_tmpEngDate);
        final String _tmpSChiDate;
        _tmpSChiDate = _cursor.getString(_cursorIndexOfSChiDate);
        _item.setSChiDate(_tmpSChiDate);
        final String _tmpChiDisplayDateRange;
        _tmpChiDisplayDateRange = _cursor.getString(_cursorIndexOfChiDisplayDateRange);
        _item.setChiDisplayDateRange(_tmpChiDisplayDateRange);
        final String _tmpEngDisplayDateRange;
        _tmpEngDisplayDateRange = _cursor.getString(_cursorIndexOfEngDisplayDateRange);
        _item.setEngDisplayDateRange(_tmpEngDisplayDateRange);
        final String _tmpSChiDisplayDateRange;
        _tmpSChiDisplayDateRange = _cursor.getString(_cursorIndexOfSChiDisplayDateRange);
        _item.setSChiDisplayDateRange(_tmpSChiDisplayDateRange);
        final String _tmpChiDisplayTime;
        _tmpChiDisplayTime = _cursor.getString(_cursorIndexOfChiDisplayTime);
        _item.setChiDisplayTime(_tmpChiDisplayTime);
        final String _tmpEngDisplayTime;
        _tmpEngDisplayTime = _cursor.getString(_cursorIndexOfEngDisplayTime);
        _item.setEngDisplayTime(_tmpEngDisplayTime);
        final String _tmpSChiDisplayTime;
        _tmpSChiDisplayTime = _cursor.getString(_cursorIndexOfSChiDisplayTime);
        _item.setSChiDisplayTime(_tmpSChiDisplayTime);
        final String _tmpChiLocation;
        _tmpChiLocation = _cursor.getString(_cursorIndexOfChiLocation);
        _item.setChiLocation(_tmpChiLocation);
        final String _tmpEngLocation;
        _tmpEngLocation = _cursor.getString(_cursorIndexOfEngLocation);
        _item.setEngLocation(_tmpEngLocation);
        final String _tmpSChiLocation;
        _tmpSChiLocation = _cursor.getString(_cursorIndexOfSChiLocation);
        _item.setSChiLocation(_tmpSChiLocation);
        final String _tmpIconType;
        _tmpIconType = _cursor.getString(_cursorIndexOfIconType);
        _item.setIconType(_tmpIconType);
        final String _tmpChiIntroduction;
        _tmpChiIntroduction = _cursor.getString(_cursorIndexOfChiIntroduction);
        _item.setChiIntroduction(_tmpChiIntroduction);
        final String _tmpEngIntroduction;
        _tmpEngIntroduction = _cursor.getString(_cursorIndexOfEngIntroduction);
        _item.setEngIntroduction(_tmpEngIntroduction);
        final String _tmpSChiIntroduction;
        _tmpSChiIntroduction = _cursor.getString(_cursorIndexOfSChiIntroduction);
        _item.setSChiIntroduction(_tmpSChiIntroduction);
        final String _tmpPostFromDate;
        _tmpPostFromDate = _cursor.getString(_cursorIndexOfPostFromDate);
        _item.setPostFromDate(_tmpPostFromDate);
        final String _tmpPostToDate;
        _tmpPostToDate = _cursor.getString(_cursorIndexOfPostToDate);
        _item.setPostToDate(_tmpPostToDate);
        final String _tmpChiContent;
        _tmpChiContent = _cursor.getString(_cursorIndexOfChiContent);
        _item.setChiContent(_tmpChiContent);
        final String _tmpEngContent;
        _tmpEngContent = _cursor.getString(_cursorIndexOfEngContent);
        _item.setEngContent(_tmpEngContent);
        final String _tmpSChiContent;
        _tmpSChiContent = _cursor.getString(_cursorIndexOfSChiContent);
        _item.setSChiContent(_tmpSChiContent);
        final boolean _tmpIsReadLocally;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsReadLocally);
        // Maps the stored integer back to the flag: 0 is false, anything else is true.
        _tmpIsReadLocally = _tmp != 0;
        _item.setReadLocally(_tmpIsReadLocally);
        _result.add(_item);
      }
      // Returned only after every row has been mapped; if a read throws, the finally block still
      // closes the cursor.
      return _result;
    } finally {
      // Closing the cursor first, then releasing the pooled query object, frees both even when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ActivityInfo getActivityInfoById(Long activityId) {
    final String _sql = "Select * From ActivityInfo Where activityId = ? Limit 1";
    // Pooled query object sized for exactly one argument, matching the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL; since activityId = NULL is never true in SQL, that call matches no
    // row and returns null rather than throwing.
    if (activityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      // A non-null id is unboxed and bound as a long: for id 7 the query reads the row whose
      // activityId is 7.
      _statement.bindLong(_argIndex, activityId);
    }
    // Same coroutine-transaction guard as the other methods, checked after binding but before the
    // query runs.
    __db.assertNotSuspendingTransaction();
    // Runs the lookup on the live cursor; LIMIT 1 in the SQL means it holds at most one row.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved even when no row matches, so a missing column throws here
      // instead of the method returning null.
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
      final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
      final int _cursorIndexOfChiTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "chiTitle");
      final int _cursorIndexOfEngTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "engTitle");
      final int _cursorIndexOfSChiTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiTitle");
      final int _cursorIndexOfChiDate = CursorUtil.getColumnIndexOrThrow(_cursor, "chiDate");
      final int _cursorIndexOfEngDate = CursorUtil.getColumnIndexOrThrow(_cursor, "engDate");
      final int _cursorIndexOfSChiDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiDate");
      final int _cursorIndexOfChiDisplayDateRange = CursorUtil.getColumnIndexOrThrow(_cursor, "chiDisplayDateRange");
      final int _cursorIndexOfEngDisplayDateRange = CursorUtil.getColumnIndexOrThrow(_cursor, "engDisplayDateRange");
      final int _cursorIndexOfSChiDisplayDateRange = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiDisplayDateRange");
      final int _cursorIndexOfChiDisplayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "chiDisplayTime");
      final int _cursorIndexOfEngDisplayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "engDisplayTime");
      final int _cursorIndexOfSChiDisplayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiDisplayTime");
      final int _cursorIndexOfChiLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "chiLocation");
      final int _cursorIndexOfEngLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "engLocation");
      final int _cursorIndexOfSChiLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiLocation");
      final int _cursorIndexOfIconType = CursorUtil.getColumnIndexOrThrow(_cursor, "iconType");
      final int _cursorIndexOfChiIntroduction = CursorUtil.getColumnIndexOrThrow(_cursor, "chiIntroduction");
      final int _cursorIndexOfEngIntroduction = CursorUtil.getColumnIndexOrThrow(_cursor, "engIntroduction");
      final int _cursorIndexOfSChiIntroduction = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiIntroduction");
      final int _cursorIndexOfPostFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "postFromDate");
      final int _cursorIndexOfPostToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "postToDate");
      final int _cursorIndexOfChiContent = CursorUtil.getColumnIndexOrThrow(_cursor, "chiContent");
      final int _cursorIndexOfEngContent = CursorUtil.getColumnIndexOrThrow(_cursor, "engContent");
      final int _cursorIndexOfSChiContent = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiContent");
      final int _cursorIndexOfIsReadLocally = CursorUtil.getColumnIndexOrThrow(_cursor, "isReadLocally");
      final ActivityInfo _result;
      // moveToFirst is false on an empty result, which picks the null branch; otherwise only the
      // first and only row is mapped.
      if(_cursor.moveToFirst()) {
        _result = new ActivityInfo();
        final long _tmpActivityId;
        // Read into a primitive long, so the returned object's id is never null even though the
        // parameter was a boxed Long.
        _tmpActivityId = _cursor.getLong(_cursorIndexOfActivityId);
        _result.setActivityId(_tmpActivityId);
        final String _tmpBuildingId;
        _tmpBuildingId = _cursor.getString(_cursorIndexOfBuildingId);
        _result.setBuildingId(_tmpBuildingId);
        final String _tmpChiTitle;
        _tmpChiTitle = _cursor.getString(_cursorIndexOfChiTitle);
        _result.setChiTitle(_tmpChiTitle);
        final String _tmpEngTitle;
        _tmpEngTitle = _cursor.getString(_cursorIndexOfEngTitle);
        _result.setEngTitle(_tmpEngTitle);
        final String _tmpSChiTitle;
        _tmpSChiTitle = _cursor.getString(_cursorIndexOfSChiTitle);
        _result.setSChiTitle(_tmpSChiTitle);
        final String _tmpChiDate;
        _tmpChiDate = _cursor.getString(_cursorIndexOfChiDate);
        _result.setChiDate(_tmpChiDate);
        final String _tmpEngDate;
        _tmpEngDate = _cursor.getString(_cursorIndexOfEngDate);
        _result.setEngDate(_tmpEngDate);
        final String _tmpSChiDate;
        _tmpSChiDate = _cursor.getString(_cursorIndexOfSChiDate);
        _result.setSChiDate(_tmpSChiDate);
        final String _tmpChiDisplayDateRange;
        _tmpChiDisplayDateRange = _cursor.getString(_cursorIndexOfChiDisplayDateRange);
        _result.setChiDisplayDateRange(_tmpChiDisplayDateRange);
        final String _tmpEngDisplayDateRange;
        _tmpEngDisplayDateRange = _cursor.getString(_cursorIndexOfEngDisplayDateRange);
        _result.setEngDisplayDateRange(_tmpEngDisplayDateRange);
        final String _tmpSChiDisplayDateRange;
        _tmpSChiDisplayDateRange = _cursor.getString(_cursorIndexOfSChiDisplayDateRange);
        _result.setSChiDisplayDateRange(_tmpSChiDisplayDateRange);
        final String _tmpChiDisplayTime;
        _tmpChiDisplayTime = _cursor.getString(_cursorIndexOfChiDisplayTime);
        _result.setChiDisplayTime(_tmpChiDisplayTime);
        final String _tmpEngDisplayTime;
        _tmpEngDisplayTime = _cursor.getString(_cursorIndexOfEngDisplayTime);
        _result.setEngDisplayTime(_tmpEngDisplayTime);
        final String _tmpSChiDisplayTime;
        _tmpSChiDisplayTime = _cursor.getString(_cursorIndexOfSChiDisplayTime);
        _result.setSChiDisplayTime(_tmpSChiDisplayTime);
        final String _tmpChiLocation;
        _tmpChiLocation = _cursor.getString(_cursorIndexOfChiLocation);
        _result.setChiLocation(_tmpChiLocation);
        final String _tmpEngLocation;
        _tmpEngLocation = _cursor.getString(_cursorIndexOfEngLocation);
        _result.setEngLocation(_tmpEngLocation);
        final String _tmpSChiLocation;
        _tmpSChiLocation = _cursor.getString(_cursorIndexOfSChiLocation);
        _result.setSChiLocation(_tmpSChiLocation);
        final String _tmpIconType;
        _tmpIconType = _cursor.getString(_cursorIndexOfIconType);
        _result.setIconType(_tmpIconType);
        final String _tmpChiIntroduction;
        _tmpChiIntroduction = _cursor.getString(_cursorIndexOfChiIntroduction);
        _result.setChiIntroduction(_tmpChiIntroduction);
        final String _tmpEngIntroduction;
        _tmpEngIntroduction = _cursor.getString(_cursorIndexOfEngIntroduction);
        _result.setEngIntroduction(_tmpEngIntroduction);
        final String _tmpSChiIntroduction;
        _tmpSChiIntroduction = _cursor.getString(_cursorIndexOfSChiIntroduction);
        _result.setSChiIntroduction(_tmpSChiIntroduction);
        final String _tmpPostFromDate;
        // Text fields copy across unchanged, including NULL, which comes back as null.
        _tmpPostFromDate = _cursor.getString(_cursorIndexOfPostFromDate);
        _result.setPostFromDate(_tmpPostFromDate);
        final String _tmpPostToDate;
        _tmpPostToDate = _cursor.getString(_cursorIndexOfPostToDate);
        _result.setPostToDate(_tmpPostToDate);
        final String _tmpChiContent;
        _tmpChiContent = _cursor.getString(_cursorIndexOfChiContent);
        _result.setChiContent(_tmpChiContent);
        final String _tmpEngContent;
        _tmpEngContent = _cursor.getString(_cursorIndexOfEngContent);
        _result.setEngContent(_tmpEngContent);
        final String _tmpSChiContent;
        _tmpSChiContent = _cursor.getString(_cursorIndexOfSChiContent);
        _result.setSChiContent(_tmpSChiContent);
        final boolean _tmpIsReadLocally;
        final int _tmp;
        // Same 1/0 decoding as the list readers, so the flag matches what getAll would report for
        // this row.
        _tmp = _cursor.getInt(_cursorIndexOfIsReadLocally);
        _tmpIsReadLocally = _tmp != 0;
        _result.setReadLocally(_tmpIsReadLocally);
      } else {
        // No matching row, including a null id: callers receive null and must check it before use.
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup runs whether a row was found, none was found, or mapping threw, so neither the
      // cursor nor the pooled query object is left open.
      _cursor.close();
      _statement.release();
    }
  }
}
