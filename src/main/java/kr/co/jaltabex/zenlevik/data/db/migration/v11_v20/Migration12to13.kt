/*
 * Upgrades the database from version 12 to 13 by adding sync flags. swing gains is_synced_cloud
 * and is_synced_firestore, practice gains is_synced_firestore, and practice_history gains both.
 * Each of these three tables is rebuilt by creating new_X, copying the rows, dropping X and
 * renaming new_X to X; swing's indexes are dropped before its rebuild and created again after it.
 * Every new flag is derived as 1 - is_offline, and is_offline itself is then set to 0 in all three
 * tables.
 */
package kr.co.jaltabex.zenlevik.data.db.migration.v11_v20

import android.database.SQLException
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor

@Suppress("ClassName")
val MIGRATION_12_13 = object : Migration(12, 13) {
    override fun migrate(db: SupportSQLiteDatabase) {

        // Errors are reported and then rethrown, so a step that fails partway aborts the migration.
        try {
            // These drops free the index names for the CREATE INDEX statements after the rename,
            // which have no IF NOT EXISTS. index_swing_speed_type is dropped but has no
            // counterpart among them.
            db.execSQL("DROP INDEX IF EXISTS index_swing_club_type")
            db.execSQL("DROP INDEX IF EXISTS index_swing_dir_type")
            db.execSQL("DROP INDEX IF EXISTS index_swing_hand")
            db.execSQL("DROP INDEX IF EXISTS index_swing_speed_type")
            db.execSQL("DROP INDEX IF EXISTS index_swing_user_id")
            db.execSQL("DROP INDEX IF EXISTS index_swing_swing_date")
            db.execSQL("DROP INDEX IF EXISTS index_swing_parent_id")
            // As in the 10-to-11 migration, the view is removed before swing is replaced and is
            // not created again here.
            db.execSQL("DROP VIEW IF EXISTS SolleVelJoin")
            // 임시 테이블 생성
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
                    version_engine TEXT NOT NULL,
                    version_app TEXT NOT NULL,
                    is_offline INTEGER NOT NULL,
                    is_synced_cloud INTEGER NOT NULL,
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
                )
                """.trimIndent()
            )
            // Worked through for one row: an old is_offline of 1 gives is_offline 0,
            // is_synced_cloud 0 and is_synced_firestore 0, while an old 0 gives 0, 1 and 1. The
            // subtraction maps only 0 and 1 this way; a 2 would give -1. parent_id is again filled
            // from swing_id, so any stored parent_id is replaced by the row's own id.
            // version_engine and hand are now copied as stored.
            db.execSQL(
                """
                INSERT INTO new_swing(
                    swing_id, user_id, swing_date, parent_id, time_zone, device_id, version_model, version_engine,
                    version_app, is_offline, is_synced_cloud, is_synced_firestore, favorited, deleted, analyzed, name, hand,
                    media_path, video_type, club_type, dir_type, camera,
                    score, analytics_status, pose
                )
                SELECT
                    swing_id, user_id, swing_date, swing_id, time_zone, device_id, version_model, version_engine,
                    version_app, 0, 1 - is_offline, 1 - is_offline, favorited, deleted, analyzed, name, hand,
                    media_path, video_type, club_type, dir_type, camera,
                    score, analytics_status, pose
                FROM swing
                """.trimIndent()
            )
            // The old swing is dropped only after the copy; its indexes are dropped with it.
            db.execSQL("DROP TABLE IF EXISTS swing")
            db.execSQL("ALTER TABLE new_swing RENAME TO swing")
            db.execSQL("CREATE INDEX index_swing_club_type ON swing (club_type)")
            db.execSQL("CREATE INDEX index_swing_dir_type ON swing (dir_type)")
            db.execSQL("CREATE INDEX index_swing_hand ON swing (hand)")
            db.execSQL("CREATE INDEX index_swing_user_id ON swing (user_id)")
            db.execSQL("CREATE INDEX index_swing_swing_date ON swing (swing_date)")
            db.execSQL("CREATE INDEX index_swing_parent_id ON swing (parent_id)")


            // practice has no indexes or foreign keys, so its rebuild needs no index drops.
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS new_practice (
                    practice_id TEXT NOT NULL,
                    uid TEXT NOT NULL,
                    problem_id INTEGER NOT NULL,
                    goal_swing_count INTEGER NOT NULL,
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
                )
                """.trimIndent()
            )
            // hand and the other columns are copied as stored. Only is_offline is set to 0, and
            // is_synced_firestore takes 1 - is_offline, so an old is_offline of 1 gives 0.
            db.execSQL(
                """
                INSERT INTO new_practice (                                            
                     practice_id, uid, problem_id,
                     goal_swing_count, club_type, hand, score,
                     start_time, end_time, status, time_zone,
                     is_offline, is_synced_firestore, version_app, raw_data_path
                )
                SELECT
                     practice_id, uid, problem_id,
                     goal_swing_count, club_type, hand, score,
                     start_time, end_time, status, time_zone,
                     0, 1 - is_offline, version_app, raw_data_path
                FROM practice
                """.trimIndent()
            )
            db.execSQL("DROP TABLE IF EXISTS practice")
            db.execSQL("ALTER TABLE new_practice RENAME TO practice")

            // The foreign keys name practice and practice_swing; practice was renamed back just
            // above, so that reference points to the rebuilt table.
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS new_practice_history (
                    id INTEGER NOT NULL,
                    practice_id TEXT NOT NULL,
                    swing_id TEXT NOT NULL,
                    swing_count INTEGER NOT NULL,
                    practice_time TEXT NOT NULL,
                    result TEXT NOT NULL,
                    problem_score REAL NOT NULL,
                    is_offline INTEGER NOT NULL,
                    is_synced_cloud INTEGER NOT NULL,
                    is_synced_firestore INTEGER NOT NULL,
                    PRIMARY KEY (id),
                    FOREIGN KEY (practice_id) REFERENCES practice(practice_id) ON DELETE CASCADE,
                    FOREIGN KEY (swing_id) REFERENCES practice_swing(swing_id) ON DELETE CASCADE
                )
                """.trimIndent()
            )
            // problem_score is now kept. Both sync flags take 1 - is_offline, so a row with
            // is_offline 0 gets 1 in both, and is_offline becomes 0 either way.
            db.execSQL(
                """
                INSERT INTO new_practice_history(
                    id, practice_id, swing_id, swing_count,
                    practice_time, result, problem_score, is_offline, is_synced_cloud, is_synced_firestore
                )
                SELECT
                    id, practice_id, swing_id, swing_count,
                    practice_time, result, problem_score, 0, 1 - is_offline, 1 - is_offline 
                FROM practice_history
                """.trimIndent()
            )
            db.execSQL("DROP TABLE IF EXISTS practice_history")
            db.execSQL("ALTER TABLE new_practice_history RENAME TO practice_history")
        } catch (e: SQLException) {
            // SQLException is caught first so it gets its own 'when' label; otherwise the
            // Exception clause would catch it.
            FirebaseCrashlyticsAccessor.reportWithException(e,
                mapOf("when" to
                        "sql exception on migration db v12 to v13."))
            throw e
        } catch (e: Exception) {
            FirebaseCrashlyticsAccessor.reportWithException(e,
                mapOf("when" to "Failed to migrate db v12 to v13."))
            throw e
        }
    }
}
