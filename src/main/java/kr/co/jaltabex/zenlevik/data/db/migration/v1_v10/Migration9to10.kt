/*
 * Rebuilds the swing table to add parent_id and analytics_status, and creates a new swing_list
 * table, during the upgrade from version 9 to 10. It first drops the five swing indexes and the
 * SolleVelJoin view. It then creates new_swing, copies all rows, drops swing and renames new_swing
 * into its place. Next it recreates the five indexes plus a new one on parent_id, and finally
 * creates swing_list. Failures are reported under one of two labels and rethrown.
 */
package kr.co.jaltabex.zenlevik.data.db.migration.v1_v10

import android.database.SQLException
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor

val MIGRATION_9_10 = object : Migration(9, 10) {
    override fun migrate(db: SupportSQLiteDatabase) {
        try {
            // These index names are reused after the rename by CREATE INDEX statements that have
            // no IF NOT EXISTS. Each name must be free by then, or that statement throws.
            db.execSQL("DROP INDEX IF EXISTS index_swing_club_type")
            db.execSQL("DROP INDEX IF EXISTS index_swing_dir_type")
            db.execSQL("DROP INDEX IF EXISTS index_swing_speed_type")
            db.execSQL("DROP INDEX IF EXISTS index_swing_user_id")
            db.execSQL("DROP INDEX IF EXISTS index_swing_swing_date")
            // Dropping the view first means no view refers to swing while swing is dropped and
            // new_swing is renamed.
            db.execSQL("DROP VIEW IF EXISTS SolleVelJoin")

            // user_id references user(id) with cascading delete, so when foreign keys are enforced
            // a user's swings are removed along with the user.
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS new_swing (
                    swing_id TEXT NOT NULL,
                    user_id TEXT NOT NULL,
                    parent_id TEXT NOT NULL,
                    swing_date TEXT NOT NULL,
                    time_zone TEXT NOT NULL,
                    device_id TEXT NOT NULL,
                    version_model INTEGER NOT NULL,
                    version_app TEXT NOT NULL,
                    is_offline INTEGER NOT NULL,
                    favorited INTEGER NOT NULL,
                    deleted INTEGER NOT NULL,
                    analyzed INTEGER NOT NULL,
                    name TEXT NOT NULL,
                    media_path TEXT NOT NULL,
                    video_type TEXT NOT NULL,
                    club_type INTEGER NOT NULL,
                    dir_type INTEGER NOT NULL,
                    speed_type INTEGER NOT NULL,
                    camera INTEGER NOT NULL,
                    score REAL NOT NULL,
                    analytics_status TEXT NOT NULL,
                    roi_start_x REAL NOT NULL,
                    roi_start_y REAL NOT NULL,
                    roi_width REAL NOT NULL,
                    roi_height REAL NOT NULL,
                    pose TEXT NOT NULL,
                    swing_plane_points TEXT NOT NULL,
                    PRIMARY KEY (swing_id),
                    FOREIGN KEY (user_id) REFERENCES user(id) ON DELETE CASCADE
                )
                """.trimIndent()
            )

            // The columns are matched by position. parent_id is filled from swing_id, so each old
            // swing is its own parent. video_type is kept and analytics_status becomes 'normal'.
            db.execSQL(
                """
                INSERT INTO new_swing(
                    swing_id, user_id, swing_date, parent_id, time_zone, device_id, version_model,
                    version_app, is_offline, favorited, deleted, analyzed, name,
                    media_path, video_type, club_type, dir_type, speed_type, camera,
                    score, analytics_status, roi_start_x, roi_start_y, roi_width, roi_height,
                    pose, swing_plane_points
                )
                SELECT 
                    swing_id, user_id, swing_date, swing_id, time_zone, device_id, version_model,
                    version_app, is_offline, favorited, deleted, analyzed, name,
                    media_path, video_type, club_type, dir_type, speed_type, camera,
                    score, 'normal', roi_start_x, roi_start_y, roi_width, roi_height,
                    pose,swing_plane_points
                FROM swing
                """.trimIndent()
            )

            // The old table is dropped only after the copy has finished. If the copy throws,
            // execution goes straight to the catch and swing is left in place.
            db.execSQL("DROP TABLE IF EXISTS swing")
            db.execSQL("ALTER TABLE new_swing RENAME TO swing")

            // The indexes are recreated on the renamed table. The SolleVelJoin view is not
            // recreated in this step.
            db.execSQL("CREATE INDEX index_swing_club_type ON swing (club_type)")
            db.execSQL("CREATE INDEX index_swing_dir_type ON swing (dir_type)")
            db.execSQL("CREATE INDEX index_swing_speed_type ON swing (speed_type)")
            db.execSQL("CREATE INDEX index_swing_user_id ON swing (user_id)")
            db.execSQL("CREATE INDEX index_swing_swing_date ON swing (swing_date)")
            // parent_id is the only new index. The other five restore the indexes dropped at the
            // start, under the same names.
            db.execSQL("CREATE INDEX index_swing_parent_id ON swing (parent_id)")

            // swing_list starts empty, because nothing copies rows into it here. Rows are keyed by
            // swing_id and, when foreign keys are enforced, are removed along with their swing.
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS swing_list (
                    swing_id TEXT NOT NULL,
                    user_id TEXT NOT NULL,
                    open_before INTEGER NOT NULL,
                    PRIMARY KEY (swing_id),
                    FOREIGN KEY (swing_id) REFERENCES swing(swing_id) ON DELETE CASCADE
                )
                """.trimIndent()
            )
        } catch (e: SQLException) {
            // On failure the exception is reported and rethrown, and no rollback happens inside
            // this method.
            FirebaseCrashlyticsAccessor.reportWithException(
                exception = e,
                parameters = mapOf(
                    "when" to "sql exception on migration db v9 to v10."
                ),
            )
            throw e
        } catch (e: Exception) {
            // Non-SQL exceptions are reported under a separate label.
            FirebaseCrashlyticsAccessor.reportWithException(
                exception = e,
                parameters = mapOf(
                    "when" to "Failed to migrate db v9 to v10."
                ),
            )
            throw e
        }
    }
}
