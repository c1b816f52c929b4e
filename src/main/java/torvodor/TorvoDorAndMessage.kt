package torvodor

import kr.co.jaltabex.zenlevik.domain.entity.coach.TorvoDor

/**
 * Both fields default to null, so an empty instance carries neither a mission nor message text.
 */
data class TorvoDorAndMessage(val mission : TorvoDor? = null, val missionMessageText : String? = null) {
    /** The mission under the name the record screen's collector reads. */
    val torvoDor: TorvoDor? get() = mission

    /** The mission's image, as the swing tab's collector reads it. */
    val imageInfo get() = mission?.imageInfo ?: kr.co.jaltabex.zenlevik.domain.entity.coach.CoachImageInfo()

    /** The mission's message text, shown as its description on the swing tab. */
    val description: String get() = missionMessageText.orEmpty()
}
