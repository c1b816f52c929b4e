/*
 * Reads and writes PracticeRoiEntity rows in the practice_roi table through Room: an id, a swing
 * id, and ten float measurements in a roi_* group and a view_roi_* group. The constructor wires
 * four adapters to the shared database: insert-or-replace, delete by id, update-or-replace by id,
 * and an upsert that tries a plain insert and falls back to a plain update. Suspending methods run
 * through CoroutinesRoom.execute and return their result through the continuation, while delete
 * and update block the caller. Every write is wrapped in a transaction, and
 * getPracticeRoiBySwingId reads one row by swing id.
 */
package kr.co.jaltabex.zenlevik.data.db.practice.v1.roi;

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

public final class PracticeRoiDao_Impl implements PracticeRoiDao {
  /**
   * Database shared by all four adapters and every method below.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PracticeRoiEntity> __insertionAdapterOfPracticeRoiEntity;

  private final EntityDeletionOrUpdateAdapter<PracticeRoiEntity> __deletionAdapterOfPracticeRoiEntity;

  private final EntityDeletionOrUpdateAdapter<PracticeRoiEntity> __updateAdapterOfPracticeRoiEntity;

  private final EntityUpsertionAdapter<PracticeRoiEntity> __upsertionAdapterOfPracticeRoiEntity;

  public PracticeRoiDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Backs insert and insertAll. The twelve columns named in the SQL map one-to-one, in order, to
    // bind indexes 1 to 12.
    this.__insertionAdapterOfPracticeRoiEntity = new EntityInsertionAdapter<PracticeRoiEntity>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL through nullif, while any other id is written as given. OR
        // REPLACE removes a row that clashes on a unique key, such as the same id, before
        // inserting.
        return "INSERT OR REPLACE INTO `practice_roi` (`id`,`swing_id`,`roi_start_x`,`roi_start_y`,`roi_width`,`roi_height`,`roi_ref_width`,`roi_ref_height`,`view_roi_start_x`,`view_roi_start_y`,`view_roi_width`,`view_roi_height`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final PracticeRoiEntity entity) {
        // getId is the id bound first here, whereas the sibling rhythm DAO reads its id through
        // getIndex.
        statement.bindLong(1, entity.getId());
        // bindString does not accept null, so a missing swing id takes the bindNull branch.
        if (entity.getSwingId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSwingId());
        }
        // Each float widens exactly to double for bindDouble. For example 0.1f is stored as
        // 0.10000000149011612 and reads back through getFloat as 0.1f, so values written here
        // round-trip unchanged.
        statement.bindDouble(3, entity.getRoiStartX());
        statement.bindDouble(4, entity.getRoiStartY());
        statement.bindDouble(5, entity.getRoiWidth());
        statement.bindDouble(6, entity.getRoiHeight());
        statement.bindDouble(7, entity.getRoiRefWidth());
        statement.bindDouble(8, entity.getRoiRefHeight());
        statement.bindDouble(9, entity.getViewRoiStartX());
        statement.bindDouble(10, entity.getViewRoiStartY());
        statement.bindDouble(11, entity.getViewRoiWidth());
        statement.bindDouble(12, entity.getViewRoiHeight());
      }
    };
    // Backs delete. Only the id is bound, so the other fields may hold anything, and an unknown id
    // deletes no row.
    this.__deletionAdapterOfPracticeRoiEntity = new EntityDeletionOrUpdateAdapter<PracticeRoiEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `practice_roi` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final PracticeRoiEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // Backs update.
    this.__updateAdapterOfPracticeRoiEntity = new EntityDeletionOrUpdateAdapter<PracticeRoiEntity>(__db) {
      @Override
      public String createQuery() {
        // If the new values collide with a different row's unique key, OR REPLACE deletes that
        // other row rather than failing the update.
        return "UPDATE OR REPLACE `practice_roi` SET `id` = ?,`swing_id` = ?,`roi_start_x` = ?,`roi_start_y` = ?,`roi_width` = ?,`roi_height` = ?,`roi_ref_width` = ?,`roi_ref_height` = ?,`view_roi_start_x` = ?,`view_roi_start_y` = ?,`view_roi_width` = ?,`view_roi_height` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final PracticeRoiEntity entity) {
        // Bind indexes 1 to 12 fill the SET list in SQL order, and index 13 fills the WHERE.
        statement.bindLong(1, entity.getId());
        if (entity.getSwingId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSwingId());
        }
        statement.bindDouble(3, entity.getRoiStartX());
        statement.bindDouble(4, entity.getRoiStartY());
        statement.bindDouble(5, entity.getRoiWidth());
        statement.bindDouble(6, entity.getRoiHeight());
        statement.bindDouble(7, entity.getRoiRefWidth());
        statement.bindDouble(8, entity.getRoiRefHeight());
        statement.bindDouble(9, entity.getViewRoiStartX());
        statement.bindDouble(10, entity.getViewRoiStartY());
        statement.bindDouble(11, entity.getViewRoiWidth());
        statement.bindDouble(12, entity.getViewRoiHeight());
        // Index 13 repeats the id from index 1, so the WHERE finds the row by the entity's id and
        // SET rewrites that id with the same value, leaving it unchanged.
        statement.bindLong(13, entity.getId());
      }
    };
    // Backs upsert and upsertAll. The upsertion adapter runs the INSERT first and, if it fails on
    // a uniqueness conflict, runs the UPDATE by id, keeping the existing row instead of deleting
    // and re-adding it.
    this.__upsertionAdapterOfPracticeRoiEntity = new EntityUpsertionAdapter<PracticeRoiEntity>(new EntityInsertionAdapter<PracticeRoiEntity>(__db) {
      @Override
      public String createQuery() {
        // This INSERT lacks OR REPLACE on purpose, since the fallback to the update depends on the
        // conflict raising an error.
        return "INSERT INTO `practice_roi` (`id`,`swing_id`,`roi_start_x`,`roi_start_y`,`roi_width`,`roi_height`,`roi_ref_width`,`roi_ref_height`,`view_roi_start_x`,`view_roi_start_y`,`view_roi_width`,`view_roi_height`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final PracticeRoiEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getSwingId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSwingId());
        }
        statement.bindDouble(3, entity.getRoiStartX());
        statement.bindDouble(4, entity.getRoiStartY());
        statement.bindDouble(5, entity.getRoiWidth());
        statement.bindDouble(6, entity.getRoiHeight());
        statement.bindDouble(7, entity.getRoiRefWidth());
        statement.bindDouble(8, entity.getRoiRefHeight());
        statement.bindDouble(9, entity.getViewRoiStartX());
        statement.bindDouble(10, entity.getViewRoiStartY());
        statement.bindDouble(11, entity.getViewRoiWidth());
        statement.bindDouble(12, entity.getViewRoiHeight());
      }
    }, new EntityDeletionOrUpdateAdapter<PracticeRoiEntity>(__db) {
      @Override
      public String createQuery() {
        // A plain UPDATE, so a clash with another row's unique key fails rather than removing that
        // row.
        return "UPDATE `practice_roi` SET `id` = ?,`swing_id` = ?,`roi_start_x` = ?,`roi_start_y` = ?,`roi_width` = ?,`roi_height` = ?,`roi_ref_width` = ?,`roi_ref_height` = ?,`view_roi_start_x` = ?,`view_roi_start_y` = ?,`view_roi_width` = ?,`view_roi_height` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final PracticeRoiEntity entity) {
        // Same binding as the update adapter: the id goes to indexes 1 and 13, so the id is never
        // changed.
        statement.bindLong(1, entity.getId());
        if (entity.getSwingId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSwingId());
        }
        statement.bindDouble(3, entity.getRoiStartX());
        statement.bindDouble(4, entity.getRoiStartY());
        statement.bindDouble(5, entity.getRoiWidth());
        statement.bindDouble(6, entity.getRoiHeight());
        statement.bindDouble(7, entity.getRoiRefWidth());
        statement.bindDouble(8, entity.getRoiRefHeight());
        statement.bindDouble(9, entity.getViewRoiStartX());
        statement.bindDouble(10, entity.getViewRoiStartY());
        statement.bindDouble(11, entity.getViewRoiWidth());
        statement.bindDouble(12, entity.getViewRoiHeight());
        statement.bindLong(13, entity.getId());
      }
    });
  }

  /**
   * Resolves to the first practice_roi row with the given swing id, or null when there is none. No
   * ORDER BY is given, so with duplicate swing ids the chosen row is whichever SQLite returns
   * first.
   */
  @Override
  public Object getPracticeRoiBySwingId(final String swingId,
      final Continuation<? super PracticeRoiEntity> $completion) {
    final String _sql = "SELECT * FROM practice_roi WHERE swing_id = ?";
    // A pooled statement with one argument slot. It is handed back through release in the finally
    // block below and must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null swingId binds NULL, and since swing_id = NULL never holds in SQL, the call then
    // always resolves to null.
    if (swingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, swingId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false: this read runs without a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PracticeRoiEntity>() {
      @Override
      public PracticeRoiEntity call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if the named column is missing, so a schema mismatch fails loudly
          // instead of mapping wrong values.
          final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _columnIndexOfSwingId = CursorUtil.getColumnIndexOrThrow(_cursor, "swing_id");
          final int _columnIndexOfRoiStartX = CursorUtil.getColumnIndexOrThrow(_cursor, "roi_start_x");
          final int _columnIndexOfRoiStartY = CursorUtil.getColumnIndexOrThrow(_cursor, "roi_start_y");
          final int _columnIndexOfRoiWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "roi_width");
          final int _columnIndexOfRoiHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "roi_height");
          final int _columnIndexOfRoiRefWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "roi_ref_width");
          final int _columnIndexOfRoiRefHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "roi_ref_height");
          final int _columnIndexOfViewRoiStartX = CursorUtil.getColumnIndexOrThrow(_cursor, "view_roi_start_x");
          final int _columnIndexOfViewRoiStartY = CursorUtil.getColumnIndexOrThrow(_cursor, "view_roi_start_y");
          final int _columnIndexOfViewRoiWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "view_roi_width");
          final int _columnIndexOfViewRoiHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "view_roi_height");
          final PracticeRoiEntity _result;
          // Rows after the first are ignored; with no rows, moveToFirst is false and the result is
          // null.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_columnIndexOfId);
            final String _tmpSwingId;
            if (_cursor.isNull(_columnIndexOfSwingId)) {
              _tmpSwingId = null;
            } else {
              _tmpSwingId = _cursor.getString(_columnIndexOfSwingId);
            }
            final float _tmpRoiStartX;
            // Coordinates and sizes are read back as float, matching the float fields the bind
            // methods widen on the way in.
            _tmpRoiStartX = _cursor.getFloat(_columnIndexOfRoiStartX);
            final float _tmpRoiStartY;
            _tmpRoiStartY = _cursor.getFloat(_columnIndexOfRoiStartY);
            final float _tmpRoiWidth;
            _tmpRoiWidth = _cursor.getFloat(_columnIndexOfRoiWidth);
            final float _tmpRoiHeight;
            _tmpRoiHeight = _cursor.getFloat(_columnIndexOfRoiHeight);
            final float _tmpRoiRefWidth;
            _tmpRoiRefWidth = _cursor.getFloat(_columnIndexOfRoiRefWidth);
            final float _tmpRoiRefHeight;
            _tmpRoiRefHeight = _cursor.getFloat(_columnIndexOfRoiRefHeight);
            final float _tmpViewRoiStartX;
            _tmpViewRoiStartX = _cursor.getFloat(_columnIndexOfViewRoiStartX);
            final float _tmpViewRoiStartY;
            _tmpViewRoiStartY = _cursor.getFloat(_columnIndexOfViewRoiStartY);
            final float _tmpViewRoiWidth;
            _tmpViewRoiWidth = _cursor.getFloat(_columnIndexOfViewRoiWidth);
            final float _tmpViewRoiHeight;
            _tmpViewRoiHeight = _cursor.getFloat(_columnIndexOfViewRoiHeight);
            // The twelve arguments follow the column order: id, swing id, four roi values, two
            // roi_ref values, four view_roi values.
            _result = new PracticeRoiEntity(_tmpId,_tmpSwingId,_tmpRoiStartX,_tmpRoiStartY,_tmpRoiWidth,_tmpRoiHeight,_tmpRoiRefWidth,_tmpRoiRefHeight,_tmpViewRoiStartX,_tmpViewRoiStartY,_tmpViewRoiWidth,_tmpViewRoiHeight);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Both the cursor and the pooled statement are given back whether the mapping succeeds
          // or throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * One transaction covers the whole list, and the returned row ids line up with the input order.
   * A throw partway through discards every row inserted so far.
   */
  @Override
  public Object insertAll(final List<? extends PracticeRoiEntity> practiceRoiList,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() {
        __db.beginTransaction();
        try {
          // Runs the insert-or-replace adapter once per entity and collects each row id.
          final List<Long> _result = __insertionAdapterOfPracticeRoiEntity.insertAndReturnIdsList(practiceRoiList);
          // Without this call endTransaction would roll back. An exception from the insert skips
          // it, which is how a failed batch is undone.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Upserts every entity in list order under one transaction, so either all of them apply or, on a
   * throw, none do.
   */
  @Override
  public Object upsertAll(final List<? extends PracticeRoiEntity> practiceRoiList,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __upsertionAdapterOfPracticeRoiEntity.upsert(practiceRoiList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Blocks the calling thread instead of suspending.
   */
  @Override
  public void delete(final PracticeRoiEntity practiceRoiEntity) {
    // Refuses a call made inside a suspending Room transaction, where this blocking path cannot be
    // used.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPracticeRoiEntity.handle(practiceRoiEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Resumes the continuation with the new row's id.
   */
  @Override
  public Object insert(final PracticeRoiEntity practiceRoiEntity,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfPracticeRoiEntity.insertAndReturnId(practiceRoiEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Blocks like delete. The number of rows changed is not returned, so an id with no row goes
   * unnoticed.
   */
  @Override
  public void update(final PracticeRoiEntity practiceRoiEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPracticeRoiEntity.handle(practiceRoiEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Upserts a single entity through the same insert-then-update adapter used by upsertAll.
   */
  @Override
  public Object upsert(final PracticeRoiEntity practiceRoiEntity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __upsertionAdapterOfPracticeRoiEntity.upsert(practiceRoiEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Empty list, since every column here is a long, float or String and needs no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
