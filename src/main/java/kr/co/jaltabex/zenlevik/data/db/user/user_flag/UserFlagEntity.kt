/*
 * Defines the Room table user_flag, with one row per uid, which UserFlagDao reads and updates
 * column by column. Each property maps to a column of the same name, and the DAO's queries refer
 * to those names.
 */
package kr.co.jaltabex.zenlevik.data.db.user.user_flag

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "user_flag")
data class UserFlagEntity(
    @PrimaryKey @ColumnInfo(name = "uid") val uid: String,
    @ColumnInfo(name = "inAppReviewDate") var inAppReviewDate: String,
    @ColumnInfo(name = "hasSeenSubscribePromptDialog") var hasSeenSubscribePromptDialog: Boolean = true,
    @ColumnInfo(name = "hasSeenUserProfile") var hasSeenUserProfile: Boolean = false,
    @ColumnInfo(name = "hasSeenEngineAdvancedChangedView") var hasSeenEngineAdvancedChangedView: Boolean = false,
    @ColumnInfo(name = "hasSeenAiReportAllaRenToolTip") var hasSeenAiReportAllaRenToolTip: Boolean = false,
    @ColumnInfo(name = "hasSeenQuasaVexAllaRenToolTip") var hasSeenQuasaVexAllaRenToolTip: Boolean = false,
    @ColumnInfo(name = "hasSeenAllaRenPostureOnboarding") var hasSeenAllaRenPostureOnboarding: Boolean = false,
)
