/*
 * Stores and reads PracticeEntity rows in the SQLite `practice` table through Room. The
 * constructor builds, once, a set of adapters and shared statements that each hold one SQL string
 * and a bind routine copying entity getters into positional parameters in column order. Most
 * methods wrap their work in a Callable passed to CoroutinesRoom.execute with a Kotlin
 * Continuation, while delete and update block the calling thread. Every write runs between
 * beginTransaction and endTransaction, so an exception rolls it back. Reads open a cursor, find
 * columns by name, build entities, and always close the cursor and release the query in a finally
 * block.
 */
package kr.co.jaltabex.zenlevik.data.db.practice.v1;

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

public final class PracticeDao_Impl implements PracticeDao {
  /**
   * Database shared by every adapter and statement below; it also supplies the transactions that
   * each write method opens and closes.
   */
  private final RoomDatabase __db;

  /**
   * Inserts a full row with INSERT OR REPLACE, so inserting an entity whose practice_id already
   * exists replaces the old row instead of failing. Used by insert and insertAll.
   */
  private final EntityInsertionAdapter<PracticeEntity> __insertionAdapterOfPracticeEntity;

  /**
   * Deletes by primary key only: just practice_id is bound, so the other fields of the passed
   * entity have no effect on which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<PracticeEntity> __deletionAdapterOfPracticeEntity;

  /**
   * Rewrites every column of the row matched by practice_id, using UPDATE OR REPLACE so a
   * unique-constraint clash replaces the conflicting row instead of aborting.
   */
  private final EntityDeletionOrUpdateAdapter<PracticeEntity> __updateAdapterOfPracticeEntity;

  /**
   * Compiled once and reused. Each call acquires it, binds score, end_time, status and practice_id
   * in that order, and releases it afterwards so the next caller can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatePracticeToEnd;

  /**
   * Shared statement that flips only the is_synced_firestore flag of one row; callers bind the
   * flag first and the practice_id second.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatePracticeIsSyncedFireStore;

  /**
   * Same shape as the Firestore flag statement but targets is_synced_status; the two flags are
   * stored and updated independently.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatePracticeIsSyncedStatus;

  /**
   * Delete-by-id statement used by deletePractice; unlike the deletion adapter it needs only the
   * id string, not a whole entity.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePractice;

  /**
   * Pairs a plain INSERT with a plain UPDATE. Room's EntityUpsertionAdapter tries the insert first
   * and, when it fails on a unique constraint, runs the update for that entity instead.
   */
  private final EntityUpsertionAdapter<PracticeEntity> __upsertionAdapterOfPracticeEntity;

