/*
 * Stores and reads inbox messages and their attachments in two tables, `InBoxObj` and
 * `InBoxAttachmentObj`, through one shared `RoomDatabase`. The constructor builds reusable insert
 * and update adapters and two shared delete-all statements. The write methods then run each batch
 * inside its own transaction, so a batch is stored in full or not at all. The read methods turn
 * `InBoxObj` rows into objects, ordered by the `createdOn` text, either once, filtered, or as a
 * `LiveData` that runs its query again when the table changes. Two count queries apply different
 * rules for what "unread" means.
 */
package com.bravalin.soprop.datamodel.database.dao.inboxmsg;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravalin.soprop.datamodel.database.model.notice.inboxmsg.InBoxAttachmentObj;
import com.bravalin.soprop.datamodel.database.model.notice.inboxmsg.InBoxObj;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InBoxObjDao_Impl implements InBoxObjDao {
  // Shared by every adapter, statement and query below; all transactions and invalidation tracking
  // go through it.
  private final RoomDatabase __db;

  // Writes whole `InBoxObj` rows with replace-on-conflict semantics; used by `insertAll`.
  private final EntityInsertionAdapter<InBoxObj> __insertionAdapterOfInBoxObj;

  // Writes `InBoxAttachmentObj` rows with the same replace-on-conflict rule; used only by
  // `insertAllAttachment`.
  private final EntityInsertionAdapter<InBoxAttachmentObj> __insertionAdapterOfInBoxAttachmentObj;

  // Rewrites every column of an existing `InBoxObj` row, matched by `id`; shared by `update` and
  // `updateAll`.
  private final EntityDeletionOrUpdateAdapter<InBoxObj> __updateAdapterOfInBoxObj;

  // Reusable compiled statement that empties the `InBoxObj` table; acquired and released around
  // each `delete` call.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Reusable compiled statement that empties the `InBoxAttachmentObj` table; acquired and released
  // around each `deleteAttachment` call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAttachment;

  // Builds all adapters and shared statements once against the given database, so later calls
  // reuse them instead of rebuilding SQL each time.
  public InBoxObjDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInBoxObj = new EntityInsertionAdapter<InBoxObj>(__db) {
      @Override
      public String createQuery() {
        // `nullif(?, 0)` stores a zero `id` as NULL, so the table's own key rule supplies the id.
        // A nonzero id that clashes with an existing row makes OR REPLACE drop that row and insert
        // the new one instead of failing.
        return "INSERT OR REPLACE INTO `InBoxObj` (`id`,`msgId`,`chiTitle`,`engTitle`,`sChiTitle`,`chiMessage`,`engMessage`,`sChiMessage`,`chiFromMessage`,`engFromMessage`,`sChiFromMessage`,`read`,`createdOn`,`isReadLocally`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InBoxObj value) {
        // Parameter order here must match the column list in `createQuery`. Nullable fields bind
        // NULL so that the SQL NULL survives the round trip back through the read methods.
        stmt.bindLong(1, value.getId());
        if (value.getMsgId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMsgId());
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
        if (value.getChiMessage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChiMessage());
        }
        if (value.getEngMessage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEngMessage());
        }
        if (value.getSChiMessage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSChiMessage());
        }
        if (value.getChiFromMessage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getChiFromMessage());
        }
        if (value.getEngFromMessage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEngFromMessage());
        }
        if (value.getSChiFromMessage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSChiFromMessage());
        }
        // `read` is a nullable Boolean stored as 1, 0 or NULL. For example, true binds 1 and null
        // binds NULL, which the read methods map back to a null Boolean.
        final Integer _tmp;
        if (value.getRead() == null) {
          _tmp = null;
        } else {
          _tmp = value.getRead() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp);
        }
        if (value.getCreatedOn() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCreatedOn());
        }
        // `isReadLocally` is a primitive, so this column always receives 1 or 0 and is never NULL
        // from this adapter.
        final int _tmp_1 = value.isReadLocally() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
      }
    };
    // Attachment rows follow the same binding pattern as messages: a zero `id` becomes NULL
    // through `nullif`, and null `msgID` or `url` values bind NULL.
    this.__insertionAdapterOfInBoxAttachmentObj = new EntityInsertionAdapter<InBoxAttachmentObj>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `InBoxAttachmentObj` (`id`,`msgID`,`url`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InBoxAttachmentObj value) {
        stmt.bindLong(1, value.getId());
        if (value.getMsgID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMsgID());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrl());
        }
      }
    };
    this.__updateAdapterOfInBoxObj = new EntityDeletionOrUpdateAdapter<InBoxObj>(__db) {
      @Override
      public String createQuery() {
        // SET also lists `id`, but it receives the same value as the WHERE clause, so the key
        // never changes. OR ABORT makes a constraint clash throw and undo this statement instead
        // of replacing another row.
        return "UPDATE OR ABORT `InBoxObj` SET `id` = ?,`msgId` = ?,`chiTitle` = ?,`engTitle` = ?,`sChiTitle` = ?,`chiMessage` = ?,`engMessage` = ?,`sChiMessage` = ?,`chiFromMessage` = ?,`engFromMessage` = ?,`sChiFromMessage` = ?,`read` = ?,`createdOn` = ?,`isReadLocally` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InBoxObj value) {
        stmt.bindLong(1, value.getId());
        if (value.getMsgId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMsgId());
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
        if (value.getChiMessage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChiMessage());
        }
        if (value.getEngMessage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEngMessage());
        }
        if (value.getSChiMessage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSChiMessage());
        }
        if (value.getChiFromMessage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getChiFromMessage());
        }
        if (value.getEngFromMessage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEngFromMessage());
        }
        if (value.getSChiFromMessage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSChiFromMessage());
        }
        final Integer _tmp;
        if (value.getRead() == null) {
          _tmp = null;
        } else {
          _tmp = value.getRead() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp);
        }
        if (value.getCreatedOn() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCreatedOn());
        }
        final int _tmp_1 = value.isReadLocally() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        // The 15th parameter feeds `WHERE id = ?`. An object whose id matches no row updates
        // nothing and raises no error.
        stmt.bindLong(15, value.getId());
      }
    };
    // Has no WHERE clause, so each execution removes every message row. It does not itself touch
    // the attachment table.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete From InBoxObj";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAttachment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete From InBoxAttachmentObj";
        return _query;
      }
    };
  }

  // Inserts the whole list in one transaction. If the third of three rows throws,
  // `setTransactionSuccessful` is skipped and `endTransaction` rolls back the first two as well.
  @Override
  public void insertAll(final ArrayList<InBoxObj> list) {
    // Room check that fails fast if this blocking call is made from a suspending-transaction
    // context, where it could not join the transaction correctly.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfInBoxObj.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same all-or-nothing batch as `insertAll`, but for attachment rows, using the attachment
  // adapter's OR REPLACE rule.
  @Override
  public void insertAllAttachment(final ArrayList<InBoxAttachmentObj> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfInBoxAttachmentObj.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates one message by `id` inside a transaction. The affected-row count from `handle` is
  // discarded, so callers cannot tell whether a row matched.
  @Override
  public void update(final InBoxObj item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfInBoxObj.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the update statement once per list element inside a single transaction, so a constraint
  // abort on any element rolls back the updates already applied in this call.
  @Override
  public void updateAll(final List<InBoxObj> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfInBoxObj.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the interface's default body in one outer transaction, so every write it performs
  // through this DAO commits together. The inner methods' own begin/end calls nest inside the
  // outer transaction and take effect only when it commits.
  @Override
  public void deleteOldAndInsertAll(final ArrayList<InBoxObj> list,
      final ArrayList<InBoxAttachmentObj> attachments) {
    __db.beginTransaction();
    try {
      // Passes this instance so the default body's calls reach the methods of this class and run
      // on the transaction opened above.
      InBoxObjDao.DefaultImpls.deleteOldAndInsertAll(InBoxObjDao_Impl.this, list, attachments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Acquires the compiled statement before the transaction begins. It is released in `finally`
    // after `endTransaction`, so the shared statement is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteAttachment() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAttachment.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAttachment.release(_stmt);
    }
  }

  // Reads every message into a fresh list, newest first by `createdOn`. An empty table yields an
  // empty list, not null.
  @Override
  public List<InBoxObj> getAllInBoxObj() {
    // `createdOn` is compared as text, so the order is by characters: in descending order "9"
    // sorts before "10". Correct chronological order depends on the stored format sorting the same
    // way as time.
    final String _sql = "Select * from InBoxObj ORDER BY createdOn DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looks up column positions once by name before the loop. A missing column throws right away
      // instead of misreading every row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfChiTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "chiTitle");
      final int _cursorIndexOfEngTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "engTitle");
      final int _cursorIndexOfSChiTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiTitle");
      final int _cursorIndexOfChiMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "chiMessage");
      final int _cursorIndexOfEngMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "engMessage");
      final int _cursorIndexOfSChiMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiMessage");
      final int _cursorIndexOfChiFromMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "chiFromMessage");
      final int _cursorIndexOfEngFromMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "engFromMessage");
      final int _cursorIndexOfSChiFromMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiFromMessage");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
      final int _cursorIndexOfIsReadLocally = CursorUtil.getColumnIndexOrThrow(_cursor, "isReadLocally");
      // Presized to the cursor's row count so the list does not grow while rows are added.
      final List<InBoxObj> _result = new ArrayList<InBoxObj>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InBoxObj _item;
        _item = new InBoxObj();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Long _tmpMsgId;
        // `msgId` maps to a nullable Long, so a NULL column becomes null instead of 0.
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpMsgId = null;
        } else {
          _tmpMsgId = _cursor.getLong(_cursorIndexOfMsgId);
        }
        _item.setMsgId(_tmpMsgId);
        final String _tmpChiTitle;
        // A NULL text column comes back from `getString` as null, which keeps absent titles and
        // messages distinct from empty strings.
        _tmpChiTitle = _cursor.getString(_cursorIndexOfChiTitle);
        _item.setChiTitle(_tmpChiTitle);
        final String _tmpEngTitle;
        _tmpEngTitle = _cursor.getString(_cursorIndexOfEngTitle);
        _item.setEngTitle(_tmpEngTitle);
        final String _tmpSChiTitle;
        _tmpSChiTitle = _cursor.getString(_cursorIndexOfSChiTitle);
        _item.setSChiTitle(_tmpSChiTitle);
        final String _tmpChiMessage;
        _tmpChiMessage = _cursor.getString(_cursorIndexOfChiMessage);
        _item.setChiMessage(_tmpChiMessage);
        final String _tmpEngMessage;
        _tmpEngMessage = _cursor.getString(_cursorIndexOfEngMessage);
        _item.setEngMessage(_tmpEngMessage);
        final String _tmpSChiMessage;
        _tmpSChiMessage = _cursor.getString(_cursorIndexOfSChiMessage);
        _item.setSChiMessage(_tmpSChiMessage);
        final String _tmpChiFromMessage;
        _tmpChiFromMessage = _cursor.getString(_cursorIndexOfChiFromMessage);
        _item.setChiFromMessage(_tmpChiFromMessage);
        final String _tmpEngFromMessage;
        _tmpEngFromMessage = _cursor.getString(_cursorIndexOfEngFromMessage);
        _item.setEngFromMessage(_tmpEngFromMessage);
        final String _tmpSChiFromMessage;
        _tmpSChiFromMessage = _cursor.getString(_cursorIndexOfSChiFromMessage);
        _item.setSChiFromMessage(_tmpSChiFromMessage);
        final Boolean _tmpRead;
        final Integer _tmp;
        // Three-way mapping: NULL gives a null Boolean, 0 gives false, and any other integer gives
        // true, so a stored 2 reads as true.
        if (_cursor.isNull(_cursorIndexOfRead)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfRead);
        }
        if (_tmp == null) {
          _tmpRead = null;
        } else {
          _tmpRead = _tmp != 0;
        }
        _item.setRead(_tmpRead);
        final String _tmpCreatedOn;
        _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
        _item.setCreatedOn(_tmpCreatedOn);
        final boolean _tmpIsReadLocally;
        final int _tmp_1;
        // `getInt` on a NULL column returns 0, so a NULL `isReadLocally` reads as false here.
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsReadLocally);
        _tmpIsReadLocally = _tmp_1 != 0;
        _item.setReadLocally(_tmpIsReadLocally);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and returns the pooled query object even when mapping throws, so neither
      // is leaked.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an observable that runs its query again on Room's executor whenever `InBoxObj` changes
  // while the result is being observed. The mapping and ordering match `getAllInBoxObj`.
  @Override
  public LiveData<List<InBoxObj>> getAllLive() {
    final String _sql = "Select * from InBoxObj  ORDER BY createdOn DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only `InBoxObj` is tracked, so changes to the attachment table do not refresh this result.
    // The `false` flag means the query does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"InBoxObj"}, false, new Callable<List<InBoxObj>>() {
      @Override
      public List<InBoxObj> call() throws Exception {
        // Runs on a background thread for each refresh, so the caller's-thread assertion used
        // elsewhere is absent. The same bound statement is reused on every run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
          final int _cursorIndexOfChiTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "chiTitle");
          final int _cursorIndexOfEngTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "engTitle");
          final int _cursorIndexOfSChiTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiTitle");
          final int _cursorIndexOfChiMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "chiMessage");
          final int _cursorIndexOfEngMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "engMessage");
          final int _cursorIndexOfSChiMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiMessage");
          final int _cursorIndexOfChiFromMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "chiFromMessage");
          final int _cursorIndexOfEngFromMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "engFromMessage");
          final int _cursorIndexOfSChiFromMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiFromMessage");
          final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
          final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
          final int _cursorIndexOfIsReadLocally = CursorUtil.getColumnIndexOrThrow(_cursor, "isReadLocally");
          final List<InBoxObj> _result = new ArrayList<InBoxObj>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final InBoxObj _item;
            _item = new InBoxObj();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final Long _tmpMsgId;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpMsgId = null;
            } else {
              _tmpMsgId = _cursor.getLong(_cursorIndexOfMsgId);
            }
            _item.setMsgId(_tmpMsgId);
            final String _tmpChiTitle;
            _tmpChiTitle = _cursor.getString(_cursorIndexOfChiTitle);
            _item.setChiTitle(_tmpChiTitle);
            final String _tmpEngTitle;
            _tmpEngTitle = _cursor.getString(_cursorIndexOfEngTitle);
            _item.setEngTitle(_tmpEngTitle);
            final String _tmpSChiTitle;
            _tmpSChiTitle = _cursor.getString(_cursorIndexOfSChiTitle);
            _item.setSChiTitle(_tmpSChiTitle);
            final String _tmpChiMessage;
            _tmpChiMessage = _cursor.getString(_cursorIndexOfChiMessage);
            _item.setChiMessage(_tmpChiMessage);
            final String _tmpEngMessage;
            _tmpEngMessage = _cursor.getString(_cursorIndexOfEngMessage);
            _item.setEngMessage(_tmpEngMessage);
            final String _tmpSChiMessage;
            _tmpSChiMessage = _cursor.getString(_cursorIndexOfSChiMessage);
            _item.setSChiMessage(_tmpSChiMessage);
            final String _tmpChiFromMessage;
            _tmpChiFromMessage = _cursor.getString(_cursorIndexOfChiFromMessage);
            _item.setChiFromMessage(_tmpChiFromMessage);
            final String _tmpEngFromMessage;
            _tmpEngFromMessage = _cursor.getString(_cursorIndexOfEngFromMessage);
            _item.setEngFromMessage(_tmpEngFromMessage);
            final String _tmpSChiFromMessage;
            _tmpSChiFromMessage = _cursor.getString(_cursorIndexOfSChiFromMessage);
            _item.setSChiFromMessage(_tmpSChiFromMessage);
            final Boolean _tmpRead;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfRead)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfRead);
            }
            if (_tmp == null) {
              _tmpRead = null;
            } else {
              _tmpRead = _tmp != 0;
            }
            _item.setRead(_tmpRead);
            final String _tmpCreatedOn;
            _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
            _item.setCreatedOn(_tmpCreatedOn);
            final boolean _tmpIsReadLocally;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsReadLocally);
            _tmpIsReadLocally = _tmp_1 != 0;
            _item.setReadLocally(_tmpIsReadLocally);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The statement must stay alive for later
          // refreshes.
          _cursor.close();
        }
      }

      // Returns the pooled statement only when the callable is garbage collected, because each
      // invalidation re-executes it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns only messages that have non-blank text in at least one of the three `*FromMessage`
  // columns, newest first by the `createdOn` text.
  @Override
  public List<InBoxObj> getHasMessageInBoxObj() {
    // AND binds tighter than OR, so this tests three separate "not NULL and not blank" clauses.
    // `TRIM(x, ' ')` strips spaces only, so a value of three spaces is excluded but a tab-only
    // value is kept.
    final String _sql = "Select * from InBoxObj Where chiFromMessage IS NOT NULL AND TRIM(chiFromMessage, ' ') != '' or engFromMessage IS NOT NULL AND TRIM(engFromMessage, ' ') != '' or sChiFromMessage IS NOT NULL AND TRIM(sChiFromMessage, ' ') != '' ORDER BY createdOn DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfChiTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "chiTitle");
      final int _cursorIndexOfEngTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "engTitle");
      final int _cursorIndexOfSChiTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiTitle");
      final int _cursorIndexOfChiMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "chiMessage");
      final int _cursorIndexOfEngMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "engMessage");
      final int _cursorIndexOfSChiMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiMessage");
      final int _cursorIndexOfChiFromMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "chiFromMessage");
      final int _cursorIndexOfEngFromMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "engFromMessage");
      final int _cursorIndexOfSChiFromMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiFromMessage");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
      final int _cursorIndexOfIsReadLocally = CursorUtil.getColumnIndexOrThrow(_cursor, "isReadLocally");
      final List<InBoxObj> _result = new ArrayList<InBoxObj>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InBoxObj _item;
        _item = new InBoxObj();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Long _tmpMsgId;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpMsgId = null;
        } else {
          _tmpMsgId = _cursor.getLong(_cursorIndexOfMsgId);
        }
        _item.setMsgId(_tmpMsgId);
        final String _tmpChiTitle;
        _tmpChiTitle = _cursor.getString(_cursorIndexOfChiTitle);
        _item.setChiTitle(_tmpChiTitle);
        final String _tmpEngTitle;
        _tmpEngTitle = _cursor.getString(_cursorIndexOfEngTitle);
        _item.setEngTitle(_tmpEngTitle);
        final String _tmpSChiTitle;
        _tmpSChiTitle = _cursor.getString(_cursorIndexOfSChiTitle);
        _item.setSChiTitle(_tmpSChiTitle);
        final String _tmpChiMessage;
        _tmpChiMessage = _cursor.getString(_cursorIndexOfChiMessage);
        _item.setChiMessage(_tmpChiMessage);
        final String _tmpEngMessage;
        _tmpEngMessage = _cursor.getString(_cursorIndexOfEngMessage);
        _item.setEngMessage(_tmpEngMessage);
        final String _tmpSChiMessage;
        _tmpSChiMessage = _cursor.getString(_cursorIndexOfSChiMessage);
        _item.setSChiMessage(_tmpSChiMessage);
        final String _tmpChiFromMessage;
        _tmpChiFromMessage = _cursor.getString(_cursorIndexOfChiFromMessage);
        _item.setChiFromMessage(_tmpChiFromMessage);
        final String _tmpEngFromMessage;
        _tmpEngFromMessage = _cursor.getString(_cursorIndexOfEngFromMessage);
        _item.setEngFromMessage(_tmpEngFromMessage);
        final String _tmpSChiFromMessage;
        _tmpSChiFromMessage = _cursor.getString(_cursorIndexOfSChiFromMessage);
        _item.setSChiFromMessage(_tmpSChiFromMessage);
        final Boolean _tmpRead;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfRead)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfRead);
        }
        if (_tmp == null) {
          _tmpRead = null;
        } else {
          _tmpRead = _tmp != 0;
        }
        _item.setRead(_tmpRead);
        final String _tmpCreatedOn;
        _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
        _item.setCreatedOn(_tmpCreatedOn);
        final boolean _tmpIsReadLocally;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsReadLocally);
        _tmpIsReadLocally = _tmp_1 != 0;
        _item.setReadLocally(_tmpIsReadLocally);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts messages whose `read` is exactly 0, ignoring `isReadLocally`. For rows (read 0, local
  // 1), (read 1, local 0) and (read NULL, local 0), the result is 1.
  @Override
  public long getUnreadMsgCount() {
    // `read = 0` is never true for NULL, so rows with an unknown read state are never counted
    // here.
    final String _sql = "Select COUNT(id) from InBoxObj Where read = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // An aggregate query returns one row even on an empty table, so the table case gives a count
      // of 0. The `moveToFirst` fallback only covers a cursor with no row.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Despite the parameter name, this matches `msgId`, not the `id` key. It returns the first
  // matching row, or null when none matches.
  @Override
  public InBoxObj getSingleByID(final Long id) {
    // `Limit 1` without ORDER BY means that, if several rows share a `msgId`, which one comes back
    // is not defined.
    final String _sql = "Select * from InBoxObj Where msgId = ? Limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, and `msgId = NULL` is never true in SQL, so a null id always
    // yields a null result.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfChiTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "chiTitle");
      final int _cursorIndexOfEngTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "engTitle");
      final int _cursorIndexOfSChiTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiTitle");
      final int _cursorIndexOfChiMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "chiMessage");
      final int _cursorIndexOfEngMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "engMessage");
      final int _cursorIndexOfSChiMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiMessage");
      final int _cursorIndexOfChiFromMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "chiFromMessage");
      final int _cursorIndexOfEngFromMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "engFromMessage");
      final int _cursorIndexOfSChiFromMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "sChiFromMessage");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
      final int _cursorIndexOfIsReadLocally = CursorUtil.getColumnIndexOrThrow(_cursor, "isReadLocally");
      final InBoxObj _result;
      // Maps at most one row using the same field rules as the list queries. With no row, the
      // method returns null instead of throwing.
      if(_cursor.moveToFirst()) {
        _result = new InBoxObj();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final Long _tmpMsgId;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpMsgId = null;
        } else {
          _tmpMsgId = _cursor.getLong(_cursorIndexOfMsgId);
        }
        _result.setMsgId(_tmpMsgId);
        final String _tmpChiTitle;
        _tmpChiTitle = _cursor.getString(_cursorIndexOfChiTitle);
        _result.setChiTitle(_tmpChiTitle);
        final String _tmpEngTitle;
        _tmpEngTitle = _cursor.getString(_cursorIndexOfEngTitle);
        _result.setEngTitle(_tmpEngTitle);
        final String _tmpSChiTitle;
        _tmpSChiTitle = _cursor.getString(_cursorIndexOfSChiTitle);
        _result.setSChiTitle(_tmpSChiTitle);
        final String _tmpChiMessage;
        _tmpChiMessage = _cursor.getString(_cursorIndexOfChiMessage);
        _result.setChiMessage(_tmpChiMessage);
        final String _tmpEngMessage;
        _tmpEngMessage = _cursor.getString(_cursorIndexOfEngMessage);
        _result.setEngMessage(_tmpEngMessage);
        final String _tmpSChiMessage;
        _tmpSChiMessage = _cursor.getString(_cursorIndexOfSChiMessage);
        _result.setSChiMessage(_tmpSChiMessage);
        final String _tmpChiFromMessage;
        _tmpChiFromMessage = _cursor.getString(_cursorIndexOfChiFromMessage);
        _result.setChiFromMessage(_tmpChiFromMessage);
        final String _tmpEngFromMessage;
        _tmpEngFromMessage = _cursor.getString(_cursorIndexOfEngFromMessage);
        _result.setEngFromMessage(_tmpEngFromMessage);
        final String _tmpSChiFromMessage;
        _tmpSChiFromMessage = _cursor.getString(_cursorIndexOfSChiFromMessage);
        _result.setSChiFromMessage(_tmpSChiFromMessage);
        final Boolean _tmpRead;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfRead)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfRead);
        }
        if (_tmp == null) {
          _tmpRead = null;
        } else {
          _tmpRead = _tmp != 0;
        }
        _result.setRead(_tmpRead);
        final String _tmpCreatedOn;
        _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
        _result.setCreatedOn(_tmpCreatedOn);
        final boolean _tmpIsReadLocally;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsReadLocally);
        _tmpIsReadLocally = _tmp_1 != 0;
        _result.setReadLocally(_tmpIsReadLocally);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts messages that are unread both remotely and locally. For rows (read 0, local 0), (read
  // 0, local 1), (read 2, local 0) and (read NULL, local 0), only the first and third count,
  // giving 2.
  @Override
  public int getUnReadInboxCount() {
    // `read != 1` is NULL, not true, when `read` is NULL, so those rows are excluded. The outer
    // SELECT wraps the subquery, so exactly one value comes back.
    final String _sql = "Select (Select Count(*) From InBoxObj Where read != 1 And isReadLocally = 0)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // Reads the single scalar column. The 0 fallback applies only if the cursor has no row.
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
}
