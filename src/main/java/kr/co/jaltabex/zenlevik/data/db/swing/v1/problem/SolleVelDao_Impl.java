/*
 * Stores, updates, deletes and reads rows of the swing_problem table through Room, and reads them
 * joined with their swing rows. The constructor builds four statement adapters once against the
 * shared RoomDatabase, and every write method reuses one of them. Each write wraps its adapter
 * call in a transaction: the suspending ones run through CoroutinesRoom.execute, while delete and
 * update block the calling thread. The two reads bind their arguments into a pooled
 * RoomSQLiteQuery and map cursor columns by name into objects. Each read closes its cursor and
 * releases its statement when it finishes, even on failure.
 */
package kr.co.jaltabex.zenlevik.data.db.swing.v1.problem;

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


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds one database handle and four adapters; no state changes after construction, so all methods
 * share them.
 */
public final class SolleVelDao_Impl implements SolleVelDao {
  /**
   * Every adapter and query in this class runs against this database, and its begin and end
   * transaction calls must stay paired.
   */
  private final RoomDatabase __db;

  /**
   * Backs insert and insertAll; the OR REPLACE clause deletes a row that conflicts on a unique key
   * and writes the new one, instead of failing.
   */
  private final EntityInsertionAdapter<SolleVelEntity> __insertionAdapterOfSolleVelEntity;

  /**
   * Removes rows by primary key only; the other fields of the entity are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<SolleVelEntity> __deletionAdapterOfSolleVelEntity;

  /**
   * Rewrites every column of the row whose id matches the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<SolleVelEntity> __updateAdapterOfSolleVelEntity;

  /**
   * Pairs a plain insert with a plain update: Room tries the insert first and, on a unique
   * constraint conflict, runs the update for that entity instead.
   */
  private final EntityUpsertionAdapter<SolleVelEntity> __upsertionAdapterOfSolleVelEntity;

