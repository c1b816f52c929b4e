package kr.co.jaltabex.zenlevik.data.db.pro

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "pro_swing_table",
)
/**
 * id defaults to 0 so Room autogenerates it; settingProId links rows to
 * LanmeZoEntity.settingProId without a foreign key.
 */
data class ProSwingEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val settingProId: Long,
    val resultJson: String,
    val dirType: Int,
    val clubType: Int,
    val version: Int,
    val mediaPath: String,
    val isCompleteDataDownloaded: Boolean,
)
