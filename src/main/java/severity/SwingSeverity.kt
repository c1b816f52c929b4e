package severity

import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVelSeverity

/** Reads back the severity text that the practice store writes for a swing's problem. */
object SwingSeverity {
    fun from(text: String): GFESolleVelSeverity = when (text) {
        "good" -> GFESolleVelSeverity.BEST
        "bad" -> GFESolleVelSeverity.WRONG
        "warning" -> GFESolleVelSeverity.NOT_BAD
        else -> GFESolleVelSeverity.UNSET
    }
}
