/*
 * Stores local user rows in the user table, each an id string with four curr_ref_id long columns
 * for front and side, driver and iron. The constructor builds adapters and a prepared delete-by-id
 * statement, which the generic write methods, updateUser and deleteByUid reuse. Suspending writes
 * run through CoroutinesRoom in a transaction on Room's executors, while delete and update run on
 * the caller's thread. readUser and isUserExist run the same query and map the first matching row
 * into a UserEntity, or give null when no row has that id.
 */
package kr.co.jaltabex.zenlevik.data.db.user;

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
 * Room-style implementation of UserDao on the `user` table created in ZenleVikDb_Impl; written by
 * hand in the form Room generates, since the annotation processor does not run in this build.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity;

  private final EntityDeletionOrUpdateAdapter<UserEntity> __deletionAdapterOfUserEntity;

  private final EntityDeletionOrUpdateAdapter<UserEntity> __updateAdapterOfUserEntity;

  // A DELETE by id alone, so deleteByUid needs only the uid string and not a whole UserEntity; its
  // compiled statement is reused from call to call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByUid;

  public UserDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR REPLACE removes a row that clashes on a key and writes the new one, so insert
        // and insertAll overwrite an existing user instead of failing.
        return "INSERT OR REPLACE INTO `user` (`id`,`curr_ref_id_front_driver`,`curr_ref_id_front_iron`,`curr_ref_id_side_driver`,`curr_ref_id_side_iron`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserEntity entity) {
        // The binding order must match the column list: id, then front driver, front iron, side
        // driver and side iron.
        statement.bindString(1, entity.getId());
        statement.bindLong(2, entity.getCurrRefIdFrontDriver());
        statement.bindLong(3, entity.getCurrRefIdFrontIron());
        statement.bindLong(4, entity.getCurrRefIdSideDriver());
        statement.bindLong(5, entity.getCurrRefIdSideIron());
      }
    };
    this.__deletionAdapterOfUserEntity = new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `user` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserEntity entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfUserEntity = new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The id is bound twice, at positions 1 and 6. For an entity with id "a" and values 1, 2,
        // 3 and 4 this runs as SET id = 'a', curr_ref_id_front_driver = 1, … curr_ref_id_side_iron
        // = 4 WHERE id = 'a'.
        return "UPDATE OR REPLACE `user` SET `id` = ?,`curr_ref_id_front_driver` = ?,`curr_ref_id_front_iron` = ?,`curr_ref_id_side_driver` = ?,`curr_ref_id_side_iron` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserEntity entity) {
        statement.bindString(1, entity.getId());
        statement.bindLong(2, entity.getCurrRefIdFrontDriver());
        statement.bindLong(3, entity.getCurrRefIdFrontIron());
        statement.bindLong(4, entity.getCurrRefIdSideDriver());
        statement.bindLong(5, entity.getCurrRefIdSideIron());
        statement.bindString(6, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteByUid = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM user WHERE id = ?";
      }
    };
  }

  @Override
  public Object upsertAll(final List<? extends UserEntity> models,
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
          // back every row already written from the list.
          __insertionAdapterOfUserEntity.insert(models);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends UserEntity> models,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Gives one row id per model, in the order of the list.
          final List<Long> _result = __insertionAdapterOfUserEntity.insertAndReturnIdsList(models);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsert(final UserEntity model, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserEntity.insert(model);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final UserEntity model, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfUserEntity.insertAndReturnId(model);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final UserEntity model) {
    // Room's check that this blocking method is not called inside a suspending transaction,
    // because it runs on the caller's thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Removes the row whose id matches the model's id; the model's other fields are ignored.
      __deletionAdapterOfUserEntity.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final UserEntity model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserEntity.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object readUser(final String uid, final Continuation<? super UserEntity> $completion) {
    // The query has no LIMIT, but only the first row is read below, so any further rows with the
    // same id would be ignored.
    final String _sql = "SELECT * FROM user WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, uid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs this as a plain read outside a transaction; the cancellation signal lets
    // a cancelled coroutine abort the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserEntity>() {
      @Override
      public UserEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final UserEntity _result;
          // Columns are found by name, so a result without any of these five columns throws
          // instead of mapping the wrong value.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCurrRefIdFrontDriver = CursorUtil.getColumnIndexOrThrow(_cursor, "curr_ref_id_front_driver");
          final int _cursorIndexOfCurrRefIdFrontIron = CursorUtil.getColumnIndexOrThrow(_cursor, "curr_ref_id_front_iron");
          final int _cursorIndexOfCurrRefIdSideDriver = CursorUtil.getColumnIndexOrThrow(_cursor, "curr_ref_id_side_driver");
          final int _cursorIndexOfCurrRefIdSideIron = CursorUtil.getColumnIndexOrThrow(_cursor, "curr_ref_id_side_iron");
          // An id with no row leaves the cursor empty, and the result is null.
          if (_cursor.moveToFirst()) {
            _result = new UserEntity(_cursor.getString(_cursorIndexOfId),
                _cursor.getLong(_cursorIndexOfCurrRefIdFrontDriver),
                _cursor.getLong(_cursorIndexOfCurrRefIdFrontIron),
                _cursor.getLong(_cursorIndexOfCurrRefIdSideDriver),
                _cursor.getLong(_cursorIndexOfCurrRefIdSideIron));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Returns the pooled query only after the cursor is closed, including when mapping
          // throws.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object isUserExist(final String uid, final Continuation<? super UserEntity> $completion) {
    // Same query and mapping as readUser; callers learn whether the user exists from whether the
    // result is null.
    final String _sql = "SELECT * FROM user WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, uid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserEntity>() {
      @Override
      public UserEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final UserEntity _result;
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCurrRefIdFrontDriver = CursorUtil.getColumnIndexOrThrow(_cursor, "curr_ref_id_front_driver");
          final int _cursorIndexOfCurrRefIdFrontIron = CursorUtil.getColumnIndexOrThrow(_cursor, "curr_ref_id_front_iron");
          final int _cursorIndexOfCurrRefIdSideDriver = CursorUtil.getColumnIndexOrThrow(_cursor, "curr_ref_id_side_driver");
          final int _cursorIndexOfCurrRefIdSideIron = CursorUtil.getColumnIndexOrThrow(_cursor, "curr_ref_id_side_iron");
          if (_cursor.moveToFirst()) {
            _result = new UserEntity(_cursor.getString(_cursorIndexOfId),
                _cursor.getLong(_cursorIndexOfCurrRefIdFrontDriver),
                _cursor.getLong(_cursorIndexOfCurrRefIdFrontIron),
                _cursor.getLong(_cursorIndexOfCurrRefIdSideDriver),
                _cursor.getLong(_cursorIndexOfCurrRefIdSideIron));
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
  public Object updateUser(final UserEntity user, final Continuation<? super Integer> $completion) {
    // Unlike update, this suspends and reports how many rows the update changed.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle returns the number of rows changed: 1 when a row with the entity's id exists
          // and 0 when none does, in which case nothing is inserted.
          _total += __updateAdapterOfUserEntity.handle(user);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteByUid(final String uid, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is acquired and bound before the transaction opens. The outer
        // finally releases it even if the transaction throws, so later calls can reuse the
        // compiled statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUid.acquire();
        _stmt.bindString(1, uid);
        try {
          __db.beginTransaction();
          try {
            // Deletes every row with this id; an id with no row is not an error and changes
            // nothing.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteByUid.release(_stmt);
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since the columns map straight to a String and longs.
    return java.util.Collections.emptyList();
  }
}
