/*
 * Click handler whose behaviour is fixed by mode. Mode 0 stops recording, cancels and clears any
 * record job, then finishes the practice with false. Any other mode asks the activity to start the
 * record process.
 */
package valritix

import android.view.View
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixActivity

class ValriTixActionListener(
    private val activity: ValriTixActivity,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val viewModel = activity.viewModel
                viewModel.stopRecording()
                val recordJob = viewModel.recordJob
                if (recordJob != null) {
                    recordJob.cancel()
                }
                viewModel.recordJob = null
                viewModel.finishPractice(false)
            }
            else -> {
                // When there is no room to record, a message is shown instead of starting.
                activity.startRecordProcess()
            }
        }
    }
}
