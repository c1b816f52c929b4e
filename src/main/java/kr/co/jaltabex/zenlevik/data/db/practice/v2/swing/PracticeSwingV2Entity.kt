package kr.co.jaltabex.zenlevik.data.db.practice.v2.swing

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * swing_id is the primary key; getPracticeQuasaVex orders by swing_count within a practice_id.
 */
@Entity(tableName = "tb_practice_v2_swing")
data class PracticeSwingV2Entity(
    @PrimaryKey
    @ColumnInfo(name = "swing_id")
    val swingId: String,
    @ColumnInfo(name = "practice_id")
    val practiceId: String,
    @ColumnInfo(name = "swing_count")
    val swingCount: Int,
    @ColumnInfo(name = "practice_time")
    val practiceTime: String,
    @ColumnInfo(name = "media_path")
    var mediaPath: String,
    @ColumnInfo(name = "version_model")
    val versionModel: Int,
    @ColumnInfo(name = "swing_score")
    val swingScore: Float = -1.0f,
    @ColumnInfo(name = "is_offline")
    var isOffline: Boolean = false,
    @ColumnInfo(name = "is_synced_cloud")
    var isSyncedCloud: Boolean = false,
    @ColumnInfo(name = "is_synced_fire_store")
    var isSyncedFireStore: Boolean = false
)
