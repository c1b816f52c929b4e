/*
 * Prepares the feedback view model for one swing. It waits for a collector on initEventFlow, loads
 * the practice's metadata list, checks that list and the swing id, then fills the status and
 * progress states. It then launches a coroutine that grades downswing tempo, backswing rhythm and
 * top pause from the first metadata item, emits them as a FeedbackGroup on eventFlow and sets
 * errorState. Meanwhile the caller emits InitDone(true) without waiting. Either empty input is
 * reported and ends early with InitDone(false).
 */
package kr.co.jaltabex.zenlevik.view.practice.ixrato.feedback

import app.practice.model.PracticeMetadata
import app.practice.model.PracticeSwingMetadata
import setting.MetadataSettingItem
import app.support2.CommonUtils
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.practice.ixrato.feedback.PracticeIxraToFeedbackViewModel.FeedbackEvent
import kr.co.jaltabex.zenlevik.view.practice.ixrato.feedback.PracticeIxraToFeedbackViewModel.InitEvent
import tempo.TempoBand
import tempo.TempoResult
import tempo.FeedbackItem
import tempo.FeedbackGroup
import tempo.FeedbackStatus
import tempo.FeedbackCategory
import tempo.PauseLevel

internal suspend fun PracticeIxraToFeedbackViewModel.initIxraTo(
    metadata: PracticeMetadata,
    swingData: PracticeSwingMetadata
) {
    // InitDone is not kept for a later collector: this starts in onCreate and the screen collects
    // from onStart, so reads that come back before they suspend would emit it to no one and the
    // feedback would never close. It waits for the screen's collector.
    initEventFlow.subscriptionCount.first { it > 0 }
    // The isAdvancedEngine flag chooses between the advanced and the deprecated metadata list for
    // the same practiceId.
    itemListState.value = if (metadata.isAdvancedEngine) {
        repository.getAdvancedMetadataList(metadata.practiceId)
    } else {
        repository.getDeprecatedMetadataList(metadata.practiceId)
    }

    // An empty list or an empty swing id ends init before status and progress are set; the
    // screen's collector shows the camera-interrupted error page for InitDone(false).
    if (itemList.value.isEmpty()) {
        reportException(this, metadata, swingData, "init() ixraToMetadataList is empty")
        initEventFlow.emit(InitEvent.InitDone(false))
        return
    }

    if (swingData.swingId.isEmpty()) {
        reportException(this, metadata, swingData, "init() practiceSwingMetadata.swingId is empty")
        initEventFlow.emit(InitEvent.InitDone(false))
        return
    }

    // The same isAdvancedEngine flag that picked the list is passed as isV2, and only the swig
    // value of the representative problem's type is stored.
    statusState.value = analytics.repository.jalviRaProblem(
        swingId = swingData.swingId,
        isV2 = metadata.isAdvancedEngine,
    )!!.representativeProblem.type.swigValue

    // Only the first metadata item feeds progress and all three feedback items; progress is its
    // totalTime rounded with roundFloatToTwo.
    val ixraToMetadata = itemList.value.first()
    progressState.value = CommonUtils.roundFloatToTwo(ixraToMetadata.totalTime())

    // The feedback is built in a separate coroutine, so InitDone(true) below can be emitted before
    // GalveRoState and errorState are set.
    viewModelScope.launch {
        // The downswing item takes both its level and its positive flag from the TempoBand of
        // downSwingTime, and its improvement is fixed at zero.
        val tempoBand = TempoBand.fromValue(ixraToMetadata.downSwingTime)
        val downswingTempoItem = FeedbackItem(
            category = FeedbackCategory.DOWNSWING_TEMPO,
            level = tempoBand.label,
            value = ixraToMetadata.downSwingTime,
            improvement = 0f,
            positive = tempoBand.isPositive
        )

        val setting: MetadataSettingItem = metadata.dorriRa
        val tempoResult = TempoResult.fromMetrics(
            goalTempoRatio = setting.goalRhythm,
            downSwingTime = ixraToMetadata.downSwingTime,
            backSwingTime = ixraToMetadata.backSwingTime,
            positive = tempoBand.isPositive,
        )
        val backswingRhythmItem = FeedbackItem(
            category = FeedbackCategory.BACK_SWING_RHYTHM,
            level = tempoResult.label ,
            value = ixraToMetadata.backSwingTime,
            improvement = CommonUtils.roundFloatToTwo(
                value = when {
                    // The improvement differs from goalRhythm * 0.3 only for a non-positive result
                    // with downSwingTime at most 0.3; with goalRhythm 3.0, downSwingTime 0.25
                    // gives 0.75, while 0.4 gives 0.9.
                    tempoResult.isPositive -> setting.goalRhythm * 0.3f
                    (ixraToMetadata.downSwingTime <= 0.3f) ->
                        ixraToMetadata.downSwingTime * setting.goalRhythm
                    else -> setting.goalRhythm * 0.3f
                }
            ),
            positive = tempoResult.isPositive
        )

        val topPauseTime = ixraToMetadata.pauseAtTopTime
        val topPauseLevel = run {
            when {
                // Pause bands: under 0.015 is P1, from 0.015 up to but not including 0.205 is P2,
                // and the rest is P3; for example, 0.1 gives P2 and 0.205 gives P3.
                topPauseTime < 0.015f -> PauseLevel.P1
                topPauseTime >= 0.015f && topPauseTime < 0.205f -> PauseLevel.P2
                else -> PauseLevel.P3
            }
        }
        // Only P2 marks the top pause as positive, so both a too-short and a too-long pause count
        // as negative.
        val topPauseItem = FeedbackItem(
            category = FeedbackCategory.TOP_PAUSE,
            level = topPauseLevel.label,
            value = topPauseTime,
            improvement = 0f,
            positive = topPauseLevel == PauseLevel.P2
        )

        // errorState is assigned only after this emit returns.
        eventFlow.emit(
            FeedbackEvent.GalveRoState(
                feedbackState = FeedbackGroup(
                    backSwingRhythm = backswingRhythmItem,
                    downSwingTempo = downswingTempoItem,
                    topPause = topPauseItem
                )
            )
        )

        // Status whose name contains both the rhythm result and the tempo band
        errorState.value = FeedbackStatus.entries
            .filter { it.name.contains(tempoResult.name) }
            .firstOrNull { it.name.contains(tempoBand.name) }
    }

    // This is emitted right after the launch, so the screen's collector reads
    // practiceAnalysisResult without waiting for the feedback coroutine.
    initEventFlow.emit(InitEvent.InitDone(true))
}
