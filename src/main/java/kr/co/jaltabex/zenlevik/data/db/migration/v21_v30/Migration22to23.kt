/*
 * Widens swing_list with copies of swing columns (name, date, analysis flag, club and direction
 * type, media path, score, favorite and hand) during the upgrade from version 22 to 23. It then
 * adds three indexes on other tables. Unlike the earlier migrations, it has a single catch for
 * every exception, so all failures are reported under one label and rethrown.
 */
package kr.co.jaltabex.zenlevik.data.db.migration.v21_v30

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor

val MIGRATION_22_23 = object : Migration(22, 23) {
    override fun migrate(db: SupportSQLiteDatabase) {
        try {
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS new_swing_list (
                    swing_id TEXT NOT NULL,
                    user_id TEXT NOT NULL,
                    open_before INTEGER NOT NULL,
                    name TEXT NOT NULL,
                    swing_date TEXT NOT NULL,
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

            // The inner join keeps only swing_list rows whose swing exists and has an
            // analytics_status other than 'fail'. Rows that don't match are not copied, and they
            // are lost when swing_list is dropped next. For example, a row whose swing has
            // analytics_status 'fail' does not appear in the rebuilt table. The analyzed column is
            // copied into is_analyzed, and favorited into favorite.
            db.execSQL(
                """
                INSERT INTO new_swing_list (
                    swing_id, user_id, open_before, name, 
                    swing_date, is_analyzed, club_type, dir_type, 
                    media_path, score, favorite, hand
                )
                SELECT 
                    swing_list.swing_id, swing_list.user_id, swing_list.open_before, swing.name, 
                    swing.swing_date, swing.analyzed, swing.club_type, swing.dir_type, 
                    swing.media_path, swing.score, swing.favorited, swing.hand
                FROM swing_list swing_list
                INNER JOIN swing swing
                ON swing_list.swing_id = swing.swing_id and swing.analytics_status != 'fail'
                """.trimIndent()
            )

            db.execSQL("DROP TABLE IF EXISTS swing_list")
            db.execSQL("ALTER TABLE new_swing_list RENAME TO swing_list")

            // These CREATE INDEX statements have no IF NOT EXISTS, so an index with the same name
            // that already exists makes the migration throw.
            db.execSQL("CREATE INDEX index_practice_swing_debug_info_swing_id ON practice_swing_debug_info (swing_id)")
            db.execSQL("CREATE INDEX index_swing_debug_info_swing_id ON swing_debug_info (swing_id)")
            db.execSQL("CREATE INDEX index_user_subscribe_uid ON user_subscribe (uid)")
        } catch (e: Exception) {
            FirebaseCrashlyticsAccessor.reportWithException(
                exception = e,
                parameters = mapOf(
                    "when" to "Failed to migrate db v22 to v23."
                ),
            )
            throw e
        }
    }
}
