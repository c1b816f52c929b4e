/*
 * Stores and reads per-user settings in the user_setting table through Room, converting between
 * UserSettingEntity objects and 24-column rows. Whole-row writes (insert, insertAll, update,
 * upsert, upsertAll, delete) go through entity adapters. A set of narrow UPDATE statements each
 * rewrites one group of columns for a single uid. Every narrow update also sets
 * is_local_changed_synced_with_remote to 0, and only updateLocalChangedSyncedWithRemote sets it to
 * 1, while whole-row writes copy that flag from the entity. All adapters and statements are built
 * once in the constructor over one shared RoomDatabase, and every write runs inside a transaction
 * so a thrown error leaves no partial change.
 */
package kr.co.jaltabex.zenlevik.data.db.user.user_setting;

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
import androidx.room.SharedSQLiteStatement;


import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The suspend methods return Object because they are Kotlin suspend functions seen from Java: the
 * trailing Continuation receives the real result, and the returned value may be a suspension
 * marker rather than the result itself.
 */
public final class UserSettingDao_Impl implements UserSettingDao {
  /**
   * Database that every adapter and statement below is bound to; it also provides the begin/end
   * transaction calls and the executors that CoroutinesRoom.execute runs the callables on.
   */
  private final RoomDatabase __db;

  /**
   * Full-row writer used by insert and insertAll; its OR REPLACE clause means a row that clashes
   * on a uniqueness constraint is deleted and the new one written, instead of the insert failing.
   */
  private final EntityInsertionAdapter<UserSettingEntity> __insertionAdapterOfUserSettingEntity;

  /**
   * Deletes by uid alone; every other field of the entity passed to delete is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<UserSettingEntity> __deletionAdapterOfUserSettingEntity;

  /**
   * Rewrites all 24 columns of the row whose uid equals the entity's uid; used only by the
   * blocking update method.
   */
  private final EntityDeletionOrUpdateAdapter<UserSettingEntity> __updateAdapterOfUserSettingEntity;

  /**
   * Each SharedSQLiteStatement compiles its SQL once, hands it out through acquire and takes it
   * back through release. A method must release in a finally block, otherwise the statement stays
   * held and later calls compile fresh statements instead of reusing it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateObroTorSetting;

  private final SharedSQLiteStatement __preparedStmtOfUpdateBaseRecordingOptionSetting;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDefaultCameraSetting;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserTimerSetting;

  private final SharedSQLiteStatement __preparedStmtOfUpdateReportMainTab;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserReportVideoSpeedSetting;

  private final SharedSQLiteStatement __preparedStmtOfUpdateVideoRecordingDuration;

  /**
   * The only statement that sets the sync flag to 1; every other narrow statement writes 0 into
   * that column.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateLocalChangedSyncedWithRemote;

  /**
   * Insert-then-update pair used by upsert and upsertAll: a plain INSERT is tried first, and on a
   * uniqueness conflict the UPDATE keyed by uid runs instead, so an existing row is changed in
   * place rather than deleted and rewritten.
   */
  private final EntityUpsertionAdapter<UserSettingEntity> __upsertionAdapterOfUserSettingEntity;

