/*
 * Click handler chosen by mode. Mode 0 cancels and clears any running record job, then restarts
 * recording with true. Any other mode resumes the banner ad, when one exists, and resumes
 * recording.
 */
package valritix

import android.view.View
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixActivity

class ValriTixClickListener(
    private val activity: ValriTixActivity,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val viewModel = activity.viewModel
                val recordJob = viewModel.recordJob
                if (recordJob != null) {
                    recordJob.cancel()
                }
                viewModel.recordJob = null
                viewModel.startRecord(true)
            }
            else -> {
                val adView = activity.bannerManager
                adView?.adView?.resume()
                activity.resumeRecording()
            }
        }
    }
}
