/*
 * Maps SwingV2EngineResultEntity objects to rows of the swing_v2_engine_result table through Room;
 * each row holds one result_json text per swing_id. The constructor builds one statement adapter
 * per kind of write from the shared RoomDatabase. Each DAO method wraps its adapter call in a
 * begin, setTransactionSuccessful, end sequence, so a thrown exception leaves the transaction
 * unmarked and rolls it back. Suspend methods hand a Callable to CoroutinesRoom.execute and
 * deliver the result through the Continuation, while delete and update block the calling thread.
 * readEngineResult is the only read and returns at most one entity.
 */
package kr.co.jaltabex.zenlevik.data.db.swing.v2.engine_result;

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

public final class SwingV2EngineResultDao_Impl implements SwingV2EngineResultDao {
  /**
   * Shared database handle; every adapter below is built on it and every method opens its
   * transactions on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SwingV2EngineResultEntity> __insertionAdapterOfSwingV2EngineResultEntity;

  private final EntityDeletionOrUpdateAdapter<SwingV2EngineResultEntity> __deletionAdapterOfSwingV2EngineResultEntity;

  private final EntityDeletionOrUpdateAdapter<SwingV2EngineResultEntity> __updateAdapterOfSwingV2EngineResultEntity;

  private final EntityUpsertionAdapter<SwingV2EngineResultEntity> __upsertionAdapterOfSwingV2EngineResultEntity;

  public SwingV2EngineResultDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE: when a row clashes on a unique or key constraint, such as an existing
    // swing_id if that column is the key, SQLite removes the old row and writes the new one, so
    // insert and insertAll overwrite instead of failing.
    this.__insertionAdapterOfSwingV2EngineResultEntity = new EntityInsertionAdapter<SwingV2EngineResultEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `swing_v2_engine_result` (`swing_id`,`result_json`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final SwingV2EngineResultEntity entity) {
        // Nullable getter values are bound as SQL NULL rather than passed to bindString; parameter
        // 1 is swing_id and 2 is result_json, in the column order of the query above.
        if (entity.getSwingId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSwingId());
        }
        if (entity.getResultJson() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getResultJson());
        }
      }
    };
    // Deletes by swing_id alone; the entity's result_json is ignored, and a swing_id that matches
    // no row deletes nothing.
    this.__deletionAdapterOfSwingV2EngineResultEntity = new EntityDeletionOrUpdateAdapter<SwingV2EngineResultEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `swing_v2_engine_result` WHERE `swing_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final SwingV2EngineResultEntity entity) {
        if (entity.getSwingId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSwingId());
        }
      }
    };
    // swing_id is bound twice, at 1 as the new value and at 3 for the WHERE match, so an update
    // can only rewrite result_json of the row whose key equals the entity's own swing_id; OR
    // REPLACE resolves any constraint clash by removing the clashing row.
    this.__updateAdapterOfSwingV2EngineResultEntity = new EntityDeletionOrUpdateAdapter<SwingV2EngineResultEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `swing_v2_engine_result` SET `swing_id` = ?,`result_json` = ? WHERE `swing_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final SwingV2EngineResultEntity entity) {
        if (entity.getSwingId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSwingId());
        }
        if (entity.getResultJson() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getResultJson());
        }
        if (entity.getSwingId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSwingId());
        }
      }
    };
    // Room's upsertion adapter tries the plain INSERT below first and, when it fails on a unique
    // constraint, runs the plain UPDATE instead; neither statement carries OR REPLACE, so
    // conflicts reach that fallback rather than being settled in SQL.
    this.__upsertionAdapterOfSwingV2EngineResultEntity = new EntityUpsertionAdapter<SwingV2EngineResultEntity>(new EntityInsertionAdapter<SwingV2EngineResultEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO `swing_v2_engine_result` (`swing_id`,`result_json`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final SwingV2EngineResultEntity entity) {
        if (entity.getSwingId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSwingId());
        }
        if (entity.getResultJson() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getResultJson());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<SwingV2EngineResultEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE `swing_v2_engine_result` SET `swing_id` = ?,`result_json` = ? WHERE `swing_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final SwingV2EngineResultEntity entity) {
        if (entity.getSwingId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSwingId());
        }
        if (entity.getResultJson() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getResultJson());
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
   * No type converters are needed because both columns are plain strings.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertAll(final List<? extends SwingV2EngineResultEntity> value,
      final Continuation<? super List<Long>> continuation) {
    // The true flag makes Room run the Callable in its transaction context; the explicit
    // transaction makes the list all-or-nothing, so if the third of five rows fails, none are
    // kept. One row id comes back per entity, in list order.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfSwingV2EngineResultEntity.insertAndReturnIdsList(value);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final SwingV2EngineResultEntity data) {
    // Room's check that no suspending transaction is running, since this method blocks the calling
    // thread instead of suspending.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSwingV2EngineResultEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SwingV2EngineResultEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSwingV2EngineResultEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final SwingV2EngineResultEntity data,
      final Continuation<? super Long> continuation) {
    // Returns the SQLite row id of the written row; with INSERT OR REPLACE this is the new row's
    // id even when an older row was replaced.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfSwingV2EngineResultEntity.insertAndReturnId(data);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object upsert(final SwingV2EngineResultEntity data,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // upsert of the single entity
          __upsertionAdapterOfSwingV2EngineResultEntity.upsert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object upsertAll(final List<? extends SwingV2EngineResultEntity> data,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // One transaction around the adapter's pass over the list means a failure on any element
        // also rolls back the rows already upserted for earlier elements.
        __db.beginTransaction();
        try {
          // upsert of the whole list
          __upsertionAdapterOfSwingV2EngineResultEntity.upsert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object readEngineResult(final String swingID,
      final Continuation<? super SwingV2EngineResultEntity> continuation) {
    final String _sql = "SELECT * FROM swing_v2_engine_result WHERE swing_id=?";
    // query with one bind argument
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null swingID binds NULL, and swing_id = NULL is never true in SQL, so that case matches no
    // row and the method yields null.
    if (swingID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, swingID);
    }
    // The signal lets Room cancel the running query when the calling coroutine is cancelled; false
    // means the read runs outside a transaction.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SwingV2EngineResultEntity>() {
      @Override
      public SwingV2EngineResultEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so their order in the table does not matter, but a
          // missing column throws instead of reading a wrong one.
          final int _cursorIndexOfSwingId = CursorUtil.getColumnIndexOrThrow(_cursor, "swing_id");
          final int _cursorIndexOfResultJson = CursorUtil.getColumnIndexOrThrow(_cursor, "result_json");
          final SwingV2EngineResultEntity _result;
          // Only the first row is mapped; any further rows with the same swing_id are ignored, and
          // an empty result gives null.
          if (_cursor.moveToFirst()) {
            final String _tmpSwingId;
            if (_cursor.isNull(_cursorIndexOfSwingId)) {
              _tmpSwingId = null;
            } else {
              _tmpSwingId = _cursor.getString(_cursorIndexOfSwingId);
            }
            final String _tmpResultJson;
            if (_cursor.isNull(_cursorIndexOfResultJson)) {
              _tmpResultJson = null;
            } else {
              _tmpResultJson = _cursor.getString(_cursorIndexOfResultJson);
            }
            _result = new SwingV2EngineResultEntity(_tmpSwingId,_tmpResultJson);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query sit in finally so they run even when
          // mapping throws; after release the query object may be handed to another call and must
          // not be used again.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
