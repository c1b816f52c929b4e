/*
 * Rebuilds the swing table to add is_synced_cloud_media_data, taking the database from v14 to v15.
 * It removes the swing indexes and the SolleVelJoin view, creates new_swing, copies every row
 * across, drops the old table, renames new_swing to swing, and recreates the indexes. The steps
 * must run in this order, because each one relies on the names freed or created by the one before.
 * Any exception is reported to Crashlytics with a "when" tag and then rethrown.
 */
package kr.co.jaltabex.zenlevik.data.db.migration.v11_v20

import android.database.SQLException
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor

// DB Migration v14 -> v15
val MIGRATION_14_15: Migration = object : Migration(14, 15) {
    // Room calls this when it opens a v14 database. The INSERT and SELECT column lists pair up by
    // position, so swing_date and parent_id appear in the same order in both. Each copied row gets
    // is_synced_cloud_media_data = 1, whatever its is_synced_cloud value is.
    override fun migrate(db: SupportSQLiteDatabase) {
        // The statements run one after another, and a throw from any of them skips all later
        // steps.
        try {
            // 1. 종속된 모든 인덱스 삭제
            db.execSQL("DROP INDEX IF EXISTS index_swing_club_type")
            // IF EXISTS lets each drop succeed when that index was never created. Freeing these
            // names lets the CREATE INDEX statements after the rename reuse them.
            db.execSQL("DROP INDEX IF EXISTS index_swing_dir_type")
            db.execSQL("DROP INDEX IF EXISTS index_swing_hand")
            db.execSQL("DROP INDEX IF EXISTS index_swing_speed_type")
            db.execSQL("DROP INDEX IF EXISTS index_swing_user_id")
            db.execSQL("DROP INDEX IF EXISTS index_swing_swing_date")
            db.execSQL("DROP INDEX IF EXISTS index_swing_parent_id")
            // 2. 종속된 뷰 삭제
            db.execSQL("DROP VIEW IF EXISTS SolleVelJoin")

            // 3. 새로운 스키마 기반 테이블 생성
            db.execSQL(
                """CREATE TABLE IF NOT EXISTS new_swing (
    swing_id TEXT NOT NULL,
    user_id TEXT NOT NULL,
    parent_id TEXT NOT NULL,
    swing_date TEXT NOT NULL,
    time_zone TEXT NOT NULL,
    device_id TEXT NOT NULL,
    version_model INTEGER NOT NULL,
    version_engine TEXT NOT NULL,
    version_app TEXT NOT NULL,
    is_offline INTEGER NOT NULL,
    is_synced_cloud INTEGER NOT NULL,
    is_synced_cloud_media_data INTEGER NOT NULL,
    is_synced_firestore INTEGER NOT NULL,
    favorited INTEGER NOT NULL,
    deleted INTEGER NOT NULL,
    analyzed INTEGER NOT NULL,
    name TEXT NOT NULL,
    hand INTEGER NOT NULL,
    media_path TEXT NOT NULL,
    video_type TEXT NOT NULL,
    club_type INTEGER NOT NULL,
    dir_type INTEGER NOT NULL,
    camera INTEGER NOT NULL,
    score REAL NOT NULL,
    analytics_status TEXT NOT NULL,
    pose TEXT NOT NULL,
    PRIMARY KEY (swing_id),
    FOREIGN KEY (user_id) REFERENCES user(id) ON DELETE CASCADE
)""",
            )

            // 4. 기존 데이터를 새로운 테이블로 마이그레이션
            db.execSQL(
                """INSERT INTO new_swing(
    swing_id, user_id, swing_date, parent_id, time_zone, device_id, 
    version_model, version_engine, version_app, 
    is_offline, is_synced_cloud, is_synced_cloud_media_data, is_synced_firestore, 
    favorited, deleted, analyzed, name, hand,
    media_path, video_type, club_type, dir_type, camera,
    score, analytics_status, pose
)
SELECT
    swing_id, user_id, swing_date, parent_id, time_zone, device_id, 
    version_model, version_engine, version_app, 
    is_offline, is_synced_cloud, 1, is_synced_firestore, 
    favorited, deleted, analyzed, name, hand,
    media_path, video_type, club_type, dir_type, camera,
    score, analytics_status, pose
FROM swing""",
            )

            // 5. 기존 테이블 삭제
            db.execSQL("DROP TABLE IF EXISTS swing")
            // 6. 새로운 테이블 이름 변경
            db.execSQL("ALTER TABLE new_swing RENAME TO swing")

            // 7. 인덱싱
            db.execSQL("CREATE INDEX index_swing_club_type ON swing (club_type)")
            // These CREATE INDEX statements have no IF NOT EXISTS, so they would throw if an index
            // with the same name still existed. They succeed here because step 1 removed those
            // names.
            db.execSQL("CREATE INDEX index_swing_dir_type ON swing (dir_type)")
            db.execSQL("CREATE INDEX index_swing_hand ON swing (hand)")
            db.execSQL("CREATE INDEX index_swing_user_id ON swing (user_id)")
            db.execSQL("CREATE INDEX index_swing_swing_date ON swing (swing_date)")
            db.execSQL("CREATE INDEX index_swing_parent_id ON swing (parent_id)")
        } catch (e: SQLException) {
            // A failure in any step is reported and rethrown, so the migration is not treated
            // as complete and its transaction is rolled back.
            FirebaseCrashlyticsAccessor.reportWithException(
                e,
                mapOf("when" to "sql exception on migration db v14 to v15."),
            )
            // The same exception object is rethrown, so the caller still sees the original error
            // and its cause after the report.
            throw e
        } catch (e: Exception) {
            // Non-SQL exceptions are reported the same way and also rethrown.
            FirebaseCrashlyticsAccessor.reportWithException(
                e,
                mapOf("when" to "Failed to migrate db v14 to v15."),
            )
            // The SQLException branch above catches SQL errors first, so this branch handles only
            // other exception types.
            throw e
        }
    }
}
