/*
 * Migrates the schema from version 17 to 18. Per-swing data moves out of practice_swing into new
 * child tables, and practice_swing, practice_swing_abnormality and practice are rebuilt with new
 * columns. The order of steps matters. New tables are created and filled while the old
 * practice_swing, practice_swing_abnormality, practice and practice_history can still be read.
 * Then the old tables are dropped, the new_ tables are renamed into their places, and indexes are
 * created last. Any Exception along the way is reported to Crashlytics and rethrown.
 */
package kr.co.jaltabex.zenlevik.data.db.migration.v11_v20

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor

val MIGRATION_17_18 = object : Migration(17, 18) {
    override fun migrate(db: SupportSQLiteDatabase) {
        try {
            // practice_rhythm_tempo starts empty, since nothing from the old schema is copied into
            // it. Its foreign key names practice_swing, which is still the old table at this
            // point. SQLite resolves foreign keys by table name, so once new_practice_swing is
            // renamed below, the key refers to the rebuilt table.
            db.execSQL("CREATE TABLE IF NOT EXISTS practice_rhythm_tempo (\n"+
                "    id INTEGER NOT NULL,\n"+
                "    swing_id TEXT NOT NULL,\n"+
                "    backswing_time INTEGER NOT NULL,\n"+
                "    downswing_time INTEGER NOT NULL,\n"+
                "    pause_time INTEGER NOT NULL,\n"+
                "    PRIMARY KEY (id),\n"+
                "    FOREIGN KEY (swing_id) REFERENCES practice_swing(swing_id) ON DELETE CASCADE\n"+
                ")")
            // Holds one row per migrated swing, carrying the pose and step data that lived in
            // practice_swing columns until now.
            db.execSQL("CREATE TABLE IF NOT EXISTS practice_swing_pose_and_step (\n"+
                "    id INTEGER NOT NULL,\n"+
                "    swing_id TEXT NOT NULL,\n"+
                "    pose TEXT NOT NULL,\n"+
                "    pose_without_steps TEXT NOT NULL,\n"+
                "    pose_posture TEXT NOT NULL,\n"+
                "    steps TEXT NOT NULL,\n"+
                "    steps_posture TEXT NOT NULL,\n"+
                "    PRIMARY KEY (id),\n"+
                "    FOREIGN KEY (swing_id) REFERENCES practice_swing(swing_id) ON DELETE CASCADE\n"+
                ")")
            // id is left out of the column list. As an INTEGER PRIMARY KEY it is a rowid alias, so
            // SQLite assigns a fresh value to each row. Values go to the listed columns by
            // position, not by name.
            db.execSQL("INSERT INTO practice_swing_pose_and_step \n" +
                "    (swing_id, pose, pose_without_steps, pose_posture, steps, steps_posture)\n"+
                "SELECT \n" +
                "    swing_id, pose, '', pose_without_steps,'', steps \n"+
                "FROM practice_swing")
            // practice_problem also starts empty.
            db.execSQL("CREATE TABLE IF NOT EXISTS practice_problem (\n" +
                    "    id INTEGER NOT NULL,\n"+
                    "    swing_id TEXT NOT NULL,\n"+
                    "    problem_type_id INTEGER NOT NULL,\n"+
                    "    problem_score REAL NOT NULL,\n"+
                    "    severity INTEGER NOT NULL,\n"+
                    "    PRIMARY KEY (id),\n"+
                    "    FOREIGN KEY (swing_id) REFERENCES practice_swing(swing_id) ON DELETE CASCADE\n"+
                    ")")
            // ROI values move out of practice_swing into their own table, one row per swing.
            db.execSQL("CREATE TABLE IF NOT EXISTS practice_roi (\n" +
                "    id INTEGER NOT NULL,\n"+
                "    swing_id TEXT NOT NULL,\n"+
                "    roi_start_x REAL NOT NULL,\n"+
                "    roi_start_y REAL NOT NULL,\n"+
                "    roi_width REAL NOT NULL,\n"+
                "    roi_height REAL NOT NULL,\n"+
                "    view_roi_start_x REAL NOT NULL,\n"+
                "    view_roi_start_y REAL NOT NULL,\n"+
                "    view_roi_width REAL NOT NULL,\n"+
                "    view_roi_height REAL NOT NULL,\n"+
                "    roi_ref_width REAL NOT NULL,\n"+
                "    roi_ref_height REAL NOT NULL,\n"+
                "    PRIMARY KEY (id),\n"+
                "    FOREIGN KEY (swing_id) REFERENCES practice_swing(swing_id) ON DELETE CASCADE\n" +
                    ")")
            // The column list and the SELECT list name the same columns in the same order, so each
            // value keeps its column, and id is again generated.
            db.execSQL("INSERT INTO practice_roi \n" +
                "    (swing_id, roi_start_x, roi_start_y, roi_width, roi_height, roi_ref_width, roi_ref_height, view_roi_start_x, view_roi_start_y, view_roi_width, view_roi_height)\n" +
                "SELECT \n" +
                "    swing_id, roi_start_x, roi_start_y, roi_width, roi_height, roi_ref_width, roi_ref_height, view_roi_start_x, view_roi_start_y, view_roi_width, view_roi_height\n" +
                "FROM practice_swing")
            // Index names are unique across the whole database. The old index is dropped before
            // the table is rebuilt, so that the same name can be created again on the renamed
            // table at the end.
            db.execSQL("DROP INDEX IF EXISTS index_practice_swing_abnormality_swing_id")
            // The table is rebuilt with eight NOT NULL flag columns next to is_club_absent.
            db.execSQL("CREATE TABLE IF NOT EXISTS new_practice_swing_abnormality (\n" +
                "    id INTEGER NOT NULL,\n"+
                "    swing_id TEXT NOT NULL,\n"+
                "    is_club_absent INTEGER NOT NULL,\n"+
                "    is_close_to_camera INTEGER NOT NULL,\n"+
                "    is_close_to_top INTEGER NOT NULL,\n"+
                "    is_close_to_start INTEGER NOT NULL,\n"+
                "    is_close_to_end INTEGER NOT NULL,\n"+
                "    is_video_quality_poor INTEGER NOT NULL,\n"+
                "    is_problems_not_enough INTEGER NOT NULL,\n"+
                "    is_problem_undefined INTEGER NOT NULL,\n"+
                "    is_suspected_wrong_swing_direction INTEGER NOT NULL,\n"+
                    "    PRIMARY KEY (id),\n"+
                    "    FOREIGN KEY (swing_id) REFERENCES practice_swing(swing_id) ON DELETE CASCADE\n" +
                ")")
            // Existing rows keep id, swing_id and is_club_absent. Every new flag is set to 0
            // because the old table has no value for it.
            db.execSQL("INSERT INTO new_practice_swing_abnormality \n" +
                "    (id, swing_id, is_club_absent, is_close_to_camera, is_close_to_top, is_close_to_start, is_close_to_end, is_video_quality_poor, is_problems_not_enough, is_problem_undefined, is_suspected_wrong_swing_direction)\n" +
                "SELECT \n" +
                "    id, swing_id, is_club_absent, 0, 0, 0, 0, 0, 0, 0, 0 \n" +
                "FROM practice_swing_abnormality")
            // This index is not recreated; the rebuilt practice_swing gets an index on practice_id
            // instead.
            db.execSQL("DROP INDEX IF EXISTS index_practice_swing_swing_id")
            // The rebuilt practice_swing leaves out the ROI and pose columns moved above. It gains
            // practice_id, swing_count, practice_time and the offline and sync flags, which are
            // filled from practice_history below. Its foreign key names practice, which becomes
            // the rebuilt table once new_practice is renamed.
            db.execSQL("CREATE TABLE IF NOT EXISTS new_practice_swing (\n" +
                "    swing_id TEXT NOT NULL,\n"+
                "    practice_id TEXT NOT NULL,\n"+
                "    swing_count INTEGER NOT NULL,\n"+
                "    practice_time TEXT NOT NULL,\n"+
                "    media_path TEXT NOT NULL,\n"+
                "    version_model INTEGER NOT NULL,\n"+
                "    swing_score REAL NOT NULL,\n"+
                "    analysis_time INTEGER NOT NULL,\n"+
                "    is_offline INTEGER NOT NULL,\n"+
                "    is_synced_cloud INTEGER NOT NULL,\n"+
                "    is_synced_firestore INTEGER NOT NULL,\n"+
                "    PRIMARY KEY (swing_id),\n"+
                "    FOREIGN KEY (practice_id) REFERENCES practice(practice_id) ON DELETE CASCADE\n" +
                ")")
            // Fields that come from practice_history are first given placeholders ('', 0 and 1) so
            // that the NOT NULL columns accept the insert; the updates below overwrite them.
            // swing_score has no source and stays -1.0 for every migrated swing.
            db.execSQL("INSERT INTO new_practice_swing \n" +
                "    (swing_id, practice_id, swing_count, practice_time, media_path, version_model, swing_score, analysis_time, is_offline, is_synced_cloud, is_synced_firestore)\n" +
                "SELECT \n" +
                "    swing_id, '', 0, '', media_path, version_model, -1.0, analysis_time, 1, 1, 1\n" +
                "FROM practice_swing")
            // Each update reads practice_history through a correlated subquery on swing_id, so
            // practice_history must not be dropped before these statements run. If a swing has no
            // history row, the subquery yields NULL, the NOT NULL constraint fails and the
            // migration ends in the catch below. If a swing has several history rows, SQLite uses
            // the first row the subquery returns.
            db.execSQL("UPDATE new_practice_swing\n" +
                "SET practice_id = (SELECT practice_id FROM practice_history WHERE new_practice_swing.swing_id = practice_history.swing_id)")
            // This is the same lookup, one column per statement. For example, a swing whose
            // history row has swing_count 12 ends with 12 instead of the placeholder 0.
            db.execSQL("UPDATE new_practice_swing\n" +
                "SET swing_count = (SELECT swing_count FROM practice_history WHERE new_practice_swing.swing_id = practice_history.swing_id)")
            db.execSQL("UPDATE new_practice_swing\n" +
                "SET practice_time = (SELECT practice_time FROM practice_history WHERE new_practice_swing.swing_id = practice_history.swing_id)")
            // The three flags start at 1 from the insert and are replaced here by the history
            // values, so a history row with is_offline 0 yields is_offline 0.
            db.execSQL("UPDATE new_practice_swing\n" +
                "SET is_offline = (SELECT is_offline FROM practice_history WHERE new_practice_swing.swing_id = practice_history.swing_id)")
            db.execSQL("UPDATE new_practice_swing\n" +
                "SET is_synced_cloud = (SELECT is_synced_cloud FROM practice_history WHERE new_practice_swing.swing_id = practice_history.swing_id)")
            db.execSQL("UPDATE new_practice_swing\n" +
                "SET is_synced_firestore = (SELECT is_synced_firestore FROM practice_history WHERE new_practice_swing.swing_id = practice_history.swing_id)")
            // The rebuilt practice adds goal_rhythm, is_synced_status and camera to the existing
            // columns.
            db.execSQL("CREATE TABLE IF NOT EXISTS new_practice (\n" +
                "    practice_id TEXT NOT NULL,\n"+
                "    uid TEXT NOT NULL,\n"+
                "    problem_id INTEGER NOT NULL,\n"+
                "    goal_swing_count INTEGER NOT NULL,\n"+
                "    goal_rhythm REAL NOT NULL,\n"+
                "    pose_direction INTEGER NOT NULL,\n"+
                "    club_type INTEGER NOT NULL,\n"+
                "    hand INTEGER NOT NULL,\n"+
                "    score REAL NOT NULL,\n"+
                "    start_time TEXT NOT NULL,\n"+
                "    end_time TEXT NOT NULL,\n"+
                "    status TEXT NOT NULL,\n"+
                "    time_zone TEXT NOT NULL,\n"+
                "    is_offline INTEGER NOT NULL,\n"+
                "    is_synced_firestore INTEGER NOT NULL,\n"+
                "    is_synced_status INTEGER NOT NULL,\n"+
                "    version_app TEXT NOT NULL,\n"+
                "    raw_data_path TEXT NOT NULL,\n"+
                "    version_engine TEXT NOT NULL,\n"+
                "    practice_type TEXT NOT NULL,\n"+
                "    camera INTEGER NOT NULL,\n"+
                "    PRIMARY KEY (practice_id)\n"+
                ")")
            // Old columns are copied by name. The new columns get fixed values: goal_rhythm -1.0,
            // is_synced_status 1 and camera 0.
            db.execSQL("INSERT INTO new_practice (                                            \n"+
                "     practice_id, uid, problem_id,\n"+
                "     goal_swing_count, goal_rhythm ,pose_direction, club_type, hand, score,\n"+
                "     start_time, end_time, status, time_zone,\n"+
                "     is_offline, is_synced_firestore, is_synced_status, version_app, raw_data_path,\n"+
                "     version_engine, practice_type, camera\n"+
                ")\n"+
                "SELECT\n"+
                "     practice_id, uid, problem_id,\n"+
                "     goal_swing_count, -1.0 ,pose_direction, club_type, hand, score,\n"+
                "     start_time, end_time, status, time_zone,\n"+
                "     is_offline, is_synced_firestore, 1, version_app, raw_data_path,\n"+
                "     version_engine, practice_type, 0\n"+
                "FROM practice")
            // The drops run only after every copy and lookup above, since each of those reads one
            // of these tables. practice, practice_swing and practice_swing_abnormality must also
            // be gone before the new_ tables can take their names.
            db.execSQL("DROP TABLE IF EXISTS practice")
            db.execSQL("DROP TABLE IF EXISTS practice_swing")
            db.execSQL("DROP TABLE IF EXISTS practice_history")
            db.execSQL("DROP TABLE IF EXISTS practice_swing_abnormality")
            // The renames come after the drops, because renaming to a name that is still in use
            // fails.
            db.execSQL("ALTER TABLE new_practice_swing_abnormality RENAME TO practice_swing_abnormality")
            db.execSQL("ALTER TABLE new_practice_swing RENAME TO practice_swing")
            db.execSQL("ALTER TABLE new_practice RENAME TO practice")
            // Indexes are created last so that they attach to the final table names. Each one
            // covers the foreign-key column of its table.
            db.execSQL("CREATE INDEX IF NOT EXISTS index_practice_swing_practice_id ON practice_swing(practice_id)")
            db.execSQL("CREATE INDEX IF NOT EXISTS index_practice_swing_abnormality_swing_id ON practice_swing_abnormality(swing_id)")
            db.execSQL("CREATE INDEX IF NOT EXISTS index_practice_problem_swing_id ON practice_problem(swing_id)")
            db.execSQL("CREATE INDEX IF NOT EXISTS index_practice_roi_swing_id ON practice_roi(swing_id)")
            db.execSQL("CREATE INDEX IF NOT EXISTS index_practice_rhythm_tempo_swing_id ON practice_rhythm_tempo(swing_id)")
            db.execSQL("CREATE INDEX IF NOT EXISTS index_practice_swing_pose_and_step_swing_id ON practice_swing_pose_and_step(swing_id)")
        } catch (e: Exception) {
            // The failure is reported and then rethrown, so the migration does not complete when
            // some steps did not run.
            FirebaseCrashlyticsAccessor.reportWithException(e, mapOf(Pair("when", "Failed to migrate db v17 to v18.")))
            throw e
        }
    }
}
