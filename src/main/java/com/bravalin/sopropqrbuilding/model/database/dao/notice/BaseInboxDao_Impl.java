/*
 * Reads per-building inbox data from a Room database. Two methods return counts that add matching
 * NoticeObj and ActivityInfo rows. Two return lists that map each NoticeObj or ActivityInfo row to
 * a new object. Every method follows the same order: acquire a pooled RoomSQLiteQuery, bind the
 * building id to each placeholder, assert there is no suspending transaction, run the query
 * through DBUtil, read the cursor, then close the cursor and release the statement in a finally
 * block. The only shared state is the RoomDatabase passed to the constructor, and nothing is
 * cached between calls.
 */
package com.bravalin.sopropqrbuilding.model.database.dao.notice;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.bravalin.soprop.datamodel.database.model.notice.ActivityInfo;
import com.bravalin.soprop.datamodel.database.model.notice.NoticeObj;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements BaseInboxDao with blocking queries, so callers get their results on the calling
 * thread.
 */
public final class BaseInboxDao_Impl implements BaseInboxDao {
  /**
   * Database that every query runs against; it is stored as given and used for both the
   * transaction check and the query.
   */
  private final RoomDatabase __db;

  public BaseInboxDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public int getUnReadMaxCount(Long buildingId) {
    // One statement adds two scalar subqueries, so a single row comes back holding the sum. For
    // example, 3 unread notices plus 2 unread activities for the building give 5. A row counts as
    // unread only when isReadLocally is stored as 0, the value the list methods below read back as
    // false.
    final String _sql = "Select (Select Count(*) From NoticeObj Where buildingId=? And isReadLocally = 0) +  (Select Count(*) From ActivityInfo Where buildingId=? And isReadLocally = 0)";
    // Two bind arguments are reserved because the building id appears once in each subquery, and
    // each placeholder has to be filled separately.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null id binds SQL NULL, and "buildingId = NULL" is never true in SQL, so a null id yields
    // 0 + 0 = 0.
    if (buildingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, buildingId);
    }
    // The second placeholder, in the ActivityInfo subquery, gets the same id so that both tables
    // are filtered by the same building.
    _argIndex = 2;
    if (buildingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, buildingId);
    }
    // Throws if this blocking call is made inside a coroutine-based Room transaction from a thread
    // that does not own it.
    __db.assertNotSuspendingTransaction();
    // The null argument means the query runs without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The summing query yields exactly one row, so the 0 fallback only applies if the cursor
      // unexpectedly comes back empty.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor must be closed before the statement is released, because release returns the
      // statement to Room's shared pool for reuse by other queries.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getAllTypeNoticeCount(String buildingId) {
    // Counts every row for the building, whatever its isReadLocally value. For example, 4 notices
    // and 1 activity give 5. Here the id is a String bound with bindString, whereas the other
    // methods take a Long.
    final String _sql = "Select (Select Count(*) From NoticeObj Where NoticeObj.buildingId = ?) + (Select Count(*) From ActivityInfo Where ActivityInfo.buildingId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null id binds NULL, which matches no rows, so the total is 0.
    if (buildingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, buildingId);
    }
    _argIndex = 2;
    if (buildingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, buildingId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // Reads the single summed value from column 0 and falls back to 0 only when no row is
      // returned.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<NoticeObj> getAllNoticeObject(Long buildingId) {
    // Rows are ordered by noticeType descending first, then by postFromDate descending within each
    // type. For example, every type 2 notice comes before every type 1 notice, and among the type
    // 2 notices the latest postFromDate comes first.
    final String _sql = "Select * From NoticeObj Where buildingId=? Order By noticeType DESC, postFromDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (buildingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, buildingId);
    }
    // Same transaction guard as the count queries; it must run before the cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so each row only does
      // integer lookups. An exception is thrown if the table lacks any of these columns, so the
      // names must match the NoticeObj schema.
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
      // The list is sized from the row count in advance. If the building has no rows, the result
      // is an empty list rather than null.
      final List<NoticeObj> _result = new ArrayList<NoticeObj>(_cursor.getCount());
      // A fresh cursor sits before the first row, so the first moveToNext lands on row 0, and the
      // loop ends after the last row.
      while(_cursor.moveToNext()) {
        final NoticeObj _item;
        // Each row gets its own new NoticeObj, so the returned items share no state with each
        // other.
        _item = new NoticeObj();
        _item.setBuildingNoticeId(_cursor.getLong(_cursorIndexOfBuildingNoticeId));
        _item.setChiNoticeTitle(_cursor.getString(_cursorIndexOfChiNoticeTitle));
        _item.setEngNoticeTitle(_cursor.getString(_cursorIndexOfEngNoticeTitle));
        _item.setSChiNoticeTitle(_cursor.getString(_cursorIndexOfSChiNoticeTitle));
        // noticeType is read as an int here, and the query above sorts on it.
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
        // SQLite has no boolean type, so the flag is stored as an integer and any nonzero value
        // becomes true. For example, 1 maps to true and 0 maps to false.
        _tmpEventAllDay = _cursor.getInt(_cursorIndexOfEventAllDay) != 0;
        _item.setEventAllDay(_tmpEventAllDay);
        _item.setEventRecurrence(_cursor.getString(_cursorIndexOfEventRecurrence));
        // The recurrence interval and count are read as plain ints, unlike the recurrence rule and
        // end date, which are strings.
        _item.setEventRecurrenceInterval(_cursor.getInt(_cursorIndexOfEventRecurrenceInterval));
        _item.setEventRecurrenceUntil(_cursor.getString(_cursorIndexOfEventRecurrenceUntil));
        _item.setEventRecurrenceCount(_cursor.getInt(_cursorIndexOfEventRecurrenceCount));
        _item.setChiContent(_cursor.getString(_cursorIndexOfChiContent));
        _item.setEngContent(_cursor.getString(_cursorIndexOfEngContent));
        _item.setSChiContent(_cursor.getString(_cursorIndexOfSChiContent));
        // buildingId is read back as a String, although this method's WHERE clause bound it as a
        // long.
        _item.setBuildingId(_cursor.getString(_cursorIndexOfBuildingId));
        _item.setRefNo(_cursor.getString(_cursorIndexOfRefNo));
        _item.setListIcon(_cursor.getString(_cursorIndexOfListIcon));
        _item.setHomeIcon(_cursor.getString(_cursorIndexOfHomeIcon));
        final boolean _tmpEmptyRecord;
        // Same integer-to-boolean mapping as eventAllDay.
        _tmpEmptyRecord = _cursor.getInt(_cursorIndexOfEmptyRecord) != 0;
        _item.setEmptyRecord(_tmpEmptyRecord);
        _item.setPhone(_cursor.getString(_cursorIndexOfPhone));
        final boolean _tmpIsReadLocally;
        // isReadLocally is the flag that getUnReadMaxCount filters on, so rows stored as 0 here
        // are the ones counted as unread.
        _tmpIsReadLocally = _cursor.getInt(_cursorIndexOfIsReadLocally) != 0;
        _item.setReadLocally(_tmpIsReadLocally);
        // Rows are appended in cursor order, so the list keeps the ORDER BY of the query.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ActivityInfo> getAllActivityInfo(Long buildingId) {
    // Activities are sorted only by postFromDate, newest first. There is no type key, unlike the
    // notice list.
    final String _sql = "Select * from ActivityInfo Where buildingId=? Order By postFromDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null building id binds NULL, which matches nothing, so the method returns an empty list.
    int _argIndex = 1;
    if (buildingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, buildingId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name before the loop, and an exception is thrown if any
      // column listed here is missing from ActivityInfo.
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
      // The list is pre-sized to the cursor's row count, and an empty result gives an empty list.
      final List<ActivityInfo> _result = new ArrayList<ActivityInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActivityInfo _item;
        _item = new ActivityInfo();
        // activityId is read as a primitive long through getLong.
        _item.setActivityId(_cursor.getLong(_cursorIndexOfActivityId));
        _item.setBuildingId(_cursor.getString(_cursorIndexOfBuildingId));
        _item.setChiTitle(_cursor.getString(_cursorIndexOfChiTitle));
        _item.setEngTitle(_cursor.getString(_cursorIndexOfEngTitle));
        _item.setSChiTitle(_cursor.getString(_cursorIndexOfSChiTitle));
        _item.setChiDate(_cursor.getString(_cursorIndexOfChiDate));
        _item.setEngDate(_cursor.getString(_cursorIndexOfEngDate));
        _item.setSChiDate(_cursor.getString(_cursorIndexOfSChiDate));
        _item.setChiDisplayDateRange(_cursor.getString(_cursorIndexOfChiDisplayDateRange));
        _item.setEngDisplayDateRange(_cursor.getString(_cursorIndexOfEngDisplayDateRange));
        _item.setSChiDisplayDateRange(_cursor.getString(_cursorIndexOfSChiDisplayDateRange));
        _item.setChiDisplayTime(_cursor.getString(_cursorIndexOfChiDisplayTime));
        _item.setEngDisplayTime(_cursor.getString(_cursorIndexOfEngDisplayTime));
        _item.setSChiDisplayTime(_cursor.getString(_cursorIndexOfSChiDisplayTime));
        _item.setChiLocation(_cursor.getString(_cursorIndexOfChiLocation));
        _item.setEngLocation(_cursor.getString(_cursorIndexOfEngLocation));
        _item.setSChiLocation(_cursor.getString(_cursorIndexOfSChiLocation));
        // On ActivityInfo, iconType is read and set as a String, while NoticeObj reads its
        // iconType column as an int.
        _item.setIconType(_cursor.getString(_cursorIndexOfIconType));
        _item.setChiIntroduction(_cursor.getString(_cursorIndexOfChiIntroduction));
        _item.setEngIntroduction(_cursor.getString(_cursorIndexOfEngIntroduction));
        _item.setSChiIntroduction(_cursor.getString(_cursorIndexOfSChiIntroduction));
        _item.setPostFromDate(_cursor.getString(_cursorIndexOfPostFromDate));
        _item.setPostToDate(_cursor.getString(_cursorIndexOfPostToDate));
        _item.setChiContent(_cursor.getString(_cursorIndexOfChiContent));
        _item.setEngContent(_cursor.getString(_cursorIndexOfEngContent));
        _item.setSChiContent(_cursor.getString(_cursorIndexOfSChiContent));
        final boolean _tmpIsReadLocally;
        // The stored integer becomes a boolean, with nonzero meaning read. This is the same flag
        // that the count queries test against 0.
        _tmpIsReadLocally = _cursor.getInt(_cursorIndexOfIsReadLocally) != 0;
        _item.setReadLocally(_tmpIsReadLocally);
        _result.add(_item);
      }
      // Items come back in postFromDate-descending order because they are added in cursor order.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
