/*
 * Stores and reads region-of-interest rows in the `roi` table through Room, with each row keyed by
 * a long id and looked up by its swing id. Every write wraps a single adapter call in a
 * transaction on the shared RoomDatabase and ends it in a finally block, so a statement that
 * throws leaves no partial change. delete and update block the calling thread, while insert,
 * insertAll, upsert, upsertAll and getRoi hand their work to CoroutinesRoom.execute and complete
 * through a Continuation. Every write adapter binds values in the same order: id, then swing id,
 * then ten float columns.
 */
package kr.co.jaltabex.zenlevik.data.db.swing.v1.roi;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.CoroutinesRoom;




import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;


import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoiDao_Impl implements RoiDao {
  // The one database that every adapter, transaction and query in this class goes through.
  private final RoomDatabase __db;

  // Backs both insert and insertAll with INSERT OR REPLACE, so inserting an entity whose key
  // already exists overwrites that row.
  private final EntityInsertionAdapter<RoiEntity> __insertionAdapterOfRoiEntity;

  // Deletes by id alone, so only the entity's id matters for delete.
  private final EntityDeletionOrUpdateAdapter<RoiEntity> __deletionAdapterOfRoiEntity;

  // Rewrites every column of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<RoiEntity> __updateAdapterOfRoiEntity;

  // Pairs a plain INSERT with a plain UPDATE so upsert can fall back from one to the other.
  private final EntityUpsertionAdapter<RoiEntity> __upsertionAdapterOfRoiEntity;

  public RoiDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoiEntity = new EntityInsertionAdapter<RoiEntity>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final RoiEntity entity) {
        // Position 1 feeds nullif(?, 0) in the query: an id of 0 is sent as NULL so the database
        // picks the key, while an id of 7 is sent as 7 and replaces any row already holding 7.
        statement.bindLong(1, entity.getId());
        // The swing id may be null, so a null is bound explicitly as SQL NULL instead of being
        // passed to bindString.
        if (entity.getSwingId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSwingId());
        }
        // The float fields are widened to double for binding; getRoi narrows them back to float
        // when reading.
        statement.bindDouble(3, entity.getRoiStartX());
        statement.bindDouble(4, entity.getRoiStartY());
        statement.bindDouble(5, entity.getRoiWidth());
        statement.bindDouble(6, entity.getRoiHeight());
        statement.bindDouble(7, entity.getViewRoiStartX());
        statement.bindDouble(8, entity.getViewRoiStartY());
        statement.bindDouble(9, entity.getViewRoiWidth());
        statement.bindDouble(10, entity.getViewRoiHeight());
        statement.bindDouble(11, entity.getRoiRefWidth());
        statement.bindDouble(12, entity.getRoiRefHeight());
      }

      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE makes a unique-key conflict delete the existing row and insert this one,
        // rather than fail.
        return "INSERT OR REPLACE INTO `roi` (`id`,`swing_id`,`roi_start_x`,`roi_start_y`,`roi_width`,`roi_height`,`view_roi_start_x`,`view_roi_start_y`,`view_roi_width`,`view_roi_height`,`roi_ref_width`,`roi_ref_height`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfRoiEntity = new EntityDeletionOrUpdateAdapter<RoiEntity>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final RoiEntity entity) {
        // Binds only the key; an entity whose id matches no row deletes nothing and raises no
        // error.
        statement.bindLong(1, entity.getId());
      }

      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `roi` WHERE `id` = ?";
      }
    };
    this.__updateAdapterOfRoiEntity = new EntityDeletionOrUpdateAdapter<RoiEntity>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final RoiEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getSwingId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSwingId());
        }
        statement.bindDouble(3, entity.getRoiStartX());
        statement.bindDouble(4, entity.getRoiStartY());
        statement.bindDouble(5, entity.getRoiWidth());
        statement.bindDouble(6, entity.getRoiHeight());
        statement.bindDouble(7, entity.getViewRoiStartX());
        statement.bindDouble(8, entity.getViewRoiStartY());
        statement.bindDouble(9, entity.getViewRoiWidth());
        statement.bindDouble(10, entity.getViewRoiHeight());
        statement.bindDouble(11, entity.getRoiRefWidth());
        statement.bindDouble(12, entity.getRoiRefHeight());
        // Position 13 is the WHERE argument. Because the same id is also written to column id at
        // position 1, an update never changes a row's key.
        statement.bindLong(13, entity.getId());
      }

      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE here means that if the new values clash with another row's unique constraint,
        // that other row is removed.
        return "UPDATE OR REPLACE `roi` SET `id` = ?,`swing_id` = ?,`roi_start_x` = ?,`roi_start_y` = ?,`roi_width` = ?,`roi_height` = ?,`view_roi_start_x` = ?,`view_roi_start_y` = ?,`view_roi_width` = ?,`view_roi_height` = ?,`roi_ref_width` = ?,`roi_ref_height` = ? WHERE `id` = ?";
      }
    };
    // The upsertion adapter first tries the insert below and, when it fails on a unique
    // constraint, runs the update for the same entity.
    this.__upsertionAdapterOfRoiEntity = new EntityUpsertionAdapter<RoiEntity>(new EntityInsertionAdapter<RoiEntity>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoiEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getSwingId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSwingId());
        }
        statement.bindDouble(3, entity.getRoiStartX());
        statement.bindDouble(4, entity.getRoiStartY());
        statement.bindDouble(5, entity.getRoiWidth());
        statement.bindDouble(6, entity.getRoiHeight());
        statement.bindDouble(7, entity.getViewRoiStartX());
        statement.bindDouble(8, entity.getViewRoiStartY());
        statement.bindDouble(9, entity.getViewRoiWidth());
        statement.bindDouble(10, entity.getViewRoiHeight());
        statement.bindDouble(11, entity.getRoiRefWidth());
        statement.bindDouble(12, entity.getRoiRefHeight());
      }

      @Override
      @NonNull
      public String createQuery() {
        // There is no conflict clause here, so a duplicate key raises an error instead of
        // replacing the row; that error is what sends the upsert down the update path.
        return "INSERT INTO `roi` (`id`,`swing_id`,`roi_start_x`,`roi_start_y`,`roi_width`,`roi_height`,`view_roi_start_x`,`view_roi_start_y`,`view_roi_width`,`view_roi_height`,`roi_ref_width`,`roi_ref_height`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }
    }, new EntityDeletionOrUpdateAdapter<RoiEntity>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoiEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getSwingId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSwingId());
        }
        statement.bindDouble(3, entity.getRoiStartX());
        statement.bindDouble(4, entity.getRoiStartY());
        statement.bindDouble(5, entity.getRoiWidth());
        statement.bindDouble(6, entity.getRoiHeight());
        statement.bindDouble(7, entity.getViewRoiStartX());
        statement.bindDouble(8, entity.getViewRoiStartY());
        statement.bindDouble(9, entity.getViewRoiWidth());
        statement.bindDouble(10, entity.getViewRoiHeight());
        statement.bindDouble(11, entity.getRoiRefWidth());
        statement.bindDouble(12, entity.getRoiRefHeight());
        statement.bindLong(13, entity.getId());
      }

      @Override
      @NonNull
      public String createQuery() {
        // This is a plain UPDATE keyed by the id bound at position 13, used only when the insert
        // above has clashed.
        return "UPDATE `roi` SET `id` = ?,`swing_id` = ?,`roi_start_x` = ?,`roi_start_y` = ?,`roi_width` = ?,`roi_height` = ?,`view_roi_start_x` = ?,`view_roi_start_y` = ?,`view_roi_width` = ?,`view_roi_height` = ?,`roi_ref_width` = ?,`roi_ref_height` = ? WHERE `id` = ?";
      }
    });
  }

  @Override
  public void delete(final RoiEntity roi) {
    // This is a blocking call and must not run inside a suspending transaction; Room checks that
    // here and throws if it does.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, but delete discards it.
      __deletionAdapterOfRoiEntity.handle(roi);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only when setTransactionSuccessful was reached first; if handle
      // throws, the delete is rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final RoiEntity roi, final Continuation<? super Long> $completion) {
    // The true flag marks the work as transactional, so CoroutinesRoom runs it off the caller's
    // thread on Room's transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the row id of the written row, so an entity passed with id 0 comes back with
          // the id the database assigned.
          final Long _result = __insertionAdapterOfRoiEntity.insertAndReturnId(roi);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends RoiEntity> list,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns one id per entity, in list order; an empty list gives an empty list. Because
          // all rows share one transaction, a failure partway through rolls back the rows before
          // it.
          final List<Long> _result = __insertionAdapterOfRoiEntity.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // This is the blocking counterpart of upsert's update path, and it has the same rule about
  // suspending transactions.
  @Override
  public void update(final RoiEntity roi) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A row whose id is not in the table is left untouched, and nothing is inserted.
      __updateAdapterOfRoiEntity.handle(roi);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object upsert(final RoiEntity roi, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns nothing, so the callable yields Unit.INSTANCE to satisfy the Kotlin Unit
          // result type.
          __upsertionAdapterOfRoiEntity.upsert(roi);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsertAll(final List<? extends RoiEntity> list,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is upserted in one transaction, so a failure on any entity rolls back
          // all of them.
          __upsertionAdapterOfRoiEntity.upsert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getRoi(final String swingId, final Continuation<? super RoiEntity> $completion) {
    // Because the filter is swing_id=?, a null swingId bound as NULL never matches, since equality
    // with NULL is never true in SQL, and the call then returns null.
    final String _sql = "SELECT * FROM roi WHERE swing_id=?";
    // The statement comes from Room's pool with one argument slot and is handed back by release in
    // the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (swingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, swingId);
    }
    // The signal lets cancelling the calling coroutine abort a query that is still running.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false means the read runs outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RoiEntity>() {
      @Override
      @Nullable
      public RoiEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, and the lookup throws if one is missing, so the mapping
          // does not rely on the column order that SELECT * returns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSwingId = CursorUtil.getColumnIndexOrThrow(_cursor, "swing_id");
          final int _cursorIndexOfRoiStartX = CursorUtil.getColumnIndexOrThrow(_cursor, "roi_start_x");
          final int _cursorIndexOfRoiStartY = CursorUtil.getColumnIndexOrThrow(_cursor, "roi_start_y");
          final int _cursorIndexOfRoiWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "roi_width");
          final int _cursorIndexOfRoiHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "roi_height");
          final int _cursorIndexOfViewRoiStartX = CursorUtil.getColumnIndexOrThrow(_cursor, "view_roi_start_x");
          final int _cursorIndexOfViewRoiStartY = CursorUtil.getColumnIndexOrThrow(_cursor, "view_roi_start_y");
          final int _cursorIndexOfViewRoiWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "view_roi_width");
          final int _cursorIndexOfViewRoiHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "view_roi_height");
          final int _cursorIndexOfRoiRefWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "roi_ref_width");
          final int _cursorIndexOfRoiRefHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "roi_ref_height");
          final RoiEntity _result;
          // Only the first row is read. If several rows share a swing id, the others are ignored,
          // and with no ORDER BY which row comes first is not fixed. An empty result gives null.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSwingId;
            if (_cursor.isNull(_cursorIndexOfSwingId)) {
              _tmpSwingId = null;
            } else {
              _tmpSwingId = _cursor.getString(_cursorIndexOfSwingId);
            }
            final float _tmpRoiStartX;
            _tmpRoiStartX = _cursor.getFloat(_cursorIndexOfRoiStartX);
            final float _tmpRoiStartY;
            _tmpRoiStartY = _cursor.getFloat(_cursorIndexOfRoiStartY);
            final float _tmpRoiWidth;
            _tmpRoiWidth = _cursor.getFloat(_cursorIndexOfRoiWidth);
            final float _tmpRoiHeight;
            _tmpRoiHeight = _cursor.getFloat(_cursorIndexOfRoiHeight);
            final float _tmpViewRoiStartX;
            _tmpViewRoiStartX = _cursor.getFloat(_cursorIndexOfViewRoiStartX);
            final float _tmpViewRoiStartY;
            _tmpViewRoiStartY = _cursor.getFloat(_cursorIndexOfViewRoiStartY);
            final float _tmpViewRoiWidth;
            _tmpViewRoiWidth = _cursor.getFloat(_cursorIndexOfViewRoiWidth);
            final float _tmpViewRoiHeight;
            _tmpViewRoiHeight = _cursor.getFloat(_cursorIndexOfViewRoiHeight);
            final float _tmpRoiRefWidth;
            _tmpRoiRefWidth = _cursor.getFloat(_cursorIndexOfRoiRefWidth);
            final float _tmpRoiRefHeight;
            _tmpRoiRefHeight = _cursor.getFloat(_cursorIndexOfRoiRefHeight);
            // The arguments follow the bind order used by the writes: id, swing id, the four roi
            // values, the four view roi values, then the two reference sizes.
            _result = new RoiEntity(_tmpId,_tmpSwingId,_tmpRoiStartX,_tmpRoiStartY,_tmpRoiWidth,_tmpRoiHeight,_tmpViewRoiStartX,_tmpViewRoiStartY,_tmpViewRoiWidth,_tmpViewRoiHeight,_tmpRoiRefWidth,_tmpRoiRefHeight);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the statement goes back to the pool, and both steps sit in
          // finally so they happen even if mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column maps straight to a long, a String or a
    // float.
    return Collections.emptyList();
  }
}
