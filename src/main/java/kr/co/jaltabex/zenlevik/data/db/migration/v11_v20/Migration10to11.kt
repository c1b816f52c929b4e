/*
 * Upgrades the Room database from schema 10 to 11 by rebuilding tables with SQLite's
 * create-copy-drop-rename pattern. A new roi table is created first and filled from swing's roi
 * columns. That copy has to run before swing is replaced, because new_swing has no roi columns.
 * Then swing, swing_problem, reference, practice, practice_swing, practice_history and user_info
 * are each rebuilt in turn: create new_X, copy the rows with constants for any added column, drop
 * X, rename new_X to X, and recreate its indexes. All statements run on the one db handle in the
 * order written, and a throw from any of them stops the rest.
 */
package kr.co.jaltabex.zenlevik.data.db.migration.v11_v20

import android.database.SQLException
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor

/**
 * Room calls migrate on this object to take a database from version 10 to version 11, the two
 * numbers passed to the Migration constructor.
 */
@Suppress("ClassName")
val MIGRATION_10_11 = object : Migration(10, 11) {
    // Returns normally only after every statement has run. The steps depend on one another: for
    // example, the roi copy reads swing columns that the later swing rebuild removes, so the order
    // cannot be changed freely.
    override fun migrate(db: SupportSQLiteDatabase) {

        // Any failure is reported and then rethrown, so the migration does not complete and
        // Room does not go on to check the schema.
        try {
            // Dropping index_roi_swing_id first means the CREATE INDEX after the copy, which has
            // no IF NOT EXISTS, cannot collide with an index that already has this name.
            db.execSQL("DROP INDEX IF EXISTS index_roi_swing_id")
            // IF NOT EXISTS leaves an existing roi table as it is; in that case the INSERT below
            // adds to the rows it already holds.
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS roi (
                    id INTEGER NOT NULL,
                    swing_id TEXT NOT NULL,
                    roi_start_x REAL NOT NULL,
                    roi_start_y REAL NOT NULL,
                    roi_width REAL NOT NULL,
                    roi_height REAL NOT NULL,
                    view_roi_start_x REAL NOT NULL,
                    view_roi_start_y REAL NOT NULL,
                    view_roi_width REAL NOT NULL,
                    view_roi_height REAL NOT NULL,
                    roi_ref_width REAL NOT NULL,
                    roi_ref_height REAL NOT NULL,
                    PRIMARY KEY (id),
                    FOREIGN KEY (swing_id) REFERENCES swing(swing_id) ON DELETE CASCADE
                )
                """.trimIndent()
            )
            // id is left out of the column list, and as the INTEGER PRIMARY KEY it takes SQLite
            // rowid values. Each swing row therefore yields one roi row, and in an empty table
            // three swings give ids 1, 2, 3. The four view_roi values and both roi_ref sizes start
            // at 0.0, while the four roi values come from swing.
            db.execSQL(
                """
                INSERT INTO roi(
                    swing_id, 
                    roi_start_x, roi_start_y, roi_width, roi_height,
                    view_roi_start_x, view_roi_start_y, view_roi_width, view_roi_height,
                    roi_ref_width, roi_ref_height
                )
                SELECT
                    swing_id,
                    roi_start_x, roi_start_y, roi_width, roi_height,
                    0.0, 0.0, 0.0, 0.0,
                    0.0, 0.0
                FROM swing
                """.trimIndent()
            )
            // Created after the bulk insert; this works without IF NOT EXISTS only because of the
            // drop at the start of this step.
            db.execSQL("CREATE INDEX index_roi_swing_id ON roi (swing_id)")

            // The old swing indexes and the SolleVelJoin view are dropped before swing is
            // replaced. The view is not recreated in this migration.
            db.execSQL("DROP INDEX IF EXISTS index_swing_club_type")
            db.execSQL("DROP INDEX IF EXISTS index_swing_dir_type")
            db.execSQL("DROP INDEX IF EXISTS index_swing_hand")
            // speed_type is not among new_swing's columns, so this is the one swing index that is
            // not created again after the rebuild.
            db.execSQL("DROP INDEX IF EXISTS index_swing_speed_type")
            db.execSQL("DROP INDEX IF EXISTS index_swing_user_id")
            db.execSQL("DROP INDEX IF EXISTS index_swing_swing_date")
            db.execSQL("DROP INDEX IF EXISTS index_swing_parent_id")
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
            // Columns are matched by position, not by name. The SELECT puts swing_id in the
            // parent_id slot, so a swing with swing_id 'abc' gets parent_id 'abc'. version_engine
            // and hand get fixed values for every row. Old swing columns not named here, such as
            // the roi values already copied into roi, are discarded.
            db.execSQL(
                """
                INSERT INTO new_swing(
                    swing_id, user_id, swing_date, parent_id, time_zone, device_id, version_model, version_engine,
                    version_app, is_offline, favorited, deleted, analyzed, name, hand,
                    media_path, video_type, club_type, dir_type, camera,
                    score, analytics_status, pose
                )
                SELECT
                    swing_id, user_id, swing_date, swing_id, time_zone, device_id, version_model, '',
                    version_app, is_offline, favorited, deleted, analyzed, name, 0,
                    media_path, video_type, club_type, dir_type, camera,
                    score, analytics_status, pose
                FROM swing
                """.trimIndent()
            )
            // The old swing is dropped only after both copies from it, into roi and new_swing,
            // have run; its own indexes are dropped with it.
            db.execSQL("DROP TABLE IF EXISTS swing")
            // roi and swing_problem name swing in their foreign keys, so after this rename they
            // refer to the rebuilt table.
            db.execSQL("ALTER TABLE new_swing RENAME TO swing")
            // These statements have no IF NOT EXISTS; they rely on the drops above having removed
            // every index with the same name.
            db.execSQL("CREATE INDEX index_swing_club_type ON swing (club_type)")
            db.execSQL("CREATE INDEX index_swing_dir_type ON swing (dir_type)")
            db.execSQL("CREATE INDEX index_swing_hand ON swing (hand)")
            db.execSQL("CREATE INDEX index_swing_user_id ON swing (user_id)")
            db.execSQL("CREATE INDEX index_swing_swing_date ON swing (swing_date)")
            db.execSQL("CREATE INDEX index_swing_parent_id ON swing (parent_id)")
            db.execSQL("DROP VIEW IF EXISTS SolleVelJoin")

            // 원본 테이블에서 인덱스 삭제
            db.execSQL("DROP INDEX IF EXISTS index_swing_id")
            // This index is dropped here and created again at the end of this step, on
            // swing_abnormality, which this migration does not rebuild.
            db.execSQL("DROP INDEX IF EXISTS index_swing_abnormality_swing_id")
            // 임시 테이블 생성
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS new_swing_problem (
                    id INTEGER NOT NULL,
                    swing_id TEXT NOT NULL,
                    problem_type_id INTEGER NOT NULL,
                    problem_score REAL NOT NULL,
                    severity INTEGER NOT NULL,
                    PRIMARY KEY (id),
                    FOREIGN KEY (swing_id) REFERENCES swing(swing_id) ON DELETE CASCADE
                )
                """.trimIndent()
            )
            // id values are kept, so each row keeps its key; problem_score is set to 0.0 for every
            // copied row.
            db.execSQL(
                """
                INSERT INTO new_swing_problem(
                    id, swing_id, problem_type_id, problem_score, severity
                )
                SELECT
                    id, swing_id, problem_type_id, 0.0, severity
                FROM swing_problem
                """.trimIndent()
            )
            // Dropping the old swing_problem also removes any index defined on it, so the index
            // below is built on the new table.
            db.execSQL("DROP TABLE IF EXISTS swing_problem")
            db.execSQL("ALTER TABLE new_swing_problem RENAME TO swing_problem")
            db.execSQL("CREATE INDEX index_swing_problem_id ON swing_problem (swing_id)")
            db.execSQL("CREATE INDEX index_swing_abnormality_swing_id ON swing_abnormality (swing_id)")

            // index_user_id is dropped first, so the CREATE INDEX at the end of the reference
            // step, which lacks IF NOT EXISTS, can reuse the name.
            db.execSQL("DROP INDEX IF EXISTS index_user_id")
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS new_reference (
                    id INTEGER NOT NULL,
                    user_id TEXT NOT NULL,
                    name TEXT NOT NULL,
                    roi_start_x REAL NOT NULL,
                    roi_start_y REAL NOT NULL,
                    roi_width REAL NOT NULL,
                    roi_height REAL NOT NULL,
                    roi_ref_width REAL NOT NULL,
                    roi_ref_height REAL NOT NULL,
                    media_path TEXT NOT NULL,
                    steps TEXT NOT NULL,
                    PRIMARY KEY (id),
                    FOREIGN KEY (user_id) REFERENCES user(id) ON DELETE CASCADE
                )
                """.trimIndent()
            )
            // The old pose column is copied into the new steps column. roi_ref_width and
            // roi_ref_height start at 0.0, while id, name and the four roi values are kept.
            db.execSQL(
                """
                INSERT INTO new_reference (                                            
                     id, user_id, name,
                     roi_start_x, roi_start_y, roi_width, roi_height, roi_ref_width, roi_ref_height,
                     media_path, steps
                )
                SELECT
                     id, user_id, name,
                     roi_start_x, roi_start_y, roi_width, roi_height, 0.0, 0.0,
                     media_path, pose
                FROM reference
                """.trimIndent()
            )
            db.execSQL("DROP TABLE IF EXISTS reference")
            db.execSQL("ALTER TABLE new_reference RENAME TO reference")
            db.execSQL("CREATE INDEX index_user_id ON reference (user_id)")

            // practice has no foreign keys or indexes here, so its rebuild needs no index drops
            // before or after.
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
                    version_app TEXT NOT NULL,
                    raw_data_path TEXT NOT NULL,
                    PRIMARY KEY (practice_id)
                )
                """.trimIndent()
            )
            // hand is set to 0 for every practice; every other column is copied unchanged.
            db.execSQL(
                """
                INSERT INTO new_practice (                                            
                     practice_id, uid, problem_id,
                     goal_swing_count, club_type, hand, score,
                     start_time, end_time, status, time_zone,
                     is_offline, version_app, raw_data_path
                )
                SELECT
                     practice_id, uid, problem_id,
                     goal_swing_count, club_type, 0, score,
                     start_time, end_time, status, time_zone,
                     is_offline, version_app, raw_data_path
                FROM practice
                """.trimIndent()
            )
            db.execSQL("DROP TABLE IF EXISTS practice")
            db.execSQL("ALTER TABLE new_practice RENAME TO practice")

            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS new_practice_swing (
                    swing_id TEXT NOT NULL,
                    media_path TEXT NOT NULL,
                    version_model INTEGER NOT NULL,
                    roi_start_x REAL NOT NULL,
                    roi_start_y REAL NOT NULL,
                    roi_width REAL NOT NULL,
                    roi_height REAL NOT NULL,
                    view_roi_start_x REAL NOT NULL,
                    view_roi_start_y REAL NOT NULL,
                    view_roi_width REAL NOT NULL,
                    view_roi_height REAL NOT NULL,
                    roi_ref_width REAL NOT NULL,
                    roi_ref_height REAL NOT NULL,
                    pose TEXT NOT NULL,
                    hand INTEGER NOT NULL,
                    PRIMARY KEY (swing_id)
                )
                """.trimIndent()
            )
            // The six 0.0 values fill, in order, view_roi_start_x, view_roi_start_y,
            // view_roi_width, view_roi_height, roi_ref_width and roi_ref_height. hand becomes 0
            // for every row.
            db.execSQL(
                """
                INSERT INTO new_practice_swing (                                            
                     swing_id, media_path, version_model,
                     roi_start_x, roi_start_y, roi_width, roi_height,
                     view_roi_start_x, view_roi_start_y, view_roi_width, view_roi_height,
                     roi_ref_width, roi_ref_height,
                     pose, hand
                )
                SELECT
                     swing_id, media_path, version_model,
                     roi_start_x, roi_start_y, roi_width, roi_height,
                     0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
                     pose, 0
                FROM practice_swing
                """.trimIndent()
            )
            db.execSQL("DROP TABLE IF EXISTS practice_swing")
            db.execSQL("ALTER TABLE new_practice_swing RENAME TO practice_swing")

            // The foreign keys name practice and practice_swing, which were both rebuilt under
            // those names just above.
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
                    PRIMARY KEY (id),
                    FOREIGN KEY (practice_id) REFERENCES practice(practice_id) ON DELETE CASCADE,
                    FOREIGN KEY (swing_id) REFERENCES practice_swing(swing_id) ON DELETE CASCADE
                )
                """.trimIndent()
            )
            // problem_score starts at 0.0. id, practice_id and swing_id are kept, so each row
            // still matches its practice and practice_swing rows.
            db.execSQL(
                """
                INSERT INTO new_practice_history(
                    id, practice_id, swing_id, swing_count,
                    practice_time, result, problem_score, is_offline
                )
                SELECT
                    id, practice_id, swing_id, swing_count,
                    practice_time, result, 0.0, is_offline
                FROM practice_history
                """.trimIndent()
            )
            db.execSQL("DROP TABLE IF EXISTS practice_history")
            db.execSQL("ALTER TABLE new_practice_history RENAME TO practice_history")

            // The DEFAULT(0) clauses apply only to inserts that omit these columns; the copy below
            // supplies all three explicitly.
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS new_user_info (
                    uid TEXT NOT NULL,
                    sex TEXT NOT NULL,
                    birth_year INTEGER NOT NULL,
                    nick_name TEXT NOT NULL,
                    email TEXT NOT NULL,
                    hand INTEGER NOT NULL,
                    avg_stroke TEXT NOT NULL,
                    exp_years TEXT NOT NULL,
                    avg_drive_dist INTEGER NOT NULL,
                    avg_7_iron_dist INTEGER NOT NULL,
                    distance_unit TEXT NOT NULL,
                    market_term INTEGER NOT NULL DEFAULT(0),
                    third_party_term INTEGER NOT NULL DEFAULT(0),
                    notification_alarm INTEGER NOT NULL DEFAULT(0),
                    PRIMARY KEY (uid)
                )
                """.trimIndent()
            )
            // hand becomes 0 for every user. market_term, third_party_term and notification_alarm
            // are read from the old user_info, so that table must already have those columns.
            db.execSQL(
                """
                INSERT INTO new_user_info(
                    uid, sex, birth_year, nick_name, email, hand,
                    avg_stroke, exp_years, avg_drive_dist, avg_7_iron_dist, distance_unit,
                    market_term, third_party_term, notification_alarm
                )
                SELECT
                    uid, sex, birth_year, nick_name, email, 0,
                    avg_stroke, exp_years, avg_drive_dist, avg_7_iron_dist, distance_unit,
                    market_term, third_party_term, notification_alarm
                FROM user_info
                """.trimIndent()
            )
            db.execSQL("DROP TABLE IF EXISTS user_info")
            db.execSQL("ALTER TABLE new_user_info RENAME TO user_info")
        } catch (e: SQLException) {
            // android.database.SQLException is an unchecked subclass of Exception, so this clause
            // has to come first to get its own 'when' label; in the reverse order the general
            // clause would take it. If reportWithException itself throws, that exception replaces
            // e and the clause below does not catch it.
            FirebaseCrashlyticsAccessor.reportWithException(
                e,
                mapOf("when" to "sql exception on migration db v10 to v11.")
            )
            throw e
        } catch (e: Exception) {
            // Reached for any non-SQL failure, and reported under a different 'when' label before
            // the same rethrow.
            FirebaseCrashlyticsAccessor.reportWithException(
                e,
                mapOf("when" to "Failed to migrate db v10 to v11.")
            )
            throw e
        }
    }
}
