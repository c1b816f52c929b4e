package app.swingimage

import kr.co.jaltabex.zenlevik.view.ai_report.report_content.swing_image_download.SwingImageDownloadActivity

class ActivityCallback(
    private val type: Int,
    private val activity: SwingImageDownloadActivity
) : () -> Unit {
    /**
     * Type 0 goes back; every other value clears the activity's loading dialog reference.
     */
    override fun invoke() {
        when (type) {
            0 -> {
                this@ActivityCallback.activity.onBackPressedDispatcher.onBackPressed()
            }
            else -> {
                this@ActivityCallback.activity.loadingDialog = null
            }
        }
    }
}
