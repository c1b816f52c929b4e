/*
 * Maps rows of the practice_v2 table to PracticeV2Entity objects and back, using the Room library
 * on top of SQLite. The constructor builds one adapter or shared statement for each write shape.
 * Each public method takes one of these, binds its arguments by 1-based position, and runs it
 * inside a database transaction that commits only when no exception escapes. The suspending
 * methods pass their work to CoroutinesRoom.execute, with writes flagged as transactional; delete
 * and update instead block the calling thread. The four read methods decode rows the same way:
 * they look up every column index by name, then read each column, turning SQL NULL into Java null
 * for text columns and any nonzero integer into true for the two sync flags.
 */
package kr.co.jaltabex.zenlevik.data.db.practice.v2;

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

/**
 * Implements PracticeV2Dao over a single RoomDatabase. Every field is final and is built once in
 * the constructor, so every call on one instance reuses the same adapters and shared statements
 * rather than compiling SQL per call.
 */
public final class PracticeV2Dao_Impl implements PracticeV2Dao {
  /**
   * Database that every statement and query runs against. It also supplies beginTransaction,
   * setTransactionSuccessful and endTransaction, which bracket each write below.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole entities with INSERT OR REPLACE and is used by insert and insertAll. A new row
   * that would break a uniqueness constraint makes SQLite remove the clashing row and store the
   * new one, so a repeated insert overwrites rather than throwing.
   */
  private final EntityInsertionAdapter<PracticeV2Entity> __insertionAdapterOfPracticeV2Entity;

  /**
   * Deletes the row whose practice_id equals the entity's practice_id, ignoring every other field
   * of the entity; only delete uses it.
   */
  private final EntityDeletionOrUpdateAdapter<PracticeV2Entity> __deletionAdapterOfPracticeV2Entity;

  /**
   * Rewrites all twenty columns of the row whose practice_id matches the entity, with OR REPLACE
   * conflict handling; only update uses it.
   */
  private final EntityDeletionOrUpdateAdapter<PracticeV2Entity> __updateAdapterOfPracticeV2Entity;

  /**
   * Shared statement that finishes one practice by setting score, end_time and status for a given
   * practice_id, leaving the other seventeen columns as they are; used by updatePracticeToEnd.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatePracticeToEnd;

  /**
   * Shared statement that sets only the is_synced_firestore flag of one practice_id; used by
   * updatePracticeIsSyncedFireStore.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatePracticeIsSyncedFireStore;

  /**
   * Shared statement that sets only the is_synced_status flag of one practice_id; used by
   * updatePracticeIsSyncedStatus.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatePracticeIsSyncedStatus;

  /**
   * Shared statement that deletes by practice_id value alone, so a caller can remove a row without
   * building an entity; used by deletePractice.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePractice;

  /**
   * Combines a plain INSERT with a plain UPDATE for upsert and upsertAll. Room's upsertion adapter
   * tries the insert first and runs the update when the insert fails on a unique-constraint
   * conflict, so an existing row keeps its place instead of being deleted and written again as
   * INSERT OR REPLACE would do.
   */
  private final EntityUpsertionAdapter<PracticeV2Entity> __upsertionAdapterOfPracticeV2Entity;

