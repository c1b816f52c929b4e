/*
 * Upgrades the database from version 11 to 12 by rebuilding swing_abnormality with one new NOT
 * NULL column, is_suspected_wrong_swing_direction. Every existing row gets 0 in that column, while
 * id, swing_id and the other flags are copied as they are. The indexes that touch
 * swing_abnormality and swing_problem are dropped first and created again after the rename.
 */
package kr.co.jaltabex.zenlevik.data.db.migration.v11_v20

import android.database.SQLException
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor

/**
 * Room calls migrate on this object to take a database from version 11 to 12.
 */
@Suppress("ClassName")
val MIGRATION_11_12 = object : Migration(11, 12) {
    override fun migrate(db: SupportSQLiteDatabase) {

        // Errors are reported and then rethrown, so a partly applied migration does not
        // return normally.
        try {
            // 원본 테이블에서 인덱스 삭제
            db.execSQL("DROP INDEX IF EXISTS index_swing_problem_id")
            // index_swing_id is dropped here and not created again in this migration.
            db.execSQL("DROP INDEX IF EXISTS index_swing_id")
            db.execSQL("DROP INDEX IF EXISTS index_swing_abnormality_swing_id")
            // 임시 테이블 생성
            db.execSQL(
            """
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
                    is_suspected_wrong_swing_direction INTEGER NOT NULL,
                    PRIMARY KEY (id),
                    FOREIGN KEY (swing_id) REFERENCES swing(swing_id) ON DELETE CASCADE
                )
                """.trimIndent()
            )
            // 기존 데이터를 임시 테이블로 복사
            db.execSQL(
            """
                INSERT INTO new_swing_abnormality(
                    id, swing_id, is_club_absent, 
                    is_close_to_camera, is_close_to_top, is_close_to_start, 
                    is_close_to_end, is_video_quality_poor, is_problems_not_enough, is_problem_undefined, is_suspected_wrong_swing_direction
                )
                SELECT 
                    id, swing_id, is_club_absent,
                    is_close_to_camera, is_close_to_top, is_close_to_start, 
                    is_close_to_end, is_video_quality_poor, is_problems_not_enough, is_problem_undefined, 0
                FROM swing_abnormality
                """.trimIndent()
            )
            // 기존 테이블 삭제
            db.execSQL("DROP TABLE IF EXISTS swing_abnormality")
            // 임시 테이블 명을 기존 테이블명으로 변경
            db.execSQL("ALTER TABLE new_swing_abnormality RENAME TO swing_abnormality")
            // 인덱스 새로 생성
            db.execSQL("CREATE INDEX index_swing_abnormality_swing_id ON swing_abnormality " +
                    "(swing_id)"
            )
            // swing_problem is not rebuilt in this migration. Its index is created again only
            // because the first statement dropped it, and this CREATE has no IF NOT EXISTS.
            db.execSQL("CREATE INDEX index_swing_problem_id ON swing_problem (swing_id)")
        } catch (e: SQLException) {
            // SQLException is caught before the general Exception clause so it gets its own 'when'
            // label; in the reverse order the general clause would take it.
            FirebaseCrashlyticsAccessor.reportWithException(e,
                mapOf("when" to
                        "sql exception on migration db v11 to v12."))
            throw e
        } catch (e: Exception) {
            FirebaseCrashlyticsAccessor.reportWithException(e,
                mapOf("when" to "Failed to migrate db v11 to v12."))
            throw e
        }
    }
}
