/*
 * Runs migration steps against hand-built SQLite tables. The first test writes a version 3 file
 * through a plain open helper whose onCreate lays out the tables, stores one swing and closes the
 * file. It then reopens the same file with Room and the whole step list, so that opening it for
 * writing runs each step from 3 and then Room's schema check. The second test builds tables on the
 * in-memory database held by the class's fields and calls one step directly, expecting its
 * SQLException to come out. JUnit makes a new instance per test, so each test gets its own empty
 * in-memory database, which is closed after it.
 */
package kr.co.jaltabex.zenlevik.data.db.migration

import android.database.SQLException
import androidx.room.Room
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import kr.co.jaltabex.zenlevik.data.db.ZenleVikDb
import kr.co.jaltabex.zenlevik.data.db.migration.v11_v20.*
import kr.co.jaltabex.zenlevik.data.db.migration.v1_v10.*
import kr.co.jaltabex.zenlevik.data.db.migration.v21_v30.*
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// The schema steps on a database laid out as an older version, as Room runs them on an installed app's file when the
// updated app opens it.
@RunWith(RobolectricTestRunner::class)
class MigrationTest {
    /**
     * A null name gives an in-memory database. The version 1 callback creates nothing, so the
     * tables are only what a test adds.
     */
    private val helper = FrameworkSQLiteOpenHelperFactory().create(
        SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication()).name(null)
            .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                override fun onCreate(db: SupportSQLiteDatabase) = Unit
                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
            }).build()
    )
    /**
     * Opened as the instance is built, so it exists even in the test that does not use it; close()
     * releases it after each test.
     */
    private val db = helper.writableDatabase

    @After
    fun close() = helper.close()

    // A swing recorded on version 3 keeps its video type ("swing" for a camera recording) when the app, now on the
    // current version, opens that database: Room runs every step from 3 and checks the schema it ends with.
    @Test
    fun aRecordedSwingKeepsItsVideoTypeFromVersion3() {
        val app = RuntimeEnvironment.getApplication()
        // Version 3 here: on a new file, the helper runs onCreate and records 3 as the file's user
        // version, which Room later reads as the version to migrate from.
        val v3 = FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(app).name("v3.db")
                .callback(object : SupportSQLiteOpenHelper.Callback(3) {
                    override fun onCreate(db: SupportSQLiteDatabase) = createVersion3(db)
                    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
                }).build()
        )
        // The values go by position into the 28 columns in the order createVersion3 gives them.
        // The 14th value, 'swing', is the video type checked below, so reordering the swing
        // table's columns breaks this insert.
        v3.writableDatabase.execSQL("""INSERT INTO swing VALUES ('s1', 'u1', '2023-05-01', 'Asia/Seoul', 'd1', 1,
            '1.0.0', 0, 0, 0, 1, 'Driver', '/swing/s1.mp4', 'swing', 1, 0, 0, 0, 80.0, '', 0.0, 0.0, 0.0, 0.0, 1.0, 1.0,
            '', '')""")
        // Closed before Room opens the same file by the same name, so Room sees the version 3 file
        // as written.
        v3.close()

        // The list starts at 1 to 2, but only the steps from 3 on are run here. Room needs an
        // unbroken chain up to ZenleVikDb's version and throws when a step is missing.
        val room = Room.databaseBuilder(app, ZenleVikDb::class.java, "v3.db").addMigrations(
            MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5, MIGRATION_5_6, MIGRATION_6_7, MIGRATION_7_8,
            MIGRATION_8_9, MIGRATION_9_10, MIGRATION_10_11, MIGRATION_11_12, MIGRATION_12_13, MIGRATION_13_14,
            MIGRATION_14_15, MIGRATION_15_16, MIGRATION_16_17, MIGRATION_17_18, MIGRATION_18_19, MIGRATION_19_20,
            MIGRATION_20_21, MIGRATION_21_22, MIGRATION_22_23, MIGRATION_23_24, MIGRATION_24_25, MIGRATION_25_26,
            MIGRATION_26_27, MIGRATION_27_28, MIGRATION_28_29, MIGRATION_29_30, MIGRATION_30_31, MIGRATION_31_32,
            MIGRATION_32_33,
        ).build()
        try {
            // Room opens the file and runs the steps only on this first access. A failing step, or
            // a schema Room does not expect, therefore fails the test here, before the query runs.
            room.openHelper.writableDatabase.query("SELECT video_type FROM swing WHERE swing_id = 's1'").use {
                // If the row were lost, the cursor would be empty and getString would throw
                // instead of the assertion failing.
                it.moveToFirst()
                assertEquals("swing", it.getString(0))
            }
        } finally {
            // Closed even when the assertion fails, so the file's connection does not outlive the
            // test.
            room.close()
        }
    }

    // The tables of a version 3 database that the steps from 3 on read: swing, reference and video_info as version
    // 1 to 2 left them, and the tables no step rebuilds as the app creates them.
    private fun createVersion3(db: SupportSQLiteDatabase) {
        db.execSQL("""CREATE TABLE user (id TEXT NOT NULL, curr_ref_id_front_driver INTEGER NOT NULL,
            curr_ref_id_front_iron INTEGER NOT NULL, curr_ref_id_side_driver INTEGER NOT NULL,
            curr_ref_id_side_iron INTEGER NOT NULL, PRIMARY KEY (id))""")
        // Column order matters: the positional INSERT in the first test fills these 28 columns in
        // this order.
        db.execSQL("""CREATE TABLE swing (swing_id TEXT NOT NULL, user_id TEXT NOT NULL, swing_date TEXT NOT NULL,
            time_zone TEXT NOT NULL, device_id TEXT NOT NULL, version_model INTEGER NOT NULL, version_app TEXT NOT NULL,
            is_offline INTEGER NOT NULL, favorited INTEGER NOT NULL, deleted INTEGER NOT NULL, analyzed INTEGER NOT NULL,
            name TEXT NOT NULL, media_path TEXT NOT NULL, video_type TEXT NOT NULL, club_type INTEGER NOT NULL,
            dir_type INTEGER NOT NULL, speed_type INTEGER NOT NULL, camera INTEGER NOT NULL, score REAL NOT NULL,
            swing_tempo TEXT NOT NULL, degree_top_shoulder REAL NOT NULL, degree_top_hip REAL NOT NULL,
            roi_start_x REAL NOT NULL, roi_start_y REAL NOT NULL, roi_width REAL NOT NULL, roi_height REAL NOT NULL,
            pose TEXT NOT NULL, swing_plane_points TEXT NOT NULL, PRIMARY KEY (swing_id),
            FOREIGN KEY (user_id) REFERENCES user(id) ON DELETE CASCADE)""")
        db.execSQL("""CREATE TABLE reference (id INTEGER NOT NULL, user_id TEXT NOT NULL, name TEXT NOT NULL,
            is_read INTEGER NOT NULL, is_default INTEGER NOT NULL, media_path TEXT NOT NULL, pose TEXT NOT NULL,
            swing_plane_points TEXT NOT NULL, PRIMARY KEY (id))""")
        db.execSQL("""CREATE TABLE video_info (id INTEGER NOT NULL, swing_id TEXT NOT NULL, resolution TEXT NOT NULL,
            file_name TEXT NOT NULL, duration INTEGER NOT NULL, size INTEGER NOT NULL, extension TEXT NOT NULL,
            video_codec TEXT NOT NULL, fps REAL NOT NULL, PRIMARY KEY (id),
            FOREIGN KEY (swing_id) REFERENCES swing(swing_id) ON DELETE CASCADE)""")
        db.execSQL("""CREATE TABLE swing_problem (id INTEGER NOT NULL, swing_id TEXT NOT NULL,
            problem_type_id INTEGER NOT NULL, severity INTEGER NOT NULL, PRIMARY KEY (id),
            FOREIGN KEY (swing_id) REFERENCES swing(swing_id) ON DELETE CASCADE)""")
        // Index names here follow Room's index_<table>_<column> pattern, which its schema check
        // compares against.
        db.execSQL("""CREATE TABLE manual_drawables (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
            swing_info_id TEXT NOT NULL, drawable_type INTEGER NOT NULL, color INTEGER NOT NULL,
            FOREIGN KEY (swing_info_id) REFERENCES swing(swing_id) ON DELETE CASCADE)""")
        db.execSQL("CREATE INDEX index_manual_drawables_swing_info_id ON manual_drawables (swing_info_id)")
        db.execSQL("""CREATE TABLE manual_drawables_points (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
            drawable_id INTEGER NOT NULL, px REAL NOT NULL, py REAL NOT NULL,
            FOREIGN KEY (drawable_id) REFERENCES manual_drawables(id) ON DELETE CASCADE)""")
        db.execSQL("CREATE INDEX index_manual_drawables_points_drawable_id ON manual_drawables_points (drawable_id)")
        // The 2 to 3 step itself runs on the tables as 1 to 2 left them, so the file ends as that
        // step leaves it.
        MIGRATION_2_3.migrate(db)
    }

    // A practice swing saved without its practice_history row leaves practice_id NULL in the rebuilt table; the step
    // fails, and the failure reaches Room instead of the upgrade going on half done.
    @Test
    fun aFailedStepFailsTheUpgradeFromVersion17() {
        // Only the practice tables that the 17 to 18 step reads are made, and practice holds no
        // rows.
        db.execSQL("""CREATE TABLE practice (practice_id TEXT NOT NULL, uid TEXT NOT NULL, problem_id INTEGER NOT NULL,
            goal_swing_count INTEGER NOT NULL, pose_direction INTEGER NOT NULL, club_type INTEGER NOT NULL,
            hand INTEGER NOT NULL, score REAL NOT NULL, start_time TEXT NOT NULL, end_time TEXT NOT NULL,
            status TEXT NOT NULL, time_zone TEXT NOT NULL, is_offline INTEGER NOT NULL,
            is_synced_firestore INTEGER NOT NULL, version_app TEXT NOT NULL, raw_data_path TEXT NOT NULL,
            version_engine TEXT NOT NULL, practice_type TEXT NOT NULL, PRIMARY KEY (practice_id))""")
        db.execSQL("""CREATE TABLE practice_swing (swing_id TEXT NOT NULL, media_path TEXT NOT NULL,
            version_model INTEGER NOT NULL, roi_start_x REAL NOT NULL, roi_start_y REAL NOT NULL,
            roi_width REAL NOT NULL, roi_height REAL NOT NULL, view_roi_start_x REAL NOT NULL,
            view_roi_start_y REAL NOT NULL, view_roi_width REAL NOT NULL, view_roi_height REAL NOT NULL,
            roi_ref_width REAL NOT NULL, roi_ref_height REAL NOT NULL, pose TEXT NOT NULL, hand INTEGER NOT NULL,
            pose_without_steps TEXT NOT NULL, steps TEXT NOT NULL, analysis_time INTEGER NOT NULL,
            PRIMARY KEY (swing_id))""")
        db.execSQL("""CREATE TABLE practice_history (id INTEGER NOT NULL, practice_id TEXT NOT NULL,
            swing_id TEXT NOT NULL, swing_count INTEGER NOT NULL, practice_time TEXT NOT NULL, result TEXT NOT NULL,
            problem_score REAL NOT NULL, is_offline INTEGER NOT NULL, is_synced_cloud INTEGER NOT NULL,
            is_synced_firestore INTEGER NOT NULL, PRIMARY KEY (id))""")
        db.execSQL("""CREATE TABLE practice_swing_abnormality (id INTEGER NOT NULL, swing_id TEXT NOT NULL,
            is_club_absent INTEGER NOT NULL, PRIMARY KEY (id))""")
        // 18 values in the column order above; 'p1' matches no row in practice_history, which
        // stays empty.
        db.execSQL("""INSERT INTO practice_swing VALUES ('p1', '/practice/p1.mp4', 1, 0.0, 0.0, 1.0, 1.0,
            0.0, 0.0, 1.0, 1.0, 1.0, 1.0, '', 0, '', '', 0)""")

        // Called straight on the plain helper's database, not through Room. The test passes only
        // if an android.database.SQLException, or a subclass such as SQLite's constraint errors,
        // escapes migrate.
        assertThrows(SQLException::class.java) { MIGRATION_17_18.migrate(db) }
    }
}
