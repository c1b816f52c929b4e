/*
 * Reads and writes video metadata rows in the `video_info` table through Room, keyed by a numeric
 * `id` and looked up by `swing_id`. Four statement adapters built in the constructor share one
 * `RoomDatabase`. Each write method runs a single adapter call inside
 * `beginTransaction`/`endTransaction`, marking success only after the call returns, so any
 * exception rolls the change back. Methods taking a `Continuation` run through
 * `CoroutinesRoom.execute` and resume the caller. `delete` and `update` block the calling thread
 * instead. `getVideoInfo` maps the first row whose `swing_id` matches into a `VideoInfoEntity` or
 * returns null, converting each nullable text column and each numeric column by its own type.
 */
package kr.co.jaltabex.zenlevik.data.db.swing.v1.videoinfo;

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

public final class VideoInfoDao_Impl implements VideoInfoDao {
  /**
   * Database every adapter compiles its statement against and every transaction below runs on.
   */
  private final RoomDatabase __db;

  /**
   * Serves `insert` and `insertAll`; a row whose key already exists is replaced instead of making
   * the insert fail.
   */
  private final EntityInsertionAdapter<VideoInfoEntity> __insertionAdapterOfVideoInfoEntity;

  /**
   * Serves `delete`; only the entity's id is bound.
   */
  private final EntityDeletionOrUpdateAdapter<VideoInfoEntity> __deletionAdapterOfVideoInfoEntity;

  /**
   * Serves `update`; rewrites every column of the row matched by id.
   */
  private final EntityDeletionOrUpdateAdapter<VideoInfoEntity> __updateAdapterOfVideoInfoEntity;

  /**
   * Combines a conflict-free insert with a plain update: Room tries the insert first and, on a
   * unique-constraint failure, applies the update to the same entity.
   */
  private final EntityUpsertionAdapter<VideoInfoEntity> __upsertionAdapterOfVideoInfoEntity;

