/*
 * Stores and reads ManualDrawablesV2Entity rows of the manual_drawables_v2 table through Room;
 * each row carries a numeric id, a swing_id, a drawable type and a color. The constructor prepares
 * adapters that match single rows by id, plus one shared DELETE statement that clears all rows of
 * one swing_id at once. Writes run inside a begin, setTransactionSuccessful, end sequence, so an
 * exception rolls them back. Suspend methods go through CoroutinesRoom.execute, while delete and
 * update block the caller. findDalnoTo returns every row of one swing_id in ascending id order.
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
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ManualDrawablesV2Dao_Impl implements ManualDrawablesV2Dao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ManualDrawablesV2Entity> __insertionAdapterOfManualDrawablesV2Entity;

  private final EntityDeletionOrUpdateAdapter<ManualDrawablesV2Entity> __deletionAdapterOfManualDrawablesV2Entity;

  private final EntityDeletionOrUpdateAdapter<ManualDrawablesV2Entity> __updateAdapterOfManualDrawablesV2Entity;

  /**
   * Shared prepared statement used by deleteDalnoTo through acquire and release; Room reuses one
   * compiled copy while it is free and compiles a fresh one when another call holds it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteDalnoTo;

  private final EntityUpsertionAdapter<ManualDrawablesV2Entity> __upsertionAdapterOfManualDrawablesV2Entity;

  public ManualDrawablesV2Dao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfManualDrawablesV2Entity = new EntityInsertionAdapter<ManualDrawablesV2Entity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an unsaved entity gets its id from the
        // database when id is the integer primary key; an id of 7 is inserted as 7, and OR REPLACE
        // then overwrites any existing row 7.
        return "INSERT OR REPLACE INTO `manual_drawables_v2` (`id`,`swing_id`,`drawable_type`,`color`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ManualDrawablesV2Entity entity) {
        // Only swing_id can be null; id, drawable type and color come from primitive getters and
        // are always bound with bindLong.
        statement.bindLong(1, entity.getId());
        if (entity.getSwingId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSwingId());
        }
        statement.bindLong(3, entity.getDrawableType());
        statement.bindLong(4, entity.getColor());
      }
    };
    this.__deletionAdapterOfManualDrawablesV2Entity = new EntityDeletionOrUpdateAdapter<ManualDrawablesV2Entity>(__db) {
      @Override
      public String createQuery() {
        // Deletes by id only; the entity's swing_id, type and color are ignored.
        return "DELETE FROM `manual_drawables_v2` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ManualDrawablesV2Entity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfManualDrawablesV2Entity = new EntityDeletionOrUpdateAdapter<ManualDrawablesV2Entity>(__db) {
      @Override
      public String createQuery() {
        // id is bound at 1 and again at 5 for the WHERE match, so the update rewrites swing_id,
        // type and color of the row with the same id; an id that no row has changes nothing.
        return "UPDATE OR REPLACE `manual_drawables_v2` SET `id` = ?,`swing_id` = ?,`drawable_type` = ?,`color` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ManualDrawablesV2Entity entity) {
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
    this.__preparedStmtOfDeleteDalnoTo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row whose swing_id equals the bound value, whatever their ids.
        final String _query = "DELETE FROM manual_drawables_v2 WHERE swing_id = ?";
        return _query;
      }
    };
    // The upsert insert applies the same nullif rule, so an entity with id 0 is inserted with a
    // new id when id is the key, while an entity whose id already exists hits the unique
    // constraint and is updated in place by the statement below.
    this.__upsertionAdapterOfManualDrawablesV2Entity = new EntityUpsertionAdapter<ManualDrawablesV2Entity>(new EntityInsertionAdapter<ManualDrawablesV2Entity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO `manual_drawables_v2` (`id`,`swing_id`,`drawable_type`,`color`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ManualDrawablesV2Entity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getSwingId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSwingId());
        }
        statement.bindLong(3, entity.getDrawableType());
        statement.bindLong(4, entity.getColor());
      }
    }, new EntityDeletionOrUpdateAdapter<ManualDrawablesV2Entity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE `manual_drawables_v2` SET `id` = ?,`swing_id` = ?,`drawable_type` = ?,`color` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ManualDrawablesV2Entity entity) {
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

  /**
   * No type converters are needed because every column is a string or an integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertAll(final List<? extends ManualDrawablesV2Entity> value,
      final Continuation<? super List<Long>> continuation) {
    // One transaction around the batch keeps it all-or-nothing; the returned ids follow list
    // order, and for entities passed with id 0 they are the ids the database just assigned.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfManualDrawablesV2Entity.insertAndReturnIdsList(value);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final ManualDrawablesV2Entity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded, so deleting a row that does not exist
      // passes silently.
      __deletionAdapterOfManualDrawablesV2Entity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ManualDrawablesV2Entity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfManualDrawablesV2Entity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteDalnoTo(final String swingID,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Arguments are bound before the transaction begins; the outer finally releases the
        // statement even when the delete or the transaction throws, so the shared slot is freed
        // for the next caller.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDalnoTo.acquire();
        int _argIndex = 1;
        // A null swingID binds NULL, and swing_id = NULL matches no row in SQL, so nothing is
        // deleted.
        if (swingID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, swingID);
        }
        try {
          __db.beginTransaction();
          try {
            // runs the prepared DELETE
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteDalnoTo.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final ManualDrawablesV2Entity data,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the row id; for an entity passed with id 0 this is the newly assigned id,
          // which the caller needs because the entity object itself still holds 0.
          final Long _result = __insertionAdapterOfManualDrawablesV2Entity.insertAndReturnId(data);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object upsert(final ManualDrawablesV2Entity data,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // upsert of the single entity
          __upsertionAdapterOfManualDrawablesV2Entity.upsert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object upsertAll(final List<? extends ManualDrawablesV2Entity> data,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // One transaction around the adapter's pass over the list means a failure on any element
        // also undoes the rows already upserted for earlier elements.
        __db.beginTransaction();
        try {
          // upsert of the whole list
          __upsertionAdapterOfManualDrawablesV2Entity.upsert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object findDalnoTo(final String swingID,
      final Continuation<? super List<ManualDrawablesV2Entity>> continuation) {
    // ORDER BY id ASC gives a stable order across calls instead of whatever order SQLite's scan
    // produces.
    final String _sql = "SELECT * FROM manual_drawables_v2 WHERE swing_id = ? ORDER BY id ASC";
    // query with one bind argument
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null swingID binds NULL, which matches no row and yields an empty list.
    if (swingID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, swingID);
    }
    // The signal lets Room cancel the running query when the coroutine is cancelled; false means
    // the read runs outside a transaction.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ManualDrawablesV2Entity>>() {
      @Override
      public List<ManualDrawablesV2Entity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSwingId = CursorUtil.getColumnIndexOrThrow(_cursor, "swing_id");
          final int _cursorIndexOfDrawableType = CursorUtil.getColumnIndexOrThrow(_cursor, "drawable_type");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          // The list is sized from the cursor's row count to avoid growing it; with no matching
          // rows the method returns an empty list, not null.
          final List<ManualDrawablesV2Entity> _result = new ArrayList<ManualDrawablesV2Entity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ManualDrawablesV2Entity _item;
            final long _tmpId;
            // id, drawable_type and color are read without null checks because they map to
            // primitive fields; drawable_type and color are written with bindLong but read back
            // with getInt.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSwingId;
            if (_cursor.isNull(_cursorIndexOfSwingId)) {
              _tmpSwingId = null;
            } else {
              _tmpSwingId = _cursor.getString(_cursorIndexOfSwingId);
            }
            final int _tmpDrawableType;
            _tmpDrawableType = _cursor.getInt(_cursorIndexOfDrawableType);
            final int _tmpColor;
            _tmpColor = _cursor.getInt(_cursorIndexOfColor);
            _item = new ManualDrawablesV2Entity(_tmpId,_tmpSwingId,_tmpDrawableType,_tmpColor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query happen in finally, even if mapping a
          // row throws; the released query must not be used again.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
