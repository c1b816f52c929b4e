/*
 * Room entity that keeps one result_json string per swing; swingId is the primary key, so each
 * swing has at most one row.
 */
package kr.co.jaltabex.zenlevik.data.db.swing.v2.problem

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "swing_v2_problem")
data class SwingV2ProblemEntity(
    @PrimaryKey val swingId:String,
    @ColumnInfo(name = "result_json") val resultJson:String
)
