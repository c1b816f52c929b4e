/*
 * Groups a user's local setting reads and writes behind one class built from a UserLocalDataSource
 * and a kind selector. Reads go through invoke, whose branch is fixed by kind at construction,
 * while the update and notification methods ignore kind. The two update methods skip the write for
 * guest or default users yet still report true. Failures are caught inside each method: reads fall
 * back to default objects or null, two writes return false, and the community write is logged and
 * reported as non-fatal.
 */
package app.usecase.setting

import app.firebase.UserInfoState
import app.support2.CommonUtils
import app.usersetting2.ReportMainTab
import duration.CameraSetting
import com.google.firebase.appcheck.internal.CrashReportHelpers
import ld.CommunityNotificationSettings
import feedbacksetting.ObroTorState
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor
import kr.co.jaltabex.zenlevik.data.local.UserLocalDataSource
import app.settings.NightPushNotificationSettings
import model.notification.UserNotificationSettings
import notification.ServiceNotificationSettings
import user.timer.UserTimerSetting

/**
 * The kind value picks which settings invoke returns: 3 gives a ObroTorState, and every
 * other value gives a UserTimerSetting, so callers must cast the Any result to match the kind they
 * passed.
 */
class UserSettingUseCases(
    private val localDataSource: UserLocalDataSource,
    private val kind: Int
) {
    /** The local data source, read directly by the splash's engine check. */
    val repository: UserLocalDataSource get() = localDataSource


    /** The stored feedback durations (kind 3). */
    suspend fun loadSetting(uid: String): ObroTorState = invoke(uid) as ObroTorState

    // kind 3: 피드백 시간 설정 조회, 그 외: 타이머 설정 조회
    suspend operator fun invoke(uid: String): Any {
        // kind is a val, so one instance takes the same branch on every call; for example kind 3
        // returns a ObroTorState, while kind 0 or 5 returns a UserTimerSetting.
        return when (kind) {
            3 -> {
                try {
                    val settingEntity = localDataSource.loadUserSetting(uid)
                    // A missing stored entity yields a default ObroTorState, the same value the
                    // catch returns, so callers cannot tell "no data" from a failed read.
                    if (settingEntity != null) {
                        ObroTorState(
                            isFeedbackTimeMultipleSwingEnable = settingEntity.isFeedbackTimeMultipleSwingEnable,
                            feedbackTimeMultipleSwing = settingEntity.feedbackTimeMultipleSwing,
                            isFeedbackTimePostureDrillEnable = settingEntity.isFeedbackTimePostureDrillEnable,
                            feedbackTimePostureDrill = settingEntity.feedbackTimePostureDrill,
                            isFeedbackTimeIxraToFirstPageEnable = settingEntity.isFeedbackTimeIxraToFirstPageEnable,
                            feedbackTimeIxraToFirstPage = settingEntity.feedbackTimeIxraToFirstPage,
                            isFeedbackTimeIxraToSecondPageEnable = settingEntity.isFeedbackTimeIxraToSecondPageEnable,
                            feedbackTimeIxraToSecondPage = settingEntity.feedbackTimeIxraToSecondPage
                        )
                    } else {
                        ObroTorState()
                    }
                } catch (e: Exception) {
                    CommonUtils.logErrorFormatted("TAG_DEBUG", "GetObroTorSettingUseCase", e)
                    ObroTorState()
                }
            }
            else -> {
                try {
                    // 결과는 사용하지 않음
                    UserInfoState.isDefaultOrGuest()
                    // Only the four record-ready timer fields of the stored entity are copied
                    // here; the feedback fields belong to the kind 3 branch.
                    val settingEntity = localDataSource.loadUserSetting(uid)
                    if (settingEntity != null) {
                        UserTimerSetting(
                            isRecordReadyTimerDrillEnabled = settingEntity.isRecordReadyTimerDrillEnable,
                            recordReadyTimerDrill = settingEntity.recordReadyTimerDrill,
                            isRecordReadyTimerSwingAnalysisEnabled = settingEntity.isRecordReadyTimerSwingAnalysisEnable,
                            recordReadyTimerSwingAnalysis = settingEntity.recordReadyTimerSwingAnalysis
                        )
                    } else {
                        UserTimerSetting()
                    }
                } catch (e: Exception) {
                    CommonUtils.logErrorFormatted("TAG_DEBUG", "GetUserTimerSettingUseCase", e)
                    UserTimerSetting()
                }
            }
        }
    }

    /**
     * Stores cameraSetting.value as the recording duration and returns true on success and on the
     * guest skip, false only when the write throws.
     */
    suspend fun updateVideoRecordingDuration(uid: String, cameraSetting: CameraSetting): Boolean {
        return try {
            // This return inside try leaves the whole function with true, so guest and default
            // users never reach the data source.
            if (UserInfoState.isDefaultOrGuest()) {
                return true
            }
            localDataSource.updateVideoRecordingDuration(uid, cameraSetting.value)
            true
        } catch (e: Exception) {
            CommonUtils.logErrorFormatted("TAG_DEBUG", "UpdateVideoRecordingDurationUseCase", e)
            false
        }
    }

    /**
     * Follows the same guest-skip and true/false contract as updateVideoRecordingDuration, but
     * passes the ReportMainTab itself instead of a derived value.
     */
    suspend fun updateReportMainTab(uid: String, reportMainTab: ReportMainTab): Boolean {
        return try {
            if (UserInfoState.isDefaultOrGuest()) {
                return true
            }
            localDataSource.updateReportMainTab(uid, reportMainTab)
            true
        } catch (e: Exception) {
            CommonUtils.logErrorFormatted("TAG_DEBUG", "UpdateDefaultCameraSettingUseCase", e)
            false
        }
    }

    /**
     * Rebuilds the stored notification entity as three nested groups; no guest check is made here,
     * and both a missing entity and a thrown exception give null without logging.
     */
    suspend fun getUserNotificationSettings(uid: String): UserNotificationSettings? {
        return try {
            val entity = localDataSource.loadUserNotificationSetting(uid)
            if (entity != null) {
                val nightPush = NightPushNotificationSettings(isNightPushEnabled = entity.nightPushEnabled)
                UserNotificationSettings(
                    serviceNotificationSettings = ServiceNotificationSettings(
                        isServiceEnabled = entity.serviceEnabled,
                        isAiCoachEnabled = entity.serviceAiCoachEnabled,
                        isNoticeEnabled = entity.serviceNoticeEnabled
                    ),
                    communityNotificationSettings = CommunityNotificationSettings(isCommunityEnabled = entity.communityEnabled),
                    nightPushNotificationSettings = nightPush
                )
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Returns nothing, so callers cannot learn of a failure, which is only logged and sent as a
     * non-fatal report; unlike the other updates, there is no guest skip.
     */
    suspend fun updateCommunityNotification(uid: String, isEnabled: Boolean) {
        try {
            val setting = CommunityNotificationSettings(isEnabled)
            localDataSource.updateCommunityNotification(uid, setting)
        } catch (e: Exception) {
            CommonUtils.logErrorMessage("TAG_FB", "exception in UpdateUserCommunityNotificationInLocalUseCase : $e")
            CrashReportHelpers.reportNonFatal("when", "UpdateUserCommunityNotificationInLocalUseCase", FirebaseCrashlyticsAccessor, e)
        }
    }
}
