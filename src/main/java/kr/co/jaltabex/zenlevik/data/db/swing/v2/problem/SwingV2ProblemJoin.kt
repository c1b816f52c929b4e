/*
 * Plain projection class, not a table, that Room fills from a query joining swing and problem
 * columns, with each field read from the column named in its ColumnInfo.
 */
package kr.co.jaltabex.zenlevik.data.db.swing.v2.problem

import androidx.room.ColumnInfo

data class SwingV2ProblemJoin(
    @ColumnInfo(name = "user_id") val userId:String,
    @ColumnInfo(name = "club_type") val clubType:Int,
    @ColumnInfo(name = "dir_type") val dirType:Int,
    @ColumnInfo(name = "swing_id") val swingId:String,
    @ColumnInfo(name = "media_path") val mediaPath:String,
    @ColumnInfo(name = "swing") val swingDate:String,
    @ColumnInfo(name = "analyzed") val analyzed:String,
    @ColumnInfo(name = "problem_type_id") val problemTypeId:Int,
    @ColumnInfo(name = "severity") val severity:Int
)
