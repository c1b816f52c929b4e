/*
 * Row shape for SwingV2ListDao's sync-status query, taking the swingId and isUploadSuccess columns
 * of swing_list_sync_status.
 */
package kr.co.jaltabex.zenlevik.data.db.swing.v2.list

import android.annotation.SuppressLint
import androidx.annotation.Keep

@SuppressLint("NewApi")
@Keep
data class QuasaVexSyncStatusJoinV2(
    val swingId: String,
    var isUploadSuccess: Boolean
)
