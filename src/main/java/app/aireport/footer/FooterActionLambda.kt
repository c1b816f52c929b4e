/*
 * A no-argument callback whose action depends on kind. Kind 0 launches
 * SetSwingAnalysisExcludeAction in the metadata view model's scope, kind 1 shows the OTHERS coach
 * mark, and any other value consumes a pending billing redirect and clears the fragment's share
 * sheet handle.
 */
package app.aireport.footer

import androidx.lifecycle.viewModelScope
import app.coachmark.CoachMarkSection
import trigger.PromotionTrigger
import app.report.flow.SetSwingAnalysisExcludeAction
import com.google.firebase.messaging.ErrorLogHelper
import kotlinx.coroutines.launch

class FooterActionLambda(private val fragment: AiReportFooterFragment, private val kind: Int) :
    () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                val viewModel = fragment.metadataViewModel
                // The try surrounds only the launch call, which returns at once. An exception
                // thrown later inside the launched coroutine goes to the scope's handling, not to
                // this catch.
                try {
                    viewModel.viewModelScope.launch { SetSwingAnalysisExcludeAction(viewModel).run() }
                } catch (e: Exception) {
                    ErrorLogHelper.logError(e, "set swing analysis exclude error, ", "TAG_DEBUG")
                }
            }
            1 -> {
                fragment.moreFunctionViewModel.showCoachMarkSection(CoachMarkSection.OTHERS)
            }
            else -> {
                val viewModel = fragment.userPromotionViewModel
                viewModel.let { promotion ->
                    if (promotion.pendingBillingRedirect) {
                        // The flag is cleared before the case is set to SHARE. A second dismissal
                        // therefore finds it false and leaves promotionCase alone.
                        promotion.pendingBillingRedirect = false
                        promotion.promotionCase = PromotionTrigger.SHARE
                    }
                }
                // Clearing the handle allows CalnoRoUiEventCollector to open a new share sheet on
                // the next SUCCESS event.
                fragment.calnoRoHandler = null
            }
        }
    }
}