  /**
   * All adapters are created eagerly here and hold a reference to the same database, so this
   * object must be built with the database they will run against.
   */
  public PracticeDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPracticeEntity = new EntityInsertionAdapter<PracticeEntity>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the parameter numbers used in bind: 21 columns, 21 placeholders,
        // practice_id is 1 and camera is 21. Adding or reordering a column means renumbering every
        // bind call below.
        return "INSERT OR REPLACE INTO `practice` (`practice_id`,`uid`,`problem_id`,`goal_swing_count`,`goal_rhythm`,`pose_direction`,`club_type`,`hand`,`score`,`start_time`,`end_time`,`status`,`time_zone`,`is_offline`,`is_synced_firestore`,`is_synced_status`,`version_app`,`raw_data_path`,`version_engine`,`practice_type`,`camera`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final PracticeEntity entity) {
        // Nullable String fields must go through bindNull when absent; passing null to bindString
        // would fail, so each String column gets this null check.
        if (entity.getPracticeId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPracticeId());
        }
        if (entity.getUid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUid());
        }
        // Integer fields are bound directly with no null check, which means the entity exposes
        // them as primitives; bindLong widens the int to long.
        statement.bindLong(3, entity.getProblemId());
        statement.bindLong(4, entity.getGoalSwingCount());
        // Floats are widened to double for binding. For example 0.1f is stored as the REAL
        // 0.10000000149011612, and reading it back with getFloat narrows it to exactly 0.1f again.
        statement.bindDouble(5, entity.getGoalRhythm());
        statement.bindLong(6, entity.getPoseDirectionIdx());
        statement.bindLong(7, entity.getClubTypeIdx());
        statement.bindLong(8, entity.getHand());
        statement.bindDouble(9, entity.getScore());
        if (entity.getStartTime() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getStartTime());
        }
        if (entity.getEndTime() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getEndTime());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getStatus());
        }
        if (entity.getTimeZone() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getTimeZone());
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the read paths turn
        // any nonzero value back into true.
        final int _tmp = entity.isOffline() ? 1 : 0;
        statement.bindLong(14, _tmp);
        final int _tmp_1 = entity.isSyncedFireStore() ? 1 : 0;
        statement.bindLong(15, _tmp_1);
        final int _tmp_2 = entity.isSyncedStatus() ? 1 : 0;
        statement.bindLong(16, _tmp_2);
        if (entity.getVersionApp() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getVersionApp());
        }
        if (entity.getRawDataPath() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getRawDataPath());
        }
        if (entity.getVersionEngine() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getVersionEngine());
        }
        if (entity.getPracticeType() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getPracticeType());
        }
        // Last parameter of the insert, matching the 21st placeholder.
        statement.bindLong(21, entity.getCamera());
      }
    };
    this.__deletionAdapterOfPracticeEntity = new EntityDeletionOrUpdateAdapter<PracticeEntity>(__db) {
      @Override
      public String createQuery() {
        // Only one placeholder, so bind writes only the entity's key.
        return "DELETE FROM `practice` WHERE `practice_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final PracticeEntity entity) {
        // A null id binds NULL, and `practice_id = NULL` is never true in SQL, so such a delete
        // removes no row.
        if (entity.getPracticeId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPracticeId());
        }
      }
    };
    this.__updateAdapterOfPracticeEntity = new EntityDeletionOrUpdateAdapter<PracticeEntity>(__db) {
      @Override
      public String createQuery() {
        // Sets all 21 columns, including practice_id itself, then matches with a 22nd parameter.
        // Because both receive the same id the key is rewritten to its own value, so the row keeps
        // its identity.
        return "UPDATE OR REPLACE `practice` SET `practice_id` = ?,`uid` = ?,`problem_id` = ?,`goal_swing_count` = ?,`goal_rhythm` = ?,`pose_direction` = ?,`club_type` = ?,`hand` = ?,`score` = ?,`start_time` = ?,`end_time` = ?,`status` = ?,`time_zone` = ?,`is_offline` = ?,`is_synced_firestore` = ?,`is_synced_status` = ?,`version_app` = ?,`raw_data_path` = ?,`version_engine` = ?,`practice_type` = ?,`camera` = ? WHERE `practice_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final PracticeEntity entity) {
        // Parameters 1 to 21 are bound exactly as in the insertion adapter; the only difference is
        // the extra WHERE key bound at the end.
        if (entity.getPracticeId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPracticeId());
        }
        if (entity.getUid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUid());
        }
        statement.bindLong(3, entity.getProblemId());
        statement.bindLong(4, entity.getGoalSwingCount());
        statement.bindDouble(5, entity.getGoalRhythm());
        statement.bindLong(6, entity.getPoseDirectionIdx());
        statement.bindLong(7, entity.getClubTypeIdx());
        statement.bindLong(8, entity.getHand());
        statement.bindDouble(9, entity.getScore());
        if (entity.getStartTime() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getStartTime());
        }
        if (entity.getEndTime() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getEndTime());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getStatus());
        }
        if (entity.getTimeZone() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getTimeZone());
        }
        // Same 1/0 boolean encoding as the insert path, so rows written by insert and by update
        // compare the same in queries such as is_synced_firestore=0.
        final int _tmp = entity.isOffline() ? 1 : 0;
        statement.bindLong(14, _tmp);
        final int _tmp_1 = entity.isSyncedFireStore() ? 1 : 0;
        statement.bindLong(15, _tmp_1);
        final int _tmp_2 = entity.isSyncedStatus() ? 1 : 0;
        statement.bindLong(16, _tmp_2);
        if (entity.getVersionApp() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getVersionApp());
        }
        if (entity.getRawDataPath() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getRawDataPath());
        }
        if (entity.getVersionEngine() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getVersionEngine());
        }
        if (entity.getPracticeType() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getPracticeType());
        }
        statement.bindLong(21, entity.getCamera());
        // Parameter 22 is the WHERE key. It repeats the id from parameter 1, so an entity whose id
        // has no row updates nothing.
        if (entity.getPracticeId() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getPracticeId());
        }
      }
    };
    this.__preparedStmtOfUpdatePracticeToEnd = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Touches only three columns, leaving every other field of the row untouched; the
        // placeholder order here dictates the bind order in updatePracticeToEnd.
        final String _query = "UPDATE practice SET score=?, end_time=?,status=? WHERE practice_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePracticeIsSyncedFireStore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the flag and placeholder 2 the key.
        final String _query = "UPDATE practice SET is_synced_firestore=? WHERE practice_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePracticeIsSyncedStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the flag and placeholder 2 the key, in the same layout as the Firestore
        // flag statement.
        final String _query = "UPDATE practice SET is_synced_status=? WHERE practice_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePractice = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Single placeholder for the primary key.
        final String _query = "DELETE FROM practice WHERE practice_id =?";
        return _query;
      }
    };
    // The insert half has no OR REPLACE, so a duplicate practice_id raises a constraint error that
    // lets the upsertion adapter switch to the update half instead of deleting and re-inserting
    // the row.
    this.__upsertionAdapterOfPracticeEntity = new EntityUpsertionAdapter<PracticeEntity>(new EntityInsertionAdapter<PracticeEntity>(__db) {
      @Override
      public String createQuery() {
        // Plain INSERT with the same 21 columns and parameter order as the insertion adapter
        // above.
        return "INSERT INTO `practice` (`practice_id`,`uid`,`problem_id`,`goal_swing_count`,`goal_rhythm`,`pose_direction`,`club_type`,`hand`,`score`,`start_time`,`end_time`,`status`,`time_zone`,`is_offline`,`is_synced_firestore`,`is_synced_status`,`version_app`,`raw_data_path`,`version_engine`,`practice_type`,`camera`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final PracticeEntity entity) {
        // Bind logic mirrors the insertion adapter field for field; keeping the two in step avoids
        // upserted rows differing from inserted ones.
        if (entity.getPracticeId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPracticeId());
        }
        if (entity.getUid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUid());
        }
        statement.bindLong(3, entity.getProblemId());
        statement.bindLong(4, entity.getGoalSwingCount());
        statement.bindDouble(5, entity.getGoalRhythm());
        statement.bindLong(6, entity.getPoseDirectionIdx());
        statement.bindLong(7, entity.getClubTypeIdx());
        statement.bindLong(8, entity.getHand());
        statement.bindDouble(9, entity.getScore());
        if (entity.getStartTime() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getStartTime());
        }
        if (entity.getEndTime() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getEndTime());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getStatus());
        }
        if (entity.getTimeZone() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getTimeZone());
        }
        final int _tmp = entity.isOffline() ? 1 : 0;
        statement.bindLong(14, _tmp);
        final int _tmp_1 = entity.isSyncedFireStore() ? 1 : 0;
        statement.bindLong(15, _tmp_1);
        final int _tmp_2 = entity.isSyncedStatus() ? 1 : 0;
        statement.bindLong(16, _tmp_2);
        if (entity.getVersionApp() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getVersionApp());
        }
        if (entity.getRawDataPath() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getRawDataPath());
        }
        if (entity.getVersionEngine() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getVersionEngine());
        }
        if (entity.getPracticeType() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getPracticeType());
        }
        statement.bindLong(21, entity.getCamera());
      }
    }, new EntityDeletionOrUpdateAdapter<PracticeEntity>(__db) {
      @Override
      public String createQuery() {
        // Plain UPDATE without OR REPLACE, run only for entities whose insert hit a
        // unique-constraint conflict.
        return "UPDATE `practice` SET `practice_id` = ?,`uid` = ?,`problem_id` = ?,`goal_swing_count` = ?,`goal_rhythm` = ?,`pose_direction` = ?,`club_type` = ?,`hand` = ?,`score` = ?,`start_time` = ?,`end_time` = ?,`status` = ?,`time_zone` = ?,`is_offline` = ?,`is_synced_firestore` = ?,`is_synced_status` = ?,`version_app` = ?,`raw_data_path` = ?,`version_engine` = ?,`practice_type` = ?,`camera` = ? WHERE `practice_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final PracticeEntity entity) {
        // Parameters 1 to 21 repeat the insert half's binding.
        if (entity.getPracticeId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPracticeId());
        }
        if (entity.getUid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUid());
        }
        statement.bindLong(3, entity.getProblemId());
        statement.bindLong(4, entity.getGoalSwingCount());
        statement.bindDouble(5, entity.getGoalRhythm());
        statement.bindLong(6, entity.getPoseDirectionIdx());
        statement.bindLong(7, entity.getClubTypeIdx());
        statement.bindLong(8, entity.getHand());
        statement.bindDouble(9, entity.getScore());
        if (entity.getStartTime() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getStartTime());
        }
        if (entity.getEndTime() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getEndTime());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getStatus());
        }
        if (entity.getTimeZone() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getTimeZone());
        }
        final int _tmp = entity.isOffline() ? 1 : 0;
        statement.bindLong(14, _tmp);
        final int _tmp_1 = entity.isSyncedFireStore() ? 1 : 0;
        statement.bindLong(15, _tmp_1);
        final int _tmp_2 = entity.isSyncedStatus() ? 1 : 0;
        statement.bindLong(16, _tmp_2);
        if (entity.getVersionApp() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getVersionApp());
        }
        if (entity.getRawDataPath() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getRawDataPath());
        }
        if (entity.getVersionEngine() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getVersionEngine());
        }
        if (entity.getPracticeType() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getPracticeType());
        }
        statement.bindLong(21, entity.getCamera());
        // WHERE key for the update half, the same id bound as parameter 1.
        if (entity.getPracticeId() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getPracticeId());
        }
      }
    });
  }

  /**
   * Suspending insert: the returned Object is either the result or Kotlin's suspension marker, and
   * the Long row id is delivered through the continuation. The true flag tells
   * CoroutinesRoom.execute that the work is transactional, so it runs on Room's transaction
   * executor.
   */
  @Override
  public Object insert(final PracticeEntity practiceEntity,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The transaction makes the insert all-or-nothing; if insertAndReturnId throws,
        // endTransaction rolls back because it was never marked successful.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfPracticeEntity.insertAndReturnId(practiceEntity);
          // Marking success before endTransaction is what makes the finally block commit; a return
          // without this line would roll the insert back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Inserts the whole list in one transaction, so either every element is written or none is. The
   * result holds one row id per element in list order; for example three entities give three ids,
   * and an empty list gives an empty list.
   */
  @Override
  public Object insertAll(final List<? extends PracticeEntity> practiceEntity,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Elements sharing a practice_id do not fail here: INSERT OR REPLACE makes the later one
          // overwrite the earlier.
          final List<Long> _result = __insertionAdapterOfPracticeEntity.insertAndReturnIdsList(practiceEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Blocking delete on the caller's thread. The assertion rejects use inside a suspending Room
   * transaction, where a blocking call from another thread must not be mixed in.
   */
  @Override
  public void delete(final PracticeEntity practiceEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the entity's practice_id and runs the DELETE; the affected-row count is discarded,
      // so deleting an absent row is silent.
      __deletionAdapterOfPracticeEntity.handle(practiceEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Blocking full-row update on the caller's thread, guarded by the same suspending-transaction
   * assertion as delete.
   */
  @Override
  public void update(final PracticeEntity practiceEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rewrites every column from the entity, so any field left at a default value in the entity
      // overwrites the stored value too.
      __updateAdapterOfPracticeEntity.handle(practiceEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspending insert-or-update of one entity that returns Unit and gives no row id or count.
   */
  @Override
  public Object upsert(final PracticeEntity practiceEntity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Takes the insert path for a new practice_id and the update path when that id already
          // exists; either way the row ends up holding the entity's values.
          __upsertionAdapterOfPracticeEntity.upsert(practiceEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Upserts every element inside one shared transaction, so a failure on any element rolls back
   * the whole list.
   */
  @Override
  public Object upsertAll(final List<? extends PracticeEntity> practiceEntity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The upsertion adapter handles each element on its own, choosing insert or update per
          // element.
          __upsertionAdapterOfPracticeEntity.upsert(practiceEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Closes out one practice by writing only score, end_time and status. The Integer result is the
   * number of rows changed: for example id "p1" with a matching row gives 1, an unknown id gives
   * 0.
   */
  @Override
  public Object updatePracticeToEnd(final String practiceId, final float score, final String endTime,
      final String status, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Acquire hands out the shared compiled statement; it must be released after use, which
        // the outer finally below guarantees.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePracticeToEnd.acquire();
        int _argIndex = 1;
        // score is a float widened to double, the same encoding the adapters use for the score
        // column.
        _stmt.bindDouble(_argIndex, score);
        _argIndex = 2;
        // A null endTime or status stores SQL NULL in that column rather than failing.
        if (endTime == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, endTime);
        }
        _argIndex = 3;
        if (status == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, status);
        }
        _argIndex = 4;
        // Binding a null id makes the WHERE clause match nothing, so the call then returns 0.
        if (practiceId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, practiceId);
        }
        // Two nested try blocks: the inner one ends the transaction, the outer one returns the
        // statement to the pool even if the update or the commit throws.
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the count of changed rows, boxed here as the suspend
            // result.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdatePracticeToEnd.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Sets or clears the Firestore-synced flag for one practice; the changed-row count is discarded,
   * so an unknown id is indistinguishable from success.
   */
  @Override
  public Object updatePracticeIsSyncedFireStore(final String practiceId, final boolean isSynced,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePracticeIsSyncedFireStore.acquire();
        int _argIndex = 1;
        // Same 1/0 encoding as the adapters, which keeps getNotSyncedFireStoreAllPractices'
        // is_synced_firestore=0 filter in line with rows written here.
        final int _tmp = isSynced ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (practiceId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, practiceId);
        }
        // Statement release sits in the outer finally so the shared statement is freed even when
        // the transaction fails.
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
          __preparedStmtOfUpdatePracticeIsSyncedFireStore.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Sets or clears is_synced_status for one practice; only that column changes, and the Firestore
   * flag is left as it was.
   */
  @Override
  public Object updatePracticeIsSyncedStatus(final String practiceId, final boolean isSynced,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePracticeIsSyncedStatus.acquire();
        int _argIndex = 1;
        // true binds 1 and false binds 0.
        final int _tmp = isSynced ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (practiceId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, practiceId);
        }
        try {
          __db.beginTransaction();
          try {
            // The row count is not returned; callers learn only that the statement ran.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdatePracticeIsSyncedStatus.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Suspending delete by id string, unlike the blocking delete that takes a whole entity; a
   * missing or null id deletes nothing and still returns Unit.
   */
  @Override
  public Object deletePractice(final String practiceId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePractice.acquire();
        int _argIndex = 1;
        if (practiceId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, practiceId);
        }
        try {
          __db.beginTransaction();
          try {
            // The deleted-row count is ignored here, just as in the flag updates.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeletePractice.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Returns the single row with the greatest start_time across every uid, or null when the table
   * is empty.
   */
  @Override
  public Object getLastSwingPractice(final Continuation<? super PracticeEntity> $completion) {
    // start_time is a text column, so DESC compares strings character by character: "9" sorts
    // after "10". The newest row comes first only if the stored format sorts that way. In SQLite,
    // NULL start_time values sort last under DESC.
    final String _sql = "SELECT * FROM practice ORDER BY start_time DESC LIMIT 1";
    // The second argument is the number of bind parameters; this query has none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // CoroutinesRoom.execute cancels this signal when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false means the read is not wrapped in a transaction and runs on Room's query executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PracticeEntity>() {
      @Override
      public PracticeEntity call() throws Exception {
        // The cursor must be closed on every path, which the finally block below ensures.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the order of columns that SELECT * returns does not
          // matter; a missing column throws instead of reading the wrong index.
          final int _cursorIndexOfPracticeId = CursorUtil.getColumnIndexOrThrow(_cursor, "practice_id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfProblemId = CursorUtil.getColumnIndexOrThrow(_cursor, "problem_id");
          final int _cursorIndexOfGoalSwingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "goal_swing_count");
          final int _cursorIndexOfGoalRhythm = CursorUtil.getColumnIndexOrThrow(_cursor, "goal_rhythm");
          final int _cursorIndexOfPoseDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "pose_direction");
          final int _cursorIndexOfClubType = CursorUtil.getColumnIndexOrThrow(_cursor, "club_type");
          final int _cursorIndexOfHand = CursorUtil.getColumnIndexOrThrow(_cursor, "hand");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone");
          final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_offline");
          final int _cursorIndexOfIsSyncedFireStore = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced_firestore");
          final int _cursorIndexOfIsSyncedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced_status");
          final int _cursorIndexOfVersionApp = CursorUtil.getColumnIndexOrThrow(_cursor, "version_app");
          final int _cursorIndexOfRawDataPath = CursorUtil.getColumnIndexOrThrow(_cursor, "raw_data_path");
          final int _cursorIndexOfVersionEngine = CursorUtil.getColumnIndexOrThrow(_cursor, "version_engine");
          final int _cursorIndexOfPracticeType = CursorUtil.getColumnIndexOrThrow(_cursor, "practice_type");
          final int _cursorIndexOfCamera = CursorUtil.getColumnIndexOrThrow(_cursor, "camera");
          final PracticeEntity _result;
          // moveToFirst is false on an empty result, which leads to the null return below; with
          // LIMIT 1 at most one row is read.
          if (_cursor.moveToFirst()) {
            final String _tmpPracticeId;
            // String columns are checked for NULL so the entity receives null rather than an empty
            // string.
            if (_cursor.isNull(_cursorIndexOfPracticeId)) {
              _tmpPracticeId = null;
            } else {
              _tmpPracticeId = _cursor.getString(_cursorIndexOfPracticeId);
            }
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            final int _tmpProblemId;
            // getInt is used with no NULL check, so a stored NULL in a numeric column would come
            // back as 0.
            _tmpProblemId = _cursor.getInt(_cursorIndexOfProblemId);
            final int _tmpGoalSwingCount;
            _tmpGoalSwingCount = _cursor.getInt(_cursorIndexOfGoalSwingCount);
            final float _tmpGoalRhythm;
            // goal_rhythm is read as float, narrowing the stored double back to the precision it
            // was written with.
            _tmpGoalRhythm = _cursor.getFloat(_cursorIndexOfGoalRhythm);
            final int _tmpPoseDirectionIdx;
            _tmpPoseDirectionIdx = _cursor.getInt(_cursorIndexOfPoseDirection);
            final int _tmpClubTypeIdx;
            _tmpClubTypeIdx = _cursor.getInt(_cursorIndexOfClubType);
            final int _tmpHand;
            _tmpHand = _cursor.getInt(_cursorIndexOfHand);
            final float _tmpScore;
            _tmpScore = _cursor.getFloat(_cursorIndexOfScore);
            final String _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            }
            final String _tmpEndTime;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpTimeZone;
            if (_cursor.isNull(_cursorIndexOfTimeZone)) {
              _tmpTimeZone = null;
            } else {
              _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            }
            final boolean _tmpIsOffline;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOffline);
            // Any nonzero stored value counts as true, not only 1.
            _tmpIsOffline = _tmp != 0;
            final boolean _tmpIsSyncedFireStore;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSyncedFireStore);
            _tmpIsSyncedFireStore = _tmp_1 != 0;
            final boolean _tmpIsSyncedStatus;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSyncedStatus);
            _tmpIsSyncedStatus = _tmp_2 != 0;
            final String _tmpVersionApp;
            if (_cursor.isNull(_cursorIndexOfVersionApp)) {
              _tmpVersionApp = null;
            } else {
              _tmpVersionApp = _cursor.getString(_cursorIndexOfVersionApp);
            }
            final String _tmpRawDataPath;
            if (_cursor.isNull(_cursorIndexOfRawDataPath)) {
              _tmpRawDataPath = null;
            } else {
              _tmpRawDataPath = _cursor.getString(_cursorIndexOfRawDataPath);
            }
            final String _tmpVersionEngine;
            if (_cursor.isNull(_cursorIndexOfVersionEngine)) {
              _tmpVersionEngine = null;
            } else {
              _tmpVersionEngine = _cursor.getString(_cursorIndexOfVersionEngine);
            }
            final String _tmpPracticeType;
            if (_cursor.isNull(_cursorIndexOfPracticeType)) {
              _tmpPracticeType = null;
            } else {
              _tmpPracticeType = _cursor.getString(_cursorIndexOfPracticeType);
            }
            final int _tmpCamera;
            _tmpCamera = _cursor.getInt(_cursorIndexOfCamera);
            // Every value is passed positionally in column order, so this argument list must
            // follow the PracticeEntity constructor's parameter order exactly.
            _result = new PracticeEntity(_tmpPracticeId,_tmpUid,_tmpProblemId,_tmpGoalSwingCount,_tmpGoalRhythm,_tmpPoseDirectionIdx,_tmpClubTypeIdx,_tmpHand,_tmpScore,_tmpStartTime,_tmpEndTime,_tmpStatus,_tmpTimeZone,_tmpIsOffline,_tmpIsSyncedFireStore,_tmpIsSyncedStatus,_tmpVersionApp,_tmpRawDataPath,_tmpVersionEngine,_tmpPracticeType,_tmpCamera);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Cursor closing and statement release happen in finally, so an exception while mapping
          // still frees both.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns every practice stored for one uid, with no ORDER BY, so the list order is whatever
   * SQLite yields. Unknown or null uid gives an empty list, never null.
   */
  @Override
  public Object getAllPractices(final String uid,
      final Continuation<? super List<PracticeEntity>> $completion) {
    final String _sql = "SELECT * FROM practice WHERE uid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uid binds NULL, and `uid = NULL` matches no row, so the result is empty.
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    // This signal is cancelled by CoroutinesRoom.execute if the caller's coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PracticeEntity>>() {
      @Override
      public List<PracticeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPracticeId = CursorUtil.getColumnIndexOrThrow(_cursor, "practice_id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfProblemId = CursorUtil.getColumnIndexOrThrow(_cursor, "problem_id");
          final int _cursorIndexOfGoalSwingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "goal_swing_count");
          final int _cursorIndexOfGoalRhythm = CursorUtil.getColumnIndexOrThrow(_cursor, "goal_rhythm");
          final int _cursorIndexOfPoseDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "pose_direction");
          final int _cursorIndexOfClubType = CursorUtil.getColumnIndexOrThrow(_cursor, "club_type");
          final int _cursorIndexOfHand = CursorUtil.getColumnIndexOrThrow(_cursor, "hand");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone");
          final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_offline");
          final int _cursorIndexOfIsSyncedFireStore = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced_firestore");
          final int _cursorIndexOfIsSyncedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced_status");
          final int _cursorIndexOfVersionApp = CursorUtil.getColumnIndexOrThrow(_cursor, "version_app");
          final int _cursorIndexOfRawDataPath = CursorUtil.getColumnIndexOrThrow(_cursor, "raw_data_path");
          final int _cursorIndexOfVersionEngine = CursorUtil.getColumnIndexOrThrow(_cursor, "version_engine");
          final int _cursorIndexOfPracticeType = CursorUtil.getColumnIndexOrThrow(_cursor, "practice_type");
          final int _cursorIndexOfCamera = CursorUtil.getColumnIndexOrThrow(_cursor, "camera");
          // The list is pre-sized to the row count so it does not grow while filling.
          final List<PracticeEntity> _result = new ArrayList<PracticeEntity>(_cursor.getCount());
          // A new cursor starts before the first row, so moveToNext visits every row and does
          // nothing on an empty result.
          while (_cursor.moveToNext()) {
            final PracticeEntity _item;
            final String _tmpPracticeId;
            if (_cursor.isNull(_cursorIndexOfPracticeId)) {
              _tmpPracticeId = null;
            } else {
              _tmpPracticeId = _cursor.getString(_cursorIndexOfPracticeId);
            }
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            final int _tmpProblemId;
            // Numeric columns are read without NULL checks; a NULL here would become 0.
            _tmpProblemId = _cursor.getInt(_cursorIndexOfProblemId);
            final int _tmpGoalSwingCount;
            _tmpGoalSwingCount = _cursor.getInt(_cursorIndexOfGoalSwingCount);
            final float _tmpGoalRhythm;
            _tmpGoalRhythm = _cursor.getFloat(_cursorIndexOfGoalRhythm);
            final int _tmpPoseDirectionIdx;
            _tmpPoseDirectionIdx = _cursor.getInt(_cursorIndexOfPoseDirection);
            final int _tmpClubTypeIdx;
            _tmpClubTypeIdx = _cursor.getInt(_cursorIndexOfClubType);
            final int _tmpHand;
            _tmpHand = _cursor.getInt(_cursorIndexOfHand);
            final float _tmpScore;
            _tmpScore = _cursor.getFloat(_cursorIndexOfScore);
            final String _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            }
            final String _tmpEndTime;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpTimeZone;
            if (_cursor.isNull(_cursorIndexOfTimeZone)) {
              _tmpTimeZone = null;
            } else {
              _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            }
            final boolean _tmpIsOffline;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOffline);
            // Stored 0 maps to false and any other value to true.
            _tmpIsOffline = _tmp != 0;
            final boolean _tmpIsSyncedFireStore;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSyncedFireStore);
            _tmpIsSyncedFireStore = _tmp_1 != 0;
            final boolean _tmpIsSyncedStatus;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSyncedStatus);
            _tmpIsSyncedStatus = _tmp_2 != 0;
            final String _tmpVersionApp;
            if (_cursor.isNull(_cursorIndexOfVersionApp)) {
              _tmpVersionApp = null;
            } else {
              _tmpVersionApp = _cursor.getString(_cursorIndexOfVersionApp);
            }
            final String _tmpRawDataPath;
            if (_cursor.isNull(_cursorIndexOfRawDataPath)) {
              _tmpRawDataPath = null;
            } else {
              _tmpRawDataPath = _cursor.getString(_cursorIndexOfRawDataPath);
            }
            final String _tmpVersionEngine;
            if (_cursor.isNull(_cursorIndexOfVersionEngine)) {
              _tmpVersionEngine = null;
            } else {
              _tmpVersionEngine = _cursor.getString(_cursorIndexOfVersionEngine);
            }
            final String _tmpPracticeType;
            if (_cursor.isNull(_cursorIndexOfPracticeType)) {
              _tmpPracticeType = null;
            } else {
              _tmpPracticeType = _cursor.getString(_cursorIndexOfPracticeType);
            }
            final int _tmpCamera;
            _tmpCamera = _cursor.getInt(_cursorIndexOfCamera);
            // A new entity is built per row from the values read above, in constructor order.
            _item = new PracticeEntity(_tmpPracticeId,_tmpUid,_tmpProblemId,_tmpGoalSwingCount,_tmpGoalRhythm,_tmpPoseDirectionIdx,_tmpClubTypeIdx,_tmpHand,_tmpScore,_tmpStartTime,_tmpEndTime,_tmpStatus,_tmpTimeZone,_tmpIsOffline,_tmpIsSyncedFireStore,_tmpIsSyncedStatus,_tmpVersionApp,_tmpRawDataPath,_tmpVersionEngine,_tmpPracticeType,_tmpCamera);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs even when mapping throws, so the cursor and the pooled query are always freed.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Lists one uid's practices whose Firestore flag is stored as 0, meaning rows inserted with
   * isSyncedFireStore false or cleared through updatePracticeIsSyncedFireStore. An empty list
   * means nothing is pending.
   */
  @Override
  public Object
      getNotSyncedFireStoreAllPractices(final String uid,
      final Continuation<? super List<PracticeEntity>> $completion) {
    // The flag test uses a literal 0, and only uid is a bind parameter, so the query needs exactly
    // one argument.
    final String _sql = "SELECT * FROM practice WHERE is_synced_firestore=0 AND uid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uid binds NULL and returns no rows.
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PracticeEntity>>() {
      @Override
      public List<PracticeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPracticeId = CursorUtil.getColumnIndexOrThrow(_cursor, "practice_id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfProblemId = CursorUtil.getColumnIndexOrThrow(_cursor, "problem_id");
          final int _cursorIndexOfGoalSwingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "goal_swing_count");
          final int _cursorIndexOfGoalRhythm = CursorUtil.getColumnIndexOrThrow(_cursor, "goal_rhythm");
          final int _cursorIndexOfPoseDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "pose_direction");
          final int _cursorIndexOfClubType = CursorUtil.getColumnIndexOrThrow(_cursor, "club_type");
          final int _cursorIndexOfHand = CursorUtil.getColumnIndexOrThrow(_cursor, "hand");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone");
          final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_offline");
          final int _cursorIndexOfIsSyncedFireStore = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced_firestore");
          final int _cursorIndexOfIsSyncedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced_status");
          final int _cursorIndexOfVersionApp = CursorUtil.getColumnIndexOrThrow(_cursor, "version_app");
          final int _cursorIndexOfRawDataPath = CursorUtil.getColumnIndexOrThrow(_cursor, "raw_data_path");
          final int _cursorIndexOfVersionEngine = CursorUtil.getColumnIndexOrThrow(_cursor, "version_engine");
          final int _cursorIndexOfPracticeType = CursorUtil.getColumnIndexOrThrow(_cursor, "practice_type");
          final int _cursorIndexOfCamera = CursorUtil.getColumnIndexOrThrow(_cursor, "camera");
          // Pre-sized to the row count; the loop below appends one entity per row.
          final List<PracticeEntity> _result = new ArrayList<PracticeEntity>(_cursor.getCount());
          // Each row is mapped the same way as in getAllPractices; only the WHERE clause differs.
          while (_cursor.moveToNext()) {
            final PracticeEntity _item;
            final String _tmpPracticeId;
            if (_cursor.isNull(_cursorIndexOfPracticeId)) {
              _tmpPracticeId = null;
            } else {
              _tmpPracticeId = _cursor.getString(_cursorIndexOfPracticeId);
            }
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            final int _tmpProblemId;
            _tmpProblemId = _cursor.getInt(_cursorIndexOfProblemId);
            final int _tmpGoalSwingCount;
            _tmpGoalSwingCount = _cursor.getInt(_cursorIndexOfGoalSwingCount);
            final float _tmpGoalRhythm;
            _tmpGoalRhythm = _cursor.getFloat(_cursorIndexOfGoalRhythm);
            final int _tmpPoseDirectionIdx;
            _tmpPoseDirectionIdx = _cursor.getInt(_cursorIndexOfPoseDirection);
            final int _tmpClubTypeIdx;
            _tmpClubTypeIdx = _cursor.getInt(_cursorIndexOfClubType);
            final int _tmpHand;
            _tmpHand = _cursor.getInt(_cursorIndexOfHand);
            final float _tmpScore;
            _tmpScore = _cursor.getFloat(_cursorIndexOfScore);
            final String _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            }
            final String _tmpEndTime;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpTimeZone;
            if (_cursor.isNull(_cursorIndexOfTimeZone)) {
              _tmpTimeZone = null;
            } else {
              _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            }
            final boolean _tmpIsOffline;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOffline);
            _tmpIsOffline = _tmp != 0;
            final boolean _tmpIsSyncedFireStore;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSyncedFireStore);
            // Every returned row holds false here, because the query selects only flag value 0.
            _tmpIsSyncedFireStore = _tmp_1 != 0;
            final boolean _tmpIsSyncedStatus;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSyncedStatus);
            _tmpIsSyncedStatus = _tmp_2 != 0;
            final String _tmpVersionApp;
            if (_cursor.isNull(_cursorIndexOfVersionApp)) {
              _tmpVersionApp = null;
            } else {
              _tmpVersionApp = _cursor.getString(_cursorIndexOfVersionApp);
            }
            final String _tmpRawDataPath;
            if (_cursor.isNull(_cursorIndexOfRawDataPath)) {
              _tmpRawDataPath = null;
            } else {
              _tmpRawDataPath = _cursor.getString(_cursorIndexOfRawDataPath);
            }
            final String _tmpVersionEngine;
            if (_cursor.isNull(_cursorIndexOfVersionEngine)) {
              _tmpVersionEngine = null;
            } else {
              _tmpVersionEngine = _cursor.getString(_cursorIndexOfVersionEngine);
            }
            final String _tmpPracticeType;
            if (_cursor.isNull(_cursorIndexOfPracticeType)) {
              _tmpPracticeType = null;
            } else {
              _tmpPracticeType = _cursor.getString(_cursorIndexOfPracticeType);
            }
            final int _tmpCamera;
            _tmpCamera = _cursor.getInt(_cursorIndexOfCamera);
            // Constructor arguments follow the same column order as every other read path.
            _item = new PracticeEntity(_tmpPracticeId,_tmpUid,_tmpProblemId,_tmpGoalSwingCount,_tmpGoalRhythm,_tmpPoseDirectionIdx,_tmpClubTypeIdx,_tmpHand,_tmpScore,_tmpStartTime,_tmpEndTime,_tmpStatus,_tmpTimeZone,_tmpIsOffline,_tmpIsSyncedFireStore,_tmpIsSyncedStatus,_tmpVersionApp,_tmpRawDataPath,_tmpVersionEngine,_tmpPracticeType,_tmpCamera);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cursor and query are freed in finally whatever happens while mapping.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Looks up one practice by primary key and returns null when no row has that id or the id is
   * null.
   */
  @Override
  public Object getPracticeEntity(final String practiceId,
      final Continuation<? super PracticeEntity> $completion) {
    // practice_id is the key the delete and update adapters match on, so this returns at most the
    // one row those methods would affect.
    final String _sql = "SELECT * FROM practice WHERE practice_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (practiceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, practiceId);
    }
    // Cancelled by CoroutinesRoom.execute if the caller's coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PracticeEntity>() {
      @Override
      public PracticeEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPracticeId = CursorUtil.getColumnIndexOrThrow(_cursor, "practice_id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfProblemId = CursorUtil.getColumnIndexOrThrow(_cursor, "problem_id");
          final int _cursorIndexOfGoalSwingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "goal_swing_count");
          final int _cursorIndexOfGoalRhythm = CursorUtil.getColumnIndexOrThrow(_cursor, "goal_rhythm");
          final int _cursorIndexOfPoseDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "pose_direction");
          final int _cursorIndexOfClubType = CursorUtil.getColumnIndexOrThrow(_cursor, "club_type");
          final int _cursorIndexOfHand = CursorUtil.getColumnIndexOrThrow(_cursor, "hand");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone");
          final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_offline");
          final int _cursorIndexOfIsSyncedFireStore = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced_firestore");
          final int _cursorIndexOfIsSyncedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced_status");
          final int _cursorIndexOfVersionApp = CursorUtil.getColumnIndexOrThrow(_cursor, "version_app");
          final int _cursorIndexOfRawDataPath = CursorUtil.getColumnIndexOrThrow(_cursor, "raw_data_path");
          final int _cursorIndexOfVersionEngine = CursorUtil.getColumnIndexOrThrow(_cursor, "version_engine");
          final int _cursorIndexOfPracticeType = CursorUtil.getColumnIndexOrThrow(_cursor, "practice_type");
          final int _cursorIndexOfCamera = CursorUtil.getColumnIndexOrThrow(_cursor, "camera");
          final PracticeEntity _result;
          // Reads only the first row; an empty cursor gives null.
          if (_cursor.moveToFirst()) {
            final String _tmpPracticeId;
            if (_cursor.isNull(_cursorIndexOfPracticeId)) {
              _tmpPracticeId = null;
            } else {
              _tmpPracticeId = _cursor.getString(_cursorIndexOfPracticeId);
            }
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            final int _tmpProblemId;
            _tmpProblemId = _cursor.getInt(_cursorIndexOfProblemId);
            final int _tmpGoalSwingCount;
            _tmpGoalSwingCount = _cursor.getInt(_cursorIndexOfGoalSwingCount);
            final float _tmpGoalRhythm;
            _tmpGoalRhythm = _cursor.getFloat(_cursorIndexOfGoalRhythm);
            final int _tmpPoseDirectionIdx;
            _tmpPoseDirectionIdx = _cursor.getInt(_cursorIndexOfPoseDirection);
            final int _tmpClubTypeIdx;
            _tmpClubTypeIdx = _cursor.getInt(_cursorIndexOfClubType);
            final int _tmpHand;
            _tmpHand = _cursor.getInt(_cursorIndexOfHand);
            final float _tmpScore;
            _tmpScore = _cursor.getFloat(_cursorIndexOfScore);
            final String _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            }
            final String _tmpEndTime;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpTimeZone;
            if (_cursor.isNull(_cursorIndexOfTimeZone)) {
              _tmpTimeZone = null;
            } else {
              _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            }
            final boolean _tmpIsOffline;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOffline);
            _tmpIsOffline = _tmp != 0;
            final boolean _tmpIsSyncedFireStore;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSyncedFireStore);
            _tmpIsSyncedFireStore = _tmp_1 != 0;
            final boolean _tmpIsSyncedStatus;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSyncedStatus);
            _tmpIsSyncedStatus = _tmp_2 != 0;
            final String _tmpVersionApp;
            if (_cursor.isNull(_cursorIndexOfVersionApp)) {
              _tmpVersionApp = null;
            } else {
              _tmpVersionApp = _cursor.getString(_cursorIndexOfVersionApp);
            }
            final String _tmpRawDataPath;
            if (_cursor.isNull(_cursorIndexOfRawDataPath)) {
              _tmpRawDataPath = null;
            } else {
              _tmpRawDataPath = _cursor.getString(_cursorIndexOfRawDataPath);
            }
            final String _tmpVersionEngine;
            if (_cursor.isNull(_cursorIndexOfVersionEngine)) {
              _tmpVersionEngine = null;
            } else {
              _tmpVersionEngine = _cursor.getString(_cursorIndexOfVersionEngine);
            }
            final String _tmpPracticeType;
            if (_cursor.isNull(_cursorIndexOfPracticeType)) {
              _tmpPracticeType = null;
            } else {
              _tmpPracticeType = _cursor.getString(_cursorIndexOfPracticeType);
            }
            final int _tmpCamera;
            _tmpCamera = _cursor.getInt(_cursorIndexOfCamera);
            // Constructor arguments follow the same column order as every other read path.
            _result = new PracticeEntity(_tmpPracticeId,_tmpUid,_tmpProblemId,_tmpGoalSwingCount,_tmpGoalRhythm,_tmpPoseDirectionIdx,_tmpClubTypeIdx,_tmpHand,_tmpScore,_tmpStartTime,_tmpEndTime,_tmpStatus,_tmpTimeZone,_tmpIsOffline,_tmpIsSyncedFireStore,_tmpIsSyncedStatus,_tmpVersionApp,_tmpRawDataPath,_tmpVersionEngine,_tmpPracticeType,_tmpCamera);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Both resources are freed here even if building the entity throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns no converter classes, since every column binds as a String, a number or a boolean
   * stored as 1/0.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
