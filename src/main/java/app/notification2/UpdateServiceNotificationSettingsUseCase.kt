package app.notification2

import app.support2.UserFirestoreRepository
import app.support2.CommonUtils.Companion.logErrorMessage
import com.google.firebase.appcheck.internal.CrashReportHelpers
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor
import notification.ServiceNotificationSettings

/**
 * 서비스 알림 설정을 원격 DB 에 반영한다. 실패하면 로그를 남기고 FirebaseCrashlyticsAccessor 로 기록한다.
 */
class UpdateServiceNotificationSettingsUseCase(
    val useCase: UserFirestoreRepository,
) {

    /**
     * Never rethrows, so callers cannot tell whether the remote write succeeded.
     */
    suspend fun update(settings: ServiceNotificationSettings) {
        // Catches any Exception, so a failed write does not crash the caller.
        try {
            useCase.updateNotificationSettings(settings)
        } catch (e: Exception) {
            // The log text uses a longer use-case name, so searches by class name will miss it.
            logErrorMessage("TAG_FB", "exception in UpdateUserServiceNotificationSettingsInRemoteUseCase : $e")
            CrashReportHelpers.reportNonFatal(
                "when",
                "UpdateUserServiceNotificationSettingsInRemoteUseCase",
                FirebaseCrashlyticsAccessor,
                e
            )
        }
    }

    /** Writes one field of the user's document, e.g. "timezone". */
    suspend fun updateProfileField(field: String, value: Any?) = useCase.updateField(field, value)

    /** Writes the device's language flag (Korean or not) to the user's document. */
    suspend fun updateDeviceFlag(isKorean: Boolean) = useCase.updateLanguage(isKorean)
}
