/*
 * Stores one `store_uuid` string per user in the `user_id_list` table, keyed by `uid`, and looks
 * it up again. Whole-row writes go through three adapters built once in the constructor against
 * the shared database handle. The suspending methods pass their work to CoroutinesRoom.execute,
 * while delete and update block the calling thread. Each write runs inside its own transaction, so
 * a failing batch leaves the table as it was.
 */
package kr.co.jaltabex.zenlevik.data.db.user.user_ids;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room-style implementation of UserIdListDao on the `user_id_list` table created in ZenleVikDb_Impl; written by
 * hand in the form Room generates, since the annotation processor does not run in this build.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserIdListDao_Impl implements UserIdListDao {
  private final RoomDatabase __db;

  // Shared by upsert, upsertAll, insert and insertAll, so each of them replaces a clashing row
  // instead of raising a conflict.
  private final EntityInsertionAdapter<UserIdListEntity> __insertionAdapterOfUserIdListEntity;

  private final EntityDeletionOrUpdateAdapter<UserIdListEntity> __deletionAdapterOfUserIdListEntity;

  private final EntityDeletionOrUpdateAdapter<UserIdListEntity> __updateAdapterOfUserIdListEntity;

  public UserIdListDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserIdListEntity = new EntityInsertionAdapter<UserIdListEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholder 1 is the uid and 2 the store uuid, in the order bind fills them.
        return "INSERT OR REPLACE INTO `user_id_list` (`uid`,`store_uuid`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserIdListEntity entity) {
        statement.bindString(1, entity.getUid());
        statement.bindString(2, entity.getStoreUUId());
      }
    };
    this.__deletionAdapterOfUserIdListEntity = new EntityDeletionOrUpdateAdapter<UserIdListEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the uid identifies the row to delete; a uid with no row deletes nothing.
        return "DELETE FROM `user_id_list` WHERE `uid` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserIdListEntity entity) {
        statement.bindString(1, entity.getUid());
      }
    };
    this.__updateAdapterOfUserIdListEntity = new EntityDeletionOrUpdateAdapter<UserIdListEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // uid is set to the value it is matched on, so the row keeps its key and only store_uuid
        // actually changes.
        return "UPDATE OR REPLACE `user_id_list` SET `uid` = ?,`store_uuid` = ? WHERE `uid` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserIdListEntity entity) {
        statement.bindString(1, entity.getUid());
        statement.bindString(2, entity.getStoreUUId());
        // Index 3 is the WHERE key and repeats index 1. Moving an entry to a new uid takes a
        // delete and an insert.
        statement.bindString(3, entity.getUid());
      }
    };
  }

  // All models are written in one transaction; a failure on any of them rolls back the whole list.
  @Override
  public Object upsertAll(final List<? extends UserIdListEntity> models,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserIdListEntity.insert(models);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns the row ids in the order of the list, one per model.
  @Override
  public Object insertAll(final List<? extends UserIdListEntity> models,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfUserIdListEntity.insertAndReturnIdsList(models);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsert(final UserIdListEntity model, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserIdListEntity.insert(model);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final UserIdListEntity model, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfUserIdListEntity.insertAndReturnId(model);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs on the calling thread and waits for the delete. Room's check on the next line guards
  // against mixing it with a suspending transaction.
  @Override
  public void delete(final UserIdListEntity model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserIdListEntity.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Changes only an existing row and never inserts; an unknown uid leaves the table unchanged.
  @Override
  public void update(final UserIdListEntity model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserIdListEntity.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns null both when no row has the uid and when its store_uuid is NULL. `IS` also lets a
  // NULL uid match.
  @Override
  public Object getUserStoreUuid(final String uid, final Continuation<? super String> $completion) {
    final String _sql = "SELECT store_uuid FROM user_id_list WHERE uid IS ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, uid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            _result = _cursor.isNull(0) ? null : _cursor.getString(0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after the cursor closes, in finally, so the pooled query goes back even when
          // reading throws.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Empty, since both columns are plain strings.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return java.util.Collections.emptyList();
  }
}
