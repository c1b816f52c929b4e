/*
 * Collects load-video error events from the view model and shows a message on the activity's
 * snackbar for each error type.
 */
package app.jalvira.gallery

import app.zalvenex.JalviRaErrorType
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswinggallery.JalviRaGalleryActivity

class LoadVideoErrorDialogCollector(
    val activity: JalviRaGalleryActivity,
) {
    suspend fun run() {
        activity.viewModel.loadVideoErrorEvent.collect(LoadVideoErrorEmitter(activity))
    }

    class LoadVideoErrorEmitter(val activity: JalviRaGalleryActivity) :
        FlowCollector<JalviRaGalleryViewModel.GalleryState.ErrorState> {
        override suspend fun emit(value: JalviRaGalleryViewModel.GalleryState.ErrorState) {
            val gfSnackBar = activity.binding.snackBar
            when (value.errorType) {
                // Only the long-video error gets an OK action that dismisses the bar; it is shown
                // through showWithAction so that button appears. The short, resolution and unknown
                // errors just set their text and use plain show.
                JalviRaErrorType.LONG_VIDEO -> {
                    gfSnackBar.setText(R.string.jalvira_video_long_retry)
                    gfSnackBar.setAction(R.string.general_ok) { gfSnackBar.dismiss() }
                    gfSnackBar.showWithAction()
                }
                JalviRaErrorType.SHORT_VIDEO -> {
                    gfSnackBar.setText(R.string.jalvira_video_too_short)
                    gfSnackBar.show()
                }
                JalviRaErrorType.RESOLUTION_ERROR -> {
                    gfSnackBar.setText(R.string.jalvira_video_resolution_error)
                    gfSnackBar.show()
                }
                JalviRaErrorType.UNKNOWN -> {
                    gfSnackBar.setText(R.string.jalvira_video_unknown_error)
                    gfSnackBar.show()
                }
                else -> {
                }
            }
        }
    }
}
