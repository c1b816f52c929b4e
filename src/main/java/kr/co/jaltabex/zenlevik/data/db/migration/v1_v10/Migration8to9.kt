/*
 * Rebuilds video_info to add an extracted_frame_count column. It drops the swing_id index, creates
 * new_video_info, copies every row across, drops the old table, renames the new one and recreates
 * the index. The order matters: the index must be dropped before the plain CREATE INDEX at the
 * end, and the old table must be gone before the rename can take its name.
 */
package kr.co.jaltabex.zenlevik.data.db.migration.v1_v10

import android.database.SQLException
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor

val MIGRATION_8_9 = object : Migration(8, 9) {
    override fun migrate(db: SupportSQLiteDatabase) {
        try {
            db.execSQL("DROP INDEX IF EXISTS index_video_info_swing_id")
            // The rebuilt table adds a foreign key to swing(swing_id) with cascading delete. When
            // foreign keys are enforced, a video row is then deleted together with its swing.
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS new_video_info (
                    id INTEGER NOT NULL,
                    swing_id TEXT NOT NULL,
                    origin_resolution TEXT NOT NULL,
                    modified_resolution TEXT NOT NULL,
                    file_name TEXT NOT NULL,
                    duration INTEGER NOT NULL,
                    size INTEGER NOT NULL,
                    extension TEXT NOT NULL,
                    video_codec TEXT NOT NULL,
                    fps REAL NOT NULL,
                    extracted_frame_count INTEGER NOT NULL,
                    PRIMARY KEY (id),
                    FOREIGN KEY (swing_id) REFERENCES swing(swing_id) ON DELETE CASCADE
                )
                """.trimIndent()
            )

            // Every existing row keeps all its values and gets extracted_frame_count 0. For
            // example, a row with fps 30.0 and duration 5000 is copied unchanged, with a frame
            // count of 0.
            db.execSQL(
                """
                INSERT INTO new_video_info(
                    id, swing_id, origin_resolution, modified_resolution, file_name, duration,
                    size, extension, video_codec, fps, extracted_frame_count 
                )
                SELECT 
                    id, swing_id, origin_resolution, modified_resolution, file_name, duration,
                    size, extension, video_codec, fps, 0
                FROM video_info
                """.trimIndent()
            )

            db.execSQL("DROP TABLE IF EXISTS video_info")
            db.execSQL("ALTER TABLE new_video_info RENAME TO video_info")

            // This has no IF NOT EXISTS. If it ran while the index still existed, it would throw
            // and fail the migration.
            db.execSQL("CREATE INDEX index_video_info_swing_id ON video_info (swing_id)")
        } catch (e: SQLException) {
            // If any step fails, the rest are skipped, and the error is rethrown so the
            // upgrade is not committed.
            FirebaseCrashlyticsAccessor.reportWithException(
                exception = e,
                parameters = mapOf(
                    "when" to "sql exception on migration db v8 to v9."
                ),
            )
            throw e
        } catch (e: Exception) {
            // Non-SQL exceptions get their own report label before being rethrown.
            FirebaseCrashlyticsAccessor.reportWithException(
                exception = e,
                parameters = mapOf(
                    "when" to "Failed to migrate db v8 to v9."
                ),
            )
            throw e
        }
    }
}
