/*
 * Stores and reads notice rows in the NoticeObj table of a Room database, copying each of the 44
 * columns to and from a NoticeObj through its getters and setters. The constructor builds three
 * write helpers once: an insert-or-replace adapter, an update-or-abort adapter and a shared
 * delete-all statement. Each write method runs its helper inside a transaction on the same
 * RoomDatabase, so a multi-row call keeps all of its rows or none. Each read method acquires a
 * pooled query, runs it, looks up column positions by name and copies every row into a new
 * NoticeObj. A finally block then closes the cursor and releases the query. Booleans are written
 * as 1 or 0 and read back as "not zero", and null strings are written as SQL NULL.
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

import com.bravalin.soprop.datamodel.database.model.notice.NoticeObj;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements NoticeObjDao on top of one RoomDatabase. The annotation silences unchecked and
 * deprecation warnings for the whole class, so code added here will not raise those warnings
 * either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NoticeObjDao_Impl implements NoticeObjDao {
  // The database that every method uses: writes begin and end their transactions on it, and reads
  // pass it to DBUtil.query. It is final and set only by the constructor.
  private final RoomDatabase __db;

  // Created once and reused by every insertAll call. Its SQL replaces a conflicting row instead of
  // failing, and its bind method fills the 44 placeholders from one NoticeObj.
  private final EntityInsertionAdapter<NoticeObj> __insertionAdapterOfNoticeObj;

  // Used by update and updateAll. It finds the target row by buildingNoticeId through a 45th
  // placeholder, and its OR ABORT clause makes a constraint conflict raise an error instead of
  // being skipped.
  private final EntityDeletionOrUpdateAdapter<NoticeObj> __updateAdapterOfNoticeObj;

  // A reusable delete statement. Each acquire must be matched by a release; delete does the
  // release in its finally block so the statement goes back even if execution throws.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Only connects the helpers to the passed database and runs no SQL itself. All three helpers
  // share this one RoomDatabase with the query methods.
  public NoticeObjDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The bind positions below must follow the column order in createQuery exactly, starting at 1.
    // Adding, removing or reordering a column means changing the SQL text, this binder, the update
    // binder and every reader together.
    this.__insertionAdapterOfNoticeObj = new EntityInsertionAdapter<NoticeObj>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: when a new row collides with a stored one on a uniqueness constraint, the
        // stored row is removed and the new one written whole. Every column then takes the
        // incoming object's value, including isReadLocally, so a locally set flag is lost unless
        // the incoming object carries it.
        return "INSERT OR REPLACE INTO `NoticeObj` (`buildingNoticeId`,`chiNoticeTitle`,`engNoticeTitle`,`sChiNoticeTitle`,`noticeType`,`chiEstateName`,`engEstateName`,`sChiEstateName`,`iconType`,`icon`,`postFromDate`,`postToDate`,`chiDisplayDateRange`,`engDisplayDateRange`,`sChiDisplayDateRange`,`chiDisplayDate`,`engDisplayDate`,`sChiDisplayDate`,`chiDisplayTime`,`engDisplayTime`,`sChiDisplayTime`,`chiLocation`,`engLocation`,`sChiLocation`,`chiDescription`,`engDescription`,`sChiDescription`,`eventFromDate`,`eventToDate`,`eventAllDay`,`eventRecurrence`,`eventRecurrenceInterval`,`eventRecurrenceUntil`,`eventRecurrenceCount`,`chiContent`,`engContent`,`sChiContent`,`buildingId`,`refNo`,`listIcon`,`homeIcon`,`emptyRecord`,`phone`,`isReadLocally`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NoticeObj value) {
        // The id is bound with bindLong and has no null branch, unlike the text columns that
        // follow.
        stmt.bindLong(1, value.getBuildingNoticeId());
        // Each nullable text column uses the same pattern: a null getter result goes through
        // bindNull, and anything else is bound as a string. This explicit branch keeps null from
        // being passed to bindString.
        if (value.getChiNoticeTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChiNoticeTitle());
        }
        if (value.getEngNoticeTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEngNoticeTitle());
        }
        if (value.getSChiNoticeTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSChiNoticeTitle());
        }
        // noticeType is a plain integer with no null branch. The read queries below sort on it,
        // and one of them filters on it.
        stmt.bindLong(5, value.getNoticeType());
        if (value.getChiEstateName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChiEstateName());
        }
        if (value.getEngEstateName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEngEstateName());
        }
        if (value.getSChiEstateName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSChiEstateName());
        }
        // iconType, like noticeType, is an integer bound directly.
        stmt.bindLong(9, value.getIconType());
        if (value.getIcon() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getIcon());
        }
        // postFromDate is bound as text. It is the second sort key in every list query, so its
        // text format decides the order readers see.
        if (value.getPostFromDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPostFromDate());
        }
        if (value.getPostToDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPostToDate());
        }
        if (value.getChiDisplayDateRange() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getChiDisplayDateRange());
        }
        if (value.getEngDisplayDateRange() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getEngDisplayDateRange());
        }
        if (value.getSChiDisplayDateRange() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSChiDisplayDateRange());
        }
        if (value.getChiDisplayDate() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getChiDisplayDate());
        }
        if (value.getEngDisplayDate() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getEngDisplayDate());
        }
        if (value.getSChiDisplayDate() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSChiDisplayDate());
        }
        if (value.getChiDisplayTime() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getChiDisplayTime());
        }
        if (value.getEngDisplayTime() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getEngDisplayTime());
        }
        if (value.getSChiDisplayTime() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSChiDisplayTime());
        }
        if (value.getChiLocation() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getChiLocation());
        }
        if (value.getEngLocation() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getEngLocation());
        }
        if (value.getSChiLocation() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getSChiLocation());
        }
        if (value.getChiDescription() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getChiDescription());
        }
        if (value.getEngDescription() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getEngDescription());
        }
        if (value.getSChiDescription() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getSChiDescription());
        }
        // The event date fields are text, like the post dates. Nothing in this binder checks or
        // converts their format.
        if (value.getEventFromDate() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getEventFromDate());
        }
        if (value.getEventToDate() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getEventToDate());
        }
        final int _tmp;
        // The boolean is stored as an integer: true becomes 1 and false becomes 0. The readers
        // turn any non-zero value back into true.
        _tmp = value.getEventAllDay() ? 1 : 0;
        stmt.bindLong(30, _tmp);
        if (value.getEventRecurrence() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getEventRecurrence());
        }
        // The recurrence interval (32) and count (34) are integers bound directly, while the
        // recurrence until value (33) between them is text.
        stmt.bindLong(32, value.getEventRecurrenceInterval());
        if (value.getEventRecurrenceUntil() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getEventRecurrenceUntil());
        }
        stmt.bindLong(34, value.getEventRecurrenceCount());
        if (value.getChiContent() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getChiContent());
        }
        if (value.getEngContent() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getEngContent());
        }
        if (value.getSChiContent() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getSChiContent());
        }
        // buildingId is stored as text, while buildingNoticeId at position 1 is an integer. They
        // are bound with different calls and read back with different cursor getters.
        if (value.getBuildingId() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getBuildingId());
        }
        if (value.getRefNo() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getRefNo());
        }
        // The list and home icon values are bound as text, each with its own null branch.
        if (value.getListIcon() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getListIcon());
        }
        if (value.getHomeIcon() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getHomeIcon());
        }
        final int _tmp_1;
        // emptyRecord uses the same 1/0 encoding, at position 42.
        _tmp_1 = value.getEmptyRecord() ? 1 : 0;
        stmt.bindLong(42, _tmp_1);
        if (value.getPhone() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getPhone());
        }
        final int _tmp_2;
        // The getter here is isReadLocally, not a get-prefixed name. This is the 44th and last
        // placeholder, so the number of question marks in the INSERT must stay at 44.
        _tmp_2 = value.isReadLocally() ? 1 : 0;
        stmt.bindLong(44, _tmp_2);
      }
    };
    // Update binder. Positions 1 to 44 repeat the insert bindings in the same order, and position
    // 45 supplies the WHERE value.
    this.__updateAdapterOfNoticeObj = new EntityDeletionOrUpdateAdapter<NoticeObj>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT undoes only the failing statement and throws. Because the caller then never
        // reaches setTransactionSuccessful, the whole update or updateAll call is rolled back. An
        // object whose id matches no row changes nothing and raises no error, so this path never
        // inserts.
        return "UPDATE OR ABORT `NoticeObj` SET `buildingNoticeId` = ?,`chiNoticeTitle` = ?,`engNoticeTitle` = ?,`sChiNoticeTitle` = ?,`noticeType` = ?,`chiEstateName` = ?,`engEstateName` = ?,`sChiEstateName` = ?,`iconType` = ?,`icon` = ?,`postFromDate` = ?,`postToDate` = ?,`chiDisplayDateRange` = ?,`engDisplayDateRange` = ?,`sChiDisplayDateRange` = ?,`chiDisplayDate` = ?,`engDisplayDate` = ?,`sChiDisplayDate` = ?,`chiDisplayTime` = ?,`engDisplayTime` = ?,`sChiDisplayTime` = ?,`chiLocation` = ?,`engLocation` = ?,`sChiLocation` = ?,`chiDescription` = ?,`engDescription` = ?,`sChiDescription` = ?,`eventFromDate` = ?,`eventToDate` = ?,`eventAllDay` = ?,`eventRecurrence` = ?,`eventRecurrenceInterval` = ?,`eventRecurrenceUntil` = ?,`eventRecurrenceCount` = ?,`chiContent` = ?,`engContent` = ?,`sChiContent` = ?,`buildingId` = ?,`refNo` = ?,`listIcon` = ?,`homeIcon` = ?,`emptyRecord` = ?,`phone` = ?,`isReadLocally` = ? WHERE `buildingNoticeId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NoticeObj value) {
        // The id is written into SET as well as used in WHERE, which sets the key to its own
        // value. For example, an object with id 7 runs SET buildingNoticeId = 7 ... WHERE
        // buildingNoticeId = 7, and the key stays 7.
        stmt.bindLong(1, value.getBuildingNoticeId());
        if (value.getChiNoticeTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChiNoticeTitle());
        }
        if (value.getEngNoticeTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEngNoticeTitle());
        }
        if (value.getSChiNoticeTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSChiNoticeTitle());
        }
        stmt.bindLong(5, value.getNoticeType());
        if (value.getChiEstateName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChiEstateName());
        }
        if (value.getEngEstateName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEngEstateName());
        }
        if (value.getSChiEstateName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSChiEstateName());
        }
        stmt.bindLong(9, value.getIconType());
        if (value.getIcon() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getIcon());
        }
        if (value.getPostFromDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPostFromDate());
        }
        if (value.getPostToDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPostToDate());
        }
        if (value.getChiDisplayDateRange() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getChiDisplayDateRange());
        }
        if (value.getEngDisplayDateRange() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getEngDisplayDateRange());
        }
        if (value.getSChiDisplayDateRange() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSChiDisplayDateRange());
        }
        if (value.getChiDisplayDate() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getChiDisplayDate());
        }
        if (value.getEngDisplayDate() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getEngDisplayDate());
        }
        if (value.getSChiDisplayDate() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSChiDisplayDate());
        }
        if (value.getChiDisplayTime() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getChiDisplayTime());
        }
        if (value.getEngDisplayTime() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getEngDisplayTime());
        }
        if (value.getSChiDisplayTime() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSChiDisplayTime());
        }
        if (value.getChiLocation() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getChiLocation());
        }
        if (value.getEngLocation() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getEngLocation());
        }
        if (value.getSChiLocation() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getSChiLocation());
        }
        if (value.getChiDescription() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getChiDescription());
        }
        if (value.getEngDescription() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getEngDescription());
        }
        if (value.getSChiDescription() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getSChiDescription());
        }
        if (value.getEventFromDate() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getEventFromDate());
        }
        if (value.getEventToDate() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getEventToDate());
        }
        final int _tmp;
        // Same 1/0 boolean encoding as the insert binder, so stored values match whichever path
        // wrote them.
        _tmp = value.getEventAllDay() ? 1 : 0;
        stmt.bindLong(30, _tmp);
        if (value.getEventRecurrence() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getEventRecurrence());
        }
        // The interval and count are integers here too, at positions 32 and 34.
        stmt.bindLong(32, value.getEventRecurrenceInterval());
        if (value.getEventRecurrenceUntil() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getEventRecurrenceUntil());
        }
        stmt.bindLong(34, value.getEventRecurrenceCount());
        if (value.getChiContent() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getChiContent());
        }
        if (value.getEngContent() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getEngContent());
        }
        if (value.getSChiContent() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getSChiContent());
        }
        if (value.getBuildingId() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getBuildingId());
        }
        if (value.getRefNo() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getRefNo());
        }
        if (value.getListIcon() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getListIcon());
        }
        if (value.getHomeIcon() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getHomeIcon());
        }
        final int _tmp_1;
        // emptyRecord is encoded the same way at 42, keeping update and insert output the same.
        _tmp_1 = value.getEmptyRecord() ? 1 : 0;
        stmt.bindLong(42, _tmp_1);
        if (value.getPhone() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getPhone());
        }
        final int _tmp_2;
        // isReadLocally is written from the object on every update, so an update built from a
        // stale object can change the stored flag.
        _tmp_2 = value.isReadLocally() ? 1 : 0;
        stmt.bindLong(44, _tmp_2);
        // The 45th parameter selects the row to change. It reads the same getter as position 1, so
        // an object can only update the row that carries its own id.
        stmt.bindLong(45, value.getBuildingNoticeId());
      }
    };
    // Shared so delete can reuse one statement instead of compiling its SQL on every call.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so running this statement empties the entire NoticeObj table.
        final String _query = "Delete From NoticeObj";
        return _query;
      }
    };
  }

  // Inserts the whole list as one transaction. If any row throws, none of the list is kept; an
  // empty list commits with no change.
  @Override
  public void insertAll(final List<NoticeObj> NoticeObjList) {
    // Room's check that this blocking call is not made from inside a suspending transaction. Every
    // method in this class runs it before touching the database.
    __db.assertNotSuspendingTransaction();
    // Started before the insert so every row in the list joins a single transaction instead of
    // committing one at a time.
    __db.beginTransaction();
    try {
      // The adapter binds and runs its INSERT OR REPLACE once for each element, in list order. A
      // later duplicate of the same key replaces an earlier one from the same list.
      __insertionAdapterOfNoticeObj.insert(NoticeObjList);
      // Marks the transaction for commit. This line is reached only if the insert returned without
      // throwing.
      __db.setTransactionSuccessful();
    } finally {
      // In finally so the transaction always ends: it commits if marked successful and rolls back
      // otherwise, and any exception still reaches the caller.
      __db.endTransaction();
    }
  }

  // Updates the row whose buildingNoticeId equals the object's. The adapter returns a count of
  // changed rows, but it is dropped here, so the caller cannot tell whether any row matched.
  @Override
  public void update(final NoticeObj NoticeObj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the single object and runs the UPDATE once.
      __updateAdapterOfNoticeObj.handle(NoticeObj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each object in list order inside one transaction. An abort on any item also undoes the
  // items before it, and objects whose id matches no row are passed over.
  @Override
  public void updateAll(final List<NoticeObj> NoticeObjList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple loops over the list and runs the UPDATE once per element on the same
      // statement.
      __updateAdapterOfNoticeObj.handleMultiple(NoticeObjList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every notice row in one transaction.
  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction starts and released in finally after it ends, so the
    // statement goes back to the shared helper on success and on failure alike.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // Runs the DELETE. It returns the number of removed rows, which is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the statement stays held for the whole transaction.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Returns every row, ordered by highest noticeType first and then by postFromDate descending
  // within each type. An empty table gives an empty list, never null.
  @Override
  public List<NoticeObj> getAll() {
    // postFromDate is text, so it sorts by string comparison. That matches chronological order
    // only when every value uses one fixed-width format; for example, "9" sorts above "10" under
    // DESC.
    final String _sql = "Select * From NoticeObj Order By noticeType DESC, postFromDate DESC";
    // Takes a pooled query object with zero bound arguments. It has to be released, which the
    // finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the SQL on the database and returns a cursor that this method owns and closes in
    // finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. Each lookup throws if the
      // result has no such column, for example after a schema change that renames or drops it.
      final int _cursorIndexOfBuildingNoticeId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingNoticeId");
      final int _cursorIndexOfChiNoticeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "chiNoticeTitle");
      final int _cursorIndexOfEngNoticeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "engNoticeTitle");
      final int _cursorIndexOfSChiNoticeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiNoticeTitle");
      final int _cursorIndexOfNoticeType = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeType");
      final int _cursorIndexOfChiEstateName = CursorUtil.getColumnIndexOrThrow(_cursor, "chiEstateName");
      final int _cursorIndexOfEngEstateName = CursorUtil.getColumnIndexOrThrow(_cursor, "engEstateName");
      final int _cursorIndexOfSChiEstateName = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiEstateName");
      final int _cursorIndexOfIconType = CursorUtil.getColumnIndexOrThrow(_cursor, "iconType");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfPostFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "postFromDate");
      final int _cursorIndexOfPostToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "postToDate");
      final int _cursorIndexOfChiDisplayDateRange = CursorUtil.getColumnIndexOrThrow(_cursor, "chiDisplayDateRange");
      final int _cursorIndexOfEngDisplayDateRange = CursorUtil.getColumnIndexOrThrow(_cursor, "engDisplayDateRange");
      final int _cursorIndexOfSChiDisplayDateRange = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiDisplayDateRange");
      final int _cursorIndexOfChiDisplayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "chiDisplayDate");
      final int _cursorIndexOfEngDisplayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "engDisplayDate");
      final int _cursorIndexOfSChiDisplayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiDisplayDate");
      final int _cursorIndexOfChiDisplayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "chiDisplayTime");
      final int _cursorIndexOfEngDisplayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "engDisplayTime");
      final int _cursorIndexOfSChiDisplayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiDisplayTime");
      final int _cursorIndexOfChiLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "chiLocation");
      final int _cursorIndexOfEngLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "engLocation");
      final int _cursorIndexOfSChiLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiLocation");
      final int _cursorIndexOfChiDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "chiDescription");
      final int _cursorIndexOfEngDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "engDescription");
      final int _cursorIndexOfSChiDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiDescription");
      final int _cursorIndexOfEventFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "eventFromDate");
      final int _cursorIndexOfEventToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "eventToDate");
      final int _cursorIndexOfEventAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "eventAllDay");
      final int _cursorIndexOfEventRecurrence = CursorUtil.getColumnIndexOrThrow(_cursor, "eventRecurrence");
      final int _cursorIndexOfEventRecurrenceInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "eventRecurrenceInterval");
      final int _cursorIndexOfEventRecurrenceUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "eventRecurrenceUntil");
      final int _cursorIndexOfEventRecurrenceCount = CursorUtil.getColumnIndexOrThrow(_cursor, "eventRecurrenceCount");
      final int _cursorIndexOfChiContent = CursorUtil.getColumnIndexOrThrow(_cursor, "chiContent");
      final int _cursorIndexOfEngContent = CursorUtil.getColumnIndexOrThrow(_cursor, "engContent");
      final int _cursorIndexOfSChiContent = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiContent");
      final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
      final int _cursorIndexOfRefNo = CursorUtil.getColumnIndexOrThrow(_cursor, "refNo");
      final int _cursorIndexOfListIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "listIcon");
      final int _cursorIndexOfHomeIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "homeIcon");
      final int _cursorIndexOfEmptyRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "emptyRecord");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfIsReadLocally = CursorUtil.getColumnIndexOrThrow(_cursor, "isReadLocally");
      // The list is created with a capacity equal to the row count, so it does not need to grow
      // while rows are added.
      final List<NoticeObj> _result = new ArrayList<NoticeObj>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once. On an empty
      // result it returns false at once and the loop body never runs.
      while(_cursor.moveToNext()) {
        final NoticeObj _item;
        _item = new NoticeObj();
        // Each field is copied through a setter onto a freshly built NoticeObj. Changing a
        // returned object has no effect on the table until it is passed to update or insertAll.
        _item.setBuildingNoticeId(_cursor.getLong(_cursorIndexOfBuildingNoticeId));
        _item.setChiNoticeTitle(_cursor.getString(_cursorIndexOfChiNoticeTitle));
        _item.setEngNoticeTitle(_cursor.getString(_cursorIndexOfEngNoticeTitle));
        _item.setSChiNoticeTitle(_cursor.getString(_cursorIndexOfSChiNoticeTitle));
        // noticeType and iconType are read with getInt, matching the integers the binders wrote
        // with bindLong.
        _item.setNoticeType(_cursor.getInt(_cursorIndexOfNoticeType));
        _item.setChiEstateName(_cursor.getString(_cursorIndexOfChiEstateName));
        _item.setEngEstateName(_cursor.getString(_cursorIndexOfEngEstateName));
        _item.setSChiEstateName(_cursor.getString(_cursorIndexOfSChiEstateName));
        _item.setIconType(_cursor.getInt(_cursorIndexOfIconType));
        _item.setIcon(_cursor.getString(_cursorIndexOfIcon));
        _item.setPostFromDate(_cursor.getString(_cursorIndexOfPostFromDate));
        _item.setPostToDate(_cursor.getString(_cursorIndexOfPostToDate));
        _item.setChiDisplayDateRange(_cursor.getString(_cursorIndexOfChiDisplayDateRange));
        _item.setEngDisplayDateRange(_cursor.getString(_cursorIndexOfEngDisplayDateRange));
        _item.setSChiDisplayDateRange(_cursor.getString(_cursorIndexOfSChiDisplayDateRange));
        _item.setChiDisplayDate(_cursor.getString(_cursorIndexOfChiDisplayDate));
        _item.setEngDisplayDate(_cursor.getString(_cursorIndexOfEngDisplayDate));
        _item.setSChiDisplayDate(_cursor.getString(_cursorIndexOfSChiDisplayDate));
        _item.setChiDisplayTime(_cursor.getString(_cursorIndexOfChiDisplayTime));
        _item.setEngDisplayTime(_cursor.getString(_cursorIndexOfEngDisplayTime));
        _item.setSChiDisplayTime(_cursor.getString(_cursorIndexOfSChiDisplayTime));
        _item.setChiLocation(_cursor.getString(_cursorIndexOfChiLocation));
        _item.setEngLocation(_cursor.getString(_cursorIndexOfEngLocation));
        _item.setSChiLocation(_cursor.getString(_cursorIndexOfSChiLocation));
        _item.setChiDescription(_cursor.getString(_cursorIndexOfChiDescription));
        _item.setEngDescription(_cursor.getString(_cursorIndexOfEngDescription));
        _item.setSChiDescription(_cursor.getString(_cursorIndexOfSChiDescription));
        _item.setEventFromDate(_cursor.getString(_cursorIndexOfEventFromDate));
        _item.setEventToDate(_cursor.getString(_cursorIndexOfEventToDate));
        final boolean _tmpEventAllDay;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEventAllDay);
        // Any non-zero stored integer reads as true: 1 gives true and 0 gives false.
        _tmpEventAllDay = _tmp != 0;
        _item.setEventAllDay(_tmpEventAllDay);
        _item.setEventRecurrence(_cursor.getString(_cursorIndexOfEventRecurrence));
        _item.setEventRecurrenceInterval(_cursor.getInt(_cursorIndexOfEventRecurrenceInterval));
        _item.setEventRecurrenceUntil(_cursor.getString(_cursorIndexOfEventRecurrenceUntil));
        _item.setEventRecurrenceCount(_cursor.getInt(_cursorIndexOfEventRecurrenceCount));
        _item.setChiContent(_cursor.getString(_cursorIndexOfChiContent));
        _item.setEngContent(_cursor.getString(_cursorIndexOfEngContent));
        _item.setSChiContent(_cursor.getString(_cursorIndexOfSChiContent));
        // buildingId is read with getString, matching the text it was written as.
        _item.setBuildingId(_cursor.getString(_cursorIndexOfBuildingId));
        _item.setRefNo(_cursor.getString(_cursorIndexOfRefNo));
        _item.setListIcon(_cursor.getString(_cursorIndexOfListIcon));
        _item.setHomeIcon(_cursor.getString(_cursorIndexOfHomeIcon));
        final boolean _tmpEmptyRecord;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfEmptyRecord);
        // emptyRecord is decoded the same non-zero-is-true way.
        _tmpEmptyRecord = _tmp_1 != 0;
        _item.setEmptyRecord(_tmpEmptyRecord);
        _item.setPhone(_cursor.getString(_cursorIndexOfPhone));
        final boolean _tmpIsReadLocally;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsReadLocally);
        _tmpIsReadLocally = _tmp_2 != 0;
        // The setter is setReadLocally, the partner of the isReadLocally getter used by the
        // binders.
        _item.setReadLocally(_tmpIsReadLocally);
        // Rows are added in cursor order, which keeps the ORDER BY order in the returned list.
        _result.add(_item);
      }
      // The list is complete before the finally block runs, so closing the cursor does not affect
      // the objects being returned.
      return _result;
    } finally {
      // Runs on normal return and on an exception alike. It closes the cursor first, then returns
      // the query object to its pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the same SQL as getAll, with no WHERE clause. It therefore returns every row in the same
  // order, and it applies no filtering of its own.
  @Override
  public List<NoticeObj> getAllValidData() {
    // Same sort rule as getAll: noticeType descending, then postFromDate descending as text.
    final String _sql = "Select * From NoticeObj Order By noticeType DESC, postFromDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBuildingNoticeId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingNoticeId");
      final int _cursorIndexOfChiNoticeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "chiNoticeTitle");
      final int _cursorIndexOfEngNoticeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "engNoticeTitle");
      final int _cursorIndexOfSChiNoticeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiNoticeTitle");
      final int _cursorIndexOfNoticeType = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeType");
      final int _cursorIndexOfChiEstateName = CursorUtil.getColumnIndexOrThrow(_cursor, "chiEstateName");
      final int _cursorIndexOfEngEstateName = CursorUtil.getColumnIndexOrThrow(_cursor, "engEstateName");
      final int _cursorIndexOfSChiEstateName = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiEstateName");
      final int _cursorIndexOfIconType = CursorUtil.getColumnIndexOrThrow(_cursor, "iconType");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfPostFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "postFromDate");
      final int _cursorIndexOfPostToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "postToDate");
      final int _cursorIndexOfChiDisplayDateRange = CursorUtil.getColumnIndexOrThrow(_cursor, "chiDisplayDateRange");
      final int _cursorIndexOfEngDisplayDateRange = CursorUtil.getColumnIndexOrThrow(_cursor, "engDisplayDateRange");
      final int _cursorIndexOfSChiDisplayDateRange = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiDisplayDateRange");
      final int _cursorIndexOfChiDisplayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "chiDisplayDate");
      final int _cursorIndexOfEngDisplayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "engDisplayDate");
      final int _cursorIndexOfSChiDisplayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiDisplayDate");
      final int _cursorIndexOfChiDisplayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "chiDisplayTime");
      final int _cursorIndexOfEngDisplayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "engDisplayTime");
      final int _cursorIndexOfSChiDisplayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiDisplayTime");
      final int _cursorIndexOfChiLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "chiLocation");
      final int _cursorIndexOfEngLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "engLocation");
      final int _cursorIndexOfSChiLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiLocation");
      final int _cursorIndexOfChiDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "chiDescription");
      final int _cursorIndexOfEngDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "engDescription");
      final int _cursorIndexOfSChiDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiDescription");
      final int _cursorIndexOfEventFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "eventFromDate");
      final int _cursorIndexOfEventToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "eventToDate");
      final int _cursorIndexOfEventAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "eventAllDay");
      final int _cursorIndexOfEventRecurrence = CursorUtil.getColumnIndexOrThrow(_cursor, "eventRecurrence");
      final int _cursorIndexOfEventRecurrenceInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "eventRecurrenceInterval");
      final int _cursorIndexOfEventRecurrenceUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "eventRecurrenceUntil");
      final int _cursorIndexOfEventRecurrenceCount = CursorUtil.getColumnIndexOrThrow(_cursor, "eventRecurrenceCount");
      final int _cursorIndexOfChiContent = CursorUtil.getColumnIndexOrThrow(_cursor, "chiContent");
      final int _cursorIndexOfEngContent = CursorUtil.getColumnIndexOrThrow(_cursor, "engContent");
      final int _cursorIndexOfSChiContent = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiContent");
      final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
      final int _cursorIndexOfRefNo = CursorUtil.getColumnIndexOrThrow(_cursor, "refNo");
      final int _cursorIndexOfListIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "listIcon");
      final int _cursorIndexOfHomeIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "homeIcon");
      final int _cursorIndexOfEmptyRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "emptyRecord");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfIsReadLocally = CursorUtil.getColumnIndexOrThrow(_cursor, "isReadLocally");
      // This mapping copies the columns independently of the other three readers, so a change to
      // NoticeObj's columns must be made in each of them.
      final List<NoticeObj> _result = new ArrayList<NoticeObj>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NoticeObj _item;
        _item = new NoticeObj();
        _item.setBuildingNoticeId(_cursor.getLong(_cursorIndexOfBuildingNoticeId));
        _item.setChiNoticeTitle(_cursor.getString(_cursorIndexOfChiNoticeTitle));
        _item.setEngNoticeTitle(_cursor.getString(_cursorIndexOfEngNoticeTitle));
        _item.setSChiNoticeTitle(_cursor.getString(_cursorIndexOfSChiNoticeTitle));
        _item.setNoticeType(_cursor.getInt(_cursorIndexOfNoticeType));
        _item.setChiEstateName(_cursor.getString(_cursorIndexOfChiEstateName));
        _item.setEngEstateName(_cursor.getString(_cursorIndexOfEngEstateName));
        _item.setSChiEstateName(_cursor.getString(_cursorIndexOfSChiEstateName));
        _item.setIconType(_cursor.getInt(_cursorIndexOfIconType));
        _item.setIcon(_cursor.getString(_cursorIndexOfIcon));
        _item.setPostFromDate(_cursor.getString(_cursorIndexOfPostFromDate));
        _item.setPostToDate(_cursor.getString(_cursorIndexOfPostToDate));
        _item.setChiDisplayDateRange(_cursor.getString(_cursorIndexOfChiDisplayDateRange));
        _item.setEngDisplayDateRange(_cursor.getString(_cursorIndexOfEngDisplayDateRange));
        _item.setSChiDisplayDateRange(_cursor.getString(_cursorIndexOfSChiDisplayDateRange));
        _item.setChiDisplayDate(_cursor.getString(_cursorIndexOfChiDisplayDate));
        _item.setEngDisplayDate(_cursor.getString(_cursorIndexOfEngDisplayDate));
        _item.setSChiDisplayDate(_cursor.getString(_cursorIndexOfSChiDisplayDate));
        _item.setChiDisplayTime(_cursor.getString(_cursorIndexOfChiDisplayTime));
        _item.setEngDisplayTime(_cursor.getString(_cursorIndexOfEngDisplayTime));
        _item.setSChiDisplayTime(_cursor.getString(_cursorIndexOfSChiDisplayTime));
        _item.setChiLocation(_cursor.getString(_cursorIndexOfChiLocation));
        _item.setEngLocation(_cursor.getString(_cursorIndexOfEngLocation));
        _item.setSChiLocation(_cursor.getString(_cursorIndexOfSChiLocation));
        _item.setChiDescription(_cursor.getString(_cursorIndexOfChiDescription));
        _item.setEngDescription(_cursor.getString(_cursorIndexOfEngDescription));
        _item.setSChiDescription(_cursor.getString(_cursorIndexOfSChiDescription));
        _item.setEventFromDate(_cursor.getString(_cursorIndexOfEventFromDate));
        _item.setEventToDate(_cursor.getString(_cursorIndexOfEventToDate));
        final boolean _tmpEventAllDay;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEventAllDay);
        _tmpEventAllDay = _tmp != 0;
        _item.setEventAllDay(_tmpEventAllDay);
        _item.setEventRecurrence(_cursor.getString(_cursorIndexOfEventRecurrence));
        _item.setEventRecurrenceInterval(_cursor.getInt(_cursorIndexOfEventRecurrenceInterval));
        _item.setEventRecurrenceUntil(_cursor.getString(_cursorIndexOfEventRecurrenceUntil));
        _item.setEventRecurrenceCount(_cursor.getInt(_cursorIndexOfEventRecurrenceCount));
        _item.setChiContent(_cursor.getString(_cursorIndexOfChiContent));
        _item.setEngContent(_cursor.getString(_cursorIndexOfEngContent));
        _item.setSChiContent(_cursor.getString(_cursorIndexOfSChiContent));
        _item.setBuildingId(_cursor.getString(_cursorIndexOfBuildingId));
        _item.setRefNo(_cursor.getString(_cursorIndexOfRefNo));
        _item.setListIcon(_cursor.getString(_cursorIndexOfListIcon));
        _item.setHomeIcon(_cursor.getString(_cursorIndexOfHomeIcon));
        final boolean _tmpEmptyRecord;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfEmptyRecord);
        _tmpEmptyRecord = _tmp_1 != 0;
        _item.setEmptyRecord(_tmpEmptyRecord);
        _item.setPhone(_cursor.getString(_cursorIndexOfPhone));
        final boolean _tmpIsReadLocally;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsReadLocally);
        _tmpIsReadLocally = _tmp_2 != 0;
        // Same isReadLocally decoding as in getAll.
        _item.setReadLocally(_tmpIsReadLocally);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Fetches one notice by its id. It returns null when no row matches, and the object's fields are
  // filled the same way as in the list readers.
  @Override
  public NoticeObj getDataById(final Long buildingNoticeId) {
    // Limit 1 ends the read after the first matching row, so at most one object comes back.
    final String _sql = "Select * From NoticeObj Where buildingNoticeId = ? Limit 1";
    // One placeholder, so the pooled query is acquired with an argument count of 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL. In SQL, buildingNoticeId = NULL is never true, so a null
    // argument always produces a null result instead of an error.
    if (buildingNoticeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, buildingNoticeId);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs after the argument is bound, so the single placeholder holds the id or NULL
    // at that point.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBuildingNoticeId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingNoticeId");
      final int _cursorIndexOfChiNoticeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "chiNoticeTitle");
      final int _cursorIndexOfEngNoticeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "engNoticeTitle");
      final int _cursorIndexOfSChiNoticeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiNoticeTitle");
      final int _cursorIndexOfNoticeType = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeType");
      final int _cursorIndexOfChiEstateName = CursorUtil.getColumnIndexOrThrow(_cursor, "chiEstateName");
      final int _cursorIndexOfEngEstateName = CursorUtil.getColumnIndexOrThrow(_cursor, "engEstateName");
      final int _cursorIndexOfSChiEstateName = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiEstateName");
      final int _cursorIndexOfIconType = CursorUtil.getColumnIndexOrThrow(_cursor, "iconType");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfPostFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "postFromDate");
      final int _cursorIndexOfPostToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "postToDate");
      final int _cursorIndexOfChiDisplayDateRange = CursorUtil.getColumnIndexOrThrow(_cursor, "chiDisplayDateRange");
      final int _cursorIndexOfEngDisplayDateRange = CursorUtil.getColumnIndexOrThrow(_cursor, "engDisplayDateRange");
      final int _cursorIndexOfSChiDisplayDateRange = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiDisplayDateRange");
      final int _cursorIndexOfChiDisplayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "chiDisplayDate");
      final int _cursorIndexOfEngDisplayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "engDisplayDate");
      final int _cursorIndexOfSChiDisplayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiDisplayDate");
      final int _cursorIndexOfChiDisplayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "chiDisplayTime");
      final int _cursorIndexOfEngDisplayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "engDisplayTime");
      final int _cursorIndexOfSChiDisplayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiDisplayTime");
      final int _cursorIndexOfChiLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "chiLocation");
      final int _cursorIndexOfEngLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "engLocation");
      final int _cursorIndexOfSChiLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiLocation");
      final int _cursorIndexOfChiDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "chiDescription");
      final int _cursorIndexOfEngDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "engDescription");
      final int _cursorIndexOfSChiDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiDescription");
      final int _cursorIndexOfEventFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "eventFromDate");
      final int _cursorIndexOfEventToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "eventToDate");
      final int _cursorIndexOfEventAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "eventAllDay");
      final int _cursorIndexOfEventRecurrence = CursorUtil.getColumnIndexOrThrow(_cursor, "eventRecurrence");
      final int _cursorIndexOfEventRecurrenceInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "eventRecurrenceInterval");
      final int _cursorIndexOfEventRecurrenceUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "eventRecurrenceUntil");
      final int _cursorIndexOfEventRecurrenceCount = CursorUtil.getColumnIndexOrThrow(_cursor, "eventRecurrenceCount");
      final int _cursorIndexOfChiContent = CursorUtil.getColumnIndexOrThrow(_cursor, "chiContent");
      final int _cursorIndexOfEngContent = CursorUtil.getColumnIndexOrThrow(_cursor, "engContent");
      final int _cursorIndexOfSChiContent = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiContent");
      final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
      final int _cursorIndexOfRefNo = CursorUtil.getColumnIndexOrThrow(_cursor, "refNo");
      final int _cursorIndexOfListIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "listIcon");
      final int _cursorIndexOfHomeIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "homeIcon");
      final int _cursorIndexOfEmptyRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "emptyRecord");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfIsReadLocally = CursorUtil.getColumnIndexOrThrow(_cursor, "isReadLocally");
      final NoticeObj _result;
      // moveToFirst returns false on an empty result, which leads to the null branch. With one row
      // it places the cursor on that row for the reads below.
      if(_cursor.moveToFirst()) {
        _result = new NoticeObj();
        // The id is read with getLong, the counterpart of the bindLong used on write.
        _result.setBuildingNoticeId(_cursor.getLong(_cursorIndexOfBuildingNoticeId));
        _result.setChiNoticeTitle(_cursor.getString(_cursorIndexOfChiNoticeTitle));
        _result.setEngNoticeTitle(_cursor.getString(_cursorIndexOfEngNoticeTitle));
        _result.setSChiNoticeTitle(_cursor.getString(_cursorIndexOfSChiNoticeTitle));
        _result.setNoticeType(_cursor.getInt(_cursorIndexOfNoticeType));
        _result.setChiEstateName(_cursor.getString(_cursorIndexOfChiEstateName));
        _result.setEngEstateName(_cursor.getString(_cursorIndexOfEngEstateName));
        _result.setSChiEstateName(_cursor.getString(_cursorIndexOfSChiEstateName));
        _result.setIconType(_cursor.getInt(_cursorIndexOfIconType));
        _result.setIcon(_cursor.getString(_cursorIndexOfIcon));
        _result.setPostFromDate(_cursor.getString(_cursorIndexOfPostFromDate));
        _result.setPostToDate(_cursor.getString(_cursorIndexOfPostToDate));
        _result.setChiDisplayDateRange(_cursor.getString(_cursorIndexOfChiDisplayDateRange));
        _result.setEngDisplayDateRange(_cursor.getString(_cursorIndexOfEngDisplayDateRange));
        _result.setSChiDisplayDateRange(_cursor.getString(_cursorIndexOfSChiDisplayDateRange));
        _result.setChiDisplayDate(_cursor.getString(_cursorIndexOfChiDisplayDate));
        _result.setEngDisplayDate(_cursor.getString(_cursorIndexOfEngDisplayDate));
        _result.setSChiDisplayDate(_cursor.getString(_cursorIndexOfSChiDisplayDate));
        _result.setChiDisplayTime(_cursor.getString(_cursorIndexOfChiDisplayTime));
        _result.setEngDisplayTime(_cursor.getString(_cursorIndexOfEngDisplayTime));
        _result.setSChiDisplayTime(_cursor.getString(_cursorIndexOfSChiDisplayTime));
        _result.setChiLocation(_cursor.getString(_cursorIndexOfChiLocation));
        _result.setEngLocation(_cursor.getString(_cursorIndexOfEngLocation));
        _result.setSChiLocation(_cursor.getString(_cursorIndexOfSChiLocation));
        _result.setChiDescription(_cursor.getString(_cursorIndexOfChiDescription));
        _result.setEngDescription(_cursor.getString(_cursorIndexOfEngDescription));
        _result.setSChiDescription(_cursor.getString(_cursorIndexOfSChiDescription));
        _result.setEventFromDate(_cursor.getString(_cursorIndexOfEventFromDate));
        _result.setEventToDate(_cursor.getString(_cursorIndexOfEventToDate));
        final boolean _tmpEventAllDay;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEventAllDay);
        _tmpEventAllDay = _tmp != 0;
        // The 0/1 boolean columns are decoded here exactly as in the list readers.
        _result.setEventAllDay(_tmpEventAllDay);
        _result.setEventRecurrence(_cursor.getString(_cursorIndexOfEventRecurrence));
        _result.setEventRecurrenceInterval(_cursor.getInt(_cursorIndexOfEventRecurrenceInterval));
        _result.setEventRecurrenceUntil(_cursor.getString(_cursorIndexOfEventRecurrenceUntil));
        _result.setEventRecurrenceCount(_cursor.getInt(_cursorIndexOfEventRecurrenceCount));
        _result.setChiContent(_cursor.getString(_cursorIndexOfChiContent));
        _result.setEngContent(_cursor.getString(_cursorIndexOfEngContent));
        _result.setSChiContent(_cursor.getString(_cursorIndexOfSChiContent));
        _result.setBuildingId(_cursor.getString(_cursorIndexOfBuildingId));
        _result.setRefNo(_cursor.getString(_cursorIndexOfRefNo));
        _result.setListIcon(_cursor.getString(_cursorIndexOfListIcon));
        _result.setHomeIcon(_cursor.getString(_cursorIndexOfHomeIcon));
        final boolean _tmpEmptyRecord;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfEmptyRecord);
        _tmpEmptyRecord = _tmp_1 != 0;
        _result.setEmptyRecord(_tmpEmptyRecord);
        _result.setPhone(_cursor.getString(_cursorIndexOfPhone));
        final boolean _tmpIsReadLocally;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsReadLocally);
        _tmpIsReadLocally = _tmp_2 != 0;
        _result.setReadLocally(_tmpIsReadLocally);
      } else {
        // null means not found, and callers must check for it before using the result.
        _result = null;
      }
      // Returned once all fields are copied, before finally closes the cursor and releases the
      // query.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns only rows whose noticeType is 2, ordered by postFromDate descending. It gives an empty
  // list when no row has that type.
  @Override
  public List<NoticeObj> getEmergencyNoticeObject() {
    // Every returned row has noticeType 2, so the first ORDER BY key is always a tie and
    // postFromDate descending decides the order alone. For example, rows with postFromDate "B" and
    // "A" come back as "B" then "A".
    final String _sql = "Select * From NoticeObj Where noticeType = 2 Order By noticeType DESC, postFromDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBuildingNoticeId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingNoticeId");
      final int _cursorIndexOfChiNoticeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "chiNoticeTitle");
      final int _cursorIndexOfEngNoticeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "engNoticeTitle");
      final int _cursorIndexOfSChiNoticeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiNoticeTitle");
      final int _cursorIndexOfNoticeType = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeType");
      final int _cursorIndexOfChiEstateName = CursorUtil.getColumnIndexOrThrow(_cursor, "chiEstateName");
      final int _cursorIndexOfEngEstateName = CursorUtil.getColumnIndexOrThrow(_cursor, "engEstateName");
      final int _cursorIndexOfSChiEstateName = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiEstateName");
      final int _cursorIndexOfIconType = CursorUtil.getColumnIndexOrThrow(_cursor, "iconType");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfPostFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "postFromDate");
      final int _cursorIndexOfPostToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "postToDate");
      final int _cursorIndexOfChiDisplayDateRange = CursorUtil.getColumnIndexOrThrow(_cursor, "chiDisplayDateRange");
      final int _cursorIndexOfEngDisplayDateRange = CursorUtil.getColumnIndexOrThrow(_cursor, "engDisplayDateRange");
      final int _cursorIndexOfSChiDisplayDateRange = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiDisplayDateRange");
      final int _cursorIndexOfChiDisplayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "chiDisplayDate");
      final int _cursorIndexOfEngDisplayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "engDisplayDate");
      final int _cursorIndexOfSChiDisplayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiDisplayDate");
      final int _cursorIndexOfChiDisplayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "chiDisplayTime");
      final int _cursorIndexOfEngDisplayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "engDisplayTime");
      final int _cursorIndexOfSChiDisplayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiDisplayTime");
      final int _cursorIndexOfChiLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "chiLocation");
      final int _cursorIndexOfEngLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "engLocation");
      final int _cursorIndexOfSChiLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiLocation");
      final int _cursorIndexOfChiDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "chiDescription");
      final int _cursorIndexOfEngDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "engDescription");
      final int _cursorIndexOfSChiDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiDescription");
      final int _cursorIndexOfEventFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "eventFromDate");
      final int _cursorIndexOfEventToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "eventToDate");
      final int _cursorIndexOfEventAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "eventAllDay");
      final int _cursorIndexOfEventRecurrence = CursorUtil.getColumnIndexOrThrow(_cursor, "eventRecurrence");
      final int _cursorIndexOfEventRecurrenceInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "eventRecurrenceInterval");
      final int _cursorIndexOfEventRecurrenceUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "eventRecurrenceUntil");
      final int _cursorIndexOfEventRecurrenceCount = CursorUtil.getColumnIndexOrThrow(_cursor, "eventRecurrenceCount");
      final int _cursorIndexOfChiContent = CursorUtil.getColumnIndexOrThrow(_cursor, "chiContent");
      final int _cursorIndexOfEngContent = CursorUtil.getColumnIndexOrThrow(_cursor, "engContent");
      final int _cursorIndexOfSChiContent = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiContent");
      final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
      final int _cursorIndexOfRefNo = CursorUtil.getColumnIndexOrThrow(_cursor, "refNo");
      final int _cursorIndexOfListIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "listIcon");
      final int _cursorIndexOfHomeIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "homeIcon");
      final int _cursorIndexOfEmptyRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "emptyRecord");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfIsReadLocally = CursorUtil.getColumnIndexOrThrow(_cursor, "isReadLocally");
      // Capacity is again taken from the cursor's row count, which here counts only the filtered
      // rows.
      final List<NoticeObj> _result = new ArrayList<NoticeObj>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NoticeObj _item;
        _item = new NoticeObj();
        _item.setBuildingNoticeId(_cursor.getLong(_cursorIndexOfBuildingNoticeId));
        _item.setChiNoticeTitle(_cursor.getString(_cursorIndexOfChiNoticeTitle));
        _item.setEngNoticeTitle(_cursor.getString(_cursorIndexOfEngNoticeTitle));
        _item.setSChiNoticeTitle(_cursor.getString(_cursorIndexOfSChiNoticeTitle));
        // noticeType is still copied onto each object, although in this query it is always 2.
        _item.setNoticeType(_cursor.getInt(_cursorIndexOfNoticeType));
        _item.setChiEstateName(_cursor.getString(_cursorIndexOfChiEstateName));
        _item.setEngEstateName(_cursor.getString(_cursorIndexOfEngEstateName));
        _item.setSChiEstateName(_cursor.getString(_cursorIndexOfSChiEstateName));
        _item.setIconType(_cursor.getInt(_cursorIndexOfIconType));
        _item.setIcon(_cursor.getString(_cursorIndexOfIcon));
        _item.setPostFromDate(_cursor.getString(_cursorIndexOfPostFromDate));
        _item.setPostToDate(_cursor.getString(_cursorIndexOfPostToDate));
        _item.setChiDisplayDateRange(_cursor.getString(_cursorIndexOfChiDisplayDateRange));
        _item.setEngDisplayDateRange(_cursor.getString(_cursorIndexOfEngDisplayDateRange));
        _item.setSChiDisplayDateRange(_cursor.getString(_cursorIndexOfSChiDisplayDateRange));
        _item.setChiDisplayDate(_cursor.getString(_cursorIndexOfChiDisplayDate));
        _item.setEngDisplayDate(_cursor.getString(_cursorIndexOfEngDisplayDate));
        _item.setSChiDisplayDate(_cursor.getString(_cursorIndexOfSChiDisplayDate));
        _item.setChiDisplayTime(_cursor.getString(_cursorIndexOfChiDisplayTime));
        _item.setEngDisplayTime(_cursor.getString(_cursorIndexOfEngDisplayTime));
        _item.setSChiDisplayTime(_cursor.getString(_cursorIndexOfSChiDisplayTime));
        _item.setChiLocation(_cursor.getString(_cursorIndexOfChiLocation));
        _item.setEngLocation(_cursor.getString(_cursorIndexOfEngLocation));
        _item.setSChiLocation(_cursor.getString(_cursorIndexOfSChiLocation));
        _item.setChiDescription(_cursor.getString(_cursorIndexOfChiDescription));
        _item.setEngDescription(_cursor.getString(_cursorIndexOfEngDescription));
        _item.setSChiDescription(_cursor.getString(_cursorIndexOfSChiDescription));
        _item.setEventFromDate(_cursor.getString(_cursorIndexOfEventFromDate));
        _item.setEventToDate(_cursor.getString(_cursorIndexOfEventToDate));
        final boolean _tmpEventAllDay;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEventAllDay);
        _tmpEventAllDay = _tmp != 0;
        _item.setEventAllDay(_tmpEventAllDay);
        _item.setEventRecurrence(_cursor.getString(_cursorIndexOfEventRecurrence));
        _item.setEventRecurrenceInterval(_cursor.getInt(_cursorIndexOfEventRecurrenceInterval));
        _item.setEventRecurrenceUntil(_cursor.getString(_cursorIndexOfEventRecurrenceUntil));
        _item.setEventRecurrenceCount(_cursor.getInt(_cursorIndexOfEventRecurrenceCount));
        _item.setChiContent(_cursor.getString(_cursorIndexOfChiContent));
        _item.setEngContent(_cursor.getString(_cursorIndexOfEngContent));
        _item.setSChiContent(_cursor.getString(_cursorIndexOfSChiContent));
        _item.setBuildingId(_cursor.getString(_cursorIndexOfBuildingId));
        _item.setRefNo(_cursor.getString(_cursorIndexOfRefNo));
        _item.setListIcon(_cursor.getString(_cursorIndexOfListIcon));
        _item.setHomeIcon(_cursor.getString(_cursorIndexOfHomeIcon));
        final boolean _tmpEmptyRecord;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfEmptyRecord);
        _tmpEmptyRecord = _tmp_1 != 0;
        _item.setEmptyRecord(_tmpEmptyRecord);
        _item.setPhone(_cursor.getString(_cursorIndexOfPhone));
        final boolean _tmpIsReadLocally;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsReadLocally);
        _tmpIsReadLocally = _tmp_2 != 0;
        _item.setReadLocally(_tmpIsReadLocally);
        // Rows are added in cursor order, which follows the postFromDate sort.
        _result.add(_item);
      }
      // The filtered list is fully built before the cursor is closed.
      return _result;
    } finally {
      // Closes the cursor and returns the query object to its pool, whether the mapping finished
      // or threw.
      _cursor.close();
      _statement.release();
    }
  }
}
