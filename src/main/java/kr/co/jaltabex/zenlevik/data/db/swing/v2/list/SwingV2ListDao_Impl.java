/*
 * Stores and reads rows of the SQLite table swing_v2_list through Room, turning each row into a
 * SwingV2ListEntity with thirteen fields and back. The constructor builds, once, the statements
 * and adapters that the DAO methods reuse, all tied to the one RoomDatabase passed in. Most
 * methods take a Kotlin Continuation and hand a Callable to CoroutinesRoom.execute, which runs it
 * off the caller's coroutine. Reads bind parameters, walk a Cursor and copy columns into entities.
 * Writes open a transaction, run one adapter or statement, mark it successful and end it in a
 * finally block. update and delete are the only blocking methods and run on the calling thread.
 */
package kr.co.jaltabex.zenlevik.data.db.swing.v2.list;

import androidx.room.util.StringUtil;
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class SwingV2ListDao_Impl implements SwingV2ListDao {
  // The database that every adapter, shared statement and query here runs against; the adapters
  // and statements are built from it and must not outlive it.
  private final RoomDatabase __db;

  // Writes a whole entity with INSERT OR REPLACE, so inserting a swing_id that hits a uniqueness
  // conflict replaces the stored row instead of failing; used by insert and insertAll.
  private final EntityInsertionAdapter<SwingV2ListEntity> __insertionAdapterOfSwingV2ListEntity;

  // Deletes a row matched only by the entity's swing_id; every other field of the entity passed to
  // delete is ignored.
  private final EntityDeletionOrUpdateAdapter<SwingV2ListEntity> __deletionAdapterOfSwingV2ListEntity;

  // Rewrites all thirteen columns of the row whose swing_id equals the entity's swing_id; used by
  // the blocking update method.
  private final EntityDeletionOrUpdateAdapter<SwingV2ListEntity> __updateAdapterOfSwingV2ListEntity;

  // Shared statements with a fixed SQL text are compiled once and handed out through acquire and
  // release, so a caller must release each one after use or it stays checked out.
  private final SharedSQLiteStatement __preparedStmtOfUpdateOpenBefore;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSwingFavorite;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSwingAsExcluded;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSwingAsDeleted;

  // Pairs a plain INSERT with a plain UPDATE so that upsert updates an existing row in place
  // instead of deleting and reinserting it, as the REPLACE conflict policy would.
  private final EntityUpsertionAdapter<SwingV2ListEntity> __upsertionAdapterOfSwingV2ListEntity;

  // All adapters and shared statements are created here, so every later method depends on the
  // constructor having run with a live database; the SQL itself is compiled lazily on first use.
  public SwingV2ListDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSwingV2ListEntity = new EntityInsertionAdapter<SwingV2ListEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The thirteen placeholders follow the column order given here, and bind below must fill
        // them in that same order, index 1 to 13.
        return "INSERT OR REPLACE INTO `swing_v2_list` (`swing_id`,`user_id`,`open_before`,`name`,`swing_date`,`time_zone`,`is_analyzed`,`club_type`,`dir_type`,`media_path`,`score`,`favorite`,`hand`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SwingV2ListEntity entity) {
        // Nullable string fields are bound as SQL NULL rather than as the text "null"; the same
        // check repeats for user_id, name, swing_date, time_zone and media_path.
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
        // SQLite has no boolean type, so open_before is stored as 1 for true and 0 for false;
        // is_analyzed and favorite below follow the same rule, and the queries read them back as
        // non-zero means true.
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
        // club_type, dir_type and hand are plain int columns that cannot be null here, so they are
        // bound directly with no null check.
        statement.bindLong(8, entity.getClubType());
        statement.bindLong(9, entity.getDirType());
        if (entity.getMediaPath() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getMediaPath());
        }
        // The score is bound as a double and read back later with getFloat, so a float value
        // round-trips unchanged.
        statement.bindDouble(11, entity.getScore());
        final int _tmp_2 = entity.getFavorite() ? 1 : 0;
        statement.bindLong(12, _tmp_2);
        statement.bindLong(13, entity.getHand());
      }
    };
    this.__deletionAdapterOfSwingV2ListEntity = new EntityDeletionOrUpdateAdapter<SwingV2ListEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the single placeholder is bound, so a null swing_id matches no row and the delete
        // quietly does nothing.
        return "DELETE FROM `swing_v2_list` WHERE `swing_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SwingV2ListEntity entity) {
        if (entity.getSwingId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSwingId());
        }
      }
    };
    this.__updateAdapterOfSwingV2ListEntity = new EntityDeletionOrUpdateAdapter<SwingV2ListEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE means that if the new values clash with another row's unique constraint, that
        // other row is removed so the update can proceed.
        return "UPDATE OR REPLACE `swing_v2_list` SET `swing_id` = ?,`user_id` = ?,`open_before` = ?,`name` = ?,`swing_date` = ?,`time_zone` = ?,`is_analyzed` = ?,`club_type` = ?,`dir_type` = ?,`media_path` = ?,`score` = ?,`favorite` = ?,`hand` = ? WHERE `swing_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SwingV2ListEntity entity) {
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
        // The fourteenth placeholder is the WHERE key, bound from the same getSwingId as column 1,
        // so the update can only find a row by its current id; changing swingId on the entity
        // makes it match nothing rather than rename a row.
        if (entity.getSwingId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getSwingId());
        }
      }
    };
    this.__preparedStmtOfUpdateOpenBefore = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The IN list holds a single placeholder, so it matches exactly one swing_id, the same as
        // an equality test; the flag is only ever set to 1 here, never cleared.
        final String _query = "UPDATE swing_v2_list SET open_before=1 WHERE swing_id IN (?)";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSwingFavorite = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholder 1 is the favorite flag and placeholder 2 the swing_id; updateSwingFavorite
        // binds them in that order.
        final String _query = "UPDATE swing_v2_list SET favorite=? WHERE swing_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSwingAsExcluded = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only clears is_analyzed; the row and its other columns stay as they are.
        final String _query = "UPDATE swing_v2_list SET is_analyzed=0 WHERE swing_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSwingAsDeleted = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes the row outright; no column is flagged.
        final String _query = "DELETE FROM swing_v2_list WHERE swing_id=?";
        return _query;
      }
    };
    // Room's upsertion adapter runs this insert first and switches to the update adapter below for
    // an entity whose insert fails on a uniqueness conflict.
    this.__upsertionAdapterOfSwingV2ListEntity = new EntityUpsertionAdapter<SwingV2ListEntity>(new EntityInsertionAdapter<SwingV2ListEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No conflict clause here on purpose, so a duplicate key raises a constraint error that
        // the upsert logic can catch and turn into an update.
        return "INSERT INTO `swing_v2_list` (`swing_id`,`user_id`,`open_before`,`name`,`swing_date`,`time_zone`,`is_analyzed`,`club_type`,`dir_type`,`media_path`,`score`,`favorite`,`hand`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SwingV2ListEntity entity) {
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
    }, new EntityDeletionOrUpdateAdapter<SwingV2ListEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Unlike the update adapter above, this UPDATE has no OR REPLACE, so a clash with another
        // row's unique constraint fails instead of deleting that row.
        return "UPDATE `swing_v2_list` SET `swing_id` = ?,`user_id` = ?,`open_before` = ?,`name` = ?,`swing_date` = ?,`time_zone` = ?,`is_analyzed` = ?,`club_type` = ?,`dir_type` = ?,`media_path` = ?,`score` = ?,`favorite` = ?,`hand` = ? WHERE `swing_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SwingV2ListEntity entity) {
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Every column maps to a String, int, float or boolean, so no type converters are needed and
    // the list is empty.
    return Collections.emptyList();
  }

  // Reads one row by swing_id and produces null when none exists. The statement is acquired and
  // bound on the calling thread, then queried inside the Callable, and released only after the
  // cursor is read. If several rows matched, only the first would be returned.
  @NonNull
  @Override
  public Object getQuasaVexEntity(@NonNull final String swingId,
      @NonNull final Continuation<? super SwingV2ListEntity> $completion) {
    final String _sql = "SELECT * FROM swing_v2_list WHERE swing_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL, and "swing_id = NULL" is never true in SQL, so that case returns
    // null rather than throwing.
    if (swingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, swingId);
    }
    // The signal lets CoroutinesRoom cancel the running query when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false means the read does not run inside a transaction, so it can see other writes between
    // separate calls.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SwingV2ListEntity>() {
      @Override
      @Nullable
      public SwingV2ListEntity call() throws Exception {
        // The two false and null arguments mean the cursor is not copied into memory and no
        // cancellation signal is passed to the query here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before reading rows; getColumnIndexOrThrow
          // fails fast if the table lacks a column instead of reading the wrong one.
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
          final SwingV2ListEntity _result;
          // moveToFirst is false for an empty result, which leads to the null branch below.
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
            // Any non-zero stored value reads as true, so a row holding 2 is still open_before =
            // true.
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
            // Arguments go to the constructor in table column order; a new column needs a matching
            // entry in this call and in every bind method above.
            _result = new SwingV2ListEntity(_tmpSwingId,_tmpUserId,_tmpOpenBefore,_tmpName,_tmpSwingDate,_tmpTimeZone,_tmpIsAnalyzed,_tmpClubType,_tmpDirType,_tmpMediaPath,_tmpScore,_tmpFavorite,_tmpHand);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the statement happen in finally so that a failed read
          // still frees both; the statement goes back to Room's pool and must not be used after
          // this.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns the upload status for each listed swing that also has a row in swing_v2. The inner
  // join drops ids with no swing_v2 row, so the result can be shorter than ids. Duplicated ids
  // give one row each, since IN tests membership. Row order follows the database, not the input
  // list.
  @NonNull
  @Override
  public Object getSwingSyncStatusByIds(@NonNull final List<String> ids,
      @NonNull final Continuation<? super List<QuasaVexSyncStatusJoinV2>> $completion) {
    // The join happens in a subquery and the outer WHERE filters by id; the subquery selects only
    // swing_id and is_upload_success, which are the two columns read back below.
    final StringBuilder _stringBuilder = new StringBuilder("\n        SELECT * \n        FROM (\n            SELECT\n                swing_v2_list.swing_id, swing_v2.is_upload_success\n            FROM swing_v2_list\n            INNER JOIN swing_v2 ON swing_v2.swing_id=swing_v2_list.swing_id\n        ) \n        WHERE\n            swing_id IN (");
    final int _inputSize = ids.size();
    // One placeholder is written per id, so three ids give "IN (?,?,?)"; an empty list gives "IN
    // ()", which SQLite accepts and which matches no rows.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the placeholder count, so the acquired statement has exactly
    // one slot per id; a list longer than SQLite's host-parameter limit makes the query fail.
    final int _argCount = _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound from index 1 upward in list order, matching the placeholders left to right; a
    // null entry is bound as NULL and matches nothing.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<QuasaVexSyncStatusJoinV2>>() {
      @Override
      @NonNull
      public List<QuasaVexSyncStatusJoinV2> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSwingId = CursorUtil.getColumnIndexOrThrow(_cursor, "swing_id");
          final int _cursorIndexOfIsUploadSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "is_upload_success");
          // The list is sized from the cursor's row count so that adding rows does not resize it.
          final List<QuasaVexSyncStatusJoinV2> _result = new ArrayList<QuasaVexSyncStatusJoinV2>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final QuasaVexSyncStatusJoinV2 _item_1;
            final String _tmpSwingId;
            if (_cursor.isNull(_cursorIndexOfSwingId)) {
              _tmpSwingId = null;
            } else {
              _tmpSwingId = _cursor.getString(_cursorIndexOfSwingId);
            }
            final boolean _tmpIsUploadSuccess;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsUploadSuccess);
            // is_upload_success comes from swing_v2 and is read as an int, with any non-zero value
            // meaning true.
            _tmpIsUploadSuccess = _tmp != 0;
            _item_1 = new QuasaVexSyncStatusJoinV2(_tmpSwingId,_tmpIsUploadSuccess);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // As in the single-row read, both the cursor and the pooled statement are freed even if
          // building an item throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  @Override
  public Object getUnopenedReport(@NonNull final String userId,
      @NonNull final Continuation<? super List<SwingV2ListEntity>> $completion) {
    // Selects the user's rows whose open_before is still 0; updateOpenBefore is what sets that
    // flag to 1, after which a row no longer appears here.
    final String _sql = "SELECT * FROM swing_v2_list WHERE open_before=0 AND user_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SwingV2ListEntity>>() {
      @Override
      @NonNull
      public List<SwingV2ListEntity> call() throws Exception {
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
          // An empty result gives an empty list, never null.
          final List<SwingV2ListEntity> _result = new ArrayList<SwingV2ListEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SwingV2ListEntity _item_1;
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
            _item_1 = new SwingV2ListEntity(_tmpSwingId,_tmpUserId,_tmpOpenBefore,_tmpName,_tmpSwingDate,_tmpTimeZone,_tmpIsAnalyzed,_tmpClubType,_tmpDirType,_tmpMediaPath,_tmpScore,_tmpFavorite,_tmpHand);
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

  @NonNull
  @Override
  public Object getUserQuasaVexEntity(@NonNull final String userId,
      @NonNull final Continuation<? super List<SwingV2ListEntity>> $completion) {
    // Returns every row for the user, whether or not it was opened, analyzed or marked favorite.
    final String _sql = "SELECT * FROM swing_v2_list WHERE user_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null user id is bound as NULL, and since user_id = NULL is never true, the result is an
    // empty list.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SwingV2ListEntity>>() {
      @Override
      @NonNull
      public List<SwingV2ListEntity> call() throws Exception {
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
          final List<SwingV2ListEntity> _result = new ArrayList<SwingV2ListEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SwingV2ListEntity _item_1;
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
            _item_1 = new SwingV2ListEntity(_tmpSwingId,_tmpUserId,_tmpOpenBefore,_tmpName,_tmpSwingDate,_tmpTimeZone,_tmpIsAnalyzed,_tmpClubType,_tmpDirType,_tmpMediaPath,_tmpScore,_tmpFavorite,_tmpHand);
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

  @NonNull
  @Override
  public Object insert(@NonNull final SwingV2ListEntity entity,
      @NonNull final Continuation<? super Long> $completion) {
    // true marks this as a write, so CoroutinesRoom runs it on the database's transaction executor
    // rather than the query executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the SQLite rowid of the written row; because of OR REPLACE, replacing an
          // existing swing_id still returns the rowid of the newly written row.
          final Long _result = __insertionAdapterOfSwingV2ListEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @NonNull
  @Override
  public Object insertAll(@NonNull final List<? extends SwingV2ListEntity> entities,
      @NonNull final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // All entities are written inside one transaction, so a failure partway rolls back every
          // insert in the batch; the returned ids follow the input order.
          final List<Long> _result = __insertionAdapterOfSwingV2ListEntity.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @NonNull
  @Override
  public Object updateOpenBefore(@NonNull final String swingId,
      @NonNull final Continuation<? super Unit> $completion) {
    // The result from executeUpdateDelete is discarded, so callers cannot tell whether any row
    // matched the id.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // acquire hands back the shared compiled statement when it is free, or a fresh one when it
        // is already in use, so calls running at the same time do not overwrite each other's
        // bindings.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOpenBefore.acquire();
        int _argIndex = 1;
        if (swingId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, swingId);
        }
        // Binding happens before the transaction opens, and the release in the outer finally runs
        // even if beginTransaction or the update throws.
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
          __preparedStmtOfUpdateOpenBefore.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes the row rather than flagging it, and returns how many rows were removed: 1 when the id
  // exists and 0 otherwise.
  @NonNull
  @Override
  public Object updateSwingAsDeleted(@NonNull final String swingId,
      @NonNull final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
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
            // executeUpdateDelete returns the number of rows changed, which becomes the Integer
            // result after the transaction commits.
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

  // Sets is_analyzed to 0 for one swing_id; as with updateOpenBefore, the number of changed rows
  // is dropped.
  @NonNull
  @Override
  public Object updateSwingAsExcluded(@NonNull final String swingId,
      @NonNull final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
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

  @NonNull
  @Override
  public Object updateSwingFavorite(@NonNull final String swingId, final boolean favorite,
      @NonNull final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSwingFavorite.acquire();
        int _argIndex = 1;
        // The boolean becomes 1 or 0 to match how favorite is stored by the adapters above.
        final int _tmp = favorite ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        // The index jumps to 2 because the swing_id placeholder comes after the favorite value in
        // the SQL text.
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

  // Deletes all rows whose swing_id is in the list and returns how many were removed. Ids with no
  // row add nothing to the count, and an empty list deletes nothing and returns 0.
  @NonNull
  @Override
  public Object updateSwingsAsDeleted(@NonNull final List<String> swingIds,
      @NonNull final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // The SQL is built inside the Callable because the number of placeholders depends on the
        // list size, so it cannot use a shared fixed statement.
        final StringBuilder _stringBuilder = new StringBuilder("DELETE FROM swing_v2_list WHERE swing_id IN (");
        final int _inputSize = swingIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // A new statement is compiled on each call and not released to any pool, unlike the shared
        // statements above.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : swingIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        // The transaction opens only after all ids are bound, and the single DELETE either removes
        // every matching row or none.
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @NonNull
  @Override
  public Object upsert(@NonNull final SwingV2ListEntity entity,
      @NonNull final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Within this transaction the adapter tries the insert and, on a uniqueness conflict,
          // runs the update, so the stored row ends up holding the entity's values either way.
          __upsertionAdapterOfSwingV2ListEntity.upsert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @NonNull
  @Override
  public Object upsertAll(@NonNull final List<? extends SwingV2ListEntity> entities,
      @NonNull final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is upserted in one transaction, so an error on any entity rolls back
          // the rows already written in this call.
          __upsertionAdapterOfSwingV2ListEntity.upsert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Blocks the calling thread; the number of rows changed is not returned, so an entity whose
  // swing_id has no row is silently ignored.
  @Override
  public void update(@NonNull final SwingV2ListEntity entity) {
    // Throws if called from inside a suspending Room transaction, where a blocking call on this
    // thread would run outside that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSwingV2ListEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Blocks the calling thread and removes the row whose swing_id matches the entity; the row count
  // from handle is discarded.
  @Override
  public void delete(@NonNull final SwingV2ListEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSwingV2ListEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
