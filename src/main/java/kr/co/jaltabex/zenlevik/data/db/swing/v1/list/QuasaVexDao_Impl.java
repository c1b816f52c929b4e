/*
 * Implements QuasaVexDao over the swing_list table with the Room library. One RoomDatabase, passed
 * to the constructor, is shared by a set of insert, update, delete, upsert and shared statements
 * that are built once. Read methods bind their arguments into a pooled RoomSQLiteQuery and run
 * through CoroutinesRoom.execute without a transaction. They map each cursor row, column by
 * column, into a QuasaVexEntity or QuasaVexSyncStatusJoin, and close the cursor and release the
 * query in a finally block. Write methods wrap their statement in beginTransaction,
 * setTransactionSuccessful and endTransaction, so a thrown exception rolls the change back.
 * Entities travel in and out through the same thirteen columns, always in the same order.
 */
package kr.co.jaltabex.zenlevik.data.db.swing.v1.list;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.StringUtil;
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

public final class QuasaVexDao_Impl implements QuasaVexDao {
  /**
   * Every adapter and shared statement below is built on this database, and every method runs its
   * SQL through it.
   */
  private final RoomDatabase __db;

  /**
   * Used by insert and insertAll. Because its SQL is INSERT OR REPLACE, a uniqueness conflict
   * removes the existing row instead of failing.
   */
  private final EntityInsertionAdapter<QuasaVexEntity> __insertionAdapterOfQuasaVexEntity;

  /**
   * Used by delete. It binds only the swing_id, so the entity's other fields play no part in which
   * row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<QuasaVexEntity> __deletionAdapterOfQuasaVexEntity;

  /**
   * Used by the blocking update method. It rewrites all thirteen columns of the row matched by the
   * entity's swing_id.
   */
  private final EntityDeletionOrUpdateAdapter<QuasaVexEntity> __updateAdapterOfQuasaVexEntity;

  /**
   * SharedSQLiteStatement compiles its SQL once and hands out the same statement between acquire
   * and release, so each of these four fields is a reusable single-statement slot.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateOpenBefore;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSwingFavorite;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSwingAsExcluded;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSwingAsDeleted;

  /**
   * Used by upsert and upsertAll. It pairs a plain INSERT with a plain UPDATE, both defined at the
   * end of the constructor.
   */
  private final EntityUpsertionAdapter<QuasaVexEntity> __upsertionAdapterOfQuasaVexEntity;

