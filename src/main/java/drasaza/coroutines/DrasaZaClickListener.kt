package drasaza.coroutines

import android.view.View
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaActivity

class DrasaZaClickListener(
    private val activity: DrasaZaActivity,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Kind 0 starts the recording cycle again (the address-ready timer, then the recorder);
        // other kinds open the guide without starting recording.
        when (kind) {
            0 -> {
                val model = activity.drasaZaViewModel
                model.stopRecorder()
                // The old timer job is cancelled and cleared before a new one starts, so two
                // timers never run at once.
                model.addressReadyTimerJob?.cancel()
                model.addressReadyTimerJob = null
                model.startDrasaZa(true)
            }
            else -> {
                activity.showSwingGuide(startRecordOnClose = false)
                FirebaseAnalyticsAccessor.reportEventZalveNexGuideShow()
            }
        }
    }
}
