/*
 * Room table that maps each swing id to one practice-problem JSON string, with at most one row per
 * swing.
 */
package kr.co.jaltabex.zenlevik.data.db.practice.v2.problem

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "practice_problem_v2")
data class PracticeProblemV2Entity (
    @PrimaryKey @ColumnInfo(name = "swing_id") val swingId: String,
    @ColumnInfo(name = "result_json") val resultJson: String,
)
