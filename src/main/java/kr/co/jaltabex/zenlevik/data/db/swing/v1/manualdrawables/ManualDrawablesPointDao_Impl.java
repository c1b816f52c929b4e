/*
 * Implements the point DAO for manual drawables on a Room database, storing each point's id,
 * owning drawable id and x and y coordinates in manual_drawables_points. The constructor prepares
 * insert, delete, update and upsert adapters, all binding columns in the order id, drawable_id,
 * px, py. The DAO methods wrap these adapters in transactions: the suspending ones run through
 * CoroutinesRoom.execute, while delete and update run on the caller's thread. findDalnoToPoints
 * reads back the points of one drawable in ascending id order, and callers receive them in that
 * order.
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

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class ManualDrawablesPointDao_Impl implements ManualDrawablesPointDao {
  // Database shared by all adapters here; every write below opens and closes its own transaction
  // on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ManualDrawablesPointEntity> __insertionAdapterOfManualDrawablesPointEntity;

  private final EntityDeletionOrUpdateAdapter<ManualDrawablesPointEntity> __deletionAdapterOfManualDrawablesPointEntity;

  private final EntityDeletionOrUpdateAdapter<ManualDrawablesPointEntity> __updateAdapterOfManualDrawablesPointEntity;

  private final EntityUpsertionAdapter<ManualDrawablesPointEntity> __upsertionAdapterOfManualDrawablesPointEntity;

  public ManualDrawablesPointDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Backs insert and insertAll; on a key conflict, OR REPLACE removes the old row and writes
    // this point in its place.
    this.__insertionAdapterOfManualDrawablesPointEntity = new EntityInsertionAdapter<ManualDrawablesPointEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, which lets the database assign the key: a new point
        // with id 0 gets a generated key, while id 12 is stored as 12.
        return "INSERT OR REPLACE INTO `manual_drawables_points` (`id`,`drawable_id`,`px`,`py`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ManualDrawablesPointEntity entity) {
        statement.bindLong(1, entity.getId());
        // drawable_id is bound directly as a long, with no null case.
        statement.bindLong(2, entity.getDrawableId());
        // Coordinates are bound as doubles, but findDalnoToPoints reads them back with getFloat,
        // so they return as floats.
        statement.bindDouble(3, entity.getPointFx());
        statement.bindDouble(4, entity.getPointFy());
      }
    };
    // Deletes one point by id alone; its coordinates and drawable id play no part.
    this.__deletionAdapterOfManualDrawablesPointEntity = new EntityDeletionOrUpdateAdapter<ManualDrawablesPointEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `manual_drawables_points` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ManualDrawablesPointEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfManualDrawablesPointEntity = new EntityDeletionOrUpdateAdapter<ManualDrawablesPointEntity>(__db) {
      @Override
      public String createQuery() {
        // The entity's id fills both the SET and the WHERE slots, so the row keeps its key and an
        // absent id changes nothing.
        return "UPDATE OR REPLACE `manual_drawables_points` SET `id` = ?,`drawable_id` = ?,`px` = ?,`py` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ManualDrawablesPointEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getDrawableId());
        statement.bindDouble(3, entity.getPointFx());
        statement.bindDouble(4, entity.getPointFy());
        statement.bindLong(5, entity.getId());
      }
    };
    // The plain INSERT, without OR REPLACE, lets a key conflict surface; the upsertion adapter
    // catches it and runs the UPDATE below for that point instead.
    this.__upsertionAdapterOfManualDrawablesPointEntity = new EntityUpsertionAdapter<ManualDrawablesPointEntity>(new EntityInsertionAdapter<ManualDrawablesPointEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO `manual_drawables_points` (`id`,`drawable_id`,`px`,`py`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ManualDrawablesPointEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getDrawableId());
        statement.bindDouble(3, entity.getPointFx());
        statement.bindDouble(4, entity.getPointFy());
      }
    }, new EntityDeletionOrUpdateAdapter<ManualDrawablesPointEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE `manual_drawables_points` SET `id` = ?,`drawable_id` = ?,`px` = ?,`py` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ManualDrawablesPointEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getDrawableId());
        statement.bindDouble(3, entity.getPointFx());
        statement.bindDouble(4, entity.getPointFy());
        statement.bindLong(5, entity.getId());
      }
    });
  }

  // No type converters are needed because every column is a long or a floating value.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object findDalnoToPoints(final long drawableId,
      final Continuation<? super List<ManualDrawablesPointEntity>> $completion) {
    final String _sql = "SELECT * FROM manual_drawables_points WHERE drawable_id = ? ORDER BY id ASC";
    // Takes one bound argument; the pooled query is released in the callable's finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // drawableId is primitive, so no null binding is possible; an id with no points returns an
    // empty list.
    _statement.bindLong(_argIndex, drawableId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Runs outside a transaction; the cancellation signal lets a cancelled caller stop the query
    // mid-read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ManualDrawablesPointEntity>>() {
      @Override
      public List<ManualDrawablesPointEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Resolving columns by name keeps the mapping correct under SELECT *; an absent column
          // throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDrawableId = CursorUtil.getColumnIndexOrThrow(_cursor, "drawable_id");
          final int _cursorIndexOfPointFx = CursorUtil.getColumnIndexOrThrow(_cursor, "px");
          final int _cursorIndexOfPointFy = CursorUtil.getColumnIndexOrThrow(_cursor, "py");
          final List<ManualDrawablesPointEntity> _result = new ArrayList<ManualDrawablesPointEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ManualDrawablesPointEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpDrawableId;
            _tmpDrawableId = _cursor.getLong(_cursorIndexOfDrawableId);
            final float _tmpPointFx;
            // Read as floats, which narrows whatever precision the stored doubles had.
            _tmpPointFx = _cursor.getFloat(_cursorIndexOfPointFx);
            final float _tmpPointFy;
            _tmpPointFy = _cursor.getFloat(_cursorIndexOfPointFy);
            _item = new ManualDrawablesPointEntity(_tmpId,_tmpDrawableId,_tmpPointFx,_tmpPointFy);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Close and release run even when mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends ManualDrawablesPointEntity> entities,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns one id per point in input order; all rows share one transaction, so a failure
          // leaves none of them written.
          final List<Long> _result = __insertionAdapterOfManualDrawablesPointEntity.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsertAll(final List<? extends ManualDrawablesPointEntity> entities,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each point is inserted or, on a conflict, updated, and the surrounding transaction
          // commits them all together.
          __upsertionAdapterOfManualDrawablesPointEntity.upsert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final ManualDrawablesPointEntity entity) {
    // This method blocks the calling thread, so the guard throws if it runs inside a suspending
    // Room transaction instead of waiting on it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected row count is discarded, so removing a point that is already missing raises
      // nothing.
      __deletionAdapterOfManualDrawablesPointEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final ManualDrawablesPointEntity drawable,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the row id of the written point, which is the new key when the id was 0.
          final Long _result = __insertionAdapterOfManualDrawablesPointEntity.insertAndReturnId(drawable);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void update(final ManualDrawablesPointEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates by id; OR REPLACE means a conflict on another unique constraint replaces the
      // clashing row.
      __updateAdapterOfManualDrawablesPointEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object upsert(final ManualDrawablesPointEntity drawable,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Single-entity form of upsertAll, using the same insert-then-update fallback.
          __upsertionAdapterOfManualDrawablesPointEntity.upsert(drawable);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
