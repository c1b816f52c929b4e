package swing

import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEClubType
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEEngineMode
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEHandedId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection

/**
 * One analysed swing in the swing list, mapped from a v1 or v2 list row (QuasaVexMapper).
 * [isSelected] is the row's check box while the list is in delete mode.
 */
data class SwingItem(
    val id: String,
    val name: String,
    val swingDate: String,
    val analyzed: Boolean,
    val clubType: GFEClubType,
    val dirType: GFEPoseDirection,
    val mediaPath: String,
    val score: Float,
    val favorite: Boolean,
    val isRecentlyAdded: Boolean,
    val openBefore: Boolean,
    val swingHand: GFEHandedId,
    val engineMode: GFEEngineMode,
    var isSelected: Boolean = false,
) {
    /** The row under the names the swing reads (UserSwing) give it. */
    val swingId get() = id
    val createDate get() = swingDate
    val swingMediaPath get() = mediaPath
}

/** A user's swing as the swing-list reads (TaggedDelegate kind 9) and the local-swing check name it. */
typealias UserSwing = SwingItem
