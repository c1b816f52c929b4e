/*
 * Watches engine version events and, when the advanced engine becomes active, shows a
 * non-cancelable apply dialog on the description fragment. The dialog is stored in the fragment's
 * popupDescriptor, which also decides whether another one may be shown.
 */
package ai_report.posture_problem.description

import app.dialog.AdvancedEngineApplyDialog as AppDialog
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterIsInstance
import kr.co.jaltabex.zenlevik.view.mypage.EngineVersionViewModel

class CollectEngineVersionChangedContinuation(
    private val fragment: PostureDescriptionFragment
) {

    suspend operator fun invoke() {
        val owner = fragment
        val vm = owner.engineVersionViewModel
        val collector = EngineVersionCollector(owner)
        vm.events.filterIsInstance<EngineVersionViewModel.UiEvent.EngineVersionChanged>().collect(collector)
    }

    private class EngineVersionCollector(
        private val fragment: PostureDescriptionFragment
    ) : FlowCollector<EngineVersionViewModel.UiEvent.EngineVersionChanged> {
        override suspend fun emit(value: EngineVersionViewModel.UiEvent.EngineVersionChanged) {
            val event = value
            // Switching to a non-advanced engine shows nothing, and further advanced events are
            // ignored while popupDescriptor is still set.
            if (event.engineVersion.isAdvancedEngine() && fragment.popupDescriptor == null) {
                val owner = fragment
                val dialog = AppDialog()
                // The back button and outside taps cannot close it, so it can only be left through
                // its interaction handler.
                dialog.setCancelable(false)
                dialog.show(owner.childFragmentManager, null)
                dialog.dialogInteractionHandler = FragmentActionLambda(owner, 0)
                owner.popupDescriptor = dialog
            }
        }
    }
}
