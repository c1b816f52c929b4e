/*
 * Pairs a pose direction with a club type as one swing default.
 */
package pro

import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEClubType
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection

data class ProSwingDefaultInfo(
    val dirType: GFEPoseDirection,
    val clubType: GFEClubType
)
