/*
 * Creates three empty tables (practice, practice_history and practice_swing) when Room upgrades
 * the database from version 6 to 7. The three statements run in order inside one try block. An SQL
 * failure and any other exception take separate catch paths, and each sends a report with a
 * different "when" label. Because each CREATE uses IF NOT EXISTS, a table that already exists is
 * left as it is and the step does not fail.
 */
package kr.co.jaltabex.zenlevik.data.db.migration.v1_v10

import android.database.SQLException
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor

val MIGRATION_6_7 = object : Migration(6, 7) {
    override fun migrate(db: SupportSQLiteDatabase) {
        try {
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS practice (
                    practice_id TEXT NOT NULL,
                    uid TEXT NOT NULL,
                    problem_id INTEGER NOT NULL,
                    goal_swing_count INTEGER NOT NULL,
                    club_type INTEGER NOT NULL,
                    score REAL NOT NULL,
                    start_time TEXT NOT NULL,
                    end_time TEXT NOT NULL,
                    status TEXT NOT NULL,
                    time_zone TEXT NOT NULL,
                    is_offline INTEGER NOT NULL,
                    version_app TEXT NOT NULL,
                    raw_data_path TEXT NOT NULL,
                    PRIMARY KEY (practice_id)
                )
                """.trimIndent()
            )

            // practice_history refers to practice_swing, which is only created by the next
            // statement. SQLite does not check that a referenced table exists when a table is
            // created, so this order does not fail. When foreign keys are enforced, a history row
            // is deleted along with its practice or its swing.
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS practice_history (
                    id INTEGER NOT NULL,
                    practice_id TEXT NOT NULL,
                    swing_id TEXT NOT NULL,
                    swing_count INTEGER NOT NULL,
                    practice_time TEXT NOT NULL,
                    result TEXT NOT NULL,
                    is_offline INTEGER NOT NULL,
                    PRIMARY KEY (id),
                    FOREIGN KEY (practice_id) REFERENCES practice(practice_id) ON DELETE CASCADE,
                    FOREIGN KEY (swing_id) REFERENCES practice_swing(swing_id) ON DELETE CASCADE
                )
                """.trimIndent()
            )

            // practice_swing has no foreign keys of its own and is linked to a practice only
            // through practice_history rows.
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS practice_swing (
                    swing_id TEXT NOT NULL,
                    media_path TEXT NOT NULL,
                    version_model INTEGER NOT NULL,
                    roi_start_x REAL NOT NULL,
                    roi_start_y REAL NOT NULL,
                    roi_width REAL NOT NULL,
                    roi_height REAL NOT NULL,
                    pose TEXT NOT NULL,
                    PRIMARY KEY (swing_id)
                )
                """.trimIndent()
            )
        } catch (e: SQLException) {
            // An exception here is reported and then rethrown, so Room does not treat the
            // migration as done when a table is missing.
            FirebaseCrashlyticsAccessor.reportWithException(
                exception = e,
                parameters = mapOf(
                    "when" to "sql exception on migration db v6 to v7."
                ),
            )
            throw e
        } catch (e: Exception) {
            // This block gets only exceptions that are not android.database.SQLException, because
            // the earlier block takes that type first.
            FirebaseCrashlyticsAccessor.reportWithException(
                exception = e,
                parameters = mapOf(
                    "when" to "Failed to migrate db v6 to v7."
                ),
            )
            throw e
        }
    }
}
