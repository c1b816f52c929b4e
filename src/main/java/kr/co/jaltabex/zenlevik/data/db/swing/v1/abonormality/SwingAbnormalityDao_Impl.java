/*
 * Stores and reads swing abnormality records in the `swing_abnormality` table through Room, one
 * row per entity with a numeric id, a nullable `swing_id` text and nine boolean flags kept as 0/1
 * integers. The constructor builds four statement adapters over one shared RoomDatabase, and each
 * write method wraps one adapter call in a transaction. Suspending methods hand their work to
 * CoroutinesRoom.execute and report the result through the Continuation, while delete and update
 * block the calling thread. The single query looks up an abnormality by swing id and maps the
 * first matching row back into an entity.
 */
package kr.co.jaltabex.zenlevik.data.db.swing.v1.abonormality;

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

/**
 * Implements SwingAbnormalityDao on top of a RoomDatabase, turning each DAO call into a prepared
 * SQLite statement or cursor read.
 */
public final class SwingAbnormalityDao_Impl implements SwingAbnormalityDao {
  /**
   * Database handle shared by every adapter and method here; it supplies the transactions and the
   * query execution.
   */
  private final RoomDatabase __db;

  /**
   * Used by both insert and insertAll, so both replace any row they conflict with instead of
   * failing.
   */
  private final EntityInsertionAdapter<SwingAbnormalityEntity> __insertionAdapterOfSwingAbnormalityEntity;

  /**
   * Deletes by primary key only; no other field of the entity is read.
   */
  private final EntityDeletionOrUpdateAdapter<SwingAbnormalityEntity> __deletionAdapterOfSwingAbnormalityEntity;

  /**
   * Backs the blocking update method; it rewrites every column of the row matching the entity's
   * id.
   */
  private final EntityDeletionOrUpdateAdapter<SwingAbnormalityEntity> __updateAdapterOfSwingAbnormalityEntity;

  /**
   * Combines a plain insert with a plain update, so a key conflict falls back to updating the
   * existing row rather than deleting and reinserting it.
   */
  private final EntityUpsertionAdapter<SwingAbnormalityEntity> __upsertionAdapterOfSwingAbnormalityEntity;

