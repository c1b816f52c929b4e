package kr.co.jaltabex.zenlevik.data.db.migration

import androidx.room.migration.Migration

import androidx.sqlite.db.SupportSQLiteDatabase

import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor

/**
 * user_engine is rebuilt by create, copy, drop and rename to add has_changed_engine_by_user.
 * Existing rows get 0 for it, and engine_version keeps its name and values.
 */
val MIGRATION_32_33 = object : Migration(32, 33) {
    override fun migrate(db: SupportSQLiteDatabase) {
        try {
            // 1) 새 테이블 생성
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS new_user_engine (
                    uid TEXT NOT NULL,
                    engine_version TEXT NOT NULL,
                    has_changed_engine_by_user INTEGER NOT NULL,
                    PRIMARY KEY (uid),
                    FOREIGN KEY (uid) REFERENCES user(id) ON DELETE CASCADE
                )
                """.trimIndent()
            )

            // 2) 기존 데이터 복사 (engine_version 컬럼 이름 유지)
            db.execSQL(
                """
                INSERT INTO new_user_engine(
                    uid, engine_version, has_changed_engine_by_user
                )
                SELECT 
                    uid, engine_version, 0
                FROM user_engine
                """.trimIndent()
            )

            // 3) 기존 테이블 삭제
            db.execSQL("DROP TABLE IF EXISTS user_engine")

            // 4) 새 테이블 이름 변경
            db.execSQL("ALTER TABLE new_user_engine RENAME TO user_engine")
        } catch (e: Exception) {
            // Like the other migrations, a failure here is logged and then passed on to Room.
            FirebaseCrashlyticsAccessor.reportWithException(e, mapOf("when" to "Failed to migrate db v32 to v33."))
            throw e
        }
    }
}
