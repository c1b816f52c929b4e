/*
 * Stores and reads rows of the drawable_info_guide_line table on top of a RoomDatabase, each row
 * holding a swing_id and nine text columns. The constructor builds four statement adapters; each
 * pairs one SQL string with a bind method that copies the entity's getters into numbered
 * parameters. Every public method wraps a single adapter call, or a single query, in a transaction
 * or a coroutine call. delete and update run on the calling thread and check first that no
 * suspending transaction is active. insert, insertAll, upsert, upsertAll and
 * readDrawableInfoGuideLine instead hand their work to CoroutinesRoom.execute and finish through
 * the given Continuation.
 */
package kr.co.jaltabex.zenlevik.data.db.swing.drawable_info.guide_line;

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

public final class DrawableInfoGuideLineDao_Impl implements DrawableInfoGuideLineDao {
  /**
   * Shared by every adapter and method: each adapter is built against this database, and every
   * method begins and ends its transactions or queries on it.
   */
  private final RoomDatabase __db;

  /**
   * Backs insert and insertAll. Because the statement is INSERT OR REPLACE, a row that conflicts
   * on a uniqueness constraint is deleted and replaced by the new one rather than making the
   * insert fail.
   */
  private final EntityInsertionAdapter<DrawableInfoGuideLineEntity> __insertionAdapterOfDrawableInfoGuideLineEntity;

  /**
   * Backs delete. The entity is matched by swing_id alone, so its other nine fields play no part
   * in which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<DrawableInfoGuideLineEntity> __deletionAdapterOfDrawableInfoGuideLineEntity;

  /**
   * Backs update. UPDATE OR REPLACE means that if the new values clash with a uniqueness
   * constraint on another row, that other row is removed instead of the update failing.
   */
  private final EntityDeletionOrUpdateAdapter<DrawableInfoGuideLineEntity> __updateAdapterOfDrawableInfoGuideLineEntity;

  /**
   * Backs upsert and upsertAll. The upsertion adapter first runs the plain INSERT below; when that
   * fails with a uniqueness conflict it runs the plain UPDATE instead, so an existing row is
   * changed in place rather than deleted and re-inserted.
   */
  private final EntityUpsertionAdapter<DrawableInfoGuideLineEntity> __upsertionAdapterOfDrawableInfoGuideLineEntity;

  public DrawableInfoGuideLineDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDrawableInfoGuideLineEntity = new EntityInsertionAdapter<DrawableInfoGuideLineEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the parameter numbers used in bind: swing_id is 1 and
        // address_body_json_string is 10. Adding or reordering a column means changing both places
        // together.
        return "INSERT OR REPLACE INTO `drawable_info_guide_line` (`swing_id`,`v_zone_json_string`,`stance_json_string`,`spine_degree_json_string`,`spine_json_string`,`rotate_shoulder_json_string`,`rotate_hip_json_string`,`hip_vertical_json_string`,`head_position_json_string`,`address_body_json_string`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final DrawableInfoGuideLineEntity entity) {
        // Each field follows the same pattern: a null getter result is bound as SQL NULL, anything
        // else as text. For example, an entity whose stance string is null writes NULL into
        // stance_json_string at parameter 3 instead of throwing.
        if (entity.getSwingId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSwingId());
        }
        if (entity.getVZoneJsonString() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getVZoneJsonString());
        }
        if (entity.getStanceJsonString() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getStanceJsonString());
        }
        if (entity.getSpineDegreeJsonString() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSpineDegreeJsonString());
        }
        if (entity.getSpineJsonString() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSpineJsonString());
        }
        if (entity.getRotateShoulderJsonString() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getRotateShoulderJsonString());
        }
        if (entity.getRotateHipJsonString() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getRotateHipJsonString());
        }
        if (entity.getHipVerticalJsonString() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getHipVerticalJsonString());
        }
        if (entity.getHeadPositionJsonString() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getHeadPositionJsonString());
        }
        if (entity.getAddressBodyJsonString() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getAddressBodyJsonString());
        }
      }
    };
    this.__deletionAdapterOfDrawableInfoGuideLineEntity = new EntityDeletionOrUpdateAdapter<DrawableInfoGuideLineEntity>(__db) {
      @Override
      public String createQuery() {
        // Only parameter 1 exists, so if no row has this swing_id the statement deletes nothing
        // and does not raise an error.
        return "DELETE FROM `drawable_info_guide_line` WHERE `swing_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final DrawableInfoGuideLineEntity entity) {
        if (entity.getSwingId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSwingId());
        }
      }
    };
    this.__updateAdapterOfDrawableInfoGuideLineEntity = new EntityDeletionOrUpdateAdapter<DrawableInfoGuideLineEntity>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 10 set the new values and parameter 11 finds the row to change. Both get
        // the same swing id, so the key column is rewritten with the value it already has.
        return "UPDATE OR REPLACE `drawable_info_guide_line` SET `swing_id` = ?,`v_zone_json_string` = ?,`stance_json_string` = ?,`spine_degree_json_string` = ?,`spine_json_string` = ?,`rotate_shoulder_json_string` = ?,`rotate_hip_json_string` = ?,`hip_vertical_json_string` = ?,`head_position_json_string` = ?,`address_body_json_string` = ? WHERE `swing_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final DrawableInfoGuideLineEntity entity) {
        // Same binding order as the insert, so indexes 1 to 10 line up with the SET list in
        // createQuery.
        if (entity.getSwingId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSwingId());
        }
        if (entity.getVZoneJsonString() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getVZoneJsonString());
        }
        if (entity.getStanceJsonString() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getStanceJsonString());
        }
        if (entity.getSpineDegreeJsonString() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSpineDegreeJsonString());
        }
        if (entity.getSpineJsonString() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSpineJsonString());
        }
        if (entity.getRotateShoulderJsonString() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getRotateShoulderJsonString());
        }
        if (entity.getRotateHipJsonString() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getRotateHipJsonString());
        }
        if (entity.getHipVerticalJsonString() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getHipVerticalJsonString());
        }
        if (entity.getHeadPositionJsonString() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getHeadPositionJsonString());
        }
        if (entity.getAddressBodyJsonString() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getAddressBodyJsonString());
        }
        // Parameter 11 is the WHERE value. An entity with swing id "a" updates only the row whose
        // swing_id is "a", and when no such row exists nothing changes.
        if (entity.getSwingId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getSwingId());
        }
      }
    };
    // Unlike the insertion adapter this INSERT has no OR REPLACE. A conflict must fail here so the
    // upsertion adapter can detect it and fall back to the UPDATE.
    this.__upsertionAdapterOfDrawableInfoGuideLineEntity = new EntityUpsertionAdapter<DrawableInfoGuideLineEntity>(new EntityInsertionAdapter<DrawableInfoGuideLineEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO `drawable_info_guide_line` (`swing_id`,`v_zone_json_string`,`stance_json_string`,`spine_degree_json_string`,`spine_json_string`,`rotate_shoulder_json_string`,`rotate_hip_json_string`,`hip_vertical_json_string`,`head_position_json_string`,`address_body_json_string`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final DrawableInfoGuideLineEntity entity) {
        if (entity.getSwingId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSwingId());
        }
        if (entity.getVZoneJsonString() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getVZoneJsonString());
        }
        if (entity.getStanceJsonString() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getStanceJsonString());
        }
        if (entity.getSpineDegreeJsonString() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSpineDegreeJsonString());
        }
        if (entity.getSpineJsonString() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSpineJsonString());
        }
        if (entity.getRotateShoulderJsonString() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getRotateShoulderJsonString());
        }
        if (entity.getRotateHipJsonString() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getRotateHipJsonString());
        }
        if (entity.getHipVerticalJsonString() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getHipVerticalJsonString());
        }
        if (entity.getHeadPositionJsonString() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getHeadPositionJsonString());
        }
        if (entity.getAddressBodyJsonString() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getAddressBodyJsonString());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<DrawableInfoGuideLineEntity>(__db) {
      @Override
      public String createQuery() {
        // Plain UPDATE with no conflict clause, run only after the INSERT above has failed on a
        // uniqueness conflict. The row is found by swing_id, bound as parameter 11 below.
        return "UPDATE `drawable_info_guide_line` SET `swing_id` = ?,`v_zone_json_string` = ?,`stance_json_string` = ?,`spine_degree_json_string` = ?,`spine_json_string` = ?,`rotate_shoulder_json_string` = ?,`rotate_hip_json_string` = ?,`hip_vertical_json_string` = ?,`head_position_json_string` = ?,`address_body_json_string` = ? WHERE `swing_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final DrawableInfoGuideLineEntity entity) {
        // Binds the same eleven parameters as the update adapter, with the key repeated last for
        // the WHERE clause.
        if (entity.getSwingId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSwingId());
        }
        if (entity.getVZoneJsonString() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getVZoneJsonString());
        }
        if (entity.getStanceJsonString() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getStanceJsonString());
        }
        if (entity.getSpineDegreeJsonString() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSpineDegreeJsonString());
        }
        if (entity.getSpineJsonString() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSpineJsonString());
        }
        if (entity.getRotateShoulderJsonString() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getRotateShoulderJsonString());
        }
        if (entity.getRotateHipJsonString() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getRotateHipJsonString());
        }
        if (entity.getHipVerticalJsonString() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getHipVerticalJsonString());
        }
        if (entity.getHeadPositionJsonString() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getHeadPositionJsonString());
        }
        if (entity.getAddressBodyJsonString() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getAddressBodyJsonString());
        }
        if (entity.getSwingId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getSwingId());
        }
      }
    });
  }

  /**
   * Empty because every column is read and written as a string, so no type converter is needed for
   * any field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Runs on the caller's thread. assertNotSuspendingTransaction throws if a coroutine-based
   * transaction is active, since a blocking transaction here would not join it. If handle throws,
   * setTransactionSuccessful is skipped and endTransaction rolls back.
   */
  @Override
  public void delete(final DrawableInfoGuideLineEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDrawableInfoGuideLineEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * CoroutinesRoom.execute is called with inTransaction true, so the Callable runs on the
   * database's transaction executor and not on the caller's thread. The result is the row id that
   * insertAndReturnId reports for the written row.
   */
  @Override
  public Object insert(final DrawableInfoGuideLineEntity data,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() {
        __db.beginTransaction();
        try {
          // Calling through DrawableInfoGuideLineDao_Impl.this reaches the outer adapter field
          // from inside the anonymous Callable.
          final Long _result = DrawableInfoGuideLineDao_Impl.this.__insertionAdapterOfDrawableInfoGuideLineEntity.insertAndReturnId(data);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * All entities go in one transaction, so an exception on any element rolls back the whole list.
   * The returned ids follow the order of the input list.
   */
  @Override
  public Object insertAll(final List<? extends DrawableInfoGuideLineEntity> data,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() {
        __db.beginTransaction();
        try {
          // One id per input element. An empty list writes nothing and still commits an empty
          // transaction.
          final List<Long> _result = DrawableInfoGuideLineDao_Impl.this.__insertionAdapterOfDrawableInfoGuideLineEntity.insertAndReturnIdsList(data);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Same blocking pattern as delete: check, begin, handle, mark successful, end. A missing
   * swing_id changes no row and is not reported as an error.
   */
  @Override
  public void update(final DrawableInfoGuideLineEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDrawableInfoGuideLineEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Completes with Unit, so the caller cannot tell whether the row was inserted or updated.
   */
  @Override
  public Object upsert(final DrawableInfoGuideLineEntity data,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          DrawableInfoGuideLineDao_Impl.this.__upsertionAdapterOfDrawableInfoGuideLineEntity.upsert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * All elements share one transaction. Each element is inserted, or updated after a uniqueness
   * conflict, on its own, and a failure that is not a uniqueness conflict rolls back every
   * element.
   */
  @Override
  public Object upsertAll(final List<? extends DrawableInfoGuideLineEntity> data,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // The same upsert name takes the whole list here, so each element is handled inside this
          // one transaction.
          DrawableInfoGuideLineDao_Impl.this.__upsertionAdapterOfDrawableInfoGuideLineEntity.upsert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Finds the row for swingId and completes with the mapped entity, or with null when no row
   * matches.
   */
  @Override
  public Object readDrawableInfoGuideLine(final String swingId,
      final Continuation<? super DrawableInfoGuideLineEntity> $completion) {
    // A null swingId is bound as NULL below. In SQL, swing_id = NULL is never true, so such a call
    // always completes with null.
    final String _sql = "SELECT * FROM drawable_info_guide_line WHERE swing_id=?";
    // The statement comes from a shared pool with room for one argument. It is released in the
    // finally block below and must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (swingId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, swingId);
    }
    // The same signal is passed to the query below, so cancelling the coroutine can abort a
    // running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false flag runs this read without opening a transaction, since it performs a single
    // SELECT.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DrawableInfoGuideLineEntity>() {
      @Override
      public DrawableInfoGuideLineEntity call() {
        // The false argument asks for the cursor as returned, without copying its rows into memory
        // first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          // Indexes are looked up by column name once, before any row is read, so the code does
          // not depend on the order in which SELECT * returns columns.
          final int _columnIndexOfSwingId = CursorUtil.getColumnIndex(_cursor, "swing_id");
          final int _columnIndexOfVZoneJsonString = CursorUtil.getColumnIndex(_cursor, "v_zone_json_string");
          final int _columnIndexOfStanceJsonString = CursorUtil.getColumnIndex(_cursor, "stance_json_string");
          final int _columnIndexOfSpineDegreeJsonString = CursorUtil.getColumnIndex(_cursor, "spine_degree_json_string");
          final int _columnIndexOfSpineJsonString = CursorUtil.getColumnIndex(_cursor, "spine_json_string");
          final int _columnIndexOfRotateShoulderJsonString = CursorUtil.getColumnIndex(_cursor, "rotate_shoulder_json_string");
          final int _columnIndexOfRotateHipJsonString = CursorUtil.getColumnIndex(_cursor, "rotate_hip_json_string");
          final int _columnIndexOfHipVerticalJsonString = CursorUtil.getColumnIndex(_cursor, "hip_vertical_json_string");
          final int _columnIndexOfHeadPositionJsonString = CursorUtil.getColumnIndex(_cursor, "head_position_json_string");
          final int _columnIndexOfAddressBodyJsonString = CursorUtil.getColumnIndex(_cursor, "address_body_json_string");
          final DrawableInfoGuideLineEntity _result;
          // Only the first row is read. When no row matches, moveToFirst returns false and the
          // result is null.
          if (_cursor.moveToFirst()) {
            final String _tmpSwingId;
            // Each column is checked with isNull before getString, so a NULL column becomes a null
            // field instead of relying on what getString returns for NULL.
            if (_cursor.isNull(_columnIndexOfSwingId)) {
              _tmpSwingId = null;
            } else {
              _tmpSwingId = _cursor.getString(_columnIndexOfSwingId);
            }
            final String _tmpVZoneJsonString;
            if (_cursor.isNull(_columnIndexOfVZoneJsonString)) {
              _tmpVZoneJsonString = null;
            } else {
              _tmpVZoneJsonString = _cursor.getString(_columnIndexOfVZoneJsonString);
            }
            final String _tmpStanceJsonString;
            if (_cursor.isNull(_columnIndexOfStanceJsonString)) {
              _tmpStanceJsonString = null;
            } else {
              _tmpStanceJsonString = _cursor.getString(_columnIndexOfStanceJsonString);
            }
            final String _tmpSpineDegreeJsonString;
            if (_cursor.isNull(_columnIndexOfSpineDegreeJsonString)) {
              _tmpSpineDegreeJsonString = null;
            } else {
              _tmpSpineDegreeJsonString = _cursor.getString(_columnIndexOfSpineDegreeJsonString);
            }
            final String _tmpSpineJsonString;
            if (_cursor.isNull(_columnIndexOfSpineJsonString)) {
              _tmpSpineJsonString = null;
            } else {
              _tmpSpineJsonString = _cursor.getString(_columnIndexOfSpineJsonString);
            }
            final String _tmpRotateShoulderJsonString;
            if (_cursor.isNull(_columnIndexOfRotateShoulderJsonString)) {
              _tmpRotateShoulderJsonString = null;
            } else {
              _tmpRotateShoulderJsonString = _cursor.getString(_columnIndexOfRotateShoulderJsonString);
            }
            final String _tmpRotateHipJsonString;
            if (_cursor.isNull(_columnIndexOfRotateHipJsonString)) {
              _tmpRotateHipJsonString = null;
            } else {
              _tmpRotateHipJsonString = _cursor.getString(_columnIndexOfRotateHipJsonString);
            }
            final String _tmpHipVerticalJsonString;
            if (_cursor.isNull(_columnIndexOfHipVerticalJsonString)) {
              _tmpHipVerticalJsonString = null;
            } else {
              _tmpHipVerticalJsonString = _cursor.getString(_columnIndexOfHipVerticalJsonString);
            }
            final String _tmpHeadPositionJsonString;
            if (_cursor.isNull(_columnIndexOfHeadPositionJsonString)) {
              _tmpHeadPositionJsonString = null;
            } else {
              _tmpHeadPositionJsonString = _cursor.getString(_columnIndexOfHeadPositionJsonString);
            }
            final String _tmpAddressBodyJsonString;
            if (_cursor.isNull(_columnIndexOfAddressBodyJsonString)) {
              _tmpAddressBodyJsonString = null;
            } else {
              _tmpAddressBodyJsonString = _cursor.getString(_columnIndexOfAddressBodyJsonString);
            }
            // The arguments follow the constructor's parameter order, the same order as the table
            // columns. Moving one would put a value into the wrong field without any error.
            _result = new DrawableInfoGuideLineEntity(_tmpSwingId,_tmpVZoneJsonString,_tmpStanceJsonString,_tmpSpineDegreeJsonString,_tmpSpineJsonString,_tmpRotateShoulderJsonString,_tmpRotateHipJsonString,_tmpHipVerticalJsonString,_tmpHeadPositionJsonString,_tmpAddressBodyJsonString);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs even if mapping throws, so the cursor is always closed and the pooled statement
          // always returned after the read.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
