/*
 * Translates the user's settings between three shapes: the flat local UserSettingEntity row, the
 * nested preference DTO stored in the user's remote document, and the UserSettingInfo model built
 * with typed enums. toUserPreferenceDto groups the flat columns into general, camera, aiReport and
 * analysis sections, and fromDatabaseDTO flattens that tree back into a row. The row stores engine
 * swig codes, strings and list indexes, while the DTO carries camera directions and playback
 * speeds as their own values, so each direction converts codes to values or back. The two
 * extension functions are members of the object, so callers need the object in scope, for example
 * through with(UserSettingMapper).
 */
package app.billing

import app.usersetting2.UserSettingInfo
import kr.co.jaltabex.zenlevik.data.db.user.user_setting.UserSettingEntity
import kr.co.jaltabex.zenlevik.data.dto.user.preference.UserDatabasePreferenceDTO
import kr.co.jaltabex.zenlevik.data.dto.user.preference.ai_report.FirestorePreferenceAiReportDefaultTab
import kr.co.jaltabex.zenlevik.data.dto.user.preference.ai_report.FirestorePreferenceAiReportPlaybackType
import kr.co.jaltabex.zenlevik.data.dto.user.preference.ai_report.UserDatabasePreferenceAiReportDTO
import kr.co.jaltabex.zenlevik.data.dto.user.preference.ai_report.UserDatabasePreferenceAiReportPlaybackSpeedDTO
import kr.co.jaltabex.zenlevik.data.dto.user.preference.analysis.UserDatabasePreferenceAnalysisContinuousRecordingDTO
import kr.co.jaltabex.zenlevik.data.dto.user.preference.analysis.UserDatabasePreferenceAnalysisDTO
import kr.co.jaltabex.zenlevik.data.dto.user.preference.analysis.UserDatabasePreferenceAnalysisFeedbackTimerDTO
import kr.co.jaltabex.zenlevik.data.dto.user.preference.analysis.UserDatabasePreferenceAnalysisFocusDrillDTO
import kr.co.jaltabex.zenlevik.data.dto.user.preference.analysis.UserDatabasePreferenceAnalysisIxraToDTO
import kr.co.jaltabex.zenlevik.data.dto.user.preference.analysis.UserDatabasePreferenceAnalysisIxraToPage1DTO
import kr.co.jaltabex.zenlevik.data.dto.user.preference.analysis.UserDatabasePreferenceAnalysisIxraToPage2DTO
import kr.co.jaltabex.zenlevik.data.dto.user.preference.camera.FirestorePreferenceCameraDirectionType
import kr.co.jaltabex.zenlevik.data.dto.user.preference.camera.UserDatabasePreferenceCameraDTO
import kr.co.jaltabex.zenlevik.data.dto.user.preference.camera.UserDatabasePreferenceCameraDirectionDTO
import kr.co.jaltabex.zenlevik.data.dto.user.preference.camera.UserDatabasePreferenceCameraSelfTimerAnalysisSwingDTO
import kr.co.jaltabex.zenlevik.data.dto.user.preference.camera.UserDatabasePreferenceCameraSelfTimerDTO
import kr.co.jaltabex.zenlevik.data.dto.user.preference.camera.UserDatabasePreferenceCameraSelfTimerFocusDrillDTO
import kr.co.jaltabex.zenlevik.data.dto.user.preference.camera.UserDatabasePreferenceCameraVideoLengthDTO
import kr.co.jaltabex.zenlevik.data.dto.user.preference.general.UserDatabasePreferenceGeneralDTO
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFECameraId
import kr.co.jaltabex.zenlevik.data.dto.user.UserDatabaseDTO
import app.usersetting2.ReportMainTab
import duration.CameraSetting
import playback.PlaybackSpeed

