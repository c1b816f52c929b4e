/*
 * Maps SwingEntity objects to rows of the swing table and back, implementing SwingDao on a Room
 * database. The constructor builds one adapter or shared statement per kind of write. Each holds
 * its SQL text and the code that binds an entity's 28 fields to numbered placeholders, so every
 * bind order below must match the column list in those SQL strings. Write methods wrap one
 * statement in a transaction; apart from delete and update, they run as suspending calls through
 * CoroutinesRoom with the transaction flag set. Read methods bind any arguments, run the query
 * with a cancellation signal, rebuild results column by column from the cursor, and always close
 * the cursor and release the pooled query in a finally block.
 */
package kr.co.jaltabex.zenlevik.data.db.swing.v1;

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

import kr.co.jaltabex.zenlevik.data.db.swing.v1.config.SwingConfigEntity;

/**
 * All state is final and set in the constructor: the database handle plus the adapters and shared
 * statements that the methods below reuse on every call instead of rebuilding them.
 */
public final class SwingDao_Impl implements SwingDao {
  /**
   * Database that every query and transaction runs against; each adapter and shared statement is
   * built from this same handle, so its statements run inside the transactions opened here.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole entity with INSERT OR REPLACE; insert and insertAll go through it and return
   * the row ids SQLite assigns.
   */
  private final EntityInsertionAdapter<SwingEntity> __insertionAdapterOfSwingEntity;

  /**
   * Deletes by swing_id alone: only the key field of the passed entity is bound, so every other
   * field of the entity is ignored. Used by delete.
   */
  private final EntityDeletionOrUpdateAdapter<SwingEntity> __deletionAdapterOfSwingEntity;

  /**
   * Rewrites every column of the row whose swing_id equals the entity's; used by update, which
   * never adds a row.
   */
  private final EntityDeletionOrUpdateAdapter<SwingEntity> __updateAdapterOfSwingEntity;

  /**
   * Each shared statement holds one fixed SQL string and is acquired and released around a single
   * execution, so the compiled form can be reused by later calls. This one deletes a row by id
   * without needing an entity, for deleteSwing.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSwing;

  /**
   * Sets the favorited flag to a caller-chosen 0 or 1; is_synced_favorite is left as it was.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSwingFavorite;

  /**
   * Clears only analyzed for one id; deleted and the sync flags keep their values, unlike
   * updateSwingsAsExcludeAndAsDeleted, which also sets deleted.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSwingAsExcluded;

  /**
   * Has a single placeholder, the id: the value 1 is fixed in the SQL, so this statement can mark
   * an upload as done but never clear the mark.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateIsUploadSuccess;

  /**
   * This statement and the next three each set one sync flag to a caller-chosen 0 or 1, with the
   * flag bound first and the id second.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateIsSyncedFavorite;

  private final SharedSQLiteStatement __preparedStmtOfUpdateIsSyncedAnalyzed;

  private final SharedSQLiteStatement __preparedStmtOfUpdateIsSyncedDeleted;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSwingIsSyncedCloudMediaData;

  /**
   * Sets the analytics status text; the status is bound first and the id second, following the
   * SET-then-WHERE order of its SQL.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSwingAnalyticsStatus;

  /**
   * Pairs a plain INSERT with a plain UPDATE, so one call either adds a missing row or overwrites
   * an existing one; used by upsert and upsertAll.
   */
  private final EntityUpsertionAdapter<SwingEntity> __upsertionAdapterOfSwingEntity;

