/*
 * Room table of swing summaries keyed by swingId. The DAO flips openBefore and favorite in place,
 * and blanks userId and swingId to hide a swing from user and id lookups.
 */
package kr.co.jaltabex.zenlevik.data.db.swing.v2.list

import android.annotation.SuppressLint
import androidx.annotation.Keep
import androidx.room.Entity

@SuppressLint("NewApi")
@Entity(
    tableName = "swing_v2_list",
    primaryKeys = ["swingId"]
)
@Keep
data class SwingV2ListEntity(
    val swingId: String,
    val userId: String,
    val openBefore: Boolean,
    var name: String,
    val swingDate: String,
    val timeZone: String,
    var isAnalyzed: Boolean,
    val clubType: Int,
    val dirType: Int,
    val mediaPath: String,
    val score: Float,
    var favorite: Boolean,
    var hand: Int
)
