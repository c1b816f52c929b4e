package feedbackmodel

import feedback.settings.ObroTorSetting

/**
 * How long the feedback screen stays after a swing, per recording mode: multiple swings (main), posture drill (drill)
 * and the two rhythm/tempo drill pages; each can be switched off. Defaults are ObroTorSetting's.
 */
data class FeedbackDurationState(
    val mainOn: Boolean = false,
    val drillOn: Boolean = true,
    val rhythmFirstOn: Boolean = true,
    val rhythmSecondOn: Boolean = true,
    val mainValue: Int = 3,
    val drillValue: Int = 10,
    val rhythmFirstValue: Int = 5,
    val rhythmSecondValue: Int = 10,
) {
    /** Whether anything differs from the defaults (a reset has something to do). */
    val isEnabled: Boolean get() = this != FeedbackDurationState()

    // The stored setting's names for the same values.
    val isFeedbackTimeMultipleSwingEnable: Boolean get() = mainOn
    val feedbackTimeMultipleSwing: Int get() = mainValue
    val isFeedbackTimePostureDrillEnable: Boolean get() = drillOn
    val feedbackTimePostureDrill: Int get() = drillValue
    val isFeedbackTimeIxraToFirstPageEnable: Boolean get() = rhythmFirstOn
    val feedbackTimeIxraToFirstPage: Int get() = rhythmFirstValue
    val isFeedbackTimeIxraToSecondPageEnable: Boolean get() = rhythmSecondOn
    val feedbackTimeIxraToSecondPage: Int get() = rhythmSecondValue

    fun toSetting() = ObroTorSetting(
        mainOn, mainValue, drillOn, drillValue, rhythmFirstOn, rhythmFirstValue, rhythmSecondOn, rhythmSecondValue,
    )
}

/** Which of the four durations a toggle or slider sets; the upper-case names are the settings screen's. */
enum class FeedbackFocus {
    Main, Drill, RhythmFirst, RhythmSecond;

    companion object {
        val MULTIPLE_SWING = Main
        val DRILL_POSTURE = Drill
        val RHYTHM_TEMPO_FIRST = RhythmFirst
        val RHYTHM_TEMPO_SECOND = RhythmSecond
    }
}
