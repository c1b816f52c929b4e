/*
 * Handles one tapped gallery video. It first checks storage for the video's duration, and a false
 * result shows a storage warning dialog. When the check passes, it logs the click and then sorts
 * the video by its analyzableType. Each rejected type is handed to the view model as an error
 * state. Any other type starts SelectVideo.
 */
package app.jalvira.gallery

import androidx.lifecycle.viewModelScope
import app.dialog.AlertDialogFragment
import app.dialog.DialogButton
import app.swing.AnalyzableType
import app.swing.SwingVideoMetadata
import app.zalvenex.JalviRaErrorType
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswinggallery.JalviRaGalleryActivity

class GalleryVideoClickJob(
    val activity: JalviRaGalleryActivity,
    val swingVideoMetadata: SwingVideoMetadata,
) {
    suspend fun run() {
        // True lets the video proceed, even though the method is named for the not-enough case;
        // false goes to the dialog branch.
        if (activity.checkStorageNotEnough(swingVideoMetadata.duration)) {
            val viewModel = activity.viewModel
            FirebaseAnalyticsAccessor.reportEventSwingLoadVideoClick()
            // Too long, too short, bad resolution or unknown: the error is shown; otherwise usable
            when (swingVideoMetadata.analyzableType) {
                AnalyzableType.DURATION_OVER -> {
                    // Divides the duration by 1000 and rounds half up before sending it as a
                    // float, so 61500 becomes 61.5, then 62, then 62.0.
                    FirebaseAnalyticsAccessor.reportEventJalviRaVideoTooLong((swingVideoMetadata.duration / 1000.0F).roundToInt().toFloat())
                    viewModel.setJalviRaDialogState(JalviRaErrorType.LONG_VIDEO)
                }
                AnalyzableType.DURATION_UNDER -> viewModel.setJalviRaDialogState(JalviRaErrorType.SHORT_VIDEO)
                AnalyzableType.RESOLUTION_ERROR -> viewModel.setJalviRaDialogState(JalviRaErrorType.RESOLUTION_ERROR)
                AnalyzableType.UNKNOWN -> viewModel.setJalviRaDialogState(JalviRaErrorType.UNKNOWN)
                else -> viewModel.viewModelScope.launch { SelectVideo(swingVideoMetadata, viewModel)() }
            }
        } else {
            val supportFragmentManager = activity.supportFragmentManager
            val dialog = AlertDialogFragment()
            dialog.iconResId = R.drawable.ic_warning
            dialog.iconColorResId = R.color.colorOrange
            // The single OK button has an empty action and only closes the dialog.
            dialog.setConfirmButton(DialogButton(R.string.general_ok) {})
            dialog.setSingleButton()
            dialog.setTitleRes(R.string.jalvira_storage_space_not_enough_title)
            dialog.setMessageRes(R.string.jalvira_storage_space_not_enough_content)
            dialog.prepare()
            dialog.show(supportFragmentManager, "showStorageSpaceNotEnoughDialog")
        }
    }
}
