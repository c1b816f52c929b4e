/*
 * Creates and versions a SQLite database with one table of events, each row holding a timestamp
 * and JSON text under an auto-increment id.
 */
package pelralin

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.delegate.TrackerEventHandler

class EventDbHelper(
    context: Context?,
    val handler: TrackerEventHandler?
) : SQLiteOpenHelper(context, "pelralin_ext_log_v1.db", null, 1) {
    override fun onCreate(db: SQLiteDatabase) {
        try {
            // With no handler, requireNotNull throws and the catch silently skips creating the
            // table.
            requireNotNull(handler)

            val query = "CREATE TABLE IF NOT EXISTS PELRALIN_EVENTS(" +
                    "ID INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "TIMESTAMP LONG NOT NULL," +
                    "JSONDATA TEXT NOT NULL" +
                    ")"

            db.execSQL(query)
        } catch (ignored: Exception) {
        }
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        try {
            requireNotNull(handler)

            // An upgrade discards every stored event and recreates the empty table through
            // onCreate.
            db.execSQL("DROP TABLE IF EXISTS PELRALIN_EVENTS")
            onCreate(db)
        } catch (ignored: Exception) {
        }
    }
}
