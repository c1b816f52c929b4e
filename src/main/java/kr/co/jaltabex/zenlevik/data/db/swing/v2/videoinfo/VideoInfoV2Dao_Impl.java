/*
 * Stores and reads video metadata rows in the video_info_v2 table of a Room database, where rows
 * are keyed by id and can be looked up by swing_id. The constructor builds four statement adapters
 * over the shared RoomDatabase: insert-or-replace, delete by id, update-or-replace by id, and an
 * upsert that pairs a plain insert with a plain update. Each write method wraps one adapter call
 * in its own transaction. Methods taking a Continuation hand their work to CoroutinesRoom.execute,
 * while delete and update block on the caller's thread. The single read maps the first matching
 * row back into a VideoInfoV2Entity, column by column.
 */
package kr.co.jaltabex.zenlevik.data.db.swing.v2.videoinfo;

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

public final class VideoInfoV2Dao_Impl implements VideoInfoV2Dao {
  /**
   * Shared by every adapter and query below, so all statements run against the same connection
   * pool and transaction state.
   */
  private final RoomDatabase __db;

  /**
   * Used by insert and insertAll; its SQL replaces any existing row that clashes on a unique
   * constraint instead of failing.
   */
  private final EntityInsertionAdapter<VideoInfoV2Entity> __insertionAdapterOfVideoInfoV2Entity;

  /**
   * Matches rows by id alone, so the entity's other fields play no part in a delete.
   */
  private final EntityDeletionOrUpdateAdapter<VideoInfoV2Entity> __deletionAdapterOfVideoInfoV2Entity;

  /**
   * Rewrites every column of the row whose id matches the entity's id, including id itself.
   */
  private final EntityDeletionOrUpdateAdapter<VideoInfoV2Entity> __updateAdapterOfVideoInfoV2Entity;

  /**
   * Unlike the insertion adapter, this one does not replace on conflict; it falls back to an
   * UPDATE instead.
   */
  private final EntityUpsertionAdapter<VideoInfoV2Entity> __upsertionAdapterOfVideoInfoV2Entity;

