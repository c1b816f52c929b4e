package kr.co.jaltabex.zenlevik.data.db.migration.v21_v30

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor

/**
 * Rebuilds swing_list and swing_v2_list with the copy, drop and rename pattern, because SQLite
 * cannot add a NOT NULL column without a default to an existing table. The new time_zone column is
 * filled from the parent swing or swing_v2 row. Each new table also gets a foreign key that
 * cascades deletes from its parent.
 */
val MIGRATION_28_29 = object: Migration(28,29) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // The SolleVelJoin view is dropped first and is not recreated in this migration. Both
        // halves follow the same order: create new_*, copy with an INNER JOIN, drop the old table,
        // then rename. A list row with no matching parent swing_id is left out of the copy, so it
        // is lost when the old table is dropped. Reordering these steps would break that flow: the
        // rename needs the old name to be free, and the copy needs the old table to still exist.
        // For swing_v2_list, the index is dropped before the rebuild and recreated on the renamed
        // table.
        try {

            // v1
            // SolleVelJoin view 를 먼저 삭제한다.
            db.execSQL("DROP VIEW IF EXISTS SolleVelJoin")
            // Create new table swing_list
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS new_swing_list (
                    swing_id TEXT NOT NULL,
                    user_id TEXT NOT NULL,
                    open_before INTEGER NOT NULL,
                    name TEXT NOT NULL,
                    swing_date TEXT NOT NULL,
                    time_zone TEXT NOT NULL,
                    is_analyzed INTEGER NOT NULL,
                    club_type INTEGER NOT NULL,
                    dir_type INTEGER NOT NULL,
                    media_path TEXT NOT NULL,
                    score REAL NOT NULL,
                    favorite INTEGER NOT NULL,
                    hand INTEGER NOT NULL,
                    PRIMARY KEY (swing_id),
                    FOREIGN KEY (swing_id) REFERENCES swing(swing_id) ON DELETE CASCADE
                )
            """.trimIndent()
            )

            // Copy data from swing_list to new table
            db.execSQL(
                """
                INSERT INTO new_swing_list (
                    swing_id, user_id, open_before, name, 
                    swing_date, time_zone, is_analyzed, club_type, dir_type, 
                    media_path, score, favorite, hand
                )
                SELECT 
                    swing_list.swing_id, swing_list.user_id, swing_list.open_before, swing_list.name, 
                    swing_list.swing_date, swing.time_zone, swing_list.is_analyzed, swing_list.club_type, swing_list.dir_type, 
                    swing_list.media_path, swing_list.score, swing_list.favorite, swing_list.hand
                FROM swing_list swing_list
                INNER JOIN swing swing
                ON swing_list.swing_id = swing.swing_id
            """.trimIndent()
            )

            // Drop old table
            db.execSQL("DROP TABLE IF EXISTS swing_list")

            // Rename new table to swing_list
            db.execSQL("ALTER TABLE new_swing_list RENAME TO swing_list")

            // v2
            // index_swing_v2_list_swing_id 를 삭제한다.
            db.execSQL(
                "DROP INDEX IF EXISTS index_swing_v2_list_swing_id"
            )
            // Create new table swing_v2_list
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS new_swing_v2_list (
                    swing_id TEXT NOT NULL,
                    user_id TEXT NOT NULL,
                    open_before INTEGER NOT NULL,
                    name TEXT NOT NULL,
                    swing_date TEXT NOT NULL,
                    time_zone TEXT NOT NULL,
                    is_analyzed INTEGER NOT NULL,
                    club_type INTEGER NOT NULL,
                    dir_type INTEGER NOT NULL,
                    media_path TEXT NOT NULL,
                    score REAL NOT NULL,
                    favorite INTEGER NOT NULL,
                    hand INTEGER NOT NULL,
                    PRIMARY KEY (swing_id),
                    FOREIGN KEY (swing_id) REFERENCES swing_v2(swing_id) ON DELETE CASCADE
                )
                """.trimIndent()
            )

            // Copy data from swing_v2_list to new table
            db.execSQL(
                """
                INSERT INTO new_swing_v2_list (
                    swing_id, user_id, open_before, name, 
                    swing_date, time_zone, is_analyzed, club_type, dir_type, 
                    media_path, score, favorite, hand
                )
                SELECT 
                    swing_v2_list.swing_id, swing_v2_list.user_id, swing_v2_list.open_before, swing_v2_list.name, 
                    swing_v2_list.swing_date, swing_v2.time_zone, swing_v2_list.is_analyzed, swing_v2_list.club_type, swing_v2_list.dir_type, 
                    swing_v2_list.media_path, swing_v2_list.score, swing_v2_list.favorite, swing_v2_list.hand
                FROM swing_v2_list swing_v2_list
                INNER JOIN swing_v2 swing_v2
                ON swing_v2_list.swing_id = swing_v2.swing_id
                """.trimIndent()
            )

            // Drop old table
            db.execSQL("DROP TABLE IF EXISTS swing_v2_list")

            // Rename new table to swing_v2_list
            db.execSQL("ALTER TABLE new_swing_v2_list RENAME TO swing_v2_list")

            // index_swing_v2_list_swing_id 를 다시 만든다.
            db.execSQL(
                "CREATE INDEX index_swing_v2_list_swing_id ON swing_v2_list (swing_id)"
            )

        } catch (e: Exception) {
            // Failures are recorded and rethrown, so Room rolls back and does not mark the
            // database as v29.
            when (e) {
                else -> {
                    FirebaseCrashlyticsAccessor.reportWithException(e, mapOf("when" to "Failed to migrate db v28 to v29."))
                    throw e
                }
            }
        }
    }
}
