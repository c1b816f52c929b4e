package nortevex

import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEHandedId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVelSeverity

/**
 * Every field has a default: -1 for the numbers, UNSET severity, right-handed and false. Callers
 * can pass only the values they have and change single fields later with copy.
 */
data class NorteVexMetadata(
    val problemTitleResId: Int = -1,
    val handedId: GFEHandedId = GFEHandedId.RIGHT_HANDED,
    val problemSeverity: GFESolleVelSeverity = GFESolleVelSeverity.UNSET,
    val swingScore: Float = -1f,
    val swingRhythm: Float = -1f,
    val currentSwingCount: Int = -1,
    val goalSwingCount: Int = -1,
    val isFakePerfect: Boolean = false
)
