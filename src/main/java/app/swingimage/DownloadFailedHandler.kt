/*
 * Runs one of two actions, chosen by type, on the swing image screen. Type 0 goes back through the
 * back-press dispatcher. Any other type shows a review toast in the snackbar and then starts the
 * in-app review request, passing analytics callbacks for the popup and for a refusal.
 */
package app.swingimage

import app.databinding.SwingImageGridBindingBase
import app.support2.CommonUtils
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.swing_image_download.SwingImageDownloadActivity

class DownloadFailedHandler(
    private val type: Int,
    private val activity: SwingImageDownloadActivity
) : () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> {
                this@DownloadFailedHandler.activity.onBackPressedDispatcher.onBackPressed()
            }
            else -> {
                val binding = this@DownloadFailedHandler.activity.binding as SwingImageGridBindingBase
                val snackBar = binding.swingImageDownloadSnackBar
                snackBar.setText(R.string.crop_review_popup_toast_aos)
                snackBar.show(40)
                CommonUtils.requestInAppReview(
                    this@DownloadFailedHandler.activity,
                    ReviewPopupAnalyticsCall(0),
                    ReviewRefuseAnalyticsCall(0)
                )
            }
        }
    }
}
