/*
 * Records the user's consent to marketing terms. It sets local flags and settings, saves the
 * updated UserInfoState through offlineUseCase, and reports the agreement through signUpUseCase.
 * It then tags the OneSignal user and subscribes to the Firebase marketing topic. Because it is a
 * suspend function, it must run inside a coroutine.
 */
package userprofile

import app.firebase.FirebaseMessageManager
import app.firebase.UserInfoState
import app.notification.CrashReporter
import app.support2.CommonUtils
import com.onesignal.OneSignal
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.user_profile.UserProfileViewModel
import preference.HashUtil

suspend fun UserProfileViewModel.agreeMarketingTerm(){
    //1. 필요한 변수들 업데이트
    HashUtil.put("user_changed_marketing", true)
    ZenleVikApp.AppHelper.saveSettings(mapOf("user_changed_user_profile" to false))
    // Stores the consent time as epoch milliseconds.
    ZenleVikApp.AppHelper.saveSettings(mapOf("user_marketing_changed_time" to System.currentTimeMillis()))

    // marketTerm is set before toEntity so that the saved entity carries the agreement.
    UserInfoState.marketTerm = true
    offlineUseCase.saveOrUpdateUserInfo(UserInfoState.toEntity())

    // Fixed to true, so only the subscribe branch below runs.
    val isSendMarketingTerm = true
    signUpUseCase.useCase.updateMarketingAgreement(isSendMarketingTerm)

    // OneSignal 마케팅 알림 태그 설정
    if (ZenleVikApp.isOneSignalInitialized()) {
        // A tag is written only when OneSignal is initialized and the user is not a guest.
        if (!UserInfoState.isGuest()) {
            try {
                val tagValue = CommonUtils.toTagValue(isSendMarketingTerm)
                if (!UserInfoState.isGuest()) {
                    OneSignal.User.addTag("marketing_noti", tagValue)
                }
            } catch (e: Exception) {
                // A failed tag write is reported and then swallowed, so the Firebase topic step
                // still runs.
                CrashReporter.recordError("setMarketingNotiUserTags", e)
            }
        }
    }

    // 4. Firebase Topic 설정
    with(FirebaseMessageManager) {
        if (isSendMarketingTerm) {
            subscribeTopic("marketing")
        } else {
            unsubscribeTopic("marketing")
        }
    }

}
