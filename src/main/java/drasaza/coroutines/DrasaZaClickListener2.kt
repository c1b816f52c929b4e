/*
 * Handles two kinds of click on the recording screen, chosen by the action code given at
 * construction.
 */
package drasaza.coroutines

class DrasaZaClickListener2 @JvmOverloads constructor(
    val activity: kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaActivity,
    val action: Int,
) : android.view.View.OnClickListener {

    override fun onClick(view: android.view.View) {
        // Action 0 either shows the upload guide or starts the activity's coroutine job directly,
        // and any other code takes the second branch.
        when (action) {
            0 -> {
                if (kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaActivity.shouldShowUploadGuide()) {
                    activity.showUploadInfoGuide()
                } else {
                    activity.startCoroutineJob()
                }
            }
            else -> {
                // Cancel the pending address-ready timer and start recording right away
                val viewModel = activity.drasaZaViewModel
                viewModel.addressReadyTimerJob?.cancel()
                // Setting the field to null after cancel() leaves it holding no job at all, rather
                // than a cancelled one.
                viewModel.addressReadyTimerJob = null
                viewModel.recordStart()
            }
        }
    }
}
