/*
 * Reconciles a user's notification settings from a UserDatabaseDTO's noti block through the
 * injected use cases. syncNotificationSettings is the entry point: it upserts every section at
 * once, then calls the per-section methods, which pass on present sections and fill absent ones
 * with defaults. A record without noti goes to CreateDefaultNotificationSettingCoroutine, and a
 * missing marketing entry is filled from UserInfoState.marketTerm.
 */
package app.domain.notification

import app.firebase.UserInfoState
import app.notification2.UpdateServiceNotificationSettingsUseCase
import ld.CommunityNotificationSettings
import app.settings.NightPushNotificationSettings
import usersetting.UserSettingUseCases as UpdateNightPushNotificationUseCase
import app.usecase.setting.ReportVideoSpeedSettingUseCase
import app.usecase.setting.UserSettingUseCases
import app.usecase.signup.UpdateUserNightPushNotificationInRemoteUseCase
import app.usersettings.UserSettingLocalUseCases
import auth.UpdateUserCommunityNotificationInRemoteUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kr.co.jaltabex.zenlevik.data.dto.user.UserDatabaseDTO
import model.notification.UserNotificationSettings
import notification.ServiceNotificationSettings

/**
 * Two UserSettingUseCases types from different packages are injected, the second under the alias
 * UpdateNightPushNotificationUseCase.
 */
class NotificationSettingUseCaseManager(
    private val syncNotificationSettingLocalUseCase: UserSettingUseCases,
    val updateUserNotificationInLocalUseCase: ReportVideoSpeedSettingUseCase,
    private val userSettingLocalUseCases: UserSettingLocalUseCases,
    val updateLocalServiceNotificationUseCase: UpdateServiceNotificationSettingsUseCase,
    val updateUserCommunityNotificationInRemoteUseCase: UpdateUserCommunityNotificationInRemoteUseCase,
    val updateCommunityNotificationUseCase: UserSettingUseCases,
    val updateUserNightPushNotificationInRemoteUseCase: UpdateUserNightPushNotificationInRemoteUseCase,
    val updateNightPushNotificationUseCase: UpdateNightPushNotificationUseCase,
    private val updateServiceNotificationSettingsUseCase: UpdateServiceNotificationSettingsUseCase,
) {

    /** The marketing consent on the server (the notification settings screen's marketing toggle). */
    suspend fun updateMarketingTermInRemote(isAgree: Boolean) =
        updateServiceNotificationSettingsUseCase.useCase.updateMarketingAgreement(isAgree)

    suspend fun updateCommunityNotification(
        email: String,
        userDTO: UserDatabaseDTO,
    ) {
        // A switch is on whenever enable is non-null, whatever its value. The elvis branch runs
        // when the let result is null, which includes a record without a community section;
        // community then defaults to on.
        userDTO.noti?.community?.let {
            updateCommunityNotificationUseCase.updateCommunityNotification(
                email,
                it.enable != null,
            )
        } ?: withContext(Dispatchers.IO) {
            // The remote call runs first, then the same value is stored for email.
            updateUserCommunityNotificationInRemoteUseCase.updateCommunityNotification(true)
            updateCommunityNotificationUseCase.updateCommunityNotification(email, true)
        }
    }

    suspend fun updateNightPushNotification(
        email: String,
        userDTO: UserDatabaseDTO,
    ) {
        // When nightPush is absent, the default is off: false goes remotely, then to email's
        // stored setting.
        userDTO.noti?.nightPush?.let {
            updateNightPushNotificationUseCase.updateNightPushNotification(
                email,
                it.enable != null,
            )
        } ?: withContext(Dispatchers.IO) {
            updateUserNightPushNotificationInRemoteUseCase.updateNightPushNotification(false)
            updateNightPushNotificationUseCase.updateNightPushNotification(email, false)
        }
    }

    suspend fun syncNotificationSettings(
        email: String,
        userDTO: UserDatabaseDTO,
    ) {
        // Absent sections are stored as off, e.g. a noti holding only service with enable set
        // stores service on, community off and night push off.
        userDTO.noti?.let {
            updateUserNotificationInLocalUseCase.upsertUserNotification(
                uid = email,
                settings = UserNotificationSettings(
                    serviceNotificationSettings = ServiceNotificationSettings(
                        isServiceEnabled = it.service?.enable != null,
                        isAiCoachEnabled = it.service?.aiCoach?.enable != null,
                        isNoticeEnabled = it.service?.notice?.enable != null,
                    ),
                    communityNotificationSettings = CommunityNotificationSettings(
                        it.community?.enable != null,
                    ),
                    nightPushNotificationSettings = NightPushNotificationSettings(
                        it.nightPush?.enable != null,
                    ),
                ),
            )
            // Every section is already stored, so there is nothing left to fill in.
            if (it.service != null && it.community != null && it.nightPush != null) {
                // This return leaves the whole function, so the marketing check below is skipped
                // even when marketing is null.
                return
            }
            // These calls overwrite the upserted sections: present ones get the same values,
            // absent ones get defaults (service all on, community on, night push off).
            updateServiceNotificationSetting(email, userDTO)
            updateCommunityNotification(email, userDTO)
            updateNightPushNotification(email, userDTO)
        } ?: withContext(Dispatchers.IO) {
            // The qualified this is needed because plain this here is the coroutine scope; the
            // trailing () invokes the created object.
            CreateDefaultNotificationSettingCoroutine(this@NotificationSettingUseCaseManager, email)()
        }

        // Reached only when noti is null or a section was missing.
        if (userDTO.noti?.marketing == null) {
            updateServiceNotificationSettingsUseCase.useCase.updateMarketingAgreement(
                UserInfoState.marketTerm,
            )
        }
    }

    suspend fun updateServiceNotificationSetting(
        email: String,
        userDTO: UserDatabaseDTO,
    ) {
        // For example, service.enable set with aiCoach absent gives service on, AI coach off.
        userDTO.noti?.service?.let {
            userSettingLocalUseCases.updateServiceNotificationSettings(
                uid = email,
                options = ServiceNotificationSettings(
                    isServiceEnabled = it.enable != null,
                    isAiCoachEnabled = it.aiCoach?.enable != null,
                    isNoticeEnabled = it.notice?.enable != null,
                ),
            )
        } ?: run {
            val settings = ServiceNotificationSettings(
                isServiceEnabled = true,
                isAiCoachEnabled = true,
                isNoticeEnabled = true,
            )
            // With service absent, all three switches default to on; update runs before the write
            // for email, both on the IO dispatcher.
            withContext(
                Dispatchers.IO,
            ) {
                updateLocalServiceNotificationUseCase.update(settings)
                userSettingLocalUseCases.updateServiceNotificationSettings(email, settings)
            }
        }
    }

    /** A service switch the user changed: saved on the server and on this device. */
    suspend fun updateServiceNotificationSetting(settings: ServiceNotificationSettings, uid: String) {
        // Same order as the default path above, but in the caller's dispatcher.
        updateLocalServiceNotificationUseCase.update(settings)
        userSettingLocalUseCases.updateServiceNotificationSettings(uid, settings)
    }

    /** The notification switches stored on this device for uid, or null when none are stored. */
    suspend fun getUserNotificationSetting(uid: String) =
        syncNotificationSettingLocalUseCase.getUserNotificationSettings(uid)
}
