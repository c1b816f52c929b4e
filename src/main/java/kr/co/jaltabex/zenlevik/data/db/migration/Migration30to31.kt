/*
 * Defines the Room migration from schema 30 to 31. It rebuilds user_flag with three extra INTEGER
 * NOT NULL flags: has_seen_ai_report_swing_compare_tool_tip,
 * has_seen_swing_list_swing_compare_tool_tip and has_seen_swing_compare_posture_onboarding.
 * Existing rows keep their uid, review date and three older flags, and every copied row gets 0 in
 * the new flags. The copy must run while user_flag still exists. The rename must come after the
 * old table is dropped, because the new table takes over that name.
 */
package kr.co.jaltabex.zenlevik.data.db.migration

import androidx.room.migration.Migration

import androidx.sqlite.db.SupportSQLiteDatabase

import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor

/**
 * Migration(30, 31) gives the start and end versions this object covers, so the pair must match
 * the schemas it converts between.
 */
val MIGRATION_30_31 = object : Migration(30, 31) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // Rebuilding the table, rather than using ALTER TABLE ADD COLUMN, lets the new columns be
        // NOT NULL without a default in the table definition. The new table keeps uid as the
        // primary key and keeps a cascading foreign key to user(id).
        try {
            // 1) 새 테이블 생성
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS new_user_flag (
                    uid TEXT NOT NULL,
                    in_app_review_date TEXT NOT NULL,
                    has_seen_subscribe_prompt_dialog INTEGER NOT NULL,
                    has_seen_user_profile INTEGER NOT NULL,
                    has_seen_engine_advanced_changed_view INTEGER NOT NULL,
                    has_seen_ai_report_swing_compare_tool_tip INTEGER NOT NULL,
                    has_seen_swing_list_swing_compare_tool_tip INTEGER NOT NULL,
                    has_seen_swing_compare_posture_onboarding INTEGER NOT NULL,
                    PRIMARY KEY (uid),
                    FOREIGN KEY (uid) REFERENCES user(id) ON DELETE CASCADE
                )
                """.trimIndent()
            )

            // 2) 기존 데이터 복사 (새 컬럼은 0으로 채움)
            db.execSQL(
                """
                INSERT INTO new_user_flag (
                     uid, 
                     in_app_review_date, 
                     has_seen_subscribe_prompt_dialog, 
                     has_seen_user_profile, 
                     has_seen_engine_advanced_changed_view,
                     has_seen_ai_report_swing_compare_tool_tip,
                     has_seen_swing_list_swing_compare_tool_tip,
                     has_seen_swing_compare_posture_onboarding
                )
                SELECT
                     uid, 
                     in_app_review_date, 
                     has_seen_subscribe_prompt_dialog, 
                     has_seen_user_profile, 
                     has_seen_engine_advanced_changed_view,
                     0,
                     0,
                     0
                FROM user_flag
                """.trimIndent()
            )

            // 3) 기존 테이블 삭제
            db.execSQL("DROP TABLE IF EXISTS user_flag")

            // 4) 새 테이블 이름 변경
            db.execSQL("ALTER TABLE new_user_flag RENAME TO user_flag")
        } catch (e: Exception) {
            // Errors are logged and then thrown again, so migrate does not return normally when
            // only some of the steps above have run.
            FirebaseCrashlyticsAccessor.reportWithException(e, mapOf("when" to "Failed to migrate db v30 to v31."))
            // The report's 'when' entry names the 30 to 31 step, which tells this failure apart
            // from the other migrations' reports.
            throw e
        }
    }
}
