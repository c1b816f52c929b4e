/*
 * Stores and reads swing records in the swing_v2 SQLite table through Room, and implements each
 * SwingV2Dao operation against one shared RoomDatabase. The constructor builds the entity adapters
 * and reusable statements once. Each DAO method then binds its arguments to one of these, or to a
 * query built for that call, and hands the work to the database. Suspending methods resume their
 * Continuation through CoroutinesRoom.execute: reads run outside a transaction, and writes run
 * between beginTransaction and endTransaction, so a thrown exception rolls them back. Of the DAO
 * methods, only delete and update run synchronously on the caller's thread. Reads turn cursor rows
 * back into SwingV2Entity objects, and the deleted, upload and is_synced_* flags let later queries
 * find rows still waiting for sync or cleanup.
 */
package kr.co.jaltabex.zenlevik.data.db.swing.v2;

import kotlin.coroutines.Continuation;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.CoroutinesRoom;

import kotlin.Unit;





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
 * Implements the SwingV2Dao contract. Every field below is final and set once in the constructor,
 * so the adapters and shared statements live as long as this object and every call reuses them. No
 * call keeps its own state in fields: each method binds its arguments, runs its SQL and returns
 * what the SQL yields.
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class SwingV2Dao_Impl implements SwingV2Dao {
  // Database that every query and transaction in this class goes through. Each method that begins
  // a transaction on it also ends that transaction, always in a finally block, so a failure still
  // closes it.
  private final RoomDatabase __db;

  // Writes a whole entity with INSERT OR REPLACE and is used by insert and insertAll. On a
  // uniqueness conflict SQLite deletes the clashing row and inserts the new one, so the old row is
  // replaced outright by the incoming entity's 25 values rather than merged with them.
  private final EntityInsertionAdapter<SwingV2Entity> __insertionAdapterOfSwingV2Entity;

  // Deletes the row whose swing_id equals the entity's swing id. It reads no other field of the
  // entity and is used only by the synchronous delete method.
  private final EntityDeletionOrUpdateAdapter<SwingV2Entity> __deletionAdapterOfSwingV2Entity;

  // Rewrites all 25 columns of the row matched by swing_id using UPDATE OR REPLACE. It is used
  // only by the synchronous update method.
  private final EntityDeletionOrUpdateAdapter<SwingV2Entity> __updateAdapterOfSwingV2Entity;

  // Reusable statement that sets favorited for one swing id; updateSwingFavorite binds and runs
  // it. Callers take each SharedSQLiteStatement field with acquire and must give it back with
  // release, and every caller here does so in a finally block so the statement is free for the
  // next call even after an error.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSwingFavorite;

  // Sets analyzed to 0 for one swing id and is run by updateSwingAsExcluded. The 0 is fixed in the
  // SQL, so only the id is bound.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSwingAsExcluded;

  // Sets deleted to 1 for one swing id but leaves the row in the table. It is run by
  // updateSwingAsDeleted.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSwingAsDeleted;

  // Sets is_upload_success to 1 for one swing id and is run by updateIsUploadSuccess.
  private final SharedSQLiteStatement __preparedStmtOfUpdateIsUploadSuccess;

  // Writes is_synced_favorite from a bound 0 or 1 and is run by updateIsSyncedFavorite.
  private final SharedSQLiteStatement __preparedStmtOfUpdateIsSyncedFavorite;

  // Writes is_synced_analyzed from a bound 0 or 1 and is run by updateIsSyncedAnalyzed.
  private final SharedSQLiteStatement __preparedStmtOfUpdateIsSyncedAnalyzed;

  // Writes is_synced_deleted from a bound 0 or 1 and is run by updateIsSyncedDeleted.
  private final SharedSQLiteStatement __preparedStmtOfUpdateIsSyncedDeleted;

  // Writes is_synced_cloud_media_data from a bound 0 or 1 and is run by
  // updateSwingIsSyncedCloudMediaData.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSwingIsSyncedCloudMediaData;

  // Writes the analytics_status text for one swing id and is run by updateSwingAnalyticsStatus. A
  // null status is bound as NULL.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSwingAnalyticsStatus;

  // Removes the row for one swing id outright, unlike the soft delete that only sets deleted. It
  // is run by deleteSwing.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSwing;

  // Insert-or-update adapter used by upsert and upsertAll. It pairs a plain INSERT with a plain
  // UPDATE keyed by swing_id. It tries the insert first, and when that fails on a uniqueness
  // constraint it runs the update, which changes the existing row in place instead of deleting and
  // re-inserting it as INSERT OR REPLACE does.
  private final EntityUpsertionAdapter<SwingV2Entity> __upsertionAdapterOfSwingV2Entity;

  // Builds every adapter and shared statement for the given database. Nothing is queried here.
  // Each object only supplies its SQL text through createQuery and, for the adapters, its binding
  // through bind; the database work happens later, when a DAO method uses it.
  public SwingV2Dao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSwingV2Entity = new EntityInsertionAdapter<SwingV2Entity>(__db) {
      @Override
      protected String createQuery() {
        // Placeholder positions 1 to 25 follow this column list, and the bind method below must
        // use the same order. Adding a column means changing the list, the placeholder count and
        // the binds together, in this adapter and in each of the others that write whole rows.
        return "INSERT OR REPLACE INTO `swing_v2` (`swing_id`,`user_id`,`swing_date`,`parent_id`,`time_zone`,`version_model`,`version_engine`,`version_app`,`favorited`,`deleted`,`analyzed`,`name`,`hand`,`media_path`,`video_type`,`club_type`,`dir_type`,`camera`,`score`,`analytics_status`,`is_upload_success`,`is_synced_favorite`,`is_synced_cloud_media_data`,`is_synced_analyzed`,`is_synced_deleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final SwingV2Entity entity) {
        // A null String goes through bindNull because bindString on a statement does not take
        // null. The same null check guards every nullable text column, so a missing value is
        // stored as SQL NULL.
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
        // version_model is a primitive int, so it is bound directly with no null branch. hand,
        // club_type, dir_type and camera below follow the same pattern.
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
        // Booleans are stored as integers: true becomes 1 and false becomes 0. The read methods
        // turn any nonzero value back into true, so a stored 2 would also read as true.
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
        // The score is bound with bindDouble, and the readers take it back with getFloat, so the
        // value comes out at float precision.
        statement.bindDouble(19, entity.getScore());
        if (entity.getAnalyticsStatus() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getAnalyticsStatus());
        }
        // Positions 21 to 25 hold the upload flag and the four sync flags, each written as 1 or 0.
        // The getIsNotUploadedSwings, getIsNotSyncedUpdatedSwings and getIsNotSyncedDeletedSwings
        // queries filter on these columns.
        final int _tmp_3 = entity.isUploadSuccess() ? 1 : 0;
        statement.bindLong(21, _tmp_3);
        final int _tmp_4 = entity.isSyncedFavorite() ? 1 : 0;
        statement.bindLong(22, _tmp_4);
        final int _tmp_5 = entity.isSyncedCloudMediaData() ? 1 : 0;
        statement.bindLong(23, _tmp_5);
        final int _tmp_6 = entity.isSyncedAnalyzed() ? 1 : 0;
        statement.bindLong(24, _tmp_6);
        final int _tmp_7 = entity.isSyncedDeleted() ? 1 : 0;
        statement.bindLong(25, _tmp_7);
      }
    };
    // This adapter binds only position 1, so the rest of the entity passed to delete may hold any
    // values without changing which row goes.
    this.__deletionAdapterOfSwingV2Entity = new EntityDeletionOrUpdateAdapter<SwingV2Entity>(__db) {
      @Override
      protected String createQuery() {
        // Only the key column is compared, so which row is deleted depends on swing_id alone.
        return "DELETE FROM `swing_v2` WHERE `swing_id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final SwingV2Entity entity) {
        // With a null swing id the WHERE clause compares swing_id to NULL, which SQL never treats
        // as true, so no row is deleted.
        if (entity.getSwingId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSwingId());
        }
      }
    };
    this.__updateAdapterOfSwingV2Entity = new EntityDeletionOrUpdateAdapter<SwingV2Entity>(__db) {
      @Override
      protected String createQuery() {
        // Parameters 1 to 25 set every column, including swing_id itself, and parameter 26 is the
        // WHERE key. Because of OR REPLACE, if the new values clash with a unique constraint on
        // another row, SQLite deletes that other row so this update can go ahead.
        return "UPDATE OR REPLACE `swing_v2` SET `swing_id` = ?,`user_id` = ?,`swing_date` = ?,`parent_id` = ?,`time_zone` = ?,`version_model` = ?,`version_engine` = ?,`version_app` = ?,`favorited` = ?,`deleted` = ?,`analyzed` = ?,`name` = ?,`hand` = ?,`media_path` = ?,`video_type` = ?,`club_type` = ?,`dir_type` = ?,`camera` = ?,`score` = ?,`analytics_status` = ?,`is_upload_success` = ?,`is_synced_favorite` = ?,`is_synced_cloud_media_data` = ?,`is_synced_analyzed` = ?,`is_synced_deleted` = ? WHERE `swing_id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final SwingV2Entity entity) {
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
        final int _tmp_3 = entity.isUploadSuccess() ? 1 : 0;
        statement.bindLong(21, _tmp_3);
        final int _tmp_4 = entity.isSyncedFavorite() ? 1 : 0;
        statement.bindLong(22, _tmp_4);
        final int _tmp_5 = entity.isSyncedCloudMediaData() ? 1 : 0;
        statement.bindLong(23, _tmp_5);
        final int _tmp_6 = entity.isSyncedAnalyzed() ? 1 : 0;
        statement.bindLong(24, _tmp_6);
        final int _tmp_7 = entity.isSyncedDeleted() ? 1 : 0;
        statement.bindLong(25, _tmp_7);
        // Parameter 26 repeats the swing id as the lookup key. It comes from the same getter as
        // position 1, so the update never changes a row's key. A null id matches no row, and the
        // update then changes nothing.
        if (entity.getSwingId() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getSwingId());
        }
      }
    };
    this.__preparedStmtOfUpdateSwingFavorite = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the new favorited flag as 0 or 1 and parameter 2 is the swing id.
        // updateSwingFavorite binds them in that order.
        final String _query = "UPDATE swing_v2 SET favorited=? WHERE swing_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSwingAsExcluded = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE swing_v2 SET analyzed=0 WHERE swing_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSwingAsDeleted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE swing_v2 SET deleted=1 WHERE swing_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIsUploadSuccess = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This statement can only set the flag to 1, because the value is written into the SQL.
        // updateIsUploadSuccess therefore binds just the id, at position 1.
        final String _query = "UPDATE swing_v2 SET is_upload_success= 1 WHERE swing_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIsSyncedFavorite = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same shape as the other is_synced_* statements: the flag at position 1 and the swing id
        // at position 2.
        final String _query = "UPDATE swing_v2 SET is_synced_favorite=? WHERE swing_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIsSyncedAnalyzed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE swing_v2 SET is_synced_analyzed=? WHERE swing_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIsSyncedDeleted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE swing_v2 SET is_synced_deleted=? WHERE swing_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSwingIsSyncedCloudMediaData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE swing_v2 SET is_synced_cloud_media_data=? WHERE swing_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSwingAnalyticsStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The status text is parameter 1 and the swing id parameter 2, which matches the argument
        // order of updateSwingAnalyticsStatus.
        final String _query = "UPDATE swing_v2 SET analytics_status=? WHERE swing_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSwing = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Hard delete: the row and all its flags are gone, so no later query,
        // loadUserDeletedMediaPaths included, can see this swing again.
        final String _query = "DELETE FROM swing_v2 WHERE swing_id =?";
        return _query;
      }
    };
    // The first adapter is the insert half of the upsert. Its SQL has no conflict clause, so a
    // duplicate key raises a constraint error instead of replacing the row. That error is what
    // makes the upsertion adapter switch to the update half.
    this.__upsertionAdapterOfSwingV2Entity = new EntityUpsertionAdapter<SwingV2Entity>(new EntityInsertionAdapter<SwingV2Entity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT INTO `swing_v2` (`swing_id`,`user_id`,`swing_date`,`parent_id`,`time_zone`,`version_model`,`version_engine`,`version_app`,`favorited`,`deleted`,`analyzed`,`name`,`hand`,`media_path`,`video_type`,`club_type`,`dir_type`,`camera`,`score`,`analytics_status`,`is_upload_success`,`is_synced_favorite`,`is_synced_cloud_media_data`,`is_synced_analyzed`,`is_synced_deleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final SwingV2Entity entity) {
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
        final int _tmp_3 = entity.isUploadSuccess() ? 1 : 0;
        statement.bindLong(21, _tmp_3);
        final int _tmp_4 = entity.isSyncedFavorite() ? 1 : 0;
        statement.bindLong(22, _tmp_4);
        final int _tmp_5 = entity.isSyncedCloudMediaData() ? 1 : 0;
        statement.bindLong(23, _tmp_5);
        final int _tmp_6 = entity.isSyncedAnalyzed() ? 1 : 0;
        statement.bindLong(24, _tmp_6);
        final int _tmp_7 = entity.isSyncedDeleted() ? 1 : 0;
        statement.bindLong(25, _tmp_7);
      }
    }, new EntityDeletionOrUpdateAdapter<SwingV2Entity>(__db) {
      @Override
      protected String createQuery() {
        // The update half is a plain UPDATE without OR REPLACE, keyed by swing_id in parameter 26.
        // It changes only the row that blocked the insert and never removes another row to settle
        // a conflict.
        return "UPDATE `swing_v2` SET `swing_id` = ?,`user_id` = ?,`swing_date` = ?,`parent_id` = ?,`time_zone` = ?,`version_model` = ?,`version_engine` = ?,`version_app` = ?,`favorited` = ?,`deleted` = ?,`analyzed` = ?,`name` = ?,`hand` = ?,`media_path` = ?,`video_type` = ?,`club_type` = ?,`dir_type` = ?,`camera` = ?,`score` = ?,`analytics_status` = ?,`is_upload_success` = ?,`is_synced_favorite` = ?,`is_synced_cloud_media_data` = ?,`is_synced_analyzed` = ?,`is_synced_deleted` = ? WHERE `swing_id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final SwingV2Entity entity) {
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
        final int _tmp_3 = entity.isUploadSuccess() ? 1 : 0;
        statement.bindLong(21, _tmp_3);
        final int _tmp_4 = entity.isSyncedFavorite() ? 1 : 0;
        statement.bindLong(22, _tmp_4);
        final int _tmp_5 = entity.isSyncedCloudMediaData() ? 1 : 0;
        statement.bindLong(23, _tmp_5);
        final int _tmp_6 = entity.isSyncedAnalyzed() ? 1 : 0;
        statement.bindLong(24, _tmp_6);
        final int _tmp_7 = entity.isSyncedDeleted() ? 1 : 0;
        statement.bindLong(25, _tmp_7);
        if (entity.getSwingId() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getSwingId());
        }
      }
    });
  }

  // Deletes the entity's row on the calling thread. assertNotSuspendingTransaction guards against
  // running this blocking call inside a suspending transaction. The work sits in a transaction
  // that commits only if setTransactionSuccessful is reached; endTransaction in the finally block
  // rolls it back otherwise.
  @Override
  public void delete(final SwingV2Entity swingData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the swing id and runs the DELETE. Its affected-row count is dropped, so the
      // caller cannot tell whether a row existed.
      __deletionAdapterOfSwingV2Entity.handle(swingData);
      // This line must come after handle: if handle throws, the line is skipped and endTransaction
      // rolls the delete back instead of committing it.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites every column of the entity's row on the calling thread, wrapped in a transaction the
  // same way as delete. A missing row is not inserted; the update simply changes nothing.
  @Override
  public void update(final SwingV2Entity swingData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle's count of changed rows is discarded, so a swing id with no row goes unnoticed
      // here.
      __updateAdapterOfSwingV2Entity.handle(swingData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspends until it knows whether any of the given swing ids belongs to a row with analyzed = 1.
  // The SQL is put together on each call, because the IN list needs one placeholder per id.
  @Override
  public Object checkIncludeAnalyzedSwing(final List<String> swingIds,
      final Continuation<? super Boolean> $completion) {
    // EXISTS stops at the first matching row, and the CASE turns the answer into a single row
    // holding 1 or 0.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT CASE WHEN EXISTS (SELECT * FROM swing_v2 WHERE analyzed = 1 AND swing_id IN (");
    final int _inputSize = swingIds.size();
    // For a list of three ids this appends ?,?,? so the finished SQL ends with swing_id IN
    // (?,?,?)) THEN 1 ELSE 0 END.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")) THEN 1 ELSE 0 END");
    final String _sql = _stringBuilder.toString();
    // The pooled query is sized to exactly the number of placeholders. It is acquired and bound on
    // the caller's side before execute, and it is released only in the callable's finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    // Arguments bind from index 1 in list order. A null entry is bound as NULL, and since NULL
    // never equals a swing_id it can never make the result true.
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
    // false runs this read outside a transaction. Whatever the callable returns resumes the
    // coroutine through $completion.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          // The CASE query yields one row, so column 0 normally holds 1 or 0 and the comparison
          // below turns it into true or false. The null branches give a null Boolean only if no
          // row or a NULL value comes back.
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
              _result = _tmp != 0;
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

  // Hard-deletes one swing by id inside a write transaction and resumes with Unit. Passing true
  // makes CoroutinesRoom run the callable in Room's transaction context.
  @Override
  public Object deleteSwing(final String swingId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired and bound before the transaction opens. The outer
        // finally block releases it whether the delete succeeds or throws, so the next caller can
        // acquire it again.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSwing.acquire();
        int _argIndex = 1;
        if (swingId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, swingId);
        }
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns how many rows were removed, but this method ignores the
            // count and always resumes with Unit.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteSwing.release(_stmt);
        }
      }
    }, $completion);
  }

  // Reads media_path for one swing. The result is null both when no row has that id and when the
  // row's media_path is NULL, so a caller cannot tell these cases apart from the return value.
  @Override
  public Object findSwingMediaPath(final String swingId,
      final Continuation<? super String> $completion) {
    final String _sql = "SELECT media_path FROM swing_v2 WHERE swing_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (swingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, swingId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        // The cursor comes straight from the database without being copied; it stays open only
        // until the finally block below closes it.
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

  // Loads every swing that is not soft-deleted, for all user ids, newest swing_date first.
  // swing_date is written with bindString, so unless the column's type converts it, rows are
  // ordered by characters; in DESC order "9" comes before "10".
  @Override
  public Object getAllSwing(final Continuation<? super List<SwingV2Entity>> $completion) {
    final String _sql = "SELECT * FROM swing_v2 WHERE deleted=0 ORDER BY swing_date DESC";
    // The query has no arguments, so the pooled query is acquired with size 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SwingV2Entity>>() {
      @Override
      public List<SwingV2Entity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is looked up by name once, before the loop. The per-row code then
          // reads by position and does not depend on the order in which SELECT * returns the
          // columns.
          final int _cursorIndexOfSwingId = CursorUtil.getColumnIndex(_cursor, "swing_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "user_id");
          final int _cursorIndexOfSwingDate = CursorUtil.getColumnIndex(_cursor, "swing_date");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndex(_cursor, "parent_id");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndex(_cursor, "time_zone");
          final int _cursorIndexOfVersionModel = CursorUtil.getColumnIndex(_cursor, "version_model");
          final int _cursorIndexOfVersionEngine = CursorUtil.getColumnIndex(_cursor, "version_engine");
          final int _cursorIndexOfVersionApp = CursorUtil.getColumnIndex(_cursor, "version_app");
          final int _cursorIndexOfFavorited = CursorUtil.getColumnIndex(_cursor, "favorited");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndex(_cursor, "deleted");
          final int _cursorIndexOfAnalyzed = CursorUtil.getColumnIndex(_cursor, "analyzed");
          final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
          final int _cursorIndexOfHand = CursorUtil.getColumnIndex(_cursor, "hand");
          final int _cursorIndexOfMediaPath = CursorUtil.getColumnIndex(_cursor, "media_path");
          final int _cursorIndexOfVideoType = CursorUtil.getColumnIndex(_cursor, "video_type");
          final int _cursorIndexOfClubType = CursorUtil.getColumnIndex(_cursor, "club_type");
          final int _cursorIndexOfDirType = CursorUtil.getColumnIndex(_cursor, "dir_type");
          final int _cursorIndexOfCamera = CursorUtil.getColumnIndex(_cursor, "camera");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndex(_cursor, "score");
          final int _cursorIndexOfAnalyticsStatus = CursorUtil.getColumnIndex(_cursor, "analytics_status");
          final int _cursorIndexOfIsUploadSuccess = CursorUtil.getColumnIndex(_cursor, "is_upload_success");
          final int _cursorIndexOfIsSyncedFavorite = CursorUtil.getColumnIndex(_cursor, "is_synced_favorite");
          final int _cursorIndexOfIsSyncedCloudMediaData = CursorUtil.getColumnIndex(_cursor, "is_synced_cloud_media_data");
          final int _cursorIndexOfIsSyncedAnalyzed = CursorUtil.getColumnIndex(_cursor, "is_synced_analyzed");
          final int _cursorIndexOfIsSyncedDeleted = CursorUtil.getColumnIndex(_cursor, "is_synced_deleted");
          // The list is presized to the cursor's row count. An empty table gives an empty list,
          // never null.
          final List<SwingV2Entity> _result = new ArrayList<SwingV2Entity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row exactly once and
          // returns false after the last one.
          while (_cursor.moveToNext()) {
            final SwingV2Entity _item;
            final String _tmpSwingId;
            // Every nullable text column gets an isNull check, so a NULL column reaches the entity
            // as Java null.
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
            // Any nonzero integer becomes true: 1 reads as true and 0 as false.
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
            // The score is read as a float, to match the entity constructor's parameter type.
            _tmpScore = _cursor.getFloat(_cursorIndexOfScore);
            final String _tmpAnalyticsStatus;
            if (_cursor.isNull(_cursorIndexOfAnalyticsStatus)) {
              _tmpAnalyticsStatus = null;
            } else {
              _tmpAnalyticsStatus = _cursor.getString(_cursorIndexOfAnalyticsStatus);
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
            // The arguments follow the entity constructor's order, which is the same 25-column
            // order the writers bind. Changing one side without the other would put values in the
            // wrong fields.
            _item = new SwingV2Entity(_tmpSwingId,_tmpUserId,_tmpSwingDate,_tmpParentId,_tmpTimeZone,_tmpVersionModel,_tmpVersionEngine,_tmpVersionApp,_tmpFavorited,_tmpDeleted,_tmpAnalyzed,_tmpName,_tmpHand,_tmpMediaPath,_tmpVideoType,_tmpClubType,_tmpDirType,_tmpCamera,_tmpScore,_tmpAnalyticsStatus,_tmpIsUploadSuccess,_tmpIsSyncedFavorite,_tmpIsSyncedCloudMediaData,_tmpIsSyncedAnalyzed,_tmpIsSyncedDeleted);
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

  // Returns all of one user's swings whose is_synced_deleted flag is 0, newest first. Unlike
  // getAllSwing it does not filter on deleted, so it returns both live and soft-deleted rows. A
  // null userId binds NULL, which matches no row and gives an empty list.
  @Override
  public Object getIsNotSyncedDeletedSwings(final String userId,
      final Continuation<? super List<SwingV2Entity>> $completion) {
    // The SQL keeps its line breaks and indentation, which SQLite treats as plain whitespace.
    final String _sql = "\n        SELECT * FROM swing_v2 \n        WHERE user_id=? AND is_synced_deleted = 0\n        ORDER BY swing_date DESC\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SwingV2Entity>>() {
      @Override
      public List<SwingV2Entity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The column lookup and row mapping below are the same as in getAllSwing; only the WHERE
          // clause and its user argument differ.
          final int _cursorIndexOfSwingId = CursorUtil.getColumnIndex(_cursor, "swing_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "user_id");
          final int _cursorIndexOfSwingDate = CursorUtil.getColumnIndex(_cursor, "swing_date");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndex(_cursor, "parent_id");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndex(_cursor, "time_zone");
          final int _cursorIndexOfVersionModel = CursorUtil.getColumnIndex(_cursor, "version_model");
          final int _cursorIndexOfVersionEngine = CursorUtil.getColumnIndex(_cursor, "version_engine");
          final int _cursorIndexOfVersionApp = CursorUtil.getColumnIndex(_cursor, "version_app");
          final int _cursorIndexOfFavorited = CursorUtil.getColumnIndex(_cursor, "favorited");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndex(_cursor, "deleted");
          final int _cursorIndexOfAnalyzed = CursorUtil.getColumnIndex(_cursor, "analyzed");
          final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
          final int _cursorIndexOfHand = CursorUtil.getColumnIndex(_cursor, "hand");
          final int _cursorIndexOfMediaPath = CursorUtil.getColumnIndex(_cursor, "media_path");
          final int _cursorIndexOfVideoType = CursorUtil.getColumnIndex(_cursor, "video_type");
          final int _cursorIndexOfClubType = CursorUtil.getColumnIndex(_cursor, "club_type");
          final int _cursorIndexOfDirType = CursorUtil.getColumnIndex(_cursor, "dir_type");
          final int _cursorIndexOfCamera = CursorUtil.getColumnIndex(_cursor, "camera");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndex(_cursor, "score");
          final int _cursorIndexOfAnalyticsStatus = CursorUtil.getColumnIndex(_cursor, "analytics_status");
          final int _cursorIndexOfIsUploadSuccess = CursorUtil.getColumnIndex(_cursor, "is_upload_success");
          final int _cursorIndexOfIsSyncedFavorite = CursorUtil.getColumnIndex(_cursor, "is_synced_favorite");
          final int _cursorIndexOfIsSyncedCloudMediaData = CursorUtil.getColumnIndex(_cursor, "is_synced_cloud_media_data");
          final int _cursorIndexOfIsSyncedAnalyzed = CursorUtil.getColumnIndex(_cursor, "is_synced_analyzed");
          final int _cursorIndexOfIsSyncedDeleted = CursorUtil.getColumnIndex(_cursor, "is_synced_deleted");
          final List<SwingV2Entity> _result = new ArrayList<SwingV2Entity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SwingV2Entity _item;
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
            _item = new SwingV2Entity(_tmpSwingId,_tmpUserId,_tmpSwingDate,_tmpParentId,_tmpTimeZone,_tmpVersionModel,_tmpVersionEngine,_tmpVersionApp,_tmpFavorited,_tmpDeleted,_tmpAnalyzed,_tmpName,_tmpHand,_tmpMediaPath,_tmpVideoType,_tmpClubType,_tmpDirType,_tmpCamera,_tmpScore,_tmpAnalyticsStatus,_tmpIsUploadSuccess,_tmpIsSyncedFavorite,_tmpIsSyncedCloudMediaData,_tmpIsSyncedAnalyzed,_tmpIsSyncedDeleted);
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

  // Returns one user's swings where is_synced_favorite or is_synced_analyzed is still 0, newest
  // first. Either unsynced flag is enough: a row with the favorite synced (1) and the analysis
  // unsynced (0) is included. Soft-deleted rows are not filtered out.
  @Override
  public Object getIsNotSyncedUpdatedSwings(final String userId,
      final Continuation<? super List<SwingV2Entity>> $completion) {
    // The parentheses matter. Without them AND binds tighter than OR, and rows of other users with
    // is_synced_analyzed = 0 would come back too.
    final String _sql = "\n        SELECT * FROM swing_v2 \n        WHERE user_id=? AND (is_synced_favorite = 0 OR is_synced_analyzed = 0)\n        ORDER BY swing_date DESC\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SwingV2Entity>>() {
      @Override
      public List<SwingV2Entity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSwingId = CursorUtil.getColumnIndex(_cursor, "swing_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "user_id");
          final int _cursorIndexOfSwingDate = CursorUtil.getColumnIndex(_cursor, "swing_date");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndex(_cursor, "parent_id");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndex(_cursor, "time_zone");
          final int _cursorIndexOfVersionModel = CursorUtil.getColumnIndex(_cursor, "version_model");
          final int _cursorIndexOfVersionEngine = CursorUtil.getColumnIndex(_cursor, "version_engine");
          final int _cursorIndexOfVersionApp = CursorUtil.getColumnIndex(_cursor, "version_app");
          final int _cursorIndexOfFavorited = CursorUtil.getColumnIndex(_cursor, "favorited");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndex(_cursor, "deleted");
          final int _cursorIndexOfAnalyzed = CursorUtil.getColumnIndex(_cursor, "analyzed");
          final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
          final int _cursorIndexOfHand = CursorUtil.getColumnIndex(_cursor, "hand");
          final int _cursorIndexOfMediaPath = CursorUtil.getColumnIndex(_cursor, "media_path");
          final int _cursorIndexOfVideoType = CursorUtil.getColumnIndex(_cursor, "video_type");
          final int _cursorIndexOfClubType = CursorUtil.getColumnIndex(_cursor, "club_type");
          final int _cursorIndexOfDirType = CursorUtil.getColumnIndex(_cursor, "dir_type");
          final int _cursorIndexOfCamera = CursorUtil.getColumnIndex(_cursor, "camera");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndex(_cursor, "score");
          final int _cursorIndexOfAnalyticsStatus = CursorUtil.getColumnIndex(_cursor, "analytics_status");
          final int _cursorIndexOfIsUploadSuccess = CursorUtil.getColumnIndex(_cursor, "is_upload_success");
          final int _cursorIndexOfIsSyncedFavorite = CursorUtil.getColumnIndex(_cursor, "is_synced_favorite");
          final int _cursorIndexOfIsSyncedCloudMediaData = CursorUtil.getColumnIndex(_cursor, "is_synced_cloud_media_data");
          final int _cursorIndexOfIsSyncedAnalyzed = CursorUtil.getColumnIndex(_cursor, "is_synced_analyzed");
          final int _cursorIndexOfIsSyncedDeleted = CursorUtil.getColumnIndex(_cursor, "is_synced_deleted");
          final List<SwingV2Entity> _result = new ArrayList<SwingV2Entity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SwingV2Entity _item;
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
            _item = new SwingV2Entity(_tmpSwingId,_tmpUserId,_tmpSwingDate,_tmpParentId,_tmpTimeZone,_tmpVersionModel,_tmpVersionEngine,_tmpVersionApp,_tmpFavorited,_tmpDeleted,_tmpAnalyzed,_tmpName,_tmpHand,_tmpMediaPath,_tmpVideoType,_tmpClubType,_tmpDirType,_tmpCamera,_tmpScore,_tmpAnalyticsStatus,_tmpIsUploadSuccess,_tmpIsSyncedFavorite,_tmpIsSyncedCloudMediaData,_tmpIsSyncedAnalyzed,_tmpIsSyncedDeleted);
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

  // Returns one user's swings where is_upload_success or is_synced_cloud_media_data is 0, newest
  // first. Soft-deleted rows are included.
  @Override
  public Object getIsNotUploadedSwings(final String userId,
      final Continuation<? super List<SwingV2Entity>> $completion) {
    // As in getIsNotSyncedUpdatedSwings, the parentheses keep the user_id filter applying to both
    // flag tests.
    final String _sql = "\n        SELECT * FROM swing_v2 \n        WHERE user_id=? AND (is_upload_success = 0 OR is_synced_cloud_media_data = 0)\n        ORDER BY swing_date DESC\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SwingV2Entity>>() {
      @Override
      public List<SwingV2Entity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSwingId = CursorUtil.getColumnIndex(_cursor, "swing_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "user_id");
          final int _cursorIndexOfSwingDate = CursorUtil.getColumnIndex(_cursor, "swing_date");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndex(_cursor, "parent_id");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndex(_cursor, "time_zone");
          final int _cursorIndexOfVersionModel = CursorUtil.getColumnIndex(_cursor, "version_model");
          final int _cursorIndexOfVersionEngine = CursorUtil.getColumnIndex(_cursor, "version_engine");
          final int _cursorIndexOfVersionApp = CursorUtil.getColumnIndex(_cursor, "version_app");
          final int _cursorIndexOfFavorited = CursorUtil.getColumnIndex(_cursor, "favorited");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndex(_cursor, "deleted");
          final int _cursorIndexOfAnalyzed = CursorUtil.getColumnIndex(_cursor, "analyzed");
          final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
          final int _cursorIndexOfHand = CursorUtil.getColumnIndex(_cursor, "hand");
          final int _cursorIndexOfMediaPath = CursorUtil.getColumnIndex(_cursor, "media_path");
          final int _cursorIndexOfVideoType = CursorUtil.getColumnIndex(_cursor, "video_type");
          final int _cursorIndexOfClubType = CursorUtil.getColumnIndex(_cursor, "club_type");
          final int _cursorIndexOfDirType = CursorUtil.getColumnIndex(_cursor, "dir_type");
          final int _cursorIndexOfCamera = CursorUtil.getColumnIndex(_cursor, "camera");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndex(_cursor, "score");
          final int _cursorIndexOfAnalyticsStatus = CursorUtil.getColumnIndex(_cursor, "analytics_status");
          final int _cursorIndexOfIsUploadSuccess = CursorUtil.getColumnIndex(_cursor, "is_upload_success");
          final int _cursorIndexOfIsSyncedFavorite = CursorUtil.getColumnIndex(_cursor, "is_synced_favorite");
          final int _cursorIndexOfIsSyncedCloudMediaData = CursorUtil.getColumnIndex(_cursor, "is_synced_cloud_media_data");
          final int _cursorIndexOfIsSyncedAnalyzed = CursorUtil.getColumnIndex(_cursor, "is_synced_analyzed");
          final int _cursorIndexOfIsSyncedDeleted = CursorUtil.getColumnIndex(_cursor, "is_synced_deleted");
          final List<SwingV2Entity> _result = new ArrayList<SwingV2Entity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SwingV2Entity _item;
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
            _item = new SwingV2Entity(_tmpSwingId,_tmpUserId,_tmpSwingDate,_tmpParentId,_tmpTimeZone,_tmpVersionModel,_tmpVersionEngine,_tmpVersionApp,_tmpFavorited,_tmpDeleted,_tmpAnalyzed,_tmpName,_tmpHand,_tmpMediaPath,_tmpVideoType,_tmpClubType,_tmpDirType,_tmpCamera,_tmpScore,_tmpAnalyticsStatus,_tmpIsUploadSuccess,_tmpIsSyncedFavorite,_tmpIsSyncedCloudMediaData,_tmpIsSyncedAnalyzed,_tmpIsSyncedDeleted);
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

  // Reads dir_type, club_type and hand for one swing and packs them into a SwingConfigEntity, or
  // returns null when no row has the id.
  @Override
  public Object getSwingDirClubType(final String swingId,
      final Continuation<? super SwingConfigEntity> $completion) {
    // The column positions 0, 1 and 2 used below come from the order of this SELECT list, not from
    // column names.
    final String _sql = "SELECT dir_type, club_type, hand FROM swing_v2 WHERE swing_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (swingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, swingId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SwingConfigEntity>() {
      @Override
      public SwingConfigEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final SwingConfigEntity _result;
          // Only the first row is used, and moveToFirst is false when the id matches nothing,
          // which leads to the null result.
          if (_cursor.moveToFirst()) {
            final int _tmpDirType;
            // Values are read by position (0 is dir_type, 1 club_type, 2 hand) and passed to the
            // SwingConfigEntity constructor in that same order.
            _tmpDirType = _cursor.getInt(0);
            final int _tmpClubType;
            _tmpClubType = _cursor.getInt(1);
            final int _tmpHand;
            _tmpHand = _cursor.getInt(2);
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

  // Inserts or replaces one swing in a write transaction and resumes with the SQLite row id that
  // insertAndReturnId reports for the written row.
  @Override
  public Object insert(final SwingV2Entity swingData, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The transaction wraps a single insert, so a thrown constraint or I/O error rolls it back
        // before endTransaction returns.
        __db.beginTransaction();
        try {
          // With OR REPLACE, a clash deletes the old row before the insert, so the returned id is
          // that of the row just written.
          final Long _result = __insertionAdapterOfSwingV2Entity.insertAndReturnId(swingData);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts or replaces a list of swings in one transaction and resumes with their row ids in list
  // order. If any insert throws, endTransaction runs without the success mark and the whole batch
  // rolls back.
  @Override
  public Object insertAll(final List<? extends SwingV2Entity> swingDataList,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // There is one id per list element, so an empty list runs no insert and gives an empty
          // id list.
          final List<Long> _result = __insertionAdapterOfSwingV2Entity.insertAndReturnIdsList(swingDataList);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Collects media_path from every soft-deleted row, with no user filter. The list follows cursor
  // order, and no ORDER BY is given.
  @Override
  public Object loadUserDeletedMediaPaths(final Continuation<? super List<String>> $completion) {
    final String _sql = "SELECT media_path FROM swing_v2 WHERE deleted=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // A row whose media_path is NULL adds a null element, so callers of this list must
            // expect nulls among the paths.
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

  // Returns one user's swings that are not soft-deleted, newest first. The other loadUserSwing
  // overload narrows this to analyzed rows with a given club_type and dir_type.
  @Override
  public Object loadUserSwing(final String userId,
      final Continuation<? super List<SwingV2Entity>> $completion) {
    final String _sql = "\n        SELECT * FROM swing_v2\n        WHERE user_id=? AND deleted=0\n        ORDER BY swing_date DESC\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SwingV2Entity>>() {
      @Override
      public List<SwingV2Entity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSwingId = CursorUtil.getColumnIndex(_cursor, "swing_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "user_id");
          final int _cursorIndexOfSwingDate = CursorUtil.getColumnIndex(_cursor, "swing_date");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndex(_cursor, "parent_id");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndex(_cursor, "time_zone");
          final int _cursorIndexOfVersionModel = CursorUtil.getColumnIndex(_cursor, "version_model");
          final int _cursorIndexOfVersionEngine = CursorUtil.getColumnIndex(_cursor, "version_engine");
          final int _cursorIndexOfVersionApp = CursorUtil.getColumnIndex(_cursor, "version_app");
          final int _cursorIndexOfFavorited = CursorUtil.getColumnIndex(_cursor, "favorited");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndex(_cursor, "deleted");
          final int _cursorIndexOfAnalyzed = CursorUtil.getColumnIndex(_cursor, "analyzed");
          final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
          final int _cursorIndexOfHand = CursorUtil.getColumnIndex(_cursor, "hand");
          final int _cursorIndexOfMediaPath = CursorUtil.getColumnIndex(_cursor, "media_path");
          final int _cursorIndexOfVideoType = CursorUtil.getColumnIndex(_cursor, "video_type");
          final int _cursorIndexOfClubType = CursorUtil.getColumnIndex(_cursor, "club_type");
          final int _cursorIndexOfDirType = CursorUtil.getColumnIndex(_cursor, "dir_type");
          final int _cursorIndexOfCamera = CursorUtil.getColumnIndex(_cursor, "camera");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndex(_cursor, "score");
          final int _cursorIndexOfAnalyticsStatus = CursorUtil.getColumnIndex(_cursor, "analytics_status");
          final int _cursorIndexOfIsUploadSuccess = CursorUtil.getColumnIndex(_cursor, "is_upload_success");
          final int _cursorIndexOfIsSyncedFavorite = CursorUtil.getColumnIndex(_cursor, "is_synced_favorite");
          final int _cursorIndexOfIsSyncedCloudMediaData = CursorUtil.getColumnIndex(_cursor, "is_synced_cloud_media_data");
          final int _cursorIndexOfIsSyncedAnalyzed = CursorUtil.getColumnIndex(_cursor, "is_synced_analyzed");
          final int _cursorIndexOfIsSyncedDeleted = CursorUtil.getColumnIndex(_cursor, "is_synced_deleted");
          // The list is presized to the row count, so a user with no live swings gets an empty
          // list rather than null.
          final List<SwingV2Entity> _result = new ArrayList<SwingV2Entity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SwingV2Entity _item;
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
            _item = new SwingV2Entity(_tmpSwingId,_tmpUserId,_tmpSwingDate,_tmpParentId,_tmpTimeZone,_tmpVersionModel,_tmpVersionEngine,_tmpVersionApp,_tmpFavorited,_tmpDeleted,_tmpAnalyzed,_tmpName,_tmpHand,_tmpMediaPath,_tmpVideoType,_tmpClubType,_tmpDirType,_tmpCamera,_tmpScore,_tmpAnalyticsStatus,_tmpIsUploadSuccess,_tmpIsSyncedFavorite,_tmpIsSyncedCloudMediaData,_tmpIsSyncedAnalyzed,_tmpIsSyncedDeleted);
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

  // Returns one user's analyzed, not soft-deleted swings that match both the given club_type and
  // dir_type, newest first.
  @Override
  public Object loadUserSwing(final String userId, final int dirType, final int clubType,
      final Continuation<? super List<SwingV2Entity>> $completion) {
    final String _sql = "\n        SELECT * FROM swing_v2\n        WHERE user_id=? \n        AND analyzed=1 \n        AND club_type=? \n        AND dir_type=?\n        AND deleted=0\n        ORDER BY swing_date DESC\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Placeholders bind in SQL order (user_id, club_type, dir_type), which differs from the
    // parameter order dirType, clubType. That is why clubType goes to index 2 and dirType to index
    // 3. Swapping them would query the wrong combination with no error.
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, clubType);
    _argIndex = 3;
    _statement.bindLong(_argIndex, dirType);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SwingV2Entity>>() {
      @Override
      public List<SwingV2Entity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSwingId = CursorUtil.getColumnIndex(_cursor, "swing_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "user_id");
          final int _cursorIndexOfSwingDate = CursorUtil.getColumnIndex(_cursor, "swing_date");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndex(_cursor, "parent_id");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndex(_cursor, "time_zone");
          final int _cursorIndexOfVersionModel = CursorUtil.getColumnIndex(_cursor, "version_model");
          final int _cursorIndexOfVersionEngine = CursorUtil.getColumnIndex(_cursor, "version_engine");
          final int _cursorIndexOfVersionApp = CursorUtil.getColumnIndex(_cursor, "version_app");
          final int _cursorIndexOfFavorited = CursorUtil.getColumnIndex(_cursor, "favorited");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndex(_cursor, "deleted");
          final int _cursorIndexOfAnalyzed = CursorUtil.getColumnIndex(_cursor, "analyzed");
          final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
          final int _cursorIndexOfHand = CursorUtil.getColumnIndex(_cursor, "hand");
          final int _cursorIndexOfMediaPath = CursorUtil.getColumnIndex(_cursor, "media_path");
          final int _cursorIndexOfVideoType = CursorUtil.getColumnIndex(_cursor, "video_type");
          final int _cursorIndexOfClubType = CursorUtil.getColumnIndex(_cursor, "club_type");
          final int _cursorIndexOfDirType = CursorUtil.getColumnIndex(_cursor, "dir_type");
          final int _cursorIndexOfCamera = CursorUtil.getColumnIndex(_cursor, "camera");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndex(_cursor, "score");
          final int _cursorIndexOfAnalyticsStatus = CursorUtil.getColumnIndex(_cursor, "analytics_status");
          final int _cursorIndexOfIsUploadSuccess = CursorUtil.getColumnIndex(_cursor, "is_upload_success");
          final int _cursorIndexOfIsSyncedFavorite = CursorUtil.getColumnIndex(_cursor, "is_synced_favorite");
          final int _cursorIndexOfIsSyncedCloudMediaData = CursorUtil.getColumnIndex(_cursor, "is_synced_cloud_media_data");
          final int _cursorIndexOfIsSyncedAnalyzed = CursorUtil.getColumnIndex(_cursor, "is_synced_analyzed");
          final int _cursorIndexOfIsSyncedDeleted = CursorUtil.getColumnIndex(_cursor, "is_synced_deleted");
          // The WHERE clause requires analyzed = 1 and deleted = 0, so every entity built here has
          // analyzed true and deleted false.
          final List<SwingV2Entity> _result = new ArrayList<SwingV2Entity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SwingV2Entity _item;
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
            _item = new SwingV2Entity(_tmpSwingId,_tmpUserId,_tmpSwingDate,_tmpParentId,_tmpTimeZone,_tmpVersionModel,_tmpVersionEngine,_tmpVersionApp,_tmpFavorited,_tmpDeleted,_tmpAnalyzed,_tmpName,_tmpHand,_tmpMediaPath,_tmpVideoType,_tmpClubType,_tmpDirType,_tmpCamera,_tmpScore,_tmpAnalyticsStatus,_tmpIsUploadSuccess,_tmpIsSyncedFavorite,_tmpIsSyncedCloudMediaData,_tmpIsSyncedAnalyzed,_tmpIsSyncedDeleted);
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

  // Reads the full row for one swing id, or null when none exists. It does not check deleted, so a
  // soft-deleted swing is still returned.
  @Override
  public Object readSwing(final String swingId,
      final Continuation<? super SwingV2Entity> $completion) {
    final String _sql = "SELECT * FROM swing_v2 WHERE swing_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (swingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, swingId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SwingV2Entity>() {
      @Override
      public SwingV2Entity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name even for a single row, in the same way as in the list
          // readers.
          final int _cursorIndexOfSwingId = CursorUtil.getColumnIndex(_cursor, "swing_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "user_id");
          final int _cursorIndexOfSwingDate = CursorUtil.getColumnIndex(_cursor, "swing_date");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndex(_cursor, "parent_id");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndex(_cursor, "time_zone");
          final int _cursorIndexOfVersionModel = CursorUtil.getColumnIndex(_cursor, "version_model");
          final int _cursorIndexOfVersionEngine = CursorUtil.getColumnIndex(_cursor, "version_engine");
          final int _cursorIndexOfVersionApp = CursorUtil.getColumnIndex(_cursor, "version_app");
          final int _cursorIndexOfFavorited = CursorUtil.getColumnIndex(_cursor, "favorited");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndex(_cursor, "deleted");
          final int _cursorIndexOfAnalyzed = CursorUtil.getColumnIndex(_cursor, "analyzed");
          final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
          final int _cursorIndexOfHand = CursorUtil.getColumnIndex(_cursor, "hand");
          final int _cursorIndexOfMediaPath = CursorUtil.getColumnIndex(_cursor, "media_path");
          final int _cursorIndexOfVideoType = CursorUtil.getColumnIndex(_cursor, "video_type");
          final int _cursorIndexOfClubType = CursorUtil.getColumnIndex(_cursor, "club_type");
          final int _cursorIndexOfDirType = CursorUtil.getColumnIndex(_cursor, "dir_type");
          final int _cursorIndexOfCamera = CursorUtil.getColumnIndex(_cursor, "camera");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndex(_cursor, "score");
          final int _cursorIndexOfAnalyticsStatus = CursorUtil.getColumnIndex(_cursor, "analytics_status");
          final int _cursorIndexOfIsUploadSuccess = CursorUtil.getColumnIndex(_cursor, "is_upload_success");
          final int _cursorIndexOfIsSyncedFavorite = CursorUtil.getColumnIndex(_cursor, "is_synced_favorite");
          final int _cursorIndexOfIsSyncedCloudMediaData = CursorUtil.getColumnIndex(_cursor, "is_synced_cloud_media_data");
          final int _cursorIndexOfIsSyncedAnalyzed = CursorUtil.getColumnIndex(_cursor, "is_synced_analyzed");
          final int _cursorIndexOfIsSyncedDeleted = CursorUtil.getColumnIndex(_cursor, "is_synced_deleted");
          final SwingV2Entity _result;
          // moveToFirst is false on an empty result, which gives the null return. If more than one
          // row matched, only the first is mapped.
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
            _result = new SwingV2Entity(_tmpSwingId,_tmpUserId,_tmpSwingDate,_tmpParentId,_tmpTimeZone,_tmpVersionModel,_tmpVersionEngine,_tmpVersionApp,_tmpFavorited,_tmpDeleted,_tmpAnalyzed,_tmpName,_tmpHand,_tmpMediaPath,_tmpVideoType,_tmpClubType,_tmpDirType,_tmpCamera,_tmpScore,_tmpAnalyticsStatus,_tmpIsUploadSuccess,_tmpIsSyncedFavorite,_tmpIsSyncedCloudMediaData,_tmpIsSyncedAnalyzed,_tmpIsSyncedDeleted);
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

  // Sets is_synced_analyzed for one swing and resumes with the number of rows changed, which is 0
  // when the id is absent or null.
  @Override
  public Object updateIsSyncedAnalyzed(final String swingId, final boolean isSyncedAnalyzed,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsSyncedAnalyzed.acquire();
        int _argIndex = 1;
        // The boolean is bound as 1 or 0 at position 1, and the id follows at position 2.
        final int _tmp = isSyncedAnalyzed ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (swingId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, swingId);
        }
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the changed-row count, which is boxed into the Integer
            // result only after the statement has run inside the transaction.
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

  // Sets is_synced_deleted for one swing and resumes with the changed-row count, 0 when no row has
  // the id.
  @Override
  public Object updateIsSyncedDeleted(final String swingId, final boolean isSyncedDeleted,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsSyncedDeleted.acquire();
        int _argIndex = 1;
        final int _tmp = isSyncedDeleted ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (swingId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, swingId);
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

  // Sets is_synced_favorite for one swing and resumes with the changed-row count. The favorited
  // column itself is left as it is.
  @Override
  public Object updateIsSyncedFavorite(final String swingId, final boolean isSyncedFavorite,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsSyncedFavorite.acquire();
        int _argIndex = 1;
        final int _tmp = isSyncedFavorite ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (swingId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, swingId);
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

  // Marks one swing's upload as successful by setting is_upload_success to 1. It takes no boolean
  // argument, and it resumes with the changed-row count.
  @Override
  public Object updateIsUploadSuccess(final String swingId,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Only one argument is bound, the id at position 1, because the new value is written into
        // the SQL.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsUploadSuccess.acquire();
        int _argIndex = 1;
        if (swingId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, swingId);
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
          __preparedStmtOfUpdateIsUploadSuccess.release(_stmt);
        }
      }
    }, $completion);
  }

  // Reads version_engine for one swing. A null result means either that no row has the id or that
  // the row's engine version is NULL.
  @Override
  public Object readSwingEngineVersion(final String swingId,
      final Continuation<? super String> $completion) {
    final String _sql = "SELECT version_engine FROM swing_v2 WHERE swing_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (swingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, swingId);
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

  // Soft-deletes one swing by setting deleted to 1 and resumes with the changed-row count. The row
  // stays, so getAllSwing and both loadUserSwing overloads stop returning it, while
  // loadUserDeletedMediaPaths and readSwing still see it.
  @Override
  public Object updateSwingAsDeleted(final String swingId,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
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

  // Sets analyzed to 0 for one swing. This drops it from the analyzed-only loadUserSwing overload
  // and from the test in checkIncludeAnalyzedSwing. The method resumes with Unit and does not
  // report whether a row matched.
  @Override
  public Object updateSwingAsExcluded(final String swingId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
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

  // Stores the favorited flag for one swing. It does not touch is_synced_favorite, which has its
  // own method.
  @Override
  public Object updateSwingFavorite(final String swingId, final boolean favorite,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSwingFavorite.acquire();
        int _argIndex = 1;
        // favorite is bound as 1 or 0 before the id, which matches the statement's placeholder
        // order.
        final int _tmp = favorite ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (swingId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, swingId);
        }
        try {
          __db.beginTransaction();
          try {
            // The changed-row count is dropped, so the coroutine resumes with Unit whether or not
            // a row had this id.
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

  // Sets is_synced_cloud_media_data for one swing and resumes with the changed-row count.
  @Override
  public Object updateSwingIsSyncedCloudMediaData(final String swingId,
      final boolean isSyncedCloudMediaData, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSwingIsSyncedCloudMediaData.acquire();
        int _argIndex = 1;
        final int _tmp = isSyncedCloudMediaData ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (swingId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, swingId);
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

  // Stores an analytics status string for one swing and resumes with Unit. A null status writes
  // NULL into the column.
  @Override
  public Object updateSwingAnalyticsStatus(final String analyticsStatus, final String swingId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSwingAnalyticsStatus.acquire();
        // The status binds first and the id second, the same order as the two placeholders in the
        // shared statement.
        int _argIndex = 1;
        if (analyticsStatus == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, analyticsStatus);
        }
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
          __preparedStmtOfUpdateSwingAnalyticsStatus.release(_stmt);
        }
      }
    }, $completion);
  }

  // Soft-deletes many swings with one UPDATE and resumes with the number of rows changed. The SQL
  // is built and compiled inside the callable on each call, because the IN list needs one
  // placeholder per id.
  @Override
  public Object updateSwingsAsDeleted(final List<String> swingIdList,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final StringBuilder _stringBuilder = new StringBuilder("UPDATE swing_v2 SET deleted=1 WHERE swing_id IN (");
        final int _inputSize = swingIdList.size();
        // For two ids the statement becomes UPDATE swing_v2 SET deleted=1 WHERE swing_id IN (?,?).
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The statement is compiled for this call with compileStatement rather than taken from a
        // shared statement, because its text depends on the list size.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Ids bind in list order from index 1. A duplicate id still updates its row only once: for
        // the list a, a, b with both rows present, the result is 2.
        for (String _item : swingIdList) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          // The count includes rows that were already marked deleted, because the UPDATE does not
          // check their current value.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Sets analyzed to 0 and deleted to 1 in one UPDATE over the listed ids, so within its
  // transaction both flags change together or not at all. It resumes with the changed-row count.
  @Override
  public Object updateSwingsAsExcludeAndAsDeleted(final List<String> swingIds,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final StringBuilder _stringBuilder = new StringBuilder("UPDATE swing_v2 SET analyzed=0, deleted=1 WHERE swing_id IN (");
        final int _inputSize = swingIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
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
        // The transaction opens only after all binding is done, so a failure while building or
        // binding the statement leaves no transaction open.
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

  // Inserts or updates every entity in quasaVex inside one transaction, and a failure on any
  // element rolls back the whole batch. Unlike insertAll, it updates existing rows in place and
  // returns no ids.
  @Override
  public Object upsertAll(final List<? extends SwingV2Entity> quasaVex,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // For each element, the upsertion adapter tries the INSERT and, on a uniqueness
          // conflict, runs the UPDATE keyed by swing_id instead.
          __upsertionAdapterOfSwingV2Entity.upsert(quasaVex);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Single-entity form of upsertAll: it makes one insert attempt and falls back to updating the
  // row with the same swing_id, all inside one write transaction.
  @Override
  public Object upsert(final SwingV2Entity swingData, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __upsertionAdapterOfSwingV2Entity.upsert(swingData);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns an empty list because this DAO needs no type converters: each column is handled inline
  // as a String, int, float or boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
