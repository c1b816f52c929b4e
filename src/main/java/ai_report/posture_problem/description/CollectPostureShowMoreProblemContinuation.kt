/*
 * Listens for show-more requests from the explain view model and answers each one by clicking the
 * problem caption, so the expansion runs through the same path as a user tap.
 */
package ai_report.posture_problem.description

import app.databinding.PostureProblemContentBinding
import app.posture.PostureCoachMarkViewModel
import kotlinx.coroutines.flow.FlowCollector

class CollectPostureShowMoreProblemContinuation(
    private val fragment: PostureDescriptionFragment
) {

    suspend operator fun invoke() {
        val owner = fragment
        val vm = owner.explainViewModel
        val collector = PostureShowMoreCollector(owner)
        vm.showMore.collect(collector)
    }

    private class PostureShowMoreCollector(
        private val fragment: PostureDescriptionFragment
    ) : FlowCollector<PostureCoachMarkViewModel.Action.PostureShowMoreProblemDescription> {
        override suspend fun emit(value: PostureCoachMarkViewModel.Action.PostureShowMoreProblemDescription) {
            // Throws ClassCastException if the fragment is bound to any other layout.
            val binding = fragment.binding as PostureProblemContentBinding
            binding.textCaption.performClick()
        }
    }
}
