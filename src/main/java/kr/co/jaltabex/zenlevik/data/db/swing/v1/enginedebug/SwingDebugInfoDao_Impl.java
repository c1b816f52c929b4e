/*
 * Maps SwingDebugInfoEntity objects to rows of the swing_debug_info table. Each row holds an id, a
 * swing id and a nullable debug_info string. Adapters built once in the constructor bind those
 * three values into insert, replace, update, upsert and delete statements. Inserts and upserts run
 * in a transaction through CoroutinesRoom.execute, while delete and update block the calling
 * thread in their own transaction. getDebugInfoBySwingId reads back the first row for a swing id,
 * and its query is given the coroutine's cancellation signal.
 */
package kr.co.jaltabex.zenlevik.data.db.swing.v1.enginedebug;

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

public final class SwingDebugInfoDao_Impl implements SwingDebugInfoDao {
  /**
   * This database is shared by all adapters below and by every transaction in this class.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SwingDebugInfoEntity> __insertionAdapterOfSwingDebugInfoEntity;

  private final EntityDeletionOrUpdateAdapter<SwingDebugInfoEntity> __deletionAdapterOfSwingDebugInfoEntity;

  private final EntityDeletionOrUpdateAdapter<SwingDebugInfoEntity> __updateAdapterOfSwingDebugInfoEntity;

  private final EntityUpsertionAdapter<SwingDebugInfoEntity> __upsertionAdapterOfSwingDebugInfoEntity;

  public SwingDebugInfoDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Used by insert and insertAll. OR REPLACE turns a conflict on the id or another unique column
    // into delete-then-insert, so the call does not fail.
    this.__insertionAdapterOfSwingDebugInfoEntity = new EntityInsertionAdapter<SwingDebugInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes an id of 0 as NULL, leaving the key for SQLite to assign when id is
        // an integer primary key. A nonzero id is stored as given.
        return "INSERT OR REPLACE INTO `swing_debug_info` (`id`,`swing_id`,`debug_info`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final SwingDebugInfoEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getSwingId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSwingId());
        }
        // debug_info may be null. In that case NULL is bound so the column stays empty, not an
        // empty string.
        if (entity.getDebugInfo() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDebugInfo());
        }
      }
    };
    this.__deletionAdapterOfSwingDebugInfoEntity = new EntityDeletionOrUpdateAdapter<SwingDebugInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // The delete matches on id alone. The swing id and debug text of the passed entity play no
        // part.
        return "DELETE FROM `swing_debug_info` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final SwingDebugInfoEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfSwingDebugInfoEntity = new EntityDeletionOrUpdateAdapter<SwingDebugInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE removes any other row whose unique constraint the new values would break, so
        // the update still applies.
        return "UPDATE OR REPLACE `swing_debug_info` SET `id` = ?,`swing_id` = ?,`debug_info` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final SwingDebugInfoEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getSwingId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSwingId());
        }
        if (entity.getDebugInfo() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDebugInfo());
        }
        // Both this WHERE argument and the SET id argument come from getId, so the row keeps its
        // id. An entity whose id has no row changes nothing.
        statement.bindLong(4, entity.getId());
      }
    };
    // Room's upsertion adapter runs the plain insert and falls back to the update only when the
    // insert fails on a unique-constraint conflict. That is why the insert here has no OR REPLACE
    // clause.
    this.__upsertionAdapterOfSwingDebugInfoEntity = new EntityUpsertionAdapter<SwingDebugInfoEntity>(new EntityInsertionAdapter<SwingDebugInfoEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO `swing_debug_info` (`id`,`swing_id`,`debug_info`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final SwingDebugInfoEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getSwingId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSwingId());
        }
        if (entity.getDebugInfo() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDebugInfo());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<SwingDebugInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // In the fallback there is no OR REPLACE, so a clash with a different row's unique value
        // throws instead of removing that row.
        return "UPDATE `swing_debug_info` SET `id` = ?,`swing_id` = ?,`debug_info` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final SwingDebugInfoEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getSwingId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSwingId());
        }
        if (entity.getDebugInfo() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDebugInfo());
        }
        statement.bindLong(4, entity.getId());
      }
    });
  }

  @Override
  public Object insert(final SwingDebugInfoEntity entity,
      final Continuation<? super Long> $completion) {
    // The block runs as a transactional write through CoroutinesRoom. The returned Object is the
    // result or the suspension marker, and $completion delivers the value.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() {
        __db.beginTransaction();
        try {
          // Returns the rowid of the inserted or replacing row. setTransactionSuccessful below is
          // skipped if this throws, so nothing commits.
          final Long _result = __insertionAdapterOfSwingDebugInfoEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends SwingDebugInfoEntity> entities,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() {
        __db.beginTransaction();
        try {
          // Returns ids in the same order as the entities, committed as one unit. Any failure
          // rolls back every row from this call.
          final List<Long> _result = __insertionAdapterOfSwingDebugInfoEntity.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final SwingDebugInfoEntity entity) {
    // This method blocks. It is rejected on a thread that holds a suspending transaction's context
    // without being inside that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle's affected-row count is thrown away, so a delete that matches nothing is not
      // reported.
      __deletionAdapterOfSwingDebugInfoEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SwingDebugInfoEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row is chosen by getId. If no row has that id, the update quietly changes nothing.
      __updateAdapterOfSwingDebugInfoEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object upsert(final SwingDebugInfoEntity entity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // A conflicting insert is turned into an update inside this same transaction, so either
          // outcome commits together.
          __upsertionAdapterOfSwingDebugInfoEntity.upsert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsertAll(final List<? extends SwingDebugInfoEntity> entities,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // The entities are processed one by one under a single transaction. One failure undoes
          // all of them.
          __upsertionAdapterOfSwingDebugInfoEntity.upsert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getDebugInfoBySwingId(final String swingId,
      final Continuation<? super SwingDebugInfoEntity> $completion) {
    final String _sql = "SELECT * FROM swing_debug_info WHERE swing_id = ?";
    // The pooled statement with one argument slot is handed back in the finally block, only after
    // the cursor has been closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A NULL bound into swing_id = ? never compares equal, so a null swingId always leads to a
    // null result.
    if (swingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, swingId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SwingDebugInfoEntity>() {
      @Override
      public SwingDebugInfoEntity call() {
        // The query gets the same cancellation signal that execute was given, so cancelling the
        // coroutine can interrupt the running cursor query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          // The columns are looked up by name because SELECT * sets their order. If any is
          // missing, the lookup throws instead of returning -1.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSwingId = CursorUtil.getColumnIndexOrThrow(_cursor, "swing_id");
          final int _cursorIndexOfDebugInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "debug_info");
          final SwingDebugInfoEntity _result;
          // Only the first row is turned into an entity. If several rows share the swing id, which
          // one comes first is not fixed without ORDER BY. An empty cursor yields null.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSwingId;
            if (_cursor.isNull(_cursorIndexOfSwingId)) {
              _tmpSwingId = null;
            } else {
              _tmpSwingId = _cursor.getString(_cursorIndexOfSwingId);
            }
            final String _tmpDebugInfo;
            // A NULL debug_info column becomes a null string, matching how a null value was bound
            // on write.
            if (_cursor.isNull(_cursorIndexOfDebugInfo)) {
              _tmpDebugInfo = null;
            } else {
              _tmpDebugInfo = _cursor.getString(_cursorIndexOfDebugInfo);
            }
            _result = new SwingDebugInfoEntity(_tmpId,_tmpSwingId,_tmpDebugInfo);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs on both success and exception, releasing the cursor first and then the pooled
          // statement.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns an empty list because the columns are plain long and String values and need no type
   * converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
