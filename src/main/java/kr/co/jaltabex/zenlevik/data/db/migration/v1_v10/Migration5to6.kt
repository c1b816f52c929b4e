package kr.co.jaltabex.zenlevik.data.db.migration.v1_v10

import android.database.SQLException
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor

// VideoInfo: reolution 필드 필드 변경
val MIGRATION_5_6 = object : Migration(5, 6) {
    // Migration from schema 5 to 6. It splits resolution into origin_resolution and
    // modified_resolution.
    override fun migrate(db: SupportSQLiteDatabase) {
        // Failures are reported to Crashlytics and then rethrown, so migrate does not complete after
        // one.
        try {
            // Dropped first so the same index name can be created on the renamed table at the end.
            db.execSQL("DROP INDEX IF EXISTS index_video_info_swing_id")

            // Both new resolution columns are NOT NULL. The copy below fills both from the old
            // resolution value.
            db.execSQL("""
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
                    PRIMARY KEY (id),
                    FOREIGN KEY (swing_id) REFERENCES swing(swing_id) ON DELETE CASCADE
                )""".trimIndent()
            )

            // 기존 데이터 복사: originResolution 변경 resolution -> originResolution
            // resolution -> modified Resolution으로 삽입
            db.execSQL("""
                INSERT INTO new_video_info(
                    id, swing_id, origin_resolution, modified_resolution, file_name, duration,
                    size, extension, video_codec, fps
                )
                SELECT 
                    id, swing_id, resolution, resolution, file_name, duration,
                    size, extension, video_codec, fps
                FROM video_info
                """.trimIndent()
            )

            // 기존 테이블 삭제, 이름 변경
            db.execSQL("DROP TABLE IF EXISTS video_info")
            // After the copy, each row has both columns equal to its old resolution. For example,
            // "1920x1080" becomes origin_resolution = modified_resolution = "1920x1080".
            db.execSQL("ALTER TABLE new_video_info RENAME TO video_info")

            // swing_id 인덱스 생성
            db.execSQL("CREATE INDEX index_video_info_swing_id ON video_info (swing_id)")
        } catch (e: SQLException) {
            // SQLException 에 대해 crashlyics 로 로깅
            FirebaseCrashlyticsAccessor.reportWithException(
                e,
                mapOf("when" to "sql exception on migration db v5 to v6.")
            )
            throw e
        } catch (e: Exception) {
            // Exception 에 대해 crashlyics 로 로깅
            FirebaseCrashlyticsAccessor.reportWithException(
                e,
                mapOf("when" to "Failed to migrate db v5 to v6.")
            )
            throw e
        }
    }
}
