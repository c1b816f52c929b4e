/*
 * Turns resource-download status events from resourceFlow into screen changes. START calls
 * showTypeDialog with true and COMPLETED calls it with false. Each of the three error statuses
 * hides the loading state, then shows one non-cancelable dialog that ends the activity. Each of
 * these dialogs is kept in its own field (dataLoader, eventLoader or retryLoader), so a repeated
 * status shows no second copy while that field is set. UNKNOWN leaves everything unchanged.
 */
package app.listeners

import app.dialog.AlertDialogFragment
import app.dialog.DialogButton
import app.dialog.DialogFactory
import app.dialog.showNetworkErrorDialog
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.pro_setting.detail.LanmeZoDetailActivity
import kr.co.jaltabex.zenlevik.view.pro_setting.main.LanmeZoViewModel.Event

class ResourceDownloadStatusCollector(private val activity: LanmeZoDetailActivity) {

    suspend fun collect() {
        activity.lanmeZoViewModel.resourceFlow.flow.collect(ResourceDownloadStatusEmitter(activity))
    }

    private class ResourceDownloadStatusEmitter(private val activity: LanmeZoDetailActivity) :
        FlowCollector<Event.ProResourceDataDownloadStatusEvent> {

        override suspend fun emit(value: Event.ProResourceDataDownloadStatusEvent) {
            when (value.status) {
                Event.ProResourceDataDownloadStatusEvent.Status.COMPLETED -> {
                    activity.showTypeDialog(false)
                }
                Event.ProResourceDataDownloadStatusEvent.Status.START -> {
                    activity.showTypeDialog(true)
                }
                Event.ProResourceDataDownloadStatusEvent.Status.DEFAULT_ERROR -> {
                    // Loading is hidden before the null check, so this runs on every error event,
                    // even when the dialog already exists.
                    activity.hideLoadingState()

                    if (activity.dataLoader == null) {
                        activity.dataLoader = DialogFactory.showCancelableDialog(
                            titleRes = 2132020014,
                            messageRes = 2132019825,
                            confirmComponent = DialogButton(2132017387) { },
                            fragmentManager = activity.supportFragmentManager,
                            tag = "showDefaultErrorDialog"
                        ).also {
                            // The confirm button's action is empty, so the screen is closed only
                            // through onDismiss; with isCancelable false, back press and outside
                            // touches cannot close the dialog.
                            it.onDismiss = { activity.finish() }
                            it.isCancelable = false
                        }
                    }
                }
                Event.ProResourceDataDownloadStatusEvent.Status.DISCONNECT_NETWORK -> {
                    activity.hideLoadingState()

                    if (activity.eventLoader == null) {
                        // The shared network-error helper gets finish as its listener, so its
                        // handling ends the screen.
                        activity.eventLoader = showNetworkErrorDialog(activity.supportFragmentManager, listener = { activity.finish() })
                            .also { it.isCancelable = false }
                    }
                }
                Event.ProResourceDataDownloadStatusEvent.Status.NOT_ENOUGH_STORAGE_SPACE -> {
                    activity.hideLoadingState()

                    if (activity.retryLoader == null) {
                        // Here finish is tied to the single positive button rather than to
                        // dismissal.
                        val positiveButton = DialogButton(2132017508) { activity.finish() }
                        activity.retryLoader = AlertDialogFragment().also {
                            it.iconResId = 2131232256
                            it.iconColorResId = 2131099721
                            it.setPositiveButton(positiveButton)
                            it.setTitleRes(2132018098)
                            it.setMessageRes(2132019927)
                            it.setSingleButton()
                            it.show(activity.supportFragmentManager, "showStorageSpaceNotEnoughDialog")
                            // isCancelable is set after show, and the dialog still cannot be
                            // cancelled by back press or outside touch.
                            it.isCancelable = false
                        }
                    }
                }
                Event.ProResourceDataDownloadStatusEvent.Status.UNKNOWN -> {
                    /* 알 수 없음 */
                }
            }
        }
    }

}
