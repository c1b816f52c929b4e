/*
 * Moves the database from schema 4 to 5 in three rebuilds run in a fixed order: swing_abnormality,
 * then reference, then swing. swing_abnormality gets is_club_absent in place of
 * is_club_does_not_exist plus a new is_problem_undefined column, and swing gets analytics_status.
 * reference is recreated with the four roi columns and without is_read, is_default and
 * swing_plane_points, and none of its old rows are copied, so it is empty afterwards. Each rebuild
 * frees its index names before the swap and recreates them after the rename.
 */
package kr.co.jaltabex.zenlevik.data.db.migration.v1_v10

import android.database.SQLException
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor

// SwingAbnormality 추가 필드
// SwingAnalyticsStatus 필드 추가
// Reference 필드 삭제
val MIGRATION_4_5 = object : Migration(4, 5) {
    // Its result is the schema left in db, which must match what Room expects for version 5 once
    // this returns.
    override fun migrate(db: SupportSQLiteDatabase) {
        // Any exception skips the rest of the steps. It is reported to Crashlytics and
        // rethrown.
        try {
            // Freed first because the same name is recreated on the rebuilt swing_abnormality with
            // a plain CREATE INDEX.
            db.execSQL("DROP INDEX IF EXISTS index_swing_id")
            // 1. 새 구조의 임시 테이블 생성
            db.execSQL("""
                CREATE TABLE IF NOT EXISTS new_swing_abnormality (
                    id INTEGER NOT NULL,
                    swing_id TEXT NOT NULL,
                    is_club_absent INTEGER NOT NULL,
                    is_close_to_camera INTEGER NOT NULL,
                    is_close_to_top INTEGER NOT NULL,
                    is_close_to_start INTEGER NOT NULL,
                    is_close_to_end INTEGER NOT NULL,
                    is_video_quality_poor INTEGER NOT NULL,
                    is_problems_not_enough INTEGER NOT NULL,
                    is_problem_undefined INTEGER NOT NULL,
                    PRIMARY KEY (id),
                    FOREIGN KEY (swing_id) REFERENCES swing(swing_id) ON DELETE CASCADE
                )""".trimIndent()
            )

            // 2. 기존 데이터 복사 (is_problem_undefined는 새 컬럼이므로 0으로 채움)
            db.execSQL("""
                INSERT INTO new_swing_abnormality(
                    id, swing_id,
                    is_club_absent, is_close_to_camera, is_close_to_top, is_close_to_start, 
                    is_close_to_end, is_video_quality_poor, is_problems_not_enough, is_problem_undefined
                )
                SELECT 
                    id, swing_id, is_club_does_not_exist,
                    is_close_to_camera, is_close_to_top, is_close_to_start, 
                    is_close_to_end, is_video_quality_poor, is_problems_not_enough, 0
                FROM swing_abnormality
                """.trimIndent()
            )

            // 3. 기존 테이블 삭제 및 이름 변경
            db.execSQL("DROP TABLE IF EXISTS swing_abnormality")
            // INSERT ... SELECT pairs columns by position, not by name, which is how
            // is_club_does_not_exist lands in is_club_absent. Example: an old row with
            // is_club_does_not_exist = 1 and is_close_to_top = 0 arrives with is_club_absent = 1,
            // is_close_to_top = 0 and is_problem_undefined = 0.
            db.execSQL("ALTER TABLE new_swing_abnormality RENAME TO swing_abnormality")

            // 4. 인덱스 생성
            db.execSQL("CREATE INDEX index_swing_id ON swing_abnormality (swing_id)")

            // Reference 삭제
            db.execSQL("DROP TABLE IF EXISTS reference")
            // 기존 referenca 관련 인덱스 제거
            db.execSQL("DROP INDEX IF EXISTS index_user_id")

            // 1. 새 구조의 임시 테이블 생성
            db.execSQL("""
                CREATE TABLE IF NOT EXISTS new_reference (
                    id INTEGER NOT NULL,
                    user_id TEXT NOT NULL,
                    name TEXT NOT NULL,
                    roi_start_x REAL NOT NULL,
                    roi_start_y REAL NOT NULL,
                    roi_width REAL NOT NULL,
                    roi_height REAL NOT NULL,
                    media_path TEXT NOT NULL,
                    pose TEXT NOT NULL,
                    PRIMARY KEY (id),
                    FOREIGN KEY (user_id) REFERENCES user(id) ON DELETE CASCADE
                )""".trimIndent()
            )

            // 3. 기존 테이블 삭제 및 이름 변경
            db.execSQL("DROP TABLE IF EXISTS reference")
            // reference was already dropped before new_reference was created, so the DROP just
            // above finds nothing; with no INSERT in between, the renamed table holds zero rows
            // whatever the old one held.
            db.execSQL("ALTER TABLE new_reference RENAME TO reference")

            // 4. 인덱스 생성
            db.execSQL("CREATE INDEX index_user_id ON reference (user_id)")

            // Swing 테이블
            // swing 테이블 인덱스 삭제
            db.execSQL("DROP INDEX IF EXISTS index_swing_club_type")
            // These swing indexes go before the rebuild because the same five names are created
            // again after the rename without IF NOT EXISTS.
            db.execSQL("DROP INDEX IF EXISTS index_swing_dir_type")
            db.execSQL("DROP INDEX IF EXISTS index_swing_speed_type")
            db.execSQL("DROP INDEX IF EXISTS index_swing_user_id")
            db.execSQL("DROP INDEX IF EXISTS index_swing_swing_date")
            // Join 뷰 삭제
            db.execSQL("DROP VIEW IF EXISTS SolleVelJoin")

            // 새 구조의 임시 테이블 생성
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
                    analytics_status TEXT NOT NULL,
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

            // 기존 데이터 복사 (analytics_status는 새 컬럼이므로 'normal'로 채움)
            db.execSQL("""
                INSERT INTO new_swing(
                    swing_id, user_id, swing_date, time_zone, device_id, version_model,
                    version_app, is_offline, favorited, deleted, analyzed, name,
                    media_path, video_type, club_type, dir_type, speed_type, camera,
                    score, analytics_status, roi_start_x, roi_start_y, roi_width, roi_height,
                    pose, swing_plane_points
                )
                SELECT 
                    swing_id, user_id, swing_date, time_zone, device_id, version_model,
                    version_app, is_offline, favorited, deleted, analyzed, name,
                    media_path, video_type, club_type, dir_type, speed_type, camera,
                    score, 'normal', roi_start_x, roi_start_y, roi_width, roi_height,
                    pose,swing_plane_points
                FROM swing
                """.trimIndent()
            )

            // 기존 테이블 삭제 및 이름 변경
            db.execSQL("DROP TABLE IF EXISTS swing")
            // Every copied row has analytics_status = 'normal', taken from the literal in the
            // SELECT above, and keeps its video_type.
            db.execSQL("ALTER TABLE new_swing RENAME TO swing")

            // 인덱스 생성
            db.execSQL("CREATE INDEX index_swing_club_type ON swing (club_type)")
            // Added only once new_swing carries the name swing, so the indexes attach to the final
            // table.
            db.execSQL("CREATE INDEX index_swing_dir_type ON swing (dir_type)")
            db.execSQL("CREATE INDEX index_swing_speed_type ON swing (speed_type)")
            db.execSQL("CREATE INDEX index_swing_user_id ON swing (user_id)")
            db.execSQL("CREATE INDEX index_swing_swing_date ON swing (swing_date)")
        } catch (e: SQLException) {
            // SQLException 에 대해 crashlyics 로 로깅
            FirebaseCrashlyticsAccessor.reportWithException(
                e,
                mapOf("when" to "sql exception on migration db v4 to v5.")
            )
            // Rethrown after the report so Room's caller sees the failure and the migration does
            // not complete.
            throw e
        } catch (e: Exception) {
            // Exception 에 대해 crashlyics 로 로깅
            FirebaseCrashlyticsAccessor.reportWithException(
                e,
                mapOf("when" to "Failed to migrate db v4 to v5.")
            )
            // Catches every remaining exception type and treats it like the SQL case, differing
            // only in the 'when' text.
            throw e
        }
    }
}
