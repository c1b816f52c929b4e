/*
 * Room entity for one manual drawable tied to a swing through swing_id, with an integer type code
 * and colour.
 */
package kr.co.jaltabex.zenlevik.data.db.swing.v2.manualdrawables

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "manual_drawables_v2")
data class ManualDrawablesV2Entity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo(name = "swing_id") var swingId: String,
    @ColumnInfo(name = "drawable_type") val drawableType: Int,
    val color: Int
)
