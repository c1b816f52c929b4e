/*
 * Shows or hides a non-cancelable loading dialog on the activity as loading events arrive. The
 * activity's loadingDialog field is the shared state that keeps only one dialog tracked at a time.
 */
package kr.co.jaltabex.zenlevik.view.ai_report.report_content.swing_image_download

import app.dialog3.LoadingDialogFragment
import app.swingimage.ActivityCallback

class LoadingEventCollector(private val activity: SwingImageDownloadActivity) {

    suspend fun collectLoadingEvent() {
        // Every value in loadingHolder is cast to Loading, so any other event type there throws.
        activity.viewModel.loadingHolder.collect { event ->
            val isLoading = (event as SwingImageDownloadViewModel.ViewEvent.Loading).isShowLoading

            if (isLoading) {
                // Repeated "show" events are ignored while a dialog is already tracked.
                if (activity.loadingDialog == null) {
                    activity.loadingDialog = LoadingDialogFragment().apply {
                        show(this@LoadingEventCollector.activity.supportFragmentManager, "isShowLoading")
                        isCancelable = false
                        onDismissCallback = ActivityCallback(
                            1,
                            this@LoadingEventCollector.activity
                        )
                    }
                }
            } else {
                activity.loadingDialog?.dismiss()
                // Clearing the field lets the next "show" event create a fresh dialog.
                activity.loadingDialog = null
            }
        }
    }
}
