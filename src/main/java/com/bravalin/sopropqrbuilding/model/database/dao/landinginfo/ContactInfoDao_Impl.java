/*
 * Stores and reads ContactInfo records (a building id, contact channels, localized social-media
 * names and links, and a feedback flag) in a Room database table. Writes go through insertAll,
 * which binds each entity's 19 fields into an INSERT OR REPLACE statement inside one transaction;
 * delete empties the table the same way. Reads go through getAll and getDataById, which run a
 * SELECT, resolve each column index by name and copy every row into a new ContactInfo, keeping SQL
 * NULLs as null wrappers. Each method checks that no suspending transaction is active and frees
 * its statement or cursor in a finally block.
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

import com.bravalin.soprop.datamodel.database.model.landing.ContactInfo;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ContactInfoDao_Impl implements ContactInfoDao {
  /**
   * Single database handle used by every method for transactions and queries; it is also passed to
   * the insertion adapter and the shared delete statement so they compile against the same
   * database.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insertAll call; it pairs the INSERT text
   * with the bind logic below.
   */
  private final EntityInsertionAdapter<ContactInfo> __insertionAdapterOfContactInfo;

  /**
   * Reusable compiled statement for the unconditional delete; each delete call acquires it and
   * hands it back when done.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Only wires up the adapter and the delete statement; no SQL runs until one of the DAO methods
   * is called.
   */
  public ContactInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContactInfo = new EntityInsertionAdapter<ContactInfo>(__db) {
      @Override
      public String createQuery() {
        // The column list order must match the bind indexes 1 to 19 below. OR REPLACE makes a
        // conflicting row get replaced instead of failing the insert. nullif(?, 0) writes NULL
        // when the bound id is 0 and the id itself otherwise, so id 0 is stored as NULL while id 7
        // is stored as 7.
        return "INSERT OR REPLACE INTO `ContactInfo` (`id`,`BuildingId`,`Hotline`,`Email`,`Whatsapp`,`WeChat`,`ChiFacebookName`,`SChiFacebookName`,`EngFacebookName`,`Facebook`,`ChiInstagramName`,`SChiInstagramName`,`EngInstagramName`,`Instagram`,`ChiLinkedinName`,`SChiLinkedinName`,`EngLinkedinName`,`Linkedin`,`CanSubmitFeedback`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactInfo value) {
        // The id is a primitive int, so it is always bound; the value 0 is turned into NULL by the
        // nullif in the SQL.
        stmt.bindLong(1, value.getId());
        // Nullable fields are checked first because unboxing a null Long into bindLong would
        // throw; a null field is written as SQL NULL instead.
        if (value.getBuildingId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getBuildingId());
        }
        // The same null-or-string pattern repeats for every text field at indexes 3 through 18, in
        // column-list order.
        if (value.getHotline() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHotline());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmail());
        }
        if (value.getWhatsapp() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWhatsapp());
        }
        if (value.getWeChat() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWeChat());
        }
        if (value.getChiFacebookName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getChiFacebookName());
        }
        if (value.getSChiFacebookName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSChiFacebookName());
        }
        if (value.getEngFacebookName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEngFacebookName());
        }
        if (value.getFacebook() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFacebook());
        }
        if (value.getChiInstagramName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getChiInstagramName());
        }
        if (value.getSChiInstagramName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSChiInstagramName());
        }
        if (value.getEngInstagramName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEngInstagramName());
        }
        if (value.getInstagram() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getInstagram());
        }
        if (value.getChiLinkedinName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getChiLinkedinName());
        }
        if (value.getSChiLinkedinName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSChiLinkedinName());
        }
        if (value.getEngLinkedinName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getEngLinkedinName());
        }
        if (value.getLinkedin() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLinkedin());
        }
        // The Boolean flag is stored as an integer with three states: true becomes 1, false
        // becomes 0 and null becomes SQL NULL, so "unknown" stays distinct from false.
        final Integer _tmp;
        if (value.getCanSubmitFeedback() == null) {
          _tmp = null;
        } else {
          _tmp = value.getCanSubmitFeedback() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp);
        }
      }
    };
    // The statement has no WHERE clause, so executing it removes every row in the table.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete From ContactInfo";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<ContactInfo> contactInfoList) {
    // Fails fast if a suspending transaction is active on this database, instead of running a
    // blocking write inside it.
    __db.assertNotSuspendingTransaction();
    // Wrapping the whole list in one transaction makes it all-or-nothing: if any row's insert
    // throws, setTransactionSuccessful is skipped and endTransaction rolls every row back. An
    // empty list commits with nothing written.
    __db.beginTransaction();
    try {
      // Inserts the elements in list order; because of OR REPLACE, if two elements conflict, the
      // later one replaces the earlier.
      __insertionAdapterOfContactInfo.insert(contactInfoList);
      __db.setTransactionSuccessful();
    } finally {
      // Commits only when the transaction was marked successful; otherwise it rolls back. Running
      // in finally means the transaction is ended even when an exception propagates.
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after it ends, inside finally,
    // so it returns to the shared pool even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // The affected-row count is returned but not used; deleting from an already empty table is
      // not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<ContactInfo> getAll() {
    // There is no ORDER BY, so the list order is whatever SQLite returns.
    final String _sql = "Select * From ContactInfo";
    // The query has no bind parameters, hence an argument count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The two extra arguments ask for no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once by name before the loop. getColumnIndexOrThrow throws if
      // a column is missing, so a schema that lacks any of these 19 columns fails here rather than
      // while mapping rows.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "BuildingId");
      final int _cursorIndexOfHotline = CursorUtil.getColumnIndexOrThrow(_cursor, "Hotline");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "Email");
      final int _cursorIndexOfWhatsapp = CursorUtil.getColumnIndexOrThrow(_cursor, "Whatsapp");
      final int _cursorIndexOfWeChat = CursorUtil.getColumnIndexOrThrow(_cursor, "WeChat");
      final int _cursorIndexOfChiFacebookName = CursorUtil.getColumnIndexOrThrow(_cursor, "ChiFacebookName");
      final int _cursorIndexOfSChiFacebookName = CursorUtil.getColumnIndexOrThrow(_cursor, "SChiFacebookName");
      final int _cursorIndexOfEngFacebookName = CursorUtil.getColumnIndexOrThrow(_cursor, "EngFacebookName");
      final int _cursorIndexOfFacebook = CursorUtil.getColumnIndexOrThrow(_cursor, "Facebook");
      final int _cursorIndexOfChiInstagramName = CursorUtil.getColumnIndexOrThrow(_cursor, "ChiInstagramName");
      final int _cursorIndexOfSChiInstagramName = CursorUtil.getColumnIndexOrThrow(_cursor, "SChiInstagramName");
      final int _cursorIndexOfEngInstagramName = CursorUtil.getColumnIndexOrThrow(_cursor, "EngInstagramName");
      final int _cursorIndexOfInstagram = CursorUtil.getColumnIndexOrThrow(_cursor, "Instagram");
      final int _cursorIndexOfChiLinkedinName = CursorUtil.getColumnIndexOrThrow(_cursor, "ChiLinkedinName");
      final int _cursorIndexOfSChiLinkedinName = CursorUtil.getColumnIndexOrThrow(_cursor, "SChiLinkedinName");
      final int _cursorIndexOfEngLinkedinName = CursorUtil.getColumnIndexOrThrow(_cursor, "EngLinkedinName");
      final int _cursorIndexOfLinkedin = CursorUtil.getColumnIndexOrThrow(_cursor, "Linkedin");
      final int _cursorIndexOfCanSubmitFeedback = CursorUtil.getColumnIndexOrThrow(_cursor, "CanSubmitFeedback");
      // The list is presized to the row count; an empty table yields an empty list, never null.
      final List<ContactInfo> _result = new ArrayList<ContactInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContactInfo _item;
        _item = new ContactInfo();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Long _tmpBuildingId;
        // BuildingId is checked with isNull because getLong cannot express NULL; this keeps a
        // missing building id as null rather than a number.
        if (_cursor.isNull(_cursorIndexOfBuildingId)) {
          _tmpBuildingId = null;
        } else {
          _tmpBuildingId = _cursor.getLong(_cursorIndexOfBuildingId);
        }
        _item.setBuildingId(_tmpBuildingId);
        final String _tmpHotline;
        // Text columns are passed straight from getString to the setter with no separate null
        // check.
        _tmpHotline = _cursor.getString(_cursorIndexOfHotline);
        _item.setHotline(_tmpHotline);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _item.setEmail(_tmpEmail);
        final String _tmpWhatsapp;
        _tmpWhatsapp = _cursor.getString(_cursorIndexOfWhatsapp);
        _item.setWhatsapp(_tmpWhatsapp);
        final String _tmpWeChat;
        _tmpWeChat = _cursor.getString(_cursorIndexOfWeChat);
        _item.setWeChat(_tmpWeChat);
        final String _tmpChiFacebookName;
        _tmpChiFacebookName = _cursor.getString(_cursorIndexOfChiFacebookName);
        _item.setChiFacebookName(_tmpChiFacebookName);
        final String _tmpSChiFacebookName;
        _tmpSChiFacebookName = _cursor.getString(_cursorIndexOfSChiFacebookName);
        _item.setSChiFacebookName(_tmpSChiFacebookName);
        final String _tmpEngFacebookName;
        _tmpEngFacebookName = _cursor.getString(_cursorIndexOfEngFacebookName);
        _item.setEngFacebookName(_tmpEngFacebookName);
        final String _tmpFacebook;
        _tmpFacebook = _cursor.getString(_cursorIndexOfFacebook);
        _item.setFacebook(_tmpFacebook);
        final String _tmpChiInstagramName;
        _tmpChiInstagramName = _cursor.getString(_cursorIndexOfChiInstagramName);
        _item.setChiInstagramName(_tmpChiInstagramName);
        final String _tmpSChiInstagramName;
        _tmpSChiInstagramName = _cursor.getString(_cursorIndexOfSChiInstagramName);
        _item.setSChiInstagramName(_tmpSChiInstagramName);
        final String _tmpEngInstagramName;
        _tmpEngInstagramName = _cursor.getString(_cursorIndexOfEngInstagramName);
        _item.setEngInstagramName(_tmpEngInstagramName);
        final String _tmpInstagram;
        _tmpInstagram = _cursor.getString(_cursorIndexOfInstagram);
        _item.setInstagram(_tmpInstagram);
        final String _tmpChiLinkedinName;
        _tmpChiLinkedinName = _cursor.getString(_cursorIndexOfChiLinkedinName);
        _item.setChiLinkedinName(_tmpChiLinkedinName);
        final String _tmpSChiLinkedinName;
        _tmpSChiLinkedinName = _cursor.getString(_cursorIndexOfSChiLinkedinName);
        _item.setSChiLinkedinName(_tmpSChiLinkedinName);
        final String _tmpEngLinkedinName;
        _tmpEngLinkedinName = _cursor.getString(_cursorIndexOfEngLinkedinName);
        _item.setEngLinkedinName(_tmpEngLinkedinName);
        final String _tmpLinkedin;
        _tmpLinkedin = _cursor.getString(_cursorIndexOfLinkedin);
        _item.setLinkedin(_tmpLinkedin);
        final Boolean _tmpCanSubmitFeedback;
        final Integer _tmp;
        // Reverses the write-side encoding: NULL reads as null, 0 as false, and any non-zero value
        // as true, so a stored 2 also reads as true.
        if (_cursor.isNull(_cursorIndexOfCanSubmitFeedback)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfCanSubmitFeedback);
        }
        if (_tmp == null) {
          _tmpCanSubmitFeedback = null;
        } else {
          _tmpCanSubmitFeedback = _tmp != 0;
        }
        _item.setCanSubmitFeedback(_tmpCanSubmitFeedback);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released in finally, so both are freed even if
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ContactInfo getDataById(Long buildingId) {
    // LIMIT 1 returns at most one row. If several rows share the BuildingId, only one is returned,
    // and with no ORDER BY which one is not fixed.
    final String _sql = "Select * From ContactInfo Where BuildingId = ? Limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds SQL NULL, and "BuildingId = NULL" is never true in SQL. Passing null
    // therefore always yields a null result, even for rows whose BuildingId is NULL.
    if (buildingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, buildingId);
    }
    // Same guard as the other methods: this blocking read must not run inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name exactly as in getAll, so a missing column throws
      // before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "BuildingId");
      final int _cursorIndexOfHotline = CursorUtil.getColumnIndexOrThrow(_cursor, "Hotline");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "Email");
      final int _cursorIndexOfWhatsapp = CursorUtil.getColumnIndexOrThrow(_cursor, "Whatsapp");
      final int _cursorIndexOfWeChat = CursorUtil.getColumnIndexOrThrow(_cursor, "WeChat");
      final int _cursorIndexOfChiFacebookName = CursorUtil.getColumnIndexOrThrow(_cursor, "ChiFacebookName");
      final int _cursorIndexOfSChiFacebookName = CursorUtil.getColumnIndexOrThrow(_cursor, "SChiFacebookName");
      final int _cursorIndexOfEngFacebookName = CursorUtil.getColumnIndexOrThrow(_cursor, "EngFacebookName");
      final int _cursorIndexOfFacebook = CursorUtil.getColumnIndexOrThrow(_cursor, "Facebook");
      final int _cursorIndexOfChiInstagramName = CursorUtil.getColumnIndexOrThrow(_cursor, "ChiInstagramName");
      final int _cursorIndexOfSChiInstagramName = CursorUtil.getColumnIndexOrThrow(_cursor, "SChiInstagramName");
      final int _cursorIndexOfEngInstagramName = CursorUtil.getColumnIndexOrThrow(_cursor, "EngInstagramName");
      final int _cursorIndexOfInstagram = CursorUtil.getColumnIndexOrThrow(_cursor, "Instagram");
      final int _cursorIndexOfChiLinkedinName = CursorUtil.getColumnIndexOrThrow(_cursor, "ChiLinkedinName");
      final int _cursorIndexOfSChiLinkedinName = CursorUtil.getColumnIndexOrThrow(_cursor, "SChiLinkedinName");
      final int _cursorIndexOfEngLinkedinName = CursorUtil.getColumnIndexOrThrow(_cursor, "EngLinkedinName");
      final int _cursorIndexOfLinkedin = CursorUtil.getColumnIndexOrThrow(_cursor, "Linkedin");
      final int _cursorIndexOfCanSubmitFeedback = CursorUtil.getColumnIndexOrThrow(_cursor, "CanSubmitFeedback");
      final ContactInfo _result;
      // moveToFirst returns false when no row matched, and the method then returns null; callers
      // must handle a null result.
      if(_cursor.moveToFirst()) {
        _result = new ContactInfo();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final Long _tmpBuildingId;
        if (_cursor.isNull(_cursorIndexOfBuildingId)) {
          _tmpBuildingId = null;
        } else {
          _tmpBuildingId = _cursor.getLong(_cursorIndexOfBuildingId);
        }
        _result.setBuildingId(_tmpBuildingId);
        final String _tmpHotline;
        _tmpHotline = _cursor.getString(_cursorIndexOfHotline);
        _result.setHotline(_tmpHotline);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _result.setEmail(_tmpEmail);
        final String _tmpWhatsapp;
        _tmpWhatsapp = _cursor.getString(_cursorIndexOfWhatsapp);
        _result.setWhatsapp(_tmpWhatsapp);
        final String _tmpWeChat;
        _tmpWeChat = _cursor.getString(_cursorIndexOfWeChat);
        _result.setWeChat(_tmpWeChat);
        final String _tmpChiFacebookName;
        _tmpChiFacebookName = _cursor.getString(_cursorIndexOfChiFacebookName);
        _result.setChiFacebookName(_tmpChiFacebookName);
        final String _tmpSChiFacebookName;
        _tmpSChiFacebookName = _cursor.getString(_cursorIndexOfSChiFacebookName);
        _result.setSChiFacebookName(_tmpSChiFacebookName);
        final String _tmpEngFacebookName;
        _tmpEngFacebookName = _cursor.getString(_cursorIndexOfEngFacebookName);
        _result.setEngFacebookName(_tmpEngFacebookName);
        final String _tmpFacebook;
        _tmpFacebook = _cursor.getString(_cursorIndexOfFacebook);
        _result.setFacebook(_tmpFacebook);
        final String _tmpChiInstagramName;
        _tmpChiInstagramName = _cursor.getString(_cursorIndexOfChiInstagramName);
        _result.setChiInstagramName(_tmpChiInstagramName);
        final String _tmpSChiInstagramName;
        _tmpSChiInstagramName = _cursor.getString(_cursorIndexOfSChiInstagramName);
        _result.setSChiInstagramName(_tmpSChiInstagramName);
        final String _tmpEngInstagramName;
        _tmpEngInstagramName = _cursor.getString(_cursorIndexOfEngInstagramName);
        _result.setEngInstagramName(_tmpEngInstagramName);
        final String _tmpInstagram;
        _tmpInstagram = _cursor.getString(_cursorIndexOfInstagram);
        _result.setInstagram(_tmpInstagram);
        final String _tmpChiLinkedinName;
        _tmpChiLinkedinName = _cursor.getString(_cursorIndexOfChiLinkedinName);
        _result.setChiLinkedinName(_tmpChiLinkedinName);
        final String _tmpSChiLinkedinName;
        _tmpSChiLinkedinName = _cursor.getString(_cursorIndexOfSChiLinkedinName);
        _result.setSChiLinkedinName(_tmpSChiLinkedinName);
        final String _tmpEngLinkedinName;
        _tmpEngLinkedinName = _cursor.getString(_cursorIndexOfEngLinkedinName);
        _result.setEngLinkedinName(_tmpEngLinkedinName);
        final String _tmpLinkedin;
        _tmpLinkedin = _cursor.getString(_cursorIndexOfLinkedin);
        _result.setLinkedin(_tmpLinkedin);
        final Boolean _tmpCanSubmitFeedback;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfCanSubmitFeedback)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfCanSubmitFeedback);
        }
        if (_tmp == null) {
          _tmpCanSubmitFeedback = null;
        } else {
          // Same integer-to-Boolean decoding as getAll: 0 is false, any other number is true, and
          // NULL stays null.
          _tmpCanSubmitFeedback = _tmp != 0;
        }
        _result.setCanSubmitFeedback(_tmpCanSubmitFeedback);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Released in finally so the cursor and the query object are freed whether a row was found,
      // none was found, or mapping threw.
      _cursor.close();
      _statement.release();
    }
  }
}
