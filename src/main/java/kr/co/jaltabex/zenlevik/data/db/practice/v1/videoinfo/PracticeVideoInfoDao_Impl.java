/*
 * Maps practice_video_info rows to and from PracticeVideoInfoEntity objects on top of Room, so
 * callers can look up a row by swing_id and insert, replace, update, upsert or delete entities.
 * The constructor builds one statement adapter per write kind, all bound to the same RoomDatabase,
 * and each public write method runs its adapter inside a begin/setSuccessful/end transaction so a
 * failure rolls the write back. Suspending methods hand their work to CoroutinesRoom.execute and
 * complete through the Continuation. delete and update run on the caller's thread instead.
 */
package kr.co.jaltabex.zenlevik.data.db.practice.v1.videoinfo;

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

/**
 * Implements PracticeVideoInfoDao. The eleven columns are always bound in the same order, id
 * first, with swing_id through extracted_frame_count in places 2 to 11, so every SQL string and
 * bind body here has to change together.
 */
public final class PracticeVideoInfoDao_Impl implements PracticeVideoInfoDao {
  /**
   * The one database handle shared by every adapter, query and transaction in this class.
   */
  private final RoomDatabase __db;

  /**
   * Used by insert and insertAll. Its INSERT OR REPLACE removes any row whose id or other unique
   * key clashes before writing the new one.
   */
  private final EntityInsertionAdapter<PracticeVideoInfoEntity> __insertionAdapterOfPracticeVideoInfoEntity;

  /**
   * Matches rows by id only, so the other fields of the passed entity are ignored when deleting.
   */
  private final EntityDeletionOrUpdateAdapter<PracticeVideoInfoEntity> __deletionAdapterOfPracticeVideoInfoEntity;

  /**
   * Rewrites every column of the row whose id equals the entity's id. OR REPLACE lets the write
   * displace any other row it would clash with.
   */
  private final EntityDeletionOrUpdateAdapter<PracticeVideoInfoEntity> __updateAdapterOfPracticeVideoInfoEntity;

  /**
   * Pairs a plain INSERT with a plain UPDATE. Room tries the insert first and runs the update when
   * the insert hits a uniqueness conflict.
   */
  private final EntityUpsertionAdapter<PracticeVideoInfoEntity> __upsertionAdapterOfPracticeVideoInfoEntity;

