/*
 * Adds three new, empty tables for version 20 and copies no data. user_flag is keyed by uid, so it
 * holds at most one row per user. The two debug-info tables hold text rows tied to swing and to
 * practice_swing. Each table cascades deletes from its parent, and failures are reported and
 * rethrown.
 */
package kr.co.jaltabex.zenlevik.data.db.migration.v11_v20

import android.database.SQLException
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor

val MIGRATION_19_20 = object : Migration(19, 20) {
    override fun migrate(db: SupportSQLiteDatabase) {
        try {
            // uid is both the primary key and the foreign key, so deleting a user removes that
            // user's flag row.
            db.execSQL("CREATE TABLE IF NOT EXISTS user_flag (\n"+
                "    uid TEXT NOT NULL,\n"+
                "    in_app_review_date TEXT NOT NULL,\n"+
                "    PRIMARY KEY (uid),\n"+
                "    FOREIGN KEY (uid) REFERENCES user(id) ON DELETE CASCADE\n" +
                ")")
            // A swing can have several debug rows, because the key is id rather than swing_id. The
            // blank line before PRIMARY KEY is only whitespace in the SQL.
            db.execSQL("CREATE TABLE IF NOT EXISTS swing_debug_info (\n"+
                "    id INTEGER NOT NULL,\n"+
                "    swing_id TEXT NOT NULL,\n"+
                "    debug_info TEXT NOT NULL,\n"+
                "    \n"+
                "    PRIMARY KEY (id),\n"+
                "    FOREIGN KEY (swing_id) REFERENCES swing(swing_id) ON DELETE CASCADE\n" +
                    ")")
            // Same layout as swing_debug_info, but the rows are tied to practice_swing and deleted
            // with it.
            db.execSQL("CREATE TABLE IF NOT EXISTS practice_swing_debug_info (\n"+
                    "    id INTEGER NOT NULL,\n"+
                    "    swing_id TEXT NOT NULL,\n"+
                    "    debug_info TEXT NOT NULL,\n"+
                    "    \n"+
                    "    PRIMARY KEY (id),\n"+
                    "    FOREIGN KEY (swing_id) REFERENCES practice_swing(swing_id) ON DELETE CASCADE\n" +
                    ")")
        } catch (e: SQLException) {
            // Reported and rethrown, so Room does not mark the database as version 20.
            FirebaseCrashlyticsAccessor.reportWithException(e, mapOf(Pair("when", "sql exception on migration db v19 to v20.")))
            throw e
        } catch (e: Exception) {
            // Exceptions that are not SQLException are reported under their own label.
            FirebaseCrashlyticsAccessor.reportWithException(e, mapOf(Pair("when", "Failed to migrate db v19 to v20.")))
            throw e
        }
    }
}
