/*
 * Adds the `pro_swing` and `pro_setting` tables and drops the `reference` and `reference_swing`
 * tables, along with the index named `index_user_id`. It then rebuilds `user_setting` by copying
 * every row into `new_user_setting`, dropping the old table and renaming the copy. The rebuild
 * changes one column name: values from `report_video_play_speed_rhythm_tTempo` land in
 * `report_video_play_speed_rhythm_tempo`. As in the other steps, any exception is reported and
 * thrown again, which ends the migration.
 */
package kr.co.jaltabex.zenlevik.data.db.migration.v21_v30

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor

/**
 * Room uses this object only for the step from version 26 to 27.
 */
val MIGRATION_26_27 = object : Migration(26, 27) {
    override fun migrate(db: SupportSQLiteDatabase) {
        try {
            // `pro_swing` has no foreign key, and `setting_pro_id` is a plain integer column. Rows
            // are keyed by `id` alone.
            db.execSQL(
                """CREATE TABLE IF NOT EXISTS pro_swing (
                   |    id INTEGER NOT NULL,
                   |    setting_pro_id INTEGER NOT NULL,
                   |    result_json TEXT NOT NULL,
                   |    dir_type INTEGER NOT NULL,
                   |    club_type INTEGER NOT NULL,
                   |    version INTEGER NOT NULL,
                   |    media_path TEXT NOT NULL,
                   |    is_complete_data_downloaded INTEGER NOT NULL,
                   |    PRIMARY KEY (id)
                   |)""".trimMargin()
            )
            // `pro_setting` holds one row per user, because `user_id` is the primary key. The row
            // is deleted with its `user` row when foreign-key enforcement is on.
            db.execSQL(
                """CREATE TABLE IF NOT EXISTS pro_setting (
                   |    user_id TEXT NOT NULL,
                   |    setting_pro_id INTEGER NOT NULL,
                   |    PRIMARY KEY (user_id),
                   |    FOREIGN KEY (user_id) REFERENCES user(id) ON DELETE CASCADE
                   |)""".trimMargin()
            )
            // The index is dropped by name only. `IF EXISTS` makes the statement do nothing when
            // that name is absent.
            db.execSQL("DROP INDEX IF EXISTS index_user_id")
            // Dropping a table discards its rows, and nothing in this migration copies them
            // elsewhere.
            db.execSQL("DROP TABLE IF EXISTS reference")
            db.execSQL("DROP TABLE IF EXISTS reference_swing")
            // `new_user_setting` matches the `user_setting` created in version 26 except for two
            // changes. `report_video_play_speed_rhythm_tempo` replaces the `tTempo` spelling, and
            // `record_ready_timer_swing_analysis` is declared plain `INTEGER`.
            db.execSQL(
                """CREATE TABLE IF NOT EXISTS new_user_setting (
                    |    uid TEXT NOT NULL,
                    |    date_type TEXT NOT NULL,
                    |    camera_type_swing_analysis INTEGER NOT NULL,
                    |    camera_type_drill INTEGER NOT NULL,
                    |    is_bluetooth_remote_control_enable INTEGER NOT NULL,
                    |    is_record_with_sound INTEGER NOT NULL,
                    |    is_record_ready_timer_swing_analysis_enable INTEGER NOT NULL,
                    |    record_ready_timer_swing_analysis INTEGER NOT NULL,
                    |    is_record_ready_timer_drill_enable INTEGER NOT NULL,
                    |    record_ready_timer_drill INTEGER NOT NULL,
                    |    is_feedback_time_multiple_swing_enable INTEGER NOT NULL,
                    |    feedback_time_multiple_swing INTEGER NOT NULL,
                    |    is_feedback_time_posture_drill_enable INTEGER NOT NULL,
                    |    feedback_time_posture_drill INTEGER NOT NULL,
                    |    is_feedback_time_rhythm_tempo_first_page_enable INTEGER NOT NULL,
                    |    feedback_time_rhythm_tempo_first_page INTEGER NOT NULL,
                    |    is_feedback_time_rhythm_tempo_second_page_enable INTEGER NOT NULL,
                    |    feedback_time_rhythm_tempo_second_page INTEGER NOT NULL,
                    |    report_main_tab_type TEXT NOT NULL,
                    |    report_video_play_speed_posture_analysis INTEGER NOT NULL,
                    |    report_video_play_speed_full_swing INTEGER NOT NULL,
                    |    report_video_play_speed_rhythm_tempo INTEGER NOT NULL,
                    |    is_local_changed_synced_with_remote INTEGER NOT NULL,
                    |    PRIMARY KEY (uid),
                    |    FOREIGN KEY (uid) REFERENCES user(id) ON DELETE CASCADE
                    |)""".trimMargin()
            )
            // `INSERT ... SELECT` pairs its columns by position, not by name. The 22nd of the 23
            // entries maps `report_video_play_speed_rhythm_tTempo` onto
            // `report_video_play_speed_rhythm_tempo`, so a stored speed of 2 arrives unchanged
            // under the new name. If any listed source column is missing, the SELECT fails and the
            // migration aborts. `uid` is the primary key in both tables, so the copied rows cannot
            // clash.
            db.execSQL(
                """INSERT INTO new_user_setting(
                    |    uid, date_type, camera_type_swing_analysis, camera_type_drill, is_bluetooth_remote_control_enable, is_record_with_sound,
                    |    is_record_ready_timer_swing_analysis_enable, record_ready_timer_swing_analysis, is_record_ready_timer_drill_enable, record_ready_timer_drill,
                    |    is_feedback_time_multiple_swing_enable, feedback_time_multiple_swing, is_feedback_time_posture_drill_enable, feedback_time_posture_drill,
                    |    is_feedback_time_rhythm_tempo_first_page_enable, feedback_time_rhythm_tempo_first_page, is_feedback_time_rhythm_tempo_second_page_enable, feedback_time_rhythm_tempo_second_page,
                    |    report_main_tab_type, report_video_play_speed_posture_analysis, report_video_play_speed_full_swing, report_video_play_speed_rhythm_tempo, is_local_changed_synced_with_remote
                    |)
                    |SELECT 
                    |    uid, date_type, camera_type_swing_analysis, camera_type_drill, is_bluetooth_remote_control_enable, is_record_with_sound,
                    |    is_record_ready_timer_swing_analysis_enable, record_ready_timer_swing_analysis, is_record_ready_timer_drill_enable, record_ready_timer_drill,
                    |    is_feedback_time_multiple_swing_enable, feedback_time_multiple_swing, is_feedback_time_posture_drill_enable, feedback_time_posture_drill,
                    |    is_feedback_time_rhythm_tempo_first_page_enable, feedback_time_rhythm_tempo_first_page, is_feedback_time_rhythm_tempo_second_page_enable, feedback_time_rhythm_tempo_second_page,
                    |    report_main_tab_type, report_video_play_speed_posture_analysis, report_video_play_speed_full_swing, report_video_play_speed_rhythm_tTempo, is_local_changed_synced_with_remote
                    |FROM user_setting    """.trimMargin()
            )
            // The old table can be dropped only after the copy above, because from here on the
            // settings rows exist only in `new_user_setting`.
            db.execSQL("DROP TABLE IF EXISTS user_setting")
            // The rename restores the name `user_setting` for the table that now has the corrected
            // column name.
            db.execSQL("ALTER TABLE new_user_setting RENAME TO user_setting")
        } catch (e: Exception) {
            // This records the failure and rethrows it, so the version does not advance to 27.
            FirebaseCrashlyticsAccessor.reportWithException(e, mapOf("when" to "Failed to migrate db v26 to v27."))
            // Rethrowing after the report makes Room stop the upgrade, so the database is not
            // marked as version 27.
            throw e
        }
    }
}
