/*
 * Rebuilds the user_setting table for schema version 30. It creates new_user_setting, copies every
 * row across with video_recording_duration set to 'standard', drops the old table and renames the
 * new one into its place. The steps must run in that order, because the copy reads the old table
 * and the rename needs the user_setting name to be free. The rebuilt table is keyed on uid, with
 * deletes cascading from user(id). Any failure is reported to Crashlytics with a label naming this
 * step and then rethrown.
 */
package kr.co.jaltabex.zenlevik.data.db.migration.v21_v30

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor

/**
 * Room runs this object only for the single step from version 29 to version 30, so an older
 * database must reach v29 through the earlier migrations first.
 */
val MIGRATION_29_30 = object: Migration(29, 30) {
    // The statements run one by one through execSQL in the order written, and each later statement
    // depends on the tables that the earlier ones left behind.
    override fun migrate(db: SupportSQLiteDatabase) {
        // The flow is create, copy, drop, rename. The copy does not read video_recording_duration
        // from user_setting: it writes the literal 'standard' into that column for every row, and
        // every other column is carried over by name.
        try {
            // 새로운 테이블 생성
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS new_user_setting (
                    uid TEXT NOT NULL,
                    date_type TEXT NOT NULL,
                    camera_type_swing_analysis INTEGER NOT NULL,
                    camera_type_drill INTEGER NOT NULL,
                    video_recording_duration TEXT NOT NULL DEFAULT standard,
                    is_bluetooth_remote_control_enable INTEGER NOT NULL,
                    is_record_with_sound INTEGER NOT NULL,
                    is_record_ready_timer_swing_analysis_enable INTEGER NOT NULL,
                    record_ready_timer_swing_analysis INTEGER NOT NULL,
                    is_record_ready_timer_drill_enable INTEGER NOT NULL,
                    record_ready_timer_drill INTEGER NOT NULL,
                    is_feedback_time_multiple_swing_enable INTEGER NOT NULL,
                    feedback_time_multiple_swing INTEGER NOT NULL,
                    is_feedback_time_posture_drill_enable INTEGER NOT NULL,
                    feedback_time_posture_drill INTEGER NOT NULL,
                    is_feedback_time_rhythm_tempo_first_page_enable INTEGER NOT NULL,
                    feedback_time_rhythm_tempo_first_page INTEGER NOT NULL,
                    is_feedback_time_rhythm_tempo_second_page_enable INTEGER NOT NULL,
                    feedback_time_rhythm_tempo_second_page INTEGER NOT NULL,
                    report_main_tab_type TEXT NOT NULL,
                    report_video_play_speed_posture_analysis INTEGER NOT NULL,
                    report_video_play_speed_full_swing INTEGER NOT NULL,
                    report_video_play_speed_rhythm_tempo INTEGER NOT NULL,
                    is_local_changed_synced_with_remote INTEGER NOT NULL,
                    PRIMARY KEY (uid),
                    FOREIGN KEY (uid) REFERENCES user(id) ON DELETE CASCADE
                )
                """.trimIndent()
            )

            // 데이터를 user_setting 에서 new_user_setting 로 이전
            db.execSQL(
                """
                INSERT INTO new_user_setting(
                    uid, date_type, camera_type_swing_analysis, camera_type_drill, video_recording_duration, is_bluetooth_remote_control_enable, is_record_with_sound,
                    is_record_ready_timer_swing_analysis_enable, record_ready_timer_swing_analysis, is_record_ready_timer_drill_enable, record_ready_timer_drill,
                    is_feedback_time_multiple_swing_enable, feedback_time_multiple_swing, is_feedback_time_posture_drill_enable, feedback_time_posture_drill,
                    is_feedback_time_rhythm_tempo_first_page_enable, feedback_time_rhythm_tempo_first_page, is_feedback_time_rhythm_tempo_second_page_enable, feedback_time_rhythm_tempo_second_page,
                    report_main_tab_type, report_video_play_speed_posture_analysis, report_video_play_speed_full_swing, report_video_play_speed_rhythm_tempo, is_local_changed_synced_with_remote
                )
                SELECT 
                    uid, date_type, camera_type_swing_analysis, camera_type_drill, 'standard',is_bluetooth_remote_control_enable, is_record_with_sound,
                    is_record_ready_timer_swing_analysis_enable, record_ready_timer_swing_analysis, is_record_ready_timer_drill_enable, record_ready_timer_drill,
                    is_feedback_time_multiple_swing_enable, feedback_time_multiple_swing, is_feedback_time_posture_drill_enable, feedback_time_posture_drill,
                    is_feedback_time_rhythm_tempo_first_page_enable, feedback_time_rhythm_tempo_first_page, is_feedback_time_rhythm_tempo_second_page_enable, feedback_time_rhythm_tempo_second_page,
                    report_main_tab_type, report_video_play_speed_posture_analysis, report_video_play_speed_full_swing, report_video_play_speed_rhythm_tempo, is_local_changed_synced_with_remote
                FROM user_setting
                """.trimIndent()
            )

            // 기존 테이블 삭제
            db.execSQL("DROP TABLE IF EXISTS user_setting")
            // After this rename the table is called user_setting again, now with the new column
            // list, primary key and foreign key. It only works because the drop above has freed
            // the name.
            db.execSQL("ALTER TABLE new_user_setting RENAME TO user_setting")


        } catch (e: Exception) {
            // Any exception is recorded and then rethrown, so the upgrade to v30 does not complete
            // when the copy failed.
            when (e) {
                else -> {
                    // The map tags the report with the version step, so failures from different
                    // migrations can be told apart.
                    FirebaseCrashlyticsAccessor.reportWithException(e, mapOf("when" to "Failed to migrate db v29 to v30."))
                }
            }
            // This rethrows the same exception instance, so callers see the original type and
            // stack trace rather than a wrapped one.
            throw e
        }
    }
}