  /**
   * Only stores the database and wires up adapters here. Each one builds its SQL through
   * createQuery, and no statement is run until a DAO method is called.
   */
  public QuasaVexDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuasaVexEntity = new EntityInsertionAdapter<QuasaVexEntity>(__db) {
      @Override
      protected String createQuery() {
        // The thirteen column names here fix the parameter order that bind below must follow:
        // index 1 is swing_id and index 13 is hand.
        return "INSERT OR REPLACE INTO `swing_list` (`swing_id`,`user_id`,`open_before`,`name`,`swing_date`,`time_zone`,`is_analyzed`,`club_type`,`dir_type`,`media_path`,`score`,`favorite`,`hand`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final QuasaVexEntity entity) {
        // Nullable String fields are bound as SQL NULL rather than passed to bindString. The same
        // null check repeats for user_id, name, swing_date, time_zone and media_path.
        if (entity.getSwingId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSwingId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserId());
        }
        // SQLite has no boolean type, so flags are stored as integers. For example,
        // openBefore=true binds 1 and false binds 0, and the readers below turn any non-zero value
        // back into true.
        final int _tmp = entity.getOpenBefore() ? 1 : 0;
        statement.bindLong(3, _tmp);
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        if (entity.getSwingDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSwingDate());
        }
        if (entity.getTimeZone() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTimeZone());
        }
        final int _tmp_1 = entity.isAnalyzed() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        // Club type, direction type and hand are primitive ints, bound directly with no null
        // branch.
        statement.bindLong(8, entity.getClubType());
        statement.bindLong(9, entity.getDirType());
        if (entity.getMediaPath() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getMediaPath());
        }
        // The score is bound as a double, and the readers read it back with getFloat.
        statement.bindDouble(11, entity.getScore());
        final int _tmp_2 = entity.getFavorite() ? 1 : 0;
        statement.bindLong(12, _tmp_2);
        statement.bindLong(13, entity.getHand());
      }
    };
    this.__deletionAdapterOfQuasaVexEntity = new EntityDeletionOrUpdateAdapter<QuasaVexEntity>(__db) {
      @Override
      protected String createQuery() {
        // Matches on swing_id alone. A null id binds NULL, and `swing_id = NULL` is never true in
        // SQL, so such an entity deletes nothing.
        return "DELETE FROM `swing_list` WHERE `swing_id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final QuasaVexEntity entity) {
        if (entity.getSwingId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSwingId());
        }
      }
    };
    this.__updateAdapterOfQuasaVexEntity = new EntityDeletionOrUpdateAdapter<QuasaVexEntity>(__db) {
      @Override
      protected String createQuery() {
        // UPDATE OR REPLACE means that if the new values clash with another row on a uniqueness
        // constraint, SQLite deletes the clashing row instead of failing.
        return "UPDATE OR REPLACE `swing_list` SET `swing_id` = ?,`user_id` = ?,`open_before` = ?,`name` = ?,`swing_date` = ?,`time_zone` = ?,`is_analyzed` = ?,`club_type` = ?,`dir_type` = ?,`media_path` = ?,`score` = ?,`favorite` = ?,`hand` = ? WHERE `swing_id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final QuasaVexEntity entity) {
        // Parameters 1 to 13 fill the SET list in the same order as the insert adapter. Parameter
        // 14 is the WHERE key.
        if (entity.getSwingId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSwingId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserId());
        }
        final int _tmp = entity.getOpenBefore() ? 1 : 0;
        statement.bindLong(3, _tmp);
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        if (entity.getSwingDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSwingDate());
        }
        if (entity.getTimeZone() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTimeZone());
        }
        final int _tmp_1 = entity.isAnalyzed() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        statement.bindLong(8, entity.getClubType());
        statement.bindLong(9, entity.getDirType());
        if (entity.getMediaPath() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getMediaPath());
        }
        statement.bindDouble(11, entity.getScore());
        final int _tmp_2 = entity.getFavorite() ? 1 : 0;
        statement.bindLong(12, _tmp_2);
        statement.bindLong(13, entity.getHand());
        // The WHERE key comes from the same getSwingId as the SET value at index 1, so this
        // adapter finds the row by the entity's current id and leaves the id unchanged. If no row
        // has that id, nothing is written.
        if (entity.getSwingId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getSwingId());
        }
      }
    };
    this.__preparedStmtOfUpdateOpenBefore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The IN list holds exactly one placeholder, so updateOpenBefore marks one swing per call.
        // Once marked, the row no longer matches getUnopenedReport's open_before=0 filter.
        final String _query = "UPDATE swing_list SET open_before=1 WHERE swing_id IN (?)";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSwingFavorite = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the favorite flag and placeholder 2 is the id, which is why
        // updateSwingFavorite binds the flag first.
        final String _query = "UPDATE swing_list SET favorite=? WHERE swing_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSwingAsExcluded = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears is_analyzed for one swing without touching any other column.
        final String _query = "UPDATE swing_list SET is_analyzed=0 WHERE swing_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSwingAsDeleted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the whole row. updateSwingAsDeleted returns the affected-row count from this
        // statement, which is 0 when the id is absent.
        final String _query = "DELETE FROM swing_list WHERE swing_id=?";
        return _query;
      }
    };
    // Upsert: plain INSERT first, falling back to UPDATE on conflict
    this.__upsertionAdapterOfQuasaVexEntity = new EntityUpsertionAdapter<QuasaVexEntity>(new EntityInsertionAdapter<QuasaVexEntity>(__db) {
      @Override
      protected String createQuery() {
        // Plain INSERT, with no OR REPLACE, so an existing row makes this step throw a constraint
        // error instead of replacing the row. The upsert adapter relies on that error to choose
        // the update path.
        return "INSERT INTO `swing_list` (`swing_id`,`user_id`,`open_before`,`name`,`swing_date`,`time_zone`,`is_analyzed`,`club_type`,`dir_type`,`media_path`,`score`,`favorite`,`hand`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds exactly as the insert adapter does. Both must stay in step with the column list
      // above.
      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final QuasaVexEntity entity) {
        if (entity.getSwingId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSwingId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserId());
        }
        final int _tmp = entity.getOpenBefore() ? 1 : 0;
        statement.bindLong(3, _tmp);
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        if (entity.getSwingDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSwingDate());
        }
        if (entity.getTimeZone() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTimeZone());
        }
        final int _tmp_1 = entity.isAnalyzed() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        statement.bindLong(8, entity.getClubType());
        statement.bindLong(9, entity.getDirType());
        if (entity.getMediaPath() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getMediaPath());
        }
        statement.bindDouble(11, entity.getScore());
        final int _tmp_2 = entity.getFavorite() ? 1 : 0;
        statement.bindLong(12, _tmp_2);
        statement.bindLong(13, entity.getHand());
      }
    }, new EntityDeletionOrUpdateAdapter<QuasaVexEntity>(__db) {
      @Override
      protected String createQuery() {
        // Plain UPDATE, unlike __updateAdapterOfQuasaVexEntity, which uses UPDATE OR REPLACE. A
        // conflict on another unique constraint fails instead of replacing a row.
        return "UPDATE `swing_list` SET `swing_id` = ?,`user_id` = ?,`open_before` = ?,`name` = ?,`swing_date` = ?,`time_zone` = ?,`is_analyzed` = ?,`club_type` = ?,`dir_type` = ?,`media_path` = ?,`score` = ?,`favorite` = ?,`hand` = ? WHERE `swing_id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final QuasaVexEntity entity) {
        // Same fourteen-parameter layout as the update adapter: thirteen SET values followed by
        // the swing_id key.
        if (entity.getSwingId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSwingId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserId());
        }
        final int _tmp = entity.getOpenBefore() ? 1 : 0;
        statement.bindLong(3, _tmp);
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        if (entity.getSwingDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSwingDate());
        }
        if (entity.getTimeZone() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTimeZone());
        }
        final int _tmp_1 = entity.isAnalyzed() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        statement.bindLong(8, entity.getClubType());
        statement.bindLong(9, entity.getDirType());
        if (entity.getMediaPath() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getMediaPath());
        }
        statement.bindDouble(11, entity.getScore());
        final int _tmp_2 = entity.getFavorite() ? 1 : 0;
        statement.bindLong(12, _tmp_2);
        statement.bindLong(13, entity.getHand());
        if (entity.getSwingId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getSwingId());
        }
      }
    });
  }

  @Override
  public void delete(final QuasaVexEntity swing) {
    // Throws if this thread carries a suspending transaction's context without holding that
    // transaction. This keeps a blocking call from starting a separate transaction inside a
    // coroutine transaction.
    __db.assertNotSuspendingTransaction();
    // Room's transaction calls must be paired. Without setTransactionSuccessful, endTransaction
    // rolls the delete back.
    __db.beginTransaction();
    try {
      // If handle throws, setTransactionSuccessful is skipped and the finally block rolls back.
      // The affected-row count that handle returns is discarded, so deleting a missing row is
      // silent.
      __deletionAdapterOfQuasaVexEntity.handle(swing);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object getQuasaVexEntity(final String swingId,
      final Continuation<? super QuasaVexEntity> $completion) {
    // Looks up a single swing by id. A null swingId binds NULL, which matches no row, so the
    // result is null.
    final String _sql = "SELECT * FROM swing_list WHERE swing_id=?";
    // RoomSQLiteQuery.acquire takes a query object from a shared pool sized for one argument. It
    // must be released after use, which happens in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (swingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, swingId);
    }
    // The signal is handed to CoroutinesRoom.execute, which cancels it when the calling coroutine
    // is cancelled. The cursor query itself is given null instead of this signal.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false argument means no transaction is opened for this read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<QuasaVexEntity>() {
      @Override
      public QuasaVexEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the row is read. A missing column
          // makes getColumnIndexOrThrow throw instead of silently reading a wrong position.
          final int _cursorIndexOfSwingId = CursorUtil.getColumnIndexOrThrow(_cursor, "swing_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfOpenBefore = CursorUtil.getColumnIndexOrThrow(_cursor, "open_before");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSwingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "swing_date");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone");
          final int _cursorIndexOfIsAnalyzed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_analyzed");
          final int _cursorIndexOfClubType = CursorUtil.getColumnIndexOrThrow(_cursor, "club_type");
          final int _cursorIndexOfDirType = CursorUtil.getColumnIndexOrThrow(_cursor, "dir_type");
          final int _cursorIndexOfMediaPath = CursorUtil.getColumnIndexOrThrow(_cursor, "media_path");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfHand = CursorUtil.getColumnIndexOrThrow(_cursor, "hand");
          final QuasaVexEntity _result;
          // Only the first row is read. Any further rows with the same swing_id are ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpSwingId;
            if (_cursor.isNull(_cursorIndexOfSwingId)) {
              _tmpSwingId = null;
            } else {
              _tmpSwingId = _cursor.getString(_cursorIndexOfSwingId);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final boolean _tmpOpenBefore;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOpenBefore);
            // A stored 1 becomes true. Any other non-zero integer would also read as true, and 0
            // reads as false.
            _tmpOpenBefore = _tmp != 0;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpSwingDate;
            if (_cursor.isNull(_cursorIndexOfSwingDate)) {
              _tmpSwingDate = null;
            } else {
              _tmpSwingDate = _cursor.getString(_cursorIndexOfSwingDate);
            }
            final String _tmpTimeZone;
            if (_cursor.isNull(_cursorIndexOfTimeZone)) {
              _tmpTimeZone = null;
            } else {
              _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            }
            final boolean _tmpIsAnalyzed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsAnalyzed);
            _tmpIsAnalyzed = _tmp_1 != 0;
            final int _tmpClubType;
            _tmpClubType = _cursor.getInt(_cursorIndexOfClubType);
            final int _tmpDirType;
            _tmpDirType = _cursor.getInt(_cursorIndexOfDirType);
            final String _tmpMediaPath;
            if (_cursor.isNull(_cursorIndexOfMediaPath)) {
              _tmpMediaPath = null;
            } else {
              _tmpMediaPath = _cursor.getString(_cursorIndexOfMediaPath);
            }
            final float _tmpScore;
            // Read as a float although it was written with bindDouble, so a stored value with more
            // precision than a float can hold loses it here.
            _tmpScore = _cursor.getFloat(_cursorIndexOfScore);
            final boolean _tmpFavorite;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp_2 != 0;
            final int _tmpHand;
            _tmpHand = _cursor.getInt(_cursorIndexOfHand);
            // The argument order must match QuasaVexEntity's constructor: swingId, userId,
            // openBefore, name, swingDate, timeZone, isAnalyzed, clubType, dirType, mediaPath,
            // score, favorite, hand.
            _result = new QuasaVexEntity(_tmpSwingId,_tmpUserId,_tmpOpenBefore,_tmpName,_tmpSwingDate,_tmpTimeZone,_tmpIsAnalyzed,_tmpClubType,_tmpDirType,_tmpMediaPath,_tmpScore,_tmpFavorite,_tmpHand);
          } else {
            // An empty result is reported as null rather than as an exception.
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and then releasing the query in finally returns the pooled query
          // even when mapping throws. The query must not be touched after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getSwingSyncStatusByIds(final List<String> swingIds,
      final Continuation<? super List<QuasaVexSyncStatusJoin>> $completion) {
    // The inner SELECT joins swing_list to swing and exposes a single swing_id column. This lets
    // the outer WHERE name swing_id unqualified, whereas in the join itself both tables have one.
    // Because it is an INNER JOIN, ids without a matching swing row are left out of the result.
    final StringBuilder _stringBuilder = new StringBuilder("\n"
            + "        SELECT * \n"
            + "        FROM (\n"
            + "            SELECT\n"
            + "                swing_list.swing_id, swing.is_upload_success\n"
            + "            FROM swing_list\n"
            + "            INNER JOIN swing ON swing.swing_id=swing_list.swing_id\n"
            + "        ) \n"
            + "        WHERE\n"
            + "            swing_id IN (");
    final int _inputSize = swingIds.size();
    // One "?" per requested id inside the IN (...) clause
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Closes the IN list. For three ids the SQL ends in `swing_id IN (?,?,?)`.
    _stringBuilder.append(") ");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    // The query has no fixed arguments, so the argument count equals the list size. For example,
    // three ids need three bind slots.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Arguments are bound in list order starting at 1, so the first id fills the first
    // placeholder. A null element binds NULL and matches nothing.
    int _argIndex = 1;
    for (String _item : swingIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<QuasaVexSyncStatusJoin>>() {
      @Override
      public List<QuasaVexSyncStatusJoin> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSwingId = CursorUtil.getColumnIndexOrThrow(_cursor, "swing_id");
          final int _cursorIndexOfIsUploadSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "is_upload_success");
          // The list is presized to the cursor's row count, so it grows no further while rows are
          // added.
          final List<QuasaVexSyncStatusJoin> _result = new ArrayList<QuasaVexSyncStatusJoin>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final QuasaVexSyncStatusJoin _item_1;
            final String _tmpSwingId;
            if (_cursor.isNull(_cursorIndexOfSwingId)) {
              _tmpSwingId = null;
            } else {
              _tmpSwingId = _cursor.getString(_cursorIndexOfSwingId);
            }
            final boolean _tmpIs_upload_success;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsUploadSuccess);
            // The upload flag follows the same rule as other booleans: a non-zero value means
            // true.
            _tmpIs_upload_success = _tmp != 0;
            // Each result pairs a swing id with its upload status. Ids that were asked for but not
            // found simply produce no entry.
            _item_1 = new QuasaVexSyncStatusJoin(_tmpSwingId,_tmpIs_upload_success);
            _result.add(_item_1);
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
  public Object getUnopenedReport(final String userId,
      final Continuation<? super List<QuasaVexEntity>> $completion) {
    // Selects a user's swings whose open_before flag is still 0. Swings passed to updateOpenBefore
    // drop out of this list.
    final String _sql = "SELECT * FROM swing_list WHERE open_before=0 AND user_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The read runs on Room's query executor, outside a transaction. The mapping is the same
    // per-row conversion that getQuasaVexEntity applies to its single row.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<QuasaVexEntity>>() {
      @Override
      public List<QuasaVexEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSwingId = CursorUtil.getColumnIndexOrThrow(_cursor, "swing_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfOpenBefore = CursorUtil.getColumnIndexOrThrow(_cursor, "open_before");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSwingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "swing_date");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone");
          final int _cursorIndexOfIsAnalyzed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_analyzed");
          final int _cursorIndexOfClubType = CursorUtil.getColumnIndexOrThrow(_cursor, "club_type");
          final int _cursorIndexOfDirType = CursorUtil.getColumnIndexOrThrow(_cursor, "dir_type");
          final int _cursorIndexOfMediaPath = CursorUtil.getColumnIndexOrThrow(_cursor, "media_path");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfHand = CursorUtil.getColumnIndexOrThrow(_cursor, "hand");
          // An empty result yields an empty list, never null.
          final List<QuasaVexEntity> _result = new ArrayList<QuasaVexEntity>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits every row once, in the
          // order SQLite returns them.
          while (_cursor.moveToNext()) {
            final QuasaVexEntity _item;
            final String _tmpSwingId;
            if (_cursor.isNull(_cursorIndexOfSwingId)) {
              _tmpSwingId = null;
            } else {
              _tmpSwingId = _cursor.getString(_cursorIndexOfSwingId);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final boolean _tmpOpenBefore;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOpenBefore);
            _tmpOpenBefore = _tmp != 0;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpSwingDate;
            if (_cursor.isNull(_cursorIndexOfSwingDate)) {
              _tmpSwingDate = null;
            } else {
              _tmpSwingDate = _cursor.getString(_cursorIndexOfSwingDate);
            }
            final String _tmpTimeZone;
            if (_cursor.isNull(_cursorIndexOfTimeZone)) {
              _tmpTimeZone = null;
            } else {
              _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            }
            final boolean _tmpIsAnalyzed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsAnalyzed);
            _tmpIsAnalyzed = _tmp_1 != 0;
            final int _tmpClubType;
            _tmpClubType = _cursor.getInt(_cursorIndexOfClubType);
            final int _tmpDirType;
            _tmpDirType = _cursor.getInt(_cursorIndexOfDirType);
            final String _tmpMediaPath;
            if (_cursor.isNull(_cursorIndexOfMediaPath)) {
              _tmpMediaPath = null;
            } else {
              _tmpMediaPath = _cursor.getString(_cursorIndexOfMediaPath);
            }
            final float _tmpScore;
            _tmpScore = _cursor.getFloat(_cursorIndexOfScore);
            final boolean _tmpFavorite;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp_2 != 0;
            final int _tmpHand;
            _tmpHand = _cursor.getInt(_cursorIndexOfHand);
            _item = new QuasaVexEntity(_tmpSwingId,_tmpUserId,_tmpOpenBefore,_tmpName,_tmpSwingDate,_tmpTimeZone,_tmpIsAnalyzed,_tmpClubType,_tmpDirType,_tmpMediaPath,_tmpScore,_tmpFavorite,_tmpHand);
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
  public Object getUserQuasaVexEntity(final String userId,
      final Continuation<? super List<QuasaVexEntity>> $completion) {
    // Returns every swing stored for the given user. A null userId binds NULL and yields an empty
    // list.
    final String _sql = "SELECT * FROM swing_list WHERE user_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<QuasaVexEntity>>() {
      @Override
      public List<QuasaVexEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSwingId = CursorUtil.getColumnIndexOrThrow(_cursor, "swing_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfOpenBefore = CursorUtil.getColumnIndexOrThrow(_cursor, "open_before");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSwingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "swing_date");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone");
          final int _cursorIndexOfIsAnalyzed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_analyzed");
          final int _cursorIndexOfClubType = CursorUtil.getColumnIndexOrThrow(_cursor, "club_type");
          final int _cursorIndexOfDirType = CursorUtil.getColumnIndexOrThrow(_cursor, "dir_type");
          final int _cursorIndexOfMediaPath = CursorUtil.getColumnIndexOrThrow(_cursor, "media_path");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfHand = CursorUtil.getColumnIndexOrThrow(_cursor, "hand");
          // Mapping matches getUnopenedReport. Any change to the entity's columns must be made in
          // every one of these read loops.
          final List<QuasaVexEntity> _result = new ArrayList<QuasaVexEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final QuasaVexEntity _item;
            final String _tmpSwingId;
            if (_cursor.isNull(_cursorIndexOfSwingId)) {
              _tmpSwingId = null;
            } else {
              _tmpSwingId = _cursor.getString(_cursorIndexOfSwingId);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final boolean _tmpOpenBefore;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOpenBefore);
            _tmpOpenBefore = _tmp != 0;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpSwingDate;
            if (_cursor.isNull(_cursorIndexOfSwingDate)) {
              _tmpSwingDate = null;
            } else {
              _tmpSwingDate = _cursor.getString(_cursorIndexOfSwingDate);
            }
            final String _tmpTimeZone;
            if (_cursor.isNull(_cursorIndexOfTimeZone)) {
              _tmpTimeZone = null;
            } else {
              _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            }
            final boolean _tmpIsAnalyzed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsAnalyzed);
            _tmpIsAnalyzed = _tmp_1 != 0;
            final int _tmpClubType;
            _tmpClubType = _cursor.getInt(_cursorIndexOfClubType);
            final int _tmpDirType;
            _tmpDirType = _cursor.getInt(_cursorIndexOfDirType);
            final String _tmpMediaPath;
            if (_cursor.isNull(_cursorIndexOfMediaPath)) {
              _tmpMediaPath = null;
            } else {
              _tmpMediaPath = _cursor.getString(_cursorIndexOfMediaPath);
            }
            final float _tmpScore;
            _tmpScore = _cursor.getFloat(_cursorIndexOfScore);
            final boolean _tmpFavorite;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp_2 != 0;
            final int _tmpHand;
            _tmpHand = _cursor.getInt(_cursorIndexOfHand);
            _item = new QuasaVexEntity(_tmpSwingId,_tmpUserId,_tmpOpenBefore,_tmpName,_tmpSwingDate,_tmpTimeZone,_tmpIsAnalyzed,_tmpClubType,_tmpDirType,_tmpMediaPath,_tmpScore,_tmpFavorite,_tmpHand);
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
  public Object insert(final QuasaVexEntity swing,
      final Continuation<? super Long> $completion) {
    // The true argument asks Room to run the callable on its transaction executor. The callable
    // also opens its own transaction around the insert.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the SQLite row id of the inserted row. With INSERT OR REPLACE a conflicting
          // row is removed first, so this is the id of the new row.
          final Long _result = __insertionAdapterOfQuasaVexEntity.insertAndReturnId(swing);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends QuasaVexEntity> swing,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // All entities go in under one transaction, so a failure part-way leaves none of them
          // stored. The ids come back in the order of the input list.
          final List<Long> _result = __insertionAdapterOfQuasaVexEntity.insertAndReturnIdsList(swing);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void update(final QuasaVexEntity quasaVexScore) {
    // Blocking counterpart to the suspend methods, with the same suspending-transaction guard as
    // delete.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row count from handle is dropped, so updating an id that isn't stored does nothing and
      // reports nothing.
      __updateAdapterOfQuasaVexEntity.handle(quasaVexScore);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object updateOpenBefore(final String swingId,
      final Continuation<? super Unit> $completion) {
    // Marks one swing as opened by setting open_before to 1, running as a suspend call on the
    // transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Takes the shared statement. Arguments are bound before the transaction starts, and the
        // statement goes back to the slot in the outer finally block.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOpenBefore.acquire();
        int _argIndex = 1;
        if (swingId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, swingId);
        }
        try {
          __db.beginTransaction();
          try {
            // The count of changed rows is not returned, so an unknown id completes normally.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Release must follow every acquire, or later callers compile a new statement instead of
          // reusing this one.
          __preparedStmtOfUpdateOpenBefore.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateSwingFavorite(final String swingId, final boolean isFavorite,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSwingFavorite.acquire();
        int _argIndex = 1;
        // The flag is stored as 1 or 0. For example, isFavorite=true with id s1 runs `favorite=1
        // WHERE swing_id='s1'`.
        final int _tmp = isFavorite ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        // The index moves to 2 to match the second placeholder in the SQL.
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
          __preparedStmtOfUpdateSwingFavorite.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateSwingAsExcluded(final String swingId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Clears is_analyzed for one swing through the shared statement. Acquire, bind,
        // transaction and release follow the same order as updateOpenBefore.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSwingAsExcluded.acquire();
        int _argIndex = 1;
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
          __preparedStmtOfUpdateSwingAsExcluded.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateSwingAsDeleted(final String swingId,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Same acquire, bind, transaction and release order as the other shared statements. This
        // method, though, returns the affected-row count.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSwingAsDeleted.acquire();
        int _argIndex = 1;
        if (swingId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, swingId);
        }
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete reports how many rows the DELETE removed, so the caller gets 0
            // for an unknown id and 1 for a stored one.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateSwingAsDeleted.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateSwingsAsDeleted(final List<String> swingIds,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Deletes the row for every listed id, like updateSwingAsDeleted, which also issues a
        // DELETE. The returned count is the number of rows removed.
        final StringBuilder _stringBuilder = new StringBuilder("DELETE FROM swing_list WHERE swing_id IN (");
        // The SQL is built inside the callable because its placeholder count depends on the list
        // size. It therefore cannot use a shared statement.
        final int _inputSize = swingIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled fresh on every call, unlike the four SharedSQLiteStatement fields.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Binds ids in list order. For example, [s1, s2] gives `swing_id IN (?,?)` with s1 at 1
        // and s2 at 2.
        for (String _item : swingIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          // Returns the number of rows removed. Duplicate ids in the list still remove a row only
          // once.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsert(final QuasaVexEntity swing,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The insert attempt and any fallback update share this one transaction.
        __db.beginTransaction();
        try {
          // Tries the plain INSERT and, if the row already exists, applies the plain UPDATE bound
          // from the same entity.
          __upsertionAdapterOfQuasaVexEntity.upsert(swing);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsertAll(final List<? extends QuasaVexEntity> swing,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each entity is upserted in turn inside one transaction, so an error on any entity
          // rolls back all of them.
          __upsertionAdapterOfQuasaVexEntity.upsert(swing);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Reports that no type converters are needed, since every column maps directly to a String,
   * boolean, int or float.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
