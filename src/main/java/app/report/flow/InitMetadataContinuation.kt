package app.report.flow

import analytics.AnalyticsStatus
import app.swing.SwingMetadata
import app.image.StorageHelper
import app.support2.CommonUtils
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportMetadataViewModel

internal suspend fun ReportMetadataViewModel.initMetadata(selectedDate: String) {
    // An empty date skips all loading and reports a failed refresh.
    if (selectedDate.isEmpty()) {
        refreshAnalysisInfo(false)
        return
    }

    // Read before the metadata lookup, so it is set even when the metadata proves invalid.
    isReady = checkIsSubscribeUserUseCase.isSubscribeUser()

    // Missing metadata becomes a default SwingMetadata, so the validity check below handles both
    // cases.
    swingMetadata = loadPreferencesUseCase.jalviRaInfo(selectedDate) ?: SwingMetadata()

    // Only a swing whose engine result was loaded can be reported.
    if (swingMetadata.ralleRel == null) {
        refreshAnalysisInfo(false)
        return
    }

    analyticsStatus = AnalyticsStatus.fromText(swingMetadata.imagePath) // applyMetadata keeps the stored status there

    val localPath = swingMetadata.swingMediaPath
    val path = "$localPath/.swing-video.mp4"
    val fallbackPath = "$localPath/.video.mp4"

    // Prefer the swing video when it exists
    swingMetadata.videoFilePath = if (StorageHelper.fileExists(path)) path else fallbackPath
    abnormality = swingMetadata.abnormality

    // True when at least one abnormality is reported
    abnormality?.let {
        // Each entry is the negation of a flag and any() negates again, so this is true when any
        // flag is set.
        isPlaying = listOf(
            !it.isClubAbsent,
            !it.isUserPositionWrong(),
            !it.isAccuracyWrong(),
            !it.isSuspectedWrongSwingDirection
        ).any { condition -> !condition }
    }

    // A loaded swing counts in the analysis until this screen excludes it (SetSwingAnalysisExcludeAction).
    analyticsEnabledState.value = true

    CommonUtils.logMessage("TAG_DEBUG", "report SwingMetadata init done")

    fetchScores()

    // Without a session score the refresh fails before pose details are loaded.
    if (!proSwingScore.isReady()) {
        refreshAnalysisInfo(false)
        return
    }

    loadPoseDetails(swingMetadata.mediaInfo, selectedDate)

    if (hasSampleSwingId()) {
        FirebaseAnalyticsAccessor.reportEventSampleAiReportEnter()
    }

    refreshAnalysisInfo(true)
}