  public SwingAbnormalityDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSwingAbnormalityEntity = new EntityInsertionAdapter<SwingAbnormalityEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE removes any existing row that conflicts on a key and writes the new one.
        // nullif turns an id of 0 into NULL, e.g. an entity with id 0 is written with a NULL id
        // while one with id 7 is written with 7.
        return "INSERT OR REPLACE INTO `swing_abnormality` (`id`,`swing_id`,`is_club_absent`,`is_close_to_camera`,`is_close_to_top`,`is_close_to_start`,`is_close_to_end`,`is_video_quality_poor`,`is_problems_not_enough`,`is_problem_undefined`,`is_suspected_wrong_swing_direction`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds the eleven placeholders in column order; a change to the column list in the SQL
      // above must be matched here index by index.
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final SwingAbnormalityEntity entity) {
        statement.bindLong(1, entity.getId());
        // A null swing id must go through bindNull, since bindString takes no null value.
        if (entity.getRefId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getRefId());
        }
        // Booleans go in as 1 for true and 0 for false; the reader treats any non-zero value as
        // true.
        final int _tmp = entity.isClubAbsent() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final int _tmp_1 = entity.isCloseToCamera() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        final int _tmp_2 = entity.isCloseToTop() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
        final int _tmp_3 = entity.isCloseToStart() ? 1 : 0;
        statement.bindLong(6, _tmp_3);
        final int _tmp_4 = entity.isCloseToEnd() ? 1 : 0;
        statement.bindLong(7, _tmp_4);
        final int _tmp_5 = entity.isVideoQualityPoor() ? 1 : 0;
        statement.bindLong(8, _tmp_5);
        final int _tmp_6 = entity.isProblemsNotEnough() ? 1 : 0;
        statement.bindLong(9, _tmp_6);
        final int _tmp_7 = entity.isProblemUndefined() ? 1 : 0;
        statement.bindLong(10, _tmp_7);
        final int _tmp_8 = entity.isSuspectedWrongSwingDirection() ? 1 : 0;
        statement.bindLong(11, _tmp_8);
      }
    };
    this.__deletionAdapterOfSwingAbnormalityEntity = new EntityDeletionOrUpdateAdapter<SwingAbnormalityEntity>(__db) {
      @Override
      public String createQuery() {
        // If no row has this id, the statement changes nothing and raises no error.
        return "DELETE FROM `swing_abnormality` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final SwingAbnormalityEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfSwingAbnormalityEntity = new EntityDeletionOrUpdateAdapter<SwingAbnormalityEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets the update remove another row that would violate a unique constraint
        // after the change, instead of aborting the statement.
        return "UPDATE OR REPLACE `swing_abnormality` SET `id` = ?,`swing_id` = ?,`is_club_absent` = ?,`is_close_to_camera` = ?,`is_close_to_top` = ?,`is_close_to_start` = ?,`is_close_to_end` = ?,`is_video_quality_poor` = ?,`is_problems_not_enough` = ?,`is_problem_undefined` = ?,`is_suspected_wrong_swing_direction` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final SwingAbnormalityEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getRefId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getRefId());
        }
        final int _tmp = entity.isClubAbsent() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final int _tmp_1 = entity.isCloseToCamera() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        final int _tmp_2 = entity.isCloseToTop() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
        final int _tmp_3 = entity.isCloseToStart() ? 1 : 0;
        statement.bindLong(6, _tmp_3);
        final int _tmp_4 = entity.isCloseToEnd() ? 1 : 0;
        statement.bindLong(7, _tmp_4);
        final int _tmp_5 = entity.isVideoQualityPoor() ? 1 : 0;
        statement.bindLong(8, _tmp_5);
        final int _tmp_6 = entity.isProblemsNotEnough() ? 1 : 0;
        statement.bindLong(9, _tmp_6);
        final int _tmp_7 = entity.isProblemUndefined() ? 1 : 0;
        statement.bindLong(10, _tmp_7);
        final int _tmp_8 = entity.isSuspectedWrongSwingDirection() ? 1 : 0;
        statement.bindLong(11, _tmp_8);
        // Placeholder 12 is the WHERE key; binding the same id as placeholder 1 means the update
        // rewrites the row in place and never changes its id.
        statement.bindLong(12, entity.getId());
      }
    };
    // Room's upsertion adapter runs the insert first and, when it hits a unique constraint
    // conflict, runs the update for that entity instead.
    this.__upsertionAdapterOfSwingAbnormalityEntity = new EntityUpsertionAdapter<SwingAbnormalityEntity>(new EntityInsertionAdapter<SwingAbnormalityEntity>(__db) {
      @Override
      public String createQuery() {
        // Plain INSERT without OR REPLACE, so a conflict raises the constraint error that triggers
        // the update fallback.
        return "INSERT INTO `swing_abnormality` (`id`,`swing_id`,`is_club_absent`,`is_close_to_camera`,`is_close_to_top`,`is_close_to_start`,`is_close_to_end`,`is_video_quality_poor`,`is_problems_not_enough`,`is_problem_undefined`,`is_suspected_wrong_swing_direction`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      // Same binding as the replacing insert adapter, so both write the same values for the same
      // entity.
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final SwingAbnormalityEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getRefId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getRefId());
        }
        final int _tmp = entity.isClubAbsent() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final int _tmp_1 = entity.isCloseToCamera() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        final int _tmp_2 = entity.isCloseToTop() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
        final int _tmp_3 = entity.isCloseToStart() ? 1 : 0;
        statement.bindLong(6, _tmp_3);
        final int _tmp_4 = entity.isCloseToEnd() ? 1 : 0;
        statement.bindLong(7, _tmp_4);
        final int _tmp_5 = entity.isVideoQualityPoor() ? 1 : 0;
        statement.bindLong(8, _tmp_5);
        final int _tmp_6 = entity.isProblemsNotEnough() ? 1 : 0;
        statement.bindLong(9, _tmp_6);
        final int _tmp_7 = entity.isProblemUndefined() ? 1 : 0;
        statement.bindLong(10, _tmp_7);
        final int _tmp_8 = entity.isSuspectedWrongSwingDirection() ? 1 : 0;
        statement.bindLong(11, _tmp_8);
      }
    }, new EntityDeletionOrUpdateAdapter<SwingAbnormalityEntity>(__db) {
      @Override
      public String createQuery() {
        // Plain UPDATE without OR REPLACE, used only as the fallback half of an upsert.
        return "UPDATE `swing_abnormality` SET `id` = ?,`swing_id` = ?,`is_club_absent` = ?,`is_close_to_camera` = ?,`is_close_to_top` = ?,`is_close_to_start` = ?,`is_close_to_end` = ?,`is_video_quality_poor` = ?,`is_problems_not_enough` = ?,`is_problem_undefined` = ?,`is_suspected_wrong_swing_direction` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final SwingAbnormalityEntity entity) {
        // Again placeholder 12 repeats the id for the WHERE clause, keeping the id unchanged.
        statement.bindLong(1, entity.getId());
        if (entity.getRefId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getRefId());
        }
        final int _tmp = entity.isClubAbsent() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final int _tmp_1 = entity.isCloseToCamera() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        final int _tmp_2 = entity.isCloseToTop() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
        final int _tmp_3 = entity.isCloseToStart() ? 1 : 0;
        statement.bindLong(6, _tmp_3);
        final int _tmp_4 = entity.isCloseToEnd() ? 1 : 0;
        statement.bindLong(7, _tmp_4);
        final int _tmp_5 = entity.isVideoQualityPoor() ? 1 : 0;
        statement.bindLong(8, _tmp_5);
        final int _tmp_6 = entity.isProblemsNotEnough() ? 1 : 0;
        statement.bindLong(9, _tmp_6);
        final int _tmp_7 = entity.isProblemUndefined() ? 1 : 0;
        statement.bindLong(10, _tmp_7);
        final int _tmp_8 = entity.isSuspectedWrongSwingDirection() ? 1 : 0;
        statement.bindLong(11, _tmp_8);
        statement.bindLong(12, entity.getId());
      }
    });
  }

  /**
   * Returns the first row whose swing_id equals the argument, or null when none matches.
   */
  @Override
  public Object findSwingAbnormality(final String swingId,
      final Continuation<? super SwingAbnormalityEntity> $completion) {
    // The lookup is a plain SQL equality, so a null swingId, bound as NULL below, never matches
    // any row and yields a null result.
    final String _sql = "SELECT * FROM swing_abnormality WHERE swing_id=?";
    // The statement comes from Room's shared pool and is handed back through release in the
    // finally block after the read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (swingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, swingId);
    }
    // The signal lets Room cancel the running query if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false means the read runs outside a transaction; execute moves the Callable off the caller
    // and resumes $completion with its result.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SwingAbnormalityEntity>() {
      @Override
      public SwingAbnormalityEntity call() throws Exception {
        // The cursor is read directly with no copy made first, so it must stay open until every
        // column has been read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each index lookup throws if the table lacks that column, so a schema mismatch fails
          // here instead of reading a wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "swing_id");
          final int _cursorIndexOfIsClubAbsent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_club_absent");
          final int _cursorIndexOfIsCloseToCamera = CursorUtil.getColumnIndexOrThrow(_cursor, "is_close_to_camera");
          final int _cursorIndexOfIsCloseToTop = CursorUtil.getColumnIndexOrThrow(_cursor, "is_close_to_top");
          final int _cursorIndexOfIsCloseToStart = CursorUtil.getColumnIndexOrThrow(_cursor, "is_close_to_start");
          final int _cursorIndexOfIsCloseToEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "is_close_to_end");
          final int _cursorIndexOfIsVideoQualityPoor = CursorUtil.getColumnIndexOrThrow(_cursor, "is_video_quality_poor");
          final int _cursorIndexOfIsProblemsNotEnough = CursorUtil.getColumnIndexOrThrow(_cursor, "is_problems_not_enough");
          final int _cursorIndexOfIsProblemUndefined = CursorUtil.getColumnIndexOrThrow(_cursor, "is_problem_undefined");
          final int _cursorIndexOfIsSuspectedWrongSwingDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "is_suspected_wrong_swing_direction");
          final SwingAbnormalityEntity _result;
          // Only the first matching row is read; any further rows with the same swing_id are
          // ignored.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpRefId;
            // A NULL swing_id in the row comes back as a Java null rather than a string.
            if (_cursor.isNull(_cursorIndexOfRefId)) {
              _tmpRefId = null;
            } else {
              _tmpRefId = _cursor.getString(_cursorIndexOfRefId);
            }
            final boolean _tmpIsClubAbsent;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsClubAbsent);
            // Any non-zero integer counts as true, e.g. a stored 2 also reads as true, and only 0
            // reads as false.
            _tmpIsClubAbsent = _tmp != 0;
            final boolean _tmpIsCloseToCamera;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsCloseToCamera);
            _tmpIsCloseToCamera = _tmp_1 != 0;
            final boolean _tmpIsCloseToTop;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsCloseToTop);
            _tmpIsCloseToTop = _tmp_2 != 0;
            final boolean _tmpIsCloseToStart;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsCloseToStart);
            _tmpIsCloseToStart = _tmp_3 != 0;
            final boolean _tmpIsCloseToEnd;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsCloseToEnd);
            _tmpIsCloseToEnd = _tmp_4 != 0;
            final boolean _tmpIsVideoQualityPoor;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsVideoQualityPoor);
            _tmpIsVideoQualityPoor = _tmp_5 != 0;
            final boolean _tmpIsProblemsNotEnough;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsProblemsNotEnough);
            _tmpIsProblemsNotEnough = _tmp_6 != 0;
            final boolean _tmpIsProblemUndefined;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsProblemUndefined);
            _tmpIsProblemUndefined = _tmp_7 != 0;
            final boolean _tmpIsSuspectedWrongSwingDirection;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsSuspectedWrongSwingDirection);
            _tmpIsSuspectedWrongSwingDirection = _tmp_8 != 0;
            // The eleven values are passed in the same order as the table's columns; this order
            // has to match the entity's constructor.
            _result = new SwingAbnormalityEntity(_tmpId,_tmpRefId,_tmpIsClubAbsent,_tmpIsCloseToCamera,_tmpIsCloseToTop,_tmpIsCloseToStart,_tmpIsCloseToEnd,_tmpIsVideoQualityPoor,_tmpIsProblemsNotEnough,_tmpIsProblemUndefined,_tmpIsSuspectedWrongSwingDirection);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs whether mapping succeeds or throws, so the cursor is closed and the pooled
          // statement released on every path.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Inserts every entity in one transaction and returns the new row ids in list order; if any
   * insert throws, none of them is committed.
   */
  @Override
  public Object insertAll(final List<? extends SwingAbnormalityEntity> entities,
      final Continuation<? super List<Long>> $completion) {
    // true asks Room to run this work inside a transaction context, so the insert does not
    // interleave with other writes.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Each id comes from the replacing insert, so an entity whose key already exists
          // replaces that row and still returns a row id.
          final List<Long> _result = __insertionAdapterOfSwingAbnormalityEntity.insertAndReturnIdsList(entities);
          // Marking success before endTransaction is what commits; an exception skips this line
          // and endTransaction rolls back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Upserts the whole list inside one transaction, so a failure partway undoes the entities
   * already written.
   */
  @Override
  public Object upsertAll(
      final List<? extends SwingAbnormalityEntity> swingAbnormalities,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __upsertionAdapterOfSwingAbnormalityEntity.upsert(swingAbnormalities);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE stands for the empty result that resumes the caller.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Blocking delete on the calling thread; the transaction is committed only if handle completes
   * without throwing.
   */
  @Override
  public void delete(final SwingAbnormalityEntity entity) {
    // Guards against calling this blocking method from inside a suspending transaction, where it
    // could not join that transaction correctly.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the count of deleted rows, but that count is discarded here.
      __deletionAdapterOfSwingAbnormalityEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts one entity and returns its row id; conflicts follow the OR REPLACE rule of the shared
   * insertion adapter.
   */
  @Override
  public Object insert(final SwingAbnormalityEntity entity,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfSwingAbnormalityEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Blocking update matched by id; an entity whose id has no row changes nothing and is not
   * inserted.
   */
  @Override
  public void update(final SwingAbnormalityEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSwingAbnormalityEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the entity, or updates the existing row when a unique constraint rejects the insert,
   * all within one transaction.
   */
  @Override
  public Object upsert(final SwingAbnormalityEntity entity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __upsertionAdapterOfSwingAbnormalityEntity.upsert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * No type converters are needed, because every column maps straight to a long, a string or a
   * boolean stored as an integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
