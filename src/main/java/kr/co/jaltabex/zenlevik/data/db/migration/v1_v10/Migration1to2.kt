/*
 * Moves a Room database from schema 1 to 2 by rebuilding swing through a create, copy, drop and
 * rename sequence, since SQLite's ALTER TABLE ADD COLUMN cannot add a NOT NULL column that has no
 * default. The order matters: the indexes and the SolleVelJoin view go first, new_swing is filled
 * from swing, the old table is dropped so the rename can take its name, and the indexes are
 * rebuilt on the result. The video_info steps run last, after swing exists under the final name
 * that video_info's foreign key uses.
 */
package kr.co.jaltabex.zenlevik.data.db.migration.v1_v10

import android.database.SQLException
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor

/**
 * Migration from schema 1 to 2. It rebuilds swing with four roi columns and video_type, then adds
 * video_info if it is missing. Any failure is reported and then rethrown, so migrate does not
 * return normally after a failed step.
 */
val MIGRATION_1_2 = object : Migration(1, 2) {
    // Runs every statement on the one db handle in sequence; the first statement that throws skips
    // all later ones and goes to a catch below.
    override fun migrate(db: SupportSQLiteDatabase) {
        try {
            // 인덱스 삭제
            db.execSQL("DROP INDEX IF EXISTS index_swing_club_type")
            // The CREATE INDEX statements after the rename reuse these names without IF NOT
            // EXISTS, so each must be gone by then; IF EXISTS keeps a missing index from failing
            // this step.
            db.execSQL("DROP INDEX IF EXISTS index_swing_dir_type")
            db.execSQL("DROP INDEX IF EXISTS index_swing_speed_type")
            db.execSQL("DROP INDEX IF EXISTS index_swing_user_id")
            db.execSQL("DROP INDEX IF EXISTS index_swing_swing_date")
            // SolleVelJoin 뷰 삭제
            db.execSQL("DROP VIEW IF EXISTS SolleVelJoin")

            // Swing 테이블 수정 (생성 -> 삭제 -> 이름 변경)
            // 필드 추가 (roi_start_x, roi_start_y, roi_width, roi_height, video_type)
            db.execSQL("""
                CREATE TABLE IF NOT EXISTS new_swing (
                    swing_id TEXT NOT NULL,
                    user_id TEXT NOT NULL,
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
                    swing_tempo TEXT NOT NULL,
                    degree_top_shoulder REAL NOT NULL,
                    degree_top_hip REAL NOT NULL,
                    roi_start_x REAL NOT NULL,
                    roi_start_y REAL NOT NULL,
                    roi_width REAL NOT NULL,
                    roi_height REAL NOT NULL,
                    pose TEXT NOT NULL,
                    swing_plane_points TEXT NOT NULL,
                    PRIMARY KEY (swing_id),
                    FOREIGN KEY (user_id) REFERENCES user(id) ON DELETE CASCADE
                )""".trimIndent()
            )

            // 기존 데이터 일부 복사
            db.execSQL("""
                INSERT INTO new_swing(
                    swing_id, user_id, swing_date, time_zone, device_id, version_model,
                    version_app, is_offline, favorited, deleted, analyzed, name,
                    media_path, video_type, club_type, dir_type, speed_type, camera,
                    score, swing_tempo, degree_top_shoulder, degree_top_hip,
                    roi_start_x, roi_start_y, roi_width, roi_height,
                    pose, swing_plane_points
                )
                SELECT 
                    swing_id, user_id, swing_date, time_zone, device_id, version_model,
                    version_app, is_offline, favorited, deleted, analyzed, name,
                    media_path, '', club_type, dir_type, speed_type, camera,
                    score, swing_tempo, degree_top_shoulder, degree_top_hip,
                    0.0, 0.0, 0.0, 0.0,
                    pose,swing_plane_points
                FROM swing
                """.trimIndent()
            )

            // 기존 테이블 삭제, 이름 변경
            db.execSQL("DROP TABLE IF EXISTS swing")
            // With no WHERE clause, a swing table of N rows gives N rows in new_swing, each with
            // video_type '' and all four roi columns 0.0 from the SELECT literals. The drop must
            // come first, since the rename fails while a table named swing still exists.
            db.execSQL("ALTER TABLE new_swing RENAME TO swing")

            // 인덱스 생성
            db.execSQL("CREATE INDEX index_swing_club_type ON swing (club_type)")
            // These are built only after the rename so they sit on swing; if any of these names
            // still existed the statement would throw and reach the catch.
            db.execSQL("CREATE INDEX index_swing_dir_type ON swing (dir_type)")
            db.execSQL("CREATE INDEX index_swing_speed_type ON swing (speed_type)")
            db.execSQL("CREATE INDEX index_swing_user_id ON swing (user_id)")
            db.execSQL("CREATE INDEX index_swing_swing_date ON swing (swing_date)")

            // VideoInfo 테이블이 없을 때 생성
            db.execSQL("DROP INDEX IF EXISTS index_video_info_swing_id")
            // IF NOT EXISTS leaves an existing video_info and its rows untouched, while its index
            // is always rebuilt; that is why the index was dropped just above even when the table
            // stays.
            db.execSQL("""
                CREATE TABLE IF NOT EXISTS video_info (
                    id INTEGER NOT NULL,
                    swing_id TEXT NOT NULL,
                    resolution TEXT NOT NULL,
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
            // Succeeds whether the table was just made or already existed, because the drop before
            // the CREATE TABLE freed the name.
            db.execSQL("CREATE INDEX index_video_info_swing_id ON video_info (swing_id)")
        } catch (e: SQLException) {
            // SQLException 에 대해 crashlyics 로 로깅
            FirebaseCrashlyticsAccessor.reportWithException(
                e,
                mapOf("when" to "sql exception on migration db v1 to v2.")
            )
            // Rethrowing the same object keeps its type and stack trace for Room's caller after
            // the report.
            throw e
        } catch (e: Exception) {
            // Exception 에 대해 crashlyics 로 로깅
            FirebaseCrashlyticsAccessor.reportWithException(
                e,
                mapOf("when" to "Failed to migrate db v1 to v2.")
            )
            // Only reached for exceptions other than android.database.SQLException, which the
            // earlier catch takes; the 'when' text tells the two cases apart in the report.
            throw e
        }
    }
}
