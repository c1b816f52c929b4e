/*
 * Applies a marketing consent change. It raises the busy flag, updates the local flow and user
 * state, saves the user info and Firebase topic, sends the term to the remote store, tags the user
 * in OneSignal when online and signed in, and then emits an alarm-change event. Any exception
 * raises the save-failed event and is logged instead, and the busy flag is cleared in every case.
 */
package kr.co.jaltabex.zenlevik.view.mypage.notification

import app.firebase.UserInfoState
import app.notification.CrashReporter
import app.support2.CommonUtils
import com.onesignal.OneSignal
import kr.co.jaltabex.zenlevik.util.ZenleVikApp

suspend fun updateMarketingNotification(model: NotificationViewModel, isAgree: Boolean) {
    try {
        NotificationViewModel.setAlarm(model)

        // Local state is changed before any save, so a later failure leaves it at the new value.
        model.marketingFlow.value = isAgree
        UserInfoState.marketTerm = isAgree
        NotificationViewModel.updateMarketing(model, isAgree)

        model.useCaseManager.updateMarketingTermInRemote(isAgree)

        if (ZenleVikApp.AppHelper.isNetworkAvailable()) {
            if (!UserInfoState.isDefaultOrGuest()) {
                try {
                    val flag = CommonUtils.booleanToFlag(isAgree)

                    if (!UserInfoState.isDefaultOrGuest()) {
                        OneSignal.User.addTag("marketing_noti", flag)
                    }
                } catch (e: Exception) {
                    CrashReporter.recordError("setMarketingNotiUserTags", e)
                }
            }
        }

        // Emitted only after every save succeeds, so the success snackbar never follows a failed
        // update.
        model.alarmEventChannel.emit(NotificationViewModel.Event.AlarmChange(showToast = isAgree))
    } catch (ex: Exception) {
        NotificationViewModel.showDataSaveFailedToast(model)
        CommonUtils.logErrorMessage("TAG_DEBUG", "exception in Agree : $ex")
    } finally {
        NotificationViewModel.clearAlarm(model)
    }
}

/** The same update as a step object, as the notification toggles run it. */
class UpdateMarketingNotification(private val model: NotificationViewModel, private val isAgree: Boolean) {
    suspend operator fun invoke() = updateMarketingNotification(model, isAgree)
}
