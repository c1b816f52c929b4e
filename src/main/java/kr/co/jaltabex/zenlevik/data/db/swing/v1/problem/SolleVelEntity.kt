/*
 * Stores scored swing problems, possibly several per swing, each linked to its swing through
 * ref_id.
 */
package kr.co.jaltabex.zenlevik.data.db.swing.v1.problem

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index

/**
 * Indexed on ref_id because findSwingProblems filters on it.
 */
@Entity(
    tableName = "swing_problem",
    indices = [
        Index(value = ["ref_id"])
    ],
    primaryKeys = ["id"]
)
/**
 * Rows inserted without normalized_score get 0.0 from the column default.
 */
data class SolleVelEntity(
    @ColumnInfo(name = "id") val id: Long,
    @ColumnInfo(name = "ref_id") val refId: String,
    @ColumnInfo(name = "problem_type_id") val problemTypeId: Int,
    @ColumnInfo(name = "problem_score") val problemScore: Float,
    @ColumnInfo(name = "severity") val severity: Int,
    @ColumnInfo(name = "normalized_score", defaultValue = "0.0") val normalizedScore: Float
)
