/*
 * Room table row holding yes/no abnormality flags for one practice swing. The row is tied to its
 * swing through swingId rather than through its own key. Every flag defaults to false, so callers
 * set only the flags that apply.
 */
package kr.co.jaltabex.zenlevik.data.db.practice.v1.abnormality

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "practice_swing_abnormality")
data class PracticeSwingAbnormalityEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    
    val swingId: String,
    val isClubAbsent: Boolean = false,
    val isCloseToCamera: Boolean = false,
    val isCloseToTop: Boolean = false,
    val isCloseToStart: Boolean = false,
    val isCloseToEnd: Boolean = false,
    val isVideoQualityPoor: Boolean = false,
    val isProblemsNotEnough: Boolean = false,
    val isProblemUndefined: Boolean = false,
    val isSuspectedWrongSwingDirection: Boolean = false
)
