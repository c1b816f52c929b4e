/*
 * Adds an empty `user_setting` table, keyed by `uid` and tied to `user` so that its row is deleted
 * with the user. Any failure is reported and thrown again so that the upgrade stops.
 */
package kr.co.jaltabex.zenlevik.data.db.migration.v21_v30

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor

/**
 * Room uses this object only for the step from version 25 to 26.
 */
val MIGRATION_25_26 = object : Migration(25, 26) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // There is a single statement and no rows are inserted, so a user has no settings row
        // until other code writes one.
        try {
            // 유저 설정 테이블 추가
            db.execSQL(
                """CREATE TABLE IF NOT EXISTS user_setting (
                    |    uid TEXT NOT NULL,
                    |    date_type TEXT NOT NULL,
                    |    camera_type_swing_analysis INTEGER NOT NULL,
                    |    camera_type_drill INTEGER NOT NULL,
                    |    is_bluetooth_remote_control_enable INTEGER NOT NULL,
                    |    is_record_with_sound INTEGER NOT NULL,
                    |    is_record_ready_timer_swing_analysis_enable INTEGER NOT NULL,
                    |    record_ready_timer_swing_analysis INTEGER INTEGER NOT NULL,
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
                    |    report_video_play_speed_rhythm_tTempo INTEGER NOT NULL,
                    |    is_local_changed_synced_with_remote INTEGER NOT NULL,
                    |    PRIMARY KEY (uid),
                    |    FOREIGN KEY (uid) REFERENCES user(id) ON DELETE CASCADE
                    |)""".trimMargin()
            )
        } catch (e: Exception) {
            // This records the failure and rethrows it, so migrate does not complete and the version
            // stays 25.
            FirebaseCrashlyticsAccessor.reportWithException(e, mapOf("when" to "Failed to migrate db v25 to v26."))
            // Rethrowing after the report lets the failure reach Room, so the upgrade stops
            // instead of going on with a missing table.
            throw e
        }
    }
}