  public VideoInfoDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideoInfoEntity = new EntityInsertionAdapter<VideoInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // Eleven columns and eleven placeholders in matching order. `nullif(?, 0)` turns an id of
        // 0 into NULL, so a new entity does not claim key 0; with an integer primary key, SQLite
        // then chooses the rowid. Example: id 0 gets a fresh key such as 12, while id 3 overwrites
        // row 3.
        return "INSERT OR REPLACE INTO `video_info` (`id`,`swing_id`,`origin_resolution`,`modified_resolution`,`file_name`,`duration`,`size`,`extension`,`video_codec`,`fps`,`extracted_frame_count`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final VideoInfoEntity entity) {
        // Each bind index must match the column's place in the query above; inserting a column
        // means renumbering every later bind.
        statement.bindLong(1, entity.getId());
        // Six text fields can be null and go through `bindNull`, since Android's `bindString`
        // refuses null.
        if (entity.getSwingId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSwingId());
        }
        if (entity.getOriginResolution() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getOriginResolution());
        }
        if (entity.getModifiedResolution() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getModifiedResolution());
        }
        if (entity.getFileName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFileName());
        }
        // `duration` and `size` are bound with `bindLong`, which accepts their values without
        // loss.
        statement.bindLong(6, entity.getDuration());
        statement.bindLong(7, entity.getSize());
        if (entity.getExtension() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getExtension());
        }
        if (entity.getVideoCodec() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getVideoCodec());
        }
        // `fps` is bound as a double. A float such as 29.97f widens exactly and reads back as the
        // same float in `getVideoInfo`.
        statement.bindDouble(10, entity.getFps());
        statement.bindLong(11, entity.getExtractedFrameCount());
      }
    };
    this.__deletionAdapterOfVideoInfoEntity = new EntityDeletionOrUpdateAdapter<VideoInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // Deletes by `id` only, whatever the rest of the entity holds.
        return "DELETE FROM `video_info` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final VideoInfoEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfVideoInfoEntity = new EntityDeletionOrUpdateAdapter<VideoInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // Position 12 repeats the id from position 1, so the key is not changed by an update. OR
        // REPLACE deletes any other row that the new values would collide with on a unique
        // constraint.
        return "UPDATE OR REPLACE `video_info` SET `id` = ?,`swing_id` = ?,`origin_resolution` = ?,`modified_resolution` = ?,`file_name` = ?,`duration` = ?,`size` = ?,`extension` = ?,`video_codec` = ?,`fps` = ?,`extracted_frame_count` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final VideoInfoEntity entity) {
        // Same eleven bindings as the insert adapter, followed by the id again for the WHERE
        // clause.
        statement.bindLong(1, entity.getId());
        if (entity.getSwingId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSwingId());
        }
        if (entity.getOriginResolution() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getOriginResolution());
        }
        if (entity.getModifiedResolution() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getModifiedResolution());
        }
        if (entity.getFileName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFileName());
        }
        statement.bindLong(6, entity.getDuration());
        statement.bindLong(7, entity.getSize());
        if (entity.getExtension() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getExtension());
        }
        if (entity.getVideoCodec() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getVideoCodec());
        }
        statement.bindDouble(10, entity.getFps());
        statement.bindLong(11, entity.getExtractedFrameCount());
        // Selects the row to change; if no row has this id, nothing is written.
        statement.bindLong(12, entity.getId());
      }
    };
    this.__upsertionAdapterOfVideoInfoEntity = new EntityUpsertionAdapter<VideoInfoEntity>(new EntityInsertionAdapter<VideoInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // Without OR REPLACE, a duplicate key raises a constraint error, which is the signal the
        // upsertion adapter uses to switch to the update below.
        return "INSERT INTO `video_info` (`id`,`swing_id`,`origin_resolution`,`modified_resolution`,`file_name`,`duration`,`size`,`extension`,`video_codec`,`fps`,`extracted_frame_count`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final VideoInfoEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getSwingId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSwingId());
        }
        if (entity.getOriginResolution() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getOriginResolution());
        }
        if (entity.getModifiedResolution() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getModifiedResolution());
        }
        if (entity.getFileName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFileName());
        }
        statement.bindLong(6, entity.getDuration());
        statement.bindLong(7, entity.getSize());
        if (entity.getExtension() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getExtension());
        }
        if (entity.getVideoCodec() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getVideoCodec());
        }
        statement.bindDouble(10, entity.getFps());
        statement.bindLong(11, entity.getExtractedFrameCount());
      }
    }, new EntityDeletionOrUpdateAdapter<VideoInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // Plain UPDATE with no conflict clause; it runs only after the insert above fails on a
        // unique constraint.
        return "UPDATE `video_info` SET `id` = ?,`swing_id` = ?,`origin_resolution` = ?,`modified_resolution` = ?,`file_name` = ?,`duration` = ?,`size` = ?,`extension` = ?,`video_codec` = ?,`fps` = ?,`extracted_frame_count` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final VideoInfoEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getSwingId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSwingId());
        }
        if (entity.getOriginResolution() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getOriginResolution());
        }
        if (entity.getModifiedResolution() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getModifiedResolution());
        }
        if (entity.getFileName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFileName());
        }
        statement.bindLong(6, entity.getDuration());
        statement.bindLong(7, entity.getSize());
        if (entity.getExtension() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getExtension());
        }
        if (entity.getVideoCodec() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getVideoCodec());
        }
        statement.bindDouble(10, entity.getFps());
        statement.bindLong(11, entity.getExtractedFrameCount());
        statement.bindLong(12, entity.getId());
      }
    });
  }

  @Override
  public Object getVideoInfo(final String swingId,
      final Continuation<? super VideoInfoEntity> continuation) {
    // Several rows may share a `swing_id`; only the first one the cursor returns is mapped.
    final String _sql = "SELECT * FROM video_info WHERE swing_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // NULL is bound for a null `swingId`, but `swing_id=NULL` matches no row in SQL, so the result
    // is then null.
    if (swingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, swingId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false flag keeps the read out of a transaction; the callable runs on Room's executor and
    // its return value resumes the caller.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal,
        new Callable<VideoInfoEntity>() {
          @Override
          public VideoInfoEntity call() {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
              // All eleven indexes are resolved before any row is read, so a schema missing a
              // column throws even on an empty result.
              final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
              final int _cursorIndexOfSwingId = CursorUtil.getColumnIndexOrThrow(_cursor, "swing_id");
              final int _cursorIndexOfOriginResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_resolution");
              final int _cursorIndexOfModifiedResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_resolution");
              final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
              final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
              final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
              final int _cursorIndexOfExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "extension");
              final int _cursorIndexOfVideoCodec = CursorUtil.getColumnIndexOrThrow(_cursor, "video_codec");
              final int _cursorIndexOfFps = CursorUtil.getColumnIndexOrThrow(_cursor, "fps");
              final int _cursorIndexOfExtractedFrameCount = CursorUtil.getColumnIndexOrThrow(_cursor, "extracted_frame_count");
              final VideoInfoEntity _result;
              // With no row for this `swing_id`, the cursor is empty and null is returned.
              if (_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpSwingId;
                if (_cursor.isNull(_cursorIndexOfSwingId)) {
                  _tmpSwingId = null;
                } else {
                  _tmpSwingId = _cursor.getString(_cursorIndexOfSwingId);
                }
                final String _tmpOriginResolution;
                if (_cursor.isNull(_cursorIndexOfOriginResolution)) {
                  _tmpOriginResolution = null;
                } else {
                  _tmpOriginResolution = _cursor.getString(_cursorIndexOfOriginResolution);
                }
                final String _tmpModifiedResolution;
                if (_cursor.isNull(_cursorIndexOfModifiedResolution)) {
                  _tmpModifiedResolution = null;
                } else {
                  _tmpModifiedResolution = _cursor.getString(_cursorIndexOfModifiedResolution);
                }
                final String _tmpFileName;
                if (_cursor.isNull(_cursorIndexOfFileName)) {
                  _tmpFileName = null;
                } else {
                  _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
                }
                final int _tmpDuration;
                // `duration` and `size` are read as int to fit the entity constructor's
                // parameters.
                _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                final int _tmpSize;
                _tmpSize = _cursor.getInt(_cursorIndexOfSize);
                final String _tmpExtension;
                if (_cursor.isNull(_cursorIndexOfExtension)) {
                  _tmpExtension = null;
                } else {
                  _tmpExtension = _cursor.getString(_cursorIndexOfExtension);
                }
                final String _tmpVideoCodec;
                if (_cursor.isNull(_cursorIndexOfVideoCodec)) {
                  _tmpVideoCodec = null;
                } else {
                  _tmpVideoCodec = _cursor.getString(_cursorIndexOfVideoCodec);
                }
                final float _tmpFps;
                // Read as float, matching the entity's `fps` type.
                _tmpFps = _cursor.getFloat(_cursorIndexOfFps);
                final int _tmpExtractedFrameCount;
                _tmpExtractedFrameCount = _cursor.getInt(_cursorIndexOfExtractedFrameCount);
                // Arguments follow the constructor's parameter order, which must stay in step with
                // the column list.
                _result = new VideoInfoEntity(_tmpId,_tmpSwingId,_tmpOriginResolution,_tmpModifiedResolution,_tmpFileName,_tmpDuration,_tmpSize,_tmpExtension,_tmpVideoCodec,_tmpFps,_tmpExtractedFrameCount);
              } else {
                _result = null;
              }
              return _result;
            } finally {
              // Runs on success and on exception alike: the cursor is closed before the pooled
              // query is released back for reuse.
              _cursor.close();
              _statement.release();
            }
          }
        }, continuation);
  }

  @Override
  public Object insertAll(final List<? extends VideoInfoEntity> entities,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() {
        // The whole list shares one transaction, so one failing entity undoes the rows already
        // written in this call.
        __db.beginTransaction();
        try {
          // Returns one rowid per entity, in the order of the list.
          final List<Long> _result = __insertionAdapterOfVideoInfoEntity.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object upsertAll(final List<? extends VideoInfoEntity> entities,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // Every entity is inserted or, on a key conflict, updated; the batch commits as a unit.
          __upsertionAdapterOfVideoInfoEntity.upsert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final VideoInfoEntity param) {
    // Executes on the calling thread and throws when reached from inside the coroutine context of
    // a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from `handle` is not returned, so deleting an absent id passes
      // silently.
      __deletionAdapterOfVideoInfoEntity.handle(param);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final VideoInfoEntity entity, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() {
        __db.beginTransaction();
        try {
          // Returns the written row's rowid; for an id already in the table, OR REPLACE swaps the
          // row and returns that id.
          final Long _result = __insertionAdapterOfVideoInfoEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(final VideoInfoEntity entity) {
    // Also blocking: it throws inside a suspending transaction's coroutine context, like `delete`.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity whose id is not in the table updates nothing and adds no row.
      __updateAdapterOfVideoInfoEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object upsert(final VideoInfoEntity entity, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // Tries a plain insert and, when the key already exists, updates that row instead, all
          // inside one transaction.
          __upsertionAdapterOfVideoInfoEntity.upsert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because every column binds directly as long, double or String, with no type converter.
    return Collections.emptyList();
  }
}
