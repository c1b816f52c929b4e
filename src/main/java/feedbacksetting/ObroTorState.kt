package feedbacksetting

import feedbackmodel.FeedbackDurationState

/** The feedback durations as stored (feedbackmodel.FeedbackDurationState). */
typealias ObroTorState = FeedbackDurationState

/** The state from the stored setting's columns. */
fun ObroTorState(
    isFeedbackTimeMultipleSwingEnable: Boolean,
    feedbackTimeMultipleSwing: Int,
    isFeedbackTimePostureDrillEnable: Boolean,
    feedbackTimePostureDrill: Int,
    isFeedbackTimeIxraToFirstPageEnable: Boolean,
    feedbackTimeIxraToFirstPage: Int,
    isFeedbackTimeIxraToSecondPageEnable: Boolean,
    feedbackTimeIxraToSecondPage: Int,
) = FeedbackDurationState(
    mainOn = isFeedbackTimeMultipleSwingEnable, mainValue = feedbackTimeMultipleSwing,
    drillOn = isFeedbackTimePostureDrillEnable, drillValue = feedbackTimePostureDrill,
    rhythmFirstOn = isFeedbackTimeIxraToFirstPageEnable, rhythmFirstValue = feedbackTimeIxraToFirstPage,
    rhythmSecondOn = isFeedbackTimeIxraToSecondPageEnable, rhythmSecondValue = feedbackTimeIxraToSecondPage,
)
