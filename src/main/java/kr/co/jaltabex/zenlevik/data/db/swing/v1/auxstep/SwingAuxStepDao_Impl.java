/*
 * Maps SwingAuxStepEntity objects to rows of the swing_aux_step table. The constructor builds
 * statement adapters once, and each write method binds the entity's id, swing id and three frame
 * indexes into one of them. Insert, insertAll, upsert and upsertAll run inside a transaction
 * through CoroutinesRoom.execute and finish through the caller's continuation. Delete and update
 * block the calling thread, each in its own transaction. getSwingAuxStep looks up a row by
 * swing_id and rebuilds the entity from the cursor, column by column. Every adapter and query
 * shares the one RoomDatabase passed to the constructor.
 */
package kr.co.jaltabex.zenlevik.data.db.swing.v1.auxstep;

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

public final class SwingAuxStepDao_Impl implements SwingAuxStepDao {
  /**
   * Every adapter below compiles its statements against this database, and every transaction in
   * this class is opened and closed on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SwingAuxStepEntity> __insertionAdapterOfSwingAuxStepEntity;

  private final EntityDeletionOrUpdateAdapter<SwingAuxStepEntity> __deletionAdapterOfSwingAuxStepEntity;

  private final EntityDeletionOrUpdateAdapter<SwingAuxStepEntity> __updateAdapterOfSwingAuxStepEntity;

  private final EntityUpsertionAdapter<SwingAuxStepEntity> __upsertionAdapterOfSwingAuxStepEntity;

  public SwingAuxStepDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Used by insert and insertAll. On a key or unique conflict, OR REPLACE deletes the clashing
    // row and writes the new one, so inserting an existing id overwrites that row instead of
    // failing.
    this.__insertionAdapterOfSwingAuxStepEntity = new EntityInsertionAdapter<SwingAuxStepEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity built with id 0 gets its key from
        // SQLite when id is an integer primary key. Any other id, such as 7, is written as 7.
        return "INSERT OR REPLACE INTO `swing_aux_step` (`id`,`swing_id`,`address_end_frame_index`,`top_start_frame_index`,`top_end_frame_index`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final SwingAuxStepEntity entity) {
        statement.bindLong(1, entity.getId());
        // A null swing id has to be bound with bindNull, which stores NULL in that column.
        if (entity.getSwingId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSwingId());
        }
        // The frame indexes are bound as longs here and read back with getInt in getSwingAuxStep.
        statement.bindLong(3, entity.getAddressEndFrameIndex());
        statement.bindLong(4, entity.getTopStartFrameIndex());
        statement.bindLong(5, entity.getTopEndFrameIndex());
      }
    };
    this.__deletionAdapterOfSwingAuxStepEntity = new EntityDeletionOrUpdateAdapter<SwingAuxStepEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id is matched and the entity's other fields are ignored. An id with no row
        // deletes nothing and raises no error.
        return "DELETE FROM `swing_aux_step` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final SwingAuxStepEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfSwingAuxStepEntity = new EntityDeletionOrUpdateAdapter<SwingAuxStepEntity>(__db) {
      @Override
      public String createQuery() {
        // With UPDATE OR REPLACE, if the new values collide with another row's unique constraint,
        // that other row is removed so this update can go through.
        return "UPDATE OR REPLACE `swing_aux_step` SET `id` = ?,`swing_id` = ?,`address_end_frame_index` = ?,`top_start_frame_index` = ?,`top_end_frame_index` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final SwingAuxStepEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getSwingId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSwingId());
        }
        statement.bindLong(3, entity.getAddressEndFrameIndex());
        statement.bindLong(4, entity.getTopStartFrameIndex());
        statement.bindLong(5, entity.getTopEndFrameIndex());
        // Placeholder 1 sets the id and placeholder 6 selects the row. Both come from getId, so
        // this update never changes an id, and an entity with id 0 matches no row.
        statement.bindLong(6, entity.getId());
      }
    };
    // The upsertion adapter pairs a plain insert with a plain update. It tries the insert first
    // and, if that fails on a unique-constraint conflict, runs the update for the same entity. The
    // insert has no OR REPLACE, so the conflict surfaces as the error that triggers the fallback.
    this.__upsertionAdapterOfSwingAuxStepEntity = new EntityUpsertionAdapter<SwingAuxStepEntity>(new EntityInsertionAdapter<SwingAuxStepEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO `swing_aux_step` (`id`,`swing_id`,`address_end_frame_index`,`top_start_frame_index`,`top_end_frame_index`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final SwingAuxStepEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getSwingId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSwingId());
        }
        statement.bindLong(3, entity.getAddressEndFrameIndex());
        statement.bindLong(4, entity.getTopStartFrameIndex());
        statement.bindLong(5, entity.getTopEndFrameIndex());
      }
    }, new EntityDeletionOrUpdateAdapter<SwingAuxStepEntity>(__db) {
      @Override
      public String createQuery() {
        // This fallback update has no OR REPLACE, so a unique clash with some other row throws
        // instead of deleting that row.
        return "UPDATE `swing_aux_step` SET `id` = ?,`swing_id` = ?,`address_end_frame_index` = ?,`top_start_frame_index` = ?,`top_end_frame_index` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final SwingAuxStepEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getSwingId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSwingId());
        }
        statement.bindLong(3, entity.getAddressEndFrameIndex());
        statement.bindLong(4, entity.getTopStartFrameIndex());
        statement.bindLong(5, entity.getTopEndFrameIndex());
        statement.bindLong(6, entity.getId());
      }
    });
  }

  @Override
  public Object insert(final SwingAuxStepEntity entity,
      final Continuation<? super Long> $completion) {
    // Passing true runs the block as a transactional write away from the caller's thread. The
    // returned Object is either the result or the coroutine suspension marker, and $completion is
    // resumed later.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() {
        __db.beginTransaction();
        try {
          // Returns the rowid of the written row. Because of OR REPLACE, a conflicting insert also
          // returns the rowid of the row that replaced the old one.
          final Long _result = __insertionAdapterOfSwingAuxStepEntity.insertAndReturnId(entity);
          // This is reached only if the insert did not throw. Without it, endTransaction rolls the
          // insert back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends SwingAuxStepEntity> entities,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() {
        __db.beginTransaction();
        try {
          // Returns one id per entity, in list order. All the rows commit together, or none do if
          // any insert throws. An empty list yields an empty list.
          final List<Long> _result = __insertionAdapterOfSwingAuxStepEntity.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final SwingAuxStepEntity entity) {
    // This method blocks. The check throws if the thread carries a suspending transaction's
    // context without being inside that transaction, because the statement would then run outside
    // it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected. That count is dropped here, so deleting a
      // missing row passes silently.
      __deletionAdapterOfSwingAuxStepEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SwingAuxStepEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only rows whose id equals getId are touched, and the affected count is discarded.
      __updateAdapterOfSwingAuxStepEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object upsert(final SwingAuxStepEntity entity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // Whichever path the upsert takes, insert or fallback update, it commits with this
          // transaction. An insert error that is not a conflict propagates and rolls back.
          __upsertionAdapterOfSwingAuxStepEntity.upsert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsertAll(final List<? extends SwingAuxStepEntity> entities,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // Each entity is upserted in turn. An exception on any one of them rolls back the
          // entities already written in this call.
          __upsertionAdapterOfSwingAuxStepEntity.upsert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getSwingAuxStep(final String swingId,
      final Continuation<? super SwingAuxStepEntity> $completion) {
    final String _sql = "SELECT * FROM swing_aux_step WHERE swing_id=?";
    // Takes a pooled query sized for one argument. It is released in the finally block after the
    // cursor closes, so it must not be reused after call returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // In SQL, swing_id=NULL is never true, so a null swingId matches no row and the method yields
    // null.
    if (swingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, swingId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SwingAuxStepEntity>() {
      @Override
      public SwingAuxStepEntity call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name because SELECT * does not fix their order. A missing column
          // throws IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSwingId = CursorUtil.getColumnIndexOrThrow(_cursor, "swing_id");
          final int _cursorIndexOfAddressEndFrameIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "address_end_frame_index");
          final int _cursorIndexOfTopStartFrameIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "top_start_frame_index");
          final int _cursorIndexOfTopEndFrameIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "top_end_frame_index");
          final SwingAuxStepEntity _result;
          // Only the first matching row is read. There is no ORDER BY, so if several rows share a
          // swing id, SQLite decides which comes first. No rows yields null.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSwingId;
            if (_cursor.isNull(_cursorIndexOfSwingId)) {
              _tmpSwingId = null;
            } else {
              _tmpSwingId = _cursor.getString(_cursorIndexOfSwingId);
            }
            final int _tmpAddressEndFrameIndex;
            _tmpAddressEndFrameIndex = _cursor.getInt(_cursorIndexOfAddressEndFrameIndex);
            final int _tmpTopStartFrameIndex;
            _tmpTopStartFrameIndex = _cursor.getInt(_cursorIndexOfTopStartFrameIndex);
            final int _tmpTopEndFrameIndex;
            _tmpTopEndFrameIndex = _cursor.getInt(_cursorIndexOfTopEndFrameIndex);
            _result = new SwingAuxStepEntity(_tmpId,_tmpSwingId,_tmpAddressEndFrameIndex,_tmpTopStartFrameIndex,_tmpTopEndFrameIndex);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the statement goes back to the pool, whether the read
          // succeeded or threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns an empty list because every column is a long, an int or a String, so no type
   * converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
