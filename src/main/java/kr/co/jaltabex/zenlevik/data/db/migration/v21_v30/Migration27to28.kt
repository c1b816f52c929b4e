package kr.co.jaltabex.zenlevik.data.db.migration.v21_v30

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor

/**
 * Moves notification settings from user_service_notification into the new user_notification table.
 * Existing rows keep their three service flags, while community_enabled and night_push_enabled
 * start at 0 for everyone.
 */
val MIGRATION_27_28 = object: Migration(27, 28) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // Every step runs inside this try. The exception is recorded and then rethrown, so the
        // upgrade fails and Room does not open the database at v28.
        try {
            // user_service_notification   의 index를 먼저 삭제한다.
            db.execSQL(
                "DROP INDEX IF EXISTS index_user_service_notification_uid"
            )

            // 새로운 테이블 생성
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS user_notification (
                    uid TEXT NOT NULL,
                    service_enabled INTEGER NOT NULL,
                    service_ai_coach_enabled INTEGER NOT NULL,
                    service_notice_enabled INTEGER NOT NULL,
                    community_enabled INTEGER NOT NULL,
                    night_push_enabled INTEGER NOT NULL,
                    PRIMARY KEY (uid),
                    FOREIGN KEY (uid) REFERENCES user_info(uid) ON DELETE CASCADE
                )
                """.trimIndent()
            )

            // 데이터를 user_service_notification  에서 user_notification   로 이전
            db.execSQL(
                """
                INSERT INTO user_notification(
                    uid, service_enabled, service_ai_coach_enabled, service_notice_enabled, community_enabled, night_push_enabled
                )
                SELECT 
                    uid, is_service_enabled, is_ai_coach_enabled, is_notice_enabled, 0,0 
                FROM user_service_notification
                """.trimIndent()
            )

            // 기존 테이블 삭제
            db.execSQL("DROP TABLE IF EXISTS user_service_notification")

            // 인덱스 생성
            db.execSQL(
                "CREATE INDEX index_user_notification_uid ON user_notification(uid)"
            )

        } catch (e: Exception) {
            // The when has only an else branch, so every exception type is recorded the same way.
            when (e) {
                else -> {
                    // The message names the version pair so the Crashlytics report shows which
                    // migration failed.
                    FirebaseCrashlyticsAccessor.reportWithException(e, mapOf("when" to "Failed to migrate db v27 to v28."))
                }
            }
            throw e
        }
    }
}
