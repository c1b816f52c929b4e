/*
 * Reads and writes per-user pro setting rows in the pro_setting table, each a user_id string with
 * a setting_pro_id number. The constructor builds one insert, one delete and one update adapter
 * over the shared database. The suspending writes run those adapters inside a transaction through
 * CoroutinesRoom on Room's executors, while delete and update run on the caller's thread.
 * getLanmeZo reads back at most one row for a user id and maps it to a LanmeZoEntity, or gives
 * null when the user has no row.
 */
package kr.co.jaltabex.zenlevik.data.db.pro;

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
 * Room-style implementation of LanmeZoDao on the `pro_setting` table created in ZenleVikDb_Impl; written by
 * hand in the form Room generates, since the annotation processor does not run in this build.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LanmeZoDao_Impl implements LanmeZoDao {
  private final RoomDatabase __db;

  // Shared by upsert, upsertAll, insert and insertAll. Its INSERT OR REPLACE removes any row that
  // clashes on a unique or primary key before writing the new values, so the plain insert methods
  // also overwrite existing rows.
  private final EntityInsertionAdapter<LanmeZoEntity> __insertionAdapterOfLanmeZoEntity;

  private final EntityDeletionOrUpdateAdapter<LanmeZoEntity> __deletionAdapterOfLanmeZoEntity;

  private final EntityDeletionOrUpdateAdapter<LanmeZoEntity> __updateAdapterOfLanmeZoEntity;

  public LanmeZoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLanmeZoEntity = new EntityInsertionAdapter<LanmeZoEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `pro_setting` (`user_id`,`setting_pro_id`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LanmeZoEntity entity) {
        // Placeholders are 1-based and follow the column list order: user_id first, then
        // setting_pro_id.
        statement.bindString(1, entity.getUserId());
        statement.bindLong(2, entity.getSettingProId());
      }
    };
    this.__deletionAdapterOfLanmeZoEntity = new EntityDeletionOrUpdateAdapter<LanmeZoEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `pro_setting` WHERE `user_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LanmeZoEntity entity) {
        statement.bindString(1, entity.getUserId());
      }
    };
    this.__updateAdapterOfLanmeZoEntity = new EntityDeletionOrUpdateAdapter<LanmeZoEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The key is bound twice, as the new user_id and in the WHERE clause. For an entity of
        // "u1" and 5 the statement runs as SET user_id = 'u1', setting_pro_id = 5 WHERE user_id =
        // 'u1', so only that user's row changes.
        return "UPDATE OR REPLACE `pro_setting` SET `user_id` = ?,`setting_pro_id` = ? WHERE `user_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LanmeZoEntity entity) {
        statement.bindString(1, entity.getUserId());
        statement.bindLong(2, entity.getSettingProId());
        statement.bindString(3, entity.getUserId());
      }
    };
  }

  @Override
  public Object upsertAll(final List<? extends LanmeZoEntity> models,
      final Continuation<? super Unit> $completion) {
    // The true flag makes CoroutinesRoom run the callable on Room's transaction executor, off the
    // caller's thread, and resume the continuation with its result.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Writes the models one after another on the one compiled statement. If any write
          // throws, setTransactionSuccessful is skipped and endTransaction rolls back every row
          // already written, so the list is stored whole or not at all.
          __insertionAdapterOfLanmeZoEntity.insert(models);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends LanmeZoEntity> models,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Gives one row id per model, in list order.
          final List<Long> _result = __insertionAdapterOfLanmeZoEntity.insertAndReturnIdsList(models);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsert(final LanmeZoEntity model, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLanmeZoEntity.insert(model);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final LanmeZoEntity model, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfLanmeZoEntity.insertAndReturnId(model);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final LanmeZoEntity model) {
    // Room's check that this blocking method is not called from inside a suspending transaction,
    // because it runs on the caller's thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches on user_id only; the entity's setting_pro_id plays no part, and a user with no row
      // leaves the table unchanged.
      __deletionAdapterOfLanmeZoEntity.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LanmeZoEntity model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLanmeZoEntity.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object getLanmeZo(final String userId, final Continuation<? super LanmeZoEntity> $completion) {
    final String _sql = "SELECT * FROM pro_setting WHERE user_id = ? LIMIT 1";
    // Takes a pooled query with one argument slot; the finally block returns it to the pool after
    // the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs this as a plain read outside a transaction; the cancellation signal lets
    // a cancelled coroutine abort the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LanmeZoEntity>() {
      @Override
      public LanmeZoEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final LanmeZoEntity _result;
          // Looks the columns up by name, so a result without either column throws rather than
          // reading the wrong field.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfSettingProId = CursorUtil.getColumnIndexOrThrow(_cursor, "setting_pro_id");
          // When the user has no row the cursor has no first row, and the result is null.
          if (_cursor.moveToFirst()) {
            _result = new LanmeZoEntity(_cursor.getString(_cursorIndexOfUserId),
                _cursor.getLong(_cursorIndexOfSettingProId));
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
    // No type converters are needed, since every column maps straight to a String or a long.
    return java.util.Collections.emptyList();
  }
}