object UserSettingMapper {
    /**
     * Builds the remote preference tree from this row. dibTotalMemory is passed through as
     * proGolfer: null stays null, and Long.toInt keeps only the low 32 bits of a larger value.
     */
    fun UserSettingEntity.toUserPreferenceDto(dibTotalMemory: Long?): UserDatabasePreferenceDTO {
        val generalDTO = UserDatabasePreferenceGeneralDTO(
            dateFormat = dateType,
            proGolfer = dibTotalMemory?.toInt()
        )

        // The stored camera swig codes become direction values. fromDatabaseDTO reads them back,
        // mapping the BACK value to the back camera and anything else to front.
        val cameraDirectionDTO = UserDatabasePreferenceCameraDirectionDTO(
            analysisSwing = FirestorePreferenceCameraDirectionType.fromGFECameraSwigValue(
                cameraTypeSwingAnalysis
            ).value,
            focusDrill = FirestorePreferenceCameraDirectionType.fromGFECameraSwigValue(
                cameraTypeDrill
            ).value,
        )

        val cameraVideoLength = UserDatabasePreferenceCameraVideoLengthDTO(
            type = videoRecordingDuration
        )

        // The self-timer and feedback-timer DTOs take the enable flag first and the value second,
        // by position; fromDatabaseDTO reads the same pair back as enable and value.
        val analysisSwingDTO = UserDatabasePreferenceCameraSelfTimerAnalysisSwingDTO(
            isRecordReadyTimerSwingAnalysisEnable,
            recordReadyTimerSwingAnalysis,
        )

        val focusDrillDTO = UserDatabasePreferenceCameraSelfTimerFocusDrillDTO(
            isRecordReadyTimerDrillEnable, recordReadyTimerDrill
        )

        val cameraSelfTimerDTO = UserDatabasePreferenceCameraSelfTimerDTO(
            analysisSwingDTO, focusDrillDTO
        )

        val cameraDTO = UserDatabasePreferenceCameraDTO(
            direction = cameraDirectionDTO,
            videoLength = cameraVideoLength,
            remoteControl = isBluetoothRemoteControlEnable,
            microphone = isRecordWithSound,
            selfTimer = cameraSelfTimerDTO,
        )

        // Each stored playback setting is an index into the enum's entries, and the entry's value
        // is what gets sent. An index outside the entries range throws IndexOutOfBoundsException.
        // The same index also selects from PlaybackSpeed in toUserSettingModel, so reordering
        // either enum changes what stored rows mean.
        val postureAnalysisDTO = UserDatabasePreferenceAiReportPlaybackSpeedDTO(
            postureAnalysis = FirestorePreferenceAiReportPlaybackType.entries[reportVideoPlaySpeedPostureAnalysis].value,
            fullSwing = FirestorePreferenceAiReportPlaybackType.entries[reportVideoPlaySpeedFullSwing].value,
            ixraTo = FirestorePreferenceAiReportPlaybackType.entries[reportVideoPlaySpeedIxraTo].value
        )

        // getFromReportTabOrderConfigValue turns the stored tab string into the remote tab value.
        // fromDatabaseDTO maps that value back to one of three strings.
        val aiReportDTO = UserDatabasePreferenceAiReportDTO(
            defaultTab = FirestorePreferenceAiReportDefaultTab.getFromReportTabOrderConfigValue(
                reportMainTabType
            ).value,
            playbackSpeed = postureAnalysisDTO,
        )

        val analysisFocusDrillDTO = UserDatabasePreferenceAnalysisFocusDrillDTO(
            isFeedbackTimePostureDrillEnable,
            feedbackTimePostureDrill,
        )

        val analysisContinuousRecordingDTO = UserDatabasePreferenceAnalysisContinuousRecordingDTO(
            isFeedbackTimeMultipleSwingEnable,
            feedbackTimeMultipleSwing,
        )

        val analysisIxraToPage1DTO = UserDatabasePreferenceAnalysisIxraToPage1DTO(
            isFeedbackTimeIxraToFirstPageEnable,
            feedbackTimeIxraToFirstPage,
        )

        val analysisIxraToPage2DTO = UserDatabasePreferenceAnalysisIxraToPage2DTO(
            isFeedbackTimeIxraToSecondPageEnable,
            feedbackTimeIxraToSecondPage,
        )

        val analysisIxraToDTO = UserDatabasePreferenceAnalysisIxraToDTO(
            page1 = analysisIxraToPage1DTO,
            page2 = analysisIxraToPage2DTO,
        )

        val analysisFeedbackTimerDTO = UserDatabasePreferenceAnalysisFeedbackTimerDTO(
            continuousRecording = analysisContinuousRecordingDTO,
            focusDrill = analysisFocusDrillDTO,
            ixraTo = analysisIxraToDTO,
        )

        // Only the feedback timers go into the analysis section.
        val analysis = UserDatabasePreferenceAnalysisDTO(analysisFeedbackTimerDTO)

        return UserDatabasePreferenceDTO(
            general = generalDTO,
            camera = cameraDTO,
            aiReport = aiReportDTO,
            analysis = analysis,
        )
    }

    /**
     * Builds the typed model. Swig codes, the video length and the tab string go through their
     * enum lookups, and playback indexes go through PlaybackSpeed.entries, which throws for an
     * out-of-range index. Every other field is copied as stored.
     */
    fun UserSettingEntity.toUserSettingModel(): UserSettingInfo {
        return UserSettingInfo(
            uid = uid,
            dateType = dateType,
            cameraTypeSwingAnalysis = GFECameraId.fromSwigValue(cameraTypeSwingAnalysis),
            cameraTypeDrill = GFECameraId.fromSwigValue(cameraTypeDrill),
            videoRecordingDuration = CameraSetting.VideoLengthHelper.fromValue(videoRecordingDuration),
            isBluetoothRemoteControlEnable = isBluetoothRemoteControlEnable,
            isRecordWithSound = isRecordWithSound,
            isRecordReadyTimerSwingAnalysisEnable = isRecordReadyTimerSwingAnalysisEnable,
            recordReadyTimerSwingAnalysis = recordReadyTimerSwingAnalysis,
            isRecordReadyTimerDrillEnable = isRecordReadyTimerDrillEnable,
            recordReadyTimerDrill = recordReadyTimerDrill,
            isFeedbackTimeMultipleSwingEnable = isFeedbackTimeMultipleSwingEnable,
            feedbackTimeMultipleSwing = feedbackTimeMultipleSwing,
            isFeedbackTimePostureDrillEnable = isFeedbackTimePostureDrillEnable,
            feedbackTimePostureDrill = feedbackTimePostureDrill,
            isFeedbackTimeIxraToFirstPageEnable = isFeedbackTimeIxraToFirstPageEnable,
            feedbackTimeIxraToFirstPage = feedbackTimeIxraToFirstPage,
            isFeedbackTimeIxraToSecondPageEnable = isFeedbackTimeIxraToSecondPageEnable,
            feedbackTimeIxraToSecondPage = feedbackTimeIxraToSecondPage,
            reportMainTabType = ReportMainTab.fromValue(reportMainTabType),
            reportVideoPlaySpeedPostureAnalysis = PlaybackSpeed.entries[reportVideoPlaySpeedPostureAnalysis],
            reportVideoPlaySpeedFullSwing = PlaybackSpeed.entries[reportVideoPlaySpeedFullSwing],
            reportVideoPlaySpeedIxraTo = PlaybackSpeed.entries[reportVideoPlaySpeedIxraTo],
            isLocalChangedSyncedWithRemote = isLocalChangedSyncedWithRemote,
        )
    }

