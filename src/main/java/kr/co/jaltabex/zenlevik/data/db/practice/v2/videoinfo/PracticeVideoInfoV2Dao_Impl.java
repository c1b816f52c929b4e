/*
 * Maps practice video metadata rows of the practice_video_info_v2 table to and from
 * PracticeVideoInfoV2Entity objects through SQLite. The constructor builds one statement adapter
 * per write kind over the shared RoomDatabase, and each write method runs its adapter inside a
 * begin/setTransactionSuccessful/end transaction, so a failed write rolls back. The suspending
 * methods hand their work to CoroutinesRoom.execute, while delete and update run on the caller's
 * thread. The single read looks a video up by swing id and builds one entity from the first
 * matching row.
 */
package kr.co.jaltabex.zenlevik.data.db.practice.v2.videoinfo;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.CoroutinesRoom;
import kotlin.Unit;

import kotlin.coroutines.Continuation;



import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PracticeVideoInfoV2Dao_Impl implements PracticeVideoInfoV2Dao {
  // Database shared by every adapter and query here; all transactions and cursors go through it.
  private final RoomDatabase __db;

  // Insert adapter used by insert and insertAll; its statement replaces any row that conflicts.
  private final EntityInsertionAdapter<PracticeVideoInfoV2Entity> __insertionAdapterOfPracticeVideoInfoV2Entity;

  // Delete adapter that matches rows by id alone.
  private final EntityDeletionOrUpdateAdapter<PracticeVideoInfoV2Entity> __deletionAdapterOfPracticeVideoInfoV2Entity;

  // Update adapter that rewrites every column of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<PracticeVideoInfoV2Entity> __updateAdapterOfPracticeVideoInfoV2Entity;

  // Upsert adapter pairing a plain insert with a plain update, used by upsert and upsertAll.
  private final EntityUpsertionAdapter<PracticeVideoInfoV2Entity> __upsertionAdapterOfPracticeVideoInfoV2Entity;

  public PracticeVideoInfoV2Dao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPracticeVideoInfoV2Entity = new EntityInsertionAdapter<PracticeVideoInfoV2Entity>(__db) {
      @Override
      public String createQuery() {
        // The nullif(?, 0) turns an id of 0 into NULL, so for an integer primary key SQLite
        // assigns a fresh id instead of storing 0; any other id is kept. OR REPLACE deletes a row
        // that clashes on a unique or primary key and writes the new one in its place.
        return "INSERT OR REPLACE INTO `practice_video_info_v2` (`id`,`swing_id`,`origin_resolution`,`modified_resolution`,`file_name`,`duration`,`size`,`extension`,`video_codec`,`fps`,`extracted_frame_count`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final PracticeVideoInfoV2Entity entity) {
        // Bind slots follow the column order in the query text: slot 1 is id, slots 2 to 11 are
        // the remaining columns. Nullable strings bind NULL explicitly, and primitives bind
        // directly.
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
        // fps is bound as a double and is read back with getFloat in the query below.
        statement.bindDouble(10, entity.getFps());
        statement.bindLong(11, entity.getExtractedFrameCount());
      }
    };
    this.__deletionAdapterOfPracticeVideoInfoV2Entity = new EntityDeletionOrUpdateAdapter<PracticeVideoInfoV2Entity>(__db) {
      @Override
      public String createQuery() {
        // Only the id is compared, so the other fields of the passed entity play no part; an id
        // with no row deletes nothing.
        return "DELETE FROM `practice_video_info_v2` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final PracticeVideoInfoV2Entity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfPracticeVideoInfoV2Entity = new EntityDeletionOrUpdateAdapter<PracticeVideoInfoV2Entity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that if the new values clash with another row's unique key, that other
        // row is removed so the update can proceed.
        return "UPDATE OR REPLACE `practice_video_info_v2` SET `id` = ?,`swing_id` = ?,`origin_resolution` = ?,`modified_resolution` = ?,`file_name` = ?,`duration` = ?,`size` = ?,`extension` = ?,`video_codec` = ?,`fps` = ?,`extracted_frame_count` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final PracticeVideoInfoV2Entity entity) {
        // The id is bound twice: slot 1 sets it and slot 12 selects the row, so the id column is
        // written back unchanged.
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
    };
    // Room's upsertion adapter first tries the plain insert; when that hits a unique constraint
    // conflict, it runs the update for the same entity. The insert here has no OR REPLACE, so the
    // conflict raises an error the adapter can catch instead of silently deleting the old row.
    this.__upsertionAdapterOfPracticeVideoInfoV2Entity = new EntityUpsertionAdapter<PracticeVideoInfoV2Entity>(new EntityInsertionAdapter<PracticeVideoInfoV2Entity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO `practice_video_info_v2` (`id`,`swing_id`,`origin_resolution`,`modified_resolution`,`file_name`,`duration`,`size`,`extension`,`video_codec`,`fps`,`extracted_frame_count`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final PracticeVideoInfoV2Entity entity) {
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
    }, new EntityDeletionOrUpdateAdapter<PracticeVideoInfoV2Entity>(__db) {
      @Override
      public String createQuery() {
        // Plain UPDATE, unlike the update adapter above, so a clash with another row's unique key
        // raises an error rather than removing that row.
        return "UPDATE `practice_video_info_v2` SET `id` = ?,`swing_id` = ?,`origin_resolution` = ?,`modified_resolution` = ?,`file_name` = ?,`duration` = ?,`size` = ?,`extension` = ?,`video_codec` = ?,`fps` = ?,`extracted_frame_count` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final PracticeVideoInfoV2Entity entity) {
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
        // Slot 12 is the WHERE id, matching the id bound in slot 1.
        statement.bindLong(12, entity.getId());
      }
    });
  }

  // Returns the first row whose swing_id equals the argument, or null when none matches; extra
  // matching rows are ignored.
  @Override
  public Object getPracticeVideoInfoBySwingId(final String swingId,
      final Continuation<? super PracticeVideoInfoV2Entity> $completion) {
    final String _sql = "SELECT * FROM practice_video_info_v2 WHERE swing_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Passing null binds NULL, and swing_id = NULL is never true in SQL, so a null swingId always
    // yields a null result, even for rows whose swing_id is NULL.
    if (swingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, swingId);
    }
    // The signal lets cancellation of the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false argument runs the read without wrapping it in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PracticeVideoInfoV2Entity>() {
      @Override
      public PracticeVideoInfoV2Entity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          // Indices are looked up by column name because SELECT * gives no fixed order; a missing
          // column throws rather than reading the wrong data.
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
          final PracticeVideoInfoV2Entity _result;
          // moveToFirst returns false on an empty result, which leads to the null branch.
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
            // Duration and size are read as int although they are bound as long; values beyond the
            // int range would not survive the round trip.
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
            _result = new PracticeVideoInfoV2Entity(_tmpId,_tmpSwingId,_tmpOriginResolution,_tmpModifiedResolution,_tmpFileName,_tmpDuration,_tmpSize,_tmpExtension,_tmpVideoCodec,_tmpFps,_tmpExtractedFrameCount);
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

  // Inserts the whole list in one transaction and returns the row ids in list order. If one row
  // fails, none of them is kept.
  @Override
  public Object insertAll(final List<? extends PracticeVideoInfoV2Entity> obj,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses OR REPLACE, so an entity whose id matches an existing row overwrites it.
          final List<Long> _result = __insertionAdapterOfPracticeVideoInfoV2Entity.insertAndReturnIdsList(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Upserts every entity in one transaction; a failure part way through rolls back the rows
  // already written.
  @Override
  public Object upsertAll(final List<? extends PracticeVideoInfoV2Entity> obj,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __upsertionAdapterOfPracticeVideoInfoV2Entity.upsert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Blocking call that runs on the caller's thread; the number of deleted rows is discarded.
  @Override
  public void delete(final PracticeVideoInfoV2Entity video) {
    // Guards against running this blocking call from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPracticeVideoInfoV2Entity.handle(video);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the row id that the insert adapter reports for the written row; for id 0 this is the
  // newly assigned id.
  @Override
  public Object insert(final PracticeVideoInfoV2Entity obj,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfPracticeVideoInfoV2Entity.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Blocking; rewrites the row matching obj's id, and the count of changed rows is not returned.
  @Override
  public void update(final PracticeVideoInfoV2Entity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPracticeVideoInfoV2Entity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Single-entity form of upsertAll, with the same insert-then-update fallback inside one
  // transaction.
  @Override
  public Object upsert(final PracticeVideoInfoV2Entity obj,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __upsertionAdapterOfPracticeVideoInfoV2Entity.upsert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Reports that this DAO relies on no type converters, since every column maps to a string or
  // primitive directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
