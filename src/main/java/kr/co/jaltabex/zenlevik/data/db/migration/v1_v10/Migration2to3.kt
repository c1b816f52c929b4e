package kr.co.jaltabex.zenlevik.data.db.migration.v1_v10

import android.database.SQLException
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor

/**
 * Migration from schema 2 to 3. It only adds user_info and copies no data. The three term and
 * alarm columns default to 0, so rows inserted without them still satisfy NOT NULL.
 */
val MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // IF NOT EXISTS makes a rerun on a database that already has user_info a no-op. A failure
        // is reported and then rethrown, so migrate does not return normally.
        try {
            db.execSQL("""
                CREATE TABLE IF NOT EXISTS user_info (
                    uid TEXT NOT NULL,
                    sex TEXT NOT NULL,
                    birth_year INTEGER NOT NULL,
                    nick_name TEXT NOT NULL,
                    email TEXT NOT NULL,
                    avg_stroke TEXT NOT NULL,
                    exp_years TEXT NOT NULL,
                    avg_drive_dist INTEGER NOT NULL,
                    avg_7_iron_dist INTEGER NOT NULL,
                    distance_unit TEXT NOT NULL,
                    market_term INTEGER NOT NULL DEFAULT(0),
                    third_party_term INTEGER NOT NULL DEFAULT(0),
                    notification_alarm INTEGER NOT NULL DEFAULT(0),
                    PRIMARY KEY (uid)
                )""".trimIndent()
            )
        } catch (e: SQLException) {
            // SQLException 에 대해 crashlyics 로 로깅
            FirebaseCrashlyticsAccessor.reportWithException(
                e,
                mapOf("when" to "sql exception on migration db v2 to v3.")
            )
            throw e
        } catch (e: Exception) {
            // Exception 에 대해 crashlyics 로 로깅
            FirebaseCrashlyticsAccessor.reportWithException(
                e,
                mapOf("when" to "Failed to migrate db v2 to v3.")
            )
            throw e
        }
    }
}
