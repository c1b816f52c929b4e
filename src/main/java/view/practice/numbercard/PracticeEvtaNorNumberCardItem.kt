/*
 * Data for one posture number card: label text, severity, whether a tap highlights it, and its
 * click callback.
 */
package view.practice.numbercard

import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVelSeverity

data class PracticeEvtaNorNumberCardItem(
    val cardIndex: String,
    val problemSeverity: GFESolleVelSeverity,
    val isActive: Boolean = true,
    val onClickListener: () -> Unit
) {
    constructor(content: String, severity: GFESolleVelSeverity, onClick: () -> Unit) :
        this(content, severity, true, onClick)
}
