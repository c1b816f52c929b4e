/*
 * Stores and reads per-user notification settings in the Room table user_notification: one uid
 * text column plus five boolean flags kept as 0/1 integers. The constructor builds every adapter
 * and shared statement once against the same RoomDatabase, and each DAO method reuses them inside
 * its own database transaction. delete and update block the caller's thread, while the methods
 * taking a Continuation hand their work to CoroutinesRoom.execute as suspend calls. The three
 * targeted update methods each rewrite only their own flag columns and leave the others as stored.
 */
package kr.co.jaltabex.zenlevik.data.db.user.user_notification;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.CoroutinesRoom;


import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class UserServiceNotificationDao_Impl implements UserServiceNotificationDao {
  /**
   * Every adapter and shared statement below is bound to this database, and each method opens,
   * commits and ends its transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so an insert that hits a uniqueness conflict replaces the existing row
   * instead of failing.
   */
  private final EntityInsertionAdapter<UserNotificationEntity> __insertionAdapterOfUserNotificationEntity;

  private final EntityDeletionOrUpdateAdapter<UserNotificationEntity> __deletionAdapterOfUserNotificationEntity;

  /**
   * Uses UPDATE OR REPLACE, so if the new values conflict with another row's unique value, that
   * other row is removed rather than the update failing.
   */
  private final EntityDeletionOrUpdateAdapter<UserNotificationEntity> __updateAdapterOfUserNotificationEntity;

  /**
   * Shared statements compile their SQL once and lend it out, so each acquire must be paired with
   * a release, as the update methods do in their outer finally.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateServiceNotification;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCommunityNotification;

  private final SharedSQLiteStatement __preparedStmtOfUpdateNightPushNotification;

  /**
   * Pairs a plain INSERT with a plain UPDATE: the library tries the insert first and runs the
   * update only when the insert fails on a uniqueness conflict.
   */
  private final EntityUpsertionAdapter<UserNotificationEntity> __upsertionAdapterOfUserNotificationEntity;

  public UserServiceNotificationDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserNotificationEntity = new EntityInsertionAdapter<UserNotificationEntity>(__db) {
      @Override
      public String createQuery() {
        // The order of these six columns fixes the bind indexes 1 to 6 in bind below, so the two
        // must change together.
        return "INSERT OR REPLACE INTO `user_notification` (`uid`,`service_enabled`,`service_ai_coach_enabled`,`service_notice_enabled`,`community_enabled`,`night_push_enabled`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final UserNotificationEntity entity) {
        // A null uid is bound as SQL NULL instead of throwing, so any rejection comes from the
        // table's constraints, not from this code.
        if (entity.getUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUid());
        }
        // Each boolean is stored as an integer, for example true becomes 1 and false becomes 0,
        // matching the nonzero test used when reading.
        final int _tmp = entity.getServiceEnabled() ? 1 : 0;
        statement.bindLong(2, _tmp);
        final int _tmp_1 = entity.getServiceAiCoachEnabled() ? 1 : 0;
        statement.bindLong(3, _tmp_1);
        final int _tmp_2 = entity.getServiceNoticeEnabled() ? 1 : 0;
        statement.bindLong(4, _tmp_2);
        final int _tmp_3 = entity.getCommunityEnabled() ? 1 : 0;
        statement.bindLong(5, _tmp_3);
        final int _tmp_4 = entity.getNightPushEnabled() ? 1 : 0;
        statement.bindLong(6, _tmp_4);
      }
    };
    this.__deletionAdapterOfUserNotificationEntity = new EntityDeletionOrUpdateAdapter<UserNotificationEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user_notification` WHERE `uid` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final UserNotificationEntity entity) {
        if (entity.getUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUid());
        }
      }
    };
    this.__updateAdapterOfUserNotificationEntity = new EntityDeletionOrUpdateAdapter<UserNotificationEntity>(__db) {
      @Override
      public String createQuery() {
        // The uid is bound twice, at index 1 in SET and at index 7 in WHERE, so the matched row
        // keeps the same key while its five flags are overwritten.
        return "UPDATE OR REPLACE `user_notification` SET `uid` = ?,`service_enabled` = ?,`service_ai_coach_enabled` = ?,`service_notice_enabled` = ?,`community_enabled` = ?,`night_push_enabled` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final UserNotificationEntity entity) {
        if (entity.getUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUid());
        }
        final int _tmp = entity.getServiceEnabled() ? 1 : 0;
        statement.bindLong(2, _tmp);
        final int _tmp_1 = entity.getServiceAiCoachEnabled() ? 1 : 0;
        statement.bindLong(3, _tmp_1);
        final int _tmp_2 = entity.getServiceNoticeEnabled() ? 1 : 0;
        statement.bindLong(4, _tmp_2);
        final int _tmp_3 = entity.getCommunityEnabled() ? 1 : 0;
        statement.bindLong(5, _tmp_3);
        final int _tmp_4 = entity.getNightPushEnabled() ? 1 : 0;
        statement.bindLong(6, _tmp_4);
        // This WHERE value picks the row to change. If no row has this uid, the statement changes
        // nothing and raises no error.
        if (entity.getUid() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getUid());
        }
      }
    };
    this.__preparedStmtOfUpdateServiceNotification = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The newlines and spaces around the SQL are ignored by SQLite. Only the three service
        // columns change, and community_enabled and night_push_enabled keep their stored values.
        final String _query = "\n"
                + "        UPDATE user_notification SET service_enabled=?, service_ai_coach_enabled=?, service_notice_enabled =? WHERE uid=?\n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCommunityNotification = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user_notification SET community_enabled=? WHERE uid=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateNightPushNotification = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user_notification SET night_push_enabled=? WHERE uid=?";
        return _query;
      }
    };
    // The insert half has no conflict clause, unlike the insertion adapter above, so a duplicate
    // key throws. That exception is what makes the upsertion adapter fall back to the UPDATE
    // defined second.
    this.__upsertionAdapterOfUserNotificationEntity = new EntityUpsertionAdapter<UserNotificationEntity>(new EntityInsertionAdapter<UserNotificationEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO `user_notification` (`uid`,`service_enabled`,`service_ai_coach_enabled`,`service_notice_enabled`,`community_enabled`,`night_push_enabled`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final UserNotificationEntity entity) {
        if (entity.getUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUid());
        }
        final int _tmp = entity.getServiceEnabled() ? 1 : 0;
        statement.bindLong(2, _tmp);
        final int _tmp_1 = entity.getServiceAiCoachEnabled() ? 1 : 0;
        statement.bindLong(3, _tmp_1);
        final int _tmp_2 = entity.getServiceNoticeEnabled() ? 1 : 0;
        statement.bindLong(4, _tmp_2);
        final int _tmp_3 = entity.getCommunityEnabled() ? 1 : 0;
        statement.bindLong(5, _tmp_3);
        final int _tmp_4 = entity.getNightPushEnabled() ? 1 : 0;
        statement.bindLong(6, _tmp_4);
      }
    }, new EntityDeletionOrUpdateAdapter<UserNotificationEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE `user_notification` SET `uid` = ?,`service_enabled` = ?,`service_ai_coach_enabled` = ?,`service_notice_enabled` = ?,`community_enabled` = ?,`night_push_enabled` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final UserNotificationEntity entity) {
        if (entity.getUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUid());
        }
        final int _tmp = entity.getServiceEnabled() ? 1 : 0;
        statement.bindLong(2, _tmp);
        final int _tmp_1 = entity.getServiceAiCoachEnabled() ? 1 : 0;
        statement.bindLong(3, _tmp_1);
        final int _tmp_2 = entity.getServiceNoticeEnabled() ? 1 : 0;
        statement.bindLong(4, _tmp_2);
        final int _tmp_3 = entity.getCommunityEnabled() ? 1 : 0;
        statement.bindLong(5, _tmp_3);
        final int _tmp_4 = entity.getNightPushEnabled() ? 1 : 0;
        statement.bindLong(6, _tmp_4);
        if (entity.getUid() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getUid());
        }
      }
    });
  }

  @Override
  public void delete(final UserNotificationEntity userNotification) {
    // The write runs synchronously on the caller's thread. This check rejects the call when the
    // thread is inside a transaction started by the suspending API.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded. Deletion matches on uid only, so the other fields
      // of the passed entity have no effect.
      __deletionAdapterOfUserNotificationEntity.handle(userNotification);
      // Must be called before endTransaction. If an exception skips it, endTransaction rolls back
      // the delete.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final UserNotificationEntity userNotification,
      final Continuation<? super Long> $completion) {
    // The true flag marks the work as transactional, so the library runs it on its transaction
    // dispatcher off the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the rowid of the inserted row. Because of OR REPLACE, a uniqueness conflict
          // yields the replacing row's id rather than an error.
          final Long _result = __insertionAdapterOfUserNotificationEntity.insertAndReturnId(userNotification);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends UserNotificationEntity> entity,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // The ids come back in the same order as the input list, and an empty list yields an
          // empty list. All rows commit together or, if one throws, none do.
          final List<Long> _result = __insertionAdapterOfUserNotificationEntity.insertAndReturnIdsList(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void update(final UserNotificationEntity userNotification) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches the row by the entity's own uid and overwrites all five flags. A missing row
      // leaves the table unchanged.
      __updateAdapterOfUserNotificationEntity.handle(userNotification);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object readUserNotification(final String uid,
      final Continuation<? super UserNotificationEntity> $completion) {
    final String _sql = "SELECT * FROM user_notification WHERE uid=?";
    // Takes a pooled query object with room for one argument, and the finally block below returns
    // it to the pool once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false flag means the read runs without a transaction. The cancellation signal lets
    // cancelling the coroutine abort the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserNotificationEntity>() {
      @Override
      public UserNotificationEntity call() throws Exception {
        // The false argument reads the cursor directly instead of first copying it into memory.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once, before reading rows. A missing column
          // throws IllegalArgumentException instead of silently reading the wrong index.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfServiceEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "service_enabled");
          final int _cursorIndexOfServiceAiCoachEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "service_ai_coach_enabled");
          final int _cursorIndexOfServiceNoticeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "service_notice_enabled");
          final int _cursorIndexOfCommunityEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "community_enabled");
          final int _cursorIndexOfNightPushEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "night_push_enabled");
          final UserNotificationEntity _result;
          // Only the first row is read. With no matching uid the result is null, and that includes
          // a null uid, because comparing with NULL matches no row.
          if (_cursor.moveToFirst()) {
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            final boolean _tmpServiceEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfServiceEnabled);
            // Any nonzero integer reads as true, for example 2 gives true and 0 gives false,
            // mirroring the 1/0 written by the adapters.
            _tmpServiceEnabled = _tmp != 0;
            final boolean _tmpServiceAiCoachEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfServiceAiCoachEnabled);
            _tmpServiceAiCoachEnabled = _tmp_1 != 0;
            final boolean _tmpServiceNoticeEnabled;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfServiceNoticeEnabled);
            _tmpServiceNoticeEnabled = _tmp_2 != 0;
            final boolean _tmpCommunityEnabled;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfCommunityEnabled);
            _tmpCommunityEnabled = _tmp_3 != 0;
            final boolean _tmpNightPushEnabled;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfNightPushEnabled);
            _tmpNightPushEnabled = _tmp_4 != 0;
            _result = new UserNotificationEntity(_tmpUid,_tmpServiceEnabled,_tmpServiceAiCoachEnabled,_tmpServiceNoticeEnabled,_tmpCommunityEnabled,_tmpNightPushEnabled);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the statement is released, so the pooled query is not
          // reused while a cursor still reads from it.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateServiceNotification(final String userId, final boolean isServiceEnabled,
      final boolean isAiCoachEnabled, final boolean isNoticeEnabled,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Binds the flags at positions 1 to 3 and the user id at position 4, matching the order of
        // the placeholders in the shared UPDATE.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateServiceNotification.acquire();
        int _argIndex = 1;
        final int _tmp = isServiceEnabled ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        final int _tmp_1 = isAiCoachEnabled ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_1);
        _argIndex = 3;
        final int _tmp_2 = isNoticeEnabled ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_2);
        _argIndex = 4;
        // A null userId binds NULL, and uid=NULL matches nothing, so the call then completes
        // without changing any row.
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        // The release sits in the outer finally, so the shared statement goes back even when the
        // transaction or the update throws.
        try {
          __db.beginTransaction();
          try {
            // The number of changed rows is ignored, so updating a user with no stored row is a
            // silent no-op rather than an insert.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateServiceNotification.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateCommunityNotification(final String userId, final boolean isCommunityEnabled,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same acquire, bind, transaction, release sequence as the service update, but it changes
        // only community_enabled (position 1) for the uid at position 2.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCommunityNotification.acquire();
        int _argIndex = 1;
        final int _tmp = isCommunityEnabled ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateCommunityNotification.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateNightPushNotification(final String userId, final boolean isNightPushEnabled,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same sequence again, limited to night_push_enabled. The other four flags of the row keep
        // their stored values.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNightPushNotification.acquire();
        int _argIndex = 1;
        final int _tmp = isNightPushEnabled ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateNightPushNotification.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object upsert(final UserNotificationEntity userNotification,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Inserts the entity or, when its key already exists, updates that row in place. Unlike
          // INSERT OR REPLACE, this never deletes the old row first.
          __upsertionAdapterOfUserNotificationEntity.upsert(userNotification);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsertAll(final List<? extends UserNotificationEntity> userNotification,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each entity is upserted in turn within the one transaction, so a failure on any
          // element rolls back those already written.
          __upsertionAdapterOfUserNotificationEntity.upsert(userNotification);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns no converters, since every column maps directly to a String or a boolean stored as an
   * integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
