/*
 * Creates the user_service_notification table, which holds one row per uid with three enabled
 * flags, and an index on its uid, during the upgrade from version 23 to 24. Its uid references
 * user_info(uid) with cascading delete.
 */
package kr.co.jaltabex.zenlevik.data.db.migration.v21_v30

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor

val MIGRATION_23_24 = object : Migration(23, 24) {
    override fun migrate(db: SupportSQLiteDatabase) {
        try {
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS user_service_notification (
                    uid TEXT NOT NULL,
                    is_service_enabled INTEGER NOT NULL,
                    is_ai_coach_enabled INTEGER NOT NULL,
                    is_notice_enabled INTEGER NOT NULL,
                    PRIMARY KEY (uid),
                    FOREIGN KEY (uid) REFERENCES user_info(uid) ON DELETE CASCADE
                )
                """.trimIndent()
            )

            // The index has no IF NOT EXISTS, so running this where the index already exists
            // throws and fails the migration.
            db.execSQL("CREATE INDEX index_user_service_notification_uid ON user_service_notification(uid)")
        } catch (e: Exception) {
            // The error is reported and rethrown, so Room does not record version 24.
            FirebaseCrashlyticsAccessor.reportWithException(
                exception = e,
                parameters = mapOf(
                    "when" to "Failed to migrate db v23 to v24."
                ),
            )
            throw e
        }
    }
}
