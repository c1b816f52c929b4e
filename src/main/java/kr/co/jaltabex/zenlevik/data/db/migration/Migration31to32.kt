/*
 * Defines the Room migration from schema 31 to 32. It rebuilds swing and swing_v2 with the same
 * create, copy, drop, rename sequence. On every copied row it sets four sync flags to 1 and keeps
 * is_synced_cloud_media_data as it was, and then it recreates the indexes. It also creates three
 * empty drawable_info tables keyed by swing_id. The indexes and the SolleVelJoin view are dropped
 * before the tables they depend on are replaced. The statements run strictly in order, and any
 * exception is reported to FirebaseCrashlyticsAccessor.
 */
package kr.co.jaltabex.zenlevik.data.db.migration

import androidx.room.migration.Migration

import androidx.sqlite.db.SupportSQLiteDatabase

import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor

/**
 * Room compares the resulting tables with the version 32 schema, so the column names, types, NOT
 * NULL flags, keys and index names below must match the entities exactly.
 */
val MIGRATION_31_32 = object : Migration(31, 32) {
    override fun migrate(db: SupportSQLiteDatabase) {
        try {
            // IF EXISTS lets each of these seven drops succeed whether or not the index is
            // present. index_swing_speed_type is the only one not recreated later, because
            // speed_type is not among the columns copied into the new table.
            db.execSQL("DROP INDEX IF EXISTS index_swing_club_type")
            db.execSQL("DROP INDEX IF EXISTS index_swing_dir_type")
            db.execSQL("DROP INDEX IF EXISTS index_swing_hand")
            db.execSQL("DROP INDEX IF EXISTS index_swing_speed_type")
            db.execSQL("DROP INDEX IF EXISTS index_swing_user_id")
            db.execSQL("DROP INDEX IF EXISTS index_swing_swing_date")
            db.execSQL("DROP INDEX IF EXISTS index_swing_parent_id")
            // The view is dropped before swing is replaced, and this migration does not recreate
            // it.
            db.execSQL("DROP VIEW IF EXISTS SolleVelJoin")

            // new_swing has 28 columns, all NOT NULL, with swing_id as the primary key and a
            // cascading foreign key to user(id). The copy below must therefore supply a value for
            // every column.
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS new_swing (
                    swing_id TEXT NOT NULL,
                    user_id TEXT NOT NULL,
                    parent_id TEXT NOT NULL,
                    swing_date TEXT NOT NULL,
                    time_zone TEXT NOT NULL,
                    version_model INTEGER NOT NULL,
                    version_engine TEXT NOT NULL,
                    version_app TEXT NOT NULL,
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
                    pose_without_steps TEXT NOT NULL,
                    steps TEXT NOT NULL,
                    is_upload_success INTEGER NOT NULL,
                    is_synced_favorite INTEGER NOT NULL,
                    is_synced_cloud_media_data INTEGER NOT NULL,
                    is_synced_analyzed INTEGER NOT NULL,
                    is_synced_deleted INTEGER NOT NULL,
                    PRIMARY KEY (swing_id),
                    FOREIGN KEY (user_id) REFERENCES user(id) ON DELETE CASCADE
                )""".trimIndent()
            )
            // Values are matched by position between the INSERT list and the SELECT list, so both
            // lists must keep the same order. The four constants fill is_upload_success,
            // is_synced_favorite, is_synced_analyzed and is_synced_deleted, so a row that held 0
            // in any of them is stored with 1. is_synced_cloud_media_data is carried over
            // unchanged. Columns of the old table that are not listed here are not copied.
            db.execSQL(
                """
                    INSERT INTO new_swing(
                        swing_id, user_id, swing_date, parent_id, time_zone,
                        version_model, version_engine, version_app, 
                        favorited, deleted, analyzed, name, hand,
                        media_path, video_type, club_type, dir_type, camera,
                        score, analytics_status, pose, pose_without_steps, steps,
                        is_upload_success, is_synced_favorite, is_synced_analyzed, is_synced_deleted,
                        is_synced_cloud_media_data
                    )
                    SELECT
                        swing_id, user_id, swing_date, parent_id, time_zone,
                        version_model, version_engine, version_app, 
                        favorited, deleted, analyzed, name, hand,
                        media_path, video_type, club_type, dir_type, camera,
                        score, analytics_status, pose, pose_without_steps, steps,
                        1, 1, 1, 1,
                        is_synced_cloud_media_data
                    FROM swing""".trimIndent()
            )
            // The old table is dropped only after the copy has finished, and dropping it also
            // removes any index still attached to it. The rename then gives new_swing the name
            // swing.
            db.execSQL("DROP TABLE IF EXISTS swing")
            db.execSQL("ALTER TABLE new_swing RENAME TO swing")

            // These statements run after the rename, so each index attaches to the final swing
            // table. They have no IF NOT EXISTS, so they rely on the same names having been
            // dropped at the start.
            db.execSQL("CREATE INDEX index_swing_club_type ON swing (club_type)")
            db.execSQL("CREATE INDEX index_swing_dir_type ON swing (dir_type)")
            db.execSQL("CREATE INDEX index_swing_hand ON swing (hand)")
            db.execSQL("CREATE INDEX index_swing_user_id ON swing (user_id)")
            db.execSQL("CREATE INDEX index_swing_swing_date ON swing (swing_date)")
            db.execSQL("CREATE INDEX index_swing_parent_id ON swing (parent_id)")

            // Unlike the swing drops, these seven statements have no IF EXISTS. If any of these
            // indexes is absent, execSQL throws and control goes to the catch block.
            db.execSQL("DROP INDEX index_swing_v2_swing_id")
            db.execSQL("DROP INDEX index_swing_v2_club_type")
            db.execSQL("DROP INDEX index_swing_v2_dir_type")
            db.execSQL("DROP INDEX index_swing_v2_hand")
            db.execSQL("DROP INDEX index_swing_v2_user_id")
            db.execSQL("DROP INDEX index_swing_v2_swing_date")
            db.execSQL("DROP INDEX index_swing_v2_parent_id")
            // new_swing_v2 has the same columns as new_swing except pose, pose_without_steps and
            // steps, giving 25 in all. swing_id is the inline primary key.
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS new_swing_v2 (
                    swing_id TEXT NOT NULL PRIMARY KEY,
                    user_id TEXT NOT NULL,
                    swing_date TEXT NOT NULL,
                    parent_id TEXT NOT NULL,
                    time_zone TEXT NOT NULL,
                    version_model INTEGER NOT NULL,
                    version_engine TEXT NOT NULL,
                    version_app TEXT NOT NULL,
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
                    is_upload_success INTEGER NOT NULL,
                    is_synced_favorite INTEGER NOT NULL,
                    is_synced_cloud_media_data INTEGER NOT NULL,
                    is_synced_analyzed INTEGER NOT NULL,
                    is_synced_deleted INTEGER NOT NULL,
                    FOREIGN KEY (user_id) REFERENCES user(id) ON DELETE CASCADE
                )""".trimIndent()
            )
            // The mapping is positional, as in the swing copy. The constants set the same four
            // sync flags to 1, and is_synced_cloud_media_data is copied from swing_v2.
            db.execSQL(
                """
                    INSERT INTO new_swing_v2(
                        swing_id, user_id, swing_date, parent_id, time_zone,
                        version_model, version_engine, version_app, 
                        favorited, deleted, analyzed, name, hand,
                        media_path, video_type, club_type, dir_type, camera,
                        score, analytics_status, is_upload_success, is_synced_favorite, is_synced_analyzed, is_synced_deleted, 
                        is_synced_cloud_media_data
                    )
                    SELECT
                        swing_id, user_id, swing_date, parent_id, time_zone,
                        version_model, version_engine, version_app, 
                        favorited, deleted, analyzed, name, hand,
                        media_path, video_type, club_type, dir_type, camera,
                        score, analytics_status, 1, 1, 1, 1, 
                        is_synced_cloud_media_data
                    FROM swing_v2""".trimIndent()
            )
            // As with swing, the drop and rename follow the copy, so each row is already in
            // new_swing_v2 before the old table is removed.
            db.execSQL("DROP TABLE IF EXISTS swing_v2")
            db.execSQL("ALTER TABLE new_swing_v2 RENAME TO swing_v2")

            // index_swing_v2_swing_id indexes the primary-key column as well. All seven names
            // match the drops made before the rebuild.
            db.execSQL("CREATE INDEX index_swing_v2_swing_id ON swing_v2 (swing_id)")
            db.execSQL("CREATE INDEX index_swing_v2_club_type ON swing_v2 (club_type)")
            db.execSQL("CREATE INDEX index_swing_v2_dir_type ON swing_v2 (dir_type)")
            db.execSQL("CREATE INDEX index_swing_v2_hand ON swing_v2 (hand)")
            db.execSQL("CREATE INDEX index_swing_v2_user_id ON swing_v2 (user_id)")
            db.execSQL("CREATE INDEX index_swing_v2_swing_date ON swing_v2 (swing_date)")
            db.execSQL("CREATE INDEX index_swing_v2_parent_id ON swing_v2 (parent_id)")

            // This table and the two after it are created empty with IF NOT EXISTS. Each is keyed
            // by swing_id and has no foreign key, so deleting a swing or a user does not remove
            // their rows.
            db.execSQL(
                """
                    CREATE TABLE IF NOT EXISTS drawable_info_skeleton (
                        swing_id TEXT NOT NULL PRIMARY KEY,
                        json_string TEXT NOT NULL
                    )""".trimIndent()
            )
            // Every JSON column here is nullable, so a row may hold only some of the guide-line
            // strings.
            db.execSQL(
                """
                    CREATE TABLE IF NOT EXISTS drawable_info_guide_line (
                        swing_id TEXT NOT NULL PRIMARY KEY,
                        v_zone_json_string TEXT,
                        stance_json_string TEXT,
                        spine_degree_json_string TEXT,
                        spine_json_string TEXT,
                        rotate_shoulder_json_string TEXT,
                        rotate_hip_json_string TEXT,
                        hip_vertical_json_string TEXT,
                        head_position_json_string TEXT,
                        address_body_json_string TEXT
                    )""".trimIndent()
            )
            // Both JSON columns are nullable, and only swing_id is required.
            db.execSQL(
                """
                    CREATE TABLE IF NOT EXISTS drawable_info_swing_plane (
                        swing_id TEXT NOT NULL PRIMARY KEY,
                        club_json_string TEXT,
                        hand_json_string TEXT
                    )""".trimIndent()
            )
        } catch (e: Exception) {
            // Any failure is logged and then thrown again, so the migration is not committed
            // with the schema left between versions 31 and 32.
            FirebaseCrashlyticsAccessor.reportWithException(e, mapOf("when" to "Failed to migrate db v31 to v32."))
            // The report's 'when' entry names the 31 to 32 step, which separates it from the other
            // migrations' reports.
            throw e
        }
    }
}
