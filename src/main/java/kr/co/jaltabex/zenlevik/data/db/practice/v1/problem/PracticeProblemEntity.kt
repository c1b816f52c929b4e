/*
 * Room entity for the practice_swing_problem table: each row is one problem recorded for a swing,
 * with its type id, raw score, severity level and normalized score.
 */
package kr.co.jaltabex.zenlevik.data.db.practice.v1.problem

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "practice_swing_problem")
data class PracticeProblemEntity(
    @PrimaryKey
    @ColumnInfo(name = "idx")
    val id: Long = 0,

    @ColumnInfo(name = "swing_id")
    val swingId: String,

    @ColumnInfo(name = "problem_type_id")
    val problemTypeId: Int,

    @ColumnInfo(name = "problem_score")
    val problemScore: Float,

    @ColumnInfo(name = "severity")
    val severity: Int,

    @ColumnInfo(name = "normalized_score")
    val normalizedScore: Float
)
