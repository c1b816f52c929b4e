/*
 * Caps an image view's width at 480dp once layout has measured it, then unregisters itself so the
 * width is applied only once.
 */
package app.swingimage

import android.view.ViewTreeObserver
import app.support2.UiHelper
import com.ortiz.touchview.TouchImageView
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.swing_image_download.SwingImageDownloadActivity

class ResizeImageOnLayoutListener(
    private val imageView: TouchImageView,
    private val activity: SwingImageDownloadActivity,
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // An early return for an unmeasured view skips the removal below, so the listener stays
        // registered and tries again on the next layout pass.
        this@ResizeImageOnLayoutListener.imageView.apply {
            // Wait until the view has been measured.
            if (width == 0 || height == 0) return@apply

            // ImageView's width should never be larger than 480dp
            val targetWidth = Math.min(
                this@ResizeImageOnLayoutListener.imageView.width,
                UiHelper.intDpToPx(480, this@ResizeImageOnLayoutListener.activity.baseContext)
            )

            // For example, a 1200px view where 480dp is 960px gets a width of 960, and an 800px
            // view keeps 800.
            this@ResizeImageOnLayoutListener.imageView.layoutParams.width = targetWidth
            // Requesting layout makes the new width take effect in the next pass.
            this@ResizeImageOnLayoutListener.imageView.requestLayout()

            // Stop listening once the width has been applied.
            this@ResizeImageOnLayoutListener.imageView.viewTreeObserver.removeOnGlobalLayoutListener(this@ResizeImageOnLayoutListener)
        }
    }
}
