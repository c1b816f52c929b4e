/*
 * Reads and writes swing tempo rows in the `swing_tempo` table through Room. The constructor
 * builds four statement adapters over one shared `RoomDatabase`, and each write method wraps
 * exactly one adapter call in a transaction. That transaction is marked successful only after the
 * call returns, so a thrown error rolls the write back. The methods taking a `Continuation` hand
 * their work to `CoroutinesRoom.execute` and resume the caller with the result, while `delete` and
 * `update` run on the calling thread. The single read finds a row by `swing_id` and maps the first
 * match to a `SwingTempoEntity`, or returns null.
 */
package kr.co.jaltabex.zenlevik.data.db.swing.v1.tempo;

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

public final class SwingTempoDao_Impl implements SwingTempoDao {
  /**
   * Database shared by every adapter and method; all transactions below begin and end on it.
   */
  private final RoomDatabase __db;

  /**
   * Used by `insert` and `insertAll`; its OR REPLACE clause makes a row with an existing key get
   * replaced instead of failing.
   */
  private final EntityInsertionAdapter<SwingTempoEntity> __insertionAdapterOfSwingTempoEntity;

  private final EntityDeletionOrUpdateAdapter<SwingTempoEntity> __deletionAdapterOfSwingTempoEntity;

  private final EntityDeletionOrUpdateAdapter<SwingTempoEntity> __updateAdapterOfSwingTempoEntity;

  /**
   * Pairs a plain insert with a plain update for `upsert` and `upsertAll`: Room tries the insert
   * and, when it hits a unique-constraint failure, runs the update instead.
   */
  private final EntityUpsertionAdapter<SwingTempoEntity> __upsertionAdapterOfSwingTempoEntity;

