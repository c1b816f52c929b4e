/*
 * Removes the home_banner table and all its rows when upgrading from version 7 to 8. IF EXISTS
 * lets the step succeed where the table was never created.
 */
package kr.co.jaltabex.zenlevik.data.db.migration.v1_v10

import android.database.SQLException
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor

val MIGRATION_7_8 = object : Migration(7, 8) {
    override fun migrate(db: SupportSQLiteDatabase) {
        try {
            db.execSQL("DROP TABLE IF EXISTS home_banner")
        } catch (e: SQLException) {
            // A failure is reported and then rethrown, so the upgrade to version 8 does not go
            // ahead.
            FirebaseCrashlyticsAccessor.reportWithException(
                exception = e,
                parameters = mapOf(
                    "when" to "sql exception on migration db v7 to v8."
                ),
            )
            throw e
        } catch (e: Exception) {
            // Non-SQL exceptions are reported under their own "when" label before being rethrown.
            FirebaseCrashlyticsAccessor.reportWithException(
                exception = e,
                parameters = mapOf(
                    "when" to "Failed to migrate db v7 to v8."
                ),
            )
            throw e
        }
    }
}
