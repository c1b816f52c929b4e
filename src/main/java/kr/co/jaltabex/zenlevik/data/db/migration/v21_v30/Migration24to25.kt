/*
 * Builds the version 25 schema in one ordered pass inside a single try block. First it creates the
 * empty `_v2` tables for swings and practices, each followed by its indexes. Then it rebuilds
 * `practice_problem`, `swing_problem` and `user_flag` by copying rows into a `new_` table,
 * dropping the old table and renaming the copy. Each rebuilt table gains one column:
 * `normalized_score` (copied as 0.0) or `has_seen_engine_advanced_changed_view` (copied as 0). No
 * rows are copied into any `_v2` table, so they stay empty after the upgrade.
 */
package kr.co.jaltabex.zenlevik.data.db.migration.v21_v30

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor

/**
 * Room runs this object only on the step from version 24 to 25, chaining it with other migrations
 * when the stored version is older. After `migrate` returns, Room checks the resulting schema
 * against the one it expects.
 */
val MIGRATION_24_25 = object : Migration(24, 25) {
    // Each statement is sent through `execSQL` in the order written. Later steps use tables and
    // indexes made or removed by earlier steps, so moving a statement can change which names exist
    // when it runs.
    override fun migrate(db: SupportSQLiteDatabase) {
        // Every statement shares this one try block. When one throws, the statements after it are
        // skipped, the exception is recorded, and it is then thrown again so the upgrade fails
        // instead of marking the database as version 25.
        try {
            // 스윙 정보
            db.execSQL(
                """CREATE TABLE IF NOT EXISTS swing_v2 (
                    |    swing_id TEXT NOT NULL PRIMARY KEY,
                    |    user_id TEXT NOT NULL,
                    |    swing_date TEXT NOT NULL,
                    |    parent_id TEXT NOT NULL,
                    |    time_zone TEXT NOT NULL,
                    |    version_model INTEGER NOT NULL,
                    |    version_engine TEXT NOT NULL,
                    |    version_app TEXT NOT NULL,
                    |    is_synced_cloud INTEGER NOT NULL DEFAULT 0,
                    |    is_synced_cloud_media_data INTEGER NOT NULL DEFAULT 0,
                    |    is_synced_firestore INTEGER NOT NULL DEFAULT 0,
                    |    favorited INTEGER NOT NULL DEFAULT 0,
                    |    deleted INTEGER NOT NULL DEFAULT 0,
                    |    analyzed INTEGER NOT NULL DEFAULT 1,
                    |    name TEXT NOT NULL,
                    |    hand INTEGER NOT NULL,
                    |    media_path TEXT NOT NULL,
                    |    video_type TEXT NOT NULL,
                    |    club_type INTEGER NOT NULL,
                    |    dir_type INTEGER NOT NULL,
                    |    camera INTEGER NOT NULL,
                    |    score REAL NOT NULL,
                    |    analytics_status TEXT NOT NULL,
                    |    FOREIGN KEY (user_id) REFERENCES user(id) ON DELETE CASCADE
                    |)""".trimMargin()
            )
            // These `CREATE INDEX` statements have no `IF NOT EXISTS`, unlike the `CREATE TABLE`
            // above. If an index with the same name already exists, `execSQL` throws and the catch
            // block aborts the whole migration. SQLite keeps index names in one schema-wide
            // namespace, so each name here must be unique across all tables.
            db.execSQL("CREATE INDEX index_swing_v2_swing_id ON swing_v2 (swing_id)")
            db.execSQL("CREATE INDEX index_swing_v2_club_type ON swing_v2 (club_type)")
            db.execSQL("CREATE INDEX index_swing_v2_dir_type ON swing_v2 (dir_type)")
            db.execSQL("CREATE INDEX index_swing_v2_hand ON swing_v2 (hand)")
            db.execSQL("CREATE INDEX index_swing_v2_user_id ON swing_v2 (user_id)")
            db.execSQL("CREATE INDEX index_swing_v2_swing_date ON swing_v2 (swing_date)")
            db.execSQL("CREATE INDEX index_swing_v2_parent_id ON swing_v2 (parent_id)")

            // 스윙 분석 결과
            db.execSQL(
                """CREATE TABLE IF NOT EXISTS swing_v2_engine_result (
                    |    swing_id TEXT NOT NULL,
                    |    result_json TEXT NOT NULL,
                    |    PRIMARY KEY (swing_id),
                    |    FOREIGN KEY (swing_id) REFERENCES swing_v2(swing_id) ON DELETE CASCADE
                    |)""".trimMargin()
            )
            // The primary key on `swing_id` allows at most one result row per swing. When SQLite
            // foreign-key enforcement is on, deleting the `swing_v2` row also deletes this row.
            db.execSQL("CREATE INDEX index_swing_v2_engine_result_swing_id ON swing_v2_engine_result (swing_id)")

            // 스윙 문제 정보
            db.execSQL(
                """CREATE TABLE IF NOT EXISTS swing_v2_problem (
                    |    swing_id TEXT NOT NULL,
                    |    result_json TEXT NOT NULL,
                    |    PRIMARY KEY (swing_id),
                    |    FOREIGN KEY (swing_id) REFERENCES swing_v2(swing_id) ON DELETE CASCADE
                    |)""".trimMargin()
            )
            // Has the same shape as `swing_v2_engine_result`: one JSON text per swing, removed
            // with its `swing_v2` parent through the cascade.
            db.execSQL("CREATE INDEX index_swing_v2_problem_swing_id ON swing_v2_problem (swing_id)")

            // 스윙 리스트
            db.execSQL(
                """CREATE TABLE IF NOT EXISTS swing_v2_list (
                    |    swing_id TEXT NOT NULL,
                    |    user_id TEXT NOT NULL,
                    |    open_before INTEGER NOT NULL,
                    |    name TEXT NOT NULL,
                    |    swing_date TEXT NOT NULL,
                    |    is_analyzed INTEGER NOT NULL,
                    |    club_type INTEGER NOT NULL,
                    |    dir_type INTEGER NOT NULL,
                    |    media_path TEXT NOT NULL,
                    |    score REAL NOT NULL,
                    |    favorite INTEGER NOT NULL,
                    |    hand INTEGER NOT NULL,
                    |    PRIMARY KEY (swing_id),
                    |    FOREIGN KEY (swing_id) REFERENCES swing_v2(swing_id) ON DELETE CASCADE
                    |)""".trimMargin()
            )
            // `swing_v2_list` repeats several columns that `swing_v2` also holds, under the same
            // `swing_id`. Nothing in this migration fills it or keeps the two tables in step, and
            // it starts empty like every other `_v2` table.
            db.execSQL("CREATE INDEX index_swing_v2_list_swing_id ON swing_v2_list (swing_id)")

            // 스윙 영상 정보
            db.execSQL(
                """CREATE TABLE IF NOT EXISTS video_info_v2 (
                    |    id INTEGER NOT NULL,
                    |    swing_id TEXT NOT NULL,
                    |    origin_resolution TEXT NOT NULL,
                    |    modified_resolution TEXT NOT NULL,
                    |    file_name TEXT NOT NULL,
                    |    duration INTEGER NOT NULL,
                    |    size INTEGER NOT NULL,
                    |    extension TEXT NOT NULL,
                    |    video_codec TEXT NOT NULL,
                    |    fps REAL NOT NULL,
                    |    extracted_frame_count INTEGER NOT NULL,
                    |    PRIMARY KEY (id),
                    |    FOREIGN KEY (swing_id) REFERENCES swing_v2(swing_id) ON DELETE CASCADE
                    |)""".trimMargin()
            )
            // The table is keyed by its own integer `id`, so one swing may own many video rows.
            // The index on `swing_id` serves lookups by swing and the cascade delete from
            // `swing_v2`.
            db.execSQL("CREATE INDEX index_video_info_v2_swing_id ON video_info_v2 (swing_id)")

            // 스윙 수동 그림
            db.execSQL(
                """CREATE TABLE IF NOT EXISTS manual_drawables_v2 (
                    |    id INTEGER NOT NULL,
                    |    swing_id TEXT NOT NULL,
                    |    drawable_type INTEGER NOT NULL,
                    |    color INTEGER NOT NULL,
                    |    PRIMARY KEY (id),
                    |    FOREIGN KEY (swing_id) REFERENCES swing_v2(swing_id) ON DELETE CASCADE
                    |)""".trimMargin()
            )
            // Drawables are keyed by `id` and hang off a swing. They are also the parent of
            // `manual_drawables_v2_points`, so this table must exist under this name for the
            // points table's foreign key to resolve.
            db.execSQL("CREATE INDEX index_manual_drawables_v2_swing_id ON manual_drawables_v2 (swing_id)")

            // 스윙 수동 그림 포인트
            db.execSQL(
                """CREATE TABLE IF NOT EXISTS manual_drawables_v2_points (
                    |    id INTEGER NOT NULL,
                    |    drawable_id INTEGER NOT NULL,
                    |    px REAL NOT NULL,
                    |    py REAL NOT NULL,
                    |    PRIMARY KEY (id),
                    |    FOREIGN KEY (drawable_id) REFERENCES manual_drawables_v2(id) ON DELETE CASCADE
                    |)""".trimMargin()
            )
            // Cascades form a chain here. Deleting one `swing_v2` row deletes its drawables, and
            // each deleted drawable deletes its points through this `drawable_id` foreign key, as
            // long as foreign-key enforcement is on.
            db.execSQL("CREATE INDEX index_manual_drawables_v2_points_drawable_id ON manual_drawables_v2_points (drawable_id)")

            // 연습 정보
            db.execSQL(
                """CREATE TABLE IF NOT EXISTS practice_v2 (
                    |    practice_id TEXT NOT NULL,
                    |    uid TEXT NOT NULL,
                    |    problem_id INTEGER NOT NULL,
                    |    goal_swing_count INTEGER NOT NULL,
                    |    goal_rhythm REAL NOT NULL,
                    |    pose_direction INTEGER NOT NULL,
                    |    club_type INTEGER NOT NULL,
                    |    hand INTEGER NOT NULL,
                    |    score REAL NOT NULL,
                    |    start_time TEXT NOT NULL,
                    |    end_time TEXT NOT NULL,
                    |    status TEXT NOT NULL,
                    |    time_zone TEXT NOT NULL,
                    |    is_synced_firestore INTEGER NOT NULL,
                    |    is_synced_status INTEGER NOT NULL,
                    |    version_app TEXT NOT NULL,
                    |    raw_data_path TEXT NOT NULL,
                    |    version_engine TEXT NOT NULL,
                    |    practice_type TEXT NOT NULL,
                    |    camera INTEGER NOT NULL,
                    |    PRIMARY KEY (practice_id)
                    |)""".trimMargin()
            )
            // `practice_v2` declares no foreign key, so its `uid` is not tied to `user`. Deleting
            // a user does not remove practices through the database. The index names the
            // primary-key column.
            db.execSQL("CREATE INDEX index_practice_v2_practice_id ON practice_v2 (practice_id)")

            // 연습 스윙 정보
            db.execSQL(
                """CREATE TABLE IF NOT EXISTS practice_swing_v2 (
                    |    swing_id TEXT NOT NULL,
                    |    practice_id TEXT NOT NULL,
                    |    swing_count INTEGER NOT NULL,
                    |    practice_time TEXT NOT NULL,
                    |    media_path TEXT NOT NULL,
                    |    version_model INTEGER NOT NULL,
                    |    swing_score REAL NOT NULL,
                    |    is_offline INTEGER NOT NULL,
                    |    is_synced_cloud INTEGER NOT NULL,
                    |    is_synced_firestore INTEGER NOT NULL,
                    |    PRIMARY KEY (swing_id),
                    |    FOREIGN KEY (practice_id) REFERENCES practice_v2(practice_id) ON DELETE CASCADE
                    |)""".trimMargin()
            )
            // Practice swings belong to a `practice_v2` row through `practice_id`. Deleting a
            // practice cascades to its swings, and from there to the problem, video and
            // engine-result tables below.
            db.execSQL("CREATE INDEX index_practice_swing_v2_practice_id ON practice_swing_v2 (practice_id)")

            // 연습 문제 정보
            db.execSQL(
                """CREATE TABLE IF NOT EXISTS practice_problem_v2 (
                    |    swing_id TEXT NOT NULL,
                    |    result_json TEXT NOT NULL,
                    |    PRIMARY KEY (swing_id),
                    |    FOREIGN KEY (swing_id) REFERENCES practice_swing_v2(swing_id) ON DELETE CASCADE
                    |)""".trimMargin()
            )
            // `practice_problem_v2` points at `practice_swing_v2`, not at `swing_v2`, so practice
            // data and swing-analysis data have separate cascade trees.
            db.execSQL("CREATE INDEX index_practice_problem_v2_swing_id ON practice_problem_v2 (swing_id)")

            // 연습 영상 정보
            db.execSQL(
                """CREATE TABLE IF NOT EXISTS practice_video_info_v2 (
                    |    id INTEGER NOT NULL,
                    |    swing_id TEXT NOT NULL,
                    |    origin_resolution TEXT NOT NULL,
                    |    modified_resolution TEXT NOT NULL,
                    |    file_name TEXT NOT NULL,
                    |    duration INTEGER NOT NULL,
                    |    size INTEGER NOT NULL,
                    |    extension TEXT NOT NULL,
                    |    video_codec TEXT NOT NULL,
                    |    fps REAL NOT NULL,
                    |    extracted_frame_count INTEGER NOT NULL,
                    |    PRIMARY KEY (id),
                    |    FOREIGN KEY (swing_id) REFERENCES practice_swing_v2(swing_id) ON DELETE CASCADE
                    |)""".trimMargin()
            )
            // This table mirrors `video_info_v2` column for column, but its parent is
            // `practice_swing_v2`.
            db.execSQL("CREATE INDEX index_practice_video_info_v2_swing_id ON practice_video_info_v2 (swing_id)")

            // 연습 스윙 분석 결과
            db.execSQL(
                """CREATE TABLE IF NOT EXISTS practice_swing_v2_engine_result (
                    |    swing_id TEXT NOT NULL,
                    |    result_json TEXT NOT NULL,
                    |    PRIMARY KEY (swing_id),
                    |    FOREIGN KEY (swing_id) REFERENCES practice_swing_v2(swing_id) ON DELETE CASCADE
                    |)""".trimMargin()
            )
            // Holds one engine-result JSON per practice swing, keyed and cascaded on `swing_id`,
            // in the same way as `swing_v2_engine_result`.
            db.execSQL("CREATE INDEX index_practice_swing_v2_engine_result_swing_id ON practice_swing_v2_engine_result (swing_id)")

            // 사용자 엔진 정보
            db.execSQL(
                """CREATE TABLE IF NOT EXISTS user_engine (
                    |    uid TEXT NOT NULL,
                    |    engine_version TEXT NOT NULL,
                    |    PRIMARY KEY (uid),
                    |    FOREIGN KEY (uid) REFERENCES user(id) ON DELETE CASCADE
                    |)""".trimMargin()
            )

            // practice_problem 새 컬럼 추가
            db.execSQL("DROP INDEX IF EXISTS index_practice_problem_swing_id")
            // `new_practice_problem` keeps the old `id` as the primary key and refers to
            // `practice_swing`, not to `practice_swing_v2`. Its `normalized_score` has no DEFAULT,
            // so the copy below must give it a value.
            db.execSQL(
                """CREATE TABLE IF NOT EXISTS new_practice_problem (
                    |    id INTEGER NOT NULL,
                    |    swing_id TEXT NOT NULL,
                    |    problem_type_id INTEGER NOT NULL,
                    |    problem_score REAL NOT NULL,
                    |    severity INTEGER NOT NULL,
                    |    normalized_score REAL NOT NULL,
                    |    PRIMARY KEY (id),
                    |    FOREIGN KEY (swing_id) REFERENCES practice_swing(swing_id) ON DELETE CASCADE
                    |)""".trimMargin()
            )

            // Rows are copied with their ids unchanged, and 0.0 is placed in `normalized_score`.
            // For example, old row (7, 'a', 3, 12.5, 2) becomes (7, 'a', 3, 12.5, 2, 0.0). If
            // `practice_problem` does not exist, the SELECT fails and the migration aborts.
            db.execSQL(
                """INSERT INTO new_practice_problem(
                |    id, swing_id, problem_type_id, problem_score, severity, normalized_score
                |)
                |SELECT
                |    id, swing_id, problem_type_id, problem_score, severity, 0.0
                |FROM practice_problem""".trimMargin()
            )

            // Dropping the old table also drops any indexes still attached to it. From here until
            // the rename, the copied rows exist only in `new_practice_problem`.
            db.execSQL("DROP TABLE IF EXISTS practice_problem")
            // The rename gives the rebuilt table the name `practice_problem`, which the earlier
            // tables and the later index statements use.
            db.execSQL("ALTER TABLE new_practice_problem RENAME TO practice_problem")

            // `index_practice_problem_id` covers `swing_id`, not `id`. It has no `IF NOT EXISTS`,
            // so it relies on the old table's indexes having been dropped with that table.
            db.execSQL("CREATE INDEX index_practice_problem_id ON practice_problem (swing_id)")
            // This recreates the name dropped before the rebuild, again on `swing_id`. After this
            // statement `practice_problem` has two indexes on that column.
            db.execSQL("CREATE INDEX IF NOT EXISTS index_practice_problem_swing_id ON practice_problem(swing_id)")

            // swing_problem 새 컬럼 추가
            db.execSQL("DROP VIEW IF EXISTS SolleVelJoin")
            // The view is dropped before `swing_problem` is dropped and rebuilt, and this
            // migration never recreates it. Next, `swing_problem` goes through the same copy, drop
            // and rename steps with `normalized_score` set to 0.0. A later UPDATE then sets scores
            // only where `swing_id` matches `LIKE 'sample_swing_id%'`. In that pattern each `_`
            // matches any single character and ASCII case is ignored. For example, a matching row
            // with `problem_type_id` 63 gets 65.97, while one with type 12 falls to ELSE and keeps
            // 0.0.
            db.execSQL("DROP INDEX IF EXISTS index_swing_problem_id")

            // 새 테이블 생성 (normalized_score 포함)
            db.execSQL(
                """CREATE TABLE IF NOT EXISTS new_swing_problem (
                    |    id INTEGER NOT NULL,
                    |    swing_id TEXT NOT NULL,
                    |    problem_type_id INTEGER NOT NULL,
                    |    problem_score REAL NOT NULL,
                    |    severity INTEGER NOT NULL,
                    |    normalized_score REAL NOT NULL DEFAULT 0.0,
                    |    PRIMARY KEY (id),
                    |    FOREIGN KEY (swing_id) REFERENCES swing(swing_id) ON DELETE CASCADE
                    |)""".trimMargin()
            )

            // 기존 데이터 복사 (normalized_score는 0.0으로 초기화)
            db.execSQL(
                """INSERT INTO new_swing_problem (
                |    id, swing_id, problem_type_id, problem_score, severity, normalized_score
                |)
                |SELECT
                |    id, swing_id, problem_type_id, problem_score, severity, 0.0
                |FROM swing_problem""".trimMargin()
            )

            // 기존 테이블 삭제
            db.execSQL("DROP TABLE IF EXISTS swing_problem")

            // 새 테이블 이름을 swing_problem으로 변경
            db.execSQL("ALTER TABLE new_swing_problem RENAME TO swing_problem")

            // 인덱스 재생성
            db.execSQL("CREATE INDEX index_swing_problem_id ON swing_problem (swing_id)")

            /**
             * 정규화 점수 업데이트 (스윙 ID 접두사 기반)
             * sample_swing_id%로 시작하는 스윙 행만 대상입니다.
             */
            db.execSQL(
                """UPDATE swing_problem
        |SET normalized_score = CASE
        |    WHEN problem_type_id = 0 THEN 74.99
        |    WHEN problem_type_id = 63 THEN 65.97
        |    WHEN problem_type_id = 58 THEN 84.32
        |    WHEN problem_type_id = 50 THEN 52.50
        |    ELSE 0.0
        |END
        |WHERE swing_id LIKE 'sample_swing_id%';""".trimMargin()
            )

            // 새 테이블 생성
            db.execSQL(
                """CREATE TABLE IF NOT EXISTS new_user_flag (
                    |    uid TEXT NOT NULL,
                    |    in_app_review_date TEXT NOT NULL,
                    |    has_seen_subscribe_prompt_dialog INTEGER NOT NULL,
                    |    has_seen_user_profile INTEGER NOT NULL,
                    |    has_seen_engine_advanced_changed_view INTEGER NOT NULL,
                    |    PRIMARY KEY (uid),
                    |    FOREIGN KEY (uid) REFERENCES user(id) ON DELETE CASCADE
                    |)""".trimMargin()
            )
            // 기존 데이터를 새 테이블로 이동
            db.execSQL(
                """INSERT INTO new_user_flag (
                 |     uid, in_app_review_date, has_seen_subscribe_prompt_dialog, has_seen_user_profile, has_seen_engine_advanced_changed_view
                 |)
                 |SELECT
                 |     uid, in_app_review_date, has_seen_subscribe_prompt_dialog, has_seen_user_profile, 0
                 |FROM user_flag""".trimMargin()
            )
            // 기존 테이블 삭제
            db.execSQL("DROP TABLE IF EXISTS user_flag")
            // 새 테이블 이름을 기존 테이블 이름으로 변경
            db.execSQL("ALTER TABLE new_user_flag RENAME TO user_flag")
        } catch (e: Exception) {
            // This records the failure and throws it again, so Room does not treat the database as
            // version 25.
            FirebaseCrashlyticsAccessor.reportWithException(e, mapOf("when" to "Failed to migrate db v24 to v25."))
            // Only subclasses of `Exception` reach the report call. An `Error` thrown by a
            // statement passes through without being reported.
            throw e
        }
    }
}
