/*
 * Handles a press of the download button. It checks storage first, and when space is short it
 * shows an alert whose OK button does nothing, then stops. Otherwise it asks the view model to
 * download all images of the activity's image type.
 */
package app.swingimage

import app.dialog.DialogButton
import app.dialog.GFAlertDialog
import app.dialog.NoopLambdaI
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.swing_image_download.SwingImageDownloadActivity

class DownloadImagePressedCoroutine(private val activity: SwingImageDownloadActivity) {
    suspend fun run() {
        // This single result picks the path: the alert when it is false, the download when it is
        // true.
        val isEnoughStorageSpace = SwingImageDownloadActivity.checkStorageEnoughAndReportIfNotEnough(activity)

        if (!isEnoughStorageSpace) {
            GFAlertDialog().apply {
                iconResourceId = R.drawable.ic_storage_space_not_enough
                image = R.color.gray10
                positiveBtn(
                    DialogButton(
                        text = R.string.ok,
                        onClick = NoopLambdaI.INSTANCE
                    )
                )
                titleResourceId(R.string.storage_space)
                contentResourceId(R.string.storage_space_not_enough)
                // Called last, after the icon, image, button and texts have been set on the
                // dialog.
                applyIconSize()
            }.show(activity.supportFragmentManager, "showStorageSpaceNotEnoughDialog")
            // Returning here keeps the download from starting when storage is short.
            return
        }

        // Reached only when the storage check passed.
        activity.viewModel
            .downloadImageAll(this@DownloadImagePressedCoroutine.activity.imageType)
    }
}
