package dalnedor

import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVelItem
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVelSeverity

/** A swing's summary on the practice report's number cards: the practised problem's severity. */
object MiniSwingData {
    fun from(summary: GFESolleVelItem?): GFESolleVelSeverity = summary?.severity ?: GFESolleVelSeverity.UNSET
}
