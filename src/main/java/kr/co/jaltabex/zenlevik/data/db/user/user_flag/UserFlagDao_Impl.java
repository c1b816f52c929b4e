/*
 * Reads and writes the per-user rows of the `user_flag` table: one review-date string and six
 * boolean seen-flags, keyed by `uid`. Whole-row writes go through three adapters built once in the
 * constructor. Each single-flag update reuses its own shared statement, which is acquired, bound
 * and released on every call. The suspending methods hand their work to CoroutinesRoom.execute,
 * while delete and update block the calling thread. Every write runs inside its own transaction,
 * and every read yields null when no row matches the uid.
 */
package kr.co.jaltabex.zenlevik.data.db.user.user_flag;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room-style implementation of UserFlagDao on the `user_flag` table created in ZenleVikDb_Impl; written by
 * hand in the form Room generates, since the annotation processor does not run in this build.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserFlagDao_Impl implements UserFlagDao {
  // The one database handle that every adapter, shared statement and query in this class is bound
  // to; transactions are begun and ended on it directly.
  private final RoomDatabase __db;

  // Serves upsert, upsertAll, insert and insertAll alike, so all four run the same INSERT OR
  // REPLACE. None of them raises a conflict error; SQLite replaces the clashing row instead.
  private final EntityInsertionAdapter<UserFlagEntity> __insertionAdapterOfUserFlagEntity;

  // Deletes by `uid` alone; every other field of the passed entity is ignored.
  private final EntityDeletionOrUpdateAdapter<UserFlagEntity> __deletionAdapterOfUserFlagEntity;

  // Rewrites all eight columns of the row whose `uid` matches the entity's.
  private final EntityDeletionOrUpdateAdapter<UserFlagEntity> __updateAdapterOfUserFlagEntity;

  // Each of these seven statements changes exactly one column of the rows matching a uid, and is
  // acquired and released around every use rather than built per call.
  private final SharedSQLiteStatement __preparedStmtOfUpdateUserFlagInAppReviewDate;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserFlagHasSeenSubscribePromptDialog;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserFlagHasSeenProfile;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserFlagHasSeenEngineAdvancedChangedView;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserFlagHasSeenAiReportAllaRenToolTip;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserFlagHasSeenQuasaVexAllaRenToolTip;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserFlagHasSeenAllaRenPostureOnboarding;

  // Only wires the adapters and statements to the database; nothing touches the table until a DAO
  // method runs.
  public UserFlagDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserFlagEntity = new EntityInsertionAdapter<UserFlagEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The eight placeholders follow the column list in order, so bind below must fill 1 to 8
        // in the same order. Adding a column means changing both the list and the binds.
        return "INSERT OR REPLACE INTO `user_flag` (`uid`,`in_app_review_date`,`has_seen_subscribe_prompt_dialog`,`has_seen_user_profile`,`has_seen_engine_advanced_changed_view`,`has_seen_ai_report_swing_compare_tool_tip`,`has_seen_swing_list_swing_compare_tool_tip`,`has_seen_swing_compare_posture_onboarding`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserFlagEntity entity) {
        // Text columns go through bindString; the six flags that follow are stored as integers.
        statement.bindString(1, entity.getUid());
        statement.bindString(2, entity.getInAppReviewDate());
        // A true flag is written as 1 and false as 0; reads turn any non-zero value back into
        // true.
        statement.bindLong(3, entity.getHasSeenSubscribePromptDialog() ? 1 : 0);
        statement.bindLong(4, entity.getHasSeenUserProfile() ? 1 : 0);
        statement.bindLong(5, entity.getHasSeenEngineAdvancedChangedView() ? 1 : 0);
        statement.bindLong(6, entity.getHasSeenAiReportAllaRenToolTip() ? 1 : 0);
        statement.bindLong(7, entity.getHasSeenQuasaVexAllaRenToolTip() ? 1 : 0);
        statement.bindLong(8, entity.getHasSeenAllaRenPostureOnboarding() ? 1 : 0);
      }
    };
    this.__deletionAdapterOfUserFlagEntity = new EntityDeletionOrUpdateAdapter<UserFlagEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Uses `=` rather than the `IS` of the single-flag statements. If no row has that uid,
        // nothing is deleted and no error is raised.
        return "DELETE FROM `user_flag` WHERE `uid` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserFlagEntity entity) {
        statement.bindString(1, entity.getUid());
      }
    };
    this.__updateAdapterOfUserFlagEntity = new EntityDeletionOrUpdateAdapter<UserFlagEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The SET list repeats the insert's column order, and `uid` is set to the same value the
        // WHERE clause matches, so a row keeps its key. OR REPLACE lets SQLite drop any other row
        // that would clash instead of failing.
        return "UPDATE OR REPLACE `user_flag` SET `uid` = ?,`in_app_review_date` = ?,`has_seen_subscribe_prompt_dialog` = ?,`has_seen_user_profile` = ?,`has_seen_engine_advanced_changed_view` = ?,`has_seen_ai_report_swing_compare_tool_tip` = ?,`has_seen_swing_list_swing_compare_tool_tip` = ?,`has_seen_swing_compare_posture_onboarding` = ? WHERE `uid` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserFlagEntity entity) {
        statement.bindString(1, entity.getUid());
        statement.bindString(2, entity.getInAppReviewDate());
        statement.bindLong(3, entity.getHasSeenSubscribePromptDialog() ? 1 : 0);
        statement.bindLong(4, entity.getHasSeenUserProfile() ? 1 : 0);
        statement.bindLong(5, entity.getHasSeenEngineAdvancedChangedView() ? 1 : 0);
        statement.bindLong(6, entity.getHasSeenAiReportAllaRenToolTip() ? 1 : 0);
        statement.bindLong(7, entity.getHasSeenQuasaVexAllaRenToolTip() ? 1 : 0);
        statement.bindLong(8, entity.getHasSeenAllaRenPostureOnboarding() ? 1 : 0);
        // Index 9 is the WHERE key and repeats index 1. To move a row to a different uid, delete
        // the old entity and insert a new one instead.
        statement.bindString(9, entity.getUid());
      }
    };
    this.__preparedStmtOfUpdateUserFlagInAppReviewDate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // `IS` also matches a NULL uid, unlike `=`. Placeholder 1 is the new value and 2 is the
        // uid, which the update method binds in that order.
        return "UPDATE user_flag SET in_app_review_date = ? WHERE uid IS ?";
      }
    };
    this.__preparedStmtOfUpdateUserFlagHasSeenSubscribePromptDialog = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE user_flag SET has_seen_subscribe_prompt_dialog = ? WHERE uid IS ?";
      }
    };
    this.__preparedStmtOfUpdateUserFlagHasSeenProfile = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE user_flag SET has_seen_user_profile = ? WHERE uid IS ?";
      }
    };
    this.__preparedStmtOfUpdateUserFlagHasSeenEngineAdvancedChangedView = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE user_flag SET has_seen_engine_advanced_changed_view = ? WHERE uid IS ?";
      }
    };
    // Backs updateUserFlagHasSeenAiReportAllaRenToolTip, but the column it writes is
    // has_seen_ai_report_swing_compare_tool_tip, so the method and column names differ.
    this.__preparedStmtOfUpdateUserFlagHasSeenAiReportAllaRenToolTip = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE user_flag SET has_seen_ai_report_swing_compare_tool_tip = ? WHERE uid IS ?";
      }
    };
    // Backs updateUserFlagHasSeenQuasaVexAllaRenToolTip, which writes
    // has_seen_swing_list_swing_compare_tool_tip.
    this.__preparedStmtOfUpdateUserFlagHasSeenQuasaVexAllaRenToolTip = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE user_flag SET has_seen_swing_list_swing_compare_tool_tip = ? WHERE uid IS ?";
      }
    };
    // Backs updateUserFlagHasSeenAllaRenPostureOnboarding, which writes
    // has_seen_swing_compare_posture_onboarding.
    this.__preparedStmtOfUpdateUserFlagHasSeenAllaRenPostureOnboarding = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE user_flag SET has_seen_swing_compare_posture_onboarding = ? WHERE uid IS ?";
      }
    };
  }

  // Writes the whole list inside one transaction. If any row fails, endTransaction runs without
  // the success mark and none of the list is kept. An empty list just commits an empty
  // transaction.
  @Override
  public Object upsertAll(final List<? extends UserFlagEntity> models,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserFlagEntity.insert(models);
          // Marked successful only after the insert returns. An exception skips this line, so the
          // finally below rolls everything back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns one row id per model, in list order; for two models the result holds two ids. Because
  // this uses the same REPLACE adapter, a model that clashes with an existing row replaces it
  // rather than failing.
  @Override
  public Object insertAll(final List<? extends UserFlagEntity> models,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfUserFlagEntity.insertAndReturnIdsList(models);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Single-row form of upsertAll. It returns nothing, so callers that need the row id use insert.
  @Override
  public Object upsert(final UserFlagEntity model, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserFlagEntity.insert(model);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Despite its name, this replaces a clashing row just like upsert, because it shares the INSERT
  // OR REPLACE adapter. The Long returned is the SQLite row id of the written row.
  @Override
  public Object insert(final UserFlagEntity model, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfUserFlagEntity.insertAndReturnId(model);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Blocking, not suspending: the delete runs on the calling thread, which waits for it to finish.
  @Override
  public void delete(final UserFlagEntity model) {
    // Room's guard against mixing this blocking call with an active suspending Room transaction.
    // It runs before any transaction is begun here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserFlagEntity.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Changes nothing and raises nothing when no row has the entity's uid. It never inserts, so a
  // missing row needs upsert or insert.
  @Override
  public void update(final UserFlagEntity model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserFlagEntity.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the full row for uid, or null when no row matches. Only the first row of the cursor is
  // read.
  @Override
  public Object readUserFlagEntity(final String uid, final Continuation<? super UserFlagEntity> $completion) {
    final String _sql = "SELECT * FROM user_flag WHERE uid IS ?";
    // Taken from Room's shared query pool with one argument slot. It goes back to the pool in the
    // finally below, so it must not be used after the callable ends.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, uid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserFlagEntity>() {
      @Override
      public UserFlagEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final UserFlagEntity _result;
          // Columns are located by name, so the column order of SELECT * does not matter. A
          // missing column makes getColumnIndexOrThrow throw instead of reading a wrong index.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfInAppReviewDate = CursorUtil.getColumnIndexOrThrow(_cursor, "in_app_review_date");
          final int _cursorIndexOfHasSeenSubscribePromptDialog = CursorUtil.getColumnIndexOrThrow(_cursor, "has_seen_subscribe_prompt_dialog");
          final int _cursorIndexOfHasSeenUserProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "has_seen_user_profile");
          final int _cursorIndexOfHasSeenEngineAdvancedChangedView = CursorUtil.getColumnIndexOrThrow(_cursor, "has_seen_engine_advanced_changed_view");
          final int _cursorIndexOfHasSeenAiReportSwingCompareToolTip = CursorUtil.getColumnIndexOrThrow(_cursor, "has_seen_ai_report_swing_compare_tool_tip");
          final int _cursorIndexOfHasSeenSwingListSwingCompareToolTip = CursorUtil.getColumnIndexOrThrow(_cursor, "has_seen_swing_list_swing_compare_tool_tip");
          final int _cursorIndexOfHasSeenSwingComparePostureOnboarding = CursorUtil.getColumnIndexOrThrow(_cursor, "has_seen_swing_compare_posture_onboarding");
          if (_cursor.moveToFirst()) {
            // Arguments are positional and must match the order of UserFlagEntity's constructor
            // parameters. Each flag becomes true for any non-zero integer, so a stored 0 gives
            // false and 1 or 2 give true.
            _result = new UserFlagEntity(_cursor.getString(_cursorIndexOfUid),
                _cursor.getString(_cursorIndexOfInAppReviewDate),
                _cursor.getInt(_cursorIndexOfHasSeenSubscribePromptDialog) != 0,
                _cursor.getInt(_cursorIndexOfHasSeenUserProfile) != 0,
                _cursor.getInt(_cursorIndexOfHasSeenEngineAdvancedChangedView) != 0,
                _cursor.getInt(_cursorIndexOfHasSeenAiReportSwingCompareToolTip) != 0,
                _cursor.getInt(_cursorIndexOfHasSeenSwingListSwingCompareToolTip) != 0,
                _cursor.getInt(_cursorIndexOfHasSeenSwingComparePostureOnboarding) != 0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the pooled query is released, on both the normal and the
          // exception path.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Yields null both when no row matches and when the stored date is NULL, so callers cannot tell
  // the two cases apart from the result.
  @Override
  public Object readUserFlagInAppReviewDate(final String uid, final Continuation<? super String> $completion) {
    final String _sql = "SELECT in_app_review_date FROM user_flag WHERE uid IS ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, uid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            _result = _cursor.isNull(0) ? null : _cursor.getString(0);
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

  // Only updates an existing row. If no row has this uid, zero rows change and none is created, so
  // the row must first be written with upsert or insert.
  @Override
  public Object updateUserFlagInAppReviewDate(final String uid, final String inAppReviewDate, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Placeholder 1 takes the new date and 2 the uid, matching the order in the shared SQL.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserFlagInAppReviewDate.acquire();
        _stmt.bindString(1, inAppReviewDate);
        _stmt.bindString(2, uid);
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the count of changed rows, but it is discarded, so a
            // miss is silent.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Released in the outer finally so the shared statement goes back even when the
          // transaction throws; the inner finally has already ended the transaction by then.
          __preparedStmtOfUpdateUserFlagInAppReviewDate.release(_stmt);
        }
      }
    }, $completion);
  }

  // Three outcomes: null for no row or a NULL cell, otherwise true for any non-zero integer and
  // false for 0.
  @Override
  public Object readUserFlagHasSeenSubscribePromptDialog(final String uid, final Continuation<? super Boolean> $completion) {
    final String _sql = "SELECT has_seen_subscribe_prompt_dialog FROM user_flag WHERE uid IS ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, uid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            // isNull is checked first so that a NULL cell yields null rather than being read as a
            // number.
            _result = _cursor.isNull(0) ? null : _cursor.getInt(0) != 0;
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

  // Writes 1 for true and 0 for false into has_seen_subscribe_prompt_dialog of the matching row.
  // Like the other flag setters, it changes nothing when the uid has no row.
  @Override
  public Object updateUserFlagHasSeenSubscribePromptDialog(final String uid, final boolean value, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserFlagHasSeenSubscribePromptDialog.acquire();
        _stmt.bindLong(1, value ? 1 : 0);
        _stmt.bindString(2, uid);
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
          __preparedStmtOfUpdateUserFlagHasSeenSubscribePromptDialog.release(_stmt);
        }
      }
    }, $completion);
  }

  // Reads has_seen_user_profile, the column the whole-row adapters bind at index 4.
  @Override
  public Object readUserFlagHasSeenProfile(final String uid, final Continuation<? super Boolean> $completion) {
    final String _sql = "SELECT has_seen_user_profile FROM user_flag WHERE uid IS ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, uid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            _result = _cursor.isNull(0) ? null : _cursor.getInt(0) != 0;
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

  // Sets has_seen_user_profile only and leaves the other seven columns as they are. A later upsert
  // or update writes all eight columns again, this one included.
  @Override
  public Object updateUserFlagHasSeenProfile(final String uid, final boolean value, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserFlagHasSeenProfile.acquire();
        _stmt.bindLong(1, value ? 1 : 0);
        _stmt.bindString(2, uid);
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
          __preparedStmtOfUpdateUserFlagHasSeenProfile.release(_stmt);
        }
      }
    }, $completion);
  }

  // Reads has_seen_engine_advanced_changed_view for the uid, with the same null-or-boolean rules
  // as the other flag reads.
  @Override
  public Object readUserFlagHasSeenEngineAdvancedChangedView(final String uid, final Continuation<? super Boolean> $completion) {
    final String _sql = "SELECT has_seen_engine_advanced_changed_view FROM user_flag WHERE uid IS ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, uid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            _result = _cursor.isNull(0) ? null : _cursor.getInt(0) != 0;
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

  // Example: value true with an existing uid sets the column to 1 in one changed row; with an
  // unknown uid nothing changes.
  @Override
  public Object updateUserFlagHasSeenEngineAdvancedChangedView(final String uid, final boolean value, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserFlagHasSeenEngineAdvancedChangedView.acquire();
        _stmt.bindLong(1, value ? 1 : 0);
        _stmt.bindString(2, uid);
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
          __preparedStmtOfUpdateUserFlagHasSeenEngineAdvancedChangedView.release(_stmt);
        }
      }
    }, $completion);
  }

  // Reads has_seen_ai_report_swing_compare_tool_tip, the column the whole-row adapters bind at
  // index 6.
  @Override
  public Object readUserFlagHasSeenAiReportAllaRenToolTip(final String uid, final Continuation<? super Boolean> $completion) {
    final String _sql = "SELECT has_seen_ai_report_swing_compare_tool_tip FROM user_flag WHERE uid IS ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, uid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            _result = _cursor.isNull(0) ? null : _cursor.getInt(0) != 0;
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

  // Writes has_seen_ai_report_swing_compare_tool_tip through its own shared statement, which is
  // acquired at the start and released at the end of each call.
  @Override
  public Object updateUserFlagHasSeenAiReportAllaRenToolTip(final String uid, final boolean value, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserFlagHasSeenAiReportAllaRenToolTip.acquire();
        _stmt.bindLong(1, value ? 1 : 0);
        _stmt.bindString(2, uid);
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
          __preparedStmtOfUpdateUserFlagHasSeenAiReportAllaRenToolTip.release(_stmt);
        }
      }
    }, $completion);
  }

  // Reads has_seen_swing_list_swing_compare_tool_tip, the column the whole-row adapters bind at
  // index 7.
  @Override
  public Object readUserFlagHasSeenQuasaVexAllaRenToolTip(final String uid, final Continuation<? super Boolean> $completion) {
    final String _sql = "SELECT has_seen_swing_list_swing_compare_tool_tip FROM user_flag WHERE uid IS ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, uid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            _result = _cursor.isNull(0) ? null : _cursor.getInt(0) != 0;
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

  // Writes has_seen_swing_list_swing_compare_tool_tip. The statement is bound before the
  // transaction begins, and only the execute step runs inside it.
  @Override
  public Object updateUserFlagHasSeenQuasaVexAllaRenToolTip(final String uid, final boolean value, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserFlagHasSeenQuasaVexAllaRenToolTip.acquire();
        _stmt.bindLong(1, value ? 1 : 0);
        _stmt.bindString(2, uid);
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
          __preparedStmtOfUpdateUserFlagHasSeenQuasaVexAllaRenToolTip.release(_stmt);
        }
      }
    }, $completion);
  }

  // Reads has_seen_swing_compare_posture_onboarding, the column the whole-row adapters bind at
  // index 8.
  @Override
  public Object readUserFlagHasSeenAllaRenPostureOnboarding(final String uid, final Continuation<? super Boolean> $completion) {
    final String _sql = "SELECT has_seen_swing_compare_posture_onboarding FROM user_flag WHERE uid IS ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, uid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            _result = _cursor.isNull(0) ? null : _cursor.getInt(0) != 0;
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

  // Writes has_seen_swing_compare_posture_onboarding, the last column of the row, with 1 for true
  // and 0 for false.
  @Override
  public Object updateUserFlagHasSeenAllaRenPostureOnboarding(final String uid, final boolean value, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserFlagHasSeenAllaRenPostureOnboarding.acquire();
        _stmt.bindLong(1, value ? 1 : 0);
        _stmt.bindString(2, uid);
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
          __preparedStmtOfUpdateUserFlagHasSeenAllaRenPostureOnboarding.release(_stmt);
        }
      }
    }, $completion);
  }

  // Empty because every column maps straight to a String or to a boolean stored as an integer, so
  // no type converter is needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return java.util.Collections.emptyList();
  }
}
