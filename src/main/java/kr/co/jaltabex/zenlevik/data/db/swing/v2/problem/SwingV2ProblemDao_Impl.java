/*
 * Room data access for the swing_v2_problem table, which stores one result_json text per swing_id.
 * The constructor builds insert, delete, update and upsert adapters over the shared RoomDatabase.
 * Each write method runs its adapter inside a transaction, so a batch commits or rolls back as a
 * unit, and findSolleVel reads one row back into an entity. Suspending methods go through
 * CoroutinesRoom.execute, while delete and update block the calling thread. Both text fields may
 * be null at bind time and are then written as SQL NULL.
 */
package kr.co.jaltabex.zenlevik.data.db.swing.v2.problem;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.CoroutinesRoom;
import kotlin.Unit;

import kotlin.coroutines.Continuation;



import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SwingV2ProblemDao_Impl implements SwingV2ProblemDao {
  // Shared by every adapter and the query; all writes rely on its transaction calls.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SwingV2ProblemEntity> __insertionAdapterOfSwingV2ProblemEntity;

  private final EntityDeletionOrUpdateAdapter<SwingV2ProblemEntity> __deletionAdapterOfSwingV2ProblemEntity;

  private final EntityDeletionOrUpdateAdapter<SwingV2ProblemEntity> __updateAdapterOfSwingV2ProblemEntity;

  private final EntityUpsertionAdapter<SwingV2ProblemEntity> __upsertionAdapterOfSwingV2ProblemEntity;

  public SwingV2ProblemDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // With OR REPLACE, inserting a swing_id that clashes with an existing key replaces the old row
    // instead of throwing. Writing the same swing twice therefore leaves only the latest
    // result_json.
    this.__insertionAdapterOfSwingV2ProblemEntity = new EntityInsertionAdapter<SwingV2ProblemEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `swing_v2_problem` (`swing_id`,`result_json`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final SwingV2ProblemEntity entity) {
        // The null checks are needed because bindString does not accept null; a missing id or json
        // is bound as NULL instead.
        if (entity.getSwingId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSwingId());
        }
        if (entity.getResultJson() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getResultJson());
        }
      }
    };
    // Deletion matches on swing_id alone. When swing_id is null, the WHERE compares against NULL,
    // which no row satisfies in SQL, so nothing is deleted.
    this.__deletionAdapterOfSwingV2ProblemEntity = new EntityDeletionOrUpdateAdapter<SwingV2ProblemEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `swing_v2_problem` WHERE `swing_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final SwingV2ProblemEntity entity) {
        if (entity.getSwingId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSwingId());
        }
      }
    };
    // swing_id is bound both as the new value and in WHERE, so the key stays the same and only
    // result_json changes. OR REPLACE removes any clashing row instead of failing.
    this.__updateAdapterOfSwingV2ProblemEntity = new EntityDeletionOrUpdateAdapter<SwingV2ProblemEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `swing_v2_problem` SET `swing_id` = ?,`result_json` = ? WHERE `swing_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final SwingV2ProblemEntity entity) {
        if (entity.getSwingId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSwingId());
        }
        if (entity.getResultJson() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getResultJson());
        }
        if (entity.getSwingId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSwingId());
        }
      }
    };
    // The insert lacks OR REPLACE, so an existing swing_id raises a unique-constraint error.
    // EntityUpsertionAdapter catches that error and runs the paired UPDATE instead, leaving
    // exactly one row for that key.
    this.__upsertionAdapterOfSwingV2ProblemEntity = new EntityUpsertionAdapter<SwingV2ProblemEntity>(new EntityInsertionAdapter<SwingV2ProblemEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO `swing_v2_problem` (`swing_id`,`result_json`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final SwingV2ProblemEntity entity) {
        if (entity.getSwingId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSwingId());
        }
        if (entity.getResultJson() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getResultJson());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<SwingV2ProblemEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE `swing_v2_problem` SET `swing_id` = ?,`result_json` = ? WHERE `swing_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final SwingV2ProblemEntity entity) {
        if (entity.getSwingId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSwingId());
        }
        if (entity.getResultJson() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getResultJson());
        }
        if (entity.getSwingId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSwingId());
        }
      }
    });
  }

  @Override
  public Object insertAll(final List<? extends SwingV2ProblemEntity> entities,
      final Continuation<? super List<Long>> $completion) {
    // Passing true runs the callable on Room's transaction executor. The explicit transaction
    // means that if one entity in the list fails, the earlier ones are rolled back as well.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() {
        __db.beginTransaction();
        try {
          // The returned values are SQLite row ids in input order, not swing_id strings.
          final List<Long> _result = __insertionAdapterOfSwingV2ProblemEntity.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsertAll(final List<? extends SwingV2ProblemEntity> entities,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // Each entity chooses insert or update on its own, so new and existing swings can be
          // mixed in one call.
          __upsertionAdapterOfSwingV2ProblemEntity.upsert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final SwingV2ProblemEntity entity) {
    // Blocking variant on the caller's thread. The assertion rejects a call made from within a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSwingV2ProblemEntity.handle(entity);
      // This line is reached only if handle did not throw; otherwise endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final SwingV2ProblemEntity entity, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() {
        __db.beginTransaction();
        try {
          // With OR REPLACE, this is the row id of the newly written row, even when it displaced
          // an older one.
          final Long _result = __insertionAdapterOfSwingV2ProblemEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void update(final SwingV2ProblemEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A swing_id with no stored row leaves the table unchanged.
      __updateAdapterOfSwingV2ProblemEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object upsert(final SwingV2ProblemEntity entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // The single entity is inserted when its swing_id is new, and its row is updated
          // otherwise.
          __upsertionAdapterOfSwingV2ProblemEntity.upsert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object findSolleVel(final String swingId,
      final Continuation<? super SwingV2ProblemEntity> $completion) {
    // Only the first matching row is read, so at most one entity is returned.
    final String _sql = "SELECT * FROM swing_v2_problem WHERE swing_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null swingId binds NULL, and since swing_id = NULL is never true in SQL, the lookup then
    // finds no row.
    if (swingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, swingId);
    }
    // Cancelling the calling coroutine triggers this signal and stops the query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SwingV2ProblemEntity>() {
      @Override
      public SwingV2ProblemEntity call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSwingId = CursorUtil.getColumnIndexOrThrow(_cursor, "swing_id");
          final int _cursorIndexOfResultJson = CursorUtil.getColumnIndexOrThrow(_cursor, "result_json");
          final SwingV2ProblemEntity _result;
          // When the cursor is empty the method returns null, which is how callers learn that the
          // swing has no stored result.
          if (_cursor.moveToFirst()) {
            final String _tmpSwingId;
            // The isNull checks keep NULL cells as Java null rather than depending on how
            // getString treats them.
            if (_cursor.isNull(_cursorIndexOfSwingId)) {
              _tmpSwingId = null;
            } else {
              _tmpSwingId = _cursor.getString(_cursorIndexOfSwingId);
            }
            final String _tmpResultJson;
            if (_cursor.isNull(_cursorIndexOfResultJson)) {
              _tmpResultJson = null;
            } else {
              _tmpResultJson = _cursor.getString(_cursorIndexOfResultJson);
            }
            _result = new SwingV2ProblemEntity(_tmpSwingId,_tmpResultJson);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Cleanup in finally closes the cursor and returns the pooled query, even when a column
          // lookup throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // No type converters are required because both columns map straight to String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
