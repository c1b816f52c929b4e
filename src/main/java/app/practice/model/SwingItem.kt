package app.practice.model

import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEClubType
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEHandedId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection

/**
 * One row of SwingAdapter's swing table: [dateString] is "yyyy-MM-dd HH:mm:ss" in GMT, [mediaPath]
 * the swing's folder (its thumbnail is inside), [isExpanded] opens the row's edit/remove/share panel.
 */
data class SwingItem(
    val swingId: String,
    val title: String,
    val dateString: String,
    val score: Float,
    val poseDirection: GFEPoseDirection,
    val clubType: GFEClubType,
    val handedId: GFEHandedId,
    val mediaPath: String,
    val isFavorite: Boolean = false,
    val isExpanded: Boolean = false,
    val isBadgeHidden: Boolean = true,
    val isSelected: Boolean = false,
)
