/*
 * Shows or dismisses a loading dialog as the progress flow emits. The shown dialog is kept in the
 * activity's settingsHolder so that a later false can dismiss it.
 */
package app.notification.coroutine

import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.mypage.notification.NotificationActivity
import app.dialog3.LoadingDialogFragment

class ProgressDialogCollector(private val activity: NotificationActivity) :
    FlowCollector<Boolean> {
    override suspend fun emit(isVisible: Boolean) {
        activity.settingsHolder = if (isVisible) {
            LoadingDialogFragment().also {
                it.show(activity.supportFragmentManager, "NotificationActivity")
            }
        } else {
            // If the holder is null, dismiss is not called. Either way the holder is cleared.
            activity.settingsHolder?.dismiss()
            null
        }
    }
}
