/*
 * Stores and reads pose-and-step rows in the Room table `practice_swing_pose_and_step`, one row
 * per entity with an id, a swing id and five text columns. The constructor builds four statement
 * adapters on one shared `RoomDatabase`: insert, delete, update and upsert. `delete` and `update`
 * block the caller's thread. The insert, upsert and lookup methods are suspend functions run
 * through `CoroutinesRoom.execute`. Every write wraps its adapter call in begin / mark-successful
 * / end, so an exception rolls the whole call back. The lookup binds a swing id and maps the first
 * matching row to an entity, or returns null when no row matches.
 */
package kr.co.jaltabex.zenlevik.data.db.practice.v1.swingposeandstep;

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
 * Each adapter is bound to the database passed in at construction, so an instance only ever works
 * against that one database.
 */
public final class PracticePoseAndStepDao_Impl implements PracticePoseAndStepDao {
  /**
   * Every adapter, transaction and query in this class runs against this database.
   */
  private final RoomDatabase __db;

  /**
   * Used by insert and insertAll; because the SQL is INSERT OR REPLACE, a row that clashes on id
   * or on another unique constraint is replaced instead of causing a failure.
   */
  private final EntityInsertionAdapter<PracticePoseAndStepEntity> __insertionAdapterOfPracticePoseAndStepEntity;

  /**
   * Matches rows by id alone; the entity's other fields play no part in which row is deleted.
   */
  private final EntityDeletionOrUpdateAdapter<PracticePoseAndStepEntity> __deletionAdapterOfPracticePoseAndStepEntity;

  /**
   * Used by update; with UPDATE OR REPLACE, any other row whose unique values would clash with the
   * new values is removed.
   */
  private final EntityDeletionOrUpdateAdapter<PracticePoseAndStepEntity> __updateAdapterOfPracticePoseAndStepEntity;

  /**
   * Pairs a plain INSERT with a plain UPDATE: upsert tries the insert first and runs the update
   * when the insert hits a unique-constraint conflict.
   */
  private final EntityUpsertionAdapter<PracticePoseAndStepEntity> __upsertionAdapterOfPracticePoseAndStepEntity;

