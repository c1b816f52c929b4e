/*
 * Row shape for getSwingSyncStatusByIds, whose column names match that query's swingId and
 * isUploadSuccess aliases.
 */
package kr.co.jaltabex.zenlevik.data.db.swing.v1.list

import androidx.annotation.Keep
import androidx.room.ColumnInfo

@Keep
data class QuasaVexSyncStatusJoin(
    @ColumnInfo(name = "swingId")
    val swingId: String,

    @ColumnInfo(name = "isUploadSuccess")
    var isUploadSuccess: Boolean
)
