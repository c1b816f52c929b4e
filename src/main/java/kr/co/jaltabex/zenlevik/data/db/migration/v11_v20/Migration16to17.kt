package kr.co.jaltabex.zenlevik.data.db.migration.v11_v20

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor

// DB Migration v16 -> v17
val MIGRATION_16_17: Migration = object : Migration(16, 17) {
    // Four changes happen in order: two new child tables, a rebuild of swing, a rebuild of
    // practice, a rebuild of practice_swing, and one more child table.
    override fun migrate(db: SupportSQLiteDatabase) {
        // swing_tempo and swing_aux_step reference swing by name before swing is rebuilt, and the
        // reference holds after the rename. Copied swing rows get '', '' and 0 for
        // pose_without_steps, steps and analysis_time. Copied practice rows get version_engine ''
        // and practice_type 'posture'.
        try {
            // 1. 스윙 템포 정보 테이블 생성
            db.execSQL(
                """CREATE TABLE IF NOT EXISTS swing_tempo (
    id INTEGER NOT NULL,
    swing_id TEXT NOT NULL,
    backswing_time INTEGER NOT NULL,
    downswing_time INTEGER NOT NULL,
    pause_time INTEGER NOT NULL,
    PRIMARY KEY (id),
    FOREIGN KEY (swing_id) REFERENCES swing(swing_id) ON DELETE CASCADE
)""",
            )
            // 2. 스윙 템포 정보 - swing id 인덱스 생성
            db.execSQL("CREATE INDEX index_swing_tempo_swing_id ON swing_tempo (swing_id)")

            // 3. 스윙 보조선 정보 테이블 생성
            db.execSQL(
                """CREATE TABLE IF NOT EXISTS swing_aux_step (
    id INTEGER NOT NULL,
    swing_id TEXT NOT NULL,
    address_end_frame_index INTEGER NOT NULL,
    top_start_frame_index INTEGER NOT NULL,
    top_end_frame_index INTEGER NOT NULL,
    PRIMARY KEY (id),
    FOREIGN KEY (swing_id) REFERENCES swing(swing_id) ON DELETE CASCADE
)""",
            )
            // 4. 스윙 보조선 정보 - swing id 인덱스 생성
            db.execSQL("CREATE INDEX index_swing_aux_step_swing_id ON swing_aux_step (swing_id)")

            // 5. 종속된 모든 인덱스 삭제
            db.execSQL("DROP INDEX IF EXISTS index_swing_club_type")
            // As in 14→15, every swing index and the SolleVelJoin view are removed before
            // swing is dropped, so the same names can be recreated on the renamed table.
            db.execSQL("DROP INDEX IF EXISTS index_swing_dir_type")
            db.execSQL("DROP INDEX IF EXISTS index_swing_hand")
            db.execSQL("DROP INDEX IF EXISTS index_swing_speed_type")
            db.execSQL("DROP INDEX IF EXISTS index_swing_user_id")
            db.execSQL("DROP INDEX IF EXISTS index_swing_swing_date")
            // index_swing_speed_type is dropped again for databases that still have it. It is not
            // recreated.
            db.execSQL("DROP INDEX IF EXISTS index_swing_parent_id")
            // 6. 종속된 뷰 삭제
            db.execSQL("DROP VIEW IF EXISTS SolleVelJoin")

            // 7. swing 테이블에 스윙 분석 정보 관련 필드 삽입 (pose_without_steps, steps, analysis_time)
            db.execSQL(
                """CREATE TABLE IF NOT EXISTS new_swing (
    swing_id TEXT NOT NULL,
    user_id TEXT NOT NULL,
    parent_id TEXT NOT NULL,
    swing_date TEXT NOT NULL,
    time_zone TEXT NOT NULL,
    device_id TEXT NOT NULL,
    version_model INTEGER NOT NULL,
    version_engine TEXT NOT NULL,
    version_app TEXT NOT NULL,
    is_offline INTEGER NOT NULL,
    is_synced_cloud INTEGER NOT NULL,
    is_synced_cloud_media_data INTEGER NOT NULL,
    is_synced_firestore INTEGER NOT NULL,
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
    analysis_time INTEGER NOT NULL,
    PRIMARY KEY (swing_id),
    FOREIGN KEY (user_id) REFERENCES user(id) ON DELETE CASCADE
)""",
            )
            // 기존 데이터를 새로운 테이블로 마이그레이션
            db.execSQL(
                """INSERT INTO new_swing(
    swing_id, user_id, swing_date, parent_id, time_zone, device_id, 
    version_model, version_engine, version_app, 
    is_offline, is_synced_cloud, is_synced_cloud_media_data, is_synced_firestore, 
    favorited, deleted, analyzed, name, hand,
    media_path, video_type, club_type, dir_type, camera,
    score, analytics_status, pose, pose_without_steps, steps, analysis_time
)
SELECT
    swing_id, user_id, swing_date, parent_id, time_zone, device_id, 
    version_model, version_engine, version_app, 
    is_offline, is_synced_cloud, is_synced_cloud_media_data, is_synced_firestore, 
    favorited, deleted, analyzed, name, hand,
    media_path, video_type, club_type, dir_type, camera,
    score, analytics_status, pose, '', '', 0
FROM swing""",
            )
            // 기존 테이블 삭제
            db.execSQL("DROP TABLE IF EXISTS swing")
            // 새로운 테이블 이름 변경
            db.execSQL("ALTER TABLE new_swing RENAME TO swing")
            // 인덱스 복원
            db.execSQL("CREATE INDEX index_swing_club_type ON swing (club_type)")
            // The indexes are restored only after the rename, so they attach to the new swing
            // table. They have no IF NOT EXISTS, so any leftover index with the same name makes
            // this throw.
            db.execSQL("CREATE INDEX index_swing_dir_type ON swing (dir_type)")
            db.execSQL("CREATE INDEX index_swing_hand ON swing (hand)")
            db.execSQL("CREATE INDEX index_swing_user_id ON swing (user_id)")
            db.execSQL("CREATE INDEX index_swing_swing_date ON swing (swing_date)")
            // The practice table is rebuilt next, then practice_swing. practice_video_info,
            // created in 15→16, references practice_swing by name, so after the rename it points
            // at the rebuilt table.
            db.execSQL("CREATE INDEX index_swing_parent_id ON swing (parent_id)")

            // 8. practice 테이블에 유형 및 엔진 버전 삽입 (version_engine, practice_type)
            db.execSQL(
                """CREATE TABLE IF NOT EXISTS new_practice (
    practice_id TEXT NOT NULL,
    uid TEXT NOT NULL,
    problem_id INTEGER NOT NULL,
    goal_swing_count INTEGER NOT NULL,
    pose_direction INTEGER NOT NULL,
    club_type INTEGER NOT NULL,
    hand INTEGER NOT NULL,
    score REAL NOT NULL,
    start_time TEXT NOT NULL,
    end_time TEXT NOT NULL,
    status TEXT NOT NULL,
    time_zone TEXT NOT NULL,
    is_offline INTEGER NOT NULL,
    is_synced_firestore INTEGER NOT NULL,
    version_app TEXT NOT NULL,
    raw_data_path TEXT NOT NULL,
    version_engine TEXT NOT NULL,
    practice_type TEXT NOT NULL,
    PRIMARY KEY (practice_id)
)""",
            )
            // 기존 데이터를 새로운 테이블로 마이그레이션
            db.execSQL(
                """INSERT INTO new_practice (                                            
     practice_id, uid, problem_id,
     goal_swing_count, pose_direction, club_type, hand, score,
     start_time, end_time, status, time_zone,
     is_offline, is_synced_firestore, version_app, raw_data_path,
     version_engine, practice_type
)
SELECT
     practice_id, uid, problem_id,
     goal_swing_count, pose_direction, club_type, hand, score,
     start_time, end_time, status, time_zone,
     is_offline, is_synced_firestore, version_app, raw_data_path,
     '', 'posture'
FROM practice""",
            )
            // 기존 practcie 테이블 삭제
            db.execSQL("DROP TABLE IF EXISTS practice")
            // 새로운 practice 테이블 이름을 practice로 변경
            db.execSQL("ALTER TABLE new_practice RENAME TO practice")

            // 9. practice_swing 테이블에 스윙 분석 정보 관련 필드 삽입 (pose_without_steps, steps, analysis_time)
            db.execSQL(
                """CREATE TABLE IF NOT EXISTS new_practice_swing (
    swing_id TEXT NOT NULL,
    media_path TEXT NOT NULL,
    version_model INTEGER NOT NULL,
    roi_start_x REAL NOT NULL,
    roi_start_y REAL NOT NULL,
    roi_width REAL NOT NULL,
    roi_height REAL NOT NULL,
    view_roi_start_x REAL NOT NULL,
    view_roi_start_y REAL NOT NULL,
    view_roi_width REAL NOT NULL,
    view_roi_height REAL NOT NULL,
    roi_ref_width REAL NOT NULL,
    roi_ref_height REAL NOT NULL,
    pose TEXT NOT NULL,
    hand INTEGER NOT NULL,
    pose_without_steps TEXT NOT NULL,
    steps TEXT NOT NULL,
    analysis_time INTEGER NOT NULL,
    PRIMARY KEY (swing_id)
)""",
            )
            // 기존 데이터를 새로운 테이블로 마이그레이션
            db.execSQL(
                """INSERT INTO new_practice_swing (                                            
     swing_id, media_path, version_model,
     roi_start_x, roi_start_y, roi_width, roi_height,
     view_roi_start_x, view_roi_start_y, view_roi_width, view_roi_height,
     roi_ref_width, roi_ref_height,
     pose, hand, pose_without_steps, steps, analysis_time
)
SELECT
     swing_id, media_path, version_model,
     roi_start_x, roi_start_y, roi_width, roi_height,
     view_roi_start_x, view_roi_start_y, view_roi_width, view_roi_height,
     roi_ref_width, roi_ref_height,
     pose, hand, '', '', 0
FROM practice_swing""",
            )
            // 기존 practcie_swing 테이블 삭제
            db.execSQL("DROP TABLE IF EXISTS practice_swing")
            // 새로운 practice_swing 테이블 이름 변경
            db.execSQL("ALTER TABLE new_practice_swing RENAME TO practice_swing")

            // 10. 연습 스윙 이상 정보 테이블 생성
            db.execSQL(
                """CREATE TABLE IF NOT EXISTS practice_swing_abnormality (
    id INTEGER NOT NULL,
    swing_id TEXT NOT NULL,
    is_club_absent INTEGER NOT NULL,
    PRIMARY KEY (id),
    FOREIGN KEY (swing_id) REFERENCES practice_swing(swing_id) ON DELETE CASCADE
)""",
            )
            // 11. 연습 스윙 이상 정보 - swing id 인덱스 생성
            db.execSQL("CREATE INDEX index_practice_swing_abnormality_swing_id ON practice_swing_abnormality (swing_id)")
        } catch (e: Exception) {
            // This catch covers SQLException too, since it extends Exception. Every failure is
            // reported and then rethrown, so the migration does not complete.
            FirebaseCrashlyticsAccessor.reportWithException(
                e,
                mapOf("when" to "Failed to migrate db v16 to v17."),
            )
            throw e
        }
    }
}
