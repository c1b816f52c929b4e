/*
 * Maps UserInfoEntity objects to rows of the `user_info` table in a Room database and back. The
 * constructor builds one adapter per write style, and each one binds the same 14 entity properties
 * to statement parameters in one fixed order: insert-or-replace, delete by uid, update-or-replace,
 * and an upsert that pairs a plain insert with a plain update. The public methods wrap these
 * adapters in a begin / mark-successful / end transaction pattern. delete and update block the
 * caller's thread; the other methods suspend through CoroutinesRoom.execute. readUserInfo builds
 * one entity from the first row whose uid matches, or returns null.
 */
package kr.co.jaltabex.zenlevik.data.db.user.userinfo;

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
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserInfoDao_Impl implements UserInfoDao {
  // The database that every adapter and shared statement is bound to; each public method opens and
  // closes its transactions on this instance.
  private final RoomDatabase __db;

  // Inserts with INSERT OR REPLACE, so a row that conflicts with a uniqueness constraint is
  // replaced instead of the insert failing. Used by insert and insertAll.
  private final EntityInsertionAdapter<UserInfoEntity> __insertionAdapterOfUserInfoEntity;

  // Deletes by matching the entity's uid alone; the other properties of the entity are not bound.
  private final EntityDeletionOrUpdateAdapter<UserInfoEntity> __deletionAdapterOfUserInfoEntity;

  // Rewrites every column of the row whose uid matches the entity's uid, with OR REPLACE conflict
  // handling. Shared by update and updateUserInfo.
  private final EntityDeletionOrUpdateAdapter<UserInfoEntity> __updateAdapterOfUserInfoEntity;

  // Upserts by trying a plain insert first and updating the row if that insert hits a uniqueness
  // conflict, without replacing through OR REPLACE.
  private final EntityUpsertionAdapter<UserInfoEntity> __upsertionAdapterOfUserInfoEntity;

  // A single compiled DELETE statement that deleteByUid reuses; callers must acquire it before
  // binding and release it when done.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByUid;

  // Only builds the adapters and the shared statement; no SQL runs here. The SQL text comes from
  // each createQuery override.
  public UserInfoDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserInfoEntity = new EntityInsertionAdapter<UserInfoEntity>(__db) {
      @Override
      protected String createQuery() {
        // Column order here fixes the parameter positions: uid is 1 and notification_alarm is 14.
        // Each bind index below must stay in step with this list.
        return "INSERT OR REPLACE INTO `user_info` (`uid`,`sex`,`birth_year`,`nick_name`,`email`,`hand`,`avg_stroke`,`exp_years`,`avg_drive_dist`,`avg_7_iron_dist`,`distance_unit`,`market_term`,`third_party_term`,`notification_alarm`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final UserInfoEntity entity) {
        // Reference-typed properties such as uid, sex, nick_name and email are bound as SQL NULL
        // when absent, because bindString cannot take null.
        if (entity.getUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUid());
        }
        if (entity.getSex() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSex());
        }
        // birth_year, hand and both distance columns are bound straight from primitive getters, so
        // they are never stored as NULL through this path.
        statement.bindLong(3, entity.getBirthYear());
        if (entity.getNickName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getNickName());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getEmail());
        }
        statement.bindLong(6, entity.getHand());
        if (entity.getAvgStroke() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getAvgStroke());
        }
        if (entity.getExpYears() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getExpYears());
        }
        statement.bindLong(9, entity.getAvgDriverDist());
        statement.bindLong(10, entity.getAvg7IronDist());
        if (entity.getDistanceUnit() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getDistanceUnit());
        }
        // Booleans are stored as integers, true as 1 and false as 0. For example, marketTerm true
        // binds 1 at position 12, and readUserInfo turns it back into true with a non-zero test.
        final int _tmp = entity.getMarketTerm() ? 1 : 0;
        statement.bindLong(12, _tmp);
        final int _tmp_1 = entity.getThirdPartyTerm() ? 1 : 0;
        statement.bindLong(13, _tmp_1);
        final int _tmp_2 = entity.getNotificationAlarm() ? 1 : 0;
        statement.bindLong(14, _tmp_2);
      }
    };
    this.__deletionAdapterOfUserInfoEntity = new EntityDeletionOrUpdateAdapter<UserInfoEntity>(__db) {
      @Override
      protected String createQuery() {
        // A null uid binds NULL, and `uid` = NULL is never true in SQL, so such an entity deletes
        // nothing.
        return "DELETE FROM `user_info` WHERE `uid` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final UserInfoEntity entity) {
        if (entity.getUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUid());
        }
      }
    };
    this.__updateAdapterOfUserInfoEntity = new EntityDeletionOrUpdateAdapter<UserInfoEntity>(__db) {
      @Override
      protected String createQuery() {
        // The SET list also writes uid, and placeholder 15 in the WHERE clause comes from the same
        // getter, so the row's uid stays the same. OR REPLACE resolves any uniqueness conflict
        // during the update by removing the rows that conflict.
        return "UPDATE OR REPLACE `user_info` SET `uid` = ?,`sex` = ?,`birth_year` = ?,`nick_name` = ?,`email` = ?,`hand` = ?,`avg_stroke` = ?,`exp_years` = ?,`avg_drive_dist` = ?,`avg_7_iron_dist` = ?,`distance_unit` = ?,`market_term` = ?,`third_party_term` = ?,`notification_alarm` = ? WHERE `uid` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final UserInfoEntity entity) {
        if (entity.getUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUid());
        }
        if (entity.getSex() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSex());
        }
        statement.bindLong(3, entity.getBirthYear());
        if (entity.getNickName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getNickName());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getEmail());
        }
        statement.bindLong(6, entity.getHand());
        if (entity.getAvgStroke() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getAvgStroke());
        }
        if (entity.getExpYears() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getExpYears());
        }
        statement.bindLong(9, entity.getAvgDriverDist());
        statement.bindLong(10, entity.getAvg7IronDist());
        if (entity.getDistanceUnit() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getDistanceUnit());
        }
        final int _tmp = entity.getMarketTerm() ? 1 : 0;
        statement.bindLong(12, _tmp);
        final int _tmp_1 = entity.getThirdPartyTerm() ? 1 : 0;
        statement.bindLong(13, _tmp_1);
        final int _tmp_2 = entity.getNotificationAlarm() ? 1 : 0;
        statement.bindLong(14, _tmp_2);
        // Position 15 feeds the WHERE clause and locates the row to update by the entity's own
        // uid.
        if (entity.getUid() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getUid());
        }
      }
    };
    this.__preparedStmtOfDeleteByUid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same filter as the deletion adapter, but it takes a bare uid string, so callers can
        // delete without building an entity.
        final String _query = "DELETE FROM user_info WHERE uid=?";
        return _query;
      }
    };
    // The first adapter passed in is the insert that is tried first, and the second is the update
    // used when that insert fails on a constraint conflict.
    this.__upsertionAdapterOfUserInfoEntity = new EntityUpsertionAdapter<UserInfoEntity>(new EntityInsertionAdapter<UserInfoEntity>(__db) {
      @Override
      protected String createQuery() {
        // A plain INSERT with no OR REPLACE, so a conflict raises an exception instead of
        // replacing the row; the upsertion adapter relies on that exception to switch to the
        // update below.
        return "INSERT INTO `user_info` (`uid`,`sex`,`birth_year`,`nick_name`,`email`,`hand`,`avg_stroke`,`exp_years`,`avg_drive_dist`,`avg_7_iron_dist`,`distance_unit`,`market_term`,`third_party_term`,`notification_alarm`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final UserInfoEntity entity) {
        if (entity.getUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUid());
        }
        if (entity.getSex() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSex());
        }
        statement.bindLong(3, entity.getBirthYear());
        if (entity.getNickName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getNickName());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getEmail());
        }
        statement.bindLong(6, entity.getHand());
        if (entity.getAvgStroke() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getAvgStroke());
        }
        if (entity.getExpYears() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getExpYears());
        }
        statement.bindLong(9, entity.getAvgDriverDist());
        statement.bindLong(10, entity.getAvg7IronDist());
        if (entity.getDistanceUnit() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getDistanceUnit());
        }
        final int _tmp = entity.getMarketTerm() ? 1 : 0;
        statement.bindLong(12, _tmp);
        final int _tmp_1 = entity.getThirdPartyTerm() ? 1 : 0;
        statement.bindLong(13, _tmp_1);
        final int _tmp_2 = entity.getNotificationAlarm() ? 1 : 0;
        statement.bindLong(14, _tmp_2);
      }
    }, new EntityDeletionOrUpdateAdapter<UserInfoEntity>(__db) {
      @Override
      protected String createQuery() {
        // A plain UPDATE with no conflict clause. It runs only as the fallback of the upsert and
        // matches the existing row by uid at position 15.
        return "UPDATE `user_info` SET `uid` = ?,`sex` = ?,`birth_year` = ?,`nick_name` = ?,`email` = ?,`hand` = ?,`avg_stroke` = ?,`exp_years` = ?,`avg_drive_dist` = ?,`avg_7_iron_dist` = ?,`distance_unit` = ?,`market_term` = ?,`third_party_term` = ?,`notification_alarm` = ? WHERE `uid` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final UserInfoEntity entity) {
        if (entity.getUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUid());
        }
        if (entity.getSex() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSex());
        }
        statement.bindLong(3, entity.getBirthYear());
        if (entity.getNickName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getNickName());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getEmail());
        }
        statement.bindLong(6, entity.getHand());
        if (entity.getAvgStroke() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getAvgStroke());
        }
        if (entity.getExpYears() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getExpYears());
        }
        statement.bindLong(9, entity.getAvgDriverDist());
        statement.bindLong(10, entity.getAvg7IronDist());
        if (entity.getDistanceUnit() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getDistanceUnit());
        }
        final int _tmp = entity.getMarketTerm() ? 1 : 0;
        statement.bindLong(12, _tmp);
        final int _tmp_1 = entity.getThirdPartyTerm() ? 1 : 0;
        statement.bindLong(13, _tmp_1);
        final int _tmp_2 = entity.getNotificationAlarm() ? 1 : 0;
        statement.bindLong(14, _tmp_2);
        if (entity.getUid() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getUid());
        }
      }
    });
  }

  // Blocks the calling thread. assertNotSuspendingTransaction rejects a blocking call made from
  // inside a suspending Room transaction.
  @Override
  public void delete(final UserInfoEntity entity) {
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful runs only if handle returns normally. If handle throws,
    // endTransaction in the finally block rolls the delete back.
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserInfoEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspends and runs the insert through Room's coroutine executor inside a transaction. It
  // returns the row id of the inserted or replacing row.
  @Override
  public Object insert(final UserInfoEntity entity,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfUserInfoEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Blocking counterpart of updateUserInfo. The affected-row count from handle is discarded, so a
  // uid that matches no row passes silently.
  @Override
  public void update(final UserInfoEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserInfoEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending upsert of one entity. Both the insert attempt and any update that follows sit
  // inside the same transaction.
  @Override
  public Object upsert(final UserInfoEntity entity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __upsertionAdapterOfUserInfoEntity.upsert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // All rows go in under one transaction, so a failure part-way rolls back every earlier insert in
  // the list. The returned ids follow the list's order; for an empty list, nothing is inserted and
  // the id list is empty.
  @Override
  public Object insertAll(final List<? extends UserInfoEntity> entity,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfUserInfoEntity.insertAndReturnIdsList(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Each element is inserted or updated on its own, but all of them commit or roll back together.
  @Override
  public Object upsertAll(final List<? extends UserInfoEntity> entity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __upsertionAdapterOfUserInfoEntity.upsert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes by uid without loading the row first. Deleting a uid that matches no row changes
  // nothing and does not throw.
  @Override
  public Object deleteByUid(final String uid, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquiring the statement before binding stops two concurrent calls from binding into the
        // same compiled statement. The outer finally releases it even if the transaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUid.acquire();
        int _argIndex = 1;
        if (uid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, uid);
        }
        try {
          // The transaction begins after binding, so only executeUpdateDelete runs inside it.
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteByUid.release(_stmt);
        }
      }
    }, $completion);
  }

  // The query is acquired and bound on the caller's thread before the coroutine suspends. It runs
  // outside a transaction, and cancelling the coroutine can abort the query through the
  // CancellationSignal.
  @Override
  public Object readUserInfo(final String uid,
      final Continuation<? super UserInfoEntity> $completion) {
    final String _sql = "SELECT * FROM user_info WHERE uid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserInfoEntity>() {
      @Override
      public UserInfoEntity call() throws Exception {
        // Reads through DBUtil.query with no cancellation signal passed; the returned cursor must
        // be closed in the finally below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name, so SELECT * column order does not matter; a
          // column missing from the result makes getColumnIndexOrThrow throw.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfBirthYear = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_year");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfHand = CursorUtil.getColumnIndexOrThrow(_cursor, "hand");
          final int _cursorIndexOfAvgStroke = CursorUtil.getColumnIndexOrThrow(_cursor, "avg_stroke");
          final int _cursorIndexOfExpYears = CursorUtil.getColumnIndexOrThrow(_cursor, "exp_years");
          final int _cursorIndexOfAvgDriverDist = CursorUtil.getColumnIndexOrThrow(_cursor, "avg_drive_dist");
          final int _cursorIndexOfAvg7IronDist = CursorUtil.getColumnIndexOrThrow(_cursor, "avg_7_iron_dist");
          final int _cursorIndexOfDistanceUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_unit");
          final int _cursorIndexOfMarketTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "market_term");
          final int _cursorIndexOfThirdPartyTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "third_party_term");
          final int _cursorIndexOfNotificationAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_alarm");
          final UserInfoEntity _result;
          // Only the first row is read. No match yields null, and extra rows with the same uid are
          // ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            final String _tmpSex;
            if (_cursor.isNull(_cursorIndexOfSex)) {
              _tmpSex = null;
            } else {
              _tmpSex = _cursor.getString(_cursorIndexOfSex);
            }
            final int _tmpBirthYear;
            // Integer columns are read with getInt without a null check, so a stored NULL comes
            // back as 0.
            _tmpBirthYear = _cursor.getInt(_cursorIndexOfBirthYear);
            final String _tmpNickName;
            if (_cursor.isNull(_cursorIndexOfNickName)) {
              _tmpNickName = null;
            } else {
              _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final int _tmpHand;
            _tmpHand = _cursor.getInt(_cursorIndexOfHand);
            final String _tmpAvgStroke;
            if (_cursor.isNull(_cursorIndexOfAvgStroke)) {
              _tmpAvgStroke = null;
            } else {
              _tmpAvgStroke = _cursor.getString(_cursorIndexOfAvgStroke);
            }
            final String _tmpExpYears;
            if (_cursor.isNull(_cursorIndexOfExpYears)) {
              _tmpExpYears = null;
            } else {
              _tmpExpYears = _cursor.getString(_cursorIndexOfExpYears);
            }
            final int _tmpAvgDriverDist;
            _tmpAvgDriverDist = _cursor.getInt(_cursorIndexOfAvgDriverDist);
            final int _tmpAvg7IronDist;
            _tmpAvg7IronDist = _cursor.getInt(_cursorIndexOfAvg7IronDist);
            final String _tmpDistanceUnit;
            if (_cursor.isNull(_cursorIndexOfDistanceUnit)) {
              _tmpDistanceUnit = null;
            } else {
              _tmpDistanceUnit = _cursor.getString(_cursorIndexOfDistanceUnit);
            }
            final boolean _tmpMarketTerm;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMarketTerm);
            // Any non-zero stored value reads as true. For example, 1 gives true and 0 gives
            // false.
            _tmpMarketTerm = _tmp != 0;
            final boolean _tmpThirdPartyTerm;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfThirdPartyTerm);
            _tmpThirdPartyTerm = _tmp_1 != 0;
            final boolean _tmpNotificationAlarm;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfNotificationAlarm);
            _tmpNotificationAlarm = _tmp_2 != 0;
            // Arguments are passed by position, so their order must match UserInfoEntity's
            // constructor parameters exactly.
            _result = new UserInfoEntity(_tmpUid,_tmpSex,_tmpBirthYear,_tmpNickName,_tmpEmail,_tmpHand,_tmpAvgStroke,_tmpExpYears,_tmpAvgDriverDist,_tmpAvg7IronDist,_tmpDistanceUnit,_tmpMarketTerm,_tmpThirdPartyTerm,_tmpNotificationAlarm);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closes the cursor and returns the pooled query object after every call, including ones
          // that throw; _statement must not be used after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Suspending counterpart of update, using the same OR REPLACE adapter inside a transaction.
  @Override
  public Object updateUserInfo(final UserInfoEntity userInfoEntity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfUserInfoEntity.handle(userInfoEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns an empty list because every column maps to a primitive, boolean or String and needs no
  // type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
