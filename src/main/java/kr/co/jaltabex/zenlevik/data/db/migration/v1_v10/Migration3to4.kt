/*
 * Moves the database from schema 3 to 4 with the same create, copy, drop and rename sequence for
 * both rebuilt tables. The new swing keeps 25 columns and leaves out swing_tempo,
 * degree_top_shoulder and degree_top_hip, so their values are not carried over; reference keeps
 * exactly the eight columns it copies. swing is rebuilt first and swing_abnormality is created
 * after it, so that table's foreign key names the final swing. home_banner refers to no other
 * table.
 */
package kr.co.jaltabex.zenlevik.data.db.migration.v1_v10

import android.database.SQLException
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor

/**
 * Migration from schema 3 to 4. It rebuilds swing and reference and adds swing_abnormality and
 * home_banner. Failures are reported and then rethrown.
 */
val MIGRATION_3_4 = object : Migration(3, 4) {
    // Each INSERT ... SELECT reads the old table by name, so a database lacking swing or
    // reference, or any listed column, fails at that copy and lands in a catch.
    override fun migrate(db: SupportSQLiteDatabase) {
        try {
            // Swing 인덱스 및 SolleVelJoin 뷰 제거
            db.execSQL("DROP INDEX IF EXISTS index_swing_club_type")
            // Freed now because the same names are created again after the swap with a plain
            // CREATE INDEX.
            db.execSQL("DROP INDEX IF EXISTS index_swing_dir_type")
            db.execSQL("DROP INDEX IF EXISTS index_swing_speed_type")
            db.execSQL("DROP INDEX IF EXISTS index_swing_user_id")
            db.execSQL("DROP INDEX IF EXISTS index_swing_swing_date")
            // SolleVelJoin is dropped before swing is dropped and renamed, so no view refers
            // to the table during the swap.
            db.execSQL("DROP VIEW IF EXISTS SolleVelJoin")

            // 임시 테이블 생성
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
                    score, roi_start_x, roi_start_y, roi_width, roi_height,
                    pose, swing_plane_points
                )
                SELECT 
                    swing_id, user_id, swing_date, time_zone, device_id, version_model,
                    version_app, is_offline, favorited, deleted, analyzed, name,
                    media_path, video_type, club_type, dir_type, speed_type, camera,
                    score, roi_start_x, roi_start_y, roi_width, roi_height,
                    pose,swing_plane_points
                FROM swing
                """.trimIndent()
            )

            // 기존 테이블 삭제, 이름 변경
            db.execSQL("DROP TABLE IF EXISTS swing")
            // Example: an old row with swing_tempo and both degree_top values set arrives here
            // with its other 25 columns unchanged and those three gone. The old table must be
            // dropped before the rename can take its name.
            db.execSQL("ALTER TABLE new_swing RENAME TO swing")

            // 인덱스 생성
            db.execSQL("CREATE INDEX index_swing_club_type ON swing (club_type)")
            // These five come after the rename so they are attached to swing under its final name.
            db.execSQL("CREATE INDEX index_swing_dir_type ON swing (dir_type)")
            db.execSQL("CREATE INDEX index_swing_speed_type ON swing (speed_type)")
            db.execSQL("CREATE INDEX index_swing_user_id ON swing (user_id)")
            db.execSQL("CREATE INDEX index_swing_swing_date ON swing (swing_date)")

            // Reference 테이블 재생성
            // reference 인덱스 삭제
            db.execSQL("DROP INDEX IF EXISTS index_user_id")
            // index_user_id was dropped just above because index names are shared across the whole
            // schema and the same name is created on the new reference after its rename.
            db.execSQL("""
                CREATE TABLE IF NOT EXISTS new_reference (
                    id INTEGER NOT NULL,
                    user_id TEXT NOT NULL,
                    name TEXT NOT NULL,
                    is_read INTEGER NOT NULL,
                    is_default INTEGER NOT NULL,
                    media_path TEXT NOT NULL,
                    pose TEXT NOT NULL,
                    swing_plane_points TEXT NOT NULL,
                    PRIMARY KEY (id),
                    FOREIGN KEY (user_id) REFERENCES user(id) ON DELETE CASCADE
                )""".trimIndent()
            )

            // 기존 데이터 복사
            db.execSQL("""
                INSERT INTO new_reference(
                    id, user_id, name, is_read, is_default, media_path,
                    pose, swing_plane_points
                )
                SELECT 
                    id, user_id, name, is_read, is_default, media_path,
                    pose, swing_plane_points
                FROM reference
                """.trimIndent()
            )

            // 기존 테이블 삭제, 이름 변경
            db.execSQL("DROP TABLE IF EXISTS reference")
            // Same swap as for swing: dropping first frees the name reference for new_reference.
            db.execSQL("ALTER TABLE new_reference RENAME TO reference")

            // user_id 인덱스 생성
            db.execSQL("CREATE INDEX index_user_id ON reference (user_id)")

            // SwingAbnormality 테이블 생성
            db.execSQL("""
                CREATE TABLE IF NOT EXISTS swing_abnormality (
                    id INTEGER NOT NULL,
                    swing_id TEXT NOT NULL,
                    is_club_does_not_exist INTEGER NOT NULL,
                    is_close_to_camera INTEGER NOT NULL,
                    is_close_to_top INTEGER NOT NULL,
                    is_close_to_start INTEGER NOT NULL,
                    is_close_to_end INTEGER NOT NULL,
                    is_video_quality_poor INTEGER NOT NULL,
                    is_problems_not_enough INTEGER NOT NULL,
                    PRIMARY KEY (id),
                    FOREIGN KEY (swing_id) REFERENCES swing(swing_id) ON DELETE CASCADE
                )""".trimIndent()
            )
            // index_swing_id must not exist yet, since this CREATE INDEX has no IF NOT EXISTS; the
            // CREATE TABLE before it does, so a leftover swing_abnormality table is kept as it is.
            db.execSQL("CREATE INDEX index_swing_id ON swing_abnormality (swing_id)")

            // HomeBanner 테이블 생성
            db.execSQL("""
                CREATE TABLE IF NOT EXISTS home_banner (
                    id TEXT NOT NULL,
                    name TEXT NOT NULL,
                    image_url TEXT NOT NULL,
                    link_url TEXT,
                    image_res_id INTEGER,
                    PRIMARY KEY (id)
                )""".trimIndent()
            )
        } catch (e: SQLException) {
            // SQLException 에 대해 crashlyics 로 로깅
            FirebaseCrashlyticsAccessor.reportWithException(
                e,
                mapOf("when" to "sql exception on migration db v3 to v4.")
            )
            // The map carries one 'when' entry naming the step, which separates this migration's
            // reports from those of the other versions.
            throw e
        } catch (e: Exception) {
            // Exception 에 대해 crashlyics 로 로깅
            FirebaseCrashlyticsAccessor.reportWithException(
                e,
                mapOf("when" to "Failed to migrate db v3 to v4.")
            )
            // Handles any other exception type the same way, with its own 'when' text.
            throw e
        }
    }
}
