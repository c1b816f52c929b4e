package app.aireport.footer

import android.os.Build
import androidx.lifecycle.viewModelScope
import app.coachmark.CoachMarkSection
import app.dispatch2.ActivityTransitions
import app.report.flow.deleteSwing
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R

/**
 * Kind 0 ends the OTHERS coach mark (recorded as seen); any other kind deletes the swing and closes the
 * activity.
 */
class FooterFinishLambda(private val fragment: AiReportFooterFragment, private val kind: Int) :
    () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                fragment.moreFunctionViewModel.showCoachMarkSection(CoachMarkSection.OTHERS)
            }
            else -> {
                val viewModel = fragment.metadataViewModel
                // Runs on IO detached from cancellation, so the delete is not tied to the activity
                // being finished right after.
                viewModel.viewModelScope.launch(Dispatchers.IO + NonCancellable) { viewModel.deleteSwing() }
                val activity = fragment.requireActivity()
                activity.finish()
                // Android 14 and later use the newer transition API; older versions use the
                // deprecated override with fade animations.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    ActivityTransitions.applyNoTransition(activity)
                } else {
                    @Suppress("DEPRECATION")
                    activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                }
            }
        }
    }
}