  public SwingTempoDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSwingTempoEntity = new EntityInsertionAdapter<SwingTempoEntity>(__db) {
      @Override
      public String createQuery() {
        // `nullif(?, 0)` binds NULL when the entity id is 0, so a new entity does not claim key 0;
        // if `id` is an integer primary key, SQLite then assigns the next rowid. Example: id 0
        // lands under a fresh key such as 8, while id 5 replaces row 5.
        return "INSERT OR REPLACE INTO `swing_tempo` (`id`,`swing_id`,`backswing_time`,`downswing_time`,`pause_time`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final SwingTempoEntity entity) {
        // Positions 1 to 5 follow the column order in the query above; changing one without the
        // other shifts values into the wrong columns.
        statement.bindLong(1, entity.getId());
        // A null `swingId` goes through `bindNull` because Android's `bindString` rejects a null
        // value.
        if (entity.getSwingId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSwingId());
        }
        statement.bindLong(3, entity.getBackswingTime());
        statement.bindLong(4, entity.getDownswingTime());
        statement.bindLong(5, entity.getPauseTime());
      }
    };
    this.__deletionAdapterOfSwingTempoEntity = new EntityDeletionOrUpdateAdapter<SwingTempoEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches on `id` alone, so the other fields of the passed entity play no part.
        return "DELETE FROM `swing_tempo` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final SwingTempoEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfSwingTempoEntity = new EntityDeletionOrUpdateAdapter<SwingTempoEntity>(__db) {
      @Override
      public String createQuery() {
        // Positions 1 and 6 both bind `getId`, so the key is written back unchanged. OR REPLACE
        // means a row conflicting on another unique constraint is deleted rather than aborting the
        // update.
        return "UPDATE OR REPLACE `swing_tempo` SET `id` = ?,`swing_id` = ?,`backswing_time` = ?,`downswing_time` = ?,`pause_time` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final SwingTempoEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getSwingId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSwingId());
        }
        statement.bindLong(3, entity.getBackswingTime());
        statement.bindLong(4, entity.getDownswingTime());
        statement.bindLong(5, entity.getPauseTime());
        statement.bindLong(6, entity.getId());
      }
    };
    this.__upsertionAdapterOfSwingTempoEntity = new EntityUpsertionAdapter<SwingTempoEntity>(new EntityInsertionAdapter<SwingTempoEntity>(__db) {
      @Override
      public String createQuery() {
        // No conflict clause here, so a duplicate key raises the constraint error that the
        // upsertion adapter catches to fall back to the update below.
        return "INSERT INTO `swing_tempo` (`id`,`swing_id`,`backswing_time`,`downswing_time`,`pause_time`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final SwingTempoEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getSwingId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSwingId());
        }
        statement.bindLong(3, entity.getBackswingTime());
        statement.bindLong(4, entity.getDownswingTime());
        statement.bindLong(5, entity.getPauseTime());
      }
    }, new EntityDeletionOrUpdateAdapter<SwingTempoEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE `swing_tempo` SET `id` = ?,`swing_id` = ?,`backswing_time` = ?,`downswing_time` = ?,`pause_time` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final SwingTempoEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getSwingId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSwingId());
        }
        statement.bindLong(3, entity.getBackswingTime());
        statement.bindLong(4, entity.getDownswingTime());
        statement.bindLong(5, entity.getPauseTime());
        statement.bindLong(6, entity.getId());
      }
    });
  }

  @Override
  public Object getSwingTempoEntity(final String swingId,
      final Continuation<? super SwingTempoEntity> continuation) {
    // Only the first matching row is read; other rows sharing the same `swing_id` are ignored.
    final String _sql = "SELECT * FROM swing_tempo WHERE swing_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // NULL is bound for a null `swingId`, and `swing_id=NULL` is never true in SQL, so such a call
    // always yields null.
    if (swingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, swingId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false flag runs the read outside a transaction; the callable executes on Room's executor
    // and its return value resumes the caller.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal,
        new Callable<SwingTempoEntity>() {
          @Override
          public SwingTempoEntity call() {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
              // Column positions are resolved before any row is read, so a table lacking one of
              // these columns throws even when nothing matches.
              final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
              final int _cursorIndexOfSwingId = CursorUtil.getColumnIndexOrThrow(_cursor, "swing_id");
              final int _cursorIndexOfBackswingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "backswing_time");
              final int _cursorIndexOfDownswingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "downswing_time");
              final int _cursorIndexOfPauseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pause_time");
              final SwingTempoEntity _result;
              // An empty cursor means no row has this `swing_id`, and the result is null.
              if (_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpSwingId;
                if (_cursor.isNull(_cursorIndexOfSwingId)) {
                  _tmpSwingId = null;
                } else {
                  _tmpSwingId = _cursor.getString(_cursorIndexOfSwingId);
                }
                final int _tmpBackswingTime;
                _tmpBackswingTime = _cursor.getInt(_cursorIndexOfBackswingTime);
                final int _tmpDownswingTime;
                _tmpDownswingTime = _cursor.getInt(_cursorIndexOfDownswingTime);
                final int _tmpPauseTime;
                _tmpPauseTime = _cursor.getInt(_cursorIndexOfPauseTime);
                _result = new SwingTempoEntity(_tmpId,_tmpSwingId,_tmpBackswingTime,_tmpDownswingTime,_tmpPauseTime);
              } else {
                _result = null;
              }
              return _result;
            } finally {
              // Closing the cursor and releasing the pooled query in `finally` happens whether
              // mapping succeeds or throws, so each call's query object is used once.
              _cursor.close();
              _statement.release();
            }
          }
        }, continuation);
  }

  @Override
  public Object insertAll(final List<? extends SwingTempoEntity> entities,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() {
        // One transaction covers the whole list: if any entity fails, the earlier inserts from the
        // same call are rolled back too.
        __db.beginTransaction();
        try {
          // Rowids come back in list order, one per entity.
          final List<Long> _result = __insertionAdapterOfSwingTempoEntity.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object upsertAll(final List<? extends SwingTempoEntity> entities,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // Each entity is inserted or, on a key conflict, updated; all of them commit together or
          // not at all.
          __upsertionAdapterOfSwingTempoEntity.upsert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final SwingTempoEntity param) {
    // Runs on the calling thread and throws if called from within the coroutine context of a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The deleted-row count that `handle` returns is dropped; an id absent from the table simply
      // deletes nothing.
      __deletionAdapterOfSwingTempoEntity.handle(param);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final SwingTempoEntity entity, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() {
        __db.beginTransaction();
        try {
          // Returns the rowid of the written row; for an existing id, OR REPLACE replaces that row
          // and its id is returned.
          final Long _result = __insertionAdapterOfSwingTempoEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(final SwingTempoEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity whose id is not in the table changes nothing, and no row is created.
      __updateAdapterOfSwingTempoEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object upsert(final SwingTempoEntity entity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __upsertionAdapterOfSwingTempoEntity.upsert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because every column maps to a long, int or String with no type converter.
    return Collections.emptyList();
  }
}
