/*
 * Maps rows of the practice_swing_v2 table to PracticeSwingV2Entity objects and back for the
 * PracticeSwingV2Dao interface, on top of Room. The constructor builds an insert, a delete, an
 * update and an upsert adapter, plus three shared single-statement writers, all tied to the same
 * RoomDatabase, and the methods reuse them instead of building SQL per call. Suspending methods
 * hand a Callable to CoroutinesRoom, which runs writes with a transaction flag and reads without
 * one. The blocking delete and update open their own transaction on the calling thread. Readers
 * find each column by name and rebuild entities field by field, turning stored 0/1 integers back
 * into booleans. The two sync flags are written with whole entities or through their own
 * one-column updates, and two of the read queries filter on them.
 */
package kr.co.jaltabex.zenlevik.data.db.practice.v2.swing;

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
import androidx.room.SharedSQLiteStatement;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class PracticeSwingV2Dao_Impl implements PracticeSwingV2Dao {
  /**
   * Every adapter and shared statement below is created against this database, and every write
   * here runs between its beginTransaction and endTransaction calls.
   */
  private final RoomDatabase __db;

  /**
   * Writes with INSERT OR REPLACE, so inserting an entity whose swing_id already exists replaces
   * the stored row instead of failing.
   */
  private final EntityInsertionAdapter<PracticeSwingV2Entity> __insertionAdapterOfPracticeSwingV2Entity;

  /**
   * Deletes by swing_id alone, the column Room's delete and update adapters match on; every other
   * field of the passed entity is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<PracticeSwingV2Entity> __deletionAdapterOfPracticeSwingV2Entity;

  /**
   * Rewrites every column of the row whose swing_id matches the entity's own swing_id.
   */
  private final EntityDeletionOrUpdateAdapter<PracticeSwingV2Entity> __updateAdapterOfPracticeSwingV2Entity;

  /**
   * Shared compiled statements are handed out by acquire() and returned by release(), so one
   * compiled statement can serve repeated calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePracticeSwing;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePracticeSwingIsSyncedCloud;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePracticeSwingIsSyncedFireStore;

  /**
   * Pairs a plain INSERT with a plain UPDATE; Room's upsertion adapter tries the insert first and
   * runs the update only when the insert hits a unique-constraint conflict.
   */
  private final EntityUpsertionAdapter<PracticeSwingV2Entity> __upsertionAdapterOfPracticeSwingV2Entity;

  /**
   * Nothing touches the database here; each adapter and shared statement only supplies its SQL
   * text and its binding rules, and Room compiles the SQL when the statement is first used.
   */
  public PracticeSwingV2Dao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPracticeSwingV2Entity = new EntityInsertionAdapter<PracticeSwingV2Entity>(__db) {
      @Override
      public String createQuery() {
        // Column order in this list fixes the 1-based bind indexes used below: swing_id is 1, and
        // so on up to is_synced_firestore at 10.
        return "INSERT OR REPLACE INTO `practice_swing_v2` (`swing_id`,`practice_id`,`swing_count`,`practice_time`,`media_path`,`version_model`,`swing_score`,`is_offline`,`is_synced_cloud`,`is_synced_firestore`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final PracticeSwingV2Entity entity) {
        // Nullable strings need an explicit bindNull, because bindString does not take a null
        // value. The same pattern repeats for practice_id, practice_time and media_path.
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
        // Integer fields are bound as SQLite INTEGER through bindLong. An int widens to a long
        // without loss.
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
        // The score is bound as a double. A float widens to a double exactly, so reading it back
        // as a float gives the same value.
        statement.bindDouble(7, entity.getSwingScore());
        // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false. The
        // readers turn any nonzero value back into true.
        final int _tmp = entity.isOffline() ? 1 : 0;
        statement.bindLong(8, _tmp);
        final int _tmp_1 = entity.isSyncedCloud() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        final int _tmp_2 = entity.isSyncedFireStore() ? 1 : 0;
        statement.bindLong(10, _tmp_2);
      }
    };
    this.__deletionAdapterOfPracticeSwingV2Entity = new EntityDeletionOrUpdateAdapter<PracticeSwingV2Entity>(__db) {
      @Override
      public String createQuery() {
        // A null swing_id binds NULL, and in SQL `swing_id = NULL` is never true, so such a call
        // deletes nothing.
        return "DELETE FROM `practice_swing_v2` WHERE `swing_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final PracticeSwingV2Entity entity) {
        if (entity.getSwingId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSwingId());
        }
      }
    };
    this.__updateAdapterOfPracticeSwingV2Entity = new EntityDeletionOrUpdateAdapter<PracticeSwingV2Entity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE resolves any uniqueness conflict raised by the new values by removing the
        // conflicting row, instead of aborting the update.
        return "UPDATE OR REPLACE `practice_swing_v2` SET `swing_id` = ?,`practice_id` = ?,`swing_count` = ?,`practice_time` = ?,`media_path` = ?,`version_model` = ?,`swing_score` = ?,`is_offline` = ?,`is_synced_cloud` = ?,`is_synced_firestore` = ? WHERE `swing_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final PracticeSwingV2Entity entity) {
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
        final int _tmp = entity.isOffline() ? 1 : 0;
        statement.bindLong(8, _tmp);
        final int _tmp_1 = entity.isSyncedCloud() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        final int _tmp_2 = entity.isSyncedFireStore() ? 1 : 0;
        statement.bindLong(10, _tmp_2);
        // Index 11 is the WHERE argument. Because it repeats the entity's own swing_id, which is
        // also written at index 1, the key of the updated row stays the same. If no row has that
        // id, nothing changes and no error is raised.
        if (entity.getSwingId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getSwingId());
        }
      }
    };
    this.__preparedStmtOfDeletePracticeSwing = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the swing id to remove; binding happens per call in deletePracticeSwing.
        final String _query = "DELETE FROM practice_swing_v2 WHERE swing_id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePracticeSwingIsSyncedCloud = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the new 0/1 flag and parameter 2 is the swing id, in the order
        // updatePracticeSwingIsSyncedCloud binds them.
        final String _query = "UPDATE practice_swing_v2 SET is_synced_cloud=? WHERE swing_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePracticeSwingIsSyncedFireStore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same layout as the cloud flag statement: parameter 1 is the 0/1 flag and parameter 2 is
        // the swing id.
        final String _query = "UPDATE practice_swing_v2 SET is_synced_firestore=? WHERE swing_id=?";
        return _query;
      }
    };
    // Unlike the plain insertion adapter, this INSERT has no OR REPLACE clause, so an existing
    // swing_id raises the constraint error that makes the upsert switch to the UPDATE below.
    this.__upsertionAdapterOfPracticeSwingV2Entity = new EntityUpsertionAdapter<>(new EntityInsertionAdapter<PracticeSwingV2Entity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO `practice_swing_v2` (`swing_id`,`practice_id`,`swing_count`,`practice_time`,`media_path`,`version_model`,`swing_score`,`is_offline`,`is_synced_cloud`,`is_synced_firestore`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final PracticeSwingV2Entity entity) {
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
        final int _tmp = entity.isOffline() ? 1 : 0;
        statement.bindLong(8, _tmp);
        final int _tmp_1 = entity.isSyncedCloud() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        final int _tmp_2 = entity.isSyncedFireStore() ? 1 : 0;
        statement.bindLong(10, _tmp_2);
      }
    }, new EntityDeletionOrUpdateAdapter<PracticeSwingV2Entity>(__db) {
      @Override
      public String createQuery() {
        // Plain UPDATE without OR REPLACE. In an upsert where the row already exists, this
        // rewrites all ten columns of that row in place instead of deleting and re-inserting it.
        return "UPDATE `practice_swing_v2` SET `swing_id` = ?,`practice_id` = ?,`swing_count` = ?,`practice_time` = ?,`media_path` = ?,`version_model` = ?,`swing_score` = ?,`is_offline` = ?,`is_synced_cloud` = ?,`is_synced_firestore` = ? WHERE `swing_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final PracticeSwingV2Entity entity) {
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
        final int _tmp = entity.isOffline() ? 1 : 0;
        statement.bindLong(8, _tmp);
        final int _tmp_1 = entity.isSyncedCloud() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        final int _tmp_2 = entity.isSyncedFireStore() ? 1 : 0;
        statement.bindLong(10, _tmp_2);
        if (entity.getSwingId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getSwingId());
        }
      }
    });
  }

  /**
   * Blocking call, not a coroutine. Room's beginTransaction refuses to run on the main thread
   * unless the database allows main-thread queries.
   */
  @Override
  public void delete(final PracticeSwingV2Entity swing) {
    // Room's guard that throws when this blocking call is made from a suspending-transaction
    // context instead of the thread that owns the transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter's row count is discarded, so deleting an entity that is not stored passes
      // silently.
      __deletionAdapterOfPracticeSwingV2Entity.handle(swing);
      // Marking success before endTransaction is what commits; if handle throws, endTransaction
      // runs without this mark and the delete rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PracticeSwingV2Entity swing) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Like delete, the affected-row count is dropped. An entity whose swing_id is absent leaves
      // the table unchanged with no error.
      __updateAdapterOfPracticeSwingV2Entity.handle(swing);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deletePracticeSwing(final String swingId,
      final Continuation<? super Unit> $completion) {
    // The true flag tells CoroutinesRoom this is a write, so it runs on Room's transaction
    // executor unless the caller is already inside a transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquiring before binding matters: the shared statement keeps its arguments, so each call
        // binds its own swing id onto the instance it was handed.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePracticeSwing.acquire();
        int _argIndex = 1;
        // With a null id the WHERE compares against NULL and matches no row, so the call succeeds
        // while deleting nothing.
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
            // Returning from inside the try still runs endTransaction and then the outer release,
            // in that order.
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // The statement goes back to the shared pool here even when execution throws, so a
          // failure does not keep it checked out.
          __preparedStmtOfDeletePracticeSwing.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getNotSyncedAllPracticeQuasaVex(
      final Continuation<? super List<PracticeSwingV2Entity>> $completion) {
    // A row is picked when either flag is 0. For example, is_synced_firestore=1 with
    // is_synced_cloud=0 is included, and only rows with both flags at 1 are left out.
    final String _sql = "SELECT * FROM practice_swing_v2 WHERE is_synced_firestore=0 OR is_synced_cloud=0";
    // The pooled query object takes zero bind arguments here and must be released after use, which
    // the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag means no enclosing transaction for this read. The CancellationSignal is
    // handed to CoroutinesRoom, which cancels it if the coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, new CancellationSignal(), new Callable<List<PracticeSwingV2Entity>>() {
      @Override
      public List<PracticeSwingV2Entity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the mapping does not depend on the column order that
          // SELECT * returns.
          final int _cursorIndexOfSwingId = CursorUtil.getColumnIndex(_cursor, "swing_id");
          final int _cursorIndexOfPracticeId = CursorUtil.getColumnIndex(_cursor, "practice_id");
          final int _cursorIndexOfSwingCount = CursorUtil.getColumnIndex(_cursor, "swing_count");
          final int _cursorIndexOfPracticeTime = CursorUtil.getColumnIndex(_cursor, "practice_time");
          final int _cursorIndexOfMediaPath = CursorUtil.getColumnIndex(_cursor, "media_path");
          final int _cursorIndexOfVersionModel = CursorUtil.getColumnIndex(_cursor, "version_model");
          final int _cursorIndexOfSwingScore = CursorUtil.getColumnIndex(_cursor, "swing_score");
          final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndex(_cursor, "is_offline");
          final int _cursorIndexOfIsSyncedCloud = CursorUtil.getColumnIndex(_cursor, "is_synced_cloud");
          final int _cursorIndexOfIsSyncedFireStore = CursorUtil.getColumnIndex(_cursor, "is_synced_firestore");
          // Sizing the list to the row count up front avoids growing it while rows are appended.
          // An empty result gives an empty list, not null.
          final List<PracticeSwingV2Entity> _result = new ArrayList<PracticeSwingV2Entity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PracticeSwingV2Entity _item;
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
            // swing_count and version_model are read as Java ints, the same type the insert bound
            // through bindLong.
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
            // Reading as a float matches the entity's field. The double written by bindDouble came
            // from a float, so for example 72.5 reads back as 72.5.
            _tmpSwingScore = _cursor.getFloat(_cursorIndexOfSwingScore);
            final boolean _tmpIsOffline;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOffline);
            // Any nonzero stored value maps to true. For example, 1 gives true and 0 gives false,
            // matching the 1/0 the adapters write.
            _tmpIsOffline = _tmp != 0;
            final boolean _tmpIsSyncedCloud;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSyncedCloud);
            _tmpIsSyncedCloud = _tmp_1 != 0;
            final boolean _tmpIsSyncedFireStore;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSyncedFireStore);
            _tmpIsSyncedFireStore = _tmp_2 != 0;
            // Argument order must match the entity constructor: id, practice id, count, time,
            // media path, model version, score, then the three flags.
            _item = new PracticeSwingV2Entity(_tmpSwingId,_tmpPracticeId,_tmpSwingCount,_tmpPracticeTime,_tmpMediaPath,_tmpVersionModel,_tmpSwingScore,_tmpIsOffline,_tmpIsSyncedCloud,_tmpIsSyncedFireStore);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and then releasing the pooled query runs on both normal return and
          // exception, so neither resource stays open after this read.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getPracticeSwing(final String swingId,
      final Continuation<? super PracticeSwingV2Entity> $completion) {
    final String _sql = "SELECT * FROM practice_swing_v2 WHERE swing_id =?";
    // One bind slot, filled below before the query runs; the statement is released in the
    // callable's finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null swingId binds NULL. `swing_id = NULL` matches no row, so the result is null in that
    // case.
    if (swingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, swingId);
    }
    return CoroutinesRoom.execute(__db, false, new CancellationSignal(), new Callable<PracticeSwingV2Entity>() {
      @Override
      public PracticeSwingV2Entity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSwingId = CursorUtil.getColumnIndex(_cursor, "swing_id");
          final int _cursorIndexOfPracticeId = CursorUtil.getColumnIndex(_cursor, "practice_id");
          final int _cursorIndexOfSwingCount = CursorUtil.getColumnIndex(_cursor, "swing_count");
          final int _cursorIndexOfPracticeTime = CursorUtil.getColumnIndex(_cursor, "practice_time");
          final int _cursorIndexOfMediaPath = CursorUtil.getColumnIndex(_cursor, "media_path");
          final int _cursorIndexOfVersionModel = CursorUtil.getColumnIndex(_cursor, "version_model");
          final int _cursorIndexOfSwingScore = CursorUtil.getColumnIndex(_cursor, "swing_score");
          final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndex(_cursor, "is_offline");
          final int _cursorIndexOfIsSyncedCloud = CursorUtil.getColumnIndex(_cursor, "is_synced_cloud");
          final int _cursorIndexOfIsSyncedFireStore = CursorUtil.getColumnIndex(_cursor, "is_synced_firestore");
          final PracticeSwingV2Entity _result;
          // Only the first row is read. Since the lookup is by swing_id, the key the adapters
          // match on, at most one row is expected; an empty cursor yields null.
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
            _result = new PracticeSwingV2Entity(_tmpSwingId,_tmpPracticeId,_tmpSwingCount,_tmpPracticeTime,_tmpMediaPath,_tmpVersionModel,_tmpSwingScore,_tmpIsOffline,_tmpIsSyncedCloud,_tmpIsSyncedFireStore);
          } else {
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

  /**
   * Runs the same lookup as getPracticeSwing, apart from whitespace in the SQL, and returns the
   * same result: the first matching row or null.
   */
  @Override
  public Object getPracticeSwingBySwingId(final String swingId,
      final Continuation<? super PracticeSwingV2Entity> $completion) {
    final String _sql = "SELECT * FROM practice_swing_v2 WHERE swing_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (swingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, swingId);
    }
    return CoroutinesRoom.execute(__db, false, new CancellationSignal(), new Callable<PracticeSwingV2Entity>() {
      @Override
      public PracticeSwingV2Entity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSwingId = CursorUtil.getColumnIndex(_cursor, "swing_id");
          final int _cursorIndexOfPracticeId = CursorUtil.getColumnIndex(_cursor, "practice_id");
          final int _cursorIndexOfSwingCount = CursorUtil.getColumnIndex(_cursor, "swing_count");
          final int _cursorIndexOfPracticeTime = CursorUtil.getColumnIndex(_cursor, "practice_time");
          final int _cursorIndexOfMediaPath = CursorUtil.getColumnIndex(_cursor, "media_path");
          final int _cursorIndexOfVersionModel = CursorUtil.getColumnIndex(_cursor, "version_model");
          final int _cursorIndexOfSwingScore = CursorUtil.getColumnIndex(_cursor, "swing_score");
          final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndex(_cursor, "is_offline");
          final int _cursorIndexOfIsSyncedCloud = CursorUtil.getColumnIndex(_cursor, "is_synced_cloud");
          final int _cursorIndexOfIsSyncedFireStore = CursorUtil.getColumnIndex(_cursor, "is_synced_firestore");
          final PracticeSwingV2Entity _result;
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
            _result = new PracticeSwingV2Entity(_tmpSwingId,_tmpPracticeId,_tmpSwingCount,_tmpPracticeTime,_tmpMediaPath,_tmpVersionModel,_tmpSwingScore,_tmpIsOffline,_tmpIsSyncedCloud,_tmpIsSyncedFireStore);
          } else {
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

  @Override
  public Object getPracticeQuasaVex(final String practiceId,
      final Continuation<? super List<PracticeSwingV2Entity>> $completion) {
    // Swings of one practice come back in ascending swing_count order. SQL leaves the order among
    // rows with equal swing_count unspecified. A null practiceId matches nothing and gives an
    // empty list.
    final String _sql = "SELECT * FROM practice_swing_v2 WHERE practice_id = ? ORDER BY swing_count ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (practiceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, practiceId);
    }
    return CoroutinesRoom.execute(__db, false, new CancellationSignal(), new Callable<List<PracticeSwingV2Entity>>() {
      @Override
      public List<PracticeSwingV2Entity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSwingId = CursorUtil.getColumnIndex(_cursor, "swing_id");
          final int _cursorIndexOfPracticeId = CursorUtil.getColumnIndex(_cursor, "practice_id");
          final int _cursorIndexOfSwingCount = CursorUtil.getColumnIndex(_cursor, "swing_count");
          final int _cursorIndexOfPracticeTime = CursorUtil.getColumnIndex(_cursor, "practice_time");
          final int _cursorIndexOfMediaPath = CursorUtil.getColumnIndex(_cursor, "media_path");
          final int _cursorIndexOfVersionModel = CursorUtil.getColumnIndex(_cursor, "version_model");
          final int _cursorIndexOfSwingScore = CursorUtil.getColumnIndex(_cursor, "swing_score");
          final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndex(_cursor, "is_offline");
          final int _cursorIndexOfIsSyncedCloud = CursorUtil.getColumnIndex(_cursor, "is_synced_cloud");
          final int _cursorIndexOfIsSyncedFireStore = CursorUtil.getColumnIndex(_cursor, "is_synced_firestore");
          final List<PracticeSwingV2Entity> _result = new ArrayList<PracticeSwingV2Entity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PracticeSwingV2Entity _item;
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
            _item = new PracticeSwingV2Entity(_tmpSwingId,_tmpPracticeId,_tmpSwingCount,_tmpPracticeTime,_tmpMediaPath,_tmpVersionModel,_tmpSwingScore,_tmpIsOffline,_tmpIsSyncedCloud,_tmpIsSyncedFireStore);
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

  /**
   * FireStore에 동기화되었고, Cloud에 동기화되었거나 swing_score가 -1이 아닌 swing의 media_path 조회
   */
  @Override
  public Object getSyncedPracticeSwingRawDataPath(
      final Continuation<? super List<String>> $completion) {
    // Worked cases: firestore=1, cloud=0, score=-1.0 is excluded; firestore=1, cloud=0, score=72.5
    // is included; firestore=1, cloud=1 is included for any score; firestore=0 is always excluded.
    final String _sql = "SELECT media_path FROM practice_swing_v2 WHERE is_synced_firestore = 1 AND (is_synced_cloud = 1 OR swing_score != -1.0)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new CancellationSignal(), new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Only media_path is selected, so the value is read from column index 0 rather than
          // looked up by name.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // A row whose media_path is NULL adds a null entry, so callers can get nulls inside
            // the returned list.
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

  /**
   * Changes only is_synced_cloud, so the other columns of the row, including the Firestore flag,
   * keep their stored values.
   */
  @Override
  public Object updatePracticeSwingIsSyncedCloud(final String swingId, final boolean isSyncedCloud,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePracticeSwingIsSyncedCloud.acquire();
        int _argIndex = 1;
        // The flag is bound as 1 or 0, the same encoding the entity adapters write, so readers see
        // it as the matching boolean.
        final int _tmp = isSyncedCloud ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        // The index moves to 2 for the WHERE argument, following the parameter order of the shared
        // statement's SQL.
        _argIndex = 2;
        if (swingId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, swingId);
        }
        try {
          __db.beginTransaction();
          try {
            // If no row has this swing id, zero rows change and the call still completes normally.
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

  /**
   * Mirrors updatePracticeSwingIsSyncedCloud but writes is_synced_firestore, through its own
   * shared statement, so the two flags can be set independently.
   */
  @Override
  public Object updatePracticeSwingIsSyncedFireStore(final String swingId,
      final boolean isSyncedFireStore, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePracticeSwingIsSyncedFireStore.acquire();
        int _argIndex = 1;
        // true is stored as 1 and false as 0. A later read turns that value back into the boolean.
        final int _tmp = isSyncedFireStore ? 1 : 0;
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

  @Override
  public Object insert(final PracticeSwingV2Entity swing,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The returned Long is SQLite's rowid for the written row, not the swing_id. Because of
          // OR REPLACE, a clash on an existing swing_id replaces that row instead of failing.
          final Long _result = __insertionAdapterOfPracticeSwingV2Entity.insertAndReturnId(swing);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends PracticeSwingV2Entity> quasaVex,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // The ids come back in the same order as quasaVex. Every insert is inside one
          // transaction, so a failure rolls back the whole list.
          final List<Long> _result = __insertionAdapterOfPracticeSwingV2Entity.insertAndReturnIdsList(quasaVex);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Example: if swing_id "s1" is absent, the plain INSERT adds it. If it already exists, the
   * INSERT's unique-constraint error is caught by Room and the UPDATE rewrites every column of
   * that row.
   */
  @Override
  public Object upsert(final PracticeSwingV2Entity swing,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Errors other than a unique-constraint conflict propagate out of upsert, skip
          // setTransactionSuccessful and roll the write back.
          __upsertionAdapterOfPracticeSwingV2Entity.upsert(swing);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsertAll(final List<? extends PracticeSwingV2Entity> quasaVex,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Every entity is inserted or updated in turn inside this one transaction, so an error
          // that escapes the adapter rolls back the entries already written as well.
          __upsertionAdapterOfPracticeSwingV2Entity.upsert(quasaVex);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns an empty list because the entity mapping binds and reads only strings, ints, a float
   * and booleans directly, with no type converter classes.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