    /**
     * The reverse of toUserPreferenceDto: the preference stored in the user's document as the local
     * row of uid, marked as synced with remote. Missing parts take the DTOs' defaults.
     */
    fun fromDatabaseDTO(uid: String, userData: UserDatabaseDTO): UserSettingEntity {
        // A document without a preference falls back to a default DTO, so it still yields a full
        // row built from defaults.
        val preference = userData.preference ?: UserDatabasePreferenceDTO()
        val camera = preference.camera
        val feedbackTimer = preference.analysis.feedbackTimer
        val playbackSpeed = preference.aiReport.playbackSpeed
        // Only an exact match of the BACK direction value gives the back camera; any other string,
        // including an unknown one, gives FRONT.
        fun cameraId(direction: String) =
            if (direction == FirestorePreferenceCameraDirectionType.BACK.value) GFECameraId.BACK.swigValue
            else GFECameraId.FRONT.swigValue
        // Finds the index whose value equals the stored speed. indexOfFirst returns -1 when
        // nothing matches, and coerceAtLeast turns that into 0, so a speed not listed in the enum
        // falls back to the first entry. Doubles are compared exactly, so the remote value must
        // equal the enum's value.
        fun speedIndex(value: Double) =
            FirestorePreferenceAiReportPlaybackType.entries.indexOfFirst { it.value == value }.coerceAtLeast(0)
        // Unknown or missing tab values fall back to posture_analysis. These strings are what
        // toUserSettingModel later passes to ReportMainTab.fromValue.
        val reportMainTab = when (preference.aiReport.defaultTab) {
            FirestorePreferenceAiReportDefaultTab.FULL_SWING.value -> "full_swing"
            FirestorePreferenceAiReportDefaultTab.RHYTHM_TEMPO.value -> "rhythm_tempo"
            else -> "posture_analysis"
        }
        // A missing video length section becomes "standard". The row starts marked as synced
        // because it mirrors the remote document just read, and toUserPreferenceDto never writes
        // that flag to the DTO.
        return UserSettingEntity(
            uid = uid,
            dateType = preference.general.dateFormat,
            cameraTypeSwingAnalysis = cameraId(camera.direction.analysisSwing),
            cameraTypeDrill = cameraId(camera.direction.focusDrill),
            videoRecordingDuration = camera.videoLength?.type ?: "standard",
            isBluetoothRemoteControlEnable = camera.remoteControl,
            isRecordWithSound = camera.microphone,
            isRecordReadyTimerSwingAnalysisEnable = camera.selfTimer.analysisSwing.enable,
            recordReadyTimerSwingAnalysis = camera.selfTimer.analysisSwing.value,
            isRecordReadyTimerDrillEnable = camera.selfTimer.focusDrill.enable,
            recordReadyTimerDrill = camera.selfTimer.focusDrill.value,
            isFeedbackTimeMultipleSwingEnable = feedbackTimer.continuousRecording.enable,
            feedbackTimeMultipleSwing = feedbackTimer.continuousRecording.value,
            isFeedbackTimePostureDrillEnable = feedbackTimer.focusDrill.enable,
            feedbackTimePostureDrill = feedbackTimer.focusDrill.value,
            isFeedbackTimeIxraToFirstPageEnable = feedbackTimer.ixraTo.page1.enable,
            feedbackTimeIxraToFirstPage = feedbackTimer.ixraTo.page1.value,
            isFeedbackTimeIxraToSecondPageEnable = feedbackTimer.ixraTo.page2.enable,
            feedbackTimeIxraToSecondPage = feedbackTimer.ixraTo.page2.value,
            reportMainTabType = reportMainTab,
            reportVideoPlaySpeedPostureAnalysis = speedIndex(playbackSpeed.postureAnalysis),
            reportVideoPlaySpeedFullSwing = speedIndex(playbackSpeed.fullSwing),
            reportVideoPlaySpeedIxraTo = speedIndex(playbackSpeed.ixraTo),
            isLocalChangedSyncedWithRemote = true,
        )
    }
}
