/*
 * Reads and writes PracticeIxraToEntity rows in the practice_rhythm_tempo table through Room. The
 * constructor builds four statement adapters on the shared RoomDatabase: an insert-or-replace, a
 * delete by id, an update-or-replace by id, and an upsert that pairs a plain insert with a plain
 * update. The suspending methods hand their work to CoroutinesRoom.execute, which resumes the
 * caller's continuation with the result. delete and update block the calling thread instead. Every
 * write runs inside a transaction, and the one read looks a row up by swing_id.
 */
package kr.co.jaltabex.zenlevik.data.db.practice.v1.ixrato;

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

public final class PracticeIxraToDao_Impl implements PracticeIxraToDao {
  /**
   * Database that every adapter and method runs its statements on.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PracticeIxraToEntity> __insertionAdapterOfPracticeIxraToEntity;

  private final EntityDeletionOrUpdateAdapter<PracticeIxraToEntity> __deletionAdapterOfPracticeIxraToEntity;

  private final EntityDeletionOrUpdateAdapter<PracticeIxraToEntity> __updateAdapterOfPracticeIxraToEntity;

  private final EntityUpsertionAdapter<PracticeIxraToEntity> __upsertionAdapterOfPracticeIxraToEntity;

  public PracticeIxraToDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Used by insert and insertAll. The column list in the SQL must stay in step with bind indexes
    // 1 to 5 below.
    this.__insertionAdapterOfPracticeIxraToEntity = new EntityInsertionAdapter<PracticeIxraToEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL and passes any other id through unchanged. OR
        // REPLACE means a row that clashes on a unique key, for example an existing id 7, is
        // deleted and replaced instead of the insert failing.
        return "INSERT OR REPLACE INTO `practice_rhythm_tempo` (`id`,`swing_id`,`backswing_time`,`downswing_time`,`pause_time`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final PracticeIxraToEntity entity) {
        // getIndex supplies the id column and is bound to the nullif placeholder.
        statement.bindLong(1, entity.getIndex());
        // A null swing id is bound as SQL NULL explicitly, because bindString does not accept
        // null.
        if (entity.getSwingId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSwingId());
        }
        // The three times are ints on the entity, as the read below shows, and widen to long for
        // binding.
        statement.bindLong(3, entity.getBackSwingTime());
        statement.bindLong(4, entity.getDownSwingTime());
        statement.bindLong(5, entity.getPauseTime());
      }
    };
    // Used by delete. It matches on id alone, so the other fields of the passed entity play no
    // part, and an id with no row deletes nothing.
    this.__deletionAdapterOfPracticeIxraToEntity = new EntityDeletionOrUpdateAdapter<PracticeIxraToEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `practice_rhythm_tempo` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final PracticeIxraToEntity entity) {
        statement.bindLong(1, entity.getIndex());
      }
    };
    this.__updateAdapterOfPracticeIxraToEntity = new EntityDeletionOrUpdateAdapter<PracticeIxraToEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE here means that if the new values clash with another row's unique key, that
        // other row is deleted so the update can go through.
        return "UPDATE OR REPLACE `practice_rhythm_tempo` SET `id` = ?,`swing_id` = ?,`backswing_time` = ?,`downswing_time` = ?,`pause_time` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final PracticeIxraToEntity entity) {
        // The id is bound both to SET (index 1) and to WHERE (index 6) from the same getter. The
        // row is therefore found by its current id and the id itself never changes: an entity with
        // id 7 rewrites the row whose id is 7.
        statement.bindLong(1, entity.getIndex());
        if (entity.getSwingId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSwingId());
        }
        statement.bindLong(3, entity.getBackSwingTime());
        statement.bindLong(4, entity.getDownSwingTime());
        statement.bindLong(5, entity.getPauseTime());
        statement.bindLong(6, entity.getIndex());
      }
    };
    // Used by upsert and upsertAll. The upsertion adapter first tries the plain INSERT below and,
    // when that fails on a uniqueness conflict, runs the UPDATE keyed by id instead. An existing
    // row is changed in place rather than deleted and re-inserted.
    this.__upsertionAdapterOfPracticeIxraToEntity = new EntityUpsertionAdapter<PracticeIxraToEntity>(new EntityInsertionAdapter<PracticeIxraToEntity>(__db) {
      @Override
      public String createQuery() {
        // No OR REPLACE here, because the conflict has to surface as an error for the upsertion
        // adapter to switch to the update.
        return "INSERT INTO `practice_rhythm_tempo` (`id`,`swing_id`,`backswing_time`,`downswing_time`,`pause_time`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final PracticeIxraToEntity entity) {
        statement.bindLong(1, entity.getIndex());
        if (entity.getSwingId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSwingId());
        }
        statement.bindLong(3, entity.getBackSwingTime());
        statement.bindLong(4, entity.getDownSwingTime());
        statement.bindLong(5, entity.getPauseTime());
      }
    }, new EntityDeletionOrUpdateAdapter<PracticeIxraToEntity>(__db) {
      @Override
      public String createQuery() {
        // Plain UPDATE, unlike the OR REPLACE form used by the update adapter.
        return "UPDATE `practice_rhythm_tempo` SET `id` = ?,`swing_id` = ?,`backswing_time` = ?,`downswing_time` = ?,`pause_time` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final PracticeIxraToEntity entity) {
        statement.bindLong(1, entity.getIndex());
        if (entity.getSwingId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSwingId());
        }
        statement.bindLong(3, entity.getBackSwingTime());
        statement.bindLong(4, entity.getDownSwingTime());
        statement.bindLong(5, entity.getPauseTime());
        statement.bindLong(6, entity.getIndex());
      }
    });
  }

  /**
   * Returns the first row whose swing_id equals the argument, or null when none matches. With no
   * ORDER BY, which row comes first when several share a swing id is up to SQLite.
   */
  @Override
  public Object getPracticeRhythmAndTempoBySwingId(final String swingId,
      final Continuation<? super PracticeIxraToEntity> $completion) {
    final String _sql = "SELECT * FROM practice_rhythm_tempo WHERE swing_id = ?";
    // The statement is taken from a shared pool and must be released exactly once, which the
    // finally block in call does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // swing_id = NULL is never true in SQL, so a null swingId always produces a null result.
    if (swingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, swingId);
    }
    // The same signal goes to execute and to the query, so cancelling the calling coroutine can
    // abort a running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false: the read is not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PracticeIxraToEntity>() {
      @Override
      public PracticeIxraToEntity call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          // Lookup by name throws if a column is absent instead of silently reading the wrong one.
          final int _columnIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _columnIndexOfSwingId = CursorUtil.getColumnIndexOrThrow(_cursor, "swing_id");
          final int _columnIndexOfBackSwingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "backswing_time");
          final int _columnIndexOfDownSwingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "downswing_time");
          final int _columnIndexOfPauseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pause_time");
          final PracticeIxraToEntity _result;
          // Only the first row is read; an empty cursor yields null.
          if (_cursor.moveToFirst()) {
            final long _tmpIndex;
            _tmpIndex = _cursor.getLong(_columnIndexOfIndex);
            final String _tmpSwingId;
            if (_cursor.isNull(_columnIndexOfSwingId)) {
              _tmpSwingId = null;
            } else {
              _tmpSwingId = _cursor.getString(_columnIndexOfSwingId);
            }
            final int _tmpBackSwingTime;
            _tmpBackSwingTime = _cursor.getInt(_columnIndexOfBackSwingTime);
            final int _tmpDownSwingTime;
            _tmpDownSwingTime = _cursor.getInt(_columnIndexOfDownSwingTime);
            final int _tmpPauseTime;
            _tmpPauseTime = _cursor.getInt(_columnIndexOfPauseTime);
            // Argument order follows the constructor: id, swing id, then the three times.
            _result = new PracticeIxraToEntity(_tmpIndex,_tmpSwingId,_tmpBackSwingTime,_tmpDownSwingTime,_tmpPauseTime);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled statement is returned on both success and failure.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Inserts the whole list in one transaction and returns the row ids in list order. If any insert
   * throws, none of them are kept.
   */
  @Override
  public Object insertAll(final List<? extends PracticeIxraToEntity> practiceIxraToList,
      final Continuation<? super List<Long>> $completion) {
    // true makes CoroutinesRoom run the callable on its transaction dispatcher.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfPracticeIxraToEntity.insertAndReturnIdsList(practiceIxraToList);
          // Marking success before endTransaction is what commits. If the insert throws, this step
          // is skipped and endTransaction rolls everything back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Upserts each entity in list order inside one transaction, so a failure on any of them undoes
   * all.
   */
  @Override
  public Object upsertAll(final List<? extends PracticeIxraToEntity> practiceIxraToList,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __upsertionAdapterOfPracticeIxraToEntity.upsert(practiceIxraToList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Runs on the caller's thread rather than through CoroutinesRoom, so the caller chooses the
   * thread.
   */
  @Override
  public void delete(final PracticeIxraToEntity practiceIxraToEntity) {
    // Fails when called from inside a suspending Room transaction, where a blocking call like this
    // one is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, and that count is dropped here.
      __deletionAdapterOfPracticeIxraToEntity.handle(practiceIxraToEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Resumes with the row id of the inserted row.
   */
  @Override
  public Object insert(final PracticeIxraToEntity practiceIxraToEntity,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfPracticeIxraToEntity.insertAndReturnId(practiceIxraToEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Blocking like delete. An entity whose id matches no row changes nothing and raises no error.
   */
  @Override
  public void update(final PracticeIxraToEntity practiceIxraToEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPracticeIxraToEntity.handle(practiceIxraToEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Single-entity form of upsertAll.
   */
  @Override
  public Object upsert(final PracticeIxraToEntity practiceIxraToEntity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __upsertionAdapterOfPracticeIxraToEntity.upsert(practiceIxraToEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Empty, because every column maps to a long, int or String, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
