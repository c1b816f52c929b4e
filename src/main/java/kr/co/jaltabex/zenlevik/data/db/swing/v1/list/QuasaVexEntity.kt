/*
 * Room entity for one swing in swing_list, keyed by swingId and tied to its owner by userId. The
 * openBefore, isAnalyzed and favorite columns drive the unopened-report and favorite queries in
 * the DAO. The timeZone and hand fields have no ColumnInfo, so their column names are the property
 * names.
 */
package kr.co.jaltabex.zenlevik.data.db.swing.v1.list

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "swing_list")
data class QuasaVexEntity(
    @PrimaryKey
    @ColumnInfo(name = "swing_id") val swingId: String,
    @ColumnInfo(name = "user_id") val userId: String,
    @ColumnInfo(name = "open_before") val openBefore: Boolean,
    @ColumnInfo(name = "name") var name: String,
    @ColumnInfo(name = "swing_date") val swingDate: String,
    val timeZone: String,
    @ColumnInfo(name = "is_analyzed") var isAnalyzed: Boolean,
    @ColumnInfo(name = "club_type") val clubType: Int,
    @ColumnInfo(name = "dir_type") val dirType: Int,
    @ColumnInfo(name = "media_path") val mediaPath: String,
    @ColumnInfo(name = "score") val score: Float,
    @ColumnInfo(name = "is_favorite") var favorite: Boolean,
    var hand: Int
)
