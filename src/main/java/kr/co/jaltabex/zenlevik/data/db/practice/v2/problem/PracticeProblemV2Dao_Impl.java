/*
 * Reads and writes the practice_problem_v2 table through Room, where each row holds a swing_id and
 * a result_json string. Four adapters made in the constructor carry the SQL for replace-insert,
 * delete by swing_id, replace-update and a plain insert with update fallback for upsert. Each
 * public method routes one entity or a list through one adapter inside a transaction. The
 * suspending methods run that work on Room's executors via CoroutinesRoom, while delete and update
 * run directly on the calling thread. getPracticeProblem maps at most one row back into an entity.
 */
package kr.co.jaltabex.zenlevik.data.db.practice.v2.problem;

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
 * The adapters are final and built once, so each call reuses the same compiled SQL text against
 * the one RoomDatabase held in __db.
 */
public final class PracticeProblemV2Dao_Impl implements PracticeProblemV2Dao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PracticeProblemV2Entity> __insertionAdapterOfPracticeProblemV2Entity;

  private final EntityDeletionOrUpdateAdapter<PracticeProblemV2Entity> __deletionAdapterOfPracticeProblemV2Entity;

  private final EntityDeletionOrUpdateAdapter<PracticeProblemV2Entity> __updateAdapterOfPracticeProblemV2Entity;

  /**
   * Wraps a plain insert and an update; Room's upsertion adapter tries the insert and, on a
   * unique-constraint failure, applies the update to the same entity.
   */
  private final EntityUpsertionAdapter<PracticeProblemV2Entity> __upsertionAdapterOfPracticeProblemV2Entity;

  public PracticeProblemV2Dao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPracticeProblemV2Entity = new EntityInsertionAdapter<PracticeProblemV2Entity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row clashing on a unique constraint is deleted and this one written,
        // so storing swing_id "x" twice keeps a single row with the later result_json.
        return "INSERT OR REPLACE INTO `practice_problem_v2` (`swing_id`,`result_json`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final PracticeProblemV2Entity entity) {
        // Each nullable field becomes SQL NULL through bindNull instead of reaching bindString.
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
    this.__deletionAdapterOfPracticeProblemV2Entity = new EntityDeletionOrUpdateAdapter<PracticeProblemV2Entity>(__db) {
      @Override
      public String createQuery() {
        // Deletion keys on swing_id alone; a null swing_id binds NULL, matches nothing, and leaves
        // the table as it was.
        return "DELETE FROM `practice_problem_v2` WHERE `swing_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final PracticeProblemV2Entity entity) {
        if (entity.getSwingId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSwingId());
        }
      }
    };
    this.__updateAdapterOfPracticeProblemV2Entity = new EntityDeletionOrUpdateAdapter<PracticeProblemV2Entity>(__db) {
      @Override
      public String createQuery() {
        // swing_id fills both placeholder 1 and placeholder 3, so the key is set to its own value
        // and result_json is the only column that changes.
        return "UPDATE OR REPLACE `practice_problem_v2` SET `swing_id` = ?,`result_json` = ? WHERE `swing_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final PracticeProblemV2Entity entity) {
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
    // Plain insert paired with an update for rows that already exist
    this.__upsertionAdapterOfPracticeProblemV2Entity = new EntityUpsertionAdapter<>(new EntityInsertionAdapter<PracticeProblemV2Entity>(__db) {
      @Override
      public String createQuery() {
        // Without a conflict clause, a duplicate key makes this INSERT fail, which is what sends
        // the upsertion adapter on to the UPDATE below.
        return "INSERT INTO `practice_problem_v2` (`swing_id`,`result_json`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final PracticeProblemV2Entity entity) {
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
    }, new EntityDeletionOrUpdateAdapter<PracticeProblemV2Entity>(__db) {
      @Override
      public String createQuery() {
        // Same three bindings as the replace-update: swing_id, result_json, then swing_id again
        // for the WHERE.
        return "UPDATE `practice_problem_v2` SET `swing_id` = ?,`result_json` = ? WHERE `swing_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final PracticeProblemV2Entity entity) {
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
  public Object getPracticeProblem(final String swingId,
      final Continuation<? super PracticeProblemV2Entity> $completion) {
    final String _sql = "SELECT * FROM practice_problem_v2 WHERE swing_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Binding NULL for a null swingId makes the WHERE test never true, so the result is null
    // instead of an error.
    if (swingId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, swingId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false keeps this read outside a transaction; the signal is cancelled by CoroutinesRoom if
    // the awaiting coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PracticeProblemV2Entity>() {
      @Override
      public PracticeProblemV2Entity call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved by column name so the mapping does not rely on the table's column
          // order.
          final int _cursorIndexOfSwingId = CursorUtil.getColumnIndex(_cursor, "swing_id");
          final int _cursorIndexOfResultJson = CursorUtil.getColumnIndex(_cursor, "result_json");
          final PracticeProblemV2Entity _result;
          // Only the first row is used; no row yields null rather than an exception.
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
            _result = new PracticeProblemV2Entity(_tmpSwingId,_tmpResultJson);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs even if mapping throws, giving the pooled query back to RoomSQLiteQuery; the
          // statement is unusable after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends PracticeProblemV2Entity> problems,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() {
        // One transaction covers every insert, so a single failure rolls back the whole batch. The
        // returned ids line up with the input order.
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfPracticeProblemV2Entity.insertAndReturnIdsList(problems);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsertAll(final List<? extends PracticeProblemV2Entity> problems,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // Each problem is inserted, or updated on a unique-constraint clash, and the shared
        // transaction makes the batch all-or-nothing.
        __db.beginTransaction();
        try {
          __upsertionAdapterOfPracticeProblemV2Entity.upsert(problems);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final PracticeProblemV2Entity practiceProblemEntityV2) {
    // A blocking call: it runs on the caller's thread, and the assertion refuses a call made from
    // a context inherited from a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded, so a problem with no stored row is
      // deleted without complaint.
      __deletionAdapterOfPracticeProblemV2Entity.handle(practiceProblemEntityV2);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final PracticeProblemV2Entity practiceProblemEntityV2,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() {
        __db.beginTransaction();
        try {
          // The returned id is the SQLite rowid of the row just written, including when OR REPLACE
          // replaced an earlier row.
          final Long _result = __insertionAdapterOfPracticeProblemV2Entity.insertAndReturnId(practiceProblemEntityV2);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void update(final PracticeProblemV2Entity practiceProblemEntityV2Entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updating a problem whose swing_id is not stored changes nothing and reports nothing.
      __updateAdapterOfPracticeProblemV2Entity.handle(practiceProblemEntityV2Entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object upsert(final PracticeProblemV2Entity practiceProblemEntityV2,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // Unlike insert, this does not replace the row when the key exists; it runs the UPDATE
          // with the same bindings.
          __upsertionAdapterOfPracticeProblemV2Entity.upsert(practiceProblemEntityV2);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Both columns are String, so no type converters are required and the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
