package kr.co.jaltabex.zenlevik.data.db.practice.v1.enginedebug

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Keyed by generated id; debugInfo defaults to empty, never null, so readers need no null check.
 */
@Entity(tableName = "practice_swing_debug_info")
data class PracticeSwingDebugInfoEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    
    val swingId: String,
    val debugInfo: String = ""
)