  /**
   * All adapters are created once here and reused for every call, so each compiles its statement
   * lazily and shares the one database handle.
   */
  public VideoInfoV2Dao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideoInfoV2Entity = new EntityInsertionAdapter<VideoInfoV2Entity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an entity id of 0 into NULL, so an unsaved entity with id 0 gets a
        // key chosen by SQLite (when id is the integer primary key) rather than being stored as 0;
        // any nonzero id is kept as given.
        return "INSERT OR REPLACE INTO `video_info_v2` (`id`,`swing_id`,`origin_resolution`,`modified_resolution`,`file_name`,`duration`,`size`,`extension`,`video_codec`,`fps`,`extracted_frame_count`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final VideoInfoV2Entity entity) {
        // Parameter positions 1 to 11 must follow the column order in the INSERT above; the
        // nullable text fields bind NULL explicitly because bindString does not accept null.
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
        // duration and size are bound as longs, but getVideoInfo reads them back with getInt, so
        // the entity holds them as ints.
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
        // fps is widened to double for binding and read back as float, so a value such as 29.97f
        // round-trips as the same float.
        statement.bindDouble(10, entity.getFps());
        statement.bindLong(11, entity.getExtractedFrameCount());
      }
    };
    this.__deletionAdapterOfVideoInfoV2Entity = new EntityDeletionOrUpdateAdapter<VideoInfoV2Entity>(__db) {
      @Override
      public String createQuery() {
        // A missing id simply affects zero rows; handle's row count is not used by delete.
        return "DELETE FROM `video_info_v2` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final VideoInfoV2Entity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfVideoInfoV2Entity = new EntityDeletionOrUpdateAdapter<VideoInfoV2Entity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets the update succeed even when the new values clash with another row's
        // unique constraint, by deleting that other row first.
        return "UPDATE OR REPLACE `video_info_v2` SET `id` = ?,`swing_id` = ?,`origin_resolution` = ?,`modified_resolution` = ?,`file_name` = ?,`duration` = ?,`size` = ?,`extension` = ?,`video_codec` = ?,`fps` = ?,`extracted_frame_count` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final VideoInfoV2Entity entity) {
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
        // Position 12 feeds the WHERE clause, so the row is found by the entity's current id; with
        // SET id = ? bound to the same value, the key never changes through this path.
        statement.bindLong(12, entity.getId());
      }
    };
    // Room's upsertion adapter runs the INSERT first and, if that fails on a unique constraint,
    // runs the UPDATE for the same entity, so an existing id is updated in place rather than
    // deleted and reinserted.
    this.__upsertionAdapterOfVideoInfoV2Entity = new EntityUpsertionAdapter<VideoInfoV2Entity>(new EntityInsertionAdapter<VideoInfoV2Entity>(__db) {
      @Override
      public String createQuery() {
        // The plain INSERT here must raise a constraint error on a clash, which is what lets the
        // upsertion adapter detect an existing row; the id-0 rule matches the insertion adapter.
        return "INSERT INTO `video_info_v2` (`id`,`swing_id`,`origin_resolution`,`modified_resolution`,`file_name`,`duration`,`size`,`extension`,`video_codec`,`fps`,`extracted_frame_count`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final VideoInfoV2Entity entity) {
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
    }, new EntityDeletionOrUpdateAdapter<VideoInfoV2Entity>(__db) {
      @Override
      public String createQuery() {
        // No OR REPLACE clause, so a clash on some other unique column during the fallback update
        // fails the upsert instead of removing another row.
        return "UPDATE `video_info_v2` SET `id` = ?,`swing_id` = ?,`origin_resolution` = ?,`modified_resolution` = ?,`file_name` = ?,`duration` = ?,`size` = ?,`extension` = ?,`video_codec` = ?,`fps` = ?,`extracted_frame_count` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final VideoInfoV2Entity entity) {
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
      final Continuation<? super VideoInfoV2Entity> $completion) {
    // Only the first matching row is used below, so when several rows share a swing_id, whichever
    // SQLite returns first wins.
    final String _sql = "SELECT * FROM video_info_v2 WHERE swing_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null swingId binds NULL, and swing_id = NULL is never true in SQL, so the lookup then
    // finds no row and returns null.
    if (swingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, swingId);
    }
    // The signal lets CoroutinesRoom cancel the running query when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false means the read runs outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<VideoInfoV2Entity>() {
      @Override
      public VideoInfoV2Entity call() {
        // The cursor and the pooled RoomSQLiteQuery are both given back in the finally block, even
        // when a column lookup throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name once, before moving the cursor, and a renamed or
          // missing column throws here instead of reading the wrong data.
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
          final VideoInfoV2Entity _result;
          // An empty result leaves moveToFirst false and yields null, so callers must handle an
          // absent row.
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
            _tmpFps = _cursor.getFloat(_cursorIndexOfFps);
            final int _tmpExtractedFrameCount;
            _tmpExtractedFrameCount = _cursor.getInt(_cursorIndexOfExtractedFrameCount);
            // Constructor arguments follow the table's column order; changing the entity's field
            // order means changing this call.
            _result = new VideoInfoV2Entity(_tmpId,_tmpSwingId,_tmpOriginResolution,_tmpModifiedResolution,_tmpFileName,_tmpDuration,_tmpSize,_tmpExtension,_tmpVideoCodec,_tmpFps,_tmpExtractedFrameCount);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // release returns the query object to Room's pool, so _statement must not be used after
          // this point.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends VideoInfoV2Entity> videoInfoList,
      final Continuation<? super List<Long>> $completion) {
    // true runs the Callable in a transaction context, so the explicit begin and end inside nest
    // within it.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() {
        __db.beginTransaction();
        try {
          // Ids come back in the same order as videoInfoList. With OR REPLACE, a row that replaced
          // an older one gets its own row id in that slot.
          final List<Long> _result = __insertionAdapterOfVideoInfoV2Entity.insertAndReturnIdsList(videoInfoList);
          // Without this call, endTransaction rolls back, so an exception from any one element
          // undoes every insert in the batch.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Always runs, committing only when setTransactionSuccessful was reached.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsertAll(final List<? extends VideoInfoV2Entity> videoInfoList,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // Each element is inserted or updated in turn inside one transaction, so a failure part
          // way through leaves none of the list applied.
          __upsertionAdapterOfVideoInfoV2Entity.upsert(videoInfoList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final VideoInfoV2Entity video) {
    // Throws when called from a thread tied to a coroutine transaction, since this blocking call
    // would not join that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes by the entity's id only; the returned count of removed rows is dropped.
      __deletionAdapterOfVideoInfoV2Entity.handle(video);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final VideoInfoV2Entity video, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() {
        __db.beginTransaction();
        try {
          // Returns the row id of the new row; for an entity with id 0 this is the key SQLite
          // assigned, which callers need in order to refer to the row.
          final Long _result = __insertionAdapterOfVideoInfoV2Entity.insertAndReturnId(video);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void update(final VideoInfoV2Entity video) {
    // Same guard as in delete, because update also runs blocking on the calling thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has the entity's id, nothing changes and no error is raised.
      __updateAdapterOfVideoInfoV2Entity.handle(video);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object upsert(final VideoInfoV2Entity videoInfo,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // Single-entity form of upsertAll: the insert is tried first and, on a unique clash, the
          // update keyed by id runs instead.
          __upsertionAdapterOfVideoInfoV2Entity.upsert(videoInfo);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns an empty list because every column maps to a primitive or a String directly, so no
   * type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
