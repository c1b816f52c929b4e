/*
 * Rebuilds the reference table for version 19 with a cascading foreign key from user_id to
 * user(id), copying every existing row, and adds reference_swing, which shares its id with
 * reference. The old index_user_id is dropped first and created again on the rebuilt table after
 * the rename. After that, reference_swing and its index are created. SQL failures and other
 * exceptions are reported to Crashlytics under different labels and rethrown.
 */
package kr.co.jaltabex.zenlevik.data.db.migration.v11_v20

import android.database.SQLException
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor

val MIGRATION_18_19 = object : Migration(18, 19) {
    override fun migrate(db: SupportSQLiteDatabase) {
        try {
            // The name index_user_id is reused at the end, and index names are unique
            // database-wide, so it is freed here.
            db.execSQL("DROP INDEX IF EXISTS index_user_id")
            // SQLite's ALTER TABLE cannot add or change a foreign key, so the constraint comes
            // from creating a new table and copying into it.
            db.execSQL("CREATE TABLE IF NOT EXISTS new_reference (\n"+
                "    id INTEGER NOT NULL,\n"+
                "    user_id TEXT NOT NULL,\n"+
                "    name TEXT NOT NULL,\n"+
                "    roi_start_x REAL NOT NULL,\n"+
                "    roi_start_y REAL NOT NULL,\n"+
                "    roi_width REAL NOT NULL,\n"+
                "    roi_height REAL NOT NULL,\n"+
                "    roi_ref_width REAL NOT NULL,\n"+
                "    roi_ref_height REAL NOT NULL,\n"+
                "    media_path TEXT NOT NULL,\n"+
                "    PRIMARY KEY (id),\n"+
                "    FOREIGN KEY (user_id) REFERENCES user(id) ON DELETE CASCADE\n"+
                ")")
            // Every column is copied by name, including id, so existing references keep their ids.
            db.execSQL("INSERT INTO new_reference (                                            \n"+
                "     id, user_id, name,\n"+
                "     roi_start_x, roi_start_y, roi_width, roi_height, roi_ref_width, roi_ref_height,\n"+
                "     media_path\n"+
                ")\n"+
                "SELECT\n"+
                "     id, user_id, name,\n"+
                "     roi_start_x, roi_start_y, roi_width, roi_height, roi_ref_width, roi_ref_height,\n"+
                "     media_path\n"+
                "FROM reference")
            db.execSQL("DROP TABLE IF EXISTS reference")
            db.execSQL("ALTER TABLE new_reference RENAME TO reference")
            // This index is created without IF NOT EXISTS. It relies on the drop at the start
            // having freed the name; if the name is still in use, it throws SQLException into the
            // first catch.
            db.execSQL("CREATE INDEX index_user_id ON reference (user_id)")
            // id is both the primary key and a foreign key to reference(id). Each reference
            // therefore has at most one reference_swing row, and that row is deleted along with
            // the reference. The table starts empty.
            db.execSQL("CREATE TABLE IF NOT EXISTS reference_swing (\n"+
                "    id INTEGER NOT NULL,\n"+
                "    steps TEXT NOT NULL,\n"+
                "    pose_without_steps TEXT NOT NULL,\n"+
                "    backswing_time INTEGER NOT NULL,\n"+
                "    downswing_time INTEGER NOT NULL,\n"+
                "    pause_time INTEGER NOT NULL,\n"+
                "    PRIMARY KEY (id),\n"+
                "    FOREIGN KEY (id) REFERENCES reference(id) ON DELETE CASCADE\n"+
                ")")
            // This index is also created without IF NOT EXISTS, so it fails with SQLException if
            // an index of this name already exists.
            db.execSQL("CREATE INDEX index_reference_swing_id ON reference_swing (id)")
        } catch (e: SQLException) {
            // SQL errors are reported separately from other errors. In both cases the exception is
            // rethrown after reporting.
            FirebaseCrashlyticsAccessor.reportWithException(e, mapOf(Pair("when", "sql exception on migration db v18 to v19.")))
            throw e
        } catch (e: Exception) {
            FirebaseCrashlyticsAccessor.reportWithException(e, mapOf(Pair("when", "Failed to migrate db v18 to v19.")))
            throw e
        }
    }
}