  public PracticeVideoInfoDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPracticeVideoInfoEntity = new EntityInsertionAdapter<PracticeVideoInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes NULL into id when the entity's id is 0, so id 0 becomes NULL while
        // id 7 stays 7.
        return "INSERT OR REPLACE INTO `practice_video_info` (`id`,`swing_id`,`origin_resolution`,`modified_resolution`,`file_name`,`duration`,`size`,`extension`,`video_codec`,`fps`,`extracted_frame_count`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final PracticeVideoInfoEntity entity) {
        // The placeholder index must follow the column list above. Nullable strings are bound as
        // NULL rather than passed to bindString.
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
        // Duration and size are bound with bindLong, which widens whatever numeric value the
        // getters return.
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
        // fps goes in as a double. The read path takes it back out with getFloat.
        statement.bindDouble(10, entity.getFps());
        statement.bindLong(11, entity.getExtractedFrameCount());
      }
    };
    this.__deletionAdapterOfPracticeVideoInfoEntity = new EntityDeletionOrUpdateAdapter<PracticeVideoInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // The entity's id is the only key, and deleting an id that matches no row changes nothing.
        return "DELETE FROM `practice_video_info` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final PracticeVideoInfoEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfPracticeVideoInfoEntity = new EntityDeletionOrUpdateAdapter<PracticeVideoInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // The twelfth placeholder is the WHERE key. It gets the same id as place 1, so the id
        // column is rewritten to its existing value.
        return "UPDATE OR REPLACE `practice_video_info` SET `id` = ?,`swing_id` = ?,`origin_resolution` = ?,`modified_resolution` = ?,`file_name` = ?,`duration` = ?,`size` = ?,`extension` = ?,`video_codec` = ?,`fps` = ?,`extracted_frame_count` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final PracticeVideoInfoEntity entity) {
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
        // Binds the key a second time for the WHERE clause, after the eleven SET values.
        statement.bindLong(12, entity.getId());
      }
    };
    // The first adapter is the insert half and the second is the update half of the upsert. Unlike
    // the other two write adapters, neither statement uses OR REPLACE.
    this.__upsertionAdapterOfPracticeVideoInfoEntity = new EntityUpsertionAdapter<>(new EntityInsertionAdapter<PracticeVideoInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // A plain INSERT, so a clash raises a constraint error instead of replacing the row. That
        // error is what sends the upsert to the update half below.
        return "INSERT INTO `practice_video_info` (`id`,`swing_id`,`origin_resolution`,`modified_resolution`,`file_name`,`duration`,`size`,`extension`,`video_codec`,`fps`,`extracted_frame_count`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final PracticeVideoInfoEntity entity) {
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
    }, new EntityDeletionOrUpdateAdapter<PracticeVideoInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // The update half of the upsert matches by id, so an entity whose insert clashed on
        // another unique column and not on id may update no row.
        return "UPDATE `practice_video_info` SET `id` = ?,`swing_id` = ?,`origin_resolution` = ?,`modified_resolution` = ?,`file_name` = ?,`duration` = ?,`size` = ?,`extension` = ?,`video_codec` = ?,`fps` = ?,`extracted_frame_count` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final PracticeVideoInfoEntity entity) {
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
  public Object getPracticeVideoInfoBySwingId(final String swingId,
      final Continuation<? super PracticeVideoInfoEntity> $completion) {
    // The query can match several rows, but only the first row the cursor returns is turned into
    // an entity.
    final String _sql = "SELECT * FROM practice_video_info WHERE swing_id = ?";
    // Takes a pooled query with one argument slot. It must be released after use, which the
    // finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (swingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, swingId);
    }
    // Lets cancelling the calling coroutine abort the running query through DBUtil.query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false argument runs the read without wrapping it in a transaction. The Callable runs on
    // Room's executor, and its result resumes $completion.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PracticeVideoInfoEntity>() {
      @Override
      public PracticeVideoInfoEntity call() {
        // Passing false for the copy flag reads straight from the live cursor, which is why the
        // cursor is closed in the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          // Every column index is looked up once before reading, and a missing column throws here
          // instead of producing a partial entity.
          final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _columnIndexOfSwingId = CursorUtil.getColumnIndexOrThrow(_cursor, "swing_id");
          final int _columnIndexOfOriginResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_resolution");
          final int _columnIndexOfModifiedResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_resolution");
          final int _columnIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
          final int _columnIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _columnIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _columnIndexOfExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "extension");
          final int _columnIndexOfVideoCodec = CursorUtil.getColumnIndexOrThrow(_cursor, "video_codec");
          final int _columnIndexOfFps = CursorUtil.getColumnIndexOrThrow(_cursor, "fps");
          final int _columnIndexOfExtractedFrameCount = CursorUtil.getColumnIndexOrThrow(_cursor, "extracted_frame_count");
          final PracticeVideoInfoEntity _result;
          // With no matching row the result is null. With swingId null the query compares swing_id
          // = NULL, which matches no row in SQLite, so that case also returns null.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_columnIndexOfId);
            final String _tmpSwingId;
            if (_cursor.isNull(_columnIndexOfSwingId)) {
              _tmpSwingId = null;
            } else {
              _tmpSwingId = _cursor.getString(_columnIndexOfSwingId);
            }
            final String _tmpOriginResolution;
            if (_cursor.isNull(_columnIndexOfOriginResolution)) {
              _tmpOriginResolution = null;
            } else {
              _tmpOriginResolution = _cursor.getString(_columnIndexOfOriginResolution);
            }
            final String _tmpModifiedResolution;
            if (_cursor.isNull(_columnIndexOfModifiedResolution)) {
              _tmpModifiedResolution = null;
            } else {
              _tmpModifiedResolution = _cursor.getString(_columnIndexOfModifiedResolution);
            }
            final String _tmpFileName;
            if (_cursor.isNull(_columnIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_columnIndexOfFileName);
            }
            final int _tmpDuration;
            // duration and size are read back with getInt, and id with getLong.
            _tmpDuration = _cursor.getInt(_columnIndexOfDuration);
            final int _tmpSize;
            _tmpSize = _cursor.getInt(_columnIndexOfSize);
            final String _tmpExtension;
            if (_cursor.isNull(_columnIndexOfExtension)) {
              _tmpExtension = null;
            } else {
              _tmpExtension = _cursor.getString(_columnIndexOfExtension);
            }
            final String _tmpVideoCodec;
            if (_cursor.isNull(_columnIndexOfVideoCodec)) {
              _tmpVideoCodec = null;
            } else {
              _tmpVideoCodec = _cursor.getString(_columnIndexOfVideoCodec);
            }
            final float _tmpFps;
            // getFloat narrows the stored value, so a value bound as a double may come back
            // rounded to float precision.
            _tmpFps = _cursor.getFloat(_columnIndexOfFps);
            final int _tmpExtractedFrameCount;
            _tmpExtractedFrameCount = _cursor.getInt(_columnIndexOfExtractedFrameCount);
            _result = new PracticeVideoInfoEntity(_tmpId,_tmpSwingId,_tmpOriginResolution,_tmpModifiedResolution,_tmpFileName,_tmpDuration,_tmpSize,_tmpExtension,_tmpVideoCodec,_tmpFps,_tmpExtractedFrameCount);
          } else {
            // The null result reaches the caller through the Continuation as an absent entity.
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query happen whether mapping succeeds or
          // throws, so the pooled query is always returned.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends PracticeVideoInfoEntity> entities,
      final Continuation<? super List<Long>> $completion) {
    // The true argument marks this as a write run in a transaction. The Callable's list becomes
    // the coroutine's result.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() {
        // Wrapping the batch makes the insert all-or-nothing: if any entity fails, endTransaction
        // runs without setTransactionSuccessful and every row in the batch is rolled back.
        __db.beginTransaction();
        try {
          // Returns one row id per entity, in input order. For an entity with id 0 this is the id
          // the database chose.
          final List<Long> _result = __insertionAdapterOfPracticeVideoInfoEntity.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final PracticeVideoInfoEntity entity) {
    // Room's check that this blocking call is not made from inside a suspending transaction on the
    // current thread. It comes before beginTransaction so that case fails before anything is
    // written.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPracticeVideoInfoEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final PracticeVideoInfoEntity entity, final Continuation<? super Long> $completion) {
    // The single-entity form of insertAll, with the same INSERT OR REPLACE handling of conflicts
    // and of an id of 0.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() {
        __db.beginTransaction();
        try {
          // Returns the row id of the written row. When an id of 0 was turned into NULL, this is
          // the only way the caller learns the new key.
          final Long _result = __insertionAdapterOfPracticeVideoInfoEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void update(final PracticeVideoInfoEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows are matched on the entity's id. If that id is in no row, nothing is written and no
      // error is raised.
      __updateAdapterOfPracticeVideoInfoEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object upsert(final PracticeVideoInfoEntity entity,
      final Continuation<? super Unit> $completion) {
    // Returns Unit.INSTANCE because upsert reports no row id, unlike insert.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // Room catches the insert's unique-constraint error for this entity and runs the update
          // statement in its place, all inside the surrounding transaction.
          __upsertionAdapterOfPracticeVideoInfoEntity.upsert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsertAll(final List<? extends PracticeVideoInfoEntity> entities,
      final Continuation<? super Unit> $completion) {
    // The list form of upsert. Each entity independently takes the insert or update path, and all
    // of them share one transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // A failure that is not a uniqueness conflict propagates, so no entity in the list is
          // committed.
          __upsertionAdapterOfPracticeVideoInfoEntity.upsert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns an empty list because no column needs a custom type converter: every field maps
   * directly to a SQLite long, double, string or NULL.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
