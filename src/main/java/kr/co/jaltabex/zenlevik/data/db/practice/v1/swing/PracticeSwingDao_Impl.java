/*
 * Reads and writes rows of the `practice_swing` table for the Room database passed to the
 * constructor, turning each row into a `PracticeSwingEntity` and back. The constructor builds
 * every statement holder once (insert, delete, update, shared single-statement queries and an
 * upsert pair), and the methods reuse them through the same `__db`. Suspending methods hand their
 * work to `CoroutinesRoom.execute`, which runs writes inside a transaction and reads on a
 * cancellable query path, while `delete` and `update` run on the calling thread. Every write is
 * wrapped in begin/setTransactionSuccessful/endTransaction so a failure rolls the row changes
 * back. Booleans travel as 0/1 integers in both directions.
 */
package kr.co.jaltabex.zenlevik.data.db.practice.v1.swing;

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
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Unchecked and deprecation warnings are silenced for the whole class because it uses raw Room
 * adapter APIs and anonymous callables with generic results.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PracticeSwingDao_Impl implements PracticeSwingDao {
  // Shared by every adapter and query below; all transactions and cursors come from this one
  // database handle.
  private final RoomDatabase __db;

  // Builds and binds the INSERT OR REPLACE used by `insert` and `insertAll`.
  private final EntityInsertionAdapter<PracticeSwingEntity> __insertionAdapterOfPracticeSwingEntity;

  // Deletes one row matched by the entity's swing id; used only by the blocking `delete`.
  private final EntityDeletionOrUpdateAdapter<PracticeSwingEntity> __deletionAdapterOfPracticeSwingEntity;

  // Rewrites all eleven columns of the row matched by the entity's swing id; used only by the
  // blocking `update`.
  private final EntityDeletionOrUpdateAdapter<PracticeSwingEntity> __updateAdapterOfPracticeSwingEntity;

  // Compiled once and reused by `deletePracticeSwing`, which deletes by a bare id rather than by
  // an entity.
  private final SharedSQLiteStatement __preparedStmtOfDeletePracticeSwing;

  // Reused by `updatePracticeSwingIsSyncedCloud`; changes only the cloud flag, leaving every other
  // column untouched.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePracticeSwingIsSyncedCloud;

  // Reused by `updatePracticeSwingIsSyncedFireStore`; changes only the firestore flag.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePracticeSwingIsSyncedFireStore;

  // Pairs a plain INSERT with a plain UPDATE so `upsert` and `upsertAll` can fall back to updating
  // when the insert hits a uniqueness conflict.
  private final EntityUpsertionAdapter<PracticeSwingEntity> __upsertionAdapterOfPracticeSwingEntity;

  // The adapters only hold SQL text and binding logic here; Room compiles the statements lazily
  // when they are first acquired, so construction does no database work.
  public PracticeSwingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Column order in the INSERT text must match the bind indexes 1 to 11 below; swapping one
    // without the other silently stores values in the wrong columns.
    this.__insertionAdapterOfPracticeSwingEntity = new EntityInsertionAdapter<PracticeSwingEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE means a conflicting existing row is removed and the new one written in its
        // place, so `insert` never fails on a duplicate key but also discards the old row's
        // values.
        return "INSERT OR REPLACE INTO `practice_swing` (`swing_id`,`practice_id`,`swing_count`,`practice_time`,`media_path`,`version_model`,`swing_score`,`analysis_time`,`is_offline`,`is_synced_cloud`,`is_synced_firestore`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Nullable String getters are bound with bindNull when null because bindString does not
      // accept a null value; numeric and boolean getters are bound directly.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final PracticeSwingEntity entity) {
        if (entity.getSwingId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSwingId());
        }
        if (entity.getPracticeId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPracticeId());
        }
        // Swing count, version model and analysis time go through bindLong, so int values are
        // widened to long; reading them back with getInt narrows them again.
        statement.bindLong(3, entity.getSwingCount());
        if (entity.getPracticeTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPracticeTime());
        }
        if (entity.getMediaPath() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getMediaPath());
        }
        statement.bindLong(6, entity.getVersionModel());
        // The score is stored as a double here but read back with getFloat in the queries, so only
        // float precision survives a round trip.
        statement.bindDouble(7, entity.getSwingScore());
        statement.bindLong(8, entity.getAnalysisTime());
        // Booleans become 1 or 0; the readers treat any non-zero value as true, so a row written
        // elsewhere with 2 would still read as true.
        final int _tmp = entity.isOffline() ? 1 : 0;
        statement.bindLong(9, _tmp);
        final int _tmp_1 = entity.isSyncedCloud() ? 1 : 0;
        statement.bindLong(10, _tmp_1);
        final int _tmp_2 = entity.isSyncedFireStore() ? 1 : 0;
        statement.bindLong(11, _tmp_2);
      }
    };
    // With a null swing id the WHERE clause becomes `swing_id = NULL`, which SQL never treats as
    // true, so no row is deleted.
    this.__deletionAdapterOfPracticeSwingEntity = new EntityDeletionOrUpdateAdapter<PracticeSwingEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `practice_swing` WHERE `swing_id` = ?";
      }

      // Only the id is bound because the DELETE text has a single placeholder.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PracticeSwingEntity entity) {
        if (entity.getSwingId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSwingId());
        }
      }
    };
    // Room's `handle` on this adapter returns how many rows changed; `update` ignores that count,
    // so updating an entity whose id is absent does nothing and reports nothing.
    this.__updateAdapterOfPracticeSwingEntity = new EntityDeletionOrUpdateAdapter<PracticeSwingEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE here means that if the new values collide with another row's unique
        // constraint, that other row is removed so the update can proceed.
        return "UPDATE OR REPLACE `practice_swing` SET `swing_id` = ?,`practice_id` = ?,`swing_count` = ?,`practice_time` = ?,`media_path` = ?,`version_model` = ?,`swing_score` = ?,`analysis_time` = ?,`is_offline` = ?,`is_synced_cloud` = ?,`is_synced_firestore` = ? WHERE `swing_id` = ?";
      }

      // Indexes 1 to 11 fill the SET list in the same order as the insert binder, and index 12
      // fills the WHERE clause.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PracticeSwingEntity entity) {
        if (entity.getSwingId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSwingId());
        }
        if (entity.getPracticeId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPracticeId());
        }
        statement.bindLong(3, entity.getSwingCount());
        if (entity.getPracticeTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPracticeTime());
        }
        if (entity.getMediaPath() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getMediaPath());
        }
        statement.bindLong(6, entity.getVersionModel());
        statement.bindDouble(7, entity.getSwingScore());
        statement.bindLong(8, entity.getAnalysisTime());
        final int _tmp = entity.isOffline() ? 1 : 0;
        statement.bindLong(9, _tmp);
        final int _tmp_1 = entity.isSyncedCloud() ? 1 : 0;
        statement.bindLong(10, _tmp_1);
        final int _tmp_2 = entity.isSyncedFireStore() ? 1 : 0;
        statement.bindLong(11, _tmp_2);
        // The id is bound a second time for the WHERE clause, so the row is located by the
        // entity's own id and its `swing_id` column is rewritten to the same value.
        if (entity.getSwingId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getSwingId());
        }
      }
    };
    // SharedSQLiteStatement hands out one compiled statement when it is free and creates a fresh
    // one otherwise, so each acquire must be matched by a release.
    this.__preparedStmtOfDeletePracticeSwing = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same effect as the entity deletion adapter, but it takes just the id string and runs as
        // a suspending call.
        final String _query = "DELETE FROM practice_swing WHERE swing_id =?";
        return _query;
      }
    };
    // Placeholder 1 is the 0/1 flag and placeholder 2 is the swing id; the callers bind them in
    // that order.
    this.__preparedStmtOfUpdatePracticeSwingIsSyncedCloud = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE practice_swing SET is_synced_cloud=? WHERE swing_id=?";
        return _query;
      }
    };
    // Mirrors the cloud statement above for the `is_synced_firestore` column, with the same
    // placeholder order.
    this.__preparedStmtOfUpdatePracticeSwingIsSyncedFireStore = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE practice_swing SET is_synced_firestore=? WHERE swing_id=?";
        return _query;
      }
    };
    // The insert half has no OR clause, so a duplicate key raises a constraint error, which the
    // upsertion adapter catches to run the update half instead of replacing the row.
    this.__upsertionAdapterOfPracticeSwingEntity = new EntityUpsertionAdapter<PracticeSwingEntity>(new EntityInsertionAdapter<PracticeSwingEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Identical column list and bind order to the insertion adapter above, differing only in
        // the missing OR REPLACE.
        return "INSERT INTO `practice_swing` (`swing_id`,`practice_id`,`swing_count`,`practice_time`,`media_path`,`version_model`,`swing_score`,`analysis_time`,`is_offline`,`is_synced_cloud`,`is_synced_firestore`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PracticeSwingEntity entity) {
        if (entity.getSwingId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSwingId());
        }
        if (entity.getPracticeId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPracticeId());
        }
        statement.bindLong(3, entity.getSwingCount());
        if (entity.getPracticeTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPracticeTime());
        }
        if (entity.getMediaPath() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getMediaPath());
        }
        statement.bindLong(6, entity.getVersionModel());
        statement.bindDouble(7, entity.getSwingScore());
        statement.bindLong(8, entity.getAnalysisTime());
        final int _tmp = entity.isOffline() ? 1 : 0;
        statement.bindLong(9, _tmp);
        final int _tmp_1 = entity.isSyncedCloud() ? 1 : 0;
        statement.bindLong(10, _tmp_1);
        final int _tmp_2 = entity.isSyncedFireStore() ? 1 : 0;
        statement.bindLong(11, _tmp_2);
      }
    }, new EntityDeletionOrUpdateAdapter<PracticeSwingEntity>(__db) {
      // The update half of the upsert uses plain UPDATE, so unlike `update` it does not remove
      // other rows on a conflict.
      @Override
      @NonNull
      public String createQuery() {
        // As in the standalone update, twelve placeholders: eleven SET values followed by the
        // swing id for the WHERE clause.
        return "UPDATE `practice_swing` SET `swing_id` = ?,`practice_id` = ?,`swing_count` = ?,`practice_time` = ?,`media_path` = ?,`version_model` = ?,`swing_score` = ?,`analysis_time` = ?,`is_offline` = ?,`is_synced_cloud` = ?,`is_synced_firestore` = ? WHERE `swing_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PracticeSwingEntity entity) {
        if (entity.getSwingId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSwingId());
        }
        if (entity.getPracticeId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPracticeId());
        }
        statement.bindLong(3, entity.getSwingCount());
        if (entity.getPracticeTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPracticeTime());
        }
        if (entity.getMediaPath() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getMediaPath());
        }
        statement.bindLong(6, entity.getVersionModel());
        statement.bindDouble(7, entity.getSwingScore());
        statement.bindLong(8, entity.getAnalysisTime());
        final int _tmp = entity.isOffline() ? 1 : 0;
        statement.bindLong(9, _tmp);
        final int _tmp_1 = entity.isSyncedCloud() ? 1 : 0;
        statement.bindLong(10, _tmp_1);
        final int _tmp_2 = entity.isSyncedFireStore() ? 1 : 0;
        statement.bindLong(11, _tmp_2);
        // Binding the id again at 12 is what makes the fallback update hit the same row that the
        // failed insert collided with.
        if (entity.getSwingId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getSwingId());
        }
      }
    });
  }

  // Every column maps to a String, int, float or boolean, so Room needs no type converter classes
  // for this table and the list is empty.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Blocking call: the entity is deleted on the calling thread, not through a coroutine.
  @Override
  public void delete(final PracticeSwingEntity swing) {
    // Rejects being called from inside a suspending Room transaction, because this method opens
    // its own blocking transaction on the current thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches only by swing id; the other fields of the passed entity do not affect which row is
      // removed.
      __deletionAdapterOfPracticeSwingEntity.handle(swing);
      // Without this mark, endTransaction in the finally block would roll the deletion back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending delete by id; passing true to CoroutinesRoom.execute runs the callable inside
  // Room's transaction context.
  @Override
  public Object deletePracticeSwing(final String swingId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The pooled statement is taken before the transaction and bound immediately; the outer
        // finally guarantees it goes back to the holder even if execution throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePracticeSwing.acquire();
        int _argIndex = 1;
        // A null id binds NULL, and `swing_id = NULL` matches nothing, so the call completes
        // without deleting any row.
        if (swingId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, swingId);
        }
        try {
          __db.beginTransaction();
          try {
            // The number of deleted rows is discarded; callers cannot tell whether the id existed.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Releasing returns the statement to the holder so the next call can reuse it instead of
          // compiling a new one.
          __preparedStmtOfDeletePracticeSwing.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns every row still missing at least one sync; the result is never null, and is an empty
  // list when all rows are synced.
  @Override
  public Object getNotSyncedAllPracticeQuasaVex(
      final Continuation<? super List<PracticeSwingEntity>> $completion) {
    // OR selects a row if either flag is 0: firestore 1 with cloud 0 is returned, firestore 0 with
    // cloud 1 is returned, and only rows with both flags at 1 are skipped.
    final String _sql = "SELECT * FROM practice_swing WHERE is_synced_firestore=0 OR is_synced_cloud=0";
    // Zero arguments are declared because the SQL has no placeholders; the acquired query object
    // is pooled and returned by release below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cancellation signal lets Room abort the running SQLite query if the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Passing false means no transaction is opened; the read runs on Room's query executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PracticeSwingEntity>>() {
      @Override
      @NonNull
      public List<PracticeSwingEntity> call() throws Exception {
        // The last two arguments ask for no cursor copy and no extra signal inside this callable.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are located once by name before the loop; a missing column throws
          // IllegalArgumentException before any row is read, and `SELECT *` column order does not
          // matter.
          final int _cursorIndexOfSwingId = CursorUtil.getColumnIndexOrThrow(_cursor, "swing_id");
          final int _cursorIndexOfPracticeId = CursorUtil.getColumnIndexOrThrow(_cursor, "practice_id");
          final int _cursorIndexOfSwingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "swing_count");
          final int _cursorIndexOfPracticeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "practice_time");
          final int _cursorIndexOfMediaPath = CursorUtil.getColumnIndexOrThrow(_cursor, "media_path");
          final int _cursorIndexOfVersionModel = CursorUtil.getColumnIndexOrThrow(_cursor, "version_model");
          final int _cursorIndexOfSwingScore = CursorUtil.getColumnIndexOrThrow(_cursor, "swing_score");
          final int _cursorIndexOfAnalysisTime = CursorUtil.getColumnIndexOrThrow(_cursor, "analysis_time");
          final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_offline");
          final int _cursorIndexOfIsSyncedCloud = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced_cloud");
          final int _cursorIndexOfIsSyncedFireStore = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced_firestore");
          // Pre-sized from the cursor's row count so adding rows never triggers a resize.
          final List<PracticeSwingEntity> _result = new ArrayList<PracticeSwingEntity>(_cursor.getCount());
          // moveToNext starts before the first row, so an empty result skips the loop and returns
          // the empty list.
          while (_cursor.moveToNext()) {
            final PracticeSwingEntity _item;
            final String _tmpSwingId;
            // String columns are checked with isNull first so a SQL NULL becomes a Java null
            // instead of relying on the cursor's own getString handling.
            if (_cursor.isNull(_cursorIndexOfSwingId)) {
              _tmpSwingId = null;
            } else {
              _tmpSwingId = _cursor.getString(_cursorIndexOfSwingId);
            }
            final String _tmpPracticeId;
            if (_cursor.isNull(_cursorIndexOfPracticeId)) {
              _tmpPracticeId = null;
            } else {
              _tmpPracticeId = _cursor.getString(_cursorIndexOfPracticeId);
            }
            final int _tmpSwingCount;
            _tmpSwingCount = _cursor.getInt(_cursorIndexOfSwingCount);
            final String _tmpPracticeTime;
            if (_cursor.isNull(_cursorIndexOfPracticeTime)) {
              _tmpPracticeTime = null;
            } else {
              _tmpPracticeTime = _cursor.getString(_cursorIndexOfPracticeTime);
            }
            final String _tmpMediaPath;
            if (_cursor.isNull(_cursorIndexOfMediaPath)) {
              _tmpMediaPath = null;
            } else {
              _tmpMediaPath = _cursor.getString(_cursorIndexOfMediaPath);
            }
            final int _tmpVersionModel;
            _tmpVersionModel = _cursor.getInt(_cursorIndexOfVersionModel);
            final float _tmpSwingScore;
            // The score was written as a double and is narrowed to float here, matching the
            // entity's constructor.
            _tmpSwingScore = _cursor.getFloat(_cursorIndexOfSwingScore);
            final int _tmpAnalysisTime;
            // Analysis time is read as int even though it was bound as a long, so values beyond
            // the int range would be truncated on read.
            _tmpAnalysisTime = _cursor.getInt(_cursorIndexOfAnalysisTime);
            final boolean _tmpIsOffline;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOffline);
            // Any non-zero stored value counts as true, mirroring the 1/0 encoding used by every
            // binder.
            _tmpIsOffline = _tmp != 0;
            final boolean _tmpIsSyncedCloud;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSyncedCloud);
            _tmpIsSyncedCloud = _tmp_1 != 0;
            final boolean _tmpIsSyncedFireStore;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSyncedFireStore);
            _tmpIsSyncedFireStore = _tmp_2 != 0;
            // Constructor arguments follow the table's column order; changing the entity's
            // constructor order requires changing this call too.
            _item = new PracticeSwingEntity(_tmpSwingId,_tmpPracticeId,_tmpSwingCount,_tmpPracticeTime,_tmpMediaPath,_tmpVersionModel,_tmpSwingScore,_tmpAnalysisTime,_tmpIsOffline,_tmpIsSyncedCloud,_tmpIsSyncedFireStore);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the query object is released, and both happen even if
          // mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Looks up one row by swing id and returns it, or null when no row matches.
  @Override
  public Object getPracticeSwing(final String swingId,
      final Continuation<? super PracticeSwingEntity> $completion) {
    // A null id binds NULL, and `= NULL` never matches, so the result is null.
    final String _sql = "SELECT * FROM practice_swing WHERE swing_id =?";
    // One argument slot is reserved for the single placeholder; binding index 1 below fills it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (swingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, swingId);
    }
    // Created per call so cancelling one lookup does not affect another.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Read-only, so false keeps it out of a transaction; the callable returns a nullable entity.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PracticeSwingEntity>() {
      @Override
      @Nullable
      public PracticeSwingEntity call() throws Exception {
        // Same mapping as the list queries, but only the first row is used.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSwingId = CursorUtil.getColumnIndexOrThrow(_cursor, "swing_id");
          final int _cursorIndexOfPracticeId = CursorUtil.getColumnIndexOrThrow(_cursor, "practice_id");
          final int _cursorIndexOfSwingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "swing_count");
          final int _cursorIndexOfPracticeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "practice_time");
          final int _cursorIndexOfMediaPath = CursorUtil.getColumnIndexOrThrow(_cursor, "media_path");
          final int _cursorIndexOfVersionModel = CursorUtil.getColumnIndexOrThrow(_cursor, "version_model");
          final int _cursorIndexOfSwingScore = CursorUtil.getColumnIndexOrThrow(_cursor, "swing_score");
          final int _cursorIndexOfAnalysisTime = CursorUtil.getColumnIndexOrThrow(_cursor, "analysis_time");
          final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_offline");
          final int _cursorIndexOfIsSyncedCloud = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced_cloud");
          final int _cursorIndexOfIsSyncedFireStore = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced_firestore");
          final PracticeSwingEntity _result;
          // If several rows shared the id, only the first returned by SQLite is mapped and the
          // rest are ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpSwingId;
            if (_cursor.isNull(_cursorIndexOfSwingId)) {
              _tmpSwingId = null;
            } else {
              _tmpSwingId = _cursor.getString(_cursorIndexOfSwingId);
            }
            final String _tmpPracticeId;
            if (_cursor.isNull(_cursorIndexOfPracticeId)) {
              _tmpPracticeId = null;
            } else {
              _tmpPracticeId = _cursor.getString(_cursorIndexOfPracticeId);
            }
            final int _tmpSwingCount;
            _tmpSwingCount = _cursor.getInt(_cursorIndexOfSwingCount);
            final String _tmpPracticeTime;
            if (_cursor.isNull(_cursorIndexOfPracticeTime)) {
              _tmpPracticeTime = null;
            } else {
              _tmpPracticeTime = _cursor.getString(_cursorIndexOfPracticeTime);
            }
            final String _tmpMediaPath;
            if (_cursor.isNull(_cursorIndexOfMediaPath)) {
              _tmpMediaPath = null;
            } else {
              _tmpMediaPath = _cursor.getString(_cursorIndexOfMediaPath);
            }
            final int _tmpVersionModel;
            _tmpVersionModel = _cursor.getInt(_cursorIndexOfVersionModel);
            final float _tmpSwingScore;
            _tmpSwingScore = _cursor.getFloat(_cursorIndexOfSwingScore);
            final int _tmpAnalysisTime;
            _tmpAnalysisTime = _cursor.getInt(_cursorIndexOfAnalysisTime);
            final boolean _tmpIsOffline;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOffline);
            _tmpIsOffline = _tmp != 0;
            final boolean _tmpIsSyncedCloud;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSyncedCloud);
            _tmpIsSyncedCloud = _tmp_1 != 0;
            final boolean _tmpIsSyncedFireStore;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSyncedFireStore);
            _tmpIsSyncedFireStore = _tmp_2 != 0;
            _result = new PracticeSwingEntity(_tmpSwingId,_tmpPracticeId,_tmpSwingCount,_tmpPracticeTime,_tmpMediaPath,_tmpVersionModel,_tmpSwingScore,_tmpAnalysisTime,_tmpIsOffline,_tmpIsSyncedCloud,_tmpIsSyncedFireStore);
          } else {
            // No matching row leaves the cursor empty, so moveToFirst is false and null is
            // returned rather than an exception.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Same query and mapping as `getPracticeSwing`; the only difference is spacing around the
  // placeholder in the SQL text.
  @Override
  public Object getPracticeSwingBySwingId(final String swingId,
      final Continuation<? super PracticeSwingEntity> $completion) {
    // With an id of "s1", this binds "s1" at index 1 and returns the first row whose swing_id
    // equals "s1", or null.
    final String _sql = "SELECT * FROM practice_swing WHERE swing_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (swingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, swingId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PracticeSwingEntity>() {
      @Override
      @Nullable
      public PracticeSwingEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSwingId = CursorUtil.getColumnIndexOrThrow(_cursor, "swing_id");
          final int _cursorIndexOfPracticeId = CursorUtil.getColumnIndexOrThrow(_cursor, "practice_id");
          final int _cursorIndexOfSwingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "swing_count");
          final int _cursorIndexOfPracticeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "practice_time");
          final int _cursorIndexOfMediaPath = CursorUtil.getColumnIndexOrThrow(_cursor, "media_path");
          final int _cursorIndexOfVersionModel = CursorUtil.getColumnIndexOrThrow(_cursor, "version_model");
          final int _cursorIndexOfSwingScore = CursorUtil.getColumnIndexOrThrow(_cursor, "swing_score");
          final int _cursorIndexOfAnalysisTime = CursorUtil.getColumnIndexOrThrow(_cursor, "analysis_time");
          final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_offline");
          final int _cursorIndexOfIsSyncedCloud = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced_cloud");
          final int _cursorIndexOfIsSyncedFireStore = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced_firestore");
          final PracticeSwingEntity _result;
          // As in `getPracticeSwing`, only the first row is mapped when more than one matches.
          if (_cursor.moveToFirst()) {
            final String _tmpSwingId;
            if (_cursor.isNull(_cursorIndexOfSwingId)) {
              _tmpSwingId = null;
            } else {
              _tmpSwingId = _cursor.getString(_cursorIndexOfSwingId);
            }
            final String _tmpPracticeId;
            if (_cursor.isNull(_cursorIndexOfPracticeId)) {
              _tmpPracticeId = null;
            } else {
              _tmpPracticeId = _cursor.getString(_cursorIndexOfPracticeId);
            }
            final int _tmpSwingCount;
            _tmpSwingCount = _cursor.getInt(_cursorIndexOfSwingCount);
            final String _tmpPracticeTime;
            if (_cursor.isNull(_cursorIndexOfPracticeTime)) {
              _tmpPracticeTime = null;
            } else {
              _tmpPracticeTime = _cursor.getString(_cursorIndexOfPracticeTime);
            }
            final String _tmpMediaPath;
            if (_cursor.isNull(_cursorIndexOfMediaPath)) {
              _tmpMediaPath = null;
            } else {
              _tmpMediaPath = _cursor.getString(_cursorIndexOfMediaPath);
            }
            final int _tmpVersionModel;
            _tmpVersionModel = _cursor.getInt(_cursorIndexOfVersionModel);
            final float _tmpSwingScore;
            _tmpSwingScore = _cursor.getFloat(_cursorIndexOfSwingScore);
            final int _tmpAnalysisTime;
            _tmpAnalysisTime = _cursor.getInt(_cursorIndexOfAnalysisTime);
            final boolean _tmpIsOffline;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOffline);
            _tmpIsOffline = _tmp != 0;
            final boolean _tmpIsSyncedCloud;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSyncedCloud);
            _tmpIsSyncedCloud = _tmp_1 != 0;
            final boolean _tmpIsSyncedFireStore;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSyncedFireStore);
            _tmpIsSyncedFireStore = _tmp_2 != 0;
            _result = new PracticeSwingEntity(_tmpSwingId,_tmpPracticeId,_tmpSwingCount,_tmpPracticeTime,_tmpMediaPath,_tmpVersionModel,_tmpSwingScore,_tmpAnalysisTime,_tmpIsOffline,_tmpIsSyncedCloud,_tmpIsSyncedFireStore);
          } else {
            // An unmatched id yields null here, so callers must handle a missing row.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns all rows for one practice id in ascending swing count order, or an empty list.
  @Override
  public Object getPracticeQuasaVex(final String practiceId,
      final Continuation<? super List<PracticeSwingEntity>> $completion) {
    // ORDER BY fixes the sequence by swing count, for example counts 3, 1, 2 come back as 1, 2, 3;
    // rows with equal counts have no guaranteed order among themselves.
    final String _sql = "SELECT * FROM practice_swing WHERE practice_id = ? ORDER BY swing_count ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null practice id binds NULL and matches no row, giving an empty list.
    if (practiceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, practiceId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PracticeSwingEntity>>() {
      @Override
      @NonNull
      public List<PracticeSwingEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSwingId = CursorUtil.getColumnIndexOrThrow(_cursor, "swing_id");
          final int _cursorIndexOfPracticeId = CursorUtil.getColumnIndexOrThrow(_cursor, "practice_id");
          final int _cursorIndexOfSwingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "swing_count");
          final int _cursorIndexOfPracticeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "practice_time");
          final int _cursorIndexOfMediaPath = CursorUtil.getColumnIndexOrThrow(_cursor, "media_path");
          final int _cursorIndexOfVersionModel = CursorUtil.getColumnIndexOrThrow(_cursor, "version_model");
          final int _cursorIndexOfSwingScore = CursorUtil.getColumnIndexOrThrow(_cursor, "swing_score");
          final int _cursorIndexOfAnalysisTime = CursorUtil.getColumnIndexOrThrow(_cursor, "analysis_time");
          final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_offline");
          final int _cursorIndexOfIsSyncedCloud = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced_cloud");
          final int _cursorIndexOfIsSyncedFireStore = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced_firestore");
          // Capacity equals the number of matched rows, so the list never grows while filling.
          final List<PracticeSwingEntity> _result = new ArrayList<PracticeSwingEntity>(_cursor.getCount());
          // Rows are added in cursor order, which preserves the ascending swing count order from
          // the SQL.
          while (_cursor.moveToNext()) {
            final PracticeSwingEntity _item;
            final String _tmpSwingId;
            if (_cursor.isNull(_cursorIndexOfSwingId)) {
              _tmpSwingId = null;
            } else {
              _tmpSwingId = _cursor.getString(_cursorIndexOfSwingId);
            }
            final String _tmpPracticeId;
            if (_cursor.isNull(_cursorIndexOfPracticeId)) {
              _tmpPracticeId = null;
            } else {
              _tmpPracticeId = _cursor.getString(_cursorIndexOfPracticeId);
            }
            final int _tmpSwingCount;
            _tmpSwingCount = _cursor.getInt(_cursorIndexOfSwingCount);
            final String _tmpPracticeTime;
            if (_cursor.isNull(_cursorIndexOfPracticeTime)) {
              _tmpPracticeTime = null;
            } else {
              _tmpPracticeTime = _cursor.getString(_cursorIndexOfPracticeTime);
            }
            final String _tmpMediaPath;
            if (_cursor.isNull(_cursorIndexOfMediaPath)) {
              _tmpMediaPath = null;
            } else {
              _tmpMediaPath = _cursor.getString(_cursorIndexOfMediaPath);
            }
            final int _tmpVersionModel;
            _tmpVersionModel = _cursor.getInt(_cursorIndexOfVersionModel);
            final float _tmpSwingScore;
            _tmpSwingScore = _cursor.getFloat(_cursorIndexOfSwingScore);
            final int _tmpAnalysisTime;
            _tmpAnalysisTime = _cursor.getInt(_cursorIndexOfAnalysisTime);
            final boolean _tmpIsOffline;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOffline);
            _tmpIsOffline = _tmp != 0;
            final boolean _tmpIsSyncedCloud;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSyncedCloud);
            _tmpIsSyncedCloud = _tmp_1 != 0;
            final boolean _tmpIsSyncedFireStore;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSyncedFireStore);
            _tmpIsSyncedFireStore = _tmp_2 != 0;
            _item = new PracticeSwingEntity(_tmpSwingId,_tmpPracticeId,_tmpSwingCount,_tmpPracticeTime,_tmpMediaPath,_tmpVersionModel,_tmpSwingScore,_tmpAnalysisTime,_tmpIsOffline,_tmpIsSyncedCloud,_tmpIsSyncedFireStore);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns only the media_path values, one per qualifying row; rows whose path is NULL contribute
  // a null element.
  @Override
  public Object getSyncedPracticeSwingRawDataPath(
      final Continuation<? super List<String>> $completion) {
    // A row qualifies only when firestore is synced and either cloud is synced or the score is not
    // -1.0. For example, firestore 1, cloud 0, score 72.5 is returned; firestore 1, cloud 0, score
    // -1.0 is not; firestore 0 is never returned.
    final String _sql = "SELECT media_path FROM practice_swing WHERE is_synced_firestore = 1 AND (is_synced_cloud = 1 OR swing_score != -1.0)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Only one column is selected, so values are read by position 0 instead of looking up an
          // index by name.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // A NULL media_path becomes a null entry rather than being skipped, so the list size
            // always equals the number of qualifying rows.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Suspending insert that yields the SQLite row id of the written row.
  @Override
  public Object insert(final PracticeSwingEntity swing, final Continuation<? super Long> $completion) {
    // True runs the insert inside Room's transaction context, so it is serialised with other
    // writes through the same database.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @Nullable
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Because the statement uses OR REPLACE, a duplicate key replaces the old row and the
          // returned id belongs to the newly written row.
          final Long _result = __insertionAdapterOfPracticeSwingEntity.insertAndReturnId(swing);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts a whole list in one transaction and returns the row ids in the same order as the input
  // list.
  @Override
  public Object insertAll(final List<? extends PracticeSwingEntity> swing,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @Nullable
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Each entity goes through the same INSERT OR REPLACE; if any insert throws, the missing
          // success mark rolls back every row of this batch.
          final List<Long> _result = __insertionAdapterOfPracticeSwingEntity.insertAndReturnIdsList(swing);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Blocking update of the row matched by the entity's swing id; like `delete`, it runs on the
  // calling thread.
  @Override
  public void update(final PracticeSwingEntity swing) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rewrites all columns from the entity, so any field left at a default in the passed object
      // overwrites the stored value.
      __updateAdapterOfPracticeSwingEntity.handle(swing);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Sets only the cloud flag of one row, leaving every other column unchanged.
  @Override
  public Object updatePracticeSwingIsSyncedCloud(final String swingId, final boolean flag,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePracticeSwingIsSyncedCloud.acquire();
        int _argIndex = 1;
        // True is stored as 1 and false as 0, the same encoding the readers decode with `!= 0`.
        final int _tmp = flag ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        // The id goes to placeholder 2 because the flag occupies placeholder 1 in the UPDATE text.
        _argIndex = 2;
        if (swingId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, swingId);
        }
        // The transaction is opened after binding, and the statement is released in the outer
        // finally even when the update or commit fails.
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdatePracticeSwingIsSyncedCloud.release(_stmt);
        }
      }
    }, $completion);
  }

  // Same steps as the cloud flag update, applied to the `is_synced_firestore` column through its
  // own shared statement.
  @Override
  public Object updatePracticeSwingIsSyncedFireStore(final String swingId, final boolean flag,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePracticeSwingIsSyncedFireStore.acquire();
        int _argIndex = 1;
        // Flag and id are bound in the same order as the cloud method, matching this statement's
        // placeholders.
        final int _tmp = flag ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (swingId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, swingId);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdatePracticeSwingIsSyncedFireStore.release(_stmt);
        }
      }
    }, $completion);
  }

  // Inserts the entity, or updates the existing row with the same swing id if the insert hits a
  // uniqueness conflict; nothing is returned.
  @Override
  public Object upsert(final PracticeSwingEntity practiceSwingEntity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Unlike `insert`, a duplicate goes through UPDATE instead of deleting and re-inserting
          // the row, so the existing row is changed in place.
          __upsertionAdapterOfPracticeSwingEntity.upsert(practiceSwingEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Upserts each entity of the list, all inside one transaction, so a failure on any element rolls
  // back the whole batch.
  @Override
  public Object upsertAll(final List<? extends PracticeSwingEntity> practiceSwingEntity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The same adapter method handles the collection by running the insert-or-update step
          // for each element in list order.
          __upsertionAdapterOfPracticeSwingEntity.upsert(practiceSwingEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
