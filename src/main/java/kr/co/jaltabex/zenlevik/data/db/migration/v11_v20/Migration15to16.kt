package kr.co.jaltabex.zenlevik.data.db.migration.v11_v20

import android.database.SQLException
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor

// DB Migration v15 -> v16
val MIGRATION_15_16: Migration = object : Migration(15, 16) {
    // Adds the practice_video_info table with one index. No existing table is rebuilt, so no rows
    // are copied.
    override fun migrate(db: SupportSQLiteDatabase) {
        // The foreign key names practice_swing by table name, not by table object. When a later
        // migration rebuilds practice_swing under the same name, the key still resolves to it.
        try {
            // 1. 동영상 정보 테이블 생성
            db.execSQL(
                """CREATE TABLE IF NOT EXISTS practice_video_info (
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
    FOREIGN KEY (swing_id) REFERENCES practice_swing(swing_id) ON DELETE CASCADE
)""",
            )

            // 2. 인덱스 생성
            db.execSQL("CREATE INDEX index_practice_video_info_swing_id ON practice_video_info (swing_id)")
        } catch (e: SQLException) {
            // If the table or index already exists, CREATE INDEX throws. The error is reported and
            // then rethrown, so the migration does not return normally.
            FirebaseCrashlyticsAccessor.reportWithException(
                e,
                mapOf("when" to "sql exception on migration db v15 to v16."),
            )
            throw e
        } catch (e: Exception) {
            // Any other exception is reported and rethrown in the same way.
            FirebaseCrashlyticsAccessor.reportWithException(
                e,
                mapOf("when" to "Failed to migrate db v15 to v16."),
            )
            throw e
        }
    }
}