  /**
   * Only creates the adapter and statement objects. Each of them is a Room shared statement that
   * compiles its SQL from createQuery when first acquired, so no SQL runs while this constructor
   * executes.
   */
  public PracticeV2Dao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPracticeV2Entity = new EntityInsertionAdapter<PracticeV2Entity>(__db) {
      @Override
      public String createQuery() {
        // The twenty placeholders follow the column list exactly, and bind below fills positions 1
        // to 20 in that same order. Adding, removing or reordering a column means changing this
        // string, the bind method, and the matching strings in the other adapters together.
        return "INSERT OR REPLACE INTO `practice_v2` (`practice_id`,`uid`,`problem_id`,`goal_swing_count`,`goal_rhythm`,`pose_direction`,`club_type`,`hand`,`score`,`start_time`,`end_time`,`status`,`time_zone`,`is_synced_firestore`,`is_synced_status`,`version_app`,`raw_data_path`,`version_engine`,`practice_type`,`camera`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final PracticeV2Entity entity) {
        // Text fields are tested for null first because SupportSQLiteStatement.bindString rejects
        // a null value; bindNull stores SQL NULL instead.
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
        // Integer fields are bound with no null check, so their getters return primitives; each
        // int widens to long for bindLong without loss.
        statement.bindLong(3, entity.getProblemId());
        statement.bindLong(4, entity.getGoalSwingCount());
        // The float getter widens to double for bindDouble. Reads narrow it back with getFloat, so
        // a stored 0.1f returns as exactly the same float even though the column holds its double
        // form.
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
        // Booleans are stored as integers: true becomes 1 and false becomes 0. The read methods
        // turn any nonzero value back into true, and getNotSyncedFireStoreAllPractices relies on
        // false being stored as exactly 0.
        final int _tmp = entity.isSyncedFireStore() ? 1 : 0;
        statement.bindLong(14, _tmp);
        final int _tmp_1 = entity.isSyncedStatus() ? 1 : 0;
        statement.bindLong(15, _tmp_1);
        if (entity.getVersionApp() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getVersionApp());
        }
        if (entity.getRawDataPath() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getRawDataPath());
        }
        if (entity.getVersionEngine() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getVersionEngine());
        }
        if (entity.getPracticeType() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getPracticeType());
        }
        // Camera is the twentieth and last placeholder; a missing bind here would leave position
        // 20 unset.
        statement.bindLong(20, entity.getCamera());
      }
    };
    this.__deletionAdapterOfPracticeV2Entity = new EntityDeletionOrUpdateAdapter<PracticeV2Entity>(__db) {
      @Override
      public String createQuery() {
        // Only the practice_id is matched, so two entities that differ in other fields but share a
        // practice_id delete the same row.
        return "DELETE FROM `practice_v2` WHERE `practice_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final PracticeV2Entity entity) {
        // A null practice_id binds NULL, and practice_id = NULL is never true in SQL, so such an
        // entity deletes no row.
        if (entity.getPracticeId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPracticeId());
        }
      }
    };
    this.__updateAdapterOfPracticeV2Entity = new EntityDeletionOrUpdateAdapter<PracticeV2Entity>(__db) {
      @Override
      public String createQuery() {
        // Sets every column, practice_id included, on the row matched by the trailing WHERE
        // placeholder. OR REPLACE means a value that clashes with a uniqueness constraint on
        // another row removes that other row instead of aborting the update.
        return "UPDATE OR REPLACE `practice_v2` SET `practice_id` = ?,`uid` = ?,`problem_id` = ?,`goal_swing_count` = ?,`goal_rhythm` = ?,`pose_direction` = ?,`club_type` = ?,`hand` = ?,`score` = ?,`start_time` = ?,`end_time` = ?,`status` = ?,`time_zone` = ?,`is_synced_firestore` = ?,`is_synced_status` = ?,`version_app` = ?,`raw_data_path` = ?,`version_engine` = ?,`practice_type` = ?,`camera` = ? WHERE `practice_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final PracticeV2Entity entity) {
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
        final int _tmp = entity.isSyncedFireStore() ? 1 : 0;
        statement.bindLong(14, _tmp);
        final int _tmp_1 = entity.isSyncedStatus() ? 1 : 0;
        statement.bindLong(15, _tmp_1);
        if (entity.getVersionApp() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getVersionApp());
        }
        if (entity.getRawDataPath() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getRawDataPath());
        }
        if (entity.getVersionEngine() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getVersionEngine());
        }
        if (entity.getPracticeType() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getPracticeType());
        }
        statement.bindLong(20, entity.getCamera());
        // Position 21 is the WHERE clause's practice_id, read from the same getter as position 1.
        // The row's id is therefore rewritten to its own value, and an entity whose practice_id
        // exists nowhere updates zero rows.
        if (entity.getPracticeId() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getPracticeId());
        }
      }
    };
    this.__preparedStmtOfUpdatePracticeToEnd = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholder order score, end_time, status, practice_id fixes the binding positions 1
        // to 4 used in updatePracticeToEnd.
        final String _query = "UPDATE practice_v2 SET score=?, end_time=?,status=? WHERE practice_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePracticeIsSyncedFireStore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Position 1 is the flag as 0 or 1 and position 2 is the practice_id.
        final String _query = "UPDATE practice_v2 SET is_synced_firestore=? WHERE practice_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePracticeIsSyncedStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same shape as the is_synced_firestore statement, but for the is_synced_status column.
        final String _query = "UPDATE practice_v2 SET is_synced_status=? WHERE practice_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePractice = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes by raw id rather than by entity. It is the same effect as the deletion adapter,
        // but it is reached through a suspending call.
        final String _query = "DELETE FROM practice_v2 WHERE practice_id =?";
        return _query;
      }
    };
    // The insert half and the update half are built inline and handed to the upsertion adapter,
    // which owns them; nothing else in this class calls them.
    this.__upsertionAdapterOfPracticeV2Entity = new EntityUpsertionAdapter<PracticeV2Entity>(new EntityInsertionAdapter<PracticeV2Entity>(__db) {
      @Override
      public String createQuery() {
        // A plain INSERT with no conflict clause, so a row that breaks a uniqueness constraint
        // makes it throw. The upsertion adapter relies on that failure to switch to the update
        // statement.
        return "INSERT INTO `practice_v2` (`practice_id`,`uid`,`problem_id`,`goal_swing_count`,`goal_rhythm`,`pose_direction`,`club_type`,`hand`,`score`,`start_time`,`end_time`,`status`,`time_zone`,`is_synced_firestore`,`is_synced_status`,`version_app`,`raw_data_path`,`version_engine`,`practice_type`,`camera`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final PracticeV2Entity entity) {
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
        final int _tmp = entity.isSyncedFireStore() ? 1 : 0;
        statement.bindLong(14, _tmp);
        final int _tmp_1 = entity.isSyncedStatus() ? 1 : 0;
        statement.bindLong(15, _tmp_1);
        if (entity.getVersionApp() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getVersionApp());
        }
        if (entity.getRawDataPath() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getRawDataPath());
        }
        if (entity.getVersionEngine() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getVersionEngine());
        }
        if (entity.getPracticeType() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getPracticeType());
        }
        statement.bindLong(20, entity.getCamera());
      }
    }, new EntityDeletionOrUpdateAdapter<PracticeV2Entity>(__db) {
      // Update half of the upsert. It is the same column list as the update adapter but without OR
      // REPLACE, so a conflict during the update itself aborts rather than deleting another row.
      @Override
      public String createQuery() {
        return "UPDATE `practice_v2` SET `practice_id` = ?,`uid` = ?,`problem_id` = ?,`goal_swing_count` = ?,`goal_rhythm` = ?,`pose_direction` = ?,`club_type` = ?,`hand` = ?,`score` = ?,`start_time` = ?,`end_time` = ?,`status` = ?,`time_zone` = ?,`is_synced_firestore` = ?,`is_synced_status` = ?,`version_app` = ?,`raw_data_path` = ?,`version_engine` = ?,`practice_type` = ?,`camera` = ? WHERE `practice_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final PracticeV2Entity entity) {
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
        final int _tmp = entity.isSyncedFireStore() ? 1 : 0;
        statement.bindLong(14, _tmp);
        final int _tmp_1 = entity.isSyncedStatus() ? 1 : 0;
        statement.bindLong(15, _tmp_1);
        if (entity.getVersionApp() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getVersionApp());
        }
        if (entity.getRawDataPath() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getRawDataPath());
        }
        if (entity.getVersionEngine() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getVersionEngine());
        }
        if (entity.getPracticeType() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getPracticeType());
        }
        statement.bindLong(20, entity.getCamera());
        // As in the update adapter, the WHERE value is the entity's own practice_id, so the upsert
        // updates the row it just failed to insert.
        if (entity.getPracticeId() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getPracticeId());
        }
      }
    });
  }

  /**
   * Blocking delete of one entity by its practice_id. It must run off the main thread, and the
   * number of rows removed is discarded.
   */
  @Override
  public void delete(final PracticeV2Entity data) {
    // Rejects the call when the current thread is inside a suspending (coroutine) transaction,
    // where a blocking transaction could wait on itself.
    __db.assertNotSuspendingTransaction();
    // The transaction commits only if setTransactionSuccessful runs; an exception from handle
    // skips it, and endTransaction in finally then rolls back.
    __db.beginTransaction();
    try {
      // handle binds the entity into the DELETE and executes it. The affected-row count it returns
      // is dropped because this method returns void.
      __deletionAdapterOfPracticeV2Entity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Blocking full-row update keyed by practice_id, bracketed by the same transaction pattern as
   * delete; an entity with no matching row changes nothing and raises no error.
   */
  @Override
  public void update(final PracticeV2Entity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs UPDATE OR REPLACE with the entity's values. The count of updated rows is discarded.
      __updateAdapterOfPracticeV2Entity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspending delete by id. It returns once the delete has run, and gives no signal of whether a
   * row existed.
   */
  @Override
  public Object deletePractice(final String practiceId,
      final Continuation<? super Unit> $completion) {
    // The true flag asks CoroutinesRoom to treat the callable as a write transaction, so it runs
    // on Room's transaction executor rather than the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquires the shared compiled DELETE. Every path past the try below must release it so
        // later calls can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePractice.acquire();
        int _argIndex = 1;
        // A null id binds NULL, which matches no row, so the call is a no-op.
        if (practiceId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, practiceId);
        }
        // Binding happens before beginTransaction. The outer finally releases the statement
        // whether the delete succeeds, fails, or the transaction cannot start.
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of rows removed; it is ignored here because
            // the method returns Unit.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Returning the statement to its SharedSQLiteStatement lets the next deletePractice call
          // reuse it without compiling the SQL again.
          __preparedStmtOfDeletePractice.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Suspending read of every practice stored for one uid, in whatever order SQLite returns them,
   * since the query has no ORDER BY.
   */
  @Override
  public Object getAllPractices(final String uid,
      final Continuation<? super List<PracticeV2Entity>> $completion) {
    // A null uid binds NULL, and uid = NULL is never true in SQL, so it yields an empty list
    // rather than all rows.
    final String _sql = "SELECT * FROM practice_v2 WHERE uid=?";
    // Takes a pooled query object sized for one argument; it must be released after the cursor is
    // done, as the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    // The signal is handed to CoroutinesRoom.execute together with the callable.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false flag runs the read without wrapping it in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PracticeV2Entity>>() {
      @Override
      public List<PracticeV2Entity> call() throws Exception {
        // Runs the SELECT and returns a live cursor; the false argument asks DBUtil not to copy
        // the rows into memory first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // SELECT * fixes no column order in this code, so each index is looked up once by name
          // before the loop; a renamed or missing column throws IllegalArgumentException here
          // rather than returning wrong data.
          final int _cursorIndexOfPracticeId = CursorUtil.getColumnIndexOrThrow(_cursor, "practice_id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfProblemId = CursorUtil.getColumnIndexOrThrow(_cursor, "problem_id");
          final int _cursorIndexOfGoalSwingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "goal_swing_count");
          final int _cursorIndexOfGoalRhythm = CursorUtil.getColumnIndexOrThrow(_cursor, "goal_rhythm");
          final int _cursorIndexOfPoseDirectionIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "pose_direction");
          final int _cursorIndexOfClubTypeIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "club_type");
          final int _cursorIndexOfHand = CursorUtil.getColumnIndexOrThrow(_cursor, "hand");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone");
          final int _cursorIndexOfIsSyncedFireStore = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced_firestore");
          final int _cursorIndexOfIsSyncedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced_status");
          final int _cursorIndexOfVersionApp = CursorUtil.getColumnIndexOrThrow(_cursor, "version_app");
          final int _cursorIndexOfRawDataPath = CursorUtil.getColumnIndexOrThrow(_cursor, "raw_data_path");
          final int _cursorIndexOfVersionEngine = CursorUtil.getColumnIndexOrThrow(_cursor, "version_engine");
          final int _cursorIndexOfPracticeType = CursorUtil.getColumnIndexOrThrow(_cursor, "practice_type");
          final int _cursorIndexOfCamera = CursorUtil.getColumnIndexOrThrow(_cursor, "camera");
          // getCount sizes the list to the number of matched rows, so adding one entity per row
          // never grows the backing array; zero rows give an empty list, never null.
          final List<PracticeV2Entity> _result = new ArrayList<PracticeV2Entity>(_cursor.getCount());
          // moveToNext starts before the first row, so every matched row is visited once, in
          // cursor order.
          while (_cursor.moveToNext()) {
            final PracticeV2Entity _item;
            final String _tmpPracticeId;
            // Text columns are checked with isNull so that SQL NULL becomes Java null rather than
            // whatever getString would return.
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
            // Integer and real columns are read with no null check, matching the primitive
            // parameters of the entity constructor.
            _tmpProblemId = _cursor.getInt(_cursorIndexOfProblemId);
            final int _tmpGoalSwingCount;
            _tmpGoalSwingCount = _cursor.getInt(_cursorIndexOfGoalSwingCount);
            final float _tmpGoalRhythm;
            // The stored double is narrowed to float, which reverses the widening done when the
            // row was bound.
            _tmpGoalRhythm = _cursor.getFloat(_cursorIndexOfGoalRhythm);
            final int _tmpPoseDirectionIdx;
            _tmpPoseDirectionIdx = _cursor.getInt(_cursorIndexOfPoseDirectionIdx);
            final int _tmpClubTypeIdx;
            _tmpClubTypeIdx = _cursor.getInt(_cursorIndexOfClubTypeIdx);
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
            final boolean _tmpIsSyncedFireStore;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSyncedFireStore);
            // Any nonzero integer counts as true, so a value such as 2 written by other code still
            // reads as synced.
            _tmpIsSyncedFireStore = _tmp != 0;
            final boolean _tmpIsSyncedStatus;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSyncedStatus);
            _tmpIsSyncedStatus = _tmp_1 != 0;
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
            // Arguments follow the entity constructor's parameter order, which matches the column
            // order used in the adapters; swapping two fields of the same type would not be caught
            // at compile time.
            _item = new PracticeV2Entity(_tmpPracticeId,_tmpUid,_tmpProblemId,_tmpGoalSwingCount,_tmpGoalRhythm,_tmpPoseDirectionIdx,_tmpClubTypeIdx,_tmpHand,_tmpScore,_tmpStartTime,_tmpEndTime,_tmpStatus,_tmpTimeZone,_tmpIsSyncedFireStore,_tmpIsSyncedStatus,_tmpVersionApp,_tmpRawDataPath,_tmpVersionEngine,_tmpPracticeType,_tmpCamera);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor before releasing the query object returns the query to the pool
          // only after all rows have been read; the finally block also covers a throw during
          // decoding.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Suspending read of the single practice with the greatest start_time across all uids, or null
   * when the table is empty.
   */
  @Override
  public Object getLastSwingPractice(
      final Continuation<? super PracticeV2Entity> $completion) {
    // start_time is stored as text, so DESC compares strings character by character: "9" sorts
    // above "10". Rows whose start_time is NULL sort below every text value and are chosen only
    // when nothing else exists.
    final String _sql = "SELECT * FROM practice_v2 ORDER BY start_time DESC LIMIT 1";
    // Zero arguments, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PracticeV2Entity>() {
      @Override
      public PracticeV2Entity call() throws Exception {
        // Reads the cursor directly, without copying and without a transaction, as in
        // getAllPractices.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name even though LIMIT 1 returns at most one row.
          final int _cursorIndexOfPracticeId = CursorUtil.getColumnIndexOrThrow(_cursor, "practice_id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfProblemId = CursorUtil.getColumnIndexOrThrow(_cursor, "problem_id");
          final int _cursorIndexOfGoalSwingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "goal_swing_count");
          final int _cursorIndexOfGoalRhythm = CursorUtil.getColumnIndexOrThrow(_cursor, "goal_rhythm");
          final int _cursorIndexOfPoseDirectionIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "pose_direction");
          final int _cursorIndexOfClubTypeIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "club_type");
          final int _cursorIndexOfHand = CursorUtil.getColumnIndexOrThrow(_cursor, "hand");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone");
          final int _cursorIndexOfIsSyncedFireStore = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced_firestore");
          final int _cursorIndexOfIsSyncedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced_status");
          final int _cursorIndexOfVersionApp = CursorUtil.getColumnIndexOrThrow(_cursor, "version_app");
          final int _cursorIndexOfRawDataPath = CursorUtil.getColumnIndexOrThrow(_cursor, "raw_data_path");
          final int _cursorIndexOfVersionEngine = CursorUtil.getColumnIndexOrThrow(_cursor, "version_engine");
          final int _cursorIndexOfPracticeType = CursorUtil.getColumnIndexOrThrow(_cursor, "practice_type");
          final int _cursorIndexOfCamera = CursorUtil.getColumnIndexOrThrow(_cursor, "camera");
          final PracticeV2Entity _result;
          // moveToFirst is false for an empty result, which takes the null branch below instead of
          // reading columns.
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
            _tmpPoseDirectionIdx = _cursor.getInt(_cursorIndexOfPoseDirectionIdx);
            final int _tmpClubTypeIdx;
            _tmpClubTypeIdx = _cursor.getInt(_cursorIndexOfClubTypeIdx);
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
            // The sync flags are decoded here with the same nonzero-is-true rule used by the list
            // queries.
            final boolean _tmpIsSyncedFireStore;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSyncedFireStore);
            _tmpIsSyncedFireStore = _tmp != 0;
            final boolean _tmpIsSyncedStatus;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSyncedStatus);
            _tmpIsSyncedStatus = _tmp_1 != 0;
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
            // Builds the result from the one row with the same argument order as in
            // getAllPractices.
            _result = new PracticeV2Entity(_tmpPracticeId,_tmpUid,_tmpProblemId,_tmpGoalSwingCount,_tmpGoalRhythm,_tmpPoseDirectionIdx,_tmpClubTypeIdx,_tmpHand,_tmpScore,_tmpStartTime,_tmpEndTime,_tmpStatus,_tmpTimeZone,_tmpIsSyncedFireStore,_tmpIsSyncedStatus,_tmpVersionApp,_tmpRawDataPath,_tmpVersionEngine,_tmpPracticeType,_tmpCamera);
          } else {
            // An empty table yields null, so a caller of the Kotlin interface has to handle a
            // missing practice.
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
   * Suspending read of the practices for one uid whose is_synced_firestore flag is false; callers
   * can push these rows and then mark each one through updatePracticeIsSyncedFireStore.
   */
  @Override
  public Object getNotSyncedFireStoreAllPractices(final String uid,
      final Continuation<? super List<PracticeV2Entity>> $completion) {
    // Matches only rows whose flag equals exactly 0, which is what the adapters store for false; a
    // null uid again matches nothing.
    final String _sql = "SELECT * FROM practice_v2 WHERE is_synced_firestore=0 AND uid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PracticeV2Entity>>() {
      @Override
      public List<PracticeV2Entity> call() throws Exception {
        // Same decoding path as getAllPractices; only the WHERE clause differs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPracticeId = CursorUtil.getColumnIndexOrThrow(_cursor, "practice_id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfProblemId = CursorUtil.getColumnIndexOrThrow(_cursor, "problem_id");
          final int _cursorIndexOfGoalSwingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "goal_swing_count");
          final int _cursorIndexOfGoalRhythm = CursorUtil.getColumnIndexOrThrow(_cursor, "goal_rhythm");
          final int _cursorIndexOfPoseDirectionIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "pose_direction");
          final int _cursorIndexOfClubTypeIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "club_type");
          final int _cursorIndexOfHand = CursorUtil.getColumnIndexOrThrow(_cursor, "hand");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone");
          final int _cursorIndexOfIsSyncedFireStore = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced_firestore");
          final int _cursorIndexOfIsSyncedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced_status");
          final int _cursorIndexOfVersionApp = CursorUtil.getColumnIndexOrThrow(_cursor, "version_app");
          final int _cursorIndexOfRawDataPath = CursorUtil.getColumnIndexOrThrow(_cursor, "raw_data_path");
          final int _cursorIndexOfVersionEngine = CursorUtil.getColumnIndexOrThrow(_cursor, "version_engine");
          final int _cursorIndexOfPracticeType = CursorUtil.getColumnIndexOrThrow(_cursor, "practice_type");
          final int _cursorIndexOfCamera = CursorUtil.getColumnIndexOrThrow(_cursor, "camera");
          // The list is empty, not null, when every practice of the uid is already synced.
          final List<PracticeV2Entity> _result = new ArrayList<PracticeV2Entity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PracticeV2Entity _item;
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
            _tmpPoseDirectionIdx = _cursor.getInt(_cursorIndexOfPoseDirectionIdx);
            final int _tmpClubTypeIdx;
            _tmpClubTypeIdx = _cursor.getInt(_cursorIndexOfClubTypeIdx);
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
            final boolean _tmpIsSyncedFireStore;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSyncedFireStore);
            // Flags are decoded even though the WHERE clause fixes is_synced_firestore at 0, so
            // every entity returned here carries false for that field.
            _tmpIsSyncedFireStore = _tmp != 0;
            final boolean _tmpIsSyncedStatus;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSyncedStatus);
            _tmpIsSyncedStatus = _tmp_1 != 0;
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
            // Each matched row becomes a new entity appended in cursor order.
            _item = new PracticeV2Entity(_tmpPracticeId,_tmpUid,_tmpProblemId,_tmpGoalSwingCount,_tmpGoalRhythm,_tmpPoseDirectionIdx,_tmpClubTypeIdx,_tmpHand,_tmpScore,_tmpStartTime,_tmpEndTime,_tmpStatus,_tmpTimeZone,_tmpIsSyncedFireStore,_tmpIsSyncedStatus,_tmpVersionApp,_tmpRawDataPath,_tmpVersionEngine,_tmpPracticeType,_tmpCamera);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The finally block releases the cursor and the pooled query even when decoding throws
          // part way through the list.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Suspending lookup of one practice by id, returning null when no row matches.
   */
  @Override
  public Object getPracticeV2Entity(final String practiceId,
      final Continuation<? super PracticeV2Entity> $completion) {
    // If several rows shared a practice_id, moveToFirst below would keep only the first one SQLite
    // returns.
    final String _sql = "SELECT * FROM practice_v2 WHERE practice_id=?";
    // Pooled query with one argument, released in the finally block once the row is read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, so the method returns null.
    if (practiceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, practiceId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PracticeV2Entity>() {
      @Override
      public PracticeV2Entity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPracticeId = CursorUtil.getColumnIndexOrThrow(_cursor, "practice_id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfProblemId = CursorUtil.getColumnIndexOrThrow(_cursor, "problem_id");
          final int _cursorIndexOfGoalSwingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "goal_swing_count");
          final int _cursorIndexOfGoalRhythm = CursorUtil.getColumnIndexOrThrow(_cursor, "goal_rhythm");
          final int _cursorIndexOfPoseDirectionIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "pose_direction");
          final int _cursorIndexOfClubTypeIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "club_type");
          final int _cursorIndexOfHand = CursorUtil.getColumnIndexOrThrow(_cursor, "hand");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone");
          final int _cursorIndexOfIsSyncedFireStore = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced_firestore");
          final int _cursorIndexOfIsSyncedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced_status");
          final int _cursorIndexOfVersionApp = CursorUtil.getColumnIndexOrThrow(_cursor, "version_app");
          final int _cursorIndexOfRawDataPath = CursorUtil.getColumnIndexOrThrow(_cursor, "raw_data_path");
          final int _cursorIndexOfVersionEngine = CursorUtil.getColumnIndexOrThrow(_cursor, "version_engine");
          final int _cursorIndexOfPracticeType = CursorUtil.getColumnIndexOrThrow(_cursor, "practice_type");
          final int _cursorIndexOfCamera = CursorUtil.getColumnIndexOrThrow(_cursor, "camera");
          final PracticeV2Entity _result;
          // A missing id leaves the cursor empty, and the null branch below is taken.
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
            _tmpPoseDirectionIdx = _cursor.getInt(_cursorIndexOfPoseDirectionIdx);
            final int _tmpClubTypeIdx;
            _tmpClubTypeIdx = _cursor.getInt(_cursorIndexOfClubTypeIdx);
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
            final boolean _tmpIsSyncedFireStore;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSyncedFireStore);
            _tmpIsSyncedFireStore = _tmp != 0;
            final boolean _tmpIsSyncedStatus;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSyncedStatus);
            _tmpIsSyncedStatus = _tmp_1 != 0;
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
            // Decoding mirrors getLastSwingPractice; only the WHERE clause selecting the row
            // differs.
            _result = new PracticeV2Entity(_tmpPracticeId,_tmpUid,_tmpProblemId,_tmpGoalSwingCount,_tmpGoalRhythm,_tmpPoseDirectionIdx,_tmpClubTypeIdx,_tmpHand,_tmpScore,_tmpStartTime,_tmpEndTime,_tmpStatus,_tmpTimeZone,_tmpIsSyncedFireStore,_tmpIsSyncedStatus,_tmpVersionApp,_tmpRawDataPath,_tmpVersionEngine,_tmpPracticeType,_tmpCamera);
          } else {
            // Null, rather than an exception, signals an unknown id.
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
   * Suspending bulk insert that returns the SQLite rowid of each written row, in the same order as
   * the input list.
   */
  @Override
  public Object insertAll(final List<? extends PracticeV2Entity> practices,
      final Continuation<? super List<Long>> $completion) {
    // Runs as a write transaction through CoroutinesRoom, off the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // The whole list goes through one transaction, so an exception on any entity rolls back
        // every row written before it.
        __db.beginTransaction();
        try {
          // Each entity is bound and executed with INSERT OR REPLACE, and its rowid is appended;
          // an empty input list writes nothing and returns an empty list.
          final List<Long> _result = __insertionAdapterOfPracticeV2Entity.insertAndReturnIdsList(practices);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Suspending single insert returning the new row's SQLite rowid; a clashing existing row is
   * replaced, as in insertAll.
   */
  @Override
  public Object insert(final PracticeV2Entity practice,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // A transaction around one statement keeps the commit rule identical to insertAll.
        __db.beginTransaction();
        try {
          // The rowid comes back boxed as a Long, as the coroutine result type requires.
          final Long _result = __insertionAdapterOfPracticeV2Entity.insertAndReturnId(practice);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Suspending update of only the is_synced_firestore flag for one practice_id; every other column
   * of the row is left untouched.
   */
  @Override
  public Object updatePracticeIsSyncedFireStore(final String practiceId,
      final boolean isSyncedFireStore, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquires the shared compiled UPDATE, released in the outer finally below.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePracticeIsSyncedFireStore.acquire();
        int _argIndex = 1;
        // The flag is stored as 1 for true and 0 for false, which is what
        // getNotSyncedFireStoreAllPractices filters on.
        final int _tmp = isSyncedFireStore ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        // Position 2 is the WHERE clause's practice_id; a null or unknown id updates no row and
        // raises no error.
        _argIndex = 2;
        if (practiceId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, practiceId);
        }
        try {
          __db.beginTransaction();
          try {
            // The count of changed rows is dropped because the method returns Unit.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Releasing the statement here, after the transaction ends, allows the next call to
          // rebind and reuse it.
          __preparedStmtOfUpdatePracticeIsSyncedFireStore.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Suspending update of only the is_synced_status flag for one practice_id, built exactly like
   * updatePracticeIsSyncedFireStore.
   */
  @Override
  public Object updatePracticeIsSyncedStatus(final String practiceId,
      final boolean isSyncedStatus, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePracticeIsSyncedStatus.acquire();
        int _argIndex = 1;
        // True binds 1 and false binds 0, matching how the adapters store this column.
        final int _tmp = isSyncedStatus ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        // Position 2 selects the row; a null or unknown id changes nothing.
        _argIndex = 2;
        if (practiceId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, practiceId);
        }
        try {
          __db.beginTransaction();
          try {
            // Executes inside the transaction; an exception skips setTransactionSuccessful, so the
            // flag change is rolled back.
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
   * Suspending update that records score, end_time and status for one practice and returns how
   * many rows changed, so a caller can detect an unknown id.
   */
  @Override
  public Object updatePracticeToEnd(final String practiceId, final float score,
      final String endTime, final String status, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePracticeToEnd.acquire();
        // Positions follow the placeholder order of the shared statement: 1 score, 2 end_time, 3
        // status, 4 practice_id.
        int _argIndex = 1;
        // The float score widens to double for storage and reads back unchanged through getFloat.
        _stmt.bindDouble(_argIndex, score);
        _argIndex = 2;
        // A null endTime or status writes SQL NULL into that column rather than keeping its old
        // value.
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
        // A null practiceId matches no row, and the method then returns 0.
        if (practiceId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, practiceId);
        }
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of rows changed: 0 when no row has the id,
            // otherwise the count of matching rows.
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
   * Suspending insert-or-update of one entity that keeps an existing row in place instead of
   * replacing it.
   */
  @Override
  public Object upsert(final PracticeV2Entity practice, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The insert attempt and any fallback update run inside one transaction, so the row is
        // never left half written.
        __db.beginTransaction();
        try {
          // Tries the plain INSERT first; on a unique-constraint failure the upsertion adapter
          // runs the UPDATE keyed by practice_id instead.
          __upsertionAdapterOfPracticeV2Entity.upsert(practice);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Suspending insert-or-update of a whole list, entity by entity, in list order.
   */
  @Override
  public Object upsertAll(final List<? extends PracticeV2Entity> practices,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // One transaction covers the whole list, so an error on any entity that is not a handled
        // conflict rolls back every earlier upsert.
        __db.beginTransaction();
        try {
          // Each entity is inserted, or updated when its insert hits a unique-constraint conflict;
          // an empty list changes nothing.
          __upsertionAdapterOfPracticeV2Entity.upsert(practices);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Reports that this mapping needs no type converters: every column is bound and read directly as
   * text, an integer or a real number.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
