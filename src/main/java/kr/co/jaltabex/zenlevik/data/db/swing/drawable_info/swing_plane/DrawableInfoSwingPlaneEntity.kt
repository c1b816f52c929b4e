/*
 * Room row keeping club and hand drawing data as JSON text per swing.
 */
package kr.co.jaltabex.zenlevik.data.db.swing.drawable_info.swing_plane

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Both JSON columns may stay null, so a row can exist with only its id.
 */
@Entity(tableName = "drawable_info_swing_plane")
data class DrawableInfoSwingPlaneEntity(

    @PrimaryKey
    @ColumnInfo(name = "swing_id")
    val swingId: String,

    @ColumnInfo(name = "club_json_string")
    var clubJsonString: String? = null,

    @ColumnInfo(name = "hand_json_string")
    var handJsonString: String? = null,

)
