/*
 * Stores and loads one JSON text per swing id in the drawable_info_skeleton table of a
 * RoomDatabase. The constructor builds four statement adapters over the same database: a replacing
 * insert, a delete and a replacing update keyed on swing_id, and an upsert that pairs a plain
 * insert with a plain update. The suspending methods hand their work to CoroutinesRoom.execute,
 * and each write wraps its adapter call in begin, setTransactionSuccessful and end, so a throw
 * rolls it back. delete and update instead run directly on the calling thread.
 */
package kr.co.jaltabex.zenlevik.data.db.swing.drawable_info.skeleton;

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

public final class DrawableInfoSkeletonDao_Impl implements DrawableInfoSkeletonDao {
  /**
   * Shared by every adapter and method; all statements and transactions go through this one
   * database.
   */
  private final RoomDatabase __db;

  /**
   * Compiles its INSERT OR REPLACE once and reuses it for both insert and insertAll.
   */
  private final EntityInsertionAdapter<DrawableInfoSkeletonEntity> __insertionAdapterOfDrawableInfoSkeletonEntity;

  private final EntityDeletionOrUpdateAdapter<DrawableInfoSkeletonEntity> __deletionAdapterOfDrawableInfoSkeletonEntity;

  private final EntityDeletionOrUpdateAdapter<DrawableInfoSkeletonEntity> __updateAdapterOfDrawableInfoSkeletonEntity;

  private final EntityUpsertionAdapter<DrawableInfoSkeletonEntity> __upsertionAdapterOfDrawableInfoSkeletonEntity;

  public DrawableInfoSkeletonDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDrawableInfoSkeletonEntity = new EntityInsertionAdapter<DrawableInfoSkeletonEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a uniqueness conflict remove the clashing row before the new one is
        // written, so inserting an existing key replaces that row instead of failing.
        return "INSERT OR REPLACE INTO `drawable_info_skeleton` (`swing_id`,`json_string`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final DrawableInfoSkeletonEntity entity) {
        // Placeholders are 1-based and follow the column list in createQuery; a null field binds
        // SQL NULL rather than throwing.
        if (entity.getSwingId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSwingId());
        }
        if (entity.getJsonString() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getJsonString());
        }
      }
    };
    this.__deletionAdapterOfDrawableInfoSkeletonEntity = new EntityDeletionOrUpdateAdapter<DrawableInfoSkeletonEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `drawable_info_skeleton` WHERE `swing_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final DrawableInfoSkeletonEntity entity) {
        // Only swing_id is bound, so rows are matched by that column alone, whatever json_string
        // holds.
        if (entity.getSwingId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSwingId());
        }
      }
    };
    this.__updateAdapterOfDrawableInfoSkeletonEntity = new EntityDeletionOrUpdateAdapter<DrawableInfoSkeletonEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE: if the new values clash with another row's unique key, that row is
        // removed instead of the update failing.
        return "UPDATE OR REPLACE `drawable_info_skeleton` SET `swing_id` = ?,`json_string` = ? WHERE `swing_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final DrawableInfoSkeletonEntity entity) {
        if (entity.getSwingId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSwingId());
        }
        if (entity.getJsonString() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getJsonString());
        }
        // swing_id is bound twice from the same getter, as new value (1) and as WHERE key (3); for
        // ("s1","A") this gives SET swing_id='s1', json_string='A' WHERE swing_id='s1', so this
        // adapter cannot move a row to a different key.
        if (entity.getSwingId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSwingId());
        }
      }
    };
    // The upsert adapter tries the first, plain INSERT statement and, when it is rejected for a
    // unique-key conflict, runs the second, plain UPDATE for that entity; other errors propagate.
    // Neither carries OR REPLACE, so the conflict reaches the fallback.
    this.__upsertionAdapterOfDrawableInfoSkeletonEntity = new EntityUpsertionAdapter<DrawableInfoSkeletonEntity>(new EntityInsertionAdapter<DrawableInfoSkeletonEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO `drawable_info_skeleton` (`swing_id`,`json_string`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final DrawableInfoSkeletonEntity entity) {
        if (entity.getSwingId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSwingId());
        }
        if (entity.getJsonString() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getJsonString());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<DrawableInfoSkeletonEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE `drawable_info_skeleton` SET `swing_id` = ?,`json_string` = ? WHERE `swing_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final DrawableInfoSkeletonEntity entity) {
        if (entity.getSwingId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSwingId());
        }
        if (entity.getJsonString() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getJsonString());
        }
        if (entity.getSwingId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSwingId());
        }
      }
    });
  }

  /**
   * Empty because every column is a String bound directly, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertAll(final List<? extends DrawableInfoSkeletonEntity> entities,
      final Continuation<? super List<Long>> $completion) {
    // Returns Object because it implements a Kotlin suspend function: the value is the result or a
    // suspension marker, with the result delivered through $completion. true selects the
    // transaction executor; the transaction itself is opened inside the Callable.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() {
        // One transaction covers the whole list: if any row throws, endTransaction without
        // setTransactionSuccessful rolls back the earlier rows, so the batch is all or nothing.
        // IDs come back in input order.
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfDrawableInfoSkeletonEntity.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object readDrawableInfoSkeleton(final String swingId,
      final Continuation<? super DrawableInfoSkeletonEntity> $completion) {
    final String _sql = "SELECT * FROM drawable_info_skeleton WHERE swing_id=?";
    // The pooled query is acquired with one argument slot and must reach release() in the finally
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQL never treats `swing_id = NULL` as true, so a null swingId always completes with null.
    if (swingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, swingId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false picks the query executor; the read runs without an explicit transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DrawableInfoSkeletonEntity>() {
      @Override
      public DrawableInfoSkeletonEntity call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name because the query is SELECT *; a missing column makes
          // getColumnIndexOrThrow throw rather than read a wrong index.
          final int _columnIndexOfSwingId = CursorUtil.getColumnIndexOrThrow(_cursor, "swing_id");
          final int _columnIndexOfJsonString = CursorUtil.getColumnIndexOrThrow(_cursor, "json_string");
          final DrawableInfoSkeletonEntity _result;
          // Only the first row is mapped; with no matching row the result is null, and any further
          // rows are ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpSwingId;
            if (_cursor.isNull(_columnIndexOfSwingId)) {
              _tmpSwingId = null;
            } else {
              _tmpSwingId = _cursor.getString(_columnIndexOfSwingId);
            }
            final String _tmpJsonString;
            if (_cursor.isNull(_columnIndexOfJsonString)) {
              _tmpJsonString = null;
            } else {
              _tmpJsonString = _cursor.getString(_columnIndexOfJsonString);
            }
            _result = new DrawableInfoSkeletonEntity(_tmpSwingId,_tmpJsonString);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the statement goes back to the pool, and both happen even
          // when reading throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsertAll(final List<? extends DrawableInfoSkeletonEntity> entity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // Each entity is inserted or updated in turn under one transaction, so a failure part way
        // undoes those already written.
        __db.beginTransaction();
        try {
          __upsertionAdapterOfDrawableInfoSkeletonEntity.upsert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final DrawableInfoSkeletonEntity entity) {
    // Blocks the calling thread, unlike the suspending methods; the assert throws when this
    // thread's context belongs to a coroutine transaction that it does not hold.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is dropped, so a delete that matches nothing passes
      // silently.
      __deletionAdapterOfDrawableInfoSkeletonEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final DrawableInfoSkeletonEntity entity,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() {
        __db.beginTransaction();
        try {
          // Single-row form of insertAll over the same replacing statement; the Long is the row ID
          // reported for the insert.
          final Long _result = __insertionAdapterOfDrawableInfoSkeletonEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void update(final DrawableInfoSkeletonEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Synchronous like delete; an entity whose swing_id has no row changes nothing and raises no
      // error.
      __updateAdapterOfDrawableInfoSkeletonEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object upsert(final DrawableInfoSkeletonEntity entity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // Single-entity form of upsertAll; completing with Unit tells the caller nothing about
          // which branch ran.
          __upsertionAdapterOfDrawableInfoSkeletonEntity.upsert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