  /**
   * Only builds the adapters and statements; constructing them runs no SQL, and each SQL string is
   * used when its statement is first needed.
   */
  public SwingDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSwingEntity = new EntityInsertionAdapter<SwingEntity>(__db) {
      // Placeholder numbers 1 to 28 must follow the column list in createQuery exactly; adding a
      // column in the middle means renumbering every later bind, or values land in the wrong
      // columns.
      @Override
      public void bind(final SupportSQLiteStatement statement, final SwingEntity entity) {
        // Nullable strings bind SQL NULL rather than an empty string, so a null field reads back
        // as null through the isNull checks in the query methods.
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
        if (entity.getSwingDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSwingDate());
        }
        if (entity.getParentId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getParentId());
        }
        if (entity.getTimeZone() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTimeZone());
        }
        // Primitive numeric fields cannot be null, so they bind with no null branch; the same
        // holds for hand, club_type, dir_type and camera below.
        statement.bindLong(6, entity.getVersionModel());
        if (entity.getVersionEngine() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getVersionEngine());
        }
        if (entity.getVersionApp() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getVersionApp());
        }
        // SQLite has no boolean type, so each flag is stored as an integer: true binds 1 and false
        // binds 0. The readers turn any non-zero value back into true.
        final int _tmp = entity.getFavorited() ? 1 : 0;
        statement.bindLong(9, _tmp);
        final int _tmp_1 = entity.getDeleted() ? 1 : 0;
        statement.bindLong(10, _tmp_1);
        final int _tmp_2 = entity.getAnalyzed() ? 1 : 0;
        statement.bindLong(11, _tmp_2);
        if (entity.getName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getName());
        }
        statement.bindLong(13, entity.getHand());
        if (entity.getMediaPath() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getMediaPath());
        }
        if (entity.getVideoType() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getVideoType());
        }
        statement.bindLong(16, entity.getClubType());
        statement.bindLong(17, entity.getDirType());
        statement.bindLong(18, entity.getCamera());
        // The float score is widened to double for binding; reading it back with getFloat narrows
        // it again, so a value such as 0.1f comes back unchanged.
        statement.bindDouble(19, entity.getScore());
        if (entity.getAnalyticsStatus() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getAnalyticsStatus());
        }
        if (entity.getPose() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getPose());
        }
        if (entity.getPoseWithoutSteps() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getPoseWithoutSteps());
        }
        if (entity.getSteps() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getSteps());
        }
        // Placeholders 24 to 28 carry the five upload and sync flags, in the order the column list
        // names them.
        final int _tmp_3 = entity.isUploadSuccess() ? 1 : 0;
        statement.bindLong(24, _tmp_3);
        final int _tmp_4 = entity.isSyncedFavorite() ? 1 : 0;
        statement.bindLong(25, _tmp_4);
        final int _tmp_5 = entity.isSyncedCloudMediaData() ? 1 : 0;
        statement.bindLong(26, _tmp_5);
        final int _tmp_6 = entity.isSyncedAnalyzed() ? 1 : 0;
        statement.bindLong(27, _tmp_6);
        final int _tmp_7 = entity.isSyncedDeleted() ? 1 : 0;
        statement.bindLong(28, _tmp_7);
      }

      @Override
      public String createQuery() {
        // Under OR REPLACE, an existing row that clashes on a unique key such as swing_id is
        // deleted and the new row is inserted in its place, so inserting a known id overwrites
        // that swing instead of failing.
        return "INSERT OR REPLACE INTO `swing` (`swing_id`,`user_id`,`swing_date`,`parent_id`,`time_zone`,`version_model`,`version_engine`,`version_app`,`favorited`,`deleted`,`analyzed`,`name`,`hand`,`media_path`,`video_type`,`club_type`,`dir_type`,`camera`,`score`,`analytics_status`,`pose`,`pose_without_steps`,`steps`,`is_upload_success`,`is_synced_favorite`,`is_synced_cloud_media_data`,`is_synced_analyzed`,`is_synced_deleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Binds only placeholder 1. With a null id, the WHERE clause compares against NULL, which
    // matches no row, so nothing is deleted.
    this.__deletionAdapterOfSwingEntity = new EntityDeletionOrUpdateAdapter<SwingEntity>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement, final SwingEntity entity) {
        if (entity.getSwingId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSwingId());
        }
      }

      @Override
      public String createQuery() {
        return "DELETE FROM `swing` WHERE `swing_id` = ?";
      }
    };
    // Binds the same 28 values as the insertion adapter, then the id once more at 29 for the WHERE
    // clause, so the SET list also rewrites swing_id with its own value.
    this.__updateAdapterOfSwingEntity = new EntityDeletionOrUpdateAdapter<SwingEntity>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement, final SwingEntity entity) {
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
        if (entity.getSwingDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSwingDate());
        }
        if (entity.getParentId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getParentId());
        }
        if (entity.getTimeZone() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTimeZone());
        }
        statement.bindLong(6, entity.getVersionModel());
        if (entity.getVersionEngine() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getVersionEngine());
        }
        if (entity.getVersionApp() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getVersionApp());
        }
        final int _tmp = entity.getFavorited() ? 1 : 0;
        statement.bindLong(9, _tmp);
        final int _tmp_1 = entity.getDeleted() ? 1 : 0;
        statement.bindLong(10, _tmp_1);
        final int _tmp_2 = entity.getAnalyzed() ? 1 : 0;
        statement.bindLong(11, _tmp_2);
        if (entity.getName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getName());
        }
        statement.bindLong(13, entity.getHand());
        if (entity.getMediaPath() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getMediaPath());
        }
        if (entity.getVideoType() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getVideoType());
        }
        statement.bindLong(16, entity.getClubType());
        statement.bindLong(17, entity.getDirType());
        statement.bindLong(18, entity.getCamera());
        statement.bindDouble(19, entity.getScore());
        if (entity.getAnalyticsStatus() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getAnalyticsStatus());
        }
        if (entity.getPose() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getPose());
        }
        if (entity.getPoseWithoutSteps() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getPoseWithoutSteps());
        }
        if (entity.getSteps() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getSteps());
        }
        final int _tmp_3 = entity.isUploadSuccess() ? 1 : 0;
        statement.bindLong(24, _tmp_3);
        final int _tmp_4 = entity.isSyncedFavorite() ? 1 : 0;
        statement.bindLong(25, _tmp_4);
        final int _tmp_5 = entity.isSyncedCloudMediaData() ? 1 : 0;
        statement.bindLong(26, _tmp_5);
        final int _tmp_6 = entity.isSyncedAnalyzed() ? 1 : 0;
        statement.bindLong(27, _tmp_6);
        final int _tmp_7 = entity.isSyncedDeleted() ? 1 : 0;
        statement.bindLong(28, _tmp_7);
        // This second binding of the id selects the row to change; it stays last because the WHERE
        // placeholder follows all 28 SET placeholders.
        if (entity.getSwingId() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getSwingId());
        }
      }

      @Override
      public String createQuery() {
        // OR REPLACE only matters if the new values clash with another row's unique key. Because
        // swing_id is set to the same value it is matched on, an ordinary call just overwrites the
        // one row.
        return "UPDATE OR REPLACE `swing` SET `swing_id` = ?,`user_id` = ?,`swing_date` = ?,`parent_id` = ?,`time_zone` = ?,`version_model` = ?,`version_engine` = ?,`version_app` = ?,`favorited` = ?,`deleted` = ?,`analyzed` = ?,`name` = ?,`hand` = ?,`media_path` = ?,`video_type` = ?,`club_type` = ?,`dir_type` = ?,`camera` = ?,`score` = ?,`analytics_status` = ?,`pose` = ?,`pose_without_steps` = ?,`steps` = ?,`is_upload_success` = ?,`is_synced_favorite` = ?,`is_synced_cloud_media_data` = ?,`is_synced_analyzed` = ?,`is_synced_deleted` = ? WHERE `swing_id` = ?";
      }
    };
    this.__preparedStmtOfDeleteSwing = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM swing WHERE swing_id =?";
        return _query;
      }
    };
    // Placeholder 1 takes the flag as 0 or 1 and placeholder 2 the id; updateSwingFavorite binds
    // them in that order.
    this.__preparedStmtOfUpdateSwingFavorite = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE swing SET favorited=? WHERE swing_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSwingAsExcluded = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE swing SET analyzed=0 WHERE swing_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIsUploadSuccess = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE swing SET is_upload_success= 1 WHERE swing_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIsSyncedFavorite = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE swing SET is_synced_favorite=? WHERE swing_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIsSyncedAnalyzed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE swing SET is_synced_analyzed=? WHERE swing_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIsSyncedDeleted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE swing SET is_synced_deleted=? WHERE swing_id=?";
        return _query;
      }
    };
    // Used by updateSwingIsSyncedCloudMediaData; the column it sets is one of the two that
    // getIsNotUploadedSwings filters on.
    this.__preparedStmtOfUpdateSwingIsSyncedCloudMediaData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE swing SET is_synced_cloud_media_data=? WHERE swing_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSwingAnalyticsStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE swing SET analytics_status=? WHERE swing_id=?";
        return _query;
      }
    };
    // The inner insertion adapter below uses plain INSERT with no conflict clause, so a duplicate
    // key raises a constraint error. Room's upsertion adapter catches that error and runs the
    // update adapter that follows, for the same entity.
    this.__upsertionAdapterOfSwingEntity = new EntityUpsertionAdapter<SwingEntity>(new EntityInsertionAdapter<SwingEntity>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement, final SwingEntity entity) {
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
        if (entity.getSwingDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSwingDate());
        }
        if (entity.getParentId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getParentId());
        }
        if (entity.getTimeZone() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTimeZone());
        }
        statement.bindLong(6, entity.getVersionModel());
        if (entity.getVersionEngine() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getVersionEngine());
        }
        if (entity.getVersionApp() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getVersionApp());
        }
        final int _tmp = entity.getFavorited() ? 1 : 0;
        statement.bindLong(9, _tmp);
        final int _tmp_1 = entity.getDeleted() ? 1 : 0;
        statement.bindLong(10, _tmp_1);
        final int _tmp_2 = entity.getAnalyzed() ? 1 : 0;
        statement.bindLong(11, _tmp_2);
        if (entity.getName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getName());
        }
        statement.bindLong(13, entity.getHand());
        if (entity.getMediaPath() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getMediaPath());
        }
        if (entity.getVideoType() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getVideoType());
        }
        statement.bindLong(16, entity.getClubType());
        statement.bindLong(17, entity.getDirType());
        statement.bindLong(18, entity.getCamera());
        statement.bindDouble(19, entity.getScore());
        if (entity.getAnalyticsStatus() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getAnalyticsStatus());
        }
        if (entity.getPose() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getPose());
        }
        if (entity.getPoseWithoutSteps() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getPoseWithoutSteps());
        }
        if (entity.getSteps() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getSteps());
        }
        final int _tmp_3 = entity.isUploadSuccess() ? 1 : 0;
        statement.bindLong(24, _tmp_3);
        final int _tmp_4 = entity.isSyncedFavorite() ? 1 : 0;
        statement.bindLong(25, _tmp_4);
        final int _tmp_5 = entity.isSyncedCloudMediaData() ? 1 : 0;
        statement.bindLong(26, _tmp_5);
        final int _tmp_6 = entity.isSyncedAnalyzed() ? 1 : 0;
        statement.bindLong(27, _tmp_6);
        final int _tmp_7 = entity.isSyncedDeleted() ? 1 : 0;
        statement.bindLong(28, _tmp_7);
      }

      @Override
      public String createQuery() {
        // With no conflict clause, a duplicate key surfaces as an error, and that error is what
        // starts the fallback to the update. The update then changes the existing row in place
        // instead of deleting it and inserting it again.
        return "INSERT INTO `swing` (`swing_id`,`user_id`,`swing_date`,`parent_id`,`time_zone`,`version_model`,`version_engine`,`version_app`,`favorited`,`deleted`,`analyzed`,`name`,`hand`,`media_path`,`video_type`,`club_type`,`dir_type`,`camera`,`score`,`analytics_status`,`pose`,`pose_without_steps`,`steps`,`is_upload_success`,`is_synced_favorite`,`is_synced_cloud_media_data`,`is_synced_analyzed`,`is_synced_deleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    }, new EntityDeletionOrUpdateAdapter<SwingEntity>(__db) {
      // Same 29-placeholder layout as the standalone update adapter: 28 SET values, then the id
      // for the WHERE clause.
      @Override
      public void bind(final SupportSQLiteStatement statement, final SwingEntity entity) {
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
        if (entity.getSwingDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSwingDate());
        }
        if (entity.getParentId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getParentId());
        }
        if (entity.getTimeZone() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTimeZone());
        }
        statement.bindLong(6, entity.getVersionModel());
        if (entity.getVersionEngine() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getVersionEngine());
        }
        if (entity.getVersionApp() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getVersionApp());
        }
        final int _tmp = entity.getFavorited() ? 1 : 0;
        statement.bindLong(9, _tmp);
        final int _tmp_1 = entity.getDeleted() ? 1 : 0;
        statement.bindLong(10, _tmp_1);
        final int _tmp_2 = entity.getAnalyzed() ? 1 : 0;
        statement.bindLong(11, _tmp_2);
        if (entity.getName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getName());
        }
        statement.bindLong(13, entity.getHand());
        if (entity.getMediaPath() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getMediaPath());
        }
        if (entity.getVideoType() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getVideoType());
        }
        statement.bindLong(16, entity.getClubType());
        statement.bindLong(17, entity.getDirType());
        statement.bindLong(18, entity.getCamera());
        statement.bindDouble(19, entity.getScore());
        if (entity.getAnalyticsStatus() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getAnalyticsStatus());
        }
        if (entity.getPose() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getPose());
        }
        if (entity.getPoseWithoutSteps() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getPoseWithoutSteps());
        }
        if (entity.getSteps() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getSteps());
        }
        final int _tmp_3 = entity.isUploadSuccess() ? 1 : 0;
        statement.bindLong(24, _tmp_3);
        final int _tmp_4 = entity.isSyncedFavorite() ? 1 : 0;
        statement.bindLong(25, _tmp_4);
        final int _tmp_5 = entity.isSyncedCloudMediaData() ? 1 : 0;
        statement.bindLong(26, _tmp_5);
        final int _tmp_6 = entity.isSyncedAnalyzed() ? 1 : 0;
        statement.bindLong(27, _tmp_6);
        final int _tmp_7 = entity.isSyncedDeleted() ? 1 : 0;
        statement.bindLong(28, _tmp_7);
        if (entity.getSwingId() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getSwingId());
        }
      }

      @Override
      public String createQuery() {
        // Plain UPDATE, unlike the update adapter's UPDATE OR REPLACE: a clash with another row's
        // unique key fails here instead of removing that row.
        return "UPDATE `swing` SET `swing_id` = ?,`user_id` = ?,`swing_date` = ?,`parent_id` = ?,`time_zone` = ?,`version_model` = ?,`version_engine` = ?,`version_app` = ?,`favorited` = ?,`deleted` = ?,`analyzed` = ?,`name` = ?,`hand` = ?,`media_path` = ?,`video_type` = ?,`club_type` = ?,`dir_type` = ?,`camera` = ?,`score` = ?,`analytics_status` = ?,`pose` = ?,`pose_without_steps` = ?,`steps` = ?,`is_upload_success` = ?,`is_synced_favorite` = ?,`is_synced_cloud_media_data` = ?,`is_synced_analyzed` = ?,`is_synced_deleted` = ? WHERE `swing_id` = ?";
      }
    });
  }

  /**
   * Blocking, not suspending: it runs on the calling thread in its own transaction and discards
   * the row count the adapter reports.
   */
  @Override
  public void delete(final SwingEntity entity) {
    // Room check that fails fast when a blocking call such as this one is made inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the entity's id and executes the delete; an id with no row deletes nothing and
      // raises no error.
      __deletionAdapterOfSwingEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      // Ending without setTransactionSuccessful, which happens when handle throws, rolls the
      // transaction back.
      __db.endTransaction();
    }
  }

  /**
   * Suspending insert that resumes with the SQLite row id of the written row. Because of OR
   * REPLACE, an existing swing_id is replaced rather than rejected.
   */
  @Override
  public Object insert(final SwingEntity entity, final Continuation<? super Long> $completion) {
    // The true flag sends the callable to Room's transaction dispatcher, so the write runs off the
    // calling coroutine's thread and the suspend call resumes with its result.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The id is captured before setTransactionSuccessful so that it can still be returned
          // after the finally block ends the transaction.
          final Long _result = __insertionAdapterOfSwingEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Blocking update that only changes an existing row: if no row has the entity's swing_id, the
   * UPDATE matches nothing and no row is added, unlike upsert.
   */
  @Override
  public void update(final SwingEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds all 29 placeholders and runs the update; the count of changed rows is discarded.
      __updateAdapterOfSwingEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Adds the entity as a new row or, when its key already exists, overwrites that row. It resumes
   * with Unit, so the caller cannot tell which of the two happened.
   */
  @Override
  public Object upsert(final SwingEntity entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Insert first, and update only after a key conflict, both inside this one transaction.
          __upsertionAdapterOfSwingEntity.upsert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Deletes by id without needing an entity; an unknown or null id deletes no row and still
   * completes normally.
   */
  @Override
  public Object deleteSwing(final String swingId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Borrows the shared compiled statement; the outer finally hands it back through release
        // once the transaction has ended, even if execution throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSwing.acquire();
        // Bindings are set before the transaction starts. A null id binds NULL, and swing_id =
        // NULL is never true in SQL, so no row matches.
        if (swingId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, swingId);
        }
        // The two nested try blocks keep two duties apart: the inner one ends the transaction and
        // commits only if setTransactionSuccessful was reached; the outer one returns the
        // statement after the transaction is closed.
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
          // Without this release, the shared slot would stay taken and later calls would compile a
          // fresh statement each time instead of reusing this one.
          __preparedStmtOfDeleteSwing.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Sets favorited for one swing. The row's is_synced_favorite flag is left as it was, and the
   * call resumes with Unit, not a row count.
   */
  @Override
  public Object updateSwingFavorite(final String swingId, final boolean favorite,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSwingFavorite.acquire();
        // The boolean becomes 1 or 0 for placeholder 1, the SET value; the id goes in placeholder
        // 2 for the WHERE clause.
        final int _tmp = favorite ? 1 : 0;
        _stmt.bindLong(1, _tmp);
        if (swingId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, swingId);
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

  /**
   * Turns off analyzed for one swing and nothing else. It resumes with Unit, so a missing id
   * cannot be told apart from a successful change.
   */
  @Override
  public Object updateSwingAsExcluded(final String swingId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSwingAsExcluded.acquire();
        if (swingId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, swingId);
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

  /**
   * Unlike the Unit-returning updates, this resumes with the number of rows changed, which is 0
   * when no row has that id.
   */
  @Override
  public Object updateIsUploadSuccess(final String swingId,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsUploadSuccess.acquire();
        if (swingId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, swingId);
        }
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete reports how many rows the UPDATE changed; the int is boxed into
            // an Integer for the coroutine result.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateIsUploadSuccess.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Records whether the favorite state has been synced. False puts the row back into
   * getIsNotSyncedUpdatedSwings; true takes it out unless is_synced_analyzed is still 0. Resumes
   * with the changed-row count.
   */
  @Override
  public Object updateIsSyncedFavorite(final String swingId, final boolean isSyncedFavorite,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsSyncedFavorite.acquire();
        final int _tmp = isSyncedFavorite ? 1 : 0;
        _stmt.bindLong(1, _tmp);
        if (swingId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, swingId);
        }
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateIsSyncedFavorite.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Same pattern for is_synced_analyzed, the other column that getIsNotSyncedUpdatedSwings filters
   * on; resumes with the changed-row count.
   */
  @Override
  public Object updateIsSyncedAnalyzed(final String swingId, final boolean isSyncedAnalyzed,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsSyncedAnalyzed.acquire();
        final int _tmp = isSyncedAnalyzed ? 1 : 0;
        _stmt.bindLong(1, _tmp);
        if (swingId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, swingId);
        }
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateIsSyncedAnalyzed.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Sets is_synced_deleted, the only flag getIsNotSyncedDeletedSwings filters on; a row set to 1
   * drops out of that method's results.
   */
  @Override
  public Object updateIsSyncedDeleted(final String swingId, final boolean isSyncedDeleted,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsSyncedDeleted.acquire();
        final int _tmp = isSyncedDeleted ? 1 : 0;
        _stmt.bindLong(1, _tmp);
        if (swingId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, swingId);
        }
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateIsSyncedDeleted.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Sets is_synced_cloud_media_data. Together with is_upload_success, it decides whether
   * getIsNotUploadedSwings still returns the row: both must be 1 for the row to drop out.
   */
  @Override
  public Object updateSwingIsSyncedCloudMediaData(final String swingId,
      final boolean isSyncedCloudMediaData, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSwingIsSyncedCloudMediaData.acquire();
        final int _tmp = isSyncedCloudMediaData ? 1 : 0;
        _stmt.bindLong(1, _tmp);
        if (swingId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, swingId);
        }
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateSwingIsSyncedCloudMediaData.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * The status comes first and the id second, matching the placeholder order of the SQL; swapping
   * the arguments at a call site would look the row up by the status string.
   */
  @Override
  public Object updateSwingAnalyticsStatus(final String analyticsStatus, final String swingId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSwingAnalyticsStatus.acquire();
        // A null status binds SQL NULL and clears the column, after which the readers return null
        // for analyticsStatus.
        if (analyticsStatus == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, analyticsStatus);
        }
        if (swingId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, swingId);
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
          __preparedStmtOfUpdateSwingAnalyticsStatus.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Upserts each entity in turn inside one transaction, so a failure on any entity rolls back the
   * rows this call had already written.
   */
  @Override
  public Object upsertAll(final List<? extends SwingEntity> entities,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An empty list runs no statement, and the empty transaction still commits.
          __upsertionAdapterOfSwingEntity.upsert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Resumes with true when at least one of the given ids belongs to a row with analyzed = 1, and
   * false when none does; the order of the list and any duplicate ids do not change the answer.
   */
  @Override
  public Object checkIncludeAnalyzedSwing(final List<String> swingIds,
      final Continuation<? super Boolean> $completion) {
    // The IN list is assembled per call because its length follows the list size, which a fixed
    // shared statement could not handle.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT CASE WHEN EXISTS (SELECT * FROM swing WHERE analyzed = 1 AND swing_id IN (");
    final int _inputSize = swingIds.size();
    // Appends one ? per id, separated by commas: for example, 3 ids give IN (?,?,?). The
    // placeholder count and the bound values stay equal because both come from the same list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")) THEN 1 ELSE 0 END");
    final String _sql = _stringBuilder.toString();
    // The argument count passed equals the placeholder count; acquire may hand back a pooled query
    // object, which release in the finally block returns to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    // Binds ids at positions 1, 2, 3 and so on, in iteration order; a null entry binds NULL, which
    // never matches inside an IN list.
    for (String _item : swingIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Room can cancel the read through this signal when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false means no transaction: a single read needs none, and Room runs the callable on its
    // query dispatcher.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        // Runs the query and returns a cursor over its rows; the false argument means the cursor
        // is used as returned rather than copied first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          // The CASE expression always yields exactly one row holding 0 or 1, so the empty-cursor
          // and NULL branches below are fallbacks that would yield null rather than false.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            if (_tmp == null) {
              _result = null;
            } else {
              // Any non-zero value means EXISTS found a match; with the CASE above, that value is
              // 1.
              _result = _tmp != 0;
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed first and then the pooled query is released; both steps run
          // whether the read succeeded or threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Marks every listed swing as deleted and not analyzed in one UPDATE, and resumes with the
   * number of rows changed. Ids with no row are skipped silently, so for example 3 ids with one
   * unknown give 2.
   */
  @Override
  public Object updateSwingsAsExcludeAndAsDeleted(final List<String> swingIds,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Assembled inside the callable, so building the SQL and binding the ids also happen on
        // the transaction dispatcher, along with the write.
        final StringBuilder _stringBuilder = new StringBuilder("UPDATE swing SET analyzed=0, deleted=1 WHERE swing_id IN (");
        StringUtil.appendPlaceholders(_stringBuilder, swingIds.size());
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled fresh on each call because the placeholder count follows the list size (2 ids
        // give IN (?,?)), whereas a shared statement has a fixed count.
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
        // The transaction starts only after every id is bound, so only the execution itself sits
        // inside it.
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

  /**
   * Sets deleted = 1 and leaves analyzed alone, which is how it differs from
   * updateSwingsAsExcludeAndAsDeleted; resumes with the changed-row count. Rows set this way drop
   * out of loadUserSwing and getAllSwing and appear in loadUserDeletedMediaPaths.
   */
  @Override
  public Object updateSwingsAsDeleted(final List<String> swingIds,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final StringBuilder _stringBuilder = new StringBuilder("UPDATE swing SET deleted=1 WHERE swing_id IN (");
        // One placeholder per list element, bound below from index 1 in iteration order.
        StringUtil.appendPlaceholders(_stringBuilder, swingIds.size());
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // A new statement per call, for the same reason as in updateSwingsAsExcludeAndAsDeleted:
        // the SQL text changes with the number of ids.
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

  /**
   * Resumes with the media path of one swing, or with null in two cases the caller cannot tell
   * apart: no row has that id, or the row's media_path is NULL.
   */
  @Override
  public Object findSwingMediaPath(final String swingId,
      final Continuation<? super String> $completion) {
    final String _sql = "SELECT media_path FROM swing WHERE swing_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (swingId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, swingId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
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

  /**
   * Collects the media path of every row with deleted = 1, across all users. Rows whose media_path
   * is NULL add null entries to the list rather than being skipped.
   */
  @Override
  public Object loadUserDeletedMediaPaths(final Continuation<? super List<String>> $completion) {
    final String _sql = "SELECT media_path FROM swing WHERE deleted=1";
    // Zero arguments, since the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getCount sizes the list up front; a query with no rows gives an empty list, never
          // null.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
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

  /**
   * Rows of one user whose deletion is not yet synced, ordered by swing_date descending. The
   * filter does not look at the deleted column, so rows with deleted = 0 but is_synced_deleted = 0
   * come back too.
   */
  @Override
  public Object getIsNotSyncedDeletedSwings(final String userId,
      final Continuation<? super List<SwingEntity>> $completion) {
    // The leading newline and indentation are part of the SQL string, but SQLite ignores such
    // whitespace; ORDER BY sorts on the stored swing_date values, largest first.
    final String _sql = "\n"
            + "        SELECT * FROM swing \n"
            + "        WHERE user_id=? AND is_synced_deleted = 0\n"
            + "        ORDER BY swing_date DESC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null userId binds NULL, and user_id = NULL matches nothing, so the list comes back empty.
    if (userId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, userId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SwingEntity>>() {
      @Override
      public List<SwingEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query rather than once per row;
          // getColumnIndexOrThrow throws if any of these columns is missing from the SELECT *
          // result.
          final int _cursorIndexOfSwingId = CursorUtil.getColumnIndexOrThrow(_cursor, "swing_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfSwingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "swing_date");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone");
          final int _cursorIndexOfVersionModel = CursorUtil.getColumnIndexOrThrow(_cursor, "version_model");
          final int _cursorIndexOfVersionEngine = CursorUtil.getColumnIndexOrThrow(_cursor, "version_engine");
          final int _cursorIndexOfVersionApp = CursorUtil.getColumnIndexOrThrow(_cursor, "version_app");
          final int _cursorIndexOfFavorited = CursorUtil.getColumnIndexOrThrow(_cursor, "favorited");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfAnalyzed = CursorUtil.getColumnIndexOrThrow(_cursor, "analyzed");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfHand = CursorUtil.getColumnIndexOrThrow(_cursor, "hand");
          final int _cursorIndexOfMediaPath = CursorUtil.getColumnIndexOrThrow(_cursor, "media_path");
          final int _cursorIndexOfVideoType = CursorUtil.getColumnIndexOrThrow(_cursor, "video_type");
          final int _cursorIndexOfClubType = CursorUtil.getColumnIndexOrThrow(_cursor, "club_type");
          final int _cursorIndexOfDirType = CursorUtil.getColumnIndexOrThrow(_cursor, "dir_type");
          final int _cursorIndexOfCamera = CursorUtil.getColumnIndexOrThrow(_cursor, "camera");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfAnalyticsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "analytics_status");
          final int _cursorIndexOfPose = CursorUtil.getColumnIndexOrThrow(_cursor, "pose");
          final int _cursorIndexOfPoseWithoutSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "pose_without_steps");
          final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
          final int _cursorIndexOfIsUploadSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "is_upload_success");
          final int _cursorIndexOfIsSyncedFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced_favorite");
          final int _cursorIndexOfIsSyncedCloudMediaData = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced_cloud_media_data");
          final int _cursorIndexOfIsSyncedAnalyzed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced_analyzed");
          final int _cursorIndexOfIsSyncedDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced_deleted");
          // Presized from the row count; each pass of the loop reads one row and builds one
          // entity.
          final List<SwingEntity> _result = new ArrayList<SwingEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SwingEntity _item;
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
            final String _tmpSwingDate;
            if (_cursor.isNull(_cursorIndexOfSwingDate)) {
              _tmpSwingDate = null;
            } else {
              _tmpSwingDate = _cursor.getString(_cursorIndexOfSwingDate);
            }
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            final String _tmpTimeZone;
            if (_cursor.isNull(_cursorIndexOfTimeZone)) {
              _tmpTimeZone = null;
            } else {
              _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            }
            // version_model is read without an isNull check because the entity takes a primitive
            // int for it.
            final int _tmpVersionModel;
            _tmpVersionModel = _cursor.getInt(_cursorIndexOfVersionModel);
            final String _tmpVersionEngine;
            if (_cursor.isNull(_cursorIndexOfVersionEngine)) {
              _tmpVersionEngine = null;
            } else {
              _tmpVersionEngine = _cursor.getString(_cursorIndexOfVersionEngine);
            }
            final String _tmpVersionApp;
            if (_cursor.isNull(_cursorIndexOfVersionApp)) {
              _tmpVersionApp = null;
            } else {
              _tmpVersionApp = _cursor.getString(_cursorIndexOfVersionApp);
            }
            // Integer flags become booleans with != 0, the reverse of the 1/0 mapping in the
            // adapters.
            final boolean _tmpFavorited;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFavorited);
            _tmpFavorited = _tmp != 0;
            final boolean _tmpDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_1 != 0;
            final boolean _tmpAnalyzed;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfAnalyzed);
            _tmpAnalyzed = _tmp_2 != 0;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpHand;
            _tmpHand = _cursor.getInt(_cursorIndexOfHand);
            final String _tmpMediaPath;
            if (_cursor.isNull(_cursorIndexOfMediaPath)) {
              _tmpMediaPath = null;
            } else {
              _tmpMediaPath = _cursor.getString(_cursorIndexOfMediaPath);
            }
            final String _tmpVideoType;
            if (_cursor.isNull(_cursorIndexOfVideoType)) {
              _tmpVideoType = null;
            } else {
              _tmpVideoType = _cursor.getString(_cursorIndexOfVideoType);
            }
            final int _tmpClubType;
            _tmpClubType = _cursor.getInt(_cursorIndexOfClubType);
            final int _tmpDirType;
            _tmpDirType = _cursor.getInt(_cursorIndexOfDirType);
            final int _tmpCamera;
            _tmpCamera = _cursor.getInt(_cursorIndexOfCamera);
            // Read as a float to match the entity's score type, although the adapters bind it as a
            // double.
            final float _tmpScore;
            _tmpScore = _cursor.getFloat(_cursorIndexOfScore);
            final String _tmpAnalyticsStatus;
            if (_cursor.isNull(_cursorIndexOfAnalyticsStatus)) {
              _tmpAnalyticsStatus = null;
            } else {
              _tmpAnalyticsStatus = _cursor.getString(_cursorIndexOfAnalyticsStatus);
            }
            final String _tmpPose;
            if (_cursor.isNull(_cursorIndexOfPose)) {
              _tmpPose = null;
            } else {
              _tmpPose = _cursor.getString(_cursorIndexOfPose);
            }
            final String _tmpPoseWithoutSteps;
            if (_cursor.isNull(_cursorIndexOfPoseWithoutSteps)) {
              _tmpPoseWithoutSteps = null;
            } else {
              _tmpPoseWithoutSteps = _cursor.getString(_cursorIndexOfPoseWithoutSteps);
            }
            final String _tmpSteps;
            if (_cursor.isNull(_cursorIndexOfSteps)) {
              _tmpSteps = null;
            } else {
              _tmpSteps = _cursor.getString(_cursorIndexOfSteps);
            }
            final boolean _tmpIsUploadSuccess;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsUploadSuccess);
            _tmpIsUploadSuccess = _tmp_3 != 0;
            final boolean _tmpIsSyncedFavorite;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsSyncedFavorite);
            _tmpIsSyncedFavorite = _tmp_4 != 0;
            final boolean _tmpIsSyncedCloudMediaData;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsSyncedCloudMediaData);
            _tmpIsSyncedCloudMediaData = _tmp_5 != 0;
            final boolean _tmpIsSyncedAnalyzed;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsSyncedAnalyzed);
            _tmpIsSyncedAnalyzed = _tmp_6 != 0;
            final boolean _tmpIsSyncedDeleted;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsSyncedDeleted);
            _tmpIsSyncedDeleted = _tmp_7 != 0;
            // Arguments follow the entity constructor's parameter order, which matches the column
            // order used throughout this class; a reordered constructor needs this call reordered
            // too.
            _item = new SwingEntity(_tmpSwingId,_tmpUserId,_tmpSwingDate,_tmpParentId,_tmpTimeZone,_tmpVersionModel,_tmpVersionEngine,_tmpVersionApp,_tmpFavorited,_tmpDeleted,_tmpAnalyzed,_tmpName,_tmpHand,_tmpMediaPath,_tmpVideoType,_tmpClubType,_tmpDirType,_tmpCamera,_tmpScore,_tmpAnalyticsStatus,_tmpPose,_tmpPoseWithoutSteps,_tmpSteps,_tmpIsUploadSuccess,_tmpIsSyncedFavorite,_tmpIsSyncedCloudMediaData,_tmpIsSyncedAnalyzed,_tmpIsSyncedDeleted);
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

  /**
   * Rows of one user where the favorite or the analyzed sync flag is still 0, ordered by
   * swing_date descending; a row stays in this result until both flags are 1.
   */
  @Override
  public Object getIsNotSyncedUpdatedSwings(final String userId,
      final Continuation<? super List<SwingEntity>> $completion) {
    // The parentheses matter: without them, AND binds tighter than OR, and every user's rows with
    // is_synced_analyzed = 0 would match.
    final String _sql = "\n"
            + "        SELECT * FROM swing \n"
            + "        WHERE user_id=? AND (is_synced_favorite = 0 OR is_synced_analyzed = 0)\n"
            + "        ORDER BY swing_date DESC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // With a null userId, no row can satisfy user_id = NULL, so the result is an empty list.
    if (userId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, userId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SwingEntity>>() {
      @Override
      public List<SwingEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSwingId = CursorUtil.getColumnIndexOrThrow(_cursor, "swing_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfSwingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "swing_date");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone");
          final int _cursorIndexOfVersionModel = CursorUtil.getColumnIndexOrThrow(_cursor, "version_model");
          final int _cursorIndexOfVersionEngine = CursorUtil.getColumnIndexOrThrow(_cursor, "version_engine");
          final int _cursorIndexOfVersionApp = CursorUtil.getColumnIndexOrThrow(_cursor, "version_app");
          final int _cursorIndexOfFavorited = CursorUtil.getColumnIndexOrThrow(_cursor, "favorited");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfAnalyzed = CursorUtil.getColumnIndexOrThrow(_cursor, "analyzed");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfHand = CursorUtil.getColumnIndexOrThrow(_cursor, "hand");
          final int _cursorIndexOfMediaPath = CursorUtil.getColumnIndexOrThrow(_cursor, "media_path");
          final int _cursorIndexOfVideoType = CursorUtil.getColumnIndexOrThrow(_cursor, "video_type");
          final int _cursorIndexOfClubType = CursorUtil.getColumnIndexOrThrow(_cursor, "club_type");
          final int _cursorIndexOfDirType = CursorUtil.getColumnIndexOrThrow(_cursor, "dir_type");
          final int _cursorIndexOfCamera = CursorUtil.getColumnIndexOrThrow(_cursor, "camera");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfAnalyticsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "analytics_status");
          final int _cursorIndexOfPose = CursorUtil.getColumnIndexOrThrow(_cursor, "pose");
          final int _cursorIndexOfPoseWithoutSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "pose_without_steps");
          final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
          final int _cursorIndexOfIsUploadSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "is_upload_success");
          final int _cursorIndexOfIsSyncedFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced_favorite");
          final int _cursorIndexOfIsSyncedCloudMediaData = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced_cloud_media_data");
          final int _cursorIndexOfIsSyncedAnalyzed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced_analyzed");
          final int _cursorIndexOfIsSyncedDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced_deleted");
          final List<SwingEntity> _result = new ArrayList<SwingEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SwingEntity _item;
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
            final String _tmpSwingDate;
            if (_cursor.isNull(_cursorIndexOfSwingDate)) {
              _tmpSwingDate = null;
            } else {
              _tmpSwingDate = _cursor.getString(_cursorIndexOfSwingDate);
            }
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            final String _tmpTimeZone;
            if (_cursor.isNull(_cursorIndexOfTimeZone)) {
              _tmpTimeZone = null;
            } else {
              _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            }
            final int _tmpVersionModel;
            _tmpVersionModel = _cursor.getInt(_cursorIndexOfVersionModel);
            final String _tmpVersionEngine;
            if (_cursor.isNull(_cursorIndexOfVersionEngine)) {
              _tmpVersionEngine = null;
            } else {
              _tmpVersionEngine = _cursor.getString(_cursorIndexOfVersionEngine);
            }
            final String _tmpVersionApp;
            if (_cursor.isNull(_cursorIndexOfVersionApp)) {
              _tmpVersionApp = null;
            } else {
              _tmpVersionApp = _cursor.getString(_cursorIndexOfVersionApp);
            }
            final boolean _tmpFavorited;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFavorited);
            _tmpFavorited = _tmp != 0;
            final boolean _tmpDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_1 != 0;
            final boolean _tmpAnalyzed;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfAnalyzed);
            _tmpAnalyzed = _tmp_2 != 0;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpHand;
            _tmpHand = _cursor.getInt(_cursorIndexOfHand);
            final String _tmpMediaPath;
            if (_cursor.isNull(_cursorIndexOfMediaPath)) {
              _tmpMediaPath = null;
            } else {
              _tmpMediaPath = _cursor.getString(_cursorIndexOfMediaPath);
            }
            final String _tmpVideoType;
            if (_cursor.isNull(_cursorIndexOfVideoType)) {
              _tmpVideoType = null;
            } else {
              _tmpVideoType = _cursor.getString(_cursorIndexOfVideoType);
            }
            final int _tmpClubType;
            _tmpClubType = _cursor.getInt(_cursorIndexOfClubType);
            final int _tmpDirType;
            _tmpDirType = _cursor.getInt(_cursorIndexOfDirType);
            final int _tmpCamera;
            _tmpCamera = _cursor.getInt(_cursorIndexOfCamera);
            final float _tmpScore;
            _tmpScore = _cursor.getFloat(_cursorIndexOfScore);
            final String _tmpAnalyticsStatus;
            if (_cursor.isNull(_cursorIndexOfAnalyticsStatus)) {
              _tmpAnalyticsStatus = null;
            } else {
              _tmpAnalyticsStatus = _cursor.getString(_cursorIndexOfAnalyticsStatus);
            }
            final String _tmpPose;
            if (_cursor.isNull(_cursorIndexOfPose)) {
              _tmpPose = null;
            } else {
              _tmpPose = _cursor.getString(_cursorIndexOfPose);
            }
            final String _tmpPoseWithoutSteps;
            if (_cursor.isNull(_cursorIndexOfPoseWithoutSteps)) {
              _tmpPoseWithoutSteps = null;
            } else {
              _tmpPoseWithoutSteps = _cursor.getString(_cursorIndexOfPoseWithoutSteps);
            }
            final String _tmpSteps;
            if (_cursor.isNull(_cursorIndexOfSteps)) {
              _tmpSteps = null;
            } else {
              _tmpSteps = _cursor.getString(_cursorIndexOfSteps);
            }
            final boolean _tmpIsUploadSuccess;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsUploadSuccess);
            _tmpIsUploadSuccess = _tmp_3 != 0;
            final boolean _tmpIsSyncedFavorite;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsSyncedFavorite);
            _tmpIsSyncedFavorite = _tmp_4 != 0;
            final boolean _tmpIsSyncedCloudMediaData;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsSyncedCloudMediaData);
            _tmpIsSyncedCloudMediaData = _tmp_5 != 0;
            final boolean _tmpIsSyncedAnalyzed;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsSyncedAnalyzed);
            _tmpIsSyncedAnalyzed = _tmp_6 != 0;
            final boolean _tmpIsSyncedDeleted;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsSyncedDeleted);
            _tmpIsSyncedDeleted = _tmp_7 != 0;
            _item = new SwingEntity(_tmpSwingId,_tmpUserId,_tmpSwingDate,_tmpParentId,_tmpTimeZone,_tmpVersionModel,_tmpVersionEngine,_tmpVersionApp,_tmpFavorited,_tmpDeleted,_tmpAnalyzed,_tmpName,_tmpHand,_tmpMediaPath,_tmpVideoType,_tmpClubType,_tmpDirType,_tmpCamera,_tmpScore,_tmpAnalyticsStatus,_tmpPose,_tmpPoseWithoutSteps,_tmpSteps,_tmpIsUploadSuccess,_tmpIsSyncedFavorite,_tmpIsSyncedCloudMediaData,_tmpIsSyncedAnalyzed,_tmpIsSyncedDeleted);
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

  /**
   * Rows of one user still missing the upload or the cloud media sync, ordered by swing_date
   * descending; each comes as a full entity, so callers get media_path and the flags together.
   */
  @Override
  public Object getIsNotUploadedSwings(final String userId,
      final Continuation<? super List<SwingEntity>> $completion) {
    // Both flag tests sit in parentheses so that the user filter applies to each of them; a row
    // leaves the result only once both flags are 1.
    final String _sql = "\n"
            + "        SELECT * FROM swing \n"
            + "        WHERE user_id=? AND (is_upload_success = 0 OR is_synced_cloud_media_data = 0)\n"
            + "        ORDER BY swing_date DESC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null userId yields an empty list, since user_id = NULL is never true.
    if (userId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, userId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SwingEntity>>() {
      @Override
      public List<SwingEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSwingId = CursorUtil.getColumnIndexOrThrow(_cursor, "swing_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfSwingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "swing_date");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone");
          final int _cursorIndexOfVersionModel = CursorUtil.getColumnIndexOrThrow(_cursor, "version_model");
          final int _cursorIndexOfVersionEngine = CursorUtil.getColumnIndexOrThrow(_cursor, "version_engine");
          final int _cursorIndexOfVersionApp = CursorUtil.getColumnIndexOrThrow(_cursor, "version_app");
          final int _cursorIndexOfFavorited = CursorUtil.getColumnIndexOrThrow(_cursor, "favorited");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfAnalyzed = CursorUtil.getColumnIndexOrThrow(_cursor, "analyzed");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfHand = CursorUtil.getColumnIndexOrThrow(_cursor, "hand");
          final int _cursorIndexOfMediaPath = CursorUtil.getColumnIndexOrThrow(_cursor, "media_path");
          final int _cursorIndexOfVideoType = CursorUtil.getColumnIndexOrThrow(_cursor, "video_type");
          final int _cursorIndexOfClubType = CursorUtil.getColumnIndexOrThrow(_cursor, "club_type");
          final int _cursorIndexOfDirType = CursorUtil.getColumnIndexOrThrow(_cursor, "dir_type");
          final int _cursorIndexOfCamera = CursorUtil.getColumnIndexOrThrow(_cursor, "camera");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfAnalyticsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "analytics_status");
          final int _cursorIndexOfPose = CursorUtil.getColumnIndexOrThrow(_cursor, "pose");
          final int _cursorIndexOfPoseWithoutSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "pose_without_steps");
          final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
          final int _cursorIndexOfIsUploadSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "is_upload_success");
          final int _cursorIndexOfIsSyncedFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced_favorite");
          final int _cursorIndexOfIsSyncedCloudMediaData = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced_cloud_media_data");
          final int _cursorIndexOfIsSyncedAnalyzed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced_analyzed");
          final int _cursorIndexOfIsSyncedDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced_deleted");
          final List<SwingEntity> _result = new ArrayList<SwingEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SwingEntity _item;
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
            final String _tmpSwingDate;
            if (_cursor.isNull(_cursorIndexOfSwingDate)) {
              _tmpSwingDate = null;
            } else {
              _tmpSwingDate = _cursor.getString(_cursorIndexOfSwingDate);
            }
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            final String _tmpTimeZone;
            if (_cursor.isNull(_cursorIndexOfTimeZone)) {
              _tmpTimeZone = null;
            } else {
              _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            }
            final int _tmpVersionModel;
            _tmpVersionModel = _cursor.getInt(_cursorIndexOfVersionModel);
            final String _tmpVersionEngine;
            if (_cursor.isNull(_cursorIndexOfVersionEngine)) {
              _tmpVersionEngine = null;
            } else {
              _tmpVersionEngine = _cursor.getString(_cursorIndexOfVersionEngine);
            }
            final String _tmpVersionApp;
            if (_cursor.isNull(_cursorIndexOfVersionApp)) {
              _tmpVersionApp = null;
            } else {
              _tmpVersionApp = _cursor.getString(_cursorIndexOfVersionApp);
            }
            final boolean _tmpFavorited;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFavorited);
            _tmpFavorited = _tmp != 0;
            final boolean _tmpDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_1 != 0;
            final boolean _tmpAnalyzed;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfAnalyzed);
            _tmpAnalyzed = _tmp_2 != 0;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpHand;
            _tmpHand = _cursor.getInt(_cursorIndexOfHand);
            final String _tmpMediaPath;
            if (_cursor.isNull(_cursorIndexOfMediaPath)) {
              _tmpMediaPath = null;
            } else {
              _tmpMediaPath = _cursor.getString(_cursorIndexOfMediaPath);
            }
            final String _tmpVideoType;
            if (_cursor.isNull(_cursorIndexOfVideoType)) {
              _tmpVideoType = null;
            } else {
              _tmpVideoType = _cursor.getString(_cursorIndexOfVideoType);
            }
            final int _tmpClubType;
            _tmpClubType = _cursor.getInt(_cursorIndexOfClubType);
            final int _tmpDirType;
            _tmpDirType = _cursor.getInt(_cursorIndexOfDirType);
            final int _tmpCamera;
            _tmpCamera = _cursor.getInt(_cursorIndexOfCamera);
            final float _tmpScore;
            _tmpScore = _cursor.getFloat(_cursorIndexOfScore);
            final String _tmpAnalyticsStatus;
            if (_cursor.isNull(_cursorIndexOfAnalyticsStatus)) {
              _tmpAnalyticsStatus = null;
            } else {
              _tmpAnalyticsStatus = _cursor.getString(_cursorIndexOfAnalyticsStatus);
            }
            final String _tmpPose;
            if (_cursor.isNull(_cursorIndexOfPose)) {
              _tmpPose = null;
            } else {
              _tmpPose = _cursor.getString(_cursorIndexOfPose);
            }
            final String _tmpPoseWithoutSteps;
            if (_cursor.isNull(_cursorIndexOfPoseWithoutSteps)) {
              _tmpPoseWithoutSteps = null;
            } else {
              _tmpPoseWithoutSteps = _cursor.getString(_cursorIndexOfPoseWithoutSteps);
            }
            final String _tmpSteps;
            if (_cursor.isNull(_cursorIndexOfSteps)) {
              _tmpSteps = null;
            } else {
              _tmpSteps = _cursor.getString(_cursorIndexOfSteps);
            }
            final boolean _tmpIsUploadSuccess;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsUploadSuccess);
            _tmpIsUploadSuccess = _tmp_3 != 0;
            final boolean _tmpIsSyncedFavorite;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsSyncedFavorite);
            _tmpIsSyncedFavorite = _tmp_4 != 0;
            final boolean _tmpIsSyncedCloudMediaData;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsSyncedCloudMediaData);
            _tmpIsSyncedCloudMediaData = _tmp_5 != 0;
            final boolean _tmpIsSyncedAnalyzed;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsSyncedAnalyzed);
            _tmpIsSyncedAnalyzed = _tmp_6 != 0;
            final boolean _tmpIsSyncedDeleted;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsSyncedDeleted);
            _tmpIsSyncedDeleted = _tmp_7 != 0;
            _item = new SwingEntity(_tmpSwingId,_tmpUserId,_tmpSwingDate,_tmpParentId,_tmpTimeZone,_tmpVersionModel,_tmpVersionEngine,_tmpVersionApp,_tmpFavorited,_tmpDeleted,_tmpAnalyzed,_tmpName,_tmpHand,_tmpMediaPath,_tmpVideoType,_tmpClubType,_tmpDirType,_tmpCamera,_tmpScore,_tmpAnalyticsStatus,_tmpPose,_tmpPoseWithoutSteps,_tmpSteps,_tmpIsUploadSuccess,_tmpIsSyncedFavorite,_tmpIsSyncedCloudMediaData,_tmpIsSyncedAnalyzed,_tmpIsSyncedDeleted);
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

  /**
   * All rows of one user not marked deleted, ordered by swing_date descending. Deletion through
   * the bulk update methods only sets a flag, so those rows are hidden here but remain stored.
   */
  @Override
  public Object loadUserSwing(final String userId,
      final Continuation<? super List<SwingEntity>> $completion) {
    // deleted=0 excludes rows set by updateSwingsAsDeleted or updateSwingsAsExcludeAndAsDeleted;
    // such rows still appear in getIsNotSyncedDeletedSwings while their is_synced_deleted is 0.
    final String _sql = "\n"
            + "        SELECT * FROM swing \n"
            + "        WHERE user_id=? AND deleted=0\n"
            + "        ORDER BY swing_date DESC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null userId gives an empty list, because user_id = NULL matches no row.
    if (userId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, userId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SwingEntity>>() {
      @Override
      public List<SwingEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSwingId = CursorUtil.getColumnIndexOrThrow(_cursor, "swing_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfSwingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "swing_date");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone");
          final int _cursorIndexOfVersionModel = CursorUtil.getColumnIndexOrThrow(_cursor, "version_model");
          final int _cursorIndexOfVersionEngine = CursorUtil.getColumnIndexOrThrow(_cursor, "version_engine");
          final int _cursorIndexOfVersionApp = CursorUtil.getColumnIndexOrThrow(_cursor, "version_app");
          final int _cursorIndexOfFavorited = CursorUtil.getColumnIndexOrThrow(_cursor, "favorited");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfAnalyzed = CursorUtil.getColumnIndexOrThrow(_cursor, "analyzed");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfHand = CursorUtil.getColumnIndexOrThrow(_cursor, "hand");
          final int _cursorIndexOfMediaPath = CursorUtil.getColumnIndexOrThrow(_cursor, "media_path");
          final int _cursorIndexOfVideoType = CursorUtil.getColumnIndexOrThrow(_cursor, "video_type");
          final int _cursorIndexOfClubType = CursorUtil.getColumnIndexOrThrow(_cursor, "club_type");
          final int _cursorIndexOfDirType = CursorUtil.getColumnIndexOrThrow(_cursor, "dir_type");
          final int _cursorIndexOfCamera = CursorUtil.getColumnIndexOrThrow(_cursor, "camera");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfAnalyticsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "analytics_status");
          final int _cursorIndexOfPose = CursorUtil.getColumnIndexOrThrow(_cursor, "pose");
          final int _cursorIndexOfPoseWithoutSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "pose_without_steps");
          final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
          final int _cursorIndexOfIsUploadSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "is_upload_success");
          final int _cursorIndexOfIsSyncedFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced_favorite");
          final int _cursorIndexOfIsSyncedCloudMediaData = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced_cloud_media_data");
          final int _cursorIndexOfIsSyncedAnalyzed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced_analyzed");
          final int _cursorIndexOfIsSyncedDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced_deleted");
          final List<SwingEntity> _result = new ArrayList<SwingEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SwingEntity _item;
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
            final String _tmpSwingDate;
            if (_cursor.isNull(_cursorIndexOfSwingDate)) {
              _tmpSwingDate = null;
            } else {
              _tmpSwingDate = _cursor.getString(_cursorIndexOfSwingDate);
            }
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            final String _tmpTimeZone;
            if (_cursor.isNull(_cursorIndexOfTimeZone)) {
              _tmpTimeZone = null;
            } else {
              _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            }
            final int _tmpVersionModel;
            _tmpVersionModel = _cursor.getInt(_cursorIndexOfVersionModel);
            final String _tmpVersionEngine;
            if (_cursor.isNull(_cursorIndexOfVersionEngine)) {
              _tmpVersionEngine = null;
            } else {
              _tmpVersionEngine = _cursor.getString(_cursorIndexOfVersionEngine);
            }
            final String _tmpVersionApp;
            if (_cursor.isNull(_cursorIndexOfVersionApp)) {
              _tmpVersionApp = null;
            } else {
              _tmpVersionApp = _cursor.getString(_cursorIndexOfVersionApp);
            }
            final boolean _tmpFavorited;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFavorited);
            _tmpFavorited = _tmp != 0;
            final boolean _tmpDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_1 != 0;
            final boolean _tmpAnalyzed;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfAnalyzed);
            _tmpAnalyzed = _tmp_2 != 0;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpHand;
            _tmpHand = _cursor.getInt(_cursorIndexOfHand);
            final String _tmpMediaPath;
            if (_cursor.isNull(_cursorIndexOfMediaPath)) {
              _tmpMediaPath = null;
            } else {
              _tmpMediaPath = _cursor.getString(_cursorIndexOfMediaPath);
            }
            final String _tmpVideoType;
            if (_cursor.isNull(_cursorIndexOfVideoType)) {
              _tmpVideoType = null;
            } else {
              _tmpVideoType = _cursor.getString(_cursorIndexOfVideoType);
            }
            final int _tmpClubType;
            _tmpClubType = _cursor.getInt(_cursorIndexOfClubType);
            final int _tmpDirType;
            _tmpDirType = _cursor.getInt(_cursorIndexOfDirType);
            final int _tmpCamera;
            _tmpCamera = _cursor.getInt(_cursorIndexOfCamera);
            final float _tmpScore;
            _tmpScore = _cursor.getFloat(_cursorIndexOfScore);
            final String _tmpAnalyticsStatus;
            if (_cursor.isNull(_cursorIndexOfAnalyticsStatus)) {
              _tmpAnalyticsStatus = null;
            } else {
              _tmpAnalyticsStatus = _cursor.getString(_cursorIndexOfAnalyticsStatus);
            }
            final String _tmpPose;
            if (_cursor.isNull(_cursorIndexOfPose)) {
              _tmpPose = null;
            } else {
              _tmpPose = _cursor.getString(_cursorIndexOfPose);
            }
            final String _tmpPoseWithoutSteps;
            if (_cursor.isNull(_cursorIndexOfPoseWithoutSteps)) {
              _tmpPoseWithoutSteps = null;
            } else {
              _tmpPoseWithoutSteps = _cursor.getString(_cursorIndexOfPoseWithoutSteps);
            }
            final String _tmpSteps;
            if (_cursor.isNull(_cursorIndexOfSteps)) {
              _tmpSteps = null;
            } else {
              _tmpSteps = _cursor.getString(_cursorIndexOfSteps);
            }
            final boolean _tmpIsUploadSuccess;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsUploadSuccess);
            _tmpIsUploadSuccess = _tmp_3 != 0;
            final boolean _tmpIsSyncedFavorite;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsSyncedFavorite);
            _tmpIsSyncedFavorite = _tmp_4 != 0;
            final boolean _tmpIsSyncedCloudMediaData;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsSyncedCloudMediaData);
            _tmpIsSyncedCloudMediaData = _tmp_5 != 0;
            final boolean _tmpIsSyncedAnalyzed;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsSyncedAnalyzed);
            _tmpIsSyncedAnalyzed = _tmp_6 != 0;
            final boolean _tmpIsSyncedDeleted;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsSyncedDeleted);
            _tmpIsSyncedDeleted = _tmp_7 != 0;
            _item = new SwingEntity(_tmpSwingId,_tmpUserId,_tmpSwingDate,_tmpParentId,_tmpTimeZone,_tmpVersionModel,_tmpVersionEngine,_tmpVersionApp,_tmpFavorited,_tmpDeleted,_tmpAnalyzed,_tmpName,_tmpHand,_tmpMediaPath,_tmpVideoType,_tmpClubType,_tmpDirType,_tmpCamera,_tmpScore,_tmpAnalyticsStatus,_tmpPose,_tmpPoseWithoutSteps,_tmpSteps,_tmpIsUploadSuccess,_tmpIsSyncedFavorite,_tmpIsSyncedCloudMediaData,_tmpIsSyncedAnalyzed,_tmpIsSyncedDeleted);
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

  /**
   * Same as loadUserSwing without the user filter: every non-deleted row of every user, ordered by
   * swing_date descending.
   */
  @Override
  public Object getAllSwing(final Continuation<? super List<SwingEntity>> $completion) {
    final String _sql = "SELECT * FROM swing WHERE deleted=0 ORDER BY swing_date DESC";
    // No placeholders, so zero bound arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SwingEntity>>() {
      @Override
      public List<SwingEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSwingId = CursorUtil.getColumnIndexOrThrow(_cursor, "swing_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfSwingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "swing_date");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone");
          final int _cursorIndexOfVersionModel = CursorUtil.getColumnIndexOrThrow(_cursor, "version_model");
          final int _cursorIndexOfVersionEngine = CursorUtil.getColumnIndexOrThrow(_cursor, "version_engine");
          final int _cursorIndexOfVersionApp = CursorUtil.getColumnIndexOrThrow(_cursor, "version_app");
          final int _cursorIndexOfFavorited = CursorUtil.getColumnIndexOrThrow(_cursor, "favorited");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfAnalyzed = CursorUtil.getColumnIndexOrThrow(_cursor, "analyzed");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfHand = CursorUtil.getColumnIndexOrThrow(_cursor, "hand");
          final int _cursorIndexOfMediaPath = CursorUtil.getColumnIndexOrThrow(_cursor, "media_path");
          final int _cursorIndexOfVideoType = CursorUtil.getColumnIndexOrThrow(_cursor, "video_type");
          final int _cursorIndexOfClubType = CursorUtil.getColumnIndexOrThrow(_cursor, "club_type");
          final int _cursorIndexOfDirType = CursorUtil.getColumnIndexOrThrow(_cursor, "dir_type");
          final int _cursorIndexOfCamera = CursorUtil.getColumnIndexOrThrow(_cursor, "camera");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfAnalyticsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "analytics_status");
          final int _cursorIndexOfPose = CursorUtil.getColumnIndexOrThrow(_cursor, "pose");
          final int _cursorIndexOfPoseWithoutSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "pose_without_steps");
          final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
          final int _cursorIndexOfIsUploadSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "is_upload_success");
          final int _cursorIndexOfIsSyncedFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced_favorite");
          final int _cursorIndexOfIsSyncedCloudMediaData = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced_cloud_media_data");
          final int _cursorIndexOfIsSyncedAnalyzed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced_analyzed");
          final int _cursorIndexOfIsSyncedDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced_deleted");
          final List<SwingEntity> _result = new ArrayList<SwingEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SwingEntity _item;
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
            final String _tmpSwingDate;
            if (_cursor.isNull(_cursorIndexOfSwingDate)) {
              _tmpSwingDate = null;
            } else {
              _tmpSwingDate = _cursor.getString(_cursorIndexOfSwingDate);
            }
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            final String _tmpTimeZone;
            if (_cursor.isNull(_cursorIndexOfTimeZone)) {
              _tmpTimeZone = null;
            } else {
              _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            }
            final int _tmpVersionModel;
            _tmpVersionModel = _cursor.getInt(_cursorIndexOfVersionModel);
            final String _tmpVersionEngine;
            if (_cursor.isNull(_cursorIndexOfVersionEngine)) {
              _tmpVersionEngine = null;
            } else {
              _tmpVersionEngine = _cursor.getString(_cursorIndexOfVersionEngine);
            }
            final String _tmpVersionApp;
            if (_cursor.isNull(_cursorIndexOfVersionApp)) {
              _tmpVersionApp = null;
            } else {
              _tmpVersionApp = _cursor.getString(_cursorIndexOfVersionApp);
            }
            final boolean _tmpFavorited;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFavorited);
            _tmpFavorited = _tmp != 0;
            final boolean _tmpDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_1 != 0;
            final boolean _tmpAnalyzed;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfAnalyzed);
            _tmpAnalyzed = _tmp_2 != 0;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpHand;
            _tmpHand = _cursor.getInt(_cursorIndexOfHand);
            final String _tmpMediaPath;
            if (_cursor.isNull(_cursorIndexOfMediaPath)) {
              _tmpMediaPath = null;
            } else {
              _tmpMediaPath = _cursor.getString(_cursorIndexOfMediaPath);
            }
            final String _tmpVideoType;
            if (_cursor.isNull(_cursorIndexOfVideoType)) {
              _tmpVideoType = null;
            } else {
              _tmpVideoType = _cursor.getString(_cursorIndexOfVideoType);
            }
            final int _tmpClubType;
            _tmpClubType = _cursor.getInt(_cursorIndexOfClubType);
            final int _tmpDirType;
            _tmpDirType = _cursor.getInt(_cursorIndexOfDirType);
            final int _tmpCamera;
            _tmpCamera = _cursor.getInt(_cursorIndexOfCamera);
            final float _tmpScore;
            _tmpScore = _cursor.getFloat(_cursorIndexOfScore);
            final String _tmpAnalyticsStatus;
            if (_cursor.isNull(_cursorIndexOfAnalyticsStatus)) {
              _tmpAnalyticsStatus = null;
            } else {
              _tmpAnalyticsStatus = _cursor.getString(_cursorIndexOfAnalyticsStatus);
            }
            final String _tmpPose;
            if (_cursor.isNull(_cursorIndexOfPose)) {
              _tmpPose = null;
            } else {
              _tmpPose = _cursor.getString(_cursorIndexOfPose);
            }
            final String _tmpPoseWithoutSteps;
            if (_cursor.isNull(_cursorIndexOfPoseWithoutSteps)) {
              _tmpPoseWithoutSteps = null;
            } else {
              _tmpPoseWithoutSteps = _cursor.getString(_cursorIndexOfPoseWithoutSteps);
            }
            final String _tmpSteps;
            if (_cursor.isNull(_cursorIndexOfSteps)) {
              _tmpSteps = null;
            } else {
              _tmpSteps = _cursor.getString(_cursorIndexOfSteps);
            }
            final boolean _tmpIsUploadSuccess;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsUploadSuccess);
            _tmpIsUploadSuccess = _tmp_3 != 0;
            final boolean _tmpIsSyncedFavorite;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsSyncedFavorite);
            _tmpIsSyncedFavorite = _tmp_4 != 0;
            final boolean _tmpIsSyncedCloudMediaData;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsSyncedCloudMediaData);
            _tmpIsSyncedCloudMediaData = _tmp_5 != 0;
            final boolean _tmpIsSyncedAnalyzed;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsSyncedAnalyzed);
            _tmpIsSyncedAnalyzed = _tmp_6 != 0;
            final boolean _tmpIsSyncedDeleted;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsSyncedDeleted);
            _tmpIsSyncedDeleted = _tmp_7 != 0;
            _item = new SwingEntity(_tmpSwingId,_tmpUserId,_tmpSwingDate,_tmpParentId,_tmpTimeZone,_tmpVersionModel,_tmpVersionEngine,_tmpVersionApp,_tmpFavorited,_tmpDeleted,_tmpAnalyzed,_tmpName,_tmpHand,_tmpMediaPath,_tmpVideoType,_tmpClubType,_tmpDirType,_tmpCamera,_tmpScore,_tmpAnalyticsStatus,_tmpPose,_tmpPoseWithoutSteps,_tmpSteps,_tmpIsUploadSuccess,_tmpIsSyncedFavorite,_tmpIsSyncedCloudMediaData,_tmpIsSyncedAnalyzed,_tmpIsSyncedDeleted);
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

  /**
   * Resumes with the row for one id, or null when there is none; deleted rows are returned too,
   * because there is no deleted filter.
   */
  @Override
  public Object readSwing(final String swingId,
      final Continuation<? super SwingEntity> $completion) {
    final String _sql = "SELECT * FROM swing WHERE swing_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null id binds NULL, which matches no row, so the call resumes with null.
    if (swingId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, swingId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SwingEntity>() {
      @Override
      public SwingEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSwingId = CursorUtil.getColumnIndexOrThrow(_cursor, "swing_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfSwingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "swing_date");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone");
          final int _cursorIndexOfVersionModel = CursorUtil.getColumnIndexOrThrow(_cursor, "version_model");
          final int _cursorIndexOfVersionEngine = CursorUtil.getColumnIndexOrThrow(_cursor, "version_engine");
          final int _cursorIndexOfVersionApp = CursorUtil.getColumnIndexOrThrow(_cursor, "version_app");
          final int _cursorIndexOfFavorited = CursorUtil.getColumnIndexOrThrow(_cursor, "favorited");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfAnalyzed = CursorUtil.getColumnIndexOrThrow(_cursor, "analyzed");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfHand = CursorUtil.getColumnIndexOrThrow(_cursor, "hand");
          final int _cursorIndexOfMediaPath = CursorUtil.getColumnIndexOrThrow(_cursor, "media_path");
          final int _cursorIndexOfVideoType = CursorUtil.getColumnIndexOrThrow(_cursor, "video_type");
          final int _cursorIndexOfClubType = CursorUtil.getColumnIndexOrThrow(_cursor, "club_type");
          final int _cursorIndexOfDirType = CursorUtil.getColumnIndexOrThrow(_cursor, "dir_type");
          final int _cursorIndexOfCamera = CursorUtil.getColumnIndexOrThrow(_cursor, "camera");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfAnalyticsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "analytics_status");
          final int _cursorIndexOfPose = CursorUtil.getColumnIndexOrThrow(_cursor, "pose");
          final int _cursorIndexOfPoseWithoutSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "pose_without_steps");
          final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
          final int _cursorIndexOfIsUploadSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "is_upload_success");
          final int _cursorIndexOfIsSyncedFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced_favorite");
          final int _cursorIndexOfIsSyncedCloudMediaData = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced_cloud_media_data");
          final int _cursorIndexOfIsSyncedAnalyzed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced_analyzed");
          final int _cursorIndexOfIsSyncedDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced_deleted");
          final SwingEntity _result;
          // Only the first row is read; the WHERE clause on swing_id yields at most one row when
          // swing_id is the table's key.
          if (_cursor.moveToFirst()) {
            // Locals here carry a _1 suffix but play the same role as in the list readers; only
            // the single-row shape differs.
            final String _tmpSwingId_1;
            if (_cursor.isNull(_cursorIndexOfSwingId)) {
              _tmpSwingId_1 = null;
            } else {
              _tmpSwingId_1 = _cursor.getString(_cursorIndexOfSwingId);
            }
            final String _tmpUserId_1;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId_1 = null;
            } else {
              _tmpUserId_1 = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpSwingDate_1;
            if (_cursor.isNull(_cursorIndexOfSwingDate)) {
              _tmpSwingDate_1 = null;
            } else {
              _tmpSwingDate_1 = _cursor.getString(_cursorIndexOfSwingDate);
            }
            final String _tmpParentId_1;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId_1 = null;
            } else {
              _tmpParentId_1 = _cursor.getString(_cursorIndexOfParentId);
            }
            final String _tmpTimeZone_1;
            if (_cursor.isNull(_cursorIndexOfTimeZone)) {
              _tmpTimeZone_1 = null;
            } else {
              _tmpTimeZone_1 = _cursor.getString(_cursorIndexOfTimeZone);
            }
            final int _tmpVersionModel_1;
            _tmpVersionModel_1 = _cursor.getInt(_cursorIndexOfVersionModel);
            final String _tmpVersionEngine_1;
            if (_cursor.isNull(_cursorIndexOfVersionEngine)) {
              _tmpVersionEngine_1 = null;
            } else {
              _tmpVersionEngine_1 = _cursor.getString(_cursorIndexOfVersionEngine);
            }
            final String _tmpVersionApp_1;
            if (_cursor.isNull(_cursorIndexOfVersionApp)) {
              _tmpVersionApp_1 = null;
            } else {
              _tmpVersionApp_1 = _cursor.getString(_cursorIndexOfVersionApp);
            }
            final boolean _tmpFavorited_1;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFavorited);
            _tmpFavorited_1 = _tmp != 0;
            final boolean _tmpDeleted_1;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted_1 = _tmp_1 != 0;
            final boolean _tmpAnalyzed_1;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfAnalyzed);
            _tmpAnalyzed_1 = _tmp_2 != 0;
            final String _tmpName_1;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName_1 = null;
            } else {
              _tmpName_1 = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpHand_1;
            _tmpHand_1 = _cursor.getInt(_cursorIndexOfHand);
            final String _tmpMediaPath_1;
            if (_cursor.isNull(_cursorIndexOfMediaPath)) {
              _tmpMediaPath_1 = null;
            } else {
              _tmpMediaPath_1 = _cursor.getString(_cursorIndexOfMediaPath);
            }
            final String _tmpVideoType_1;
            if (_cursor.isNull(_cursorIndexOfVideoType)) {
              _tmpVideoType_1 = null;
            } else {
              _tmpVideoType_1 = _cursor.getString(_cursorIndexOfVideoType);
            }
            final int _tmpClubType_1;
            _tmpClubType_1 = _cursor.getInt(_cursorIndexOfClubType);
            final int _tmpDirType_1;
            _tmpDirType_1 = _cursor.getInt(_cursorIndexOfDirType);
            final int _tmpCamera_1;
            _tmpCamera_1 = _cursor.getInt(_cursorIndexOfCamera);
            final float _tmpScore_1;
            _tmpScore_1 = _cursor.getFloat(_cursorIndexOfScore);
            final String _tmpAnalyticsStatus_1;
            if (_cursor.isNull(_cursorIndexOfAnalyticsStatus)) {
              _tmpAnalyticsStatus_1 = null;
            } else {
              _tmpAnalyticsStatus_1 = _cursor.getString(_cursorIndexOfAnalyticsStatus);
            }
            final String _tmpPose_1;
            if (_cursor.isNull(_cursorIndexOfPose)) {
              _tmpPose_1 = null;
            } else {
              _tmpPose_1 = _cursor.getString(_cursorIndexOfPose);
            }
            final String _tmpPoseWithoutSteps_1;
            if (_cursor.isNull(_cursorIndexOfPoseWithoutSteps)) {
              _tmpPoseWithoutSteps_1 = null;
            } else {
              _tmpPoseWithoutSteps_1 = _cursor.getString(_cursorIndexOfPoseWithoutSteps);
            }
            final String _tmpSteps_1;
            if (_cursor.isNull(_cursorIndexOfSteps)) {
              _tmpSteps_1 = null;
            } else {
              _tmpSteps_1 = _cursor.getString(_cursorIndexOfSteps);
            }
            final boolean _tmpIsUploadSuccess_1;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsUploadSuccess);
            _tmpIsUploadSuccess_1 = _tmp_3 != 0;
            final boolean _tmpIsSyncedFavorite_1;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsSyncedFavorite);
            _tmpIsSyncedFavorite_1 = _tmp_4 != 0;
            final boolean _tmpIsSyncedCloudMediaData_1;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsSyncedCloudMediaData);
            _tmpIsSyncedCloudMediaData_1 = _tmp_5 != 0;
            final boolean _tmpIsSyncedAnalyzed_1;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsSyncedAnalyzed);
            _tmpIsSyncedAnalyzed_1 = _tmp_6 != 0;
            final boolean _tmpIsSyncedDeleted_1;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsSyncedDeleted);
            _tmpIsSyncedDeleted_1 = _tmp_7 != 0;
            _result = new SwingEntity(_tmpSwingId_1,_tmpUserId_1,_tmpSwingDate_1,_tmpParentId_1,_tmpTimeZone_1,_tmpVersionModel_1,_tmpVersionEngine_1,_tmpVersionApp_1,_tmpFavorited_1,_tmpDeleted_1,_tmpAnalyzed_1,_tmpName_1,_tmpHand_1,_tmpMediaPath_1,_tmpVideoType_1,_tmpClubType_1,_tmpDirType_1,_tmpCamera_1,_tmpScore_1,_tmpAnalyticsStatus_1,_tmpPose_1,_tmpPoseWithoutSteps_1,_tmpSteps_1,_tmpIsUploadSuccess_1,_tmpIsSyncedFavorite_1,_tmpIsSyncedCloudMediaData_1,_tmpIsSyncedAnalyzed_1,_tmpIsSyncedDeleted_1);
          } else {
            // No matching row gives null, not an entity filled with defaults.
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

  /**
   * Reads three integers of one swing into a SwingConfigEntity without loading the whole row;
   * resumes with null when no row has that id.
   */
  @Override
  public Object getSwingDirClubType(final String swingId,
      final Continuation<? super SwingConfigEntity> $completion) {
    final String _sql = "SELECT dir_type, club_type, hand FROM swing WHERE swing_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (swingId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, swingId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SwingConfigEntity>() {
      @Override
      public SwingConfigEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final SwingConfigEntity _result;
          if (_cursor.moveToFirst()) {
            // Columns are read by position, not by name, so indices 0, 1 and 2 must follow the
            // SELECT order dir_type, club_type, hand; changing one without the other mixes up the
            // values.
            final int _tmpDirType;
            _tmpDirType = _cursor.getInt(0);
            final int _tmpClubType;
            _tmpClubType = _cursor.getInt(1);
            final int _tmpHand;
            _tmpHand = _cursor.getInt(2);
            // Arguments go in the same dir, club, hand order as the SELECT.
            _result = new SwingConfigEntity(_tmpDirType,_tmpClubType,_tmpHand);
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

  /**
   * Inserts the list in one transaction and resumes with one row id per entity, in list order. A
   * key clash replaces the old row because of OR REPLACE; any other failure rolls back the whole
   * batch.
   */
  @Override
  public Object insertAll(final List<? extends SwingEntity> entities,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // An empty list writes nothing and gives an empty id list.
          final List<Long> _result = __insertionAdapterOfSwingEntity.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Resumes with the version_engine text of one swing, or null both when the id is unknown and
   * when the column is NULL.
   */
  @Override
  public Object readSwingEngineVersion(final String swingId,
      final Continuation<? super String> $completion) {
    final String _sql = "SELECT version_engine FROM swing WHERE swing_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (swingId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, swingId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // Only the first column of the first row matters; a missing row and a NULL value both
          // end in null.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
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

  /**
   * Reports the type converters this DAO needs. The list is empty because every column above maps
   * to a string, int, float or boolean that the code binds and reads directly.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