  public PracticePoseAndStepDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPracticePoseAndStepEntity = new EntityInsertionAdapter<PracticePoseAndStepEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an index of 0 as NULL, so SQLite can assign the id when the column
        // is an integer primary key; for example getIndex() 0 binds NULL, while 5 binds 5.
        return "INSERT OR REPLACE INTO `practice_swing_pose_and_step` (`id`,`swing_id`,`pose`,`pose_without_steps`,`pose_posture`,`steps`,`steps_posture`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final PracticePoseAndStepEntity entity) {
        // Parameter positions follow the column list: 1 id, 2 swing_id, 3 pose, 4
        // pose_without_steps, 5 pose_posture, 6 steps, 7 steps_posture.
        statement.bindLong(1, entity.getIndex());
        // Each nullable text field is checked first because bindString cannot take null; null
        // values go through bindNull instead.
        if (entity.getSwingId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSwingId());
        }
        if (entity.getPose() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPose());
        }
        if (entity.getPoseWithoutSteps() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPoseWithoutSteps());
        }
        if (entity.getPosePosture() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPosePosture());
        }
        if (entity.getSteps() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSteps());
        }
        if (entity.getStepsPosture() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getStepsPosture());
        }
      }
    };
    this.__deletionAdapterOfPracticePoseAndStepEntity = new EntityDeletionOrUpdateAdapter<PracticePoseAndStepEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `practice_swing_pose_and_step` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final PracticePoseAndStepEntity entity) {
        // Only the id is bound, so an entity whose index matches no row deletes nothing and raises
        // no error.
        statement.bindLong(1, entity.getIndex());
      }
    };
    this.__updateAdapterOfPracticePoseAndStepEntity = new EntityDeletionOrUpdateAdapter<PracticePoseAndStepEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `practice_swing_pose_and_step` SET `id` = ?,`swing_id` = ?,`pose` = ?,`pose_without_steps` = ?,`pose_posture` = ?,`steps` = ?,`steps_posture` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final PracticePoseAndStepEntity entity) {
        // Parameter 1 (SET id) and parameter 8 (WHERE id) take the same getIndex() value, so an
        // update never moves a row to a different id.
        statement.bindLong(1, entity.getIndex());
        if (entity.getSwingId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSwingId());
        }
        if (entity.getPose() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPose());
        }
        if (entity.getPoseWithoutSteps() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPoseWithoutSteps());
        }
        if (entity.getPosePosture() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPosePosture());
        }
        if (entity.getSteps() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSteps());
        }
        if (entity.getStepsPosture() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getStepsPosture());
        }
        // This binds the WHERE id; an index that matches no row leaves the table unchanged.
        statement.bindLong(8, entity.getIndex());
      }
    };
    this.__upsertionAdapterOfPracticePoseAndStepEntity = new EntityUpsertionAdapter<PracticePoseAndStepEntity>(new EntityInsertionAdapter<PracticePoseAndStepEntity>(__db) {
      @Override
      public String createQuery() {
        // Has no OR REPLACE, so a conflict raises an error, which lets the upsert adapter switch
        // to the update.
        return "INSERT INTO `practice_swing_pose_and_step` (`id`,`swing_id`,`pose`,`pose_without_steps`,`pose_posture`,`steps`,`steps_posture`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final PracticePoseAndStepEntity entity) {
        statement.bindLong(1, entity.getIndex());
        if (entity.getSwingId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSwingId());
        }
        if (entity.getPose() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPose());
        }
        if (entity.getPoseWithoutSteps() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPoseWithoutSteps());
        }
        if (entity.getPosePosture() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPosePosture());
        }
        if (entity.getSteps() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSteps());
        }
        if (entity.getStepsPosture() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getStepsPosture());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<PracticePoseAndStepEntity>(__db) {
      @Override
      public String createQuery() {
        // A plain UPDATE that runs only as the fallback after a conflicting insert, keyed by the
        // same id.
        return "UPDATE `practice_swing_pose_and_step` SET `id` = ?,`swing_id` = ?,`pose` = ?,`pose_without_steps` = ?,`pose_posture` = ?,`steps` = ?,`steps_posture` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final PracticePoseAndStepEntity entity) {
        statement.bindLong(1, entity.getIndex());
        if (entity.getSwingId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSwingId());
        }
        if (entity.getPose() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPose());
        }
        if (entity.getPoseWithoutSteps() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPoseWithoutSteps());
        }
        if (entity.getPosePosture() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPosePosture());
        }
        if (entity.getSteps() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSteps());
        }
        if (entity.getStepsPosture() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getStepsPosture());
        }
        // This binds the WHERE id, matching the id that made the insert conflict.
        statement.bindLong(8, entity.getIndex());
      }
    });
  }

  @Override
  public void delete(final PracticePoseAndStepEntity entity) {
    // Fails fast if this blocking method is called from inside a coroutine-based Room transaction,
    // since the work would otherwise run outside that transaction.
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only when handle returns normally, so the endTransaction
    // in finally commits on success and rolls back on an exception.
    __db.beginTransaction();
    try {
      __deletionAdapterOfPracticePoseAndStepEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PracticePoseAndStepEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter's affected-row count is discarded, so the caller cannot tell whether any row
      // matched.
      __updateAdapterOfPracticePoseAndStepEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final PracticePoseAndStepEntity entity, final Continuation<? super Long> $completion) {
    // true asks CoroutinesRoom to run the callable as a transaction off the caller's thread and
    // suspend until it finishes; the Long result reaches the caller through $completion.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the rowid SQLite reports for the new row, which is how an entity inserted with
          // index 0 learns the id it was given.
          final Long _result = __insertionAdapterOfPracticePoseAndStepEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends PracticePoseAndStepEntity> entities,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // The returned ids follow the order of the entities; all inserts share one transaction,
          // so an exception part-way through undoes the earlier rows too.
          final List<Long> _result = __insertionAdapterOfPracticePoseAndStepEntity.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsert(final PracticePoseAndStepEntity entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A new row is inserted or the existing row with the same id is updated; no id is
          // returned, so callers needing the assigned id must use insert.
          __upsertionAdapterOfPracticePoseAndStepEntity.upsert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsertAll(final List<? extends PracticePoseAndStepEntity> entities,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Entities are upserted one by one inside a single transaction; a failure on any of them
          // rolls back the whole batch.
          __upsertionAdapterOfPracticePoseAndStepEntity.upsert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getPracticePoseAndStepBySwingId(final String swingId,
      final Continuation<? super PracticePoseAndStepEntity> $completion) {
    // There is no LIMIT; if several rows share a swing id, only the first row the cursor yields is
    // returned.
    final String _sql = "SELECT * FROM practice_swing_pose_and_step WHERE swing_id = ?";
    // The statement comes from Room's pool with one argument slot and is released in the finally
    // block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null swingId binds NULL, and `swing_id = NULL` is never true in SQL, so a null id always
    // yields a null result.
    if (swingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, swingId);
    }
    // Lets cancelling the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false means the read runs without opening a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PracticePoseAndStepEntity>() {
      @Override
      public PracticePoseAndStepEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the mapping does not depend on the table's column
          // order.
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfSwingId = CursorUtil.getColumnIndex(_cursor, "swing_id");
          final int _cursorIndexOfPose = CursorUtil.getColumnIndex(_cursor, "pose");
          final int _cursorIndexOfPoseWithoutSteps = CursorUtil.getColumnIndex(_cursor, "pose_without_steps");
          final int _cursorIndexOfPosePosture = CursorUtil.getColumnIndex(_cursor, "pose_posture");
          final int _cursorIndexOfSteps = CursorUtil.getColumnIndex(_cursor, "steps");
          final int _cursorIndexOfStepsPosture = CursorUtil.getColumnIndex(_cursor, "steps_posture");
          final PracticePoseAndStepEntity _result;
          // moveToFirst returns false on an empty result, which leads to the null result below.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            // The id goes straight into a primitive long with no null check, unlike the text
            // columns.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSwingId;
            if (_cursor.isNull(_cursorIndexOfSwingId)) {
              _tmpSwingId = null;
            } else {
              _tmpSwingId = _cursor.getString(_cursorIndexOfSwingId);
            }
            final String _tmpPose;
            if (_cursor.isNull(_cursorIndexOfPose)) {
              _tmpPose = null;
            } else {
              _tmpPose = _cursor.getString(_cursorIndexOfPose);
            }
            final String _tmpPoseWithoutSteps;
            if (_cursor.isNull(_cursorIndexOfPoseWithoutSteps)) {
              _tmpPoseWithoutSteps = null;
            } else {
              _tmpPoseWithoutSteps = _cursor.getString(_cursorIndexOfPoseWithoutSteps);
            }
            final String _tmpPosePosture;
            if (_cursor.isNull(_cursorIndexOfPosePosture)) {
              _tmpPosePosture = null;
            } else {
              _tmpPosePosture = _cursor.getString(_cursorIndexOfPosePosture);
            }
            final String _tmpSteps;
            if (_cursor.isNull(_cursorIndexOfSteps)) {
              _tmpSteps = null;
            } else {
              _tmpSteps = _cursor.getString(_cursorIndexOfSteps);
            }
            final String _tmpStepsPosture;
            if (_cursor.isNull(_cursorIndexOfStepsPosture)) {
              _tmpStepsPosture = null;
            } else {
              _tmpStepsPosture = _cursor.getString(_cursorIndexOfStepsPosture);
            }
            // Arguments are passed in constructor order (id, swing id, pose, pose without steps,
            // pose posture, steps, steps posture); a change to the entity's constructor must keep
            // this order.
            _result = new PracticePoseAndStepEntity(_tmpId,_tmpSwingId,_tmpPose,_tmpPoseWithoutSteps,_tmpPosePosture,_tmpSteps,_tmpStepsPosture);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled statement in finally returns both even
          // when mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * The list is empty because every column maps to a plain long or String that needs no type
   * converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
