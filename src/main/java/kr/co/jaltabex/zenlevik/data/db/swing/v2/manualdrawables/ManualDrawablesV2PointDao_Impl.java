/*
 * Room data access for the manual_drawables_v2_points table, where each row holds one (px, py)
 * point tied to a drawable_id. The constructor builds one statement adapter per write kind over
 * the shared RoomDatabase. Each write method runs its adapter between beginTransaction,
 * setTransactionSuccessful and endTransaction, so a batch is stored as a unit or not at all. The
 * suspending methods hand their work to CoroutinesRoom.execute, while delete and update run on the
 * calling thread. findDalnoToPoints maps cursor rows back into entities.
 */
package kr.co.jaltabex.zenlevik.data.db.swing.v2.manualdrawables;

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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ManualDrawablesV2PointDao_Impl implements ManualDrawablesV2PointDao {
  // Shared by every adapter and query; all writes pass through its transaction calls.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ManualDrawablesV2PointEntity> __insertionAdapterOfManualDrawablesV2PointEntity;

  private final EntityDeletionOrUpdateAdapter<ManualDrawablesV2PointEntity> __deletionAdapterOfManualDrawablesV2PointEntity;

  private final EntityDeletionOrUpdateAdapter<ManualDrawablesV2PointEntity> __updateAdapterOfManualDrawablesV2PointEntity;

  private final EntityUpsertionAdapter<ManualDrawablesV2PointEntity> __upsertionAdapterOfManualDrawablesV2PointEntity;

  public ManualDrawablesV2PointDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Plain insert adapter. Binding id 0 through nullif stores a NULL id, so the database assigns
    // a new id instead of storing 0. With OR REPLACE, a non-zero id that already exists replaces
    // that row rather than failing.
    this.__insertionAdapterOfManualDrawablesV2PointEntity = new EntityInsertionAdapter<ManualDrawablesV2PointEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `manual_drawables_v2_points` (`id`,`drawable_id`,`px`,`py`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ManualDrawablesV2PointEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getDrawableId());
        // Coordinates are bound as doubles but read back with getFloat in findDalnoToPoints. A
        // value that started as the float 0.1f therefore reads back as the same 0.1f.
        statement.bindDouble(3, entity.getPointFx());
        statement.bindDouble(4, entity.getPointFy());
      }
    };
    // Deletion matches on id only; the drawable id and coordinates of the entity play no part.
    this.__deletionAdapterOfManualDrawablesV2PointEntity = new EntityDeletionOrUpdateAdapter<ManualDrawablesV2PointEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `manual_drawables_v2_points` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ManualDrawablesV2PointEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // The id is bound twice, once as the new value and once in WHERE, so the row keeps its id
    // while the other columns are rewritten. OR REPLACE resolves a constraint clash by deleting
    // the clashing row rather than failing.
    this.__updateAdapterOfManualDrawablesV2PointEntity = new EntityDeletionOrUpdateAdapter<ManualDrawablesV2PointEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `manual_drawables_v2_points` SET `id` = ?,`drawable_id` = ?,`px` = ?,`py` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ManualDrawablesV2PointEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getDrawableId());
        statement.bindDouble(3, entity.getPointFx());
        statement.bindDouble(4, entity.getPointFy());
        statement.bindLong(5, entity.getId());
      }
    };
    // The insert here has no OR REPLACE, so a duplicate id throws. Room's EntityUpsertionAdapter
    // catches that unique-constraint error and runs the paired UPDATE for the same entity. The
    // result is one row per id, either new or overwritten.
    this.__upsertionAdapterOfManualDrawablesV2PointEntity = new EntityUpsertionAdapter<ManualDrawablesV2PointEntity>(new EntityInsertionAdapter<ManualDrawablesV2PointEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO `manual_drawables_v2_points` (`id`,`drawable_id`,`px`,`py`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ManualDrawablesV2PointEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getDrawableId());
        statement.bindDouble(3, entity.getPointFx());
        statement.bindDouble(4, entity.getPointFy());
      }
    }, new EntityDeletionOrUpdateAdapter<ManualDrawablesV2PointEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE `manual_drawables_v2_points` SET `id` = ?,`drawable_id` = ?,`px` = ?,`py` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ManualDrawablesV2PointEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getDrawableId());
        statement.bindDouble(3, entity.getPointFx());
        statement.bindDouble(4, entity.getPointFy());
        statement.bindLong(5, entity.getId());
      }
    });
  }

  @Override
  public Object insertAll(final List<? extends ManualDrawablesV2PointEntity> entities,
      final Continuation<? super List<Long>> $completion) {
    // Passing true runs the callable on Room's transaction executor. The explicit transaction
    // makes the whole list atomic: if the third of five entities fails, none of the five are kept.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() {
        __db.beginTransaction();
        try {
          // The returned ids follow the order of the input list.
          final List<Long> _result = __insertionAdapterOfManualDrawablesV2PointEntity.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsertAll(final List<? extends ManualDrawablesV2PointEntity> entities,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // Each entity falls back to update on its own, so a list may mix new and existing ids.
          __upsertionAdapterOfManualDrawablesV2PointEntity.upsert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final ManualDrawablesV2PointEntity entity) {
    // Blocking variant that runs on the caller's thread. The assertion rejects a call made from
    // inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfManualDrawablesV2PointEntity.handle(entity);
      // If handle throws, this line is skipped and endTransaction in finally rolls the delete
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final ManualDrawablesV2PointEntity entity,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() {
        __db.beginTransaction();
        try {
          // The result is the row id that SQLite assigned or reused for this entity.
          final Long _result = __insertionAdapterOfManualDrawablesV2PointEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void update(final ManualDrawablesV2PointEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The update adapter matches on the entity's id, so an id with no stored row changes
      // nothing.
      __updateAdapterOfManualDrawablesV2PointEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object upsert(final ManualDrawablesV2PointEntity entity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __upsertionAdapterOfManualDrawablesV2PointEntity.upsert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object findDalnoToPoints(final long drawableId,
      final Continuation<? super List<ManualDrawablesV2PointEntity>> $completion) {
    // Sorting by id returns points in the order their ids were assigned; for example ids 5, 7 and
    // 9 come back in that order.
    final String _sql = "SELECT * FROM manual_drawables_v2_points WHERE drawable_id = ? ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, drawableId);
    // The signal lets cancelling the coroutine abort a query that is still running.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Passing false means this read does not use the transaction executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ManualDrawablesV2PointEntity>>() {
      @Override
      public List<ManualDrawablesV2PointEntity> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDrawableId = CursorUtil.getColumnIndexOrThrow(_cursor, "drawable_id");
          final int _cursorIndexOfPointFx = CursorUtil.getColumnIndexOrThrow(_cursor, "px");
          final int _cursorIndexOfPointFy = CursorUtil.getColumnIndexOrThrow(_cursor, "py");
          // The list is presized with getCount. An unknown drawableId gives an empty list, never
          // null.
          final List<ManualDrawablesV2PointEntity> _result = new ArrayList<ManualDrawablesV2PointEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ManualDrawablesV2PointEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpDrawableId;
            _tmpDrawableId = _cursor.getLong(_cursorIndexOfDrawableId);
            final float _tmpPointFx;
            _tmpPointFx = _cursor.getFloat(_cursorIndexOfPointFx);
            final float _tmpPointFy;
            _tmpPointFy = _cursor.getFloat(_cursorIndexOfPointFy);
            _item = new ManualDrawablesV2PointEntity(_tmpId,_tmpDrawableId,_tmpPointFx,_tmpPointFy);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query in finally happens even when a
          // column lookup throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // No type converters are needed because every column maps straight to a long or a floating
  // value.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
