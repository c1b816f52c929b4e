/*
 * Carries one result row of readBeforeSwingProblems, filled by matching each @ColumnInfo name to a
 * result column.
 */
package kr.co.jaltabex.zenlevik.data.db.swing.v1.problem

import androidx.room.ColumnInfo

data class SolleVelJoin(
    @ColumnInfo(name = "user_id") val userId: String,
    @ColumnInfo(name = "club_type") val clubType: Int,
    @ColumnInfo(name = "dir_type") val dirType: Int,
    @ColumnInfo(name = "swing_id") val swingId: String,
    @ColumnInfo(name = "media_path") val mediaPath: String,
    @ColumnInfo(name = "swing_date") val swingDate: String,
    @ColumnInfo(name = "time_zone") val timeZone: String,
    @ColumnInfo(name = "analyzed") val analyzed: String,
    @ColumnInfo(name = "problem_type_id") val problemTypeId: Int,
    @ColumnInfo(name = "severity") val severity: Int
)
