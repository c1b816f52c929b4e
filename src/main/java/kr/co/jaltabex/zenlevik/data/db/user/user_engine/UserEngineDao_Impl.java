/*
 * Keeps per-user engine settings in the user_engine table: a uid, an engine_version string and a
 * has_changed_engine_by_user flag stored as an integer. The write methods share the adapters built
 * in the constructor; the suspending ones run in a transaction through CoroutinesRoom, and delete
 * and update run on the caller's thread. Each of the two getters selects one column for a uid.
 * Each gives null both when the uid has no row and when that column holds NULL, so the result
 * alone does not tell those cases apart.
 */
package kr.co.jaltabex.zenlevik.data.db.user.user_engine;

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
 * Room-style implementation of UserEngineDao on the `user_engine` table created in ZenleVikDb_Impl; written by
 * hand in the form Room generates, since the annotation processor does not run in this build.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserEngineDao_Impl implements UserEngineDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserEngineEntity> __insertionAdapterOfUserEngineEntity;

  private final EntityDeletionOrUpdateAdapter<UserEngineEntity> __deletionAdapterOfUserEngineEntity;

  private final EntityDeletionOrUpdateAdapter<UserEngineEntity> __updateAdapterOfUserEngineEntity;

  public UserEngineDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserEngineEntity = new EntityInsertionAdapter<UserEngineEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR REPLACE makes insert, insertAll, upsert and upsertAll overwrite a row that
        // clashes on a key instead of failing.
        return "INSERT OR REPLACE INTO `user_engine` (`uid`,`engine_version`,`has_changed_engine_by_user`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserEngineEntity entity) {
        statement.bindString(1, entity.getUid());
        statement.bindString(2, entity.getEngineVersion());
        // The Boolean is stored as an integer: true binds 1 and false binds 0.
        statement.bindLong(3, entity.getHasUserChangedEngineByUser() ? 1 : 0);
      }
    };
    this.__deletionAdapterOfUserEngineEntity = new EntityDeletionOrUpdateAdapter<UserEngineEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `user_engine` WHERE `uid` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserEngineEntity entity) {
        statement.bindString(1, entity.getUid());
      }
    };
    this.__updateAdapterOfUserEngineEntity = new EntityDeletionOrUpdateAdapter<UserEngineEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The uid is bound twice, at positions 1 and 4. For uid "a", version "v2" and a true flag
        // this runs as SET uid = 'a', engine_version = 'v2', has_changed_engine_by_user = 1 WHERE
        // uid = 'a'.
        return "UPDATE OR REPLACE `user_engine` SET `uid` = ?,`engine_version` = ?,`has_changed_engine_by_user` = ? WHERE `uid` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserEngineEntity entity) {
        statement.bindString(1, entity.getUid());
        statement.bindString(2, entity.getEngineVersion());
        statement.bindLong(3, entity.getHasUserChangedEngineByUser() ? 1 : 0);
        statement.bindString(4, entity.getUid());
      }
    };
  }

  @Override
  public Object upsertAll(final List<? extends UserEngineEntity> models,
      final Continuation<? super Unit> $completion) {
    // The true flag makes CoroutinesRoom run the callable on Room's transaction executor and
    // resume the caller with the result.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If any insert throws, setTransactionSuccessful is skipped and endTransaction rolls
          // back the whole list.
          __insertionAdapterOfUserEngineEntity.insert(models);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends UserEngineEntity> models,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Gives one row id per model, in the order of the list.
          final List<Long> _result = __insertionAdapterOfUserEngineEntity.insertAndReturnIdsList(models);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsert(final UserEngineEntity model, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserEngineEntity.insert(model);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final UserEngineEntity model, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfUserEngineEntity.insertAndReturnId(model);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final UserEngineEntity model) {
    // Room's check that this blocking method is not called inside a suspending transaction,
    // because it runs on the caller's thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Removes the row matching the model's uid; the version and flag are ignored.
      __deletionAdapterOfUserEngineEntity.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final UserEngineEntity model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserEngineEntity.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object getUserEngineVersion(final String uid, final Continuation<? super String> $completion) {
    // Only the version column is selected, so the value sits at cursor index 0 and no lookup by
    // name is needed.
    final String _sql = "SELECT engine_version FROM user_engine WHERE uid = ?";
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
            // Only the first row is read; a NULL column gives null, as does the missing row below.
            _result = _cursor.isNull(0) ? null : _cursor.getString(0);
          } else {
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

  @Override
  public Object getEngineChangedByUser(final String uid, final Continuation<? super Boolean> $completion) {
    // Selects only the flag column, which is read at index 0.
    final String _sql = "SELECT has_changed_engine_by_user FROM user_engine WHERE uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, uid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            // Turns the stored integer back into a Boolean: 0 gives false and any other value
            // gives true, so a stored 1 reads as true; a NULL column gives null.
            _result = _cursor.isNull(0) ? null : _cursor.getInt(0) != 0;
          } else {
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed: the Boolean is handled inline as 0 or 1, and the other
    // columns are strings.
    return java.util.Collections.emptyList();
  }
}
