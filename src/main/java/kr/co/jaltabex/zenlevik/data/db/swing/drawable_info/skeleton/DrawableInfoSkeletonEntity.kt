/*
 * Room table storing one required, reassignable skeleton JSON string per swing, keyed by swingId.
 */
package kr.co.jaltabex.zenlevik.data.db.swing.drawable_info.skeleton

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "drawable_info_skeleton")
data class DrawableInfoSkeletonEntity(
    @PrimaryKey
    val swingId: String,
    var jsonString: String,
)
