/*
 * Stores and reads subscription rows of the user_subscribe table through Room for the
 * UserSubscribeDao interface. The constructor builds one statement adapter per write style (plain
 * insert, delete by id, upsert, update), plus a shared DELETE by uid, and all of them bind the
 * same eight entity fields in the same column order. Suspending methods hand their work to
 * CoroutinesRoom.execute, and blocking delete and update run on the caller's thread. Every write
 * runs inside its own database transaction, so a thrown exception skips setTransactionSuccessful
 * and endTransaction rolls the write back. The two lookups match rows on uid and entitlement
 * together and read only the first matching row.
 */
package kr.co.jaltabex.zenlevik.data.db.user.user_subscribe;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserSubscribeDao_Impl implements UserSubscribeDao {
  // Database that every adapter and query is bound to; it is also used directly for transactions
  // and cursor queries.
  private final RoomDatabase __db;

  // Writes with INSERT OR REPLACE, so an insert whose key collides with an existing row overwrites
  // that row instead of failing.
  private final EntityInsertionAdapter<UserSubscribeEntity> __insertionAdapterOfUserSubscribeEntity;

  // Deletes a single row matched by the entity's id only; the other fields of the entity are
  // ignored.
  private final EntityDeletionOrUpdateAdapter<UserSubscribeEntity> __deletionAdapterOfUserSubscribeEntity;

  // Combines a plain INSERT with an UPDATE; Room's upsertion adapter tries the insert first and
  // runs the update when the insert hits a unique or primary key conflict.
  private final EntityUpsertionAdapter<UserSubscribeEntity> __upsertionAdapterOfUserSubscribeEntity;

  // Update adapter used by update(); its statement is UPDATE OR REPLACE, unlike the plain UPDATE
  // inside the upsertion adapter.
  private final EntityDeletionOrUpdateAdapter<UserSubscribeEntity> __updateAdapterOfUserSubscribeEntity;

  // Reusable DELETE-by-uid statement, acquired and released around each call of
  // deleteUserSubscriptionInfo.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUserSubscriptionInfo;

  public UserSubscribeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Placeholders 1 to 8 follow the column list in createQuery; any reordering here must match
    // that list.
    this.__insertionAdapterOfUserSubscribeEntity = new EntityInsertionAdapter<UserSubscribeEntity>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserSubscribeEntity entity) {
        // The id is bound as a number even when it is 0; the SQL's nullif turns 0 into NULL.
        statement.bindLong(1, entity.getId());
        if (entity.getEntitlement() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getEntitlement());
        }
        if (entity.getUid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUid());
        }
        if (entity.getProductId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getProductId());
        }
        // The boolean is stored as an integer, 1 for true and 0 for false; the read path treats
        // any non-zero value as true.
        final int _tmp = entity.isSubscribe() ? 1 : 0;
        statement.bindLong(5, _tmp);
        if (entity.getStatus() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getStatus());
        }
        if (entity.getStartTime() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getStartTime());
        }
        if (entity.getExpiryTime() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getExpiryTime());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) sends NULL instead of an id of 0, so an entity built with id 0 lets SQLite
        // pick the id if the column is an integer primary key; any other id is written as given.
        return "INSERT OR REPLACE INTO `user_subscribe` (`id`,`entitlement`,`uid`,`product_id`,`is_subscribe`,`status`,`start_time`,`expiry_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }
    };
    // Binds only placeholder 1, the id in the WHERE clause; a row with no matching id leaves the
    // table unchanged.
    this.__deletionAdapterOfUserSubscribeEntity = new EntityDeletionOrUpdateAdapter<UserSubscribeEntity>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserSubscribeEntity entity) {
        statement.bindLong(1, entity.getId());
      }

      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `user_subscribe` WHERE `id` = ?";
      }
    };
    // The insert half below uses a plain INSERT without OR REPLACE, so a key conflict raises the
    // exception that makes the upsertion adapter fall back to its update half.
    this.__upsertionAdapterOfUserSubscribeEntity = new EntityUpsertionAdapter<UserSubscribeEntity>(new EntityInsertionAdapter<UserSubscribeEntity>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserSubscribeEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getEntitlement() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getEntitlement());
        }
        if (entity.getUid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUid());
        }
        if (entity.getProductId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getProductId());
        }
        final int _tmp = entity.isSubscribe() ? 1 : 0;
        statement.bindLong(5, _tmp);
        if (entity.getStatus() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getStatus());
        }
        if (entity.getStartTime() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getStartTime());
        }
        if (entity.getExpiryTime() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getExpiryTime());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        return "INSERT INTO `user_subscribe` (`id`,`entitlement`,`uid`,`product_id`,`is_subscribe`,`status`,`start_time`,`expiry_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }
    }, new EntityDeletionOrUpdateAdapter<UserSubscribeEntity>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserSubscribeEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getEntitlement() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getEntitlement());
        }
        if (entity.getUid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUid());
        }
        if (entity.getProductId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getProductId());
        }
        final int _tmp = entity.isSubscribe() ? 1 : 0;
        statement.bindLong(5, _tmp);
        if (entity.getStatus() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getStatus());
        }
        if (entity.getStartTime() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getStartTime());
        }
        if (entity.getExpiryTime() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getExpiryTime());
        }
        // Placeholder 9 is the WHERE id; the id is bound twice, first as the new value for column
        // id and here to find the row.
        statement.bindLong(9, entity.getId());
      }

      @Override
      @NonNull
      public String createQuery() {
        // Plain UPDATE: if the new values break a unique constraint of another row, the statement
        // fails instead of replacing that row.
        return "UPDATE `user_subscribe` SET `id` = ?,`entitlement` = ?,`uid` = ?,`product_id` = ?,`is_subscribe` = ?,`status` = ?,`start_time` = ?,`expiry_time` = ? WHERE `id` = ?";
      }
    });
    // Binds the same nine placeholders as the upsert's update half: eight new column values, then
    // the id again for the WHERE.
    this.__updateAdapterOfUserSubscribeEntity = new EntityDeletionOrUpdateAdapter<UserSubscribeEntity>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserSubscribeEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getEntitlement() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getEntitlement());
        }
        if (entity.getUid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUid());
        }
        if (entity.getProductId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getProductId());
        }
        final int _tmp = entity.isSubscribe() ? 1 : 0;
        statement.bindLong(5, _tmp);
        if (entity.getStatus() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getStatus());
        }
        if (entity.getStartTime() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getStartTime());
        }
        if (entity.getExpiryTime() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getExpiryTime());
        }
        // Placeholder 9 selects the row by its current id; with the same id bound at 1, the id
        // itself never changes.
        statement.bindLong(9, entity.getId());
      }

      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE means a unique-constraint clash with another row deletes that other row so
        // this update can complete.
        return "UPDATE OR REPLACE `user_subscribe` SET `id` = ?,`entitlement` = ?,`uid` = ?,`product_id` = ?,`is_subscribe` = ?,`status` = ?,`start_time` = ?,`expiry_time` = ? WHERE `id` = ?";
      }
    };
    this.__preparedStmtOfDeleteUserSubscriptionInfo = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches on uid only, so every row of that user is deleted, whatever its entitlement.
        final String _query = "DELETE FROM user_subscribe WHERE uid = ?";
        return _query;
      }
    };
  }

  // Suspending single insert whose result is the row id reported by SQLite for the inserted or
  // replacing row.
  @Override
  public Object insert(final UserSubscribeEntity e,
      final Continuation<? super Long> $completion) {
    // true asks CoroutinesRoom to run the callable on the database's transaction executor rather
    // than the query executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfUserSubscribeEntity.insertAndReturnId(e);
          // Marked successful only after the insert returns; an exception skips this line and
          // endTransaction rolls back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // All entities are inserted in one transaction, so one failure rolls back the whole list; the
  // returned ids follow the list order.
  @Override
  public Object insertAll(final List<? extends UserSubscribeEntity> e,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfUserSubscribeEntity.insertAndReturnIdsList(e);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Blocking delete run on the calling thread; the caller must keep it off the main thread unless
  // the database allows main-thread queries.
  @Override
  public void delete(final UserSubscribeEntity e) {
    // Room's check that this blocking call is not made from inside a coroutine-based transaction,
    // where it could block that transaction's thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserSubscribeEntity.handle(e);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending upsert of one entity: an insert, or an update of the row with the same id when the
  // insert conflicts.
  @Override
  public Object upsert(final UserSubscribeEntity e,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        __db.beginTransaction();
        try {
          __upsertionAdapterOfUserSubscribeEntity.upsert(e);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Each entity of the list is upserted in turn inside one transaction, so a failure part way
  // rolls back the entities already written.
  @Override
  public Object upsertAll(final List<? extends UserSubscribeEntity> e,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        __db.beginTransaction();
        try {
          __upsertionAdapterOfUserSubscribeEntity.upsert(e);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Blocking update by id through the UPDATE OR REPLACE adapter; an entity whose id matches no row
  // changes nothing.
  @Override
  public void update(final UserSubscribeEntity e) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserSubscribeEntity.handle(e);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending delete of all rows for one uid; a null uid binds NULL, and uid = NULL is never true
  // in SQL, so nothing is deleted.
  @Override
  public Object deleteUserSubscriptionInfo(final String uid,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        // The shared statement is acquired before binding and must be released in the outer
        // finally so a later call can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserSubscriptionInfo.acquire();
        int _argIndex = 1;
        if (uid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, uid);
        }
        // The transaction is nested inside the try that releases the statement, so the release
        // happens whether the delete commits or throws.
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
          __preparedStmtOfDeleteUserSubscriptionInfo.release(_stmt);
        }
      }
    }, $completion);
  }

  // Suspending lookup of one row by uid and entitlement; it returns null when no row matches,
  // including when either argument is null.
  @Override
  public Object loadUserSubscriptionInfo(final String uid, final String entitlement,
      final Continuation<? super UserSubscribeEntity> $completion) {
    final String _sql = "SELECT * FROM user_subscribe WHERE uid = ? AND entitlement = ?";
    // 2 is the count of placeholders in the SQL; uid is bound at 1 and entitlement at 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex = 2;
    if (entitlement == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entitlement);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false runs the query outside a transaction on the read executor; the statement is released
    // inside the callable, not here.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserSubscribeEntity>() {
      @Override
      public UserSubscribeEntity call() {
        // The false argument skips wrapping the query in a transaction, and the cursor and
        // statement are freed in the finally below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once before reading; a missing column throws
          // instead of reading a wrong position.
          final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _columnIndexOfEntitlement = CursorUtil.getColumnIndexOrThrow(_cursor, "entitlement");
          final int _columnIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _columnIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
          final int _columnIndexOfIsSubscribe = CursorUtil.getColumnIndexOrThrow(_cursor, "is_subscribe");
          final int _columnIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _columnIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _columnIndexOfExpiryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_time");
          final UserSubscribeEntity _result;
          // Only the first row is read; if several rows share the same uid and entitlement, the
          // rest are ignored.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_columnIndexOfId);
            final String _tmpEntitlement;
            if (_cursor.isNull(_columnIndexOfEntitlement)) {
              _tmpEntitlement = null;
            } else {
              _tmpEntitlement = _cursor.getString(_columnIndexOfEntitlement);
            }
            final String _tmpUid;
            if (_cursor.isNull(_columnIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_columnIndexOfUid);
            }
            final String _tmpProductId;
            if (_cursor.isNull(_columnIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getString(_columnIndexOfProductId);
            }
            final boolean _tmpIsSubscribe;
            final int _tmp;
            _tmp = _cursor.getInt(_columnIndexOfIsSubscribe);
            // Rebuilds the boolean written as 1 or 0; any non-zero stored value reads as true and
            // a NULL reads as 0, so false.
            _tmpIsSubscribe = _tmp != 0;
            final String _tmpStatus;
            if (_cursor.isNull(_columnIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_columnIndexOfStatus);
            }
            final String _tmpStartTime;
            if (_cursor.isNull(_columnIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getString(_columnIndexOfStartTime);
            }
            final String _tmpExpiryTime;
            if (_cursor.isNull(_columnIndexOfExpiryTime)) {
              _tmpExpiryTime = null;
            } else {
              _tmpExpiryTime = _cursor.getString(_columnIndexOfExpiryTime);
            }
            _result = new UserSubscribeEntity(_tmpId,_tmpEntitlement,_tmpUid,_tmpProductId,_tmpIsSubscribe,_tmpStatus,_tmpStartTime,_tmpExpiryTime);
          } else {
            // No matching row gives null, which the suspending caller receives as the result.
            _result = null;
          }
          return _result;
        } finally {
          // Both cursor and pooled query are freed even when reading a column throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Suspending lookup of only the status column for the first row matching uid and entitlement.
  @Override
  public Object loadUserSubscriptionStatus(final String uid, final String entitlement,
      final Continuation<? super String> $completion) {
    final String _sql = "SELECT status FROM user_subscribe WHERE uid = ? AND entitlement = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex = 2;
    if (entitlement == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entitlement);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            // Index 0 is safe because the SELECT names exactly one column; a stored NULL status
            // gives null.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            // No matching row also yields null, so a caller cannot tell a missing row from a row
            // whose status is NULL.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Empty list: the DAO's columns are all strings, numbers or a boolean, which Room maps without
  // any type converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
