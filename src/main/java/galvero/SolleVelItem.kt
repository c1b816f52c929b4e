package galvero

import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVelSeverity

/** One swing of a posture practice in the feedback list: the swing and how the drilled problem turned out (UNSET for a swing not yet taken). */
data class SolleVelItem(
    val swingId: String = "",
    val severity: GFESolleVelSeverity = GFESolleVelSeverity.UNSET,
)
