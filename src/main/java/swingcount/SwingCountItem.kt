package swingcount

import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVelSeverity

/** One swing of the swing-count strip: its label and the severity its colour is drawn from. */
data class SwingCountItem(
    val label: String,
    val problemSeverity: GFESolleVelSeverity,
)
