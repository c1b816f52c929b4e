/*
 * Loads and saves per-user settings through UserLocalDataSource, keyed by uid. Each method catches
 * any Exception, logs it through CommonUtils and returns a fallback instead of throwing:
 * POSTURE_ANALYSIS for the report tab, a default DefaultCameraSetting, false for failed writes, or
 * nothing for the night push toggle. Only loadReportMainTab and updateTimerSetting check
 * UserInfoState.isDefaultOrGuest() and skip storage for default or guest users; the other methods
 * always go to storage.
 */
package usersetting

import app.camera2.DefaultCameraSetting
import feedback.settings.ObroTorSetting
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor
import kr.co.jaltabex.zenlevik.data.local.UserLocalDataSource
import app.billing.UserSettingMapper.toUserSettingModel
import app.usersetting2.ReportMainTab
import app.settings.NightPushNotificationSettings
import app.support2.CommonUtils
import user.timer.UserTimerSetting
import app.firebase.UserInfoState

class UserSettingUseCases(
    private val userLocalDataSource: UserLocalDataSource
) {
    suspend fun loadReportMainTab(uid: String): ReportMainTab {
        /** 영상분석[ZenleVik AI / 기본 운동 추천] */
        try {
            // Default or guest users never reach storage and always get the posture analysis tab.
            return if (UserInfoState.isDefaultOrGuest()) {
                ReportMainTab.POSTURE_ANALYSIS
            } else {
                val last = userLocalDataSource.loadUserSetting(uid = uid)

                return if (last != null) {
                    // The stored row is mapped to the settings model, and fromType turns its
                    // reportMainTabType back into a tab.
                    ReportMainTab.AiReportTabCompanion.fromType(last.toUserSettingModel().reportMainTabType)
                } else {
                    ReportMainTab.POSTURE_ANALYSIS
                }
            }
        } catch (e: Exception) {
            (CommonUtils::logErrorFormatted)("TAG_DEBUG", "GetUserReportMainTabUseCase", e)
            return ReportMainTab.POSTURE_ANALYSIS
        }
    }

    suspend fun updateTimerSetting(uid: String, timerSetting: UserTimerSetting): Boolean {
        try {
            // Guests get true without a write, so callers see success whether or not anything was
            // stored.
            if (UserInfoState.isDefaultOrGuest()) {
                return true
            } else {
                userLocalDataSource.updateUserTimerSetting(
                    uid, timerSetting
                )
                return true
            }
        } catch (e: Exception) {
            (CommonUtils::logErrorFormatted)("TAG_DEBUG", "UpdateUserTimerSettingUseCase", e)
            return false
        }
    }

    suspend fun updateDefaultCameraSetting(uid: String): DefaultCameraSetting {
        try {
            // This only reads: each stored camera type is turned into its swigValue and nothing is
            // written. When no row is stored, the result is the default setting.
            val cameraSettingEntity = userLocalDataSource.loadUserSetting(uid = uid)
            return if (cameraSettingEntity != null) {
                DefaultCameraSetting(
                    cameraSettingEntity.toUserSettingModel().cameraTypeSwingAnalysis.swigValue,
                    cameraSettingEntity.toUserSettingModel().cameraTypeDrill.swigValue
                )
            } else {
                DefaultCameraSetting()
            }
        } catch (e: Exception) {
            (CommonUtils::logErrorFormatted)("TAG_DEBUG", "UpdateDefaultCameraSettingUseCase", e)
            return DefaultCameraSetting()
        }
    }

    /** Stores the feedback durations the settings screen holds (updateObroTor). */
    suspend fun saveSetting(uid: String, state: feedbackmodel.FeedbackDurationState): Boolean = updateObroTor(uid, state.toSetting())

    /**
     * Unlike the timer setting, this has no guest check and writes for any uid. true means only
     * that the data source call returned without throwing.
     */
    suspend fun updateObroTor(uid: String, setting: ObroTorSetting): Boolean {
        try {
            userLocalDataSource.updateObroTorSetting(uid, setting)
            return true
        } catch (e: Exception) {
            (CommonUtils::logErrorFormatted)("TAG_DEBUG", "UpdateObroTorSettingUseCase", e)
            return false
        }
    }

    /**
     * Failures are not returned to the caller. They are logged and sent to Crashlytics with a when
     * tag that names this step.
     */
    suspend fun updateNightPushNotification(uid: String, enable: Boolean) {
        try {
            userLocalDataSource.updateNightPushNotification(
                uid,
                NightPushNotificationSettings(enable)
            )
        } catch (e: Exception) {
            (CommonUtils::logErrorMessage)(
                "TAG_FB",
                "exception in UpdateUserNightPushNotificationInLocalUseCase : $e"
            )
            FirebaseCrashlyticsAccessor.reportWithException(
                e,
                mapOf("when" to "UpdateUserNightPushNotificationInLocalUseCase")
            )
        }
    }
}