  public SolleVelDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSolleVelEntity = new EntityInsertionAdapter<SolleVelEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a fresh rowid; for example id
        // 0 stores as a new id such as 17, while id 5 keeps 5 and replaces any existing row 5.
        return "INSERT OR REPLACE INTO `swing_problem` (`id`,`swing_id`,`problem_type_id`,`problem_score`,`severity`,`normalized_score`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final SolleVelEntity entity) {
        // Bind indices follow the column list in the query; index 1 feeds the nullif expression.
        statement.bindLong(1, entity.getId());
        // swing_id may be null, and a null value is bound with bindNull rather than bindString.
        if (entity.getRefId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getRefId());
        }
        statement.bindLong(3, entity.getProblemTypeId());
        // The score goes into the statement through bindDouble.
        statement.bindDouble(4, entity.getProblemScore());
        statement.bindLong(5, entity.getSeverity());
        statement.bindDouble(6, entity.getNormalizedScore());
      }
    };
    this.__deletionAdapterOfSolleVelEntity = new EntityDeletionOrUpdateAdapter<SolleVelEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `swing_problem` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final SolleVelEntity entity) {
        // Only the key is bound, so a missing id deletes nothing and raises no error.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfSolleVelEntity = new EntityDeletionOrUpdateAdapter<SolleVelEntity>(__db) {
      @Override
      public String createQuery() {
        // Both the SET id and the WHERE id placeholders take the same getId value, so the key
        // never changes; OR REPLACE removes any other row that this update would collide with.
        return "UPDATE OR REPLACE `swing_problem` SET `id` = ?,`swing_id` = ?,`problem_type_id` = ?,`problem_score` = ?,`severity` = ?,`normalized_score` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final SolleVelEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getRefId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getRefId());
        }
        statement.bindLong(3, entity.getProblemTypeId());
        statement.bindDouble(4, entity.getProblemScore());
        statement.bindLong(5, entity.getSeverity());
        statement.bindDouble(6, entity.getNormalizedScore());
        // The seventh placeholder is the WHERE key, the same value as placeholder 1.
        statement.bindLong(7, entity.getId());
      }
    };
    // The insert half has no conflict clause, so a duplicate key fails and lets the upsert fall
    // back to the update half below.
    this.__upsertionAdapterOfSolleVelEntity = new EntityUpsertionAdapter<SolleVelEntity>(new EntityInsertionAdapter<SolleVelEntity>(__db) {
      @Override
      public String createQuery() {
        // Unlike the insertion adapter above, a conflict here raises an error instead of replacing
        // the row, which is what switches the upsert to the update path.
        return "INSERT INTO `swing_problem` (`id`,`swing_id`,`problem_type_id`,`problem_score`,`severity`,`normalized_score`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final SolleVelEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getRefId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getRefId());
        }
        statement.bindLong(3, entity.getProblemTypeId());
        statement.bindDouble(4, entity.getProblemScore());
        statement.bindLong(5, entity.getSeverity());
        statement.bindDouble(6, entity.getNormalizedScore());
      }
    }, new EntityDeletionOrUpdateAdapter<SolleVelEntity>(__db) {
      @Override
      public String createQuery() {
        // A plain UPDATE with no conflict clause, used only after the insert for the same entity
        // has failed on a unique constraint.
        return "UPDATE `swing_problem` SET `id` = ?,`swing_id` = ?,`problem_type_id` = ?,`problem_score` = ?,`severity` = ?,`normalized_score` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final SolleVelEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getRefId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getRefId());
        }
        statement.bindLong(3, entity.getProblemTypeId());
        statement.bindDouble(4, entity.getProblemScore());
        statement.bindLong(5, entity.getSeverity());
        statement.bindDouble(6, entity.getNormalizedScore());
        statement.bindLong(7, entity.getId());
      }
    });
  }

  /**
   * Returns an empty list, so Room uses no type converters for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object upsert(final SolleVelEntity problem, final Continuation<? super Unit> $completion) {
    // The true argument makes Room run the callable inside a transaction on its own executor; the
    // method returns Object because the call suspends and delivers its result through $completion.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // If the upsert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // change back.
        __db.beginTransaction();
        try {
          __upsertionAdapterOfSolleVelEntity.upsert(problem);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsertAll(final List<? extends SolleVelEntity> problemList,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // The whole list is upserted in one transaction, so one failing entity rolls back every
          // other one.
          __upsertionAdapterOfSolleVelEntity.upsert(problemList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final SolleVelEntity problem, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() {
        __db.beginTransaction();
        try {
          // The returned id is the rowid of the written row, so it is the new key when id 0 was
          // passed.
          final Long _result = __insertionAdapterOfSolleVelEntity.insertAndReturnId(problem);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends SolleVelEntity> problemList,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() {
        __db.beginTransaction();
        try {
          // The ids come back in the same order as problemList, one per entity.
          final List<Long> _result = __insertionAdapterOfSolleVelEntity.insertAndReturnIdsList(problemList);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final SolleVelEntity problem) {
    // Throws if this blocking call is made while a suspending transaction is open, because it
    // would block that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of affected rows that handle returns is discarded.
      __deletionAdapterOfSolleVelEntity.handle(problem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SolleVelEntity problem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // No row changes if the id is not found, and the caller is not told.
      __updateAdapterOfSolleVelEntity.handle(problem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object findSwingProblems(final String swingId,
      final Continuation<? super List<SolleVelEntity>> $completion) {
    // A null swingId binds NULL, and swing_id=NULL matches no row, so the result is an empty list.
    final String _sql = "SELECT * FROM swing_problem WHERE swing_id=?";
    // The query object comes from a shared pool sized for one argument and must be released after
    // use, as the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);

    int _argIndex = 1;
    if (swingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, swingId);
    }

    // Lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();

    // false means no transaction is opened, because this is a single read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SolleVelEntity>>() {
      @Override
      public List<SolleVelEntity> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before the loop; a missing column throws
          // here instead of returning wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "swing_id");
          final int _cursorIndexOfProblemTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "problem_type_id");
          final int _cursorIndexOfProblemScore = CursorUtil.getColumnIndexOrThrow(_cursor, "problem_score");
          final int _cursorIndexOfSeverity = CursorUtil.getColumnIndexOrThrow(_cursor, "severity");
          final int _cursorIndexOfNormalizedScore = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_score");
          // Presizes the list to the row count, so an empty table yields an empty list, never
          // null.
          final List<SolleVelEntity> _result = new ArrayList<SolleVelEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SolleVelEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpRefId;
            if (_cursor.isNull(_cursorIndexOfRefId)) {
              _tmpRefId = null;
            } else {
              _tmpRefId = _cursor.getString(_cursorIndexOfRefId);
            }
            final int _tmpProblemTypeId;
            _tmpProblemTypeId = _cursor.getInt(_cursorIndexOfProblemTypeId);
            final float _tmpProblemScore;
            _tmpProblemScore = _cursor.getFloat(_cursorIndexOfProblemScore);
            final int _tmpSeverity;
            _tmpSeverity = _cursor.getInt(_cursorIndexOfSeverity);
            final float _tmpNormalizedScore;
            _tmpNormalizedScore = _cursor.getFloat(_cursorIndexOfNormalizedScore);
            // Arguments follow the entity constructor's order: id, swing_id, type, score,
            // severity, normalized score.
            _item = new SolleVelEntity(_tmpId,_tmpRefId,_tmpProblemTypeId,_tmpProblemScore,_tmpSeverity,_tmpNormalizedScore);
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

  @Override
  public Object readBeforeSwingProblems(final String userUid, final int clubType,
      final int direction, final Continuation<? super List<SolleVelJoin>> $completion) {
    // The inner join yields one row per problem, so a swing with three problems appears three
    // times; the outer filter keeps only analyzed swings for the given user, direction and club,
    // oldest first by the stored swing_date value.
    final String _sql = "\n"
            + "        SELECT * \n"
            + "        FROM (\n"
            + "            SELECT\n"
            + "                swing.user_id, swing.club_type, swing.dir_type, swing.swing_id,\n"
            + "                swing.media_path, swing.swing_date, swing.time_zone, swing.analyzed,\n"
            + "                swing_problem.problem_type_id, swing_problem.severity\n"
            + "            FROM swing\n"
            + "            INNER JOIN swing_problem ON swing.swing_id=swing_problem.swing_id\n"
            + "        ) \n"
            + "        WHERE \n"
            + "            user_id=? AND dir_type=? AND\n"
            + "            club_type=? AND analyzed=1\n"
            + "        ORDER BY swing_date ASC\n"
            + "        ";
    // Three placeholders, for user_id, dir_type and club_type.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (userUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userUid);
    }
    // Placeholders follow the SQL order: dir_type before club_type.
    _argIndex = 2;
    // The direction int is bound as a long.
    _statement.bindLong(_argIndex, direction);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clubType);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Runs outside a transaction, like findSwingProblems, and can be cancelled through the signal.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SolleVelJoin>>() {
      @Override
      public List<SolleVelJoin> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // These are the column names of the subquery's select list; selecting * from the
          // subquery keeps them unqualified.
          final int _cursorIndexOfUserUid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfClubType = CursorUtil.getColumnIndexOrThrow(_cursor, "club_type");
          final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "dir_type");
          final int _cursorIndexOfSwingUid = CursorUtil.getColumnIndexOrThrow(_cursor, "swing_id");
          final int _cursorIndexOfSwingUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "media_path");
          final int _cursorIndexOfSwingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "swing_date");
          final int _cursorIndexOfSwingTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone");
          final int _cursorIndexOfAnalyzed = CursorUtil.getColumnIndexOrThrow(_cursor, "analyzed");
          final int _cursorIndexOfProblemID = CursorUtil.getColumnIndexOrThrow(_cursor, "problem_type_id");
          final int _cursorIndexOfProblemSeverity = CursorUtil.getColumnIndexOrThrow(_cursor, "severity");
          final List<SolleVelJoin> _result = new ArrayList<SolleVelJoin>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SolleVelJoin _item;
            final String _tmpUserUid;
            if (_cursor.isNull(_cursorIndexOfUserUid)) {
              _tmpUserUid = null;
            } else {
              _tmpUserUid = _cursor.getString(_cursorIndexOfUserUid);
            }
            final int _tmpClubType;
            _tmpClubType = _cursor.getInt(_cursorIndexOfClubType);
            final int _tmpDirection;
            _tmpDirection = _cursor.getInt(_cursorIndexOfDirection);
            final String _tmpSwingUid;
            if (_cursor.isNull(_cursorIndexOfSwingUid)) {
              _tmpSwingUid = null;
            } else {
              _tmpSwingUid = _cursor.getString(_cursorIndexOfSwingUid);
            }
            final String _tmpSwingUrl;
            if (_cursor.isNull(_cursorIndexOfSwingUrl)) {
              _tmpSwingUrl = null;
            } else {
              _tmpSwingUrl = _cursor.getString(_cursorIndexOfSwingUrl);
            }
            final String _tmpSwingDate;
            if (_cursor.isNull(_cursorIndexOfSwingDate)) {
              _tmpSwingDate = null;
            } else {
              _tmpSwingDate = _cursor.getString(_cursorIndexOfSwingDate);
            }
            final String _tmpSwingTimeZone;
            if (_cursor.isNull(_cursorIndexOfSwingTimeZone)) {
              _tmpSwingTimeZone = null;
            } else {
              _tmpSwingTimeZone = _cursor.getString(_cursorIndexOfSwingTimeZone);
            }
            // analyzed is read as text, so a stored integer 1 comes back as the string "1".
            final String _tmpAnalyzed;
            if (_cursor.isNull(_cursorIndexOfAnalyzed)) {
              _tmpAnalyzed = null;
            } else {
              _tmpAnalyzed = _cursor.getString(_cursorIndexOfAnalyzed);
            }
            final int _tmpProblemID;
            _tmpProblemID = _cursor.getInt(_cursorIndexOfProblemID);
            final int _tmpProblemSeverity;
            _tmpProblemSeverity = _cursor.getInt(_cursorIndexOfProblemSeverity);
            // Arguments follow the join row constructor's order, which matches the subquery's
            // select list.
            _item = new SolleVelJoin(_tmpUserUid,_tmpClubType,_tmpDirection,_tmpSwingUid,_tmpSwingUrl,_tmpSwingDate,_tmpSwingTimeZone,_tmpAnalyzed,_tmpProblemID,_tmpProblemSeverity);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the query returns to the pool, on success and on failure
          // alike.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

}
