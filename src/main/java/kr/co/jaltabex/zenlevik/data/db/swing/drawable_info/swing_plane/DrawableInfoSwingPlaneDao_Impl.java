/*
 * Persists two JSON texts per swing id, club_json_string and hand_json_string, in the
 * drawable_info_swing_plane table and reads them back as a DrawableInfoSwingPlaneEntity. The four
 * adapters are built once in the constructor over one RoomDatabase and keep their compiled
 * statements for reuse. Writes pass an entity through an adapter inside an explicit transaction,
 * either in a Callable run by CoroutinesRoom.execute for the suspending methods or directly on the
 * caller's thread for delete and update. The single read binds the id into a pooled query and maps
 * at most one row.
 */
package kr.co.jaltabex.zenlevik.data.db.swing.drawable_info.swing_plane;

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

public final class DrawableInfoSwingPlaneDao_Impl implements DrawableInfoSwingPlaneDao {
  /**
   * Source of every statement, transaction and executor used below.
   */
  private final RoomDatabase __db;

  /**
   * Backs both insert and insertAll.
   */
  private final EntityInsertionAdapter<DrawableInfoSwingPlaneEntity> __insertionAdapterOfDrawableInfoSwingPlaneEntity;

  /**
   * Keyed on swing_id only; the JSON columns play no part in matching.
   */
  private final EntityDeletionOrUpdateAdapter<DrawableInfoSwingPlaneEntity> __deletionAdapterOfDrawableInfoSwingPlaneEntity;

  private final EntityDeletionOrUpdateAdapter<DrawableInfoSwingPlaneEntity> __updateAdapterOfDrawableInfoSwingPlaneEntity;

  /**
   * Wraps a plain insert and a plain update built in the constructor.
   */
  private final EntityUpsertionAdapter<DrawableInfoSwingPlaneEntity> __upsertionAdapterOfDrawableInfoSwingPlaneEntity;

  public DrawableInfoSwingPlaneDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDrawableInfoSwingPlaneEntity = new EntityInsertionAdapter<DrawableInfoSwingPlaneEntity>(__db) {
      @Override
      public String createQuery() {
        // Because a clashing row is replaced whole, both JSON columns of an existing swing are
        // overwritten, and a field left null becomes NULL rather than keeping the old text.
        return "INSERT OR REPLACE INTO `drawable_info_swing_plane` (`swing_id`,`club_json_string`,`hand_json_string`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final DrawableInfoSwingPlaneEntity entity) {
        // Placeholder i matches the i-th listed column: 1 swing_id, 2 club_json_string, 3
        // hand_json_string.
        if (entity.getSwingId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSwingId());
        }
        if (entity.getClubJsonString() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getClubJsonString());
        }
        if (entity.getHandJsonString() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getHandJsonString());
        }
      }
    };
    this.__deletionAdapterOfDrawableInfoSwingPlaneEntity = new EntityDeletionOrUpdateAdapter<DrawableInfoSwingPlaneEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `drawable_info_swing_plane` WHERE `swing_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final DrawableInfoSwingPlaneEntity entity) {
        // A null swing_id binds NULL, which the `=` comparison never matches, so such a delete
        // removes no row.
        if (entity.getSwingId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSwingId());
        }
      }
    };
    this.__updateAdapterOfDrawableInfoSwingPlaneEntity = new EntityDeletionOrUpdateAdapter<DrawableInfoSwingPlaneEntity>(__db) {
      @Override
      public String createQuery() {
        // Same replace-on-conflict handling as the insert, applied to the unique keys of the
        // updated row.
        return "UPDATE OR REPLACE `drawable_info_swing_plane` SET `swing_id` = ?,`club_json_string` = ?,`hand_json_string` = ? WHERE `swing_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final DrawableInfoSwingPlaneEntity entity) {
        if (entity.getSwingId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSwingId());
        }
        if (entity.getClubJsonString() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getClubJsonString());
        }
        if (entity.getHandJsonString() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getHandJsonString());
        }
        // Parameter 4 is the WHERE key, bound from the same getSwingId as parameter 1; for
        // ("s7","c","h") the bindings are 1='s7', 2='c', 3='h', 4='s7', so the key is rewritten to
        // itself and only the JSON columns really change.
        if (entity.getSwingId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSwingId());
        }
      }
    };
    // upsert runs this plain INSERT first; a unique-constraint failure is caught by the adapter,
    // which then runs the UPDATE below for the same entity, while any other failure is rethrown.
    // An OR REPLACE here would hide the conflict the fallback depends on.
    this.__upsertionAdapterOfDrawableInfoSwingPlaneEntity = new EntityUpsertionAdapter<DrawableInfoSwingPlaneEntity>(new EntityInsertionAdapter<DrawableInfoSwingPlaneEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO `drawable_info_swing_plane` (`swing_id`,`club_json_string`,`hand_json_string`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final DrawableInfoSwingPlaneEntity entity) {
        if (entity.getSwingId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSwingId());
        }
        if (entity.getClubJsonString() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getClubJsonString());
        }
        if (entity.getHandJsonString() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getHandJsonString());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<DrawableInfoSwingPlaneEntity>(__db) {
      @Override
      public String createQuery() {
        // No OR clause, unlike the update adapter above, so a clash with another row's key fails
        // the upsert.
        return "UPDATE `drawable_info_swing_plane` SET `swing_id` = ?,`club_json_string` = ?,`hand_json_string` = ? WHERE `swing_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final DrawableInfoSwingPlaneEntity entity) {
        if (entity.getSwingId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSwingId());
        }
        if (entity.getClubJsonString() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getClubJsonString());
        }
        if (entity.getHandJsonString() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getHandJsonString());
        }
        if (entity.getSwingId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSwingId());
        }
      }
    });
  }

  /**
   * No converters are needed, as all three columns are plain strings.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertAll(final List<? extends DrawableInfoSwingPlaneEntity> entities,
      final Continuation<? super List<Long>> $completion) {
    // The Object is either the list of row IDs or a suspension marker, with the real result passed
    // to $completion; true runs the Callable on the transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() {
        // Opening the transaction inside the Callable makes the batch atomic: endTransaction
        // without setTransactionSuccessful rolls back every row if one insert throws.
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfDrawableInfoSwingPlaneEntity.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object readDrawableInfoSwingPlane(final String swingId,
      final Continuation<? super DrawableInfoSwingPlaneEntity> $completion) {
    final String _sql = "SELECT * FROM drawable_info_swing_plane WHERE swing_id=?";
    // Acquired from a shared pool with one argument; the Callable takes ownership and releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // NULL equals nothing in SQL, so a null swingId always yields a null result.
    if (swingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, swingId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false sends the read to the query executor instead of the transaction one.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DrawableInfoSwingPlaneEntity>() {
      @Override
      public DrawableInfoSwingPlaneEntity call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name, so the table's column order does not matter; a renamed
          // column throws here.
          final int _columnIndexOfSwingId = CursorUtil.getColumnIndexOrThrow(_cursor, "swing_id");
          final int _columnIndexOfClubJsonString = CursorUtil.getColumnIndexOrThrow(_cursor, "club_json_string");
          final int _columnIndexOfHandJsonString = CursorUtil.getColumnIndexOrThrow(_cursor, "hand_json_string");
          final DrawableInfoSwingPlaneEntity _result;
          // At most one entity is built: an empty cursor yields null and extra rows are skipped.
          if (_cursor.moveToFirst()) {
            final String _tmpSwingId;
            if (_cursor.isNull(_columnIndexOfSwingId)) {
              _tmpSwingId = null;
            } else {
              _tmpSwingId = _cursor.getString(_columnIndexOfSwingId);
            }
            final String _tmpClubJsonString;
            // Each JSON column is checked for SQL NULL first, so the entity gets Java null for it.
            if (_cursor.isNull(_columnIndexOfClubJsonString)) {
              _tmpClubJsonString = null;
            } else {
              _tmpClubJsonString = _cursor.getString(_columnIndexOfClubJsonString);
            }
            final String _tmpHandJsonString;
            if (_cursor.isNull(_columnIndexOfHandJsonString)) {
              _tmpHandJsonString = null;
            } else {
              _tmpHandJsonString = _cursor.getString(_columnIndexOfHandJsonString);
            }
            _result = new DrawableInfoSwingPlaneEntity(_tmpSwingId,_tmpClubJsonString,_tmpHandJsonString);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Both cleanups run even if mapping throws; after release the statement must not be
          // touched, as the pool may hand it out again.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsertAll(final List<? extends DrawableInfoSwingPlaneEntity> entity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // Every entity of the list shares one transaction; each ends as an insert or an update
          // on its own, and a throw part way undoes the ones before it.
          __upsertionAdapterOfDrawableInfoSwingPlaneEntity.upsert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final DrawableInfoSwingPlaneEntity entity) {
    // Synchronous: runs on and blocks the caller's thread, and the assert throws when this
    // thread's context belongs to a coroutine transaction it does not hold.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle's affected-row count is discarded, so a missing swing_id is not reported.
      __deletionAdapterOfDrawableInfoSwingPlaneEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final DrawableInfoSwingPlaneEntity entity,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() {
        __db.beginTransaction();
        try {
          // Returns the row ID reported for the inserted row.
          final Long _result = __insertionAdapterOfDrawableInfoSwingPlaneEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void update(final DrawableInfoSwingPlaneEntity entity) {
    // Same threading rule as delete.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Changes the rows whose swing_id equals the entity's; with none, nothing is written and no
      // error results.
      __updateAdapterOfDrawableInfoSwingPlaneEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object upsert(final DrawableInfoSwingPlaneEntity entity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // Completes with Unit, so callers cannot tell whether the insert or the update ran.
          __upsertionAdapterOfDrawableInfoSwingPlaneEntity.upsert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
