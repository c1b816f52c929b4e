/*
 * Adds has_seen_user_profile to user_flag during the upgrade from version 21 to 22. It uses the
 * same create, copy, drop and rename steps as the earlier user_flag rebuild. uid stays the primary
 * key and keeps its cascading foreign key to user(id).
 */
package kr.co.jaltabex.zenlevik.data.db.migration.v21_v30

import android.database.SQLException
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor

val MIGRATION_21_22 = object : Migration(21, 22) {
    override fun migrate(db: SupportSQLiteDatabase) {
        try {
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS new_user_flag (
                    uid TEXT NOT NULL,
                    in_app_review_date TEXT NOT NULL,
                    has_seen_subscribe_prompt_dialog INTEGER NOT NULL,
                    has_seen_user_profile INTEGER NOT NULL,
                    PRIMARY KEY (uid),
                    FOREIGN KEY (uid) REFERENCES user(id) ON DELETE CASCADE
                )
                """.trimIndent()
            )

            // Existing values are carried over, and each row gets has_seen_user_profile = 0. For
            // example, a row with has_seen_subscribe_prompt_dialog 1 keeps 1 and starts with
            // has_seen_user_profile 0.
            db.execSQL(
                """
                INSERT INTO new_user_flag (                                            
                     uid, in_app_review_date, has_seen_subscribe_prompt_dialog, has_seen_user_profile
                )
                SELECT
                     uid, in_app_review_date, has_seen_subscribe_prompt_dialog, 0
                FROM user_flag
                """.trimIndent()
            )

            db.execSQL("DROP TABLE IF EXISTS user_flag")
            db.execSQL("ALTER TABLE new_user_flag RENAME TO user_flag")
        } catch (e: SQLException) {
            // A failure is reported and then rethrown, so the upgrade does not complete.
            FirebaseCrashlyticsAccessor.reportWithException(
                exception = e,
                parameters = mapOf(
                    "when" to "sql exception on migration db v21 to v22."
                ),
            )
            throw e
        } catch (e: Exception) {
            // Non-SQL exceptions get a separate report label.
            FirebaseCrashlyticsAccessor.reportWithException(
                exception = e,
                parameters = mapOf(
                    "when" to "Failed to migrate db v21 to v22."
                ),
            )
            throw e
        }
    }
}
