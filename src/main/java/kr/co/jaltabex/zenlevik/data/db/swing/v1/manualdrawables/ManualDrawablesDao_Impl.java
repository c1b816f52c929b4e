/*
 * Implements the manual drawables DAO on a Room database, storing each entity's id, swing id,
 * drawable type and color in the manual_drawables table. The constructor builds one adapter or
 * shared statement for each kind of write. The DAO methods wrap those adapters in transactions:
 * the suspending ones hand a Callable to CoroutinesRoom.execute, while delete and update run on
 * the caller's thread. findDalnoTo reads entities back row by row in id order. Every adapter binds
 * columns in the same order, so a change to one column list must be mirrored in every query and
 * bind.
 */
package kr.co.jaltabex.zenlevik.data.db.swing.v1.manualdrawables;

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
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class ManualDrawablesDao_Impl implements ManualDrawablesDao {
  // Database that every adapter and statement below is bound to; each transaction in this class
  // begins and ends on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ManualDrawablesEntity> __insertionAdapterOfManualDrawablesEntity;

  private final EntityDeletionOrUpdateAdapter<ManualDrawablesEntity> __deletionAdapterOfManualDrawablesEntity;

  private final EntityDeletionOrUpdateAdapter<ManualDrawablesEntity> __updateAdapterOfManualDrawablesEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDalnoTo;

  private final EntityUpsertionAdapter<ManualDrawablesEntity> __upsertionAdapterOfManualDrawablesEntity;

  public ManualDrawablesDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Backs insert and insertAll. Because of OR REPLACE, a row whose key already exists is deleted
    // and replaced rather than causing a failure, so insert overwrites on conflict.
    this.__insertionAdapterOfManualDrawablesEntity = new EntityInsertionAdapter<ManualDrawablesEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so the database picks the key: an entity with id
        // 0 gets a fresh id, while one with id 7 is written with 7.
        return "INSERT OR REPLACE INTO `manual_drawables` (`id`,`swing_info_id`,`drawable_type`,`color`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ManualDrawablesEntity entity) {
        statement.bindLong(1, entity.getId());
        // A null swing id is bound as SQL NULL instead of as a string.
        if (entity.getSwingId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSwingId());
        }
        statement.bindLong(3, entity.getDrawableType());
        statement.bindLong(4, entity.getColor());
      }
    };
    // Deletes by primary key only; the other fields of the passed entity are not consulted.
    this.__deletionAdapterOfManualDrawablesEntity = new EntityDeletionOrUpdateAdapter<ManualDrawablesEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `manual_drawables` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ManualDrawablesEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfManualDrawablesEntity = new EntityDeletionOrUpdateAdapter<ManualDrawablesEntity>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice, as the new value and as the WHERE key, so the row is matched by
        // the entity's current id and nothing changes when no row has that id. OR REPLACE lets a
        // clash on another unique column replace that row instead of aborting.
        return "UPDATE OR REPLACE `manual_drawables` SET `id` = ?,`swing_info_id` = ?,`drawable_type` = ?,`color` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ManualDrawablesEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getSwingId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSwingId());
        }
        statement.bindLong(3, entity.getDrawableType());
        statement.bindLong(4, entity.getColor());
        statement.bindLong(5, entity.getId());
      }
    };
    // Shared statement reused across calls to deleteDalnoTo; it must be released after each use so
    // the next call can acquire it again.
    this.__preparedStmtOfDeleteDalnoTo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every drawable of one swing in a single statement.
        final String _query = "DELETE FROM manual_drawables WHERE swing_info_id = ?";
        return _query;
      }
    };
    // Upsert first tries the plain INSERT and, when it fails on a unique key conflict, runs the
    // UPDATE for that entity instead. Neither query uses OR REPLACE, so the conflict surfaces and
    // the existing row is updated in place rather than deleted.
    this.__upsertionAdapterOfManualDrawablesEntity = new EntityUpsertionAdapter<ManualDrawablesEntity>(new EntityInsertionAdapter<ManualDrawablesEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO `manual_drawables` (`id`,`swing_info_id`,`drawable_type`,`color`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ManualDrawablesEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getSwingId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSwingId());
        }
        statement.bindLong(3, entity.getDrawableType());
        statement.bindLong(4, entity.getColor());
      }
    }, new EntityDeletionOrUpdateAdapter<ManualDrawablesEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE `manual_drawables` SET `id` = ?,`swing_info_id` = ?,`drawable_type` = ?,`color` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ManualDrawablesEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getSwingId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSwingId());
        }
        statement.bindLong(3, entity.getDrawableType());
        statement.bindLong(4, entity.getColor());
        statement.bindLong(5, entity.getId());
      }
    });
  }

  // Returns an empty list because every column maps to a long, int or String without type
  // converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object deleteDalnoTo(final String swingID, final Continuation<? super Unit> $completion) {
    // true asks Room to run the callable in its transaction context; the explicit transaction
    // below still wraps the statement.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDalnoTo.acquire();
        int _argIndex = 1;
        // Binding NULL makes the WHERE clause compare with NULL, which matches no row, so a null
        // swing id deletes nothing.
        if (swingID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, swingID);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // The release sits in the outer finally, after the transaction has ended, so the
          // statement goes back to the shared slot even when the delete throws.
          __preparedStmtOfDeleteDalnoTo.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object findDalnoTo(final String swingId,
      final Continuation<? super List<ManualDrawablesEntity>> $completion) {
    final String _sql = "SELECT * FROM manual_drawables WHERE swing_info_id = ? ORDER BY id ASC";
    // The query is acquired and bound before the callable runs and is released in the callable's
    // finally block, so it must not be used once the result is returned.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (swingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, swingId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false runs the read outside a transaction; the cancellation signal lets a cancelled
    // coroutine abort the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ManualDrawablesEntity>>() {
      @Override
      public List<ManualDrawablesEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved once by name, so SELECT * maps correctly whatever order
          // the table declares its columns in; a missing column throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSwingId = CursorUtil.getColumnIndexOrThrow(_cursor, "swing_info_id");
          final int _cursorIndexOfDrawableType = CursorUtil.getColumnIndexOrThrow(_cursor, "drawable_type");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          // Presized to the row count; a swing id with no drawables yields an empty list, never
          // null.
          final List<ManualDrawablesEntity> _result = new ArrayList<ManualDrawablesEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ManualDrawablesEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSwingId;
            // A NULL swing_info_id comes back as a null swing id on the entity.
            if (_cursor.isNull(_cursorIndexOfSwingId)) {
              _tmpSwingId = null;
            } else {
              _tmpSwingId = _cursor.getString(_cursorIndexOfSwingId);
            }
            final int _tmpDrawableType;
            _tmpDrawableType = _cursor.getInt(_cursorIndexOfDrawableType);
            final int _tmpColor;
            _tmpColor = _cursor.getInt(_cursorIndexOfColor);
            _item = new ManualDrawablesEntity(_tmpId,_tmpSwingId,_tmpDrawableType,_tmpColor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Both steps run even if mapping a row throws, so the cursor is closed and the pooled
          // query returns to Room.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends ManualDrawablesEntity> entities,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the new row ids in the same order as the input list; an empty list inserts
          // nothing and yields an empty id list.
          final List<Long> _result = __insertionAdapterOfManualDrawablesEntity.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsertAll(final List<? extends ManualDrawablesEntity> entities,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // One transaction covers the whole list, so a failure on any entity rolls back the rows
          // already written for earlier ones.
          __upsertionAdapterOfManualDrawablesEntity.upsert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final ManualDrawablesEntity drawable) {
    // Fails fast if called inside a suspending Room transaction, because this method blocks the
    // calling thread instead of joining that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows is dropped, so deleting an entity whose id is absent is a silent
      // no-op.
      __deletionAdapterOfManualDrawablesEntity.handle(drawable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final ManualDrawablesEntity drawable,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the row id of the written row; for an id of 0 this is the key the database
          // picked.
          final Long _result = __insertionAdapterOfManualDrawablesEntity.insertAndReturnId(drawable);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void update(final ManualDrawablesEntity drawable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches by the entity's id; an entity that was never inserted updates nothing and raises
      // no error.
      __updateAdapterOfManualDrawablesEntity.handle(drawable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object upsert(final ManualDrawablesEntity drawable,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Upserts a single entity with the same insert-then-update fallback that upsertAll uses.
          __upsertionAdapterOfManualDrawablesEntity.upsert(drawable);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
