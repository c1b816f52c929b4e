package kr.co.jaltabex.zenlevik.data.db.migration.v11_v20

import android.database.SQLException
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor

/**
 * Room runs this when an installed database at version 13 is opened by a build expecting version
 * 14. SQLite cannot add a NOT NULL column without a default, so the practice table is rebuilt:
 * create a copy, copy the rows, drop the old table, then rename the copy.
 */
val MIGRATION_13_14: Migration = object : Migration(13, 14) {
    // Every existing practice row gets pose_direction -1, because the old table has no such
    // column. Code reading migrated rows must accept -1 as "direction not recorded".
    override fun migrate(db: SupportSQLiteDatabase) {
        // Steps must run in this order: the rename only succeeds after the old practice table is
        // dropped, because the name practice must be free. The copy must finish before the drop,
        // or the rows are lost.
        try {
            // 새로운 practice 테이블 생성
            db.execSQL(
                """CREATE TABLE IF NOT EXISTS new_practice (
    practice_id TEXT NOT NULL,
    uid TEXT NOT NULL,
    problem_id INTEGER NOT NULL,
    goal_swing_count INTEGER NOT NULL,
    pose_direction INTEGER NOT NULL,
    club_type INTEGER NOT NULL,
    hand INTEGER NOT NULL,
    score REAL NOT NULL,
    start_time TEXT NOT NULL,
    end_time TEXT NOT NULL,
    status TEXT NOT NULL,
    time_zone TEXT NOT NULL,
    is_offline INTEGER NOT NULL,
    is_synced_firestore INTEGER NOT NULL,
    version_app TEXT NOT NULL,
    raw_data_path TEXT NOT NULL,
    PRIMARY KEY (practice_id)
)""",
            )
            // 기존 데이터를 새로운 테이블로 이동
            db.execSQL(
                """INSERT INTO new_practice (                                            
     practice_id, uid, problem_id,
     goal_swing_count, pose_direction, club_type, hand, score,
     start_time, end_time, status, time_zone,
     is_offline, is_synced_firestore, version_app, raw_data_path
)
SELECT
     practice_id, uid, problem_id,
     goal_swing_count, -1, club_type, hand, score,
     start_time, end_time, status, time_zone,
     is_offline, is_synced_firestore, version_app, raw_data_path
FROM practice""",
            )
            // 기존 practcie 테이블 삭제
            db.execSQL("DROP TABLE IF EXISTS practice")
            // 새로운 practice 테이블 이름을 practice로 변경
            db.execSQL("ALTER TABLE new_practice RENAME TO practice")
            // practice_history 테이블 인덱스
            db.execSQL("CREATE INDEX index_practice_history_practice_id ON practice_history (practice_id)")
            // These CREATE INDEX statements have no IF NOT EXISTS, so they throw if either index
            // already exists.
            db.execSQL("CREATE INDEX index_practice_history_swing_id ON practice_history (swing_id)")
        } catch (e: SQLException) {
            // An SQLException from any step lands here, is reported, and is rethrown so Room
            // rolls back the steps that already ran.
            FirebaseCrashlyticsAccessor.reportWithException(
                e,
                mapOf("when" to "sql exception on migration db v13 to v14."),
            )
            throw e
        } catch (e: Exception) {
            // Any other exception is also reported and rethrown, so Room does not treat the
            // migration as finished.
            FirebaseCrashlyticsAccessor.reportWithException(
                e,
                mapOf("when" to "Failed to migrate db v13 to v14."),
            )
            throw e
        }
    }
}