  /**
   * Builds every adapter and shared statement up front; each stores only its SQL text and binding
   * logic here, and a statement is compiled when it is first acquired.
   */
  public UserSettingDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // createQuery supplies the SQL when the adapter compiles its statement, and bind runs once for
    // each entity written with it.
    this.__insertionAdapterOfUserSettingEntity = new EntityInsertionAdapter<UserSettingEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the parameter numbers used in bind: uid is 1, date_type 2, and the
        // sync flag 24. Adding a column means adding it here, adding one more ?, and binding it at
        // the new index without shifting the existing ones.
        return "INSERT OR REPLACE INTO `user_setting` (`uid`,`date_type`,`camera_type_swing_analysis`,`camera_type_drill`,`video_recording_duration`,`is_bluetooth_remote_control_enable`,`is_record_with_sound`,`is_record_ready_timer_swing_analysis_enable`,`record_ready_timer_swing_analysis`,`is_record_ready_timer_drill_enable`,`record_ready_timer_drill`,`is_feedback_time_multiple_swing_enable`,`feedback_time_multiple_swing`,`is_feedback_time_posture_drill_enable`,`feedback_time_posture_drill`,`is_feedback_time_rhythm_tempo_first_page_enable`,`feedback_time_rhythm_tempo_first_page`,`is_feedback_time_rhythm_tempo_second_page_enable`,`feedback_time_rhythm_tempo_second_page`,`report_main_tab_type`,`report_video_play_speed_posture_analysis`,`report_video_play_speed_full_swing`,`report_video_play_speed_rhythm_tempo`,`is_local_changed_synced_with_remote`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Nullable String values (uid, date_type, video_recording_duration, report_main_tab_type)
      // get an explicit bindNull because bindString does not accept null; int and boolean values
      // are bound with no null check.
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final UserSettingEntity entity) {
        if (entity.getUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUid());
        }
        if (entity.getDateType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDateType());
        }
        // Camera types are stored as integers exactly as the entity holds them; bindLong widens
        // the int without changing its value.
        statement.bindLong(3, entity.getCameraTypeSwingAnalysis());
        statement.bindLong(4, entity.getCameraTypeDrill());
        if (entity.getVideoRecordingDuration() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getVideoRecordingDuration());
        }
        // Booleans are stored as integers: true binds 1 and false binds 0. loadUserSetting
        // reverses this by treating any nonzero value as true.
        final int _tmp = entity.isBluetoothRemoteControlEnable() ? 1 : 0;
        statement.bindLong(6, _tmp);
        final int _tmp_1 = entity.isRecordWithSound() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        final int _tmp_2 = entity.isRecordReadyTimerSwingAnalysisEnable() ? 1 : 0;
        statement.bindLong(8, _tmp_2);
        statement.bindLong(9, entity.getRecordReadyTimerSwingAnalysis());
        final int _tmp_3 = entity.isRecordReadyTimerDrillEnable() ? 1 : 0;
        statement.bindLong(10, _tmp_3);
        statement.bindLong(11, entity.getRecordReadyTimerDrill());
        final int _tmp_4 = entity.isFeedbackTimeMultipleSwingEnable() ? 1 : 0;
        statement.bindLong(12, _tmp_4);
        statement.bindLong(13, entity.getFeedbackTimeMultipleSwing());
        final int _tmp_5 = entity.isFeedbackTimePostureDrillEnable() ? 1 : 0;
        statement.bindLong(14, _tmp_5);
        statement.bindLong(15, entity.getFeedbackTimePostureDrill());
        // The IxraTo getters feed the rhythm_tempo columns at positions 16 to 19 and 23, so
        // property names and column names differ here; match them by position, not by name.
        final int _tmp_6 = entity.isFeedbackTimeIxraToFirstPageEnable() ? 1 : 0;
        statement.bindLong(16, _tmp_6);
        statement.bindLong(17, entity.getFeedbackTimeIxraToFirstPage());
        final int _tmp_7 = entity.isFeedbackTimeIxraToSecondPageEnable() ? 1 : 0;
        statement.bindLong(18, _tmp_7);
        statement.bindLong(19, entity.getFeedbackTimeIxraToSecondPage());
        // A null report main tab type is stored as SQL NULL and comes back as null from
        // loadUserSetting.
        if (entity.getReportMainTabType() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getReportMainTabType());
        }
        statement.bindLong(21, entity.getReportVideoPlaySpeedPostureAnalysis());
        statement.bindLong(22, entity.getReportVideoPlaySpeedFullSwing());
        statement.bindLong(23, entity.getReportVideoPlaySpeedIxraTo());
        // Whole-row inserts take the sync flag from the entity instead of forcing 0 the way the
        // narrow updates do.
        final int _tmp_8 = entity.isLocalChangedSyncedWithRemote() ? 1 : 0;
        statement.bindLong(24, _tmp_8);
      }
    };
    this.__deletionAdapterOfUserSettingEntity = new EntityDeletionOrUpdateAdapter<UserSettingEntity>(__db) {
      @Override
      public String createQuery() {
        // Only uid is bound; if it is null the clause becomes uid = NULL, which matches no row
        // under SQL comparison rules, so nothing is deleted and no error is raised.
        return "DELETE FROM `user_setting` WHERE `uid` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final UserSettingEntity entity) {
        if (entity.getUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUid());
        }
      }
    };
    this.__updateAdapterOfUserSettingEntity = new EntityDeletionOrUpdateAdapter<UserSettingEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that if the new values clash with another row on a uniqueness
        // constraint, SQLite deletes that other row so this update still succeeds. uid is both set
        // at parameter 1 and matched at parameter 25 with the same value, so the row keeps its
        // key.
        return "UPDATE OR REPLACE `user_setting` SET `uid` = ?,`date_type` = ?,`camera_type_swing_analysis` = ?,`camera_type_drill` = ?,`video_recording_duration` = ?,`is_bluetooth_remote_control_enable` = ?,`is_record_with_sound` = ?,`is_record_ready_timer_swing_analysis_enable` = ?,`record_ready_timer_swing_analysis` = ?,`is_record_ready_timer_drill_enable` = ?,`record_ready_timer_drill` = ?,`is_feedback_time_multiple_swing_enable` = ?,`feedback_time_multiple_swing` = ?,`is_feedback_time_posture_drill_enable` = ?,`feedback_time_posture_drill` = ?,`is_feedback_time_rhythm_tempo_first_page_enable` = ?,`feedback_time_rhythm_tempo_first_page` = ?,`is_feedback_time_rhythm_tempo_second_page_enable` = ?,`feedback_time_rhythm_tempo_second_page` = ?,`report_main_tab_type` = ?,`report_video_play_speed_posture_analysis` = ?,`report_video_play_speed_full_swing` = ?,`report_video_play_speed_rhythm_tempo` = ?,`is_local_changed_synced_with_remote` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final UserSettingEntity entity) {
        if (entity.getUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUid());
        }
        if (entity.getDateType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDateType());
        }
        statement.bindLong(3, entity.getCameraTypeSwingAnalysis());
        statement.bindLong(4, entity.getCameraTypeDrill());
        if (entity.getVideoRecordingDuration() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getVideoRecordingDuration());
        }
        final int _tmp = entity.isBluetoothRemoteControlEnable() ? 1 : 0;
        statement.bindLong(6, _tmp);
        final int _tmp_1 = entity.isRecordWithSound() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        final int _tmp_2 = entity.isRecordReadyTimerSwingAnalysisEnable() ? 1 : 0;
        statement.bindLong(8, _tmp_2);
        statement.bindLong(9, entity.getRecordReadyTimerSwingAnalysis());
        final int _tmp_3 = entity.isRecordReadyTimerDrillEnable() ? 1 : 0;
        statement.bindLong(10, _tmp_3);
        statement.bindLong(11, entity.getRecordReadyTimerDrill());
        final int _tmp_4 = entity.isFeedbackTimeMultipleSwingEnable() ? 1 : 0;
        statement.bindLong(12, _tmp_4);
        statement.bindLong(13, entity.getFeedbackTimeMultipleSwing());
        final int _tmp_5 = entity.isFeedbackTimePostureDrillEnable() ? 1 : 0;
        statement.bindLong(14, _tmp_5);
        statement.bindLong(15, entity.getFeedbackTimePostureDrill());
        final int _tmp_6 = entity.isFeedbackTimeIxraToFirstPageEnable() ? 1 : 0;
        statement.bindLong(16, _tmp_6);
        statement.bindLong(17, entity.getFeedbackTimeIxraToFirstPage());
        final int _tmp_7 = entity.isFeedbackTimeIxraToSecondPageEnable() ? 1 : 0;
        statement.bindLong(18, _tmp_7);
        statement.bindLong(19, entity.getFeedbackTimeIxraToSecondPage());
        if (entity.getReportMainTabType() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getReportMainTabType());
        }
        statement.bindLong(21, entity.getReportVideoPlaySpeedPostureAnalysis());
        statement.bindLong(22, entity.getReportVideoPlaySpeedFullSwing());
        statement.bindLong(23, entity.getReportVideoPlaySpeedIxraTo());
        final int _tmp_8 = entity.isLocalChangedSyncedWithRemote() ? 1 : 0;
        statement.bindLong(24, _tmp_8);
        // Parameter 25 is the WHERE uid; it repeats the entity's uid so the row is located by the
        // same key that parameter 1 writes back.
        if (entity.getUid() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getUid());
        }
      }
    };
    // Nine parameters, bound by updateObroTorSetting in the order they appear: four enable/value
    // pairs, then uid last.
    this.__preparedStmtOfUpdateObroTorSetting = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The sync flag is written as a literal 0 inside the SQL, so no caller can change these
        // columns while leaving the flag at 1.
        final String _query = "\n"
                + "        UPDATE user_setting \n"
                + "            SET is_feedback_time_multiple_swing_enable = ?,\n"
                + "                feedback_time_multiple_swing = ?,\n"
                + "                is_feedback_time_posture_drill_enable = ?,\n"
                + "                feedback_time_posture_drill = ?,\n"
                + "                is_feedback_time_rhythm_tempo_first_page_enable = ?,\n"
                + "                feedback_time_rhythm_tempo_first_page = ?,\n"
                + "                is_feedback_time_rhythm_tempo_second_page_enable = ?,\n"
                + "                feedback_time_rhythm_tempo_second_page = ?,\n"
                + "                is_local_changed_synced_with_remote = 0\n"
                + "            WHERE uid = ?\n"
                + "        ";
        return _query;
      }
    };
    // Three parameters: the bluetooth remote flag, the sound flag, then uid.
    this.__preparedStmtOfUpdateBaseRecordingOptionSetting = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "        UPDATE user_setting \n"
                + "            SET is_bluetooth_remote_control_enable = ?,\n"
                + "                is_record_with_sound = ?,\n"
                + "                is_local_changed_synced_with_remote = 0\n"
                + "            WHERE uid = ?\n"
                + "    ";
        return _query;
      }
    };
    // Three parameters: the two camera type ints, then uid.
    this.__preparedStmtOfUpdateDefaultCameraSetting = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "        UPDATE user_setting \n"
                + "            SET camera_type_swing_analysis = ?,\n"
                + "                camera_type_drill = ?,\n"
                + "                is_local_changed_synced_with_remote = 0\n"
                + "            WHERE uid = ?\n"
                + "        ";
        return _query;
      }
    };
    // Five parameters: the swing analysis enable/value pair, the drill enable/value pair, then
    // uid.
    this.__preparedStmtOfUpdateUserTimerSetting = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "        UPDATE user_setting \n"
                + "            SET is_record_ready_timer_swing_analysis_enable = ?,\n"
                + "                record_ready_timer_swing_analysis = ?,\n"
                + "                is_record_ready_timer_drill_enable = ?,\n"
                + "                record_ready_timer_drill = ?,\n"
                + "                is_local_changed_synced_with_remote = 0\n"
                + "            WHERE uid = ?\n"
                + "        ";
        return _query;
      }
    };
    // Two parameters: the tab type string, which may be null, then uid; the same literal 0 is
    // written to the sync flag.
    this.__preparedStmtOfUpdateReportMainTab = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user_setting SET report_main_tab_type = ?, is_local_changed_synced_with_remote = 0 WHERE uid = ?";
        return _query;
      }
    };
    // Four parameters: three playback speed ints, the third going to
    // report_video_play_speed_rhythm_tempo, then uid.
    this.__preparedStmtOfUpdateUserReportVideoSpeedSetting = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "        UPDATE user_setting \n"
                + "            SET report_video_play_speed_posture_analysis = ?,\n"
                + "                report_video_play_speed_full_swing = ?,\n"
                + "                report_video_play_speed_rhythm_tempo = ?,\n"
                + "                is_local_changed_synced_with_remote = 0\n"
                + "            WHERE uid = ?\n"
                + "        ";
        return _query;
      }
    };
    // Two parameters: the duration, stored as nullable text, then uid.
    this.__preparedStmtOfUpdateVideoRecordingDuration = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "        UPDATE user_setting \n"
                + "            SET video_recording_duration = ?,\n"
                + "                is_local_changed_synced_with_remote = 0\n"
                + "            WHERE uid = ?\n"
                + "        ";
        return _query;
      }
    };
    // One parameter, uid; the counterpart of the narrow updates, setting the flag to 1 where they
    // set 0.
    this.__preparedStmtOfUpdateLocalChangedSyncedWithRemote = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user_setting SET is_local_changed_synced_with_remote = 1 WHERE uid = ?";
        return _query;
      }
    };
    // The upsertion adapter wraps its own insert/update pair, separate from the fields above:
    // neither statement has OR REPLACE, because EntityUpsertionAdapter relies on the INSERT
    // failing with a uniqueness error to decide that it should run the UPDATE.
    this.__upsertionAdapterOfUserSettingEntity = new EntityUpsertionAdapter<>(new EntityInsertionAdapter<UserSettingEntity>(__db) {
      @Override
      public String createQuery() {
        // Same 24 columns in the same order as the insertion adapter; with no conflict clause, a
        // duplicate key raises a constraint error, which the upsertion adapter treats as the
        // signal to fall back to the update below.
        return "INSERT INTO `user_setting` (`uid`,`date_type`,`camera_type_swing_analysis`,`camera_type_drill`,`video_recording_duration`,`is_bluetooth_remote_control_enable`,`is_record_with_sound`,`is_record_ready_timer_swing_analysis_enable`,`record_ready_timer_swing_analysis`,`is_record_ready_timer_drill_enable`,`record_ready_timer_drill`,`is_feedback_time_multiple_swing_enable`,`feedback_time_multiple_swing`,`is_feedback_time_posture_drill_enable`,`feedback_time_posture_drill`,`is_feedback_time_rhythm_tempo_first_page_enable`,`feedback_time_rhythm_tempo_first_page`,`is_feedback_time_rhythm_tempo_second_page_enable`,`feedback_time_rhythm_tempo_second_page`,`report_main_tab_type`,`report_video_play_speed_posture_analysis`,`report_video_play_speed_full_swing`,`report_video_play_speed_rhythm_tempo`,`is_local_changed_synced_with_remote`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final UserSettingEntity entity) {
        if (entity.getUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUid());
        }
        if (entity.getDateType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDateType());
        }
        statement.bindLong(3, entity.getCameraTypeSwingAnalysis());
        statement.bindLong(4, entity.getCameraTypeDrill());
        if (entity.getVideoRecordingDuration() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getVideoRecordingDuration());
        }
        final int _tmp = entity.isBluetoothRemoteControlEnable() ? 1 : 0;
        statement.bindLong(6, _tmp);
        final int _tmp_1 = entity.isRecordWithSound() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        final int _tmp_2 = entity.isRecordReadyTimerSwingAnalysisEnable() ? 1 : 0;
        statement.bindLong(8, _tmp_2);
        statement.bindLong(9, entity.getRecordReadyTimerSwingAnalysis());
        final int _tmp_3 = entity.isRecordReadyTimerDrillEnable() ? 1 : 0;
        statement.bindLong(10, _tmp_3);
        statement.bindLong(11, entity.getRecordReadyTimerDrill());
        final int _tmp_4 = entity.isFeedbackTimeMultipleSwingEnable() ? 1 : 0;
        statement.bindLong(12, _tmp_4);
        statement.bindLong(13, entity.getFeedbackTimeMultipleSwing());
        final int _tmp_5 = entity.isFeedbackTimePostureDrillEnable() ? 1 : 0;
        statement.bindLong(14, _tmp_5);
        statement.bindLong(15, entity.getFeedbackTimePostureDrill());
        final int _tmp_6 = entity.isFeedbackTimeIxraToFirstPageEnable() ? 1 : 0;
        statement.bindLong(16, _tmp_6);
        statement.bindLong(17, entity.getFeedbackTimeIxraToFirstPage());
        final int _tmp_7 = entity.isFeedbackTimeIxraToSecondPageEnable() ? 1 : 0;
        statement.bindLong(18, _tmp_7);
        statement.bindLong(19, entity.getFeedbackTimeIxraToSecondPage());
        if (entity.getReportMainTabType() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getReportMainTabType());
        }
        statement.bindLong(21, entity.getReportVideoPlaySpeedPostureAnalysis());
        statement.bindLong(22, entity.getReportVideoPlaySpeedFullSwing());
        statement.bindLong(23, entity.getReportVideoPlaySpeedIxraTo());
        final int _tmp_8 = entity.isLocalChangedSyncedWithRemote() ? 1 : 0;
        statement.bindLong(24, _tmp_8);
      }
    }, new EntityDeletionOrUpdateAdapter<UserSettingEntity>(__db) {
      @Override
      public String createQuery() {
        // Fallback update for upsert, matching on uid through parameter 25; unlike the standalone
        // update adapter it has no OR REPLACE, so a clash on another uniqueness constraint fails
        // instead of deleting the other row.
        return "UPDATE `user_setting` SET `uid` = ?,`date_type` = ?,`camera_type_swing_analysis` = ?,`camera_type_drill` = ?,`video_recording_duration` = ?,`is_bluetooth_remote_control_enable` = ?,`is_record_with_sound` = ?,`is_record_ready_timer_swing_analysis_enable` = ?,`record_ready_timer_swing_analysis` = ?,`is_record_ready_timer_drill_enable` = ?,`record_ready_timer_drill` = ?,`is_feedback_time_multiple_swing_enable` = ?,`feedback_time_multiple_swing` = ?,`is_feedback_time_posture_drill_enable` = ?,`feedback_time_posture_drill` = ?,`is_feedback_time_rhythm_tempo_first_page_enable` = ?,`feedback_time_rhythm_tempo_first_page` = ?,`is_feedback_time_rhythm_tempo_second_page_enable` = ?,`feedback_time_rhythm_tempo_second_page` = ?,`report_main_tab_type` = ?,`report_video_play_speed_posture_analysis` = ?,`report_video_play_speed_full_swing` = ?,`report_video_play_speed_rhythm_tempo` = ?,`is_local_changed_synced_with_remote` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final UserSettingEntity entity) {
        if (entity.getUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUid());
        }
        if (entity.getDateType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDateType());
        }
        statement.bindLong(3, entity.getCameraTypeSwingAnalysis());
        statement.bindLong(4, entity.getCameraTypeDrill());
        if (entity.getVideoRecordingDuration() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getVideoRecordingDuration());
        }
        final int _tmp = entity.isBluetoothRemoteControlEnable() ? 1 : 0;
        statement.bindLong(6, _tmp);
        final int _tmp_1 = entity.isRecordWithSound() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        final int _tmp_2 = entity.isRecordReadyTimerSwingAnalysisEnable() ? 1 : 0;
        statement.bindLong(8, _tmp_2);
        statement.bindLong(9, entity.getRecordReadyTimerSwingAnalysis());
        final int _tmp_3 = entity.isRecordReadyTimerDrillEnable() ? 1 : 0;
        statement.bindLong(10, _tmp_3);
        statement.bindLong(11, entity.getRecordReadyTimerDrill());
        final int _tmp_4 = entity.isFeedbackTimeMultipleSwingEnable() ? 1 : 0;
        statement.bindLong(12, _tmp_4);
        statement.bindLong(13, entity.getFeedbackTimeMultipleSwing());
        final int _tmp_5 = entity.isFeedbackTimePostureDrillEnable() ? 1 : 0;
        statement.bindLong(14, _tmp_5);
        statement.bindLong(15, entity.getFeedbackTimePostureDrill());
        final int _tmp_6 = entity.isFeedbackTimeIxraToFirstPageEnable() ? 1 : 0;
        statement.bindLong(16, _tmp_6);
        statement.bindLong(17, entity.getFeedbackTimeIxraToFirstPage());
        final int _tmp_7 = entity.isFeedbackTimeIxraToSecondPageEnable() ? 1 : 0;
        statement.bindLong(18, _tmp_7);
        statement.bindLong(19, entity.getFeedbackTimeIxraToSecondPage());
        if (entity.getReportMainTabType() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getReportMainTabType());
        }
        statement.bindLong(21, entity.getReportVideoPlaySpeedPostureAnalysis());
        statement.bindLong(22, entity.getReportVideoPlaySpeedFullSwing());
        statement.bindLong(23, entity.getReportVideoPlaySpeedIxraTo());
        final int _tmp_8 = entity.isLocalChangedSyncedWithRemote() ? 1 : 0;
        statement.bindLong(24, _tmp_8);
        if (entity.getUid() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getUid());
        }
      }
    });
  }

  /**
   * Blocking delete that runs on the caller's thread. assertNotSuspendingTransaction fails fast
   * when the thread is inside a coroutine transaction, where a blocking transaction call could
   * stall the suspending one.
   */
  @Override
  public void delete(final UserSettingEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows were deleted, and that count is dropped, so deleting an
      // entity whose uid has no row completes silently.
      __deletionAdapterOfUserSettingEntity.handle(entity);
      // Marking success before endTransaction is what commits the change; if handle throws,
      // endTransaction in the finally rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspends while the whole list is written in one transaction, so a failure on any element rolls
   * back the elements written before it. The returned ids are SQLite row ids in list order, not
   * uid values; an empty list yields an empty id list.
   */
  @Override
  public Object insertAll(final List<? extends UserSettingEntity> entity,
      final Continuation<? super List<Long>> $completion) {
    // The true argument runs the callable on Room's transaction executor, so this write does not
    // interleave with other Room transactions.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfUserSettingEntity.insertAndReturnIdsList(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Single-entity form of insertAll; the result is the SQLite row id as a boxed Long, not the uid
   * string.
   */
  @Override
  public Object insert(final UserSettingEntity entity, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfUserSettingEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Blocking full-row update keyed by the entity's uid; a uid with no matching row changes nothing
   * and raises no error, because the affected-row count from handle is discarded.
   */
  @Override
  public void update(final UserSettingEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserSettingEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspending narrow update of both camera type columns for one uid, which also resets the sync
   * flag to 0. A null or unknown uid matches no row, so the call completes without changing
   * anything.
   */
  @Override
  public Object updateDefaultCameraSetting(final String uid, final int swingAnalysisCameraId,
      final int focusDrillCameraId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire returns the shared compiled statement, or a fresh one while another caller holds
        // it; every parameter is rebound below, so values left from an earlier use cannot carry
        // into this one.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDefaultCameraSetting.acquire();
        // _argIndex follows the ? order in the SQL: 1 and 2 are the camera values and 3 is the
        // WHERE uid. For example, uid "a" with 0 and 1 runs SET camera_type_swing_analysis = 0,
        // camera_type_drill = 1 WHERE uid = 'a'.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, swingAnalysisCameraId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, focusDrillCameraId);
        _argIndex = 3;
        if (uid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, uid);
        }
        // The nested finally blocks order the cleanup: the transaction ends first, committing only
        // if success was marked, then the statement is released, so it goes back even when
        // beginTransaction itself throws.
        try {
          __db.beginTransaction();
          try {
            // The number of rows changed is discarded; callers cannot tell from the result whether
            // the uid existed.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateDefaultCameraSetting.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Narrow update of the bluetooth remote and sound flags for one uid. Both booleans become
   * integers, so true and false bind 1 and 0, and the SQL forces the sync flag to 0.
   */
  @Override
  public Object updateBaseRecordingOptionSetting(final String uid,
      final boolean isBluetoothEnabled, final boolean isRecordWithSound,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBaseRecordingOptionSetting.acquire();
        int _argIndex = 1;
        final int _tmp = isBluetoothEnabled ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        final int _tmp_1 = isRecordWithSound ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_1);
        _argIndex = 3;
        if (uid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, uid);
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
          __preparedStmtOfUpdateBaseRecordingOptionSetting.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Writes both ready-timer enable flags and both timer values together, so a caller that changes
   * one pair still overwrites the other with whatever it passes. Parameters alternate flag, value,
   * flag, value, then uid is fifth.
   */
  @Override
  public Object updateUserTimerSetting(final String uid, final boolean isRecordReadyTimerSwingAnalysisEnabled,
      final int recordReadyTimerSwingAnalysis, final boolean isRecordReadyTimerDrillEnabled,
      final int recordReadyTimerDrill, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserTimerSetting.acquire();
        int _argIndex = 1;
        final int _tmp = isRecordReadyTimerSwingAnalysisEnabled ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, recordReadyTimerSwingAnalysis);
        _argIndex = 3;
        final int _tmp_1 = isRecordReadyTimerDrillEnabled ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_1);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, recordReadyTimerDrill);
        _argIndex = 5;
        if (uid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, uid);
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
          __preparedStmtOfUpdateUserTimerSetting.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Writes four enable/value pairs at once: multiple swing, posture drill, and the IxraTo first
   * and second page values, which go to the rhythm_tempo first and second page columns. Every pair
   * is rewritten on each call, so a caller changing one pair must pass the current values of the
   * other three.
   */
  @Override
  public Object updateObroTorSetting(final String uid,
      final boolean isMultipleSwingEnabled, final int feedbackTimeMultipleSwing,
      final boolean isFeedbackTimePostureDrillEnable, final int feedbackTimePostureDrill,
      final boolean isFeedbackTimeIxraToFirstPageEnable,
      final int feedbackTimeIxraToFirstPage,
      final boolean isFeedbackTimeIxraToSecondPageEnable,
      final int feedbackTimeIxraToSecondPage, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateObroTorSetting.acquire();
        // Indices 1 to 8 alternate flag then value, with booleans mapped to 1 or 0;
        // isMultipleSwingEnabled true with feedbackTimeMultipleSwing 3 binds 1 at index 1 and 3 at
        // index 2. Index 9 is uid.
        int _argIndex = 1;
        final int _tmp = isMultipleSwingEnabled ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, feedbackTimeMultipleSwing);
        _argIndex = 3;
        final int _tmp_1 = isFeedbackTimePostureDrillEnable ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_1);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, feedbackTimePostureDrill);
        _argIndex = 5;
        final int _tmp_2 = isFeedbackTimeIxraToFirstPageEnable ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_2);
        _argIndex = 6;
        _stmt.bindLong(_argIndex, feedbackTimeIxraToFirstPage);
        _argIndex = 7;
        final int _tmp_3 = isFeedbackTimeIxraToSecondPageEnable ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_3);
        _argIndex = 8;
        _stmt.bindLong(_argIndex, feedbackTimeIxraToSecondPage);
        _argIndex = 9;
        if (uid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, uid);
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
          __preparedStmtOfUpdateObroTorSetting.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Writes all three report playback speeds in one statement; reportVideoPlaySpeedIxraTo is bound
   * at index 3 into report_video_play_speed_rhythm_tempo, and uid is index 4.
   */
  @Override
  public Object updateUserReportVideoSpeedSetting(final String uid,
      final int reportVideoPlaySpeedPostureAnalysis, final int reportVideoPlaySpeedFullSwing,
      final int reportVideoPlaySpeedIxraTo, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserReportVideoSpeedSetting.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, reportVideoPlaySpeedPostureAnalysis);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, reportVideoPlaySpeedFullSwing);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, reportVideoPlaySpeedIxraTo);
        _argIndex = 4;
        if (uid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, uid);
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
          __preparedStmtOfUpdateUserReportVideoSpeedSetting.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * The duration is a nullable text column; a null argument stores SQL NULL rather than failing,
   * and loadUserSetting reads it back as null.
   */
  @Override
  public Object updateVideoRecordingDuration(final String uid,
      final String videoRecordingDuration, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateVideoRecordingDuration.acquire();
        int _argIndex = 1;
        // The value is bound before uid because the SQL lists SET before WHERE; swapping these
        // indices would write the uid into the duration column.
        if (videoRecordingDuration == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, videoRecordingDuration);
        }
        _argIndex = 2;
        if (uid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, uid);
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
          __preparedStmtOfUpdateVideoRecordingDuration.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Stores reportTabOrderConfig into report_main_tab_type; the parameter name and column name
   * differ, and this string plus the 0 sync flag are the only values written. A null config stores
   * NULL.
   */
  @Override
  public Object updateReportMainTab(final String uid, final String reportTabOrderConfig,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReportMainTab.acquire();
        int _argIndex = 1;
        if (reportTabOrderConfig == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, reportTabOrderConfig);
        }
        _argIndex = 2;
        if (uid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, uid);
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
          __preparedStmtOfUpdateReportMainTab.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Sets the sync flag to 1 for one uid and touches no other column. Since every narrow update
   * writes 0, the flag reflects whichever of these calls ran last for that uid.
   */
  @Override
  public Object updateLocalChangedSyncedWithRemote(final String uid,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLocalChangedSyncedWithRemote.acquire();
        int _argIndex = 1;
        if (uid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, uid);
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
          __preparedStmtOfUpdateLocalChangedSyncedWithRemote.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Inserts the entity, or, when the insert hits a uniqueness conflict, updates the existing row
   * in place instead of deleting and reinserting it as insert does. The result is Unit, so no row
   * id is reported.
   */
  @Override
  public Object upsert(final UserSettingEntity entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __upsertionAdapterOfUserSettingEntity.upsert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Upserts each entity of the list in one transaction, so an error that is not handled as a
   * conflict rolls back the whole batch; an empty list commits an empty transaction.
   */
  @Override
  public Object upsertAll(final List<? extends UserSettingEntity> entity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __upsertionAdapterOfUserSettingEntity.upsert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Reads the row for uid and maps it to an entity, or returns null when no row exists, which
   * includes a null uid because uid = NULL never matches. The read runs without a transaction, on
   * Room's query executor.
   */
  @Override
  public Object loadUserSetting(final String uid,
      final Continuation<? super UserSettingEntity> $completion) {
    final String _sql = "SELECT * FROM user_setting WHERE uid = ?";
    // RoomSQLiteQuery objects are pooled: acquire with one argument slot takes one from the pool,
    // and the release in the finally below returns it. The uid is bound here, before the coroutine
    // starts.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    // CoroutinesRoom.execute cancels this signal when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserSettingEntity>() {
      @Override
      public UserSettingEntity call() throws Exception {
        // The false argument asks for no cursor copy, so the live cursor is read directly and then
        // closed in the finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name, so the order in which SELECT * returns columns
          // does not have to match the constructor's argument order.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndex(_cursor, "uid");
          final int _cursorIndexOfDateType = CursorUtil.getColumnIndex(_cursor, "date_type");
          final int _cursorIndexOfCameraTypeSwingAnalysis = CursorUtil.getColumnIndex(_cursor, "camera_type_swing_analysis");
          final int _cursorIndexOfCameraTypeDrill = CursorUtil.getColumnIndex(_cursor, "camera_type_drill");
          final int _cursorIndexOfVideoRecordingDuration = CursorUtil.getColumnIndex(_cursor, "video_recording_duration");
          final int _cursorIndexOfIsBluetoothRemoteControlEnable = CursorUtil.getColumnIndex(_cursor, "is_bluetooth_remote_control_enable");
          final int _cursorIndexOfIsRecordWithSound = CursorUtil.getColumnIndex(_cursor, "is_record_with_sound");
          final int _cursorIndexOfIsRecordReadyTimerSwingAnalysisEnable = CursorUtil.getColumnIndex(_cursor, "is_record_ready_timer_swing_analysis_enable");
          final int _cursorIndexOfRecordReadyTimerSwingAnalysis = CursorUtil.getColumnIndex(_cursor, "record_ready_timer_swing_analysis");
          final int _cursorIndexOfIsRecordReadyTimerDrillEnable = CursorUtil.getColumnIndex(_cursor, "is_record_ready_timer_drill_enable");
          final int _cursorIndexOfRecordReadyTimerDrill = CursorUtil.getColumnIndex(_cursor, "record_ready_timer_drill");
          final int _cursorIndexOfIsFeedbackTimeMultipleSwingEnable = CursorUtil.getColumnIndex(_cursor, "is_feedback_time_multiple_swing_enable");
          final int _cursorIndexOfFeedbackTimeMultipleSwing = CursorUtil.getColumnIndex(_cursor, "feedback_time_multiple_swing");
          final int _cursorIndexOfIsFeedbackTimePostureDrillEnable = CursorUtil.getColumnIndex(_cursor, "is_feedback_time_posture_drill_enable");
          final int _cursorIndexOfFeedbackTimePostureDrill = CursorUtil.getColumnIndex(_cursor, "feedback_time_posture_drill");
          final int _cursorIndexOfIsFeedbackTimeIxraToFirstPageEnable = CursorUtil.getColumnIndex(_cursor, "is_feedback_time_rhythm_tempo_first_page_enable");
          final int _cursorIndexOfFeedbackTimeIxraToFirstPage = CursorUtil.getColumnIndex(_cursor, "feedback_time_rhythm_tempo_first_page");
          final int _cursorIndexOfIsFeedbackTimeIxraToSecondPageEnable = CursorUtil.getColumnIndex(_cursor, "is_feedback_time_rhythm_tempo_second_page_enable");
          final int _cursorIndexOfFeedbackTimeIxraToSecondPage = CursorUtil.getColumnIndex(_cursor, "feedback_time_rhythm_tempo_second_page");
          final int _cursorIndexOfReportMainTabType = CursorUtil.getColumnIndex(_cursor, "report_main_tab_type");
          final int _cursorIndexOfReportVideoPlaySpeedPostureAnalysis = CursorUtil.getColumnIndex(_cursor, "report_video_play_speed_posture_analysis");
          final int _cursorIndexOfReportVideoPlaySpeedFullSwing = CursorUtil.getColumnIndex(_cursor, "report_video_play_speed_full_swing");
          final int _cursorIndexOfReportVideoPlaySpeedIxraTo = CursorUtil.getColumnIndex(_cursor, "report_video_play_speed_rhythm_tempo");
          final int _cursorIndexOfIsLocalChangedSyncedWithRemote = CursorUtil.getColumnIndex(_cursor, "is_local_changed_synced_with_remote");
          final UserSettingEntity _result;
          // Only the first row is read; an empty cursor means no setting exists for the uid and
          // the method returns null, so callers must handle that case.
          if (_cursor.moveToFirst()) {
            final String _tmpUid;
            // String columns come back as null when the cell is NULL; int columns use getInt,
            // which gives 0 for a NULL cell.
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            final String _tmpDateType;
            if (_cursor.isNull(_cursorIndexOfDateType)) {
              _tmpDateType = null;
            } else {
              _tmpDateType = _cursor.getString(_cursorIndexOfDateType);
            }
            final int _tmpCameraTypeSwingAnalysis;
            _tmpCameraTypeSwingAnalysis = _cursor.getInt(_cursorIndexOfCameraTypeSwingAnalysis);
            final int _tmpCameraTypeDrill;
            _tmpCameraTypeDrill = _cursor.getInt(_cursorIndexOfCameraTypeDrill);
            final String _tmpVideoRecordingDuration;
            if (_cursor.isNull(_cursorIndexOfVideoRecordingDuration)) {
              _tmpVideoRecordingDuration = null;
            } else {
              _tmpVideoRecordingDuration = _cursor.getString(_cursorIndexOfVideoRecordingDuration);
            }
            final boolean _tmpIsBluetoothRemoteControlEnable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsBluetoothRemoteControlEnable);
            // Any nonzero stored value counts as true: 1 gives true, 0 gives false, and a stored 2
            // would also give true.
            _tmpIsBluetoothRemoteControlEnable = _tmp != 0;
            final boolean _tmpIsRecordWithSound;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRecordWithSound);
            _tmpIsRecordWithSound = _tmp_1 != 0;
            final boolean _tmpIsRecordReadyTimerSwingAnalysisEnable;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsRecordReadyTimerSwingAnalysisEnable);
            _tmpIsRecordReadyTimerSwingAnalysisEnable = _tmp_2 != 0;
            final int _tmpRecordReadyTimerSwingAnalysis;
            _tmpRecordReadyTimerSwingAnalysis = _cursor.getInt(_cursorIndexOfRecordReadyTimerSwingAnalysis);
            final boolean _tmpIsRecordReadyTimerDrillEnable;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsRecordReadyTimerDrillEnable);
            _tmpIsRecordReadyTimerDrillEnable = _tmp_3 != 0;
            final int _tmpRecordReadyTimerDrill;
            _tmpRecordReadyTimerDrill = _cursor.getInt(_cursorIndexOfRecordReadyTimerDrill);
            final boolean _tmpIsFeedbackTimeMultipleSwingEnable;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsFeedbackTimeMultipleSwingEnable);
            _tmpIsFeedbackTimeMultipleSwingEnable = _tmp_4 != 0;
            final int _tmpFeedbackTimeMultipleSwing;
            _tmpFeedbackTimeMultipleSwing = _cursor.getInt(_cursorIndexOfFeedbackTimeMultipleSwing);
            final boolean _tmpIsFeedbackTimePostureDrillEnable;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsFeedbackTimePostureDrillEnable);
            _tmpIsFeedbackTimePostureDrillEnable = _tmp_5 != 0;
            final int _tmpFeedbackTimePostureDrill;
            _tmpFeedbackTimePostureDrill = _cursor.getInt(_cursorIndexOfFeedbackTimePostureDrill);
            final boolean _tmpIsFeedbackTimeIxraToFirstPageEnable;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsFeedbackTimeIxraToFirstPageEnable);
            _tmpIsFeedbackTimeIxraToFirstPageEnable = _tmp_6 != 0;
            final int _tmpFeedbackTimeIxraToFirstPage;
            _tmpFeedbackTimeIxraToFirstPage = _cursor.getInt(_cursorIndexOfFeedbackTimeIxraToFirstPage);
            final boolean _tmpIsFeedbackTimeIxraToSecondPageEnable;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsFeedbackTimeIxraToSecondPageEnable);
            _tmpIsFeedbackTimeIxraToSecondPageEnable = _tmp_7 != 0;
            final int _tmpFeedbackTimeIxraToSecondPage;
            _tmpFeedbackTimeIxraToSecondPage = _cursor.getInt(_cursorIndexOfFeedbackTimeIxraToSecondPage);
            final String _tmpReportMainTabType;
            if (_cursor.isNull(_cursorIndexOfReportMainTabType)) {
              _tmpReportMainTabType = null;
            } else {
              _tmpReportMainTabType = _cursor.getString(_cursorIndexOfReportMainTabType);
            }
            final int _tmpReportVideoPlaySpeedPostureAnalysis;
            _tmpReportVideoPlaySpeedPostureAnalysis = _cursor.getInt(_cursorIndexOfReportVideoPlaySpeedPostureAnalysis);
            final int _tmpReportVideoPlaySpeedFullSwing;
            _tmpReportVideoPlaySpeedFullSwing = _cursor.getInt(_cursorIndexOfReportVideoPlaySpeedFullSwing);
            final int _tmpReportVideoPlaySpeedIxraTo;
            _tmpReportVideoPlaySpeedIxraTo = _cursor.getInt(_cursorIndexOfReportVideoPlaySpeedIxraTo);
            final boolean _tmpIsLocalChangedSyncedWithRemote;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsLocalChangedSyncedWithRemote);
            _tmpIsLocalChangedSyncedWithRemote = _tmp_8 != 0;
            // Constructor arguments follow the same column order as the INSERT list, uid first and
            // the sync flag last.
            _result = new UserSettingEntity(_tmpUid,_tmpDateType,_tmpCameraTypeSwingAnalysis,_tmpCameraTypeDrill,_tmpVideoRecordingDuration,_tmpIsBluetoothRemoteControlEnable,_tmpIsRecordWithSound,_tmpIsRecordReadyTimerSwingAnalysisEnable,_tmpRecordReadyTimerSwingAnalysis,_tmpIsRecordReadyTimerDrillEnable,_tmpRecordReadyTimerDrill,_tmpIsFeedbackTimeMultipleSwingEnable,_tmpFeedbackTimeMultipleSwing,_tmpIsFeedbackTimePostureDrillEnable,_tmpFeedbackTimePostureDrill,_tmpIsFeedbackTimeIxraToFirstPageEnable,_tmpFeedbackTimeIxraToFirstPage,_tmpIsFeedbackTimeIxraToSecondPageEnable,_tmpFeedbackTimeIxraToSecondPage,_tmpReportMainTabType,_tmpReportVideoPlaySpeedPostureAnalysis,_tmpReportVideoPlaySpeedFullSwing,_tmpReportVideoPlaySpeedIxraTo,_tmpIsLocalChangedSyncedWithRemote);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released even if mapping a column throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns an empty list because every column maps directly to a String, int or boolean, so no
   * type converter classes are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
