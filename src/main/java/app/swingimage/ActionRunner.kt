/*
 * Runs one of two actions, chosen by type, against a host activity. For type 0, a true flag shows
 * a network message in the screen's snackbar, and a false flag starts the image-save flow. For
 * other types, a true flag opens billing for the record option placement, and a false flag does
 * nothing.
 */
package app.swingimage

import tracking.AdPlacement
import app.ui.base.BaseActivity
import app.databinding.SwingImageGridBindingBase
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.swing_image_download.SwingImageDownloadActivity
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixActivity

class ActionRunner(
    private val type: Int,
    private val flag: Boolean,
    private val host: BaseActivity<*>
) : () -> Unit {
    override fun invoke() {
        // Type 0 expects a SwingImageDownloadActivity host; any other type expects a
        // ValriTixActivity, so a mismatched host throws on the cast.
        when (type) {
            0 -> {
                val activity : SwingImageDownloadActivity = host as SwingImageDownloadActivity
                if (flag) {
                    // The snackbar is reached through the swing image grid binding, so a binding
                    // of another type throws on this cast.
                    val binding = activity.binding as SwingImageGridBindingBase
                    val snackBar = binding.swingImageDownloadSnackBar
                    snackBar.setText(R.string.connect_property_network)
                    snackBar.show()
                } else {
                    // Save image
                    activity.lifecycleScope.launch {
                        // Launching in lifecycleScope ties the save flow to the activity, so it is
                        // cancelled if the activity is destroyed first.
                        DownloadImagePressedCoroutine(activity).run()
                    }
                }
            }
            else -> {
                if (flag) {
                    (host as ValriTixActivity).openBillingClient(AdPlacement.RECORD_OPTION)
                }
            }
        }
    }
}
