/*
 * Keeps rows of the practice_swing_v2_engine_result table, each pairing a swing_id with a
 * result_json string, through Room. The constructor builds one prepared-statement adapter per kind
 * of write: a replace-insert, a delete by swing_id, a replace-update, and an insert-then-update
 * pair for upsert. Each DAO method hands its entity or list to one of these adapters inside a
 * transaction. Suspending methods wrap that work in a Callable run by CoroutinesRoom.execute and
 * report through the Continuation, while delete and update block the calling thread. The single
 * read binds the id into a pooled query, maps at most one row and then releases both the cursor
 * and the query.
 */
package kr.co.jaltabex.zenlevik.data.db.practice.v2.engine_result;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;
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


import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * All adapters are built once in the constructor against the same RoomDatabase, so every write
 * shares that database's connection and transaction state.
 */
public final class PracticeSwingV2EngineResultDao_Impl implements PracticeSwingV2EngineResultDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PracticeSwingV2EngineResultEntity> __insertionAdapterOfPracticeSwingV2EngineResultEntity;

  private final EntityDeletionOrUpdateAdapter<PracticeSwingV2EngineResultEntity> __deletionAdapterOfPracticeSwingV2EngineResultEntity;

  private final EntityDeletionOrUpdateAdapter<PracticeSwingV2EngineResultEntity> __updateAdapterOfPracticeSwingV2EngineResultEntity;

  /**
   * Room's upsertion adapter first runs its plain insert and, when that fails on a unique
   * constraint, runs its update for the same entity.
   */
  private final EntityUpsertionAdapter<PracticeSwingV2EngineResultEntity> __upsertionAdapterOfPracticeSwingV2EngineResultEntity;

  public PracticeSwingV2EngineResultDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPracticeSwingV2EngineResultEntity = new EntityInsertionAdapter<PracticeSwingV2EngineResultEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 takes swing_id and placeholder 2 takes result_json, matching bind below.
        // With OR REPLACE, a row that clashes on a unique constraint is removed and the new one
        // written, so inserting swing_id "a" twice leaves one row holding the newer result_json.
        return "INSERT OR REPLACE INTO `practice_swing_v2_engine_result` (`swing_id`,`result_json`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final PracticeSwingV2EngineResultEntity entity) {
        // Null fields are bound as SQL NULL, since bindString is only reached with a non-null
        // value.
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
    this.__deletionAdapterOfPracticeSwingV2EngineResultEntity = new EntityDeletionOrUpdateAdapter<PracticeSwingV2EngineResultEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the key reaches this statement, so the entity's result_json plays no part. A null
        // swing_id binds NULL, which never compares equal, so no row is deleted.
        return "DELETE FROM `practice_swing_v2_engine_result` WHERE `swing_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final PracticeSwingV2EngineResultEntity entity) {
        if (entity.getSwingId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSwingId());
        }
      }
    };
    this.__updateAdapterOfPracticeSwingV2EngineResultEntity = new EntityDeletionOrUpdateAdapter<PracticeSwingV2EngineResultEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 and 3 both take swing_id, so the key is rewritten to its own value and
        // only result_json really changes. OR REPLACE lets a clash with another row's unique value
        // replace that row instead of aborting.
        return "UPDATE OR REPLACE `practice_swing_v2_engine_result` SET `swing_id` = ?,`result_json` = ? WHERE `swing_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final PracticeSwingV2EngineResultEntity entity) {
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
        // The third placeholder feeds the WHERE clause and repeats the swing_id bound at position
        // 1.
        if (entity.getSwingId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSwingId());
        }
      }
    };
    // Plain insert paired with an update for rows that already exist
    this.__upsertionAdapterOfPracticeSwingV2EngineResultEntity = new EntityUpsertionAdapter<>(new EntityInsertionAdapter<PracticeSwingV2EngineResultEntity>(__db) {
      @Override
      public String createQuery() {
        // This INSERT has no conflict clause, unlike the insertion adapter above, so a duplicate
        // key raises the constraint error that makes the upsertion adapter fall back to the UPDATE
        // below.
        return "INSERT INTO `practice_swing_v2_engine_result` (`swing_id`,`result_json`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final PracticeSwingV2EngineResultEntity entity) {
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
    }, new EntityDeletionOrUpdateAdapter<PracticeSwingV2EngineResultEntity>(__db) {
      @Override
      public String createQuery() {
        // A plain UPDATE, bound like the replace-update adapter: swing_id at 1 and 3, result_json
        // at 2.
        return "UPDATE `practice_swing_v2_engine_result` SET `swing_id` = ?,`result_json` = ? WHERE `swing_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final PracticeSwingV2EngineResultEntity entity) {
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
  public Object insertAll(
      final List<? extends PracticeSwingV2EngineResultEntity> entities,
      final Continuation<? super List<Long>> $completion) {
    // Passing true makes CoroutinesRoom run the Callable on Room's transaction executor, unless
    // the caller is already inside a Room transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() {
        // The whole list shares one transaction: if any insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back every row of the batch. Returned ids follow list
        // order, and an empty list yields an empty id list.
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfPracticeSwingV2EngineResultEntity.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object readEngineResult(final String swingId,
      final Continuation<? super PracticeSwingV2EngineResultEntity> $completion) {
    final String _sql = "SELECT * FROM practice_swing_v2_engine_result WHERE swing_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null swingId binds NULL, and swing_id=NULL is never true in SQL, so the call completes
    // with null.
    if (swingId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, swingId);
    }
    // Handed to CoroutinesRoom, which cancels it when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PracticeSwingV2EngineResultEntity>() {
      @Override
      public PracticeSwingV2EngineResultEntity call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name because SELECT * leaves their order to the table
          // definition.
          final int _cursorIndexOfSwingId = CursorUtil.getColumnIndex(_cursor, "swing_id");
          final int _cursorIndexOfResultJson = CursorUtil.getColumnIndex(_cursor, "result_json");
          final PracticeSwingV2EngineResultEntity _result;
          // Only the first matching row is mapped; further matches are ignored, and an empty
          // cursor gives null.
          if (_cursor.moveToFirst()) {
            final String _tmpSwingId;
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
            _result = new PracticeSwingV2EngineResultEntity(_tmpSwingId,_tmpResultJson);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // This runs even when mapping throws and returns the pooled statement to
          // RoomSQLiteQuery, so _statement must not be used afterwards.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsertAll(
      final List<? extends PracticeSwingV2EngineResultEntity> entities,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // Each entity is inserted or, on a unique-constraint clash, updated instead; one
        // transaction spans the list, so a failure on any entity undoes the others.
        __db.beginTransaction();
        try {
          __upsertionAdapterOfPracticeSwingV2EngineResultEntity.upsert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final PracticeSwingV2EngineResultEntity resultEntity) {
    // Runs on the caller's thread rather than through a coroutine; the assertion rejects a call
    // made from a context inherited from a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected, which is dropped here, so deleting a row that
      // is not stored passes silently.
      __deletionAdapterOfPracticeSwingV2EngineResultEntity.handle(resultEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final PracticeSwingV2EngineResultEntity resultEntity,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() {
        __db.beginTransaction();
        try {
          // Returns the SQLite rowid of the written row; when OR REPLACE replaces an existing row,
          // the id is that of the newly written row.
          final Long _result = __insertionAdapterOfPracticeSwingV2EngineResultEntity.insertAndReturnId(resultEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void update(final PracticeSwingV2EngineResultEntity resultEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity whose swing_id matches no row updates nothing and raises no error.
      __updateAdapterOfPracticeSwingV2EngineResultEntity.handle(resultEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object upsert(final PracticeSwingV2EngineResultEntity resultEntity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __upsertionAdapterOfPracticeSwingV2EngineResultEntity.upsert(resultEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * An empty list, because both columns map straight to String and need no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
