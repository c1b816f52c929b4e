/*
 * Adds the user_subscribe and user_id_list tables and rebuilds user_flag with a new
 * has_seen_subscribe_prompt_dialog column, during the upgrade from version 20 to 21. The two new
 * tables start empty. user_flag is rebuilt by creating new_user_flag, copying each row, dropping
 * the old table and renaming the new one, so the copy must finish before the drop. All three
 * tables tie uid to user(id) with cascading delete.
 */
package kr.co.jaltabex.zenlevik.data.db.migration.v21_v30

import android.database.SQLException
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor

val MIGRATION_20_21 = object : Migration(20, 21) {
    override fun migrate(db: SupportSQLiteDatabase) {
        try {
            // The primary key here is id, not uid, so one user can have several subscription rows.
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS user_subscribe (
                    id INTEGER NOT NULL,
                    entitlement TEXT NOT NULL,
                    uid TEXT NOT NULL,
                    product_id TEXT NOT NULL,
                    is_subscribe INTEGER NOT NULL,
                    status TEXT NOT NULL,
                    start_time TEXT NOT NULL,
                    expiry_time TEXT NOT NULL,
                    PRIMARY KEY (id),
                    FOREIGN KEY (uid) REFERENCES user(id) ON DELETE CASCADE
                )
                """.trimIndent()
            )

            // uid is the primary key, so each user has at most one store_uuid row.
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS user_id_list (
                    uid TEXT NOT NULL,
                    store_uuid TEXT NOT NULL,
                    PRIMARY KEY (uid),
                    FOREIGN KEY (uid) REFERENCES user(id) ON DELETE CASCADE
                )
                """.trimIndent()
            )

            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS new_user_flag (
                    uid TEXT NOT NULL,
                    in_app_review_date TEXT NOT NULL,
                    has_seen_subscribe_prompt_dialog INTEGER NOT NULL,
                    PRIMARY KEY (uid),
                    FOREIGN KEY (uid) REFERENCES user(id) ON DELETE CASCADE
                )
                """.trimIndent()
            )

            // Every copied row gets has_seen_subscribe_prompt_dialog = 1. Only rows written after
            // the upgrade can hold any other value.
            db.execSQL(
                """
                INSERT INTO new_user_flag (                                            
                     uid, in_app_review_date, has_seen_subscribe_prompt_dialog
                )
                SELECT
                     uid, in_app_review_date, 1
                FROM user_flag
                """.trimIndent()
            )

            db.execSQL("DROP TABLE IF EXISTS user_flag")
            db.execSQL("ALTER TABLE new_user_flag RENAME TO user_flag")
        } catch (e: SQLException) {
            // An error is reported and rethrown, so version 21 is not recorded unless user_flag
            // was rebuilt.
            FirebaseCrashlyticsAccessor.reportWithException(
                exception = e,
                parameters = mapOf(
                    "when" to "sql exception on migration db v20 to v21."
                ),
            )
            throw e
        } catch (e: Exception) {
            // Non-SQL exceptions are reported under their own label.
            FirebaseCrashlyticsAccessor.reportWithException(
                exception = e,
                parameters = mapOf(
                    "when" to "Failed to migrate db v20 to v21."
                ),
            )
            throw e
        }
    }
}
